/*
 * Gives the location list's header row typed access to its single TextView, locationHeader. A
 * caller gets the binding in one of two ways. It can inflate list_item_location_header through an
 * inflate overload, with or without a parent. Or it can wrap an existing header view with bind.
 * Overloads with no component argument supply DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated ones, which pass this layout id to the data binding library.
 */
package com.fenvenor.callername.callblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvenor.callername.callblocker.R;

/**
 * Typed holder for R.layout.list_item_location_header: one country header row. All fields are final
 * and set once.
 */
public abstract class ListItemLocationHeaderBinding extends ViewDataBinding {
  /**
   * The only view the header exposes; NonNull, so its text can be set without a check.
   */
  @NonNull
  public final TextView locationHeader;

  /**
   * Arguments follow the field names in alphabetical order, not their order in the layout.
   */
  protected ListItemLocationHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView locationHeader) {
    // The superclass takes the root view and component; the one header view is stored after.
    super(_bindingComponent, _root, _localFieldCount);
    this.locationHeader = locationHeader;
  }

  @NonNull
  public static ListItemLocationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLocationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemLocationHeaderBinding>inflateInternal(inflater, R.layout.list_item_location_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemLocationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: attachToRoot is false and the caller attaches the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLocationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemLocationHeaderBinding>inflateInternal(inflater, R.layout.list_item_location_header, null, false, component);
  }

  public static ListItemLocationHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemLocationHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a list_item_location_header layout, or the cast fails.
    return (ListItemLocationHeaderBinding)bind(component, view, R.layout.list_item_location_header);
  }
}

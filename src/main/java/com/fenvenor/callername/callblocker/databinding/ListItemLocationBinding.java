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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Typed holder for R.layout.list_item_location: one state row: letter icon, state name and contact
 * count. All fields are final and set once.
 */
public abstract class ListItemLocationBinding extends ViewDataBinding {
  @NonNull
  public final TextView contactCount;

  @NonNull
  public final CircleImageView profile;

  @NonNull
  public final TextView stateName;

  /**
   * Arguments follow the field names in alphabetical order, not their order in the layout.
   */
  protected ListItemLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contactCount, CircleImageView profile, TextView stateName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactCount = contactCount;
    this.profile = profile;
    this.stateName = stateName;
  }

  @NonNull
  public static ListItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<ListItemLocationBinding>inflateInternal(inflater, R.layout.list_item_location, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemLocationBinding>inflateInternal(inflater, R.layout.list_item_location, null, false, component);
  }

  public static ListItemLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a list_item_location layout, or the cast fails.
    return (ListItemLocationBinding)bind(component, view, R.layout.list_item_location);
  }
}

/*
 * Gives the location screen typed access to five views of fragment_location, without lookups by
 * id. A caller gets an instance from an inflate method, which builds a new view tree, or from
 * bind, which wraps a tree already inflated. Each path ends in the data binding library with this
 * layout's id, and the overloads without a component pass DataBindingUtil.getDefaultComponent().
 * The views are then read straight from the public fields.
 */
package com.fenvenor.callername.callblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvenor.callername.callblocker.R;

/**
 * Typed holder for R.layout.fragment_location: the location tab: the grouped list, its loading
 * progress and the empty text. All fields are final and set once.
 */
public abstract class FragmentLocationBinding extends ViewDataBinding {
  /**
   * Marked NonNull, as are the other four, so callers read them without a null check.
   */
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final RecyclerView locationListView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView progresstext;

  /**
   * Arguments follow the field names in alphabetical order, not their order in the layout.
   */
  protected FragmentLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyView, LinearLayout loading, RecyclerView locationListView, ProgressBar progress,
      TextView progresstext) {
    // The superclass keeps the root view and the binding component; each field below is then
    // assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.loading = loading;
    this.locationListView = locationListView;
    this.progress = progress;
    this.progresstext = progresstext;
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLocationBinding>inflateInternal(inflater, R.layout.fragment_location, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root is inflated unattached and its layout parameters are not
    // resolved against any parent; the caller adds the view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLocationBinding>inflateInternal(inflater, R.layout.fragment_location, null, false, component);
  }

  public static FragmentLocationBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_location layout, or the cast fails.
    return (FragmentLocationBinding)bind(component, view, R.layout.fragment_location);
  }
}

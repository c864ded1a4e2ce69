/*
 * Gives typed, non-null access to the toolbar and version text view of the activity_about layout,
 * and builds such a binding either by inflating that layout or by attaching to a view that is
 * already inflated. Each inflate or bind overload without a component argument passes
 * DataBindingUtil's default component to the overload that takes one. Those overloads hand the
 * layout id to ViewDataBinding, which builds the concrete binding.
 */
package com.fenvenor.callername.callblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvenor.callername.callblocker.R;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView versionName;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The views arrive
   * already looked up, so each field is set once here and never reassigned.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, TextView versionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.versionName = versionName;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view comes back detached, and its
    // root layout params are not resolved against any container.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}

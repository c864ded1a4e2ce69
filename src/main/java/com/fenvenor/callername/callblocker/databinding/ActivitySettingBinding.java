/*
 * Exposes the activity_setting toolbar and its six row containers as final public fields, set once
 * by the protected constructor. The static inflate overloads create the tree from
 * R.layout.activity_setting, and the bind overloads attach to one built earlier. The
 * component-less forms obtain DataBindingUtil's default component and forward to the deprecated
 * forms that call ViewDataBinding. A concrete subclass must supply the seven views in field order.
 */
package com.fenvenor.callername.callblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvenor.callername.callblocker.R;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout aboutLayout;

  @NonNull
  public final LinearLayout feedbackLayout;

  @NonNull
  public final LinearLayout moreAppLayout;

  @NonNull
  public final LinearLayout privacyLayout;

  @NonNull
  public final LinearLayout rateLayout;

  @NonNull
  public final LinearLayout shareAppLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The six LinearLayout arguments share one type, so swapping two would compile but bind the
   * wrong rows. The order must match the field list exactly.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout aboutLayout, LinearLayout feedbackLayout, LinearLayout moreAppLayout,
      LinearLayout privacyLayout, LinearLayout rateLayout, LinearLayout shareAppLayout,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutLayout = aboutLayout;
    this.feedbackLayout = feedbackLayout;
    this.moreAppLayout = moreAppLayout;
    this.privacyLayout = privacyLayout;
    this.rateLayout = rateLayout;
    this.shareAppLayout = shareAppLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object extraComponent) {
    // Joins the tree to root only when attachToRoot is true.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, extraComponent);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object extraComponent) {
    // Inflates with no parent, so the caller must attach getRoot().
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, extraComponent);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    // The view must be the top of an activity_setting tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object extraComponent) {
    // The cast holds because the lookup is keyed on R.layout.activity_setting.
    return (ActivitySettingBinding)bind(extraComponent, view, R.layout.activity_setting);
  }
}

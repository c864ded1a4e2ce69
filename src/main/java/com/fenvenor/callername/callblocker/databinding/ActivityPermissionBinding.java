/*
 * Binds the activity_permission layout, exposing its two action buttons, an animated GIF view, an
 * animation view and the two containers as final public fields. The static inflate and bind
 * overloads obtain an instance for R.layout.activity_permission, with the no-component forms
 * filling in DataBindingUtil's default component. ActivityPermissionBindingImpl is the subclass
 * that finds these views in the tree and passes them to the protected constructor.
 */
package com.fenvenor.callername.callblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fenvenor.callername.callblocker.R;

import pl.droidsonroids.gif.GifImageView;

public abstract class ActivityPermissionBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAllow;

  @NonNull
  public final TextView btnNotNow;

  @NonNull
  public final GifImageView icon;

  @NonNull
  public final LottieAnimationView loadAnimation;

  @NonNull
  public final LinearLayout permissionLayout;

  @NonNull
  public final LinearLayout progressLayout;

  /**
   * ActivityPermissionBindingImpl calls this with views cast from its bindings array, so argument
   * order must match the field order. For example, the fourth argument is loadAnimation, taken
   * from index 5.
   */
  protected ActivityPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAllow, TextView btnNotNow, GifImageView icon, LottieAnimationView loadAnimation,
      LinearLayout permissionLayout, LinearLayout progressLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAllow = btnAllow;
    this.btnNotNow = btnNotNow;
    this.icon = icon;
    this.loadAnimation = loadAnimation;
    this.permissionLayout = permissionLayout;
    this.progressLayout = progressLayout;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the deprecated overload, passing the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object extraComponent) {
    // If attachToRoot is true the new tree is added to root. Otherwise root only informs the
    // layout params.
    return ViewDataBinding.<ActivityPermissionBinding>inflateInternal(inflater, R.layout.activity_permission, root, attachToRoot, extraComponent);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and ends in the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object extraComponent) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityPermissionBinding>inflateInternal(inflater, R.layout.activity_permission, null, false, extraComponent);
  }

  public static ActivityPermissionBinding bind(@NonNull View view) {
    // The view has to be the top of a tree built from activity_permission.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPermissionBinding bind(@NonNull View view, @Nullable Object extraComponent) {
    // The cast is sound because the lookup is keyed on R.layout.activity_permission.
    return (ActivityPermissionBinding)bind(extraComponent, view, R.layout.activity_permission);
  }
}

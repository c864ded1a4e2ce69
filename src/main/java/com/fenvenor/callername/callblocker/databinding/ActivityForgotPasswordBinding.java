/*
 * Holds typed references to the views of the activity_forgot_password layout and provides static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_forgot_password, so that layout id is what links each call to this type. The
 * class is abstract: a subclass finds each view and hands it to the protected constructor, which
 * stores it in a final public field. After that, callers read the fields directly instead of
 * calling findViewById.
 */
package com.fenvenor.callername.callblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvenor.callername.callblocker.R;

public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final TextView changePassword;

  @NonNull
  public final EditText confirmPassword;

  @NonNull
  public final TextView email;

  @NonNull
  public final EditText newPassword;

  @NonNull
  public final LinearLayout progress;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout rootLayout1;

  @NonNull
  public final ImageView showConfirmPassword;

  @NonNull
  public final ImageView showNewpassword;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout toolbar2;

  @NonNull
  public final LinearLayout verifyByGoogle;

  @NonNull
  public final TextView verifyEmail;

  @NonNull
  public final EditText verifyEmailID;

  /**
   * Views arrive in the same order as the fields are declared, so a subclass that passes them by
   * position must keep that order. The first three arguments go unchanged to ViewDataBinding,
   * where _localFieldCount sets how many observable fields the binding can track.
   */
  protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backArrow, TextView changePassword, EditText confirmPassword, TextView email,
      EditText newPassword, LinearLayout progress, LinearLayout rootLayout,
      LinearLayout rootLayout1, ImageView showConfirmPassword, ImageView showNewpassword,
      Toolbar toolbar, LinearLayout toolbar2, LinearLayout verifyByGoogle, TextView verifyEmail,
      EditText verifyEmailID) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrow = backArrow;
    this.changePassword = changePassword;
    this.confirmPassword = confirmPassword;
    this.email = email;
    this.newPassword = newPassword;
    this.progress = progress;
    this.rootLayout = rootLayout;
    this.rootLayout1 = rootLayout1;
    this.showConfirmPassword = showConfirmPassword;
    this.showNewpassword = showNewpassword;
    this.toolbar = toolbar;
    this.toolbar2 = toolbar2;
    this.verifyByGoogle = verifyByGoogle;
    this.verifyEmail = verifyEmail;
    this.verifyEmailID = verifyEmailID;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object extraComponent) {
    // With attachToRoot true the inflated tree is added to root. With root null the top element's
    // layout params have no parent to resolve against.
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, root, attachToRoot, extraComponent);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Follows the same path with no parent, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object extraComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
    // hierarchy itself, for example through setContentView.
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, null, false, extraComponent);
  }

  /**
   * The view must be the top of a tree inflated from activity_forgot_password, because bind looks
   * it up against that layout id.
   */
  public static ActivityForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgotPasswordBinding bind(@NonNull View view,
      @Nullable Object extraComponent) {
    // The cast holds only because the lookup is keyed by R.layout.activity_forgot_password.
    return (ActivityForgotPasswordBinding)bind(extraComponent, view, R.layout.activity_forgot_password);
  }
}

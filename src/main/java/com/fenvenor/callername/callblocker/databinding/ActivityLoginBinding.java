/*
 * Exposes the views of the activity_login layout as final public fields and supplies static
 * factories to inflate that layout or bind to an existing tree built from it. The inflate and bind
 * overloads that take no component fetch DataBindingUtil's default one and delegate to the
 * deprecated overloads. Those overloads reach ViewDataBinding with R.layout.activity_login, so the
 * returned object is always typed for this layout. A concrete subclass supplies the views through
 * the protected constructor.
 */
package com.fenvenor.callername.callblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView contryCode;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final LinearLayout linLayout;

  @NonNull
  public final TextView login;

  @NonNull
  public final EditText mobileNumber;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final LinearLayout progress;

  @NonNull
  public final ImageView showPassword;

  @NonNull
  public final TextView signUp;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Each view argument is stored once in the field of the same name, in declaration order. The
   * leading three go to ViewDataBinding, and _localFieldCount sizes its table of watched
   * observable fields.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, TextView contryCode, TextView forgotPassword, LinearLayout linLayout,
      TextView login, EditText mobileNumber, EditText password, TextView privacyText,
      LinearLayout progress, ImageView showPassword, TextView signUp, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.contryCode = contryCode;
    this.forgotPassword = forgotPassword;
    this.linLayout = linLayout;
    this.login = login;
    this.mobileNumber = mobileNumber;
    this.password = password;
    this.privacyText = privacyText;
    this.progress = progress;
    this.showPassword = showPassword;
    this.signUp = signUp;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, which may be null, so the deprecated overload does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object extraComponent) {
    // When root is non-null but attachToRoot is false, root only supplies layout params and the
    // tree stays detached.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, extraComponent);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the two-argument deprecated overload, which inflates with a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object extraComponent) {
    // A null parent with attachToRoot false means the caller owns attaching getRoot(), usually
    // through setContentView.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, extraComponent);
  }

  /**
   * The view has to come from activity_login, since the lookup below uses that layout id.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object extraComponent) {
    // The downcast is valid because bind resolves the binding class from R.layout.activity_login.
    return (ActivityLoginBinding)bind(extraComponent, view, R.layout.activity_login);
  }
}

/*
 * Binds the ten views of the activity_edit layout to final fields so activity code can read input
 * from them and update them directly. The views are four EditTexts, two TextViews, a FrameLayout,
 * a CircleImageView, a LinearLayout and a Toolbar. The static inflate and bind methods create the
 * binding from the layout id or from an existing view. The overloads with no component argument
 * delegate with DataBindingUtil's default component.
 */
package com.fenvenor.callername.callblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvenor.callername.callblocker.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView contryCode;

  @NonNull
  public final TextView edit;

  @NonNull
  public final EditText emailNumber;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final EditText mobileNumber;

  @NonNull
  public final FrameLayout profileLayout;

  @NonNull
  public final CircleImageView profilePic;

  /**
   * Typed LinearLayout, not ProgressBar, so it is shown or hidden with setVisibility rather than
   * with progress methods.
   */
  @NonNull
  public final LinearLayout progress;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Ten view parameters in alphabetical field order. The four EditText parameters sit next to each
   * other, so their order must match exactly or the fields would refer to the wrong inputs.
   */
  protected ActivityEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contryCode, TextView edit, EditText emailNumber, EditText firstName,
      EditText lastName, EditText mobileNumber, FrameLayout profileLayout,
      CircleImageView profilePic, LinearLayout progress, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contryCode = contryCode;
    this.edit = edit;
    this.emailNumber = emailNumber;
    this.firstName = firstName;
    this.lastName = lastName;
    this.mobileNumber = mobileNumber;
    this.profileLayout = profileLayout;
    this.profilePic = profilePic;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component inflate. When attachToRoot is true, the view is added to root as part of
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditBinding>inflateInternal(inflater, R.layout.activity_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditBinding>inflateInternal(inflater, R.layout.activity_edit, null, false, component);
  }

  public static ActivityEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already stored on the view if there is one, and otherwise builds one for
    // activity_edit.
    return (ActivityEditBinding)bind(component, view, R.layout.activity_edit);
  }
}

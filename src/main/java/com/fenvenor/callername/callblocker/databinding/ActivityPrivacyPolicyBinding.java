/*
 * Gives typed access to the toolbar and web view of the activity_privacy_policy layout, through
 * final fields set by the protected constructor. The static inflate overloads build the tree from
 * R.layout.activity_privacy_policy, and the bind overloads attach to one that already exists. The
 * forms without a component pass DataBindingUtil's default one to the deprecated forms.
 * ActivityPrivacyPolicyBindingImpl supplies the two views.
 */
package com.fenvenor.callername.callblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvenor.callername.callblocker.R;

public abstract class ActivityPrivacyPolicyBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  /**
   * toolbar and webView must be passed in this order. The subclass takes them from slots 1 and 2
   * of its bindings array.
   */
  protected ActivityPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object extraComponent) {
    // attachToRoot decides whether the new tree joins root. A null root leaves it detached.
    return ViewDataBinding.<ActivityPrivacyPolicyBinding>inflateInternal(inflater, R.layout.activity_privacy_policy, root, attachToRoot, extraComponent);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object extraComponent) {
    // With no parent the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityPrivacyPolicyBinding>inflateInternal(inflater, R.layout.activity_privacy_policy, null, false, extraComponent);
  }

  public static ActivityPrivacyPolicyBinding bind(@NonNull View view) {
    // The view must be the top of an activity_privacy_policy tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivacyPolicyBinding bind(@NonNull View view,
      @Nullable Object extraComponent) {
    // The lookup by R.layout.activity_privacy_policy is what makes this cast valid.
    return (ActivityPrivacyPolicyBinding)bind(extraComponent, view, R.layout.activity_privacy_policy);
  }
}

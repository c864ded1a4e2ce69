/*
 * Gives a contact-list row typed access to its six views in list_item_contacts: the section title,
 * photo, name, number, operator and location lines. Callers either inflate a new row through one
 * of the inflate overloads or wrap an inflated one with bind. The overloads without a component
 * argument use DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which
 * hand this layout id to the data binding library.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Typed holder for R.layout.list_item_contacts: one contact row: section letter, photo, name,
 * number, operator and location. All fields are final and set once.
 */
public abstract class ListItemContactsBinding extends ViewDataBinding {
  @NonNull
  public final TextView contactName;

  @NonNull
  public final TextView contactNumber;

  @NonNull
  public final TextView contactOperator;

  /**
   * Whether contactTitle is shown or hidden for a given row is left to the code that fills the
   * row; the binding only holds the view.
   */
  @NonNull
  public final TextView contactTitle;

  @NonNull
  public final CircleImageView profile;

  @NonNull
  public final TextView stateAndCountry;

  /**
   * Arguments follow the field names in alphabetical order, not their order in the layout.
   */
  protected ListItemContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contactName, TextView contactNumber, TextView contactOperator, TextView contactTitle,
      CircleImageView profile, TextView stateAndCountry) {
    // Runs before the field assignments; the six views are passed in already found, so no id
    // lookup happens here.
    super(_bindingComponent, _root, _localFieldCount);
    this.contactName = contactName;
    this.contactNumber = contactNumber;
    this.contactOperator = contactOperator;
    this.contactTitle = contactTitle;
    this.profile = profile;
    this.stateAndCountry = stateAndCountry;
  }

  @NonNull
  public static ListItemContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so the two calls are
    // equivalent when no other component is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemContactsBinding>inflateInternal(inflater, R.layout.list_item_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemContactsBinding>inflateInternal(inflater, R.layout.list_item_contacts, null, false, component);
  }

  public static ListItemContactsBinding bind(@NonNull View view) {
    // Wraps a row inflated elsewhere, for instance by a plain LayoutInflater, without inflating it
    // again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemContactsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a list_item_contacts layout, or the cast fails.
    return (ListItemContactsBinding)bind(component, view, R.layout.list_item_contacts);
  }
}

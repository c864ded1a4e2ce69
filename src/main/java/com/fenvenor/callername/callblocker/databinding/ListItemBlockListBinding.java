/*
 * Gives a number-list row typed access to its photo, name and number views from
 * list_item_block_list. inflate builds a new row, optionally inside a parent and attached to it;
 * bind wraps a row that already exists. The short overloads fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which call the data
 * binding library with this layout id, so all paths give the same kind of object.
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
 * Typed holder for R.layout.list_item_block_list: one row of a number list: photo, name and number.
 * All fields are final and set once.
 */
public abstract class ListItemBlockListBinding extends ViewDataBinding {
  /**
   * Every field is NonNull, so code that fills a row can set text and images on them directly.
   */
  @NonNull
  public final TextView contactName;

  @NonNull
  public final TextView contactNumber;

  @NonNull
  public final CircleImageView profile;

  /**
   * Arguments follow the field names in alphabetical order, not their order in the layout.
   */
  protected ListItemBlockListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contactName, TextView contactNumber, CircleImageView profile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactName = contactName;
    this.contactNumber = contactNumber;
    this.profile = profile;
  }

  @NonNull
  public static ListItemBlockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent with attachToRoot false lets the row's layout parameters be read against
    // that parent while leaving the adding of the row to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBlockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemBlockListBinding>inflateInternal(inflater, R.layout.list_item_block_list, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemBlockListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBlockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ListItemBlockListBinding>inflateInternal(inflater, R.layout.list_item_block_list, null, false, component);
  }

  public static ListItemBlockListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBlockListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a list_item_block_list layout, or the cast fails.
    return (ListItemBlockListBinding)bind(component, view, R.layout.list_item_block_list);
  }
}

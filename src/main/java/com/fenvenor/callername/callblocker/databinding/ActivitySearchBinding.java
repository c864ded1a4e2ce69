/*
 * Provides typed handles to the activity_search views, such as the query field, the clear and back
 * controls, the history and result lists and their containers. The protected constructor sets each
 * final field once. Static inflate and bind overloads create or attach an instance for
 * R.layout.activity_search, and the overloads without a component pass DataBindingUtil's default
 * one. A subclass has to locate the fourteen views and pass them in declaration order.
 */
package com.fenvenor.callername.callblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvenor.callername.callblocker.R;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionSearch;

  @NonNull
  public final ImageView backSearch;

  @NonNull
  public final TextView clearhistory;

  @NonNull
  public final ImageView closeSearch;

  @NonNull
  public final TextView countryCode;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RecyclerView searchContactList;

  @NonNull
  public final RecyclerView searchHistoryList;

  @NonNull
  public final EditText searchText;

  @NonNull
  public final LinearLayout searchTextView;

  @NonNull
  public final CardView searchView;

  @NonNull
  public final LinearLayout searchhistorylayout;

  @NonNull
  public final TextView textHint;

  /**
   * _root is the top view given to ViewDataBinding, while root is the RelativeLayout kept in the
   * field of that name. They arrive as separate arguments.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionSearch, ImageView backSearch, TextView clearhistory, ImageView closeSearch,
      TextView countryCode, ProgressBar progress, RelativeLayout root,
      RecyclerView searchContactList, RecyclerView searchHistoryList, EditText searchText,
      LinearLayout searchTextView, CardView searchView, LinearLayout searchhistorylayout,
      TextView textHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionSearch = actionSearch;
    this.backSearch = backSearch;
    this.clearhistory = clearhistory;
    this.closeSearch = closeSearch;
    this.countryCode = countryCode;
    this.progress = progress;
    // Inside this constructor, root refers to the parameter, so the field is reached only through
    // this.root.
    this.root = root;
    this.searchContactList = searchContactList;
    this.searchHistoryList = searchHistoryList;
    this.searchText = searchText;
    this.searchTextView = searchTextView;
    this.searchView = searchView;
    this.searchhistorylayout = searchhistorylayout;
    this.textHint = textHint;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, possibly null, to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object extraComponent) {
    // The inflated tree is added to root only when attachToRoot is true. The static root parameter
    // has nothing to do with the root field.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, extraComponent);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and delegates to the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object extraComponent) {
    // The result has no parent, so the caller is responsible for attaching getRoot().
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, extraComponent);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    // The view must be the top of a tree inflated from activity_search.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object extraComponent) {
    // The layout id passed here is what makes the returned binding an ActivitySearchBinding.
    return (ActivitySearchBinding)bind(extraComponent, view, R.layout.activity_search);
  }
}

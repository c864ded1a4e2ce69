/*
 * Exposes the views of the activity_favourite layout as final non-null fields. These are a
 * toolbar, a RecyclerView with a ProgressBar, an ImageView and a FloatingActionButton, and an ad
 * area made of a RelativeLayout, a FrameLayout, a BannerView and a LinearLayout. Static inflate
 * and bind methods build the binding from the layout id or from an existing view. The overloads
 * without a component fill in DataBindingUtil's default component before delegating.
 */
package com.fenvenor.callername.callblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.appnext.banners.BannerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fenvenor.callername.callblocker.R;

public abstract class ActivityFavouriteBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final FloatingActionButton addFavouriteContact;

  @NonNull
  public final BannerView appNextBanner;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final ImageView emptyView;

  /**
   * The binding sets neither a layout manager nor an adapter, so the caller must set both before
   * the list shows any rows.
   */
  @NonNull
  public final RecyclerView favouriteListView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Nine views in alphabetical field order. A subclass must pass them in this exact order, since
   * nothing here checks types beyond the parameter declarations.
   */
  protected ActivityFavouriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout adLayout, FrameLayout adView, FloatingActionButton addFavouriteContact,
      BannerView appNextBanner, LinearLayout bannerContainer, ImageView emptyView,
      RecyclerView favouriteListView, ProgressBar progress, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.adView = adView;
    this.addFavouriteContact = addFavouriteContact;
    this.appNextBanner = appNextBanner;
    this.bannerContainer = bannerContainer;
    this.emptyView = emptyView;
    this.favouriteListView = favouriteListView;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component inflate. The view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFavouriteBinding>inflateInternal(inflater, R.layout.activity_favourite, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places binding.getRoot() itself,
    // for example through setContentView.
    return ViewDataBinding.<ActivityFavouriteBinding>inflateInternal(inflater, R.layout.activity_favourite, null, false, component);
  }

  public static ActivityFavouriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFavouriteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFavouriteBinding)bind(component, view, R.layout.activity_favourite);
  }
}

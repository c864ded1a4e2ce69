/*
 * Exposes the views of the activity_block_list layout as final non-null fields. These are a
 * toolbar, a RecyclerView with a ProgressBar, an ImageView and a FloatingActionButton, and an ad
 * area made of a RelativeLayout, a FrameLayout, a BannerView and a LinearLayout. Static inflate
 * and bind methods create the binding from the layout id or from an existing view. The overloads
 * without a component fill in DataBindingUtil's default component and delegate to the ones that
 * take it.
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

public abstract class ActivityBlockListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final FloatingActionButton addBlockList;

  @NonNull
  public final BannerView appNextBanner;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final RecyclerView blockListView;

  @NonNull
  public final ImageView emptyView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameter order must match the argument order the subclass constructor uses. All nine views
   * are stored as given, and nothing here checks them for null.
   */
  protected ActivityBlockListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout adLayout, FrameLayout adView, FloatingActionButton addBlockList,
      BannerView appNextBanner, LinearLayout bannerContainer, RecyclerView blockListView,
      ImageView emptyView, ProgressBar progress, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.adView = adView;
    this.addBlockList = addBlockList;
    this.appNextBanner = appNextBanner;
    this.bannerContainer = bannerContainer;
    this.blockListView = blockListView;
    this.emptyView = emptyView;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityBlockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need no component object. The new view is attached to
    // root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBlockListBinding>inflateInternal(inflater, R.layout.activity_block_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBlockListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the layout is inflated detached, so the caller must add binding.getRoot()
    // to its view hierarchy or set it as content itself.
    return ViewDataBinding.<ActivityBlockListBinding>inflateInternal(inflater, R.layout.activity_block_list, null, false, component);
  }

  public static ActivityBlockListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBlockListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBlockListBinding)bind(component, view, R.layout.activity_block_list);
  }
}

/*
 * Gathers typed handles to the activity_main views, including the ad containers, a banner, a
 * floating action button, the tab strip and the pager, behind final fields set once by the
 * protected constructor. Static inflate and bind overloads create or attach an instance for
 * R.layout.activity_main. The short overloads supply DataBindingUtil's default component and
 * forward to the deprecated ones, which call ViewDataBinding directly. A subclass must locate
 * these views and pass them in, in field order.
 */
package com.fenvenor.callername.callblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.appnext.banners.BannerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.fenvenor.callername.callblocker.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final BannerView appNextBanner;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final FloatingActionButton dialPad;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The nine views must be passed in the same order as the fields, and each is assigned once.
   * _bindingComponent, _root and _localFieldCount are forwarded untouched to ViewDataBinding.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout adLayout, FrameLayout adView, BannerView appNextBanner,
      LinearLayout bannerContainer, FloatingActionButton dialPad, ProgressBar progress,
      TabLayout tabLayout, Toolbar toolbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.adView = adView;
    this.appNextBanner = appNextBanner;
    this.bannerContainer = bannerContainer;
    this.dialPad = dialPad;
    this.progress = progress;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the globally set component, which is null unless one was registered, and defers to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object extraComponent) {
    // The tree is added to root only when attachToRoot is true. Otherwise root serves only to
    // resolve the top element's layout params.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, extraComponent);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the default component and goes through the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object extraComponent) {
    // The result has no parent, so the caller must attach getRoot() before the views are shown.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, extraComponent);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Delegates with the default component. The view passed in must be the top of an activity_main
    // tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object extraComponent) {
    // The lookup uses R.layout.activity_main, which is what makes the cast to ActivityMainBinding
    // hold.
    return (ActivityMainBinding)bind(extraComponent, view, R.layout.activity_main);
  }
}

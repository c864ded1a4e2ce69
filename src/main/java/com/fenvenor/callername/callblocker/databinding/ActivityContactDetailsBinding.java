/*
 * Holds final references to the twenty-five views of the activity_contact_details layout, so
 * activity code can reach them without findViewById. Among them are an AppBarLayout, a
 * CollapsingToolbarLayout, a Toolbar, a CircleImageView, a CardView, a NestedScrollView and
 * several LinearLayout, ImageView and TextView children. The constructor stores each view once.
 * The static inflate and bind methods build instances from the layout id or from an already
 * inflated view, and the overloads that take no component pass DataBindingUtil's default one.
 */
package com.fenvenor.callername.callblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.fenvenor.callername.callblocker.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityContactDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionAdd;

  @NonNull
  public final LinearLayout actionCall;

  @NonNull
  public final ImageView actionCallNumber;

  @NonNull
  public final LinearLayout actionEdit;

  @NonNull
  public final ImageView actionLike;

  @NonNull
  public final LinearLayout actionMessage;

  @NonNull
  public final ImageView actionMessageNumber;

  @NonNull
  public final LinearLayout actionMore;

  @NonNull
  public final CardView advertizeLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * A CircleImageView from the de.hdodenhof library, so an image set on it is drawn cropped to a
   * circle rather than shown as the plain rectangle an ImageView gives.
   */
  @NonNull
  public final CircleImageView contactImage;

  @NonNull
  public final FrameLayout fram;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBlockUnBlockStatus;

  @NonNull
  public final TextView line;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llSim;

  @NonNull
  public final LinearLayout llSimLocation;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView mobileNumber;

  @NonNull
  public final NestedScrollView nestedscroll;

  @NonNull
  public final TextView simoperator;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBlockUnBlockStatus;

  /**
   * The twenty-five view parameters follow the fields in alphabetical order by name, and a
   * subclass must pass its looked-up views in exactly this order. Adjacent parameters of the same
   * type, such as the LinearLayouts actionAdd and actionCall, would compile even if swapped and
   * then point at each other's views.
   */
  protected ActivityContactDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout actionAdd, LinearLayout actionCall,
      ImageView actionCallNumber, LinearLayout actionEdit, ImageView actionLike,
      LinearLayout actionMessage, ImageView actionMessageNumber, LinearLayout actionMore,
      CardView advertizeLayout, AppBarLayout appBarLayout,
      CollapsingToolbarLayout collapsingToolbar, CircleImageView contactImage, FrameLayout fram,
      ImageView ivBack, ImageView ivBlockUnBlockStatus, TextView line, LinearLayout llLocation,
      LinearLayout llSim, LinearLayout llSimLocation, TextView location, TextView mobileNumber,
      NestedScrollView nestedscroll, TextView simoperator, Toolbar toolbar,
      TextView tvBlockUnBlockStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionAdd = actionAdd;
    this.actionCall = actionCall;
    this.actionCallNumber = actionCallNumber;
    this.actionEdit = actionEdit;
    this.actionLike = actionLike;
    this.actionMessage = actionMessage;
    this.actionMessageNumber = actionMessageNumber;
    this.actionMore = actionMore;
    this.advertizeLayout = advertizeLayout;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.contactImage = contactImage;
    this.fram = fram;
    this.ivBack = ivBack;
    this.ivBlockUnBlockStatus = ivBlockUnBlockStatus;
    this.line = line;
    this.llLocation = llLocation;
    this.llSim = llSim;
    this.llSimLocation = llSimLocation;
    this.location = location;
    this.mobileNumber = mobileNumber;
    this.nestedscroll = nestedscroll;
    this.simoperator = simoperator;
    this.toolbar = toolbar;
    this.tvBlockUnBlockStatus = tvBlockUnBlockStatus;
  }

  @NonNull
  public static ActivityContactDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Returns the binding for a freshly inflated layout. When attachToRoot is true the new view is
    // also added to root, and binding.getRoot() is the inflated layout root either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContactDetailsBinding>inflateInternal(inflater, R.layout.activity_contact_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root element's layout params are not applied against a
    // container and the view is not attached.
    return ViewDataBinding.<ActivityContactDetailsBinding>inflateInternal(inflater, R.layout.activity_contact_details, null, false, component);
  }

  public static ActivityContactDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding returns for this layout id. The view is expected to
    // be the root of an activity_contact_details layout.
    return (ActivityContactDetailsBinding)bind(component, view, R.layout.activity_contact_details);
  }
}

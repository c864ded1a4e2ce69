/*
 * Gives the dial pad screen typed access to its views. These are a TextView named tvNumber, twelve
 * LinearLayout fields with tv names, ImageViews for call, backspace and close, a LinearLayout
 * container and a RecyclerView. The constructor stores each view in a final field once. The static
 * inflate and bind methods create the binding from the activity_dialpad layout id or attach it to
 * an existing view, and the component-free overloads pass DataBindingUtil's default component.
 */
package com.fenvenor.callername.callblocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvenor.callername.callblocker.R;

public abstract class ActivityDialpadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeScreen;

  @NonNull
  public final RecyclerView contactDataList;

  @NonNull
  public final LinearLayout dialerLayout;

  @NonNull
  public final ImageView ivBackSpace;

  @NonNull
  public final ImageView ivCall;

  /**
   * Despite the tv prefix, this field and every other tv field except tvNumber is typed
   * LinearLayout, so TextView methods such as setText are not available on them.
   */
  @NonNull
  public final LinearLayout tvEight;

  @NonNull
  public final LinearLayout tvFive;

  @NonNull
  public final LinearLayout tvFor;

  @NonNull
  public final LinearLayout tvHash;

  @NonNull
  public final LinearLayout tvNine;

  /**
   * The only TextView among the tv fields, and so the only one that offers setText and getText.
   */
  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final LinearLayout tvOne;

  @NonNull
  public final LinearLayout tvSaven;

  @NonNull
  public final LinearLayout tvSix;

  @NonNull
  public final LinearLayout tvStar;

  @NonNull
  public final LinearLayout tvThree;

  @NonNull
  public final LinearLayout tvTwo;

  @NonNull
  public final LinearLayout tvZero;

  /**
   * Eighteen views are passed in field order. Twelve of them share the LinearLayout type, so a
   * subclass that swaps two of those still compiles and leaves the fields pointing at the wrong
   * views.
   */
  protected ActivityDialpadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeScreen, RecyclerView contactDataList, LinearLayout dialerLayout,
      ImageView ivBackSpace, ImageView ivCall, LinearLayout tvEight, LinearLayout tvFive,
      LinearLayout tvFor, LinearLayout tvHash, LinearLayout tvNine, TextView tvNumber,
      LinearLayout tvOne, LinearLayout tvSaven, LinearLayout tvSix, LinearLayout tvStar,
      LinearLayout tvThree, LinearLayout tvTwo, LinearLayout tvZero) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeScreen = closeScreen;
    this.contactDataList = contactDataList;
    this.dialerLayout = dialerLayout;
    this.ivBackSpace = ivBackSpace;
    this.ivCall = ivCall;
    this.tvEight = tvEight;
    this.tvFive = tvFive;
    this.tvFor = tvFor;
    this.tvHash = tvHash;
    this.tvNine = tvNine;
    this.tvNumber = tvNumber;
    this.tvOne = tvOne;
    this.tvSaven = tvSaven;
    this.tvSix = tvSix;
    this.tvStar = tvStar;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
    this.tvZero = tvZero;
  }

  @NonNull
  public static ActivityDialpadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the new view is added to
    // root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDialpadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDialpadBinding>inflateInternal(inflater, R.layout.activity_dialpad, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDialpadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDialpadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the view comes back unattached, which suits activities that pass
    // binding.getRoot() to setContentView.
    return ViewDataBinding.<ActivityDialpadBinding>inflateInternal(inflater, R.layout.activity_dialpad, null, false, component);
  }

  public static ActivityDialpadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDialpadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDialpadBinding)bind(component, view, R.layout.activity_dialpad);
  }
}

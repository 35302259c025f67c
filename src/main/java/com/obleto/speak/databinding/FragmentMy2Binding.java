/*
 * Holds typed references to the views of the fragment_my2 layout and a bindable MyViewModel slot.
 * Static factories inflate that layout or bind a view that is already inflated. All factories
 * route to ViewDataBinding.inflateInternal or bind with R.layout.fragment_my2, so the object
 * returned is a concrete subclass that fills every field through the protected constructor and
 * implements setVm. The fields are final and annotated NonNull, so callers use them directly after
 * inflate or bind.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obleto.base.widget.MarqueeTextView;
import com.obleto.speak.R;
import com.obleto.speak.ui.base.my.MyViewModel;

public abstract class FragmentMy2Binding extends ViewDataBinding {
  @NonNull
  public final TextView connectMac;

  @NonNull
  public final TextView connectTimeTitle;

  /**
   * Declared with the widget class the layout uses, MarqueeTextView from com.obleto.base.widget,
   * instead of a plain TextView.
   */
  @NonNull
  public final MarqueeTextView connectTimeValue;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final ImageView iconImg1;

  @NonNull
  public final TextView myTitle;

  /**
   * myViewTop, vActionBg7 and the viewLine fields are typed only as View, so only generic View
   * methods are available on them without a cast.
   */
  @NonNull
  public final View myViewTop;

  /**
   * Typed as Switch, so its checked state can be read or set through this reference without a
   * cast.
   */
  @NonNull
  public final Switch switchOfflineOpen;

  /**
   * The fields from tvAbout to tvUserVideo are AppCompatTextView, unlike the plain TextView fields
   * declared above.
   */
  @NonNull
  public final AppCompatTextView tvAbout;

  @NonNull
  public final AppCompatTextView tvCzmx;

  @NonNull
  public final AppCompatTextView tvDownload;

  @NonNull
  public final AppCompatTextView tvFx;

  @NonNull
  public final AppCompatTextView tvOfflineSwitch;

  @NonNull
  public final AppCompatTextView tvSyzn;

  @NonNull
  public final AppCompatTextView tvThjl;

  @NonNull
  public final AppCompatTextView tvUserVideo;

  @NonNull
  public final View vActionBg7;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  @NonNull
  public final View viewLine5;

  @NonNull
  public final View viewLine51;

  @NonNull
  public final View viewLine6;

  @NonNull
  public final View viewLine8;

  @NonNull
  public final ImageView walletSee;

  @NonNull
  public final TextView walletTitle;

  @NonNull
  public final TextView walletValue;

  /**
   * Returned by getVm; null until a subclass assigns it through setVm.
   */
  @Bindable
  protected MyViewModel mVm;

  protected FragmentMy2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView connectMac, TextView connectTimeTitle, MarqueeTextView connectTimeValue,
      TextView deviceName, ImageView iconImg1, TextView myTitle, View myViewTop,
      Switch switchOfflineOpen, AppCompatTextView tvAbout, AppCompatTextView tvCzmx,
      AppCompatTextView tvDownload, AppCompatTextView tvFx, AppCompatTextView tvOfflineSwitch,
      AppCompatTextView tvSyzn, AppCompatTextView tvThjl, AppCompatTextView tvUserVideo,
      View vActionBg7, View viewLine1, View viewLine2, View viewLine3, View viewLine4,
      View viewLine5, View viewLine51, View viewLine6, View viewLine8, ImageView walletSee,
      TextView walletTitle, TextView walletValue) {
    // The count forwarded here sets how many observable slots the base class reserves for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.connectMac = connectMac;
    this.connectTimeTitle = connectTimeTitle;
    this.connectTimeValue = connectTimeValue;
    this.deviceName = deviceName;
    this.iconImg1 = iconImg1;
    this.myTitle = myTitle;
    this.myViewTop = myViewTop;
    this.switchOfflineOpen = switchOfflineOpen;
    this.tvAbout = tvAbout;
    this.tvCzmx = tvCzmx;
    this.tvDownload = tvDownload;
    this.tvFx = tvFx;
    this.tvOfflineSwitch = tvOfflineSwitch;
    this.tvSyzn = tvSyzn;
    this.tvThjl = tvThjl;
    this.tvUserVideo = tvUserVideo;
    this.vActionBg7 = vActionBg7;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
    this.viewLine5 = viewLine5;
    this.viewLine51 = viewLine51;
    this.viewLine6 = viewLine6;
    this.viewLine8 = viewLine8;
    this.walletSee = walletSee;
    this.walletTitle = walletTitle;
    this.walletValue = walletValue;
  }

  /**
   * Left abstract, so the concrete binding decides how a new model reaches the views.
   */
  public abstract void setVm(@Nullable MyViewModel vm);

  @Nullable
  public MyViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentMy2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component. root gives layout parameters, and the view is added to it only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated bindingComponent is deprecated
   */
  @Deprecated
  @NonNull
  public static FragmentMy2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentMy2Binding>inflateInternal(inflater, R.layout.fragment_my2, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMy2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated bindingComponent is deprecated
   */
  @Deprecated
  @NonNull
  public static FragmentMy2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the root view comes back detached and no parent layout parameters are
    // applied.
    return ViewDataBinding.<FragmentMy2Binding>inflateInternal(inflater, R.layout.fragment_my2, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentMy2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated bindingComponent is deprecated
   */
  @Deprecated
  @NonNull
  public static FragmentMy2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes view is the root of a fragment_my2 layout.
    return (FragmentMy2Binding)bind(bindingComponent, view, R.layout.fragment_my2);
  }
}

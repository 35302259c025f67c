/*
 * Holds typed references to the views of the fragment_my3 layout, together with the MyViewModel
 * bound to them, so screen code can reach each view without looking it up by id. Every static
 * inflate and bind entry point ends in ViewDataBinding. The plain overloads pass in the default
 * binding component and delegate to the deprecated overloads that take one explicitly. The views
 * are fixed once the constructor runs. Only the view model can change afterwards, through setVm,
 * which a concrete subclass implements.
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

/**
 * Abstract because setVm is left to a subclass. The constructor is protected, so outside code gets
 * an instance only through inflate or bind.
 */
public abstract class FragmentMy3Binding extends ViewDataBinding {
  @NonNull
  public final TextView connectMac;

  @NonNull
  public final TextView connectTimeTitle;

  /**
   * Typed as MarqueeTextView rather than TextView, so callers can use that widget's own members
   * without a cast.
   */
  @NonNull
  public final MarqueeTextView connectTimeValue;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final ImageView iconImg1;

  @NonNull
  public final TextView myTitle;

  @NonNull
  public final View myViewTop;

  @NonNull
  public final Switch switchOfflineOpen;

  @NonNull
  public final AppCompatTextView tvAbout;

  @NonNull
  public final AppCompatTextView tvCzmx;

  @NonNull
  public final AppCompatTextView tvDownload;

  @NonNull
  public final AppCompatTextView tvFx;

  @NonNull
  public final AppCompatTextView tvGujin;

  @NonNull
  public final AppCompatTextView tvOfflineSwitch;

  @NonNull
  public final AppCompatTextView tvSyzn;

  @NonNull
  public final AppCompatTextView tvThjl;

  @NonNull
  public final AppCompatTextView tvUserVideo;

  @NonNull
  public final TextView tvVersionInfo;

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
  public final View viewLine9;

  @NonNull
  public final ImageView walletSee;

  @NonNull
  public final TextView walletTitle;

  @NonNull
  public final TextView walletValue;

  @Bindable
  protected MyViewModel mVm;

  /**
   * The subclass must pass the views in exactly this order. Many parameters share a type such as
   * View or AppCompatTextView, so swapping two of them would still compile but would store the
   * wrong view in a field.
   */
  protected FragmentMy3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView connectMac, TextView connectTimeTitle, MarqueeTextView connectTimeValue,
      TextView deviceName, ImageView iconImg1, TextView myTitle, View myViewTop,
      Switch switchOfflineOpen, AppCompatTextView tvAbout, AppCompatTextView tvCzmx,
      AppCompatTextView tvDownload, AppCompatTextView tvFx, AppCompatTextView tvGujin,
      AppCompatTextView tvOfflineSwitch, AppCompatTextView tvSyzn, AppCompatTextView tvThjl,
      AppCompatTextView tvUserVideo, TextView tvVersionInfo, View vActionBg7, View viewLine1,
      View viewLine2, View viewLine3, View viewLine4, View viewLine5, View viewLine51,
      View viewLine6, View viewLine8, View viewLine9, ImageView walletSee, TextView walletTitle,
      TextView walletValue) {
    // _localFieldCount tells the base class how many observable fields it must track listeners
    // for.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field is assigned exactly once here, with no null checks. The @NonNull
    // annotations therefore hold only if the caller passes real views.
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
    this.tvGujin = tvGujin;
    this.tvOfflineSwitch = tvOfflineSwitch;
    this.tvSyzn = tvSyzn;
    this.tvThjl = tvThjl;
    this.tvUserVideo = tvUserVideo;
    this.tvVersionInfo = tvVersionInfo;
    this.vActionBg7 = vActionBg7;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
    this.viewLine5 = viewLine5;
    this.viewLine51 = viewLine51;
    this.viewLine6 = viewLine6;
    this.viewLine8 = viewLine8;
    this.viewLine9 = viewLine9;
    this.walletSee = walletSee;
    this.walletTitle = walletTitle;
    this.walletValue = walletValue;
  }

  public abstract void setVm(@Nullable MyViewModel vm);

  @Nullable
  public MyViewModel getVm() {
    // Returns null until a view model has been set, because nothing in this class assigns mVm.
    return mVm;
  }

  @NonNull
  public static FragmentMy3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is null unless one has been registered, and a null
    // component is accepted downstream.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMy3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters, and a null root yields a detached view.
    return ViewDataBinding.<FragmentMy3Binding>inflateInternal(inflater, R.layout.fragment_my3, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMy3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMy3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result has no parent layout parameters and must be
    // attached by the caller, for example by returning it from a fragment's view creation.
    return ViewDataBinding.<FragmentMy3Binding>inflateInternal(inflater, R.layout.fragment_my3, null, false, component);
  }

  public static FragmentMy3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMy3Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_my3 instead of inflating a new one. The cast
    // relies on that layout id producing this binding type.
    return (FragmentMy3Binding)bind(component, view, R.layout.fragment_my3);
  }
}

/*
 * Exposes each view of the fragment_my layout as a final field and holds one bindable MyViewModel
 * variable named vm. The inflate overloads create the view tree through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a tree already inflated from
 * fragment_my. The constructor fills every field once, and the fields cannot be reassigned.
 * Applying vm to the views is left to a subclass through the abstract setVm, which shares the mVm
 * field that getVm reads.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obleto.base.widget.MarqueeTextView;
import com.obleto.speak.R;
import com.obleto.speak.ui.base.my.MyViewModel;

public abstract class FragmentMyBinding extends ViewDataBinding {
  @NonNull
  public final TextView connectMac;

  @NonNull
  public final TextView connectTimeTitle;

  /**
   * Typed as MarqueeTextView rather than TextView, so callers can use that widget's own methods
   * without a cast.
   */
  @NonNull
  public final MarqueeTextView connectTimeValue;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final ImageView iconImg1;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCustomWords;

  @NonNull
  public final ImageView ivCustomWordsArrow;

  @NonNull
  public final TextView myTitle;

  @NonNull
  public final View myViewTop;

  /**
   * Exposed as a Switch, so callers can read or set its checked state and attach a change listener
   * directly.
   */
  @NonNull
  public final Switch switchOfflineOpen;

  /**
   * Unlike FragmentMy8Binding, where tvAbout and tvDownload are ConstraintLayout rows, here they
   * are AppCompatTextView. Code shared between the two bindings can only treat these fields as
   * View.
   */
  @NonNull
  public final AppCompatTextView tvAbout;

  @NonNull
  public final ConstraintLayout tvCustomWords;

  @NonNull
  public final TextView tvCustomWordsTitle;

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
  public final View viewLine71;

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
   * The caller resolves and casts every view, so a subclass must supply them in exactly this
   * parameter order. _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView connectMac, TextView connectTimeTitle, MarqueeTextView connectTimeValue,
      TextView deviceName, ImageView iconImg1, ImageView ivBack, ImageView ivCustomWords,
      ImageView ivCustomWordsArrow, TextView myTitle, View myViewTop, Switch switchOfflineOpen,
      AppCompatTextView tvAbout, ConstraintLayout tvCustomWords, TextView tvCustomWordsTitle,
      AppCompatTextView tvCzmx, AppCompatTextView tvDownload, AppCompatTextView tvFx,
      AppCompatTextView tvGujin, AppCompatTextView tvOfflineSwitch, AppCompatTextView tvSyzn,
      AppCompatTextView tvThjl, AppCompatTextView tvUserVideo, TextView tvVersionInfo,
      View vActionBg7, View viewLine1, View viewLine2, View viewLine3, View viewLine4,
      View viewLine5, View viewLine51, View viewLine6, View viewLine71, View viewLine8,
      View viewLine9, ImageView walletSee, TextView walletTitle, TextView walletValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectMac = connectMac;
    this.connectTimeTitle = connectTimeTitle;
    this.connectTimeValue = connectTimeValue;
    this.deviceName = deviceName;
    this.iconImg1 = iconImg1;
    this.ivBack = ivBack;
    this.ivCustomWords = ivCustomWords;
    this.ivCustomWordsArrow = ivCustomWordsArrow;
    this.myTitle = myTitle;
    this.myViewTop = myViewTop;
    this.switchOfflineOpen = switchOfflineOpen;
    this.tvAbout = tvAbout;
    this.tvCustomWords = tvCustomWords;
    this.tvCustomWordsTitle = tvCustomWordsTitle;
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
    this.viewLine71 = viewLine71;
    this.viewLine8 = viewLine8;
    this.viewLine9 = viewLine9;
    this.walletSee = walletSee;
    this.walletTitle = walletTitle;
    this.walletValue = walletValue;
  }

  /**
   * A subclass defines how a new model reaches the views. null is accepted and clears the model.
   */
  public abstract void setVm(@Nullable MyViewModel vm);

  @Nullable
  public MyViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default component from DataBindingUtil, which is null unless one has been set. With
   * attachToRoot false, a non-null root only supplies layout parameters.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Fixes the layout id to fragment_my so the created binding is of this class. component is
   * handed on for adapters that need one.
   */
  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, component);
  }

  /**
   * With no parent given, the inflated root is not attached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Behaves like the four-argument form with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, null, false, component);
  }

  /**
   * view must be the root of a fragment_my layout. The binding uses the default component.
   */
  public static FragmentMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the lookup for fragment_my returning an instance of this class.
   */
  @Deprecated
  public static FragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyBinding)bind(component, view, R.layout.fragment_my);
  }
}

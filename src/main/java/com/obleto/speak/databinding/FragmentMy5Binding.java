/*
 * Exposes the views of the fragment_my5 layout together with the MyViewModel bound to them. It is
 * a smaller set than FragmentMy3Binding or FragmentMy4Binding, keeping switchAiOpen and the back
 * image but holding no offline switch. Inflation and binding go through ViewDataBinding, with the
 * plain overloads filling in the default binding component. The views are fixed after
 * construction, and only the view model changes, through the abstract setVm.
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
 * Abstract so a concrete subclass can implement setVm. Callers create instances through inflate or
 * bind.
 */
public abstract class FragmentMy5Binding extends ViewDataBinding {
  @NonNull
  public final TextView connectMac;

  @NonNull
  public final TextView connectTimeTitle;

  @NonNull
  public final MarqueeTextView connectTimeValue;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final ImageView iconImg9;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView myTitle;

  @NonNull
  public final View myViewTop;

  @NonNull
  public final Switch switchAiOpen;

  @NonNull
  public final AppCompatTextView tvAbout;

  @NonNull
  public final AppCompatTextView tvGujin;

  @NonNull
  public final TextView tvVersionInfo;

  @NonNull
  public final View vActionBg9;

  @NonNull
  public final View viewLine10;

  @NonNull
  public final View viewLine9;

  @NonNull
  public final ImageView walletSee;

  @NonNull
  public final TextView walletTitle;

  @NonNull
  public final TextView walletValue;

  /**
   * Bindable vm property. The constructor leaves it unset, so it is null until setVm runs.
   */
  @Bindable
  protected MyViewModel mVm;

  /**
   * The subclass must pass views in this exact order. Same-typed neighbours such as vActionBg9,
   * viewLine10 and viewLine9 would compile if swapped but end up in the wrong fields.
   */
  protected FragmentMy5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView connectMac, TextView connectTimeTitle, MarqueeTextView connectTimeValue,
      TextView deviceName, ImageView iconImg9, ImageView ivBack, TextView myTitle, View myViewTop,
      Switch switchAiOpen, AppCompatTextView tvAbout, AppCompatTextView tvGujin, TextView tvVersionInfo,
      View vActionBg9, View viewLine10, View viewLine9, ImageView walletSee, TextView walletTitle,
      TextView walletValue) {
    // The local field count sizes the base class's tracking of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.connectMac = connectMac;
    this.connectTimeTitle = connectTimeTitle;
    this.connectTimeValue = connectTimeValue;
    this.deviceName = deviceName;
    this.iconImg9 = iconImg9;
    this.ivBack = ivBack;
    this.myTitle = myTitle;
    this.myViewTop = myViewTop;
    this.switchAiOpen = switchAiOpen;
    this.tvAbout = tvAbout;
    this.tvGujin = tvGujin;
    this.tvVersionInfo = tvVersionInfo;
    this.vActionBg9 = vActionBg9;
    this.viewLine10 = viewLine10;
    this.viewLine9 = viewLine9;
    this.walletSee = walletSee;
    this.walletTitle = walletTitle;
    this.walletValue = walletValue;
  }

  public abstract void setVm(@Nullable MyViewModel vm);

  @Nullable
  public MyViewModel getVm() {
    // May return null when no view model has been attached yet.
    return mVm;
  }

  @NonNull
  public static FragmentMy5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMy5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root provides only layout parameters. With
    // true, the inflated tree is also added to it.
    return ViewDataBinding.<FragmentMy5Binding>inflateInternal(inflater, R.layout.fragment_my5, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMy5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMy5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentMy5Binding>inflateInternal(inflater, R.layout.fragment_my5, null, false, component);
  }

  public static FragmentMy5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMy5Binding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an already inflated fragment_my5 view tree. The cast assumes that layout id maps to
    // this binding type.
    return (FragmentMy5Binding)bind(component, view, R.layout.fragment_my5);
  }
}

/*
 * Holds typed references to the views of the fragment_speak_main6 layout and to a bindable
 * SpeakMainViewModel, and offers static factories that inflate that layout or bind an existing
 * view to it. Each overload without a component argument fills in DataBindingUtil's default
 * component and forwards to the deprecated overload that takes one. Those overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. setVm is abstract,
 * so a concrete subclass decides how the model is stored and applied to the views, while getVm
 * only reads mVm.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obleto.base.widget.MarqueeTextView;
import com.obleto.speak.R;
import com.obleto.speak.common.widget.FixedFocusEditText;
import com.obleto.speak.ui.base.main.SpeakMainViewModel;

public abstract class FragmentSpeakMain6Binding extends ViewDataBinding {
  /**
   * Every view field is final and assigned exactly once in the constructor, so each one refers to
   * the same inflated view tree for the whole life of the binding.
   */
  @NonNull
  public final TextView btnTrans;

  @NonNull
  public final FixedFocusEditText etText;

  @NonNull
  public final MarqueeTextView formLanguage;

  @NonNull
  public final ImageView imgBanner0;

  @NonNull
  public final ImageView imgBanner1;

  @NonNull
  public final ImageView ivAsr;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final ImageView ivCopyText;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final ImageView ivNetState;

  @NonNull
  public final ImageView ivPlayAudio;

  @NonNull
  public final View languageCenter;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final MarqueeTextView toLanguage;

  @NonNull
  public final TextView tvBanner0Title;

  @NonNull
  public final TextView tvBanner0Value;

  @NonNull
  public final ImageView tvMypage;

  @NonNull
  public final ImageView tvTitle;

  @NonNull
  public final FrameLayout vActionBg00;

  @NonNull
  public final FrameLayout vActionView10;

  @NonNull
  public final FrameLayout vActionView11;

  @NonNull
  public final View vBannerBg0;

  @NonNull
  public final View vBannerBg1;

  @NonNull
  public final View vLanguageBg;

  @NonNull
  public final View vTransBg;

  @NonNull
  public final LinearLayoutCompat viewBanner;

  @NonNull
  public final View viewBannerCenter;

  @Bindable
  protected SpeakMainViewModel mVm;

  /**
   * The base class receives the binding component, root view and local field count before any view
   * is stored, so its bookkeeping exists before the subclass uses these fields.
   */
  protected FragmentSpeakMain6Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnTrans, FixedFocusEditText etText, MarqueeTextView formLanguage,
      ImageView imgBanner0, ImageView imgBanner1, ImageView ivAsr, ImageView ivChange,
      ImageView ivCopyText, ImageView ivDel, ImageView ivMic, ImageView ivNetState,
      ImageView ivPlayAudio, View languageCenter, NestedScrollView nestedScrollView,
      MarqueeTextView toLanguage, TextView tvBanner0Title, TextView tvBanner0Value,
      ImageView tvMypage, ImageView tvTitle, FrameLayout vActionBg00, FrameLayout vActionView10,
      FrameLayout vActionView11, View vBannerBg0, View vBannerBg1, View vLanguageBg, View vTransBg,
      LinearLayoutCompat viewBanner, View viewBannerCenter) {
    // Must come first because Java requires the super call before any field assignment in a
    // constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTrans = btnTrans;
    this.etText = etText;
    this.formLanguage = formLanguage;
    this.imgBanner0 = imgBanner0;
    this.imgBanner1 = imgBanner1;
    this.ivAsr = ivAsr;
    this.ivChange = ivChange;
    this.ivCopyText = ivCopyText;
    this.ivDel = ivDel;
    this.ivMic = ivMic;
    this.ivNetState = ivNetState;
    this.ivPlayAudio = ivPlayAudio;
    this.languageCenter = languageCenter;
    this.nestedScrollView = nestedScrollView;
    this.toLanguage = toLanguage;
    this.tvBanner0Title = tvBanner0Title;
    this.tvBanner0Value = tvBanner0Value;
    this.tvMypage = tvMypage;
    this.tvTitle = tvTitle;
    this.vActionBg00 = vActionBg00;
    this.vActionView10 = vActionView10;
    this.vActionView11 = vActionView11;
    this.vBannerBg0 = vBannerBg0;
    this.vBannerBg1 = vBannerBg1;
    this.vLanguageBg = vLanguageBg;
    this.vTransBg = vTransBg;
    this.viewBanner = viewBanner;
    this.viewBannerCenter = viewBannerCenter;
  }

  /**
   * Accepts null, which clears the model; the subclass determines how views react to that.
   */
  public abstract void setVm(@Nullable SpeakMainViewModel vm);

  @Nullable
  public SpeakMainViewModel getVm() {
    // Returns whatever the subclass last stored in mVm, or null if nothing was stored.
    return mVm;
  }

  @NonNull
  public static FragmentSpeakMain6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root; with
    // false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSpeakMain6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Ties this binding type to R.layout.fragment_speak_main6; the component is typed Object, as
    // the existing doc notes, and may be null.
    return ViewDataBinding.<FragmentSpeakMain6Binding>inflateInternal(inflater, R.layout.fragment_speak_main6, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpeakMain6Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent view, so the result is detached and must be added to a hierarchy by the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSpeakMain6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the layout_* attributes on the layout's root element get
    // no parent to resolve against.
    return ViewDataBinding.<FragmentSpeakMain6Binding>inflateInternal(inflater, R.layout.fragment_speak_main6, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one, using the default
   * binding component.
   */
  public static FragmentSpeakMain6Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentSpeakMain6Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_speak_main6, which is the layout id
    // passed along here.
    return (FragmentSpeakMain6Binding)bind(component, view, R.layout.fragment_speak_main6);
  }
}

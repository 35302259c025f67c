/*
 * Exposes typed references to the views of the fragment_speak_main71 layout and holds the
 * SpeakMainViewModel bound to it. The static inflate and bind methods build an instance through
 * ViewDataBinding, either from the layout resource or from a view that is already inflated. The
 * concrete subclass receives the looked-up views in its constructor and implements setVm, which
 * stores the model in mVm for getVm to return. Callers read views from the public fields and
 * supply the model afterwards through setVm.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;
import com.obleto.base.widget.MarqueeTextView;
import com.obleto.speak.R;
import com.obleto.speak.common.widget.FixedFocusEditText;
import com.obleto.speak.ui.base.main.SpeakMainViewModel;

/**
 * Abstract, so the subclass keeps the change tracking and rebinding, while this class only stores
 * the views and the model.
 */
public abstract class FragmentSpeakMain71Binding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView btnTrans;

  @NonNull
  public final FixedFocusEditText etText;

  @NonNull
  public final MarqueeTextView formLanguage;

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
  public final ImageView ivPlayAudio;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final MarqueeTextView toLanguage;

  @NonNull
  public final FrameLayout vActionBg00;

  @NonNull
  public final FrameLayout vActionView10;

  @NonNull
  public final FrameLayout vActionView11;

  @NonNull
  public final View vLanguageBg;

  @NonNull
  public final View vTransBg;

  /**
   * Written by the subclass's setVm and read back by getVm. It stays null until setVm is called,
   * and null is an allowed value.
   */
  @Bindable
  protected SpeakMainViewModel mVm;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
   * subclass tracks. Each view argument is stored unchanged in its final field.
   */
  protected FragmentSpeakMain71Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, TextView btnTrans, FixedFocusEditText etText, MarqueeTextView formLanguage,
      ImageView ivAsr, ImageView ivChange, ImageView ivCopyText, ImageView ivDel, ImageView ivMic,
      ImageView ivPlayAudio, NestedScrollView nestedScrollView, MarqueeTextView toLanguage,
      FrameLayout vActionBg00, FrameLayout vActionView10, FrameLayout vActionView11,
      View vLanguageBg, View vTransBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btnTrans = btnTrans;
    this.etText = etText;
    this.formLanguage = formLanguage;
    this.ivAsr = ivAsr;
    this.ivChange = ivChange;
    this.ivCopyText = ivCopyText;
    this.ivDel = ivDel;
    this.ivMic = ivMic;
    this.ivPlayAudio = ivPlayAudio;
    this.nestedScrollView = nestedScrollView;
    this.toLanguage = toLanguage;
    this.vActionBg00 = vActionBg00;
    this.vActionView10 = vActionView10;
    this.vActionView11 = vActionView11;
    this.vLanguageBg = vLanguageBg;
    this.vTransBg = vTransBg;
  }

  public abstract void setVm(@Nullable SpeakMainViewModel vm);

  @Nullable
  public SpeakMainViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSpeakMain71Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves the layout by resource id. When attachToRoot is true the inflated tree is added to
   * root.
   */
  @NonNull
  @Deprecated
  public static FragmentSpeakMain71Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSpeakMain71Binding>inflateInternal(inflater, R.layout.fragment_speak_main71, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpeakMain71Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpeakMain71Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the views are inflated without a parent and are not
    // attached anywhere.
    return ViewDataBinding.<FragmentSpeakMain71Binding>inflateInternal(inflater, R.layout.fragment_speak_main71, null, false, component);
  }

  /**
   * Binds to a view already inflated from fragment_speak_main71, using the default component.
   */
  public static FragmentSpeakMain71Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpeakMain71Binding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so view must come from this same
    // layout.
    return (FragmentSpeakMain71Binding)bind(component, view, R.layout.fragment_speak_main71);
  }
}

/*
 * Gives typed access to the views of the fragment_speak_main4 layout, which exposes a subset of
 * the view names in FragmentSpeakMain3Binding and none of its switches or radio groups. Instances
 * are obtained and wired the same way. inflate builds a new tree from
 * R.layout.fragment_speak_main4, bind wraps an existing one, and the component-free overloads use
 * DataBindingUtil.getDefaultComponent(). The view model moves through the abstract setVm and
 * through getVm.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obleto.base.widget.MarqueeTextView;
import com.obleto.speak.R;
import com.obleto.speak.common.widget.FixedFocusEditText;
import com.obleto.speak.ui.base.main.SpeakMainViewModel;

public abstract class FragmentSpeakMain4Binding extends ViewDataBinding {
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
  public final ImageView ivNetState;

  @NonNull
  public final ImageView ivPlayAudio;

  @NonNull
  public final MarqueeTextView toLanguage;

  /**
   * tvMypage and tvTitle are ImageView despite their names, so text calls do not apply to them.
   */
  @NonNull
  public final ImageView tvMypage;

  @NonNull
  public final ImageView tvTitle;

  /**
   * vActionBg00, vActionView10 and vActionView11 are FrameLayout here, unlike the
   * LinearLayoutCompat fields of the same names in FragmentSpeakMain3Binding.
   */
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

  @Bindable
  protected SpeakMainViewModel mVm;

  /**
   * Arguments must follow the field order; the adjacent ImageView and FrameLayout parameters would
   * still compile if two were swapped.
   */
  protected FragmentSpeakMain4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnTrans, FixedFocusEditText etText, MarqueeTextView formLanguage, ImageView ivAsr,
      ImageView ivChange, ImageView ivCopyText, ImageView ivDel, ImageView ivMic,
      ImageView ivNetState, ImageView ivPlayAudio, MarqueeTextView toLanguage, ImageView tvMypage,
      ImageView tvTitle, FrameLayout vActionBg00, FrameLayout vActionView10,
      FrameLayout vActionView11, View vLanguageBg, View vTransBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTrans = btnTrans;
    this.etText = etText;
    this.formLanguage = formLanguage;
    this.ivAsr = ivAsr;
    this.ivChange = ivChange;
    this.ivCopyText = ivCopyText;
    this.ivDel = ivDel;
    this.ivMic = ivMic;
    this.ivNetState = ivNetState;
    this.ivPlayAudio = ivPlayAudio;
    this.toLanguage = toLanguage;
    this.tvMypage = tvMypage;
    this.tvTitle = tvTitle;
    this.vActionBg00 = vActionBg00;
    this.vActionView10 = vActionView10;
    this.vActionView11 = vActionView11;
    this.vLanguageBg = vLanguageBg;
    this.vTransBg = vTransBg;
  }

  public abstract void setVm(@Nullable SpeakMainViewModel vm);

  @Nullable
  public SpeakMainViewModel getVm() {
    // Null until a view model has been stored.
    return mVm;
  }

  @NonNull
  public static FragmentSpeakMain4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpeakMain4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSpeakMain4Binding>inflateInternal(inflater, R.layout.fragment_speak_main4, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpeakMain4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpeakMain4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false for attaching leave the inflated tree without a parent, so the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<FragmentSpeakMain4Binding>inflateInternal(inflater, R.layout.fragment_speak_main4, null, false, component);
  }

  @NonNull
  public static FragmentSpeakMain4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpeakMain4Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library bind returns a general ViewDataBinding; the layout id
    // selects fragment_speak_main4.
    return (FragmentSpeakMain4Binding)bind(component, view, R.layout.fragment_speak_main4);
  }
}

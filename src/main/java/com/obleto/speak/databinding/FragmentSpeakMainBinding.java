/*
 * Declares the binding type for the fragment_speak_main layout. It holds final references to the
 * layout's views and a bindable SpeakMainViewModel, and offers static inflate and bind factories
 * that all go through the data binding runtime with R.layout.fragment_speak_main. A subclass
 * supplies setVm and the view updates. Callers inflate a new view tree or bind an existing one,
 * then set the view model.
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

public abstract class FragmentSpeakMainBinding extends ViewDataBinding {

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

  @NonNull
  public final ImageView tvTitle;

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
   * Set through the subclass's setVm; getVm returns null until then.
   */
  @Bindable
  protected SpeakMainViewModel mVm;

  /**
   * The field count goes to ViewDataBinding, and the views are stored exactly as passed, in this
   * parameter order.
   */
  protected FragmentSpeakMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnTrans, FixedFocusEditText etText, MarqueeTextView formLanguage, ImageView ivAsr,
      ImageView ivChange, ImageView ivCopyText, ImageView ivDel, ImageView ivMic,
      ImageView ivNetState, ImageView ivPlayAudio, MarqueeTextView toLanguage, ImageView tvTitle,
      FrameLayout vActionBg00, FrameLayout vActionView10, FrameLayout vActionView11,
      View vLanguageBg, View vTransBg) {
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
    this.tvTitle = tvTitle;
    this.vActionBg00 = vActionBg00;
    this.vActionView10 = vActionView10;
    this.vActionView11 = vActionView11;
    this.vLanguageBg = vLanguageBg;
    this.vTransBg = vTransBg;
  }

  /**
   * Whether setting a view model triggers a rebind is left to the implementation.
   */
  public abstract void setVm(@Nullable SpeakMainViewModel vm);

  @Nullable
  public SpeakMainViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSpeakMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpeakMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching only when attachToRoot is true, and returns the
    // binding created for it.
    return ViewDataBinding.<FragmentSpeakMainBinding>inflateInternal(inflater, R.layout.fragment_speak_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpeakMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so the view has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpeakMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view comes back detached.
    return ViewDataBinding.<FragmentSpeakMainBinding>inflateInternal(inflater, R.layout.fragment_speak_main, null, false, component);
  }

  @NonNull
  public static FragmentSpeakMainBinding bind(@NonNull View view) {
    // Uses the default component; view must already be inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpeakMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime's bind result is cast to this type, so view must be the root of a
    // fragment_speak_main layout.
    return (FragmentSpeakMainBinding)bind(component, view, R.layout.fragment_speak_main);
  }
}

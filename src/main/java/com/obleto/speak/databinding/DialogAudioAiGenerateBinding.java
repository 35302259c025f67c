/*
 * Abstract base for the dialog_audio_ai_generate layout. It exposes the layout's ten views as
 * final non-null fields: a generate button, a close image, a Switch and seven TextViews. The
 * static inflate overloads and bind route to ViewDataBinding with
 * R.layout.dialog_audio_ai_generate, which yields the generated implementation. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obleto.speak.R;

/**
 * Binding for the dialog_audio_ai_generate layout.
 */
public abstract class DialogAudioAiGenerateBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnGenerate;

  @NonNull
  public final ImageView ivClose;

  /**
   * This is android.widget.Switch; the binding does not track its checked state, so callers read
   * the view or listen on it directly.
   */
  @NonNull
  public final Switch switchAutoSpeaker;

  @NonNull
  public final TextView tvLanguage;

  /**
   * tvModeAuto, tvModeLong and tvModeShort are separate views; nothing here links them, so any
   * choice among them is kept by callers.
   */
  @NonNull
  public final TextView tvModeAuto;

  @NonNull
  public final TextView tvModeLong;

  @NonNull
  public final TextView tvModeShort;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvModelName;

  @NonNull
  public final TextView tvTemplate;

  /**
   * Parameter order must match the casts in the generated subclass, which passes bindings[1]
   * through bindings[10] in this order; since several parameters are TextView, a swap would still
   * compile.
   */
  protected DialogAudioAiGenerateBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnGenerate, ImageView ivClose, Switch switchAutoSpeaker, TextView tvLanguage, TextView tvModeAuto, TextView tvModeLong, TextView tvModeShort, TextView tvModel, TextView tvModelName, TextView tvTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGenerate = btnGenerate;
    this.ivClose = ivClose;
    this.switchAutoSpeaker = switchAutoSpeaker;
    this.tvLanguage = tvLanguage;
    this.tvModeAuto = tvModeAuto;
    this.tvModeLong = tvModeLong;
    this.tvModeShort = tvModeShort;
    this.tvModel = tvModel;
    this.tvModelName = tvModelName;
    this.tvTemplate = tvTemplate;
  }

  @NonNull
  public static DialogAudioAiGenerateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAudioAiGenerateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params; with true the inflated tree
    // is added to it.
    return ViewDataBinding.<DialogAudioAiGenerateBinding>inflateInternal(inflater, R.layout.dialog_audio_ai_generate, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAudioAiGenerateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAudioAiGenerateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root layout params from the XML fall back to defaults.
    return ViewDataBinding.<DialogAudioAiGenerateBinding>inflateInternal(inflater, R.layout.dialog_audio_ai_generate, null, false, component);
  }

  public static DialogAudioAiGenerateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAudioAiGenerateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which generated binding the mapper builds, so view must be the root
    // inflated from this layout.
    return (DialogAudioAiGenerateBinding)bind(component, view, R.layout.dialog_audio_ai_generate);
  }
}

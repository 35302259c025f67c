/*
 * Holds typed references to the controls of dialog_audio_record_settings: a generate TextView, a
 * do-not-ask-again CheckBox, a plain divider View, two Switches and a language TextView. A
 * concrete subclass finds these views and passes them in through the protected constructor.
 * Callers obtain an instance through the inflate and bind factories, whose default-component
 * overloads forward to the deprecated ones that name this layout's id.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obleto.speak.R;

/**
 * Binding for the dialog_audio_record_settings layout.
 */
public abstract class DialogAudioRecordSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnGenerate;

  @NonNull
  public final CheckBox cbDoNotAskAgain;

  /**
   * It is typed as a plain View, so only View methods apply to it without a cast.
   */
  @NonNull
  public final View dividerSummary;

  @NonNull
  public final Switch switchAutoSpeaker;

  @NonNull
  public final Switch switchAutoSummary;

  @NonNull
  public final TextView tvLanguage;

  /**
   * Views must be passed in declaration order. Two arguments share the type Switch, so swapping
   * switchAutoSpeaker and switchAutoSummary would still compile but bind each field to the other's
   * view.
   */
  protected DialogAudioRecordSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnGenerate, CheckBox cbDoNotAskAgain, View dividerSummary, Switch switchAutoSpeaker, Switch switchAutoSummary, TextView tvLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGenerate = btnGenerate;
    this.cbDoNotAskAgain = cbDoNotAskAgain;
    this.dividerSummary = dividerSummary;
    this.switchAutoSpeaker = switchAutoSpeaker;
    this.switchAutoSummary = switchAutoSummary;
    this.tvLanguage = tvLanguage;
  }

  @NonNull
  public static DialogAudioRecordSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAudioRecordSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAudioRecordSettingsBinding>inflateInternal(inflater, R.layout.dialog_audio_record_settings, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAudioRecordSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAudioRecordSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved and the caller
    // attaches the root itself.
    return ViewDataBinding.<DialogAudioRecordSettingsBinding>inflateInternal(inflater, R.layout.dialog_audio_record_settings, null, false, component);
  }

  public static DialogAudioRecordSettingsBinding bind(@NonNull View view) {
    // Binds a root that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAudioRecordSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAudioRecordSettingsBinding)bind(component, view, R.layout.dialog_audio_record_settings);
  }
}

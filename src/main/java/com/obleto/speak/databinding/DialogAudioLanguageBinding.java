/*
 * Declares the three TextViews of the audio language dialog and a bindable AudioLanguageViewModel
 * reference, together with the inflate and bind factories. The subclass implements setVm to store
 * the view model and schedule a rebind. getVm reads the same mVm field back.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obleto.speak.R;

/**
 * Binding for the dialog_audio_language layout.
 */
public abstract class DialogAudioLanguageBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Written by the subclass's setVm. It may be null, in which case the subclass removes the click
   * listeners on its next pass.
   */
  @Bindable
  protected com.obleto.speak.ui.audio.detail.dialog.AudioLanguageViewModel mVm;

  protected DialogAudioLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel, TextView tvLanguage, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvLanguage = tvLanguage;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Callers set the view model through this method rather than writing mVm directly, so that a
   * rebind is scheduled.
   */
  public abstract void setVm(@Nullable com.obleto.speak.ui.audio.detail.dialog.AudioLanguageViewModel vm);

  @Nullable
  public com.obleto.speak.ui.audio.detail.dialog.AudioLanguageViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DialogAudioLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAudioLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAudioLanguageBinding>inflateInternal(inflater, R.layout.dialog_audio_language, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAudioLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAudioLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent or attachment, so the caller has to place the returned root.
    return ViewDataBinding.<DialogAudioLanguageBinding>inflateInternal(inflater, R.layout.dialog_audio_language, null, false, component);
  }

  public static DialogAudioLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAudioLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that is the root of a dialog_audio_language inflation, which
    // the cast relies on.
    return (DialogAudioLanguageBinding)bind(component, view, R.layout.dialog_audio_language);
  }
}

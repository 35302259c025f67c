/*
 * Abstract base that exposes the four views of the dialog_ai_audio_language layout as final fields
 * and offers static factories to inflate the layout or bind an already inflated root. Every
 * factory ends in a ViewDataBinding call keyed by R.layout.dialog_ai_audio_language, which returns
 * the matching generated implementation. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obleto.speak.R;

/**
 * Binding for the dialog_ai_audio_language layout.
 */
public abstract class DialogAiAudioLanguageBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvFromLanguage;

  @NonNull
  public final TextView tvToLanguage;

  /**
   * Only the generated subclass calls this, after it has located each view; _localFieldCount is
   * the number of observable fields to track, and the subclass passes 0.
   */
  protected DialogAiAudioLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnConfirm, ImageView ivClose, TextView tvFromLanguage, TextView tvToLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.tvFromLanguage = tvFromLanguage;
    this.tvToLanguage = tvToLanguage;
  }

  @NonNull
  public static DialogAiAudioLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated tree is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAiAudioLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAiAudioLanguageBinding>inflateInternal(inflater, R.layout.dialog_ai_audio_language, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAiAudioLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAiAudioLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated tree stays detached and its
    // root gets default layout params.
    return ViewDataBinding.<DialogAiAudioLanguageBinding>inflateInternal(inflater, R.layout.dialog_ai_audio_language, null, false, component);
  }

  public static DialogAiAudioLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAiAudioLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding mapper which generated class to build, so view must be the
    // root inflated from this layout.
    return (DialogAiAudioLanguageBinding)bind(component, view, R.layout.dialog_ai_audio_language);
  }
}

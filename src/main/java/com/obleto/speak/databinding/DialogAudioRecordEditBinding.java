/*
 * Holds the five LinearLayout rows of the audio record edit dialog and provides the static inflate
 * and bind entry points. The fields are final and assigned only in the protected constructor,
 * which a concrete subclass calls with views it has already located. Each inflate path ends in
 * ViewDataBinding.inflateInternal with the dialog_audio_record_edit resource, and the overloads
 * without a component supply DataBindingUtil.getDefaultComponent().
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obleto.speak.R;

/**
 * Binding for the dialog_audio_record_edit layout.
 */
public abstract class DialogAudioRecordEditBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemAudioAiTranslated;

  @NonNull
  public final LinearLayout itemDelete;

  @NonNull
  public final LinearLayout itemEditOrigin;

  @NonNull
  public final LinearLayout itemRegenerateAiAgain;

  @NonNull
  public final LinearLayout itemRegenerateAiConclusion;

  /**
   * All five parameters share a type, so the compiler cannot catch a subclass that passes them in
   * the wrong order.
   */
  protected DialogAudioRecordEditBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout itemAudioAiTranslated, LinearLayout itemDelete, LinearLayout itemEditOrigin, LinearLayout itemRegenerateAiAgain, LinearLayout itemRegenerateAiConclusion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAudioAiTranslated = itemAudioAiTranslated;
    this.itemDelete = itemDelete;
    this.itemEditOrigin = itemEditOrigin;
    this.itemRegenerateAiAgain = itemRegenerateAiAgain;
    this.itemRegenerateAiConclusion = itemRegenerateAiConclusion;
  }

  @NonNull
  public static DialogAudioRecordEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and attaches the inflated layout to root only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAudioRecordEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAudioRecordEditBinding>inflateInternal(inflater, R.layout.dialog_audio_record_edit, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAudioRecordEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAudioRecordEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and no attachment, so the caller has to add the returned binding's root
    // to a container.
    return ViewDataBinding.<DialogAudioRecordEditBinding>inflateInternal(inflater, R.layout.dialog_audio_record_edit, null, false, component);
  }

  public static DialogAudioRecordEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAudioRecordEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on view being the root of a dialog_audio_record_edit inflation for the cast to hold.
    return (DialogAudioRecordEditBinding)bind(component, view, R.layout.dialog_audio_record_edit);
  }
}

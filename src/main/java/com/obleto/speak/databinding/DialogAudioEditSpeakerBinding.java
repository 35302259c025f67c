/*
 * Abstract base for the dialog_audio_edit_speaker layout. It exposes a confirm button, an
 * EditText, a close image, two RadioButtons and a RadioGroup. Static inflate and bind factories
 * route to ViewDataBinding with R.layout.dialog_audio_edit_speaker, which returns the generated
 * implementation. The overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obleto.speak.R;

/**
 * Binding for the dialog_audio_edit_speaker layout.
 */
public abstract class DialogAudioEditSpeakerBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etSpeaker;

  @NonNull
  public final ImageView ivClose;

  /**
   * radioAll and radioCurrent are separate fields; their checked state lives in the views and the
   * binding keeps no copy.
   */
  @NonNull
  public final RadioButton radioAll;

  @NonNull
  public final RadioButton radioCurrent;

  /**
   * Exposed so callers can read the group's checked id or listen for its changes.
   */
  @NonNull
  public final RadioGroup viewCurrent;

  /**
   * Arguments arrive in the order of bindings[1] to bindings[6] in the generated subclass; the two
   * RadioButton parameters can be swapped without a compile error.
   */
  protected DialogAudioEditSpeakerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnConfirm, EditText etSpeaker, ImageView ivClose, RadioButton radioAll, RadioButton radioCurrent, RadioGroup viewCurrent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etSpeaker = etSpeaker;
    this.ivClose = ivClose;
    this.radioAll = radioAll;
    this.radioCurrent = radioCurrent;
    this.viewCurrent = viewCurrent;
  }

  @NonNull
  public static DialogAudioEditSpeakerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAudioEditSpeakerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only lends layout params.
    return ViewDataBinding.<DialogAudioEditSpeakerBinding>inflateInternal(inflater, R.layout.dialog_audio_edit_speaker, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAudioEditSpeakerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAudioEditSpeakerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attaching, the root layout params fall back to defaults.
    return ViewDataBinding.<DialogAudioEditSpeakerBinding>inflateInternal(inflater, R.layout.dialog_audio_edit_speaker, null, false, component);
  }

  public static DialogAudioEditSpeakerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAudioEditSpeakerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id makes the mapper build this layout's binding, so view must be that layout's
    // root.
    return (DialogAudioEditSpeakerBinding)bind(component, view, R.layout.dialog_audio_edit_speaker);
  }
}

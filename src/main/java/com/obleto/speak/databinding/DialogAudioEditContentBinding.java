/*
 * Abstract base exposing the five views of the dialog_audio_edit_content layout: two text buttons,
 * a LinearLayout container, an EditText and a delete image. Static factories inflate the layout or
 * bind an existing root. Every factory ends in a ViewDataBinding call keyed by
 * R.layout.dialog_audio_edit_content, which returns the generated implementation. The overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obleto.speak.R;

/**
 * Binding for the dialog_audio_edit_content layout.
 */
public abstract class DialogAudioEditContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  /**
   * container is a child LinearLayout, not the root; the root is a FrameLayout held only by the
   * implementation.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * The binding does not observe etSource, so the edited text has to be read from the view itself.
   */
  @NonNull
  public final EditText etSource;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Argument order matches bindings[1] to bindings[5] in the generated subclass; the two TextView
   * parameters can be swapped without a compile error.
   */
  protected DialogAudioEditContentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel, TextView btnConfirm, LinearLayout container, EditText etSource, ImageView ivDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.container = container;
    this.etSource = etSource;
    this.ivDelete = ivDelete;
  }

  @NonNull
  public static DialogAudioEditContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAudioEditContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout params unless attachToRoot is true.
    return ViewDataBinding.<DialogAudioEditContentBinding>inflateInternal(inflater, R.layout.dialog_audio_edit_content, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAudioEditContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAudioEditContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the XML root's layout params fall back to defaults.
    return ViewDataBinding.<DialogAudioEditContentBinding>inflateInternal(inflater, R.layout.dialog_audio_edit_content, null, false, component);
  }

  public static DialogAudioEditContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAudioEditContentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root inflated from dialog_audio_edit_content, since that layout id picks
    // the binding class.
    return (DialogAudioEditContentBinding)bind(component, view, R.layout.dialog_audio_edit_content);
  }
}

/*
 * Declares the eleven view fields of the translation export dialog and the factories that create
 * it. The fields cover an export button, three format rows with their check ImageViews, an arrow,
 * a close icon and a language selector with its TextView. Every inflate path ends in
 * ViewDataBinding.inflateInternal with the dialog_audio_export_ai_trans resource, and bind wraps a
 * view that already holds that layout. A concrete subclass locates the views and passes them to
 * the protected constructor.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obleto.speak.R;

/**
 * Binding for the dialog_audio_export_ai_trans layout.
 */
public abstract class DialogAudioExportAiTransBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnExport;

  @NonNull
  public final LinearLayout itemFormatPdf;

  @NonNull
  public final LinearLayout itemFormatTxt;

  @NonNull
  public final LinearLayout itemFormatWord;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCheckPdf;

  @NonNull
  public final ImageView ivCheckTxt;

  @NonNull
  public final ImageView ivCheckWord;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutLanguageSelect;

  @NonNull
  public final TextView tvSelectedLanguage;

  /**
   * The parameter order must match the order in which the subclass passes its cast views. Swapping
   * two views of the same type, such as two LinearLayouts, would still compile but would wire the
   * wrong rows.
   */
  protected DialogAudioExportAiTransBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnExport, LinearLayout itemFormatPdf, LinearLayout itemFormatTxt, LinearLayout itemFormatWord, ImageView ivArrow, ImageView ivCheckPdf, ImageView ivCheckTxt, ImageView ivCheckWord, ImageView ivClose, LinearLayout layoutLanguageSelect, TextView tvSelectedLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExport = btnExport;
    this.itemFormatPdf = itemFormatPdf;
    this.itemFormatTxt = itemFormatTxt;
    this.itemFormatWord = itemFormatWord;
    this.ivArrow = ivArrow;
    this.ivCheckPdf = ivCheckPdf;
    this.ivCheckTxt = ivCheckTxt;
    this.ivCheckWord = ivCheckWord;
    this.ivClose = ivClose;
    this.layoutLanguageSelect = layoutLanguageSelect;
    this.tvSelectedLanguage = tvSelectedLanguage;
  }

  @NonNull
  public static DialogAudioExportAiTransBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Picks up the component DataBindingUtil currently holds as its default before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAudioExportAiTransBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root when attachToRoot is true. When it is false, root only
    // supplies layout parameters to the inflated view.
    return ViewDataBinding.<DialogAudioExportAiTransBinding>inflateInternal(inflater, R.layout.dialog_audio_export_ai_trans, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAudioExportAiTransBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAudioExportAiTransBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Behaves like the overload above with a null parent, so the returned root has no parent
    // layout parameters.
    return ViewDataBinding.<DialogAudioExportAiTransBinding>inflateInternal(inflater, R.layout.dialog_audio_export_ai_trans, null, false, component);
  }

  public static DialogAudioExportAiTransBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAudioExportAiTransBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a dialog_audio_export_ai_trans inflation.
    return (DialogAudioExportAiTransBinding)bind(component, view, R.layout.dialog_audio_export_ai_trans);
  }
}

/*
 * Exposes the controls of the dialog_audio_record_export_origin layout as final fields: an export
 * TextView, three format rows for pdf, txt and word, each with a matching check ImageView, and a
 * close ImageView. Callers get an instance through the static inflate or bind factories. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones,
 * which call ViewDataBinding.inflateInternal or the inherited bind with this layout's id. The
 * fields are set once in the protected constructor and never change.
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
 * Binding for the dialog_audio_record_export_origin layout.
 */
public abstract class DialogAudioRecordExportOriginBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnExport;

  @NonNull
  public final LinearLayout itemFormatPdf;

  @NonNull
  public final LinearLayout itemFormatTxt;

  @NonNull
  public final LinearLayout itemFormatWord;

  @NonNull
  public final ImageView ivCheckPdf;

  @NonNull
  public final ImageView ivCheckTxt;

  @NonNull
  public final ImageView ivCheckWord;

  @NonNull
  public final ImageView ivClose;

  /**
   * The argument order is fixed: a subclass must pass btnExport first and ivClose last, matching
   * its own slot casts.
   */
  protected DialogAudioRecordExportOriginBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnExport, LinearLayout itemFormatPdf, LinearLayout itemFormatTxt, LinearLayout itemFormatWord, ImageView ivCheckPdf, ImageView ivCheckTxt, ImageView ivCheckWord, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExport = btnExport;
    this.itemFormatPdf = itemFormatPdf;
    this.itemFormatTxt = itemFormatTxt;
    this.itemFormatWord = itemFormatWord;
    this.ivCheckPdf = ivCheckPdf;
    this.ivCheckTxt = ivCheckTxt;
    this.ivCheckWord = ivCheckWord;
    this.ivClose = ivClose;
  }

  @NonNull
  public static DialogAudioRecordExportOriginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing a parent lets its layout params apply to the inflated root, and attachToRoot decides
    // whether the root is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAudioRecordExportOriginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAudioRecordExportOriginBinding>inflateInternal(inflater, R.layout.dialog_audio_record_export_origin, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAudioRecordExportOriginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAudioRecordExportOriginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogAudioRecordExportOriginBinding>inflateInternal(inflater, R.layout.dialog_audio_record_export_origin, null, false, component);
  }

  public static DialogAudioRecordExportOriginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAudioRecordExportOriginBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the inherited ViewDataBinding.bind with this layout's id and casts the returned binding
    // to this type.
    return (DialogAudioRecordExportOriginBinding)bind(component, view, R.layout.dialog_audio_record_export_origin);
  }
}

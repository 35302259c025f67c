/*
 * Holds the views of the dialog_simultaneous_record_export_origin layout, a format picker with a
 * title, close icon, txt, word and pdf rows, their check icons and an export button, plus static
 * factories that inflate or wrap that layout. All factories end in a ViewDataBinding helper keyed
 * by this layout id, which returns the concrete subclass that fills the final fields once. Unlike
 * the AI summary export binding it has no language row, and it declares no layout variables.
 */
package com.obleto.volcengine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obleto.volcengine.R;

/**
 * The word and pdf rows each expose two check images, an imgCheck one and an ivCheck one; the txt
 * row instead pairs ivCheckImg with ivCheckTxt.
 */
public abstract class DialogSimultaneousRecordExportOriginBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnExport;

  @NonNull
  public final ImageView imgCheckPdf;

  @NonNull
  public final ImageView imgCheckWord;

  @NonNull
  public final ConstraintLayout itemFormatPdf;

  @NonNull
  public final ConstraintLayout itemFormatTxt;

  @NonNull
  public final ConstraintLayout itemFormatWord;

  @NonNull
  public final ImageView ivCheckImg;

  @NonNull
  public final ImageView ivCheckPdf;

  @NonNull
  public final ImageView ivCheckTxt;

  @NonNull
  public final ImageView ivCheckWord;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores views by field name; the count handed to ViewDataBinding fixes how many observable
   * fields it can track.
   */
  protected DialogSimultaneousRecordExportOriginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnExport, ImageView imgCheckPdf, ImageView imgCheckWord,
      ConstraintLayout itemFormatPdf, ConstraintLayout itemFormatTxt,
      ConstraintLayout itemFormatWord, ImageView ivCheckImg, ImageView ivCheckPdf,
      ImageView ivCheckTxt, ImageView ivCheckWord, ImageView ivClose, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExport = btnExport;
    this.imgCheckPdf = imgCheckPdf;
    this.imgCheckWord = imgCheckWord;
    this.itemFormatPdf = itemFormatPdf;
    this.itemFormatTxt = itemFormatTxt;
    this.itemFormatWord = itemFormatWord;
    this.ivCheckImg = ivCheckImg;
    this.ivCheckPdf = ivCheckPdf;
    this.ivCheckTxt = ivCheckTxt;
    this.ivCheckWord = ivCheckWord;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the registered default component, or null if none, and attaches to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static DialogSimultaneousRecordExportOriginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSimultaneousRecordExportOriginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSimultaneousRecordExportOriginBinding>inflateInternal(inflater, R.layout.dialog_simultaneous_record_export_origin, root, attachToRoot, component);
  }

  /**
   * Without a parent, layout parameters declared on the XML root are dropped until the view is
   * placed in a container.
   */
  @NonNull
  public static DialogSimultaneousRecordExportOriginBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSimultaneousRecordExportOriginBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSimultaneousRecordExportOriginBinding>inflateInternal(inflater, R.layout.dialog_simultaneous_record_export_origin, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static DialogSimultaneousRecordExportOriginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSimultaneousRecordExportOriginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid because the layout id selects this binding class.
    return (DialogSimultaneousRecordExportOriginBinding)bind(component, view, R.layout.dialog_simultaneous_record_export_origin);
  }
}

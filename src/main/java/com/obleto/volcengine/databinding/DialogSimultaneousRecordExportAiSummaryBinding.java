/*
 * Holds typed references to the views of the dialog_simultaneous_record_export_ai_summary layout
 * and supplies static factories that either inflate that layout or wrap a copy already inflated.
 * Every factory ends in a ViewDataBinding helper given this layout's resource id, and that helper
 * returns a concrete subclass whose constructor stores each located view once. The layout has no
 * variables, so callers only read the views: title, close icon, language row, three format rows
 * with check icons, and the export button.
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
 * Fields are final and filled once, so an instance stays tied to the one view tree it was built
 * from; inflating again yields new views and a new binding.
 */
public abstract class DialogSimultaneousRecordExportAiSummaryBinding extends ViewDataBinding {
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
  public final ImageView ivArrow;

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
  public final ConstraintLayout layoutLanguageSelect;

  @NonNull
  public final TextView tvSelectedLanguage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the located views one to one; the local field count goes to ViewDataBinding, which
   * sizes its table of observed fields from it.
   */
  protected DialogSimultaneousRecordExportAiSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnExport, ImageView imgCheckPdf, ImageView imgCheckWord,
      ConstraintLayout itemFormatPdf, ConstraintLayout itemFormatTxt,
      ConstraintLayout itemFormatWord, ImageView ivArrow, ImageView ivCheckImg,
      ImageView ivCheckPdf, ImageView ivCheckTxt, ImageView ivCheckWord, ImageView ivClose,
      ConstraintLayout layoutLanguageSelect, TextView tvSelectedLanguage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExport = btnExport;
    this.imgCheckPdf = imgCheckPdf;
    this.imgCheckWord = imgCheckWord;
    this.itemFormatPdf = itemFormatPdf;
    this.itemFormatTxt = itemFormatTxt;
    this.itemFormatWord = itemFormatWord;
    this.ivArrow = ivArrow;
    this.ivCheckImg = ivCheckImg;
    this.ivCheckPdf = ivCheckPdf;
    this.ivCheckTxt = ivCheckTxt;
    this.ivCheckWord = ivCheckWord;
    this.ivClose = ivClose;
    this.layoutLanguageSelect = layoutLanguageSelect;
    this.tvSelectedLanguage = tvSelectedLanguage;
    this.tvTitle = tvTitle;
  }

  /**
   * getDefaultComponent returns the component set through DataBindingUtil.setDefaultComponent, or
   * null when none was set.
   */
  @NonNull
  public static DialogSimultaneousRecordExportAiSummaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot false, root still supplies the layout parameters of the
   * inflated view without adding the view to it.
   */
  @Deprecated
  @NonNull
  public static DialogSimultaneousRecordExportAiSummaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSimultaneousRecordExportAiSummaryBinding>inflateInternal(inflater, R.layout.dialog_simultaneous_record_export_ai_summary, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the layout parameters written on the XML root are not applied until the
   * caller adds the view to a container.
   */
  @NonNull
  public static DialogSimultaneousRecordExportAiSummaryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSimultaneousRecordExportAiSummaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSimultaneousRecordExportAiSummaryBinding>inflateInternal(inflater, R.layout.dialog_simultaneous_record_export_ai_summary, null, false, component);
  }

  public static DialogSimultaneousRecordExportAiSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSimultaneousRecordExportAiSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id passed in selects this layout's binding class.
    return (DialogSimultaneousRecordExportAiSummaryBinding)bind(component, view, R.layout.dialog_simultaneous_record_export_ai_summary);
  }
}

/*
 * Holds the views of the AI conclusion export dialog: TXT, Word and PDF format rows with their
 * check marks, a language picker row and an export button. A subclass passes the found views to
 * the protected constructor, which stores each one once. The static inflate methods create the
 * layout and return its binding, and the bind methods attach a binding to a view that is already
 * inflated; both go through ViewDataBinding with this layout's id and take DataBindingUtil's
 * default component when none is given.
 */
package com.obleto.volcengine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obleto.volcengine.R;

/**
 * Binding for the dialog_simultaneous_export_ai_conclusion layout. Each field holds the view with the matching id and is set once, in the constructor.
 */
public abstract class DialogSimultaneousExportAiConclusionBinding extends ViewDataBinding {
  /**
   * A TextView, not a Button, so it reacts to clicks only through listeners set on it.
   */
  @NonNull
  public final android.widget.TextView btnExport;

  /**
   * The three format rows and their check marks come in pairs: itemFormatPdf with ivCheckPdf,
   * itemFormatTxt with ivCheckTxt, itemFormatWord with ivCheckWord.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout itemFormatPdf;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout itemFormatTxt;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout itemFormatWord;

  @NonNull
  public final android.widget.ImageView ivArrow;

  @NonNull
  public final android.widget.ImageView ivCheckPdf;

  @NonNull
  public final android.widget.ImageView ivCheckTxt;

  @NonNull
  public final android.widget.ImageView ivCheckWord;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutLanguageSelect;

  @NonNull
  public final android.widget.TextView tvSelectedLanguage;

  /**
   * Every view is stored as given, so the arguments must arrive in this order: export button, PDF,
   * TXT and Word rows, arrow, PDF, TXT and Word check marks, close icon, language row, language
   * text.
   */
  protected DialogSimultaneousExportAiConclusionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnExport, androidx.constraintlayout.widget.ConstraintLayout itemFormatPdf, androidx.constraintlayout.widget.ConstraintLayout itemFormatTxt, androidx.constraintlayout.widget.ConstraintLayout itemFormatWord, android.widget.ImageView ivArrow, android.widget.ImageView ivCheckPdf, android.widget.ImageView ivCheckTxt, android.widget.ImageView ivCheckWord, android.widget.ImageView ivClose, androidx.constraintlayout.widget.ConstraintLayout layoutLanguageSelect, android.widget.TextView tvSelectedLanguage) {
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

  /**
   * Takes the default component, which stays null unless the app registers one with
   * DataBindingUtil.
   */
  @NonNull
  public static DialogSimultaneousExportAiConclusionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters and the inflated view is
   * not added to it.
   */
  @NonNull
  @Deprecated
  public static DialogSimultaneousExportAiConclusionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSimultaneousExportAiConclusionBinding>inflateInternal(inflater, R.layout.dialog_simultaneous_export_ai_conclusion, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters from one.
   */
  @NonNull
  public static DialogSimultaneousExportAiConclusionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSimultaneousExportAiConclusionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSimultaneousExportAiConclusionBinding>inflateInternal(inflater, R.layout.dialog_simultaneous_export_ai_conclusion, null, false, component);
  }

  /**
   * Reuses a view already inflated from this layout instead of inflating a new one.
   */
  public static DialogSimultaneousExportAiConclusionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSimultaneousExportAiConclusionBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup goes by this layout's id, so the view must have been inflated from
    // dialog_simultaneous_export_ai_conclusion.
    return (DialogSimultaneousExportAiConclusionBinding)bind(component, view, R.layout.dialog_simultaneous_export_ai_conclusion);
  }
}

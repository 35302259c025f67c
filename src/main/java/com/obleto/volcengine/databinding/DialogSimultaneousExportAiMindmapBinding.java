/*
 * Holds the views of the AI mind map export dialog: a WebView, a single TXT format row with its
 * check mark, a language picker row and an export button. A subclass hands the found views to the
 * protected constructor, which stores each one once. The static inflate methods create the layout
 * and return its binding; the bind methods attach to a view already inflated from it. All of them
 * reach ViewDataBinding with this layout's id, with DataBindingUtil's default component when none
 * is passed.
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
 * Binding for the dialog_simultaneous_export_ai_mindmap layout. Each field holds the view with the matching id and is set once, in the constructor.
 */
public abstract class DialogSimultaneousExportAiMindmapBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnExport;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout itemFormatTxt;

  @NonNull
  public final android.widget.ImageView ivArrow;

  @NonNull
  public final android.widget.ImageView ivCheckTxt;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutLanguageSelect;

  @NonNull
  public final android.widget.TextView tvSelectedLanguage;

  /**
   * The dialog's web content view; unlike the other fields it comes from android.webkit.
   */
  @NonNull
  public final android.webkit.WebView webView;

  /**
   * Views are stored exactly as passed, in this order: export button, TXT row, arrow, TXT check
   * mark, close icon, language row, language text, WebView.
   */
  protected DialogSimultaneousExportAiMindmapBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnExport, androidx.constraintlayout.widget.ConstraintLayout itemFormatTxt, android.widget.ImageView ivArrow, android.widget.ImageView ivCheckTxt, android.widget.ImageView ivClose, androidx.constraintlayout.widget.ConstraintLayout layoutLanguageSelect, android.widget.TextView tvSelectedLanguage, android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExport = btnExport;
    this.itemFormatTxt = itemFormatTxt;
    this.ivArrow = ivArrow;
    this.ivCheckTxt = ivCheckTxt;
    this.ivClose = ivClose;
    this.layoutLanguageSelect = layoutLanguageSelect;
    this.tvSelectedLanguage = tvSelectedLanguage;
    this.webView = webView;
  }

  /**
   * Uses the default component, null unless the app has registered one with DataBindingUtil.
   */
  @NonNull
  public static DialogSimultaneousExportAiMindmapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false the parent lends only layout parameters; the view is not added to it.
   */
  @NonNull
  @Deprecated
  public static DialogSimultaneousExportAiMindmapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSimultaneousExportAiMindmapBinding>inflateInternal(inflater, R.layout.dialog_simultaneous_export_ai_mindmap, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view gets no layout parameters from one.
   */
  @NonNull
  public static DialogSimultaneousExportAiMindmapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSimultaneousExportAiMindmapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSimultaneousExportAiMindmapBinding>inflateInternal(inflater, R.layout.dialog_simultaneous_export_ai_mindmap, null, false, component);
  }

  /**
   * Wraps an existing view of this layout without inflating again.
   */
  public static DialogSimultaneousExportAiMindmapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSimultaneousExportAiMindmapBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id drives the lookup, so the view must come from
    // dialog_simultaneous_export_ai_mindmap.
    return (DialogSimultaneousExportAiMindmapBinding)bind(component, view, R.layout.dialog_simultaneous_export_ai_mindmap);
  }
}

/*
 * Declares the typed view fields of the mindmap export dialog and the static factories that
 * produce them. The inflate overloads turn the layout resource into a binding through
 * ViewDataBinding.inflateInternal, and bind wraps a view that already holds the layout. The fields
 * are final and set once in the protected constructor, which a concrete subclass calls after it
 * has located each view. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated variants that take one.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obleto.speak.R;

/**
 * Binding for the dialog_audio_export_ai_mindmap layout.
 */
public abstract class DialogAudioExportAiMindmapBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnExport;

  @NonNull
  public final LinearLayout itemFormatTxt;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCheckTxt;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutLanguageSelect;

  @NonNull
  public final TextView tvSelectedLanguage;

  @NonNull
  public final WebView webView;

  /**
   * Each view arrives already cast by the subclass. _localFieldCount tells the base class how many
   * observables it will track.
   */
  protected DialogAudioExportAiMindmapBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnExport, LinearLayout itemFormatTxt, ImageView ivArrow, ImageView ivCheckTxt, ImageView ivClose, LinearLayout layoutLanguageSelect, TextView tvSelectedLanguage, WebView webView) {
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

  @NonNull
  public static DialogAudioExportAiMindmapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Defers to the four-argument form with the default component. When attachToRoot is true, the
    // inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAudioExportAiMindmapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAudioExportAiMindmapBinding>inflateInternal(inflater, R.layout.dialog_audio_export_ai_mindmap, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAudioExportAiMindmapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAudioExportAiMindmapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot set to false, so the caller must add the returned
    // root view to a container itself.
    return ViewDataBinding.<DialogAudioExportAiMindmapBinding>inflateInternal(inflater, R.layout.dialog_audio_export_ai_mindmap, null, false, component);
  }

  public static DialogAudioExportAiMindmapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAudioExportAiMindmapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_audio_export_ai_mindmap.
    return (DialogAudioExportAiMindmapBinding)bind(component, view, R.layout.dialog_audio_export_ai_mindmap);
  }
}

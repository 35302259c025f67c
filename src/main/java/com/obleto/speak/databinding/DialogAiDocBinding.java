/*
 * Abstract base exposing the close ImageView and the WebView of the dialog_ai_doc layout, with
 * static inflate and bind factories. Each factory ends in a ViewDataBinding call keyed by
 * R.layout.dialog_ai_doc, which returns the generated implementation. The overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obleto.speak.R;

/**
 * Binding for the dialog_ai_doc layout.
 */
public abstract class DialogAiDocBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  /**
   * This is the WebView instance the layout inflated; nothing in this binding configures it or
   * loads content, so callers do that.
   */
  @NonNull
  public final WebView webBrowser;

  /**
   * Invoked by the generated subclass with the views already found; the parent receives the count
   * of observable fields to track.
   */
  protected DialogAiDocBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, WebView webBrowser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.webBrowser = webBrowser;
  }

  @NonNull
  public static DialogAiDocBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAiDocBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only provides
    // layout params.
    return ViewDataBinding.<DialogAiDocBinding>inflateInternal(inflater, R.layout.dialog_ai_doc, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAiDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAiDocBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the inflated tree is detached and its root layout params fall back to
    // defaults.
    return ViewDataBinding.<DialogAiDocBinding>inflateInternal(inflater, R.layout.dialog_ai_doc, null, false, component);
  }

  public static DialogAiDocBinding bind(@NonNull View view) {
    // view must be the root inflated from dialog_ai_doc for the mapper to produce this binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAiDocBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAiDocBinding)bind(component, view, R.layout.dialog_ai_doc);
  }
}

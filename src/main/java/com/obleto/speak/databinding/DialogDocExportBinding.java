/*
 * Exposes the views of dialog_doc_export (a TextView, an ImageView and a RecyclerView) as public
 * final fields. Static factories inflate the layout or bind a view that is already inflated. Each
 * factory without a component argument forwards DataBindingUtil's default component to a
 * deprecated overload, which does the work through ViewDataBinding. The concrete subclass supplies
 * the views through the protected constructor.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.obleto.speak.R;

/**
 * Binding for the dialog_doc_export layout.
 */
public abstract class DialogDocExportBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnExport;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerViewLanguages;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * DialogDocExportBindingImpl passes 0.
   */
  protected DialogDocExportBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnExport, ImageView ivClose, RecyclerView recyclerViewLanguages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExport = btnExport;
    this.ivClose = ivClose;
    this.recyclerViewLanguages = recyclerViewLanguages;
  }

  @NonNull
  public static DialogDocExportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDocExportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the returned root view itself.
    return ViewDataBinding.<DialogDocExportBinding>inflateInternal(inflater, R.layout.dialog_doc_export, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDocExportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDocExportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the root view is neither attached nor given a parent's layout
    // parameters.
    return ViewDataBinding.<DialogDocExportBinding>inflateInternal(inflater, R.layout.dialog_doc_export, null, false, component);
  }

  public static DialogDocExportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDocExportBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_doc_export layout.
    return (DialogDocExportBinding)bind(component, view, R.layout.dialog_doc_export);
  }
}

/*
 * Exposes the recyclerView of the popup_ai_summary_selector layout and gives two ways to obtain a
 * binding for it: inflate builds a new view tree, while bind wraps a tree that is already
 * inflated. The overloads without a component argument fill in DataBindingUtil's default component
 * and pass on to the deprecated overloads, which do the work through ViewDataBinding.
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
 * Binding for the popup_ai_summary_selector layout. Each field holds the view with the matching id and is set once, in the constructor.
 */
public abstract class PopupAiSummarySelectorBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
   * passes 0.
   */
  protected PopupAiSummarySelectorBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static PopupAiSummarySelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupAiSummarySelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with it false, root only supplies
    // layout parameters.
    return ViewDataBinding.<PopupAiSummarySelectorBinding>inflateInternal(inflater, R.layout.popup_ai_summary_selector, root, attachToRoot, component);
  }

  @NonNull
  public static PopupAiSummarySelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupAiSummarySelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the tree is not attached and gets no layout parameters from a parent.
    return ViewDataBinding.<PopupAiSummarySelectorBinding>inflateInternal(inflater, R.layout.popup_ai_summary_selector, null, false, component);
  }

  public static PopupAiSummarySelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupAiSummarySelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells which binding to create for the view; the result is cast to this type.
    return (PopupAiSummarySelectorBinding)bind(component, view, R.layout.popup_ai_summary_selector);
  }
}

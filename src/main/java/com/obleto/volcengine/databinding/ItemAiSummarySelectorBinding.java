/*
 * Binds one row of the AI summary selector list: a title TextView and the AiSummaryBean item the
 * row shows. The protected constructor stores the title view once. The item lives in mItem;
 * setItem is left to the concrete binding, while getItem reads mItem directly. The static inflate
 * and bind methods create or attach the binding through ViewDataBinding with this layout's id and
 * DataBindingUtil's default component.
 */
package com.obleto.volcengine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obleto.volcengine.R;

/**
 * Binding for the item_ai_summary_selector layout. Each field holds the view with the matching id and is set once, in the constructor.
 */
public abstract class ItemAiSummarySelectorBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;

  @Bindable
  protected com.obleto.speak.common.bean.AiSummaryBean mItem;

  protected ItemAiSummarySelectorBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract: the concrete binding decides how a new item, which may be null, reaches the views.
   */
  public abstract void setItem(@Nullable com.obleto.speak.common.bean.AiSummaryBean item);

  @Nullable
  public com.obleto.speak.common.bean.AiSummaryBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAiSummarySelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiSummarySelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters, which suits list rows
    // handed to an adapter.
    return ViewDataBinding.<ItemAiSummarySelectorBinding>inflateInternal(inflater, R.layout.item_ai_summary_selector, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAiSummarySelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiSummarySelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAiSummarySelectorBinding>inflateInternal(inflater, R.layout.item_ai_summary_selector, null, false, component);
  }

  public static ItemAiSummarySelectorBinding bind(@NonNull View view) {
    // Reuses a row view already inflated from item_ai_summary_selector.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiSummarySelectorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAiSummarySelectorBinding)bind(component, view, R.layout.item_ai_summary_selector);
  }
}

/*
 * Exposes the tvTabTitle TextView of the custom_tab_ai_summary layout and ways to obtain the
 * binding. inflate creates a new view tree, and bind wraps one that is already inflated. The
 * overloads without a component supply DataBindingUtil's default component and forward to the
 * deprecated ones, which call ViewDataBinding.
 */
package com.obleto.zego.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obleto.zego.R;

/**
 * Binding for the custom_tab_ai_summary layout. Each field holds the view with the matching id and is set once, in the constructor.
 */
public abstract class CustomTabAiSummaryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTabTitle;

  /**
   * Stores the title view found by id; the field is final and set only here.
   */
  protected CustomTabAiSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTabTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTabTitle = tvTabTitle;
  }

  @NonNull
  public static CustomTabAiSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomTabAiSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with it false, root only supplies layout
    // parameters.
    return ViewDataBinding.<CustomTabAiSummaryBinding>inflateInternal(inflater, R.layout.custom_tab_ai_summary, root, attachToRoot, component);
  }

  @NonNull
  public static CustomTabAiSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomTabAiSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the tree is neither attached nor given parent layout parameters.
    return ViewDataBinding.<CustomTabAiSummaryBinding>inflateInternal(inflater, R.layout.custom_tab_ai_summary, null, false, component);
  }

  public static CustomTabAiSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomTabAiSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells which binding to create for the view; the result is cast to this type.
    return (CustomTabAiSummaryBinding)bind(component, view, R.layout.custom_tab_ai_summary);
  }
}

/*
 * Declares the binding type for fragment_room_ai_record_summary. It exposes three views: an
 * empty-state TextView, a NestedScrollView container and a PrinterMarkDownTextView. No bindable
 * variables exist, so callers drive these views directly. The inflate and bind overloads all
 * resolve to ViewDataBinding with R.layout.fragment_room_ai_record_summary, and the
 * default-component overloads delegate to the deprecated ones.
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
 * Binding for the fragment_room_ai_record_summary layout. Each field holds the view with the matching id and is set once, in the constructor.
 */
public abstract class FragmentRoomAiRecordSummaryBinding extends ViewDataBinding {
  @NonNull
  public final androidx.core.widget.NestedScrollView markdownContainer;

  @NonNull
  public final android.widget.TextView tvEmpty;

  @NonNull
  public final com.fluid.afm.markdown.widget.PrinterMarkDownTextView webView;

  /**
   * The parameter order is markdownContainer, tvEmpty, webView, which differs from the slot order
   * used by the implementation, so callers must pass views by this order.
   */
  protected FragmentRoomAiRecordSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.core.widget.NestedScrollView markdownContainer, android.widget.TextView tvEmpty, com.fluid.afm.markdown.widget.PrinterMarkDownTextView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.markdownContainer = markdownContainer;
    this.tvEmpty = tvEmpty;
    this.webView = webView;
  }

  @NonNull
  public static FragmentRoomAiRecordSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomAiRecordSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the result is added to root or only gets layout parameters from
    // it.
    return ViewDataBinding.<FragmentRoomAiRecordSummaryBinding>inflateInternal(inflater, R.layout.fragment_room_ai_record_summary, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoomAiRecordSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomAiRecordSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so layout_ attributes on the root view are dropped.
    return ViewDataBinding.<FragmentRoomAiRecordSummaryBinding>inflateInternal(inflater, R.layout.fragment_room_ai_record_summary, null, false, component);
  }

  public static FragmentRoomAiRecordSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoomAiRecordSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast is valid only when the view was inflated from this layout.
    return (FragmentRoomAiRecordSummaryBinding)bind(component, view, R.layout.fragment_room_ai_record_summary);
  }
}

/*
 * Gives typed access to three views of fragment_simultaneous_record_ai_summary: an empty-state
 * TextView, a NestedScrollView and a PrinterMarkDownTextView held as webView. Each inflate and
 * bind overload without a component fills in DataBindingUtil's default component and forwards to
 * its deprecated twin. Those twins pass the layout id to ViewDataBinding, which builds the
 * concrete binding. No binding variable is declared, so no view model can be attached.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fluid.afm.markdown.widget.PrinterMarkDownTextView;
import com.obleto.speak.R;

/**
 * Holds the views of R.layout.fragment_simultaneous_record_ai_summary: the AI summary text of a saved session, or the empty hint.
 */
public abstract class FragmentSimultaneousRecordAiSummaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final NestedScrollView markdownContainer;

  @NonNull
  public final PrinterMarkDownTextView webView;

  /**
   * The three views are stored as passed. _localFieldCount goes to ViewDataBinding as the number
   * of observed fields.
   */
  protected FragmentSimultaneousRecordAiSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvEmpty, NestedScrollView markdownContainer, PrinterMarkDownTextView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEmpty = tvEmpty;
    this.markdownContainer = markdownContainer;
    this.webView = webView;
  }

  @NonNull
  public static FragmentSimultaneousRecordAiSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is whatever DataBindingUtil currently holds, so both overloads build
    // the same binding for the same arguments.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSimultaneousRecordAiSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSimultaneousRecordAiSummaryBinding>inflateInternal(inflater, R.layout.fragment_simultaneous_record_ai_summary, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSimultaneousRecordAiSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSimultaneousRecordAiSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root stays detached and receives no parent
    // layout params.
    return ViewDataBinding.<FragmentSimultaneousRecordAiSummaryBinding>inflateInternal(inflater, R.layout.fragment_simultaneous_record_ai_summary, null, false, component);
  }

  public static FragmentSimultaneousRecordAiSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSimultaneousRecordAiSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflation of this layout.
    return (FragmentSimultaneousRecordAiSummaryBinding)bind(component, view, R.layout.fragment_simultaneous_record_ai_summary);
  }
}

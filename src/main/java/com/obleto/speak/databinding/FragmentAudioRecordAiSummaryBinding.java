/*
 * Abstract binding for fragment_audio_record_ai_summary that exposes its scroll container,
 * empty-state text and markdown view as final fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind with the same id. Both paths therefore yield a binding for this one layout.
 * Overloads without a component fill one in from DataBindingUtil.getDefaultComponent(). The class
 * declares no variables.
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
 * Binding for the fragment_audio_record_ai_summary layout.
 */
public abstract class FragmentAudioRecordAiSummaryBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView markdownContainer;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final PrinterMarkDownTextView webView;

  /**
   * Stores the three views in the order the caller passes them; each field is set once here and
   * never reassigned.
   */
  protected FragmentAudioRecordAiSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, NestedScrollView markdownContainer, TextView tvEmpty, PrinterMarkDownTextView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.markdownContainer = markdownContainer;
    this.tvEmpty = tvEmpty;
    this.webView = webView;
  }

  @NonNull
  public static FragmentAudioRecordAiSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the inflated root is added to root; with
    // false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioRecordAiSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAudioRecordAiSummaryBinding>inflateInternal(inflater, R.layout.fragment_audio_record_ai_summary, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAudioRecordAiSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioRecordAiSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the root gets no layout params from a parent and
    // must be added to a container by the caller.
    return ViewDataBinding.<FragmentAudioRecordAiSummaryBinding>inflateInternal(inflater, R.layout.fragment_audio_record_ai_summary, null, false, component);
  }

  public static FragmentAudioRecordAiSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAudioRecordAiSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_audio_record_ai_summary layout, since
    // the lookup is made with that layout id.
    return (FragmentAudioRecordAiSummaryBinding)bind(component, view, R.layout.fragment_audio_record_ai_summary);
  }
}

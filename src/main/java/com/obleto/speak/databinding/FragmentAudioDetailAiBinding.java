/*
 * Declares the single bound view and the view-model slot for the AI detail layout, plus the static
 * entry points that inflate fragment_audio_detail_ai or attach to a view already inflated from it.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fluid.afm.markdown.widget.PrinterMarkDownTextView;
import com.obleto.speak.R;
import com.obleto.speak.ui.audio.detail.AudioDetailViewModel;

/**
 * Only the markdown result view has a field; the layout's other views are held by the subclass.
 */
public abstract class FragmentAudioDetailAiBinding extends ViewDataBinding {
  @NonNull
  public final PrinterMarkDownTextView tvResultValue;

  /**
   * Null until setVm is called; getVm returns it unchanged.
   */
  @Bindable
  protected AudioDetailViewModel mVm;

  protected FragmentAudioDetailAiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PrinterMarkDownTextView tvResultValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvResultValue = tvResultValue;
  }

  /**
   * The subclass marks the model dirty and schedules a rebind so visibility follows the new model.
   */
  public abstract void setVm(@Nullable AudioDetailViewModel vm);

  @Nullable
  public AudioDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAudioDetailAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioDetailAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAudioDetailAiBinding>inflateInternal(inflater, R.layout.fragment_audio_detail_ai, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAudioDetailAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioDetailAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached with no parent; the caller adds the root view to a hierarchy.
    return ViewDataBinding.<FragmentAudioDetailAiBinding>inflateInternal(inflater, R.layout.fragment_audio_detail_ai, null, false, component);
  }

  /**
   * Uses the default binding component for a view already inflated from this layout.
   */
  public static FragmentAudioDetailAiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAudioDetailAiBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAudioDetailAiBinding)bind(component, view, R.layout.fragment_audio_detail_ai);
  }
}

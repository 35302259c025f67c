/*
 * Abstract binding for fragment_audio_record_ai_translate that exposes one RecyclerView and holds
 * a vm variable of type AudioRecordDetailViewModel. The subclass implements setVm to store the vm
 * and request a rebind, and getVm returns whatever was stored last. inflate overloads go through
 * ViewDataBinding.inflateInternal and bind overloads through ViewDataBinding.bind, both with this
 * layout id. The overloads without a component use DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;
import com.obleto.speak.R;

/**
 * Binding for the fragment_audio_record_ai_translate layout.
 */
public abstract class FragmentAudioRecordAiTranslateBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContent;

  @Bindable
  protected com.obleto.speak.ui.base.aiAudio.detail.AudioRecordDetailViewModel mVm;

  /**
   * Stores the RecyclerView the caller pulled from the layout; it is set once and never
   * reassigned.
   */
  protected FragmentAudioRecordAiTranslateBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
  }

  /**
   * Left abstract so the concrete class can set its own dirty bit and request a rebind after
   * storing the value.
   */
  public abstract void setVm(@Nullable com.obleto.speak.ui.base.aiAudio.detail.AudioRecordDetailViewModel vm);

  @Nullable
  public com.obleto.speak.ui.base.aiAudio.detail.AudioRecordDetailViewModel getVm() {
    // Returns null until setVm is called, and again after setVm(null).
    return mVm;
  }

  @NonNull
  public static FragmentAudioRecordAiTranslateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the inflated root is added to root; with
    // false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioRecordAiTranslateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAudioRecordAiTranslateBinding>inflateInternal(inflater, R.layout.fragment_audio_record_ai_translate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAudioRecordAiTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioRecordAiTranslateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<FragmentAudioRecordAiTranslateBinding>inflateInternal(inflater, R.layout.fragment_audio_record_ai_translate, null, false, component);
  }

  public static FragmentAudioRecordAiTranslateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAudioRecordAiTranslateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_audio_record_ai_translate layout.
    return (FragmentAudioRecordAiTranslateBinding)bind(component, view, R.layout.fragment_audio_record_ai_translate);
  }
}

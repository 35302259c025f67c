/*
 * Declares the views and the AudioAiModelViewModel variable of the fragment_audio_ai_model layout,
 * together with static factories that inflate that layout or bind an existing view through
 * ViewDataBinding. A subclass supplies setVm and the logic that writes values into the views.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obleto.speak.R;
import com.obleto.speak.ui.base.aiAudio.setting.agent.AudioAiModelViewModel;

public abstract class FragmentAudioAiModelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutLoading;

  @NonNull
  public final RecyclerView rvModels;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected AudioAiModelViewModel mVm;

  /**
   * Receives views the subclass has already located and stores them. _localFieldCount is the
   * number of observables the subclass tracks.
   */
  protected FragmentAudioAiModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout layoutLoading, RecyclerView rvModels, TextView tvEmpty,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.layoutLoading = layoutLoading;
    this.rvModels = rvModels;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable AudioAiModelViewModel vm);

  @Nullable
  public AudioAiModelViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil; the deprecated variants take an
   * explicit component.
   */
  @NonNull
  public static FragmentAudioAiModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioAiModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAudioAiModelBinding>inflateInternal(inflater, R.layout.fragment_audio_ai_model, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAudioAiModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioAiModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAudioAiModelBinding>inflateInternal(inflater, R.layout.fragment_audio_ai_model, null, false, component);
  }

  @NonNull
  public static FragmentAudioAiModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioAiModelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_audio_ai_model.
    return (FragmentAudioAiModelBinding)bind(component, view, R.layout.fragment_audio_ai_model);
  }
}

/*
 * Gives typed access to the fragment_audio_detail_result layout, exposing its title TextView, and
 * holds the AudioDetailViewModel that a concrete subclass binds to it. Each static inflate and
 * bind overload either supplies the default binding component or forwards to ViewDataBinding with
 * this layout's id.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.R;
import com.obleto.speak.ui.audio.detail.AudioDetailViewModel;

public abstract class FragmentAudioDetailResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitleName;

  /**
   * Written only by the subclass's setVm, which must also mark the binding dirty; getVm returns it
   * as is, possibly null.
   */
  @Bindable
  protected AudioDetailViewModel mVm;

  protected FragmentAudioDetailResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTitleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitleName = tvTitleName;
  }

  public abstract void setVm(@Nullable AudioDetailViewModel vm);

  @Nullable
  public AudioDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAudioDetailResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component, then defers to the four-argument overload, which names the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioDetailResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAudioDetailResultBinding>inflateInternal(inflater, R.layout.fragment_audio_detail_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAudioDetailResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioDetailResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<FragmentAudioDetailResultBinding>inflateInternal(inflater, R.layout.fragment_audio_detail_result, null, false, component);
  }

  public static FragmentAudioDetailResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAudioDetailResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having come from fragment_audio_detail_result.
    return (FragmentAudioDetailResultBinding)bind(component, view, R.layout.fragment_audio_detail_result);
  }
}

/*
 * Gives typed access to the fragment_audio_detail_mind layout. It exposes the layout's WebView and
 * holds the AudioDetailViewModel that a concrete subclass binds to the layout. The static inflate
 * and bind overloads only fill in the default binding component where the caller gives none. They
 * then forward to ViewDataBinding with this layout's id, so every entry point ends in
 * inflateInternal or bind for the same layout.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.R;
import com.obleto.speak.ui.audio.detail.AudioDetailViewModel;

public abstract class FragmentAudioDetailMindBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  /**
   * Read through getVm and written only by the subclass's setVm, because that setter must also
   * flag the binding dirty and schedule a rebind; may be null.
   */
  @Bindable
  protected AudioDetailViewModel mVm;

  protected FragmentAudioDetailMindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  public abstract void setVm(@Nullable AudioDetailViewModel vm);

  @Nullable
  public AudioDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAudioDetailMindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers need not supply one; the four-argument overload does
    // the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioDetailMindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAudioDetailMindBinding>inflateInternal(inflater, R.layout.fragment_audio_detail_mind, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAudioDetailMindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioDetailMindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<FragmentAudioDetailMindBinding>inflateInternal(inflater, R.layout.fragment_audio_detail_mind, null, false, component);
  }

  public static FragmentAudioDetailMindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAudioDetailMindBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from fragment_audio_detail_mind.
    return (FragmentAudioDetailMindBinding)bind(component, view, R.layout.fragment_audio_detail_mind);
  }
}

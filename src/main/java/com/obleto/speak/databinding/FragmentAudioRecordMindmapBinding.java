/*
 * Abstract binding for fragment_audio_record_mindmap that exposes an image button and a WebView,
 * and holds a vm variable of type AudioRecordDetailViewModel. The subclass implements setVm to
 * store the vm and request a rebind, and getVm returns the stored value. inflate overloads go
 * through ViewDataBinding.inflateInternal and bind overloads through ViewDataBinding.bind, both
 * with this layout id. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obleto.speak.R;

/**
 * Binding for the fragment_audio_record_mindmap layout.
 */
public abstract class FragmentAudioRecordMindmapBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnFull;

  @NonNull
  public final WebView webView;

  @Bindable
  protected com.obleto.speak.ui.base.aiAudio.detail.AudioRecordDetailViewModel mVm;

  /**
   * Stores the two views in the order the caller passes them; neither field is reassigned after
   * this.
   */
  protected FragmentAudioRecordMindmapBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnFull, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFull = btnFull;
    this.webView = webView;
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
  public static FragmentAudioRecordMindmapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the inflated root is added to root; with
    // false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioRecordMindmapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAudioRecordMindmapBinding>inflateInternal(inflater, R.layout.fragment_audio_record_mindmap, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAudioRecordMindmapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioRecordMindmapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<FragmentAudioRecordMindmapBinding>inflateInternal(inflater, R.layout.fragment_audio_record_mindmap, null, false, component);
  }

  public static FragmentAudioRecordMindmapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAudioRecordMindmapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_audio_record_mindmap layout.
    return (FragmentAudioRecordMindmapBinding)bind(component, view, R.layout.fragment_audio_record_mindmap);
  }
}

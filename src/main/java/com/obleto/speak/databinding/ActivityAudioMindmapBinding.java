/*
 * Declares the two views of activity_audio_mindmap that callers use, the ImageView btnFull and the
 * WebView webView, as final fields set once by the protected constructor. All inflate overloads
 * end in ViewDataBinding.inflateInternal with this layout, using
 * DataBindingUtil.getDefaultComponent when no component is given, and bind wraps a view that was
 * already inflated from it.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obleto.speak.R;

/**
 * Binding for the activity_audio_mindmap layout.
 */
public abstract class ActivityAudioMindmapBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnFull;

  @NonNull
  public final WebView webView;

  /**
   * _localFieldCount is how many observable fields the subclass tracks;
   * ActivityAudioMindmapBindingImpl passes 0.
   */
  protected ActivityAudioMindmapBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnFull, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFull = btnFull;
    this.webView = webView;
  }

  @NonNull
  public static ActivityAudioMindmapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAudioMindmapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params; with attachToRoot true the inflated view is also
    // added to it.
    return ViewDataBinding.<ActivityAudioMindmapBinding>inflateInternal(inflater, R.layout.activity_audio_mindmap, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAudioMindmapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAudioMindmapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so layout params on the layout's root element are ignored until the view
    // is added somewhere.
    return ViewDataBinding.<ActivityAudioMindmapBinding>inflateInternal(inflater, R.layout.activity_audio_mindmap, null, false, component);
  }

  public static ActivityAudioMindmapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAudioMindmapBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAudioMindmapBinding)bind(component, view, R.layout.activity_audio_mindmap);
  }
}

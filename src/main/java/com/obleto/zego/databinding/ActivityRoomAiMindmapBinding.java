/*
 * Exposes the btnFull ImageView and webView WebView of the activity_room_ai_mindmap layout, along
 * with ways to get the binding. inflate builds a new tree and bind wraps one already inflated. The
 * overloads without a component supply DataBindingUtil's default component and forward to the
 * deprecated ones, which call ViewDataBinding.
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
 * Binding for the activity_room_ai_mindmap layout. Each field holds the view with the matching id and is set once, in the constructor.
 */
public abstract class ActivityRoomAiMindmapBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView btnFull;

  @NonNull
  public final android.webkit.WebView webView;

  /**
   * Both views are stored once here; the fields are final.
   */
  protected ActivityRoomAiMindmapBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView btnFull, android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFull = btnFull;
    this.webView = webView;
  }

  @NonNull
  public static ActivityRoomAiMindmapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomAiMindmapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root; with it false, root only provides layout
    // parameters.
    return ViewDataBinding.<ActivityRoomAiMindmapBinding>inflateInternal(inflater, R.layout.activity_room_ai_mindmap, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomAiMindmapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomAiMindmapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used and nothing is attached.
    return ViewDataBinding.<ActivityRoomAiMindmapBinding>inflateInternal(inflater, R.layout.activity_room_ai_mindmap, null, false, component);
  }

  public static ActivityRoomAiMindmapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomAiMindmapBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding to create; the result is cast to this type.
    return (ActivityRoomAiMindmapBinding)bind(component, view, R.layout.activity_room_ai_mindmap);
  }
}

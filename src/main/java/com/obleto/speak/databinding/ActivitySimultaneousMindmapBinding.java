/*
 * Gives typed access to the web view and the full-screen button of the
 * activity_simultaneous_mindmap layout and creates or finds bindings for it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.activity_simultaneous_mindmap,
 * and both bind overloads in the library's bind with that id. The overloads without a component
 * add DataBindingUtil.getDefaultComponent() and delegate. The root has no public field here; a
 * subclass keeps it.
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
 * Holds the views of R.layout.activity_simultaneous_mindmap: the full-screen mind map and its button to leave full screen.
 */
public abstract class ActivitySimultaneousMindmapBinding extends ViewDataBinding {
  /**
   * The WebView from the layout, assigned once by the constructor.
   */
  @NonNull
  public final WebView webView;

  /**
   * Image view with the id btn_full, assigned once by the constructor.
   */
  @NonNull
  public final ImageView btnFull;

  /**
   * A subclass passes the two views it found; _localFieldCount goes to ViewDataBinding as the
   * count of observable slots.
   */
  protected ActivitySimultaneousMindmapBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView webView, ImageView btnFull) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
    this.btnFull = btnFull;
  }

  @NonNull
  public static ActivitySimultaneousMindmapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, so callers do not use the deprecated parameter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySimultaneousMindmapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the layout to root; false uses root only for layout params.
    return ViewDataBinding.<ActivitySimultaneousMindmapBinding>inflateInternal(inflater, R.layout.activity_simultaneous_mindmap, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySimultaneousMindmapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySimultaneousMindmapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent; the caller attaches the returned root.
    return ViewDataBinding.<ActivitySimultaneousMindmapBinding>inflateInternal(inflater, R.layout.activity_simultaneous_mindmap, null, false, component);
  }

  public static ActivitySimultaneousMindmapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySimultaneousMindmapBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from activity_simultaneous_mindmap, since the library finds
    // the binding by that layout id before the cast.
    return (ActivitySimultaneousMindmapBinding)bind(component, view, R.layout.activity_simultaneous_mindmap);
  }
}

/*
 * Gives ways to obtain a binding for the view_item_video layout, which exposes no child views by
 * id. inflate builds a new view tree and bind wraps one that already exists. The overloads without
 * a component supply DataBindingUtil's default component and forward to the deprecated ones.
 */
package com.obleto.volcengine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obleto.volcengine.R;

/**
 * Binding for the view_item_video layout. Each field holds the view with the matching id and is set once, in the constructor.
 */
public abstract class ViewItemVideoBinding extends ViewDataBinding {
  /**
   * Takes only the common binding state, since the layout names no child views.
   */
  protected ViewItemVideoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewItemVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ViewItemVideoBinding>inflateInternal(inflater, R.layout.view_item_video, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the tree is neither attached nor given parent layout parameters.
    return ViewDataBinding.<ViewItemVideoBinding>inflateInternal(inflater, R.layout.view_item_video, null, false, component);
  }

  public static ViewItemVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells which binding to create for the view; the result is cast to this type.
    return (ViewItemVideoBinding)bind(component, view, R.layout.view_item_video);
  }
}

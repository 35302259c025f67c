/*
 * Entry points for the overlay layout. The inflate overloads create it through inflateInternal,
 * and bind wraps an existing view, using the default component unless one is given. It declares no
 * view fields, so only the root and the binding lifecycle are reachable through it.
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
 * Binding for the overlay layout. Each field holds the view with the matching id and is set once, in the constructor.
 */
public abstract class OverlayBinding extends ViewDataBinding {
  protected OverlayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static OverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OverlayBinding>inflateInternal(inflater, R.layout.overlay, root, attachToRoot, component);
  }

  @NonNull
  public static OverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload above, but with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with a null parent and attachToRoot false, so the caller must attach the returned
    // root.
    return ViewDataBinding.<OverlayBinding>inflateInternal(inflater, R.layout.overlay, null, false, component);
  }

  public static OverlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OverlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the overlay layout, since this binds against R.layout.overlay.
    return (OverlayBinding)bind(component, view, R.layout.overlay);
  }
}

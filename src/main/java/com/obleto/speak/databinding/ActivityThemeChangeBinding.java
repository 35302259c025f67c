/*
 * Declares the binding type for the activity_theme_change layout, which exposes no views and no
 * variables, so only the static inflate and bind methods matter. Each overload without a component
 * passes DataBindingUtil's default component on. The others hand R.layout.activity_theme_change to
 * ViewDataBinding.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.R;

public abstract class ActivityThemeChangeBinding extends ViewDataBinding {
  /**
   * There are no views to store; the field count goes straight to the base class.
   */
  protected ActivityThemeChangeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityThemeChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree joins root or only takes layout parameters
    // from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given binding component, passed as an Object.
   */
  @Deprecated
  @NonNull
  public static ActivityThemeChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityThemeChangeBinding>inflateInternal(inflater, R.layout.activity_theme_change, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityThemeChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given binding component, passed as an Object.
   */
  @Deprecated
  @NonNull
  public static ActivityThemeChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result stays detached.
    return ViewDataBinding.<ActivityThemeChangeBinding>inflateInternal(inflater, R.layout.activity_theme_change, null, false, component);
  }

  public static ActivityThemeChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds with the given binding component, passed as an Object.
   */
  @Deprecated
  public static ActivityThemeChangeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the base result to this type.
    return (ActivityThemeChangeBinding)bind(component, view, R.layout.activity_theme_change);
  }
}

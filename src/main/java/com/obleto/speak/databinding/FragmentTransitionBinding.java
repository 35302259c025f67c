/*
 * Abstract binding for the fragment_transition layout that exposes no views or variables, only
 * factories. Each inflate and bind overload without a component argument supplies
 * DataBindingUtil's default component and forwards to the deprecated overload. That overload asks
 * ViewDataBinding to inflate or bind R.layout.fragment_transition and returns the result typed as
 * this class.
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

public abstract class FragmentTransitionBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observables the subclass tracks.
   */
  protected FragmentTransitionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentTransitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTransitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTransitionBinding>inflateInternal(inflater, R.layout.fragment_transition, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTransitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned tree is detached and the caller must
    // add it to a container.
    return ViewDataBinding.<FragmentTransitionBinding>inflateInternal(inflater, R.layout.fragment_transition, null, false, component);
  }

  @NonNull
  public static FragmentTransitionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTransitionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTransitionBinding)bind(component, view, R.layout.fragment_transition);
  }
}

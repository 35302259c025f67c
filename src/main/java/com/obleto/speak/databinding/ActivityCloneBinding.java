/*
 * Declares the root ConstraintLayout and the nav_host FragmentContainerView of activity_clone as
 * final fields, assigned once by the protected constructor that ActivityCloneBindingImpl calls
 * after its view lookup. The inflate overloads all reach ViewDataBinding.inflateInternal with this
 * layout, filling in DataBindingUtil.getDefaultComponent when no component is given. bind wraps a
 * view inflated from it earlier.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import com.obleto.speak.R;

/**
 * Binding for the activity_clone layout.
 */
public abstract class ActivityCloneBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final FragmentContainerView navHost;

  protected ActivityCloneBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout mainLayout, FragmentContainerView navHost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    this.navHost = navHost;
  }

  @NonNull
  public static ActivityCloneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCloneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root lends its layout params; with attachToRoot true the new view is also added
    // to it.
    return ViewDataBinding.<ActivityCloneBinding>inflateInternal(inflater, R.layout.activity_clone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCloneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCloneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, so the root element's layout params are ignored until it gets a parent.
    return ViewDataBinding.<ActivityCloneBinding>inflateInternal(inflater, R.layout.activity_clone, null, false, component);
  }

  public static ActivityCloneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCloneBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view whose layout is activity_clone.
    return (ActivityCloneBinding)bind(component, view, R.layout.activity_clone);
  }
}

/*
 * Declares the binding type for the activity_speak_transition layout, exposing its root
 * ConstraintLayout and the FragmentContainerView used for navigation. It also offers static
 * inflate and bind entry points. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which hand the layout id to ViewDataBinding to build the
 * concrete binding.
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

public abstract class ActivitySpeakTransitionBinding extends ViewDataBinding {
  /**
   * The mainLayout.
   */
  @NonNull public final ConstraintLayout mainLayout;

  /**
   * The navHost.
   */
  @NonNull public final FragmentContainerView navHost;

  /**
   * The views arrive already resolved. _localFieldCount is the number of observed-field slots the
   * base class sets aside.
   */
  protected ActivitySpeakTransitionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout mainLayout, FragmentContainerView navHost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    this.navHost = navHost;
  }

  @NonNull
  public static ActivitySpeakTransitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given binding component, passed as an Object.
   */
  @Deprecated
  @NonNull
  public static ActivitySpeakTransitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates R.layout.activity_speak_transition and returns the binding built
    // for it.
    return ViewDataBinding.<ActivitySpeakTransitionBinding>inflateInternal(inflater, R.layout.activity_speak_transition, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpeakTransitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given binding component, passed as an Object.
   */
  @Deprecated
  @NonNull
  public static ActivitySpeakTransitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is not attached to anything and takes no layout
    // parameters from a container.
    return ViewDataBinding.<ActivitySpeakTransitionBinding>inflateInternal(inflater, R.layout.activity_speak_transition, null, false, component);
  }

  public static ActivitySpeakTransitionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds with the given binding component, passed as an Object.
   */
  @Deprecated
  public static ActivitySpeakTransitionBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from this layout; the base method's result is cast to this type.
    return (ActivitySpeakTransitionBinding)bind(component, view, R.layout.activity_speak_transition);
  }
}

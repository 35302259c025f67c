/*
 * Declares the view references and the variable holder for the activity_speak_home4 layout, with
 * static factories that either inflate that layout or attach to views already inflated. Both paths
 * go through ViewDataBinding, which creates the concrete subclass, and the subclass passes the
 * found views to the constructor here. The SpeakViewModel is kept in mVm, set through the
 * subclass's setVm and read by getVm.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obleto.speak.R;
import com.obleto.speak.ui.base.SpeakViewModel;

public abstract class ActivitySpeakHome4Binding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final View viewCenter;

  @NonNull
  public final ViewPager2 vpContainer;

  /**
   * Set by the subclass's setVm before a rebind is requested, so the following pass sees it; may
   * be null.
   */
  @Bindable
  protected SpeakViewModel mVm;

  /**
   * _localFieldCount must cover every observed slot id that the subclass registers.
   */
  protected ActivitySpeakHome4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigation, ImageView ivCenter, ConstraintLayout mainLayout,
      View viewCenter, ViewPager2 vpContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.ivCenter = ivCenter;
    this.mainLayout = mainLayout;
    this.viewCenter = viewCenter;
    this.vpContainer = vpContainer;
  }

  public abstract void setVm(@Nullable SpeakViewModel vm);

  @Nullable
  public SpeakViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivitySpeakHome4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component, null unless one was set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpeakHome4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and does not receive the
    // view.
    return ViewDataBinding.<ActivitySpeakHome4Binding>inflateInternal(inflater, R.layout.activity_speak_home4, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpeakHome4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpeakHome4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from one.
    return ViewDataBinding.<ActivitySpeakHome4Binding>inflateInternal(inflater, R.layout.activity_speak_home4, null, false, component);
  }

  public static ActivitySpeakHome4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpeakHome4Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view belonging to the activity_speak_home4 layout.
    return (ActivitySpeakHome4Binding)bind(component, view, R.layout.activity_speak_home4);
  }
}

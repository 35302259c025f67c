/*
 * Declares the binding for the fragment_ring_heart layout. It holds final references to the
 * layout's views and a bindable HeartViewModel, and its static inflate and bind methods build an
 * instance from a fresh inflation or from an existing view tree. Each factory overload ends in
 * ViewDataBinding and passes the default binding component when none is given. The concrete
 * subclass that comes back supplies setVm and the update logic that ties the view model to the
 * views.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.obleto.speak.R;
import com.obleto.speak.ui.ring.heart.HeartViewModel;

public abstract class FragmentRingHeartBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView myTitle;

  @NonNull
  public final View tabLine;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ViewPager2 vpViewpager2;

  /**
   * Holds the bound view model. The subclass's setVm writes it and getVm reads it; it stays null
   * until a model is supplied, so readers must handle null.
   */
  @Bindable
  protected HeartViewModel mVm;

  /**
   * Only stores views that are already located; the subclass finds them and must pass them in
   * exactly this parameter order.
   */
  protected FragmentRingHeartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ConstraintLayout mainLayout, TextView myTitle, View tabLine, TabLayout tabs,
      ConstraintLayout topLayout, ViewPager2 vpViewpager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.mainLayout = mainLayout;
    this.myTitle = myTitle;
    this.tabLine = tabLine;
    this.tabs = tabs;
    this.topLayout = topLayout;
    this.vpViewpager2 = vpViewpager2;
  }

  public abstract void setVm(@Nullable HeartViewModel vm);

  @Nullable
  public HeartViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentRingHeartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingHeartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_ring_heart. When attachToRoot is true the new views are added to
    // root, and a non-null root also supplies layout parameters.
    return ViewDataBinding.<FragmentRingHeartBinding>inflateInternal(inflater, R.layout.fragment_ring_heart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRingHeartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingHeartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the new view is left unattached and its layout parameters are not resolved
    // against any container.
    return ViewDataBinding.<FragmentRingHeartBinding>inflateInternal(inflater, R.layout.fragment_ring_heart, null, false, component);
  }

  public static FragmentRingHeartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRingHeartBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from fragment_ring_heart and casts the general result to
    // this type.
    return (FragmentRingHeartBinding)bind(component, view, R.layout.fragment_ring_heart);
  }
}

/*
 * Declares the binding type for the activity_switch layout: eight views exposed as final fields,
 * plus a SwitchViewModel held in mVm. getVm reads the field directly. setVm is abstract, so the
 * concrete binding can mark its dirty bit and schedule a rebind. The static inflate and bind
 * methods route to ViewDataBinding with the activity_switch layout id, using DataBindingUtil's
 * default component when none is given.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.R;
import com.obleto.speak.ui.environment.SwitchViewModel;

public abstract class ActivitySwitchBinding extends ViewDataBinding {
  /**
   * The addRoom.
   */
  @NonNull public final AppCompatButton addRoom;

  /**
   * The ivBack.
   */
  @NonNull public final ImageView ivBack;

  /**
   * The mainLayout.
   */
  @NonNull public final ConstraintLayout mainLayout;

  /**
   * The myTitle.
   */
  @NonNull public final TextView myTitle;

  /**
   * The switchOnline.
   */
  @NonNull public final Switch switchOnline;

  /**
   * The switchTest.
   */
  @NonNull public final Switch switchTest;

  /**
   * The vActionBg1.
   */
  @NonNull public final View vActionBg1;

  /**
   * The viewLine1.
   */
  @NonNull public final View viewLine1;

  /**
   * @return The vm.
   */
  @Nullable
  public SwitchViewModel getVm() {
    // Returns whatever setVm last stored, or null before any call.
    return mVm;
  }

  /**
   * @param Vm The vm.
   */
  public abstract void setVm(@Nullable SwitchViewModel Vm);

  @Bindable
  @Nullable
  protected SwitchViewModel mVm;

  /**
   * The views are passed in the order the concrete binding resolved them, and are stored for
   * direct access by screen code.
   */
  protected ActivitySwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton addRoom, ImageView ivBack, ConstraintLayout mainLayout, TextView myTitle,
      Switch switchOnline, Switch switchTest, View vActionBg1, View viewLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addRoom = addRoom;
    this.ivBack = ivBack;
    this.mainLayout = mainLayout;
    this.myTitle = myTitle;
    this.switchOnline = switchOnline;
    this.switchTest = switchTest;
    this.vActionBg1 = vActionBg1;
    this.viewLine1 = viewLine1;
  }

  @NonNull
  public static ActivitySwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. attachToRoot decides whether the tree is added to root
    // or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given binding component, passed as an Object.
   */
  @Deprecated
  @NonNull
  public static ActivitySwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_switch through ViewDataBinding, which builds and returns the
    // concrete binding.
    return ViewDataBinding.<ActivitySwitchBinding>inflateInternal(inflater, R.layout.activity_switch, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given binding component, passed as an Object.
   */
  @Deprecated
  @NonNull
  public static ActivitySwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root stays detached.
    return ViewDataBinding.<ActivitySwitchBinding>inflateInternal(inflater, R.layout.activity_switch, null, false, component);
  }

  public static ActivitySwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds with the given binding component, passed as an Object.
   */
  @Deprecated
  public static ActivitySwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_switch and casts the base result to this type.
    return (ActivitySwitchBinding)bind(component, view, R.layout.activity_switch);
  }
}

/*
 * Declares the binding for the fragment_recharge_detail layout. It holds ten view references and
 * the bindable RechargeDetailViewModel, and its static inflate and bind factories return the
 * concrete binding for that layout. A subclass supplies setVm and the work of moving view model
 * data into these views.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.R;
import com.obleto.speak.ui.base.my.recharge.RechargeDetailViewModel;

public abstract class FragmentRechargeDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView ivCreateTime;

  @NonNull
  public final TextView ivPayId;

  @NonNull
  public final TextView ivPayInvalidTime;

  @NonNull
  public final TextView ivPayStatus;

  @NonNull
  public final TextView ivPayTime;

  @NonNull
  public final TextView ivPayTitle;

  @NonNull
  public final TextView ivPayType;

  @NonNull
  public final TextView myTitle;

  @NonNull
  public final View payStatusView;

  /**
   * Null until setVm is given a view model; getVm returns it unchanged.
   */
  @Bindable
  protected RechargeDetailViewModel mVm;

  /**
   * The views arrive already found in the inflated tree and are stored once. _localFieldCount is
   * passed on as the number of observable fields the subclass watches.
   */
  protected FragmentRechargeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, TextView ivCreateTime, TextView ivPayId,
      TextView ivPayInvalidTime, TextView ivPayStatus, TextView ivPayTime, TextView ivPayTitle,
      TextView ivPayType, TextView myTitle, View payStatusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivCreateTime = ivCreateTime;
    this.ivPayId = ivPayId;
    this.ivPayInvalidTime = ivPayInvalidTime;
    this.ivPayStatus = ivPayStatus;
    this.ivPayTime = ivPayTime;
    this.ivPayTitle = ivPayTitle;
    this.ivPayType = ivPayType;
    this.myTitle = myTitle;
    this.payStatusView = payStatusView;
  }

  public abstract void setVm(@Nullable RechargeDetailViewModel Vm);

  @Nullable
  public RechargeDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentRechargeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default DataBindingComponent, which is null unless one was set. It then
    // inflates with the given parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRechargeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRechargeDetailBinding>inflateInternal(inflater, R.layout.fragment_recharge_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRechargeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRechargeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root carries no layout parameters from a parent.
    return ViewDataBinding.<FragmentRechargeDetailBinding>inflateInternal(inflater, R.layout.fragment_recharge_detail, null, false, component);
  }

  public static FragmentRechargeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRechargeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_recharge_detail layout.
    return (FragmentRechargeDetailBinding)bind(component, view, R.layout.fragment_recharge_detail);
  }
}

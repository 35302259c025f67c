/*
 * Declares the abstract binding for the item_recharge layout, holding six view references and five
 * bindable values: a position, a BalanceBean, pay status and pay type strings, and an
 * OnItemClickListener. The subclass implements the setters and decides which views each value
 * updates; this class only stores the fields and returns them from getters. Every static inflate
 * and bind overload reaches ViewDataBinding with this layout id, supplying
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obleto.base.listener.OnItemClickListener;
import com.obleto.speak.R;
import com.obleto.speak.common.bean.BalanceBean;

public abstract class ItemRechargeBinding extends ViewDataBinding {
  @NonNull
  public final View itemView;

  @NonNull
  public final TextView payPrice;

  @NonNull
  public final TextView payType;

  @NonNull
  public final TextView tvPayStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleName;

  /**
   * These fields are assigned only by the subclass setters; each getter returns the stored value,
   * which is null until its setter has run.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected BalanceBean mData;

  @Bindable
  protected String mPaystatus;

  @Bindable
  protected String mPaytype;

  @Bindable
  protected OnItemClickListener mListener;

  /**
   * Each view argument is stored in the same-named final field, so the view references are fixed
   * for the binding's lifetime.
   */
  protected ItemRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View itemView, TextView payPrice, TextView payType, TextView tvPayStatus, TextView tvTime,
      TextView tvTitleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemView = itemView;
    this.payPrice = payPrice;
    this.payType = payType;
    this.tvPayStatus = tvPayStatus;
    this.tvTime = tvTime;
    this.tvTitleName = tvTitleName;
  }

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setData(@Nullable BalanceBean data);

  public abstract void setPaystatus(@Nullable String paystatus);

  public abstract void setPaytype(@Nullable String paytype);

  public abstract void setListener(@Nullable OnItemClickListener listener);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @Nullable
  public BalanceBean getData() {
    return mData;
  }

  @Nullable
  public String getPaystatus() {
    return mPaystatus;
  }

  @Nullable
  public String getPaytype() {
    return mPaytype;
  }

  @Nullable
  public OnItemClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the inflated row is not added to root, though root still supplies
    // its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRechargeBinding>inflateInternal(inflater, R.layout.item_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the row unattached and without parent layout parameters.
    return ViewDataBinding.<ItemRechargeBinding>inflateInternal(inflater, R.layout.item_recharge, null, false, component);
  }

  public static ItemRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_recharge, the layout id passed here.
    return (ItemRechargeBinding)bind(component, view, R.layout.item_recharge);
  }
}

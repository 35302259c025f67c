/*
 * Exposes the views and bindable variables of the item_tl_record layout: four TextViews, a
 * clickable itemView, and the position, data and listener values that drive them. A subclass
 * implements the abstract setters, storing each value in the protected fields below and scheduling
 * a rebind. The getters just return those fields. Instances come from the static inflate
 * overloads, which inflate the layout, or from bind, which attaches to a view already inflated
 * from it.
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

public abstract class ItemTlRecordBinding extends ViewDataBinding {
  @NonNull
  public final View itemView;

  @NonNull
  public final TextView payPrice;

  @NonNull
  public final TextView tvPayStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleName;

  /**
   * Item index handed to the listener when itemView is clicked. It is null until setPosition is
   * called.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * The BalanceBean that supplies the texts shown by the four TextViews.
   */
  @Bindable
  protected BalanceBean mData;

  /**
   * Receives position and data when itemView is clicked. While it is null, clicks are ignored.
   */
  @Bindable
  protected OnItemClickListener mListener;

  /**
   * Stores each view reference exactly as passed. The subclass must pass the views in this same
   * parameter order.
   */
  protected ItemTlRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View itemView, TextView payPrice, TextView tvPayStatus, TextView tvTime,
      TextView tvTitleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemView = itemView;
    this.payPrice = payPrice;
    this.tvPayStatus = tvPayStatus;
    this.tvTime = tvTime;
    this.tvTitleName = tvTitleName;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setData(@Nullable BalanceBean data);

  @Nullable
  public BalanceBean getData() {
    return mData;
  }

  public abstract void setListener(@Nullable OnItemClickListener listener);

  @Nullable
  public OnItemClickListener getListener() {
    return mListener;
  }

  /**
   * Uses the default component from DataBindingUtil and delegates to the four-argument overload.
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ItemTlRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_tl_record, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemTlRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_tl_record and returns the binding object that ViewDataBinding builds
    // for it.
    return ViewDataBinding.<ItemTlRecordBinding>inflateInternal(inflater, R.layout.item_tl_record, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root view is detached.
   */
  @NonNull
  public static ItemTlRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_tl_record, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemTlRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTlRecordBinding>inflateInternal(inflater, R.layout.item_tl_record, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_tl_record, using the default component.
   */
  public static ItemTlRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemTlRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build; the result is cast to this type.
    return (ItemTlRecordBinding)bind(component, view, R.layout.item_tl_record);
  }
}

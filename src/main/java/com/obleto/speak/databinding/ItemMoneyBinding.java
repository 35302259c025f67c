/*
 * Declares the amount text view and the position, data and listener variables of one top-up amount
 * row, plus the static inflate and bind calls for R.layout.item_money. The variables are written
 * through abstract setters that the generated subclass implements. The getters return the last
 * value stored, null before any set.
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
import com.obleto.speak.ui.base.my.bean.MoneyBean;

/**
 * Holds the views of R.layout.item_money, one preset top-up amount. The root is selected when the amount is chosen.
 */
public abstract class ItemMoneyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMoney;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected MoneyBean mData;

  @Bindable
  protected OnItemClickListener mListener;

  /**
   * The subclass passes the text view it found in the inflated layout.
   */
  protected ItemMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMoney = tvMoney;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setData(@Nullable MoneyBean data);

  @Nullable
  public MoneyBean getData() {
    return mData;
  }

  public abstract void setListener(@Nullable OnItemClickListener listener);

  @Nullable
  public OnItemClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default binding component; with attachToRoot true the row is also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMoneyBinding>inflateInternal(inflater, R.layout.item_money, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the row is created detached.
    return ViewDataBinding.<ItemMoneyBinding>inflateInternal(inflater, R.layout.item_money, null, false, component);
  }

  public static ItemMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from item_money, returns its binding.
    return (ItemMoneyBinding)bind(component, view, R.layout.item_money);
  }
}

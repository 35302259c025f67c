/*
 * Declares the typed views of item_simul_record and the four bindable variables a row is filled
 * from: position, data, listener and textColor. The getters return the stored values directly. The
 * abstract setters leave storing, flagging and rebinding to a subclass, which also wires the click
 * handling. Instances come from the static inflate and bind methods, which hand the
 * item_simul_record layout id to ViewDataBinding and cast the binding it returns.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.R;
import com.obleto.speak.common.db.table.RecordTable;
import com.obleto.speak.ui.base.simultaneous.adapter.OnRecordClickListener;

/**
 * Holds the views of item_simul_record and its four bindable variables: position, data, listener
 * and textColor. Subclasses store the variables and push them into the views.
 */
public abstract class ItemSimulRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView delete;

  @NonNull
  public final View itemView;

  @NonNull
  public final TextView more;

  @NonNull
  public final TextView payPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final ConstraintLayout widgetView;

  /**
   * A boxed Integer, so it may be null. The subclass passes it unchanged to the listener
   * callbacks.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * The row's record, whose language, name, title, description and time fields the subclass turns
   * into the texts.
   */
  @Bindable
  protected RecordTable mData;

  /**
   * Receives the delete, more and whole-row clicks in the subclass. When it is null, those clicks
   * do nothing.
   */
  @Bindable
  protected OnRecordClickListener mListener;

  /**
   * The color for the title, name and price texts, passed as is, null included, to the color
   * adapter.
   */
  @Bindable
  protected Integer mTextColor;

  /**
   * The parameter order must match the order in which the subclass casts its bindings array.
   */
  protected ItemSimulRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView delete, View itemView, TextView more, TextView payPrice, TextView tvTime,
      TextView tvTitle, TextView tvTitleName, ConstraintLayout widgetView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.itemView = itemView;
    this.more = more;
    this.payPrice = payPrice;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitleName = tvTitleName;
    this.widgetView = widgetView;
  }

  /**
   * These getters only return the stored fields and start no binding work.
   */
  public Integer getPosition() {
    return mPosition;
  }

  public RecordTable getData() {
    return mData;
  }

  public OnRecordClickListener getListener() {
    return mListener;
  }

  public Integer getTextColor() {
    return mTextColor;
  }

  /**
   * In the subclass, clicks read position and listener at the moment of the click, so new values
   * take effect without waiting for a rebind.
   */
  public abstract void setPosition(@Nullable Integer position);

  public abstract void setData(@Nullable RecordTable data);

  public abstract void setListener(@Nullable OnRecordClickListener listener);

  public abstract void setTextColor(@Nullable Integer textColor);

  /**
   * Short form that supplies DataBindingUtil's default component.
   */
  @NonNull
  public static ItemSimulRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_simul_record, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemSimulRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSimulRecordBinding>inflateInternal(inflater, R.layout.item_simul_record, root, attachToRoot, component);
  }

  /**
   * Passes a null root and false, so a parent's layout params are not applied to the row.
   */
  @NonNull
  public static ItemSimulRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_simul_record, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemSimulRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSimulRecordBinding>inflateInternal(inflater, R.layout.item_simul_record, null, false, component);
  }

  /**
   * The view must be the root of an item_simul_record layout. Otherwise the cast to
   * ItemSimulRecordBinding is not valid.
   */
  public static ItemSimulRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemSimulRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSimulRecordBinding)bind(component, view, R.layout.item_simul_record);
  }
}

/*
 * Holds the views of the item_simul_record_detail layout as final fields, plus five bindable
 * values: position, language, text colour, time and a TalkTransBean record. The subclass
 * implements the abstract setters, and those setters decide which views refresh. Callers get an
 * instance from inflate or bind, then assign the values. Each getter only returns the last value
 * stored by its setter.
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
import com.obleto.speak.ui.base.translation.bean.TalkTransBean;

public abstract class ItemSimulRecordDetailBinding extends ViewDataBinding {
  @NonNull
  public final View itemView;

  @NonNull
  public final TextView payPrice;

  @NonNull
  public final TextView tvSpeakerId;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final ConstraintLayout widgetView;

  /**
   * Bindable values are kept in protected fields so the subclass setters can write them directly;
   * the getters below read them back unchanged.
   */
  @Bindable
  protected Integer mTextColor;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected String mLanguage;

  @Bindable
  protected String mTime;

  @Bindable
  protected TalkTransBean mData;

  /**
   * The subclass passes in view references it has already located in the inflated tree, and
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected ItemSimulRecordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull View itemView, @NonNull TextView payPrice, @NonNull TextView tvSpeakerId,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvTitleName,
      @NonNull ConstraintLayout widgetView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemView = itemView;
    this.payPrice = payPrice;
    this.tvSpeakerId = tvSpeakerId;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitleName = tvTitleName;
    this.widgetView = widgetView;
  }

  /**
   * Only the subclass decides whether storing a position also schedules a view refresh.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setLanguage(@Nullable String language);

  @Nullable
  public String getLanguage() {
    return mLanguage;
  }

  public abstract void setTextColor(@Nullable Integer textColor);

  @Nullable
  public Integer getTextColor() {
    return mTextColor;
  }

  public abstract void setTime(@Nullable String time);

  @Nullable
  public String getTime() {
    return mTime;
  }

  public abstract void setData(@Nullable TalkTransBean data);

  @Nullable
  public TalkTransBean getData() {
    return mData;
  }

  /**
   * Convenience overload that supplies the process-wide default binding component.
   */
  @NonNull
  public static ItemSimulRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSimulRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the item_simul_record_detail layout into root (attaching only when
    // attachToRoot is true) and returns the binding created for it.
    return ViewDataBinding.<ItemSimulRecordDetailBinding>inflateInternal(inflater, R.layout.item_simul_record_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSimulRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSimulRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is not attached to anything and the
    // caller must add it.
    return ViewDataBinding.<ItemSimulRecordDetailBinding>inflateInternal(inflater, R.layout.item_simul_record_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemSimulRecordDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSimulRecordDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast, so it must come from the item_simul_record_detail layout.
    return (ItemSimulRecordDetailBinding)bind(component, view, R.layout.item_simul_record_detail);
  }
}

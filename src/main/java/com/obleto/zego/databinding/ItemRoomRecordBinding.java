/*
 * Declares the binding type for one item_room_record row. It exposes five views and four bindable
 * variables: text color, position, a RecordTable row and an OnImRecordClickListener. Each variable
 * has an abstract setter for the concrete binding and a getter that returns the stored field. All
 * are nullable and null until set, so a row that needs them must set all four before its bindings
 * run. Inflate and bind overloads resolve to ViewDataBinding with R.layout.item_room_record, and
 * the default-component variants delegate to the deprecated ones.
 */
package com.obleto.zego.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obleto.zego.R;

/**
 * Binding for the item_room_record layout. Each field holds the view with the matching id and is set once, in the constructor.
 */
public abstract class ItemRoomRecordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView delete;

  @NonNull
  public final android.widget.TextView more;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout widgetView;

  /**
   * A boxed Integer, so null means no color has been set; getTextColor returns null in that case.
   */
  @Bindable
  protected java.lang.Integer mTextColor;

  /**
   * A boxed Integer that stays null until setPosition; a caller unboxing getPosition() before then
   * gets a NullPointerException.
   */
  @Bindable
  protected java.lang.Integer mPosition;

  /**
   * The row's record; it stays null until setData is called for this item.
   */
  @Bindable
  protected com.obleto.speak.common.db.table.RecordTable mData;

  /**
   * Click callback for the row; held as given and returned by getListener.
   */
  @Bindable
  protected com.obleto.volcengine.listing.OnImRecordClickListener mListener;

  /**
   * Only views are taken here; the four variables start as null and are filled by their setters.
   */
  protected ItemRoomRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView delete, android.widget.TextView more, android.widget.TextView tvTime, android.widget.TextView tvTitle, androidx.constraintlayout.widget.ConstraintLayout widgetView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.more = more;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.widgetView = widgetView;
  }

  /**
   * Implemented by the concrete binding, which stores the value in mTextColor.
   */
  public abstract void setTextColor(@Nullable java.lang.Integer textColor);

  @Nullable
  public java.lang.Integer getTextColor() {
    return mTextColor;
  }

  /**
   * Implemented by the concrete binding, which stores the value in mPosition.
   */
  public abstract void setPosition(@Nullable java.lang.Integer position);

  @Nullable
  public java.lang.Integer getPosition() {
    return mPosition;
  }

  /**
   * Implemented by the concrete binding, which stores the value in mData.
   */
  public abstract void setData(@Nullable com.obleto.speak.common.db.table.RecordTable data);

  @Nullable
  public com.obleto.speak.common.db.table.RecordTable getData() {
    return mData;
  }

  /**
   * Implemented by the concrete binding, which stores the value in mListener.
   */
  public abstract void setListener(@Nullable com.obleto.volcengine.listing.OnImRecordClickListener listener);

  @Nullable
  public com.obleto.volcengine.listing.OnImRecordClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemRoomRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the row is added to root; adapters usually pass false and let
    // the list attach it.
    return ViewDataBinding.<ItemRoomRecordBinding>inflateInternal(inflater, R.layout.item_room_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root's layout_ attributes are dropped; rows inflated this
    // way may lose their width and height settings.
    return ViewDataBinding.<ItemRoomRecordBinding>inflateInternal(inflater, R.layout.item_room_record, null, false, component);
  }

  public static ItemRoomRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing row view; the cast holds only if the view was inflated from
    // item_room_record.
    return (ItemRoomRecordBinding)bind(component, view, R.layout.item_room_record);
  }
}

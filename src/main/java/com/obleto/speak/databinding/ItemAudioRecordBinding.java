/*
 * Typed handle for the item_audio_record row. It exposes text views for status, title, name, time
 * and actions, plus the loading icon, the clickable item area and the widget container. It
 * declares six bindable values: an AiAudioTable row, a click listener, the row position, the
 * status text and two colour integers. The setters are abstract; the concrete subclass turns each
 * one into view updates or click callbacks, and the getters here return the last value set, null
 * until then.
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

import com.obleto.speak.R;
import com.obleto.speak.common.db.table.AiAudioTable;
import com.obleto.speak.ui.audio.record.OnAudioClickListener;

public abstract class ItemAudioRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView autioStatus;

  @NonNull
  public final TextView delete;

  @NonNull
  public final ImageView iconLoading;

  @NonNull
  public final View itemView;

  @NonNull
  public final TextView more;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final ConstraintLayout widgetView;

  /**
   * Boxed colour that may be null; the subclass hands it to ViewDataBindingAdapters.setTextColor
   * unchanged.
   */
  @Bindable
  protected Integer mTextColor;

  @Bindable
  protected Integer mStatusColor;

  /**
   * Not shown in any view. The subclass reads it at click time and passes it to the listener, so
   * whatever value was last set reaches the listener as is.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected String mStatusVallue;

  @Bindable
  protected AiAudioTable mData;

  /**
   * When null, clicks on the delete, more and item views do nothing.
   */
  @Bindable
  protected OnAudioClickListener mListener;

  protected ItemAudioRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView autioStatus, TextView delete, ImageView iconLoading, View itemView, TextView more,
      TextView tvTime, TextView tvTitle, TextView tvTitleName, ConstraintLayout widgetView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autioStatus = autioStatus;
    this.delete = delete;
    this.iconLoading = iconLoading;
    this.itemView = itemView;
    this.more = more;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitleName = tvTitleName;
    this.widgetView = widgetView;
  }

  public abstract void setTextColor(@Nullable Integer textColor);

  @Nullable
  public Integer getTextColor() {
    return mTextColor;
  }

  public abstract void setStatusColor(@Nullable Integer statusColor);

  @Nullable
  public Integer getStatusColor() {
    return mStatusColor;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setStatusVallue(@Nullable String statusVallue);

  @Nullable
  public String getStatusVallue() {
    return mStatusVallue;
  }

  public abstract void setData(@Nullable AiAudioTable data);

  @Nullable
  public AiAudioTable getData() {
    return mData;
  }

  public abstract void setListener(@Nullable OnAudioClickListener listener);

  @Nullable
  public OnAudioClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemAudioRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAudioRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the item_audio_record layout id, so the returned
    // binding always matches this row layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_audio_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAudioRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAudioRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must attach the returned root, and parent layout
    // params are not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_audio_record, null, false, component);
  }

  @NonNull
  public static ItemAudioRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAudioRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAudioRecordBinding)bind(component, view, R.layout.item_audio_record);
  }
}

/*
 * Declares the abstract binding for the item_real_audio_record layout, exposing twelve view
 * references and five bindable values: a position, a status colour and text, an
 * OnAudioClickListener and an AiAudioTable row. The generated subclass implements the five
 * setters, which decide how each value reaches the views, while this class keeps the fields and
 * their plain getters. The static inflate and bind overloads all route through ViewDataBinding
 * with this layout id, filling in DataBindingUtil.getDefaultComponent() when no component is
 * passed.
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

public abstract class ItemRealAudioRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView autioStatus;

  @NonNull
  public final TextView delete;

  @NonNull
  public final ImageView iconLoading;

  @NonNull
  public final ImageView ivLanguageIcon;

  @NonNull
  public final TextView more;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvStatusTag;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewCenter;

  @NonNull
  public final ConstraintLayout widgetView;

  /**
   * Bindable values are written only through the subclass setters; the getters below return them
   * as stored and give null before a setter has run.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected Integer mStatusColor;

  @Bindable
  protected OnAudioClickListener mListener;

  @Bindable
  protected String mStatusVallue;

  @Bindable
  protected AiAudioTable mData;

  /**
   * The view arguments arrive in the same order as the fields above; the subclass picks each one
   * from its slot in the bindings array.
   */
  protected ItemRealAudioRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView autioStatus, TextView delete, ImageView iconLoading, ImageView ivLanguageIcon,
      TextView more, TextView tvDuration, TextView tvLanguage, TextView tvStatusTag, TextView tvTime,
      TextView tvTitle, View viewCenter, ConstraintLayout widgetView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autioStatus = autioStatus;
    this.delete = delete;
    this.iconLoading = iconLoading;
    this.ivLanguageIcon = ivLanguageIcon;
    this.more = more;
    this.tvDuration = tvDuration;
    this.tvLanguage = tvLanguage;
    this.tvStatusTag = tvStatusTag;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewCenter = viewCenter;
    this.widgetView = widgetView;
  }

  /**
   * Null is allowed for every variable; the subclass passes a null position or data straight to
   * the listener on a click.
   */
  public abstract void setPosition(@Nullable Integer position);

  public abstract void setStatusColor(@Nullable Integer statusColor);

  public abstract void setListener(@Nullable OnAudioClickListener listener);

  public abstract void setStatusVallue(@Nullable String statusVallue);

  public abstract void setData(@Nullable AiAudioTable data);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @Nullable
  public Integer getStatusColor() {
    return mStatusColor;
  }

  @Nullable
  public String getStatusVallue() {
    return mStatusVallue;
  }

  @Nullable
  public AiAudioTable getData() {
    return mData;
  }

  @Nullable
  public OnAudioClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemRealAudioRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRealAudioRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout parameters and the row is not added
    // to it.
    return ViewDataBinding.<ItemRealAudioRecordBinding>inflateInternal(inflater, R.layout.item_real_audio_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRealAudioRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRealAudioRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row view is not attached and receives no parent layout parameters.
    return ViewDataBinding.<ItemRealAudioRecordBinding>inflateInternal(inflater, R.layout.item_real_audio_record, null, false, component);
  }

  public static ItemRealAudioRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRealAudioRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is item_real_audio_record.
    return (ItemRealAudioRecordBinding)bind(component, view, R.layout.item_real_audio_record);
  }
}

/*
 * Exposes the views and bindable variables of the item_trans_audio layout. The views are a speaker
 * header row, TextViews for the speaker label, timestamp, content and target text, and a divider
 * view. They are driven by a TranscriptionItem and a selected flag. A subclass implements setData
 * and setSelected by storing into the protected fields and scheduling a rebind, and the getters
 * return those fields. Instances come from inflate, which inflates the layout, or from bind, which
 * wraps a view already inflated from it.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.R;
import com.obleto.speak.common.bean.TranscriptionItem;

public abstract class ItemTransAudioBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat speakerHeader;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSpeakerLabel;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final TextView tvTimestamp;

  @NonNull
  public final View viewLine;

  /**
   * Item whose texts fill the TextViews. It is null until setData is called.
   */
  @Bindable
  protected TranscriptionItem mData;

  /**
   * Boxed so that it can stay null before setSelected is called.
   */
  @Bindable
  protected Boolean mSelected;

  /**
   * Stores each view reference as passed. The subclass must pass the views in this same parameter
   * order.
   */
  protected ItemTransAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat speakerHeader, TextView tvContent, TextView tvSpeakerLabel,
      TextView tvTarget, TextView tvTimestamp, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.speakerHeader = speakerHeader;
    this.tvContent = tvContent;
    this.tvSpeakerLabel = tvSpeakerLabel;
    this.tvTarget = tvTarget;
    this.tvTimestamp = tvTimestamp;
    this.viewLine = viewLine;
  }

  public abstract void setData(@Nullable TranscriptionItem data);

  @Nullable
  public TranscriptionItem getData() {
    return mData;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  /**
   * Uses the default component from DataBindingUtil and delegates to the four-argument overload.
   */
  @NonNull
  public static ItemTransAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_trans_audio, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemTransAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_trans_audio and returns the binding object that ViewDataBinding
    // builds for it.
    return ViewDataBinding.<ItemTransAudioBinding>inflateInternal(inflater, R.layout.item_trans_audio, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root view comes back detached.
   */
  @NonNull
  public static ItemTransAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_trans_audio, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemTransAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTransAudioBinding>inflateInternal(inflater, R.layout.item_trans_audio, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_trans_audio, using the default component.
   */
  public static ItemTransAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemTransAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding builds; the result is cast to this type.
    return (ItemTransAudioBinding)bind(component, view, R.layout.item_trans_audio);
  }
}

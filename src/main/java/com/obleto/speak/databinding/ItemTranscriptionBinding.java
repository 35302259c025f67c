/*
 * Exposes the views and bindable variables of the item_transcription layout: a speaker header row
 * and TextViews for the speaker label, timestamp and content, fed by a TranscriptionItem and a
 * selected flag. Subclasses implement setSelected and setData, and the getters return the
 * protected fields those setters fill. Instances come from inflate, which inflates the layout, or
 * from bind, which wraps a view already inflated from it. The bindable variables match those of
 * ItemTransAudioBinding, but there is no target TextView or divider view.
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

public abstract class ItemTranscriptionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat speakerHeader;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSpeakerLabel;

  @NonNull
  public final TextView tvTimestamp;

  /**
   * Boxed so that it can be null before setSelected is called.
   */
  @Bindable
  protected Boolean mSelected;

  /**
   * Item supplying the header and text content. It is null until setData is called.
   */
  @Bindable
  protected TranscriptionItem mData;

  /**
   * Stores each view reference as passed. The subclass must pass the views in this same parameter
   * order.
   */
  protected ItemTranscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat speakerHeader, TextView tvContent, TextView tvSpeakerLabel,
      TextView tvTimestamp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.speakerHeader = speakerHeader;
    this.tvContent = tvContent;
    this.tvSpeakerLabel = tvSpeakerLabel;
    this.tvTimestamp = tvTimestamp;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  public abstract void setData(@Nullable TranscriptionItem data);

  @Nullable
  public TranscriptionItem getData() {
    return mData;
  }

  /**
   * Uses the default component from DataBindingUtil and delegates to the four-argument overload.
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ItemTranscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_transcription, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemTranscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_transcription and returns the binding object that ViewDataBinding
    // builds for it.
    return ViewDataBinding.<ItemTranscriptionBinding>inflateInternal(inflater, R.layout.item_transcription, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root view is detached.
   */
  @NonNull
  public static ItemTranscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_transcription, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemTranscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTranscriptionBinding>inflateInternal(inflater, R.layout.item_transcription, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_transcription, using the default component.
   */
  public static ItemTranscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemTranscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding builds; the result is cast to this type.
    return (ItemTranscriptionBinding)bind(component, view, R.layout.item_transcription);
  }
}

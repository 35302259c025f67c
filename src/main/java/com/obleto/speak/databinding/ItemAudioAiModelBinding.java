/*
 * Typed handle for the item_audio_ai_model layout. It exposes a radio ImageView and a name
 * TextView and declares no bindable variables, so callers fill the views directly after inflate or
 * bind. Every static factory routes to ViewDataBinding.inflateInternal or bind with this one
 * layout id.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.R;

public abstract class ItemAudioAiModelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRadio;

  @NonNull
  public final TextView tvName;

  protected ItemAudioAiModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRadio, TextView tvName) {
    // _localFieldCount is passed straight through to ViewDataBinding, and the subclass passes 0
    // because nothing observable is bound.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRadio = ivRadio;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemAudioAiModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAudioAiModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root still provides layout params but the new view is not added
    // to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_audio_ai_model, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAudioAiModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAudioAiModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_audio_ai_model, null, false, component);
  }

  @NonNull
  public static ItemAudioAiModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAudioAiModelBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from item_audio_ai_model; a view from another layout makes
    // the cast fail.
    return (ItemAudioAiModelBinding)bind(component, view, R.layout.item_audio_ai_model);
  }
}

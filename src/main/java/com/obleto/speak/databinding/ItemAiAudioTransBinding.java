/*
 * Typed handle for the item_ai_audio_trans layout. It exposes the selection icon and the language
 * name view, and holds one bindable AudioAiTranslateBean that the concrete subclass turns into
 * view state. Callers get an instance through inflate or bind and then call setItem; getItem
 * returns whatever was last set.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.R;
import com.obleto.speak.ui.base.aiAudio.bean.AudioAiTranslateBean;

public abstract class ItemAiAudioTransBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvLanguageName;

  /**
   * Written only through the subclass's setItem and may be null, in which case the row shows a
   * hidden icon and no label text.
   */
  @Bindable
  protected AudioAiTranslateBean mItem;

  protected ItemAiAudioTransBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelected, TextView tvLanguageName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelected = ivSelected;
    this.tvLanguageName = tvLanguageName;
  }

  public abstract void setItem(@Nullable AudioAiTranslateBean item);

  @Nullable
  public AudioAiTranslateBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAiAudioTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component. With attachToRoot false, the parent root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiAudioTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_ai_audio_trans, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAiAudioTransBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiAudioTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view unattached, so the caller must add the returned
    // root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_ai_audio_trans, null, false, component);
  }

  @NonNull
  public static ItemAiAudioTransBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiAudioTransBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_ai_audio_trans layout, because the cast assumes the
    // binding found for it is this type.
    return (ItemAiAudioTransBinding)bind(component, view, R.layout.item_ai_audio_trans);
  }
}

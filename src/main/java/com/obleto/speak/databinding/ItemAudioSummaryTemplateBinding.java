/*
 * Typed handle for the item_audio_summary_template layout. It exposes a radio ImageView plus name
 * and description TextViews and declares no bindable variables, so callers set the views' contents
 * themselves. Every factory resolves to ViewDataBinding.inflateInternal or bind with that one
 * layout id, and the forms without a component argument supply the default binding component.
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

public abstract class ItemAudioSummaryTemplateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRadio;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  /**
   * Stores the three views as located by the concrete binding, which must pass them non-null per
   * the annotations.
   */
  protected ItemAudioSummaryTemplateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivRadio, TextView tvDescription, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRadio = ivRadio;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemAudioSummaryTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAudioSummaryTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_audio_summary_template, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAudioSummaryTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAudioSummaryTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller attaches the returned root, and the layout's params
    // are not resolved against any parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_audio_summary_template, null, false, component);
  }

  @NonNull
  public static ItemAudioSummaryTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAudioSummaryTemplateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an item_audio_summary_template layout, or the cast fails.
    return (ItemAudioSummaryTemplateBinding)bind(component, view, R.layout.item_audio_summary_template);
  }
}

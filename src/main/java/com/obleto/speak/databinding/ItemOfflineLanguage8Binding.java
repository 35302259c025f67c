/*
 * Declares the three text views of an offline language row and the static inflate and bind calls
 * for R.layout.item_offline_language8. The layout has no data binding variables, so there are no
 * setters or getters. The views are reached only through the public fields, which hold the
 * language name, a select label and a download button.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obleto.speak.R;

/**
 * Holds the views of R.layout.item_offline_language8, one offline language with its download button. The adapter fills them.
 */
public abstract class ItemOfflineLanguage8Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvLanguageName;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvDownload;

  /**
   * The subclass passes the views in the order language name, select, download.
   */
  protected ItemOfflineLanguage8Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvLanguageName, TextView tvSelect, TextView tvDownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLanguageName = tvLanguageName;
    this.tvSelect = tvSelect;
    this.tvDownload = tvDownload;
  }

  @NonNull
  public static ItemOfflineLanguage8Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default binding component; with attachToRoot true the row is also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfflineLanguage8Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOfflineLanguage8Binding>inflateInternal(inflater, R.layout.item_offline_language8, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOfflineLanguage8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfflineLanguage8Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the row is created detached.
    return ViewDataBinding.<ItemOfflineLanguage8Binding>inflateInternal(inflater, R.layout.item_offline_language8, null, false, component);
  }

  public static ItemOfflineLanguage8Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOfflineLanguage8Binding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from item_offline_language8, returns its binding.
    return (ItemOfflineLanguage8Binding)bind(component, view, R.layout.item_offline_language8);
  }
}

/*
 * Abstract binding for the fragment_offline_language8 layout. It holds final references to the
 * back arrow, a RecyclerView, an empty-state text and a title, plus the bindable view model in
 * mVm. The static inflate overloads pass that layout id to inflateInternal, and bind attaches to a
 * view that is already inflated. In both cases the caller gets the concrete subclass, whose setVm
 * stores the model.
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
import androidx.recyclerview.widget.RecyclerView;

import com.obleto.speak.R;
import com.obleto.speak.ui.theme8.offlineLanguage.OfflineLanguageViewModel8;

public abstract class FragmentOfflineLanguage8Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the model returned by getVm, so it stays null until setVm is called.
   */
  @Bindable
  protected OfflineLanguageViewModel8 mVm;

  protected FragmentOfflineLanguage8Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, RecyclerView recyclerView, TextView tvEmpty,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable OfflineLanguageViewModel8 vm);

  @Nullable
  public OfflineLanguageViewModel8 getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentOfflineLanguage8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and forwards root and attachToRoot to the inflater
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfflineLanguage8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOfflineLanguage8Binding>inflateInternal(inflater, R.layout.fragment_offline_language8, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOfflineLanguage8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfflineLanguage8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentOfflineLanguage8Binding>inflateInternal(inflater, R.layout.fragment_offline_language8, null, false, component);
  }

  public static FragmentOfflineLanguage8Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOfflineLanguage8Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_offline_language8, because bind
    // resolves the binding by that layout id.
    return (FragmentOfflineLanguage8Binding)bind(component, view, R.layout.fragment_offline_language8);
  }
}

/*
 * Holds typed references to the views of the fragment_language_settings layout and a bindable
 * LanguageSettingsViewModel slot. Static factories either inflate that layout or attach to a view
 * that is already inflated. Each factory passes the layout id to ViewDataBinding.inflateInternal
 * or bind. The concrete subclass fills the final fields through the protected constructor and
 * implements setVm.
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
import com.obleto.speak.ui.base.my.about.LanguageSettingsViewModel;

public abstract class FragmentLanguageSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView myTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvLanguageTitle;

  /**
   * Bindable makes getVm an observable property. The subclass in this package assigns the field in
   * setVm and reads it on each rebind, so it is null until setVm runs.
   */
  @Bindable
  protected LanguageSettingsViewModel mVm;

  protected FragmentLanguageSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, TextView myTitle, RecyclerView recyclerView,
      TextView tvLanguageTitle) {
    // The local field count tells the base class how many observable slots to reserve for LiveData
    // registrations.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.myTitle = myTitle;
    this.recyclerView = recyclerView;
    this.tvLanguageTitle = tvLanguageTitle;
  }

  public abstract void setVm(@Nullable LanguageSettingsViewModel vm);

  @Nullable
  public LanguageSettingsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentLanguageSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers don't pass one. The inflated view is added
    // to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated bindingComponent is deprecated
   */
  @Deprecated
  @NonNull
  public static FragmentLanguageSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentLanguageSettingsBinding>inflateInternal(inflater, R.layout.fragment_language_settings, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentLanguageSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated bindingComponent is deprecated
   */
  @Deprecated
  @NonNull
  public static FragmentLanguageSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so no parent layout parameters are applied and the root comes back
    // detached; the caller must add binding.getRoot() itself.
    return ViewDataBinding.<FragmentLanguageSettingsBinding>inflateInternal(inflater, R.layout.fragment_language_settings, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentLanguageSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated bindingComponent is deprecated
   */
  @Deprecated
  @NonNull
  public static FragmentLanguageSettingsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes view is the root of a fragment_language_settings layout, since bind looks
    // up or builds the binding for that view and layout id.
    return (FragmentLanguageSettingsBinding)bind(bindingComponent, view, R.layout.fragment_language_settings);
  }
}

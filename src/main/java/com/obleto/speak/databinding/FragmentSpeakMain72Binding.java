/*
 * Exposes the single RecyclerView of the fragment_speak_main72 layout and holds the
 * SpeakMainViewModel72 bound to it. The static inflate and bind methods create instances through
 * ViewDataBinding from the fragment_speak_main72 resource. A subclass supplies setVm, which stores
 * the model for getVm to return.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obleto.speak.R;
import com.obleto.speak.ui.theme7.SpeakMainViewModel72;

public abstract class FragmentSpeakMain72Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFeatures;

  /**
   * Null until setVm runs; getVm returns it unchanged.
   */
  @Bindable
  protected SpeakMainViewModel72 mVm;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields, and rvFeatures is
   * stored as given.
   */
  protected FragmentSpeakMain72Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvFeatures) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFeatures = rvFeatures;
  }

  public abstract void setVm(@Nullable SpeakMainViewModel72 vm);

  @Nullable
  public SpeakMainViewModel72 getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSpeakMain72Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpeakMain72Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root.
    return ViewDataBinding.<FragmentSpeakMain72Binding>inflateInternal(inflater, R.layout.fragment_speak_main72, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpeakMain72Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpeakMain72Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller adds the returned root itself.
    return ViewDataBinding.<FragmentSpeakMain72Binding>inflateInternal(inflater, R.layout.fragment_speak_main72, null, false, component);
  }

  public static FragmentSpeakMain72Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpeakMain72Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so view must come from fragment_speak_main72.
    return (FragmentSpeakMain72Binding)bind(component, view, R.layout.fragment_speak_main72);
  }
}

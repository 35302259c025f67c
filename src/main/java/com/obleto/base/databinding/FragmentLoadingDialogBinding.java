/*
 * Binds the fragment_loading_dialog layout, exposing its loading image as a field and a
 * LoadingDialogViewModel as its one variable, whose setter a subclass supplies. The inflate
 * overloads create the layout together with its binding, and bind wraps a view that is already
 * inflated. Overloads without a component argument use DataBindingUtil's default component.
 */
package com.obleto.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obleto.base.R;
import com.obleto.base.dialog.LoadingDialogViewModel;

public abstract class FragmentLoadingDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLoading;

  /**
   * The view model last passed to setVm and read back by getVm; FastBindingLoadingDialogFragment
   * sets it right after inflating.
   */
  @Bindable
  protected LoadingDialogViewModel mVm;

  protected FragmentLoadingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLoading = ivLoading;
  }

  /**
   * The implementation only stores the model; it neither marks anything dirty nor requests a
   * rebind.
   */
  public abstract void setVm(@Nullable LoadingDialogViewModel vm);

  @Nullable
  public LoadingDialogViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the root is added to the given parent at once; with false, the
    // parent only supplies layout parameters.
    return ViewDataBinding.<FragmentLoadingDialogBinding>inflateInternal(inflater, R.layout.fragment_loading_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoadingDialogBinding>inflateInternal(inflater, R.layout.fragment_loading_dialog, null, false, component);
  }

  public static FragmentLoadingDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoadingDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoadingDialogBinding)bind(component, view, R.layout.fragment_loading_dialog);
  }
}

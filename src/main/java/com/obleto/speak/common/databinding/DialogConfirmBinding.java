/*
 * Gives typed access to the five views of the dialog_confirm layout and to its ConfirmViewModel
 * variable. Instances come from the inflate overloads, which inflate the layout, or from bind,
 * which wraps a root that is already inflated. Overloads without a component use DataBindingUtil's
 * default. A subclass passes in the located views and implements setViewModel.
 */
package com.obleto.speak.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.common.R;
import com.obleto.speak.common.dialog.confirm.ConfirmViewModel;

/**
 * Holds the views of the dialog_confirm layout. The view model lives in mViewModel and is changed
 * only through setViewModel.
 */
public abstract class DialogConfirmBinding extends ViewDataBinding {
  @NonNull
  public final View buttonSpan;

  @NonNull
  public final ConstraintLayout dialogBg;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvHint;

  @Bindable
  protected ConfirmViewModel mViewModel;

  /**
   * Stores each located view once. _localFieldCount reserves the base class's observed slots for
   * the subclass.
   */
  protected DialogConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View buttonSpan, ConstraintLayout dialogBg, TextView tvCancel, TextView tvConfirm,
      TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSpan = buttonSpan;
    this.dialogBg = dialogBg;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvHint = tvHint;
  }

  /**
   * Implementations keep the model in mViewModel; the signature accepts null.
   */
  public abstract void setViewModel(@Nullable ConfirmViewModel viewModel);

  @Nullable
  public ConfirmViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null before the first call.
    return mViewModel;
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated tree joins it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogConfirmBinding>inflateInternal(inflater, R.layout.dialog_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root
    // itself.
    return ViewDataBinding.<DialogConfirmBinding>inflateInternal(inflater, R.layout.dialog_confirm, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_confirm layout.
   */
  public static DialogConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.dialog_confirm, so the returned binding matches this type.
    return (DialogConfirmBinding)bind(component, view, R.layout.dialog_confirm);
  }
}

/*
 * Declares the view fields and static factories for the dialog_permission3 layout, and leaves
 * setViewModel and rebinding to a subclass such as DialogPermission3BindingImpl. Callers get an
 * instance from inflate or bind, then call setViewModel with a ConfirmViewModel whose hint
 * LiveData and listener drive the dialog.
 */
package com.obleto.speak.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ButtonBarLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.common.R;
import com.obleto.speak.common.dialog.confirm.ConfirmViewModel;

public abstract class DialogPermission3Binding extends ViewDataBinding {
  @NonNull
  public final ButtonBarLayout buttonSpan;

  @NonNull
  public final ConstraintLayout dialogBg;

  @NonNull
  public final TextView permissionContent;

  @NonNull
  public final ScrollView permissionContentScroll;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvHint;

  /**
   * Holds the last model passed to setViewModel, and getViewModel returns it. It is null until a
   * model is set.
   */
  @Bindable
  protected ConfirmViewModel mViewModel;

  /**
   * The subclass passes in each view already cast from its mapped array. _localFieldCount tells
   * the base class how many observables it may track.
   */
  protected DialogPermission3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonBarLayout buttonSpan, ConstraintLayout dialogBg, TextView permissionContent,
      ScrollView permissionContentScroll, Space spacer, TextView tvCancel, TextView tvConfirm,
      TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSpan = buttonSpan;
    this.dialogBg = dialogBg;
    this.permissionContent = permissionContent;
    this.permissionContentScroll = permissionContentScroll;
    this.spacer = spacer;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvHint = tvHint;
  }

  public abstract void setViewModel(@Nullable ConfirmViewModel viewModel);

  @Nullable
  public ConfirmViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogPermission3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermission3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: with attachToRoot false, the new view is
    // not added to root.
    return ViewDataBinding.<DialogPermission3Binding>inflateInternal(inflater, R.layout.dialog_permission3, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPermission3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermission3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must place the returned root view itself.
    return ViewDataBinding.<DialogPermission3Binding>inflateInternal(inflater, R.layout.dialog_permission3, null, false, component);
  }

  @NonNull
  public static DialogPermission3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermission3Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The cast expects that view to come from
    // dialog_permission3.
    return (DialogPermission3Binding)bind(component, view, R.layout.dialog_permission3);
  }
}

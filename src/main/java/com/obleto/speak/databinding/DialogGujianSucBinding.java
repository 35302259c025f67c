/*
 * Gives typed access to the views of the dialog_gujian_suc layout and holds one ConfirmViewModel
 * variable. The static inflate and bind overloads build an instance from a LayoutInflater or from
 * an existing root view. DialogGujianSucBindingImpl, further on, supplies setViewModel, follows
 * the view model's confirmHintLiveData and routes the cancel and submit clicks.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.R;
import com.obleto.speak.common.dialog.confirm.ConfirmViewModel;

/**
 * Binding for R.layout.dialog_gujian_suc. The view fields are fixed at construction. A concrete
 * subclass provides setViewModel and binding logic.
 */
public abstract class DialogGujianSucBinding extends ViewDataBinding {
  /**
   * Root view of the layout; the Impl casts it from index 0 of the mapped bindings array.
   */
  public final androidx.constraintlayout.widget.ConstraintLayout dialogBg;

  public final View dialogView;

  public final LinearLayout layoutView;

  public final TextView tvCancel;

  public final TextView tvHint;

  public final TextView tvSubmit;

  public final View vTipsSpan;

  /**
   * Written only through setViewModel and read again on each bind pass and each click, so it is
   * null until the first setViewModel call.
   */
  @Bindable
  protected ConfirmViewModel mViewModel;

  protected DialogGujianSucBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout dialogBg, View dialogView,
      LinearLayout layoutView, TextView tvCancel, TextView tvHint, TextView tvSubmit,
      View vTipsSpan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogBg = dialogBg;
    this.dialogView = dialogView;
    this.layoutView = layoutView;
    this.tvCancel = tvCancel;
    this.tvHint = tvHint;
    this.tvSubmit = tvSubmit;
    this.vTipsSpan = vTipsSpan;
  }

  /**
   * Implementations must store the value in mViewModel, because getViewModel returns that field
   * directly.
   */
  public abstract void setViewModel(@Nullable ConfirmViewModel viewModel);

  @Nullable
  public ConfirmViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogGujianSucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes whatever default DataBindingComponent DataBindingUtil currently holds; with
    // attachToRoot true the inflated root is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGujianSucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGujianSucBinding>inflateInternal(inflater, R.layout.dialog_gujian_suc, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGujianSucBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGujianSucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller has to add it to a view hierarchy itself.
    return ViewDataBinding.<DialogGujianSucBinding>inflateInternal(inflater, R.layout.dialog_gujian_suc, null, false, component);
  }

  public static DialogGujianSucBinding bind(@NonNull View view) {
    // Binds with the default component; see the overload below for the rule on which views are
    // accepted.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGujianSucBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_gujian_suc layout, or the cast to this type
    // fails.
    return (DialogGujianSucBinding)bind(component, view, R.layout.dialog_gujian_suc);
  }
}

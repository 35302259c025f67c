/*
 * Declares the view references and the view model slot for the dialog_confirm_free layout. It also
 * offers static factories that inflate that layout or bind an existing view tree and return the
 * binding. A subclass fills the final view fields through the constructor and implements
 * setViewModel to store into mViewModel and request a rebind. getViewModel returns whatever was
 * last stored, or null.
 */
package com.obleto.speak.common.databinding;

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

import com.obleto.speak.common.R;
import com.obleto.speak.common.dialog.confirm.ConfirmViewModel;

public abstract class DialogConfirmFreeBinding extends ViewDataBinding {
  public final androidx.constraintlayout.widget.ConstraintLayout dialogBg;

  public final View dialogView;

  public final LinearLayout layoutView;

  public final TextView tvCancel;

  public final TextView tvContent;

  public final TextView tvCopy;

  public final TextView tvSubmit;

  public final TextView tvTitle;

  public final View vTipsSpan;

  @Bindable
  protected ConfirmViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass registers. The views arrive
   * already cast from its binding array.
   */
  protected DialogConfirmFreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout dialogBg, View dialogView,
      LinearLayout layoutView, TextView tvCancel, TextView tvContent, TextView tvCopy,
      TextView tvSubmit, TextView tvTitle, View vTipsSpan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogBg = dialogBg;
    this.dialogView = dialogView;
    this.layoutView = layoutView;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvCopy = tvCopy;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.vTipsSpan = vTipsSpan;
  }

  public abstract void setViewModel(@Nullable ConfirmViewModel viewModel);

  @Nullable
  public ConfirmViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogConfirmFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogConfirmFreeBinding>inflateInternal(inflater, R.layout.dialog_confirm_free, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConfirmFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout_ attributes on the layout's root
    // element are not applied against any parent.
    return ViewDataBinding.<DialogConfirmFreeBinding>inflateInternal(inflater, R.layout.dialog_confirm_free, null, false, component);
  }

  public static DialogConfirmFreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConfirmFreeBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses ViewDataBinding's static lookup for this layout id; the cast narrows the result to this
    // type.
    return (DialogConfirmFreeBinding)bind(component, view, R.layout.dialog_confirm_free);
  }
}

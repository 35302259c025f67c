/*
 * Declares the view fields of the status filter dialog layout and the static factories that
 * inflate or bind it. The overloads without a component pass DataBindingUtil's default component
 * to the overloads that take one. Those hand the layout id to the ViewDataBinding runtime, which
 * creates the concrete subclass that fills the fields.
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

import com.shawnlin.numberpicker.NumberPicker;
import com.obleto.speak.R;

public abstract class DialogStatusFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final NumberPicker pickerStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each field is set once from the view the subclass found for it; _localFieldCount is the number
   * of observable field ids the subclass may register.
   */
  protected DialogStatusFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm, TextView btnReset, View divider, ImageView ivClose,
      NumberPicker pickerStatus, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.divider = divider;
    this.ivClose = ivClose;
    this.pickerStatus = pickerStatus;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogStatusFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot behaves as in LayoutInflater: when true, the inflated root is added to root;
    // when false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogStatusFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogStatusFilterBinding>inflateInternal(inflater, R.layout.dialog_status_filter, root, attachToRoot, component);
  }

  @NonNull
  public static DialogStatusFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogStatusFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<DialogStatusFilterBinding>inflateInternal(inflater, R.layout.dialog_status_filter, null, false, component);
  }

  public static DialogStatusFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogStatusFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists instead of inflating one; the view is expected to be the
    // root inflated from dialog_status_filter, since that layout id is what the runtime is given.
    return (DialogStatusFilterBinding)bind(component, view, R.layout.dialog_status_filter);
  }
}

/*
 * Binds the dialog_new_loading layout, exposing its text view and loading image as fields and
 * holding one string variable whose setter a subclass supplies. The inflate methods create the
 * layout and its binding together, while bind wraps a view that is already inflated. The overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.obleto.base.databinding;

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

import com.obleto.base.R;

public abstract class DialogNewLoadingBinding extends ViewDataBinding {
  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageView ivLoading;

  /**
   * Holds the last value passed to setHintText; getHintText reads it back unchanged, so it may be
   * null or empty.
   */
  @Bindable
  protected String mHintText;

  protected DialogNewLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hintText, ImageView ivLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hintText = hintText;
    this.ivLoading = ivLoading;
  }

  /**
   * The implementation stores the value, marks the hint as changed and requests a rebind, so the
   * view catches up later rather than at once.
   */
  public abstract void setHintText(@Nullable String hintText);

  @Nullable
  public String getHintText() {
    return mHintText;
  }

  @NonNull
  public static DialogNewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNewLoadingBinding>inflateInternal(inflater, R.layout.dialog_new_loading, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attaching, so the caller must add the returned root view to a
    // view hierarchy itself.
    return ViewDataBinding.<DialogNewLoadingBinding>inflateInternal(inflater, R.layout.dialog_new_loading, null, false, component);
  }

  public static DialogNewLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogNewLoadingBinding)bind(component, view, R.layout.dialog_new_loading);
  }
}

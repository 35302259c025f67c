/*
 * Gives typed access to the seven views of the dialog_my_name layout and provides static entry
 * points that create or attach the binding. The inflate overloads differ in parent handling and in
 * component, and each one ends in ViewDataBinding.inflateInternal with R.layout.dialog_my_name;
 * the bind overloads end in ViewDataBinding.bind. The overloads that take a component are
 * deprecated, while the others pass DataBindingUtil.getDefaultComponent(). No bindable variable is
 * declared, so the type carries views only.
 */
package com.obleto.zego.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obleto.zego.R;

/**
 * Binding for the dialog_my_name layout, the rename dialog of the group chat. Each field holds the view with the matching id.
 */
public abstract class DialogMyNameBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View dialogView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etUserName;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvSubmit;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.view.View vBg;

  @NonNull
  public final android.view.View vTipsSpan;

  /**
   * A subclass calls this after finding the views; _localFieldCount is the number of observable
   * fields the binding watches, and it goes straight to ViewDataBinding.
   */
  protected DialogMyNameBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View dialogView, androidx.appcompat.widget.AppCompatEditText etUserName, android.widget.TextView tvCancel, android.widget.TextView tvSubmit, android.widget.TextView tvTitle, android.view.View vBg, android.view.View vTipsSpan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogView = dialogView;
    this.etUserName = etUserName;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
    this.vTipsSpan = vTipsSpan;
  }

  @NonNull
  public static DialogMyNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMyNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogMyNameBinding>inflateInternal(inflater, R.layout.dialog_my_name, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMyNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMyNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means LayoutInflater has nothing to build layout parameters from, so layout_
    // attributes on the root view are dropped.
    return ViewDataBinding.<DialogMyNameBinding>inflateInternal(inflater, R.layout.dialog_my_name, null, false, component);
  }

  public static DialogMyNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMyNameBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast holds only if that view came from
    // dialog_my_name.
    return (DialogMyNameBinding)bind(component, view, R.layout.dialog_my_name);
  }
}

/*
 * Exposes two LinearLayouts of dialog_doc_setting as public final fields, with static factories
 * that inflate that layout or bind an existing view to it. The non-deprecated inflate and bind
 * methods pass DataBindingUtil's default component on to deprecated overloads, which call into
 * ViewDataBinding with R.layout.dialog_doc_setting.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obleto.speak.R;

/**
 * Binding for the dialog_doc_setting layout.
 */
public abstract class DialogDocSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemDelete;

  @NonNull
  public final LinearLayout itemEditOrigin;

  /**
   * Called by the subclass with views it has already found and cast. The local field count is 0
   * there, because nothing is observed.
   */
  protected DialogDocSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout itemDelete, LinearLayout itemEditOrigin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDelete = itemDelete;
    this.itemEditOrigin = itemEditOrigin;
  }

  @NonNull
  public static DialogDocSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDocSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the binding the library creates for the newly inflated layout, cast to this type.
    return ViewDataBinding.<DialogDocSettingBinding>inflateInternal(inflater, R.layout.dialog_doc_setting, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDocSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDocSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the caller to add getRoot() to a view
    // hierarchy.
    return ViewDataBinding.<DialogDocSettingBinding>inflateInternal(inflater, R.layout.dialog_doc_setting, null, false, component);
  }

  public static DialogDocSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDocSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDocSettingBinding)bind(component, view, R.layout.dialog_doc_setting);
  }
}

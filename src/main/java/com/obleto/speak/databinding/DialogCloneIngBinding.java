/*
 * Holds the background FrameLayout and the loading ImageView of dialog_clone_ing, plus a
 * ConfirmViewModel variable that callers set through the abstract setViewModel. getViewModel
 * returns whatever was last set, or null before any call. Instances come from the inflate and bind
 * factories, which forward to ViewDataBinding with this layout's id.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obleto.speak.R;

/**
 * Binding for the dialog_clone_ing layout.
 */
public abstract class DialogCloneIngBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout dialogBg;

  @NonNull
  public final ImageView ivLoading;

  @Bindable
  protected com.obleto.speak.common.dialog.confirm.ConfirmViewModel mViewModel;

  protected DialogCloneIngBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout dialogBg, ImageView ivLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogBg = dialogBg;
    this.ivLoading = ivLoading;
  }

  /**
   * The shown implementation stores the value, sets its dirty bit, notifies BR.viewModel listeners
   * and requests a rebind.
   */
  public abstract void setViewModel(@Nullable com.obleto.speak.common.dialog.confirm.ConfirmViewModel viewModel);

  @Nullable
  public com.obleto.speak.common.dialog.confirm.ConfirmViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogCloneIngBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent(), which stays null unless the app has
    // installed a default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCloneIngBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCloneIngBinding>inflateInternal(inflater, R.layout.dialog_clone_ing, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCloneIngBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCloneIngBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false leave the root detached and its layout_ attributes
    // unresolved.
    return ViewDataBinding.<DialogCloneIngBinding>inflateInternal(inflater, R.layout.dialog_clone_ing, null, false, component);
  }

  public static DialogCloneIngBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCloneIngBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_clone_ing.
    return (DialogCloneIngBinding)bind(component, view, R.layout.dialog_clone_ing);
  }
}

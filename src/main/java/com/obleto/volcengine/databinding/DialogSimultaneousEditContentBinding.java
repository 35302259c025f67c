/*
 * Holds the seven views of the dialog_simultaneous_edit_content layout as public final fields and
 * offers static ways to obtain an instance. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and bind wraps a view that has already been
 * inflated, so callers never construct this abstract type directly.
 */
package com.obleto.volcengine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obleto.volcengine.R;

public abstract class DialogSimultaneousEditContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText etSource;

  @NonNull
  public final EditText etTarget;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass in the views they located in the layout. _localFieldCount tells the base class
   * how many observed fields the subclass tracks, and each view field is assigned exactly once
   * here.
   */
  protected DialogSimultaneousEditContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, TextView btnConfirm, LinearLayout container,
      EditText etSource, EditText etTarget, ImageView ivDelete, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.container = container;
    this.etSource = etSource;
    this.etTarget = etTarget;
    this.ivDelete = ivDelete;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot false, root supplies only layout
   * parameters, and the caller must add the returned view itself.
   */
  @NonNull
  public static DialogSimultaneousEditContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component overload that all the other inflate paths that take a parent reach.
   */
  @NonNull
  @Deprecated
  public static DialogSimultaneousEditContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSimultaneousEditContentBinding>inflateInternal(inflater, R.layout.dialog_simultaneous_edit_content, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is not attached to any
   * ViewGroup.
   */
  @NonNull
  public static DialogSimultaneousEditContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSimultaneousEditContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSimultaneousEditContentBinding>inflateInternal(inflater, R.layout.dialog_simultaneous_edit_content, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static DialogSimultaneousEditContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSimultaneousEditContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by this layout id, and the result is cast to this type.
    return (DialogSimultaneousEditContentBinding)bind(component, view, R.layout.dialog_simultaneous_edit_content);
  }
}

/*
 * Holds typed references to the child views of the layout_float_trans layout so callers can reach
 * them without looking them up by id. A concrete subclass finds the views and passes them in
 * through the protected constructor. The static inflate and bind factories hand the work to the
 * ViewDataBinding base class, either inflating R.layout.layout_float_trans or attaching to a view
 * that already exists. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.obleto.speak.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.common.R;

public abstract class LayoutFloatTransBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAutoPlay;

  @NonNull
  public final CheckBox cbFontSize;

  @NonNull
  public final TextView cbOnlyTransStr;

  @NonNull
  public final ConstraintLayout clHide;

  @NonNull
  public final ConstraintLayout clShow;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final ScrollView layoutFloatMessage;

  @NonNull
  public final ImageView tvDisMic;

  @NonNull
  public final TextView tvMessage;

  /**
   * The subclass calls this with views already found in the inflated tree; the parameters are not
   * in field-declaration order, so each value must match the field it is assigned to.
   */
  protected LayoutFloatTransBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAutoPlay, CheckBox cbFontSize, TextView cbOnlyTransStr, ConstraintLayout clHide,
      ConstraintLayout clShow, ImageView ivClose, ImageView ivMic, ScrollView layoutFloatMessage,
      ImageView tvDisMic, TextView tvMessage) {
    // _localFieldCount is how many observable fields the base class tracks; the concrete subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAutoPlay = cbAutoPlay;
    this.cbFontSize = cbFontSize;
    this.cbOnlyTransStr = cbOnlyTransStr;
    this.clHide = clHide;
    this.clShow = clShow;
    this.ivClose = ivClose;
    this.ivMic = ivMic;
    this.layoutFloatMessage = layoutFloatMessage;
    this.tvDisMic = tvDisMic;
    this.tvMessage = tvMessage;
  }

  /**
   * Uses the default binding component, so callers need not supply one.
   */
  @NonNull
  public static LayoutFloatTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
   * and returns the binding for the new tree.
   */
  @NonNull
  @Deprecated
  public static LayoutFloatTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFloatTransBinding>inflateInternal(inflater, R.layout.layout_float_trans, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFloatTransBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root is null and attachToRoot is false, so the returned tree has no parent; the caller must
   * add getRoot() to a container.
   */
  @NonNull
  @Deprecated
  public static LayoutFloatTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFloatTransBinding>inflateInternal(inflater, R.layout.layout_float_trans, null, false, component);
  }

  public static LayoutFloatTransBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of a layout_float_trans tree, because that layout id is what the base
   * bind is given.
   */
  @Deprecated
  public static LayoutFloatTransBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutFloatTransBinding)bind(component, view, R.layout.layout_float_trans);
  }
}

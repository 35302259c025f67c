/*
 * Holds typed references to the five views of the layout_item_relax_to layout and offers static
 * factories that inflate that layout or bind to an existing view from it. No bindable variables
 * are declared, so a binding only exposes its views. The overloads without a component use the
 * default DataBindingComponent.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.R;

public abstract class LayoutItemRelaxToBinding extends ViewDataBinding {
  @NonNull
  public final TextView toText;

  @NonNull
  public final TextView tvMsgTime;

  @NonNull
  public final ConstraintLayout viewContent;

  @NonNull
  public final LinearLayoutCompat viewMain;

  @NonNull
  public final LinearLayoutCompat viewTop;

  /**
   * Stores views that a subclass has already resolved; each field is set once here.
   */
  protected LayoutItemRelaxToBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView toText, TextView tvMsgTime, ConstraintLayout viewContent,
      LinearLayoutCompat viewMain, LinearLayoutCompat viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toText = toText;
    this.tvMsgTime = tvMsgTime;
    this.viewContent = viewContent;
    this.viewMain = viewMain;
    this.viewTop = viewTop;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static LayoutItemRelaxToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemRelaxToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_item_relax_to and returns its binding.
    return ViewDataBinding.<LayoutItemRelaxToBinding>inflateInternal(inflater, R.layout.layout_item_relax_to, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller adds the root view to a
   * hierarchy.
   */
  @NonNull
  public static LayoutItemRelaxToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemRelaxToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemRelaxToBinding>inflateInternal(inflater, R.layout.layout_item_relax_to, null, false, component);
  }

  /**
   * For a view inflated from layout_item_relax_to; the result is cast to this type.
   */
  public static LayoutItemRelaxToBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemRelaxToBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutItemRelaxToBinding)bind(component, view, R.layout.layout_item_relax_to);
  }
}

/*
 * Base type for the update screen's binding: it holds the views of R.layout.layout_gujian_update
 * as public final fields and stores the GujianViewModel variable. Its static factories either
 * inflate the layout or attach a binding to a view already inflated from it. Subclasses supply
 * setVm, and callers reach the views through the fields and the model through getVm.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.R;
import com.obleto.speak.ui.base.my.gujian.GujianViewModel;

public abstract class LayoutGujianUpdateBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHelpContent;

  @NonNull
  public final TextView tvHelpContent2;

  @NonNull
  public final TextView tvHelpTitle;

  @NonNull
  public final TextView tvVersionName;

  @NonNull
  public final TextView tvVersionSize;

  @NonNull
  public final TextView tvVersionUpdate;

  @NonNull
  public final ConstraintLayout vUpdateBg;

  @NonNull
  public final FrameLayout viewGujianUpdate;

  @Bindable
  protected GujianViewModel mVm;

  /**
   * The views arrive already found by the caller, and _localFieldCount tells ViewDataBinding how
   * many observable fields it may track.
   */
  protected LayoutGujianUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHelpContent, TextView tvHelpContent2, TextView tvHelpTitle, TextView tvVersionName,
      TextView tvVersionSize, TextView tvVersionUpdate, ConstraintLayout vUpdateBg,
      FrameLayout viewGujianUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHelpContent = tvHelpContent;
    this.tvHelpContent2 = tvHelpContent2;
    this.tvHelpTitle = tvHelpTitle;
    this.tvVersionName = tvVersionName;
    this.tvVersionSize = tvVersionSize;
    this.tvVersionUpdate = tvVersionUpdate;
    this.vUpdateBg = vUpdateBg;
    this.viewGujianUpdate = viewGujianUpdate;
  }

  public abstract void setVm(@Nullable GujianViewModel vm);

  @Nullable
  public GujianViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutGujianUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot true and a non-null root, the
    // inflated view is added to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGujianUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGujianUpdateBinding>inflateInternal(inflater, R.layout.layout_gujian_update, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGujianUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGujianUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached and without parent layout parameters.
    return ViewDataBinding.<LayoutGujianUpdateBinding>inflateInternal(inflater, R.layout.layout_gujian_update, null, false, component);
  }

  /**
   * Meant for a view already inflated from layout_gujian_update, and the result is cast to this
   * type.
   */
  public static LayoutGujianUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGujianUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutGujianUpdateBinding)bind(component, view, R.layout.layout_gujian_update);
  }
}

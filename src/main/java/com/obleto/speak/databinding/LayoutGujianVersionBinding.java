/*
 * Base type for the version screen's binding: it exposes the views of
 * R.layout.layout_gujian_version as public final fields, among them a submit button, several
 * version texts and two containers, and it stores the GujianViewModel variable. Static inflate and
 * bind methods create a binding from a LayoutInflater or attach one to a view already inflated
 * from that layout. setVm is left to the subclass.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.R;
import com.obleto.speak.ui.base.my.gujian.GujianViewModel;

public abstract class LayoutGujianVersionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton cloneSubmit;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVersionContent;

  @NonNull
  public final TextView tvVersionNew;

  @NonNull
  public final TextView tvVersionTitle;

  @NonNull
  public final ConstraintLayout vSettingBg;

  @NonNull
  public final FrameLayout viewTop;

  /**
   * The subclass's setVm stores the model here, and getVm returns it as it is.
   */
  @Bindable
  protected GujianViewModel mVm;

  /**
   * Passes the count of observable fields the subclass will track up to ViewDataBinding, then
   * keeps each view it was given.
   */
  protected LayoutGujianVersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton cloneSubmit, TextView tvVersion, TextView tvVersionContent,
      TextView tvVersionNew, TextView tvVersionTitle, ConstraintLayout vSettingBg,
      FrameLayout viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cloneSubmit = cloneSubmit;
    this.tvVersion = tvVersion;
    this.tvVersionContent = tvVersionContent;
    this.tvVersionNew = tvVersionNew;
    this.tvVersionTitle = tvVersionTitle;
    this.vSettingBg = vSettingBg;
    this.viewTop = viewTop;
  }

  public abstract void setVm(@Nullable GujianViewModel vm);

  @Nullable
  public GujianViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutGujianVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. root and attachToRoot have LayoutInflater's meaning:
    // root gives layout parameters and, when attachToRoot is true, becomes the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGujianVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGujianVersionBinding>inflateInternal(inflater, R.layout.layout_gujian_version, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGujianVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGujianVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached.
    return ViewDataBinding.<LayoutGujianVersionBinding>inflateInternal(inflater, R.layout.layout_gujian_version, null, false, component);
  }

  public static LayoutGujianVersionBinding bind(@NonNull View view) {
    // Expects a view inflated from layout_gujian_version, and the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGujianVersionBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutGujianVersionBinding)bind(component, view, R.layout.layout_gujian_version);
  }
}

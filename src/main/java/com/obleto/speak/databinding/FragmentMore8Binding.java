/*
 * Holds typed references to five views of the fragment_more8 layout and a bindable MoreViewModel8
 * slot. Static factories inflate the layout or bind a view that already exists. Every factory ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.fragment_more8. The concrete subclass
 * supplies the view references through the protected constructor and implements setVm.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obleto.speak.R;
import com.obleto.speak.ui.theme8.more.MoreViewModel8;

public abstract class FragmentMore8Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBattery;

  @NonNull
  public final ImageView ivImgAbout;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivSignal;

  @NonNull
  public final RecyclerView rvMore;

  /**
   * Read back by getVm and by the subclass whenever it rebinds; it stays null until setVm runs.
   */
  @Bindable
  protected MoreViewModel8 mVm;

  protected FragmentMore8Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBattery, ImageView ivImgAbout, ImageView ivLogo, ImageView ivSignal,
      RecyclerView rvMore) {
    // The count forwarded here is the number of observable slots the subclass uses to watch
    // LiveData fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBattery = ivBattery;
    this.ivImgAbout = ivImgAbout;
    this.ivLogo = ivLogo;
    this.ivSignal = ivSignal;
    this.rvMore = rvMore;
  }

  public abstract void setVm(@Nullable MoreViewModel8 vm);

  @Nullable
  public MoreViewModel8 getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentMore8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. root supplies layout parameters and becomes the parent
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated bindingComponent is deprecated
   */
  @Deprecated
  @NonNull
  public static FragmentMore8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentMore8Binding>inflateInternal(inflater, R.layout.fragment_more8, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMore8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated bindingComponent is deprecated
   */
  @Deprecated
  @NonNull
  public static FragmentMore8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the returned root view is detached and the caller must add it.
    return ViewDataBinding.<FragmentMore8Binding>inflateInternal(inflater, R.layout.fragment_more8, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentMore8Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated bindingComponent is deprecated
   */
  @Deprecated
  @NonNull
  public static FragmentMore8Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes view is the root of a fragment_more8 layout.
    return (FragmentMore8Binding)bind(bindingComponent, view, R.layout.fragment_more8);
  }
}

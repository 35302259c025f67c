package com.obleto.speak.downLoad.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.obleto.speak.downLoad.DownLoadViewModel;
import com.obleto.speak.downLoad.R;

/**
 * Gives typed access to the views of R.layout.fragment_down_load and to its single variable, vm.
 * The three view fields are never null.
 */
public abstract class FragmentDownLoadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvLanguageTitle;

  /**
   * This is written by setVm, which also marks flag 0x4 dirty and schedules a rebind. Assigning
   * the field directly would skip both.
   */
  @Bindable
  protected DownLoadViewModel mVm;

  protected FragmentDownLoadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RecyclerView recyclerView, TextView tvLanguageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.tvLanguageTitle = tvLanguageTitle;
  }

  public abstract void setVm(@Nullable DownLoadViewModel vm);

  /**
   * Returns null until setVm has been called, or after it was called with null.
   */
  @Nullable
  public DownLoadViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component. With attachToRoot true and a non-null root, the layout is
   * added to root.
   */
  @NonNull
  public static FragmentDownLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_down_load, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDownLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDownLoadBinding>inflateInternal(inflater, R.layout.fragment_down_load, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so layout_ attributes on the layout root are dropped.
   */
  @NonNull
  public static FragmentDownLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_down_load, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDownLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDownLoadBinding>inflateInternal(inflater, R.layout.fragment_down_load, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_down_load layout.
   */
  public static FragmentDownLoadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentDownLoadBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDownLoadBinding)bind(component, view, R.layout.fragment_down_load);
  }
}

/*
 * Holds typed references to the four views of the fragment_relax_record_list layout and a
 * RelaxRecordViewModel slot, leaving setVm to a subclass. The static inflate and bind overloads
 * all go through ViewDataBinding with that layout. The forms without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.obleto.speak.databinding;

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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obleto.speak.R;
import com.obleto.speak.ui.base.relax.record.RelaxRecordViewModel;

public abstract class FragmentRelaxRecordListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView myTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Written by the subclass's setVm; getVm returns it unchanged, null until a view model is set.
   */
  @Bindable
  protected RelaxRecordViewModel mVm;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; each view is stored as
   * given.
   */
  protected FragmentRelaxRecordListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, TextView myTitle, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.myTitle = myTitle;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setVm(@Nullable RelaxRecordViewModel vm);

  @Nullable
  public RelaxRecordViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot true the layout is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentRelaxRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRelaxRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRelaxRecordListBinding>inflateInternal(inflater, R.layout.fragment_relax_record_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the returned root view
   * itself.
   */
  @NonNull
  public static FragmentRelaxRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRelaxRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRelaxRecordListBinding>inflateInternal(inflater, R.layout.fragment_relax_record_list, null, false, component);
  }

  /**
   * The view must be the root of a fragment_relax_record_list layout for the cast in the component
   * overload to hold.
   */
  public static FragmentRelaxRecordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRelaxRecordListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRelaxRecordListBinding)bind(component, view, R.layout.fragment_relax_record_list);
  }
}

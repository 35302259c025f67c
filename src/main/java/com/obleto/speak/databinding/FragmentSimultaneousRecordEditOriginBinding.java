/*
 * Exposes the seven identified views of the fragment_simultaneous_record_edit_origin layout as
 * final typed fields and holds one bindable view-model reference, vm. The static inflate and bind
 * methods are the entry points. Their short forms pass DataBindingUtil's default component to the
 * long forms, which hand the layout id to ViewDataBinding and return the binding it creates. A
 * subclass supplies setVm and fills the fields through the protected constructor, so each view
 * field is set once and never changes.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obleto.speak.R;
import com.obleto.speak.common.widget.OpusRawPlayView;
import com.obleto.speak.ui.base.simultaneousAi.detail.SimultaneousRecordEditlViewModel;

/**
 * Gives typed access to the views of fragment_simultaneous_record_edit_origin and holds a vm of type
 * SimultaneousRecordEditlViewModel.
 */
public abstract class FragmentSimultaneousRecordEditOriginBinding extends ViewDataBinding {
  @NonNull
  public final OpusRawPlayView bottomPlay;

  @NonNull
  public final ConstraintLayout playerBar;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final AppCompatButton tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read by getVm and assigned only by a subclass, as its setVm does, so it stays null until then.
   */
  @Bindable
  protected SimultaneousRecordEditlViewModel mVm;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and each view argument is stored unchanged
   * in the field of the same name.
   */
  protected FragmentSimultaneousRecordEditOriginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OpusRawPlayView bottomPlay, ConstraintLayout playerBar,
      RecyclerView rvContent, ConstraintLayout titleBar, TextView tvCancel, AppCompatButton tvSave,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomPlay = bottomPlay;
    this.playerBar = playerBar;
    this.rvContent = rvContent;
    this.titleBar = titleBar;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable SimultaneousRecordEditlViewModel vm);

  @Nullable
  public SimultaneousRecordEditlViewModel getVm() {
    return mVm;
  }

  /**
   * Delegates to the four-argument form with DataBindingUtil's default component.
   */
  @NonNull
  public static FragmentSimultaneousRecordEditOriginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSimultaneousRecordEditOriginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSimultaneousRecordEditOriginBinding>inflateInternal(inflater, R.layout.fragment_simultaneous_record_edit_origin, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the root view itself.
   */
  @NonNull
  public static FragmentSimultaneousRecordEditOriginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSimultaneousRecordEditOriginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSimultaneousRecordEditOriginBinding>inflateInternal(inflater, R.layout.fragment_simultaneous_record_edit_origin, null, false, component);
  }

  /**
   * Uses the same default-component delegation as the inflate overloads.
   */
  public static FragmentSimultaneousRecordEditOriginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSimultaneousRecordEditOriginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_simultaneous_record_edit_origin inflation for the cast to
    // hold.
    return (FragmentSimultaneousRecordEditOriginBinding)bind(component, view, R.layout.fragment_simultaneous_record_edit_origin);
  }
}

/*
 * Declares typed view fields and a bindable CloneMainViewModel for the fragment_clone_main layout,
 * plus static factories that either inflate that layout or bind an already inflated view. The base
 * constructor receives the resolved views once and keeps them in final fields; a concrete subclass
 * implements setVm and the binding logic.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.obleto.speak.ui.cloning.CloneMainViewModel;

/**
 * Abstract because setVm and the rebind logic live in a subclass that is built for this layout.
 */
public abstract class FragmentCloneMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView breathingCircle;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final TextView cloneChange;

  @NonNull
  public final TextView cloneHint;

  @NonNull
  public final TextView cloneRecordTitle;

  @NonNull
  public final AppCompatButton cloneSubmit;

  @NonNull
  public final ImageView iconRecording;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout viewCloneTop;

  @NonNull
  public final LinearLayout viewHint;

  @NonNull
  public final TextView vtAudioHint;

  @NonNull
  public final TextView vtAudioStart;

  @NonNull
  public final TextView vtAudioStartIng;

  @Bindable
  protected CloneMainViewModel mVm;

  /**
   * Callers must pass the views in this exact order, since each argument is stored in the field of
   * the same name with no further checks.
   */
  protected FragmentCloneMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView breathingCircle, CheckBox cbAgreement, TextView cloneChange, TextView cloneHint,
      TextView cloneRecordTitle, AppCompatButton cloneSubmit, ImageView iconRecording,
      ImageView ivBack, RecyclerView recyclerView, TextView tvAgreement, TextView tvTitle,
      ConstraintLayout viewCloneTop, LinearLayout viewHint, TextView vtAudioHint,
      TextView vtAudioStart, TextView vtAudioStartIng) {
    super(_bindingComponent, _root, _localFieldCount);
    this.breathingCircle = breathingCircle;
    this.cbAgreement = cbAgreement;
    this.cloneChange = cloneChange;
    this.cloneHint = cloneHint;
    this.cloneRecordTitle = cloneRecordTitle;
    this.cloneSubmit = cloneSubmit;
    this.iconRecording = iconRecording;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.tvAgreement = tvAgreement;
    this.tvTitle = tvTitle;
    this.viewCloneTop = viewCloneTop;
    this.viewHint = viewHint;
    this.vtAudioHint = vtAudioHint;
    this.vtAudioStart = vtAudioStart;
    this.vtAudioStartIng = vtAudioStartIng;
  }

  /**
   * Implementations store the model in mVm and schedule a rebind; null is allowed.
   */
  public abstract void setVm(@Nullable CloneMainViewModel vm);

  @Nullable
  public CloneMainViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCloneMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCloneMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root, as with LayoutInflater.
    return ViewDataBinding.<FragmentCloneMainBinding>inflateInternal(inflater, R.layout.fragment_clone_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCloneMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCloneMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentCloneMainBinding>inflateInternal(inflater, R.layout.fragment_clone_main, null, false, component);
  }

  @NonNull
  public static FragmentCloneMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCloneMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view; the cast holds for
    // views of fragment_clone_main.
    return (FragmentCloneMainBinding)bind(component, view, R.layout.fragment_clone_main);
  }
}

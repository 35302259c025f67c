/*
 * Declares the typed view references and view-model slot for the photo-translation result layout,
 * plus static factories that inflate that layout or bind an already-inflated view. Every factory
 * routes to one layout resource, and the concrete view set depends on the caller. The view model
 * is held in mVm, which subclasses assign through setVm.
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

import com.obleto.speak.R;
import com.obleto.speak.result.ResultFragmentViewModel;

public abstract class FragmentPhotoTransResultBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewCenter;

  @NonNull
  public final ImageView viewChange;

  @NonNull
  public final ImageView viewCopy1;

  @NonNull
  public final ImageView viewCopy2;

  @NonNull
  public final View viewFrom;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewTo;

  @Bindable
  protected ResultFragmentViewModel mVm;

  /**
   * The local field count is passed straight to the superclass, which sizes its observer table
   * from it.
   */
  protected FragmentPhotoTransResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvTitle, View viewCenter, ImageView viewChange, ImageView viewCopy1,
      ImageView viewCopy2, View viewFrom, View viewLine1, View viewLine2, View viewTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.viewCenter = viewCenter;
    this.viewChange = viewChange;
    this.viewCopy1 = viewCopy1;
    this.viewCopy2 = viewCopy2;
    this.viewFrom = viewFrom;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewTo = viewTo;
  }

  /**
   * Implementations store the model and schedule a rebind. getVm only returns the stored field.
   */
  public abstract void setVm(@Nullable ResultFragmentViewModel vm);

  @Nullable
  public ResultFragmentViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentPhotoTransResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentPhotoTransResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPhotoTransResultBinding>inflateInternal(inflater, R.layout.fragment_photo_trans_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhotoTransResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentPhotoTransResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentPhotoTransResultBinding>inflateInternal(inflater, R.layout.fragment_photo_trans_result, null, false, component);
  }

  /**
   * Binds a view that was already inflated from the result layout instead of inflating a new one.
   */
  public static FragmentPhotoTransResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentPhotoTransResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the binding created matches this layout.
    return (FragmentPhotoTransResultBinding)bind(component, view, R.layout.fragment_photo_trans_result);
  }
}

/*
 * Declares the view fields and factory methods for the fragment_speak_flash layout, with the
 * concrete binding supplied by a subclass through the protected constructor. The inflate overloads
 * inflate that layout through ViewDataBinding.inflateInternal, and the bind overloads attach to a
 * view that is already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.fenroria.mosstalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenroria.mosstalk.R;
import com.obleto.speak.flash.SpeakFlashViewModel;

public abstract class FragmentSpeakFlashBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appTransOneEn;

  @NonNull
  public final TextView appTransOneHint;

  @NonNull
  public final ImageView ivFlashD;

  @NonNull
  public final ConstraintLayout splashIV;

  /**
   * The model is held here so getVm can return it. setVm is left to the subclass, which decides
   * whether setting it triggers a rebind.
   */
  @Bindable
  protected SpeakFlashViewModel mVm;

  /**
   * _localFieldCount goes to the base class as the number of observable fields this binding
   * tracks.
   */
  protected FragmentSpeakFlashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appIcon, TextView appTransOneEn, TextView appTransOneHint, ImageView ivFlashD,
      ConstraintLayout splashIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appIcon = appIcon;
    this.appTransOneEn = appTransOneEn;
    this.appTransOneHint = appTransOneHint;
    this.ivFlashD = ivFlashD;
    this.splashIV = splashIV;
  }

  public abstract void setVm(@Nullable SpeakFlashViewModel vm);

  @Nullable
  public SpeakFlashViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSpeakFlashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpeakFlashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentSpeakFlashBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_speak_flash, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpeakFlashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpeakFlashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the root view itself.
    return (FragmentSpeakFlashBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_speak_flash, null, false, component);
  }

  public static FragmentSpeakFlashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpeakFlashBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind which binding to build for the view, and the result is
    // cast to this type.
    return (FragmentSpeakFlashBinding)bind(component, view, R.layout.fragment_speak_flash);
  }
}

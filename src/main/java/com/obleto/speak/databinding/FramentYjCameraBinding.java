/*
 * Abstract data binding for the R.layout.frament_yj_camera layout. It holds the nine views found
 * in that layout and the YjCameraViewModel, while a subclass supplies setVm. Every inflate
 * overload ends in ViewDataBinding.inflateInternal and every bind overload in the base bind, with
 * the non-deprecated ones supplying DataBindingUtil's default component.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obleto.base.widget.MarqueeTextView;
import com.obleto.speak.R;
import com.obleto.speak.camera.YjCameraViewModel;
import com.obleto.speak.camera.helper.FocusImageView;

public abstract class FramentYjCameraBinding extends ViewDataBinding {

  // views
  @NonNull
  public final ImageView captureButton;
  @NonNull
  public final FocusImageView focusView;
  @NonNull
  public final MarqueeTextView formLanguage;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final ImageView ivChange;
  @NonNull
  public final PreviewView previewView;
  @NonNull
  public final MarqueeTextView toLanguage;
  @NonNull
  public final View vLanguageBg;
  @NonNull
  public final ConstraintLayout viewCamera;
  /**
   * Returned by getVm; setVm is abstract, so storing into this field is left to the subclass.
   */
  @Bindable
  protected YjCameraViewModel mVm;

  protected FramentYjCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView captureButton, FocusImageView focusView, MarqueeTextView formLanguage,
      ImageView ivBack, ImageView ivChange, PreviewView previewView,
      MarqueeTextView toLanguage, View vLanguageBg,
      ConstraintLayout viewCamera) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.captureButton = captureButton;
    this.focusView = focusView;
    this.formLanguage = formLanguage;
    this.ivBack = ivBack;
    this.ivChange = ivChange;
    this.previewView = previewView;
    this.toLanguage = toLanguage;
    this.vLanguageBg = vLanguageBg;
    this.viewCamera = viewCamera;
  }

  public abstract void setVm(@Nullable YjCameraViewModel vm);

  @Nullable
  public YjCameraViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FramentYjCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FramentYjCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false still lets the parent's layout params apply without
    // adding the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FramentYjCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The cast holds only if the inflated layout's binding is this class or a subclass.
    return (FramentYjCameraBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frament_yj_camera,
        null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FramentYjCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (FramentYjCameraBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frament_yj_camera,
        root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FramentYjCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FramentYjCameraBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Returns the binding for a view already inflated from this layout.
    return (FramentYjCameraBinding) bind(bindingComponent, view, R.layout.frament_yj_camera);
  }
}

/*
 * Declares typed handles for the views of layout_speak_main_center_view and a bindable
 * SpeakMainViewModel slot. It also provides static factories that create the binding either by
 * inflating that layout or by binding an already inflated view. Subclasses supply setVm, and the
 * constructor only stores the view references it is given once the base class is set up.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.R;
import com.obleto.speak.ui.base.main.SpeakMainViewModel;

public abstract class LayoutSpeakMainCenterViewBinding extends ViewDataBinding {


  public final ImageView iconImg1;
  public final ImageView iconImg13;
  public final ImageView iconImg2;
  public final ImageView iconImg3;
  public final ImageView iconImg4;
  public final Switch switchAutoPlayState;
  public final Switch switchCopy;
  public final Switch switchShowFloat;
  public final Switch switchShowTrans;
  public final Switch switchTransState;
  public final LinearLayoutCompat vCenterView;
  public final View viewLine1;
  public final View viewLine13;
  public final View viewLine2;
  public final View viewLine3;

  /**
   * _localFieldCount is the number of observable fields the concrete binding tracks; it is handed
   * to ViewDataBinding.
   */
  protected LayoutSpeakMainCenterViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconImg1, ImageView iconImg13, ImageView iconImg2, ImageView iconImg3, ImageView iconImg4, Switch switchAutoPlayState, Switch switchCopy, Switch switchShowFloat, Switch switchShowTrans, Switch switchTransState, LinearLayoutCompat vCenterView, View viewLine1, View viewLine13, View viewLine2, View viewLine3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImg1 = iconImg1;
    this.iconImg13 = iconImg13;
    this.iconImg2 = iconImg2;
    this.iconImg3 = iconImg3;
    this.iconImg4 = iconImg4;
    this.switchAutoPlayState = switchAutoPlayState;
    this.switchCopy = switchCopy;
    this.switchShowFloat = switchShowFloat;
    this.switchShowTrans = switchShowTrans;
    this.switchTransState = switchTransState;
    this.vCenterView = vCenterView;
    this.viewLine1 = viewLine1;
    this.viewLine13 = viewLine13;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }
  public abstract void setVm(@Nullable SpeakMainViewModel vm);
  @Nullable
  public SpeakMainViewModel getVm() {
    return mVm;
  }
  @Bindable
  @Nullable
  protected SpeakMainViewModel mVm;

  @NonNull
  public static LayoutSpeakMainCenterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static LayoutSpeakMainCenterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding built for it.
    return ViewDataBinding.<LayoutSpeakMainCenterViewBinding>inflateInternal(inflater, R.layout.layout_speak_main_center_view, root, attachToRoot, component);
  }
  @NonNull
  public static LayoutSpeakMainCenterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static LayoutSpeakMainCenterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is returned unattached and no parent
    // layout params are applied.
    return ViewDataBinding.<LayoutSpeakMainCenterViewBinding>inflateInternal(inflater, R.layout.layout_speak_main_center_view, null, false, component);
  }
  public static LayoutSpeakMainCenterViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static LayoutSpeakMainCenterViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from layout_speak_main_center_view; the layout id chooses
    // which binding class is built.
    return (LayoutSpeakMainCenterViewBinding)bind(component, view, R.layout.layout_speak_main_center_view);
  }
}

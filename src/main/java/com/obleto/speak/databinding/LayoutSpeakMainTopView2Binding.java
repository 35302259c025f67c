/*
 * Holds typed references to the views of the layout_speak_main_top_view2 layout and the bound
 * SpeakMainViewModel. It also offers static inflate and bind factories that build or attach a
 * binding for that layout. The overloads without a component pass DataBindingUtil's default
 * component to their deprecated twins. Those twins call ViewDataBinding.inflateInternal or the
 * inherited bind with the layout id. LayoutSpeakMainTopView2BindingImpl supplies setVm and drives
 * the views from the model.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.R;
import com.obleto.speak.ui.base.main.SpeakMainViewModel;

public abstract class LayoutSpeakMainTopView2Binding extends ViewDataBinding {
  @NonNull
  public final View centerView;

  @NonNull
  public final View centerViewIa;

  @NonNull
  public final ImageView imgAi1;

  @NonNull
  public final ImageView imgCamera1;

  @NonNull
  public final ImageView imgIm1;

  @NonNull
  public final ImageView imgVActionAiChatBg2;

  @NonNull
  public final ImageView ivAiChatCircle;

  @NonNull
  public final ImageView ivAiCircle;

  @NonNull
  public final ImageView ivCameraCircle;

  @NonNull
  public final ImageView ivImCircle;

  @NonNull
  public final TextView tvAi;

  @NonNull
  public final TextView tvAiChat;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvIm;

  @NonNull
  public final View vActionAiChatBg;

  @NonNull
  public final View vActionBg0;

  @NonNull
  public final LinearLayoutCompat vActionBg003;

  @NonNull
  public final View vActionBg10;

  @NonNull
  public final View vActionBg20;

  @NonNull
  public final LinearLayoutCompat viewActionBg00;

  @NonNull
  public final LinearLayoutCompat viewActionBg01;

  /**
   * The model read on each binding pass; it stays null until setVm is called, and getVm returns
   * whatever was last set.
   */
  @Bindable
  protected SpeakMainViewModel mVm;

  /**
   * Receives each view already located by the subclass and stores it unchanged. _localFieldCount
   * is the number of observable slots the base class tracks; LayoutSpeakMainTopView2BindingImpl
   * passes 3, one for each LiveData field it watches.
   */
  protected LayoutSpeakMainTopView2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View centerView, View centerViewIa, ImageView imgAi1, ImageView imgCamera1, ImageView imgIm1,
      ImageView imgVActionAiChatBg2, ImageView ivAiChatCircle, ImageView ivAiCircle,
      ImageView ivCameraCircle, ImageView ivImCircle, TextView tvAi, TextView tvAiChat,
      TextView tvCamera, TextView tvIm, View vActionAiChatBg, View vActionBg0,
      LinearLayoutCompat vActionBg003, View vActionBg10, View vActionBg20,
      LinearLayoutCompat viewActionBg00, LinearLayoutCompat viewActionBg01) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerView = centerView;
    this.centerViewIa = centerViewIa;
    this.imgAi1 = imgAi1;
    this.imgCamera1 = imgCamera1;
    this.imgIm1 = imgIm1;
    this.imgVActionAiChatBg2 = imgVActionAiChatBg2;
    this.ivAiChatCircle = ivAiChatCircle;
    this.ivAiCircle = ivAiCircle;
    this.ivCameraCircle = ivCameraCircle;
    this.ivImCircle = ivImCircle;
    this.tvAi = tvAi;
    this.tvAiChat = tvAiChat;
    this.tvCamera = tvCamera;
    this.tvIm = tvIm;
    this.vActionAiChatBg = vActionAiChatBg;
    this.vActionBg0 = vActionBg0;
    this.vActionBg003 = vActionBg003;
    this.vActionBg10 = vActionBg10;
    this.vActionBg20 = vActionBg20;
    this.viewActionBg00 = viewActionBg00;
    this.viewActionBg01 = viewActionBg01;
  }

  /**
   * Implementations store the model and schedule a rebind. Null is accepted, and the next pass
   * then feeds null values to the views.
   */
  public abstract void setVm(@Nullable SpeakMainViewModel vm);

  @Nullable
  public SpeakMainViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutSpeakMainTopView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the returned binding owns the newly inflated view tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSpeakMainTopView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSpeakMainTopView2Binding>inflateInternal(inflater, R.layout.layout_speak_main_top_view2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSpeakMainTopView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSpeakMainTopView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated tree is not attached anywhere.
    return ViewDataBinding.<LayoutSpeakMainTopView2Binding>inflateInternal(inflater, R.layout.layout_speak_main_top_view2, null, false, component);
  }

  public static LayoutSpeakMainTopView2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSpeakMainTopView2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from layout_speak_main_top_view2, because
    // the base bind looks the binding up by that layout id.
    return (LayoutSpeakMainTopView2Binding)bind(component, view, R.layout.layout_speak_main_top_view2);
  }
}

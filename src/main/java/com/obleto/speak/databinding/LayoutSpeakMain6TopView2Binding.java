/*
 * Declares typed references to the twenty-one views of layout_speak_main6_top_view2, together with
 * a bindable SpeakMainViewModel held in mVm. Static factories either inflate the layout or bind an
 * existing view from it. A view model is assigned through setVm, which a concrete subclass
 * provides; getVm returns the current mVm. Overloads that take no component use the default
 * DataBindingComponent, while the deprecated ones accept an explicit component.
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

public abstract class LayoutSpeakMain6TopView2Binding extends ViewDataBinding {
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

  @Bindable
  protected SpeakMainViewModel mVm;

  /**
   * Views arrive already cast by a subclass; this constructor only stores them, and every view
   * field is final, so none changes after construction.
   */
  protected LayoutSpeakMain6TopView2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, View centerView, View centerViewIa, ImageView imgAi1,
      ImageView imgCamera1, ImageView imgIm1, ImageView imgVActionAiChatBg2,
      ImageView ivAiChatCircle, ImageView ivAiCircle, ImageView ivCameraCircle,
      ImageView ivImCircle, TextView tvAi, TextView tvAiChat, TextView tvCamera, TextView tvIm,
      View vActionAiChatBg, View vActionBg0, LinearLayoutCompat vActionBg003, View vActionBg10,
      View vActionBg20, LinearLayoutCompat viewActionBg00, LinearLayoutCompat viewActionBg01) {
    // _localFieldCount tells the base class how many observed fields the subclass tracks.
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
   * Declared without a body; each concrete subclass supplies how a view model is stored and
   * applied.
   */
  public abstract void setVm(@Nullable SpeakMainViewModel vm);

  /**
   * Returns mVm as it currently stands, which is null until something assigns it.
   */
  @Nullable
  public SpeakMainViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot false, root supplies only layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static LayoutSpeakMain6TopView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSpeakMain6TopView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates layout_speak_main6_top_view2 and returns the binding for it;
    // component may be null.
    return ViewDataBinding.<LayoutSpeakMain6TopView2Binding>inflateInternal(inflater, R.layout.layout_speak_main6_top_view2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the caller must place the returned root view.
   */
  @NonNull
  public static LayoutSpeakMain6TopView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSpeakMain6TopView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation as above, but with a null parent and attachToRoot false.
    return ViewDataBinding.<LayoutSpeakMain6TopView2Binding>inflateInternal(inflater, R.layout.layout_speak_main6_top_view2, null, false, component);
  }

  /**
   * For a view already inflated from this layout.
   */
  public static LayoutSpeakMain6TopView2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSpeakMain6TopView2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from layout_speak_main6_top_view2.
    return (LayoutSpeakMain6TopView2Binding)bind(component, view, R.layout.layout_speak_main6_top_view2);
  }
}

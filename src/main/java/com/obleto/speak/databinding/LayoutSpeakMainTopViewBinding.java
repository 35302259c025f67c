/*
 * Holds typed references to the views of the layout_speak_main_top_view layout and the bound
 * SpeakMainViewModel. It also offers static inflate and bind factories that create or attach a
 * binding for that layout. The overloads without a component pass DataBindingUtil's default
 * component to their deprecated twins. Those twins call ViewDataBinding.inflateInternal or the
 * inherited bind with the layout id. How the views react to the model is left to a subclass that
 * implements setVm.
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

public abstract class LayoutSpeakMainTopViewBinding extends ViewDataBinding {
  @NonNull
  public final View centerIaChatView;

  @NonNull
  public final View centerView;

  @NonNull
  public final View centerViewIa;

  @NonNull
  public final ImageView imgAi1;

  @NonNull
  public final ImageView imgAi2;

  @NonNull
  public final ImageView imgCamera1;

  @NonNull
  public final ImageView imgCamera2;

  @NonNull
  public final ImageView imgCamera3;

  @NonNull
  public final ImageView imgIm1;

  @NonNull
  public final ImageView imgIm2;

  @NonNull
  public final ImageView imgVActionAiChatBg;

  @NonNull
  public final ImageView imgVActionAiChatBg2;

  @NonNull
  public final ImageView ivAiChatCircle;

  @NonNull
  public final ImageView ivAiChatCircle2;

  @NonNull
  public final ImageView ivAiCircle;

  @NonNull
  public final ImageView ivAiCircle2;

  @NonNull
  public final ImageView ivCameraCircle;

  @NonNull
  public final ImageView ivCameraCircle01;

  @NonNull
  public final ImageView ivCameraRight;

  @NonNull
  public final ImageView ivImCircle;

  @NonNull
  public final ImageView ivImCircle2;

  @NonNull
  public final TextView tvAi;

  @NonNull
  public final TextView tvAi2;

  @NonNull
  public final TextView tvAiChat;

  @NonNull
  public final TextView tvAiChat2;

  @NonNull
  public final TextView tvAiChat21;

  @NonNull
  public final TextView tvAiHint;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvCamera01;

  @NonNull
  public final TextView tvCamera2;

  @NonNull
  public final TextView tvIm;

  @NonNull
  public final TextView tvIm10;

  @NonNull
  public final TextView tvIm2;

  @NonNull
  public final View vActionAiChatBg;

  @NonNull
  public final View vActionBg0;

  @NonNull
  public final View vActionBg10;

  @NonNull
  public final View vActionBg20;

  @NonNull
  public final LinearLayoutCompat viewActionBg002;

  @NonNull
  public final View viewAiChatLine;

  @NonNull
  public final View viewLineAi;

  @NonNull
  public final View viewLineCamera;

  @NonNull
  public final View viewLineIm;

  /**
   * The model read on each binding pass; it stays null until setVm is called, and getVm returns
   * the last value set.
   */
  @Bindable
  protected SpeakMainViewModel mVm;

  /**
   * Takes all 42 views from a subclass constructor and stores each unchanged. The argument order
   * must match exactly: many parameters share a type, so a swap would compile but bind the wrong
   * view.
   */
  protected LayoutSpeakMainTopViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View centerIaChatView, View centerView, View centerViewIa,
      ImageView imgAi1, ImageView imgAi2, ImageView imgCamera1, ImageView imgCamera2,
      ImageView imgCamera3, ImageView imgIm1, ImageView imgIm2, ImageView imgVActionAiChatBg,
      ImageView imgVActionAiChatBg2, ImageView ivAiChatCircle, ImageView ivAiChatCircle2,
      ImageView ivAiCircle, ImageView ivAiCircle2, ImageView ivCameraCircle,
      ImageView ivCameraCircle01, ImageView ivCameraRight, ImageView ivImCircle,
      ImageView ivImCircle2, TextView tvAi, TextView tvAi2, TextView tvAiChat, TextView tvAiChat2,
      TextView tvAiChat21, TextView tvAiHint, TextView tvCamera, TextView tvCamera01,
      TextView tvCamera2, TextView tvIm, TextView tvIm10, TextView tvIm2, View vActionAiChatBg,
      View vActionBg0, View vActionBg10, View vActionBg20, LinearLayoutCompat viewActionBg002,
      View viewAiChatLine, View viewLineAi, View viewLineCamera, View viewLineIm) {
    // _localFieldCount sets how many observable slots the base class reserves; the value comes
    // from the subclass that implements setVm.
    super(_bindingComponent, _root, _localFieldCount);
    this.centerIaChatView = centerIaChatView;
    this.centerView = centerView;
    this.centerViewIa = centerViewIa;
    this.imgAi1 = imgAi1;
    this.imgAi2 = imgAi2;
    this.imgCamera1 = imgCamera1;
    this.imgCamera2 = imgCamera2;
    this.imgCamera3 = imgCamera3;
    this.imgIm1 = imgIm1;
    this.imgIm2 = imgIm2;
    this.imgVActionAiChatBg = imgVActionAiChatBg;
    this.imgVActionAiChatBg2 = imgVActionAiChatBg2;
    this.ivAiChatCircle = ivAiChatCircle;
    this.ivAiChatCircle2 = ivAiChatCircle2;
    this.ivAiCircle = ivAiCircle;
    this.ivAiCircle2 = ivAiCircle2;
    this.ivCameraCircle = ivCameraCircle;
    this.ivCameraCircle01 = ivCameraCircle01;
    this.ivCameraRight = ivCameraRight;
    this.ivImCircle = ivImCircle;
    this.ivImCircle2 = ivImCircle2;
    this.tvAi = tvAi;
    this.tvAi2 = tvAi2;
    this.tvAiChat = tvAiChat;
    this.tvAiChat2 = tvAiChat2;
    this.tvAiChat21 = tvAiChat21;
    this.tvAiHint = tvAiHint;
    this.tvCamera = tvCamera;
    this.tvCamera01 = tvCamera01;
    this.tvCamera2 = tvCamera2;
    this.tvIm = tvIm;
    this.tvIm10 = tvIm10;
    this.tvIm2 = tvIm2;
    this.vActionAiChatBg = vActionAiChatBg;
    this.vActionBg0 = vActionBg0;
    this.vActionBg10 = vActionBg10;
    this.vActionBg20 = vActionBg20;
    this.viewActionBg002 = viewActionBg002;
    this.viewAiChatLine = viewAiChatLine;
    this.viewLineAi = viewLineAi;
    this.viewLineCamera = viewLineCamera;
    this.viewLineIm = viewLineIm;
  }

  /**
   * Implementations store the model and schedule a rebind. Null is accepted and means no model is
   * bound.
   */
  public abstract void setVm(@Nullable SpeakMainViewModel vm);

  @Nullable
  public SpeakMainViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutSpeakMainTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; attachToRoot decides whether the new tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSpeakMainTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_speak_main_top_view and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<LayoutSpeakMainTopViewBinding>inflateInternal(inflater, R.layout.layout_speak_main_top_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSpeakMainTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSpeakMainTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the new tree is returned detached.
    return ViewDataBinding.<LayoutSpeakMainTopViewBinding>inflateInternal(inflater, R.layout.layout_speak_main_top_view, null, false, component);
  }

  public static LayoutSpeakMainTopViewBinding bind(@NonNull View view) {
    // Uses the default component to look up or create the binding for an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSpeakMainTopViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from layout_speak_main_top_view, since the
    // base bind resolves the binding by that layout id.
    return (LayoutSpeakMainTopViewBinding)bind(component, view, R.layout.layout_speak_main_top_view);
  }
}

/*
 * Gives code using fragment_volcengine_room typed access to the layout's fourteen views and a
 * VroomViewModel slot. Static factories inflate or wrap that layout by resource id and return a
 * concrete subclass whose constructor fills the view fields once. The view model is kept apart
 * from the views: setViewModel is left to the subclass, and getViewModel reads the stored value,
 * which is null on a new binding until a model is supplied.
 */
package com.obleto.volcengine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obleto.volcengine.R;
import com.obleto.volcengine.ui.VroomViewModel;
import com.obleto.volcengine.widget.RTSChatView;
import com.obleto.volcengine.widget.VbottomBarView;
import com.obleto.volcengine.widget.VideoView;
import com.obleto.volcengine.widget.VtopBarView;

public abstract class FragmentVolcengineRoomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView aiSummar;

  @NonNull
  public final VbottomBarView bottomBar;

  @NonNull
  public final VideoView callMainView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Each numbered twin, such as constraintLayout2, ivNetState2 and topBar2, is a distinct view in
   * the layout, so changing one leaves its partner untouched.
   */
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final RTSChatView imChatView;

  @NonNull
  public final ImageView ivNetState;

  @NonNull
  public final ImageView ivNetState2;

  @NonNull
  public final LinearLayoutCompat roomViewMain;

  @NonNull
  public final ImageView screenRotation;

  @NonNull
  public final VtopBarView topBar;

  @NonNull
  public final VtopBarView topBar2;

  @NonNull
  public final TextView tvHintUserEnter;

  @NonNull
  public final LinearLayoutCompat viewBotton;

  @Bindable
  protected VroomViewModel mViewModel;

  /**
   * Views arrive in field-name order from the concrete subclass; the local field count is passed
   * through to ViewDataBinding.
   */
  protected FragmentVolcengineRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView aiSummar, VbottomBarView bottomBar, VideoView callMainView,
      ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2,
      RTSChatView imChatView, ImageView ivNetState, ImageView ivNetState2,
      LinearLayoutCompat roomViewMain, ImageView screenRotation, VtopBarView topBar,
      VtopBarView topBar2, TextView tvHintUserEnter, LinearLayoutCompat viewBotton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiSummar = aiSummar;
    this.bottomBar = bottomBar;
    this.callMainView = callMainView;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.imChatView = imChatView;
    this.ivNetState = ivNetState;
    this.ivNetState2 = ivNetState2;
    this.roomViewMain = roomViewMain;
    this.screenRotation = screenRotation;
    this.topBar = topBar;
    this.topBar2 = topBar2;
    this.tvHintUserEnter = tvHintUserEnter;
    this.viewBotton = viewBotton;
  }

  /**
   * Accepts null per its annotation; how the value reaches mViewModel is up to the subclass.
   */
  public abstract void setViewModel(@Nullable VroomViewModel viewModel);

  /**
   * Returns mViewModel as stored, so a new binding yields null until a model is set.
   */
  @Nullable
  public VroomViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component registered with DataBindingUtil, or null if none was set.
   */
  @NonNull
  public static FragmentVolcengineRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVolcengineRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVolcengineRoomBinding>inflateInternal(inflater, R.layout.fragment_volcengine_room, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are not applied here.
   */
  @NonNull
  public static FragmentVolcengineRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVolcengineRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVolcengineRoomBinding>inflateInternal(inflater, R.layout.fragment_volcengine_room, null, false, component);
  }

  public static FragmentVolcengineRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVolcengineRoomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id selects this binding class.
    return (FragmentVolcengineRoomBinding)bind(component, view, R.layout.fragment_volcengine_room);
  }
}

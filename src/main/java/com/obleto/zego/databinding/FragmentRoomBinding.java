/*
 * Declares the binding type for fragment_room, giving typed access to eleven views and one
 * bindable RoomViewModel. The views include top and bottom bar widgets, a CallMainView, an
 * IMChatView, status images and message texts. The model is written through the abstract
 * setViewModel and read through getViewModel; this type only stores it. Every inflate and bind
 * overload ends in ViewDataBinding with R.layout.fragment_room. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent(), while the ones that take a component are deprecated.
 */
package com.obleto.zego.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obleto.zego.R;

/**
 * Binding for the fragment_room layout: the call screen with its bars, video grid and captions. Each field holds the view with the matching id.
 */
public abstract class FragmentRoomBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView aiSummar;

  @NonNull
  public final com.obleto.zego.ui.view.ZegoBottomBarView bottomBar;

  @NonNull
  public final com.obleto.zego.ui.view.CallMainView callMainView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

  @NonNull
  public final com.obleto.zego.libimchat.view.IMChatView imChatView;

  @NonNull
  public final android.widget.ImageView ivNetState;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat roomViewMain;

  @NonNull
  public final android.widget.ImageView screenRotation;

  @NonNull
  public final com.obleto.zego.ui.view.ZegoTopBarView topBar;

  @NonNull
  public final android.widget.TextView tvHintUserEnter;

  @NonNull
  public final android.widget.TextView tvMessage;

  /**
   * Null until setViewModel stores a model; getViewModel returns whatever is stored, unchanged.
   */
  @Bindable
  protected com.obleto.zego.ui.fragment.room.RoomViewModel mViewModel;

  /**
   * The parameters follow field names in alphabetical order, not view position in the layout; each
   * argument is stored in the field of the same name.
   */
  protected FragmentRoomBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView aiSummar, com.obleto.zego.ui.view.ZegoBottomBarView bottomBar, com.obleto.zego.ui.view.CallMainView callMainView, androidx.constraintlayout.widget.ConstraintLayout constraintLayout, com.obleto.zego.libimchat.view.IMChatView imChatView, android.widget.ImageView ivNetState, androidx.appcompat.widget.LinearLayoutCompat roomViewMain, android.widget.ImageView screenRotation, com.obleto.zego.ui.view.ZegoTopBarView topBar, android.widget.TextView tvHintUserEnter, android.widget.TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiSummar = aiSummar;
    this.bottomBar = bottomBar;
    this.callMainView = callMainView;
    this.constraintLayout = constraintLayout;
    this.imChatView = imChatView;
    this.ivNetState = ivNetState;
    this.roomViewMain = roomViewMain;
    this.screenRotation = screenRotation;
    this.topBar = topBar;
    this.tvHintUserEnter = tvHintUserEnter;
    this.tvMessage = tvMessage;
  }

  /**
   * A concrete binding implements this to store the model in mViewModel.
   */
  public abstract void setViewModel(@Nullable com.obleto.zego.ui.fragment.room.RoomViewModel viewModel);

  @Nullable
  public com.obleto.zego.ui.fragment.room.RoomViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the call screen is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentRoomBinding>inflateInternal(inflater, R.layout.fragment_room, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view's layout_ attributes are not applied.
    return ViewDataBinding.<FragmentRoomBinding>inflateInternal(inflater, R.layout.fragment_room, null, false, component);
  }

  public static FragmentRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast holds only if that view came from fragment_room.
    return (FragmentRoomBinding)bind(component, view, R.layout.fragment_room);
  }
}

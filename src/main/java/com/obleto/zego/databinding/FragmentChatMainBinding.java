/*
 * Declares the typed view fields and the MainViewModel variable for the fragment_chat_main layout,
 * plus static factories that inflate or bind that layout. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_chat_main and casts the result to
 * this type. The overloads without a component argument supply DataBindingUtil's default
 * component. setVm is abstract, so a subclass decides how a new model is stored and applied, while
 * getVm just reads mVm back.
 */
package com.obleto.zego.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obleto.zego.R;
import com.obleto.zego.group.main.MainViewModel;

public abstract class FragmentChatMainBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton addRoom;

  @NonNull
  public final ImageView clearnLoginRoomId;

  @NonNull
  public final ImageView clearnNickname;

  @NonNull
  public final AppCompatEditText etLoginRoomId;

  @NonNull
  public final TextView etLoginRoomTitle;

  @NonNull
  public final AppCompatEditText etNickname;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView myLanguage;

  @NonNull
  public final TextView myLauncher;

  @NonNull
  public final TextView nicknameTitle;

  @NonNull
  public final TextView roomNumer;

  @NonNull
  public final AppCompatTextView roomTitle;

  @NonNull
  public final ImageView toRight;

  @NonNull
  public final View vTransBg;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewTop;

  /**
   * Holds the model last given to setVm. It is null until one is set, so readers must handle null.
   */
  @Bindable
  protected MainViewModel mVm;

  /**
   * Receives views already resolved from the layout. _localFieldCount tells the base class how
   * many observable fields the subclass will register.
   */
  protected FragmentChatMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton addRoom, ImageView clearnLoginRoomId, ImageView clearnNickname,
      AppCompatEditText etLoginRoomId, TextView etLoginRoomTitle, AppCompatEditText etNickname,
      ImageView ivBack, TextView myLanguage, TextView myLauncher, TextView nicknameTitle,
      TextView roomNumer, AppCompatTextView roomTitle, ImageView toRight, View vTransBg,
      View viewLine, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addRoom = addRoom;
    this.clearnLoginRoomId = clearnLoginRoomId;
    this.clearnNickname = clearnNickname;
    this.etLoginRoomId = etLoginRoomId;
    this.etLoginRoomTitle = etLoginRoomTitle;
    this.etNickname = etNickname;
    this.ivBack = ivBack;
    this.myLanguage = myLanguage;
    this.myLauncher = myLauncher;
    this.nicknameTitle = nicknameTitle;
    this.roomNumer = roomNumer;
    this.roomTitle = roomTitle;
    this.toRight = toRight;
    this.vTransBg = vTransBg;
    this.viewLine = viewLine;
    this.viewTop = viewTop;
  }

  public abstract void setVm(@Nullable MainViewModel vm);

  @Nullable
  public MainViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentChatMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup ragment, boolean attachToParent) {
    // Forwards with the default component so callers need not supply one.
    return inflate(inflater, ragment, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup ragment, boolean attachToParent, @Nullable Object component) {
    // ragment supplies the parent for the inflated tree's layout parameters. When attachToParent
    // is true, the tree is also added to ragment.
    return ViewDataBinding.<FragmentChatMainBinding>inflateInternal(inflater, R.layout.fragment_chat_main, ragment, attachToParent, component);
  }

  @NonNull
  public static FragmentChatMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form but with no parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentChatMainBinding>inflateInternal(inflater, R.layout.fragment_chat_main, null, false, component);
  }

  public static FragmentChatMainBinding bind(@NonNull View view) {
    // Wraps a view tree that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_chat_main.
    return (FragmentChatMainBinding)bind(component, view, R.layout.fragment_chat_main);
  }
}

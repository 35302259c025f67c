/*
 * Declares the public face of the fragment_enter_room binding: final references to the layout's
 * views, the bindable model field mVm, and static factories that either inflate the layout or wrap
 * an existing view. Every factory without a component uses the default component from
 * DataBindingUtil and delegates to a component-taking variant. Those variants go through
 * ViewDataBinding's inflateInternal or bind with the layout id, which choose the concrete binding.
 */
package com.obleto.zego.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obleto.zego.R;
import com.obleto.zego.ui.fragment.ui.base.mian.EnterRoomViewModel;

/**
 * Subclasses must implement setVm. The view fields are fixed at construction and never reassigned.
 */
public abstract class FragmentEnterRoomBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton addRoom;

  @NonNull
  public final AppCompatEditText etLoginRoomId;

  @NonNull
  public final TextView etLoginRoomTitle;

  @NonNull
  public final TextView formLanguage;

  @NonNull
  public final TextView formLanguageTitle;

  @NonNull
  public final ImageView fromRight;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatRadioButton radioLeft;

  @NonNull
  public final AppCompatRadioButton radioRight;

  @NonNull
  public final RadioGroup radioView;

  @NonNull
  public final TextView roomNumer;

  @NonNull
  public final AppCompatTextView roomTitle;

  @NonNull
  public final TextView toLanguage;

  @NonNull
  public final TextView toLauncher;

  @NonNull
  public final ImageView toRight;

  @NonNull
  public final View vTransBg;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewTop;

  @Bindable
  protected EnterRoomViewModel mVm;

  /**
   * The local field count tells the base class how many observable fields subclasses may register.
   * The views are passed in the order the subclass reads them from its slot array.
   */
  protected FragmentEnterRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton addRoom, AppCompatEditText etLoginRoomId, TextView etLoginRoomTitle,
      TextView formLanguage, TextView formLanguageTitle, ImageView fromRight, ImageView ivBack,
      AppCompatRadioButton radioLeft, AppCompatRadioButton radioRight, RadioGroup radioView,
      TextView roomNumer, AppCompatTextView roomTitle, TextView toLanguage, TextView toLauncher,
      ImageView toRight, View vTransBg, View viewLine, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addRoom = addRoom;
    this.etLoginRoomId = etLoginRoomId;
    this.etLoginRoomTitle = etLoginRoomTitle;
    this.formLanguage = formLanguage;
    this.formLanguageTitle = formLanguageTitle;
    this.fromRight = fromRight;
    this.ivBack = ivBack;
    this.radioLeft = radioLeft;
    this.radioRight = radioRight;
    this.radioView = radioView;
    this.roomNumer = roomNumer;
    this.roomTitle = roomTitle;
    this.toLanguage = toLanguage;
    this.toLauncher = toLauncher;
    this.toRight = toRight;
    this.vTransBg = vTransBg;
    this.viewLine = viewLine;
    this.viewTop = viewTop;
  }

  /**
   * Implementations store the model and schedule a rebind. A null model leaves bound values at
   * their defaults.
   */
  public abstract void setVm(@Nullable EnterRoomViewModel vm);

  @Nullable
  public EnterRoomViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters and the returned root is
   * not added to it.
   */
  @NonNull
  public static FragmentEnterRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEnterRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding inflateInternal creates, so this cast relies on
    // that id matching this class.
    return ViewDataBinding.<FragmentEnterRoomBinding>inflateInternal(inflater, R.layout.fragment_enter_room, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnterRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEnterRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated root is detached and gets no layout parameters
    // from a parent.
    return ViewDataBinding.<FragmentEnterRoomBinding>inflateInternal(inflater, R.layout.fragment_enter_room, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static FragmentEnterRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnterRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for the given layout id. The cast assumes the view was
    // inflated from fragment_enter_room.
    return (FragmentEnterRoomBinding)bind(component, view, R.layout.fragment_enter_room);
  }
}

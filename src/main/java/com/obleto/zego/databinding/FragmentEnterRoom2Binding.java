/*
 * Declares the typed view fields and the EnterRoomViewModel variable for the fragment_enter_room2
 * layout, including a RadioGroup with two AppCompatRadioButtons, plus static factories that
 * inflate or bind that layout. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_enter_room2 and casts the result to this type. Overloads without a component
 * argument use DataBindingUtil's default component. setVm is abstract, so a subclass decides how
 * the model is stored and applied, and getVm returns mVm.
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

public abstract class FragmentEnterRoom2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton addRoom;

  @NonNull
  public final AppCompatEditText etLoginRoomId;

  @NonNull
  public final TextView formLanguage;

  @NonNull
  public final TextView formLanguageTitle;

  @NonNull
  public final ImageView fromRight;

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

  /**
   * Holds the model last given to setVm. It is null until one is set, so any reader must allow for
   * null.
   */
  @Bindable
  protected EnterRoomViewModel mVm;

  /**
   * Receives views already resolved from the layout. _localFieldCount tells the base class how
   * many observable fields a subclass will register.
   */
  protected FragmentEnterRoom2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton addRoom, AppCompatEditText etLoginRoomId, TextView formLanguage,
      TextView formLanguageTitle, ImageView fromRight, AppCompatRadioButton radioLeft,
      AppCompatRadioButton radioRight, RadioGroup radioView, TextView roomNumer,
      AppCompatTextView roomTitle, TextView toLanguage, TextView toLauncher, ImageView toRight,
      View vTransBg, View viewLine, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addRoom = addRoom;
    this.etLoginRoomId = etLoginRoomId;
    this.formLanguage = formLanguage;
    this.formLanguageTitle = formLanguageTitle;
    this.fromRight = fromRight;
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

  public abstract void setVm(@Nullable EnterRoomViewModel vm);

  @Nullable
  public EnterRoomViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentEnterRoom2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup ragment, boolean attachToParent) {
    // Forwards with the default component so callers need not supply one.
    return inflate(inflater, ragment, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEnterRoom2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup ragment, boolean attachToParent, @Nullable Object component) {
    // ragment supplies the parent for layout parameters. When attachToParent is true, the inflated
    // tree is also added to it.
    return ViewDataBinding.<FragmentEnterRoom2Binding>inflateInternal(inflater, R.layout.fragment_enter_room2, ragment, attachToParent, component);
  }

  @NonNull
  public static FragmentEnterRoom2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEnterRoom2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentEnterRoom2Binding>inflateInternal(inflater, R.layout.fragment_enter_room2, null, false, component);
  }

  public static FragmentEnterRoom2Binding bind(@NonNull View view) {
    // Wraps an already inflated view tree, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnterRoom2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_enter_room2.
    return (FragmentEnterRoom2Binding)bind(component, view, R.layout.fragment_enter_room2);
  }
}

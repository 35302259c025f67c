/*
 * Declares the binding for the fragment_enter_room3 layout. It holds a final reference to each of
 * sixteen views and a @Bindable EnterRoomViewModel, while setVm is left abstract for a concrete
 * subclass to supply. The static inflate and bind methods are the entry points: every overload
 * ends in inflateInternal or bind with R.layout.fragment_enter_room3, and the default
 * DataBindingComponent is used when none is passed.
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

public abstract class FragmentEnterRoom3Binding extends ViewDataBinding {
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
   * Starts as null; getVm returns it as it stands and does no other work.
   */
  @Bindable
  protected EnterRoomViewModel mVm;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable values can be
   * registered. The views arrive already looked up and are stored unchanged, so none of these
   * fields is ever null after construction.
   */
  protected FragmentEnterRoom3Binding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static FragmentEnterRoom3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Under the usual LayoutInflater rule, when attachToRoot is true and root is non-null, the
    // inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterRoom3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEnterRoom3Binding>inflateInternal(inflater, R.layout.fragment_enter_room3, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnterRoom3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot set to false, so the new layout is not added to any
    // view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterRoom3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEnterRoom3Binding>inflateInternal(inflater, R.layout.fragment_enter_room3, null, false, component);
  }

  /**
   * Binds to a view that is already inflated, using the default component.
   */
  public static FragmentEnterRoom3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnterRoom3Binding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view passed in must come from the
    // fragment_enter_room3 layout.
    return (FragmentEnterRoom3Binding)bind(component, view, R.layout.fragment_enter_room3);
  }
}

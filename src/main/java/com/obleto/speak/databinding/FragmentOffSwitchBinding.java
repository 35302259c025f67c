/*
 * Abstract binding for the fragment_off_switch layout. It holds final references to the back
 * arrow, the title, three switches and two divider views, plus the bindable view model in mVm.
 * Every static inflate overload ends in inflateInternal with that layout id, and bind attaches to
 * a view that is already inflated. In both cases the caller gets the concrete subclass, whose
 * setVm stores the model and schedules a rebind.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.R;
import com.obleto.speak.ui.base.my.offlineswitch.OffSwitchViewModel;

public abstract class FragmentOffSwitchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView myTitle;

  @NonNull
  public final Switch switchCenter;

  @NonNull
  public final Switch switchFloat;

  @NonNull
  public final Switch switchTranslate;

  @NonNull
  public final View viewLine01;

  @NonNull
  public final View viewLine02;

  /**
   * Holds the model that getVm returns unchanged, so it stays null until setVm is called with a
   * model.
   */
  @Bindable
  protected OffSwitchViewModel mVm;

  protected FragmentOffSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView myTitle, Switch switchCenter, Switch switchFloat,
      Switch switchTranslate, View viewLine01, View viewLine02) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.myTitle = myTitle;
    this.switchCenter = switchCenter;
    this.switchFloat = switchFloat;
    this.switchTranslate = switchTranslate;
    this.viewLine01 = viewLine01;
    this.viewLine02 = viewLine02;
  }

  /**
   * The implementation stores the model, marks its own dirty bit and requests a rebind, so views
   * update on the next binding pass rather than inside this call.
   */
  public abstract void setVm(@Nullable OffSwitchViewModel vm);

  @Nullable
  public OffSwitchViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentOffSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component; root and attachToRoot go through unchanged to
    // the inflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOffSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOffSwitchBinding>inflateInternal(inflater, R.layout.fragment_off_switch, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOffSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOffSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated detached and the caller must add the returned
    // root to a hierarchy itself.
    return ViewDataBinding.<FragmentOffSwitchBinding>inflateInternal(inflater, R.layout.fragment_off_switch, null, false, component);
  }

  public static FragmentOffSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOffSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_off_switch, because bind looks
    // the binding up by that layout id.
    return (FragmentOffSwitchBinding)bind(component, view, R.layout.fragment_off_switch);
  }
}

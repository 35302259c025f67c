/*
 * Declares typed references to the views of the three-card top layout and the view-model slot they
 * are bound to. It also provides static factories that inflate layout_speak_main_top_card72 or
 * attach to a view already inflated from it. Subclasses pass the views to the constructor in a
 * fixed argument order and must implement setVm. The inflate and bind methods pass the layout id
 * to the base class and cast the result to this type.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.R;
import com.obleto.speak.ui.base.main.SpeakMainViewModel;

public abstract class LayoutSpeakMainTopCard72Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCard72;

  @NonNull
  public final ImageView imgCard721;

  @NonNull
  public final ImageView imgCard73;

  @NonNull
  public final View vActionBg721;

  @NonNull
  public final View vActionBg722;

  @NonNull
  public final View vActionBg723;

  @NonNull
  public final LinearLayoutCompat viewActionBg0072;

  @NonNull
  public final ConstraintLayout viewActionBg00721;

  @NonNull
  public final LinearLayoutCompat viewActionBg00722;

  @NonNull
  public final ConstraintLayout viewActionBg722;

  @NonNull
  public final ConstraintLayout viewActionBg723;

  @NonNull
  public final TextView vtCardTitle65;

  @NonNull
  public final TextView vtCardTitle721;

  @NonNull
  public final TextView vtCardTitle73;

  /**
   * Read by the subclass's executeBindings and click handler at the time they run; null until
   * setVm is called, and getVm returns it unchecked.
   */
  @Bindable
  protected SpeakMainViewModel mVm;

  /**
   * _localFieldCount is how many observables the subclass may register; the view arguments are
   * stored exactly as given.
   */
  protected LayoutSpeakMainTopCard72Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgCard72, ImageView imgCard721, ImageView imgCard73,
      View vActionBg721, View vActionBg722, View vActionBg723,
      LinearLayoutCompat viewActionBg0072, ConstraintLayout viewActionBg00721,
      LinearLayoutCompat viewActionBg00722, ConstraintLayout viewActionBg722,
      ConstraintLayout viewActionBg723, TextView vtCardTitle65, TextView vtCardTitle721,
      TextView vtCardTitle73) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCard72 = imgCard72;
    this.imgCard721 = imgCard721;
    this.imgCard73 = imgCard73;
    this.vActionBg721 = vActionBg721;
    this.vActionBg722 = vActionBg722;
    this.vActionBg723 = vActionBg723;
    this.viewActionBg0072 = viewActionBg0072;
    this.viewActionBg00721 = viewActionBg00721;
    this.viewActionBg00722 = viewActionBg00722;
    this.viewActionBg722 = viewActionBg722;
    this.viewActionBg723 = viewActionBg723;
    this.vtCardTitle65 = vtCardTitle65;
    this.vtCardTitle721 = vtCardTitle721;
    this.vtCardTitle73 = vtCardTitle73;
  }

  /**
   * The implementation stores the model in mVm and schedules a rebind, so the views change only
   * after that pass runs.
   */
  public abstract void setVm(@Nullable SpeakMainViewModel Vm);

  @Nullable
  public SpeakMainViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutSpeakMainTopCard72Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever default DataBindingComponent DataBindingUtil currently holds.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSpeakMainTopCard72Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSpeakMainTopCard72Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters and the new view is not
    // added to it.
    return (LayoutSpeakMainTopCard72Binding)inflateInternal(inflater, R.layout.layout_speak_main_top_card72, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutSpeakMainTopCard72Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the inflated view gets no layout parameters from a parent.
    return (LayoutSpeakMainTopCard72Binding)inflateInternal(inflater, R.layout.layout_speak_main_top_card72, null, false, component);
  }

  public static LayoutSpeakMainTopCard72Binding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSpeakMainTopCard72Binding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from layout_speak_main_top_card72; the layout id tells the base
    // class which binding to build for it.
    return (LayoutSpeakMainTopCard72Binding)bind(component, view, R.layout.layout_speak_main_top_card72);
  }
}

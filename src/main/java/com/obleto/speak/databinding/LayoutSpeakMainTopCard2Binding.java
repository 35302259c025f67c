/*
 * Declares the typed view holder for the two-card top layout. It keeps references to both cards'
 * container, background, image, title and content views, the row container, and the bound
 * SpeakMainViewModel. The static inflate and bind methods create or attach instances for
 * R.layout.layout_speak_main_top_card2 through ViewDataBinding, and setVm is left abstract so the
 * implementing subclass can both store the value and flag a rebind.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.R;
import com.obleto.speak.ui.base.main.SpeakMainViewModel;

public abstract class LayoutSpeakMainTopCard2Binding extends ViewDataBinding {
  /**
   * Fields ending in 21 belong to the first card and those ending in 22 to the second;
   * LayoutSpeakMainTopCard2BindingImpl fills them from featureList indices 0 and 1.
   */
  public final View centerView21;

  public final View centerView22;

  public final ImageView imgCard21;

  public final ImageView imgCard22;

  public final View vActionBg21;

  public final View vActionBg22;

  /**
   * Outer row holding both card containers; the Impl maps it as the root view in slot 0.
   */
  public final LinearLayoutCompat viewActionBg002;

  public final ConstraintLayout viewActionBg0021;

  public final ConstraintLayout viewActionBg0022;

  public final TextView vtCardContent21;

  public final TextView vtCardContent22;

  public final TextView vtCardTitle21;

  public final TextView vtCardTitle22;

  /**
   * Read back by getVm and, in the Impl, by the click handler at tap time.
   */
  @Bindable
  protected SpeakMainViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the Impl passes 1,
   * for featureList.
   */
  protected LayoutSpeakMainTopCard2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, View centerView21, View centerView22, ImageView imgCard21,
      ImageView imgCard22, View vActionBg21, View vActionBg22, LinearLayoutCompat viewActionBg002,
      ConstraintLayout viewActionBg0021, ConstraintLayout viewActionBg0022,
      TextView vtCardContent21, TextView vtCardContent22, TextView vtCardTitle21,
      TextView vtCardTitle22) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerView21 = centerView21;
    this.centerView22 = centerView22;
    this.imgCard21 = imgCard21;
    this.imgCard22 = imgCard22;
    this.vActionBg21 = vActionBg21;
    this.vActionBg22 = vActionBg22;
    this.viewActionBg002 = viewActionBg002;
    this.viewActionBg0021 = viewActionBg0021;
    this.viewActionBg0022 = viewActionBg0022;
    this.vtCardContent21 = vtCardContent21;
    this.vtCardContent22 = vtCardContent22;
    this.vtCardTitle21 = vtCardTitle21;
    this.vtCardTitle22 = vtCardTitle22;
  }

  /**
   * Implemented by the subclass, which stores the value and marks its bindings dirty.
   */
  public abstract void setVm(@Nullable SpeakMainViewModel vm);

  @Nullable
  public SpeakMainViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutSpeakMainTopCard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSpeakMainTopCard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has its usual LayoutInflater meaning: when true, the new views are added to
    // root.
    return ViewDataBinding.<LayoutSpeakMainTopCard2Binding>inflateInternal(inflater, R.layout.layout_speak_main_top_card2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSpeakMainTopCard2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSpeakMainTopCard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view itself.
    return ViewDataBinding.<LayoutSpeakMainTopCard2Binding>inflateInternal(inflater, R.layout.layout_speak_main_top_card2, null, false, component);
  }

  public static LayoutSpeakMainTopCard2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSpeakMainTopCard2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a layout_speak_main_top_card2 inflation.
    return (LayoutSpeakMainTopCard2Binding)bind(component, view, R.layout.layout_speak_main_top_card2);
  }
}

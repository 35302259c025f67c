/*
 * Declares the typed view holder for the three-card top layout. It keeps references to each card's
 * container, background, image and title views, the row container, and the bound
 * SpeakMainViewModel; unlike the two-card holder, it has no content text views. The static inflate
 * and bind methods create or attach instances for R.layout.layout_speak_main_top_card3 through
 * ViewDataBinding, and setVm is left abstract for the subclass.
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

public abstract class LayoutSpeakMainTopCard3Binding extends ViewDataBinding {
  /**
   * Suffixes 31, 32 and 33 name the first, second and third card; each card has a container,
   * background, image and title but no content view.
   */
  public final ImageView imgCard31;

  public final ImageView imgCard32;

  public final ImageView imgCard33;

  public final View vActionBg31;

  public final View vActionBg32;

  public final View vActionBg33;

  /**
   * Outer row holding the three card containers.
   */
  public final LinearLayoutCompat viewActionBg003;

  public final ConstraintLayout viewActionBg0031;

  public final ConstraintLayout viewActionBg0032;

  public final ConstraintLayout viewActionBg0033;

  public final TextView vtCardTitle31;

  public final TextView vtCardTitle32;

  public final TextView vtCardTitle33;

  /**
   * Read back by getVm; it is protected so the implementing subclass can store the value in setVm.
   */
  @Bindable
  protected SpeakMainViewModel mVm;

  /**
   * _localFieldCount is passed on to ViewDataBinding as the number of observable fields the
   * subclass tracks.
   */
  protected LayoutSpeakMainTopCard3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgCard31, ImageView imgCard32, ImageView imgCard33,
      View vActionBg31, View vActionBg32, View vActionBg33, LinearLayoutCompat viewActionBg003,
      ConstraintLayout viewActionBg0031, ConstraintLayout viewActionBg0032,
      ConstraintLayout viewActionBg0033, TextView vtCardTitle31, TextView vtCardTitle32,
      TextView vtCardTitle33) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCard31 = imgCard31;
    this.imgCard32 = imgCard32;
    this.imgCard33 = imgCard33;
    this.vActionBg31 = vActionBg31;
    this.vActionBg32 = vActionBg32;
    this.vActionBg33 = vActionBg33;
    this.viewActionBg003 = viewActionBg003;
    this.viewActionBg0031 = viewActionBg0031;
    this.viewActionBg0032 = viewActionBg0032;
    this.viewActionBg0033 = viewActionBg0033;
    this.vtCardTitle31 = vtCardTitle31;
    this.vtCardTitle32 = vtCardTitle32;
    this.vtCardTitle33 = vtCardTitle33;
  }

  /**
   * Implemented by the subclass, which decides how a new view model is stored and rebound.
   */
  public abstract void setVm(@Nullable SpeakMainViewModel vm);

  @Nullable
  public SpeakMainViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutSpeakMainTopCard3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSpeakMainTopCard3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_speak_main_top_card3 for root; attachToRoot has the usual LayoutInflater
    // meaning.
    return ViewDataBinding.<LayoutSpeakMainTopCard3Binding>inflateInternal(inflater, R.layout.layout_speak_main_top_card3, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSpeakMainTopCard3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSpeakMainTopCard3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params of the XML root are not applied, and the caller attaches
    // the returned view.
    return ViewDataBinding.<LayoutSpeakMainTopCard3Binding>inflateInternal(inflater, R.layout.layout_speak_main_top_card3, null, false, component);
  }

  public static LayoutSpeakMainTopCard3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSpeakMainTopCard3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a layout_speak_main_top_card3 inflation.
    return (LayoutSpeakMainTopCard3Binding)bind(component, view, R.layout.layout_speak_main_top_card3);
  }
}

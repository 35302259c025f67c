/*
 * Holds typed references to every view in the fragment_simultaneous_ai layout, plus the
 * SimultaneousAiViewModel bound to it. An instance comes from an inflate overload, which builds a
 * new view tree from that layout, or from bind, which wraps a tree that already exists. Every
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout
 * id. The class is abstract, so a subclass must implement setVm and pass the already-resolved
 * views to the constructor. Each view field is final, so it is set once there and never
 * reassigned.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obleto.base.widget.MarqueeTextView;
import com.obleto.speak.R;
import com.obleto.speak.ui.base.simultaneousAi.SimultaneousAiViewModel;
import com.obleto.speak.view.WaveView;

public abstract class FragmentSimultaneousAiBinding extends ViewDataBinding {
  public final TextView centerHint;

  public final MarqueeTextView centerStart;

  public final ConstraintLayout constraintLayout;

  public final ImageView exChange;

  public final MarqueeTextView formLanguage;

  public final ImageView imgEarphone;

  public final ImageView imgEarphone2;

  public final ImageView imgFont;

  public final ImageView imgHint;

  /**
   * imgOpenAi and imgOpenAi2 are the only view fields missing from FragmentSimultaneousBinding.
   * Every other view field has the same name and type in both classes.
   */
  public final ImageView imgOpenAi;

  public final ImageView imgOpenAi2;

  public final ImageView imgRecord;

  public final ImageView ivBack;

  public final ImageView ivChange;

  public final ImageView ivNetState;

  public final ImageView ivVtStop;

  public final View lineView;

  public final RecyclerView rvSource;

  public final RecyclerView rvTrans;

  public final ImageView screenRotation;

  public final ImageView screenRotation2;

  public final WaveView siriWaveView;

  public final MarqueeTextView toLanguage;

  public final TextView tvStopHint;

  public final View vLanguageBg;

  public final View viewBottomPage;

  public final View viewCenter;

  public final LinearLayout viewLinear;

  public final View viewSourceBg;

  public final FrameLayout viewTrans;

  @Bindable
  protected SimultaneousAiViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable field slots the subclass will
   * register. The views arrive already cast and are stored in parameter order.
   */
  protected FragmentSimultaneousAiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView centerHint, MarqueeTextView centerStart, ConstraintLayout constraintLayout,
      ImageView exChange, MarqueeTextView formLanguage, ImageView imgEarphone,
      ImageView imgEarphone2, ImageView imgFont, ImageView imgHint, ImageView imgOpenAi,
      ImageView imgOpenAi2, ImageView imgRecord, ImageView ivBack, ImageView ivChange,
      ImageView ivNetState, ImageView ivVtStop, View lineView, RecyclerView rvSource,
      RecyclerView rvTrans, ImageView screenRotation, ImageView screenRotation2,
      WaveView siriWaveView, MarqueeTextView toLanguage, TextView tvStopHint, View vLanguageBg,
      View viewBottomPage, View viewCenter, LinearLayout viewLinear, View viewSourceBg,
      FrameLayout viewTrans) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerHint = centerHint;
    this.centerStart = centerStart;
    this.constraintLayout = constraintLayout;
    this.exChange = exChange;
    this.formLanguage = formLanguage;
    this.imgEarphone = imgEarphone;
    this.imgEarphone2 = imgEarphone2;
    this.imgFont = imgFont;
    this.imgHint = imgHint;
    this.imgOpenAi = imgOpenAi;
    this.imgOpenAi2 = imgOpenAi2;
    this.imgRecord = imgRecord;
    this.ivBack = ivBack;
    this.ivChange = ivChange;
    this.ivNetState = ivNetState;
    this.ivVtStop = ivVtStop;
    this.lineView = lineView;
    this.rvSource = rvSource;
    this.rvTrans = rvTrans;
    this.screenRotation = screenRotation;
    this.screenRotation2 = screenRotation2;
    this.siriWaveView = siriWaveView;
    this.toLanguage = toLanguage;
    this.tvStopHint = tvStopHint;
    this.vLanguageBg = vLanguageBg;
    this.viewBottomPage = viewBottomPage;
    this.viewCenter = viewCenter;
    this.viewLinear = viewLinear;
    this.viewSourceBg = viewSourceBg;
    this.viewTrans = viewTrans;
  }

  /**
   * The implementation must store vm in mVm, because getVm reads only that field.
   */
  public abstract void setVm(@Nullable SimultaneousAiViewModel vm);

  @Nullable
  public SimultaneousAiViewModel getVm() {
    return mVm;
  }

  /**
   * Uses DataBindingUtil's default component. When attachToRoot is false, root only supplies
   * layout parameters and the new view is not added to it.
   */
  @NonNull
  public static FragmentSimultaneousAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but with an explicit DataBindingComponent instead of the default
   * one.
   */
  @NonNull
  @Deprecated
  public static FragmentSimultaneousAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSimultaneousAiBinding>inflateInternal(inflater, R.layout.fragment_simultaneous_ai, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
   * view itself.
   */
  @NonNull
  public static FragmentSimultaneousAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSimultaneousAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSimultaneousAiBinding>inflateInternal(inflater, R.layout.fragment_simultaneous_ai, null, false, component);
  }

  /**
   * Intended for a view inflated from fragment_simultaneous_ai. The cast in the overload below
   * assumes the base bind produced a binding for that layout.
   */
  @NonNull
  public static FragmentSimultaneousAiBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSimultaneousAiBinding bind(@NonNull android.view.View view,
      @Nullable Object component) {
    return (FragmentSimultaneousAiBinding)bind(component, view, R.layout.fragment_simultaneous_ai);
  }
}

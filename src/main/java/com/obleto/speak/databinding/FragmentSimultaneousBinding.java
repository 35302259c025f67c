/*
 * Holds typed references to the views of the fragment_simultaneous layout, plus the
 * SimultaneousViewModel bound to it. Callers get an instance either by inflating the layout
 * through an inflate overload or by wrapping an existing tree through bind. Both paths pass the
 * same layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. A subclass must
 * implement setVm and supply the resolved views to the constructor, which stores them once in
 * final fields.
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
import com.obleto.speak.ui.base.simultaneous.SimultaneousViewModel;
import com.obleto.speak.view.WaveView;

public abstract class FragmentSimultaneousBinding extends ViewDataBinding {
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
   * The view list matches FragmentSimultaneousAiBinding except that imgOpenAi and imgOpenAi2 are
   * absent, so code shared between the two screens cannot use those two views here.
   */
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
  protected SimultaneousViewModel mVm;

  /**
   * _localFieldCount reserves the number of observable slots the subclass will use. Each view
   * argument is stored as given, without any lookup here.
   */
  protected FragmentSimultaneousBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView centerHint, MarqueeTextView centerStart, ConstraintLayout constraintLayout,
      ImageView exChange, MarqueeTextView formLanguage, ImageView imgEarphone,
      ImageView imgEarphone2, ImageView imgFont, ImageView imgHint, ImageView imgRecord,
      ImageView ivBack, ImageView ivChange, ImageView ivNetState, ImageView ivVtStop, View lineView,
      RecyclerView rvSource, RecyclerView rvTrans, ImageView screenRotation,
      ImageView screenRotation2, WaveView siriWaveView, MarqueeTextView toLanguage,
      TextView tvStopHint, View vLanguageBg, View viewBottomPage, View viewCenter,
      LinearLayout viewLinear, View viewSourceBg, FrameLayout viewTrans) {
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
   * Only the subclass writes mVm. This declaration just fixes the signature callers use to attach
   * a view model.
   */
  public abstract void setVm(@Nullable SimultaneousViewModel vm);

  @Nullable
  public SimultaneousViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, root contributes only layout
   * parameters.
   */
  @NonNull
  public static FragmentSimultaneousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSimultaneousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSimultaneousBinding>inflateInternal(inflater, R.layout.fragment_simultaneous, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root view is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentSimultaneousBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSimultaneousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSimultaneousBinding>inflateInternal(inflater, R.layout.fragment_simultaneous, null, false, component);
  }

  /**
   * Expects a view built from fragment_simultaneous. The overload below casts the result to this
   * type.
   */
  @NonNull
  public static FragmentSimultaneousBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSimultaneousBinding bind(@NonNull android.view.View view,
      @Nullable Object component) {
    return (FragmentSimultaneousBinding)bind(component, view, R.layout.fragment_simultaneous);
  }
}

/*
 * Abstract data-binding class for the fragment_speps layout: it holds a final, non-null reference
 * to each named view in that layout, plus a bindable StepsViewModel slot. A concrete subclass
 * supplies the views through the constructor and implements setVm, while getVm just reads mVm. The
 * static inflate overloads build the view tree from R.layout.fragment_speps, and the bind
 * overloads attach to a view tree that is already inflated. The overloads without a component
 * argument pass DataBindingUtil's default component to their deprecated siblings, which do the
 * actual work.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.obleto.speak.R;
import com.obleto.speak.ui.ring.steps.StepsViewModel;

/**
 * Callers work with this abstract type; the instance they get back comes from inflateInternal or
 * bind, never from a direct constructor call.
 */
public abstract class FragmentSpepsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final ImageView ivConsume;

  @NonNull
  public final ImageView ivMileage;

  @NonNull
  public final ImageView ivStepMe;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final TextView tvConsumeTitle;

  @NonNull
  public final TextView tvConsumeUnit;

  @NonNull
  public final TextView tvConsumeValue;

  @NonNull
  public final TextView tvMileageTitle;

  @NonNull
  public final TextView tvMileageUnit;

  @NonNull
  public final TextView tvMileageValue;

  @NonNull
  public final TextView tvPageTitle;

  @NonNull
  public final TextView tvStepTitle;

  @NonNull
  public final TextView tvStepUnit;

  @NonNull
  public final TextView tvStepValue;

  @NonNull
  public final SeekBar tvStepsProgress1;

  @NonNull
  public final SeekBar tvStepsProgress2;

  @NonNull
  public final SeekBar tvStepsProgress3;

  @NonNull
  public final TextView tvStepsProgressTitle1;

  @NonNull
  public final TextView tvStepsProgressTitle2;

  @NonNull
  public final TextView tvStepsProgressTitle3;

  @NonNull
  public final TextView tvStepsTitle;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvTimeValue;

  @NonNull
  public final View vActionBg;

  /**
   * Unlike the other vActionBg fields, which are plain Views, this one is typed as an
   * MPAndroidChart BarChart, so chart APIs can be called on it without a cast.
   */
  @NonNull
  public final BarChart vActionBg0;

  @NonNull
  public final View vActionBg1;

  @NonNull
  public final View vActionBg2;

  @NonNull
  public final View vActionBg3;

  @NonNull
  public final View vActionBg4;

  @NonNull
  public final View vActionBg5;

  @NonNull
  public final View viewCenter;

  /**
   * Stays null until setVm stores a model, so getVm can return null before then.
   */
  @Bindable
  protected StepsViewModel mVm;

  /**
   * Each view argument lands in the field of the same name, so a subclass must pass the views in
   * exactly this parameter order. _localFieldCount goes straight to ViewDataBinding.
   */
  protected FragmentSpepsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconLeft, ImageView iconRight, ImageView ivConsume, ImageView ivMileage,
      ImageView ivStepMe, ImageView ivTime, TextView tvConsumeTitle, TextView tvConsumeUnit,
      TextView tvConsumeValue, TextView tvMileageTitle, TextView tvMileageUnit,
      TextView tvMileageValue, TextView tvPageTitle, TextView tvStepTitle, TextView tvStepUnit,
      TextView tvStepValue, SeekBar tvStepsProgress1, SeekBar tvStepsProgress2,
      SeekBar tvStepsProgress3, TextView tvStepsProgressTitle1, TextView tvStepsProgressTitle2,
      TextView tvStepsProgressTitle3, TextView tvStepsTitle, TextView tvTimeTitle,
      TextView tvTimeValue, View vActionBg, BarChart vActionBg0, View vActionBg1, View vActionBg2,
      View vActionBg3, View vActionBg4, View vActionBg5, View viewCenter) {
    // Java requires the superclass constructor to run before any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.ivConsume = ivConsume;
    this.ivMileage = ivMileage;
    this.ivStepMe = ivStepMe;
    this.ivTime = ivTime;
    this.tvConsumeTitle = tvConsumeTitle;
    this.tvConsumeUnit = tvConsumeUnit;
    this.tvConsumeValue = tvConsumeValue;
    this.tvMileageTitle = tvMileageTitle;
    this.tvMileageUnit = tvMileageUnit;
    this.tvMileageValue = tvMileageValue;
    this.tvPageTitle = tvPageTitle;
    this.tvStepTitle = tvStepTitle;
    this.tvStepUnit = tvStepUnit;
    this.tvStepValue = tvStepValue;
    this.tvStepsProgress1 = tvStepsProgress1;
    this.tvStepsProgress2 = tvStepsProgress2;
    this.tvStepsProgress3 = tvStepsProgress3;
    this.tvStepsProgressTitle1 = tvStepsProgressTitle1;
    this.tvStepsProgressTitle2 = tvStepsProgressTitle2;
    this.tvStepsProgressTitle3 = tvStepsProgressTitle3;
    this.tvStepsTitle = tvStepsTitle;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTimeValue = tvTimeValue;
    this.vActionBg = vActionBg;
    this.vActionBg0 = vActionBg0;
    this.vActionBg1 = vActionBg1;
    this.vActionBg2 = vActionBg2;
    this.vActionBg3 = vActionBg3;
    this.vActionBg4 = vActionBg4;
    this.vActionBg5 = vActionBg5;
    this.viewCenter = viewCenter;
  }

  /**
   * Abstract, so the concrete binding decides how a new model reaches mVm and the views; passing
   * null is allowed by the annotation.
   */
  public abstract void setVm(@Nullable StepsViewModel vm);

  @Nullable
  public StepsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSpepsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Works like LayoutInflater.inflate: root supplies layout parameters, and attachToRoot decides
    // whether the new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpepsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type; the layout id ties the result to fragment_speps.
    return ViewDataBinding.<FragmentSpepsBinding>inflateInternal(inflater, R.layout.fragment_speps, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpepsBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent, so the caller must add binding.getRoot() to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpepsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false means the layout parameters from the XML root are not
    // resolved against any container.
    return ViewDataBinding.<FragmentSpepsBinding>inflateInternal(inflater, R.layout.fragment_speps, null, false, component);
  }

  public static FragmentSpepsBinding bind(@NonNull View view) {
    // Use this overload when the fragment_speps views were inflated some other way and only the
    // binding is needed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpepsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of the fragment_speps layout that was passed in.
    return (FragmentSpepsBinding)bind(component, view, R.layout.fragment_speps);
  }
}

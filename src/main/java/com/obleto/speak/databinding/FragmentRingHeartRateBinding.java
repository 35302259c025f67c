/*
 * Holds the views of the fragment_ring_heart_rate layout and a bindable HeartRateViewModel, and
 * builds instances either by inflating that layout or by binding a view tree already inflated from
 * it. The view fields are set once in the constructor and never reassigned. Every view is a
 * TextView, ImageView or plain View except a single ScatterChart. All factory overloads go through
 * ViewDataBinding with the layout id, using the default binding component when none is passed, and
 * the object returned is a concrete subclass that implements setVm.
 */
package com.obleto.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.ScatterChart;
import com.obleto.speak.R;
import com.obleto.speak.ui.ring.heart.HeartRateViewModel;

public abstract class FragmentRingHeartRateBinding extends ViewDataBinding {
  /**
   * The average group has an image, a title, a unit and a value. The maximum and resting groups
   * follow the same four-part pattern.
   */
  @NonNull
  public final ImageView averageHeartRateImg;

  @NonNull
  public final TextView averageHeartRateTitle;

  @NonNull
  public final TextView averageHeartRateUnit;

  @NonNull
  public final TextView averageHeartRateValue;

  /**
   * Five numbered image views; number n matches the tvHeartRange fields that carry the same
   * number.
   */
  @NonNull
  public final ImageView heartRangeImg1;

  @NonNull
  public final ImageView heartRangeImg2;

  @NonNull
  public final ImageView heartRangeImg3;

  @NonNull
  public final ImageView heartRangeImg4;

  @NonNull
  public final ImageView heartRangeImg5;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final ImageView maxHeartRateImg;

  @NonNull
  public final TextView maxHeartRateTitle;

  @NonNull
  public final TextView maxHeartRateUnit;

  @NonNull
  public final TextView maxHeartRateValue;

  /**
   * The minimum group has an image, a unit and a value but no title field, unlike the other three
   * groups.
   */
  @NonNull
  public final ImageView minHeartRateImg;

  @NonNull
  public final TextView minHeartRateUnit;

  @NonNull
  public final TextView minHeartRateValue;

  @NonNull
  public final ImageView restingHeartRateImg;

  @NonNull
  public final TextView restingHeartRateTitle;

  @NonNull
  public final TextView restingHeartRateUnit;

  @NonNull
  public final TextView restingHeartRateValue;

  /**
   * Each numbered right-hand text has a matching unit field, and the numbers 1 to 5 match the
   * titles, values and images with the same number.
   */
  @NonNull
  public final TextView tvHeartRangeRight1;

  @NonNull
  public final TextView tvHeartRangeRight1Unit;

  @NonNull
  public final TextView tvHeartRangeRight2;

  @NonNull
  public final TextView tvHeartRangeRight2Unit;

  @NonNull
  public final TextView tvHeartRangeRight3;

  @NonNull
  public final TextView tvHeartRangeRight3Unit;

  @NonNull
  public final TextView tvHeartRangeRight4;

  @NonNull
  public final TextView tvHeartRangeRight4Unit;

  @NonNull
  public final TextView tvHeartRangeRight5;

  @NonNull
  public final TextView tvHeartRangeRight5Unit;

  /**
   * This unnumbered title stands apart from the five numbered titles that follow it.
   */
  @NonNull
  public final TextView tvHeartRangeTitle;

  @NonNull
  public final TextView tvHeartRangeTitle1;

  @NonNull
  public final TextView tvHeartRangeTitle2;

  @NonNull
  public final TextView tvHeartRangeTitle3;

  @NonNull
  public final TextView tvHeartRangeTitle4;

  @NonNull
  public final TextView tvHeartRangeTitle5;

  @NonNull
  public final TextView tvHeartRangeValue1;

  @NonNull
  public final TextView tvHeartRangeValue2;

  @NonNull
  public final TextView tvHeartRangeValue3;

  @NonNull
  public final TextView tvHeartRangeValue4;

  @NonNull
  public final TextView tvHeartRangeValue5;

  @NonNull
  public final TextView tvMileageTitle;

  @NonNull
  public final TextView tvPageTitle;

  /**
   * Despite the shared vActionBg prefix, only vActionBg0 is a ScatterChart. vActionBg and
   * vActionBg1 to vActionBg5 are plain Views, so chart calls are available only on vActionBg0.
   */
  @NonNull
  public final View vActionBg;

  @NonNull
  public final ScatterChart vActionBg0;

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
   * Bound model; getVm returns it unchanged, and it is null while no model has been stored.
   */
  @Bindable
  protected HeartRateViewModel mVm;

  /**
   * Parameters follow alphabetical field order. Many share the TextView or ImageView type, so a
   * subclass that passes them out of order would still compile but wire the wrong views.
   */
  protected FragmentRingHeartRateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView averageHeartRateImg, TextView averageHeartRateTitle,
      TextView averageHeartRateUnit, TextView averageHeartRateValue, ImageView heartRangeImg1,
      ImageView heartRangeImg2, ImageView heartRangeImg3, ImageView heartRangeImg4,
      ImageView heartRangeImg5, ImageView iconLeft, ImageView iconRight,
      ImageView maxHeartRateImg, TextView maxHeartRateTitle, TextView maxHeartRateUnit,
      TextView maxHeartRateValue, ImageView minHeartRateImg, TextView minHeartRateUnit,
      TextView minHeartRateValue, ImageView restingHeartRateImg,
      TextView restingHeartRateTitle, TextView restingHeartRateUnit,
      TextView restingHeartRateValue, TextView tvHeartRangeRight1,
      TextView tvHeartRangeRight1Unit, TextView tvHeartRangeRight2,
      TextView tvHeartRangeRight2Unit, TextView tvHeartRangeRight3,
      TextView tvHeartRangeRight3Unit, TextView tvHeartRangeRight4,
      TextView tvHeartRangeRight4Unit, TextView tvHeartRangeRight5,
      TextView tvHeartRangeRight5Unit, TextView tvHeartRangeTitle,
      TextView tvHeartRangeTitle1, TextView tvHeartRangeTitle2, TextView tvHeartRangeTitle3,
      TextView tvHeartRangeTitle4, TextView tvHeartRangeTitle5, TextView tvHeartRangeValue1,
      TextView tvHeartRangeValue2, TextView tvHeartRangeValue3, TextView tvHeartRangeValue4,
      TextView tvHeartRangeValue5, TextView tvMileageTitle, TextView tvPageTitle, View vActionBg,
      ScatterChart vActionBg0, View vActionBg1, View vActionBg2, View vActionBg3, View vActionBg4,
      View vActionBg5, View viewCenter) {
    // _localFieldCount sizes the observed-field tracking in ViewDataBinding before any view is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.averageHeartRateImg = averageHeartRateImg;
    this.averageHeartRateTitle = averageHeartRateTitle;
    this.averageHeartRateUnit = averageHeartRateUnit;
    this.averageHeartRateValue = averageHeartRateValue;
    this.heartRangeImg1 = heartRangeImg1;
    this.heartRangeImg2 = heartRangeImg2;
    this.heartRangeImg3 = heartRangeImg3;
    this.heartRangeImg4 = heartRangeImg4;
    this.heartRangeImg5 = heartRangeImg5;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.maxHeartRateImg = maxHeartRateImg;
    this.maxHeartRateTitle = maxHeartRateTitle;
    this.maxHeartRateUnit = maxHeartRateUnit;
    this.maxHeartRateValue = maxHeartRateValue;
    this.minHeartRateImg = minHeartRateImg;
    this.minHeartRateUnit = minHeartRateUnit;
    this.minHeartRateValue = minHeartRateValue;
    this.restingHeartRateImg = restingHeartRateImg;
    this.restingHeartRateTitle = restingHeartRateTitle;
    this.restingHeartRateUnit = restingHeartRateUnit;
    this.restingHeartRateValue = restingHeartRateValue;
    this.tvHeartRangeRight1 = tvHeartRangeRight1;
    this.tvHeartRangeRight1Unit = tvHeartRangeRight1Unit;
    this.tvHeartRangeRight2 = tvHeartRangeRight2;
    this.tvHeartRangeRight2Unit = tvHeartRangeRight2Unit;
    this.tvHeartRangeRight3 = tvHeartRangeRight3;
    this.tvHeartRangeRight3Unit = tvHeartRangeRight3Unit;
    this.tvHeartRangeRight4 = tvHeartRangeRight4;
    this.tvHeartRangeRight4Unit = tvHeartRangeRight4Unit;
    this.tvHeartRangeRight5 = tvHeartRangeRight5;
    this.tvHeartRangeRight5Unit = tvHeartRangeRight5Unit;
    this.tvHeartRangeTitle = tvHeartRangeTitle;
    this.tvHeartRangeTitle1 = tvHeartRangeTitle1;
    this.tvHeartRangeTitle2 = tvHeartRangeTitle2;
    this.tvHeartRangeTitle3 = tvHeartRangeTitle3;
    this.tvHeartRangeTitle4 = tvHeartRangeTitle4;
    this.tvHeartRangeTitle5 = tvHeartRangeTitle5;
    this.tvHeartRangeValue1 = tvHeartRangeValue1;
    this.tvHeartRangeValue2 = tvHeartRangeValue2;
    this.tvHeartRangeValue3 = tvHeartRangeValue3;
    this.tvHeartRangeValue4 = tvHeartRangeValue4;
    this.tvHeartRangeValue5 = tvHeartRangeValue5;
    this.tvMileageTitle = tvMileageTitle;
    this.tvPageTitle = tvPageTitle;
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
   * Subclasses decide how the model is stored and which views refresh; this class only declares
   * the setter.
   */
  public abstract void setVm(@Nullable HeartRateViewModel vm);

  @Nullable
  public HeartRateViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentRingHeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingHeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_ring_heart_rate. With attachToRoot true the views join root;
    // otherwise root, when non-null, only supplies layout parameters.
    return ViewDataBinding.<FragmentRingHeartRateBinding>inflateInternal(inflater, R.layout.fragment_ring_heart_rate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRingHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the overload below, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingHeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the new view is left unattached and its layout parameters are not resolved
    // against a container.
    return ViewDataBinding.<FragmentRingHeartRateBinding>inflateInternal(inflater, R.layout.fragment_ring_heart_rate, null, false, component);
  }

  public static FragmentRingHeartRateBinding bind(@NonNull View view) {
    // Uses the default component; view must be the root of a tree inflated from
    // fragment_ring_heart_rate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRingHeartRateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general binding type.
    return (FragmentRingHeartRateBinding)bind(component, view, R.layout.fragment_ring_heart_rate);
  }
}

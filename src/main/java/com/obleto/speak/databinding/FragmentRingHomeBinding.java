/*
 * Declares the binding type for the fragment_ring_home layout. It holds a final reference to each
 * view that a subclass passes in through the constructor, plus a bindable RingHomeViewModel that a
 * subclass sets through setVm and getVm reads back. The static inflate methods create the layout
 * with ViewDataBinding.inflateInternal, and the bind methods attach to a view tree that has
 * already been inflated. The overloads without a component argument use DataBindingUtil's default
 * component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obleto.speak.R;
import com.obleto.speak.ui.ring.RingHomeViewModel;

/**
 * Abstract because storing the view model and rebinding is left to the subclass's setVm.
 */
public abstract class FragmentRingHomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivHeartrate;

  @NonNull
  public final ImageView ivHeartrateAvg;

  @NonNull
  public final ImageView ivHeartrateMax;

  @NonNull
  public final ImageView ivHeartrateMin;

  @NonNull
  public final ImageView ivMy;

  @NonNull
  public final ImageView ivOxygen;

  @NonNull
  public final ImageView ivSimultaneous;

  @NonNull
  public final ImageView ivStep;

  /**
   * ivStepDrain, ivStepFar and ivStepTime are typed as TextView, not ImageView, so treat them as
   * text views despite the prefix.
   */
  @NonNull
  public final TextView ivStepDrain;

  @NonNull
  public final TextView ivStepFar;

  @NonNull
  public final ImageView ivStepMe;

  @NonNull
  public final TextView ivStepTime;

  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * The only SeekBar in this binding, so it is not handled like the text and image fields.
   */
  @NonNull
  public final SeekBar sbOxygenValue;

  @NonNull
  public final TextView tvCallInfo;

  @NonNull
  public final TextView tvCallTitle;

  @NonNull
  public final TextView tvCameraInfo;

  @NonNull
  public final TextView tvCameraTitle;

  @NonNull
  public final TextView tvChatTitle;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceSn;

  @NonNull
  public final TextView tvDeviceStatus;

  @NonNull
  public final TextView tvHeartrateAvgTips;

  @NonNull
  public final TextView tvHeartrateAvgUnit;

  @NonNull
  public final TextView tvHeartrateAvgValue;

  @NonNull
  public final TextView tvHeartrateCheck;

  @NonNull
  public final TextView tvHeartrateMaxTips;

  @NonNull
  public final TextView tvHeartrateMaxUnit;

  @NonNull
  public final TextView tvHeartrateMaxValue;

  @NonNull
  public final TextView tvHeartrateMinTips;

  @NonNull
  public final TextView tvHeartrateMinUnit;

  @NonNull
  public final TextView tvHeartrateMinValue;

  @NonNull
  public final TextView tvHeartrateUnit;

  @NonNull
  public final TextView tvHeartrateValue;

  @NonNull
  public final TextView tvOxygenCheck;

  @NonNull
  public final TextView tvOxygenInfo;

  @NonNull
  public final TextView tvOxygenLevel1;

  @NonNull
  public final TextView tvOxygenLevel2;

  @NonNull
  public final TextView tvOxygenLevel3;

  @NonNull
  public final TextView tvOxygenValue;

  @NonNull
  public final TextView tvSimultaneousTitle;

  @NonNull
  public final TextView tvStepDrainUnit;

  @NonNull
  public final TextView tvStepDrainValue;

  @NonNull
  public final TextView tvStepFarUnit;

  @NonNull
  public final TextView tvStepFarValue;

  @NonNull
  public final TextView tvStepTask;

  @NonNull
  public final TextView tvStepTimeValue;

  @NonNull
  public final TextView tvStepUnit;

  @NonNull
  public final TextView tvStepValue;

  @NonNull
  public final TextView tvV1Title;

  @NonNull
  public final TextView tvV2Title;

  @NonNull
  public final TextView tvV3Title;

  /**
   * v1 to v7 are typed as plain View and expose only the base View API.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View v4;

  @NonNull
  public final View v5;

  @NonNull
  public final View v6;

  @NonNull
  public final View v7;

  /**
   * Written by the subclass's setVm and read by getVm. It is null until a view model is set.
   */
  @Bindable
  protected RingHomeViewModel mVm;

  /**
   * A subclass must pass the views in exactly this parameter order, since each argument is stored
   * into the field of the same name without any check. _localFieldCount is the number of
   * observable slots the subclass tracks, and it is handed straight to ViewDataBinding.
   */
  protected FragmentRingHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTop, ImageView ivCall, ImageView ivCamera, ImageView ivChat,
      ImageView ivHeartrate, ImageView ivHeartrateAvg, ImageView ivHeartrateMax,
      ImageView ivHeartrateMin, ImageView ivMy, ImageView ivOxygen, ImageView ivSimultaneous,
      ImageView ivStep, TextView ivStepDrain, TextView ivStepFar, ImageView ivStepMe,
      TextView ivStepTime, ConstraintLayout mainLayout, SeekBar sbOxygenValue, TextView tvCallInfo,
      TextView tvCallTitle, TextView tvCameraInfo, TextView tvCameraTitle, TextView tvChatTitle,
      TextView tvDeviceName, TextView tvDeviceSn, TextView tvDeviceStatus,
      TextView tvHeartrateAvgTips, TextView tvHeartrateAvgUnit, TextView tvHeartrateAvgValue,
      TextView tvHeartrateCheck, TextView tvHeartrateMaxTips, TextView tvHeartrateMaxUnit,
      TextView tvHeartrateMaxValue, TextView tvHeartrateMinTips, TextView tvHeartrateMinUnit,
      TextView tvHeartrateMinValue, TextView tvHeartrateUnit, TextView tvHeartrateValue,
      TextView tvOxygenCheck, TextView tvOxygenInfo, TextView tvOxygenLevel1,
      TextView tvOxygenLevel2, TextView tvOxygenLevel3, TextView tvOxygenValue,
      TextView tvSimultaneousTitle, TextView tvStepDrainUnit, TextView tvStepDrainValue,
      TextView tvStepFarUnit, TextView tvStepFarValue, TextView tvStepTask,
      TextView tvStepTimeValue, TextView tvStepUnit, TextView tvStepValue, TextView tvV1Title,
      TextView tvV2Title, TextView tvV3Title, View v1, View v2, View v3, View v4, View v5, View v6,
      View v7) {
    // The base class must be constructed before any field is assigned, so this call comes first.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.ivCall = ivCall;
    this.ivCamera = ivCamera;
    this.ivChat = ivChat;
    this.ivHeartrate = ivHeartrate;
    this.ivHeartrateAvg = ivHeartrateAvg;
    this.ivHeartrateMax = ivHeartrateMax;
    this.ivHeartrateMin = ivHeartrateMin;
    this.ivMy = ivMy;
    this.ivOxygen = ivOxygen;
    this.ivSimultaneous = ivSimultaneous;
    this.ivStep = ivStep;
    this.ivStepDrain = ivStepDrain;
    this.ivStepFar = ivStepFar;
    this.ivStepMe = ivStepMe;
    this.ivStepTime = ivStepTime;
    this.mainLayout = mainLayout;
    this.sbOxygenValue = sbOxygenValue;
    this.tvCallInfo = tvCallInfo;
    this.tvCallTitle = tvCallTitle;
    this.tvCameraInfo = tvCameraInfo;
    this.tvCameraTitle = tvCameraTitle;
    this.tvChatTitle = tvChatTitle;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceSn = tvDeviceSn;
    this.tvDeviceStatus = tvDeviceStatus;
    this.tvHeartrateAvgTips = tvHeartrateAvgTips;
    this.tvHeartrateAvgUnit = tvHeartrateAvgUnit;
    this.tvHeartrateAvgValue = tvHeartrateAvgValue;
    this.tvHeartrateCheck = tvHeartrateCheck;
    this.tvHeartrateMaxTips = tvHeartrateMaxTips;
    this.tvHeartrateMaxUnit = tvHeartrateMaxUnit;
    this.tvHeartrateMaxValue = tvHeartrateMaxValue;
    this.tvHeartrateMinTips = tvHeartrateMinTips;
    this.tvHeartrateMinUnit = tvHeartrateMinUnit;
    this.tvHeartrateMinValue = tvHeartrateMinValue;
    this.tvHeartrateUnit = tvHeartrateUnit;
    this.tvHeartrateValue = tvHeartrateValue;
    this.tvOxygenCheck = tvOxygenCheck;
    this.tvOxygenInfo = tvOxygenInfo;
    this.tvOxygenLevel1 = tvOxygenLevel1;
    this.tvOxygenLevel2 = tvOxygenLevel2;
    this.tvOxygenLevel3 = tvOxygenLevel3;
    this.tvOxygenValue = tvOxygenValue;
    this.tvSimultaneousTitle = tvSimultaneousTitle;
    this.tvStepDrainUnit = tvStepDrainUnit;
    this.tvStepDrainValue = tvStepDrainValue;
    this.tvStepFarUnit = tvStepFarUnit;
    this.tvStepFarValue = tvStepFarValue;
    this.tvStepTask = tvStepTask;
    this.tvStepTimeValue = tvStepTimeValue;
    this.tvStepUnit = tvStepUnit;
    this.tvStepValue = tvStepValue;
    this.tvV1Title = tvV1Title;
    this.tvV2Title = tvV2Title;
    this.tvV3Title = tvV3Title;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
    this.v6 = v6;
    this.v7 = v7;
  }

  /**
   * Implemented by the subclass, which stores the view model in mVm and schedules a rebind.
   */
  public abstract void setVm(@Nullable RingHomeViewModel vm);

  @Nullable
  public RingHomeViewModel getVm() {
    return mVm;
  }

  /**
   * When root is given, it supplies layout parameters, and the new view is added to it only if
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentRingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_ring_home through inflateInternal with the given component and
   * returns the typed binding.
   */
  @NonNull
  @Deprecated
  public static FragmentRingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRingHomeBinding>inflateInternal(inflater, R.layout.fragment_ring_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRingHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null for the root and false for attachToRoot, matching the one-argument overload
    // above.
    return ViewDataBinding.<FragmentRingHomeBinding>inflateInternal(inflater, R.layout.fragment_ring_home, null, false, component);
  }

  /**
   * For a view tree that is already inflated from fragment_ring_home, for example one created
   * outside these inflate methods.
   */
  public static FragmentRingHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRingHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for R.layout.fragment_ring_home on this view and casts it to
    // this type.
    return (FragmentRingHomeBinding)bind(component, view, R.layout.fragment_ring_home);
  }
}

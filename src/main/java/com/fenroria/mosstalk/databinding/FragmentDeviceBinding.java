/*
 * Abstract binding for the fragment_device layout. It exposes the layout's buttons, text views,
 * image views and plain views as public final fields, plus one bindable DeviceViewModel variable,
 * vm. A subclass calls the constructor with views pulled from its bindings array and implements
 * setVm; getVm reads the protected mVm field. The static inflate and bind methods pass
 * R.layout.fragment_device to ViewDataBinding. The root therefore needs the tag
 * "layout/fragment_device_0" for DataBinderMapperImpl to build FragmentDeviceBindingImpl.
 */
package com.fenroria.mosstalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenroria.mosstalk.R;
import com.obleto.speak.device.DeviceViewModel;

public abstract class FragmentDeviceBinding extends ViewDataBinding {
  @NonNull
  public final TextView appTransOneHint;

  @NonNull
  public final AppCompatButton buttonBleLogin;

  @NonNull
  public final AppCompatButton buttonPhoneLogin;

  @NonNull
  public final ImageView ivBattery;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast; the same
   * holds for vActionBg and vActionBg0.
   */
  @NonNull
  public final View ivCameraCircleTop;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final ImageView ivDeviceBg;

  /**
   * Typed as ConstraintLayout, the one container among these fields.
   */
  @NonNull
  public final ConstraintLayout toBlueBattery;

  @NonNull
  public final TextView toBlueSetting;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceSn;

  @NonNull
  public final TextView tvDeviceStatus;

  @NonNull
  public final TextView tvUserVideo;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final View vActionBg;

  @NonNull
  public final View vActionBg0;

  /**
   * This class never assigns the model, so getVm returns null until a subclass stores one.
   */
  @Bindable
  protected DeviceViewModel mVm;

  /**
   * Parameter order is fixed: the subclass must pass the views in exactly this sequence.
   * _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  protected FragmentDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appTransOneHint, AppCompatButton buttonBleLogin, AppCompatButton buttonPhoneLogin,
      ImageView ivBattery, View ivCameraCircleTop, ImageView ivDevice, ImageView ivDeviceBg,
      ConstraintLayout toBlueBattery, TextView toBlueSetting, TextView tvBattery,
      TextView tvDeviceName, TextView tvDeviceSn, TextView tvDeviceStatus, TextView tvUserVideo,
      TextView tvVersion, View vActionBg, View vActionBg0) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appTransOneHint = appTransOneHint;
    this.buttonBleLogin = buttonBleLogin;
    this.buttonPhoneLogin = buttonPhoneLogin;
    this.ivBattery = ivBattery;
    this.ivCameraCircleTop = ivCameraCircleTop;
    this.ivDevice = ivDevice;
    this.ivDeviceBg = ivDeviceBg;
    this.toBlueBattery = toBlueBattery;
    this.toBlueSetting = toBlueSetting;
    this.tvBattery = tvBattery;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceSn = tvDeviceSn;
    this.tvDeviceStatus = tvDeviceStatus;
    this.tvUserVideo = tvUserVideo;
    this.tvVersion = tvVersion;
    this.vActionBg = vActionBg;
    this.vActionBg0 = vActionBg0;
  }

  public abstract void setVm(@Nullable DeviceViewModel vm);

  @Nullable
  public DeviceViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate variant ends here or in the parentless form below, with
    // R.layout.fragment_device fixing which layout is inflated.
    return ViewDataBinding.<FragmentDeviceBinding>inflateInternal(inflater, R.layout.fragment_device, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached: no parent and attachToRoot false.
    return ViewDataBinding.<FragmentDeviceBinding>inflateInternal(inflater, R.layout.fragment_device, null, false, component);
  }

  public static FragmentDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the mapper returns FragmentDeviceBindingImpl for this layout; a
    // mismatched tag throws IllegalArgumentException first.
    return (FragmentDeviceBinding)bind(component, view, R.layout.fragment_device);
  }
}

/*
 * Holds observable state for a device screen (connection flag, position, name, MAC, version,
 * battery) and chooses the device icon. setIconDevice looks up the device type for the MAC held in
 * AppStore and publishes the matching drawable through iconDevice.
 */
package com.obleto.speak.device;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.MutableLiveData;

import com.obleto.base.store.AppStore;
import com.obleto.framework.binding.YJViewModel;
import com.obleto.speak.R;
import com.obleto.speak.common.device.manager.DeviceManager;
import com.obleto.speak.common.device.manager.DeviceType;

/**
 * 设备连接处
 */
public class DeviceViewModel extends YJViewModel<OnDeviceListener> {
    /**
     * 是否连接
     */
    public MutableLiveData<Integer> isConnected=new MutableLiveData<>(0);
    /**
     * 定位
     */
    public MutableLiveData<Integer> position=new MutableLiveData<>(0);
    /**
     * 设备名称
     */
    public MutableLiveData<String> blueName=new MutableLiveData<>("");
    /**
     * 设备ID
     */
    public MutableLiveData<String> blueMac=new MutableLiveData<>("");
    /**
     * 设备版本
     */
    public MutableLiveData<String> versionName=new MutableLiveData<>("");
    /**
     * 电量
     */
    public MutableLiveData<Integer> battery=new MutableLiveData<>(0);

    /**
     * Has no value until setIconDevice runs, so bound views show nothing before then.
     */
    public MutableLiveData<Drawable> iconDevice=new MutableLiveData<>();

    /**
     * Returns without change when activity is null. Both TWS_PLUMCAT and TWS_ORDINARY share one
     * icon. Any other type, including one not listed, gets the generic icon_device drawable.
     */
    public void setIconDevice(Activity activity){
        if (iconDevice == null||activity==null){
            return;
        }
        int type=DeviceManager.getInstance().getDeviceTypeForMac(AppStore.getInstance().getAppMac());
        if (type== DeviceType.RING){
            iconDevice.setValue(activity.getDrawable(R.drawable.icon_device_ring));
        }else if (type== DeviceType.SMART_GLASSES) {
            iconDevice.setValue(activity.getDrawable(R.drawable.icon_device_classes));
        }else if (type== DeviceType.TWS_NEW) {
            iconDevice.setValue(activity.getDrawable(R.drawable.icon_device_ear));
        }else if (type== DeviceType.TWS_PLUMCAT||type== DeviceType.TWS_ORDINARY) {
            iconDevice.setValue(activity.getDrawable(R.drawable.icon_device_plumcat));
        }else {
            iconDevice.setValue(activity.getDrawable(R.drawable.icon_device));
        }
    }

}

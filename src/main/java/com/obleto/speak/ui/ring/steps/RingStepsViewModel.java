/*
 * Holds LiveData for the ring step screen: connection state, device name, serial number and the
 * selected period index, which starts at 0.
 */
package com.obleto.speak.ui.ring.steps;

import androidx.lifecycle.MutableLiveData;

import com.obleto.speak.ui.ring.BaseRingViewModel;

public class RingStepsViewModel extends BaseRingViewModel<OnRingStepsListener>{
    /**是否连接*/
    public MutableLiveData<Integer> isConnected = new MutableLiveData<>();
    /**蓝牙名称*/
    public MutableLiveData<String> deviceName = new MutableLiveData<>();
    /**设备序列号*/
    public MutableLiveData<String> deviceSn = new MutableLiveData<>();
    /** 0：今日 1：本周 2：本月 */
    public MutableLiveData<Integer> position = new MutableLiveData<>(0);
}

/*
 * Holds the LiveData for the oxygen screen: connection state, device name and serial number, the
 * selected page position (starting at 0), and the day, week or month title.
 */
package com.obleto.speak.ui.ring.oxygen;

import androidx.lifecycle.MutableLiveData;

import com.obleto.framework.binding.YJViewModel;

public class OxygenViewModel extends YJViewModel<OnOxygenListener> {
    /**
     * 连接状态
     */
    public MutableLiveData<Integer> isConnected = new MutableLiveData<>();

    /**
     * 连接设备名
     */
    public MutableLiveData<String> deviceName = new MutableLiveData<>();
    /**
     * 连接设备编号
     */
    public MutableLiveData<String> deviceSn = new MutableLiveData<>();
    /**
     * 页面位置
     */
    public MutableLiveData<Integer> position = new MutableLiveData<>(0);
    /**
     * 时间标题日-周-月
     */
    public MutableLiveData<String> timeTitle = new MutableLiveData<>();


}

/*
 * Holds the LiveData shown by the ring home layout: connection state set on each resume, plus the
 * device name and serial set when the view is created.
 */
package com.obleto.speak.ui.ring;

import androidx.lifecycle.MutableLiveData;

public class RingHomeViewModel extends BaseRingViewModel<OnRingHomeListener> {
    //是否已连接
    public MutableLiveData<Integer> isConnected = new MutableLiveData<>();
    public MutableLiveData<String> deviceName = new MutableLiveData<>();
    /**
     * Filled from AppStore.getAppMac(), so the shown serial is the device's stored MAC value.
     */
    public MutableLiveData<String> deviceSn = new MutableLiveData<>();
}

/*
 * Holds LiveData for a ring heart screen: isConnected, deviceName, deviceSn, the page position (0
 * at start) and timeTitle.
 */
package com.obleto.speak.ui.ring.heart;

import androidx.lifecycle.MutableLiveData;

import com.obleto.framework.binding.YJViewModel;
import com.obleto.speak.ui.ring.steps.OnRingStepsListener;

public class HeartViewModel extends YJViewModel<OnRingStepsListener> {

    public MutableLiveData<Integer> isConnected = new MutableLiveData<>();
    public MutableLiveData<String> deviceName = new MutableLiveData<>();
    public MutableLiveData<String> deviceSn = new MutableLiveData<>();
    public MutableLiveData<Integer> position = new MutableLiveData<>(0);
    public MutableLiveData<String> timeTitle = new MutableLiveData<>();

}

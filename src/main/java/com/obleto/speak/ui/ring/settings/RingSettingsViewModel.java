/*
 * LiveData the ring settings dialog and its layout bind to: video and step flags, a showRadioMale
 * flag, and a speed.
 */
package com.obleto.speak.ui.ring.settings;

import androidx.lifecycle.MutableLiveData;

import com.obleto.framework.binding.YJViewModel;
import com.obleto.speak.ui.ring.OnRingHomeListener;

public class RingSettingsViewModel extends YJViewModel<OnRingHomeListener> {
    public MutableLiveData<Boolean> videoControl   = new MutableLiveData<>();
    public MutableLiveData<Boolean> stepControl    = new MutableLiveData<>();
    public MutableLiveData<Boolean> showRadioMale  = new MutableLiveData<>();
    /**
     * Starts at 1, so speed holds a value before the stored one is loaded.
     */
    public MutableLiveData<Float>   speed          = new MutableLiveData<>(1f);
}

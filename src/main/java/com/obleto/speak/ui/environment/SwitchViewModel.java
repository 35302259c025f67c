/*
 * Holds the listener and the test-environment flag the switch screen binds to.
 */
package com.obleto.speak.ui.environment;

import androidx.lifecycle.MutableLiveData;

import com.obleto.framework.binding.YJViewModel;

public class SwitchViewModel extends YJViewModel<OnSwitchListener> {

    public MutableLiveData<Boolean> isTest = new MutableLiveData<>();

}

/*
 * Exposes the list adapter as LiveData; SceneSwitchFragment sets it in initAdapter.
 */
package com.obleto.speak.ui.scene;

import androidx.lifecycle.MutableLiveData;

import com.obleto.framework.binding.YJViewModel;

public class SceneSwitchViewModel extends YJViewModel<OnSceneSwitchListener> {
    public MutableLiveData<SceneSwitchAdapter> adapterLiveData = new MutableLiveData<>();

}

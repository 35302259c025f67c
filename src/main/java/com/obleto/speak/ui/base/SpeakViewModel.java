/*
 * Shared home screen state: the connection state posted at startup, the page index starting at 0,
 * and an AI visibility flag starting true.
 */
package com.obleto.speak.ui.base;

import androidx.lifecycle.MutableLiveData;

import com.obleto.framework.binding.OnYJListener;
import com.obleto.framework.binding.YJViewModel;

public class SpeakViewModel extends YJViewModel<OnYJListener> {
    public MutableLiveData<Integer> isConnected = new MutableLiveData<>();
    public MutableLiveData<Integer> position = new MutableLiveData<>(0);
    public MutableLiveData<Boolean> isShowAi = new MutableLiveData<>(true);
}

/*
 * Holds the web pay screen's page load progress, starting at 0.
 */
package com.obleto.speak.common.pay;

import androidx.lifecycle.MutableLiveData;

import com.obleto.framework.binding.YJViewModel;

public class WebPayViewModel extends YJViewModel<OnWebPayListener> {
    public MutableLiveData<Integer> progress = new MutableLiveData<>(0);
}

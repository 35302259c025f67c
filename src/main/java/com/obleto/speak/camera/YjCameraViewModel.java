/*
 * Holds the torch on/off flag and its button label for the camera screen, both read and written by
 * YjCameraFragment.
 */
package com.obleto.speak.camera;

import androidx.lifecycle.MutableLiveData;

import com.obleto.framework.binding.YJViewModel;

public class YjCameraViewModel extends YJViewModel<OnYjCameraListener> {

    /**
     * 闪光灯开启关闭状态
     */
    public MutableLiveData<Boolean> lightFlag = new MutableLiveData<>(false);

    public MutableLiveData<String> lightValue = new MutableLiveData<>("");


}

/*
 * Holds the settings dialog's state as LiveData fields that its layout binds and
 * RelaxSettingDialog seeds from AppStore. Defaults are play mode 1, font size 14, scene 0 and
 * empty scene text. The boolean fields stay null until they are seeded.
 */
package com.obleto.speak.ui.base.relax;

import androidx.lifecycle.MutableLiveData;

import com.obleto.framework.binding.YJViewModel;
import com.obleto.speak.ui.ring.OnRingHomeListener;

public class RelaxSettingViewModel extends YJViewModel<OnRingHomeListener> {

    public MutableLiveData<Boolean> autoStop = new MutableLiveData<>();
    public MutableLiveData<Boolean> ttsAutoControl=new MutableLiveData<>();
    public MutableLiveData<Integer> playMode=new MutableLiveData<>(1);
    public MutableLiveData<Integer> fontSelect=new MutableLiveData<>(14);
    public MutableLiveData<Boolean> sceneShow = new MutableLiveData<>();
    public MutableLiveData<String> sceneText = new MutableLiveData<>("");
    public MutableLiveData<Integer> selectScene = new MutableLiveData<>(0);

}

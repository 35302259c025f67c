/*
 * Holds one LiveData per quick setting, with defaults that the dialog overwrites from AppStore
 * before binding; the layout and the dialog's handlers both read and write these fields.
 */
package com.obleto.speak.ui.theme8.offline.quick.setting;

import androidx.lifecycle.MutableLiveData;

import com.obleto.framework.binding.OnYJListener;
import com.obleto.framework.binding.YJViewModel;

public class OfflineQuickSettingViewModel extends YJViewModel<OnYJListener> {

    public MutableLiveData<Boolean> ttsAutoControl = new MutableLiveData<>(true);
    public MutableLiveData<Boolean> autoStop = new MutableLiveData<>(false);
    public MutableLiveData<Integer> playMode = new MutableLiveData<>(1);
    /**
     * 16 is only a starting value; the dialog's radio handler only ever sets 12, 14 or 18.
     */
    public MutableLiveData<Integer> fontSelect = new MutableLiveData<>(16);
    public MutableLiveData<Boolean> sceneShow = new MutableLiveData<>(false);
    public MutableLiveData<String> sceneText = new MutableLiveData<>("");
    public MutableLiveData<Integer> selectScene = new MutableLiveData<>(0);


}

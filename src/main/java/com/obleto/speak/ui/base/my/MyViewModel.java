/*
 * Holds the LiveData state of the "my" screen, typed with OnMyListener for its click callbacks;
 * the fragments write and observe these fields. Most fields start as an empty string or false.
 * isShowVersionNew and versionNewColor start with no value until BaseMyFragment.onResume fills
 * them.
 */
package com.obleto.speak.ui.base.my;

import androidx.lifecycle.MutableLiveData;

import com.obleto.framework.binding.YJViewModel;

public class MyViewModel extends YJViewModel<OnMyListener> {

    /**
     * Shown as text; BaseMyFragment writes it only when the balance response carries a value.
     */
    public MutableLiveData<String> balance = new MutableLiveData<>("");
    public MutableLiveData<Boolean> isShowBalance = new MutableLiveData<>(false);
    public MutableLiveData<String> activityTime = new MutableLiveData<>("");
    public MutableLiveData<String> macTitle = new MutableLiveData<>("");
    public MutableLiveData<String> deviceName = new MutableLiveData<>("");
    public MutableLiveData<Boolean> isShowPay = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isVideoUser = new MutableLiveData<>(true);
    public MutableLiveData<Boolean> isShowBack = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isOfflineOpen = new MutableLiveData<>(false);
    /**
     * In BaseAiMyFragment, each write starts either the permission chain or the shutdown path.
     */
    public MutableLiveData<Boolean> isAiOpen = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isAiShow = new MutableLiveData<>(false);
    public MutableLiveData<String> versionName = new MutableLiveData<>("");
    public MutableLiveData<String> versionNew = new MutableLiveData<>("");
    public MutableLiveData<Boolean> isShowVersionNew = new MutableLiveData<>();
    public MutableLiveData<Boolean> isGujianShow = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isOfflineTrans = new MutableLiveData<>(false);
    public MutableLiveData<Integer> versionNewColor = new MutableLiveData<>();
    public MutableLiveData<Boolean> isOfflineSwitchShow = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isShowLexicon = new MutableLiveData<>(false);


    /**
     * Prefixes "V" to versionNew, so an empty versionNew gives just "V".
     */
    public String getVersionStr() {
        return "V" + versionNew.getValue();
    }
}

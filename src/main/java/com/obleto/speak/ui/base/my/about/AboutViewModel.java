/*
 * Holds observable state for an about screen: two version strings that start empty, visibility
 * flags with their own defaults (one unset, two true, one false), and two color values that start
 * null. Screens register as an OnAboutListener to receive its callbacks.
 */
package com.obleto.speak.ui.base.my.about;

import androidx.lifecycle.MutableLiveData;

import com.obleto.framework.binding.YJViewModel;

public class AboutViewModel extends YJViewModel<OnAboutListener> {
    public MutableLiveData<String> versionName = new MutableLiveData<>("");
    public MutableLiveData<String> versionNew = new MutableLiveData<>("");

    public MutableLiveData<Boolean> isShowVersionNew = new MutableLiveData<>();
    public MutableLiveData<Boolean> isShowTl = new MutableLiveData<>(true);
    public MutableLiveData<Boolean> isShowEm = new MutableLiveData<>(false);
    public MutableLiveData<Integer> textColor = new MutableLiveData();
    public MutableLiveData<Integer> titleColor = new MutableLiveData();
    public MutableLiveData<Boolean> themeShow = new MutableLiveData<>(true);
    /**
     * Reads versionNew at call time and prefixes it with V, so the empty default gives just "V".
     */
    public String getVersionStr(){
        return "V"+versionNew.getValue();
    }
}

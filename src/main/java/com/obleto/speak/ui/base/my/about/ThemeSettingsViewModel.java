/*
 * Holds the selected theme index and a baseline copy; both start at 0, and isChanged reports
 * whether they differ, for example 2 against 1.
 */
package com.obleto.speak.ui.base.my.about;

import androidx.lifecycle.MutableLiveData;

import com.obleto.framework.binding.YJViewModel;

public class ThemeSettingsViewModel extends YJViewModel<OnThemeSettingsListener> {

    public MutableLiveData<Integer> index = new MutableLiveData<Integer>(0);
    public MutableLiveData<Integer> indexTemp = new MutableLiveData<Integer>(0);

    public boolean isChanged() {
        return !(index.getValue().intValue() == indexTemp.getValue().intValue());
    }

}

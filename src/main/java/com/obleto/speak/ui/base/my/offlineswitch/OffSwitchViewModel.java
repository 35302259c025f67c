/*
 * Holds six boolean LiveData flags for the off-switch screen: three switch states and three show
 * flags. All start false until OffSwitchFragment seeds them from AppStore.
 */
package com.obleto.speak.ui.base.my.offlineswitch;

import androidx.lifecycle.MutableLiveData;

import com.obleto.framework.binding.YJViewModel;

public class OffSwitchViewModel extends YJViewModel<OnOffSwitchListener> {

    public MutableLiveData<Boolean> isTranslate = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isTranslateVt = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isFloat = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isTranslateShow = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isTranslateVtShow = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isFloatShow = new MutableLiveData<>(false);

}

/*
 * Holds the phone-or-earphone choice as observable data, starting at true.
 */
package com.obleto.speak.common.dialog.channel;

import androidx.lifecycle.MutableLiveData;

import com.obleto.framework.binding.YJViewModel;

public class ChannelsViewModel extends YJViewModel<OnChannelsListener> {
    public MutableLiveData<Boolean > selectPhone=new MutableLiveData<>(true);
}

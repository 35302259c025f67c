/*
 * Holds the selected playback channel number as observable data, starting at 0.
 */
package com.obleto.speak.common.dialog.channel;

import androidx.lifecycle.MutableLiveData;

import com.obleto.framework.binding.YJViewModel;

public class PlayChannelViewModel extends YJViewModel<OnPlayChannelsListener> {
    public MutableLiveData<Integer> selectPhone = new MutableLiveData<>(0);
}

/*
 * Holds the firmware screen's observable state: the loading flag, the displayed version text, the
 * chosen release, and upgrade progress as both a whole-number percent and the raw float.
 */
package com.obleto.speak.ui.base.my.gujian;

import androidx.lifecycle.MutableLiveData;

import com.obleto.framework.binding.YJViewModel;
import com.obleto.speak.common.api.respone.VersionResponse;

public class GujianViewModel extends YJViewModel<OnGujianListener> {
        public MutableLiveData<Boolean> isLoding = new MutableLiveData<>(false);

        public MutableLiveData<String> versionName = new MutableLiveData<>("");

        public MutableLiveData<VersionResponse> versionInfo = new MutableLiveData<>();

        public MutableLiveData<Integer> progress = new MutableLiveData<>(0);

        public MutableLiveData<Float> progressValue = new MutableLiveData<>(0f);
}

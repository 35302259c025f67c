/*
 * Holds the quality and battery LiveData for the theme-8 more screen, starting at -1 and 100.
 * setQuality maps a bar string to a number and posts it, and uses qualityIndex and qualityMax to
 * hold back zero readings.
 */
package com.obleto.speak.ui.theme8.more;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.Utils;
import com.telnevan.trans.online.TransMessageManager;
import com.obleto.base.listener.OnBackListener;
import com.obleto.base.utils.NetTools;
import com.obleto.framework.binding.YJViewModel;
import com.obleto.speak.common.manager.NetworkStateManager;

public class MoreViewModel8 extends YJViewModel<OnBackListener> {

    protected final String TAG = getClass().getSimpleName();
    public MutableLiveData<Integer> quality = new MutableLiveData<>(-1);

    public MutableLiveData<Integer> battery = new MutableLiveData<>(100);

    int qualityNo;

    public void setQuality(String barStr) {
        int no = NetworkStateManager.getInstance().quality(barStr);
        qualityNo = no;
        if (no == 0 && NetTools.isAvailable(Utils.getApp()) && TransMessageManager.getInstance().isConnect()) {
            // With qualityMax at 5, the first five consecutive zero readings while online are
            // dropped and the sixth is posted. Later zeros post until a nonzero reading, a lost
            // network or a lost connection resets the count.
            if (qualityIndex < qualityMax) {
                qualityIndex++;
                return;
            }
        } else {
            qualityIndex = 0;
        }
        quality.postValue(qualityNo);

    }

    int qualityMax = 5;
    int qualityIndex = 0;

}

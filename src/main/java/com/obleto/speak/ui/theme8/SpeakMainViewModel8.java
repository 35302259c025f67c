/*
 * Holds LiveData state for the main speak page, including language labels and ids, network
 * quality, battery, playback speed, banner visibility and voice clone info, all given defaults in
 * the constructor. setQuality holds back short runs of zero quality readings while the network and
 * translation connection both look up, and initBanner counts the enabled banner features from the
 * app store.
 */
package com.obleto.speak.ui.theme8;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.Utils;
import com.telnevan.trans.online.TransMessageManager;
import com.obleto.base.store.AppStore;
import com.obleto.base.utils.NetTools;
import com.obleto.framework.binding.YJViewModel;
import com.obleto.speak.common.db.table.CloneAudioTable;
import com.obleto.speak.common.manager.NetworkStateManager;

import java.util.List;

public class SpeakMainViewModel8 extends YJViewModel<OnSpeakMainListener8> {

    List<CloneAudioTable> cloneList;

    protected final String TAG  = getClass().getSimpleName();

    // 将MutableLiveData添加到ViewModel中用于状态管理
    public MutableLiveData<String> fromLanguage = new MutableLiveData<>("普通话");
    public MutableLiveData<String> toLanguage = new MutableLiveData<>("英语");

    public MutableLiveData<Boolean> isShowBtn;
    public MutableLiveData<Boolean> isShowDel;

    public MutableLiveData<Boolean> isPlay;

    public MutableLiveData<Integer> quality;
    public MutableLiveData<Integer> battery;

    public MutableLiveData<Float> speed;

    public MutableLiveData<Boolean> showIm;
    public MutableLiveData<Integer> bannerNumber;
    public MutableLiveData<Boolean> showAiAudio;
    public MutableLiveData<Boolean> showAiChat;

    public MutableLiveData<Integer> languageFromId;
    public MutableLiveData<Integer> languageToId;

    /**
     * qualityNo is the latest reading, qualityIndex counts consecutive suppressed zero readings,
     * and qualityMax caps how many are suppressed.
     */
    int qualityNo;
    int qualityMax  = 5;
    int qualityIndex = 0;

    public MutableLiveData<Integer> soundType;
    public MutableLiveData<CloneAudioTable> userCloneInfo;

    public SpeakMainViewModel8() {
        isShowBtn = new MutableLiveData<>(false);
        isShowDel = new MutableLiveData<>(false);
        isPlay = new MutableLiveData<>(false);
        quality = new MutableLiveData<>(-1);
        battery = new MutableLiveData<>(100);
        speed = new MutableLiveData<>(1f);
        showIm = new MutableLiveData<>(false);
        bannerNumber = new MutableLiveData<>(1);
        showAiAudio = new MutableLiveData<>(false);
        showAiChat = new MutableLiveData<>(false);
        languageFromId = new MutableLiveData<>();
        languageToId = new MutableLiveData<>();

        soundType = new MutableLiveData<>( 1 );
        userCloneInfo = new MutableLiveData<>( );
    }


    /**
     * Traced: while the network is available and TransMessageManager is connected, zero readings 1
     * to 5 only raise qualityIndex from 0 to 5 and return, and the 6th posts 0. Because
     * qualityIndex stays at 5, later zeros post as well until a non-zero or offline reading resets
     * it to 0. postValue lets this run off the main thread.
     */
    public void setQuality(String quality) {
        qualityNo = NetworkStateManager.getInstance().quality(quality);
        if(qualityNo == 0 && NetTools.isAvailable(Utils.getApp()) && TransMessageManager.getInstance().isConnect() ){
            if(qualityIndex<qualityMax) {
                qualityIndex++;
                return;
            }
        }else{
            qualityIndex =0;
        }
        this.quality.postValue(qualityNo);
    }

    /**
     * Uses setValue, so it must run on the main thread, and the count reads those values straight
     * back. Group chat and AI chat on with summary off gives 2; until this runs, bannerNumber
     * keeps its default of 1.
     */
    public void initBanner () {
        showIm.setValue( AppStore.getInstance().getGroupChatEnable() );
        showAiAudio.setValue( AppStore.getInstance().getAiSummaryEnable() );
        showAiChat.setValue( AppStore.getInstance().getAiChatEnable() );

        int number = 0;
        if(showIm.getValue()){
            number++;
        }
        if(showAiAudio.getValue()){
            number++;
        }
        if(showAiChat.getValue()){
            number++;
        }
        bannerNumber.setValue(number);
    }
}

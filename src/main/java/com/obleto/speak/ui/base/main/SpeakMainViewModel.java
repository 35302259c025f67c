/*
 * Keeps the main speaking screen's state as LiveData fields and fills it from AppStore settings,
 * the device type, network quality readings and the clone-voice database. initBanner copies the
 * IM, AI audio and AI chat switches from AppStore and counts them. initFeatureCard and
 * initFeatureCard7 read those switches, plus AppStore pub values, to rebuild featureList, so
 * initBanner should run first or those cards stay hidden under their false defaults. queryDataDb
 * loads cloned voices on an IO thread and passes them to applyCloneList on the main thread, which
 * sets soundType and userCloneInfo. setQuality filters short runs of zero readings before posting
 * quality.
 */
package com.obleto.speak.ui.base.main;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.Utils;
import com.telnevan.trans.online.TransMessageManager;
import com.obleto.base.R;
import com.obleto.base.store.AppStore;
import com.obleto.base.utils.NetTools;
import com.obleto.framework.binding.YJViewModel;
import com.obleto.speak.common.db.CloneAudioDbHelper;
import com.obleto.speak.common.db.table.CloneAudioTable;
import com.obleto.speak.common.device.manager.DeviceManager;
import com.obleto.speak.common.device.manager.DeviceType;
import com.obleto.speak.common.manager.NetworkStateManager;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SpeakMainViewModel extends YJViewModel<OnSpeakMainListener> {


    protected final String TAG = this.getClass().getSimpleName();

    public MutableLiveData<Boolean> isPlay = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isTransEnable = new MutableLiveData<>();
    public MutableLiveData<Boolean> isAutoPlayEnable = new MutableLiveData<>();
    public MutableLiveData<Boolean> isSoundType = new MutableLiveData<>();

    public MutableLiveData<Boolean> isShowTransEnable = new MutableLiveData<>();
    public MutableLiveData<Boolean> isCrossAppEnable = new MutableLiveData<>();//开启剪贴板
    public MutableLiveData<Boolean> isShowFloatEnable = new MutableLiveData<>();//开启悬浮窗
    public MutableLiveData<Boolean> isAutoCopyEnable = new MutableLiveData<>();//自动粘贴
    public MutableLiveData<Boolean> homeAutoPaste = new MutableLiveData<>();//自动粘贴

    public MutableLiveData<Boolean> isShowBtn = new MutableLiveData<>();

    public MutableLiveData<Boolean> isShowDel = new MutableLiveData<>();
    /**
     * Starts on the volume playback animation resource until something replaces it.
     */
    public MutableLiveData<Integer> drawableAnim = new MutableLiveData<>(R.drawable.anim_volume_play);
    /**
     * -1 means no reading has been posted yet; setQuality replaces it with real readings.
     */
    public MutableLiveData<Integer> quality = new MutableLiveData<>(-1);

    public MutableLiveData<Float> speed = new MutableLiveData<>(1.0f);

    public MutableLiveData<Boolean> showIm = new MutableLiveData<>(false);
    /**
     * Starts at 1 but initBanner overwrites it with the count of enabled banners, from 0 to 3.
     */
    public MutableLiveData<Integer> bannerNumber = new MutableLiveData<>(1);

    public MutableLiveData<Boolean> showAiAudio = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> showAiChat = new MutableLiveData<>(false);

    public MutableLiveData<Boolean> showClone = new MutableLiveData<>(false);
    public MutableLiveData<Integer> languageFromId = new MutableLiveData<>();
    public MutableLiveData<Integer> languageToId = new MutableLiveData<>();
    public MutableLiveData<Boolean> showRadioMale = new MutableLiveData<>();
    public MutableLiveData<Boolean> showPlayScene = new MutableLiveData<>(false);


    /**
     * Unlike most switches here, this one defaults to shown.
     */
    public MutableLiveData<Boolean> showCrossPlatform = new MutableLiveData<>(true);

    /**
     * Consecutive zero readings seen so far; setQuality caps it at qualityMax and resets it on any
     * other reading.
     */
    int qualityIndex;
    /**
     * Latest raw reading from NetworkStateManager, whether or not it was posted.
     */
    int qualityNo;
    // number of consecutive zero-quality readings tolerated before posting
    int qualityMax = 5;


    /**
     * Last list passed to applyCloneList; null when the query was missing or failed.
     */
    List<CloneAudioTable> cloneList;//克隆列表。

    /**
     * The voice choice also written to AppStore.setSoundEnable; applyCloneList sets 1 or 3.
     */
    public MutableLiveData<Integer> soundType = new MutableLiveData<>(1);
    /**
     * The init methods clear and refill the list held here in place and never call setValue, so
     * the LiveData itself does not dispatch from them.
     */
    public MutableLiveData<List<FeatureCard>> featureList = new MutableLiveData<>(new ArrayList<>());
    /**
     * First enabled cloned voice found by applyCloneList, or null when none is enabled.
     */
    public MutableLiveData<CloneAudioTable> userCloneInfo = new MutableLiveData<>();

    /**
     * Rebuilds the home cards in a fixed order: camera (1001), one audio card, AI chat (1003),
     * documents (1004), IM (1005) and scene change (1006), each after the first only if its
     * condition holds. For example, aiRecording 1 and AI chat on, everything else off, gives codes
     * 1001, 1002, 1003.
     */
    public void initFeatureCard(Context context) {
        // Clearing first keeps repeated calls from adding the same cards twice.
        featureList.getValue().clear();
        FeatureCard cardItem1 = new FeatureCard();
        cardItem1.cardCode = 1001;
        cardItem1.cardContent = context.getString(com.obleto.speak.R.string.app_camera_hint);
        cardItem1.cardTitle = context.getString(com.obleto.speak.R.string.home_item_camera);
        cardItem1.cardImg = context.getDrawable(com.obleto.speak.R.mipmap.ic_camera);
        featureList.getValue().add(cardItem1);

        // At most one audio card is added: the aiRecording pub value wins with code 1002 and the
        // meeting title, otherwise the AI summary switch adds 10021 with the transfer title.
        if (AppStore.getInstance().getPubValue("aiRecording") == 1) {
            FeatureCard cardItem2 = new FeatureCard();
            cardItem2.cardCode = 1002;
            cardItem2.cardContent = context.getString(com.obleto.speak.R.string.app_audio_transfer_ai_hint);
            cardItem2.cardTitle = context.getString(com.obleto.speak.R.string.app_home_audio_meeting);
            cardItem2.cardImg = context.getDrawable(com.obleto.speak.R.mipmap.icon_home_top_ia);
            featureList.getValue().add(cardItem2);
        } else if (showAiAudio.getValue()) {
            FeatureCard cardItem2 = new FeatureCard();
            cardItem2.cardCode = 10021;
            cardItem2.cardContent = context.getString(com.obleto.speak.R.string.app_audio_transfer_ai_hint);
            cardItem2.cardTitle = context.getString(com.obleto.speak.R.string.app_audio_transfer_ai);
            cardItem2.cardImg = context.getDrawable(com.obleto.speak.R.mipmap.icon_home_top_ia);
            featureList.getValue().add(cardItem2);
        }
        if (showAiChat.getValue()) {
            FeatureCard cardItem3 = new FeatureCard();
            cardItem3.cardCode = 1003;
            cardItem3.cardContent = context.getString(com.obleto.speak.R.string.app_aichat_content);
            cardItem3.cardTitle = context.getString(com.obleto.speak.R.string.app_aichat_title);
            cardItem3.cardImg = context.getDrawable(com.obleto.speak.R.mipmap.ic_ai_chat);
            featureList.getValue().add(cardItem3);
        }
        if (AppStore.getInstance().getPubValue("documentTranslation") == 1) {
            FeatureCard cardItem4 = new FeatureCard();
            cardItem4.cardCode = 1004;
            cardItem4.cardContent = context.getString(com.obleto.speak.R.string.app_home_doc_hint);
            cardItem4.cardTitle = context.getString(com.obleto.speak.R.string.app_home_doc);
            cardItem4.cardImg = context.getDrawable(com.obleto.speak.R.mipmap.icon_home_doc);
            featureList.getValue().add(cardItem4);
        }
        if (showIm.getValue()) {
            FeatureCard cardItem5 = new FeatureCard();
            cardItem5.cardCode = 1005;
            cardItem5.cardContent = context.getString(com.obleto.speak.R.string.app_im_content);
            cardItem5.cardTitle = context.getString(com.obleto.speak.R.string.app_im_title);
            cardItem5.cardImg = context.getDrawable(com.obleto.speak.R.mipmap.ic_im);
            featureList.getValue().add(cardItem5);
        }

        // The device type comes from the MAC stored in AppStore and only gates the scene-change
        // card.
        String devMac = AppStore.getInstance().getAppMac();
        int type = DeviceManager.getInstance().getDeviceTypeForMac(devMac);

        if (AppStore.getInstance().getPubValue("sceneChange") == 1 && type == DeviceType.MOSS_TALK_Hzh) {
            FeatureCard cardItem6 = new FeatureCard();
            cardItem6.cardCode = 1006;
            cardItem6.cardContent = context.getString(com.obleto.speak.R.string.app_home_change_hint);
            cardItem6.cardTitle = context.getString(com.obleto.speak.R.string.app_home_change);
            cardItem6.cardImg = context.getDrawable(com.obleto.speak.R.mipmap.icon_home_change);
            featureList.getValue().add(cardItem6);
        }
    }
    /**
     * Shorter card set: relax (1007) first, with no content text so cardContent stays null, then
     * camera (1001) under a different title, then the same single audio card choice as
     * initFeatureCard. No AI chat, document, IM or scene cards are added, so with aiRecording 1
     * the list is 1007, 1001, 1002.
     */
    public void initFeatureCard7(Context context) {
        featureList.getValue().clear();
        FeatureCard cardItem = new FeatureCard();
        cardItem.cardCode = 1007;
        cardItem.cardTitle = context.getString(com.obleto.speak.R.string.app_relax_title);
        cardItem.cardImg = context.getDrawable(com.obleto.speak.R.mipmap.icon_home_top_relax);
        featureList.getValue().add(cardItem);
        FeatureCard cardItem1 = new FeatureCard();
        cardItem1.cardCode = 1001;
        cardItem1.cardContent = context.getString(com.obleto.speak.R.string.app_camera_hint);
        cardItem1.cardTitle = context.getString(com.obleto.speak.R.string.my_about_pay_9);
        cardItem1.cardImg = context.getDrawable(com.obleto.speak.R.mipmap.ic_camera);
        featureList.getValue().add(cardItem1);

        if (AppStore.getInstance().getPubValue("aiRecording") == 1) {
            FeatureCard cardItem2 = new FeatureCard();
            cardItem2.cardCode = 1002;
            cardItem2.cardContent = context.getString(com.obleto.speak.R.string.app_audio_transfer_ai_hint);
            cardItem2.cardTitle = context.getString(com.obleto.speak.R.string.app_home_audio_meeting);
            cardItem2.cardImg = context.getDrawable(com.obleto.speak.R.mipmap.icon_home_top_ia);
            featureList.getValue().add(cardItem2);
        } else if (showAiAudio.getValue()) {
            FeatureCard cardItem2 = new FeatureCard();
            cardItem2.cardCode = 10021;
            cardItem2.cardContent = context.getString(com.obleto.speak.R.string.app_audio_transfer_ai_hint);
            cardItem2.cardTitle = context.getString(com.obleto.speak.R.string.app_audio_transfer_ai);
            cardItem2.cardImg = context.getDrawable(com.obleto.speak.R.mipmap.icon_home_top_ia);
            featureList.getValue().add(cardItem2);
        }
    }

    /**
     * Smooths out zero readings while the network is available and TransMessageManager is
     * connected. With qualityMax 5, the first five such zeros only raise qualityIndex from 0 to 5
     * and post nothing. The sixth and every later one is posted, since the counter stays at 5. Any
     * other reading resets the counter and is posted at once.
     */
    public void setQuality(String pPackageName) {
        qualityNo = NetworkStateManager.getInstance().quality(pPackageName);
        // A zero is only held back when the network is available and the translation connection is
        // up; a zero while offline or disconnected is posted at once and resets the counter.
        if (qualityNo == 0 && NetTools.isAvailable(Utils.getApp()) && TransMessageManager.getInstance().isConnect()) {
            if (qualityIndex < qualityMax) {
                qualityIndex++;
                return;
            }
        } else {
            qualityIndex = 0;
        }
        // postValue lets this run off the main thread; observers receive the value later on the
        // main thread.
        quality.postValue(qualityNo);
    }


    /**
     * Copies the three switches from AppStore and counts the enabled ones; with IM and AI chat on
     * and AI audio off, bannerNumber becomes 2. It uses setValue, so it must be called on the main
     * thread.
     */
    public void initBanner() {

        showIm.setValue(AppStore.getInstance().getGroupChatEnable());
        showAiAudio.setValue(AppStore.getInstance().getAiSummaryEnable());
        showAiChat.setValue(AppStore.getInstance().getAiChatEnable());
        int number = 0;
        if (showIm.getValue()) {
            number++;
        }
        if (showAiAudio.getValue()) {
            number++;
        }
        if (showAiChat.getValue()) {
            number++;
        }
        bannerNumber.setValue(number);
    }

    /**
     * Loads cloned-voice entries of the clone record type with the true flag; a null Single is
     * treated like an empty result so soundType still falls back to the default.
     */
    public void queryDataDb() {
        Single<List<CloneAudioTable>> single = CloneAudioDbHelper.getInstance().getSyncAvailableList(CloneAudioDbHelper.RecordEnum.VALUE_CLONE.getValue(), true);
        if (single == null) {
            applyCloneList(null);
            return;
        }
        // The query runs on an IO thread and results return on the main thread, because
        // applyCloneList calls setValue; an error is handled as a null list.
        single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::applyCloneList, throwable -> applyCloneList(null));

    }

    /**
     * The first enabled entry wins and sets soundType 3; with no list or no enabled entry,
     * soundType is 1.
     */
    private void applyCloneList(List<CloneAudioTable> list) {
        cloneList = list;
        // 1 = default voice, 3 = an enabled cloned voice exists
        int soundType = 1;
        if (list != null) {
            for (CloneAudioTable table : list) {
                if (table.enabled) {
                    userCloneInfo.setValue(table);
                    soundType = 3;
                    break;
                }
            }
        }
        // AppStore and soundType are written only when the value changes, so a repeat result from
        // 1 to 1 writes nothing, while a first enabled clone turns 1 into 3 and stores 3. The null
        // check guards the unboxing in the comparison.
        if (this.soundType.getValue() == null || this.soundType.getValue() != soundType) {
            AppStore.getInstance().setSoundEnable(soundType);
            this.soundType.setValue(soundType);
        }
        // Clears any earlier clone so a voice that was disabled or deleted does not stay selected.
        if (soundType != 3) {
            userCloneInfo.setValue(null);
        }
    }
}

/*
 * The main speaking and text-translation screen is built on this abstract fragment. An edit box
 * holds source text and bracketed translations, and settings toggles (auto-translate, auto-play,
 * translation-only display, floating window, auto-paste, voice type) are kept in sync between
 * SpeakMainViewModel LiveData and the AppStore and DeviceStore singletons. onCreateViewAfter sets
 * up observers once, onResume re-registers translation, playback and device callbacks on shared
 * singletons and re-reads the language pair, and onPause clears the translation callbacks again.
 * The fields tempFromStr, tempToStr, tempSeq, playSeq and lastDisplayedTranslationText carry state
 * between the text watcher, the translation callbacks and the play button. Subclasses implement
 * initView, which runs before any view field or getViewMode() is read.
 */
package com.obleto.speak.ui.base.main;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.Utils;
import com.telnevan.trans.offine.AudioTrackManager;
import com.telnevan.trans.offine.TTsTrackManager;
import com.telnevan.trans.offine.TransHelperV3;
import com.telnevan.trans.offine.helper.TransTtHelper;
import com.telnevan.trans.offine.helper.TransTtsHelper;
import com.telnevan.trans.offine.listener.OnSAtsMp3Listener;
import com.telnevan.trans.online.TransMessageManager;
import com.telnevan.trans.tts.OnlineExoPlayerManager;
import com.telnevan.trans.utils.Fmodule;
import com.obleto.base.bean.ConfirmHint;
import com.obleto.base.net.OnNetCallback;
import com.obleto.base.net.ReceiversObserver;
import com.obleto.base.store.AppStore;
import com.obleto.base.utils.AppUtils;
import com.obleto.base.utils.HandlerUtils;
import com.obleto.base.utils.I18nManager;
import com.obleto.base.utils.NetTools;
import com.obleto.base.utils.StringUtils;
import com.obleto.base.utils.TouchTools;
import com.obleto.base.widget.MarqueeTextView;
import com.obleto.fastbinding.FastBinding;
import com.obleto.framework.tools.net.bean.Result;
import com.obleto.language.utils.LanguageUtils;
import com.obleto.speak.SpeakApp;
import com.obleto.speak.camera.YjCameraActivity;
import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.common.R;
import com.obleto.speak.common.db.CloneAudioDbHelper;
import com.obleto.speak.common.db.table.CloneAudioTable;
import com.obleto.speak.common.device.DeviceHelper;
import com.obleto.speak.common.device.DeviceStore;
import com.obleto.speak.common.device.ServiceHelper;
import com.obleto.speak.common.dialog.confirm.BaseConfirmDialog;
import com.obleto.speak.common.dialog.confirm.ConfirmDialog3;
import com.obleto.speak.common.dialog.confirm.ConfirmNewDialog;
import com.obleto.speak.common.dialog.confirm.OnConfirmListener;
import com.obleto.speak.common.log.LogHelper;
import com.obleto.speak.common.manager.BalanceManager;
import com.obleto.speak.common.manager.NetworkStateManager;
import com.obleto.speak.common.net.AiSpeakNetManager;
import com.obleto.speak.common.net.ResponseErrToast;
import com.obleto.speak.common.utils.A2dpDeviceUtils;
import com.obleto.speak.common.utils.ShareUtils;
import com.obleto.speak.common.utils.WxApiWrapper;
import com.obleto.speak.common.vfloat.FloatHelper;
import com.obleto.speak.common.web.WebAiChatActivity;
import com.obleto.speak.common.web.WebStore;
import com.obleto.speak.common.web.WebURL;
import com.obleto.speak.language.LanguageActivity;
import com.obleto.speak.language.LanguageKey;
import com.obleto.speak.language.store.TransLanguageStore;
import com.obleto.speak.ui.audio.AudioActivity;
import com.obleto.speak.ui.base.aiAudio.AiAudioActivity;
import com.obleto.speak.ui.base.documentTranslation.DocTranslationActivity;
import com.obleto.speak.ui.cloning.CloneActivity;
import com.obleto.speak.ui.scene.SceneSwitchActivity;
import com.obleto.speak.ui.theme1.relax.RelaxActivity;
import com.obleto.speak.ui.theme8.TranslationDisplayTextParser;
import com.obleto.zego.group.ChatActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements OnSpeakMainListener and registers itself through getViewMode().setListener(this), so
 * the view model's click bindings land on the handlers below.
 */
public abstract class BaseMainFragment<T extends FastBinding> extends BaseSpeakFragment<T> implements OnSpeakMainListener {

    /**
     * Read through getViewMode(). Nothing in this class assigns it, so a subclass must set it
     * before onCreateViewAfter reaches setListener; every observer here dereferences it.
     */
    protected SpeakMainViewModel model;
    /**
     * Both are dereferenced without a null check in initLanguageView, so subclasses must bind them
     * in initView.
     */
    protected MarqueeTextView formLanguage, toLanguage;
    /**
     * Nullable. Most methods check it, but the translation callback and onTextCopyClick read it
     * directly.
     */
    protected EditText etText;
    /**
     * radioClone is optional and null-checked, while radioMale and radioFemale get click listeners
     * unconditionally in initSoundEnable and must be bound.
     */
    protected TextView radioFemale, radioMale, radioClone;
    /**
     * Optional channel picker; initPlayChannelEnable returns immediately when it is null.
     */
    protected RadioGroup playChanneView;

    /**
     * Shows the recording animation. Its drawable is cast to AnimationDrawable in onDown, so
     * whatever image is set on it must be a frame animation.
     */
    protected ImageView ivMic;
    /**
     * Snapshot of the clipboard value DeviceStore last recorded, compared in checkClipboard so the
     * same clip is not pasted twice.
     */
    private String lastClipText;

    //临时变量 用于播放
    protected String playSeq, tempToStr, tempFromStr, tempSeq;
    /**
     * Passed as the last argument of every onTts call here. It is 2 when the "isHomeFlowTts"
     * public value equals 1, otherwise 1.
     */
    private int ttsMode;
    //上一次输入源文本（用于处理编辑后不同原文不合并）
    protected String oldFromStr;
    //上一次文本长度
    protected int lastTextChangedSize;
    /**
     * Reset to "" by clearContent. transText asks toTrans for language detection only while this
     * is empty and isOpenCheckLanguage is true.
     */
    String tempLanguageTag;

    //临时自动检测
    int tempLanguageFromId = 122;
    /**
     * Both start with fixed defaults and are overwritten from TransLanguageStore in initLanguage.
     * The previous values are kept there so a conflicting pair can be rolled back.
     */
    int tempLanguageToId = 26;
    //最后显示在播放翻译后的文本是什么语言
    int playLanguageToId = 26;
    /**
     * Keys under which TransLanguageStore keeps this screen's source and target language ids;
     * onLanguageIntent passes one of them to LanguageActivity.
     */
    String fromKey = LanguageKey.V_FROM_ID, toKey = LanguageKey.V_TO_ID;

    /**
     * Checked state mirrors AppStore play channel: 0 selects radioPhone, any other value selects
     * radioGlasses.
     */
    protected AppCompatRadioButton radioPhone, radioGlasses;

    //确认弹窗
    BaseConfirmDialog confirmDialog;

    //帧动画
    AnimationDrawable frameAnimation;
    /**
     * Maps a translation seq to the audio URLs received for it, in arrival order. onPlayClick
     * replays the list for tempSeq. onDown and the delete dialog clear the map, and a player error
     * drops the current seq's entry.
     */
    HashMap<String, List<String>> tempUrlMap = new HashMap<>();
    //是否开启语种检测（确实有时候检测语言错误）
    boolean isOpenCheckLanguage = true;
    /**
     * The pair applied by the previous initLanguage. Both start at 0, so the first initLanguage
     * marks isNewLanguage true unless the stored ids are also 0.
     */
    int lastLanguageFromId, lastLanguageToId;
    /**
     * Ties the overlay-permission screen launched in requestFloatingPermission to the check in
     * onActivityResult.
     */
    private final int Float_REQUEST_CODE = 0x402;
    /**
     * The translation most recently written into the box, or null when none is known.
     * TranslationDisplayTextParser uses it to tell appended source text apart from an already
     * shown translation.
     */
    private String lastDisplayedTranslationText;

    /**
     * Protected hook run from onCreateViewAfter; by default it only asks the view model to build
     * the feature cards.
     */
    protected void initFeatureCard() {
        getViewMode().initFeatureCard(getContext());
    }

    @Override
    public void onCreateViewAfter() {
        LogHelper.writeLog(TAG, "onCreateViewAfter " + this);
        initView();
        // initView has run by now, so the view model exists and can receive this fragment as its
        // click listener.
        getViewMode().setListener(this);

        // Seeds the quality indicator from the current network and socket state; openNetworkState
        // below then keeps it updated through NetworkStateManager.
        if(NetTools.isAvailable(getContext()) && TransMessageManager.getInstance().isConnect()){
            setQuality("1");
        }else{
            setQuality("timeout");
        }

        getViewMode().initBanner();
        initFeatureCard();

        // Feature visibility comes from AppStore. showClone in particular gates the clone branches
        // in initSoundCheck and the radio click handlers.
        getViewMode().showCrossPlatform.setValue(AppStore.getInstance().isCrossPlatformEnable());
        getViewMode().showClone.setValue(AppStore.getInstance().isCloneSoundEnable());

        //是否开启自动翻译
        initTransEnable();
        //是否开启自动播放
        initAutoPlayEnable();
        //是否开启自动翻译显示
        initShowTransEnable();
        //是否开启悬浮窗
        initShowFloatEnable();
        //音色选择
        initSoundEnable();

        // Installs the text watcher after the toggles above, so the observers already exist when
        // typing starts.
        initUI();
        //断线重连
        initTransWsRunnable();

        //是否开启自动粘贴
        initCopyEnable();


        // initTransWsRunnable has to run first, because the network observer registered here may
        // post transWsRunnable.
        netChange();
        openNetworkState();
        //音色显示
        changeRadioFemale(NetTools.isAvailable(Utils.getApp()));

        // The FullScreen3 theme swaps in its own mic animation, replacing the drawable that onDown
        // later casts to AnimationDrawable.
        if(R.style.Theme_FullScreen3 == AppStore.getInstance().getAppRegionUi()){
            ivMic.setImageDrawable(getResources().getDrawable(R.drawable.sound_animation3));
        }

        //查询克隆音色
        if (AppStore.getInstance().isCloneSoundEnable()) {
            //查询音色数据
            initCloneAudio();
        } else {
            // With cloning turned off, a stored clone voice (3) is downgraded to 2 and reapplied.
            // The first enabled clone record is then passed to personalVoiceEnable with isDelete
            // true, which sends the inverted enabled flag to the server and deletes the local row
            // without showing loading or errors.
            if (AppStore.getInstance().getSoundEnable() == 3) {
                AppStore.getInstance().setSoundEnable(2);
                initSoundCheck();
            }
            CloneAudioDbHelper.getInstance().getSyncEnabledListAsync(
                    CloneAudioDbHelper.RecordEnum.VALUE_CLONE.getValue(), true
            ).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(enabledList -> {
                        // An empty or null result leaves the server state untouched; only the
                        // first enabled record is handled.
                        if (enabledList != null && !enabledList.isEmpty()) {
                            personalVoiceEnable(enabledList.get(0), 0, true);
                        }
                    }, e -> Log.e(TAG, "查询克隆音色失败", e));
        }

        //注册蓝牙广播
        if (1 == AppStore.getInstance().getBroadcastScene() || 1 == AppStore.getInstance().getIntelligentDialogueScene()|| AppStore.getInstance().getOpenHeadsetPlay()) {
            // Receiver setup is gated on the same three settings that onDestroy checks before
            // unRegister, so the two stay paired.
            A2dpDeviceUtils.getInstance().init();
        }

        // ttsMode is fixed once per view creation; changing "isHomeFlowTts" later takes effect
        // only after the view is recreated.
        ttsMode = 1 == AppStore.getInstance().getPubValue("isHomeFlowTts") ? 2 : 1;
        //清空播放缓存
        TTsTrackManager.getInstance().deleteAllFilesInDir(Fmodule.EXAMPLE_ENTITY.getModeName());
        // Together with the line above, this empties the cached TTS audio of the example and
        // text-translation modules, the same pair the delete dialog clears.
        TTsTrackManager.getInstance().deleteAllFilesInDir(Fmodule.TEXT_TRANS.getModeName());
    }

    @Override
    public void onDestroy() {
        // Must stay in step with the registration condition in onCreateViewAfter, otherwise the
        // receiver is unregistered without having been registered, or never unregistered.
        if (1 == AppStore.getInstance().getBroadcastScene() || 1 == AppStore.getInstance().getIntelligentDialogueScene()|| AppStore.getInstance().getOpenHeadsetPlay()) {
            A2dpDeviceUtils.getInstance().unRegister();
        }
        super.onDestroy();
    }

    /**
     * Subclasses bind views and prepare the view model here. It is the first call in
     * onCreateViewAfter.
     */
    protected abstract void initView();

    /**
     * All other code goes through this accessor, so a subclass can supply a different view model
     * by overriding it.
     */
    protected SpeakMainViewModel getViewMode() {
        return model;
    }

    //接收结果
    protected void initServiceResult() {
        //结果的添加
        ServiceHelper.getInstance().addOnResultListener(TAG, new ServiceHelper.OnResultListener() {

            // Persists across callbacks of this one listener instance. Action 1 starts a new
            // message, and any other action appends to it, so partial results build up into one
            // text.
            String tempMessage = "";

            @Override
            public void callback(int fromId, String message, int action, String seq) {
                LogHelper.writeLog(TAG, "addOnResultListener callback>>" + message);
                // With translation-only display on, action 1 shows the message as "(hello)\n" for
                // "hello" and records it as the displayed translation. Otherwise the raw message
                // is shown and no translation is recorded.
                if (action == 1) {
                    if (DeviceStore.getInstance().isShowTransEnable()) {
                        tempMessage = "(" + message + ")" + "\n";
                        lastDisplayedTranslationText = message;
                    } else {
                        tempMessage = message;
                        lastDisplayedTranslationText = null;
                    }
                } else {
                    // Appended chunks make the box no longer a single known translation, so the
                    // parser reference is dropped.
                    tempMessage += message;
                    lastDisplayedTranslationText = null;
                }
                // The source id of the result becomes the play language, so the play button speaks
                // this text in the language it arrived in.
                playLanguageToId = fromId;
                if (etText != null) {
                    etText.setText(tempMessage);
                    // Moves the cursor to the end so further appends stay visible.
                    etText.setSelection(etText.getText().toString().length());
                    updateDelState();
                }
                // Both seqs point at this result, letting onPlayClick find cached URLs or a cached
                // TTS file for it.
                tempSeq = seq;
                playSeq = seq;
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Undoes what onCreateViewAfter and onResume registered: listeners keyed by TAG, the
        // pending reconnect runnable, and the "SpeakMainFragment" network observer added in
        // netChange.
        super.onDestroyView();

        //恢复蓝牙音频
        if (1 == AppStore.getInstance().getBroadcastScene() || 1 == AppStore.getInstance().getIntelligentDialogueScene()) {
            // Only the broadcast and intelligent-dialogue scenes restore Bluetooth output here;
            // the headset-play setting alone does not.
            A2dpDeviceUtils.getInstance().forceBluetoothOutput();
        }
        DeviceHelper.getInstance().removeOnActionListener(TAG);
        ServiceHelper.getInstance().removeOnResultListener(TAG);
        HandlerUtils.getInstance().remove(transWsRunnable);

        ReceiversObserver.getInstance().removeNetObserver("SpeakMainFragment");
    }

    //初始化音色
    private void initSoundCheck() {

        // Maps the stored voice to soundType: 3 only while clone is shown, 2 for male, 1
        // otherwise. For example, a stored 3 with showClone false fails both tests and becomes 1.
        // The result is pushed to TransHelperV3.
        if (getViewMode().showClone.getValue() && AppStore.getInstance().getSoundEnable() == 3) {
            getViewMode().soundType.setValue(3);
        } else if (AppStore.getInstance().getSoundEnable() == 2) {
            getViewMode().soundType.setValue(2);
        } else {
            getViewMode().soundType.setValue(1);
        }
        TransHelperV3.getInstance().setSound(getViewMode().soundType.getValue());
    }

    private void initSoundEnable() {
        //初始化声音
        initSoundCheck();

        // Clone radio is optional in subclass layouts.
        if (null != radioClone) {
            radioClone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // TouchTools.isValid2 debounces taps, and tapping the active voice does
                    // nothing. With exactly one clone record, its flag is forced false locally so
                    // personalVoiceEnable asks the server to enable it; action 0 means no radio
                    // switch follows. Otherwise the clone page opens, or, without the clone
                    // feature, the stored voice switches to clone directly.
                    if (TouchTools.isValid2() && getViewMode().soundType.getValue() != 3) {
                        if (getViewMode().showClone.getValue()) {
                            if (getViewMode().cloneList != null && getViewMode().cloneList.size() == 1) {
                                getViewMode().cloneList.get(0).enabled = false;
                                personalVoiceEnable(getViewMode().cloneList.get(0), 0, false);
                            }else{
                                onCloneClick();
                            }
                        }else{
                            changeSound(com.obleto.speak.R.id.radio_clone);
                        }
                    }
                }
            });
        }

        radioMale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving a clone voice goes through the server first: personalVoiceEnable
                // disables userCloneInfo and, since action is the male radio id, calls
                // changeSound(radio_male) only once the server confirms.
                if (TouchTools.isValid2() && getViewMode().soundType.getValue() != 2) {
                    if (getViewMode().showClone.getValue()) {
                        if (getViewMode().soundType.getValue() == 3 && getViewMode().userCloneInfo.getValue()!=null) {

                            personalVoiceEnable(getViewMode().userCloneInfo.getValue(), com.obleto.speak.R.id.radio_male, false);
                        }else{
                            changeSound(com.obleto.speak.R.id.radio_male);
                        }
                    }else{
                        changeSound(com.obleto.speak.R.id.radio_male);
                    }
                }
            }
        });
        radioFemale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as the male radio, targeting the female voice id.
                if (TouchTools.isValid2() && getViewMode().soundType.getValue() != 1) {
                    if (getViewMode().showClone.getValue()) {
                        if (getViewMode().soundType.getValue() == 3 && getViewMode().userCloneInfo.getValue()!=null) {
                            personalVoiceEnable(getViewMode().userCloneInfo.getValue(), com.obleto.speak.R.id.radio_female, false);
                        }else{
                            changeSound(com.obleto.speak.R.id.radio_female);
                        }
                    }else{
                        changeSound(com.obleto.speak.R.id.radio_female);
                    }
                }
            }
        });
    }

    /**
     * Maps a radio id to the stored voice (clone 3, male 2, anything else 1), reapplies it through
     * initSoundCheck, then broadcasts "trans_sound_change" so other components can pick it up. A
     * broadcast failure is only printed.
     */
    private void changeSound(int resId) {
        if (resId == com.obleto.speak.R.id.radio_clone) {
            AppStore.getInstance().setSoundEnable(3);
        } else if (resId == com.obleto.speak.R.id.radio_male) {
            AppStore.getInstance().setSoundEnable(2);
        } else {
            AppStore.getInstance().setSoundEnable(1);
        }
        initSoundCheck();
        try {
            Intent intent = new Intent("trans_sound_change");
            AppUtils.getCurApplication().sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Restores the saved channel into the radio group, applies it to audio output, then listens
     * for user changes.
     */
    private void initPlayChannelEnable() {

        if (null == playChanneView) {
            return;
        }

        if (AppStore.getInstance().getPlayChanne() == 0) {

            if (null != radioPhone) {
                radioPhone.setChecked(true);
            }
        } else {
            if (null != radioGlasses) {
                radioGlasses.setChecked(true);
            }
        }

        // false marks this as the initial apply rather than a user change.
        initSpeakerOutput(false);

        playChanneView.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Rapid changes rejected by TouchTools.isLongValid are reverted to the stored
                // channel instead of being saved.
                if (!TouchTools.isLongValid()) {
                    radioPhone.setChecked(AppStore.getInstance().getPlayChanne() == 0);
                    radioGlasses.setChecked(AppStore.getInstance().getPlayChanne() == 1);
                    return;
                }

                if (checkedId == com.obleto.speak.R.id.radio_phone) {
                    AppStore.getInstance().setPlayChanne(0);
                } else {
                    AppStore.getInstance().setPlayChanne(1);
                }
                // Saves before applying, because initSpeakerOutput reads the channel back from
                // AppStore.
                initSpeakerOutput(true);
            }
        });
    }

    /**
     * Registered under "SpeakMainFragment", the same key onDestroyView removes.
     */
    private void netChange() {
        ReceiversObserver.getInstance().addNetObserver("SpeakMainFragment", new ReceiversObserver.Callback<Boolean>() {
            @Override
            protected void callback(Boolean isNetConnected) {
                // The voice radios are refreshed on every change, including disconnects; a null
                // value counts as disconnected.
                changeRadioFemale(isNetConnected);
                // 检测ws
                if (null != isNetConnected && isNetConnected && !TransMessageManager.getInstance().isConnect()) {
                    //网络
                    openNetworkState();
                    // A reconnect only restarts when the network is up and the socket is down.
                    // connectCount returns to 2 and the first attempt comes after 300 ms,
                    // replacing any pending run.
                    HandlerUtils.getInstance().remove(transWsRunnable);
                    connectCount = 2;
                    HandlerUtils.getInstance().postDelayed(transWsRunnable, 300);
                }
            }

            @Override
            protected boolean isSingle() {
                // false presumably lets this observer be registered alongside others rather than
                // alone; the flag is only returned here.
                return false;
            }
        });
    }

    //断线重连.
    Runnable transWsRunnable;
    /**
     * Counts down on each run while the socket is down. From 2, the runs see 2, 1 and 0, each
     * rescheduling 6 s later and sending checkBlueWs; the run that sees -1 stops.
     */
    private int connectCount = 2;

    public void initTransWsRunnable() {
        // Created once per view in onCreateViewAfter. netChange and onDestroyView use the same
        // instance, so remove() targets what was posted.
        transWsRunnable = new Runnable() {
            @Override
            public void run() {
                if (!TransMessageManager.getInstance().isConnect()) {
                    //断线重连
                    if (connectCount >= 0) {
                        connectCount--;
                        HandlerUtils.getInstance().remove(transWsRunnable);
                        HandlerUtils.getInstance().postDelayed(transWsRunnable, 6000L);
                        //检测蓝牙连接
                        checkBlueWs();
                    }
                }
            }
        };
    }

    //网络变化显示男声
    protected void changeRadioFemale(Boolean isNetConnected) {
        // Only the showRadioMale flag changes; both radios must be bound, otherwise nothing is
        // updated.
        if (null == radioFemale || null == radioMale) {
            return;
        }
        if (null != isNetConnected && isNetConnected) {
            getViewMode().showRadioMale.setValue(true);
        } else {
            getViewMode().showRadioMale.setValue(false);
        }
    }

    //显示悬浮窗
    protected void requestFloatingPermission() {

        // With overlay permission the window shows at once. Without it, the toggle is reset to
        // false in both the view model and AppStore before the system settings page opens, and
        // onActivityResult turns it back on if permission was granted.
        if (Settings.canDrawOverlays(getContext())) {
            FloatHelper.getInstance().show(getActivity());
        } else {
            getViewMode().isShowFloatEnable.postValue(false);
            AppStore.getInstance().setShowFloatEnable(false);
            startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getActivity().getPackageName())), Float_REQUEST_CODE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the overlay request is handled; posting true reaches the isShowFloatEnable
        // observer, which then shows the window.
        if (requestCode == Float_REQUEST_CODE) {
            if (Settings.canDrawOverlays(getActivity())) {
                getViewMode().isShowFloatEnable.postValue(true);
                AppStore.getInstance().setShowFloatEnable(true);
            }
        }
    }

    /**
     * Buttons inside the floating window report toggle changes, which are posted back into the
     * view model so the observers below persist them.
     */
    private void initShowFloatEnable() {
        FloatHelper.getInstance().setOnBtnListener(new FloatHelper.OnBtnListener() {
            @Override
            public void hide() {
                //自动隐藏
                if (getViewMode() != null &&
                        getViewMode().isShowFloatEnable != null &&
                        getViewMode().isShowFloatEnable.getValue() != null &&
                        getViewMode().isShowFloatEnable.getValue() == true) {
                    // Posts false only when the window is currently marked shown, which avoids an
                    // extra observer round trip.
                    getViewMode().isShowFloatEnable.postValue(false);
                }
            }

            @Override
            public void isAutoPlayEnable(boolean b) {
                if (getViewMode() != null) {
                    getViewMode().isAutoPlayEnable.postValue(b);
                }
            }

            @Override
            public void isShowTransEnable(boolean b) {
                if (getViewMode() != null) {
                    getViewMode().isShowTransEnable.postValue(b);
                }
            }

            @Override
            public void isTransEnable(boolean b) {
                if (getViewMode() != null) {
                    getViewMode().isTransEnable.postValue(b);

                    // Turning translation off from the window also turns auto-play off, matching
                    // the rule in initTransEnable.
                    if (!b) {
                        getViewMode().isAutoPlayEnable.setValue(false);
                    }
                }
            }
        });

        // AppStore resolves the saved window flag, passing the DeviceStore value as its argument.
        getViewMode().isShowFloatEnable.setValue(AppStore.getInstance().isShowFloatEnable(DeviceStore.getInstance().isShowFloatEnable()));

        getViewMode().isShowFloatEnable.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Debounced: when TouchTools.isValid rejects the event, the new value stays in
                // LiveData but the window is neither shown nor hidden.
                if (!TouchTools.isValid()) {
                    return;
                }

                if (aBoolean) {
                    requestFloatingPermission();
                } else {
                    FloatHelper.getInstance().hide();
                }
            }
        });
    }

    /**
     * Without an edit box the watcher is skipped, and the deletion and append tracking below never
     * runs.
     */
    protected void initUI() {
        if (null == etText) {
            return;
        }
        etText.requestFocus();
        etText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Emptying the box while the action buttons are visible resets all translation
                // state through clearContent.
                if ((s == null || s.length() == 0) && null != getViewMode().isShowBtn.getValue() && getViewMode().isShowBtn.getValue()) {
                    //清空文档
                    clearContent();
                }
                if (s != null) {
                    //这里主要是删除时针对自动翻译的处理
                    if (s.toString().length() < lastTextChangedSize) {
                        //文本变短（删除）
                        tempFromStr = "";
                        tempToStr = "";
                        oldFromStr = "";
                        //在尾巴追加
                    } else {
                        tempToStr = s.toString();
                        oldFromStr = tempToStr;
                        updateDelState();
                    }
                    // Must be recorded after the comparison above so the next change is measured
                    // against this one.
                    lastTextChangedSize = s.toString().length();
                    getViewMode().isShowDel.postValue(s != null && s.length() > 0);
                }
            }
        });
    }

    //自动显示翻译
    private void initShowTransEnable() {
        // The observer returns early when the value already matches DeviceStore, so this initial
        // post does not write anything back.
        getViewMode().isShowTransEnable.postValue(DeviceStore.getInstance().isShowTransEnable());
        getViewMode().isShowTransEnable.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {

                if (DeviceStore.getInstance().isShowTransEnable() == aBoolean) {
                    return;
                }

                // Enabling translation-only display while translation is off shows a toast and
                // resets the value to false; that reset passes the early-return check when the
                // stored value is already false.
                if (!getViewMode().isTransEnable.getValue() && aBoolean) {
                    showToast(getString(com.obleto.speak.R.string.app_trans_disable));

                    getViewMode().isShowTransEnable.setValue(false);
                    return;
                }

                DeviceStore.getInstance().setShowTransEnable(aBoolean);
                // DeviceStore is updated before FloatHelper is told, so the window reads the new
                // state.
                FloatHelper.getInstance().onlyTransStrEnableState();
            }
        });
    }

    //自动播放
    private void initAutoPlayEnable() {

        // Captured once. The observer below logs this initial value, not the current one.
        boolean autoPlayEnable = DeviceStore.getInstance().isAutoPlayEnable();

        getViewMode().isAutoPlayEnable.postValue(autoPlayEnable);

        LogHelper.writeLog(TAG, "initAutoPlayEnable >> autoPlayEnable=" + autoPlayEnable);

        getViewMode().isAutoPlayEnable.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {

                if (DeviceStore.getInstance().isAutoPlayEnable() == aBoolean) {
                    return;
                }

                // Auto-play needs translation enabled; an attempt to enable it otherwise is
                // reverted with a toast.
                if (!getViewMode().isTransEnable.getValue() && aBoolean) {
                    showToast(getString(com.obleto.speak.R.string.app_trans_disable));

                    getViewMode().isAutoPlayEnable.setValue(false);
                    return;
                }

                LogHelper.writeLog(TAG, ">>autoPlayEnable=" + autoPlayEnable);
                LogHelper.writeLog(TAG, ">>initAutoPlayEnable aBoolean=" + aBoolean);

                DeviceStore.getInstance().setAutoPlayEnable(aBoolean);

                FloatHelper.getInstance().autoPlayEnableState();
            }
        });
    }

    //自动粘贴
    private void initCopyEnable() {

        // Auto-paste needs both the enable flag and the home show flag, the same pair
        // checkClipboard tests again.
        boolean autoCopyEnable = AppStore.getInstance().getAutoCopyEnable();

        getViewMode().isAutoCopyEnable.postValue(autoCopyEnable);
        getViewMode().homeAutoPaste.setValue(AppStore.getInstance().getAutoCopyShowEnable());

        if (autoCopyEnable && AppStore.getInstance().getAutoCopyShowEnable()) {
            //剪切板数据
            checkClipboard();
        }

        // Only the enable flag is saved on change; homeAutoPaste is never written back here.
        getViewMode().isAutoCopyEnable.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {

                if (AppStore.getInstance().getAutoCopyEnable() == aBoolean) {
                    return;
                }

                AppStore.getInstance().setAutoCopyEnable(aBoolean);
            }
        });
    }

    //自动检测翻译
    private void initTransEnable() {
        // Seeded from DeviceStore; the observer writes back only real changes.
        boolean transEnable = DeviceStore.getInstance().isTransEnable();

        LogHelper.writeLog(TAG, "initTransEnable >> transEnable=" + transEnable);

        getViewMode().isTransEnable.postValue(transEnable);
        getViewMode().isTransEnable.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (DeviceStore.getInstance().isTransEnable() == aBoolean) {
                    return;
                }

                LogHelper.writeLog(TAG, ">>transEnable=" + transEnable);
                LogHelper.writeLog(TAG, ">>initTransEnable aBoolean=" + aBoolean);

                //关闭播放功能和悬浮翻译显示功能
                if (!aBoolean) {
                    // Turning translation off forces auto-play and translation-only display off
                    // first; their observers see their stored values still true and pass the early
                    // return before DeviceStore is updated below.
                    getViewMode().isAutoPlayEnable.setValue(false);
                    getViewMode().isShowTransEnable.setValue(false);
                }

                DeviceStore.getInstance().setTransEnable(aBoolean);

                // FloatHelper is told after DeviceStore changes so the floating window shows the
                // saved state.
                FloatHelper.getInstance().transEnableState();

            }
        });
    }

    //翻译结果录音流
    private void initTextTransListener() {
        // Three callbacks on TransHelperV3 are installed on each onResume and cleared in onPause:
        // the ATS audio stream, TTS results and text translations.
        TransHelperV3.getInstance().setOnAtsMp3Listener(new OnSAtsMp3Listener() {
            @Override
            public void onMp3(String url, String seq) {

                // Recomputes the play text from the box and arms the end-of-playback listener
                // before the new URL is stored under its seq.
                tempToStr = playToText();
                LogHelper.writeLog(TAG, "11111tempToStr>>" + tempToStr + ",url=" + url);
                //增加播放完成的监听  结束后置灰播放按钮
                toPlayListening();

                addMp3List(url, seq);
            }
        });

        TransHelperV3.getInstance().addOnTtsListener(new TransTtsHelper.OnTtsListener() {

            @Override
            public boolean onMp3(String url, String seq) {
                tempToStr = playToText();
                LogHelper.writeLog(TAG, "11111tempToStr>>" + tempToStr + ",url=" + url);
                //增加播放完成的监听  结束后置灰播放按钮
                toPlayListening();
                addMp3List(url, seq);

                // false is returned to TransHelperV3 after recording the URL.
                return false;
            }

            @Override
            public void onError(int code, String message, String seq) {
                // Error code 9001 on TTS opens the balance pay-or-free dialog; other codes are
                // ignored.
                if (code == 9001) {
                    BalanceManager.getInstance().onPayOrFreeDialog(BaseMainFragment.this);
                }
            }
        });

        TransHelperV3.getInstance().addOnTtListener(new TransTtHelper.OnTtListener() {
            @Override
            public void onText(String text, int fromId, int toId, String seq) {
                LogHelper.writeLog(TAG, "playLanguageToId text=" + text + ",fromId=" + fromId + ",toId=" + toId + ",seq=" + seq);

                // Empty translations leave all state unchanged.
                if (TextUtils.isEmpty(text)) {
                    return;
                }
                playLanguageToId = toId;
                tempToStr = text;
                // The translation is remembered as displayed only when the Home8 display flag is
                // on; otherwise the parser gets null.
                if (AppStore.getInstance().isShowTransHome8Enable()) {
                    lastDisplayedTranslationText = text;
                } else {
                    lastDisplayedTranslationText = null;
                }
                String tempText = "";
                // With translation-only display off, the translation is appended to the source in
                // brackets, for example "hi" becomes "hi\n(bonjour)\n"; with it on, the box shows
                // only "(bonjour)\n".
                if (!DeviceStore.getInstance().isShowTransEnable()) {
                    tempText = etText.getText().toString() + "\n" + "(" + tempToStr + ")" + "\n";
                } else {
                    tempText = "(" + tempToStr + ")" + "\n";
                }
                String finalTempText = tempText;
                // The box is updated through HandlerUtils.post, so it changes after this callback
                // returns; updateDelState below reads tempToStr, which is already set.
                HandlerUtils.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        if (etText != null) {
                            etText.setText(finalTempText);
                            etText.setSelection(etText.getText().toString().length());
                        }
                    }
                });

                updateDelState();
                // Auto-play speaks the translation right away in its target language and stores
                // the seq for later replay.
                if (DeviceStore.getInstance().isAutoPlayEnable()) {
                    //自动播放
                    tempSeq = seq;
                    TransHelperV3.getInstance().onTts(tempToStr, playLanguageToId, Fmodule.TEXT_TRANS.getModeName(), AppStore.getInstance().getOffFloatEnable(), ttsMode);
                }
            }


            @Override
            public void onError(int code, String message, String seq) {
                LogHelper.writeLog(TAG, "code=" + code + ",message=" + message + ",seq=" + seq);
                if (code == 9001) {
                    BalanceManager.getInstance().onPayOrFreeDialog(BaseMainFragment.this);
                }
            }
        });
    }

    /**
     * Action buttons follow whether there is play text. When there is none, playback stops and the
     * play state resets.
     */
    protected void updateDelState() {
        boolean isEmpty = TextUtils.isEmpty(tempToStr);
        getViewMode().isShowBtn.postValue(!isEmpty);
        if (isEmpty) {
            //停止播放
            stopPlay();
            getViewMode().isPlay.postValue(false);
        }
    }

    //翻译按钮
    @Override
    public void onTransBtnClick() {

        // Gates in order: debounce, connection, the mode-specific offline or network check, an
        // existing edit box, then balance. Any failing gate ends the click.
        if (!isValid()) {
            LogHelper.writeLog(TAG, "点击无效");
            return;
        }

        if (!isConnectedShow()) {
            LogHelper.writeLog(TAG, "连接不可用");
            return;
        }
        // getOffFloatEnable selects the check: 1 uses isOfflineDown on the pair, 2 uses
        // isAvailableNet, and other values use isOfflineAndUnDown. Each returning true aborts.
        if (AppStore.getInstance().getOffFloatEnable() == 1) {
            if (isOfflineDown(AppStore.getInstance().getTransToId(), AppStore.getInstance().getTransFromId(), true)) {
                return;
            }
        } else if (AppStore.getInstance().getOffFloatEnable() == 2) {
            if (isAvailableNet()) {
                return;
            }
        } else {
            if (isOfflineAndUnDown(AppStore.getInstance().getTransToId(), AppStore.getInstance().getTransFromId(), true, true)) {
                return;
            }
        }
        if (null == etText) {
            return;
        }

        // queryBalance takes this fragment and a module name; translation runs only when it
        // returns true.
        if (BalanceManager.getInstance().queryBalance(this, true, Fmodule.TEXT_TRANS.getModeName())) {
            transText();
        }
    }

    //转化
    private void transText() {
        //关闭播放
        stopPlay();

        // After a language change, the last source text is translated again with the new pair
        // without rereading the box; the flag is consumed so this happens once.
        if (!TextUtils.isEmpty(tempFromStr) && isNewLanguage) {
            toTrans(false);
            isNewLanguage = false;
            return;
        }

        // Empty input logs and stops without touching state.
        String text = etText.getText().toString();
        if (TextUtils.isEmpty(text)) {
            LogHelper.writeLog(TAG, "TextUtils.isEmpty(text) is ieisEmpty " + text + "!TextUtils.isEmpty(tempToStr) " + tempFromStr);
            return;
        }
        LogHelper.writeLog(TAG, "transText text=[" + text.replace("\r", "\\r").replace("\n", "\\n") + "]");


        // ✅ 只提取“追加到最后的原文”用于翻译
        String appendedOriginal = TranslationDisplayTextParser.extractAppendedSourceText(text, lastDisplayedTranslationText);
        // When source text was appended after the last shown translation, only that appended part
        // is translated.
        if (!TextUtils.isEmpty(appendedOriginal)) {
            LogHelper.writeLog(TAG, "识别到译文后的追加原文，使用追加内容翻译");
            tempFromStr = appendedOriginal;
        } else {
            tempFromStr = "";
        }
        //Home8：编辑框里如果当前只是译文结果，不再作为原文重复翻译
        if (AppStore.getInstance().isShowTransHome8Enable()
                && TranslationDisplayTextParser.isStandaloneTranslation(text, lastDisplayedTranslationText)) {
            // Home8 mode with the box holding only the displayed translation: the box is
            // remembered as old source and nothing is sent.
            LogHelper.writeLog(TAG, "仅显示译文结果，不再重复翻译");
            oldFromStr = text;
            return;
        }
        // ✅ 关键：追加原文翻译时，不要把已有译文一起再翻译一遍
        if (TextUtils.isEmpty(tempFromStr)) {
            // Without appended source, a trailing bracketed translation means the box is already
            // translated; only otherwise does the whole box become the source.
            String standaloneTranslation = TranslationDisplayTextParser.extractTrailingTranslation(text);
            if (!TextUtils.isEmpty(standaloneTranslation)) {
                LogHelper.writeLog(TAG, "当前已显示译文，不再重复翻译");
                oldFromStr = text;
                return;
            }
            //不是追加了 那就把原文翻译
            tempFromStr = text;
        }

        //超过2048字节不支持翻译
        if (!TextUtils.isEmpty(tempFromStr)) {
            // The limit is on UTF-8 bytes, checked just before sending; oversized input shows a
            // hint and is not translated.
            if (isTextLengthOver2048(tempFromStr)) {
                showToast(com.obleto.speak.R.string.app_trans_hint);
                return;
            }
        }

        if (TextUtils.isEmpty(tempLanguageTag) && isOpenCheckLanguage) {
            // true asks toTrans to detect the language of the text; false translates with the
            // stored pair as is.
            toTrans(true);
        } else {
            toTrans(false);
        }
    }

    //如果文本超过了2048字节
    public boolean isTextLengthOver2048(String text) {
        // Counts UTF-8 bytes, not characters: 700 three-byte characters make 2100 bytes and are
        // rejected, while 700 ASCII characters are 700 bytes and pass. UTF-8 is always available,
        // so the catch path only falls back to false.
        try {
            byte[] bytes = text.getBytes("UTF-8");
            LogHelper.writeLog(TAG, "text.llength:" + text.length() + "bytes.length" + bytes.length);
            return bytes.length > 2048;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return false;
    }

    //文字转语音
    private void offlineTts(String text) {
        // With an empty argument the whole box is spoken. The language is detected from the text,
        // with playLanguageToId as a hint, and used as both ids for the offline checks.
        if (null == etText) {
            return;
        }

        if (TextUtils.isEmpty(text)) {
            text = etText.getText().toString();
        }
        if (TextUtils.isEmpty(text)) {
            LogHelper.writeLog(TAG, "TextUtils.isEmpty(text) is ieisEmpty " + text + "!TextUtils.isEmpty(tempToStr) " + tempFromStr);
            return;
        }

        // Since source and target are the same id, the mode checks below only test this one
        // language.
        int fromId = TransHelperV3.getInstance().getTextLanguage(text, playLanguageToId);
        int toId = fromId;
        if (AppStore.getInstance().getOffFloatEnable() == 1) {
            if (isOfflineDown(toId, fromId, true)) {
                return;
            }
        } else if (AppStore.getInstance().getOffFloatEnable() == 2) {
            if (isAvailableNet()) {
                return;
            }
        } else {
            if (isOfflineAndUnDown(toId, fromId, true, true)) {
                return;
            }
        }

        TransHelperV3.getInstance().onTts(text, toId, Fmodule.TEXT_TRANS.getModeName(), AppStore.getInstance().getOffFloatEnable(), ttsMode);
    }


    /**
     * The last bracketed translation is preferred as play text. Without one, both seqs and the
     * displayed translation are cleared, so onPlayClick cannot reuse audio from an earlier
     * translation, and the box is returned without its empty translation markup.
     */
    private String playToText() {
        if (etText == null) return "";

        String allText = etText.getText().toString();

        // 优先提取最后一段译文
        String last = TranslationDisplayTextParser.extractTrailingTranslation(allText);
        if (!TextUtils.isEmpty(last)) return last;

        // 若没有译文，则清除 Home8 的展示状态，防止干扰后续 echo 判断
        tempSeq = "";
        playSeq = "";
        lastDisplayedTranslationText = null;

        // 清除所有结构化格式，恢复可读性
        return TranslationDisplayTextParser.removeEmptyTranslationDisplay(allText);
    }

    /**
     * The local tempSeq shadows the field: each request gets "tt_" plus a fresh seq, and the field
     * is set only later by callbacks.
     */
    private void toTrans(boolean isTagDevice) {
        String tempSeq = "tt_" + TransHelperV3.getInstance().getSeq();
        int offFloatEnable = AppStore.getInstance().getOffFloatEnable();
        // With detection requested and checkLgTt true, text that isStrChinese accepts keeps the
        // stored pair when isCnLanguage(fromId) is true and swaps it otherwise; text that
        // isEnglish accepts keeps the pair when isCnLanguage(toId) is true and swaps it otherwise.
        // Each branch returns after sending.
        if (isTagDevice && DeviceHelper.getInstance().checkLgTt()) {
            boolean isChinese = StringUtils.isStrChinese(tempFromStr);
            boolean isEnglish = StringUtils.isEnglish(tempFromStr);
            if (isChinese) {
                //当前为中文的时候是否无符合
                if (DeviceHelper.getInstance().isCnLanguage(AppStore.getInstance().getTransFromId())) {
                    //不处理 直接匹配起来
                    TransHelperV3.getInstance().onTtForSeq(tempFromStr, AppStore.getInstance().getTransFromId(), AppStore.getInstance().getTransToId(), tempSeq, Fmodule.TEXT_TRANS.getModeName(), offFloatEnable);
                } else {
                    //处理切换语言
                    TransHelperV3.getInstance().onTtForSeq(tempFromStr, AppStore.getInstance().getTransToId(), AppStore.getInstance().getTransFromId(), tempSeq, Fmodule.TEXT_TRANS.getModeName(), offFloatEnable);
                }
                return;
            } else if (isEnglish) {
                if (DeviceHelper.getInstance().isCnLanguage(AppStore.getInstance().getTransToId())) {
                    //不处理 直接匹配起来
                    TransHelperV3.getInstance().onTtForSeq(tempFromStr, AppStore.getInstance().getTransFromId(), AppStore.getInstance().getTransToId(), tempSeq, Fmodule.TEXT_TRANS.getModeName(), offFloatEnable);
                } else {
                    //处理切换语言
                    TransHelperV3.getInstance().onTtForSeq(tempFromStr, AppStore.getInstance().getTransToId(), AppStore.getInstance().getTransFromId(), tempSeq, Fmodule.TEXT_TRANS.getModeName(), offFloatEnable);
                }
                return;
            }
        }

        // Other text, or no detection, goes through the overload that receives isTagDevice, using
        // the pair from initLanguage.
        TransHelperV3.getInstance().onTtForSeq(tempFromStr, tempLanguageFromId, tempLanguageToId, tempSeq, isTagDevice, Fmodule.TEXT_TRANS.getModeName(), offFloatEnable);
    }

    /**
     * Paired with etTextClearFocus: onResume re-enables and focuses the box, and onPause disables
     * it.
     */
    protected void etTextFocus() {
        if (null != etText) {
            etText.setEnabled(true);
            etText.requestFocus();
        }
    }

    @Override
    public void onResume() {
        // Re-registers all callbacks on each resume because onPause clears the translation
        // listeners. An exception in any step of the try block skips the remaining steps without
        // logging.
        super.onResume();
        DeviceStore.getInstance().setIsCopy(false);
        //允许设备功能
        DeviceStore.getInstance().setDeviceBtnEnable(true);
        //允许ai助手
        DeviceStore.getInstance().setAihelpEnable(true);
        LogHelper.writeLog(TAG, "onResume " + this);
        try {
            initServiceResult();
            TransHelperV3.getInstance().init(AppStore.getInstance().getSoundEnable());
            etTextFocus();
            initLanguage();
            initDeviceActionListener();
            initTextTransListener();

            //剪切板数据
            if (SpeakApp.isInForeground()) {
                SpeakApp.setInForeground(false);
                HandlerUtils.getInstance().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        checkClipboard();
                    }
                }, 300);
            }
        } catch (Exception e) {
        }

        //检测ws
        checkBlueWs();
        //是否返回克隆语音
        if (fromClonePage) {
            reInitClone();
        }

        //强制蓝牙输出
        if (1 == AppStore.getInstance().getBroadcastScene()) {
            A2dpDeviceUtils.getInstance().forceBluetoothOutput();
        }

    }

    //克隆音色刷新
    protected void reInitClone() {
        // Clears fromClonePage before recomputing the voice so the next resume does not reload
        // again.
        getViewMode().showClone.setValue(AppStore.getInstance().isCloneSoundEnable());
        getViewMode().queryDataDb();
        fromClonePage = false;
        initSoundCheck();
    }

    /**
     * A disabled box cannot receive input while the screen is paused.
     */
    protected void etTextClearFocus() {
        if (null != etText) {
            etText.clearFocus();
            etText.setEnabled(false);
        }
    }

    /**
     * Playback continues in the background only while the floating window is showing.
     */
    private boolean shouldKeepPlaybackOnPause() {
        return FloatHelper.getInstance().isShowing();
    }

    @Override
    public void onPause() {
        super.onPause();
        LogHelper.writeLog(TAG, "onPause " + this);
        etTextClearFocus();
        DeviceStore.getInstance().setIsCopy(true);
        if (!shouldKeepPlaybackOnPause()) {
            stopPlay();
        }

        //清除所有的回调
        TransHelperV3.getInstance().addOnTtsListener(null);
        TransHelperV3.getInstance().addOnTtListener(null);
        TransHelperV3.getInstance().setOnAtsMp3Listener(null);
    }

    //通知检测蓝牙连接
    private void checkBlueWs() {
        // Other components react to the "trans_blue_connect" broadcast; failures to send are only
        // printed.
        try {
            Intent intent = new Intent("trans_blue_connect");
            AppUtils.getCurApplication().sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    //设备操作回调
    private void initDeviceActionListener() {

        // Registered under TAG, the key onDestroyView removes. A press clears playSeq so a new
        // recording is not tied to earlier audio.
        DeviceHelper.getInstance().addOnActionListener(TAG, new DeviceHelper.OnActionListener() {
            @Override
            public void down() {
                playSeq = "";
                onDown();
            }

            @Override
            public void up() {
                onUp();
            }
        });

        // Start events are ignored unless this page is visible and resumed, so background playback
        // does not flip the play button; end events always reset it.
        AudioTrackManager.getInstance().setPlayListener(new AudioTrackManager.OnPlayListener() {
            @Override
            public void onStart(String seq) {

                //非当前页面后台播放不处理
                if (!getUserVisibleHint() || !isResumed()) {
                    return;
                }

                getViewMode().isPlay.postValue(true);

                if (!TextUtils.isEmpty(seq)) {
                    playSeq = seq;
                }

            }

            @Override
            public void onDoing() {

            }

            @Override
            public void onEnd(String seq) {
                getViewMode().isPlay.postValue(false);
            }
        });

        // Same visibility rule for TTsTrackManager, which also records the playing seq for replay.
        TTsTrackManager.getInstance().setOnPlaybackStateListener(new TTsTrackManager.OnPlaybackStateListener() {
            @Override
            public void onPlaybackStart(String seq) {
                //非当前页面后台播放不处理
                if (!getUserVisibleHint() || !isResumed()) {
                    return;
                }
                getViewMode().isPlay.postValue(true);
                if (!TextUtils.isEmpty(seq)) {
                    playSeq = seq;
                }
            }

            @Override
            public void onPlaybackEnd(String seq) {
                getViewMode().isPlay.postValue(false);
            }
        });

    }

    /**
     * Runs on the handler. It stops current playback, and only with a usable connection clears
     * text and state, starts the mic animation and clears cached URLs.
     */
    public void onDown() {

        HandlerUtils.getInstance().post(() -> {
            if (!isVisible()) {
                return;
            }
            if (null != model.isPlay.getValue() && model.isPlay.getValue()) {
                stopPlay();
            }

            //不允许连接的时候 录音
            if (isConnectedShow()) {
                LogHelper.writeLog(TAG, "onDown");
                clearContent();
                if (null != etText) {
                    etText.setText("");
                    etText.requestFocus();
                }
                if (null == ivMic) {
                    return;
                }
                ivMic.post(new Runnable() {
                    @Override
                    public void run() {
                        // The animation is cached from the first drawable seen; a drawable swapped
                        // in later is not picked up.
                        if (null == frameAnimation) {
                            frameAnimation = (AnimationDrawable) ivMic.getDrawable();
                        }
                        frameAnimation.start();
                        tempUrlMap.clear();
                    }
                });

                ivMic.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * The mic is hidden and the animation stopped on the handler; without a bound mic view nothing
     * happens.
     */
    public void onUp() {

        if (null == ivMic) {
            return;
        }

        HandlerUtils.getInstance().post(() -> {
            ivMic.setVisibility(View.GONE);
            if (null != frameAnimation) {
                frameAnimation.stop();
            }
        });
    }

    /**
     * Set by initLanguage when the pair changed and consumed once by transText.
     */
    private boolean isNewLanguage = false;

    /**
     * Reads the stored pair and rejects a pair with the same source and target: the previous ids
     * are written back and onExchangeClick swaps them. If a guard in onExchangeClick returns
     * early, the restored pair stays stored but views and AppStore are not refreshed in this call.
     */
    private void initLanguage() {
        //校验是否是冲突语言
        int oldTempLanguageFromId = tempLanguageFromId;
        int oldTempLanguageToId = tempLanguageToId;

        tempLanguageFromId = (int) TransLanguageStore.getInstance().getLanguageFromId(fromKey);
        tempLanguageToId = (int) TransLanguageStore.getInstance().getLanguageToId(toKey);

        if (tempLanguageFromId == tempLanguageToId) {
            TransLanguageStore.getInstance().setLanguageFromId(fromKey, oldTempLanguageFromId);
            TransLanguageStore.getInstance().setLanguageToId(toKey, oldTempLanguageToId);
            tempLanguageFromId = oldTempLanguageFromId;
            tempLanguageToId = oldTempLanguageToId;

            onExchangeClick();
            return;
        }


        // AppStore gets the pair before the labels and view model, and onTransBtnClick and toTrans
        // read it from there.
        AppStore.getInstance().setTransFromId(tempLanguageFromId);
        AppStore.getInstance().setTransToId(tempLanguageToId);
        initLanguageView();
        getViewMode().languageFromId.setValue(tempLanguageFromId);
        getViewMode().languageToId.setValue(tempLanguageToId);
        // Any difference from the previous pair arms isNewLanguage, so the next translate click
        // resends the last source with the new pair.
        if (lastLanguageFromId != tempLanguageFromId || lastLanguageToId != tempLanguageToId) {
            isNewLanguage = true;
        }

        lastLanguageFromId = tempLanguageFromId;
        lastLanguageToId = tempLanguageToId;
    }

    /**
     * Labels come from LanguageUtils using the current ids; both label views must be bound.
     */
    private void initLanguageView() {
        //语言文本
        formLanguage.setText(LanguageUtils.getLngStr(getActivity(), tempLanguageFromId));
        toLanguage.setText(LanguageUtils.getLngStr(getActivity(), tempLanguageToId));
    }

    @Override
    public void onChangeFromLanguageClick() {
        if (!TouchTools.isValid()) {
            return;
        }
        // Opens the picker for the source language key; the choice is applied in the next onResume
        // through initLanguage.
        onLanguageIntent(fromKey);
    }

    @Override
    public void onChangeToLanguageClick() {
        if (!TouchTools.isValid()) {
            return;
        }
        onLanguageIntent(toKey);
    }

    /**
     * Swaps the stored ids, applies them through initLanguage, then calls unEsrEngine on
     * TransHelperV3.
     */
    @Override
    public void onExchangeClick() {
        if (!TouchTools.isValid()) {
            return;
        }
        if (!isConnectedShow()) {
            return;
        }
        int fromId = (int) TransLanguageStore.getInstance().getLanguageFromId(fromKey);
        int toId = (int) TransLanguageStore.getInstance().getLanguageToId(toKey);

        TransLanguageStore.getInstance().setLanguageFromId(fromKey, toId);
        TransLanguageStore.getInstance().setLanguageToId(toKey, fromId);
        initLanguage();
        TransHelperV3.getInstance().unEsrEngine();
    }

    /**
     * Creates the seq's list on first use, appends the URL in arrival order and makes that seq
     * current for replay.
     */
    private List<String> addMp3List(String url, String tempSeq) {
        List<String> tempList = tempUrlMap.get(tempSeq);
        if (tempList == null) {
            tempList = new ArrayList<>();
            tempUrlMap.put(tempSeq, tempList);
        }
        this.tempSeq = tempSeq;
        tempList.add(url);
        return tempList;
    }

    //播放
    @Override
    public void onPlayClick() {
        // Tapping while playing stops playback. Otherwise it replays cached URLs for tempSeq, then
        // a cached TTS file for playSeq, and only then synthesizes new speech after connection and
        // balance checks.
        if (!TouchTools.isValid()) {
            return;
        }
        if (null != model.isPlay.getValue() && model.isPlay.getValue()) {
            //关闭播放
            stopPlay();
            getViewMode().isPlay.postValue(false);
            return;
        }
        tempToStr = playToText();
        LogHelper.writeLog(TAG, "tempToStr=" + tempToStr);
        if (!TextUtils.isEmpty(tempToStr) && !TextUtils.isEmpty(tempSeq)) {
            List<String> tempList = tempUrlMap.get(tempSeq);
            if (tempList != null && tempList.size() > 0) {
                toPlay(tempList);
                return;
            }
        }

        // A cached audio file for playSeq plays without a network or balance check.
        if (TTsTrackManager.getInstance().existsAndPlayAudioBySeq(playSeq)) {
            if (null != model.isPlay.getValue()) {
                model.isPlay.postValue(true);
            }
            return;
        }

        if (!isConnectedShow()) {
            return;
        }
        if (BalanceManager.getInstance().queryBalance(this, true, Fmodule.TEXT_TRANS.getModeName())) {
            offlineTts(tempToStr);
        }
    }

    //拍摄按钮
    @Override
    public void onCameraClick() {
        // The camera requires a connection and balance for the photo module before
        // YjCameraActivity opens; launch failures are swallowed.
        if (!TouchTools.isValid()) {
            return;
        }
        if (!isConnectedShow()) {
            return;
        }
        if (BalanceManager.getInstance().queryBalance(this, true, Fmodule.PHOTO_BATCH.getModeName())) {
            try {
                startActivity(new Intent(getActivity(), YjCameraActivity.class));
            } catch (Exception e) {
            }
        }
    }

    //AI聊天
    @Override
    public void onAiChatClick() {
        if (!TouchTools.isValid()) {
            return;
        }

        if (!isConnectedShow()) {
            return;
        }

        // Opens the AI chat web page with a localized title and the cache-clearing flag.
        Intent intent = new Intent(getContext(), WebAiChatActivity.class);
        intent.putExtra("title", I18nManager.getInstance().getContext(getContext()).getResources().getString(com.obleto.speak.R.string.app_aichat_title));
        intent.putExtra("isClearCache", true);
        intent.putExtra(WebURL.KEY_URL, WebStore.getInstance().getAIChartUrl());
        startActivity(intent);
    }


    //清除所有
    @Override
    public void onDelClick() {
        // One dialog instance is reused: an open one is dismissed, and its type (ConfirmDialog3
        // for the FullScreen3 theme) is fixed at first creation.
        if (!TouchTools.isValid()) {
            return;
        }
        ConfirmHint confirm = new ConfirmHint();
        confirm.title = getString(R.string.app_trans_dialog_title);
        confirm.content = getString(R.string.app_clear_content);
        confirm.cancel = getString(com.obleto.base.R.string.base_btn_cancel);
        confirm.confirm = getString(com.obleto.base.R.string.base_btn_confirm);
        if (null != confirmDialog) {
            confirmDialog.dismiss();
        }
        if (null == confirmDialog) {
            if(com.obleto.speak.R.style.Theme_FullScreen3 == AppStore.getInstance().getAppRegionUi()){
                confirmDialog = new ConfirmDialog3();
            }else{
                confirmDialog = new ConfirmNewDialog();
            }
        }
        confirmDialog.setData(confirm);
        confirmDialog.setListener(new OnConfirmListener() {
            @Override
            public void onConfirmClick(View v) {
                // Confirming clears the box, cached URLs, text state, playback and the TTS audio
                // caches, the same cleanup onCreateViewAfter does at start.
                if (null != etText) {
                    etText.setText("");
                }
                tempUrlMap.clear();
                clearContent();
                stopPlay();
                //清空播放缓存
                TTsTrackManager.getInstance().deleteAllFilesInDir(Fmodule.EXAMPLE_ENTITY.getModeName());
                TTsTrackManager.getInstance().deleteAllFilesInDir(Fmodule.TEXT_TRANS.getModeName());
            }

            @Override
            public void onCancelClick(View v) {
            }
        });
        confirmDialog.show(getParentFragmentManager(), "delConfirmDialog");
    }

    /**
     * Resets all text and language state, then lets updateDelState hide the buttons and stop
     * playback.
     */
    protected void clearContent() {
        tempFromStr = "";
        tempToStr = "";
        oldFromStr = "";
        tempLanguageTag = "";
        updateDelState();
    }

    private void toPlayListening() {
        // One listener per TAG. It removes itself when playback finishes or fails, and on failure
        // drops the URLs for the current tempSeq so they are not replayed.
        OnlineExoPlayerManager.getInstance().setPlayerFinishListener(TAG, new OnlineExoPlayerManager.PlayerFinishListener() {
            @Override
            public void onFinish() {
                super.onFinish();
                OnlineExoPlayerManager.getInstance().removePlayerFinishListener(TAG);
                getViewMode().isPlay.postValue(false);
            }

            @Override
            public void onError() {
                tempUrlMap.remove(tempSeq);
                getViewMode().isPlay.postValue(false);
                OnlineExoPlayerManager.getInstance().removePlayerFinishListener(TAG);
            }

            @Override
            public void onPlaying() {
                super.onPlaying();
                getViewMode().isPlay.postValue(true);
            }
        });
    }

    //播放
    private void toPlay(List<String> tempList) {

        // Stops any current audio and marks playing before starting. If start throws, the listener
        // is removed and the play state reset.
        try {
            //关闭播放
            stopPlay();
            getViewMode().isPlay.postValue(true);

            //增加播放完成的监听  结束后置灰播放按钮
            toPlayListening();

            OnlineExoPlayerManager.getInstance().start(tempList);
        } catch (Exception e) {
            e.printStackTrace();
            //移除监听
            OnlineExoPlayerManager.getInstance().removePlayerFinishListener(TAG);
            getViewMode().isPlay.postValue(false);
        }
    }

    /**
     * Passes the language key and the offline mode so LanguageActivity can choose which page to
     * show; requires a connection.
     */
    public void onLanguageIntent(String key) {
        if (!isConnectedShow()) {
            return;
        }
        try {
            Intent intent = new Intent(getActivity(), LanguageActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString(LanguageKey.KEY, key);
            bundle.putInt(LanguageKey.SHOW_PAGE_TYPE, AppStore.getInstance().getOffFloatEnable());
            intent.putExtras(bundle);
            startActivity(intent);
        } catch (Exception e) {
        }
    }

    //检测剪切板
    private void checkClipboard() {
        // Pastes only new clipboard text, judged against the value DeviceStore last saved, and
        // translates it when auto-translate is on.
        if (null == getContext()) {
            return;
        }

        //需要开启自动粘贴
        if (AppStore.getInstance().getAutoCopyEnable() && AppStore.getInstance().getAutoCopyShowEnable()) {

            try {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                if (clipboard != null && clipboard.hasPrimaryClip()) {
                    ClipData clipData = clipboard.getPrimaryClip();
                    if (clipData != null && clipData.getItemCount() > 0) {
                        ClipData.Item item = clipData.getItemAt(0);
                        CharSequence text = item.getText();
                        lastClipText = DeviceStore.getInstance().getClipboardValue();
                        if (text != null && !text.toString().equals(lastClipText)) {

                            DeviceStore.getInstance().setClipboardValue(text.toString());
                            if (null != etText) {
                                etText.setText(text);
                            }
                            if (getViewMode().isTransEnable.getValue()) {
                                transText();
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Records every clipboard change in DeviceStore, so checkClipboard treats clips copied while
     * this listener is active as already seen.
     */
    private void initInternalCopy() {

        if (null == getContext()) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.addPrimaryClipChangedListener(new ClipboardManager.OnPrimaryClipChangedListener() {
            @Override
            public void onPrimaryClipChanged() {
                ClipData clipData = clipboard.getPrimaryClip();

                if (clipData != null && clipData.getItemCount() > 0) {
                    ClipData.Item item = clipData.getItemAt(0);
                    CharSequence text = item.getText();
                    if (text != null) {
                        // 记录剪切板内容
                        DeviceStore.getInstance().setClipboardValue(text.toString());
                    }
                }
            }
        });
    }

    @Override
    protected void setQuality(String quality) {
        // Quality strings such as "1" or "timeout" are passed to the view model unchanged.
        getViewMode().setQuality(quality);
    }


    @Override
    protected void openNetworkState() {
        // The key matches the one closeNetworkState deletes.
        NetworkStateManager.getInstance().get("SpeakMainFragment", quality -> setQuality(quality));
    }

    @Override
    protected void closeNetworkState() {
        NetworkStateManager.getInstance().deleteKey("SpeakMainFragment");
    }

    @Override
    public boolean isCacheView() {
        // true is returned from isCacheView.
        return true;
    }

    @Override
    public void onBackClick() {

    }

    /**
     * All playback stopping here goes through TransHelperV3.onTtsEnd.
     */
    private void stopPlay() {
        TransHelperV3.getInstance().onTtsEnd();
    }

    //聊天
    @Override
    public void onImClick() {
        if (!TouchTools.isValid()) {
            return;
        }
        if (!isConnectedShow()) {
            return;
        }
        // Group chat needs a connection and balance for the group-chat module.
        if (!BalanceManager.getInstance().queryBalance(this, true, Fmodule.GROUP_CHAT.getModeName())) {
            return;
        }
        try {
            startActivity(new Intent(getActivity(), ChatActivity.class));
        } catch (Exception e) {
        }
    }

    //场景切换
    public void onSceneSwitchClick() {

        // Scene switching only checks the debounce, with no connection or balance check.
        if (!TouchTools.isValid()) {
            return;
        }
        try {
            startActivity(new Intent(getActivity(), SceneSwitchActivity.class));
        } catch (Exception e) {
        }
    }

    //Ai助手
    @Override
    public void onAiAudioClick() {
        if (!TouchTools.isValid()) {
            return;
        }
        if (!isConnectedShow()) {
            return;
        }
        try {
            startActivity(new Intent(getActivity(), AiAudioActivity.class));
        } catch (Exception e) {
        }
    }

    //沉浸
    public void onAudioClick() {
        if (!TouchTools.isValid()) {
            return;
        }
        if (!isConnectedShow()) {
            return;
        }
        try {
            startActivity(new Intent(getActivity(), AudioActivity.class));
        } catch (Exception e) {
        }
    }

    //克隆音色
    private boolean fromClonePage = false;

    /**
     * fromClonePage is set only after startActivity returns, so a failed launch does not trigger a
     * reload on resume.
     */
    @Override
    public void onCloneClick() {
        if (!TouchTools.isValid()) {
            return;
        }
        if (!isConnectedShow()) {
            return;
        }
        try {
            startActivity(new Intent(getActivity(), CloneActivity.class));
            fromClonePage = true;
        } catch (Exception e) {
        }
    }

    //复制文本
    @Override
    public void onTextCopyClick() {
        if (!isValid()) {
            return;
        }
        ShareUtils.copyText(getContext(), etText.getText().toString());
    }

    //扬声器相关
    private void initSpeakerOutput(boolean isUserAction) {
        //是否有功能
        if (!getViewMode().showPlayScene.getValue()) {
            return;
        }
        // Channel 1 sends audio to Bluetooth and any other value to the speaker; nothing happens
        // when the play-scene feature is hidden.
        if (AppStore.getInstance().getPlayChanne() == 1) {
            A2dpDeviceUtils.getInstance().forceBluetoothOutput();
        } else {
            A2dpDeviceUtils.getInstance().forceSpeakerOutput();
        }
    }

    //查询音色数据
    private void initCloneAudio() {
        // Syncs the server's clone list into the local database. An empty list deletes all rows,
        // and each entry is matched by voiceName, inserted with null flags defaulted to false or
        // updated field by field with checked reset. The view model reloads from the database on
        // success and failure alike.
        AiSpeakNetManager.getInstance().queryCloneList(this, new OnNetCallback<Result<List<CloneAudioTable>>>() {
            @Override
            public void onCallback(Result<List<CloneAudioTable>> response) {

                if (response.code == 0 && response.data != null) {
                    if (response.data.size() == 0) {
                        CloneAudioDbHelper.getInstance().deleteAll();
                    } else {
                        for (CloneAudioTable bean : response.data) {
                            CloneAudioTable cloneAudioTable = CloneAudioDbHelper.getInstance().onVoiceName(bean.voiceName);
                            bean.initCloneBeanStatus();
                            LogHelper.writeLog(TAG, "--------------info:" + bean.audioStatus);
                            if (cloneAudioTable == null) {
                                bean.enabled = bean.enabled == null ? false : bean.enabled;
                                bean.available = bean.available == null ? false : bean.available;
                                bean.recordType = CloneAudioDbHelper.RecordEnum.VALUE_CLONE.getValue();
                                CloneAudioDbHelper.getInstance().put(bean);
                            } else {
                                cloneAudioTable.recordType = CloneAudioDbHelper.RecordEnum.VALUE_CLONE.getValue();
                                cloneAudioTable.audioStatus = bean.audioStatus;
                                cloneAudioTable.detailStatus = bean.detailStatus;
                                cloneAudioTable.voiceId = bean.voiceId;
                                cloneAudioTable.enabled = bean.enabled == null ? false : bean.enabled;
                                cloneAudioTable.available = bean.available == null ? false : bean.available;
                                cloneAudioTable.voiceText = bean.voiceText;
                                cloneAudioTable.duration = bean.duration;
                                cloneAudioTable.voiceUrl = bean.voiceUrl;
                                cloneAudioTable.deviceTag = bean.deviceTag;
                                cloneAudioTable.checked = false;
                                CloneAudioDbHelper.getInstance().update(cloneAudioTable);
                            }
                        }
                    }
                }
                getViewMode().queryDataDb();
            }

            @Override
            public void onFailure(Throwable e) {
                getViewMode().queryDataDb();
            }
        });
    }

    //开启或关闭克隆音色
    public void personalVoiceEnable(CloneAudioTable cloneBean, int action, boolean isDelete) {
        if (!isDelete) {
            onShowLoading();
        }
        AiSpeakNetManager.getInstance().personalVoiceEnable(this, cloneBean.voiceId, !cloneBean.enabled, new OnNetCallback<Result>() {
            @Override
            public void onCallback(Result response) {
                if (isDelete) {
                    CloneAudioDbHelper.getInstance().delete(cloneBean);
                }
                onDismissLoading();
                // For example, an enabled clone with action radio_male sends false; on success
                // enabled becomes false, and since action is above 0, changeSound switches to the
                // male voice.
                if (response.code == 0 || (isDelete && response.code == 1004)) {
                    cloneBean.enabled = !cloneBean.enabled;
                    cloneBean.initCloneBeanStatus();
                    CloneAudioDbHelper.getInstance().update(cloneBean);
                    getViewMode().queryDataDb();
                    //切换到所选音色
                    if (!cloneBean.enabled && action > 0) {
                        changeSound(action);
                    }
                    initSoundCheck();
                } else if (!isDelete) {
                    ResponseErrToast.getInstance().showMsgToast(response.code, response.msg);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                if (!isDelete) {
                    onDismissLoading();
                    ResponseErrToast.getInstance().showMsgToast(101, e.getMessage());
                }
            }
        });
    }

    @Override
    public void onBannerClick(int index) {
        // Only indexes 1 and 2 open mini programs through WxApiWrapper; other indexes do nothing.
        if (!isValid()) {
            return;
        }
        if (index == 1) {
            WxApiWrapper.launchMiniProgram("YOUR_MINI_PROGRAM_ID_1", "pages/index/index.html", getActivity());
        } else if (index == 2) {
            WxApiWrapper.launchMiniProgram("YOUR_MINI_PROGRAM_ID_2", "pages/home/main", getActivity());
        }
    }

    public void onDocClick() {
        if (!TouchTools.isValid()) {
            return;
        }
        if (!isConnectedShow()) {
            return;
        }
        try {
            startActivity(new Intent(getActivity(), DocTranslationActivity.class));
        } catch (Exception e) {
        }
    }

    @Override
    public void onFeatureClick(int index) {
        // The clicked card's code picks the handler; codes not listed below are ignored.
        int cardCode = getViewMode().featureList.getValue().get(index).cardCode;

        switch (cardCode) {
            case 1001:
                onCameraClick();
                break;
            case 1002:
                onAiAudioClick();
                break;
            case 1003:
                onAiChatClick();
                break;

            case 1004:
                onDocClick();
                break;
            case 1005:
                onImClick();
                break;
            case 1006:
                onSceneSwitchClick();
                break;

            case 10021:
                onAudioClick();
                break;

            case 1007:
                onRelaxClick();
                break;
        }
    }

    /**
     * Opens RelaxActivity after the debounce only; launch failures are swallowed.
     */
    public void onRelaxClick() {
        if (!TouchTools.isValid()) {
            return;
        }
        try {
            startActivity(new Intent(getActivity(), RelaxActivity.class));
        } catch (Exception e) {
        }
    }
}

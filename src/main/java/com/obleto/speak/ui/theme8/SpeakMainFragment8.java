/*
 * Runs a home screen for text translation with a paired device. The user types, pastes or dictates
 * text into the input field and presses translate, and the translation appears in parentheses,
 * either after the source or alone depending on a setting. Listeners registered in onResume and
 * removed in onPause feed translation, speech, device-button and battery callbacks into shared
 * fields (tempFromStr, tempToStr, tempSeq, playSeq, tempUrlMap). The play button reads those
 * fields to pick cached audio URLs, cached audio by seq, or a new synthesis request.
 * onlinePlaybackVersion is bumped on every stop or start so that late player callbacks are
 * ignored. The input box grows with its content up to a computed cap, and the banner, the "more"
 * list, floating-window permission and reconnect retries are set up with the view and removed when
 * it is destroyed.
 */
package com.obleto.speak.ui.theme8;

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
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.Toaster;
import com.telnevan.trans.offine.AudioTrackManager;
import com.telnevan.trans.offine.TTsTrackManager;
import com.telnevan.trans.offine.TransHelperV3;
import com.telnevan.trans.offine.helper.TransTtHelper;
import com.telnevan.trans.offine.helper.TransTtsHelper;
import com.telnevan.trans.offine.listener.OnSAtsMp3Listener;
import com.telnevan.trans.offline2.OfflineSdkManager2;
import com.telnevan.trans.online.TransMessageManager;
import com.telnevan.trans.tts.OnlineExoPlayerManager;
import com.telnevan.trans.utils.Fmodule;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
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
import com.obleto.core.im.listener.IConnectListener;
import com.obleto.core.sdk.TranslationSDK;
import com.obleto.framework.tools.net.bean.Result;
import com.obleto.language.utils.LanguageUtils;
import com.obleto.speak.R;
import com.obleto.speak.SpeakApp;
import com.obleto.speak.common.AppConfig;
import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.common.bean.BannerItem;
import com.obleto.speak.common.device.DeviceGattManager;
import com.obleto.speak.common.device.DeviceHelper;
import com.obleto.speak.common.device.DeviceStore;
import com.obleto.speak.common.device.ServiceHelper;
import com.obleto.speak.common.dialog.confirm.BaseConfirmDialog;
import com.obleto.speak.common.dialog.confirm.ConfirmDialog3;
import com.obleto.speak.common.dialog.confirm.ConfirmNewDialog;
import com.obleto.speak.common.dialog.confirm.OnConfirmListener;
import com.obleto.speak.common.evenbus.FloatSwitchChange;
import com.obleto.speak.common.evenbus.LanguageChange;
import com.obleto.speak.common.evenbus.OfflineTextTranslateSettingChange;
import com.obleto.speak.common.log.LogHelper;
import com.obleto.speak.common.manager.BalanceManager;
import com.obleto.speak.common.manager.NetworkStateManager;
import com.obleto.speak.common.net.AiSpeakNetManager;
import com.obleto.speak.common.utils.A2dpDeviceUtils;
import com.obleto.speak.common.utils.ShareUtils;
import com.obleto.speak.common.utils.WxApiWrapper;
import com.obleto.speak.common.vfloat.FloatHelper;
import com.obleto.speak.common.vfloat.SubtitleFloatHelper;
import com.obleto.speak.common.web.WebBrowserActivity;
import com.obleto.speak.common.web.WebStore;
import com.obleto.speak.common.web.WebURL;
import com.obleto.speak.language.LanguageActivity;
import com.obleto.speak.language.LanguageKey;
import com.obleto.speak.language.store.TransLanguageStore;
import com.obleto.speak.ui.theme7.adapter.UrlBannerAdapter;
import com.obleto.speak.ui.theme8.adapter.MoreItemAdapter8;
import com.obleto.speak.ui.theme8.bean.MoreItem8;
import com.obleto.speak.ui.theme8.dialog.Theme8TranslateSettingDialog;
import com.obleto.speak.ui.theme8.more.MoreConfig8;
import com.obleto.speak.ui.theme8.more.MoreItemClickDispatcher8;

import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SpeakMainFragment8 extends BaseSpeakFragment<FastBindingSpeakMainFragment8> implements OnSpeakMainListener8, MoreItemAdapter8.OnMoreItemListener {

    /**
     * Source text for the next translation request. It is emptied when the field shrinks or the
     * content is cleared, so the next translate reads the field again.
     */
    protected String tempFromStr;
    protected String tempToStr;
    protected String oldFromStr;
    protected String tempSeq;
    protected String playSeq;
    /**
     * Length of the field after the previous edit. A shorter new length counts as a deletion and
     * resets tempFromStr, tempToStr and oldFromStr.
     */
    protected int lastTextChangedSize;
    AnimationDrawable frameAnimation;
    Runnable transWsRunnable;
    BaseConfirmDialog confirmDialog;
    String tempLanguageTag;
    /**
     * Starting language ids that initLanguage replaces with stored ones; they are used again only
     * as the values restored when the stored pair turns out equal.
     */
    int tempLanguageFromId = 122;
    /**
     * Request code for the overlay-permission settings screen, matched again in onActivityResult.
     */
    private final int  Float_REQUEST_CODE = 1026;
    int tempLanguageToId = 26;
    /**
     * Set by initLanguage when the language pair differs from the last one seen. transText then
     * sends the previous tempFromStr once more with the new pair and clears the flag.
     */
    private boolean isNewLanguage;
    /**
     * Target language passed to speech synthesis. It is updated by translation results and by
     * playToText, which switches it to the source language when no translation is shown.
     */
    int playLanguageToId = 26;
    String fromKey = LanguageKey.V_FROM_ID_15;
    String toKey = LanguageKey.V_TO_ID_15;
    /**
     * Maps a request seq to the mp3 URLs received for it, in arrival order. onPlayClick replays
     * these lists, and they are cleared whenever the input is emptied or deleted.
     */
    HashMap<String, List<String>> tempUrlMap = new HashMap<>();
    /**
     * While this is true and tempLanguageTag is empty, transText calls toTrans(true), which may
     * flip the direction by detecting the text's language.
     */
    boolean isOpenCheckLanguage = true;
    private String lastClipText;
    /**
     * Mirrors synthesized-audio playback into vm.isPlay. onStart records a non-empty text as
     * playSeq so existsAndPlayAudioBySeq can replay it later. It is added in
     * initDeviceActionListener and removed in onPause and onDestroyView.
     */
    private final TTsTrackManager.PlaybackObserver ttsPlaybackObserver = new TTsTrackManager.PlaybackObserver() {
        @Override
        public void onStart(String text) {
            getUi().getVm().isPlay.postValue(true);
            if (!TextUtils.isEmpty(text)) {
                playSeq = text;
            }
        }

        @Override
        public void onEnd(String text) {
            getUi().getVm().isPlay.postValue(false);
        }

        @Override
        public void onDoing(String text) {
        }
    };
    private int lastLanguageFromId;
    private int lastLanguageToId;
    /**
     * Reconnect attempts left for transWsRunnable; netChange resets it to 2 whenever the network
     * returns.
     */
    private int connectCount = 2;
    private Theme8TranslateSettingDialog translateSettingDialog;
    private MoreItemAdapter8 moreAdapter;
    /**
     * Generation counter for online playback. Each listener captures the value current when it was
     * made, and any increment makes its callbacks no-ops.
     */
    private final AtomicLong onlinePlaybackVersion = new AtomicLong();

    /**
     * 2 when the public value "isHomeFlowTts" is 1, otherwise 1. prepareHomePlaybackRoute turns on
     * TTsTrackManager's audio playback manager only for 2.
     */
    private int ttsMode;

    /**
     * 3 * 60 * 1000 = 180000 ms between battery queries.
     */
    private static final long BATTERY_QUERY_INTERVAL_MS = 3 * 60 * 1000L;
    /**
     * Upper bound for the input area in dp; updateInputHeightLimit adds the status bar height to
     * it.
     */
    private static final int MAX_INPUT_HEIGHT_DP = 450;
    private ViewTreeObserver.OnGlobalLayoutListener inputHeightObserver;
    /**
     * True while a height update is posted, so bursts of text and layout changes collapse into one
     * update per frame.
     */
    private boolean inputHeightUpdatePosted;
    /**
     * Last max height applied to etText. Starting at -1 makes the first computed value always
     * apply.
     */
    private int currentInputMaxHeight = -1;
    /**
     * The translation last shown on its own, in parentheses. TranslationDisplayTextParser uses it
     * to tell added source text from that translation; it is null when the translation is shown
     * after the source.
     */
    private String lastDisplayedTranslationText;

    /**
     * The arguments bundle is empty; all state comes from stores and listeners.
     */
    public static SpeakMainFragment8 newInstance() {
        Bundle args = new Bundle();
        SpeakMainFragment8 fragment = new SpeakMainFragment8();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Queries the battery and then reposts itself every BATTERY_QUERY_INTERVAL_MS until
     * stopBatteryPolling removes it.
     */
    private final Runnable batteryQueryRunnable = new Runnable() {
        @Override
        public void run() {
            queryBattery();
            HandlerUtils.getInstance().postDelayed(this, BATTERY_QUERY_INTERVAL_MS);
        }
    };

    @Override
    public void onCreateViewAfter() {
        LogHelper.writeLog(TAG, "onCreateViewAfter " + this);
        getUi().getVm().setListener(this);
        // The logo image depends on which region UI theme the app runs with.
        if (R.style.Theme_FullScreen14 == AppStore.getInstance().getAppRegionUi()) {
            getUi().getBinding().ivLogo.setImageResource(R.mipmap.icon_home_img_top_10);
        } else {
            getUi().getBinding().ivLogo.setImageResource(R.mipmap.icon_home_img_top);
        }
        initMoreRecyclerView();
        // Seeds the signal-quality indicator: "1" when the network is up and the message socket is
        // connected, otherwise "timeout".
        if (NetTools.isAvailable(getContext()) && TransMessageManager.getInstance().isConnect()) {
            setQuality("1");
        } else {
            setQuality("timeout");
        }
        // Sound mode 3 falls back to the stored "man" value when clone sound is not enabled.
        if (AppStore.getInstance().getSoundEnable() == 3 && !AppStore.getInstance().isCloneSoundEnable()) {
            AppStore.getInstance().setSoundEnable(AppStore.getInstance().getSoundEnableMan());
        }
        // Paired with unregister in onDestroy, not onDestroyView, so the float and language events
        // below still arrive while the view is being rebuilt.
        EventBus.getDefault().register(this);
        // A2DP handling starts only in the broadcast, dialogue or headset-playback scenes;
        // onDestroy checks the same condition before unRegister.
        if (AppStore.getInstance().getBroadcastScene() == 1 || AppStore.getInstance().getIntelligentDialogueScene() == 1 || AppStore.getInstance().getOpenHeadsetPlay()) {
            A2dpDeviceUtils.getInstance().init();
        }
        ttsMode = AppStore.getInstance().getPubValue("isHomeFlowTts") == 1 ? 2 : 1;
        // Removes cached synthesized audio for both modules, so replay by seq cannot pick up files
        // from an earlier session.
        TTsTrackManager.getInstance().deleteAllFilesInDir(Fmodule.EXAMPLE_ENTITY.getModeName());
        TTsTrackManager.getInstance().deleteAllFilesInDir(Fmodule.TEXT_TRANS.getModeName());
        initTransWsRunnable();
        initUI();
        netChange();
        // On socket connect: refresh the offline SDK tokens, cancel any pending banner retry, and
        // reset isFirstResource so one failed banner load may retry again.
        TransMessageManager.getInstance().setIConnectListener(new IConnectListener() {
            @Override
            public void onConnected() {
                OfflineSdkManager2.getInstance().updateToken(AppStore.getInstance().getAppToken(), TranslationSDK.getInstance().getBusinessToken());
                HandlerUtils.getInstance().remove(retryGetResourceRunnable);
                isFirstResource = true;
                getResource();
            }

            @Override
            public void onDisconnect() {

            }

            @Override
            public void onError(int i, String errorMessage) {

            }

            @Override
            public void onReconnect() {

            }
        });
        // Applies the stored floating-window switches at startup, which may show the window or
        // open the overlay permission screen.
        this.initShowFloatEnable(true);
        getUi().getBinding().ivImgAbout.setOnClickListener(v -> onAboutClick());
        // Shows the last stored battery level until the device reports a new one.
        getUi().getVm().battery.setValue(AppStore.getInstance().getBattery());

        // Offline SDK setup runs last and off the main thread, so view creation does not wait for
        // it.
        initializeAndAuth();
    }


    /**
     * Installed in onResume and cleared in onPause. Reported values are clamped to 0..100, for
     * example 130 becomes 100 and -5 becomes 0.
     */
    private void initBatteryListener() {
        DeviceHelper.getInstance().setOnBatteryListener(new DeviceHelper.OnBatteryListener() {
            @Override
            public void battery(int electricity) {
                if (electricity <= 0) {
                    electricity = 0;
                } else if (electricity > 100) {
                    electricity = 100;
                }
                getUi().getVm().battery.setValue(electricity);

            }
        });
    }

    /**
     * 初始化离线翻译SDK并授权
     */
    private void initializeAndAuth() {
        // Runs on RxJava's io scheduler. A failure is only logged, and the screen keeps working
        // without the offline SDK.
        Schedulers.io().scheduleDirect(() -> {
            try {
                OfflineSdkManager2.getInstance().initializeAndAuth(
                        AppConfig.BASEURL + "/aismart-api",
                        AppConfig.OCR_BASEURL,
                        AppStore.getInstance().getDeviceId(),
                        AppStore.getInstance().getRegionId(),
                        AppStore.getInstance().getAppToken(),
                        TranslationSDK.getInstance().getBusinessToken()
                );
            } catch (Exception e) {
                Log.e(TAG, "离线 SDK 初始化失败", e);
            }
        });
    }

    private void initMoreRecyclerView() {
        moreAdapter = new MoreItemAdapter8(this);
        getUi().getBinding().rvMore.setLayoutManager(new LinearLayoutManager(getContext()));
        getUi().getBinding().rvMore.setAdapter(moreAdapter);
        // The list sits inside nestedScrollView; with nested scrolling off, the outer view does
        // all the scrolling.
        getUi().getBinding().rvMore.setNestedScrollingEnabled(false);
        moreAdapter.setGroups(MoreConfig8.createGroups(1, false), true);
    }

    protected void initServiceResult() {
        // Registered in each onResume under TAG and removed in onPause. tempMessage lives inside
        // the listener, so it carries over between callbacks.
        ServiceHelper.getInstance().addOnResultListener(TAG, new ServiceHelper.OnResultListener() {
            String tempMessage = "";

            @Override
            public void callback(int languageToId, String text, int mode, String seq) {
                LogHelper.writeLog(TAG, "addOnResultListener callback>>" + text);
                // Mode 1 starts a new message and other modes append to it. For example, mode 1
                // "hi" with the show-translation setting on gives "(hi)\n", and a following mode 2
                // " there" gives "(hi)\n there".
                if (mode == 1) {
                    if (AppStore.getInstance().isShowTransHome8Enable()){
                        tempMessage = "(" + text + ")\n";
                        lastDisplayedTranslationText = text;
                    } else {
                        tempMessage = text;
                        lastDisplayedTranslationText = null;
                    }
                } else {
                    tempMessage += text;
                }
                playLanguageToId = languageToId;
                if (getUi().getBinding().etText != null) {
                    getUi().getBinding().etText.setText(tempMessage);
                    // Moving the cursor to the end keeps the newest text in view.
                    getUi().getBinding().etText.setSelection(getUi().getBinding().etText.getText().toString().length());
                }
                // Both seq fields point at this result, so the play button looks up its audio.
                tempSeq = seq;
                playSeq = seq;
            }
        });
    }

    /**
     * 初始化UI
     */
    protected void initUI() {
        // Without the input field there is nothing to wire, so height handling and the text
        // watcher are skipped.
        if (getUi().getBinding().etText == null) {
            return;
        }
        setupExpandableInput();
        getUi().getBinding().etText.requestFocus();
        getUi().getBinding().etText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit may change the content height, so a height update is queued.
                scheduleInputHeightUpdate();
                // Emptying the field while the action button is shown resets all translation state
                // through clearContent.
                if ((s == null || s.length() == 0) && getUi().getVm().isShowBtn.getValue() != null && getUi().getVm().isShowBtn.getValue()) {
                    clearContent();
                }
                if (s != null) {
                    // A shrinking text counts as the user editing the source, so the temp strings
                    // are cleared. Growing text becomes tempToStr, and updateDelState then
                    // refreshes the button and playback.
                    if (s.toString().length() < lastTextChangedSize) {
                        tempFromStr = "";
                        tempToStr = "";
                        oldFromStr = "";
                    } else {
                        tempToStr = s.toString();
                        oldFromStr = tempToStr;
                        updateDelState();
                    }
                    lastTextChangedSize = s.toString().length();
                    getUi().getVm().isShowDel.postValue(s != null && s.length() > 0);
                    getUi().getVm().isShowBtn.postValue(s != null && s.length() > 0);
                    // With an empty field, the last played seq and the cached URLs are dropped so
                    // play cannot replay old audio.
                    if (lastTextChangedSize <= 0) {
                        playSeq = "";
                        tempUrlMap.clear();
                    }
                }
            }
        });
    }

    /**
     * The root area is at least 280 dp tall, and the field gets that height minus the status bar.
     * Max lines are unlimited, so the field's height is bounded only by the setMaxHeight call in
     * updateInputHeightLimit.
     */
    private void setupExpandableInput() {
        if (getUi() == null || getUi().getBinding() == null || getUi().getBinding().etText == null) {
            return;
        }
        int minRootHeightPx = dpToPx(280);
        int minInputHeightPx = minRootHeightPx - getResources().getDimensionPixelSize(R.dimen.base_status_bar_height);
        if (minInputHeightPx > 0) {
            getUi().getBinding().etText.setMinimumHeight(minInputHeightPx);
        }
        getUi().getBinding().vTransBg.setMinimumHeight(minRootHeightPx);
        getUi().getBinding().etText.setVerticalScrollBarEnabled(true);
        getUi().getBinding().etText.setOverScrollMode(View.OVER_SCROLL_IF_CONTENT_SCROLLS);
        getUi().getBinding().etText.setMaxLines(Integer.MAX_VALUE);
        getUi().getBinding().etText.setHorizontallyScrolling(false);
        // The layout observer is added once per view and removed in onDestroyView.
        if (inputHeightObserver == null) {
            inputHeightObserver = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    scheduleInputHeightUpdate();
                }
            };
            getUi().getBinding().nestedScrollView.getViewTreeObserver().addOnGlobalLayoutListener(inputHeightObserver);
        }
        scheduleInputHeightUpdate();
    }

    private void scheduleInputHeightUpdate() {
        // Returns when an update is already posted, so there is at most one pending runnable.
        if (getUi() == null || getUi().getBinding() == null || getUi().getBinding().etText == null || inputHeightUpdatePosted) {
            return;
        }
        inputHeightUpdatePosted = true;
        getUi().getBinding().etText.post(new Runnable() {
            @Override
            public void run() {
                // The flag is cleared before the recompute, so layouts that the recompute triggers
                // can queue one more pass.
                inputHeightUpdatePosted = false;
                updateInputHeightLimit();
            }
        });
    }

    /**
     * Worked example at density 2 with a 48 px status bar: min root 560, min edit 512. With a 1600
     * px scroll view and transBg at top 200, available is 1400 and maxRoot = min(1400, 900 + 48) =
     * 948. The field max height becomes max(512, 948 - 48) = 900. With content 300 px tall the
     * expected root is min(948, max(560, 348)) = 560, so a root of 600 is resized to 560.
     */
    private void updateInputHeightLimit() {
        if (getUi() == null || getUi().getBinding() == null || getUi().getBinding().etText == null) {
            return;
        }
        try {
            View scrollView = getUi().getBinding().nestedScrollView;
            View transBg = getUi().getBinding().vTransBg;
            if (scrollView == null || transBg == null) {
                return;
            }
            int minInputHeightPx = Math.max(transBg.getMinimumHeight(), dpToPx(280));
            int statusBarHeight = getResources().getDimensionPixelSize(R.dimen.base_status_bar_height);
            int minEditHeightPx = Math.max(getUi().getBinding().etText.getMinimumHeight(), minInputHeightPx - statusBarHeight);
            int fallbackMaxHeightPx = dpToPx(255);
            if (minEditHeightPx <= 0) {
                minEditHeightPx = fallbackMaxHeightPx;
            }
            int currentRootHeight = transBg.getHeight();
            int availableRootHeight = scrollView.getHeight() - transBg.getTop();
            // Before the first layout, heights are 0, and resizing from them would collapse the
            // area.
            if (currentRootHeight <= 0 || availableRootHeight <= 0) {
                return;
            }
            int maxRootHeight = Math.min(Math.max(minInputHeightPx, availableRootHeight), dpToPx(MAX_INPUT_HEIGHT_DP) + statusBarHeight);
            int rootAvailableHeight = Math.max(minEditHeightPx, maxRootHeight - statusBarHeight);
            // The max height is applied only when it changes, because requestLayout triggers
            // another global layout and would loop.
            if (currentInputMaxHeight != rootAvailableHeight) {
                currentInputMaxHeight = rootAvailableHeight;
                getUi().getBinding().etText.setMaxHeight(rootAvailableHeight);
                getUi().getBinding().etText.requestLayout();
            }
            int contentHeight = getUi().getBinding().etText.getHeight();
            int expectedRootHeight = Math.min(maxRootHeight, Math.max(minInputHeightPx, contentHeight + statusBarHeight));
            // A 1 px tolerance stops rounding differences from resizing the root on every layout
            // pass.
            if (Math.abs(currentRootHeight - expectedRootHeight) > 1) {
                ViewGroup.LayoutParams params = transBg.getLayoutParams();
                params.height = expectedRootHeight;
                transBg.setLayoutParams(params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private int dpToPx(int dp) {
        // The float result is truncated toward zero, not rounded.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * An empty tempToStr hides the action button and stops any playback, including the online
     * player through stopPlay.
     */
    protected void updateDelState() {
        boolean isClean = TextUtils.isEmpty(tempToStr);
        getUi().getVm().isShowBtn.postValue(!isClean);
        if (isClean) {
            stopPlay();
            getUi().getVm().isPlay.postValue(false);
        }
    }

    @Override
    public void onDestroy() {
        stopBatteryPolling();
        EventBus.getDefault().unregister(this);
        // Same scene condition as the init in onCreateViewAfter.
        if (AppStore.getInstance().getBroadcastScene() == 1 || AppStore.getInstance().getIntelligentDialogueScene() == 1 || AppStore.getInstance().getOpenHeadsetPlay()) {
            A2dpDeviceUtils.getInstance().unRegister();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The observer is removed from the same nestedScrollView it was added to; a dead
        // ViewTreeObserver would throw on removal.
        if (getUi() != null && getUi().getBinding() != null && inputHeightObserver != null) {
            ViewTreeObserver observer = getUi().getBinding().nestedScrollView.getViewTreeObserver();
            if (observer.isAlive()) {
                observer.removeOnGlobalLayoutListener(inputHeightObserver);
            }
            inputHeightObserver = null;
        }
        TTsTrackManager.getInstance().removePlaybackObserver(ttsPlaybackObserver);
        super.onDestroyView();
        // After the view is gone, audio output goes back to Bluetooth in the broadcast and
        // dialogue scenes.
        if (AppStore.getInstance().getBroadcastScene() == 1 || AppStore.getInstance().getIntelligentDialogueScene() == 1) {
            A2dpDeviceUtils.getInstance().forceBluetoothOutput();
        }
        DeviceHelper.getInstance().removeOnActionListener(TAG);
        HandlerUtils.getInstance().remove(transWsRunnable);
        TransMessageManager.getInstance().setIConnectListener(null);
        if (retryGetResourceRunnable != null) {
            HandlerUtils.getInstance().remove(retryGetResourceRunnable);
        }
        stopBatteryPolling();
        // The key matches the one used in netChange.
        ReceiversObserver.getInstance().removeNetObserver("SpeakMainFragment");
    }

    public void onAboutClick() {
        if (!isValid()) return;
        if (getContext() == null) return;
        Intent intent = new Intent(getContext(), WebBrowserActivity.class);
        // The title string is taken from I18nManager's context, so it follows the in-app language
        // rather than the system locale.
        intent.putExtra("title", I18nManager.getInstance().getContext(getContext()).getResources().getString(R.string.tv_user_video_title));
        intent.putExtra("isClearCache", true);
        intent.putExtra(WebURL.KEY_URL, WebStore.getInstance().getUserVideoUrl());
        startActivity(intent);
    }

    //region 网络监听
    private void netChange() {
        // Runs when the network comes back while the socket is down. It turns quality tracking on,
        // resets the retry budget and restarts the reconnect chain after 300 ms.
        ReceiversObserver.getInstance().addNetObserver("SpeakMainFragment", new ReceiversObserver.Callback<Boolean>() {
            @Override
            protected void callback(Boolean isNet) {
                if (isNet != null && isNet && !TransMessageManager.getInstance().isConnect()) {
                    openNetworkState();
                    HandlerUtils.getInstance().remove(transWsRunnable);
                    connectCount = 2;
                    HandlerUtils.getInstance().postDelayed(transWsRunnable, 300);
                }
            }

            @Override
            protected boolean isSingle() {
                return false;
            }
        });
    }

    public void initTransWsRunnable() {
        // Retries while the socket stays down and connectCount >= 0. Starting from 2, the chain
        // broadcasts at about 0.3 s, 6.3 s and 12.3 s (count 2 to 1, 1 to 0, 0 to -1), and the
        // next run sees -1 and stops.
        transWsRunnable = new Runnable() {
            @Override
            public void run() {
                if (!TransMessageManager.getInstance().isConnect() && connectCount >= 0) {
                    connectCount--;
                    HandlerUtils.getInstance().remove(transWsRunnable);
                    HandlerUtils.getInstance().postDelayed(transWsRunnable, 3000 * 2);
                    checkBlueWs();
                }
            }
        };
    }

    @Override
    public void onMoreGroupClick() {
        // The tab switch only happens when the host is SpeakHomeActivity8; any other host ignores
        // the click.
        if (getActivity() instanceof SpeakHomeActivity8) {
            ((SpeakHomeActivity8) getActivity()).selectMoreTab();
        }
    }

    /**
     * 初始化文本翻译监听
     */
    private void initTextTransListener() {
        // Each mp3 URL that arrives re-reads what would be played and starts a new playback
        // generation for its seq. The URL is then appended to that seq's list in tempUrlMap.
        TransHelperV3.getInstance().setOnAtsMp3Listener(new OnSAtsMp3Listener() {
            @Override
            public void onMp3(String url, String seq) {
                tempToStr = playToText();
                LogHelper.writeLog(TAG, "11111tempToStr>>" + tempToStr + ",url=" + url);
                toPlayListening(onlinePlaybackVersion.incrementAndGet(), seq);
                addMp3List(url, seq);
            }
        });
        TransHelperV3.getInstance().addOnTtsListener(new TransTtsHelper.OnTtsListener() {
            @Override
            public boolean onMp3(String url, String seq) {
                tempToStr = playToText();
                LogHelper.writeLog(TAG, "11111tempToStr>>" + tempToStr + ",url=" + url);
                toPlayListening(onlinePlaybackVersion.incrementAndGet(), seq);
                addMp3List(url, seq);
                // Returns false after recording the URL.
                return false;
            }

            @Override
            public void onError(int code, String error, String seq) {
                // Error code 9001 opens the pay-or-free dialog from BalanceManager.
                if (code == 9001) {
                    //无余额
                    BalanceManager.getInstance().onPayOrFreeDialog(SpeakMainFragment8.this);
                }
            }
        });
        TransHelperV3.getInstance().addOnTtListener(new TransTtHelper.OnTtListener() {
            @Override
            public void onText(String text, int fromId, int toId, String seq) {
                LogHelper.writeLog(TAG, "playLanguageToId text=" + text + ",fromId=" + fromId + ",toId=" + toId + ",seq=" + seq);
                if (TextUtils.isEmpty(text)) {
                    return;
                }
                playLanguageToId = toId;
                tempToStr = text;
                if (AppStore.getInstance().isShowTransHome8Enable()){
                    lastDisplayedTranslationText = text;
                } else {
                    lastDisplayedTranslationText = null;
                }
                // The display string is built from the field as it is when the callback runs. The
                // setText is then posted through HandlerUtils.
                String tempstr = !AppStore.getInstance().isShowTransHome8Enable() ?
                        getUi().getBinding().etText.getText().toString() + "\n" + "(" + tempToStr + ")\n" : "(" + tempToStr + ")\n";
                HandlerUtils.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        if (getUi().getBinding().etText != null) {
                            getUi().getBinding().etText.setText(tempstr);
                            getUi().getBinding().etText.setSelection(getUi().getBinding().etText.getText().toString().length());
                        }
                    }
                });
                tempSeq = seq;
                updateDelState();
                // With auto-play on, the translation is spoken right away in the target language
                // after setting the output route.
                if (AppStore.getInstance().isAutoPlayHome8Enable()) {
                    prepareHomePlaybackRoute();
                    TransHelperV3.getInstance().onTts(text, playLanguageToId, Fmodule.TEXT_TRANS.getModeName(), AppStore.getInstance().getOffFloatEnable(), ttsMode);

                }
            }

            @Override
            public void onError(int code, String error, String seq) {
                LogHelper.writeLog(TAG, "code=" + code + ",message=" + error + ",seq=" + seq);
                if (code == 9001) {
                    //无余额
                    BalanceManager.getInstance().onPayOrFreeDialog(SpeakMainFragment8.this);
                }
            }
        });
    }
    //endregion

    //region 翻译
    @Override
    public void onTransBtnClick() {
        // Checks run in order: touch validity, connection, presence of the field, then balance.
        // Only when all pass is anything sent.
        if (!isValid()) {
            LogHelper.writeLog(TAG, "点击无效");
            return;
        }
        if (!isConnectedShow()) {
            LogHelper.writeLog(TAG, "连接不可用");
            return;
        }
        if (getUi().getBinding().etText == null) {
            return;
        }
        if (BalanceManager.getInstance().queryBalance(this, true, Fmodule.TEXT_TRANS.getModeName())) {
            transText();
        }
    }

    private void transText() {
        // Any current playback is stopped before a new request.
        stopPlay();
        // After a language change, the previous source text is sent again with the new pair and
        // the field is not re-read.
        if (!TextUtils.isEmpty(tempFromStr) && isNewLanguage) {
            toTrans(false);
            isNewLanguage = false;
            return;
        }
        String text = getUi().getBinding().etText.getText().toString();
        if (TextUtils.isEmpty(text)) {
            LogHelper.writeLog(TAG, "TextUtils.isEmpty(text) is ie" + "isEmpty " + text + "!TextUtils.isEmpty(tempToStr) " + tempFromStr);
            return;
        }
        LogHelper.writeLog(TAG, "transText text=[" + text.replace("\r", "\\r").replace("\n", "\\n") + "]");
        // Text the user added after a displayed translation is translated on its own.
        String appendedText = TranslationDisplayTextParser.extractAppendedSourceText(text, lastDisplayedTranslationText);
        if (!TextUtils.isEmpty(appendedText)) {
            LogHelper.writeLog(TAG, "识别到译文后的追加原文，使用追加内容翻译");
            tempFromStr = appendedText;
        } else {
            tempFromStr = "";
        }
        // With the show-translation setting on, a field holding just the displayed translation is
        // not sent again.
        if (AppStore.getInstance().isShowTransHome8Enable()
                && TranslationDisplayTextParser.isStandaloneTranslation(text, lastDisplayedTranslationText)) {
            LogHelper.writeLog(TAG, "仅显示译文结果，不再重复翻译");
            oldFromStr = text;
            return;
        }
        // When nothing was added and the parser finds a translation already trailing the text,
        // nothing is sent. Otherwise the whole field becomes the source.
        if (TextUtils.isEmpty(tempFromStr)) {
            String trailingTranslation = TranslationDisplayTextParser.extractTrailingTranslation(text);
            if (!TextUtils.isEmpty(trailingTranslation)) {
                LogHelper.writeLog(TAG, "当前已显示译文，不再重复翻译");
                oldFromStr = text;
                return;
            }
            tempFromStr = text;
        }
        // Requests over 2048 UTF-8 bytes are refused with a hint toast.
        if (!TextUtils.isEmpty(tempFromStr) && isTextLengthOver2048(tempFromStr)) {
            showToast(R.string.app_trans_hint);
            return;
        }
        if (TextUtils.isEmpty(tempLanguageTag) && isOpenCheckLanguage) {
            toTrans(true);
        } else {
            toTrans(false);
        }
    }

    /**
     * Counts UTF-8 bytes, not characters. For example, 700 CJK characters take 2100 bytes and
     * return true, while 2048 ASCII characters return false. If encoding fails, it returns false.
     */
    public boolean isTextLengthOver2048(String text) {
        try {
            byte[] bytes = text.getBytes("UTF-8");
            LogHelper.writeLog(TAG, "text.llength:" + text.length() + "bytes.length" + bytes.length);
            if (2048 < bytes.length) {
                return true;
            } else {
                return false;
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return false;
    }

    private void offlineTts(String text) {
        // A null or empty argument falls back to the field text. The language comes from
        // getTextLanguage, with playLanguageToId as the default.
        if (getUi().getBinding().etText == null) {
            return;
        }
        if (TextUtils.isEmpty(text)) {
            text = getUi().getBinding().etText.getText().toString();
        }
        if (TextUtils.isEmpty(text)) {
            LogHelper.writeLog(TAG, "TextUtils.isEmpty(text) is ie" + "isEmpty " + text + "!TextUtils.isEmpty(tempToStr) " + tempFromStr);
            return;
        }
        int lgToId = TransHelperV3.getInstance().getTextLanguage(text, playLanguageToId);
        // Synthesis runs here only when isAvailableNet() reports false.
        if (isAvailableNet()) {
            return;
        }
        TransHelperV3.getInstance().onTts(text, lgToId, Fmodule.TEXT_TRANS.getModeName(), AppStore.getInstance().getOffFloatEnable(), ttsMode);
    }


    /**
     * Chooses what the play button speaks. When the parser finds a trailing translation, it is
     * spoken in the target language. Otherwise the seq state is cleared and the source text is
     * spoken in the source language.
     */
    private String playToText() {
        if (getUi().getBinding().etText == null) {
            return "";
        }
        String content = getUi().getBinding().etText.getText().toString();
        String translatedText = TranslationDisplayTextParser.extractTrailingTranslation(content);
        if (!TextUtils.isEmpty(translatedText)) {
            playLanguageToId = tempLanguageToId;
            return translatedText;
        }
        tempSeq = "";
        playSeq = "";
        lastDisplayedTranslationText = null;
        //没换行说明没翻译的结果，肯定播放原始语言文本
        playLanguageToId = tempLanguageFromId;
        return TranslationDisplayTextParser.removeEmptyTranslationDisplay(content);
    }


    private void toTrans(boolean check) {
        // Each request gets a fresh "tt_" seq. Clearing playSeq stops replay of audio from the
        // previous request.
        playSeq = "";
        String seq = "tt_" + TransHelperV3.getInstance().getSeq();
        int soundMode = AppStore.getInstance().getOffFloatEnable();
        if (check) {
            // With checkLgTt on, the direction can flip by detected script. Chinese text keeps
            // from-to only if the from id is Chinese, and English text keeps it only if the to id
            // is Chinese; otherwise the two ids are swapped. Text that is neither falls through to
            // the call below.
            if (DeviceHelper.getInstance().checkLgTt()) {
                boolean isCh = StringUtils.isStrChinese(tempFromStr);
                boolean isEn = StringUtils.isEnglish(tempFromStr);
                if (isCh) {
                    if (DeviceHelper.getInstance().isCnLanguage(tempLanguageFromId)) {
                        TransHelperV3.getInstance().onTtForSeq(tempFromStr, tempLanguageFromId, tempLanguageToId, seq, Fmodule.TEXT_TRANS.getModeName(), soundMode);
                    } else {
                        TransHelperV3.getInstance().onTtForSeq(tempFromStr, tempLanguageToId, tempLanguageFromId, seq, Fmodule.TEXT_TRANS.getModeName(), soundMode);
                    }
                    return;
                } else if (isEn) {
                    if (DeviceHelper.getInstance().isCnLanguage(tempLanguageToId)) {
                        TransHelperV3.getInstance().onTtForSeq(tempFromStr, tempLanguageFromId, tempLanguageToId, seq, Fmodule.TEXT_TRANS.getModeName(), soundMode);
                    } else {
                        TransHelperV3.getInstance().onTtForSeq(tempFromStr, tempLanguageToId, tempLanguageFromId, seq, Fmodule.TEXT_TRANS.getModeName(), soundMode);
                    }
                    return;
                }
            }
        }
        // This overload also passes the check flag on.
        TransHelperV3.getInstance().onTtForSeq(tempFromStr,
                tempLanguageFromId, tempLanguageToId, seq, check, Fmodule.TEXT_TRANS.getModeName(), soundMode);
    }

    protected void etTextFocus() {
        // The counterpart etTextClearFocus disables the field in onPause, so it is enabled again
        // here.
        if (getUi().getBinding().etText != null) {
            getUi().getBinding().etText.setEnabled(true);
            getUi().getBinding().etText.requestFocus();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Marks the input page as active and lets device buttons act; onPause reverts the
        // input-page and copy flags.
        AppStore.getInstance().setTransHome8InputPage(true);
        DeviceStore.getInstance().setIsCopy(false);
        DeviceStore.getInstance().setDeviceBtnEnable(true);
        DeviceStore.getInstance().setAihelpEnable(true);
        initBatteryListener();
        LogHelper.writeLog(TAG, "onResume " + this);
        // onPause removes these listeners, so they are registered again on every resume. An
        // exception skips the rest of this block, but reconnect and battery polling below still
        // run.
        try {
            initServiceResult();
            TransHelperV3.getInstance().init(AppStore.getInstance().getSoundEnable());
            prepareHomePlaybackRoute();
            etTextFocus();
            initLanguage();
            initDeviceActionListener();
            initTextTransListener();
            // The clipboard is checked once per return to the foreground; the flag is reset, and
            // the check waits 300 ms.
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
        checkBlueWs();
        startBatteryPolling();
    }

    protected void etTextClearFocus() {
        if (getUi().getBinding().etText != null) {
            getUi().getBinding().etText.clearFocus();
            getUi().getBinding().etText.setEnabled(false);
        }
    }

    /**
     * Playback keeps running through a pause only while the floating window is showing.
     */
    private boolean shouldKeepPlaybackOnPause() {
        return FloatHelper.getInstance().isShowing();
    }

    @Override
    public void onPause() {
        super.onPause();
        LogHelper.writeLog(TAG, "onPause " + this);
        etTextClearFocus();
        TTsTrackManager.getInstance().removePlaybackObserver(ttsPlaybackObserver);
        DeviceStore.getInstance().setIsCopy(true);
        AppStore.getInstance().setTransHome8InputPage(false);
        if (!shouldKeepPlaybackOnPause()) {
            stopPlay();
        }
        ServiceHelper.getInstance().removeOnResultListener(TAG);
        // Passing null detaches this screen's translation and speech callbacks while it is not
        // visible.
        TransHelperV3.getInstance().addOnTtsListener(null);
        TransHelperV3.getInstance().addOnTtListener(null);
        TransHelperV3.getInstance().setOnAtsMp3Listener(null);
        DeviceHelper.getInstance().setOnBatteryListener(null);
        stopBatteryPolling();
    }

    /**
     * The first query runs right away on the calling thread, and later ones follow every three
     * minutes. Removing first keeps only one chain alive.
     */
    private void startBatteryPolling() {
        HandlerUtils.getInstance().remove(batteryQueryRunnable);
        batteryQueryRunnable.run();
    }

    private void stopBatteryPolling() {
        HandlerUtils.getInstance().remove(batteryQueryRunnable);
    }

    private void queryBattery() {
        try {
            int stateEc600n = DeviceStore.getInstance().getDeviceState();
            // Queries are skipped while the device state is below 2. Exceptions are only logged.
            if (stateEc600n < 2) {
                return;
            }
            DeviceGattManager.getInstance().queryBattery();
        } catch (Exception e) {
            LogHelper.writeLog(TAG, "queryBattery e=" + e);
        }
    }

    /**
     * 重新拉起蓝牙连接
     */
    private void checkBlueWs() {
        try {
            // Sends the "trans_blue_connect" broadcast through the application context; a failure
            // is printed and otherwise ignored.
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

    //region 设备监听
    private void initDeviceActionListener() {
        DeviceHelper.getInstance().addOnActionListener(TAG, new DeviceHelper.OnActionListener() {
            @Override
            public void down() {
                // A button press drops playSeq, so old audio cannot be replayed for the new
                // recording.
                playSeq = "";
                onDown();
            }

            @Override
            public void up() {
                onUp();
            }
        });
        // Mirrors raw audio-track playback into vm.isPlay the same way ttsPlaybackObserver does
        // for synthesized audio.
        AudioTrackManager.getInstance().setPlayListener(new AudioTrackManager.OnPlayListener() {
            @Override
            public void onStart(String text) {
                getUi().getVm().isPlay.postValue(true);
                if (!TextUtils.isEmpty(text)) {
                    playSeq = text;
                }
            }

            @Override
            public void onEnd(String text) {
                getUi().getVm().isPlay.postValue(false);
            }

            @Override
            public void onDoing() {

            }
        });
        TTsTrackManager.getInstance().addPlaybackObserver(ttsPlaybackObserver);
    }

    private void prepareHomePlaybackRoute() {
        // Any of the four scene flags routes output to Bluetooth; otherwise the built-in speaker
        // is preferred. Communication-mode playback is always turned off for both players.
        TTsTrackManager.getInstance().setUseAudioPlaybackManager(ttsMode == 2);
        boolean isBluetoothScene = AppStore.getInstance().getBroadcastScene() == 1 || AppStore.getInstance().getIntelligentDialogueScene() == 1 || AppStore.getInstance().getOpenHeadsetPlay() || AppStore.getInstance().getPlayChanne() == 1;
        OnlineExoPlayerManager.getInstance().setPreferCommunicationPlayback(false);
        AudioTrackManager.getInstance().setPreferCommunicationPlayback(false);
        OnlineExoPlayerManager.getInstance().setPreferBuiltinSpeakerOutput(!isBluetoothScene);
        AudioTrackManager.getInstance().setPreferBuiltinSpeakerOutput(!isBluetoothScene);
        if (isBluetoothScene) {
            A2dpDeviceUtils.getInstance().forceBluetoothOutput();
        } else {
            A2dpDeviceUtils.getInstance().forceSpeakerOutputOpen();
        }
    }

    public void onDown() {
        // The body is posted and ignored when the fragment is not visible. Playback is stopped,
        // and when connected the field and caches are cleared and the mic animation starts.
        HandlerUtils.getInstance().post(() -> {
            if (!isVisible()) return;
            if (getUi().getVm().isPlay.getValue() != null && getUi().getVm().isPlay.getValue()) {
                stopPlay();
            }
            if (isConnectedShow()) {
                LogHelper.writeLog(TAG, "onDown");
                clearContent();
                if (getUi().getBinding().etText != null) {
                    getUi().getBinding().etText.setText("");
                    getUi().getBinding().etText.requestFocus();
                }
                tempUrlMap.clear();
                if (getUi().getBinding().ivMic == null) {
                    return;
                }
                getUi().getBinding().ivMic.setVisibility(View.VISIBLE);
                if (frameAnimation == null) {
                    // The drawable is cached on first use and assumed to be an AnimationDrawable.
                    frameAnimation = (AnimationDrawable) getUi().getBinding().ivMic.getDrawable();
                }
                frameAnimation.start();
            }
        });
    }

    public void onUp() {
        // Stops the animation, if one was started, and hides the mic icon on the handler.
        if (getUi().getBinding().ivMic == null) {
            return;
        }
        HandlerUtils.getInstance().post(() -> {
            if (frameAnimation != null) {
                frameAnimation.stop();
            }
            getUi().getBinding().ivMic.setVisibility(View.GONE);
        });
    }
    //endregion

    //region 语音语言翻译
    private void initLanguage() {
        // If the stored pair has equal ids, the old ids are restored and onExchangeClick swaps
        // them. For example, stored 26/26 with old 122/26 is reset to 122/26 and then swapped to
        // 26/122. If the exchange is blocked by the touch or connection checks, the views are not
        // refreshed on this pass.
        int oldFromId = tempLanguageFromId;
        int oldToId = tempLanguageToId;
        tempLanguageFromId = (int) TransLanguageStore.getInstance().getLanguageFromId(fromKey);
        tempLanguageToId = (int) TransLanguageStore.getInstance().getLanguageToId(toKey);
        if (tempLanguageFromId == tempLanguageToId) {
            TransLanguageStore.getInstance().setLanguageFromId(fromKey, oldFromId);
            TransLanguageStore.getInstance().setLanguageToId(toKey, oldToId);
            tempLanguageFromId = oldFromId;
            tempLanguageToId = oldToId;
            onExchangeClick();
            return;
        } else {
            AppStore.getInstance().setTransHome8FromId(tempLanguageFromId);
            AppStore.getInstance().setTransHome8ToId(tempLanguageToId);
        }
        initLanguageView();
        getUi().getVm().languageFromId.setValue(tempLanguageFromId);
        getUi().getVm().languageToId.setValue(tempLanguageToId);
        // The last ids start at 0, so the first call marks the pair as new.
        if (lastLanguageFromId != tempLanguageFromId || lastLanguageToId != tempLanguageToId) {
            isNewLanguage = true;
        }
        lastLanguageFromId = tempLanguageFromId;
        lastLanguageToId = tempLanguageToId;
    }

    private void initLanguageView() {
        getUi().getBinding().formLanguage.setText(LanguageUtils.getLngStr(getActivity(), tempLanguageFromId));
        getUi().getBinding().toLanguage.setText(LanguageUtils.getLngStr(getActivity(), tempLanguageToId));
    }

    @Override
    public void onChangeFromLanguageClick() {
        if (!TouchTools.isValid()) return;
        onLanguageIntent(fromKey);
    }

    @Override
    public void onChangeToLanguageClick() {
        if (!TouchTools.isValid()) return;
        onLanguageIntent(toKey);
    }

    @Override
    public void onExchangeClick() {
        if (!TouchTools.isValid()) return;
        if (!isConnectedShow()) return;
        int fromId = (int) TransLanguageStore.getInstance().getLanguageFromId(fromKey);
        int toId = (int) TransLanguageStore.getInstance().getLanguageToId(toKey);
        TransLanguageStore.getInstance().setLanguageFromId(fromKey, toId);
        TransLanguageStore.getInstance().setLanguageToId(toKey, fromId);
        initLanguage();
        TransHelperV3.getInstance().unEsrEngine();
    }

    private List<String> addMp3List(String url, String seq) {
        // Creates the list for a seq on first use and marks that seq as current for the play
        // button.
        List<String> list = tempUrlMap.get(seq);
        if (list == null) {
            list = new ArrayList<>();
            tempUrlMap.put(seq, list);
        }
        tempSeq = seq;
        list.add(url);
        return list;
    }

    @Override
    public void onPlayClick() {
        if (!TouchTools.isValid()) return;
        if (getUi().getVm().isPlay.getValue() != null && getUi().getVm().isPlay.getValue()) {
            stopPlay();
            getUi().getVm().isPlay.postValue(false);
        } else {
            tempToStr = playToText();
            LogHelper.writeLog(TAG, "tempToStr=" + tempToStr);
            prepareHomePlaybackRoute();
            if (!TextUtils.isEmpty(tempToStr) && !TextUtils.isEmpty(tempSeq)) {
                List<String> list = tempUrlMap.get(tempSeq);
                if (list != null && list.size() > 0) {
                    toPlay(list);
                    return;
                }
            }
            if (TTsTrackManager.getInstance().existsAndPlayAudioBySeq(playSeq)) {
                return;
            }
            if (!isConnectedShow()) return;
            if (BalanceManager.getInstance().queryBalance(this, true, Fmodule.TEXT_TRANS.getModeName())) {
                offlineTts(tempToStr);
            }
        }
    }

    @Override
    public void onTranslateSettingClick() {
        if (!TouchTools.isValid()) {
            return;
        }
        // A new dialog is created on every valid click and kept in the field.
        translateSettingDialog = new Theme8TranslateSettingDialog();
        translateSettingDialog.show(getParentFragmentManager(), "Theme8TranslateSettingDialog");
    }

    @Override
    public void onDelClick() {
        if (!TouchTools.isValid()) return;
        ConfirmHint confirmHint = new ConfirmHint();
        confirmHint.title = getString(com.obleto.speak.common.R.string.app_trans_dialog_title);
        confirmHint.content = getString(com.obleto.speak.common.R.string.app_clear_content);
        confirmHint.cancel = getString(com.obleto.base.R.string.base_btn_cancel);
        confirmHint.confirm = getString(com.obleto.base.R.string.base_btn_confirm);
        // An open dialog is dismissed and the same object reused. Its type is chosen by region UI
        // only when it is first created.
        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }
        if (confirmDialog == null) {
            if (R.style.Theme_FullScreen3 == AppStore.getInstance().getAppRegionUi()) {
                confirmDialog = new ConfirmDialog3();
            } else {
                confirmDialog = new ConfirmNewDialog();
            }
        }
        confirmDialog.setData(confirmHint);
        confirmDialog.setListener(new OnConfirmListener() {
            @Override
            public void onConfirmClick(View view) {
                // Confirm clears the field, the URL cache, the translation state, playback and
                // cached audio files for both modules.
                if (getUi().getBinding().etText != null) {
                    getUi().getBinding().etText.setText("");
                }

                tempUrlMap.clear();
                clearContent();
                stopPlay();
                TTsTrackManager.getInstance().deleteAllFilesInDir(Fmodule.EXAMPLE_ENTITY.getModeName());
                TTsTrackManager.getInstance().deleteAllFilesInDir(Fmodule.TEXT_TRANS.getModeName());
            }

            @Override
            public void onCancelClick(View view) {

            }
        });
        confirmDialog.show(getParentFragmentManager(), "delConfirmDialog");
    }

    protected void clearContent() {
        // Resets text and seq state but leaves the field and tempUrlMap alone; callers clear those
        // as needed.
        tempFromStr = "";
        tempToStr = "";
        oldFromStr = "";
        tempLanguageTag = "";
        lastDisplayedTranslationText = null;
        tempSeq = "";
        playSeq = "";
    }


    private void toPlayListening(final long playbackVersion, String seq) {
        // Registers under TAG. Every callback first checks the captured generation, so callbacks
        // from a replaced playback do nothing. An error also drops the URLs for the seq, so the
        // next play click does not reuse them.
        OnlineExoPlayerManager.getInstance().setPlayerFinishListener(TAG, new OnlineExoPlayerManager.PlayerFinishListener() {
            @Override
            public void onFinish() {
                super.onFinish();
                if (!isCurrentOnlinePlayback(playbackVersion)) {
                    return;
                }
                OnlineExoPlayerManager.getInstance().removePlayerFinishListener(TAG);
                getUi().getVm().isPlay.postValue(false);
            }

            @Override
            public void onError() {
                if (!isCurrentOnlinePlayback(playbackVersion)) {
                    return;
                }
                tempUrlMap.remove(seq);
                getUi().getVm().isPlay.postValue(false);
                OnlineExoPlayerManager.getInstance().removePlayerFinishListener(TAG);
            }

            @Override
            public void onPlaying() {
                super.onPlaying();
                if (!isCurrentOnlinePlayback(playbackVersion)) {
                    return;
                }
                getUi().getVm().isPlay.postValue(true);
            }
        });
    }


    /**
     * 播放
     *
     * @param list
     */
    private void toPlay(List<String> list) {
        try {
            // When no usable URL remains, the play state is cleared and nothing starts.
            List<String> playList = filterValidMp3List(list);
            if (playList.isEmpty()) {
                getUi().getVm().isPlay.postValue(false);
                return;
            }
            prepareHomePlaybackRoute();
            // stopPlay() removes the TAG listener and bumps the version, so it must run before
            // toPlayListening() registers the new listener. Reversing the two lines would leave the
            // new playback without a listener.
            stopPlay();
            toPlayListening(onlinePlaybackVersion.incrementAndGet(), tempSeq);
            OnlineExoPlayerManager.getInstance().start(playList);
        } catch (Exception e) {
            // A failure to start removes the listener and clears the play state, so the button
            // does not stay in play mode.
            e.printStackTrace();
            OnlineExoPlayerManager.getInstance().removePlayerFinishListener(TAG);
            getUi().getVm().isPlay.postValue(false);
        }
    }

    private boolean isCurrentOnlinePlayback(long playbackVersion) {
        return onlinePlaybackVersion.get() == playbackVersion;
    }

    private List<String> filterValidMp3List(List<String> list) {
        // A null list gives an empty result; null and empty URLs are dropped and order is kept.
        List<String> playList = new ArrayList<>();
        if (list == null) {
            return playList;
        }
        for (String url : list) {
            if (!TextUtils.isEmpty(url)) {
                playList.add(url);
            }
        }
        return playList;
    }

    public void onLanguageIntent(String key) {
        // Does nothing when the connection check fails. The key tells the picker which side to
        // change, and the page type passes the current sound mode.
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
    //endregion

    //region 自动粘贴
    private void checkClipboard() {
        if (getContext() == null) {
            return;
        }
        // Runs only with both auto-copy settings on. The first clip item is compared with the
        // stored clipboard value, so the same text is not pasted twice, and a new text is stored
        // and put in the field. It is translated only when the auto-translate setting is on.
        if (AppStore.getInstance().getAutoCopyEnable() && AppStore.getInstance().getAutoCopyShowEnable()) {
            try {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                if (clipboard != null && clipboard.hasPrimaryClip()) {
                    ClipData clipData = clipboard.getPrimaryClip();
                    if (clipData != null && clipData.getItemCount() > 0) {
                        CharSequence text = clipData.getItemAt(0).getText();
                        lastClipText = DeviceStore.getInstance().getClipboardValue();
                        if (text != null && !text.toString().equals(lastClipText)) {
                            DeviceStore.getInstance().setClipboardValue(text.toString());
                            if (getUi().getBinding().etText != null) {
                                getUi().getBinding().etText.setText(text);
                            }
                            if (AppStore.getInstance().isTransHome8Enable()) {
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
    //endregion


    @Override
    public boolean isCacheView() {
        // Returns true, so the base fragment keeps this view cached.
        return true;
    }

    @Override
    public void onBackClick() {

    }

    @Override
    protected void setQuality(String q) {
        getUi().getVm().setQuality(q);
    }

    @Override
    protected void openNetworkState() {
        // Registers quality updates under the key that closeNetworkState deletes.
        NetworkStateManager.getInstance().get("SpeakMainFragment", quality -> setQuality(quality));
    }

    @Override
    protected void closeNetworkState() {
        NetworkStateManager.getInstance().deleteKey("SpeakMainFragment");
    }

    private void stopPlay() {
        // The generation is bumped first, so callbacks from the old player are ignored even if
        // they arrive after the listener is removed.
        onlinePlaybackVersion.incrementAndGet();
        OnlineExoPlayerManager.getInstance().removePlayerFinishListener(TAG);
        TransHelperV3.getInstance().onTtsEnd();
        getUi().getVm().isPlay.postValue(false);
    }

    //region RecyclerView

    private MoreItemClickDispatcher8 mMoreItemClickDispatcher8;

    @Override
    public void onMoreItemClick(MoreItem8 item) {
        // The dispatcher is looked up lazily on first use.
        if (mMoreItemClickDispatcher8 == null) {
            mMoreItemClickDispatcher8 = MoreItemClickDispatcher8.getInstance();
        }
        mMoreItemClickDispatcher8.dispatch(item, this, moreAdapter);
    }

    @Override
    public void onMoreItemSwitchChanged(MoreItem8 item, boolean checked) {
        if (mMoreItemClickDispatcher8 == null) {
            mMoreItemClickDispatcher8 = MoreItemClickDispatcher8.getInstance();
        }
        // The two floating-window switches exclude each other: turning either on or off clears the
        // other's stored flag before initShowFloatEnable re-applies the state. Actions that match
        // no branch show a toast.
        if ("subtitleTrans".equals(item.action)) {
            mMoreItemClickDispatcher8.showSubtitleSettingDialog(this, checked);
        } else if ("crossAppTrans".equals(item.action)) {
            isOfflineFloat = false;
            DeviceStore.getInstance().setShowFloatEnable(checked);
            AppStore.getInstance().setShowFloatEnable(checked);
            AppStore.getInstance().setShowFloatOfflineEnable(false);
            initShowFloatEnable(!checked);
        } else if ("offlineCrossAppTrans".equals(item.action)) {
            isOfflineFloat = true;
            AppStore.getInstance().setShowFloatOfflineEnable(checked);
            AppStore.getInstance().setShowFloatEnable(false);
            initShowFloatEnable(!checked);
        } else {
            showTodo();
        }
    }

    private void showTodo() {
        Toaster.showShort("功能配置待接入");
    }
    //endregion

    @Override
    public void onTextCopyClick() {
        if (!isValid()) return;
        ShareUtils.copyText(getContext(), getUi().getBinding().etText.getText().toString());
    }

    List<BannerItem> bannerItems;

    @Override
    public void onBannerClick(int position) {
        if (!isValid()) return;
        // Positions 1 and 2 open WeChat mini programs; any other position does nothing.
        if (position == 1) {
            WxApiWrapper.launchMiniProgram("YOUR_MINI_PROGRAM_ID_1", "pages/index/index.html", getActivity());
        } else if (position == 2) {
            WxApiWrapper.launchMiniProgram("YOUR_MINI_PROGRAM_ID_2", "pages/home/main", getActivity());
        }
    }


    /**
     * 获取资源
     */
    private Runnable retryGetResourceRunnable;
    private boolean isFirstResource = true;

    /**
     * The banner loads once per instance. After a failure, only the first attempt retries, once
     * after 300 ms. The retry clears isFirstResource, so a second failure hides the banner.
     */
    public void getResource() {
        // Once a non-empty list has loaded, later calls return at once.
        if (bannerItems != null && bannerItems.size() > 0){
            return;
        }
        AiSpeakNetManager.getInstance().getResource(this, new OnNetCallback<Result<List<BannerItem>>>() {
            @Override
            public void onCallback(Result<List<BannerItem>> result) {

                // A non-empty result fills the banner. The dot indicator is added only for more
                // than one item, and the banner follows this fragment's lifecycle.
                if (result != null && result.data != null && !result.data.isEmpty()) {
                    bannerItems = result.data;
                    Banner banner = getUi().getBinding().banner;
                    banner.setAdapter(new UrlBannerAdapter(bannerItems));
                    if (bannerItems.size() > 1) {
                        banner.setIndicator(new CircleIndicator(getContext()));
                    }
                    banner.addBannerLifecycleObserver(SpeakMainFragment8.this);
                    banner.setVisibility(View.VISIBLE);
                } else {
                    getUi().getBinding().banner.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                if (isFirstResource) {
                    if (retryGetResourceRunnable == null) {
                        retryGetResourceRunnable = new Runnable() {
                            @Override
                            public void run() {
                                isFirstResource = false;
                                getResource();
                            }
                        };
                    }
                    // Removing before posting keeps at most one retry pending.
                    HandlerUtils.getInstance().remove(retryGetResourceRunnable);
                    HandlerUtils.getInstance().postDelayed(retryGetResourceRunnable, 300);
                } else {
                    getUi().getBinding().banner.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * Set from FloatSwitchChange events. When true, only the overlay permission is requested and
     * the floating window is not shown here.
     */
    boolean isSubtitleTrans;

    boolean isOfflineFloat;
    /**
     * 请求悬浮窗权限
     */
    protected void requestFloatingPermission(boolean isShow) {
        // In subtitle mode, the settings screen opens only when overlay permission is missing.
        // Otherwise the window is shown with !isShow if permission exists, or the settings screen
        // opens.
        if (isSubtitleTrans) {
            //悬浮窗权限
            if (!Settings.canDrawOverlays(getContext())) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getActivity().getPackageName()));
                startActivityForResult(intent, Float_REQUEST_CODE);
            }
        } else {
            if (Settings.canDrawOverlays(getContext())) {
                FloatHelper.getInstance().show(getActivity(), !isShow, isOfflineFloat);
            } else {
                if (! isOfflineFloat){
                    MoreItemClickDispatcher8.getInstance().setTheme8CrossAppTranslateDialog(false);
                }
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getActivity().getPackageName()));
                startActivityForResult(intent, Float_REQUEST_CODE);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // After the settings screen, nothing happens unless permission is now granted. Subtitle
        // mode posts a FloatSwitchChange event, and the other modes show the window.
        if (requestCode == Float_REQUEST_CODE) {
            if (Settings.canDrawOverlays(getActivity())) {
                if (isSubtitleTrans) {
                    EventBus.getDefault().post(new FloatSwitchChange(false, true, true));
                } else {
                    if (! isOfflineFloat){
                        MoreItemClickDispatcher8.getInstance().setTheme8CrossAppTranslateDialog(true);
                    }
                    FloatHelper.getInstance().show(getActivity(), true, isOfflineFloat);
                }
            }
        }
    }

    private void initShowFloatEnable(boolean isShow) {
        // Subtitle mode goes straight to the permission request. Otherwise both stored switches
        // off hides the window, and either on requests permission or shows the window. A visible
        // subtitle window is then hidden and its settings dialog reopened.
        if (isSubtitleTrans) {
            requestFloatingPermission(isShow);
        } else {
            boolean isFloatOffline = AppStore.getInstance().isShowFloatOfflineEnable();
            boolean isFloat = AppStore.getInstance().isShowFloatEnable(DeviceStore.getInstance().isShowFloatEnable());
            if (!isFloat && !isFloatOffline){
                FloatHelper.getInstance().hide();
            } else {
                isOfflineFloat = isFloatOffline;
                requestFloatingPermission(isShow);
                if (SubtitleFloatHelper.getInstance().isShowing()) {
                    SubtitleFloatHelper.getInstance().hide();
                    if (mMoreItemClickDispatcher8 != null) {
                        mMoreItemClickDispatcher8.showSubtitleSettingDialog(this, true);
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFloatSwitchChange(FloatSwitchChange dto) {
        // The event's subtitle and offline flags replace the current ones before the window state
        // is applied again.
        if (dto != null) {
            this.isSubtitleTrans = dto.isSubtitleTrans;
            this.isOfflineFloat = dto.isOffline;
            initShowFloatEnable(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLanguageChange(LanguageChange dto) {
        // Only events with eventBusPage 0 refresh the dispatcher's dialog language.
        if (dto.eventBusPage == 0) {
            MoreItemClickDispatcher8.getInstance().setTheme8AppTranslateDialogLg();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOfflineTextTranslateSettingChange(OfflineTextTranslateSettingChange dto) {
        // Every offline text translation setting change is passed on to the dispatcher.
        MoreItemClickDispatcher8.getInstance().setOfflineTextTranslateSettingChange();
    }

}

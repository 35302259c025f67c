/*
 * Runs a live simultaneous-translation screen. It gates and starts a recording session, feeds
 * audio to the TransHelperV3 engines, and turns the text and TTS callbacks they return into two
 * scrolling lists, saved records and playback. A start request passes network, offline, countdown
 * and balance checks. scheduleRecordStart then picks a mic route and posts startRecorder, which
 * calls startSend to open either the speaker-detection engine or the Vt engine. The showCWave flag
 * marks a running session; stop, the timers, the network observer and the connection listener all
 * read it. Engine listeners are added in onResume and removed in onPause, and ConstraintSet
 * rebuilds the layout whenever the orientation or the language pair changes.
 */
package com.obleto.speak.ui.base.simultaneousAi;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.Toaster;
import com.telnevan.trans.offine.OnlineAndOfflineRoute;
import com.telnevan.trans.offine.TTsTrackManager;
import com.telnevan.trans.offine.TransHelperV3;
import com.telnevan.trans.offine.helper.TransTtsHelper;
import com.telnevan.trans.offine.helper.TransVtHelper;
import com.telnevan.trans.offine.listener.OnSAtsListener;
import com.telnevan.trans.online.OnVolumeListener;
import com.telnevan.trans.online.SAtsBean;
import com.telnevan.trans.online.TransMessageManager;
import com.telnevan.trans.utils.Fmodule;
import com.obleto.base.bean.ConfirmHint;
import com.obleto.base.listener.EarphoneListing;
import com.obleto.base.listener.OnItemClickListener;
import com.obleto.base.net.ReceiversObserver;
import com.obleto.base.store.AppStore;
import com.obleto.base.utils.HandlerUtils;
import com.obleto.base.utils.TouchTools;
import com.obleto.base.utils.WakeLockManager;
import com.obleto.base.view.RecyclerViewAutoScrollGuard;
import com.obleto.core.im.listener.IConnectListener;
import com.obleto.core.utils.LogUtils;
import com.obleto.language.utils.LanguageUtils;
import com.obleto.speak.R;
import com.obleto.speak.SpeakTransitionActivity;
import com.obleto.speak.common.AppConfig;
import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.common.device.DeviceHelper;
import com.obleto.speak.common.device.DeviceStore;
import com.obleto.speak.common.dialog.channel.RecordChannelsDialog;
import com.obleto.speak.common.dialog.confirm.BaseConfirmDialog;
import com.obleto.speak.common.dialog.confirm.ConfirmDialog3;
import com.obleto.speak.common.dialog.confirm.ConfirmNewDialog;
import com.obleto.speak.common.dialog.confirm.OnConfirmListener;
import com.obleto.speak.common.log.LogHelper;
import com.obleto.speak.common.manager.BalanceManager;
import com.obleto.speak.common.manager.NetworkStateManager;
import com.obleto.speak.common.manager.TimerContinue;
import com.obleto.speak.common.utils.A2dpDeviceUtils;
import com.obleto.speak.common.utils.PermissionUtils;
import com.obleto.speak.common.utils.SystemDeviceUtils;
import com.obleto.speak.common.vfloat.FloatHelper;
import com.obleto.speak.language.LanguageActivity;
import com.obleto.speak.language.LanguageKey;
import com.obleto.speak.language.store.TransLanguageStore;
import com.obleto.speak.ui.base.simultaneous.bean.SimultaneousBean;
import com.obleto.speak.ui.base.translation.bean.TalkTransBean;
import com.obleto.speak.ui.theme1.simultaneous.adapter.SimultaneousSourceAdapter;
import com.obleto.speak.ui.theme1.simultaneous.adapter.SimultaneousTransAdapter;
import com.obleto.volcengine.dialog.SettingFontDialog;
import com.obleto.volcengine.dialog.ai.AiSummaryBaseDialog;
import com.obleto.volcengine.dialog.ai.AiSummaryDialog;
import com.obleto.volcengine.dialog.ai.AiSummaryLandDialog;

import java.util.List;

/**
 * 同传
 */
public class SimultaneousAiFragment extends BaseSpeakFragment<FastBindingSimultaneousAiFragment> implements OnSimultaneousAiListener, DeviceHelper.OnActionTwsListener {

    /**
     * The wait between preparing a record route and running startRecorder: 500 ms for the phone
     * mic and 1200 ms for an earphone, as returned by prepareRecordInputRoute.
     */
    private static final long PHONE_RECORD_ROUTE_DELAY_MS = 500L;
    private static final long EARPHONE_RECORD_ROUTE_DELAY_MS = 1200L;
    /**
     * Holds 1 or 2 and is set at the end of onCreateViewAfter, where a public isHomeFlowTts value
     * of 1 gives mode 2. Mode 2 queues base64 audio in TTsTrackManager and is passed to
     * onSAtsDetectModeStart. Mode 1 plays through the mp3Maps path in the TTS callback.
     */
    private int ttsMode;
    /**
     * Keys under which TransLanguageStore keeps this screen's language pair. onLanguageIntent
     * passes one of them to the picker so that it changes only that side.
     */
    String fromKey = LanguageKey.V_FROM_ID_2;
    String toKey = LanguageKey.V_TO_ID_2;


    /**
     * Shared by changeView and waveViewShow. In portrait, changeView adds its connections, and
     * waveViewShow adds more to the same set before applying it once.
     */
    ConstraintSet constraintSet;
    /**
     * Stops the session when it fires. Each recognised text reposts it, so it runs only after
     * timeout has passed with no new text.
     */
    Runnable muteRunnable;
    Runnable pgsRunnable;
    private SettingFontDialog mRoomFontDialog;
    /**
     * 300000 ms, five minutes without text. Text arriving at 0 s and again at 120 s moves the
     * automatic stop from 300 s to 420 s.
     */
    long timeout = 60 * 5 * 1000L;
    /**
     * Passed to onVtStart and to the offline and route checks in onStartClick; nothing in this
     * class changes it.
     */
    boolean isAuto = true;
    /**
     * Method references are kept in fields so that the same Runnable instance can be posted and
     * later removed from HandlerUtils. Writing this::stop again would create a new object that
     * does not match the queued one.
     */
    Runnable stopAudio = this::stop;
    /**
     * Attached to both lists in onViewCreated and detached in onDestroyView.
     */
    private final RecyclerViewAutoScrollGuard autoScrollGuard = new RecyclerViewAutoScrollGuard();
    /**
     * Posted by scheduleRecordStart and removed by stop, scheduleRecordStart and onDestroyView. A
     * stop during the route delay therefore cancels the pending start.
     */
    Runnable startAudio = this::startRecorder;
    /**
     * Created by initSourceTimer on the first Vt text. It is posted 15 s after each partial
     * result, and stop runs it at once to push pending rows into both lists.
     */
    Runnable sourceRunnable;
    /**
     * The record being built by writeRecord. It is cleared once added, but kept and overwritten on
     * the next call when its fromText came out empty.
     */
    TalkTransBean tempBean;
    /**
     * Sequence id of the last result passed to writeRecord, used to drop a repeated final for that
     * sequence. It is cleared when the pair changes through the picker.
     */
    String lastOffset;
    /**
     * The last AI summary dialog shown, kept so stopAiSummary can dismiss it.
     */
    AiSummaryBaseDialog dialog;
    /**
     * The pending second layout pass from scheduleOrientationLayoutApply, kept so a newer request
     * or onDestroyView can remove it.
     */
    private Runnable orientationApplyRunnable;

    /**
     * Rebinds every row of both lists and requests layout of the root. It is built once so that
     * the same instance can be removed before being posted again.
     */
    Runnable autoSizeRunnable;

    private void initLayoutRefreshRunnable() {
        if (autoSizeRunnable == null) {
            autoSizeRunnable = new Runnable() {
                @Override
                public void run() {
                    if (getUi().getBinding().rvSource != null && getUi().getBinding().rvSource.getAdapter() != null) {
                        getUi().getBinding().rvSource.getAdapter().notifyDataSetChanged();
                    }
                    if (getUi().getBinding().rvTrans != null && getUi().getBinding().rvTrans.getAdapter() != null) {
                        getUi().getBinding().rvTrans.getAdapter().notifyDataSetChanged();
                    }
                    if (getUi().getBinding().constraintLayout != null) {
                        getUi().getBinding().constraintLayout.requestLayout();
                    }
                }
            };
        }
    }

    /**
     * Debounces refreshes. Removing before posting means several calls within 80 ms produce a
     * single run, 80 ms after the last call.
     */
    private void scheduleLayoutRefresh() {
        initLayoutRefreshRunnable();
        HandlerUtils.getInstance().remove(autoSizeRunnable);
        HandlerUtils.getInstance().postDelayed(autoSizeRunnable, 80L);
    }

    @Override
    public boolean isCacheView() {
        return true;
    }

    @Override
    public void onCreateViewAfter() {

        getUi().getVm().setListener(this); // Control callbacks of this page.
        getUi().getVm().setSimultaneousAiViewModel(this); // AI summary callbacks.

        // The rotation button is hidden on HarmonyOS 4 or above; screenRotation also hides it and
        // returns on those systems.
        getUi().getVm().showScreenRotation.setValue(!SystemDeviceUtils.isHarmonyOs4OrAbove());

        // Order matters here. The bundle sets isOnlyOnline before any start, the adapters exist
        // before the lists are filled, and initTimeout and initTimeOutRunnable build the runnables
        // that startRecorder later posts.
        initBundle();

        initDeviceStatus();

        initPermission();

        initAdapter();

        addCallback();

        initTimeout();

        netChange();

        initTimeOutRunnable();

        FloatHelper.getInstance().small();

        initIConnectListener();

        getUi().getVm().tempLanguageFromId = (int) TransLanguageStore.getInstance().getLanguageFromId(fromKey); // Restore the saved language pair.
        getUi().getVm().tempLanguageToId = (int) TransLanguageStore.getInstance().getLanguageToId(toKey);
        // The earphone playback button appears only when the saved headset-play setting is on. The
        // earphone listener below is set only in that case, matching the check in onDestroyView.
        boolean isOpen = AppStore.getInstance().getOpenHeadsetPlay();
        getUi().getVm().showEarphone.setValue(isOpen);
        // True only when the public value aiSimultaneousMinutes is exactly 1.
        getUi().getVm().aiSimultaneousMinutes.setValue(AppStore.getInstance().getPubValue("aiSimultaneousMinutes") == 1);
        if (getUi().getVm().showEarphone.getValue()) {
            // Clears a saved earphone preference that the device cannot honour before the button
            // state is set.
            if (!canUseEarphonePlayback()) {
                AppStore.getInstance().setOpenEarphone(false);
            }
            getUi().getVm().setImgEarphone(getEarphoneUiState()); // Earphone button reflects whether earphone playback is available.

            A2dpDeviceUtils.getInstance().setEarphoneListing(new EarphoneListing() {
                @Override
                public void backEarphone(boolean init) {
                    getUi().getVm().setImgEarphone(getEarphoneUiState()); // When earphone playback is no longer possible, turn it off and stop playing.
                    if (!canUseEarphonePlayback()) {
                        AppStore.getInstance().setOpenEarphone(false);
                        getUi().getVm().stopAllPlay();
                    }
                }
            });
        }
        // Builds the layout for the current orientation, because the view can be created in either
        // one.
        int orientation = getResources().getConfiguration().orientation;
        changeView(orientation == Configuration.ORIENTATION_LANDSCAPE);

        ttsMode = AppStore.getInstance().getPubValue("isHomeFlowTts") == 1 ? 2 : 1;
    }


    /**
     * Only the microphone is requested; initPermission checks it with request code 1006.
     */
    String[] permissions = {Manifest.permission.RECORD_AUDIO};

    /**
     * Asks PermissionUtils whether the mic permission is held. When it prompts and the user
     * confirms, requestPermission asks the system; cancelling does nothing further.
     */
    void initPermission() {
        PermissionUtils.isPermission(getActivity(), permissions, 1006, new OnConfirmListener() {
            @Override
            public void onConfirmClick(View view) {
                requestPermission();
            }

            @Override
            public void onCancelClick(View view) {

            }
        });
    }

    void requestPermission() {
        TouchTools.isValid2();
        XXPermissions.with(this).permission(permissions).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean allGranted) {

            }

            @Override
            public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                LogHelper.writeLog(TAG, "[onDenied]=" + permissions + " >" + doNotAskAgain);
                // Only when the user chose not to be asked again does it open the app's permission
                // settings page, because a new system request would show no dialog.
                if (doNotAskAgain) {
                    XXPermissions.startPermissionActivity(getActivity(), permissions);
                }
            }
        });
    }

    /**
     * Shows the please-talk loading prompt. startRecorder posts it 2 s ahead, and the first text
     * result or stop removes it.
     */
    Runnable timeOutRunnable;

    private void initTimeOutRunnable() {
        timeOutRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // getResources throws once the fragment is detached, so the exception is
                    // caught and the prompt is skipped.
                    onShowLoading(getResources().getString(R.string.app_please_talk), true);
                } catch (Exception e) {

                }
            }
        };

    }


    private void netChange() {
        // Registered under the key SimultaneousFragment; onDestroyView removes it with the same
        // key.
        ReceiversObserver.getInstance().addNetObserver("SimultaneousFragment", new ReceiversObserver.Callback<Boolean>() {
            @Override
            protected void callback(@NonNull Boolean aBoolean) {
                LogUtils.d(TAG, "netChange:" + aBoolean + ",showCWave=" + getUi().getVm().showCWave.getValue());
                // Losing the network during a session stops the session at once. Regaining the
                // network does nothing here.
                if (getUi().getVm().showCWave.getValue() && !aBoolean) {
                    stop();
                }
            }

            @Override
            protected boolean isSingle() {
                return false;
            }
        });
    }

    /***
     * 横竖屏幕切换
     */
    @Override
    public void screenRotation() {
        if (!isValid()) return;

        if (SystemDeviceUtils.isHarmonyOs4OrAbove()) {
            getUi().getVm().showScreenRotation.setValue(Boolean.FALSE);
            return;
        }

        // A null or false isLand counts as portrait, so the first tap asks for landscape.
        boolean shouldRequestLand = !Boolean.TRUE.equals(getUi().getVm().isLand.getValue());
        requestScreenOrientation(shouldRequestLand);
    }

    private void requestScreenOrientation(boolean toLandscape) {
        FragmentActivity activity = getActivity();
        if (activity == null) return;
        activity.setRequestedOrientation(toLandscape
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The layout is applied at once for the requested side and again 520 ms later, after the
        // rotation has had time to take effect. onConfigurationChanged applies it as well if the
        // activity receives that change.
        applyOrientationLayout(toLandscape);
        scheduleOrientationLayoutApply(toLandscape, 520);
    }

    private void scheduleOrientationLayoutApply(final boolean isLand, long delayMillis) {
        // Only one delayed pass is kept because the earlier one is removed, so quick toggles end
        // with the side that was requested last.
        if (orientationApplyRunnable != null) {
            HandlerUtils.getInstance().remove(orientationApplyRunnable);
        }
        orientationApplyRunnable = () -> {
            // The fragment may have left its activity during the delay; in that case nothing is
            // applied.
            if (!isAdded() || getActivity() == null) return;
            applyOrientationLayout(isLand);
        };
        HandlerUtils.getInstance().postDelayed(orientationApplyRunnable, delayMillis);
    }

    /**
     * Rebuilds the constraints through changeView, then asks the root and both lists to lay out
     * again.
     */
    private void applyOrientationLayout(boolean isLand) {
        changeView(isLand);
        if (getUi().getBinding().constraintLayout != null) {
            getUi().getBinding().constraintLayout.requestLayout();
            getUi().getBinding().constraintLayout.invalidate();
        }
        if (getUi().getBinding().rvTrans != null) {
            getUi().getBinding().rvTrans.requestLayout();
        }
        if (getUi().getBinding().rvSource != null) {
            getUi().getBinding().rvSource.requestLayout();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LogHelper.writeLog(TAG, "onConfigurationChanged >> " + newConfig.orientation);
        // The layout follows the orientation in the new configuration, whatever requested the
        // rotation.
        applyOrientationLayout(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE);
    }

    private void changeView(boolean isLand) {
        // isLand is set first because waveViewShow, reached from the portrait branch, reads it to
        // decide whether to act.
        getUi().getVm().isLand.setValue(isLand);
        LogHelper.writeLog(TAG, "onConfigurationChanged >> " + isLand);
        if (getUi().getBinding().constraintLayout == null) return;
        // Starts from a clone of the current constraints, so only the connections below change.
        constraintSet = new ConstraintSet();
        constraintSet.clone(getUi().getBinding().constraintLayout);
        if (isLand) {
            // isShow is true when the two languages differ. In that case the translation list
            // takes the right half beside viewCenter with a 20 px bottom margin; otherwise it
            // spans the full width.
            if (getUi().getVm().isShow.getValue()) {
                constraintSet.connect(getUi().getBinding().viewTrans.getId(), ConstraintSet.LEFT, getUi().getBinding().viewCenter.getId(), ConstraintSet.RIGHT, 0);
                constraintSet.connect(getUi().getBinding().viewTrans.getId(), ConstraintSet.BOTTOM, getUi().getBinding().viewLinear.getId(), ConstraintSet.TOP, 20);
            } else {
                constraintSet.connect(getUi().getBinding().viewTrans.getId(), ConstraintSet.LEFT, getUi().getBinding().constraintLayout.getId(), ConstraintSet.LEFT, 0);
                constraintSet.connect(getUi().getBinding().viewTrans.getId(), ConstraintSet.BOTTOM, getUi().getBinding().viewLinear.getId(), ConstraintSet.TOP, 0);
            }
            constraintSet.connect(getUi().getBinding().viewTrans.getId(), ConstraintSet.TOP, getUi().getBinding().ivBack.getId(), ConstraintSet.BOTTOM, 0);
            constraintSet.connect(getUi().getBinding().viewTrans.getId(), ConstraintSet.RIGHT, getUi().getBinding().constraintLayout.getId(), ConstraintSet.RIGHT, 0);
            // The source panel fills the left half, from below ivBack to the bottom.
            constraintSet.connect(getUi().getBinding().viewSourceBg.getId(), ConstraintSet.RIGHT, getUi().getBinding().viewCenter.getId(), ConstraintSet.LEFT, 0);
            constraintSet.connect(getUi().getBinding().viewSourceBg.getId(), ConstraintSet.LEFT, getUi().getBinding().constraintLayout.getId(), ConstraintSet.LEFT, 0);
            constraintSet.connect(getUi().getBinding().viewSourceBg.getId(), ConstraintSet.TOP, getUi().getBinding().ivBack.getId(), ConstraintSet.BOTTOM, 0);
            constraintSet.connect(getUi().getBinding().viewSourceBg.getId(), ConstraintSet.BOTTOM, getUi().getBinding().constraintLayout.getId(), ConstraintSet.BOTTOM, 0);

            // The wave view sits in the language bar, between vLanguageBg and ivVtStop.
            constraintSet.connect(getUi().getBinding().siriWaveView.getId(), ConstraintSet.TOP, getUi().getBinding().vLanguageBg.getId(), ConstraintSet.TOP, 0);
            constraintSet.connect(getUi().getBinding().siriWaveView.getId(), ConstraintSet.BOTTOM, getUi().getBinding().vLanguageBg.getId(), ConstraintSet.BOTTOM, 0);
            constraintSet.connect(getUi().getBinding().siriWaveView.getId(), ConstraintSet.LEFT, getUi().getBinding().vLanguageBg.getId(), ConstraintSet.RIGHT, 0);
            constraintSet.connect(getUi().getBinding().siriWaveView.getId(), ConstraintSet.RIGHT, getUi().getBinding().ivVtStop.getId(), ConstraintSet.LEFT, 0);

            constraintSet.connect(getUi().getBinding().vLanguageBg.getId(), ConstraintSet.RIGHT, getUi().getBinding().siriWaveView.getId(), ConstraintSet.LEFT, 0);

            constraintSet.applyTo(getUi().getBinding().constraintLayout);
        } else {
            // In portrait the source panel fills the full-width area below viewCenter.
            // waveViewShow then adds the translation and wave constraints and applies the set.
            constraintSet.connect(getUi().getBinding().viewSourceBg.getId(), ConstraintSet.TOP, getUi().getBinding().viewCenter.getId(), ConstraintSet.BOTTOM, 0);
            constraintSet.connect(getUi().getBinding().viewSourceBg.getId(), ConstraintSet.BOTTOM, getUi().getBinding().constraintLayout.getId(), ConstraintSet.BOTTOM, 0);

            constraintSet.connect(getUi().getBinding().viewSourceBg.getId(), ConstraintSet.LEFT, getUi().getBinding().constraintLayout.getId(), ConstraintSet.LEFT, 0);
            constraintSet.connect(getUi().getBinding().viewSourceBg.getId(), ConstraintSet.RIGHT, getUi().getBinding().constraintLayout.getId(), ConstraintSet.RIGHT, 0);
            constraintSet.connect(getUi().getBinding().vLanguageBg.getId(), ConstraintSet.RIGHT, getUi().getBinding().ivVtStop.getId(), ConstraintSet.LEFT, 0);

            waveViewShow(false);
        }

        // The centre divider shows only in landscape with two different languages. For example,
        // from 5 and to 5 hides it in either orientation.
        getUi().getVm().isShowCenter.setValue(isLand && (getUi().getVm().tempLanguageFromId != getUi().getVm().tempLanguageToId));

        scheduleLayoutRefresh();

    }

    /**
     * Acts only in portrait. With rotation false and constraintSet already present, it extends the
     * set that changeView built; with rotation true, it starts from a fresh clone.
     */
    protected void waveViewShow(boolean rotation) {

        if (getUi().getBinding().constraintLayout == null) return;

        if (!getUi().getVm().isLand.getValue()) {
            if (constraintSet == null || rotation) {
                constraintSet = new ConstraintSet();
                constraintSet.clone(getUi().getBinding().constraintLayout);
            }

            // With two languages, the translation list sits above viewCenter and the wave view
            // spans the page. With one language, the translation list reaches down to viewLinear
            // and the wave view sits over viewBottomPage with a 20 px bottom margin.
            if (getUi().getVm().tempLanguageFromId != getUi().getVm().tempLanguageToId) {
                constraintSet.connect(getUi().getBinding().viewTrans.getId(), ConstraintSet.BOTTOM, getUi().getBinding().viewCenter.getId(), ConstraintSet.TOP, 0);
                constraintSet.connect(getUi().getBinding().viewTrans.getId(), ConstraintSet.TOP, getUi().getBinding().ivBack.getId(), ConstraintSet.BOTTOM, 0);
                constraintSet.connect(getUi().getBinding().viewTrans.getId(), ConstraintSet.LEFT, getUi().getBinding().constraintLayout.getId(), ConstraintSet.LEFT, 0);
                constraintSet.connect(getUi().getBinding().viewTrans.getId(), ConstraintSet.RIGHT, getUi().getBinding().constraintLayout.getId(), ConstraintSet.RIGHT, 0);

                constraintSet.connect(getUi().getBinding().siriWaveView.getId(), ConstraintSet.TOP, getUi().getBinding().ivBack.getId(), ConstraintSet.BOTTOM, 0);
                constraintSet.connect(getUi().getBinding().siriWaveView.getId(), ConstraintSet.BOTTOM, getUi().getBinding().constraintLayout.getId(), ConstraintSet.BOTTOM, 0);
                constraintSet.connect(getUi().getBinding().siriWaveView.getId(), ConstraintSet.LEFT, getUi().getBinding().constraintLayout.getId(), ConstraintSet.LEFT, 0);
                constraintSet.connect(getUi().getBinding().siriWaveView.getId(), ConstraintSet.RIGHT, getUi().getBinding().constraintLayout.getId(), ConstraintSet.RIGHT, 0);
            } else {
                constraintSet.connect(getUi().getBinding().viewTrans.getId(), ConstraintSet.BOTTOM, getUi().getBinding().viewLinear.getId(), ConstraintSet.TOP, 0);
                constraintSet.connect(getUi().getBinding().viewTrans.getId(), ConstraintSet.TOP, getUi().getBinding().ivBack.getId(), ConstraintSet.BOTTOM, 0);
                constraintSet.connect(getUi().getBinding().viewTrans.getId(), ConstraintSet.LEFT, getUi().getBinding().constraintLayout.getId(), ConstraintSet.LEFT, 0);
                constraintSet.connect(getUi().getBinding().viewTrans.getId(), ConstraintSet.RIGHT, getUi().getBinding().constraintLayout.getId(), ConstraintSet.RIGHT, 0);

                constraintSet.connect(getUi().getBinding().siriWaveView.getId(), ConstraintSet.TOP, getUi().getBinding().viewBottomPage.getId(), ConstraintSet.TOP, 0);
                constraintSet.connect(getUi().getBinding().siriWaveView.getId(), ConstraintSet.BOTTOM, getUi().getBinding().viewBottomPage.getId(), ConstraintSet.BOTTOM, 20);
                constraintSet.connect(getUi().getBinding().siriWaveView.getId(), ConstraintSet.LEFT, getUi().getBinding().constraintLayout.getId(), ConstraintSet.LEFT, 0);
                constraintSet.connect(getUi().getBinding().siriWaveView.getId(), ConstraintSet.RIGHT, getUi().getBinding().constraintLayout.getId(), ConstraintSet.RIGHT, 0);
            }
            constraintSet.applyTo(getUi().getBinding().constraintLayout);
        }
    }

    /**
     * Reads the nested bundle named bundle from the activity's intent extras. A missing intent,
     * missing extras or missing nested bundle leaves isOnlyOnline unchanged. The fragment must be
     * attached, because getActivity() is used without a check.
     */
    private void initBundle() {
        Intent intent = getActivity().getIntent();
        if (intent == null) return;
        Bundle bundle = intent.getExtras();
        if (bundle == null) return;
        bundle = bundle.getBundle("bundle");
        if (bundle != null) {
            // A missing key gives false.
            getUi().getVm().isOnlyOnline = bundle.getBoolean("isOlyLine", false);
        }
    }

    Runnable transRunnable;
    Runnable reSendNetRnnable;

    /**
     * Lazily builds the runnable that restarts the engine through startSend. transRunnable posts
     * it 100 ms after ending the old engine.
     */
    public void initOffNetsRnnable() {
        if (reSendNetRnnable == null) {
            reSendNetRnnable = new Runnable() {
                @Override
                public void run() {
                    startSend();
                }
            };
        }
    }

    /**
     * Built on the first onConnected call while recording. It retries every 500 ms until
     * TransMessageManager reports connected. It then ends the running engine (the one matching
     * isSpeakerId) and restarts through reSendNetRnnable, so the stream reopens with the current
     * settings. Once recording has stopped, it does nothing.
     */
    public void initTransRunnable() {
        if (transRunnable == null) {
            transRunnable = new Runnable() {
                @Override
                public void run() {
                    if (!getUi().getVm().showCWave.getValue()) return;
                    if (TransMessageManager.getInstance().isConnect()) {
                        if (getUi().getVm().isSpeakerId.getValue()) {
                            TransHelperV3.getInstance().onSAtsEnd();
                        } else {
                            TransHelperV3.getInstance().onVtEnd();
                        }
                        initOffNetsRnnable();
                        HandlerUtils.getInstance().remove(reSendNetRnnable);
                        HandlerUtils.getInstance().postDelayed(reSendNetRnnable, 100);
                    } else {
                        HandlerUtils.getInstance().remove(transRunnable);
                        HandlerUtils.getInstance().postDelayed(transRunnable, 500);
                    }
                }
            };
        }
    }

    /*** 初始化列表*/
    protected void initAdapter() {
        // Item animations are turned off on both lists, which receive frequent partial-text
        // updates.
        getUi().getBinding().rvSource.setItemAnimator(null);

        SimultaneousSourceAdapter adapterSource = new SimultaneousSourceAdapter(getActivity());
        getUi().getVm().adapterSource.setValue(adapterSource);
        // Tapping a row in either list plays that row's text through itemPlay, using the row's seq
        // and language id.
        adapterSource.setListener(new OnItemClickListener<SimultaneousBean>() {
            @Override
            public void onItemClick(int position, SimultaneousBean bean) {
                getUi().getVm().itemPlay(getActivity(), bean.seq, bean.text, bean.langId);
            }
        });

        getUi().getBinding().rvTrans.setItemAnimator(null);

        SimultaneousTransAdapter adapter = new SimultaneousTransAdapter(getActivity());
        getUi().getVm().adapterTrans.setValue(adapter);
        adapter.setListener(new OnItemClickListener<SimultaneousBean>() {
            @Override
            public void onItemClick(int position, SimultaneousBean bean) {
                getUi().getVm().itemPlay(getActivity(), bean.seq, bean.text, bean.langId);
            }
        });

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both lists get the auto-scroll guard, which onDestroyView detaches.
        autoScrollGuard.attach(getUi().getBinding().rvSource);
        autoScrollGuard.attach(getUi().getBinding().rvTrans);
    }

    /**
     * Speaker label for the sentence being recognised. It is kept across partial results and
     * cleared after the final one.
     */
    private String speakerId = "";
    /**
     * Set by onLanguageIntent before the picker opens, and read by initLanguage on return to
     * decide whether a pair change resets the session. It is cleared at the end of initLanguage
     * and by onExchangeLanguageClick.
     */
    boolean isNewLanguage = false;

    @Override
    public void onResume() {
        super.onResume();
        TransHelperV3.getInstance().unEsrEngine();
        WakeLockManager.getInstance().onStartWakeLock();
        // On each resume, the language pair is reloaded (it may have changed in the picker), and
        // then the engine callbacks are registered; onPause removes them.
        initLanguage();
        initAudioListener();

        // When restartAudio returns true, the user sees the clear-record toast.
        if (getUi().getVm().restartAudio()) {
            showToast(com.obleto.speak.common.R.string.app_clear_record);
        }

        TimerContinue.getInstance().setHidden(false);

        scheduleLayoutRefresh();
        // Registered under TAG, the same key that onPause removes.
        DeviceHelper.getInstance().addOnActionTwsListener(TAG, this);

    }

    private void initAudioListener() {
        LogHelper.writeLog(TAG, "onResume initAudioListener");
        TransHelperV3.getInstance().addOnTtsListener(new TransTtsHelper.OnTtsListener() {
            @Override
            public boolean onMp3(String mp3, String seq) {
                // When earphone playback is off or not possible, all playback stops and this audio
                // is dropped; true is still returned.
                if (!canPlayThroughEarphone()) {
                    getUi().getVm().stopAllPlay();
                    return true;
                }
                getUi().getVm().prepareEarphonePlaybackRoute();
                // Mode 2 queues the audio in TTsTrackManager and starts it only when nothing is
                // playing. Mode 1 stores it in mp3Maps and plays it at once.
                if (ttsMode == 2) {
                    TTsTrackManager.getInstance().addBase64(seq, mp3);
                    if (!getUi().getVm().isPlaying) {
                        TTsTrackManager.getInstance().playTTs(seq, true);
                    }
                } else {
                    // Mode 1 keys the audio by the row's seq, so every _mp3 suffix is removed; for
                    // example, 12_mp3 becomes 12.
                    if (!TextUtils.isEmpty(seq)) {
                        seq = seq.replaceAll("_mp3", "");
                    }
                    getUi().getVm().mp3Maps.put(seq, mp3);
                    getUi().getVm().toPlay(mp3, seq);
                }
                return true;
            }

            @Override
            public void onError(int errorCode, String message, String seq) {
                // An error ends playback for that seq in mode 1 only. Code 9001 opens the
                // pay-or-free dialog in both modes.
                if (ttsMode != 2) {
                    getUi().getVm().playBack(false, seq);
                }
                if (errorCode == 9001) {
                    BalanceManager.getInstance().onPayOrFreeDialog(SimultaneousAiFragment.this);
                }
            }
        });

        // Speaker-detection audio frames go through initVolume, as in the Vt callback below.
        TransHelperV3.getInstance().setOnSAtsVolumeListener(new OnVolumeListener() {
            @Override
            public void callback(boolean isHexData, byte[] pcmData) {
                initVolume(pcmData);
            }
        });

        TransHelperV3.getInstance().addOnSAtsListener(new OnSAtsListener() {
            @Override
            public void onText(SAtsBean.Result result) {
                // Empty text is ignored. Any other result dismisses the please-talk prompt and
                // restarts the five-minute silence timer.
                if (TextUtils.isEmpty(result.text)) return;
                if (isShowLoading()) {
                    onDismissLoading();
                    HandlerUtils.getInstance().remove(timeOutRunnable);
                }
                HandlerUtils.getInstance().remove(muteRunnable);
                HandlerUtils.getInstance().postDelayed(muteRunnable, timeout);

                // A label such as Guest-3 becomes Speaker3. An empty or Unknown id keeps the label
                // already set for this sentence, which is empty right after a final.
                if (!TextUtils.isEmpty(result.speakerId) && !"Unknown".equals(result.speakerId)) {
                    speakerId = result.speakerId.replace("Guest-", "Speaker");
                }

                // Stored on the result itself, so the posted writeRecord below still sees this
                // label after the speakerId field is cleared.
                result.speakerId = speakerId;
                // Speaker detection starts only when both languages are the same, so the same text
                // fills the source and translation columns.
                getUi().getVm().addSourceAndTransData(result.speakerId, result.isLast, result.text, result.text, result.asrSid, false, false);
                if (result.isLast) {
                    speakerId = "";
                    // The record is written on a later HandlerUtils turn, after
                    // addSourceAndTransData has handled the final.
                    HandlerUtils.getInstance().post(new Runnable() {
                        @Override
                        public void run() {
                            writeRecord(result.speakerId, result.text, result.text, result.from, result.to, result.asrSid);
                        }
                    });
                }
            }

            // Translations are not used here; the text callback above fills both columns.
            @Override
            public void onTrans(SAtsBean.Result result) {

            }

            @Override
            public void onError(int code, String message, String asrId) {

            }

            @Override
            public void onComplete(String asrId) {

            }

            @Override
            public boolean onMp3(SAtsBean.Result result) {
                return false;
            }
        });

        TransHelperV3.getInstance().addOnVtListener(new TransVtHelper.OnVtListener() {
            @Override
            public void onTextAndTrans(String text, String trans, int from, int to, boolean isLast, String seq, boolean isOffLine) {
                LogHelper.writeLog(TAG, "onResume text=" + text + "，trans" + trans + ",isLast=" + isLast + ",seq=" + seq + ",fromId=" + from + ",toId=" + to);
                // Results that arrive after a stop, or with both strings empty, are dropped.
                if (!getUi().getVm().showCWave.getValue()) return;
                if (TextUtils.isEmpty(text) && TextUtils.isEmpty(trans)) return;
                if (isShowLoading()) {
                    onDismissLoading();
                    HandlerUtils.getInstance().remove(timeOutRunnable);
                }
                HandlerUtils.getInstance().remove(muteRunnable);
                HandlerUtils.getInstance().postDelayed(muteRunnable, timeout);

                // Columns follow the saved pair. With the pair A to B, a result from A puts text
                // on the left and trans on the right; a result from B is swapped and flagged true.
                // With one language, both columns get text.
                if (getUi().getVm().tempLanguageFromId == getUi().getVm().tempLanguageToId) {
                    getUi().getVm().addSourceAndTransData(isLast, text, text, seq, isOffLine, false);
                } else if (from == getUi().getVm().tempLanguageFromId) {
                    getUi().getVm().addSourceAndTransData(isLast, text, trans, seq, isOffLine, false);
                } else {
                    getUi().getVm().addSourceAndTransData(isLast, trans, text, seq, isOffLine, true);
                }
                if (sourceRunnable == null) { // Flush pending rows if no final result arrives within 15s.
                    initSourceTimer();
                }
                // Each result cancels the pending flush. A partial result re-arms it for 15000 ms;
                // a final result instead writes the record on a later turn.
                HandlerUtils.getInstance().remove(sourceRunnable);
                if (!isLast) {
                    HandlerUtils.getInstance().postDelayed(sourceRunnable, 15000);
                } else {
                    HandlerUtils.getInstance().post(new Runnable() {
                        @Override
                        public void run() {
                            writeRecord(text, trans, from, to, seq);
                        }
                    });
                }
            }

            @Override
            public void onError(int code, String message, String seq) {
                // Code 9001 during a session stops it and opens the pay-or-free dialog; other
                // codes are ignored.
                if (code == 9001) {
                    if (!getUi().getVm().showCWave.getValue()) return;
                    stop();
                    BalanceManager.getInstance().onPayOrFreeDialog(SimultaneousAiFragment.this);
                }
            }

            @Override
            public void callback(byte[] pcmData) {
                initVolume(pcmData);
            }
        });
    }

    /**
     * The bytes go to sendBytes at once on the calling thread. The volume calculation and wave
     * update run later through HandlerUtils, and any exception there is swallowed.
     */
    private void initVolume(byte[] pcmData) {
        getUi().getVm().sendBytes(pcmData);
        HandlerUtils.getInstance().post(() -> {
            try {
                double volume = calculateVolume(pcmData);
                getUi().getBinding().siriWaveView.setVoiceDecibel((float) volume);
            } catch (Exception e) {
            }
        });
    }

    /**
     * Writes a record with an empty speaker label.
     */
    void writeRecord(
            String text, String trans, int from, int to, String lastASRSeq) {
        writeRecord("", text, trans, from, to, lastASRSeq);
    }

    void writeRecord(String speakerId,
                     String text, String trans, int from, int to, String lastASRSeq) {
        // A final that repeats the last saved sequence is dropped. An empty lastOffset skips this
        // check, so the first call always proceeds.
        if (!TextUtils.isEmpty(lastOffset) && lastOffset.equals(lastASRSeq)) return;
        if (tempBean == null) tempBean = new TalkTransBean();
        tempBean.speakerId = speakerId;
        // A same-language record stores the text once, with isLeft 1 and no toText. A result in
        // the from language gets isLeft 2 and both texts. Any other result has its fields swapped:
        // fromText gets trans, toText gets text, and isLeft is 1.
        if (getUi().getVm().tempLanguageFromId == getUi().getVm().tempLanguageToId) {
            tempBean.fromId = from;
            tempBean.languageFromId = getUi().getVm().tempLanguageFromId;
            tempBean.languageFrom = getUi().getBinding().formLanguage.getText().toString();
            tempBean.fromText = text;
            tempBean.isLeft = 1;
            tempBean.toId = to;
            tempBean.languageToId = getUi().getVm().tempLanguageToId;
            tempBean.languageTo = getUi().getBinding().toLanguage.getText().toString();
        } else if (from == getUi().getVm().tempLanguageFromId) {
            tempBean.fromId = from;
            tempBean.languageFromId = getUi().getVm().tempLanguageFromId;
            tempBean.languageFrom = getUi().getBinding().formLanguage.getText().toString();
            tempBean.fromText = text;
            tempBean.isLeft = 2;
            tempBean.toId = to;
            tempBean.toText = trans;
            tempBean.languageToId = getUi().getVm().tempLanguageToId;
            tempBean.languageTo = getUi().getBinding().toLanguage.getText().toString();
        } else {
            tempBean.fromId = to;
            tempBean.languageFromId = getUi().getVm().tempLanguageToId;
            tempBean.languageFrom = getUi().getBinding().toLanguage.getText().toString();
            tempBean.fromText = trans;
            tempBean.isLeft = 1;
            tempBean.toId = from;
            tempBean.toText = text;
            tempBean.languageToId = getUi().getVm().tempLanguageFromId;
            tempBean.languageTo = getUi().getBinding().formLanguage.getText().toString();
        }
        // Only a record with non-empty fromText is stamped with the current time and handed to
        // addTalkTransBean. Otherwise the partly filled bean is kept for the next call.
        if (tempBean != null && !TextUtils.isEmpty(tempBean.fromText)) {
            tempBean.time = System.currentTimeMillis();
            getUi().getVm().addTalkTransBean(tempBean);
            tempBean = null;
        }
        // lastOffset is updated even when nothing was saved.
        lastOffset = lastASRSeq;
    }

    /**
     * Builds muteRunnable. Called from onCreateViewAfter before anything can post it.
     */
    public void initTimeout() {
        muteRunnable = new Runnable() {
            @Override
            public void run() {
                if (!getUi().getVm().showCWave.getValue()) return;
                stop();
            }
        };
    }

    public void initSourceTimer() { // Pushes pending source/translation text into the lists.
        sourceRunnable = new Runnable() {
            @Override
            public void run() {
                getUi().getVm().updateSourceData();
                getUi().getVm().updateTransData();
            }
        };
    }

    /**
     * Reads each pair of bytes as a little-endian 16-bit sample, folds values of 32768 and up to
     * 65535 minus the value, averages over the sample count and scales as log10(mean + 1) * 12.
     * Example: the two bytes 0x10, 0x00 give one sample of 16, so the mean is 16 and the result
     * is log10(17) * 12 ≈ 14.8. The bytes 0xFF, 0xFF read as 65535, which folds to 0.
     */
    private double calculateVolume(byte[] pcmData) {
        double sum = 0;
        // An odd trailing byte is skipped, and the divisor length / 2 rounds down to match.
        for (int i = 0; i < pcmData.length - 1; i += 2) {
            int sample = (pcmData[i] & 0xFF) | ((pcmData[i + 1] & 0xFF) << 8);
            sum += Math.abs(sample < 32768 ? sample : 65535 - sample);
        }
        // Arrays shorter than two bytes make the divisor 0, so 0.0 / 0 gives NaN.
        return Math.log10(sum / (pcmData.length / 2) + 1) * 12;
    }

    /**
     * Enabled from the start, so each back press while the view exists goes through onBackClick.
     */
    OnBackPressedCallback callback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            onBackClick();
        }
    };

    void addCallback() {
        FragmentActivity activity = getActivity();
        if (activity == null) return;
        // Tied to the view lifecycle owner, so the callback is removed when the view is destroyed.
        activity.getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
    }

    @Override
    public void onPause() {
        // Undoes what onResume set up. It cancels the layout refresh, releases the wake lock,
        // clears the please-talk prompt, stops the session through onStopClick, and detaches the
        // engine and device listeners while paused.
        super.onPause();
        HandlerUtils.getInstance().remove(autoSizeRunnable);
        // isAutoLogin is true while no session runs: startRecorder clears it and stop sets it
        // back.
        AppConfig.isAutoLogin = true;
        WakeLockManager.getInstance().onReleaseWakeLock();
        onDismissLoading();
        HandlerUtils.getInstance().remove(timeOutRunnable);
        // The pending flush is removed here, but stop, reached through onStopClick below, posts it
        // once if a session was running.
        if (sourceRunnable != null) {
            HandlerUtils.getInstance().remove(sourceRunnable);
        }
        onStopClick();

        TimerContinue.getInstance().setHidden(true);
        TransHelperV3.getInstance().removeOnVtListener();
        TransHelperV3.getInstance().setOnSAtsVolumeListener(null);
        TransHelperV3.getInstance().addOnSAtsListener(null);

        getUi().getVm().stopAllPlay();

        DeviceHelper.getInstance().removeOnActionTwsListener(TAG);

    }

    private void initLanguage() {

        int fromId = (int) TransLanguageStore.getInstance().getLanguageFromId(fromKey);
        int toId = (int) TransLanguageStore.getInstance().getLanguageToId(toKey);

        // A pair that differs from the one in use rebuilds the layout. A change made through the
        // picker (isNewLanguage) also resets the session and clears the record and speaker state
        // kept here.
        if (getUi().getVm().tempLanguageFromId != fromId || getUi().getVm().tempLanguageToId != toId) {
            if (isNewLanguage) { // Language changed from the picker: reset the session.
                getUi().getVm().resetSessionForLanguageChange();
                tempBean = null;
                lastOffset = null;
                speakerId = "";
            }
            getUi().getVm().tempLanguageFromId = fromId;
            getUi().getVm().tempLanguageToId = toId;
            getUi().getVm().isShow.setValue(getUi().getVm().tempLanguageFromId != getUi().getVm().tempLanguageToId);
            changeView(getUi().getVm().isLand.getValue());
        } else {
            getUi().getVm().tempLanguageFromId = fromId;
            getUi().getVm().tempLanguageToId = toId;
            getUi().getVm().isShow.setValue(getUi().getVm().tempLanguageFromId != getUi().getVm().tempLanguageToId);
        }

        // The labels and the AppStore copy of the pair are updated on every call, whether or not
        // the pair changed.
        getUi().getBinding().formLanguage.setText(LanguageUtils.getLngStr(getContext(), getUi().getVm().tempLanguageFromId));
        AppStore.getInstance().setTransFromId(getUi().getVm().tempLanguageFromId);
        getUi().getBinding().toLanguage.setText(LanguageUtils.getLngStr(getContext(), getUi().getVm().tempLanguageToId));
        AppStore.getInstance().setTransToId(getUi().getVm().tempLanguageToId);
        // While recording, if the last result was offline and isOnVtCnEn rejects the pair,
        // unEsrEngine is called.
        if (getUi().getVm().showCWave.getValue() && TransHelperV3.getInstance().getLastIsOffLine() && !OnlineAndOfflineRoute.getInstance().isOnVtCnEn(getUi().getVm().tempLanguageFromId, getUi().getVm().tempLanguageToId)) {
            TransHelperV3.getInstance().unEsrEngine();
        }

        isNewLanguage = false;

    }

    /***
     * 返回
     */
    @Override
    public void onBackClick() {
        if (!TouchTools.isValid()) return;
        // Leaving during a session asks for confirmation first; otherwise the page finishes at
        // once.
        if (getUi().getVm().showCWave.getValue()) {

            ConfirmHint confirmHint = new ConfirmHint();
            confirmHint.title = getString(com.obleto.zego.R.string.app_trans_dialog_title);
            confirmHint.content = getString(com.obleto.zego.R.string.app_page_exit);
            confirmHint.cancel = getString(com.obleto.base.R.string.base_btn_cancel);
            confirmHint.confirm = getString(com.obleto.base.R.string.base_btn_confirm);

            // The dialog is reused. Any open one is dismissed before the new text and listener are
            // set, and an instance made earlier is kept even if the theme now differs.
            if (closePageDialog != null) {
                closePageDialog.dismissAllowingStateLoss();
            }
            if (theme == com.obleto.zego.R.style.Theme_FullScreen3) {
                if (closePageDialog == null) {
                    closePageDialog = new ConfirmDialog3();
                }
            } else {
                if (closePageDialog == null) {
                    closePageDialog = new ConfirmNewDialog();
                }
            }
            closePageDialog.setData(confirmHint);
            closePageDialog.setListener(new OnConfirmListener() {
                @Override
                public void onConfirmClick(View view) {
                    finish();
                }

                @Override
                public void onCancelClick(View view) {

                }

            });
            closePageDialog.show(getChildFragmentManager(), "closeDelConfirmDialog");
        } else {
            finish();
        }
    }

    private BaseConfirmDialog closePageDialog;

    @Override
    public void back() {
        finish();
    }

    @Override
    public void finish() {
        // Stops audio before the base finish runs, so back, confirm and direct finish all end
        // recording the same way.
        getUi().getVm().stopAudio();
        super.finish();
    }

    // 跳转逻辑

    /***
     * 更改左侧语言
     */
    @Override
    public void onChangeFromLanguageClick() {
        // Each language button needs a valid tap and a passing connection check before the picker
        // opens for its side.
        if (!TouchTools.isValid2()) return;
        if (!isConnectedShow()) return;
        onLanguageIntent(fromKey);
    }

    /***
     * 更改右侧语言
     */
    @Override
    public void onChangeToLanguageClick() {
        if (!TouchTools.isValid2()) return;
        if (!isConnectedShow()) return;
        onLanguageIntent(toKey);
    }

    @Override
    public void onExchangeClick() {
        if (!TouchTools.isValid()) return;
        if (!isConnectedShow()) return;
        // Toggles rotation between 0 and 180 on each press.
        getUi().getVm().rotation.setValue(getUi().getVm().rotation.getValue() == 0 ? 180 : 0);
    }

    private void startRecorder() {
        TimerContinue.getInstance().startCountdownTimer(this, Fmodule.SIMULTANEOUS.getModeName());
        HandlerUtils.getInstance().postDelayed(timeOutRunnable, 2000);//2s内无结果时提示用户说话
        AppConfig.isAutoLogin = false;
        getUi().getVm().startTime();

        // Device buttons stay disabled until stop enables them again.
        DeviceStore.getInstance().setDeviceBtnEnable(false);

        getUi().getVm().startAudio(getActivity());

        // isShow uses postValue here, unlike the setValue calls elsewhere, so it updates on a
        // later main-thread pass.
        getUi().getVm().isShow.postValue(getUi().getVm().tempLanguageFromId != getUi().getVm().tempLanguageToId);
        // startSend sets showCWave, which the callbacks check before acting.
        startSend();
        HandlerUtils.getInstance().remove(muteRunnable);
        HandlerUtils.getInstance().postDelayed(muteRunnable, timeout);

        openOrCloseAi(false, true);
        getUi().getVm().stopAllPlay();
        // An AI summary requested before recording begins now, and its dialog opens.
        if (pendingAiSummary) {
            pendingAiSummary = false;
            getUi().getVm().startGeneratingSummary();
            showAiSummaryDialog();
        }
    }

    /**
     * Set by onAiSummaryStart when it had to start recording. Cleared by onStartClick, stop and
     * startRecorder.
     */
    private boolean pendingAiSummary = false;

    /**
     * Also called by reSendNetRnnable after a reconnect, so the mode is chosen afresh each time.
     * isOnlyOnline forces offTranType to 2. Speaker detection is used only when role display is on,
     * the from and to languages are identical and TransMessageManager is connected; otherwise the
     * Vt engine starts.
     */
    protected void startSend() {
        getUi().getVm().showCWave.setValue(true);
        // For example, a stored Vt setting of 1 with isOnlyOnline true gives 2.
        int offTranType = AppStore.getInstance().getOffTranslateVtEnable();
        if (getUi().getVm().isOnlyOnline) {
            offTranType = 2;
        }
        if (AppStore.getInstance().getOpenRole() && getUi().getVm().tempLanguageFromId == getUi().getVm().tempLanguageToId && TransMessageManager.getInstance().isConnect()) {
            getUi().getVm().isSpeakerId.setValue(true);
            TransHelperV3.getInstance().onSAtsDetectModeStart(getUi().getVm().tempLanguageFromId, getUi().getVm().tempLanguageToId, Fmodule.SIMULTANEOUS.getModeName(), 0, 0, 3, getUi().getVm().selectEarphone.getValue(), offTranType, ttsMode);
        } else {
            getUi().getVm().isSpeakerId.setValue(false);
            TransHelperV3.getInstance().onVtStart(getUi().getVm().tempLanguageFromId, getUi().getVm().tempLanguageToId, isAuto, getUi().getVm().businessId.getValue(), getUi().getVm().selectEarphone.getValue(), offTranType);
        }
    }

    /***
     * 开始
     */
    @Override
    public void onStartClick() {
        // Clears any earlier summary request. onAiSummaryStart sets it again right after this call
        // returns.
        pendingAiSummary = false;
        if (!isValid()) return;
        if (!isConnectedShow()) return;

        // The checks run in order, and any failure returns before the countdown and balance
        // checks.
        if (getUi().getVm().isOnlyOnline) {
            if (isAvailableNetOrWs()) { // Online-only mode needs a usable connection.
                Toaster.showShort(getString(com.obleto.base.R.string.base_net_error));
                return;
            }
        } else {
            // With offline translation enabled, or when isAvailableNetOrWs returns true,
            // isOfflineDown may stop the start. Otherwise the start may be stopped by a Vt offline
            // setting of 2 through isAvailableNet, then by isOfflineAndUnDown, and, for routes
            // that isOnVt rejects, by isConnectedNetShow.
            if (AppStore.getInstance().getOffTranslateEnable() == 1 || isAvailableNetOrWs()) {
                if (isOfflineDown(getUi().getVm().tempLanguageFromId, getUi().getVm().tempLanguageToId, isAuto, true)) {
                    return;
                }
            } else if (AppStore.getInstance().getOffTranslateVtEnable() == 2) {
                if (isAvailableNet()) {
                    return;
                }
            } else if (isOfflineAndUnDown(getUi().getVm().tempLanguageFromId, getUi().getVm().tempLanguageToId, isAuto, true)) {
                return;
            } else if (!OnlineAndOfflineRoute.getInstance().isOnVt(getUi().getVm().tempLanguageFromId, getUi().getVm().tempLanguageToId, isAuto)) {
                if (!isConnectedNetShow()) return;
            }

            if (!OnlineAndOfflineRoute.getInstance().isTransOfflineMode(getUi().getVm().tempLanguageFromId, getUi().getVm().tempLanguageToId)) { // Routes without offline mode need the network.
                if (isAvailableNet()) {
                    return;
                }
            }
        }

        // The countdown and balance checks run only for starts that passed the route checks.
        if (!TimerContinue.getInstance().isCountdownTimer(Fmodule.SIMULTANEOUS.getModeName())) {
            return;
        }
        if (!BalanceManager.getInstance().queryBalance(this, true, Fmodule.SIMULTANEOUS.getModeName())) {
            return;
        }

        // With device pickup selection on, the channel dialog picks the mic. Otherwise a loading
        // prompt shows and the saved choice is used; a null selectEarphone means the phone mic.
        if (AppStore.getInstance().getSelectDevicePickupSimultaneous()) {
            showChannelsDialog();
        } else {
            onShowLoading(getResources().getString(R.string.ym_app_loading), true);
            scheduleRecordStart(!Boolean.TRUE.equals(getUi().getVm().selectEarphone.getValue()));
        }

    }

    /*** 停止*/
    @Override
    public void onStopClick() {
        if (!isValid()) return;//有效点击
        stop();
    }

    /**
     * Can run when idle. The engine and list steps run only while showCWave is true; the timers,
     * loading prompt, countdown timer and AI summary are cleared on every call.
     */
    private void stop() {
        // Cancels a start that is still waiting out the route delay.
        HandlerUtils.getInstance().remove(startAudio);
        pendingAiSummary = false;
        if (reSendNetRnnable != null) {
            HandlerUtils.getInstance().remove(reSendNetRnnable);
        }
        if (getUi().getVm().showCWave.getValue() != null && getUi().getVm().showCWave.getValue()) {
            LogHelper.writeLog(TAG, "触发停止");
            DeviceStore.getInstance().setDeviceBtnEnable(true);
            getUi().getBinding().siriWaveView.stop();//停止动画
            getUi().getVm().showCWave.setValue(false);
            // Ends whichever engine startSend opened, chosen by isSpeakerId.
            if (getUi().getVm().isSpeakerId.getValue()) {
                TransHelperV3.getInstance().onSAtsEnd();
            } else {
                TransHelperV3.getInstance().onVtEnd();
            }
            // Removing the flush and posting it at once pushes pending partial rows into the lists
            // without waiting the 15 s.
            if (sourceRunnable != null) {
                HandlerUtils.getInstance().remove(sourceRunnable);
                HandlerUtils.getInstance().post(sourceRunnable);
            }
            getUi().getVm().stopAllPlay();
        }
        if (isShowLoading()) {
            onDismissLoading();
        }
        HandlerUtils.getInstance().remove(timeOutRunnable);
        AppConfig.isAutoLogin = true;
        HandlerUtils.getInstance().remove(muteRunnable);
        TimerContinue.getInstance().destroyTimer();

        openOrCloseAi(true, true);
        stopAiSummary();
    }

    /***
     * 跳转录音
     */
    @Override
    public void onRecordClick() {
        if (!TouchTools.isValid()) return;
        if (!isConnectedShow()) return;
        skipFragment(R.id.action_transitionFragment_to_recordFragment);
    }

    /**
     * 跳转页面
     */
    protected void skipFragment(int resId) {
        // Opens SpeakTransitionActivity with the navigation id in the resId extra.
        Intent intent = new Intent(getActivity(), SpeakTransitionActivity.class);
        intent.putExtra("resId", resId);
        startActivity(intent);
    }

    /*** 切换语言*/
    @Override
    public void onExchangeLanguageClick() {
        if (!TouchTools.isValid()) return;
        if (!isConnectedShow()) return;
        // Swaps the stored pair: a stored from A and to B become from B and to A, and both are
        // saved back.
        getUi().getVm().tempLanguageToId = (int) TransLanguageStore.getInstance().getLanguageFromId(fromKey);
        getUi().getVm().tempLanguageFromId = (int) TransLanguageStore.getInstance().getLanguageToId(toKey);

        TransLanguageStore.getInstance().setLanguageFromId(fromKey, getUi().getVm().tempLanguageFromId);
        TransLanguageStore.getInstance().setLanguageToId(toKey, getUi().getVm().tempLanguageToId);
        // false keeps initLanguage from resetting the session, so the existing rows stay while the
        // layout is rebuilt for the swapped pair.
        isNewLanguage = false;
        initLanguage();
        // The same condition initLanguage checks, but here it also stops the session.
        if (getUi().getVm().showCWave.getValue() && TransHelperV3.getInstance().getLastIsOffLine() && !OnlineAndOfflineRoute.getInstance().isOnVtCnEn(getUi().getVm().tempLanguageFromId, getUi().getVm().tempLanguageToId)) {
            onStopClick();
        }
    }

    public void onLanguageIntent(String activityType) {
        if (!isConnectedShow()) return;
        try {
            // Set before the picker launches, so the initLanguage call in onResume on return
            // resets the session if the pair changed.
            isNewLanguage = true;
            Intent intent = new Intent(getActivity(), LanguageActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString(LanguageKey.KEY, activityType);
            intent.putExtras(bundle);
            startActivity(intent);
            // In landscape, the page switches back to portrait and is relaid 80 ms after the
            // picker launches.
            if (getUi().getVm().isLand.getValue()) {
                HandlerUtils.getInstance().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        changeView(false);
                    }
                }, 80);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroyView() {
        autoScrollGuard.detach();
        // The earphone listener was set only when showEarphone was true, so it is cleared under
        // the same condition.
        if (getUi().getVm().showEarphone.getValue()) {
            A2dpDeviceUtils.getInstance().setEarphoneListing(null);
            getUi().getVm().stopAllPlay();
        }
        // Deletes the TTS files kept under this module's name.
        TTsTrackManager.getInstance().deleteAllFilesInDir(Fmodule.SIMULTANEOUS.getModeName());
        TimerContinue.getInstance().destroyTimer();
        HandlerUtils.getInstance().remove(pgsRunnable);
        HandlerUtils.getInstance().remove(muteRunnable);
        HandlerUtils.getInstance().remove(stopAudio);
        HandlerUtils.getInstance().remove(startAudio);
        if (orientationApplyRunnable != null) {
            HandlerUtils.getInstance().remove(orientationApplyRunnable);
        }
        if (getActivity() != null) {
            // Leaves the activity in portrait for whatever shows next.
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        ReceiversObserver.getInstance().removeNetObserver("SimultaneousFragment");
        if (transRunnable != null) {
            HandlerUtils.getInstance().remove(transRunnable);
        }
        // Drops the connection listener set in onCreateViewAfter.
        TransMessageManager.getInstance().setIConnectListener(null);
        super.onDestroyView();
    }

    @Override
    public void unUser() {
        // Calls stop directly, without the valid-tap gate that onStopClick applies.
        stop();
    }

    @Override
    protected void setQuality(String quality) {
        getUi().getVm().setQuality(quality);
    }

    @Override
    protected void openNetworkState() {
        // Quality strings arrive under the key SimultaneousFragment and go to setQuality;
        // closeNetworkState deletes that key.
        NetworkStateManager.getInstance().get("SimultaneousFragment", s -> {
            Log.d(TAG, s);
            setQuality(s);

        });
    }

    @Override
    protected void closeNetworkState() {
        NetworkStateManager.getInstance().deleteKey("SimultaneousFragment");
    }

    @Override
    public void onFont() {
        if (!TouchTools.isValid()) return;
        // The dialog is made once with the key simult_msg and reused. The chosen position sets the
        // font size of both adapters.
        if (mRoomFontDialog == null) {
            mRoomFontDialog = new SettingFontDialog("simult_msg");
            mRoomFontDialog.setFontCallBack(new SettingFontDialog.IFontCallBack() {
                @Override
                public void clickFont(int position) {
                    getUi().getVm().adapterSource.getValue().setFontSize(position);
                    getUi().getVm().adapterTrans.getValue().setFontSize(position);
                }
            });
        }
        mRoomFontDialog.show(getChildFragmentManager(), mRoomFontDialog.getTag());

    }

    RecordChannelsDialog mRecordChannelsDialog;
    public void showChannelsDialog() {
        if (!TouchTools.isValid()) return;
        if (mRecordChannelsDialog == null) {
            mRecordChannelsDialog = new RecordChannelsDialog();
            mRecordChannelsDialog.setChannelsCallBack(new RecordChannelsDialog.IChannelsCallBack() {
                @Override
                public void clickChannels(boolean phone) {
                    // The choice is stored in selectEarphone before the route is prepared, and route
                    // preparation may still switch it back to phone.
                    getUi().getVm().selectEarphone.setValue(!phone);
                    scheduleRecordStart(phone);
                }
            });
        }
        // Preselects phone unless selectEarphone is TRUE, so a null value counts as phone.
        mRecordChannelsDialog.setSelectPhone(!Boolean.TRUE.equals(getUi().getVm().selectEarphone.getValue()));
        mRecordChannelsDialog.show(getChildFragmentManager(), mRecordChannelsDialog.getTag());
    }

    private void scheduleRecordStart(boolean preferPhoneMic) {
        // Any earlier pending start is removed, so only the latest choice starts recording.
        HandlerUtils.getInstance().remove(startAudio);
        onShowLoading(getResources().getString(R.string.ym_app_loading), true);
        long delayMs = prepareRecordInputRoute(preferPhoneMic);
        HandlerUtils.getInstance().postDelayed(startAudio, delayMs);
    }

    /**
     * Returns how long to wait before startRecorder so the new input route can settle: 500 ms for
     * the phone mic and 1200 ms for the earphone. A wired earphone forces the phone mic even when
     * the earphone was chosen. Every fallback to the phone also switches the channel dialog to
     * phone, so it matches selectEarphone.
     */
    private long prepareRecordInputRoute(boolean preferPhoneMic) {
        if (!preferPhoneMic && A2dpDeviceUtils.getInstance().isWiredEarphoneConnected()) { // With a wired earphone connected, record from the phone mic.
            getUi().getVm().selectEarphone.setValue(Boolean.FALSE);
            if (mRecordChannelsDialog != null) {
                mRecordChannelsDialog.setSelectPhone(true);
            }
            A2dpDeviceUtils.getInstance().preparePhoneRecordRoute();
            return PHONE_RECORD_ROUTE_DELAY_MS;
        }
        // Phone chosen: the earphone flag is cleared and the phone route prepared.
        if (preferPhoneMic) {
            getUi().getVm().selectEarphone.setValue(Boolean.FALSE);
            A2dpDeviceUtils.getInstance().preparePhoneRecordRoute();
            return PHONE_RECORD_ROUTE_DELAY_MS;
        }
        if (!A2dpDeviceUtils.getInstance().prepareEarphoneRecordRoute()) { // Fall back to the phone mic when the earphone record route can't be prepared.
            showToast(R.string.app_heads_play_earphone);
            getUi().getVm().selectEarphone.setValue(Boolean.FALSE);
            if (mRecordChannelsDialog != null) {
                mRecordChannelsDialog.setSelectPhone(true);
            }
            A2dpDeviceUtils.getInstance().preparePhoneRecordRoute();
            return PHONE_RECORD_ROUTE_DELAY_MS;
        }
        // The earphone route is ready, so the flag is set and the longer delay returned. For
        // example, preferPhoneMic false, no wired earphone and a prepared route give TRUE and 1200
        // ms.
        getUi().getVm().selectEarphone.setValue(Boolean.TRUE);
        return EARPHONE_RECORD_ROUTE_DELAY_MS;
    }

    private void initDeviceStatus() {
    }

    private void initIConnectListener() {
        // Reconnects restart the engine and disconnects stop the session a second later, both only
        // while recording.
        TransMessageManager.getInstance().setIConnectListener(new IConnectListener() {
            @Override
            public void onConnected() {
                if (getUi().getVm().showCWave.getValue()) {
                    if (transRunnable == null) {
                        initTransRunnable();
                    }
                    // A reconnect within the 1000 ms window removes the pending stop, so a brief
                    // drop does not end the session.
                    HandlerUtils.getInstance().remove(stopAudio);
                    HandlerUtils.getInstance().remove(transRunnable);
                    HandlerUtils.getInstance().postDelayed(transRunnable, 300);
                }
            }

            @Override
            public void onReconnect() {

            }

            @Override
            public void onDisconnect() {
                if (getUi().getVm().showCWave.getValue()) {
                    HandlerUtils.getInstance().remove(stopAudio);
                    // The stop waits 1000 ms so that onConnected can cancel it.
                    HandlerUtils.getInstance().postDelayed(stopAudio, 1000);
                }
            }

            @Override
            public void onError(int code, String message) {

            }
        });
    }

    @Override
    public void onClickEarphone() {
        if (!TouchTools.isValid()) return;
        // When earphone playback is not possible, the saved flag is cleared and the button shows
        // off. Otherwise the flag toggles, and the toast, chosen from the old value, names the new
        // state.
        if (!canUseEarphonePlayback()) {
            showToast(R.string.app_heads_play_earphone);
            AppStore.getInstance().setOpenEarphone(false);
            getUi().getVm().setImgEarphone(false);
        } else {
            if (AppStore.getInstance().getOpenEarphone()) {
                showToast(R.string.app_heads_play_close);
            } else {
                showToast(R.string.app_heads_play_open);
            }
            AppStore.getInstance().setOpenEarphone(!AppStore.getInstance().getOpenEarphone());
            getUi().getVm().setImgEarphone(getEarphoneUiState());
        }
    }

    private boolean canUseEarphonePlayback() {
        return A2dpDeviceUtils.getInstance().canUseEarphonePlayback();
    }

    private boolean getEarphoneUiState() {
        return A2dpDeviceUtils.getInstance().getEarphoneUiState();
    }

    private boolean canPlayThroughEarphone() {
        // Requires openEarphone to be exactly TRUE; a null value counts as off.
        return Boolean.TRUE.equals(getUi().getVm().openEarphone.getValue()) && canUseEarphonePlayback();
    }

    /***
     * 单击展开
     */
    @Override
    public void wtsUp(int count) {
        // Starts only when showCWave is false; a null value or a running session ignores the
        // event.
        if (getUi().getVm().showCWave.getValue() != null && !getUi().getVm().showCWave.getValue()) {
            LogHelper.writeLog(TAG, "wtsUp");
            onStartClick();
        }
    }

    @Override
    public void wtsDown() {

    }

    /**
     * 显示Ai摘要对话框
     */
    @Override
    public void onShowAiSummary(boolean isEnableAiSumm) {
        if (!TouchTools.isValid()) return;
        showAiSummaryDialog();
    }

    /**
     * 显示Ai摘要对话框
     */
    private void showAiSummaryDialog() {
        // 根据屏幕方向选择对话框
        if (getUi().getVm().isLand.getValue()) {
            // 横屏
            dialog = AiSummaryLandDialog.newInstance();
        } else {
            // 竖屏
            dialog = AiSummaryDialog.newInstance();
        }
        // Each call makes a new dialog, which replaces the one kept in the dialog field; the
        // landscape form is chosen when isLand is true.
        dialog.setViewModel(getUi().getVm());
        dialog.show(getChildFragmentManager(), "AiSummaryDialog");
    }

    private void stopAiSummary() {
        if (dialog != null) {
            // dismissAllowingStateLoss lets this run from onPause, after the state may already
            // have been saved.
            dialog.dismissAllowingStateLoss();
        }
        getUi().getVm().stopGeneratingSummary();
    }

    @Override
    public void onAiSummaryStart() {
        // Nothing happens when isConnectedNetShow fails.
        if (!isConnectedNetShow()) return;
        // Starts a session if none is running. Summary generation and the dialog follow once the
        // recording has started.
        if (getUi().getVm().showCWave.getValue() == null || !getUi().getVm().showCWave.getValue()) {
            // onStartClick clears pendingAiSummary, so the flag is set after it returns; the
            // delayed startRecorder then starts the summary and opens the dialog. If a check
            // inside onStartClick fails, the flag stays set until the next onStartClick or stop.
            onStartClick();
            pendingAiSummary = true;
            if (getUi().getVm().showCWave.getValue() != null && getUi().getVm().showCWave.getValue()) {
                getUi().getVm().startGeneratingSummary();
            }
        }
        // With a session already running, the dialog opens at once.
        if (getUi().getVm().showCWave.getValue()) {
            showAiSummaryDialog();
        }
    }

}

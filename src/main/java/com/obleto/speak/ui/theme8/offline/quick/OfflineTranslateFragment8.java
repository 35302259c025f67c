/*
 * Runs the offline quick-translation screen. It shows the source-text list and the translated-text
 * list that view-model callbacks fill, plays a row's audio through the shared ExoPlayer manager,
 * and prepares the speaker or earphone output route. Lifecycle methods register and unregister the
 * view-model hooks and switch communication playback on and off. View-model callbacks are posted
 * to the main handler before they touch adapters or playback state.
 * currentPlayingAsrSid/currentPlayingSeq name the playing row, and playbackStateVersion makes late
 * finish callbacks and deferred resets no-ops. Automatic play requests pass through
 * playbackCoordinator, and each matching finish polls the next queued request.
 */
package com.obleto.speak.ui.theme8.offline.quick;

import android.Manifest;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.Toaster;
import com.telnevan.trans.audio.SAtsRecordConfig;
import com.telnevan.trans.offline2.OfflineSdkManager2;
import com.telnevan.trans.tts.OnlineExoPlayerManager;
import com.telnevan.trans.utils.Fmodule;
import com.obleto.base.R;
import com.obleto.base.bean.ConfirmHint;
import com.obleto.base.listener.OnItemClickListener;
import com.obleto.base.store.AppStore;
import com.obleto.base.utils.HandlerUtils;
import com.obleto.base.utils.TouchTools;
import com.obleto.base.view.RecyclerViewAutoScrollGuard;
import com.obleto.speak.SpeakTransitionActivity;
import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.common.device.DeviceStore;
import com.obleto.speak.common.dialog.confirm.BaseConfirmDialog;
import com.obleto.speak.common.dialog.confirm.ConfirmDialog3;
import com.obleto.speak.common.dialog.confirm.ConfirmNewDialog;
import com.obleto.speak.common.dialog.confirm.OnConfirmListener;
import com.obleto.speak.common.log.LogHelper;
import com.obleto.speak.common.utils.A2dpDeviceUtils;
import com.obleto.speak.ui.theme8.dialog.Theme8CrossAppTranslateDialog;
import com.obleto.speak.ui.theme8.offline.quick.adapter.OfflineFromAdapter;
import com.obleto.speak.ui.theme8.offline.quick.adapter.OfflineQuickTransAdapter;
import com.obleto.speak.ui.theme8.offline.quick.adapter.OfflineToAdapter;
import com.obleto.speak.ui.theme8.offline.quick.bean.OfflineQuickBean;
import com.obleto.speak.ui.theme8.offline.quick.setting.OfflineQuickSettingDialog;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 离线流程。
 */
public class OfflineTranslateFragment8 extends BaseSpeakFragment<FastBindingOfflineTranslateFragment8> implements OnOfflineTranslateListener8, OfflineTranslateViewModel8.UiCallback {
    /**
     * Argument key under which newInstance stores the mode integer.
     */
    public static final String KEY_MODE = "offline_translate_mode";
    public static final String KEY_SHOW_CROSS_APP_DIALOG = "offline_show_cross_app_dialog";
    /**
     * Values held in lastPreparedPlaybackRoute; NONE means no route is recorded, so the next
     * preparePortablePlaybackRoute always sets a route up.
     */
    static final int PLAYBACK_ROUTE_NONE = -1;
    static final int PLAYBACK_ROUTE_SPEAKER = 0;
    static final int PLAYBACK_ROUTE_EARPHONE = 1;
    /**
     * Requested through XXPermissions before the dialogue may start recording.
     */
    private final String[] permissions = new String[]{Manifest.permission.RECORD_AUDIO};
    /**
     * Attached to both lists in onViewCreated and detached in onDestroyView;
     * scrollRecyclerViewToEnd asks it whether a jump to the last row is allowed.
     */
    private final RecyclerViewAutoScrollGuard autoScrollGuard = new RecyclerViewAutoScrollGuard();
    private OfflineQuickSettingDialog settingDialog;
    /**
     * Raw asrSid of the row now playing, with null stored as an empty string. This and
     * currentPlayingSeq both empty means nothing plays (see hasActivePlayback). Set in toPlay and
     * cleared by stopPlay or by a matching finish.
     */
    private String currentPlayingAsrSid = "";
    private String currentPlayingSeq = "";
    /**
     * Incremented by every toPlay and stopPlay. Finish callbacks and deferred UI resets capture
     * the value and act only if it is unchanged. Example: toPlay makes it 5, a tap calls stopPlay
     * (6) and toPlay (7), and a late onFinish carrying 5 is dropped.
     */
    private final AtomicLong playbackStateVersion = new AtomicLong();
    /**
     * Route last set up by preparePortablePlaybackRoute, so repeated playback on the same ready
     * route skips setup.
     */
    private int lastPreparedPlaybackRoute = PLAYBACK_ROUTE_NONE;
    /**
     * Decides whether an automatic play request starts, interrupts or waits; its mode comes from
     * AppStore and from the setting dialog.
     */
    private final OfflinePlaybackCoordinator<AutoPlaybackRequest> playbackCoordinator = new OfflinePlaybackCoordinator<>();
    /**
     * Exit confirmation dialog, created once and reused.
     */
    private BaseConfirmDialog confirmDialog;
    private Theme8CrossAppTranslateDialog mTheme8CrossAppTranslateDialog;

    private static final String TAG = "OfflineTranslateFragment8";

    /**
     * Builds the fragment with the mode stored in its arguments under KEY_MODE.
     */
    public static OfflineTranslateFragment8 newInstance(int mode) {
        Bundle args = new Bundle();
        args.putInt(KEY_MODE, mode);
        OfflineTranslateFragment8 instance = new OfflineTranslateFragment8();
        instance.setArguments(args);
        return instance;
    }

    @Override
    public boolean isCacheView() {
        return true;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The scroll guard must track both lists because each can auto-scroll on new data.
        autoScrollGuard.attach(getUi().getBinding().rvFrom);
        autoScrollGuard.attach(getUi().getBinding().rvTo);
    }

    @Override
    public void onCreateViewAfter() {
        // The fragment registers itself as the view model's listener, then passes itself to init.
        getUi().getVm().setListener(this);
        getUi().getVm().init(this);
        // The callback is bound to the view lifecycle owner, so it goes away with the view; back
        // presses go through onBackClick and its exit confirmation.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBackClick();
            }
        });
        // The mode is read here and again in onResume, so a value changed elsewhere applies when
        // the page returns.
        playbackCoordinator.setMode(AppStore.getInstance().getRelaxPlaybackInterruptOfflineMode());
        // Any value other than TRUE, null included, dismisses the loading view.
        getUi().getVm().isWarmupLoading.observe(getViewLifecycleOwner(), isLoading -> {
            if (Boolean.TRUE.equals(isLoading)) {
                onShowLoading(getString(R.string.app_offline_model_loading), false);
            } else {
                onDismissLoading();
            }
        });
        // When running turns false or null, the recorded route is forgotten so the next playback
        // prepares its route again.
        getUi().getVm().isRunning.observe(getViewLifecycleOwner(), running -> {
            if (!Boolean.TRUE.equals(running)) {
                resetPortablePlaybackRouteTracking();
            }
        });
        initAdapter();
        initRecyclerView();
    }

    private void initRecyclerView() {
        // Without item animators, the frequent notifyItemChanged calls from play-state toggles
        // redraw rows without change animations.
        getUi().getBinding().rvFrom.setItemAnimator(null);
        getUi().getBinding().rvTo.setItemAnimator(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        playbackCoordinator.setMode(AppStore.getInstance().getRelaxPlaybackInterruptOfflineMode());
        // Communication playback is preferred while the page is visible; onPause and closePage
        // undo this through exitPortablePlaybackMode.
        enterPortablePlaybackMode();
        DeviceStore.getInstance().setDeviceBtnEnable(false);
        // The UI callback and native listeners registered here are removed again in onPause.
        getUi().getVm().setUiCallback(this);
        getUi().getVm().registerNativeListeners();
        // When restartAudio returns true, both lists are emptied and the empty-state tips shown,
        // so rows from an earlier session are not kept.
        if (getUi().getVm().restartAudio()) {
            OfflineQuickTransAdapter fromAdapter = getUi().getVm().fromAdapter.getValue();
            if (fromAdapter != null) {
                fromAdapter.getItems().clear();
                fromAdapter.notifyDataSetChanged();
            }
            OfflineQuickTransAdapter toAdapter = getUi().getVm().toAdapter.getValue();
            if (toAdapter != null) {
                toAdapter.getItems().clear();
                toAdapter.notifyDataSetChanged();
            }
            getUi().getVm().isShowTips.postValue(true);
        }
        // Language setup runs on every resume, including after a return from the language page.
        getUi().getVm().initLanguage();
    }


    @Override
    public void onPause() {
        // Route tracking is reset first; stopPlay then stops audio, clears the auto-play queue and
        // leaves the route NONE, because tracking is already NONE whatever isRunning holds.
        resetPortablePlaybackRouteTracking();
        stopPlay();
        exitPortablePlaybackMode();
        DeviceStore.getInstance().setDeviceBtnEnable(true);
        // The dialogue is stopped with false, unlike the true that onStopClick passes.
        getUi().getVm().stopPortableDialogue(false);
        // These LiveData values are set synchronously with setValue, so observers see the stopped
        // state before the page pauses.
        getUi().getVm().isRunning.setValue(false);
        getUi().getVm().showCWave.setValue(false);
        getUi().getVm().isPause.setValue(false);
        // Native listeners are removed before audio saving stops and the UI callback is dropped.
        getUi().getVm().unregisterNativeListeners();
        getUi().getVm().stopPortableAudioSaving();
        getUi().getVm().setUiCallback(null);
        onDismissLoading();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // The scroll guard is detached before the view goes, matching the attach in onViewCreated.
        autoScrollGuard.detach();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Does the same playback teardown as onPause, and also releases the offline scenario
        // session.
        resetPortablePlaybackRouteTracking();
        stopPlay();
        exitPortablePlaybackMode();
        getUi().getVm().releaseOfflineScenarioSession();
        getUi().getVm().stopPortableAudioSaving();
        super.onDestroy();
    }

    /**
     * New adapters are made each time the view is created and published through view-model
     * LiveData. Both lists send taps to itemPlay. The closing sync highlights the playing row
     * again if playback outlived the old view.
     */
    private void initAdapter() {
        OfflineToAdapter toAdapter = new OfflineToAdapter();
        getUi().getVm().toAdapter.setValue(toAdapter);
        OfflineFromAdapter fromAdapter = new OfflineFromAdapter();
        getUi().getVm().fromAdapter.setValue(fromAdapter);
        toAdapter.setListener(new OnItemClickListener<OfflineQuickBean>() {
            @Override
            public void onItemClick(int pos, OfflineQuickBean data) {
                itemPlay(pos, data);
            }
        });
        fromAdapter.setListener(new OnItemClickListener<OfflineQuickBean>() {
            @Override
            public void onItemClick(int pos, OfflineQuickBean data) {
                itemPlay(pos, data);
            }
        });
        syncAdapterPlayStateWithCurrentPlayback(toAdapter);
        syncAdapterPlayStateWithCurrentPlayback(fromAdapter);
    }

    /**
     * Manual taps bypass the coordinator. An empty URL leaves the current playback running.
     * Otherwise stopPlay clears the queue and bumps the version, and toPlay bumps it again, so the
     * deferred full clear that stopPlay posts is skipped and the new highlight stays.
     */
    private void itemPlay(int pos, OfflineQuickBean data) {
        if (!isValid()) return;
        if (data == null) return;
        LogHelper.writeLog(TAG, "offline quick itemPlay position=" + pos + " data=" + data);
        String playUrl = getUi().getVm().resolvePortablePlayUrl(data);
        if (TextUtils.isEmpty(playUrl)) return;
        stopPlay();
        playOfflineBeanView(data, true);
        toPlay(data, playUrl);
    }

    /**
     * Only sets a highlight; when nothing plays it returns without clearing any row.
     */
    private void syncAdapterPlayStateWithCurrentPlayback(OfflineQuickTransAdapter adapter) {
        if (adapter == null) return;
        if (TextUtils.isEmpty(currentPlayingAsrSid) && TextUtils.isEmpty(currentPlayingSeq)) return;
        updateAdapterPlayState(adapter, currentPlayingAsrSid, currentPlayingSeq, true);
    }

    /**
     * At most one row per adapter ends with playIng true: the last matching row when play is true,
     * none when play is false. Only rows whose flag changes are notified, which keeps redraws to
     * the rows that change.
     */
    private void updateAdapterPlayState(OfflineQuickTransAdapter adapter, String asrSid, String seq, boolean play) {
        if (adapter == null) return;
        String targetAsrSid = normalizeRelaxPlayKey(asrSid);
        String targetSeq = normalizeRelaxPlayKey(seq);
        String targetRelaxSeq = buildRelaxSeqKey(asrSid, seq);
        // With play false the index is -1, so the loop turns off every highlighted row.
        int playingIndex = play ? findLastMatchingPlayPosition(adapter, targetAsrSid, targetSeq, targetRelaxSeq) : -1;
        int index = 0;
        for (OfflineQuickBean datum : adapter.getItems()) {
            boolean playIng = index == playingIndex;
            if (datum.playIng != playIng) {
                datum.playIng = playIng;
                adapter.notifyItemChanged(index);
            }
            index++;
        }
    }

    /**
     * A non-empty asrSid wins. Example: asrSid "abc_mp3" normalizes to "abc", and the key becomes
     * the RELAX mode name, an underscore, then "abc". Without an asrSid the normalized seq is
     * used, and if both are empty the key is empty.
     */
    private String buildRelaxSeqKey(String asrSid, String seq) {
        String normalizedAsrSid = normalizeRelaxPlayKey(asrSid);
        if (!TextUtils.isEmpty(normalizedAsrSid)) {
            return Fmodule.RELAX.getModeName() + "_" + normalizedAsrSid;
        }
        String normalizedSeq = normalizeRelaxPlayKey(seq);
        if (!TextUtils.isEmpty(normalizedSeq)) {
            return normalizedSeq;
        }
        return "";
    }

    /**
     * replace removes every "_mp3" occurrence; after that, one leading
     * RELAX-mode-name-plus-underscore prefix is cut. So "12_mp3" and "12", with or without that
     * prefix, all give "12". Null or empty input gives an empty string.
     */
    private String normalizeRelaxPlayKey(String value) {
        if (TextUtils.isEmpty(value)) return "";
        String withoutMp3 = value.replace("_mp3", "");
        String modePrefix = Fmodule.RELAX.getModeName() + "_";
        if (withoutMp3.startsWith(modePrefix)) {
            withoutMp3 = withoutMp3.substring(modePrefix.length());
        }
        return withoutMp3;
    }

    /**
     * Tries asrSid, then seq, then the relax key, taking the first that finds a row. Every search
     * runs from the end, so the newest of several matching rows wins. An empty list or empty keys
     * give -1.
     */
    private int findLastMatchingPlayPosition(OfflineQuickTransAdapter adapter, String normalizedAsrSid,
                                             String normalizedSeq, String relaxSeqKey) {
        if (adapter == null || adapter.getItems().isEmpty()) return -1;
        if (!TextUtils.isEmpty(normalizedAsrSid)) {
            int asrSidPosition = findLastMatchingPlayPositionByAsrSid(adapter, normalizedAsrSid);
            if (asrSidPosition >= 0) return asrSidPosition;
        }
        if (!TextUtils.isEmpty(normalizedSeq)) {
            int seqPosition = findLastMatchingPlayPositionBySeq(adapter, normalizedSeq);
            if (seqPosition >= 0) return seqPosition;
        }
        if (!TextUtils.isEmpty(relaxSeqKey)) {
            return findLastMatchingPlayPositionByRelaxSeq(adapter, relaxSeqKey);
        }
        return -1;
    }

    /**
     * Unlike updateAdapterPlayState, only the matched row is cleared and the others are left as
     * they are. The bounds check guards against a list that shrank.
     */
    private void stopAdapterPlayState(OfflineQuickTransAdapter adapter, String asrSid, String seq) {
        if (adapter == null) return;
        String targetAsrSid = normalizeRelaxPlayKey(asrSid);
        String targetSeq = normalizeRelaxPlayKey(seq);
        String targetRelaxSeq = buildRelaxSeqKey(asrSid, seq);
        int playingIndex = findLastMatchingPlayPosition(adapter, targetAsrSid, targetSeq, targetRelaxSeq);
        if (playingIndex < 0 || playingIndex >= adapter.getItems().size()) return;
        OfflineQuickBean datum = adapter.getItems().get(playingIndex);
        if (datum != null && datum.playIng) {
            datum.playIng = false;
            adapter.notifyItemChanged(playingIndex);
        }
    }

    /**
     * Each row's asrSid is normalized the same way as the target before comparison; null rows are
     * skipped.
     */
    private int findLastMatchingPlayPositionByAsrSid(OfflineQuickTransAdapter adapter, String targetAsrSid) {
        for (int i = adapter.getItems().size() - 1; i >= 0; i--) {
            OfflineQuickBean datum = adapter.getItems().get(i);
            if (datum == null) continue;
            if (TextUtils.equals(normalizeRelaxPlayKey(datum.asrSid), targetAsrSid)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Same backward scan as the asrSid search, comparing normalized seq values.
     */
    private int findLastMatchingPlayPositionBySeq(OfflineQuickTransAdapter adapter, String targetSeq) {
        for (int i = adapter.getItems().size() - 1; i >= 0; i--) {
            OfflineQuickBean datum = adapter.getItems().get(i);
            if (datum == null) continue;
            if (TextUtils.equals(normalizeRelaxPlayKey(datum.seq), targetSeq)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * A row matches if its own relax key equals the target or if its normalized seq does. The
     * second test covers targets built from seq alone, because buildRelaxSeqKey returns the plain
     * seq in that case.
     */
    private int findLastMatchingPlayPositionByRelaxSeq(OfflineQuickTransAdapter adapter, String targetRelaxSeq) {
        for (int i = adapter.getItems().size() - 1; i >= 0; i--) {
            OfflineQuickBean datum = adapter.getItems().get(i);
            if (datum == null) continue;
            String dataSeq = normalizeRelaxPlayKey(datum.seq);
            if (TextUtils.equals(buildRelaxSeqKey(datum.asrSid, datum.seq), targetRelaxSeq)
                    || TextUtils.equals(dataSeq, targetRelaxSeq)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onBackClick() {
        // Clicks that TouchTools.isValid rejects are ignored. While the dialogue is running,
        // leaving needs confirmation; otherwise the page closes at once.
        if (!TouchTools.isValid()) return;
        if (Boolean.TRUE.equals(getUi().getVm().isRunning.getValue())) {
            showExitConfirmDialog();
        } else {
            closePage();
        }
    }

    private void showExitConfirmDialog() {
        ConfirmHint confirmHint = new ConfirmHint();
        confirmHint.title = getString(com.obleto.zego.R.string.app_trans_dialog_title);
        confirmHint.content = getString(com.obleto.zego.R.string.app_page_exit);
        confirmHint.cancel = getString(R.string.base_btn_cancel);
        confirmHint.confirm = getString(R.string.base_btn_confirm);

        // An open dialog is dismissed and the same instance reused. Its class is chosen only when
        // first created, so a later change of theme does not switch dialog types.
        if (confirmDialog != null) {
            confirmDialog.dismissAllowingStateLoss();
        }
        if (confirmDialog == null) {
            if (theme == com.obleto.zego.R.style.Theme_FullScreen3) {
                confirmDialog = new ConfirmDialog3();
            } else {
                confirmDialog = new ConfirmNewDialog();
            }
        }
        confirmDialog.setData(confirmHint);
        // Only the confirm button acts; cancel leaves the page open.
        confirmDialog.setListener(new OnConfirmListener() {
            @Override
            public void onConfirmClick(View view) {
                closePage();
            }

            @Override
            public void onCancelClick(View view) {

            }
        });
        confirmDialog.show(getChildFragmentManager(), "closeDelConfirmDialog");
    }

    /**
     * Stops audio, leaves communication playback, clears route tracking and releases the session
     * before navigating back, so nothing keeps playing after the page closes.
     */
    private void closePage() {
        stopPlay();
        exitPortablePlaybackMode();
        resetPortablePlaybackRouteTracking();
        getUi().getVm().releaseOfflineScenarioSession();
        back();
    }

    /**
     * The dialog and its listener are built once; later calls reshow the same instance.
     */
    private void showSettingDialog() {
        if (settingDialog == null) {
            settingDialog = new OfflineQuickSettingDialog();
            settingDialog.setOnOfflineQuickSettingListener(new OfflineQuickSettingDialog.OnOfflineQuickSettingListener() {
                @Override
                public void onTtsAutoChanged(boolean isAuto) {
                    getUi().getVm().isTtsEnable.setValue(isAuto);
                    // Turning automatic speech off drops queued automatic requests but leaves the
                    // current playback running.
                    if (!isAuto) {
                        playbackCoordinator.clearPending();
                    }
                }

                @Override
                public void onAutoStopChanged(boolean isAuto) {
                    getUi().getVm().setAutoStop(isAuto);
                }

                @Override
                public void onPlaybackModeChanged(int mode) {
                    playbackCoordinator.setMode(mode);
                }

                @Override
                public void onFontSizeChanged(int level) {
                    // The level is stored in the view model and pushed to both existing adapters,
                    // so rows already shown take the new size.
                    getUi().getVm().setFontSizeValue(level);
                    OfflineQuickTransAdapter fromAdapter = getUi().getVm().fromAdapter.getValue();
                    OfflineQuickTransAdapter toAdapter = getUi().getVm().toAdapter.getValue();
                    if (fromAdapter != null) {
                        fromAdapter.setFontSize(level);
                    }
                    if (toAdapter != null) {
                        toAdapter.setFontSize(level);
                    }
                }

                @Override
                public void onSelectSceneChanged(int position) {
                }
            });
        }
        settingDialog.show(getParentFragmentManager(), "OfflineQuickSettingDialog");
    }

    /**
     * Built once and marked offline before its first show; its enable-change callback does nothing
     * here.
     */
    public void showCrossAppTranslateDialog() {
        if (mTheme8CrossAppTranslateDialog == null) {
            mTheme8CrossAppTranslateDialog = new Theme8CrossAppTranslateDialog();
            mTheme8CrossAppTranslateDialog.setOnCrossAppTranslateListener(new Theme8CrossAppTranslateDialog.OnCrossAppTranslateListener() {
                @Override
                public void onCrossAppEnableChanged(boolean isEnable) {
                }
            });
            mTheme8CrossAppTranslateDialog.setOffline(true);
        }
        mTheme8CrossAppTranslateDialog.show(getParentFragmentManager(), "Theme8CrossAppTranslateDialog");
    }

    @Override
    public void onExchangeLanguageClick() {
        getUi().getVm().exchangeLanguage();
    }

    @Override
    public void onSettingClick() {
        if (!TouchTools.isValid()) return;
        showSettingDialog();
    }

    @Override
    public void onStartClick() {
        if (!TouchTools.isValid()) return;
        // The model pair for the temporary from/to codes must be downloaded; otherwise the base
        // class's offline-mode dialog is shown and recording does not start.
        if (!OfflineSdkManager2.getInstance().isLanguagePairModelDownloaded(getUi().getVm().tempLanguageFromCode, getUi().getVm().tempLanguageToCode)) {
            onOfflineModeDialog();
            return;
        }
        startPortableDialogueWithPermission();
    }

    @Override
    public void onStopClick() {
        if (!TouchTools.isValid()) return;
        stopPlay();
        // Audio stops before the dialogue stops, and the route is reset so the next start prepares
        // its route again.
        getUi().getVm().stopPortableDialogue(true);
        resetPortablePlaybackRouteTracking();
    }

    @Override
    protected void toOfflineMode() {
        // The transition activity receives the navigation action id under "resId".
        Intent intent = new Intent(getActivity(), SpeakTransitionActivity.class);
        intent.putExtra("resId", com.obleto.speak.R.id.action_transitionFragment_to_offlineModelFragment8);
        startActivity(intent);
    }

    @Override
    public void onRecordClick() {
        if (!TouchTools.isValid()) return;
        // Everything is stopped, including audio saving, before navigating to the recording page.
        getUi().getVm().stopPortableDialogue(false);
        stopPlay();
        resetPortablePlaybackRouteTracking();
        getUi().getVm().stopPortableAudioSaving();
        navigate(com.obleto.speak.R.id.action_offlineTranslateFragment8_to_offlineQuickRecordFragment8);
    }

    @Override
    public void onChangeFromLanguageClick() {
        if (!TouchTools.isValid()) return;
        navigateToOfflineLanguage(getUi().getVm().getFromKey(), false);
    }

    @Override
    public void onChangeToLanguageClick() {
        if (!TouchTools.isValid()) return;
        navigateToOfflineLanguage(getUi().getVm().getToKey(), true);
    }

    @Override
    public void onExchangeClick() {
        if (!TouchTools.isValid()) return;
        Integer value = getUi().getVm().rotation.getValue();
        // Flips rotation 0 to 180; 180, null or any other value becomes 0.
        getUi().getVm().rotation.setValue(value != null && value == 0 ? 180 : 0);
    }

    /**
     * Clears route tracking, then passes the language key, the target flag and a fixed scene name
     * to the language page.
     */
    private void navigateToOfflineLanguage(String selectedKey, boolean isTarget) {
        resetPortablePlaybackRouteTracking();
        Bundle args = new Bundle();
        args.putString("language_key", selectedKey);
        args.putBoolean("target_language", isTarget);
        args.putString("scene", "convenientDialogue");
        navigate(com.obleto.speak.R.id.action_offlineTranslateFragment8_to_offlineLanguageFragment8, args);
    }

    private void startPortableDialogueWithPermission() {
        // Recording starts only when every requested permission is granted. On a permanent denial
        // the user is sent to the permission settings screen; an ordinary denial or a partial
        // grant does nothing.
        XXPermissions.with(this).permission(permissions).request(new OnPermissionCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                if (allGranted) {
                    getUi().getVm().startPortableDialogue(createPortableRecordConfig());
                }
            }

            @Override
            public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                if (doNotAskAgain) {
                    XXPermissions.startPermissionActivity(getActivity(), permissions);
                }
            }
        });
    }

    /**
     * Recording settings for the dialogue: AudioRecord-based capture, communication mode, the
     * platform's VOICE_COMMUNICATION source meant for voice calls, speaker on and audio effects
     * on. The method is static, so it builds the config without the fragment.
     */
    static SAtsRecordConfig createPortableRecordConfig() {
        return SAtsRecordConfig.builder()
                .setUseAudioRecorderMode(true)
                .setEnterCommunicationMode(true)
                .setAudioSource(MediaRecorder.AudioSource.VOICE_COMMUNICATION)
                .setSpeakerEnabled(true)
                .setEnableAudioEffects(true)
                .build();
    }

    // region callback
    @Override
    public void onAddFromDataView(OfflineQuickBean data) {
        // Checked before posting and checked again inside the runnable, because the fragment can
        // detach before it runs.
        if (getUi().getVm() == null || data == null) {
            return;
        }
        HandlerUtils.getInstance().post(() -> {
            if (!isAdded()) return;
            if (getUi().getVm() == null) return;
            OfflineQuickTransAdapter adapter = getUi().getVm().fromAdapter.getValue();
            if (adapter == null) return;
            int changedCount = adapter.updateData(data); // 新增or刷新数据
            // The playing row's highlight is applied again, since updateData may have added or
            // replaced rows. The list scrolls to the end only when updateData reports changes.
            syncAdapterPlayStateWithCurrentPlayback(adapter);
            getUi().getVm().isShowTips.postValue(false);
            if (shouldKeepEndVisible(changedCount)) {
                scrollRecyclerViewToEnd(getUi().getBinding().rvFrom, adapter);
            }
        });
    }

    @Override
    public void onAddToDataView(OfflineQuickBean data) {
        if (getUi().getVm() == null || data == null) {
            return;
        }
        // Mirrors onAddFromDataView for the translated list and rvTo.
        HandlerUtils.getInstance().post(() -> {
            if (!isAdded()) return;
            if (getUi().getVm() == null) return;
            OfflineQuickTransAdapter adapter = getUi().getVm().toAdapter.getValue();
            if (adapter == null) return;
            int changedCount = adapter.updateData(data); // 新增or刷新数据
            syncAdapterPlayStateWithCurrentPlayback(adapter);
            getUi().getVm().isShowTips.postValue(false);
            if (shouldKeepEndVisible(changedCount)) {
                scrollRecyclerViewToEnd(getUi().getBinding().rvTo, adapter);
            }
        });
    }

    @Override
    public void onDeleteData(String seq) {
        // The row with this seq is removed from both lists, then the tips appear only if both
        // lists end up empty.
        HandlerUtils.getInstance().post(new Runnable() {
            @Override
            public void run() {
                if (!isAdded()) return;
                OfflineQuickTransAdapter fromAdapter = getUi().getVm().fromAdapter.getValue();
                if (fromAdapter != null) fromAdapter.removeData(seq);
                OfflineQuickTransAdapter toAdapter = getUi().getVm().toAdapter.getValue();
                if (toAdapter != null) toAdapter.removeData(seq);
                updateDataState();
            }
        });
    }

    @Override
    public void onPlayRequested(OfflineQuickBean data, String playUrl) {
        // Posting keeps coordinator decisions and playback fields on the main handler's thread.
        HandlerUtils.getInstance().post(() -> handleAutoPlaybackRequest(data, playUrl));
    }

    @Override
    public void onStopPlaybackRequested() {
        // If the fragment has detached, queued requests are dropped. Otherwise the coordinator
        // decides, from whether something is playing, if the current playback must stop.
        HandlerUtils.getInstance().post(() -> {
            if (!isAdded()) {
                playbackCoordinator.clearPending();
                return;
            }
            OfflinePlaybackCoordinator.RecordingAction action =
                    playbackCoordinator.onRecordingStarted(hasActivePlayback());
            if (action == OfflinePlaybackCoordinator.RecordingAction.STOP_CURRENT) {
                stopPlay();
            }
        });
    }

    @Override
    public void onShowToast(String msg) {
        // Null or empty messages show no toast.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Toaster.showShort(msg);
    }

    @Override
    public void onWaveVolume(float decibel) {
        // Volume goes straight to the wave view and is ignored once the fragment has detached.
        if (!isAdded()) return;
        if (getUi().getBinding().siriWaveView != null) {
            getUi().getBinding().siriWaveView.setVoiceDecibel(decibel);
        }
    }

    // endregion callback

    private void scrollRecyclerViewToEnd(RecyclerView recyclerView, OfflineQuickTransAdapter adapter) {
        if (recyclerView == null || adapter == null) {
            return;
        }
        // Posted so the jump runs after the adapter change is laid out. The guard and the item
        // count are read when the jump runs, not when it is requested.
        recyclerView.post(() -> {
            if (!RecyclerViewAutoScrollGuard.isAutoScrollAllowed(recyclerView)) {
                return;
            }
            int itemCount = adapter.getItemCount();
            if (itemCount <= 0) {
                return;
            }
            recyclerView.scrollToPosition(itemCount - 1);
        });
    }

    private void updateDataState() {
        // A missing view model or adapter counts as empty, so the tips show when neither list has
        // rows.
        OfflineQuickTransAdapter fromAdapter = getUi().getVm() == null ? null : getUi().getVm().fromAdapter.getValue();
        OfflineQuickTransAdapter toAdapter = getUi().getVm() == null ? null : getUi().getVm().toAdapter.getValue();
        boolean isFromEmpty = fromAdapter == null || fromAdapter.getItems().isEmpty();
        boolean isToEmpty = toAdapter == null || toAdapter.getItems().isEmpty();
        if (getUi().getVm() != null) {
            getUi().getVm().isShowTips.postValue(isFromEmpty && isToEmpty);
        }
    }

    /**
     * The new row's key is compared with the current key, which is built with an empty URL, so it
     * is empty when nothing plays. INTERRUPT_AND_START stops first, and that also clears the
     * queue; START plays at once; any other action starts nothing here.
     */
    private void handleAutoPlaybackRequest(OfflineQuickBean data, String playUrl) {
        if (!isAdded() || data == null || TextUtils.isEmpty(playUrl)) {
            return;
        }
        AutoPlaybackRequest request = new AutoPlaybackRequest(data, playUrl);
        OfflinePlaybackCoordinator.Decision<AutoPlaybackRequest> decision =
                playbackCoordinator.submit(
                        buildPlaybackKey(data, playUrl),
                        request,
                        buildPlaybackKey(currentPlayingAsrSid, currentPlayingSeq, ""),
                        hasActivePlayback());
        if (decision.action == OfflinePlaybackCoordinator.Action.INTERRUPT_AND_START) {
            stopPlay();
            startAutoPlayback(decision.request);
        } else if (decision.action == OfflinePlaybackCoordinator.Action.START) {
            startAutoPlayback(decision.request);
        }
    }

    /**
     * Null requests, for example an empty result from the coordinator, are ignored.
     */
    private void startAutoPlayback(AutoPlaybackRequest request) {
        if (request == null) {
            return;
        }
        toPlay(request.bean, request.audioPath);
    }

    /**
     * Bumps the version, records the row identity with null turned into an empty string,
     * highlights it, registers a finish listener under TAG with the captured version, prepares the
     * route and starts. A thrown exception is handled as a finish, so the highlight clears and the
     * next queued request can run.
     */
    private void toPlay(OfflineQuickBean data, String playUrl) {
        if (data == null || TextUtils.isEmpty(playUrl)) return;
        long playbackVersion = playbackStateVersion.incrementAndGet();
        String playAsrSid = data.asrSid;
        String playSeq = data.seq;
        currentPlayingAsrSid = playAsrSid == null ? "" : playAsrSid;
        currentPlayingSeq = playSeq == null ? "" : playSeq;
        playOfflineBeanView(data, true);
        try {
            OnlineExoPlayerManager.getInstance().setPlayerFinishListener(TAG, new OnlineExoPlayerManager.PlayerFinishListener() {
                @Override
                public void onFinish() {
                    super.onFinish();
                    onPortablePlaybackFinished(playAsrSid, playSeq, playbackVersion);
                }

                @Override
                public void onError() {
                    super.onError();
                    onPortablePlaybackFinished(playAsrSid, playSeq, playbackVersion);
                }
            });
            preparePortablePlaybackRoute();
            OnlineExoPlayerManager.getInstance().start(playUrl);
        } catch (Exception e) {
            e.printStackTrace();
            onPortablePlaybackFinished(playAsrSid, playSeq, playbackVersion);
        }
    }

    /**
     * The version is checked on the calling thread before the listener is removed, and again on
     * the main thread because stopPlay or toPlay may run in between. The finished row's highlight
     * is always cleared. Identity is cleared and the next request polled only if that row is still
     * the current one.
     */
    private void onPortablePlaybackFinished(String asrSid, String seq, long version) {
        if (!shouldApplyPlaybackStateReset(version, playbackStateVersion.get())) return;
        OnlineExoPlayerManager.getInstance().removePlayerFinishListener(TAG);
        String targetAsrSid = asrSid == null ? "" : asrSid;
        String targetSeq = seq == null ? "" : seq;
        HandlerUtils.getInstance().post(() -> {
            if (!shouldApplyPlaybackStateReset(version, playbackStateVersion.get())) return;
            playOfflineStopBeanView(asrSid, seq);
            if (TextUtils.equals(currentPlayingAsrSid, targetAsrSid)
                    && TextUtils.equals(currentPlayingSeq, targetSeq)) {
                currentPlayingAsrSid = "";
                currentPlayingSeq = "";
                AutoPlaybackRequest nextRequest = playbackCoordinator.pollNext();
                if (nextRequest != null) {
                    startAutoPlayback(nextRequest);
                }
            }
        });
    }

    /**
     * Bumping the version makes pending finish callbacks and older deferred clears no-ops. The
     * listener is removed before stop, so stopping does not reach onPortablePlaybackFinished. The
     * matched row clears at once, and a full sweep is posted that runs only if no playback starts
     * first. The route is kept while running, otherwise set to NONE.
     */
    private void stopPlay() {
        long stoppedVersion = playbackStateVersion.incrementAndGet();
        String stoppedAsrSid = currentPlayingAsrSid;
        String stoppedSeq = currentPlayingSeq;
        playbackCoordinator.clearPending();
        OnlineExoPlayerManager.getInstance().removePlayerFinishListener(TAG);
        try {
            OnlineExoPlayerManager.getInstance().stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
        playOfflineStopBeanView(stoppedAsrSid, stoppedSeq);
        playOfflineStopBeanView(stoppedVersion);
        currentPlayingAsrSid = "";
        currentPlayingSeq = "";
        lastPreparedPlaybackRoute = playbackRouteAfterPlaybackStopped(
                lastPreparedPlaybackRoute,
                Boolean.TRUE.equals(getUi().getVm().isRunning.getValue()));
    }

    /**
     * Playback counts as active when either identity field is non-empty.
     */
    private boolean hasActivePlayback() {
        return !TextUtils.isEmpty(currentPlayingAsrSid) || !TextUtils.isEmpty(currentPlayingSeq);
    }

    /**
     * The speaker is used when no earphone is detected. Setup runs when the route differs from the
     * last prepared one or the target device is not ready. Example: last SPEAKER, now SPEAKER and
     * ready, so setup is skipped; if not ready it is prepared again. A switch from EARPHONE to
     * SPEAKER first resets tracking to NONE.
     */
    private void preparePortablePlaybackRoute() {
        boolean isEarphone = A2dpDeviceUtils.getInstance().getIsEarphone();
        boolean useBuiltinSpeaker = shouldPreferBuiltinSpeakerOutput(isEarphone);
        enterPortablePlaybackMode();
        OnlineExoPlayerManager.getInstance().setPreferBuiltinSpeakerOutput(useBuiltinSpeaker);
        int currentRoute = useBuiltinSpeaker ? PLAYBACK_ROUTE_SPEAKER : PLAYBACK_ROUTE_EARPHONE;
        boolean currentDeviceReady = useBuiltinSpeaker
                ? A2dpDeviceUtils.getInstance().isSpeakerPlaybackRouteReady()
                : A2dpDeviceUtils.getInstance().isEarphonePlaybackRouteReady();
        if (lastPreparedPlaybackRoute != PLAYBACK_ROUTE_NONE
                && lastPreparedPlaybackRoute != currentRoute) {
            resetPortablePlaybackRouteTracking();
        }
        if (!shouldPreparePlaybackRoute(lastPreparedPlaybackRoute, currentRoute, currentDeviceReady)) {
            return;
        }
        if (isEarphone) {
            A2dpDeviceUtils.getInstance().prepareEarphoneMediaPlaybackRoute(true);
        } else {
            A2dpDeviceUtils.getInstance().activateBuiltinSpeakerPlaybackRoute();
        }
        lastPreparedPlaybackRoute = currentRoute;
    }

    private void enterPortablePlaybackMode() {
        OnlineExoPlayerManager.getInstance().setPreferCommunicationPlayback(true);
    }

    /**
     * Also drops the built-in speaker preference that preparePortablePlaybackRoute may have set.
     */
    private void exitPortablePlaybackMode() {
        OnlineExoPlayerManager.getInstance().setPreferCommunicationPlayback(false);
        OnlineExoPlayerManager.getInstance().setPreferBuiltinSpeakerOutput(false);
    }

    private void resetPortablePlaybackRouteTracking() {
        lastPreparedPlaybackRoute = PLAYBACK_ROUTE_NONE;
    }

    /**
     * A null bean falls back to the URL, or to an empty string if the URL is null.
     */
    private String buildPlaybackKey(OfflineQuickBean data, String playUrl) {
        if (data == null) {
            return playUrl == null ? "" : playUrl;
        }
        return buildPlaybackKey(data.asrSid, data.seq, playUrl);
    }

    /**
     * Prefers the normalized asrSid, then the normalized seq, then the URL. Unlike
     * buildRelaxSeqKey it adds no mode prefix. Example: asrSid null and seq "7_mp3" give "7".
     */
    private String buildPlaybackKey(String asrSid, String seq, String playUrl) {
        String normalizedAsrSid = normalizeRelaxPlayKey(asrSid);
        if (!TextUtils.isEmpty(normalizedAsrSid)) {
            return normalizedAsrSid;
        }
        String normalizedSeq = normalizeRelaxPlayKey(seq);
        if (!TextUtils.isEmpty(normalizedSeq)) {
            return normalizedSeq;
        }
        return playUrl == null ? "" : playUrl;
    }

    /**
     * A null bean means empty keys; no row matches them, so with playing true every highlight is
     * cleared.
     */
    private void playOfflineBeanView(OfflineQuickBean data, boolean playing) {
        if (data == null) {
            playOfflineBeanView("", "", playing);
            return;
        }
        playOfflineBeanView(data.asrSid, data.seq, playing);
    }

    /**
     * Both lists are updated because the same utterance can appear as a row in each.
     */
    private void playOfflineBeanView(String asrSid, String seq, boolean playing) {
        updateAdapterPlayState(getUi().getVm().toAdapter.getValue(), asrSid, seq, playing);
        updateAdapterPlayState(getUi().getVm().fromAdapter.getValue(), asrSid, seq, playing);
    }

    /**
     * Posted sweep that clears every highlighted row in both lists, and only if the version still
     * equals the one captured by stopPlay. The index counter restarts for the second list.
     */
    private void playOfflineStopBeanView(long expectedVersion) {
        HandlerUtils.getInstance().post(() -> {
            if (!shouldApplyPlaybackStateReset(expectedVersion, playbackStateVersion.get())) return;
            OfflineQuickTransAdapter fromAdapter = getUi().getVm().fromAdapter.getValue();
            OfflineQuickTransAdapter toAdapter = getUi().getVm().toAdapter.getValue();
            int index = 0;
            if (fromAdapter != null) {
                for (OfflineQuickBean datum : fromAdapter.getItems()) {
                    if (datum.playIng) {
                        datum.playIng = false;
                        fromAdapter.notifyItemChanged(index);
                    }
                    index++;
                }
            }
            index = 0;
            if (toAdapter != null) {
                for (OfflineQuickBean datum : toAdapter.getItems()) {
                    if (datum.playIng) {
                        datum.playIng = false;
                        toAdapter.notifyItemChanged(index);
                    }
                    index++;
                }
            }
        });
    }

    /**
     * Clears only the row matching the given identity in each list, on the current thread.
     */
    private void playOfflineStopBeanView(String asrSid, String seq) {
        stopAdapterPlayState(getUi().getVm().toAdapter.getValue(), asrSid, seq);
        stopAdapterPlayState(getUi().getVm().fromAdapter.getValue(), asrSid, seq);
    }

    /**
     * Built-in speaker output is preferred exactly when no earphone is connected.
     */
    static boolean shouldPreferBuiltinSpeakerOutput(boolean isEarphone) {
        return !isEarphone;
    }

    /**
     * True when the route changed, which includes NONE, or when the device for the current route
     * is not ready.
     */
    static boolean shouldPreparePlaybackRoute(int lastPreparedRoute, int currentRoute, boolean currentDeviceReady) {
        return lastPreparedRoute != currentRoute || !currentDeviceReady;
    }

    /**
     * While the dialogue runs, the prepared route survives a stop; otherwise it is forgotten.
     */
    static int playbackRouteAfterPlaybackStopped(int lastPreparedRoute, boolean isRunning) {
        return isRunning ? lastPreparedRoute : PLAYBACK_ROUTE_NONE;
    }

    /**
     * Any non-zero count from updateData, even a negative one, keeps the end visible.
     */
    static boolean shouldKeepEndVisible(int changedCount) {
        return changedCount != 0;
    }

    /**
     * Exact equality, so a single newer toPlay or stopPlay invalidates older requests.
     */
    static boolean shouldApplyPlaybackStateReset(long requestVersion, long currentVersion) {
        return requestVersion == currentVersion;
    }

    /**
     * Queued automatic play entry that pairs the row with its audio path; startAutoPlayback passes
     * both to toPlay.
     */
    private static final class AutoPlaybackRequest {
        final OfflineQuickBean bean;
        final String audioPath;

        AutoPlaybackRequest(OfflineQuickBean bean, String audioPath) {
            this.bean = bean;
            this.audioPath = audioPath;
        }
    }
}

/*
 * Runs the relax-mode live translation session as a process-wide singleton: start opens the
 * recording file and the engine's detect mode, and the engine's text, translation and audio
 * callbacks fill the from and to bean lists that the RelaxTransBack UI shows. Each non-empty
 * translation is also stored: the first one creates a database row and every one is appended to an
 * XML transcript. Synthesized audio arrives as URLs played by OnlineExoPlayerManager or, when
 * ttsMode is 2, as base64 chunks buffered in TTsTrackManager, and every play request goes through
 * enqueuePlaybackRequest, which either queues requests in order or, under an interrupt mode, stops
 * or waits and keeps only the newest one. Each playback runs under a numbered session so stale
 * timeouts and player callbacks are ignored, and stopped sentences are remembered as suppressed
 * keys so their late chunks are dropped. initMessageListener registers the listeners once and
 * onDestroy releases them.
 */
package com.obleto.speak.ui.base.relax;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.Toaster;
import com.telnevan.trans.audio.AudioPlaybackManager;
import com.telnevan.trans.audio.SAtsRecordConfig;
import com.telnevan.trans.offine.TTsTrackManager;
import com.telnevan.trans.offine.TransHelperV3;
import com.telnevan.trans.offine.helper.TransTtsHelper;
import com.telnevan.trans.offine.listener.OnSAtsListener;
import com.telnevan.trans.online.OnVolumeListener;
import com.telnevan.trans.online.SAtsBean;
import com.telnevan.trans.online.TransMessageManager;
import com.telnevan.trans.tts.OnlineExoPlayerManager;
import com.telnevan.trans.utils.Fmodule;
import com.obleto.base.BaseFragment;
import com.obleto.base.store.AppStore;
import com.obleto.base.utils.AppUtils;
import com.obleto.base.utils.HandlerUtils;
import com.obleto.base.utils.I18nManager;
import com.obleto.base.utils.NetTools;
import com.obleto.base.utils.TouchTools;
import com.obleto.base.utils.YJDateUtils;
import com.obleto.core.im.listener.IConnectListener;
import com.obleto.core.ws.WsMessageQueueManager;
import com.obleto.framework.tools.log.YLog;
import com.obleto.language.utils.LanguageUtils;
import com.obleto.speak.R;
import com.obleto.speak.common.AppConfig;
import com.obleto.speak.common.db.RecordDbHelper;
import com.obleto.speak.common.db.table.RecordTable;
import com.obleto.speak.common.device.BluetoothPingManager;
import com.obleto.speak.common.device.DeviceHelper;
import com.obleto.speak.common.device.DeviceStore;
import com.obleto.speak.common.log.LogHelper;
import com.obleto.speak.common.manager.BalanceManager;
import com.obleto.speak.common.manager.Dom4jManager;
import com.obleto.speak.common.manager.FileManager;
import com.obleto.speak.common.manager.TimerContinue;
import com.obleto.speak.common.utils.A2dpDeviceUtils;
import com.obleto.speak.common.utils.AudioFileManager;
import com.obleto.speak.language.LanguageKey;
import com.obleto.speak.language.store.TransLanguageStore;
import com.obleto.speak.ui.base.relax.bean.RelaxBean;

import java.io.File;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * Callers reach the one instance through getInstance; its mutable state is read and written by the
 * engine, device and player callbacks registered in initMessageListener and start, and by
 * runnables posted through HandlerUtils.
 */
public class RelaxTransManager {
    private static final String TAG = "RelaxTransManager";
    /**
     * Interrupt modes read by enqueuePlaybackRequest and onText while allowPlaybackDuringRecording
     * is false: 1 plays every request in arrival order, 2 stops the current audio when a new
     * request arrives, 3 lets the current audio finish and then plays only the newest pending
     * request.
     */
    public static final int PLAYBACK_INTERRUPT_MODE_NO_INTERRUPT = 1;
    public static final int PLAYBACK_INTERRUPT_MODE_IMMEDIATE = 2;
    public static final int PLAYBACK_INTERRUPT_MODE_AFTER_PLAY = 3;
    /**
     * Fallback playback length in milliseconds when no longer sentence duration is known;
     * getPlayTimeoutMillis adds a tolerance on top of it.
     */
    private static final long DEFAULT_PLAYBACK_DURATION_MS = 10000;
    /**
     * Used only when streamed audio has no cached length yet: the estimated duration is multiplied
     * by 2 and the resulting timeout is never below 15000 ms.
     */
    private static final long STREAM_TTS_MIN_TIMEOUT_MS = 15000;
    private static final long STREAM_TTS_DURATION_SCALE = 2;
    /**
     * volatile so the double-checked locking in getInstance publishes a fully constructed object
     * to other threads.
     */
    private static volatile RelaxTransManager instance = null;

    /**
     * The second null check inside the lock keeps two first callers from each constructing an
     * instance.
     */
    public static RelaxTransManager getInstance() {
        if (instance == null) {
            synchronized (RelaxTransManager.class) {
                if (instance == null) {
                    instance = new RelaxTransManager();
                }
            }
        }
        return instance;
    }

    private BaseFragment mFragment;
    /**
     * Audio URLs that were played, keyed by sentence id or by the TTS callback's seq with "_mp3"
     * removed; the ExoPlayer error path removes the failing sentence's entry and restartAudio
     * clears the whole map.
     */
    public final Map<String, String> mp3Maps = new HashMap<>();
    /**
     * Store keys that initLanguage passes to TransLanguageStore to read the source and target
     * language ids.
     */
    String fromKey = LanguageKey.V_FROM_ID_8;
    String toKey = LanguageKey.V_TO_ID_8;
    /**
     * Timestamp string chosen by startAudio when a new recording file is opened; it also forms the
     * file name, and restartAudio clears it.
     */
    public String businessId = "";
    /**
     * Defaults until initLanguage loads the stored pair; results are put on the from or to side by
     * comparing their language id with tempLanguageToId.
     */
    int tempLanguageFromId = 0x7A;//speak from语种 122
    int tempLanguageToId = 0x1A; //to语种 26
    String fromLanguage;
    String toLanguage;
    private RelaxTransBack mRelaxTransBack;

    /**
     * When true, onTrans stops the session after the first translation, and TTS audio received
     * while TTS is disabled is not scheduled.
     */
    volatile boolean autoStop = false;
    public volatile boolean isRunning = false;
    /**
     * Loaded from the relax preference in start and passed to the engine as 1 or 0; onText
     * reroutes output only when this and isSwitchChannelsPlay are both true.
     */
    volatile boolean isTtsEnable = true;
    /**
     * Set through onStopClick; while true, onText, onTrans and the engine's onMp3 discard
     * everything. start and device command 101 reset it.
     */
    private boolean aiStop; //是否由ai键停止
    /**
     * Channel switching from initSwitchChannelsPlay: when enabled, preparePlaybackRouteIfNeeded
     * does nothing and onText routes output through initChannelsPlay, where channelsPlay 2 picks
     * the route per result language, 1 forces Bluetooth and any other value forces the speaker.
     */
    public boolean isSwitchChannelsPlay = false;//是否切换通道播放
    int channelsPlay = 0;//多频道播放
    public List<RelaxBean> fromList = new ArrayList<>();
    public List<RelaxBean> toList = new ArrayList<>();

    /**
     * Record state: XmlFile and mTalkXmlFilePath point at the XML transcript, transTable is the
     * database row made on the first saved sentence, talkXmlName is its title and filename is the
     * audio file name; restartAudio resets them together.
     */
    File XmlFile;
    public String mTalkXmlFilePath = "";
    public String mTalkXmlFileName = "";
    RecordTable transTable;
    /**
     * Set true before the row is inserted so later sentences only append to the XML; set back to
     * false if building or inserting the row throws, so the next sentence tries again.
     */
    public volatile Boolean isXmlSave = false;//是否记录了当前录音记录
    String filename;
    String talkXmlName;
    /**
     * Makes initMessageListener register listeners once; onDestroy clears it so the next start
     * registers them again.
     */
    private boolean isInitListing = false;
    /**
     * Timeout for the current playback; each new playback removes the previous runnable before
     * posting its own.
     */
    Runnable playTimeOut;
    /**
     * Pending delayed start after a websocket reconnect; onStopClick cancels it.
     */
    private Runnable wsRestartRunnable;

    /**
     * True from the moment a playback session is begun until it ends, is stopped or times out;
     * while true, new requests are queued or deferred instead of run.
     */
    public volatile boolean isPlaying = false;
    /**
     * Counter for session ids; ids start at 1, so 0 means no session in the current and started
     * trackers and means match by seq or sentence id in the lookup helpers.
     */
    private long playSessionId = 0;
    /**
     * playbackStateLock guards the session map, the current and started trackers and the
     * suppressed keys; deferredPlaybackLock guards the queue, both deferred slots,
     * waitingForSentenceCompletion and lastCompletedAsrSid.
     */
    private final Object playbackStateLock = new Object();
    private final Object deferredPlaybackLock = new Object();
    /**
     * Normalized seqs and sentence ids of stopped playback; chunks and start callbacks that match
     * a key are dropped until beginPlaybackSession, createPlaybackSessionFromStartLocked or
     * preparePlay removes it.
     */
    private final Set<String> suppressedPlaybackKeys = new HashSet<>();
    /**
     * Open sessions by id; a record leaves the map when its playback finishes, and
     * suppressCurrentPlayback empties the map.
     */
    private final Map<Long, PlaybackSessionRecord> playbackSessions = new HashMap<>();
    /**
     * First-in first-out queue used instead of the deferred slots when
     * allowPlaybackDuringRecording is true or the mode is NO_INTERRUPT.
     */
    private final ArrayDeque<DeferredPlaybackAction> sequentialPlaybackQueue = new ArrayDeque<>();
    /**
     * The current trackers name the session most recently begun, the started trackers the session
     * whose audio actually started and whose row is highlighted; they differ between beginning a
     * session and the player's start callback.
     */
    private long currentPlayingSessionId = 0;
    private String currentPlayingAsrSid;
    private String currentPlayingSeq;
    private long startedPlayingSessionId = 0;
    private String startedPlayingAsrSid;
    private String startedPlayingSeq;
    /**
     * 2 when the pub value isFastTalkFlowTts is 1, meaning audio comes as base64 chunks for
     * TTsTrackManager; otherwise 1, meaning audio comes as URLs for OnlineExoPlayerManager.
     */
    private int ttsMode;
    /**
     * When true, every request goes through the sequential queue whatever playbackInterruptMode
     * holds.
     */
    private volatile boolean allowPlaybackDuringRecording = false;
    private volatile int playbackInterruptMode = PLAYBACK_INTERRUPT_MODE_NO_INTERRUPT;
    /**
     * Interrupt-mode slots: in mode 2 the first request arriving during playback takes the current
     * slot and stops the audio; other requests that must wait overwrite the latest slot, and a
     * drain runs latest if set, else current, then clears both. Example in mode 3: requests B, C
     * and D arriving while A plays each overwrite latest, so only D plays after A.
     */
    private DeferredPlaybackAction deferredCurrentPlaybackAction;
    private DeferredPlaybackAction deferredLatestPlaybackAction;
    /**
     * Set when a request arrives during playback of a sentence that was not the last one marked
     * complete, which also clears lastCompletedAsrSid; while set with no completion recorded,
     * draining does nothing until markSentenceCompleted runs.
     */
    private volatile boolean waitingForSentenceCompletion = false;
    /**
     * Sentence id of the last final result passed to markSentenceCompleted; compared with the
     * playing sentence to decide whether deferred audio may run as soon as playback stops.
     */
    private volatile String lastCompletedAsrSid = "";
    /**
     * -1 forces the next preparePlaybackRouteIfNeeded to reapply routing; 0 means the speaker
     * route and 1 the earphone route was last prepared.
     */
    private volatile int lastPreparedPlaybackRoute = -1;
    private String lastAsrSid = "";
    private int lastFromLang = 0;

    public void setRelaxTransBack(RelaxTransBack relaxTransBack) {
        this.mRelaxTransBack = relaxTransBack;
    }

    /**
     * Read on every request, so changing it while requests are pending changes whether
     * drainDeferredPlaybackRequests reads the queue or the deferred slots.
     */
    public void setAllowPlaybackDuringRecording(boolean allowPlaybackDuringRecording) {
        this.allowPlaybackDuringRecording = allowPlaybackDuringRecording;
    }

    /**
     * Out-of-range values fall back to NO_INTERRUPT; for example 0 and 4 both store 1.
     */
    public void setPlaybackInterruptMode(int playbackInterruptMode) {
        if (playbackInterruptMode < PLAYBACK_INTERRUPT_MODE_NO_INTERRUPT
                || playbackInterruptMode > PLAYBACK_INTERRUPT_MODE_AFTER_PLAY) {
            playbackInterruptMode = PLAYBACK_INTERRUPT_MODE_NO_INTERRUPT;
        }
        this.playbackInterruptMode = playbackInterruptMode;
    }

    /**
     * Starts a fresh record only when one was saved and the database no longer finds its session
     * row: it stops the audio file and clears names, paths, table, lists and the URL map so the
     * next startAudio and saveDB create new ones, then returns true. If the row is still found, or
     * nothing was saved yet, nothing changes and it returns false.
     */
    public boolean restartAudio() {
        if (isXmlSave && transTable != null) {
            if (RecordDbHelper.getInstance().findSessionRecord(transTable) != null) {
                return false;
            }
            stopAudio();
            filename = "";
            businessId = "";
            {
                talkXmlName = null;
                mTalkXmlFilePath = "";
                mTalkXmlFileName = "";
                XmlFile = null;
                transTable = null;
                isXmlSave = false;
                fromList.clear();
                toList.clear();
                mp3Maps.clear();
            }
            return true;
        }
        return false;
    }

    /**
     * Entry point for every play request. An empty sentence id or null action is ignored, and a
     * sentence already playing or scheduled is dropped; otherwise the request is run, deferred or
     * queued depending on the mode and current playback.
     */
    private void enqueuePlaybackRequest(String asrSid, Runnable action) {
        if (TextUtils.isEmpty(asrSid) || action == null) {
            return;
        }
        // Duplicate check under the lock; each chunk of a streamed sentence calls in again, and
        // this stops the same sentence being scheduled twice.
        synchronized (deferredPlaybackLock) {
            if (isPlaybackRequestScheduledLocked(asrSid)) {
                return;
            }
        }
        // Interrupt modes 2 and 3; the decision is made under the lock, while stopping and running
        // happen after it is released.
        if (!allowPlaybackDuringRecording && playbackInterruptMode != PLAYBACK_INTERRUPT_MODE_NO_INTERRUPT) {
            boolean stopBeforeRun = false;
            boolean runNow = false;
            boolean shouldDrainAfterStop = false;
            synchronized (deferredPlaybackLock) {
                DeferredPlaybackAction deferredAction = new DeferredPlaybackAction(asrSid, action);
                // Mode 3 never stops current audio: a request during playback or while waiting is
                // stored as latest, replacing any earlier one, and runs only from a later drain.
                if (playbackInterruptMode == PLAYBACK_INTERRUPT_MODE_AFTER_PLAY) {
                    if (isPlaying) {
                        // If the playing sentence is already marked complete, deferred audio may
                        // run right after playback stops; otherwise the wait flag is raised and
                        // the completion record cleared, so a drain must wait for the next final
                        // result.
                        shouldDrainAfterStop = TextUtils.equals(lastCompletedAsrSid, currentPlayingAsrSid);
                        waitingForSentenceCompletion = !shouldDrainAfterStop;
                        if (!shouldDrainAfterStop) {
                            lastCompletedAsrSid = "";
                        }
                        deferredLatestPlaybackAction = deferredAction;
                    } else if (waitingForSentenceCompletion) {
                        deferredLatestPlaybackAction = deferredAction;
                    } else {
                        runNow = true;
                    }
                } else {
                    if (isPlaying) {
                        shouldDrainAfterStop = TextUtils.equals(lastCompletedAsrSid, currentPlayingAsrSid);
                        waitingForSentenceCompletion = !shouldDrainAfterStop;
                        if (!shouldDrainAfterStop) {
                            lastCompletedAsrSid = "";
                        }
                        if (deferredCurrentPlaybackAction == null) {
                            deferredCurrentPlaybackAction = deferredAction;
                            stopBeforeRun = true;
                        } else {
                            deferredLatestPlaybackAction = deferredAction;
                        }
                    } else if (waitingForSentenceCompletion) {
                        deferredLatestPlaybackAction = deferredAction;
                    } else {
                        runNow = true;
                    }
                }
            }
            // stopPlaying suppresses the playing sentence and clears isPlaying; the drain runs
            // only when no sentence completion is awaited, otherwise markSentenceCompleted starts
            // the deferred audio.
            if (stopBeforeRun) {
                stopPlaying();
                if (shouldDrainAfterStop) {
                    drainDeferredPlaybackRequests();
                }
            }
            // Runs outside the lock because the action begins a session and starts the player.
            if (runNow) {
                action.run();
            }
            return;
        }
        // Sequential path: the request is queued and starts now only if nothing is playing or
        // awaited.
        enqueueSequentialPlayback(new DeferredPlaybackAction(asrSid, action));
    }

    /**
     * Caller holds deferredPlaybackLock; a sentence counts as scheduled when it is the one
     * playing, sits in either deferred slot or is anywhere in the queue.
     */
    private boolean isPlaybackRequestScheduledLocked(String asrSid) {
        if (TextUtils.isEmpty(asrSid)) {
            return false;
        }
        if (TextUtils.equals(currentPlayingAsrSid, asrSid)) {
            return true;
        }
        if (deferredCurrentPlaybackAction != null
                && TextUtils.equals(deferredCurrentPlaybackAction.asrSid, asrSid)) {
            return true;
        }
        if (deferredLatestPlaybackAction != null
                && TextUtils.equals(deferredLatestPlaybackAction.asrSid, asrSid)) {
            return true;
        }
        for (DeferredPlaybackAction deferredAction : sequentialPlaybackQueue) {
            if (deferredAction != null && TextUtils.equals(deferredAction.asrSid, asrSid)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Queues behind earlier requests; starts draining only when nothing is playing and no sentence
     * completion is awaited, otherwise the end of the current playback drains it.
     */
    private void enqueueSequentialPlayback(DeferredPlaybackAction deferredAction) {
        if (deferredAction == null || deferredAction.action == null) {
            return;
        }
        boolean shouldStartImmediately = false;
        synchronized (deferredPlaybackLock) {
            sequentialPlaybackQueue.offer(deferredAction);
            shouldStartImmediately = !isPlaying && !waitingForSentenceCompletion;
        }
        if (shouldStartImmediately) {
            drainDeferredPlaybackRequests();
        }
    }

    /**
     * Runs at most one pending request: nothing while audio plays or while a sentence completion
     * is awaited with none recorded. Called after playback ends, after a sentence completes and
     * after a queue offer.
     */
    private void drainDeferredPlaybackRequests() {
        DeferredPlaybackAction nextPlayback = null;
        synchronized (deferredPlaybackLock) {
            if (isPlaying) {
                return;
            }
            if (waitingForSentenceCompletion && TextUtils.isEmpty(lastCompletedAsrSid)) {
                return;
            }
            if (allowPlaybackDuringRecording || playbackInterruptMode == PLAYBACK_INTERRUPT_MODE_NO_INTERRUPT) {
                nextPlayback = sequentialPlaybackQueue.pollFirst();
            } else {
                nextPlayback = deferredLatestPlaybackAction != null ? deferredLatestPlaybackAction : deferredCurrentPlaybackAction;
                deferredCurrentPlaybackAction = null;
                deferredLatestPlaybackAction = null;
                waitingForSentenceCompletion = false;
            }
        }
        // The chosen action runs outside the lock and normally sets isPlaying, so the method
        // returns instead of draining further.
        if (nextPlayback != null && nextPlayback.action != null) {
            nextPlayback.action.run();
            return;
        }
        // If the first poll found nothing runnable, the sequential queue is checked once more
        // under the lock in case a request was offered in between.
        if (allowPlaybackDuringRecording || playbackInterruptMode == PLAYBACK_INTERRUPT_MODE_NO_INTERRUPT) {
            synchronized (deferredPlaybackLock) {
                if (!isPlaying && !sequentialPlaybackQueue.isEmpty()) {
                    nextPlayback = sequentialPlaybackQueue.pollFirst();
                }
            }
            if (nextPlayback != null && nextPlayback.action != null) {
                nextPlayback.action.run();
            }
        }
    }

    /**
     * Records a final result so a drain blocked on waitingForSentenceCompletion can proceed; an
     * empty id is ignored and records nothing.
     */
    private void markSentenceCompleted(String asrSid) {
        if (TextUtils.isEmpty(asrSid)) {
            return;
        }
        synchronized (deferredPlaybackLock) {
            lastCompletedAsrSid = asrSid;
            waitingForSentenceCompletion = false;
        }
        drainDeferredPlaybackRequests();
    }

    /**
     * Drops every pending request and both wait markers; used on stop, stopPlay, onDestroy and
     * when new speech arrives in modes 2 and 3.
     */
    private void clearDeferredPlaybackRequests() {
        synchronized (deferredPlaybackLock) {
            sequentialPlaybackQueue.clear();
            deferredCurrentPlaybackAction = null;
            deferredLatestPlaybackAction = null;
            waitingForSentenceCompletion = false;
            lastCompletedAsrSid = "";
        }
    }

    /**
     * Reloads the language pair from the store and the TTS mode from the pub value; start calls it
     * on every run, so changed settings take effect at the next start.
     */
    public void initLanguage() {
        ttsMode = AppStore.getInstance().getPubValue("isFastTalkFlowTts") == 1 ? 2 : 1;
        tempLanguageFromId = (int) TransLanguageStore.getInstance().getLanguageFromId(fromKey);//from语种
        tempLanguageToId = (int) TransLanguageStore.getInstance().getLanguageToId(toKey);//to语种
        fromLanguage = LanguageUtils.getLngStr3(AppUtils.getContext(), tempLanguageFromId);
        AppStore.getInstance().setTransFromId(tempLanguageFromId);
        toLanguage = LanguageUtils.getLngStr(AppUtils.getContext(), tempLanguageToId);
    }

    /**
     * Checks device and network, then the balance, then the countdown timer; any failed check
     * returns without starting. A running session is not started again.
     */
    public void aiStart(BaseFragment baseFragment) {
        if (!isConnectedNetShow()) {
            return;
        }
        // The previous fragment lets a page taking over a session started without one, as device
        // command 101 does with null, be detected; mFragment is replaced even if the balance check
        // then fails.
        BaseFragment lastFragment = mFragment;
        mFragment = baseFragment;
        //先校验余额和计时器，无论是否在运行都需要
        if (!BalanceManager.getInstance().queryBalance(baseFragment, true, Fmodule.RELAX.getModeName())) {
            return;
        }
        if (TimerContinue.getInstance().isCountdownTimer(Fmodule.RELAX.getModeName())) {
            // Running: a call that brings a fragment where there was none restarts capture; any
            // other call only sends the broadcast.
            if (isRunning) {
                if (lastFragment == null && baseFragment != null) {
                    // 页面接管后台识别时重新初始化录音链路
                    restartAudioCapture();
                } else {
                    commedCallBack();
                }
                return;
            }
            start();
        }
    }

    /**
     * Ends the engine session and, 120 ms later, opens detect mode again with the same languages
     * and TTS flag; if the session was stopped in that window, the restart is skipped.
     */
    private void restartAudioCapture() {
        LogHelper.writeLog(TAG, "页面接管后台识别，重启Relax录音链路");
        commedCallBack();
        TransHelperV3.getInstance().onSAtsEnd();
        HandlerUtils.getInstance().postDelayed(() -> {
            if (!isRunning) {
                return;
            }
            TransHelperV3.getInstance().onSAtsDetectModeStart(tempLanguageFromId, tempLanguageToId, Fmodule.RELAX.getModeName(),
                    isTtsEnable ? 1 : 0, "notPlay", ttsMode, true, 800);
            DeviceStore.getInstance().setTalkRunEnable(true);
            LogHelper.writeLog(TAG, "Relax录音链路重启请求已发送");
        }, 120);
    }

    /**
     * Broadcast sent on start, on stop unless isBroadCase is false, and on capture restart.
     */
    public void commedCallBack() {
        Intent intent = new Intent("ai_help_service_suc");
        AppUtils.getCurApplication().sendBroadcast(intent);
    }

    /**
     * Also forwards the flag to the engine so a running session follows the change.
     */
    public void setTtsEnable(boolean translationTts) {
        this.isTtsEnable = translationTts;
        TransHelperV3.getInstance().onSAtsTtsEnable(translationTts);
    }

    public void setAutoStopEnable(boolean autoStopEnable) {
        this.autoStop = autoStopEnable;
        TransHelperV3.getInstance().onSAtsAutoEnable(autoStopEnable);
    }

    /**
     * Channel switching is on when the broadcast scene is 1; channelsPlay comes from the selected
     * scene but is forced to 0 unless the text scene is 0 or 1, for example text scene 2 with
     * selected scene 2 gives 0, the speaker route.
     */
    public void initSwitchChannelsPlay() {
        isSwitchChannelsPlay = AppStore.getInstance().getBroadcastScene() == 1;
        int broadcastSceneTxt = AppStore.getInstance().getBroadcastSceneTxt();
        channelsPlay = AppStore.getInstance().getSelectScene();
        if (broadcastSceneTxt != 0 && broadcastSceneTxt != 1) {
            channelsPlay = 0;
        }
    }

    /**
     * Opens a session. The order matters: playback is stopped and aiStop reset before listeners
     * register, languages and preferences load before isRunning is set, and the stream playback
     * listener is installed before the engine starts producing audio.
     */
    private void start() {
        commedCallBack();
        // The broadcast is sent even when already running; only the rest is skipped.
        if (isRunning) {
            return;
        }
        // The device button is left enabled only for the Theme_FullScreen6 region UI; onStopClick
        // applies the same rule when re-enabling it.
        if (R.style.Theme_FullScreen6 != AppStore.getInstance().getAppRegionUi()) {
            DeviceStore.getInstance().setDeviceBtnEnable(false);
        }
        // Stopping here suppresses any sentence left playing from the previous session, so its
        // late chunks are dropped.
        stopPlaying();
        aiStop = false;
        initMessageListener();
        initLanguage();
        isTtsEnable = AppStore.getInstance().getRelaxAutoTTSEnable();
        // Set before the UI callbacks so running(isRunning) reports true.
        isRunning = true;
        autoStop = AppStore.getInstance().getRelaxAutoStop();
        if (mRelaxTransBack != null) {
            mRelaxTransBack.showCWave(true);
            mRelaxTransBack.showTips(false);
            mRelaxTransBack.isPause(false);
            mRelaxTransBack.running(isRunning);
        }
        // Stream playback start and end are forwarded into the session bookkeeping, which
        // highlights rows and drains the next request.
        TTsTrackManager.getInstance().setUseAudioPlaybackManager(true);
        TTsTrackManager.getInstance().setOnPlaybackStateListener(new TTsTrackManager.OnPlaybackStateListener() {
            @Override
            public void onPlaybackStart(String seq) {
                handleTtsPlaybackStart(seq);
            }

            @Override
            public void onPlaybackEnd(String seq) {
                handleTtsPlaybackEnd(seq);
            }
        });
        prepareOpusAudioTrackPlayback();
        // Opens a new audio file only when none is open, so restarts within one record keep
        // writing the same file.
        startAudio(AppUtils.getContext(), SAtsRecordConfig.defaultConfig().useAudioRecorderMode);
        DeviceStore.getInstance().setTalkRunEnable(true);
        // Stale websocket messages from an earlier session are dropped before detect mode opens.
        WsMessageQueueManager.getInstance().clear();
        TransHelperV3.getInstance().onSAtsDetectModeStart(tempLanguageFromId, tempLanguageToId, Fmodule.RELAX.getModeName(),
                isTtsEnable ? 1 : 0, "notPlay", ttsMode, true, 800);
        TimerContinue.getInstance().sendPingBroadcast(true);
    }


    public void onStopClick() {
        onStopClick(false);
        LogHelper.writeLog(TAG, "onStopClick1");
    }

    public void onStopClick(boolean aiStop) {
        onStopClick(aiStop, true, true);
        LogHelper.writeLog(TAG, "onStopClick2");
    }

    /**
     * The shorter overloads pass true for isBroadCase and notify; this one always sends the ping
     * broadcast.
     */
    public void onStopClick(boolean aiStop, boolean isBroadCase, boolean notify) {
        onStopClick(aiStop, isBroadCase, notify, true);
    }

    /**
     * Ends a running session: disables talk, ends the engine session, stops playback, resets the
     * cached route, re-enables the device button, drops pending requests, updates the UI and sends
     * the stop ping.
     */
    private void onStopClick(boolean aiStop, boolean isBroadCase, boolean notify, boolean sendPing) {
        LogHelper.writeLog(TAG, "onStopClick3");
        if (isBroadCase) {
            commedCallBack();
        }
        // A pending reconnect restart means restartAfterWsConnectedIfNeeded already cleared
        // isRunning; it is set back to true so the full stop below still runs and the restart is
        // cancelled.
        if (wsRestartRunnable != null) {
            HandlerUtils.getInstance().remove(wsRestartRunnable);
            wsRestartRunnable = null;
            isRunning = true;
        }
        // Not running and no pending restart: nothing to stop, and the broadcast above is the only
        // effect.
        if (!isRunning) {
            return;
        }
        this.aiStop = aiStop;
        DeviceStore.getInstance().setTalkRunEnable(false);
        TransHelperV3.getInstance().onSAtsEnd();
        stopPlaying();
        // The route cache is reset so the next session prepares the output route again.
        resetPlaybackRouteIfNeeded();
        if (R.style.Theme_FullScreen6 != AppStore.getInstance().getAppRegionUi()) {
            DeviceStore.getInstance().setDeviceBtnEnable(true);
        }
        // Cleared before pending requests are dropped so later callbacks see the session as
        // stopped.
        isRunning = false;
        clearDeferredPlaybackRequests();
        if (mRelaxTransBack != null) {
            mRelaxTransBack.showCWave(false);
            mRelaxTransBack.isPause(false);
            if (notify) {
                mRelaxTransBack.running(isRunning);
            }
        }
        TimerContinue.getInstance().sendPingBroadcast(false);
    }

    /**
     * On reconnect a running session is ended and start is posted 600 ms later. isRunning is
     * cleared so start does not return early, and a second connect callback in the window finds it
     * false and does nothing.
     */
    private void restartAfterWsConnectedIfNeeded() {
        if (!isRunning) {
            return;
        }
        isRunning = false;
        TransHelperV3.getInstance().onSAtsEnd();
        LogHelper.writeLog(TAG, "ws reconnected, restart relax trans");
        // The runnable clears its own field before calling start so onStopClick no longer treats a
        // restart as pending.
        wsRestartRunnable = new Runnable() {
            @Override
            public void run() {
                wsRestartRunnable = null;
                start();
            }
        };
        HandlerUtils.getInstance().postDelayed(wsRestartRunnable, 600);
    }

    /**
     * Stops both players and the timeout without dropping pending requests; suppressing first
     * makes chunks of the stopped sentence arriving later get discarded.
     */
    private void stopPlaying() {
        suppressCurrentPlayback();
        if (mRelaxTransBack != null) {
            mRelaxTransBack.playRelaxStopBean();
        }
        OnlineExoPlayerManager.getInstance().stop();
        TTsTrackManager.getInstance().stop();
        if (playTimeOut != null) {
            HandlerUtils.getInstance().remove(playTimeOut);
        }
        isPlaying = false;
    }

    /**
     * 恢复界面状态并停止当前播放
     */
    public void onResumeClick() {
        if (mRelaxTransBack != null) {
            mRelaxTransBack.isPause(false);
        }
        // Unlike stopPlay, pending requests are kept here.
        stopPlaying();
        if (isRunning && mRelaxTransBack != null) {
            mRelaxTransBack.showCWave(true);
        }
    }

    /**
     * Prepares the speaker or earphone route before each playback unless channel switching handles
     * routing; the work is skipped when the same route was prepared before and still reports
     * ready.
     */
    private void preparePlaybackRouteIfNeeded() {
        if (isSwitchChannelsPlay) {
            return;
        }
        // The earphone gets key 1 and the built-in speaker key 0, matching
        // lastPreparedPlaybackRoute.
        boolean isEarphone = A2dpDeviceUtils.getInstance().getIsEarphone();
        boolean speaker = !isEarphone;
        int routeKey = isEarphone ? 1 : 0;
        boolean routeReady = speaker
                ? A2dpDeviceUtils.getInstance().isSpeakerPlaybackRouteReady()
                : A2dpDeviceUtils.getInstance().isEarphonePlaybackRouteReady();
        if (lastPreparedPlaybackRoute == routeKey && routeReady) {
            return;
        }

        // Both players are told whether to prefer the built-in speaker before any route change is
        // made.
        applyPlaybackRoutePreference(speaker);
        // For an earphone route that is not ready, the audio manager is put back to normal mode;
        // the key is cached either way.
        if (isEarphone) {
            if (!routeReady) {
                keepDefaultEarphonePlaybackRoute();
            }
            lastPreparedPlaybackRoute = routeKey;
            return;
        }

        // The speaker route is activated again when the Harmony workaround applies or the route is
        // not ready.
        boolean needReinit = A2dpDeviceUtils.getInstance().shouldUseHarmonySpeakerPlaybackWorkaround()
                || !routeReady;
        if (needReinit) {
            A2dpDeviceUtils.getInstance().activateBuiltinSpeakerPlaybackRoute();
        }
        lastPreparedPlaybackRoute = routeKey;
    }

    /**
     * Turns on communication playback for both players without changing the speaker preference.
     */
    public void enterPlaybackCommunicationMode() {
        AudioPlaybackManager audioPlaybackManager = AudioPlaybackManager.getInstance(AppUtils.getContext());
        OnlineExoPlayerManager.getInstance().setPreferCommunicationPlayback(true);
        audioPlaybackManager.setPreferCommunicationPlayback(true);
    }

    /**
     * Resets the route cache, unpins the Harmony speaker route and turns both preferences off on
     * both players before restoring the default output.
     */
    public void exitPlaybackCommunicationMode() {
        AudioPlaybackManager audioPlaybackManager = AudioPlaybackManager.getInstance(AppUtils.getContext());
        lastPreparedPlaybackRoute = -1;
        A2dpDeviceUtils.getInstance().setHarmonySpeakerPlaybackPinned(false);
        OnlineExoPlayerManager.getInstance().setPreferCommunicationPlayback(false);
        OnlineExoPlayerManager.getInstance().setPreferBuiltinSpeakerOutput(false);
        audioPlaybackManager.setPreferCommunicationPlayback(false);
        audioPlaybackManager.setPreferBuiltinSpeakerOutput(false);
        A2dpDeviceUtils.getInstance().revertToDefaultOutput();
    }

    /**
     * Clears any communication device on API 31 and later, then sets normal mode with speakerphone
     * and Bluetooth SCO off; any failure is logged and ignored.
     */
    private void keepDefaultEarphonePlaybackRoute() {
        try {
            AudioManager audioManager = (AudioManager) AppUtils.getContext().getSystemService(Context.AUDIO_SERVICE);
            if (audioManager == null) {
                return;
            }
            // Own try block so a failure here does not skip the mode and SCO resets below.
            if (Build.VERSION.SDK_INT >= 31) {
                try {
                    audioManager.clearCommunicationDevice();
                } catch (Exception ignored) {
                }
            }
            audioManager.setMode(AudioManager.MODE_NORMAL);
            audioManager.setSpeakerphoneOn(false);
            audioManager.setBluetoothScoOn(false);
            audioManager.stopBluetoothSco();
        } catch (Exception e) {
            LogHelper.writeLog(TAG, "keepDefaultEarphonePlaybackRoute error=" + e.getMessage());
        }
    }

    /**
     * Forces the next preparePlaybackRouteIfNeeded to reapply the route.
     */
    public void resetPlaybackRouteIfNeeded() {
        lastPreparedPlaybackRoute = -1;
    }

    /**
     * Sets the same two preferences on the ExoPlayer and the playback manager so URL and chunk
     * playback use one route.
     */
    private void applyPlaybackRoutePreference(boolean preferBuiltinSpeaker) {
        AudioPlaybackManager audioPlaybackManager = AudioPlaybackManager.getInstance(AppUtils.getContext());
        OnlineExoPlayerManager.getInstance().setPreferCommunicationPlayback(true);
        OnlineExoPlayerManager.getInstance().setPreferBuiltinSpeakerOutput(preferBuiltinSpeaker);
        audioPlaybackManager.setPreferCommunicationPlayback(true);
        audioPlaybackManager.setPreferBuiltinSpeakerOutput(preferBuiltinSpeaker);
    }

    /**
     * Applies the device's current sound speed to the chunk track and the playback manager; called
     * before each chunk and playback so a speed change applies to the next audio.
     */
    private void prepareOpusAudioTrackPlayback() {
        float soundSpeed = DeviceStore.getInstance().getSoundSpeed();
        TTsTrackManager.getInstance().setSoundSpeed(soundSpeed);
        AudioPlaybackManager.getInstance(AppUtils.getContext()).setPlaybackSpeed(soundSpeed);
    }

    private void deferOpusAutoStartUntilScheduled(String asrSid, String seq) {
        if (TextUtils.isEmpty(seq)) {
            return;
        }
        isActivePlayback(asrSid, seq);
    }

    /**
     * True when the sentence, after normalizing the seq and deriving the id from it if needed,
     * matches either the most recently begun session or the one whose audio started; empty keys
     * never match.
     */
    private boolean isActivePlayback(String asrSid, String seq) {
        String normalizedSeq = normalizeRelaxPlaySeq(seq);
        String normalizedAsrSid = normalizeAsrSid(asrSid, normalizedSeq);
        synchronized (playbackStateLock) {
            boolean sameCurrentAsr = !TextUtils.isEmpty(normalizedAsrSid)
                    && TextUtils.equals(currentPlayingAsrSid, normalizedAsrSid);
            boolean sameCurrentSeq = !TextUtils.isEmpty(normalizedSeq)
                    && TextUtils.equals(currentPlayingSeq, normalizedSeq);
            boolean sameStartedAsr = !TextUtils.isEmpty(normalizedAsrSid)
                    && TextUtils.equals(startedPlayingAsrSid, normalizedAsrSid);
            boolean sameStartedSeq = !TextUtils.isEmpty(normalizedSeq)
                    && TextUtils.equals(startedPlayingSeq, normalizedSeq);
            return sameCurrentAsr || sameCurrentSeq || sameStartedAsr || sameStartedSeq;
        }
    }

    /**
     * channelsPlay 2 routes each result by language: a result whose language is not the target
     * goes to the speaker, a target-language result to Bluetooth. 1 always routes to Bluetooth and
     * any other value to the speaker.
     */
    private void initChannelsPlay(int from, String asrSid) {
        if (channelsPlay == 2) {
            boolean preferBuiltinSpeaker = from != tempLanguageToId;
            applyPlaybackRoutePreference(preferBuiltinSpeaker);
            if (preferBuiltinSpeaker) {
                A2dpDeviceUtils.getInstance().forceSpeakerOutput();
            } else {
                A2dpDeviceUtils.getInstance().forceBluetoothOutput();
            }
            return;
        }

        if (channelsPlay == 1) {
            applyPlaybackRoutePreference(false);
            A2dpDeviceUtils.getInstance().forceBluetoothOutput();
        } else {
            applyPlaybackRoutePreference(true);
            A2dpDeviceUtils.getInstance().forceSpeakerOutput();
        }
    }


    /**
     * Registers device command, engine result, TTS, volume, keyboard and connection listeners once
     * per instance lifetime.
     */
    private void initMessageListener() {
        if (isInitListing) {
            return;
        }
        isInitListing = true;
        DeviceHelper.getInstance().setAiListenerMap(TAG, new DeviceHelper.OncommandListener() {
            @Override
            public void command(int command) {
                // Command 1 while running stops the session as an AI-key stop, so later results
                // are ignored, without sending the broadcast.
                if (command == 1 && isRunning) {
                    if (mRelaxTransBack != null) {
                        mRelaxTransBack.showCWave(false);
                        mRelaxTransBack.isPause(false);
                    }
                    stopPlaying();
                    onStopClick(true, false, true);
                } else if (command == 101) {
                    aiStop = false;
                    if (isRunning) {
                        if (mRelaxTransBack != null) {
                            mRelaxTransBack.showCWave(true);
                            mRelaxTransBack.isPause(false);
                        }
                        TransHelperV3.getInstance().onSAtsResume();
                    } else {
                        aiStart(null);
                    }
                }
            }
        });
        // Result callbacks from the engine; each ignores results while aiStop is set.
        TransHelperV3.getInstance().addOnSAtsListener(new OnSAtsListener() {
            @Override
            public void onText(SAtsBean.Result result) {
                if (aiStop) {
                    return;
                }
                // A blank final result removes its sentence's beans and UI row, then still marks
                // the sentence complete so awaiting playback can continue.
                if (isBlankText(result.text)) {
                    if (result.isLast) {
                        discardEmptyFinalText(result.asrSid);
                        markSentenceCompleted(result.asrSid);
                    }
                    return;
                }
                // 按打断模式处理当前播放和待播请求
                if (playbackInterruptMode == PLAYBACK_INTERRUPT_MODE_IMMEDIATE) {
                    stopPlaying();
                    clearDeferredPlaybackRequests();
                } else if (playbackInterruptMode == PLAYBACK_INTERRUPT_MODE_AFTER_PLAY) {
                    clearDeferredPlaybackRequests();
                }
                RelaxBean relaxBean;
                // A final result not in the target language is original speech and updates the
                // from-side bean; a final result already in the target language updates the
                // to-side bean. Partial results always update the from side.
                if (result.isLast) {
                    if (result.from != tempLanguageToId) {
                        relaxBean = getTextBean(result.asrSid);
                        addFromText(relaxBean, result);
                    } else {
                        relaxBean = getTransBean(result.asrSid);
                        addToText(relaxBean, result);
                    }
                } else {
                    relaxBean = getTextBean(result.asrSid);
                    addFromText(relaxBean, result);
                }
                if (result.isLast) {
                    markSentenceCompleted(result.asrSid);
                }
                // Channel routing is redone per result so output follows the language of the
                // latest speech.
                if (isSwitchChannelsPlay && isTtsEnable) {
                    initChannelsPlay(result.from, result.asrSid);
                    lastFromLang = result.from;
                    lastAsrSid = result.asrSid;
                }
            }

            @Override
            public void onTrans(SAtsBean.Result result) {
                if (aiStop) {
                    return;
                }
                if (TextUtils.isEmpty(result.text)) {
                    return;
                }
                LogHelper.writeLog(TAG, "result222=" + result);
                RelaxBean relaxBean;
                // Translations are always treated as final so the beans are marked complete.
                result.isLast = true;
                // A translation into the target language fills the to-side bean, and the from-side
                // bean gets the configured pair; otherwise the translation fills the from side and
                // the to-side bean gets the reversed pair. The bean left in relaxBean, on the
                // opposite side from the translation, is saved with the translation as toText.
                if (result.to == tempLanguageToId) {
                    relaxBean = getTransBean(result.asrSid);
                    addToText(relaxBean, result);

                    relaxBean = getTextBean(result.asrSid);
                    relaxBean.languageFromId = tempLanguageFromId;
                    relaxBean.langId = tempLanguageToId;
                    relaxBean.languageFrom = fromLanguage;
                    relaxBean.languageTo = toLanguage;
                } else {
                    relaxBean = getTextBean(result.asrSid);
                    addFromText(relaxBean, result);

                    relaxBean = getTransBean(result.asrSid);
                    relaxBean.languageFromId = tempLanguageToId;
                    relaxBean.languageFrom = toLanguage;
                    relaxBean.languageTo = fromLanguage;
                    relaxBean.langId = tempLanguageFromId;
                }

                addTalkTransBean(relaxBean, result);
                markSentenceCompleted(result.asrSid);
                // With auto stop on, the first translation ends the session; both branches stop
                // the same way.
                if (autoStop && isRunning) {
                    if (TouchTools.isValid3()) {
                        onStopClick(false, true, true);
                    } else {
                        onStopClick(false, true, true);
                    }
                }
            }

            @Override
            public void onComplete(String seq) {
                BluetoothPingManager.getInstance().ping();
            }

            @Override
            public boolean onMp3(SAtsBean.Result item) {
                if (item == null) {
                    return true;
                }
                if (aiStop) {
                    return true;
                }
                // Chunk mode: the sentence id comes from the result or its seq, and the buffer key
                // is the mode name plus "_" plus that id, falling back to the result's normalized
                // seq when the id is empty.
                if (ttsMode == 2) {
                    String asrSid = getResultAsrSid(item);
                    String seq = buildRelaxTtsSeq(asrSid);
                    if (TextUtils.isEmpty(seq)) {
                        seq = normalizeRelaxPlaySeq(item.seq);
                    }
                    // Chunks for a sentence stopped by the user or by new speech are dropped
                    // instead of being buffered.
                    if (shouldSuppressPlayback(asrSid, seq)) {
                        LogHelper.writeLog(TAG, "ignore canceled relax stts chunk, asrSid=" + asrSid);
                        return true;
                    }
                    prepareOpusAudioTrackPlayback();
                    deferOpusAutoStartUntilScheduled(asrSid, seq);
                    TTsTrackManager.getInstance().addBase64(seq, item.ttsChunk);
                    // Each chunk asks to play, but while the sentence is playing or scheduled the
                    // duplicate check in enqueuePlaybackRequest drops the request, so later chunks
                    // only extend the buffer.
                    if (!TextUtils.isEmpty(asrSid)) {
                        toPlaySTts(asrSid, true);
                    }
                } else if (!TextUtils.isEmpty(item.url)) {
                    toPlay(item.url, item.asrSid, true);
                    addMp3List(item.url, item.asrSid);
                }
                return true;
            }

            @Override
            public void onError(int code, String message, String seq) {
                LogHelper.writeLog(TAG, " onError(int code, String message, String seq)  onStopClick333" + code + " " + message);
                onStopClick(false);
                if (mRelaxTransBack != null) {
                    mRelaxTransBack.playRelaxStopBean();
                }
                if (code == 9001) {  //余额不足
                    BalanceManager.getInstance().onPayOrFreeDialog(mFragment);
                }
            }
        });
        TransHelperV3.getInstance().addOnTtsListener(new TransTtsHelper.OnTtsListener() {
            @Override
            public boolean onMp3(String item, String seq) {
                if (isRunning) {
                    WsMessageQueueManager.getInstance().clear();
                }
                if (!TextUtils.isEmpty(seq)) {
                    seq = seq.replaceAll("_mp3", "");
                }
                String asrSid = normalizeAsrSid("", seq);
                if (ttsMode == 2) {
                    if (shouldSuppressPlayback(asrSid, seq)) {
                        LogHelper.writeLog(TAG, "ignore canceled relax tts chunk, seq=" + seq);
                        return true;
                    }
                    prepareOpusAudioTrackPlayback();
                    deferOpusAutoStartUntilScheduled(asrSid, seq);
                    TTsTrackManager.getInstance().addBase64(seq, item);
                }
                // With TTS off and auto stop on during a running session nothing is scheduled; in
                // chunk mode the chunk was already buffered above.
                if (isRunning && !isTtsEnable) {
                    if (autoStop) {
                        return true;
                    }
                }
                if (ttsMode == 2) {
                    if (!TextUtils.isEmpty(asrSid)) {
                        toPlaySTts(asrSid, true);
                    }
                    return true;
                }
                // URL mode: the stripped seq is used as the sentence id; if it still carries the
                // mode prefix, the session seq gets the prefix twice, which isSameRelaxAsrSid
                // strips when matching.
                if (!TextUtils.isEmpty(item)) {
                    addMp3List(item, seq);
                    toPlay(item, seq, true);
                }
                return true;
            }

            @Override
            public void onError(int code, String message, String seq) {
                if (code == 9001) {  //余额不足
                    BalanceManager.getInstance().onPayOrFreeDialog(mFragment);
                }
                suppressCurrentPlayback();
                isPlaying = false;
                if (mRelaxTransBack != null) {
                    mRelaxTransBack.playRelaxStopBean();
                }
            }
        });
        TransHelperV3.getInstance().setOnSAtsVolumeListener(new OnVolumeListener() {
            @Override
            public void callback(boolean isConnect, byte[] bytes) {
                // Each captured audio buffer is written to the recording file and sent to the UI
                // as waveform data.
                saveBytes(bytes);
                if (mRelaxTransBack != null) {
                    mRelaxTransBack.byteVolume(bytes);
                }
            }
        });
        DeviceHelper.getInstance().setOnBlueKeyboardListener(new DeviceHelper.OnBlueKeyboardListener() {
            @Override
            public void keyboardDown() {
                onResumeClick();
            }
        });
        TransMessageManager.getInstance().setIConnectListener(new IConnectListener() {
            @Override
            public void onConnected() {
                // Connect and reconnect both restart a running session after a delay; a second
                // call inside the delay finds isRunning false and does nothing.
                restartAfterWsConnectedIfNeeded();
            }

            @Override
            public void onReconnect() {
                restartAfterWsConnectedIfNeeded();
            }

            @Override
            public void onDisconnect() {
                if (isRunning) {
                    LogHelper.writeLog(TAG, " onDisconnect onStopClick");
                    onStopClick(false, true, true, false);
                }
            }

            @Override
            public void onError(int type, String message) {
                if (isRunning) {
                    LogHelper.writeLog(TAG, " onDisconnect onStopClick");
                }
            }
        });
    }

    /**
     * Treats null, empty and whitespace-only text as blank.
     */
    private boolean isBlankText(String text) {
        return TextUtils.isEmpty(text) || TextUtils.isEmpty(text.trim());
    }

    /**
     * Removes every bean with this sentence id from both lists and tells the UI to drop the row;
     * an empty id changes nothing.
     */
    private void discardEmptyFinalText(String asrSid) {
        if (TextUtils.isEmpty(asrSid)) {
            return;
        }
        removeRelaxBeanByAsrSid(fromList, asrSid);
        removeRelaxBeanByAsrSid(toList, asrSid);
        if (mRelaxTransBack != null) {
            mRelaxTransBack.removeData(asrSid);
        }
    }

    private void removeRelaxBeanByAsrSid(List<RelaxBean> list, String asrSid) {
        if (list == null || TextUtils.isEmpty(asrSid)) {
            return;
        }
        // Walks backwards so removing an item does not shift items that are still to be checked,
        // which lets all duplicates be removed.
        for (int i = list.size() - 1; i >= 0; i--) {
            RelaxBean relaxBean = list.get(i);
            if (relaxBean != null && TextUtils.equals(relaxBean.asrSid, asrSid)) {
                list.remove(i);
            }
        }
    }

    /**
     * Copies a result into a from-side bean and upserts it into fromList and the UI; a null bean
     * is ignored.
     */
    void addFromText(RelaxBean relaxBean, SAtsBean.Result result) {
        if (relaxBean == null) return;
        relaxBean.asrSid = result.asrSid;
        relaxBean.seq = result.seq;
        relaxBean.isLast = result.isLast;
        // Type 1 only for a final result in the target language, 2 for everything else, including
        // every partial.
        relaxBean.type = result.isLast ? (result.from == tempLanguageToId ? 1 : 2) : 2;
        // Empty text keeps the earlier text, so a blank update does not erase what was shown.
        if (!TextUtils.isEmpty(result.text)) {
            relaxBean.text = result.text;
        }
        relaxBean.langId = result.to;
        relaxBean.languageTo = toLanguage;
        relaxBean.languageFromId = result.from;
        relaxBean.languageFrom = fromLanguage;
        relaxBean.time = YJDateUtils.getNowTimeString("HH:mm:ss");
        relaxBean.offset = result.offset;
        relaxBean.duration = result.duration;
        addFromData(relaxBean);
    }

    /**
     * Upserts into the from list, recreating it if it was set to null, then notifies the UI.
     */
    private void addFromData(RelaxBean relaxBean) {
        if (relaxBean == null) {//数据不合法
            return;
        }
        if (fromList == null) {
            fromList = new ArrayList<>();
        }
        updateData(fromList, relaxBean);
        if (mRelaxTransBack != null) {
            mRelaxTransBack.addFromData(relaxBean);//添加更新数据
        }
    }

    private void addToData(RelaxBean relaxBean) {
        if (relaxBean == null) {//数据不合法
            return;
        }
        if (toList == null) {
            toList = new ArrayList<>();
        }
        updateData(toList, relaxBean);
        if (mRelaxTransBack != null) {
            mRelaxTransBack.addToData(relaxBean);//添加更新数据
        }
    }


    /**
     * Upserts by sentence id: a matching item gets every field copied in, so a bean the UI already
     * holds stays the same object; items with an empty id are skipped. Otherwise the bean is
     * appended, dropping the oldest when 30 are held, for example a 30-item list stays at 30.
     */
    public void updateData(List<RelaxBean> list, RelaxBean relaxBean) {
        if (relaxBean == null) return;
        if (list.size() > 0) {
            for (RelaxBean item : list) {
                if (TextUtils.isEmpty(item.asrSid)) {
                    continue;
                }
                if ((item.asrSid.equals(relaxBean.asrSid))) {
                    item.text = relaxBean.text;
                    item.seq = relaxBean.seq;
                    item.isLast = relaxBean.isLast;
                    item.type = relaxBean.type;
                    item.langId = relaxBean.langId;
                    item.languageTo = relaxBean.languageTo;
                    item.languageFromId = relaxBean.languageFromId;
                    item.languageFrom = relaxBean.languageFrom;
                    item.time = relaxBean.time;
                    item.offset = relaxBean.offset;
                    item.duration = relaxBean.duration;
                    item.asrSid = relaxBean.asrSid;
                    return;
                }
            }
        }
        // Caps each list at 30 items; the oldest sentence is removed first.
        if (list.size() >= 30) {
            list.remove(0);
        }
        list.add(relaxBean);
    }

    /**
     * Unlike addFromText this always marks the bean final and has no null check; type is 1 when
     * the result's target language is the configured target, otherwise 2.
     */
    void addToText(RelaxBean relaxBean, SAtsBean.Result result) {
        relaxBean.asrSid = result.asrSid;
        relaxBean.seq = result.seq;
        relaxBean.type = result.to == tempLanguageToId ? 1 : 2;
        if (!TextUtils.isEmpty(result.text)) {
            relaxBean.text = result.text;
        }
        relaxBean.langId = result.to;
        relaxBean.isLast = true;
        relaxBean.languageTo = toLanguage;
        relaxBean.languageFromId = result.from;
        relaxBean.languageFrom = fromLanguage;
        relaxBean.time = YJDateUtils.getNowTimeString("HH:mm:ss");
        relaxBean.offset = result.offset;
        relaxBean.duration = result.duration;
        addToData(relaxBean);
    }

    /**
     * Returns the from-side bean with this sentence id, or a new bean that is not added to the
     * list until addFromData stores it.
     */
    private synchronized RelaxBean getTextBean(String asrSid) {
        if (fromList == null || fromList.size() == 0) {
            return newRelaxBean(asrSid);
        }
        RelaxBean relaxBean = queryRelaxBean(fromList, asrSid);
        if (relaxBean != null) {
            return relaxBean;
        }
        return newRelaxBean(asrSid);
    }

    /**
     * Returns the first bean in list order whose sentence id equals the one given.
     */
    private RelaxBean queryRelaxBean(List<RelaxBean> list, String asrSid) {
        if (list == null) return null;
        for (RelaxBean relaxBean : list) {
            if (relaxBean.asrSid.equals(asrSid)) {
                return relaxBean;
            }
        }
        return null;
    }

    /**
     * The new bean carries only the sentence id; its other fields are filled by the caller.
     */
    RelaxBean newRelaxBean(String asrSid) {
        RelaxBean relaxBean = new RelaxBean();
        relaxBean.asrSid = asrSid;
        LogHelper.writeLog(TAG, "relaxBean=" + relaxBean);
        return relaxBean;
    }

    /**
     * Same lookup as getTextBean, against the to-side list.
     */
    private synchronized RelaxBean getTransBean(String asrSid) {
        if (toList == null || toList.size() == 0) {
            return newRelaxBean(asrSid);
        }
        RelaxBean relaxBean = queryRelaxBean(toList, asrSid);
        if (relaxBean != null) {
            return relaxBean;
        }
        return newRelaxBean(asrSid);
    }


    private void setXmlFileTransPath(String mTalkXmlFilePath) {
        this.mTalkXmlFilePath = mTalkXmlFilePath;
    }

    /**
     * The record title is fixed from the current time at the first saved sentence and reused until
     * restartAudio clears it; each saved bean carries the audio time so far and the translation
     * text.
     */
    public void addTalkTransBean(RelaxBean relaxBean, SAtsBean.Result result) {//添加bean
        if (TextUtils.isEmpty(talkXmlName)) {
            talkXmlName = "" + YJDateUtils.getNowTime();
        }
        if (relaxBean == null) {
            return;
        }
        relaxBean.setEndTime(AudioFileManager.getInstance().getTimeTotal());
        relaxBean.toText = result.text;
        saveDB(talkXmlName, relaxBean);
    }

    /**
     * Builds the XML path in the device's transcript folder from the title plus a number from 1000
     * to 9999 and ".xml"; for example title T with nextInt returning 2345 gives T3345.xml.
     * mTalkXmlFileName keeps the title without the suffix.
     */
    private void setXmlFileName(String mTalkXmlFileName) {
        Random random = new Random();
        String newFileName = mTalkXmlFileName + (random.nextInt(9000) + 1000) + ".xml";
        String path = FileManager.getInstance().getTalkTransXmlPath(AppStore.getInstance().getDeviceId());
        String filePath = FileManager.getInstance().getFilePath(path, newFileName);
        setXmlFileTransPath(filePath);
        this.mTalkXmlFileName = mTalkXmlFileName;
    }

    /**
     * The first call creates and inserts the record row from this bean and the XML path; every
     * call then appends the bean to the XML. Errors are printed and do not stop the session.
     */
    private void saveDB(String recordTitle, RelaxBean relaxBean) {
        if (relaxBean == null) {
            return;
        }
        try {
            // Marked saved before the insert, so later sentences only append to the XML.
            if (!isXmlSave) {//创建初始数据
                isXmlSave = true;
                setXmlFileName(recordTitle);
                transTable = new RecordTable();
                transTable.nikeName = AppStore.getInstance().getDeviceId();
                try {
                    transTable.createTime = YJDateUtils.getNowTimeString();
                    transTable.recordTitle = recordTitle;
                    transTable.xmlPath = mTalkXmlFilePath;
                    transTable.languageTo = relaxBean.languageTo;
                    transTable.languageToId = relaxBean.langId;
                    transTable.describe = relaxBean.toText;
                    // nikeName first gets the device id and is then overwritten with the sentence
                    // text, so the row holds the first sentence's text.
                    transTable.nikeName = relaxBean.text;
                    transTable.languageFrom = relaxBean.languageFrom;
                    transTable.languageFromId = relaxBean.languageFromId;
                    transTable.recordType = RecordDbHelper.RecordEnum.VALUE_RELAX.getValue();
                    transTable.audioFile = AudioFileManager.getInstance().getFilePath() + "/" + filename;
                    YLog.e("identifier:" + transTable.toString());
                    RecordDbHelper.getInstance().put(transTable);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Reset so the next sentence tries to create the row again.
                    isXmlSave = false;
                }
            }
            try {
                // The first write of a record deletes any file already at the path, so the
                // transcript starts empty.
                if (XmlFile == null) {
                    XmlFile = new File(mTalkXmlFilePath);
                    if (XmlFile.exists()) {
                        XmlFile.delete();
                    }
                }
                onWriteFile(relaxBean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Serializes the bean to JSON with fastjson and hands it to Dom4jManager to add to the
     * transcript at the current path.
     */
    public void onWriteFile(RelaxBean relaxBean) {
        Dom4jManager.getInstance().onWriteTalkTransXml(mTalkXmlFilePath, JSONObject.toJSONString(relaxBean));
    }

    /**
     * Public full stop of audio: besides what stopPlaying does, it ends engine TTS and drops every
     * pending request.
     */
    public void stopPlay() {
        suppressCurrentPlayback();
        isPlaying = false;
        TransHelperV3.getInstance().onTtsEnd();
        OnlineExoPlayerManager.getInstance().stop();
        TTsTrackManager.getInstance().stop();
        if (playTimeOut != null) {
            HandlerUtils.getInstance().remove(playTimeOut);
        }
        if (mRelaxTransBack != null) {
            mRelaxTransBack.playRelaxStopBean();
        }
        clearDeferredPlaybackRequests();
    }

    /**
     * Replaces any earlier URL for the same key.
     */
    private void addMp3List(String item, String seq) {
        mp3Maps.put(seq, item);
    }

    /**
     * Takes the from-side duration, then the to-side one, and returns it divided by 10000 when it
     * exceeds 10000, otherwise 10000. Example: 35000000 gives 3500, while 8000 on both sides gives
     * 10000.
     */
    private long getDuration(String asrSid) {
        RelaxBean relaxBean = getTextBean(asrSid);
        if (relaxBean != null && relaxBean.duration > DEFAULT_PLAYBACK_DURATION_MS) {
            return (relaxBean.duration / 10000L);
        }
        relaxBean = getTransBean(asrSid);
        if (relaxBean != null && relaxBean.duration > DEFAULT_PLAYBACK_DURATION_MS) {
            return (relaxBean.duration) / 10000L;
        }
        return DEFAULT_PLAYBACK_DURATION_MS;
    }

    /**
     * Length of the buffered chunk audio for this sentence as reported by TTsTrackManager, or 0
     * when the sentence id is empty.
     */
    private long getCachedPlaybackDuration(String asrSid) {
        String seq = buildRelaxTtsSeq(asrSid);
        if (TextUtils.isEmpty(seq)) {
            return 0L;
        }
        return TTsTrackManager.getInstance().getCachedAudioDurationMs(seq);
    }

    /**
     * The sentence id is not used: every URL playback gets 10000 + max(1500, min(3000, 5000)) =
     * 13000 ms before the timeout ends it as if finished.
     */
    private long getPlayTimeoutMillis(String asrSid) {
        // MP3 链路使用默认时长加容差作为超时
        long duration = DEFAULT_PLAYBACK_DURATION_MS;
        long tolerance = Math.max(1500L, Math.min(3000L, duration / 2));
        return duration + tolerance;
    }

    /**
     * A positive override is the duration; otherwise the larger of getDuration and the cached
     * length. With neither an override nor a cached length, d = 10000 becomes 20000, tolerance
     * min(8000, 10000) = 8000, timeout 28000. Otherwise tolerance is clamped to 1500 to 3000:
     * override 2000 gives 3500, cached 4000 with getDuration 10000 gives 13000.
     */
    private long getPlayTimeoutMillis(String asrSid, long durationOverrideMillis) {
        long cachedDuration = getCachedPlaybackDuration(asrSid);
        boolean hasDurationOverride = durationOverrideMillis > 0L;
        long duration = hasDurationOverride ? durationOverrideMillis : Math.max(getDuration(asrSid), cachedDuration);
        if (duration <= 0) {
            duration = DEFAULT_PLAYBACK_DURATION_MS;
        }
        if (!hasDurationOverride && cachedDuration <= 0L) {
            duration = Math.max(duration, DEFAULT_PLAYBACK_DURATION_MS) * STREAM_TTS_DURATION_SCALE;
            long fallbackTolerance = Math.max(4000L, Math.min(8000L, duration / 2));
            return Math.max(STREAM_TTS_MIN_TIMEOUT_MS, duration + fallbackTolerance);
        }
        long tolerance = Math.max(1500L, Math.min(3000L, duration / 2));
        return duration + tolerance;
    }

    public void toItemPlay(String path, String asrSid) {
        toPlay(path, asrSid, true);
    }

    /**
     * Removes the suppression keys of a sentence and its built seq so a manual replay of a stopped
     * sentence is not dropped.
     */
    public void preparePlay(String asrSid) {
        String seq = buildRelaxTtsSeq(asrSid);
        clearSuppressedPlayback(asrSid, seq);
    }

    public void toPlaySTts(String asrSid, boolean isReStart) {
        toPlaySTts(asrSid, isReStart, 0L);
    }

    /**
     * An explicit duration above 0 replaces the estimated duration when the timeout is computed.
     */
    public void toPlaySTts(String asrSid, boolean isReStart, long explicitDurationMs) {
        enqueuePlaybackRequest(asrSid, () -> startTtsPlaybackImmediately(asrSid, isReStart, explicitDurationMs));
    }

    /**
     * 准备播放路由、播放会话和超时，并标记为播放中。
     */
    public void prepareTtsPlaybackState(String asrSid, boolean isReStart, long explicitDurationMs) {
        try {
            preparePlaybackRouteIfNeeded();
            prepareOpusAudioTrackPlayback();
            // Beginning the session makes this sentence current and removes its suppression keys,
            // so its chunks play again.
            PlaybackSessionStart playbackSessionStart = beginPlaybackSession(asrSid, buildRelaxTtsSeq(asrSid));
            isPlaying = true;
            long currentSessionId = playbackSessionStart.sessionId;
            if (playTimeOut != null) {
                HandlerUtils.getInstance().remove(playTimeOut);
            }
            // The timeout is bound to this session id, so a timeout left from an older session
            // finds itself not current and does nothing.
            playTimeOut = createPlayTimeoutRunnable(asrSid, isReStart, currentSessionId, false);
            long playTimeout = getPlayTimeoutMillis(asrSid, explicitDurationMs);
            LogHelper.writeLog(TAG, "playTimeoutMillis:" + playTimeout);
            if (playTimeout > 0) {
                HandlerUtils.getInstance().postDelayed(playTimeOut, playTimeout);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void toPlay(String path, String asrSid, boolean isReStart) {
        enqueuePlaybackRequest(asrSid, () -> startMp3PlaybackImmediately(path, asrSid, isReStart));
    }

    /**
     * Prepares the route, session and timeout, then plays the buffered chunks for the sentence's
     * seq after prepareReplay.
     */
    private void startTtsPlaybackImmediately(String asrSid, boolean isReStart, long explicitDurationMs) {
        try {
            prepareTtsPlaybackState(asrSid, isReStart, explicitDurationMs);
            String seq = buildRelaxTtsSeq(asrSid);
            TTsTrackManager.getInstance().prepareReplay(seq);
            TTsTrackManager.getInstance().playTTs(seq, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * URL playback under a new session: the player is stopped, the fixed timeout posted, a
     * listener installed and the URL started on the handler.
     */
    private void startMp3PlaybackImmediately(String path, String asrSid, boolean isReStart) {
        try {
            preparePlaybackRouteIfNeeded();
            PlaybackSessionStart playbackSessionStart = beginPlaybackSession(asrSid, buildRelaxTtsSeq(asrSid));
            isPlaying = true;
            long currentSessionId = playbackSessionStart.sessionId;
            if (playTimeOut != null) {
                HandlerUtils.getInstance().remove(playTimeOut);
            }
            // URL timeouts clear isPlaying before ending the session, since no stream end callback
            // will do so.
            playTimeOut = createPlayTimeoutRunnable(asrSid, isReStart, currentSessionId, true);
            OnlineExoPlayerManager.getInstance().stop();
            long playTimeout = getPlayTimeoutMillis(asrSid);
            LogHelper.writeLog(TAG, "playTimeoutMillis:" + playTimeout);
            if (playTimeout > 0) {
                HandlerUtils.getInstance().postDelayed(playTimeOut, playTimeout);
            }
            // Every callback first checks the session id, so events from a player session that was
            // replaced or stopped are ignored.
            OnlineExoPlayerManager.getInstance().setPlayerFinishListener(new OnlineExoPlayerManager.PlayerFinishListener() {
                @Override
                public void onStart() {
                    super.onStart();
                    if (!isCurrentPlaySession(currentSessionId)) {
                        return;
                    }
                    handlePlaybackStarted(currentSessionId, asrSid, buildRelaxTtsSeq(asrSid));
                }

                @Override
                public void onFinish() {
                    if (!isCurrentPlaySession(currentSessionId)) {
                        return;
                    }
                    super.onFinish();
                    HandlerUtils.getInstance().remove(playTimeOut);
                    LogHelper.writeLog(TAG, "onFinish");
                    isPlaying = false;
                    playBack(asrSid, isReStart, currentSessionId);
                }

                @Override
                public void onPlaying() {
                    super.onPlaying();
                    if (!isCurrentPlaySession(currentSessionId)) {
                        return;
                    }
                }

                @Override
                public void onError() {
                    if (!isCurrentPlaySession(currentSessionId)) {
                        return;
                    }
                    super.onError();
                    HandlerUtils.getInstance().remove(playTimeOut);
                    // A failed URL is forgotten so a replay does not reuse it.
                    mp3Maps.remove(asrSid);
                    isPlaying = false;
                    playBack(asrSid, isReStart, currentSessionId);
                }
            });
            // Starting is posted rather than done inline, and skipped if the session was replaced
            // before the post runs.
            HandlerUtils.getInstance().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isCurrentPlaySession(currentSessionId)) {
                        return;
                    }
                    OnlineExoPlayerManager.getInstance().start(path);
                }
            }, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ends a session by id; the row highlight is cleared only if it was the highlighted one, and
     * only the current session clears isPlaying and drains the next request.
     */
    private void playBack(String asrSid, boolean autoStart, long sessionId) {
        String seq = buildRelaxTtsSeq(asrSid);
        PlaybackSessionFinish playbackSessionFinish = finishPlaybackSession(sessionId, asrSid, seq);
        completePlaybackFlow(playbackSessionFinish);
        if (playbackSessionFinish != null && playbackSessionFinish.wasCurrent) {
            isPlaying = false;
            drainDeferredPlaybackRequests();
        }
    }

    /**
     * Chunk playback end reports only a seq, so the session is found by seq or derived sentence
     * id; the work is posted to the handler like the start event.
     */
    private void handleTtsPlaybackEnd(String seq) {
        if (TextUtils.isEmpty(seq)) {
            return;
        }
        HandlerUtils.getInstance().post(new Runnable() {
            @Override
            public void run() {
                String normalizedSeq = normalizeRelaxPlaySeq(seq);
                String normalizedAsrSid = normalizeAsrSid("", normalizedSeq);
                PlaybackSessionFinish playbackSessionFinish = finishPlaybackSession(0L, normalizedAsrSid, normalizedSeq);
                completePlaybackFlow(playbackSessionFinish);
                if (playbackSessionFinish != null && playbackSessionFinish.wasCurrent) {
                    isPlaying = false;
                    drainDeferredPlaybackRequests();
                }
            }
        });
    }

    /**
     * Chunk playback start reports only a seq; session 0 lets activatePlaybackSession find or
     * create the session by key.
     */
    private void handleTtsPlaybackStart(String seq) {
        if (TextUtils.isEmpty(seq)) {
            return;
        }
        HandlerUtils.getInstance().post(new Runnable() {
            @Override
            public void run() {
                String normalizedSeq = normalizeRelaxPlaySeq(seq);
                String normalizedAsrSid = normalizeAsrSid("", normalizedSeq);
                handlePlaybackStarted(0L, normalizedAsrSid, normalizedSeq);
            }
        });
    }

    /**
     * Timeout handler bound to one session; it does nothing once another session is current.
     */
    private Runnable createPlayTimeoutRunnable(String asrSid, boolean autoStart, long sessionId, boolean shouldCompletePlaybackImmediately) {
        return new Runnable() {
            @Override
            public void run() {
                if (!isCurrentPlaySession(sessionId)) {
                    return;
                }
                // True only for URL playback, where no end callback will clear isPlaying.
                if (shouldCompletePlaybackImmediately) {
                    isPlaying = false;
                }
                playBack(asrSid, autoStart, sessionId);
            }
        };
    }

    /**
     * Opens a numbered session and makes it current; for example a counter at 4 gives session 5.
     * An empty seq is rebuilt from the sentence id.
     */
    private PlaybackSessionStart beginPlaybackSession(String asrSid, String seq) {
        synchronized (playbackStateLock) {
            String normalizedSeq = normalizeRelaxPlaySeq(seq);
            if (TextUtils.isEmpty(normalizedSeq)) {
                normalizedSeq = buildRelaxTtsSeq(asrSid);
            }
            long sessionId = ++playSessionId;
            PlaybackSessionRecord playbackSessionRecord = new PlaybackSessionRecord(sessionId, asrSid, normalizedSeq);
            playbackSessions.put(sessionId, playbackSessionRecord);
            currentPlayingSessionId = sessionId;
            currentPlayingAsrSid = asrSid;
            currentPlayingSeq = normalizedSeq;
            clearSuppressedPlaybackLocked(asrSid, normalizedSeq);
            return new PlaybackSessionStart(sessionId, "", asrSid, normalizedSeq);
        }
    }

    /**
     * Highlights the newly started sentence and clears the highlight of the previous one if it was
     * a different sentence.
     */
    private void handlePlaybackStarted(long sessionId, String asrSid, String seq) {
        PlaybackSessionStart playbackSessionStart = activatePlaybackSession(sessionId, asrSid, seq);
        if (playbackSessionStart == null || mRelaxTransBack == null || TextUtils.isEmpty(playbackSessionStart.asrSid)) {
            return;
        }
        if (!TextUtils.isEmpty(playbackSessionStart.previousUiAsrSid)
                && !TextUtils.equals(playbackSessionStart.previousUiAsrSid, playbackSessionStart.asrSid)) {
            mRelaxTransBack.playRelaxStopBean(playbackSessionStart.previousUiAsrSid);
        }
        mRelaxTransBack.playRelaxBean(playbackSessionStart.asrSid, true);
    }

    /**
     * Finds the session by id or key, then tries the current session, then creates one for audio
     * that started without being scheduled; a finished session is not revived. The session becomes
     * the started one and the previous one loses its highlight.
     */
    private PlaybackSessionStart activatePlaybackSession(long sessionId, String asrSid, String seq) {
        synchronized (playbackStateLock) {
            PlaybackSessionRecord playbackSessionRecord = findPlaybackSessionLocked(sessionId, asrSid, seq);
            if (playbackSessionRecord == null) {
                playbackSessionRecord = fallbackToCurrentPlaybackSessionLocked(sessionId, asrSid, seq);
            }
            if (playbackSessionRecord == null) {
                playbackSessionRecord = createPlaybackSessionFromStartLocked(sessionId, asrSid, seq);
            }
            if (playbackSessionRecord == null || playbackSessionRecord.finished) {
                return null;
            }
            String previousUiAsrSid = startedPlayingAsrSid;
            // A repeated start for the session already highlighted returns an empty previous id,
            // so nothing is stopped and the row is highlighted again.
            if (playbackSessionRecord.sessionId == startedPlayingSessionId
                    && TextUtils.equals(playbackSessionRecord.asrSid, startedPlayingAsrSid)
                    && TextUtils.equals(playbackSessionRecord.seq, startedPlayingSeq)
                    && playbackSessionRecord.started
                    && playbackSessionRecord.uiActive) {
                return new PlaybackSessionStart(playbackSessionRecord.sessionId, "", playbackSessionRecord.asrSid, playbackSessionRecord.seq);
            }
            PlaybackSessionRecord previousPlayback = playbackSessions.get(startedPlayingSessionId);
            if (previousPlayback != null) {
                previousPlayback.uiActive = false;
            }
            playbackSessionRecord.started = true;
            playbackSessionRecord.finished = false;
            playbackSessionRecord.uiActive = true;
            startedPlayingSessionId = playbackSessionRecord.sessionId;
            startedPlayingAsrSid = playbackSessionRecord.asrSid;
            startedPlayingSeq = playbackSessionRecord.seq;
            return new PlaybackSessionStart(playbackSessionRecord.sessionId, previousUiAsrSid, playbackSessionRecord.asrSid, playbackSessionRecord.seq);
        }
    }

    /**
     * Removes the session and clears whichever trackers pointed at it; an unknown session returns
     * matched false, so no highlight is cleared and nothing is drained.
     */
    private PlaybackSessionFinish finishPlaybackSession(long sessionId, String asrSid, String seq) {
        synchronized (playbackStateLock) {
            PlaybackSessionRecord playbackSessionRecord = removePlaybackSessionLocked(sessionId, asrSid, seq);
            if (playbackSessionRecord == null) {
                return new PlaybackSessionFinish(sessionId, asrSid, false, false, false);
            }
            playbackSessionRecord.finished = true;
            // Both flags are read before the trackers are cleared below.
            boolean wasCurrent = playbackSessionRecord.sessionId == currentPlayingSessionId;
            boolean wasStartedUi = playbackSessionRecord.sessionId == startedPlayingSessionId
                    && playbackSessionRecord.started
                    && playbackSessionRecord.uiActive;
            if (wasCurrent) {
                currentPlayingSessionId = 0;
                currentPlayingAsrSid = null;
                currentPlayingSeq = null;
            }
            if (playbackSessionRecord.sessionId == startedPlayingSessionId) {
                startedPlayingSessionId = 0;
                startedPlayingAsrSid = null;
                startedPlayingSeq = null;
            }
            playbackSessionRecord.uiActive = false;
            return new PlaybackSessionFinish(playbackSessionRecord.sessionId, playbackSessionRecord.asrSid, true, wasStartedUi, wasCurrent);
        }
    }

    /**
     * Removes by id when given, otherwise by seq or sentence id using the same matching as
     * findPlaybackSessionLocked.
     */
    private PlaybackSessionRecord removePlaybackSessionLocked(long sessionId, String asrSid, String seq) {
        if (sessionId > 0) {
            PlaybackSessionRecord playbackSessionRecord = playbackSessions.remove(sessionId);
            if (playbackSessionRecord != null) {
                return playbackSessionRecord;
            }
        }
        PlaybackSessionRecord playbackSessionRecord = findPlaybackSessionLocked(sessionId, asrSid, seq);
        if (playbackSessionRecord == null) {
            return null;
        }
        playbackSessions.remove(playbackSessionRecord.sessionId);
        return playbackSessionRecord;
    }

    /**
     * An id above 0 is looked up directly; otherwise, or if absent, all sessions matching the
     * normalized seq or canonical sentence id are scanned and the highest id wins, for example
     * sessions 3 and 7 for one sentence return 7.
     */
    private PlaybackSessionRecord findPlaybackSessionLocked(long sessionId, String asrSid, String seq) {
        if (sessionId > 0) {
            PlaybackSessionRecord playbackSessionRecord = playbackSessions.get(sessionId);
            if (playbackSessionRecord != null) {
                return playbackSessionRecord;
            }
        }
        String normalizedSeq = normalizeRelaxPlaySeq(seq);
        String normalizedAsrSid = normalizeAsrSid(asrSid, normalizedSeq);
        PlaybackSessionRecord matchedPlaybackSession = null;
        long matchedSessionId = -1;
        for (PlaybackSessionRecord playbackSessionRecord : playbackSessions.values()) {
            if (playbackSessionRecord == null) {
                continue;
            }
            boolean sameSeq = !TextUtils.isEmpty(normalizedSeq) && TextUtils.equals(playbackSessionRecord.seq, normalizedSeq);
            boolean sameAsrSid = !TextUtils.isEmpty(normalizedAsrSid)
                    && isSameRelaxAsrSid(playbackSessionRecord.asrSid, normalizedAsrSid);
            if (!sameSeq && !sameAsrSid) {
                continue;
            }
            if (playbackSessionRecord.sessionId > matchedSessionId) {
                matchedSessionId = playbackSessionRecord.sessionId;
                matchedPlaybackSession = playbackSessionRecord;
            }
        }
        return matchedPlaybackSession;
    }

    /**
     * Accepts the current session if its id, seq or sentence id matches, or when the caller gave
     * no id, seq or sentence id at all; otherwise returns null.
     */
    private PlaybackSessionRecord fallbackToCurrentPlaybackSessionLocked(long sessionId, String asrSid, String seq) {
        PlaybackSessionRecord playbackSessionRecord = playbackSessions.get(currentPlayingSessionId);
        if (playbackSessionRecord == null) {
            return null;
        }
        if (sessionId > 0 && playbackSessionRecord.sessionId == sessionId) {
            return playbackSessionRecord;
        }
        String normalizedSeq = normalizeRelaxPlaySeq(seq);
        String normalizedAsrSid = normalizeAsrSid(asrSid, normalizedSeq);
        if (!TextUtils.isEmpty(normalizedSeq) && TextUtils.equals(playbackSessionRecord.seq, normalizedSeq)) {
            return playbackSessionRecord;
        }
        if (!TextUtils.isEmpty(normalizedAsrSid) && isSameRelaxAsrSid(playbackSessionRecord.asrSid, normalizedAsrSid)) {
            return playbackSessionRecord;
        }
        return TextUtils.isEmpty(normalizedSeq) && TextUtils.isEmpty(normalizedAsrSid) && sessionId == 0 ? playbackSessionRecord : null;
    }

    /**
     * Creates a session for audio that started without being scheduled; returns null when there is
     * no key, or when the sentence was suppressed so stopped audio is not revived.
     */
    private PlaybackSessionRecord createPlaybackSessionFromStartLocked(long sessionId, String asrSid, String seq) {
        String normalizedSeq = normalizeRelaxPlaySeq(seq);
        String normalizedAsrSid = normalizeAsrSid(asrSid, normalizedSeq);
        if (TextUtils.isEmpty(normalizedAsrSid) && TextUtils.isEmpty(normalizedSeq)) {
            return null;
        }
        if (containsSuppressedPlaybackLocked(normalizedAsrSid, normalizedSeq)) {
            return null;
        }
        if (TextUtils.isEmpty(normalizedSeq)) {
            normalizedSeq = buildRelaxTtsSeq(normalizedAsrSid);
        }
        // A given id is kept and the counter raised to it so later ids stay larger; with id 0 the
        // next counter value is used, for example counter 7 gives 8.
        long actualSessionId = sessionId > 0 ? sessionId : ++playSessionId;
        if (actualSessionId > playSessionId) {
            playSessionId = actualSessionId;
        }
        PlaybackSessionRecord playbackSessionRecord = new PlaybackSessionRecord(actualSessionId, normalizedAsrSid, normalizedSeq);
        playbackSessions.put(actualSessionId, playbackSessionRecord);
        currentPlayingSessionId = actualSessionId;
        currentPlayingAsrSid = normalizedAsrSid;
        currentPlayingSeq = normalizedSeq;
        clearSuppressedPlaybackLocked(normalizedAsrSid, normalizedSeq);
        LogHelper.writeLog(TAG, "fallback create playback session, sessionId=" + actualSessionId
                + ", asrSid=" + normalizedAsrSid + ", seq=" + normalizedSeq);
        return playbackSessionRecord;
    }

    /**
     * Clears the row highlight only for a matched session that was highlighted.
     */
    private void completePlaybackFlow(PlaybackSessionFinish playbackSessionFinish) {
        if (playbackSessionFinish == null || !playbackSessionFinish.matched || TextUtils.isEmpty(playbackSessionFinish.asrSid)) {
            return;
        }
        if (playbackSessionFinish.stopUi && mRelaxTransBack != null) {
            mRelaxTransBack.playRelaxStopBean(playbackSessionFinish.asrSid);
        }
    }

    /**
     * After suppressCurrentPlayback the current id is 0, so every callback holding an earlier
     * session id fails this check.
     */
    private boolean isCurrentPlaySession(long sessionId) {
        synchronized (playbackStateLock) {
            return currentPlayingSessionId == sessionId;
        }
    }

    /**
     * Both getters report the sentence whose audio actually started, or an empty string when none
     * is playing.
     */
    public String getCurrentPlayingAsrSid() {
        synchronized (playbackStateLock) {
            return TextUtils.isEmpty(startedPlayingAsrSid) ? "" : startedPlayingAsrSid;
        }
    }

    public String getCurrentPlayingSeq() {
        synchronized (playbackStateLock) {
            return TextUtils.isEmpty(startedPlayingSeq) ? "" : startedPlayingSeq;
        }
    }

    /**
     * Drops the current and started sessions and resets both trackers without marking their keys
     * suppressed.
     */
    private void clearCurrentPlayback() {
        synchronized (playbackStateLock) {
            playbackSessions.remove(currentPlayingSessionId);
            currentPlayingSessionId = 0;
            currentPlayingAsrSid = null;
            currentPlayingSeq = null;
            if (startedPlayingSessionId != 0) {
                playbackSessions.remove(startedPlayingSessionId);
            }
            startedPlayingSessionId = 0;
            startedPlayingAsrSid = null;
            startedPlayingSeq = null;
        }
    }

    /**
     * Marks the keys of the current and started sentences as suppressed, forgets every session and
     * resets both trackers, so all pending timeouts and player callbacks become stale.
     */
    private void suppressCurrentPlayback() {
        synchronized (playbackStateLock) {
            markSuppressedPlaybackLocked(currentPlayingAsrSid, currentPlayingSeq);
            if (startedPlayingSessionId != currentPlayingSessionId) {
                markSuppressedPlaybackLocked(startedPlayingAsrSid, startedPlayingSeq);
            }
            playbackSessions.clear();
            currentPlayingSessionId = 0;
            playSessionId++;
            currentPlayingAsrSid = null;
            currentPlayingSeq = null;
            startedPlayingSessionId = 0;
            startedPlayingAsrSid = null;
            startedPlayingSeq = null;
        }
    }

    private boolean shouldSuppressPlayback(String asrSid, String seq) {
        synchronized (playbackStateLock) {
            return containsSuppressedPlaybackLocked(asrSid, seq);
        }
    }

    private void clearSuppressedPlayback(String asrSid, String seq) {
        synchronized (playbackStateLock) {
            clearSuppressedPlaybackLocked(asrSid, seq);
        }
    }

    /**
     * A key matches if either the normalized seq or the sentence id, derived from the seq when
     * empty, is in the set; both kinds share one set.
     */
    private boolean containsSuppressedPlaybackLocked(String asrSid, String seq) {
        String normalizedSeq = normalizeRelaxPlaySeq(seq);
        String normalizedAsrSid = normalizeAsrSid(asrSid, normalizedSeq);
        return (!TextUtils.isEmpty(normalizedSeq) && suppressedPlaybackKeys.contains(normalizedSeq))
                || (!TextUtils.isEmpty(normalizedAsrSid) && suppressedPlaybackKeys.contains(normalizedAsrSid));
    }

    /**
     * Empty keys are never added, so an empty seq or id can not suppress every sentence.
     */
    private void markSuppressedPlaybackLocked(String asrSid, String seq) {
        String normalizedSeq = normalizeRelaxPlaySeq(seq);
        String normalizedAsrSid = normalizeAsrSid(asrSid, normalizedSeq);
        if (!TextUtils.isEmpty(normalizedSeq)) {
            suppressedPlaybackKeys.add(normalizedSeq);
        }
        if (!TextUtils.isEmpty(normalizedAsrSid)) {
            suppressedPlaybackKeys.add(normalizedAsrSid);
        }
    }

    private void clearSuppressedPlaybackLocked(String asrSid, String seq) {
        String normalizedSeq = normalizeRelaxPlaySeq(seq);
        String normalizedAsrSid = normalizeAsrSid(asrSid, normalizedSeq);
        if (!TextUtils.isEmpty(normalizedSeq)) {
            suppressedPlaybackKeys.remove(normalizedSeq);
        }
        if (!TextUtils.isEmpty(normalizedAsrSid)) {
            suppressedPlaybackKeys.remove(normalizedAsrSid);
        }
    }

    /**
     * Buffer key for a sentence: the relax mode name, "_" and the sentence id; empty for an empty
     * id.
     */
    private String buildRelaxTtsSeq(String asrSid) {
        if (TextUtils.isEmpty(asrSid)) {
            return "";
        }
        return Fmodule.RELAX.getModeName() + "_" + asrSid;
    }

    /**
     * Removes every "_mp3" in the seq; null or empty gives an empty string.
     */
    private String normalizeRelaxPlaySeq(String seq) {
        if (TextUtils.isEmpty(seq)) {
            return "";
        }
        return seq.replace("_mp3", "");
    }

    /**
     * A given sentence id wins; otherwise the id is the seq without one leading relax mode prefix,
     * or the whole seq if it has no such prefix or is only the prefix.
     */
    private String normalizeAsrSid(String asrSid, String normalizedSeq) {
        if (!TextUtils.isEmpty(asrSid)) {
            return asrSid;
        }
        if (TextUtils.isEmpty(normalizedSeq)) {
            return "";
        }
        String prefix = Fmodule.RELAX.getModeName() + "_";
        if (normalizedSeq.startsWith(prefix) && normalizedSeq.length() > prefix.length()) {
            return normalizedSeq.substring(prefix.length());
        }
        return normalizedSeq;
    }

    /**
     * Compares ids after stripping prefixes; empty ids never match.
     */
    private boolean isSameRelaxAsrSid(String left, String right) {
        String normalizedLeft = canonicalRelaxAsrSid(left);
        String normalizedRight = canonicalRelaxAsrSid(right);
        return !TextUtils.isEmpty(normalizedLeft) && TextUtils.equals(normalizedLeft, normalizedRight);
    }

    /**
     * Removes "_mp3", then keeps stripping leading relax and talk-trans mode prefixes until none
     * is left.
     */
    private String canonicalRelaxAsrSid(String asrSid) {
        if (TextUtils.isEmpty(asrSid)) {
            return "";
        }
        String normalized = normalizeRelaxPlaySeq(asrSid);
        String[] prefixes = new String[]{
                Fmodule.RELAX.getModeName() + "_",
                Fmodule.TALK_TRANS.getModeName() + "_"
        };
        // Repeats until a pass removes nothing, so a talk-trans prefix followed by a relax prefix
        // before the id reduces to the bare id; a value that is only a prefix is left as is.
        boolean changed = true;
        while (changed) {
            changed = false;
            for (String prefix : prefixes) {
                if (normalized.startsWith(prefix) && normalized.length() > prefix.length()) {
                    normalized = normalized.substring(prefix.length());
                    changed = true;
                }
            }
        }
        return normalized;
    }

    /**
     * Uses the result's sentence id, or derives one from its normalized seq; null gives an empty
     * string.
     */
    private String getResultAsrSid(SAtsBean.Result result) {
        if (result == null) {
            return "";
        }
        if (!TextUtils.isEmpty(result.asrSid)) {
            return result.asrSid;
        }
        return normalizeAsrSid("", normalizeRelaxPlaySeq(result.seq));
    }

    /**
     * @param audioRecorderMode true 时保存为 .opus，否则保存为 .pcm
     */
    public void startAudio(Context context, boolean audioRecorderMode) {
        // Opens a file only when none is open; the name is the current time plus the extension,
        // and the time also becomes businessId.
        if (TextUtils.isEmpty(filename)) {
            businessId = "" + YJDateUtils.getNowTime();
            filename = businessId + (audioRecorderMode ? ".opus" : ".pcm");
            AudioFileManager.getInstance().startSave(context, filename);
        }
    }

    /**
     * Appends captured audio to the file opened by startAudio.
     */
    public void saveBytes(byte[] bytes) {
        AudioFileManager.getInstance().sendBytes(bytes);
    }

    /**
     * Full teardown: stops the session and recording, releases the listeners and clears file, list
     * and queue state; the next start registers listeners and opens a new audio file.
     */
    public void onDestroy() {
        onStopClick();
        stopAudio();
        isInitListing = false;
        DeviceHelper.getInstance().removeAiListenerMap(TAG);
        DeviceStore.getInstance().setDeviceBtnEnable(true);
        TransHelperV3.getInstance().onSAtsEnd();
        OnlineExoPlayerManager.getInstance().stop();
        TTsTrackManager.getInstance().stop();
        AudioPlaybackManager.getInstance(AppUtils.getContext()).setPreferCommunicationPlayback(false);
        // Passing null detaches this instance's engine listeners.
        TransHelperV3.getInstance().addOnSAtsListener(null);
        TransHelperV3.getInstance().addOnTtsListener(null);
        TransHelperV3.getInstance().setOnSAtsVolumeListener(null);
        TTsTrackManager.getInstance().setOnPlaybackStateListener(null);
        DeviceHelper.getInstance().setOnBlueKeyboardListener(null);
        TransMessageManager.getInstance().setIConnectListener(null);
        TransHelperV3.getInstance().setOnSAtsVolumeListener(null);
        filename = "";
        isXmlSave = false;
        isRunning = false;
        if (fromList != null)
            fromList.clear();
        if (toList != null)
            toList.clear();
        clearDeferredPlaybackRequests();
    }

    /**
     * Stops the recording only if startAudio opened a file.
     */
    public void stopAudio() {
        if (!TextUtils.isEmpty(filename)) {
            AudioFileManager.getInstance().stopSaving();
        }
    }

    /**
     * Returns false with a toast when the device reports state 0 and this is not an AI device id,
     * when the network is unavailable, or when the device reports state 1; otherwise pings
     * Bluetooth and returns true.
     */
    protected boolean isConnectedNetShow() {
        if (DeviceHelper.getInstance().isConnected() == 0 && !AppConfig.isAiDeviceId()) {
            Toaster.showShort(I18nManager.getInstance().getContext(AppUtils.getContext()).getResources().getString(com.obleto.speak.common.R.string.device_disconnect_status));
            return false;
        } else if (!NetTools.isAvailable(AppUtils.getContext())) {
            Toaster.showShort(I18nManager.getInstance().getContext(AppUtils.getContext()).getResources().getString(com.obleto.base.R.string.base_net_error));
            return false;
        } else if (DeviceHelper.getInstance().isConnected() == 1) {
            Toaster.showShort(I18nManager.getInstance().getContext(AppUtils.getContext()).getResources().getString(com.obleto.speak.common.R.string.device_disconnect_status1));
            return false;
        } else {
            pingBlue();
            return true;
        }
    }

    protected void pingBlue() {
        BluetoothPingManager.getInstance().ping();
    }

    /**
     * A pending play request: the sentence id used for duplicate checks and the action that starts
     * playback.
     */
    private static final class DeferredPlaybackAction {
        final String asrSid;
        final Runnable action;

        DeferredPlaybackAction(String asrSid, Runnable action) {
            this.asrSid = asrSid;
            this.action = action;
        }
    }

    /**
     * Result of beginning or activating a session; previousUiAsrSid names the sentence whose
     * highlight should be cleared, empty when none.
     */
    private static final class PlaybackSessionStart {
        final long sessionId;
        final String previousUiAsrSid;
        final String asrSid;
        final String seq;

        PlaybackSessionStart(long sessionId, String previousUiAsrSid, String asrSid, String seq) {
            this.sessionId = sessionId;
            this.previousUiAsrSid = previousUiAsrSid;
            this.asrSid = asrSid;
            this.seq = seq;
        }
    }

    /**
     * Result of finishing a session: matched tells whether a session was found, stopUi whether its
     * highlight must be cleared, wasCurrent whether the next request may be drained.
     */
    private static final class PlaybackSessionFinish {
        final long sessionId;
        final String asrSid;
        final boolean matched;
        final boolean stopUi;
        final boolean wasCurrent;

        PlaybackSessionFinish(long sessionId, String asrSid, boolean matched, boolean stopUi, boolean wasCurrent) {
            this.sessionId = sessionId;
            this.asrSid = asrSid;
            this.matched = matched;
            this.stopUi = stopUi;
            this.wasCurrent = wasCurrent;
        }
    }

    /**
     * One playback: started is set when audio begins, finished when it ends, and uiActive while
     * its row is highlighted.
     */
    private static final class PlaybackSessionRecord {
        final long sessionId;
        final String asrSid;
        final String seq;
        boolean started;
        boolean finished;
        boolean uiActive;

        PlaybackSessionRecord(long sessionId, String asrSid, String seq) {
            this.sessionId = sessionId;
            this.asrSid = asrSid;
            this.seq = seq;
            this.started = false;
            this.finished = false;
            this.uiActive = false;
        }
    }

}

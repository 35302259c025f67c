/*
 * Runs an offline two-language conversation screen. It keeps the language pair in
 * TransLanguageStore, prewarms and starts a native portable dialogue through the
 * OfflineTransHelperV1 singleton, and turns the helper's callbacks into display beans for a
 * from-language list and a to-language list. Every native callback is reduced to a seq of the form
 * session or session_segment, and only seqs belonging to currentPortableSeq are shown. Each stop
 * or new start bumps a request id, so late start and poll callbacks are dropped. Microphone PCM is
 * written to one audio file and sampled for a throttled waveform, and finished segments are saved
 * once through OfflineQuickStore. When native TTS is skipped, the segment is retried one at a time
 * through atomic synthesis.
 */
package com.obleto.speak.ui.theme8.offline.quick;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.telnevan.trans.audio.SAtsRecordConfig;
import com.telnevan.trans.offline2.OfflineModelManagerV1;
import com.telnevan.trans.offline2.trans.OfflineTransHelperV1;
import com.telnevan.trans.offline2.trans.OnAtomicTtsListener;
import com.telnevan.trans.offline2.trans.OnDialogueAudioListener;
import com.telnevan.trans.offline2.trans.OnDialogueTranslationListener;
import com.telnevan.trans.offline2.trans.OnScenarioStartListener;
import com.telnevan.trans.utils.Fmodule;
import com.obleto.base.R;
import com.obleto.base.store.AppStore;
import com.obleto.base.utils.AppUtils;
import com.obleto.base.utils.HandlerUtils;
import com.obleto.base.utils.YJDateUtils;
import com.obleto.framework.binding.YJViewModel;
import com.obleto.speak.common.log.LogHelper;
import com.obleto.speak.common.utils.AudioFileManager;
import com.obleto.speak.language.LanguageKey;
import com.obleto.speak.language.store.TransLanguageStore;
import com.obleto.speak.ui.theme8.offline.quick.adapter.OfflineQuickTransAdapter;
import com.obleto.speak.ui.theme8.offline.quick.bean.OfflineQuickBean;
import com.obleto.speak.ui.theme8.offline.quick.store.OfflineQuickStore;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Theme8 Relax 页面的便捷离线翻译 VM。
 * <p>
 * 管理语言、离线流程、TTS、录音和波形状态，
 * 便捷 TTS 走 Native portable/atomic 链路。
 */
public class OfflineTranslateViewModel8 extends YJViewModel<OnOfflineTranslateListener8> {
    private static final String TAG = "OfflineTranslateViewModel8";
    //波形帧间隔限制
    private static final long WAVE_UPDATE_INTERVAL_MS = 30L;
    /**
     * 5 × 60 × 1000 = 300000 ms. If no recognition result arrives for this long while the dialogue
     * is running, handleRecognitionResultTimeout stops it.
     */
    private static final long NO_RECOGNITION_RESULT_TIMEOUT_MS = 5 * 60 * 1000L;
    /**
     * waitForScenarioStartReady checks isScenarioStartReady at this interval, or at the remaining
     * time if that is shorter.
     */
    private static final long SCENARIO_START_READY_POLL_MS = 50L;
    /**
     * The deadline is measured from the start request. When it passes without the helper becoming
     * ready, the start fails through onPortableDialogueStartFailed.
     */
    private static final long SCENARIO_START_READY_TIMEOUT_MS = 10_000L;

    public MutableLiveData<OfflineQuickTransAdapter> toAdapter = new MutableLiveData<>();
    public MutableLiveData<OfflineQuickTransAdapter> fromAdapter = new MutableLiveData<>();
    public MutableLiveData<Boolean> isShowBack = new MutableLiveData<>(true);
    /**
     * Set true when a start is actually issued and false on stop, completion, error or a failed
     * start. startPortableDialogue ignores new requests while it is true.
     */
    public MutableLiveData<Boolean> isRunning = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isPause = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> showCWave = new MutableLiveData<>(false);   //显示波浪图
    public MutableLiveData<Boolean> isTtsEnable = new MutableLiveData<>(true); //是否播放语音
    public MutableLiveData<Integer> rotation = new MutableLiveData<>(0);
    public MutableLiveData<Integer> drawableAnim = new MutableLiveData<>(R.drawable.anim_play_loading);
    /**
     * These initial labels are replaced by initLanguage with display names resolved from the
     * stored language codes.
     */
    public MutableLiveData<String> fromLanguage = new MutableLiveData<>("普通话");
    public MutableLiveData<String> toLanguage = new MutableLiveData<>("英语");
    //第一次使用提示
    public MutableLiveData<Boolean> isShowTips = new MutableLiveData<>(true);
    public MutableLiveData<Integer> fontSize = new MutableLiveData<>(14);
    /**
     * Set true when the current pair is not yet warmed up. It is cleared by the latest warmup's
     * completion or failure, by a successful start, or by a failed start.
     */
    public MutableLiveData<Boolean> isWarmupLoading = new MutableLiveData<>(false);

    /**
     * These keys select this screen's stored pair in TransLanguageStore; initLanguage and
     * exchangeLanguage read and write both keys.
     */
    private final String fromKey = LanguageKey.V_FROM_ID_20;
    private final String toKey = LanguageKey.V_TO_ID_20;
    //当前使用的语种
    public String tempLanguageFromCode = TransLanguageStore.defaultFromCode;
    /**
     * This in-memory pair is compared by warmup staleness checks, the start-time language check,
     * and the choice of which list a bean goes to.
     */
    public String tempLanguageToCode = TransLanguageStore.defaultToCode;
    /**
     * When true, onNativePortableTtsReady stops the dialogue as soon as one segment's audio is
     * ready.
     */
    private boolean autoStop;
    /**
     * Cleared at the start of each warmup and when it succeeds, and set to the download-needed
     * message only when the current warmup fails.
     */
    private volatile String nativePortableWarmupError = "";
    /**
     * Holds the running session id, or empty when there is none. isCurrentPortableResult requires
     * it to be non-empty, so clearing it turns every later result of that session into a stale
     * one.
     */
    private volatile String currentPortableSeq = "";
    /**
     * Each prewarm takes the next value, and only the callbacks carrying the latest value may
     * update state.
     */
    private final AtomicInteger nativePortableWarmupGeneration = new AtomicInteger(0);
    /**
     * Record beans keyed by seq. These hold both ASR text and translation, and are handed to the
     * store.
     */
    private final Map<String, OfflineQuickBean> tempMap = new HashMap<>();
    /**
     * Beans of the from-language list keyed by seq; a seq has at most one bean per list.
     */
    private final Map<String, OfflineQuickBean> fromDisplayMap = new HashMap<>();
    private final Map<String, OfflineQuickBean> toDisplayMap = new HashMap<>();
    /**
     * The first error for a seq is handled and later ones are ignored. A newly started session
     * removes its own id here.
     */
    private final Set<String> handledNativeErrorSeqs = new HashSet<>();
    /**
     * Seqs already given to quickStore, so each record is saved at most once.
     */
    private final Set<String> savedSeqs = new HashSet<>();
    /**
     * Maps raw and normalized keys of both asrSid and seq to an audio path for
     * resolvePortablePlayUrl.
     */
    private final Map<String, String> portableAudioMap = new HashMap<>();
    /**
     * Seqs queued or in flight for atomic TTS. Membership also lets their TTS result through after
     * the session is no longer current.
     */
    private final Set<String> pendingFallbackTtsSeqs = new HashSet<>();
    /**
     * Fallback requests in arrival order. The head stays in the queue while its synthesis runs and
     * is polled in the callback.
     */
    private final ArrayDeque<FallbackTtsRequest> fallbackTtsQueue = new ArrayDeque<>();
    private final OfflineQuickStore quickStore = new OfflineQuickStore();
    /**
     * Tracks whether AudioFileManager is currently saving, so start and stop are each issued once.
     */
    private boolean audioSaving;
    private String audioFilename = "";
    private boolean fallbackTtsInFlight;
    private UiCallback uiCallback;
    //波浪图频率控制
    private final AtomicBoolean waveUpdatePending = new AtomicBoolean(false);
    private volatile long lastWaveUpdateAtMs;
    private volatile float pendingWaveVolume;
    /**
     * Each start and each stop increments this value. Start callbacks and polls compare it with
     * the id they captured, so superseded ones return early.
     */
    private final AtomicInteger portableStartRequestId = new AtomicInteger(0);
    /**
     * True from a start request until it succeeds, fails, is cancelled or is stopped. This blocks
     * a second start while polling or waiting for the native start.
     */
    private final AtomicBoolean portableStartPending = new AtomicBoolean(false);
    /**
     * Zero means no timeout is armed; handleRecognitionResultTimeout treats zero as nothing to do.
     */
    private volatile long lastRecognitionResultAtMs;

    /**
     * Clearing the flag before reading the volume lets a frame that arrives during the callback
     * schedule the next update. Only the latest pendingWaveVolume is shown; volumes overwritten in
     * between are dropped.
     */
    private final Runnable waveUpdateRunnable = new Runnable() {
        @Override
        public void run() {
            waveUpdatePending.set(false);
            UiCallback callback = uiCallback;
            if (callback != null) {
                callback.onWaveVolume(pendingWaveVolume);
            }
        }
    };

    /**
     * Posted through HandlerUtils by resetRecognitionResultTimeout and removed by
     * cancelRecognitionResultTimeout.
     */
    private final Runnable recognitionResultTimeoutRunnable = this::handleRecognitionResultTimeout;

    /**
     * Each callback first builds one seq from the session id and a segment id. The segment id is
     * segmentSeq, or segmentSeqAlt when segmentSeq is empty. All later maps and checks key on that
     * seq.
     */
    private final OnDialogueTranslationListener nativePortableListener = new OnDialogueTranslationListener() {
        @Override
        public void onAsrFinal(boolean isTarget, String sessionSeq, String segmentSeq, String segmentSeqAlt,
                               int segmentIndex, String text, String speakerFromCode, String targetCode,
                               String textToLanguage) {
            String seq = buildPortableSegmentSeq(sessionSeq, resolveNativeSegmentId(segmentSeq, segmentSeqAlt));
            onNativePortableAsrFinal(isTarget, seq, text, speakerFromCode, targetCode, textToLanguage);
        }

        @Override
        public void onTranslationFinal(String sessionSeq, String segmentSeq, String segmentSeqAlt,
                                       int segmentIndex, String toText, String speakerTransFromCode,
                                       String speakerTransToCode) {
            String seq = buildPortableSegmentSeq(sessionSeq, resolveNativeSegmentId(segmentSeq, segmentSeqAlt));
            onNativePortableTranslationFinal(seq, toText, speakerTransFromCode, speakerTransToCode);
        }

        @Override
        public void onTtsReady(String sessionSeq, String segmentSeq, String segmentSeqAlt,
                               int segmentIndex, String targetAudioFile, String ttsLang) {
            String seq = buildPortableSegmentSeq(sessionSeq, resolveNativeSegmentId(segmentSeq, segmentSeqAlt));
            onNativePortableTtsReady(seq, targetAudioFile, ttsLang);
        }

        @Override
        public void onTtsSkipped(String sessionSeq, String segmentSeq, String segmentSeqAlt,
                                 int segmentIndex, String reason, String ttsLang) {
            String seq = buildPortableSegmentSeq(sessionSeq, resolveNativeSegmentId(segmentSeq, segmentSeqAlt));
            onNativePortableTtsSkipped(seq, reason, ttsLang);
        }

        @Override
        public void onCompleted(String sessionSeq, String segmentSeq, String segmentSeqAlt) {
            String seq = buildPortableSegmentSeq(sessionSeq, resolveNativeSegmentId(segmentSeq, segmentSeqAlt));
            onNativePortableCompleted(seq);
        }

        @Override
        public void onError(String sessionSeq, String segmentSeq, String segmentSeqAlt, String errorMsg) {
            String seq = buildPortableSegmentSeq(sessionSeq, resolveNativeSegmentId(segmentSeq, segmentSeqAlt));
            onNativePortableError(seq, errorMsg);
        }

        @Override
        public void onAllCompleted(String fromText, String fromCode, String toCode) {
            //便捷对话以单条 completed 作为当前一句结束
        }
    };
    //portable PCM 写入录音文件，并限频更新 UI 波形
    private final OnDialogueAudioListener nativePortableAudioListener = new OnDialogueAudioListener() {
        @Override
        public void onAudioData(byte[] audioData) {
            // Frames rejected by routePortableAudioFrame (null or under 2 bytes) are neither saved
            // nor measured. Accepted frames are always saved, but only some of them update the
            // waveform.
            long now = SystemClock.elapsedRealtime();
            if (!routePortableAudioFrame(audioData, now, lastWaveUpdateAtMs,
                    OfflineTranslateViewModel8.this::savePortableAudioBytes)) {
                return;
            }
            // The timestamp advances only when an update is due, so a steady stream produces at
            // most one waveform value every 30 ms.
            lastWaveUpdateAtMs = now;
            pendingWaveVolume = (float) calculateVolume(audioData);
            // compareAndSet keeps at most one waveUpdateRunnable queued on the handler at a time.
            if (waveUpdatePending.compareAndSet(false, true)) {
                HandlerUtils.getInstance().post(waveUpdateRunnable);
            }
        }
    };

    /**
     * 初始化便捷离线页面状态并注册 Native 监听。
     */
    public void init(UiCallback callback) {
        this.uiCallback = callback;
        isTtsEnable.setValue(AppStore.getInstance().getRelaxAutoTTSOfflineEnable());
        fontSize.setValue(AppStore.getInstance().getRelaxFontOfflineSize());
        // This value can later change through setAutoStop.
        this.autoStop = AppStore.getInstance().getRelaxAutoOfflineStop();

        registerNativeListeners();
    }

    /**
     * 更新页面持有的 UI 回调引用。
     */
    public void setUiCallback(UiCallback callback) {
        this.uiCallback = callback;
    }

    public String getFromKey() {
        return fromKey;
    }

    public String getToKey() {
        return toKey;
    }

    public String getTempLanguageFromCode() {
        return tempLanguageFromCode;
    }

    public String getTempLanguageToCode() {
        return tempLanguageToCode;
    }

    public void setAutoStop(boolean autoStop) {
        this.autoStop = autoStop;
    }

    public void setFontSizeValue(int fontSize) {
        this.fontSize.setValue(fontSize);
    }

    /**
     * The dialogue listener receives ASR, translation, TTS, completion and error callbacks. The
     * audio listener receives raw PCM.
     */
    public void registerNativeListeners() {
        OfflineTransHelperV1.getInstance().setOnDialogueTranslationListener(nativePortableListener);
        OfflineTransHelperV1.getInstance().setOnDialogueAudioListener(nativePortableAudioListener);
    }

    /**
     * The translation listener is removed by identity, while the audio listener is cleared by
     * passing null.
     */
    public void unregisterNativeListeners() {
        OfflineTransHelperV1.getInstance().removeOnDialogueTranslationListener(nativePortableListener);
        OfflineTransHelperV1.getInstance().setOnDialogueAudioListener(null);
    }

    /**
     * The previous in-memory pair is kept so it can be restored if the store now holds two equal
     * codes.
     */
    public void initLanguage() {
        String oldFromCode = tempLanguageFromCode;
        String oldToCode = tempLanguageToCode;

        String fromCode = TransLanguageStore.getInstance().getLanguageFromCode(
                fromKey, TransLanguageStore.defaultFromCode);
        String toCode = TransLanguageStore.getInstance().getLanguageToCode(
                toKey, TransLanguageStore.defaultToCode);
        tempLanguageFromCode = fromCode;
        tempLanguageToCode = toCode;
        // Example: the old pair is zh/en and the store holds en/en. The code writes zh/en back,
        // and exchangeLanguage stores en/zh and re-enters here with a distinct pair.
        if (tempLanguageFromCode.equals(tempLanguageToCode)) {
            //存在相同时，需要重置为原来不等的两个值
            TransLanguageStore.getInstance().setLanguageFromCode(fromKey, oldFromCode);
            TransLanguageStore.getInstance().setLanguageToCode(toKey, oldToCode);
            exchangeLanguage();
            return;
        }
        fromLanguage.setValue(getLanguageName(tempLanguageFromCode));
        toLanguage.setValue(getLanguageName(tempLanguageToCode));
        // A warmup is started each time a distinct pair is applied, including after an exchange.
        prewarmNativePortableDialogue();
    }

    /**
     * Swaps the stored codes and reloads them through initLanguage, which updates the labels and
     * prewarms the swapped pair.
     */
    public void exchangeLanguage() {
        String fromCode = TransLanguageStore.getInstance().getLanguageFromCode(
                fromKey, TransLanguageStore.defaultFromCode);
        String toCode = TransLanguageStore.getInstance().getLanguageToCode(
                toKey, TransLanguageStore.defaultToCode);
        TransLanguageStore.getInstance().setLanguageFromCode(fromKey, toCode);
        TransLanguageStore.getInstance().setLanguageToCode(toKey, fromCode);
        initLanguage();
    }

    public void startPortableDialogue() {
        startPortableDialogue(SAtsRecordConfig.defaultConfig());
    }

    public void startPortableDialogue(SAtsRecordConfig recordConfig) {
        // Both a running dialogue and a start still pending make a repeated tap do nothing.
        if (Boolean.TRUE.equals(isRunning.getValue()) || portableStartPending.get()) {
            return;
        }
        cancelRecognitionResultTimeout();
        portableStartPending.set(true);
        // The language codes are captured with this id. If the in-memory pair changes before the
        // native start, startPreparedPortableDialogueNow drops the request.
        int requestId = portableStartRequestId.incrementAndGet();
        String fromCode = tempLanguageFromCode;
        String toCode = tempLanguageToCode;
        boolean warmedUp = OfflineTransHelperV1.getInstance().isScenarioWarmedUp(
                "convenientDialogue", fromCode, toCode);
        if (!warmedUp) {
            isWarmupLoading.setValue(true);
        }
        startPreparedPortableDialogue(requestId, fromCode, toCode,
                recordConfig == null ? SAtsRecordConfig.defaultConfig() : recordConfig);
    }

    public void stopPortableDialogue(boolean fromUser) {
        cancelRecognitionResultTimeout();
        boolean wasRunning = Boolean.TRUE.equals(isRunning.getValue());
        // Without a running dialogue or pending start, only a user stop goes on. A user stop
        // always bumps the request id and resets the UI flags.
        if (!wasRunning && !portableStartPending.get() && !fromUser) {
            return;
        }
        // Bumping the id makes any pending poll, onStarted or onStartFailed for the old request
        // return early.
        portableStartRequestId.incrementAndGet();
        portableStartPending.set(false);
        // postValue applies the change asynchronously, so getValue may still return the old value
        // right after this call.
        isRunning.postValue(false);
        showCWave.postValue(false);
        isPause.postValue(false);
        // The native stop is issued only when a dialogue had actually been marked running.
        if (wasRunning) {
            OfflineTransHelperV1.getInstance().stopPortableDialogue();
        }
        currentPortableSeq = "";
    }

    /**
     * Asks the helper to release the session only if it is still the current one; onCleared calls
     * this last.
     */
    public void releaseOfflineScenarioSession() {
        OfflineTransHelperV1.getInstance().releaseCurrentSessionIfCurrent();
    }

    public void stopPortableAudioSaving() {
        if (!audioSaving) {
            return;
        }
        AudioFileManager.getInstance().stopSaving();
        audioSaving = false;
    }

    /**
     * Does nothing and returns false unless the store reports the current record deleted.
     * Otherwise it clears all per-session state, and the empty filename makes the next start
     * create a new audio file.
     */
    public boolean restartAudio() {
        if (!quickStore.isCurrentRecordDeleted()) {
            return false;
        }

        stopPortableAudioSaving();
        audioFilename = "";
        quickStore.reset();
        currentPortableSeq = "";
        tempMap.clear();
        fromDisplayMap.clear();
        toDisplayMap.clear();
        handledNativeErrorSeqs.clear();
        savedSeqs.clear();
        portableAudioMap.clear();
        pendingFallbackTtsSeqs.clear();
        fallbackTtsQueue.clear();
        return true;
    }

    /**
     * The bean's own audioFile wins. After that the map is tried with asrSid, then seq, then the
     * normalized forms of each. The result is "" when nothing matches.
     */
    public String resolvePortablePlayUrl(OfflineQuickBean bean) {
        if (bean == null) {
            return "";
        }
        if (!TextUtils.isEmpty(bean.audioFile)) {
            return bean.audioFile;
        }
        String audioFile = portableAudioMap.get(bean.asrSid);
        if (TextUtils.isEmpty(audioFile)) {
            audioFile = portableAudioMap.get(bean.seq);
        }
        if (TextUtils.isEmpty(audioFile)) {
            audioFile = portableAudioMap.get(normalizeRelaxPlayKey(bean.asrSid));
        }
        if (TextUtils.isEmpty(audioFile)) {
            audioFile = portableAudioMap.get(normalizeRelaxPlayKey(bean.seq));
        }
        return audioFile == null ? "" : audioFile;
    }

    //预热 Native portable 对话
    private void prewarmNativePortableDialogue() {
        String fromCode = tempLanguageFromCode;
        String toCode = tempLanguageToCode;
        OfflineTransHelperV1 helper = OfflineTransHelperV1.getInstance();
        String key = nativePortableKey(fromCode, toCode);
        // Any earlier warmup still running now carries an older generation, so its result is
        // ignored.
        int generation = nativePortableWarmupGeneration.incrementAndGet();
        nativePortableWarmupError = "";

        boolean warmedUp = helper.isScenarioWarmedUp("convenientDialogue", fromCode, toCode);
        if (!warmedUp) {
            isWarmupLoading.setValue(true);
        } else {
            isWarmupLoading.setValue(false);
        }
        // The warmup result is observed on the main thread, so the LiveData setValue calls in both
        // handlers run there.
        helper.warmupScenarioTranslation("convenientDialogue", fromCode, toCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> onNativePortableWarmupCompleted(generation, key),
                        throwable -> onNativePortableWarmupFailed(generation, key, throwable));
    }

    private void onNativePortableWarmupCompleted(int generation, String key) {
        if (!isCurrentNativePortableWarmup(generation, key)) {
            return;
        }
        nativePortableWarmupError = "";
        isWarmupLoading.setValue(false);

        LogHelper.writeLog(TAG, "native portable warmup completed: " + key);
    }

    private void onNativePortableWarmupFailed(int generation, String key, Throwable throwable) {
        if (!isCurrentNativePortableWarmup(generation, key)) {
            return;
        }
        nativePortableWarmupError = getString(com.obleto.speak.R.string.theme8_offline_language_need_download);
        isWarmupLoading.setValue(false);

        LogHelper.writeLog(TAG, "native portable warmup failed: " + nativePortableWarmupError);
    }

    /**
     * A result counts only if no newer warmup has started and the pair still produces the same
     * key.
     */
    private boolean isCurrentNativePortableWarmup(int generation, String key) {
        return generation == nativePortableWarmupGeneration.get()
                && TextUtils.equals(key, nativePortableKey(tempLanguageFromCode, tempLanguageToCode));
    }

    private void startPreparedPortableDialogue(int requestId, String fromCode, String toCode,
                                               SAtsRecordConfig recordConfig) {
        // The deadline is fixed once here, so all polls for this request share the same 10 s
        // budget.
        waitForScenarioStartReady(requestId, fromCode, toCode,
                SystemClock.elapsedRealtime() + SCENARIO_START_READY_TIMEOUT_MS, recordConfig);
    }

    private void waitForScenarioStartReady(int requestId, String fromCode, String toCode,
                                           long deadlineMs, SAtsRecordConfig recordConfig) {
        // A stop or a newer start has superseded this request.
        if (requestId != portableStartRequestId.get() || !portableStartPending.get()) {
            return;
        }
        OfflineTransHelperV1 helper = OfflineTransHelperV1.getInstance();
        if (helper.isScenarioStartReady()) {
            startPreparedPortableDialogueNow(requestId, fromCode, toCode, helper, recordConfig);
            return;
        }
        // Example: with 20 ms remaining, the next poll is posted after 20 ms instead of 50 ms.
        // With 0 or less remaining, the start fails.
        long remainingMs = deadlineMs - SystemClock.elapsedRealtime();
        if (remainingMs <= 0L) {
            onPortableDialogueStartFailed(requestId,
                    new IllegalStateException("Previous scenario is still finishing"));
            return;
        }
        HandlerUtils.getInstance().postDelayed(
                () -> waitForScenarioStartReady(requestId, fromCode, toCode, deadlineMs, recordConfig),
                Math.min(SCENARIO_START_READY_POLL_MS, remainingMs));
    }

    private void startPreparedPortableDialogueNow(int requestId, String fromCode, String toCode,
                                                  OfflineTransHelperV1 helper, SAtsRecordConfig recordConfig) {
        if (requestId != portableStartRequestId.get() || !portableStartPending.get()) {
            return;
        }
        // If the stored pair changed while waiting, the request is dropped silently: the pending
        // flag is cleared and no UI state changes.
        if (!TextUtils.equals(nativePortableKey(fromCode, toCode),
                nativePortableKey(tempLanguageFromCode, tempLanguageToCode))) {
            portableStartPending.set(false);
            return;
        }

        try {
            // Playback is asked to stop before recording begins.
            if (uiCallback != null) {
                uiCallback.onStopPlaybackRequested();
            }
            startPortableAudioSaving();
            // The UI switches to running before the native result arrives.
            // onPortableDialogueStarted and onPortableDialogueStartFailed undo this when needed.
            isRunning.setValue(true);
            showCWave.setValue(true);
            isPause.setValue(false);

            // The listener captures requestId, so callbacks for a superseded request are ignored
            // in both handlers.
            helper.setOnScenarioStartListener(new OnScenarioStartListener() {
                @Override
                public void onStarted(String sessionSeq) {
                    onPortableDialogueStarted(requestId, sessionSeq);
                }

                @Override
                public void onStartFailed(String message) {
                    onPortableDialogueStartFailed(requestId, new IllegalStateException(message));
                }
            });
            helper.startPortableDialogue(fromCode, toCode, recordConfig.speakerEnabled, recordConfig);
        } catch (Exception e) {
            e.printStackTrace();
            onPortableDialogueStartFailed(requestId, e);
        }
    }

    private void onPortableDialogueStarted(int requestId, String sessionSeq) {
        if (requestId != portableStartRequestId.get()) {
            return;
        }
        portableStartPending.set(false);
        isWarmupLoading.setValue(false);
        // The UI was already stopped, so a session that did start is stopped again and nothing
        // else changes.
        if (!Boolean.TRUE.equals(isRunning.getValue())) {
            if (!TextUtils.isEmpty(sessionSeq)) {
                OfflineTransHelperV1.getInstance().stopPortableDialogue();
            }
            return;
        }
        // An empty session id counts as a start that produced no session: the UI flags are reset
        // and saving stops, with no toast.
        if (TextUtils.isEmpty(sessionSeq)) {
            cancelRecognitionResultTimeout();
            isRunning.setValue(false);
            showCWave.setValue(false);
            isPause.setValue(false);
            stopPortableAudioSaving();
            return;
        }
        currentPortableSeq = sessionSeq;
        // Clearing any earlier error record for this id lets a new error for the same session be
        // handled.
        handledNativeErrorSeqs.remove(sessionSeq);
        // The 5-minute no-result timeout starts counting from the session start.
        resetRecognitionResultTimeout();
    }

    private void onPortableDialogueStartFailed(int requestId, Throwable throwable) {
        // The loading flag is cleared even for a superseded request, before the id check.
        isWarmupLoading.setValue(false);
        if (requestId != portableStartRequestId.get()) {
            return;
        }
        portableStartPending.set(false);
        // Every start failure shows the same download-needed message, whatever the throwable says.
        // If there is no context, the message is empty and no toast is shown.
        String message = getString(com.obleto.speak.R.string.theme8_offline_language_need_download);

        LogHelper.writeLog(TAG, "native portable start failed: " + message);
        cancelRecognitionResultTimeout();
        isRunning.setValue(false);
        showCWave.setValue(false);
        isPause.setValue(false);
        stopPortableAudioSaving();
        if (uiCallback != null && !TextUtils.isEmpty(message)) {
            uiCallback.onShowToast(message);
        }
    }

    /**
     * Does nothing while already saving or when no context is available.
     */
    private void startPortableAudioSaving() {
        Context context = AppUtils.getContext();
        if (audioSaving || context == null) {
            return;
        }
        // The filename is built from the current time plus .mp3 and is kept across stop/start
        // until restartAudio clears it, so later starts pass the same name to startSave.
        if (TextUtils.isEmpty(audioFilename)) {
            audioFilename = YJDateUtils.getNowTime() + ".mp3";
        }
        AudioFileManager.getInstance().startSave(context, audioFilename);
        audioSaving = true;
        // The full path is handed to the store with the records.
        String audioFilePath = AudioFileManager.getInstance().getFilePath() + "/" + audioFilename;
        quickStore.setAudioFilePath(audioFilePath);
    }

    /**
     * Frames are written only while saving is active; empty frames are skipped.
     */
    private void savePortableAudioBytes(byte[] audioData) {
        if (!audioSaving || audioData == null || audioData.length == 0) {
            return;
        }
        AudioFileManager.getInstance().sendBytes(audioData);
    }

    /**
     * This overload is the same as the five-argument form with suppressed set to false.
     */
    static boolean routePortableAudioFrame(byte[] audioData, long now, long lastWaveUpdateAtMs,
                                           PcmFrameSink pcmSink) {
        return routePortableAudioFrame(audioData, now, lastWaveUpdateAtMs, false, pcmSink);
    }

    /**
     * Returns whether a waveform update is due. A false result does not mean the frame was
     * dropped, since a valid unsuppressed frame is always given to pcmSink first.
     */
    static boolean routePortableAudioFrame(byte[] audioData, long now, long lastWaveUpdateAtMs,
                                           boolean suppressed, PcmFrameSink pcmSink) {
        // Frames under 2 bytes are refused, which also keeps calculateVolume from dividing by
        // zero.
        if (audioData == null || audioData.length < 2) {
            return false;
        }
        if (suppressed) {
            return false;
        }
        pcmSink.accept(audioData);
        // Example: with the last update at 980 and now at 1000, 20 < 30 gives false; at 1010, 30 ≥
        // 30 gives true.
        return now - lastWaveUpdateAtMs >= WAVE_UPDATE_INTERVAL_MS;
    }

    /**
     * An empty sessionSeq falls back to currentPortableSeq. Examples: session s1 with segment 3
     * gives s1_3. Segment empty or equal to s1 gives s1. With no session at all, segment 3 gives 3
     * and an empty segment gives "".
     */
    private String buildPortableSegmentSeq(String sessionSeq, String segmentSeq) {
        String sessionId = TextUtils.isEmpty(sessionSeq) ? currentPortableSeq : sessionSeq;
        if (TextUtils.isEmpty(segmentSeq) || TextUtils.equals(sessionId, segmentSeq)) {
            return isEmptyString(sessionId) ? "" : sessionId;
        }
        return isEmptyString(sessionId) ? segmentSeq : sessionId + "_" + segmentSeq;
    }

    /**
     * The first id is preferred, the second is used only when the first is empty, and null becomes
     * "".
     */
    private String resolveNativeSegmentId(String segmentSeq, String legacySegmentSeq) {
        if (!TextUtils.isEmpty(segmentSeq)) {
            return segmentSeq;
        }
        return legacySegmentSeq == null ? "" : legacySegmentSeq;
    }

    private void onNativePortableAsrFinal(boolean isTarget, String seq, String text, String speakerFromCode,
                                          String targetCode, String textToLanguage) {
        if (TextUtils.isEmpty(seq) || TextUtils.isEmpty(text)) {
            return;
        }
        // Results for another or ended session are logged and dropped.
        if (!isCurrentPortableResult(seq)) {
            LogHelper.writeLog(TAG, "ignore stale portable asr result: " + seq);
            return;
        }
        // Only ASR results reset the no-result timeout; translations and TTS do not.
        resetRecognitionResultTimeout();
        addNativePortableAsrText(isTarget, seq, text, speakerFromCode, targetCode, textToLanguage);
    }

    private void onNativePortableTranslationFinal(String seq, String toText, String speakerTransFromCode,
                                                  String speakerTransToCode) {
        if (TextUtils.isEmpty(seq) || TextUtils.isEmpty(toText)) {
            return;
        }
        if (!isCurrentPortableResult(seq)) {
            LogHelper.writeLog(TAG, "ignore stale portable translation result: " + seq);
            return;
        }
        addNativePortableTranslationText(seq, toText, speakerTransFromCode, speakerTransToCode);
    }

    private void onNativePortableTtsReady(String seq, String targetAudioFile, String ttsLang) {
        if (TextUtils.isEmpty(seq) || TextUtils.isEmpty(targetAudioFile)) {
            return;
        }
        // A seq queued for fallback TTS is let through even if its session is no longer current,
        // so the atomic result can still be attached and cleaned up.
        boolean fallbackCleanup = pendingFallbackTtsSeqs.contains(seq);
        if (!isCurrentPortableResult(seq) && !fallbackCleanup) {
            LogHelper.writeLog(TAG, "ignore stale portable tts result: " + seq);
            return;
        }
        // The bean is chosen by ttsLang. Audio in the target language attaches to the to-list
        // bean, otherwise to the from-list bean.
        OfflineQuickBean bean = getTranslationDisplayBean(seq, ttsLang);
        if (bean != null) {
            bean.audioFile = targetAudioFile;
            bean.isLast = true;
            cachePortableAudio(bean, targetAudioFile);
            if (!TextUtils.isEmpty(bean.text)) {
                dispatchDisplayBean(bean);
            }
        }
        // The record bean is created if missing, then gets the audio and is saved if it already
        // has a translation.
        OfflineQuickBean recordBean = getRecordBean(seq);
        recordBean.audioFile = targetAudioFile;
        cachePortableAudio(recordBean, targetAudioFile);
        saveRecordIfNeeded(recordBean);

        if (Boolean.TRUE.equals(isTtsEnable.getValue())) {
            if (uiCallback != null) {
                // The display bean is preferred for playback, with the record bean used when there
                // is none.
                uiCallback.onPlayRequested(bean != null ? bean : recordBean, targetAudioFile);
            }
        }
        if (autoStop) {
            stopPortableDialogue(false);
        }
        // Removal comes last, so the fallback exemption above applies through this whole call.
        pendingFallbackTtsSeqs.remove(seq);
    }

    /**
     * A skip is ignored when TTS playback is off or the seq is not current.
     */
    private void onNativePortableTtsSkipped(String seq, String reason, String ttsLang) {
        if (TextUtils.isEmpty(seq) || !isCurrentPortableResult(seq)
                || !Boolean.TRUE.equals(isTtsEnable.getValue())) {
            return;
        }
        OfflineQuickBean bean = getTranslationDisplayBean(seq, ttsLang);
        String text = bean == null ? "" : bean.text;
        // When the display bean has no text, the record's translation is used instead.
        if (TextUtils.isEmpty(text)) {
            OfflineQuickBean recordBean = findRecordBean(seq);
            text = recordBean == null ? "" : recordBean.toText;
        }
        if (!shouldFallbackPortableTts(true, text)) {
            return;
        }
        // add returns false for a seq already queued or in flight, so repeated skips for one seq
        // synthesize once.
        if (!pendingFallbackTtsSeqs.add(seq)) {
            return;
        }
        // The bean's codes are preferred; ttsLang and the in-memory from code are the fallbacks.
        String targetCode = bean != null && !TextUtils.isEmpty(bean.toCode) ? bean.toCode : ttsLang;
        String pairedCode = bean != null && !TextUtils.isEmpty(bean.fromCode) ? bean.fromCode : tempLanguageFromCode;
        LogHelper.writeLog(TAG, "portable scenario TTS skipped, fallback to atomic TTS: "
                + "seq=" + seq + ", reason=" + reason);
        fallbackTtsQueue.offer(new FallbackTtsRequest(seq, text, targetCode, pairedCode, reason));
        startNextFallbackTts();
    }

    /**
     * Example: (true, "hi") gives true. (true, "") or (false, "hi") gives false.
     */
    static boolean shouldFallbackPortableTts(boolean ttsEnabled, String text) {
        return ttsEnabled && text != null && !text.isEmpty();
    }

    /**
     * Only one atomic synthesis runs at a time. Each callback polls the head, clears the in-flight
     * flag and starts the next request.
     */
    private void startNextFallbackTts() {
        if (fallbackTtsInFlight || fallbackTtsQueue.isEmpty()) {
            return;
        }
        FallbackTtsRequest request = fallbackTtsQueue.peek();
        fallbackTtsInFlight = true;
        OfflineTransHelperV1.getInstance().synthesizeAtomic(request.text, request.targetCode, request.pairedCode,
                new OnAtomicTtsListener() {
            @Override
            public void onSuccess(String audioFile) {
                fallbackTtsQueue.poll();
                fallbackTtsInFlight = false;
                if (!TextUtils.isEmpty(audioFile)) {
                    // The result goes through the normal TTS-ready path, which plays the audio,
                    // saves the record and clears the pending seq. An empty path just clears it.
                    onNativePortableTtsReady(request.seq, audioFile, request.targetCode);
                } else {
                    pendingFallbackTtsSeqs.remove(request.seq);
                }
                startNextFallbackTts();
            }

            @Override
            public void onError(String errorCode, boolean recoverable, String errorMsg) {
                fallbackTtsQueue.poll();
                fallbackTtsInFlight = false;
                pendingFallbackTtsSeqs.remove(request.seq);
                LogHelper.writeLog(TAG, "portable atomic TTS fallback failed: seq=" + request.seq
                        + ", reason=" + request.reason + ", code=" + errorCode
                        + ", retryable=" + recoverable + ", message=" + errorMsg);
                startNextFallbackTts();
            }
        });
    }

    /**
     * Completion of any segment in the current session ends the running state, so each start
     * covers one utterance.
     */
    private void onNativePortableCompleted(String seq) {
        if (!isCurrentPortableResult(seq)) {
            LogHelper.writeLog(TAG, "ignore stale portable completed result: " + seq);
            return;
        }
        cancelRecognitionResultTimeout();
        isRunning.postValue(false);
        showCWave.postValue(false);
        isPause.postValue(false);
        // Once cleared, later ASR, translation and TTS callbacks for this session are dropped as
        // stale, except TTS for seqs pending fallback.
        if (!TextUtils.isEmpty(seq) && TextUtils.equals(currentPortableSeq, portableSessionSeq(seq))) {
            currentPortableSeq = "";
        }
        markDisplayCompleted(seq);
        // The record is saved here if it holds a translation and was not saved earlier.
        saveRecordIfNeeded(findRecordBean(seq));
    }

    /**
     * The timeout is cancelled before the duplicate check, so even a repeated error stops the
     * timer.
     */
    private void onNativePortableError(String seq, String errorMsg) {
        if (!isCurrentPortableResult(seq)) {
            LogHelper.writeLog(TAG, "ignore stale portable error result: " + seq);
            return;
        }
        cancelRecognitionResultTimeout();
        if (TextUtils.isEmpty(seq) || !handledNativeErrorSeqs.add(seq)) {
            return;
        }
        isRunning.postValue(false);
        showCWave.postValue(false);
        isPause.postValue(false);
        if (TextUtils.equals(currentPortableSeq, portableSessionSeq(seq))) {
            currentPortableSeq = "";
        }
        OfflineQuickBean bean = findRecordBean(seq);
        // A segment with neither ASR text nor translation is removed from the maps and the UI.
        // Otherwise its beans are finalized and the record saved.
        if (bean == null || (TextUtils.isEmpty(bean.text) && TextUtils.isEmpty(bean.toText))) {
            deleteData(seq);
        } else {
            markDisplayCompleted(seq);
            saveRecordIfNeeded(bean);
        }
        if (uiCallback != null) {
            uiCallback.onShowToast(getString(com.obleto.speak.R.string.theme8_offline_language_need_download));
        }
    }

    /**
     * The spoken language decides the list. Speech in the to language goes to the to list,
     * everything else to the from list. The record bean gets the text and languages but is not
     * saved until a translation exists.
     */
    private void addNativePortableAsrText(boolean isTarget, String seq, String text, String speakerFromCode,
                                          String targetCode, String textToLanguage) {
        String originFromCode = resolveSpeakerLanguageCode(speakerFromCode, targetCode);
        OfflineQuickBean bean;
        boolean isToSide = TextUtils.equals(normalizeLanguageCode(originFromCode), normalizeLanguageCode(tempLanguageToCode));
        if (isToSide) {
            bean = getTransBean(seq);
        } else {
            bean = getTextBean(seq);
        }
        // Type 2 marks ASR beans and type 1 translation beans. isTarget is passed as isLast.
        fillDisplayBean(bean, text, originFromCode, textToLanguage, 2, isTarget);
        dispatchDisplayBean(bean);
        OfflineQuickBean recordBean = getRecordBean(seq);
        recordBean.text = text;
        fillRecordLanguage(recordBean, originFromCode, textToLanguage);
    }

    /**
     * The translation lands in the list whose language matches its target code. A seq's ASR and
     * translation therefore fill different lists, and each list shows only text in its own
     * language.
     */
    private void addNativePortableTranslationText(String seq, String toText, String speakerTransFromCode,
                                                  String speakerTransToCode) {
        OfflineQuickBean bean = getTranslationDisplayBean(seq, speakerTransToCode);
        fillDisplayBean(bean, toText, speakerTransFromCode, speakerTransToCode, 1, true);
        dispatchDisplayBean(bean);

        OfflineQuickBean recordBean = getRecordBean(seq);
        recordBean.toText = toText;
        fillRecordLanguage(recordBean, speakerTransFromCode, speakerTransToCode);
        // Saving happens as soon as a translation exists; savedSeqs prevents a second save on
        // completion or TTS.
        saveRecordIfNeeded(recordBean);
    }

    /**
     * Get-or-create: this always returns a bean and adds it to the chosen list's map if it was
     * missing.
     */
    private OfflineQuickBean getTranslationDisplayBean(String seq, String speakerTransToCode) {
        boolean isToLayout = TextUtils.equals(normalizeLanguageCode(speakerTransToCode),
                normalizeLanguageCode(tempLanguageToCode));
        return isToLayout ? getTransBean(seq) : getTextBean(seq);
    }

    /**
     * An empty speaker code falls back to targetCode. A speaker matching either side of the pair
     * after normalization is returned in its normalized form, for example EN_us becomes en-us.
     */
    private String resolveSpeakerLanguageCode(String speakerFromCode, String targetCode) {
        String normalizedSpeakerCode = normalizeLanguageCode(speakerFromCode);
        if (TextUtils.isEmpty(normalizedSpeakerCode)) {
            return targetCode;
        }
        if (TextUtils.equals(normalizedSpeakerCode, normalizeLanguageCode(tempLanguageFromCode))
                || TextUtils.equals(normalizedSpeakerCode, normalizeLanguageCode(tempLanguageToCode))) {
            return normalizedSpeakerCode;
        }
        if (normalizedSpeakerCode.equals(tempLanguageFromCode)) {
            return tempLanguageFromCode;
        }
        if (normalizedSpeakerCode.equals(tempLanguageToCode)) {
            return tempLanguageToCode;
        }
        return targetCode;
    }

    /**
     * Fills the same fields for both lists and stamps the time as HH:mm:ss. A null bean is
     * ignored.
     */
    private void fillDisplayBean(OfflineQuickBean bean, String text, String fromCode, String toCode,
                                 int type, boolean isLast) {
        if (bean == null) {
            return;
        }
        bean.text = text;
        bean.fromCode = fromCode;
        bean.toCode = toCode;
        bean.languageFrom = getLanguageName(fromCode);
        bean.languageTo = getLanguageName(toCode);
        bean.langCode = toCode;
        bean.type = type;
        bean.isLast = isLast;
        bean.time = YJDateUtils.getNowTimeString("HH:mm:ss");
    }

    private void fillRecordLanguage(OfflineQuickBean bean, String fromCode, String toCode) {
        if (bean == null) {
            return;
        }
        bean.fromCode = fromCode;
        bean.toCode = toCode;
        bean.languageFrom = getLanguageName(fromCode);
        bean.languageTo = getLanguageName(toCode);
        bean.toCode = toCode;
        // Example label: languageFrom X and languageTo Y give X⇆Y.
        bean.showLanguage = bean.languageFrom + "⇆" + bean.languageTo;
    }

    /**
     * Nothing is dispatched when no UI callback is attached; the bean still stays in its map.
     */
    private void dispatchDisplayBean(OfflineQuickBean bean) {
        if (bean == null) {
            return;
        }
        UiCallback callback = uiCallback;
        if (callback == null) {
            return;
        }
        // The target-list test uses object identity in toDisplayMap, so a from-list bean with the
        // same seq is never sent to the to list.
        if (isTargetLanguageListBean(bean)) {
            callback.onAddToDataView(bean);
        } else {
            callback.onAddFromDataView(bean);
        }
    }

    private boolean isTargetLanguageListBean(OfflineQuickBean bean) {
        return bean != null && toDisplayMap.get(bean.seq) == bean;
    }

    /**
     * Both the raw and the normalized audio keys are removed, but savedSeqs and
     * handledNativeErrorSeqs keep the seq.
     */
    private void deleteData(String seq) {
        tempMap.remove(seq);
        fromDisplayMap.remove(seq);
        toDisplayMap.remove(seq);
        portableAudioMap.remove(seq);
        portableAudioMap.remove(normalizeRelaxPlayKey(seq));
        if (uiCallback != null) {
            uiCallback.onDeleteData(seq);
        }
    }

    /**
     * Marks the beans final and sends them again, so the UI receives an already-added bean a
     * second time as an update.
     */
    private void markDisplayCompleted(String seq) {
        OfflineQuickBean fromBean = fromDisplayMap.get(seq);
        if (fromBean != null) {
            fromBean.isLast = true;
            if (uiCallback != null) {
                uiCallback.onAddFromDataView(fromBean);
            }
        }
        OfflineQuickBean transBean = toDisplayMap.get(seq);
        if (transBean != null) {
            transBean.isLast = true;
            if (uiCallback != null) {
                uiCallback.onAddToDataView(transBean);
            }
        }
    }

    /**
     * This is get-or-create, unlike findRecordBean, which returns null for an unknown or empty
     * seq.
     */
    private synchronized OfflineQuickBean getRecordBean(String seq) {
        OfflineQuickBean bean = tempMap.get(seq);
        if (bean != null) {
            return bean;
        }
        bean = newOfflineQuickBean(seq);
        tempMap.put(seq, bean);
        return bean;
    }

    private synchronized OfflineQuickBean findRecordBean(String seq) {
        return TextUtils.isEmpty(seq) ? null : tempMap.get(seq);
    }

    private synchronized OfflineQuickBean getTextBean(String seq) {
        OfflineQuickBean bean = fromDisplayMap.get(seq);
        if (bean != null) {
            return bean;
        }
        bean = newOfflineQuickBean(seq);
        fromDisplayMap.put(seq, bean);
        return bean;
    }

    private synchronized OfflineQuickBean getTransBean(String seq) {
        OfflineQuickBean bean = toDisplayMap.get(seq);
        if (bean != null) {
            return bean;
        }
        bean = newOfflineQuickBean(seq);
        toDisplayMap.put(seq, bean);
        return bean;
    }

    /**
     * asrSid starts equal to seq, and nativeSeq is the running session id, or the seq itself when
     * no session is set.
     */
    private OfflineQuickBean newOfflineQuickBean(String seq) {
        OfflineQuickBean bean = new OfflineQuickBean();
        bean.seq = seq;
        bean.asrSid = seq;
        bean.nativeSeq = isEmptyString(currentPortableSeq) ? seq : currentPortableSeq;
        return bean;
    }

    /**
     * The key does not depend on order: zh_CN/en and en/zh_CN both give en|zh-cn, because "en"
     * sorts before "zh-cn".
     */
    private String nativePortableKey(String fromCode, String toCode) {
        String left = normalizeLanguageCode(fromCode);
        String right = normalizeLanguageCode(toCode);
        if (left.compareTo(right) <= 0) {
            return left + "|" + right;
        }
        return right + "|" + left;
    }

    private boolean isCurrentPortableResult(String seq) {
        return isCurrentPortableResult(currentPortableSeq, seq);
    }

    /**
     * Example with current s1: s1 and s1_3 match, s10 does not, because the prefix must end in an
     * underscore. An empty value on either side never matches.
     */
    static boolean isCurrentPortableResult(String currentSeq, String resultSeq) {
        return !isEmptyString(currentSeq)
                && !isEmptyString(resultSeq)
                && (TextUtils.equals(currentSeq, resultSeq)
                || resultSeq.startsWith(currentSeq + "_"));
    }

    /**
     * Returns the current session id when seq belongs to it, otherwise "".
     */
    private String portableSessionSeq(String seq) {
        String currentSeq = currentPortableSeq;
        return isCurrentPortableResult(currentSeq, seq) ? currentSeq : "";
    }

    private void resetRecognitionResultTimeout() {
        lastRecognitionResultAtMs = SystemClock.elapsedRealtime();
        // The pending runnable is removed before posting, so only one timeout is armed at a time.
        HandlerUtils.getInstance().remove(recognitionResultTimeoutRunnable);
        HandlerUtils.getInstance().postDelayed(recognitionResultTimeoutRunnable,
                NO_RECOGNITION_RESULT_TIMEOUT_MS);
    }

    private void cancelRecognitionResultTimeout() {
        lastRecognitionResultAtMs = 0L;
        HandlerUtils.getInstance().remove(recognitionResultTimeoutRunnable);
    }

    /**
     * The runnable may fire early if a reset moved the last-result time. In that case it re-posts
     * itself for the remaining time instead of stopping.
     */
    private void handleRecognitionResultTimeout() {
        long lastResultAtMs = lastRecognitionResultAtMs;
        if (lastResultAtMs <= 0L || !Boolean.TRUE.equals(isRunning.getValue())) {
            return;
        }
        long remainingMs = recognitionTimeoutRemainingMs(lastResultAtMs, SystemClock.elapsedRealtime());
        if (remainingMs > 0L) {
            HandlerUtils.getInstance().postDelayed(recognitionResultTimeoutRunnable, remainingMs);
            return;
        }
        LogHelper.writeLog(TAG, "stop portable dialogue: no recognition result for 5 minutes");
        stopPortableDialogue(false);
    }

    /**
     * Example: a last result at 1000 and now at 61000 leave 300000 − 60000 = 240000 ms. A clock
     * reading before the last result counts as 0 elapsed. A non-positive last time gives 0.
     */
    static long recognitionTimeoutRemainingMs(long lastResultAtMs, long now) {
        if (lastResultAtMs <= 0L) {
            return 0L;
        }
        return Math.max(0L, NO_RECOGNITION_RESULT_TIMEOUT_MS - Math.max(0L, now - lastResultAtMs));
    }

    /**
     * A record is saved only once per seq and only after it has translation text. endTime is taken
     * from AudioFileManager's running total when it is saved.
     */
    private void saveRecordIfNeeded(OfflineQuickBean bean) {
        if (bean == null || TextUtils.isEmpty(bean.seq) || savedSeqs.contains(bean.seq)) {
            return;
        }
        if (TextUtils.isEmpty(bean.toText)) {
            return;
        }
        bean.endTime = AudioFileManager.getInstance().getTimeTotal();
        savedSeqs.add(bean.seq);
        quickStore.saveIfNeeded(bean);
    }

    /**
     * Storing under raw and normalized forms of asrSid and seq lets resolvePortablePlayUrl find
     * the audio by whichever key the UI passes.
     */
    private void cachePortableAudio(OfflineQuickBean bean, String audioFile) {
        if (bean == null || TextUtils.isEmpty(audioFile)) {
            return;
        }
        if (!TextUtils.isEmpty(bean.asrSid)) {
            portableAudioMap.put(bean.asrSid, audioFile);
            portableAudioMap.put(normalizeRelaxPlayKey(bean.asrSid), audioFile);
        }
        if (!TextUtils.isEmpty(bean.seq)) {
            portableAudioMap.put(bean.seq, audioFile);
            portableAudioMap.put(normalizeRelaxPlayKey(bean.seq), audioFile);
        }
        bean.audioFile = audioFile;
    }

    //每两个字节组成一个小端 16 位值累加
    private double calculateVolume(byte[] audioData) {
        double sum = 0;
        // An odd trailing byte is skipped by the length − 1 bound.
        for (int i = 0; i < audioData.length - 1; i += 2) {
            int num = (audioData[i] & 0xff) + ((audioData[i + 1] & 0xff) << 8);
            if (num >= 32768) {
                // Example: bytes 0x10, 0x00 give 16. Bytes 0xFF, 0xFF give 65535, which becomes
                // 0xffff − 65535 = 0.
                num = 0xffff - num;
            }
            sum += Math.abs(num);
        }
        // The sum is divided by the sample count with integer division of the length.
        // routePortableAudioFrame ensures the length is at least 2.
        sum /= audioData.length / 2;
        // The +1 keeps log10 at 0 for silence instead of negative infinity.
        return 12 * Math.log10(sum + 1);
    }

    private String getLanguageName(String languageCode) {
        return OfflineModelManagerV1.getInstance()
                .getDisplayLanguageName(AppUtils.getContext(), languageCode);
    }

    /**
     * Example: " zh_CN " becomes "zh-cn". Null becomes "".
     */
    private String normalizeLanguageCode(String languageCode) {
        return languageCode == null ? "" : languageCode.trim().replace('_', '-').toLowerCase(Locale.US);
    }

    /**
     * All "_mp3" substrings are removed first, then one leading RELAX mode-name prefix with an
     * underscore. Empty or null input gives "".
     */
    private String normalizeRelaxPlayKey(String key) {
        if (TextUtils.isEmpty(key)) {
            return "";
        }
        String normalized = key.replace("_mp3", "");
        String prefix = Fmodule.RELAX.getModeName() + "_";
        if (normalized.startsWith(prefix)) {
            return normalized.substring(prefix.length());
        }
        return normalized;
    }

    /**
     * Returns "" when no context is available, and callers skip the toast on an empty message.
     */
    private String getString(int resId) {
        Context context = AppUtils.getContext();
        return context == null ? "" : context.getString(resId);
    }

    @Override
    protected void onCleared() {
        // The listeners registered in init are detached before the rest is torn down.
        unregisterNativeListeners();
        stopPortableDialogue(false);
        stopPortableAudioSaving();
        // The atomic TTS is released only while fallback requests are pending. The queue is
        // emptied and the flag cleared so no further request starts.
        if (!pendingFallbackTtsSeqs.isEmpty()) {
            pendingFallbackTtsSeqs.clear();
            fallbackTtsQueue.clear();
            fallbackTtsInFlight = false;
            OfflineTransHelperV1.getInstance().releaseAtomicTts();
        }
        releaseOfflineScenarioSession();
        uiCallback = null;
        super.onCleared();
    }

    /**
     * ViewModel 驱动 UI 的回调边界。
     */
    public interface UiCallback {
        /**
         * This is called both for new beans and to refresh beans already shown, so an
         * implementation must handle the same bean arriving more than once.
         */
        void onAddFromDataView(OfflineQuickBean bean);

        void onAddToDataView(OfflineQuickBean bean);

        /**
         * url is the audio path from native or atomic TTS; the bean is the display bean when one
         * exists.
         */
        void onPlayRequested(OfflineQuickBean bean, String url);

        /**
         * Called on the HandlerUtils handler at most once per 30 ms.
         */
        void onWaveVolume(float volume);

        /**
         * Called when an errored segment has no text, so any rows with this seq can be removed.
         */
        void onDeleteData(String seq);

        void onStopPlaybackRequested();

        void onShowToast(String message);
    }

    /**
     * Receives every frame that routePortableAudioFrame accepts. Here it is
     * savePortableAudioBytes.
     */
    interface PcmFrameSink {
        void accept(byte[] audioData);
    }

    /**
     * Holds the text and codes as they were when the skip was handled, and reason is used only for
     * logging.
     */
    private static final class FallbackTtsRequest {
        final String seq;
        final String text;
        final String targetCode;
        final String pairedCode;
        final String reason;

        FallbackTtsRequest(String seq, String text, String targetCode, String pairedCode, String reason) {
            this.seq = seq;
            this.text = text;
            this.targetCode = targetCode;
            this.pairedCode = pairedCode;
            this.reason = reason;
        }
    }

    /**
     * A null or zero-length check that the static helpers use.
     */
    private static boolean isEmptyString(String text) {
        return text == null || text.length() == 0;
    }
}

/*
 * Single facade for offline features that routes each call to the atomic ASR, translation, TTS and
 * speech-translation helpers or to the scenario translation helper. Standalone ASR and TTS are
 * refused while atomic speech translation is busy, and refusals and warmup errors reach listeners
 * on the main thread. Text translation and text-to-speech first warm up the dialogue scene for the
 * language pair through the shared scenario warmup, then call the helper. Model readiness checks
 * go to the model manager.
 */
package com.telnevan.trans.offline2.trans;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.briteno.offline.sdk.OTException;
import com.telnevan.trans.audio.SAtsRecordConfig;
import com.telnevan.trans.offline2.OfflineModelManagerV1;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class OfflineTransHelperV1 {
    private static final String TAG = "OfflineTransHelperV1";
    /**
     * volatile is needed for double-checked locking, so other threads never see a partly built
     * instance.
     */
    private static volatile OfflineTransHelperV1 manager;

    /**
     * Busy and warmup errors are posted here so listeners always receive them on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final OfflineAtomicAsrHelper atomicAsrHelper = OfflineAtomicAsrHelper.getInstance();
    private final OfflineAtomicTranslationHelper atomicTranslationHelper = OfflineAtomicTranslationHelper.getInstance();
    private final OfflineAtomicTtsHelper atomicTtsHelper = OfflineAtomicTtsHelper.getInstance();
    private final OfflineAtomicSpeechTranslationHelper atomicSpeechTranslationHelper =
            OfflineAtomicSpeechTranslationHelper.getInstance();
    private final OfflineScenarioTranslationHelper scenarioTranslationHelper =
            OfflineScenarioTranslationHelper.getInstance();

    private OfflineTransHelperV1() {
    }

    /**
     * The lock is taken only while the instance is still null, so later calls read the field
     * without locking.
     */
    public static OfflineTransHelperV1 getInstance() {
        if (manager == null) {
            synchronized (OfflineTransHelperV1.class) {
                if (manager == null) {
                    manager = new OfflineTransHelperV1();
                }
            }
        }
        return manager;
    }

    /**
     * Standalone ASR would clash with a running speech translation, so the listener gets a
     * retryable "busy" error instead.
     */
    public void startAtomicAsr(String languageCode, OnAtomicAsrListener listener) {
        if (atomicSpeechTranslationHelper.isBusy()) {
            notifyBusy(listener, "Atomic speech translation is running");
            return;
        }
        atomicAsrHelper.start(languageCode, listener);
    }

    /**
     * Applies the same busy check as the two-argument form before starting recognition.
     */
    public void startAtomicAsr(String languageCode, String options, OnAtomicAsrListener listener) {
        if (atomicSpeechTranslationHelper.isBusy()) {
            notifyBusy(listener, "Atomic speech translation is running");
            return;
        }
        atomicAsrHelper.start(languageCode, listener);
    }

    public void stopAtomicAsr() {
        atomicAsrHelper.stop();
    }

    /**
     * While the combined pipeline is in its "asr" stage, releasing ASR releases that pipeline
     * instead of the standalone helper.
     */
    public void releaseAtomicAsr() {
        if ("asr".equals(atomicSpeechTranslationHelper.currentStage())) {
            atomicSpeechTranslationHelper.release();
            return;
        }
        atomicAsrHelper.release();
    }

    /**
     * Blank text, unknown languages or identical languages skip warmup and go straight to the
     * translation helper with the raw arguments. Only valid pairs wait for the dialogue-scene
     * warmup.
     */
    public void translateAtomic(
            String input,
            String sourceLanguage,
            String targetLanguage,
            OnAtomicTranslationListener listener
    ) {
        String text = input == null ? "" : input.trim();
        String source = OfflineAtomicClientManager.normalizeLanguage(sourceLanguage);
        String target = OfflineAtomicClientManager.normalizeLanguage(targetLanguage);
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(source) || TextUtils.isEmpty(target) || TextUtils.equals(source, target)) {
            atomicTranslationHelper.translate(input, sourceLanguage, targetLanguage, listener);
            return;
        }
        // Subscribing here starts or joins the warmup. Translation runs only after it completes,
        // and a failure goes to the listener instead.
        warmupAtomicCapabilities(sourceLanguage, targetLanguage).subscribe(
                () -> atomicTranslationHelper.translate(input, sourceLanguage, targetLanguage, listener),
                error -> notifyWarmupError(listener, error));
    }

    public void synthesizeAtomic(String text, String languageCode, OnAtomicTtsListener listener) {
        if (atomicSpeechTranslationHelper.isBusy()) {
            notifyBusy(listener, "Atomic speech translation is running");
            return;
        }
        atomicTtsHelper.synthesize(text, languageCode, listener);
    }

    /**
     * Warms up the source/target language pair before synthesizing the text
     * in the source language.
     */
    public void synthesizeAtomic(
            String text,
            String sourceLanguage,
            String targetLanguage,
            OnAtomicTtsListener listener
    ) {
        // Checked before warming up so a busy pipeline fails fast without starting model work.
        if (atomicSpeechTranslationHelper.isBusy()) {
            notifyBusy(listener, "Atomic speech translation is running");
            return;
        }
        String input = text == null ? "" : text.trim();
        String source = OfflineAtomicClientManager.normalizeLanguage(sourceLanguage);
        // Empty text or an unknown source language skips warmup and lets the TTS helper handle the
        // request as given.
        if (TextUtils.isEmpty(input) || TextUtils.isEmpty(source)) {
            atomicTtsHelper.synthesize(text, sourceLanguage, listener);
            return;
        }
        warmupAtomicCapabilities(sourceLanguage, targetLanguage).subscribe(
                () -> {
                    // Warmup is asynchronous, so speech translation may have started in the
                    // meantime. The busy check is repeated right before synthesis.
                    if (atomicSpeechTranslationHelper.isBusy()) {
                        notifyBusy(listener, "Atomic speech translation is running");
                        return;
                    }
                    atomicTtsHelper.synthesize(text, sourceLanguage, listener);
                },
                error -> notifyWarmupError(listener, error));
    }

    public void cancelAtomicTts() {
        atomicTtsHelper.cancel();
    }

    public void releaseAtomicTts() {
        // This mirrors releaseAtomicAsr: in the pipeline's "tts" stage the pipeline is released
        // instead of the standalone TTS helper.
        if ("tts".equals(atomicSpeechTranslationHelper.currentStage())) {
            atomicSpeechTranslationHelper.release();
            return;
        }
        atomicTtsHelper.release();
    }

    public void startAtomicSpeechTranslation(
            String sourceLanguage,
            String targetLanguage,
            OnAtomicSpeechTranslationListener listener
    ) {
        // Defaults to playing translated audio and flushing appended audio on start.
        startAtomicSpeechTranslation(sourceLanguage, targetLanguage, true, true, listener);
    }

    public void startAtomicSpeechTranslation(
            String sourceLanguage,
            String targetLanguage,
            boolean playAudio,
            boolean flushAppendAudioOnStart,
            OnAtomicSpeechTranslationListener listener
    ) {
        atomicSpeechTranslationHelper.start(
                sourceLanguage,
                targetLanguage,
                playAudio,
                flushAppendAudioOnStart,
                listener
        );
    }

    public boolean isAtomicSpeechTranslationBusy() {
        return atomicSpeechTranslationHelper.isBusy();
    }

    public void stopAtomicSpeechTranslation() {
        atomicSpeechTranslationHelper.stop();
    }

    public void releaseAtomicSpeechTranslation() {
        atomicSpeechTranslationHelper.release();
    }

    /**
     * Pipeline state is cleared on the calling thread first. The blocking releases then run in
     * order on an IO thread, and a failure is only logged.
     */
    public void releaseAtomicCapabilities() {
        atomicSpeechTranslationHelper.clearState();
        Completable.fromAction(() -> {
            atomicAsrHelper.releaseAllBlocking();
            atomicTtsHelper.releaseAllBlocking();
            atomicTranslationHelper.suppressPendingCallbacks();
            OfflineAtomicClientManager.getInstance().releaseAllBlocking();
        }).subscribeOn(Schedulers.io())
                .subscribe(() -> {
                }, error -> LogUtils.e(TAG, "releaseAtomicCapabilities failed: "
                        + OfflineAtomicClientManager.message(error)));
    }

    public void setOnDialogueTranslationListener(OnDialogueTranslationListener listener) {
        scenarioTranslationHelper.setOnDialogueTranslationListener(listener);
    }

    public void removeOnDialogueTranslationListener(OnDialogueTranslationListener listener) {
        scenarioTranslationHelper.removeOnDialogueTranslationListener(listener);
    }

    public void setOnDialogueAudioListener(OnDialogueAudioListener listener) {
        scenarioTranslationHelper.setOnDialogueAudioListener(listener);
    }

    public void setOnScenarioStartListener(OnScenarioStartListener listener) {
        scenarioTranslationHelper.setOnScenarioStartListener(listener);
    }

    public void removeOnScenarioStartListener(OnScenarioStartListener listener) {
        scenarioTranslationHelper.removeOnScenarioStartListener(listener);
    }

    public Completable warmupScenarioTranslation(String scene, String sourceLanguage, String targetLanguage) {
        return scenarioTranslationHelper.warmupScenarioTranslation(scene, sourceLanguage, targetLanguage);
    }

    public Completable awaitScenarioWarmup(String scene, String sourceLanguage, String targetLanguage) {
        return scenarioTranslationHelper.awaitScenarioWarmup(scene, sourceLanguage, targetLanguage);
    }

    public boolean isScenarioWarmedUp(String scene, String sourceLanguage, String targetLanguage) {
        return scenarioTranslationHelper.isScenarioWarmedUp(scene, sourceLanguage, targetLanguage);
    }

    /**
     * Uses the dialogueTranslation scene, so atomic features share warmup state with dialogue
     * scenarios and ignore language direction.
     */
    public Completable warmupAtomicCapabilities(String sourceLanguage, String targetLanguage) {
        return scenarioTranslationHelper.warmupScenarioTranslation(
                "dialogueTranslation",
                sourceLanguage,
                targetLanguage);
    }

    public Single<Boolean> isLanguagePairModelDownloaded(String sourceLanguage, String targetLanguage) {
        return isLanguagePairModelDownloaded(
                "dialogueTranslation",
                sourceLanguage,
                targetLanguage);
    }

    public Single<Boolean> isLanguagePairModelDownloaded(
            String scene,
            String sourceLanguage,
            String targetLanguage
    ) {
        // A null readiness state maps to false instead of an error.
        return OfflineModelManagerV1.getInstance()
                .checkLanguagePairReady(scene, sourceLanguage, targetLanguage)
                .map(state -> state != null && state.ready);
    }

    /**
     * Blocks the calling thread, so it should not be called on the main thread.
     */
    public boolean isLanguagePairModelDownloadedBlocking(String sourceLanguage, String targetLanguage) throws Exception {
        return isLanguagePairModelDownloadedBlocking(
                "dialogueTranslation",
                sourceLanguage,
                targetLanguage);
    }

    public boolean isLanguagePairModelDownloadedBlocking(
            String scene,
            String sourceLanguage,
            String targetLanguage
    ) throws Exception {
        // Reads ready directly from the returned state.
        return OfflineModelManagerV1.getInstance()
                .checkLanguagePairReadyBlocking(scene, sourceLanguage, targetLanguage)
                .ready;
    }

    public void startDialogueTranslation(String sourceLanguage, String targetLanguage, boolean flushAppendAudioOnStart) {
        scenarioTranslationHelper.startDialogueTranslation(sourceLanguage, targetLanguage, flushAppendAudioOnStart);
    }

    public void startPortableDialogue(String sourceLanguage, String targetLanguage, boolean flushAppendAudioOnStart) {
        scenarioTranslationHelper.startPortableDialogue(sourceLanguage, targetLanguage, flushAppendAudioOnStart);
    }

    /**
     * Starts Portable Dialogue with the given record configuration.
     */
    public void startPortableDialogue(
            String sourceLanguage,
            String targetLanguage,
            boolean flushAppendAudioOnStart,
            SAtsRecordConfig recordConfig
    ) {
        scenarioTranslationHelper.startPortableDialogue(
                sourceLanguage,
                targetLanguage,
                flushAppendAudioOnStart,
                recordConfig
        );
    }

    public void startSimultaneousInterpretation(String sourceLanguage, String targetLanguage, boolean flushAppendAudioOnStart) {
        scenarioTranslationHelper.startSimultaneousInterpretation(sourceLanguage, targetLanguage, flushAppendAudioOnStart);
    }

    public void startScenarioTranslation(String scene, String sourceLanguage, String targetLanguage, boolean flushAppendAudioOnStart) {
        scenarioTranslationHelper.startScenarioTranslation(scene, sourceLanguage, targetLanguage, flushAppendAudioOnStart);
    }

    public boolean isScenarioStartReady() {
        return scenarioTranslationHelper.isScenarioStartReady();
    }

    public void stopDialogueTranslation() {
        scenarioTranslationHelper.stopDialogueTranslation();
    }

    public void stopPortableDialogue() {
        scenarioTranslationHelper.stopPortableDialogue();
    }

    public void stopSimultaneousInterpretation() {
        scenarioTranslationHelper.stopSimultaneousInterpretation();
    }

    public void stopActiveScenarioTranslation() {
        scenarioTranslationHelper.stopActiveScenarioTranslation();
    }

    public void resetSimultaneousInterpretation() {
        scenarioTranslationHelper.resetSimultaneousInterpretation();
    }

    public void releaseDialogueTranslation() {
        scenarioTranslationHelper.releaseDialogueTranslation();
    }

    public void releaseActiveScenarioTranslation() {
        scenarioTranslationHelper.releaseActiveScenarioTranslation();
    }

    public void releaseCurrentSessionIfCurrent() {
        scenarioTranslationHelper.releaseCurrentSessionIfCurrent();
    }

    /**
     * Busy errors always carry code "busy" with retryable set to true. A null listener gets
     * nothing.
     */
    private void notifyBusy(OnAtomicAsrListener listener, String message) {
        if (listener != null) {
            mainHandler.post(() -> listener.onError("busy", true, message));
        }
    }

    private void notifyBusy(OnAtomicTtsListener listener, String message) {
        if (listener != null) {
            mainHandler.post(() -> listener.onError("busy", true, message));
        }
    }

    private void notifyWarmupError(OnAtomicAsrListener listener, Throwable error) {
        // The error is mapped before the null check, so mapping runs even when there is no
        // listener.
        WarmupError warning = warmupError(error);
        if (listener != null) {
            mainHandler.post(() -> listener.onError(warning.code, warning.retryable, warning.message));
        }
    }

    private void notifyWarmupError(OnAtomicTranslationListener listener, Throwable error) {
        WarmupError warning = warmupError(error);
        if (listener != null) {
            mainHandler.post(() -> listener.onError(warning.code, warning.retryable, warning.message));
        }
    }

    private void notifyWarmupError(OnAtomicTtsListener listener, Throwable error) {
        WarmupError warning = warmupError(error);
        if (listener != null) {
            mainHandler.post(() -> listener.onError(warning.code, warning.retryable, warning.message));
        }
    }

    /**
     * Walks the cause chain for the first OTException. Its wire code is used, or "warmup_failed"
     * if it is empty, and it is reported as not retryable. Any other error is classified by the
     * atomic client manager.
     */
    private WarmupError warmupError(Throwable error) {
        for (Throwable cause = error; cause != null; cause = cause.getCause()) {
            if (cause instanceof OTException) {
                OTException exception = (OTException) cause;
                String code = exception.wireCode == null || exception.wireCode.isEmpty()
                        ? "warmup_failed"
                        : exception.wireCode;
                return new WarmupError(code, false, OfflineAtomicClientManager.message(exception));
            }
        }
        OfflineAtomicClientManager.AtomicError atomicError = OfflineAtomicClientManager.getInstance().error(error);
        return new WarmupError(atomicError.wireCode, atomicError.retryable, atomicError.message);
    }

    /**
     * Immutable carrier of the code, retryable flag and message passed to listener onError.
     */
    private static final class WarmupError {
        final String code;
        final boolean retryable;
        final String message;

        WarmupError(String code, boolean retryable, String message) {
            this.code = code;
            this.retryable = retryable;
            this.message = message;
        }
    }
}

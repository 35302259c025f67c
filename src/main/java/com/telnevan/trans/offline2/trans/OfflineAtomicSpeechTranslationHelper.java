/*
 * Runs one speech-to-translation-to-speech pipeline at a time by chaining the ASR, translation and
 * TTS helper singletons, each stage started from the previous stage's success callback. The busy
 * flag, stage, listener and generation are shared state guarded by lock. Each run captures its own
 * generation, and every callback compares it with activeGeneration before it touches state or
 * notifies anyone, so callbacks from a released or replaced run are dropped. A run ends when
 * takeListener clears the state, either on the last enabled stage's success or on any error. After
 * that, later callbacks of that generation find no listener. Callers start a run, may call stop
 * during the asr stage to end recording, and call release to abort.
 */
package com.telnevan.trans.offline2.trans;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.concurrent.atomic.AtomicLong;

public final class OfflineAtomicSpeechTranslationHelper {
    private static final OfflineAtomicSpeechTranslationHelper INSTANCE = new OfflineAtomicSpeechTranslationHelper();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Object lock = new Object();
    /**
     * Source of run generations. incrementAndGet starts at 1, so a live run never has the idle
     * value 0 that clearLocked writes to activeGeneration.
     */
    private final AtomicLong generation = new AtomicLong();
    private final OfflineAtomicAsrHelper asrHelper;
    private final OfflineAtomicTranslationHelper translationHelper;
    private final OfflineAtomicTtsHelper ttsHelper;

    private boolean busy;
    /**
     * Holds "asr", "translation" or "tts" while busy and "" when idle. stop and release read it to
     * decide which helper to act on.
     */
    private String stage = "";
    private OnAtomicSpeechTranslationListener listener;
    private long activeGeneration;
    private boolean stopRequested;

    private OfflineAtomicSpeechTranslationHelper() {
        asrHelper = OfflineAtomicAsrHelper.getInstance();
        translationHelper = OfflineAtomicTranslationHelper.getInstance();
        ttsHelper = OfflineAtomicTtsHelper.getInstance();
    }

    public static OfflineAtomicSpeechTranslationHelper getInstance() {
        return INSTANCE;
    }

    public boolean isBusy() {
        synchronized (lock) {
            return busy;
        }
    }

    public String currentStage() {
        synchronized (lock) {
            return busy ? stage : "";
        }
    }

    public void start(String sourceLanguage, String targetLanguage,
                      OnAtomicSpeechTranslationListener listener) {
        start(sourceLanguage, targetLanguage, true, true, listener);
    }

    /**
     * Every listener notification from here is posted to the main thread, including validation
     * failures, so the caller is never called back from inside start. Validation runs after
     * normalization, so two spellings that normalize to the same code fail as invalid_argument,
     * reported under stage "asr".
     */
    public void start(String sourceLanguage, String targetLanguage,
                      boolean translationEnabled, boolean ttsEnabled,
                      OnAtomicSpeechTranslationListener listener) {
        String source = OfflineAtomicClientManager.normalizeLanguage(sourceLanguage);
        String target = OfflineAtomicClientManager.normalizeLanguage(targetLanguage);
        // Synthesis needs translated text, so TTS runs only when translation also runs. With
        // translation disabled the run ends after ASR, whatever ttsEnabled says.
        boolean synthesize = translationEnabled && ttsEnabled;
        if (TextUtils.isEmpty(source) || TextUtils.isEmpty(target) || TextUtils.equals(source, target)) {
            if (listener != null) {
                mainHandler.post(() -> listener.onError("asr", "invalid_argument", false,
                        "Source and target languages are required and must be different"));
            }
            return;
        }
        long currentGeneration;
        synchronized (lock) {
            // A second start while busy is rejected as retryable, and the running run's listener
            // and generation are left untouched.
            if (busy) {
                if (listener != null) {
                    mainHandler.post(() -> listener.onError("asr", "busy", true,
                            "Atomic speech translation is already running"));
                }
                return;
            }
            busy = true;
            this.listener = listener;
            stage = "asr";
            stopRequested = false;
            activeGeneration = generation.incrementAndGet();
            currentGeneration = activeGeneration;
        }
        startAsrAfterWarmup(source, target, translationEnabled, synthesize, currentGeneration);
    }

    private void startAsrAfterWarmup(String source, String target,
                                     boolean translationEnabled, boolean ttsEnabled,
                                     long currentGeneration) {
        // Re-checks because start releases the lock before this call, so a release in between
        // would otherwise still start ASR for a dead run.
        synchronized (lock) {
            if (!busy || activeGeneration != currentGeneration) return;
        }
        asrHelper.start(source, new OnAtomicAsrListener() {
            @Override public void onStarted() {
                OnAtomicSpeechTranslationListener current = listenerFor(currentGeneration);
                if (current != null) current.onStarted();
            }

            @Override public void onPartial(String text) {
                OnAtomicSpeechTranslationListener current = listenerFor(currentGeneration);
                if (current != null) current.onAsrPartial(text);
            }

            @Override public void onFinal(String text) {
                // In ASR-only mode the final text is the terminal event, so takeListener ends the
                // run before delivering it.
                if (!translationEnabled) {
                    OnAtomicSpeechTranslationListener current = takeListener(currentGeneration);
                    if (current != null) current.onAsrFinal(text);
                    return;
                }
                // The listener is read first. If moveTo then fails because the run was released or
                // replaced, neither the final-text callback nor translation happens. Moving out of
                // "asr" also makes later stop() calls no-ops.
                OnAtomicSpeechTranslationListener current = listenerFor(currentGeneration);
                if (!moveTo(currentGeneration, "translation")) return;
                if (current != null) current.onAsrFinal(text);
                translate(text, source, target, ttsEnabled, currentGeneration);
            }

            @Override public void onError(String code, boolean retryable, String message) {
                finishError(currentGeneration, "asr", code, retryable, message);
            }
        });
        // A stop() that arrived after busy was set but before asrHelper.start ran called
        // asrHelper.stop too early. Re-issuing it here applies it to the session just started.
        if (shouldStop(currentGeneration)) {
            asrHelper.stop();
        }
    }

    /**
     * Only the recording stage can be stopped. Translation and TTS can only be aborted through
     * release.
     */
    public void stop() {
        synchronized (lock) {
            if (!busy || !"asr".equals(stage)) return;
            stopRequested = true;
        }
        asrHelper.stop();
    }

    /**
     * State is cleared first, so any callback still pending for this generation finds no listener.
     * Only the ASR and TTS helpers are released here; the translation stage has nothing to
     * release.
     */
    public void release() {
        String currentStage = clearAndGetStage();
        if ("asr".equals(currentStage)) {
            asrHelper.release();
        } else if ("tts".equals(currentStage)) {
            ttsHelper.release();
        }
    }

    /**
     * Resets to idle without releasing any helper.
     */
    void clearState() {
        synchronized (lock) {
            clearLocked();
        }
    }

    private void translate(String text, String source, String target,
                           boolean ttsEnabled, long currentGeneration) {
        translationHelper.translate(text, source, target, new OnAtomicTranslationListener() {
            @Override public void onSuccess(String translatedText, String sourceLanguage, String targetLanguage) {
                if (!ttsEnabled) {
                    OnAtomicSpeechTranslationListener current = takeListener(currentGeneration);
                    if (current != null) current.onTranslationFinal(translatedText);
                    return;
                }
                OnAtomicSpeechTranslationListener current = listenerFor(currentGeneration);
                // Same pattern as the ASR final callback: capture the listener, advance to "tts",
                // and only then report and start synthesis.
                if (!moveTo(currentGeneration, "tts")) return;
                if (current != null) current.onTranslationFinal(translatedText);
                synthesize(translatedText, target, currentGeneration);
            }

            @Override public void onError(String code, boolean retryable, String message) {
                finishError(currentGeneration, "translation", code, retryable, message);
            }
        });
    }

    private void synthesize(String text, String targetLanguage, long currentGeneration) {
        ttsHelper.synthesize(text, targetLanguage, new OnAtomicTtsListener() {
            @Override public void onSuccess(String outputPath) {
                // TTS success is the last stage, so it ends the run.
                OnAtomicSpeechTranslationListener current = takeListener(currentGeneration);
                if (current != null) current.onTtsReady(outputPath);
            }

            @Override public void onError(String code, boolean retryable, String message) {
                finishError(currentGeneration, "tts", code, retryable, message);
            }
        });
    }

    private boolean moveTo(long expectedGeneration, String nextStage) {
        synchronized (lock) {
            if (!busy || activeGeneration != expectedGeneration) return false;
            stage = nextStage;
            return true;
        }
    }

    private OnAtomicSpeechTranslationListener listenerFor(long expectedGeneration) {
        synchronized (lock) {
            return busy && activeGeneration == expectedGeneration ? listener : null;
        }
    }

    private boolean shouldStop(long expectedGeneration) {
        synchronized (lock) {
            return busy && activeGeneration == expectedGeneration && stopRequested;
        }
    }

    /**
     * Reading and clearing happen under one lock, so when two terminal callbacks of the same run
     * race, only one gets the listener.
     */
    private OnAtomicSpeechTranslationListener takeListener(long expectedGeneration) {
        synchronized (lock) {
            if (!busy || activeGeneration != expectedGeneration) return null;
            OnAtomicSpeechTranslationListener current = listener;
            clearLocked();
            return current;
        }
    }

    /**
     * The reported stage comes from the caller, which passes the stage whose helper failed, not
     * the stored stage field.
     */
    private void finishError(long expectedGeneration, String errorStage,
                             String code, boolean retryable, String message) {
        OnAtomicSpeechTranslationListener current = takeListener(expectedGeneration);
        if (current != null) current.onError(errorStage, code, retryable, message);
    }

    private String clearAndGetStage() {
        synchronized (lock) {
            if (!busy) return "";
            String current = stage;
            clearLocked();
            return current;
        }
    }

    /**
     * The caller must hold lock.
     */
    private void clearLocked() {
        busy = false;
        listener = null;
        stage = "";
        activeGeneration = 0L;
        stopRequested = false;
    }
}

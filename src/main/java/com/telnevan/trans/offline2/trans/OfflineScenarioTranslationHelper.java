/*
 * Runs one offline speech-translation scenario at a time (dialogue, portable dialogue or
 * simultaneous interpretation) on an OTScenarioSession, and passes its events to registered
 * listeners on the main thread. A start request gets a generation number, claims scenario audio
 * and starts microphone capture. It then waits for warmup and for any earlier native stop. Next it
 * reuses, takes over or creates a session, promotes the pending generation to active and attaches
 * capture so PCM is fed in. Generation counters compared under dialogueLock let late callbacks,
 * stale warmups and replaced starts see that they no longer own the state and back out. A start
 * made while the previous capture is still winding down is deferred and resumed when that capture
 * finishes, and warmups may prepare a session or switch languages on an idle one for later starts
 * to take over.
 */
package com.telnevan.trans.offline2.trans;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.briteno.offline.sdk.OTException;
import com.briteno.offline.sdk.OTSDK;
import com.briteno.offline.sdk.OTScenarioConfig;
import com.briteno.offline.sdk.OTScenarioEvent;
import com.briteno.offline.sdk.OTScenarioSession;
import com.telnevan.trans.audio.SAtsRecordConfig;
import com.telnevan.trans.utils.DialoguePcmRecorder;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.CompletableSubject;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONObject;

/**
 * 实时对话、便携对话和同声传译的同场景统一实现。
 */
public final class OfflineScenarioTranslationHelper {
    private static final String TAG = "OfflineScenarioTranslationHelper";
    /**
     * Lifetime given to the bubble context registry: 5 × 60 × 1000 = 300,000 ms, i.e. five
     * minutes. Puts and lookups both pass System.currentTimeMillis(), so entries are timed on the
     * wall clock.
     */
    private static final long BUBBLE_SCENARIO_CONTEXT_TTL_MS = 5 * 60 * 1000L;
    /**
     * Size bound passed to both the bubble context registry and the segment registry.
     */
    private static final int MAX_BUBBLE_SCENARIO_CONTEXTS = 16;
    /**
     * Eagerly created singleton, so every caller shares the same active session, pending start and
     * generation counters.
     */
    private static final OfflineScenarioTranslationHelper INSTANCE = new OfflineScenarioTranslationHelper();

    /**
     * Every start and dialogue listener callback is posted through this handler, so those
     * listeners run on the main thread whichever worker produced the event; the audio listener is
     * the exception and is called directly.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Shared warmup manager; its warmupKey format is also used as the cache key for prepared
     * sessions, so a warmed pair and its prepared session line up.
     */
    private final OfflineScenarioWarmupManager warmupManager = OfflineScenarioWarmupManager.getInstance();
    /**
     * Source of scenario generations. Each accepted start takes incrementAndGet, so generations
     * start at 1 and 0 can mean "none" in the pending and active fields.
     */
    private final AtomicLong scenarioGeneration = new AtomicLong();
    /**
     * Epoch for prepared sessions: warmups capture it before running and check it again before
     * keeping any result. Each release bumps it, so warmup work still in flight discards what it
     * built.
     */
    private final AtomicLong preparedSessionGeneration = new AtomicLong();
    /**
     * Language pairs recorded per sequence id when a session starts, so later events for that
     * session keep the pair it began with even after dialogueFromCode and dialogueToCode change.
     */
    private final OfflineScenarioContextRegistry bubbleScenarioContexts =
            new OfflineScenarioContextRegistry(
                    MAX_BUBBLE_SCENARIO_CONTEXTS,
                    BUBBLE_SCENARIO_CONTEXT_TTL_MS
            );
    /**
     * Resolves segment indices per session id; a session's entry is removed on bubbleCompleted and
     * all entries are wiped on a full state clear.
     */
    private final OfflineScenarioSegmentRegistry scenarioSegmentRegistry =
            new OfflineScenarioSegmentRegistry(MAX_BUBBLE_SCENARIO_CONTEXTS);
    /**
     * Debug capture keyed by scenario generation: started in attachScenarioInput, appended for
     * each chunk the session accepted, finished when input ends or the scenario is released.
     */
    private final DialoguePcmRecorder dialogueMp3DebugRecorder =
            DialoguePcmRecorder.getInstance();
    /**
     * Guards the session, generation and pending-start fields. Blocking SDK calls (prepare, start,
     * stop, release) are made outside it, after the needed state has been snapshotted.
     */
    private final Object dialogueLock = new Object();
    /**
     * The started session that receives microphone PCM; it is published only after start succeeds
     * for a generation that is still active.
     */
    private OTScenarioSession dialogueSession;
    /**
     * Session built ahead of time by a warmup, paired with its warmup key; the key is empty
     * whenever no session is held. A start with a matching key takes it over instead of creating
     * one.
     */
    private OTScenarioSession preparedDialogueSession;
    private String preparedDialogueSessionKey = "";
    /**
     * Normalized scene of the running scenario, or empty when idle; event dispatch uses it to
     * decide whether the non-dialogue fallback extraction applies.
     */
    private volatile String activeScene = "";
    /**
     * Audio helper generation feeding the active scenario. It is zeroed when capture finishes or
     * is detached, and zero counts as "input stopped" when deciding whether the session can be
     * reused.
     */
    private long activeInputGeneration;
    /**
     * Non-zero from the moment a start is accepted until it is promoted to active, fails or is
     * released; while set, further start requests are rejected.
     */
    private long pendingScenarioGeneration;
    /**
     * Capture generation opened for the pending start. It stays 0 while the start is deferred,
     * which is how a deferred start is told apart from one that is already capturing.
     */
    private long pendingInputGeneration;
    /**
     * Generation of the running scenario, 0 when idle. It is volatile because several checks read
     * it without holding the lock.
     */
    private volatile long activeScenarioGeneration;
    /**
     * Generation and completion signal of a native stop in progress. New starts wait on the signal
     * before touching sessions, and only the owner whose generation and subject both still match
     * clears them.
     */
    private long finishingScenarioGeneration;
    private CompletableSubject finishingScenarioStop;
    /**
     * Accepted start that is not yet capturing. It is set on acceptance and cleared once capture
     * begins, or when the start is cancelled, fails or is released. It is compared by identity to
     * detect replaced starts.
     */
    private PendingScenarioStart pendingScenarioStart;
    /**
     * One-shot listener: the next start request takes and clears it, so each registration applies
     * to exactly one start, rejected or not.
     */
    private OnScenarioStartListener pendingScenarioStartListener;
    /**
     * Copy-on-write so the notify loops can iterate while listeners are added or removed from
     * other threads; adding the same listener twice keeps a single entry.
     */
    private final Set<OnDialogueTranslationListener> dialogueTranslationListeners =
            new CopyOnWriteArraySet<>();
    /**
     * Sequence id returned by the session's start; it serves as the session id for events that
     * carry no bubble id, and as the id attached to error reports.
     */
    private volatile String dialogueSeq;
    /**
     * Normalized language pair of the active session. It is updated on start and on an in-place
     * language switch, and emptied only by a full state clear.
     */
    private volatile String dialogueFromCode = "";
    private volatile String dialogueToCode = "";
    /**
     * Detected language per segment id from languageDetected events, bounded by
     * cacheDetectedLanguage to the three most recently inserted segments.
     */
    private final LinkedHashMap<String, String> detectedLanguageMap = new LinkedHashMap<>();
    /**
     * Held weakly so that registering an audio listener does not keep it reachable; once it is
     * collected, audio is no longer delivered.
     */
    private WeakReference<OnDialogueAudioListener> dialogueAudioListenerRef;

    /**
     * Snapshot of a start request's arguments, so a deferred start can run later unchanged. The
     * instance itself is the identity token checked against pendingScenarioStart.
     */
    private static final class PendingScenarioStart {
        final String scene;
        final String fromCode;
        final String toCode;
        final long generation;
        final OnScenarioStartListener listener;
        final SAtsRecordConfig recordConfig;

        PendingScenarioStart(
                String scene,
                String fromCode,
                String toCode,
                long generation,
                OnScenarioStartListener listener,
                SAtsRecordConfig recordConfig
        ) {
            this.scene = scene;
            this.fromCode = fromCode;
            this.toCode = toCode;
            this.generation = generation;
            this.listener = listener;
            this.recordConfig = recordConfig;
        }
    }

    private OfflineScenarioTranslationHelper() {
    }

    public static OfflineScenarioTranslationHelper getInstance() {
        return INSTANCE;
    }

    /**
     * A null listener clears every registered listener; otherwise the listener is added alongside
     * any already present.
     */
    public void setOnDialogueTranslationListener(
            OnDialogueTranslationListener listener
    ) {
        if (listener == null) {
            dialogueTranslationListeners.clear();
            return;
        }
        dialogueTranslationListeners.add(listener);
    }

    /**
     * Null is ignored for removal; the remaining count is logged either way.
     */
    public void removeOnDialogueTranslationListener(
            OnDialogueTranslationListener listener
    ) {
        if (listener != null) {
            dialogueTranslationListeners.remove(listener);
        }
        LogUtils.d(
                TAG,
                "removeOnDialogueTranslationListener listenerCount="
                        + dialogueTranslationListeners.size()
        );
    }

    /**
     * Replaces any previous audio listener; null clears it.
     */
    public void setOnDialogueAudioListener(OnDialogueAudioListener listener) {
        dialogueAudioListenerRef = listener == null ? null : new WeakReference<>(listener);
        LogUtils.d(
                TAG,
                "setOnDialogueAudioListener hasListener=" + (listener != null)
        );
    }

    /**
     * Stores the listener for the next start request only; a second call before that start
     * overwrites the first.
     */
    public void setOnScenarioStartListener(OnScenarioStartListener listener) {
        synchronized (dialogueLock) {
            pendingScenarioStartListener = listener;
        }
    }

    /**
     * Clears the pending listener only if it is the same instance, so removing a stale listener
     * cannot drop a newer one.
     */
    public void removeOnScenarioStartListener(OnScenarioStartListener listener) {
        synchronized (dialogueLock) {
            if (pendingScenarioStartListener == listener) {
                pendingScenarioStartListener = null;
            }
        }
    }

    /**
     * Warms the model for the scene and pair, then on an io thread does one of two things. It
     * switches the languages of an idle session of that scene in place, or, if no such session
     * fits, prepares a fresh one for the next start to take over.
     */
    public Completable warmupScenarioTranslation(
            String scene,
            String sourceLanguage,
            String targetLanguage
    ) {
        String normalizedScene = normalizeScene(scene);
        // Captured before the warmup runs. A release during the warmup bumps the counter, and both
        // blocking helpers then see a mismatch and keep nothing.
        long generation = preparedSessionGeneration.get();
        return warmupManager.warmup(normalizedScene, sourceLanguage, targetLanguage)
                .andThen(Completable.fromAction(() -> {
                    // A true result means an existing session now serves this pair, or the epoch
                    // changed after switching, so no new session is built.
                    if (!switchExistingScenarioLanguagesBlocking(
                            normalizedScene,
                            sourceLanguage,
                            targetLanguage,
                            generation
                    )) {
                        prepareDialogueSessionBlocking(
                                normalizedScene,
                                sourceLanguage,
                                targetLanguage,
                                generation
                        );
                    }
                }).subscribeOn(Schedulers.io()));
    }

    /**
     * Only waits on the manager's warmup for this scene and pair; no session is prepared.
     */
    public Completable awaitScenarioWarmup(
            String scene,
            String sourceLanguage,
            String targetLanguage
    ) {
        return warmupManager.awaitWarmup(
                normalizeScene(scene),
                sourceLanguage,
                targetLanguage
        );
    }

    /**
     * The scene is normalized the same way as for warmups, so the lookup key matches.
     */
    public boolean isScenarioWarmedUp(
            String scene,
            String sourceLanguage,
            String targetLanguage
    ) {
        return warmupManager.isWarmedUp(
                normalizeScene(scene),
                sourceLanguage,
                targetLanguage
        );
    }

    /**
     * Starts the dialogueTranslation scene; superMode is forwarded as the autoDetect argument.
     */
    public void startDialogueTranslation(
            String fromCode,
            String toCode,
            boolean superMode
    ) {
        startScenarioTranslation(
                "dialogueTranslation",
                fromCode,
                toCode,
                superMode
        );
    }

    /**
     * Portable dialogue without a record config, so the audio helper receives null for it.
     */
    public void startPortableDialogue(
            String fromCode,
            String toCode,
            boolean continuousMode
    ) {
        startScenarioTranslation(
                "convenientDialogue",
                fromCode,
                toCode,
                continuousMode
        );
    }

    /**
     * recordConfig travels in the pending start and reaches the audio helper when capture starts,
     * including after a deferral.
     */
    public void startPortableDialogue(
            String fromCode,
            String toCode,
            boolean continuousMode,
            SAtsRecordConfig recordConfig
    ) {
        startScenarioTranslation(
                "convenientDialogue",
                fromCode,
                toCode,
                continuousMode,
                recordConfig
        );
    }

    /**
     * Starts the simultaneousInterpretation scene, whose events also pass through the non-dialogue
     * fallback in handleScenarioEvent.
     */
    public void startSimultaneousInterpretation(
            String fromCode,
            String toCode,
            boolean autoDetectSource
    ) {
        startScenarioTranslation(
                "simultaneousInterpretation",
                fromCode,
                toCode,
                autoDetectSource
        );
    }

    /**
     * Public entry point without a record config; the scene name is normalized before use.
     */
    public void startScenarioTranslation(
            String scene,
            String fromCode,
            String toCode,
            boolean autoDetect
    ) {
        startScenarioTranslation(scene, fromCode, toCode, autoDetect, null);
    }

    /**
     * Accepts or rejects a start under the lock, then either begins it now or leaves it deferred.
     * A rejection posts onStartFailed to the one-shot listener. An acceptance assigns a new
     * generation and records a PendingScenarioStart. Example: a scenario is active and the policy
     * says to defer, so generation 5 is recorded with pendingInputGeneration 0, and nothing runs
     * until finishScenarioInput calls resumeDeferredScenarioStart.
     */
    private void startScenarioTranslation(
            String scene,
            String fromCode,
            String toCode,
            boolean autoDetect,
            SAtsRecordConfig recordConfig
    ) {
        String normalizedScene = normalizeScene(scene);
        PendingScenarioStart start;
        boolean waitForFinishingScenario;
        OfflineAAudioHelper audioHelper = OfflineAAudioHelper.getInstance();
        synchronized (dialogueLock) {
            // The one-shot listener is consumed even when the request is rejected, so a rejected
            // start reports to it and the listener does not carry over to the next request.
            OnScenarioStartListener listener = pendingScenarioStartListener;
            pendingScenarioStartListener = null;
            // Only one start may be in flight: a second request while a generation is pending
            // fails at once.
            if (pendingScenarioGeneration != 0L) {
                LogUtils.d(
                        TAG,
                        "startScenarioTranslation blocked: pendingScenarioGeneration="
                                + pendingScenarioGeneration
                );
                if (listener != null) {
                    mainHandler.post(() -> listener.onStartFailed(""));
                }
                return;
            }
            // Capture state is read once, so the deferral decision and the block check below see
            // the same values.
            boolean pcmActive = audioHelper.isActive();
            boolean pcmStopping = audioHelper.isStopping();
            waitForFinishingScenario = OfflineScenarioStartPolicy.shouldDeferStart(
                    activeScenarioGeneration,
                    pcmActive,
                    pcmStopping
            );
            // An active scenario with live capture that the policy does not defer for blocks the
            // request; the current scenario has to be stopped first.
            if (activeScenarioGeneration != 0L
                    && pcmActive
                    && !waitForFinishingScenario) {
                LogUtils.d(
                        TAG,
                        "startScenarioTranslation blocked: activeScenarioGeneration="
                                + activeScenarioGeneration
                                + " pcmActive=true"
                                + " stopping=" + pcmStopping
                );
                if (listener != null) {
                    mainHandler.post(() -> listener.onStartFailed(""));
                }
                return;
            }
            // The pending generation is set before the lock is left, so a concurrent request is
            // rejected by the check above.
            long generation = scenarioGeneration.incrementAndGet();
            pendingScenarioGeneration = generation;
            start = new PendingScenarioStart(
                    normalizedScene,
                    fromCode,
                    toCode,
                    generation,
                    listener,
                    recordConfig
            );
            pendingScenarioStart = start;
        }
        // A deferred start stays recorded without capture. resumeDeferredScenarioStart picks it up
        // once the current input finishes, and stopActiveScenarioTranslation can cancel it
        // meanwhile.
        if (waitForFinishingScenario) {
            LogUtils.d(
                    TAG,
                    "startScenarioTranslation deferred generation="
                            + start.generation
                            + " active=" + activeScenarioGeneration
            );
            return;
        }
        beginScenarioStart(start);
    }

    /**
     * Starts capture for an accepted start and kicks off warmup; once warmup completes,
     * startScenarioTranslationAfterWarmup brings up the session. Runs directly from a start
     * request, or posted on the main thread when a deferred start resumes.
     */
    private void beginScenarioStart(PendingScenarioStart start) {
        // A start that was cancelled, failed or replaced since it was recorded is dropped silently
        // here.
        synchronized (dialogueLock) {
            if (start == null
                    || pendingScenarioGeneration != start.generation
                    || pendingScenarioStart != start) {
                return;
            }
        }
        OfflineAtomicAsrHelper atomicAsrHelper = OfflineAtomicAsrHelper.getInstance();
        // Scenario audio has to be claimed before capture; if the claim is refused, the pending
        // start fails and its listener is told.
        if (!atomicAsrHelper.tryClaimScenarioAudio()) {
            LogUtils.d(
                    TAG,
                    "startScenarioTranslation blocked: tryClaimScenarioAudio failed, atomicAsrBusy="
                            + atomicAsrHelper.isBusy()
            );
            failPendingScenarioStart(start.generation, start.listener);
            return;
        }
        long inputGeneration;
        try {
            // Capture starts before warmup. Its data callback feeds notifyDialogueAudioData, while
            // the session consumer is attached only after the session starts. Input errors are
            // routed by generation, so they fail either this pending start or the active scenario.
            inputGeneration = OfflineAAudioHelper.getInstance().start(
                    this::notifyDialogueAudioData,
                    error -> handleScenarioInputError(start.generation, start.listener),
                    start.recordConfig
            );
            // The start may have been cancelled while capture was opening; if so, this capture is
            // aborted and the audio claim returned.
            synchronized (dialogueLock) {
                if (pendingScenarioGeneration != start.generation
                        || pendingScenarioStart != start) {
                    OfflineAAudioHelper.getInstance().abort(inputGeneration);
                    atomicAsrHelper.setScenarioAudioClaimed(false);
                    return;
                }
                // Recording the input generation and clearing pendingScenarioStart marks the start
                // as capturing, so it is no longer treated as deferred.
                pendingInputGeneration = inputGeneration;
                pendingScenarioStart = null;
            }
        } catch (Exception e) {
            // Capture failed to open: the claim is returned and the pending start fails.
            atomicAsrHelper.setScenarioAudioClaimed(false);
            failPendingScenarioStart(start.generation, start.listener);
            return;
        }

        try {
            // Warmup runs on an io thread. On success the start continues; on error it is unwound
            // through abortPendingScenarioStart, which ignores a start that is no longer pending.
            warmupManager.warmup(
                            start.scene,
                            start.fromCode,
                            start.toCode
                    )
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                            () -> startScenarioTranslationAfterWarmup(
                                    start.scene,
                                    start.fromCode,
                                    start.toCode,
                                    start.generation,
                                    start.listener,
                                    inputGeneration
                            ),
                            error -> abortPendingScenarioStart(
                                    start.generation,
                                    inputGeneration,
                                    start.listener
                            )
                    );
        } catch (Throwable subscribeError) {
            // subscribe itself threw, so the same unwinding as for a warmup error applies.
            abortPendingScenarioStart(
                    start.generation,
                    inputGeneration,
                    start.listener
            );
        }
    }

    /**
     * Second half of a start. It checks that the start is still pending with the same capture, and
     * waits for any earlier native stop. Then, on an io thread, it starts the session and attaches
     * capture. An empty session id means the start went stale and is reported as a failure; an
     * exception goes to the error branch below.
     */
    private void startScenarioTranslationAfterWarmup(
            String scene,
            String fromCode,
            String toCode,
            long generation,
            OnScenarioStartListener listener,
            long inputGeneration
    ) {
        synchronized (dialogueLock) {
            if (pendingScenarioGeneration != generation
                    || pendingInputGeneration != inputGeneration) {
                return;
            }
        }
        OfflineAtomicAsrHelper atomicAsrHelper = OfflineAtomicAsrHelper.getInstance();
        // Waiting here keeps a new session from being created or reused while the previous
        // scenario's stop() is still running.
        awaitFinishingScenarioStop()
                .andThen(Completable.fromAction(() -> {
                    String sessionId = startScenarioTranslationBlocking(
                            scene,
                            fromCode,
                            toCode,
                            generation,
                            inputGeneration
                    );
                    // Capture is attached only when a session id came back, whether or not there
                    // is a listener to tell.
                    if (listener != null) {
                        if (TextUtils.isEmpty(sessionId)) {
                            mainHandler.post(() -> listener.onStartFailed(""));
                        } else {
                            mainHandler.post(() -> listener.onStarted(sessionId));
                            attachScenarioInput(generation, inputGeneration);
                        }
                    } else if (!TextUtils.isEmpty(sessionId)) {
                        attachScenarioInput(generation, inputGeneration);
                    }
                }))
                .subscribeOn(Schedulers.io())
                .subscribe(
                        () -> {
                        },
                        error -> {
                            // Cleanup covers two states: the start was still pending, or it was
                            // promoted to active but never published a session. Only in those two
                            // cases is the audio claim returned; capture is aborted and the
                            // listener notified in every case.
                            boolean shouldRelease = false;
                            synchronized (dialogueLock) {
                                if (pendingScenarioGeneration == generation) {
                                    pendingScenarioGeneration = 0L;
                                    pendingInputGeneration = 0L;
                                    shouldRelease = true;
                                } else if (activeScenarioGeneration == generation
                                        && dialogueSession == null) {
                                    activeScenarioGeneration = 0L;
                                    activeInputGeneration = 0L;
                                    activeScene = "";
                                    shouldRelease = true;
                                }
                            }
                            if (shouldRelease) {
                                atomicAsrHelper.setScenarioAudioClaimed(false);
                            }
                            OfflineAAudioHelper.getInstance().abort(inputGeneration);
                            if (listener != null) {
                                mainHandler.post(() -> listener.onStartFailed(""));
                            }
                        }
                );
    }

    /**
     * Unwinds a start whose capture is already open. It acts only when both the pending and input
     * generations still match, so a late warmup error cannot undo a newer start.
     */
    private void abortPendingScenarioStart(
            long generation,
            long inputGeneration,
            OnScenarioStartListener listener
    ) {
        synchronized (dialogueLock) {
            if (pendingScenarioGeneration != generation
                    || pendingInputGeneration != inputGeneration) {
                return;
            }
            pendingScenarioGeneration = 0L;
            pendingInputGeneration = 0L;
            pendingScenarioStart = null;
        }
        OfflineAAudioHelper.getInstance().abort(inputGeneration);
        OfflineAtomicAsrHelper.getInstance().setScenarioAudioClaimed(false);
        if (listener != null) {
            mainHandler.post(() -> listener.onStartFailed(""));
        }
    }

    /**
     * Clears a pending start that has no capture to abort; callers return the audio claim
     * themselves where one was taken. If the generation is no longer pending, it does nothing, not
     * even notify.
     */
    private void failPendingScenarioStart(
            long generation,
            OnScenarioStartListener listener
    ) {
        synchronized (dialogueLock) {
            if (pendingScenarioGeneration != generation) {
                return;
            }
            pendingScenarioGeneration = 0L;
            pendingInputGeneration = 0L;
            pendingScenarioStart = null;
        }
        if (listener != null) {
            mainHandler.post(() -> listener.onStartFailed(""));
        }
    }

    /**
     * Delegates to the policy, using the pending and active generations and whether capture is
     * currently active.
     */
    public boolean isScenarioStartReady() {
        synchronized (dialogueLock) {
            return OfflineScenarioStartPolicy.isStartReady(
                    pendingScenarioGeneration,
                    activeScenarioGeneration,
                    OfflineAAudioHelper.getInstance().isActive()
            );
        }
    }

    /**
     * All three scene-specific stops share one path, since only one scenario is held at a time.
     */
    public void stopDialogueTranslation() {
        stopActiveScenarioTranslation();
    }

    public void stopPortableDialogue() {
        stopActiveScenarioTranslation();
    }

    public void stopSimultaneousInterpretation() {
        stopActiveScenarioTranslation();
    }

    /**
     * Stops capture rather than tearing down the session. The session's own stop runs in
     * finishScenarioInput, the completion callback attached in attachScenarioInput.
     */
    public void stopActiveScenarioTranslation() {
        long inputGeneration;
        synchronized (dialogueLock) {
            // A deferred start (recorded but not capturing) is cancelled, so it will not resume
            // after this stop.
            if (pendingScenarioStart != null && pendingInputGeneration == 0L) {
                LogUtils.d(
                        TAG,
                        "cancel deferred scenario start generation="
                                + pendingScenarioGeneration
                );
                pendingScenarioGeneration = 0L;
                pendingScenarioStart = null;
            }
            // Pending capture takes precedence, so stopping during a start stops the capture just
            // opened for it; otherwise the active scenario's capture is stopped.
            inputGeneration = pendingInputGeneration != 0L
                    ? pendingInputGeneration
                    : activeInputGeneration;
        }
        OfflineAAudioHelper.getInstance().stopCapture(inputGeneration);
    }

    /**
     * Returns the in-progress stop signal, or an already completed Completable when no stop is
     * running; the field is read under the lock.
     */
    private Completable awaitFinishingScenarioStop() {
        synchronized (dialogueLock) {
            return finishingScenarioStop != null
                    ? finishingScenarioStop
                    : Completable.complete();
        }
    }

    /**
     * Posts the deferred start to the main thread; beginScenarioStart re-checks that it is still
     * the pending start, so a cancel in between is respected.
     */
    private void resumeDeferredScenarioStart() {
        PendingScenarioStart start;
        synchronized (dialogueLock) {
            start = pendingScenarioStart;
        }
        if (start != null) {
            mainHandler.post(() -> beginScenarioStart(start));
        }
    }

    /**
     * Resets the running session on an io thread, but only when the active scene is simultaneous
     * interpretation; failures are reported as dialogue errors with the current sequence id.
     */
    public void resetSimultaneousInterpretation() {
        Completable.fromAction(() -> {
            OTScenarioSession session;
            synchronized (dialogueLock) {
                session = dialogueSession;
            }
            if (session != null
                    && "simultaneousInterpretation".equals(activeScene)) {
                session.reset().blockingAwait();
            }
        }).subscribeOn(Schedulers.io()).subscribe(
                () -> {
                },
                error -> notifyDialogueError(
                        dialogueSeq,
                        ""
                )
        );
    }

    public void releaseDialogueTranslation() {
        releaseActiveScenarioTranslation();
    }

    /**
     * Tears down everything: pending start, capture, prepared session and active scenario. State
     * is detached under the lock. The blocking releases run on an io thread only after any
     * in-progress native stop, so release never overlaps stop().
     */
    public void releaseActiveScenarioTranslation() {
        long generation;
        long inputGeneration;
        OTScenarioSession releasingSession;
        Completable finishingStop;
        synchronized (dialogueLock) {
            // Bumping the epoch makes warmups still in flight drop whatever session they build.
            preparedSessionGeneration.incrementAndGet();
            generation = activeScenarioGeneration;
            inputGeneration = pendingInputGeneration != 0L
                    ? pendingInputGeneration
                    : activeInputGeneration;
            // The prepared session is taken out now and released later, after the stop wait.
            releasingSession = takePreparedDialogueSessionLocked();
            finishingStop = finishingScenarioStop;
            if (finishingStop == null) {
                finishingStop = Completable.complete();
            }
            pendingScenarioGeneration = 0L;
            pendingInputGeneration = 0L;
            pendingScenarioStart = null;
        }
        // Capture is aborted at once rather than after the stop wait.
        OfflineAAudioHelper.getInstance().abort(inputGeneration);
        // With no active scenario there is no generation to release, so the audio claim is
        // returned here and only the prepared session needs releasing.
        if (generation == 0L) {
            OfflineAtomicAsrHelper.getInstance().setScenarioAudioClaimed(false);
            finishingStop.andThen(Completable.fromAction(() ->
                            releaseScenarioSessionQuietly(releasingSession)))
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                            () -> {
                            },
                            error -> notifyDialogueError(
                                    dialogueSeq,
                                    ""
                            )
                    );
            return;
        }
        // releaseActiveScenarioBlocking(generation) does nothing if a different scenario became
        // active meanwhile.
        finishingStop.andThen(Completable.fromAction(() -> {
                    releaseActiveScenarioBlocking(generation);
                    releaseScenarioSessionQuietly(releasingSession);
                }))
                .subscribeOn(Schedulers.io())
                .subscribe(
                        () -> {
                        },
                        error -> notifyDialogueError(
                                dialogueSeq,
                                ""
                        )
                );
    }

    /**
     * Like releaseActiveScenarioTranslation, but only pending capture is aborted directly. The
     * active session is released only if the generation captured now is still active. Errors carry
     * the sequence id snapshotted at call time.
     */
    public void releaseCurrentSessionIfCurrent() {
        long generation;
        long inputGeneration;
        OTScenarioSession releasingSession;
        String requestSeq;
        Completable finishingStop;
        synchronized (dialogueLock) {
            requestSeq = dialogueSeq;
            preparedSessionGeneration.incrementAndGet();
            generation = activeScenarioGeneration;
            // Only the pending start's capture is taken here; the active capture is detached by
            // releaseCurrentSessionIfCurrentBlocking after the stop wait.
            inputGeneration = pendingInputGeneration;
            releasingSession = takePreparedDialogueSessionLocked();
            finishingStop = finishingScenarioStop;
            if (finishingStop == null) {
                finishingStop = Completable.complete();
            }
            pendingScenarioGeneration = 0L;
            pendingInputGeneration = 0L;
            pendingScenarioStart = null;
        }
        // The claim is returned here only when a pending capture was aborted; an active scenario
        // returns it through its own full clear.
        if (inputGeneration != 0L) {
            OfflineAAudioHelper.getInstance().abort(inputGeneration);
            OfflineAtomicAsrHelper.getInstance().setScenarioAudioClaimed(false);
        }
        if (generation == 0L) {
            finishingStop.andThen(Completable.fromAction(() ->
                            releaseScenarioSessionQuietly(releasingSession)))
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                            () -> {
                            },
                            error -> notifyDialogueError(
                                    requestSeq,
                                    ""
                            )
                    );
            return;
        }
        finishingStop.andThen(Completable.fromAction(() -> {
                    releaseCurrentSessionIfCurrentBlocking(generation);
                    releaseScenarioSessionQuietly(releasingSession);
                }))
                .subscribeOn(Schedulers.io())
                .subscribe(
                        () -> {
                        },
                        error -> notifyDialogueError(
                                requestSeq,
                                ""
                        )
                );
    }

    /**
     * Blocking core of a start, run on an io thread after warmup and after any earlier stop. It
     * picks a session: reuse the active one, take a matching prepared one, or create one. It
     * promotes the pending generation to active, prepares and starts the session, then publishes
     * it. Returns the sequence id, or an empty string if the start went stale at any checkpoint;
     * SDK failures are thrown.
     */
    private String startScenarioTranslationBlocking(
            String scene,
            String fromCode,
            String toCode,
            long generation,
            long inputGeneration
    ) throws Exception {
        // Empty codes are rejected with an OTException (code 1002) before any state changes; the
        // caller's error branch then unwinds the start.
        if (TextUtils.isEmpty(fromCode) || TextUtils.isEmpty(toCode)) {
            throw new OTException(
                    1002,
                    "unsupported offline language: " + fromCode + " -> " + toCode
            );
        }
        String normalizedFromCode = normalizeLanguageCode(fromCode);
        String normalizedToCode = normalizeLanguageCode(toCode);
        // Built from normalized codes, matching how prepared sessions are keyed; for example "
        // EN_us " normalizes to "en-us".
        String cacheKey = OfflineScenarioWarmupManager.warmupKey(
                scene,
                normalizedFromCode,
                normalizedToCode
        );
        OTScenarioSession sessionToStart;
        boolean reuseSession;
        synchronized (dialogueLock) {
            OTScenarioSession current = dialogueSession;
            boolean hasSession = current != null;
            boolean inputStopped = activeInputGeneration == 0L;
            // The policy decides reuse from whether a session exists, whether its input has
            // stopped, and whether the scene and normalized codes match.
            reuseSession = OfflineScenarioStartPolicy.canReuseSession(
                    hasSession,
                    inputStopped,
                    activeScene,
                    dialogueFromCode,
                    dialogueToCode,
                    scene,
                    normalizedFromCode,
                    normalizedToCode
            );
            if (reuseSession) {
                sessionToStart = current;
            } else if (TextUtils.equals(preparedDialogueSessionKey, cacheKey)) {
                sessionToStart = preparedDialogueSession;
                preparedDialogueSession = null;
                preparedDialogueSessionKey = "";
            } else {
                sessionToStart = null;
            }
        }
        // Any previous session is released before the new one is promoted. This partial clear
        // keeps the sequence id, language pair and audio claim.
        if (!reuseSession) {
            releaseActiveScenarioBlocking();
        }
        boolean staleStart;
        synchronized (dialogueLock) {
            // Promotion point: if this start is still pending, its generation and capture become
            // the active ones and the pending fields are cleared in one locked step.
            staleStart = pendingScenarioGeneration != generation;
            if (!staleStart) {
                pendingScenarioGeneration = 0L;
                pendingInputGeneration = 0L;
                activeInputGeneration = inputGeneration;
                dialogueFromCode = normalizedFromCode;
                dialogueToCode = normalizedToCode;
                activeScene = scene;
                activeScenarioGeneration = generation;
            }
        }
        // A stale start gives up its capture and any prepared session it took; a reused session
        // stays with the active scenario.
        if (staleStart) {
            OfflineAAudioHelper.getInstance().abort(inputGeneration);
            if (!reuseSession) {
                releaseScenarioSessionQuietly(sessionToStart);
            }
            return "";
        }
        try {
            // The event listener is set before prepare, so whatever the new session emits from
            // then on reaches handleScenarioEvent.
            if (sessionToStart == null) {
                sessionToStart = OTSDK.createScenarioSession(
                        scenarioConfig(scene, fromCode, toCode)
                );
                sessionToStart.setEventListener(this::handleScenarioEvent);
                LogUtils.d(
                        TAG,
                        "startScenarioTranslationBlocking sessionCreated handle="
                                + safe(sessionToStart.handle)
                                + " scene=" + scene
                                + " source=" + fromCode
                                + " target=" + toCode
                );
                sessionToStart.prepare().blockingAwait();
                LogUtils.d(
                        TAG,
                        "startScenarioTranslationBlocking prepared handle="
                                + safe(sessionToStart.handle)
                );
            } else {
                LogUtils.d(
                        TAG,
                        "startScenarioTranslationBlocking sessionReused handle="
                                + safe(sessionToStart.handle)
                                + " scene=" + scene
                                + " source=" + fromCode
                                + " target=" + toCode
                );
            }
            // A release may run while the session prepares. If this generation is no longer
            // active, a session created or taken here is released and the start reports stale.
            if (activeScenarioGeneration != generation) {
                if (!reuseSession) {
                    sessionToStart.release().blockingAwait();
                }
                return "";
            }
            // Scenes the policy marks as needing a source language are started with the raw
            // fromCode; the others start without one.
            dialogueSeq = OfflineScenarioStartPolicy.requiresSourceLanguage(scene)
                    ? sessionToStart.start(fromCode).blockingGet()
                    : sessionToStart.start().blockingGet();
            LogUtils.d(
                    TAG,
                    "startScenarioTranslationBlocking started handle="
                            + safe(sessionToStart.handle)
            );
            // Final check under the lock before publishing, since start() ran unlocked.
            synchronized (dialogueLock) {
                if (activeScenarioGeneration != generation) {
                    if (!reuseSession) {
                        sessionToStart.release().blockingAwait();
                    }
                    return "";
                }
                dialogueSession = sessionToStart;
                // The pair is recorded against the new sequence id, so this session's events keep
                // it after a later language switch.
                bubbleScenarioContexts.put(
                        dialogueSeq,
                        normalizedFromCode,
                        normalizedToCode,
                        System.currentTimeMillis()
                );
            }
            return dialogueSeq;
        } catch (Exception error) {
            // On failure the session is unpublished if it had been published, then released, and
            // the exception is rethrown to the caller's error branch.
            synchronized (dialogueLock) {
                if (dialogueSession == sessionToStart) {
                    dialogueSession = null;
                }
            }
            if (sessionToStart != null) {
                try {
                    sessionToStart.release().blockingAwait();
                } catch (Exception ignored) {
                }
            }
            LogUtils.e(
                    TAG,
                    "startScenarioTranslationBlocking failed handle=" + safe(
                            sessionToStart == null ? "" : sessionToStart.handle
                    ) + " seq=" + safe(dialogueSeq)
            );
            throw error;
        }
    }

    /**
     * Connects capture to the active session once it has started. Each PCM chunk is fed to the
     * session, and when capture completes, finishScenarioInput runs for this generation. Ignored
     * if the generation is no longer active.
     */
    private void attachScenarioInput(long generation, long inputGeneration) {
        String requestSeq;
        String requestFromCode;
        String requestToCode;
        synchronized (dialogueLock) {
            if (activeScenarioGeneration != generation) {
                return;
            }
            requestSeq = dialogueSeq;
            requestFromCode = dialogueFromCode;
            requestToCode = dialogueToCode;
        }
        dialogueMp3DebugRecorder.start(
                generation,
                requestSeq,
                requestFromCode,
                requestToCode
        );
        OfflineAAudioHelper.getInstance().attachConsumer(
                inputGeneration,
                pcm -> feedDialoguePcm(pcm, generation),
                () -> finishScenarioInput(generation)
        );
    }

    /**
     * Switches languages in place on an idle session of the same scene instead of building a new
     * one. Returns false, telling the caller to prepare a session, when the epoch is stale, input
     * is running, or no session of the scene exists. Returns true once switchLanguages has run.
     */
    private boolean switchExistingScenarioLanguagesBlocking(
            String scene,
            String fromCode,
            String toCode,
            long generation
    ) throws Exception {
        String normalizedFromCode = normalizeLanguageCode(fromCode);
        String normalizedToCode = normalizeLanguageCode(toCode);
        String cacheKey = OfflineScenarioWarmupManager.warmupKey(
                scene,
                normalizedFromCode,
                normalizedToCode
        );
        OTScenarioSession session;
        boolean preparedSession;
        synchronized (dialogueLock) {
            if (preparedSessionGeneration.get() != generation
                    || activeInputGeneration != 0L) {
                return false;
            }
            // A prepared key starting with the scene followed by "|" counts as the same scene; a
            // prepared session is preferred over the active one.
            preparedSession = preparedDialogueSession != null
                    && preparedDialogueSessionKey.startsWith(scene + "|");
            if (preparedSession) {
                session = preparedDialogueSession;
            } else if (dialogueSession != null
                    && TextUtils.equals(activeScene, scene)) {
                session = dialogueSession;
            } else {
                return false;
            }
        }
        // Runs unlocked and blocks until the SDK finishes the switch; a failure propagates to the
        // warmup's Completable.
        session.switchLanguages(fromCode, toCode).blockingGet();
        synchronized (dialogueLock) {
            // If a release happened during the switch, nothing is recorded, and true still keeps
            // the caller from preparing.
            if (preparedSessionGeneration.get() != generation) {
                return true;
            }
            // Bookkeeping is updated only if the same session still holds its slot: a prepared
            // session gets the new key, the active one the new language pair.
            if (preparedSession
                    && preparedDialogueSession == session) {
                preparedDialogueSessionKey = cacheKey;
            } else if (!preparedSession && dialogueSession == session) {
                dialogueFromCode = normalizedFromCode;
                dialogueToCode = normalizedToCode;
            }
        }
        LogUtils.d(
                TAG,
                "scenario session languages switched handle=" + safe(session.handle)
                        + " scene=" + scene
                        + " source=" + fromCode
                        + " target=" + toCode
        );
        return true;
    }

    /**
     * Builds and prepares a session ahead of a start and keeps it as the prepared session. It
     * returns without building when the epoch is stale, a matching prepared session exists, or the
     * active session can be reused. An older prepared session is released first. After the
     * blocking prepare, the result is kept only if nothing changed meanwhile, otherwise it is
     * released.
     */
    private void prepareDialogueSessionBlocking(
            String scene,
            String fromCode,
            String toCode,
            long generation
    ) throws Exception {
        if (preparedSessionGeneration.get() != generation) {
            return;
        }
        String normalizedFromCode = normalizeLanguageCode(fromCode);
        String normalizedToCode = normalizeLanguageCode(toCode);
        String cacheKey = OfflineScenarioWarmupManager.warmupKey(
                scene,
                normalizedFromCode,
                normalizedToCode
        );
        OTScenarioSession previousSession;
        boolean stale = false;
        synchronized (dialogueLock) {
            if (preparedDialogueSession != null
                    && TextUtils.equals(preparedDialogueSessionKey, cacheKey)) {
                return;
            }
            if (OfflineScenarioStartPolicy.canReuseSession(
                    dialogueSession != null,
                    activeInputGeneration == 0L,
                    activeScene,
                    dialogueFromCode,
                    dialogueToCode,
                    scene,
                    normalizedFromCode,
                    normalizedToCode
            )) {
                return;
            }
            previousSession = preparedDialogueSession;
            preparedDialogueSession = null;
            preparedDialogueSessionKey = "";
            // Live input means a scenario is running: the old prepared session is still dropped,
            // but no new one is built.
            stale = activeInputGeneration != 0L;
        }
        releaseScenarioSessionQuietly(previousSession);
        if (stale) {
            return;
        }
        OTScenarioSession session = OTSDK.createScenarioSession(
                scenarioConfig(scene, fromCode, toCode)
        );
        session.setEventListener(this::handleScenarioEvent);
        try {
            session.prepare().blockingAwait();
        } catch (Exception error) {
            releaseScenarioSessionQuietly(session);
            throw error;
        }
        boolean retained;
        synchronized (dialogueLock) {
            // Kept only if the epoch is unchanged, no input is running, no other prepared session
            // was stored meanwhile, and the active session is still not reusable for this pair
            // (checked as if its input had stopped).
            retained = preparedSessionGeneration.get() == generation
                    && activeInputGeneration == 0L
                    && preparedDialogueSession == null
                    && !OfflineScenarioStartPolicy.canReuseSession(
                    dialogueSession != null,
                    true,
                    activeScene,
                    dialogueFromCode,
                    dialogueToCode,
                    scene,
                    normalizedFromCode,
                    normalizedToCode
            );
            if (retained) {
                preparedDialogueSession = session;
                preparedDialogueSessionKey = cacheKey;
            }
        }
        if (!retained) {
            releaseScenarioSessionQuietly(session);
            return;
        }
        LogUtils.d(
                TAG,
                "dialogue session prepared key=" + safe(cacheKey)
                        + " handle=" + safe(session.handle)
        );
    }

    /**
     * Callers must hold dialogueLock. Returns the prepared session (possibly null) and empties the
     * slot, so the caller becomes responsible for releasing it.
     */
    private OTScenarioSession takePreparedDialogueSessionLocked() {
        OTScenarioSession session = preparedDialogueSession;
        preparedDialogueSession = null;
        preparedDialogueSessionKey = "";
        return session;
    }

    /**
     * Null is a no-op; release failures are logged and swallowed so cleanup paths carry on.
     */
    private void releaseScenarioSessionQuietly(OTScenarioSession session) {
        if (session == null) {
            return;
        }
        try {
            session.release().blockingAwait();
        } catch (Exception e) {
            LogUtils.e(TAG, "release scenario session failed handle=" + safe(session.handle));
        }
    }

    /**
     * Unconditional partial release used before a new start. It detaches and releases the current
     * session and input, but keeps the sequence id, language pair, contexts and audio claim for
     * the incoming start.
     */
    private void releaseActiveScenarioBlocking() {
        long generation;
        long inputGeneration;
        OTScenarioSession session;
        synchronized (dialogueLock) {
            generation = activeScenarioGeneration;
            inputGeneration = activeInputGeneration;
            activeInputGeneration = 0L;
            session = dialogueSession;
            dialogueSession = null;
            clearActiveScenarioStateLocked(false);
        }
        OfflineAAudioHelper.getInstance().abort(inputGeneration);
        dialogueMp3DebugRecorder.finish(generation);
        LogUtils.d(
                TAG,
                "releaseActiveScenarioBlocking hadSession=" + (session != null)
        );
        releaseScenarioSessionQuietly(session);
    }

    /**
     * Full release of the scenario for one generation; a generation that is no longer active is
     * skipped, so a late call cannot tear down a newer scenario.
     */
    private void releaseActiveScenarioBlocking(long generation) {
        long inputGeneration;
        OTScenarioSession session;
        synchronized (dialogueLock) {
            if (activeScenarioGeneration != generation) {
                LogUtils.d(
                        TAG,
                        "releaseActiveScenarioBlocking skip stale generation="
                                + generation
                                + " active=" + activeScenarioGeneration
                );
                return;
            }
            inputGeneration = activeInputGeneration;
            activeInputGeneration = 0L;
            session = dialogueSession;
            dialogueSession = null;
            clearActiveScenarioStateLocked(true);
        }
        OfflineAAudioHelper.getInstance().abort(inputGeneration);
        dialogueMp3DebugRecorder.finish(generation);
        LogUtils.d(
                TAG,
                "releaseActiveScenarioBlocking hadSession=" + (session != null)
                        + " generation=" + generation
        );
        releaseScenarioSessionQuietly(session);
    }

    /**
     * Releases the scenario only if the generation is still active. Input is detached at once, and
     * the session goes to releaseSessionIfCurrent, which re-checks its identity under the lock
     * before the full clear.
     */
    private void releaseCurrentSessionIfCurrentBlocking(long generation) {
        long inputGeneration;
        OTScenarioSession session;
        synchronized (dialogueLock) {
            if (activeScenarioGeneration != generation) {
                LogUtils.d(
                        TAG,
                        "releaseCurrentSessionIfCurrent skip stale generation="
                                + generation
                                + " active=" + activeScenarioGeneration
                );
                return;
            }
            inputGeneration = activeInputGeneration;
            activeInputGeneration = 0L;
            session = dialogueSession;
            // With no session there is nothing left to re-check, so the state is cleared here.
            if (session == null) {
                clearActiveScenarioStateLocked(true);
            }
        }
        OfflineAAudioHelper.getInstance().abort(inputGeneration);
        dialogueMp3DebugRecorder.finish(generation);
        if (session == null) {
            LogUtils.d(TAG, "releaseCurrentSessionIfCurrent no active session");
        } else {
            releaseSessionIfCurrent(session);
        }
    }

    /**
     * Caller must hold dialogueLock. It always resets the scene and active generation and advances
     * the generation counter. With clearSessionState it also returns the audio claim and drops the
     * sequence id, language pair, bubble contexts and segment indices.
     */
    private void clearActiveScenarioStateLocked(boolean clearSessionState) {
        activeScene = "";
        scenarioGeneration.incrementAndGet();
        activeScenarioGeneration = 0L;
        if (clearSessionState) {
            OfflineAtomicAsrHelper.getInstance().setScenarioAudioClaimed(false);
            bubbleScenarioContexts.clear();
            scenarioSegmentRegistry.clear();
            dialogueSeq = null;
            dialogueFromCode = "";
            dialogueToCode = "";
        }
    }

    /**
     * Releases the candidate only if it is still the published session, so a late release is
     * harmless once a new session has taken its place.
     */
    private void releaseSessionIfCurrent(OTScenarioSession candidateSession) {
        if (candidateSession == null) {
            return;
        }
        synchronized (dialogueLock) {
            if (dialogueSession != candidateSession) {
                LogUtils.d(
                        TAG,
                        "releaseSessionIfCurrent skip stale handle="
                                + safe(candidateSession.handle)
                );
                return;
            }
            dialogueSession = null;
            clearActiveScenarioStateLocked(true);
        }
        LogUtils.d(
                TAG,
                "releaseSessionIfCurrent release handle=" + safe(candidateSession.handle)
        );
        releaseScenarioSessionQuietly(candidateSession);
    }

    /**
     * Consumer for each captured chunk. Chunks for a stale generation, or arriving before a
     * session is published, are dropped. Feeding blocks until the SDK accepts the chunk, and a
     * failure is thrown back to the audio helper.
     */
    private void feedDialoguePcm(byte[] pcm, long generation) throws Exception {
        OTScenarioSession session;
        synchronized (dialogueLock) {
            if (activeScenarioGeneration != generation) {
                return;
            }
            session = dialogueSession;
        }
        if (session == null) {
            return;
        }
        // The debug copy is appended only after the session accepted the chunk.
        session.feedAudioPcm16(pcm).blockingAwait();
        dialogueMp3DebugRecorder.append(generation, pcm);
    }

    /**
     * Ends input once capture completes: installs a fresh stop signal, finalizes capture, resumes
     * any deferred start, then blocks on the session's stop(). New starts wait on the signal, so a
     * resumed start can open capture at once but touches sessions only after the stop finishes. A
     * stop error goes to handleScenarioStopError.
     */
    private void finishScenarioInput(long scenarioGeneration) {
        OTScenarioSession session;
        long inputGeneration;
        CompletableSubject completion;
        synchronized (dialogueLock) {
            if (activeScenarioGeneration != scenarioGeneration) {
                return;
            }
            session = dialogueSession;
            inputGeneration = activeInputGeneration;
            // A new subject for each finish; later owner checks compare both the generation and
            // the subject's identity.
            completion = CompletableSubject.create();
            finishingScenarioStop = completion;
            finishingScenarioGeneration = scenarioGeneration;
        }
        dialogueMp3DebugRecorder.finish(scenarioGeneration);
        // No published session: capture is finalized, input cleared and the signal completed
        // without a native stop.
        if (session == null) {
            if (!OfflineAAudioHelper.getInstance().completeCapture(inputGeneration)) {
                OfflineAAudioHelper.getInstance().abort(inputGeneration);
            }
            synchronized (dialogueLock) {
                if (activeScenarioGeneration == scenarioGeneration
                        && activeInputGeneration == inputGeneration) {
                    activeInputGeneration = 0L;
                }
            }
            resumeDeferredScenarioStart();
            clearFinishingScenarioStop(scenarioGeneration, completion);
            return;
        }
        // If the audio helper refuses to complete the capture, the capture is aborted instead.
        if (!OfflineAAudioHelper.getInstance().completeCapture(inputGeneration)) {
            LogUtils.e(
                    TAG,
                    "completeCapture rejected generation="
                            + inputGeneration
            );
            OfflineAAudioHelper.getInstance().abort(inputGeneration);
        }
        long startElapsedMs = SystemClock.elapsedRealtime();
        LogUtils.d(
                TAG,
                "scenario microphone released generation="
                        + scenarioGeneration
                        + " input="
                        + inputGeneration
        );
        // The deferred start resumes before stop(), so its capture can open while the old session
        // stops; its session work still waits on the signal.
        resumeDeferredScenarioStart();
        try {
            session.stop().blockingAwait();
            synchronized (dialogueLock) {
                if (activeScenarioGeneration == scenarioGeneration
                        && activeInputGeneration == inputGeneration) {
                    activeInputGeneration = 0L;
                }
                // Only the owner clears the signal, so a newer finish's signal is never removed.
                if (finishingScenarioGeneration == scenarioGeneration
                        && finishingScenarioStop == completion) {
                    finishingScenarioGeneration = 0L;
                    finishingScenarioStop = null;
                }
            }
            long durationMs = SystemClock.elapsedRealtime() - startElapsedMs;
            LogUtils.d(
                    TAG,
                    "scenario native stop completed generation="
                            + scenarioGeneration
                            + " durationMs="
                            + durationMs
            );
            // Completed after the fields are cleared, so waiting starts find no stop in progress.
            completion.onComplete();
        } catch (Exception error) {
            handleScenarioStopError(
                    scenarioGeneration,
                    inputGeneration,
                    session,
                    completion,
                    error
            );
        }
    }

    /**
     * Clears the stop signal if this finish still owns it, then completes it regardless, so
     * waiting starts are always released.
     */
    private void clearFinishingScenarioStop(
            long scenarioGeneration,
            CompletableSubject completion
    ) {
        synchronized (dialogueLock) {
            if (finishingScenarioGeneration == scenarioGeneration
                    && finishingScenarioStop == completion) {
                finishingScenarioGeneration = 0L;
                finishingScenarioStop = null;
            }
        }
        completion.onComplete();
    }

    /**
     * Stop failed. It clears the scenario's active state if still current, drops the stop signal
     * and releases the stopped session. The signal is completed anyway, so waiting starts are not
     * stuck. The audio claim is left in place when another start is pending, and the failure is
     * reported with the sequence id snapshotted under the lock.
     */
    private void handleScenarioStopError(
            long scenarioGeneration,
            long inputGeneration,
            OTScenarioSession session,
            CompletableSubject completion,
            Throwable error
    ) {
        String requestSeq;
        boolean noPendingScenario;
        synchronized (dialogueLock) {
            requestSeq = dialogueSeq;
            if (activeScenarioGeneration == scenarioGeneration) {
                if (dialogueSession == session) {
                    dialogueSession = null;
                }
                if (activeInputGeneration == inputGeneration) {
                    activeInputGeneration = 0L;
                }
                activeScenarioGeneration = 0L;
                activeScene = "";
            }
            if (finishingScenarioGeneration == scenarioGeneration
                    && finishingScenarioStop == completion) {
                finishingScenarioGeneration = 0L;
                finishingScenarioStop = null;
            }
            noPendingScenario = pendingScenarioGeneration == 0L;
        }
        releaseScenarioSessionQuietly(session);
        if (noPendingScenario) {
            OfflineAtomicAsrHelper.getInstance().setScenarioAudioClaimed(false);
        }
        completion.onComplete();
        LogUtils.e(
                TAG,
                "scenario stop failed generation=" + scenarioGeneration
                        + " error=" + OfflineAtomicClientManager.message(error)
        );
        notifyDialogueError(
                requestSeq,
                requestSeq,
                ""
        );
    }

    /**
     * Input failure of the running scenario: cancels a deferred start waiting on it and releases
     * the scenario on an io thread. The dialogue error and the deferred start's failure are
     * reported whether or not the release succeeded.
     */
    private void handleScenarioInputError(long scenarioGeneration) {
        String requestSeq;
        PendingScenarioStart nextStart = null;
        synchronized (dialogueLock) {
            requestSeq = dialogueSeq;
            // Only a start still waiting on this scenario (recorded, with no capture) is
            // cancelled; one already capturing is left alone.
            if (activeScenarioGeneration == scenarioGeneration
                    && pendingScenarioStart != null
                    && pendingInputGeneration == 0L) {
                nextStart = pendingScenarioStart;
                pendingScenarioGeneration = 0L;
                pendingScenarioStart = null;
            }
        }
        PendingScenarioStart startToFail = nextStart;
        Completable.fromAction(
                        () -> releaseActiveScenarioBlocking(scenarioGeneration)
                )
                .subscribeOn(Schedulers.io())
                .subscribe(
                        () -> {
                            notifyDialogueError(
                                    requestSeq,
                                    ""
                            );
                            notifyDeferredStartFailed(startToFail);
                        },
                        error -> {
                            notifyDialogueError(
                                    requestSeq,
                                    ""
                            );
                            notifyDeferredStartFailed(startToFail);
                        }
                );
    }

    private void notifyDeferredStartFailed(PendingScenarioStart start) {
        if (start != null && start.listener != null) {
            mainHandler.post(() -> start.listener.onStartFailed(""));
        }
    }

    /**
     * Routes a capture error by generation. If it is still pending, the start itself failed, so
     * the claim is returned and the start failed. Anything else is treated as a failure of the
     * running scenario.
     */
    private void handleScenarioInputError(
            long scenarioGeneration,
            OnScenarioStartListener listener
    ) {
        boolean releaseActiveScenario = false;
        synchronized (dialogueLock) {
            if (pendingScenarioGeneration == scenarioGeneration) {
                releaseActiveScenario = false;
            } else {
                releaseActiveScenario = true;
            }
        }
        if (releaseActiveScenario) {
            handleScenarioInputError(scenarioGeneration);
            return;
        }
        OfflineAtomicAsrHelper.getInstance().setScenarioAudioClaimed(false);
        failPendingScenarioStart(scenarioGeneration, listener);
    }

    /**
     * Dispatches SDK scenario events to listeners. Each event resolves a session id (bubble id,
     * else the current sequence id) and a segment id (its own, else the session id). It also
     * resolves a language pair (recorded context, else the current pair) and a segment index, then
     * is routed by type. In non-dialogue scenes, events of other types that carry text, a
     * translation or a TTS path are still delivered as finals.
     */
    private void handleScenarioEvent(OTScenarioEvent event) {
        // Events without data, or with neither a bubble id nor a started sequence id, cannot be
        // tied to a session and are dropped.
        if (event == null
                || event.data == null
                || (
                TextUtils.isEmpty(event.data.bubbleId)
                        && TextUtils.isEmpty(dialogueSeq)
        )) {
            LogUtils.d(TAG, "handleScenarioEvent ignored eventNull=" + (event == null)
                    + " dataNull=" + (event != null && event.data == null)
                    + " dialogueSeq=" + safe(dialogueSeq));
            return;
        }
        if ("modelPreparing".equals(event.type)) {
            return;
        }
        // Example: an empty bubbleId with dialogueSeq "s1" gives session id "s1", and an event
        // without a segmentId then also uses "s1" as its segment id.
        String sessionId = firstNonEmpty(event.data.bubbleId, dialogueSeq);
        String segmentId = scenarioSegmentId(event, sessionId);
        // languageDetected only fills the cache; the language is attached to later ASR events of
        // the same segment.
        if ("languageDetected".equals(event.type)) {
            cacheDetectedLanguage(segmentId, event.data.detectedLanguage);
            return;
        }
        String cachedDetectedLanguage = detectedLanguageMap.get(segmentId);
        // A context recorded at session start takes priority, so events keep their original pair
        // after a language switch; a missing or expired context falls back to the current pair.
        OfflineScenarioContextRegistry.Context scenarioContext =
                resolveBubbleScenarioContext(sessionId);
        String scenarioFromCode = scenarioContext == null
                ? dialogueFromCode
                : scenarioContext.fromCode;
        String scenarioToCode = scenarioContext == null
                ? dialogueToCode
                : scenarioContext.toCode;
        LogUtils.d(
                TAG,
                "handleScenarioEvent type=" + safe(event.type)
                        + " contextFromCode= " + scenarioFromCode
                        + " contextToCode= " + scenarioToCode
                        + " detectedLanguage= " + cachedDetectedLanguage
                        + " text=" + safe(
                        OfflineScenarioTextResolver.asrFinal(
                                event.data.text,
                                event.data.sourceText,
                                event.data.partialText,
                                event.data.stableSourceText,
                                event.data.tentativeSourceText
                        )
                )
                        + " seq=" + safe(sessionId) + " segmentId=" + safe(segmentId)
        );
        // Computed for every event that gets past this point, so the segment registry sees each
        // one, including errors.
        int segmentIndex = scenarioSegmentIndex(event, sessionId, segmentId);
        // TTS-phase errors are not reported as dialogue errors; they fall through to the remaining
        // checks.
        if ("error".equals(event.type) && !isTtsScenarioError(event)) {
            notifyDialogueError(
                    sessionId,
                    segmentId,
                    firstNonEmpty(event.data.message, event.payload.optString("message"))
            );
            return;
        }
        // Partial ASR goes through the same listener callback as final ASR, with isFinal false.
        if ("asrPartial".equals(event.type)) {
            String partial = OfflineScenarioTextResolver.asrPartial(
                    event.data.text,
                    event.data.sourceText,
                    event.data.partialText,
                    event.data.stableSourceText,
                    event.data.tentativeSourceText
            );
            notifyDialogueAsrFinal(
                    false,
                    sessionId,
                    segmentId,
                    event.data.bubbleId,
                    segmentIndex,
                    partial,
                    cachedDetectedLanguage,
                    scenarioFromCode,
                    scenarioToCode
            );
            return;
        }
        if ("asrFinal".equals(event.type)) {
            String asrFinal = OfflineScenarioTextResolver.asrFinal(
                    event.data.text,
                    event.data.sourceText,
                    event.data.partialText,
                    event.data.stableSourceText,
                    event.data.tentativeSourceText
            );
            notifyDialogueAsrFinal(
                    true,
                    sessionId,
                    segmentId,
                    event.data.bubbleId,
                    segmentIndex,
                    asrFinal,
                    cachedDetectedLanguage,
                    scenarioFromCode,
                    scenarioToCode
            );
            return;
        }
        if ("translationFinal".equals(event.type)) {
            String translation = OfflineScenarioTextResolver.translationFinal(
                    event.data.translatedText,
                    event.data.text,
                    event.data.stableTranslatedText,
                    event.data.tentativeTranslatedText
            );
            // The event's own languages are used when it names at least one of them; only when
            // both are empty does the context pair apply.
            if (TextUtils.isEmpty(event.data.sourceLanguage)
                    && TextUtils.isEmpty(event.data.targetLanguage)) {
                notifyDialogueTranslationFinal(
                        sessionId,
                        segmentId,
                        event.data.bubbleId,
                        segmentIndex,
                        translation,
                        scenarioFromCode,
                        scenarioToCode
                );
            } else {
                notifyDialogueTranslationFinal(
                        sessionId,
                        segmentId,
                        event.data.bubbleId,
                        segmentIndex,
                        translation,
                        event.data.sourceLanguage,
                        event.data.targetLanguage
                );
            }
            return;
        }
        if ("ttsReady".equals(event.type)) {
            String ttsPath = scenarioTtsPath(event);
            notifyDialogueTtsReady(
                    sessionId,
                    segmentId,
                    event.data.bubbleId,
                    segmentIndex,
                    ttsPath,
                    scenarioTargetLanguage(event, scenarioToCode)
            );
            return;
        }
        // Matches either the mapped type or the raw rust event type. The reason is the first
        // non-empty of message, payload reason, error message and error code.
        if ("TtsSkipped".equals(event.type) || "TtsSkipped".equals(event.rustEventType)) {
            String reason = firstNonEmpty(
                    event.data.message,
                    event.payload.optString("reason", ""),
                    event.errorMessage,
                    event.errorCode
            );
            notifyDialogueTtsSkipped(
                    sessionId,
                    segmentId,
                    event.data.bubbleId,
                    segmentIndex,
                    reason,
                    scenarioTargetLanguage(event, scenarioToCode)
            );
            return;
        }
        // A completed bubble also frees its language context and segment indices.
        if ("bubbleCompleted".equals(event.type)) {
            notifyAllCompleted(
                    sessionId,
                    segmentId,
                    event.data.bubbleId
            );
            removeBubbleScenarioContext(sessionId);
            scenarioSegmentRegistry.remove(sessionId);
            return;
        }
        // Fallback for simultaneous interpretation and any other non-dialogue scene, including an
        // empty scene after a release. Text, translation or a TTS path found in an unlisted event
        // type is delivered as a final; dialogue scenes skip this.
        if (!isDialogueOrPortableScene(activeScene)) {
            String asrFinal = OfflineScenarioTextResolver.asrFinal(
                    event.data.text,
                    event.data.sourceText,
                    event.data.partialText,
                    event.data.stableSourceText,
                    event.data.tentativeSourceText
            );
            // An empty string replaces data.text as the second source, so plain source text is not
            // reported as a translation.
            String translation = OfflineScenarioTextResolver.translationFinal(
                    event.data.translatedText,
                    "",
                    event.data.stableTranslatedText,
                    event.data.tentativeTranslatedText
            );
            boolean accepted = false;
            if (!TextUtils.isEmpty(asrFinal)) {
                accepted = true;
                notifyDialogueAsrFinal(
                        true,
                        sessionId,
                        segmentId,
                        event.data.bubbleId,
                        segmentIndex,
                        asrFinal,
                        cachedDetectedLanguage,
                        scenarioFromCode,
                        scenarioToCode
                );
            }
            if (!TextUtils.isEmpty(translation)) {
                accepted = true;
                notifyDialogueTranslationFinal(
                        sessionId,
                        segmentId,
                        event.data.bubbleId,
                        segmentIndex,
                        translation,
                        scenarioFromCode,
                        scenarioToCode
                );
            }
            String ttsPath = scenarioTtsPath(event);
            if (!TextUtils.isEmpty(ttsPath)) {
                accepted = true;
                notifyDialogueTtsReady(
                        sessionId,
                        segmentId,
                        event.data.bubbleId,
                        segmentIndex,
                        ttsPath,
                        scenarioToCode
                );
            }
            // Only events that yielded nothing go on to the completed check.
            if (accepted) {
                return;
            }
        }
        // Only completed events from the rust source produce onCompleted; other events reaching
        // here produce no callback.
        if ("completed".equals(event.type)
                && "rust".equals(event.source)) {
            notifyDialogueCompleted(
                    sessionId,
                    segmentId,
                    event.data.bubbleId
            );
        }
    }

    private boolean isDialogueOrPortableScene(String scene) {
        return "dialogueTranslation".equals(scene)
                || "convenientDialogue".equals(scene);
    }

    /**
     * Keeps at most three entries and evicts the oldest insertion. Example: segments a, b and c
     * are cached, then d arrives, so a is removed. Caching an existing segment again updates its
     * value without moving it.
     */
    private void cacheDetectedLanguage(String segmentId, String detectedLanguage) {
        if (TextUtils.isEmpty(detectedLanguage) || TextUtils.isEmpty(segmentId)) {
            return;
        }
        detectedLanguageMap.put(segmentId, detectedLanguage);
        if (detectedLanguageMap.size() > 3) {
            String firstKey = detectedLanguageMap.keySet().iterator().next();
            detectedLanguageMap.remove(firstKey);
        }
    }

    /**
     * Passes the current time so the registry can apply its lifetime; locked because start and
     * release paths change the same registry.
     */
    private OfflineScenarioContextRegistry.Context resolveBubbleScenarioContext(
            String sessionId
    ) {
        synchronized (dialogueLock) {
            return bubbleScenarioContexts.get(sessionId, System.currentTimeMillis());
        }
    }

    private void removeBubbleScenarioContext(String sessionId) {
        synchronized (dialogueLock) {
            bubbleScenarioContexts.remove(sessionId);
        }
    }

    /**
     * Maps the normalized scene to an SDK config. Anything other than the portable and
     * simultaneous scenes gets the dialogue config, the only one given a TTS output directory
     * (offlineTTs under the app's files directory).
     */
    private OTScenarioConfig scenarioConfig(
            String scene,
            String fromCode,
            String toCode
    ) {
        if ("convenientDialogue".equals(scene)) {
            return OTScenarioConfig.portable(fromCode, toCode);
        }
        if ("simultaneousInterpretation".equals(scene)) {
            return OTScenarioConfig.simultaneous(fromCode, toCode);
        }
        return OTScenarioConfig.dialogue(
                fromCode,
                toCode,
                new File(Utils.getApp().getFilesDir(), "offlineTTs").getAbsolutePath()
        );
    }

    private String normalizeScene(String scene) {
        return OfflineScenarioWarmupManager.normalizeScene(scene);
    }

    /**
     * Null becomes empty; otherwise the value is trimmed, underscores become hyphens and it is
     * lower-cased with Locale.US, so the result does not depend on the device locale. Example: "
     * zh_CN " becomes "zh-cn".
     */
    private String normalizeLanguageCode(String value) {
        return value == null
                ? ""
                : value.trim().replace('_', '-').toLowerCase(Locale.US);
    }

    /**
     * Looks for a TTS file path in the payload keys first, in the listed order. It then tries the
     * first entry of ttsAudioPaths, then ttsAudioPath or audioPath. Returns empty when nothing is
     * found or the payload is null.
     */
    private String scenarioTtsPath(OTScenarioEvent event) {
        if (event == null || event.payload == null) {
            return "";
        }
        String[] keys = new String[]{
                "output_path",
                "audio_path",
                "wav_path",
                "path",
                "outputPath",
                "audioPath",
                "filePath"
        };
        for (String key : keys) {
            String value = event.payload.optString(key, "");
            if (!TextUtils.isEmpty(value)) {
                return value;
            }
        }
        if (event.data.ttsAudioPaths != null && !event.data.ttsAudioPaths.isEmpty()) {
            return event.data.ttsAudioPaths.get(0);
        }
        return firstNonEmpty(event.data.ttsAudioPath, event.data.audioPath);
    }

    /**
     * The event's target language when present, else the caller's fallback.
     */
    private String scenarioTargetLanguage(OTScenarioEvent event, String fallback) {
        if (event == null || event.data == null) {
            return fallback;
        }
        return firstNonEmpty(event.data.targetLanguage, fallback);
    }

    /**
     * An error counts as TTS when the payload phase is "tts" in any case, or its rust event type
     * is exactly "TtsError".
     */
    private boolean isTtsScenarioError(OTScenarioEvent event) {
        if (event == null || event.payload == null) {
            return false;
        }
        String phase = event.payload.optString("phase", "");
        String rustEventType = event.payload.optString("rust_event_type", "");
        return "tts".equalsIgnoreCase(phase) || "TtsError".equals(rustEventType);
    }

    /**
     * Falls back to the session id, so every dispatched event has a segment id.
     */
    private String scenarioSegmentId(OTScenarioEvent event, String sessionId) {
        if (event == null || event.data == null) {
            return sessionId;
        }
        return firstNonEmpty(event.data.segmentId, sessionId);
    }

    /**
     * Returns -1 when the event has no data. Otherwise the index counts as explicit when it is
     * non-zero, or when a segment_index or segmentIndex key exists in the raw data or payload;
     * this tells a real index 0 from an absent one. The registry then resolves the final index.
     */
    private int scenarioSegmentIndex(
            OTScenarioEvent event,
            String sessionId,
            String segmentId
    ) {
        if (event == null || event.data == null) {
            return -1;
        }
        boolean hasSegmentIndex = event.data.segmentIndex != 0L
                || hasSegmentIndex(event.data.raw)
                || hasSegmentIndex(event.payload);
        int resolved = scenarioSegmentRegistry.resolve(
                sessionId,
                segmentId,
                hasSegmentIndex,
                event.data.segmentIndex
        );
        // Logged only when the registry changed the index or had to supply one.
        if (resolved != event.data.segmentIndex || !hasSegmentIndex) {
            LogUtils.d(
                    TAG,
                    "resolveScenarioSegmentIndex bubble_id=" + safe(sessionId)
                            + " segmentId=" + safe(segmentId)
                            + " rawIndex=" + event.data.segmentIndex
                            + " hasExplicitIndex=" + hasSegmentIndex
                            + " resolvedIndex=" + resolved
            );
        }
        return resolved;
    }

    private boolean hasSegmentIndex(JSONObject payload) {
        return payload != null
                && (payload.has("segment_index") || payload.has("segmentIndex"));
    }

    /**
     * Carries both partial and final ASR text. The detected language is normalized once here, and
     * each listener gets its own main-thread post.
     */
    private void notifyDialogueAsrFinal(
            boolean isFinal,
            String seq,
            String segmentId,
            String bubbleId,
            int segmentIndex,
            String text,
            String detectedLanguage,
            String contextFromCode,
            String contextToCode
    ) {
        String resolvedDetectedLanguage = normalizeLanguageCode(detectedLanguage);
        for (OnDialogueTranslationListener listener : dialogueTranslationListeners) {
            mainHandler.post(() -> listener.onAsrFinal(
                    isFinal,
                    seq,
                    segmentId,
                    bubbleId,
                    segmentIndex,
                    text,
                    resolvedDetectedLanguage,
                    contextFromCode,
                    contextToCode
            ));
        }
    }

    /**
     * The language pair comes either from the event or from the session's context, as chosen by
     * the caller.
     */
    private void notifyDialogueTranslationFinal(
            String seq,
            String segmentId,
            String bubbleId,
            int segmentIndex,
            String translation,
            String sourceLanguage,
            String targetLanguage
    ) {
        for (OnDialogueTranslationListener listener : dialogueTranslationListeners) {
            mainHandler.post(() -> listener.onTranslationFinal(
                    seq,
                    segmentId,
                    bubbleId,
                    segmentIndex,
                    translation,
                    sourceLanguage,
                    targetLanguage
            ));
        }
    }

    private void notifyDialogueTtsReady(
            String seq,
            String segmentId,
            String bubbleId,
            int segmentIndex,
            String ttsPath,
            String targetLanguage
    ) {
        // An empty path is never reported as ready.
        if (TextUtils.isEmpty(ttsPath)) {
            return;
        }
        for (OnDialogueTranslationListener listener : dialogueTranslationListeners) {
            mainHandler.post(() -> listener.onTtsReady(
                    seq,
                    segmentId,
                    bubbleId,
                    segmentIndex,
                    ttsPath,
                    targetLanguage
            ));
        }
    }

    private void notifyDialogueTtsSkipped(
            String seq,
            String segmentId,
            String bubbleId,
            int segmentIndex,
            String reason,
            String targetLanguage
    ) {
        for (OnDialogueTranslationListener listener : dialogueTranslationListeners) {
            mainHandler.post(() -> listener.onTtsSkipped(
                    seq,
                    segmentId,
                    bubbleId,
                    segmentIndex,
                    reason,
                    targetLanguage
            ));
        }
    }

    private void notifyDialogueCompleted(
            String seq,
            String segmentId,
            String bubbleId
    ) {
        for (OnDialogueTranslationListener listener : dialogueTranslationListeners) {
            mainHandler.post(() -> listener.onCompleted(
                    seq,
                    segmentId,
                    bubbleId
            ));
        }
    }

    private void notifyAllCompleted(
            String seq,
            String segmentId,
            String bubbleId
    ) {
        for (OnDialogueTranslationListener listener : dialogueTranslationListeners) {
            mainHandler.post(() -> listener.onAllCompleted(
                    seq,
                    segmentId,
                    bubbleId
            ));
        }
    }

    /**
     * Two-argument form: the sequence id also serves as the fallback sequence and the segment id.
     */
    private void notifyDialogueError(String seq, String message) {
        notifyDialogueError(seq, seq, message);
    }

    /**
     * seq doubles as fallbackSeq.
     */
    private void notifyDialogueError(
            String seq,
            String segmentId,
            String message
    ) {
        notifyDialogueError(seq, seq, segmentId, message);
    }

    /**
     * One main-thread post per listener.
     */
    private void notifyDialogueError(
            String seq,
            String fallbackSeq,
            String segmentId,
            String message
    ) {
        for (OnDialogueTranslationListener listener : dialogueTranslationListeners) {
            mainHandler.post(() -> listener.onError(
                    seq,
                    fallbackSeq,
                    segmentId,
                    message
            ));
        }
    }

    /**
     * Forwards raw capture PCM to the audio listener on the calling thread, not the main thread.
     * Empty chunks are skipped, and listener exceptions are logged rather than passed back into
     * the capture callback.
     */
    private void notifyDialogueAudioData(byte[] pcm) {
        if (pcm == null || pcm.length == 0) {
            return;
        }
        WeakReference<OnDialogueAudioListener> listenerRef = dialogueAudioListenerRef;
        OnDialogueAudioListener listener = listenerRef == null
                ? null
                : listenerRef.get();
        if (listener == null) {
            LogUtils.e(TAG, " listener==null");
            return;
        }
        try {
            listener.onAudioData(pcm);
        } catch (Exception error) {
            LogUtils.e(TAG, "notifyDialogueAudioData failed");
        }
    }

    /**
     * Returns the first value that is neither null nor empty, or an empty string when all are.
     */
    private static String firstNonEmpty(String... values) {
        for (String value : values) {
            if (!TextUtils.isEmpty(value)) {
                return value;
            }
        }
        return "";
    }

    /**
     * Null becomes empty and line breaks become spaces, keeping each log entry on one line.
     */
    private static String safe(String value) {
        if (value == null) {
            return "";
        }
        return value.replace('\n', ' ').replace('\r', ' ');
    }
}

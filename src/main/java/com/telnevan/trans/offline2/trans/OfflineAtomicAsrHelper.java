/*
 * Runs one offline speech-recognition session at a time on a shared singleton. start claims the
 * busy flag under the lock, takes a fresh generation number and starts audio capture; then, on an
 * io thread, startBlocking prepares the model, opens a session, subscribes to its events and
 * publishes all three to the fields. Audio is fed to the session only after the listener's
 * onStarted has run, and the end of capture triggers finalization and onFinal. Every asynchronous
 * callback carries its generation and acts only while it still equals activeGeneration with busy
 * set, so work left over from an older run cannot touch a newer one. releaseBlocking clears the
 * run's fields and frees capture, events, session and model, and every listener callback is posted
 * to the main thread.
 */
package com.telnevan.trans.offline2.trans;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.briteno.offline.sdk.atomic.OTAtomicASRModel;
import com.briteno.offline.sdk.atomic.OTAtomicASRResult;
import com.briteno.offline.sdk.atomic.OTAtomicASRSession;
import com.briteno.offline.sdk.atomic.OTAtomicAudioFormat;
import com.briteno.offline.sdk.atomic.OTAtomicEvent;
import com.briteno.offline.sdk.atomic.OTAtomicProfile;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

final class OfflineAtomicAsrHelper {

    private static final String TAG = "OfflineAtomicAsr";
    private static final OfflineAtomicAsrHelper INSTANCE = new OfflineAtomicAsrHelper();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final OfflineAtomicClientManager clientManager = OfflineAtomicClientManager.getInstance();
    private final OfflineAAudioHelper inputQueue = OfflineAAudioHelper.getInstance();
    private final Object lock = new Object();

    private OTAtomicASRModel model;
    private OTAtomicASRSession session;
    private Disposable events;
    /**
     * Generation of the run that currently holds busy, or 0 when idle; the manager's counter never
     * hands out 0.
     */
    private long activeGeneration;
    /**
     * Holds the token returned by inputQueue.start, despite its name, and is 0 until start stores
     * it or after release.
     */
    private long inputGeneration;
    private OnAtomicAsrListener listener;
    private boolean busy;
    /**
     * Set by stop, release and error events; start reads it after storing the capture token, so a
     * stop that arrived before the token existed still ends capture.
     */
    private boolean stopRequested;

    /**
     * Volatile because setScenarioAudioClaimed writes it without the lock and startBlocking reads
     * it outside the lock.
     */
    private volatile boolean scenarioAudioClaimed;

    private OfflineAtomicAsrHelper() {
    }

    public static OfflineAtomicAsrHelper getInstance() {
        return INSTANCE;
    }

    public boolean isBusy() {
        synchronized (lock) {
            return busy;
        }
    }

    /**
     * Checked under the lock so it cannot interleave with start's busy check. Once claimed, start
     * refuses, and a run already past that check is stopped by startBlocking's recheck.
     */
    public boolean tryClaimScenarioAudio() {
        synchronized (lock) {
            if (busy) return false;
            scenarioAudioClaimed = true;
            return true;
        }
    }

    /**
     * Clearing the claim lets start proceed again; no lock is taken here.
     */
    public void setScenarioAudioClaimed(boolean claimed) {
        scenarioAudioClaimed = claimed;
    }

    /**
     * Argument and busy failures are reported through the listener rather than thrown. The
     * language is normalized first, so " EN_us " becomes "en-us".
     */
    public void start(String language, OnAtomicAsrListener listener) {
        String targetLanguage = OfflineAtomicClientManager.normalizeLanguage(language);
        if (TextUtils.isEmpty(targetLanguage)) {
            notifyError(listener, "invalid_argument", false, "ASR language is empty");
            return;
        }
        final long generation;
        synchronized (lock) {
            if (busy) {
                notifyError(listener, "busy", true, "Atomic ASR is already running");
                return;
            }
            if (scenarioAudioClaimed) {
                notifyError(listener, "busy", true, "Scenario recording is running");
                return;
            }
            busy = true;
            stopRequested = false;
            this.listener = listener;
            // incrementAndGet on the shared counter makes the first value 1 and each later one
            // unique, which keeps the idle value 0 distinct.
            generation = clientManager.nextGeneration();
            activeGeneration = generation;
        }
        try {
            // Capture starts before the model is ready; a capture error releases only this
            // generation.
            long token = inputQueue.start(null, error -> handleInputError(generation, error));
            synchronized (lock) {
                // A release may have run between the two locked sections; in that case the freshly
                // started capture is aborted rather than left running.
                if (!busy || activeGeneration != generation) {
                    inputQueue.abort(token);
                    return;
                }
                inputGeneration = token;
                // A stop that came before the token was stored read 0 and stopped nothing, so it
                // is applied here.
                if (stopRequested) {
                    inputQueue.stopCapture(token);
                }
            }
        } catch (Exception e) {
            // Read before releaseBlocking, which nulls the listener.
            OnAtomicAsrListener failedListener = listenerFor(generation);
            releaseBlocking(generation);
            notifyError(failedListener, e);
            return;
        }
        // Preparing the model blocks, so it runs on the io scheduler; any failure releases this
        // generation and reports the error.
        Completable.fromAction(() -> startBlocking(targetLanguage, generation))
                .subscribeOn(Schedulers.io())
                .subscribe(() -> {
                }, error -> {
                    OnAtomicAsrListener failedListener = listenerFor(generation);
                    releaseBlocking(generation);
                    notifyError(failedListener, error);
                });
    }

    /**
     * Only ends audio capture. Finalization is left to the end-of-capture callback that
     * attachInputConsumer registers.
     */
    public void stop() {
        long streamToken;
        synchronized (lock) {
            if (!busy) {
                return;
            }
            stopRequested = true;
            streamToken = inputGeneration;
        }
        inputQueue.stopCapture(streamToken);
    }

    /**
     * The listener is dropped first so that no callbacks follow. When idle, activeGeneration is 0
     * and busy is false, so releaseBlocking returns without doing anything.
     */
    public void release() {
        long generation;
        synchronized (lock) {
            stopRequested = true;
            listener = null;
            generation = activeGeneration;
        }
        Completable.fromAction(() -> releaseBlocking(generation))
                .subscribeOn(Schedulers.io())
                .subscribe(() -> {
                }, error -> LogUtils.e(TAG, "release failed: " + OfflineAtomicClientManager.message(error)));
    }

    /**
     * Same as release but blocks the calling thread until resources are freed.
     */
    void releaseAllBlocking() {
        final long generation;
        synchronized (lock) {
            stopRequested = true;
            listener = null;
            generation = activeGeneration;
        }
        releaseBlocking(generation);
    }

    private void startBlocking(String language, long generation) throws Exception {
        clientManager.ensureSdkInitialized();
        OTAtomicASRModel clientModel = clientManager.client()
                .prepareASR(OTAtomicProfile.DIALOGUE, language, OTAtomicAudioFormat.PCM16_MONO_16KHZ)
                .blockingGet();
        OTAtomicASRSession clientSession = null;
        Disposable disposable = null;
        boolean published = false;
        try {
            // Throws model_not_ready when the prepared model reports that it is not ready.
            clientManager.ensureModelReady(clientModel.readiness.ready, clientModel.readiness.reason, "ASR");
            clientSession = clientModel.openSession().blockingGet();
            OTAtomicASRSession openedSession = clientSession;
            // Events are subscribed before publishing; handleEvent filters out anything from a
            // generation that is no longer current.
            disposable = clientSession.events().subscribe(
                    event -> handleEvent(event, generation),
                    error -> LogUtils.e(TAG, "events failed handle=" + safe(openedSession.handle) + " error=" + OfflineAtomicClientManager.message(error))
            );
            // Publishes only if this run is still current; otherwise it throws so that the catch
            // block frees the unpublished resources.
            synchronized (lock) {
                if (!busy || activeGeneration != generation) {
                    throw new IllegalStateException("Atomic ASR start is stale");
                }
                model = clientModel;
                session = clientSession;
                events = disposable;
                published = true;
            }
            // Rechecked after publishing. The catch block rethrows without cleanup, and start's
            // error handler then releases the published run.
            if (scenarioAudioClaimed) {
                throw clientManager.busy("Scenario recording is running");
            }
            long inputToken = inputTokenFor(generation);
            OnAtomicAsrListener onStartedListener = listenerFor(generation);
            OTAtomicASRSession readySession = clientSession;
            if (onStartedListener != null) {
                // onStarted runs on the main thread before feeding begins, and the finally block
                // attaches the consumer even if onStarted throws.
                mainHandler.post(() -> {
                    try {
                        onStartedListener.onStarted();
                    } finally {
                        attachInputConsumer(inputToken, readySession, generation);
                    }
                });
            } else {
                attachInputConsumer(inputToken, readySession, generation);
            }
        } catch (Exception e) {
            synchronized (lock) {
                // Once published to the fields, releaseBlocking owns the cleanup.
                if (published || model == clientModel) {
                    throw e;
                }
            }
            // Frees in reverse order of creation; each helper accepts null for a step that never
            // ran.
            clientManager.dispose(disposable);
            closeSession(clientSession);
            clientManager.releaseModel(clientModel);
            throw e;
        }
    }

    /**
     * Each PCM chunk is fed synchronously, blocking the consumer until the session accepts it; the
     * end callback finalizes the run.
     */
    private void attachInputConsumer(long token, OTAtomicASRSession readySession, long generation) {
        inputQueue.attachConsumer(token,
                data -> readySession.feedPcm16(data).blockingAwait(),
                () -> finalizeAfterCaptureEnded(generation)
        );
    }

    private void finalizeAfterCaptureEnded(long generation) {
        // Read before finalizeBlocking, whose finally block clears the listener.
        OnAtomicAsrListener failedListener = listenerFor(generation);
        try {
            finalizeBlocking(generation);
        } catch (Exception error) {
            // Reports a finalize failure to the listener read before the release.
            releaseBlocking(generation);
            notifyError(failedListener, error);
        }
    }

    /**
     * Session and listener are snapshotted under the lock, and the blocking finalizeResult call
     * runs outside it.
     */
    private void finalizeBlocking(long generation) throws Exception {
        OTAtomicASRSession finalSession;
        OnAtomicAsrListener finalListener;
        synchronized (lock) {
            if (!busy || activeGeneration != generation) {
                return;
            }
            finalSession = session;
            finalListener = listener;
        }
        if (finalSession == null) {
            return;
        }
        try {
            OTAtomicASRResult result = finalSession.finalizeResult().blockingGet();
            // Rechecked because a release can happen while finalizeResult is blocking; a null
            // result yields empty text.
            if (finalListener != null && isCurrent(generation)) {
                String text = result == null ? "" : result.text;
                mainHandler.post(() -> finalListener.onFinal(text));
            }
        } finally {
            // Ends the run whether finalization succeeded or failed.
            releaseBlocking(generation);
        }
    }

    /**
     * Runs at most once per generation: the first caller clears busy and the fields, and later
     * callers with the same generation return early. Resources are swapped out under the lock and
     * freed outside it because freeing blocks.
     */
    private void releaseBlocking(long generation) {
        OTAtomicASRSession releaseSession;
        OTAtomicASRModel releaseModel;
        Disposable releaseEvents;
        long streamToken;
        synchronized (lock) {
            if (!busy || activeGeneration != generation) {
                return;
            }
            releaseSession = session;
            releaseModel = model;
            releaseEvents = events;
            streamToken = inputGeneration;
            session = null;
            model = null;
            events = null;
            listener = null;
            busy = false;
            stopRequested = false;
            activeGeneration = 0L;
            inputGeneration = 0L;
        }
        // Capture is aborted first so that no more audio is fed, then events are disposed, the
        // session closed and the model released.
        inputQueue.abort(streamToken);
        clientManager.dispose(releaseEvents);
        closeSession(releaseSession);
        clientManager.releaseModel(releaseModel);
    }

    /**
     * Handles error and partial_result events; other event types are ignored.
     */
    private void handleEvent(OTAtomicEvent event, long generation) {
        if (event == null || !isCurrent(generation)) {
            return;
        }
        if (event.error != null || "error".equals(event.type)) {
            final OnAtomicAsrListener failedListener;
            synchronized (lock) {
                // stopRequested doubles as a once-only guard, so after a stop or an earlier error
                // event, later error events are dropped.
                if (!busy || stopRequested || activeGeneration != generation) {
                    return;
                }
                stopRequested = true;
                failedListener = listener;
            }
            // Uses the event's own error if present, otherwise the payload's "message" field,
            // falling back to a fixed text.
            Throwable throwable = event.error != null ? event.error : new IllegalStateException(
                    event.payload == null ? "Atomic ASR failed" : event.payload.optString("message", "Atomic ASR failed")
            );
            // Releases on an io thread so the event thread does not block, and reports the error
            // only after the release attempt.
            Completable.fromAction(() -> releaseBlocking(generation))
                    .subscribeOn(Schedulers.io())
                    .subscribe(() -> notifyError(failedListener, throwable),
                            error -> notifyError(failedListener, error));
        } else if ("partial_result".equals(event.type)) {
            // Empty partial texts are not forwarded.
            String text = event.payload == null ? "" : event.payload.optString("text", "");
            OnAtomicAsrListener callback = listenerFor(generation);
            if (callback != null && !TextUtils.isEmpty(text)) {
                mainHandler.post(() -> callback.onPartial(text));
            }
        }
    }

    private boolean isCurrent(long generation) {
        synchronized (lock) {
            return busy && activeGeneration == generation;
        }
    }

    private boolean shouldStop(long generation) {
        synchronized (lock) {
            return activeGeneration != generation || stopRequested;
        }
    }

    /**
     * Returns 0 once the generation has been superseded.
     */
    private long inputTokenFor(long generation) {
        synchronized (lock) {
            return activeGeneration == generation ? inputGeneration : 0L;
        }
    }

    private void handleInputError(long generation, Throwable error) {
        OnAtomicAsrListener failedListener = listenerFor(generation);
        releaseBlocking(generation);
        notifyError(failedListener, error);
    }

    private OnAtomicAsrListener listenerFor(long generation) {
        synchronized (lock) {
            return activeGeneration == generation ? listener : null;
        }
    }

    private void closeSession(OTAtomicASRSession target) {
        if (target == null) {
            return;
        }
        try {
            target.close().blockingAwait();
        } catch (Exception e) {
            LogUtils.e(TAG, "close session failed: " + OfflineAtomicClientManager.message(e));
        }
    }

    /**
     * Maps the throwable to a wire code, retryable flag and message through the manager.
     */
    private void notifyError(OnAtomicAsrListener target, Throwable throwable) {
        OfflineAtomicClientManager.AtomicError error = clientManager.error(throwable);
        notifyError(target, error.wireCode, error.retryable, error.message);
    }

    private void notifyError(OnAtomicAsrListener target,
                             String code,
                             boolean retryable,
                             String message) {
        // A null target means the listener was already cleared, so the error is dropped.
        if (target != null) {
            mainHandler.post(() -> target.onError(code, retryable, message));
        }
    }

    private static String safe(String value) {
        return OfflineAtomicClientManager.safe(value);
    }

}

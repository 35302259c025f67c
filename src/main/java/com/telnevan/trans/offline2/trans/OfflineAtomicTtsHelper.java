/*
 * Runs one TTS synthesis at a time into a fresh WAV file in the app cache and posts the output
 * path or the error to the main thread. synthesize validates the input, then marks busy and takes
 * a new generation under lock. synthesizeBlocking runs on an io thread, prepares a model, starts a
 * task, and hands the model, task and event subscription over to fields. releaseBlocking takes
 * them back, resets to idle and frees them, and it does nothing unless the generation still
 * matches. cancel and release set cancelRequested, which synthesizeBlocking checks after the
 * handover. release also drops the listener and waits for the task to end.
 */
package com.telnevan.trans.offline2.trans;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.briteno.offline.sdk.atomic.OTAtomicEvent;
import com.briteno.offline.sdk.atomic.OTAtomicProfile;
import com.briteno.offline.sdk.atomic.OTAtomicTTSModel;
import com.briteno.offline.sdk.atomic.OTAtomicTTSResult;
import com.briteno.offline.sdk.atomic.OTAtomicTTSTask;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.UUID;

public final class OfflineAtomicTtsHelper {
    private static final String TAG = "OfflineAtomicTts";
    private static final OfflineAtomicTtsHelper INSTANCE = new OfflineAtomicTtsHelper();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final OfflineAtomicClientManager clientManager;
    private final Object lock = new Object();

    private boolean busy;
    private boolean cancelRequested;
    private OnAtomicTtsListener listener;
    private OTAtomicTTSModel model;
    private OTAtomicTTSTask task;
    private Disposable events;
    private long activeGeneration;

    private OfflineAtomicTtsHelper() {
        clientManager = OfflineAtomicClientManager.getInstance();
    }

    public static OfflineAtomicTtsHelper getInstance() {
        return INSTANCE;
    }

    public void synthesize(String text, String language, OnAtomicTtsListener listener) {
        // Removes CR, LF, ASCII and full-width parentheses, then trims. For example "(Hello)\n"
        // becomes "Hello", and text made only of parentheses fails validation.
        String cleanText = (text == null ? "" : text)
                .replace("\r", "").replace("\n", "")
                .replace("(", "").replace(")", "")
                .replace("（", "").replace("）", "").trim();
        String cleanLanguage = OfflineAtomicClientManager.normalizeLanguage(language);
        if (TextUtils.isEmpty(cleanText) || TextUtils.isEmpty(cleanLanguage)) {
            notifyError(listener, "invalid_argument", false,
                    "TTS text and language are required");
            return;
        }
        long currentGeneration;
        synchronized (lock) {
            // Rejected as retryable. The running synthesis keeps its listener.
            if (busy) {
                notifyError(listener, "busy", true, "Atomic TTS is already running");
                return;
            }
            busy = true;
            cancelRequested = false;
            this.listener = listener;
            currentGeneration = clientManager.nextGeneration();
            activeGeneration = currentGeneration;
        }
        Completable.fromAction(() -> synthesizeBlocking(cleanText, cleanLanguage, currentGeneration))
                .subscribeOn(Schedulers.io())
                .subscribe(() -> {}, error -> {
                    // The listener is read before releaseBlocking clears it. For a stale
                    // generation listenerFor returns null, so no error is posted.
                    OnAtomicTtsListener current = listenerFor(currentGeneration);
                    releaseBlocking(currentGeneration, false);
                    notifyError(current, error);
                });
    }

    /**
     * If the task has not been handed over yet, only the flag is set. synthesizeBlocking sees it
     * after the handover and cancels its own task. The cancel call blocks, so it runs on an io
     * thread.
     */
    public void cancel() {
        OTAtomicTTSTask localTask;
        synchronized (lock) {
            if (!busy) return;
            cancelRequested = true;
            localTask = task;
        }
        if (localTask != null) {
            Completable.fromAction(() -> localTask.cancel().blockingAwait())
                    .subscribeOn(Schedulers.io())
                    .subscribe(() -> {}, error -> LogUtils.e(TAG, "cancel failed: "
                            + OfflineAtomicClientManager.message(error)));
        }
    }

    /**
     * Dropping the listener stops any success or error that has not been posted yet from reaching
     * the old caller. If no task has been handed over, releaseBlocking leaves the state as it is.
     * synthesizeBlocking then finds cancelRequested, cancels its task, and cleans up at its end.
     */
    public void release() {
        long currentGeneration;
        synchronized (lock) {
            cancelRequested = true;
            listener = null;
            currentGeneration = activeGeneration;
        }
        Completable.fromAction(() -> releaseBlocking(currentGeneration, true))
                .subscribeOn(Schedulers.io())
                .subscribe(() -> {}, error -> LogUtils.e(TAG, "release failed: "
                        + OfflineAtomicClientManager.message(error)));
    }

    /**
     * Same as release but runs on the caller's thread and blocks until the task has ended.
     */
    void releaseAllBlocking() {
        long currentGeneration;
        synchronized (lock) {
            cancelRequested = true;
            listener = null;
            currentGeneration = activeGeneration;
        }
        releaseBlocking(currentGeneration, true);
    }

    private void synthesizeBlocking(String text, String language, long currentGeneration)
            throws Exception {
        clientManager.ensureSdkInitialized();
        clientManager.ensureTtsWarmedUpBlocking(language);
        OTAtomicTTSModel preparedModel = clientManager.client()
                .prepareTTS(OTAtomicProfile.DIALOGUE, language, "")
                .blockingGet();
        // Set when the fields already hold preparedModel, meaning releaseBlocking, not this
        // method, must free it.
        boolean transferred = false;
        Disposable eventSubscription = null;
        try {
            // Only picks an unused file name; the directory is the only thing created here.
            File output = newOutputFile();
            clientManager.ensureModelReady(preparedModel.readiness.ready,
                    preparedModel.readiness.reason, "TTS");
            OTAtomicTTSTask ttsTask = preparedModel.synthesize(text, output.getAbsolutePath())
                    .blockingGet();
            eventSubscription = ttsTask.events().subscribe(this::logEvent,
                    error -> LogUtils.e(TAG, "events failed taskId="
                            + safe(ttsTask.taskId) + " error="
                            + OfflineAtomicClientManager.message(error)));
            // Handover happens only if this generation is still the active one. Otherwise the
            // throw reaches the catch, which frees the model locally because the fields never took
            // it.
            synchronized (lock) {
                if (!busy || activeGeneration != currentGeneration) {
                    throw new IllegalStateException("Atomic TTS start is stale");
                }
                model = preparedModel;
                task = ttsTask;
                events = eventSubscription;
            }
            // Also cancels when the generation changed, not only on an explicit cancel.
            if (shouldCancel(currentGeneration)) ttsTask.cancel().blockingAwait();
            // Blocks until the task ends, including when it ends by cancellation.
            OTAtomicTTSResult result = ttsTask.result().blockingGet();
            OnAtomicTtsListener currentListener = listenerFor(currentGeneration);
            if (currentListener != null && result != null && isCurrent(currentGeneration)) {
                mainHandler.post(() -> currentListener.onSuccess(result.outputPath));
            }
        } catch (Exception e) {
            // Resources already handed over to the fields are released by releaseBlocking.
            synchronized (lock) {
                if (model == preparedModel) {
                    transferred = true;
                }
            }
            if (!transferred) {
                clientManager.dispose(eventSubscription);
                clientManager.releaseModel(preparedModel);
            }
            throw e;
        }
        // The task has already finished here, so the release does not wait for it.
        releaseBlocking(currentGeneration, false);
    }

    /**
     * Only the run whose generation still matches can release, which keeps a stale thread from
     * freeing a newer run's resources. With wait set, it cancels the task and waits for its result
     * before freeing the model, and ignores failures in that wait. With wait set and no task
     * handed over, it returns without changing state.
     */
    private void releaseBlocking(long currentGeneration, boolean wait) {
        OTAtomicTTSTask localTask;
        OTAtomicTTSModel localModel;
        Disposable localEvents;
        synchronized (lock) {
            if (!busy || activeGeneration != currentGeneration) return;
            localTask = task;
            localModel = model;
            localEvents = events;
            if (wait && localTask == null) return;
            task = null;
            model = null;
            events = null;
            listener = null;
            busy = false;
            cancelRequested = false;
            activeGeneration = 0L;
        }
        if (wait) {
            try {
                localTask.cancel().blockingAwait();
                localTask.result().blockingGet();
            } catch (Exception ignored) {
            }
        }
        clientManager.dispose(localEvents);
        clientManager.releaseModel(localModel);
    }

    private File newOutputFile() {
        File directory = new File(Utils.getApp().getCacheDir(), "atomic_tts");
        // Reads as (!exists && !mkdirs) || !isDirectory. It throws when the directory cannot be
        // created or the path exists as a plain file.
        if (!directory.exists() && !directory.mkdirs() || !directory.isDirectory()) {
            throw new IllegalStateException("Unable to create atomic TTS cache directory");
        }
        File output;
        // Draws random names until one is unused.
        do {
            output = new File(directory, "tts_" + UUID.randomUUID() + ".wav");
        } while (output.exists());
        return output;
    }

    private void logEvent(OTAtomicEvent event) {
        if (event == null) return;
        LogUtils.d(TAG, "event taskId=" + safe(event.taskId)
                + " sequence=" + event.sequence
                + " type=" + safe(event.type)
                + " terminal=" + event.terminal);
    }

    private boolean isCurrent(long currentGeneration) {
        synchronized (lock) {
            return busy && activeGeneration == currentGeneration;
        }
    }

    private boolean shouldCancel(long currentGeneration) {
        synchronized (lock) {
            return activeGeneration != currentGeneration || cancelRequested;
        }
    }

    /**
     * Unlike isCurrent it ignores busy. After a release the listener field is null, so the result
     * is null either way.
     */
    private OnAtomicTtsListener listenerFor(long currentGeneration) {
        synchronized (lock) {
            return activeGeneration == currentGeneration ? listener : null;
        }
    }

    private void notifyError(OnAtomicTtsListener target, Throwable throwable) {
        OfflineAtomicClientManager.AtomicError error = clientManager.error(throwable);
        notifyError(target, error.wireCode, error.retryable, error.message);
    }

    private void notifyError(OnAtomicTtsListener target, String code, boolean retryable,
                             String message) {
        if (target != null) {
            mainHandler.post(() -> target.onError(code, retryable, message));
        }
    }

    private static String safe(String value) {
        return OfflineAtomicClientManager.safe(value);
    }
}

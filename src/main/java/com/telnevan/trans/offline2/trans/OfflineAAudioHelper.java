/*
 * Captures microphone PCM for one session at a time, from either the AAudio SDK or
 * AudioRecorderManager, and hands the chunks in order to a single consumer on an RxJava io thread.
 * Each start returns a generation number, and every callback and public call compares it with
 * activeGeneration under lock, so late events from an earlier session are dropped. Captured chunks
 * go into a queue and are shown to an optional observer at once; after attachConsumer, drain polls
 * the queue and calls accept outside the lock. When the recorder ends, the drain runs
 * onCaptureEnded once the queue is empty, and completeCapture then frees the session; any failure
 * goes through fail, which aborts and reports to the error listener.
 */
package com.telnevan.trans.offline2.trans;

import android.media.AudioFormat;
import android.media.MediaRecorder;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.telnevan.trans.audio.AAudio;
import com.telnevan.trans.audio.AAudioSdk;
import com.telnevan.trans.audio.AudioRecorderManager;
import com.telnevan.trans.audio.SAtsRecordConfig;
import com.telnevan.trans.online.TransConfig;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 会话级 AAudio/AudioRecorderManager PCM producer。
 * 这个类不关心原子传输，只把完整 PCM 帧交给唯一 consumer。
 */
final class OfflineAAudioHelper {
    /**
     * Receives queued PCM chunks one at a time on the drain thread; an exception thrown from
     * accept aborts the whole session through fail.
     */
    interface Consumer {
        void accept(byte[] pcm) throws Exception;
    }
    /**
     * Sees each captured chunk on the recorder's callback thread, before the consumer does; its
     * exceptions are only logged.
     */
    interface Observer { void onCaptured(byte[] pcm); }
    interface ErrorListener { void onError(Throwable error); }

    private static final String TAG = "OfflineAAudioHelper";
    private static final int TRAILING_SILENCE_FRAME_COUNT = 3;
    private static final int PCM_BYTES_PER_SAMPLE = 2;
    private static final OfflineAAudioHelper INSTANCE = new OfflineAAudioHelper();
    /**
     * Guards every mutable field below; listeners, recorder calls and consumer calls run outside
     * it so they cannot block capture.
     */
    private final Object lock = new Object();
    /**
     * Hands out generation numbers starting at 1, so 0 can mean that no session is active.
     */
    private final AtomicLong generations = new AtomicLong();
    private final OfflinePcmBuffer queue = new OfflinePcmBuffer();
    /**
     * Zero when idle; otherwise the generation every callback must match.
     */
    private long activeGeneration;
    private Consumer consumer;
    private Observer observer;
    private Runnable onCaptureEnded;
    private ErrorListener errorListener;
    private boolean stopRequested;
    private boolean captureEnded;
    /**
     * True while a drain task is scheduled or running, which keeps at most one drain active per
     * session.
     */
    private boolean draining;
    /**
     * Once set, drain, dispatch and attachConsumer ignore the session; abort sets it too, so
     * onCaptureEnded does not run after an abort.
     */
    private boolean terminalDelivered;
    // Trailing silence is inserted after the recorder reports end, then normal drain flushes it.
    private int pendingTrailingSilenceFrames;
    private boolean useAudioRecorderMode;
    private AudioRecorderManager.AudioDataCallback audioRecorderCallback;

    static OfflineAAudioHelper getInstance() { return INSTANCE; }

    boolean isActive() { synchronized (lock) { return activeGeneration != 0; } }
    /**
     * True from stopCapture until abort or completeCapture clears the session.
     */
    boolean isStopping() { synchronized (lock) { return activeGeneration != 0 && stopRequested; } }

    long start(Observer observer, ErrorListener errorListener) throws Exception {
        return start(observer, errorListener, null);
    }
    long start(Observer observer, ErrorListener errorListener, SAtsRecordConfig recordConfig) throws Exception {
        long generation;
        // A null config, or one without useAudioRecorderMode, selects AAudio.
        boolean audioRecorderMode = recordConfig != null && recordConfig.useAudioRecorderMode;
        synchronized (lock) {
            // The slot is reserved under lock before the recorder starts, so two concurrent starts
            // cannot both succeed.
            if (activeGeneration != 0) throw new IllegalStateException("Offline PCM input is already active");
            generation = generations.incrementAndGet();
            activeGeneration = generation;
            this.observer = observer;
            this.errorListener = errorListener;
            consumer = null;
            onCaptureEnded = null;
            stopRequested = false;
            captureEnded = false;
            draining = false;
            terminalDelivered = false;
            pendingTrailingSilenceFrames = 0;
            useAudioRecorderMode = audioRecorderMode;
            queue.clear();
        }
        try {
            if (audioRecorderMode) {
                startAudioRecorderManager(generation, recordConfig);
            } else {
                startAAudio(generation);
            }
        } catch (Exception error) {
            // Releases the reserved generation when the recorder fails to start, so a later start
            // is not refused as already active.
            abort(generation);
            throw error;
        }
        return generation;
    }

    void attachConsumer(long generation, Consumer consumer, Runnable onCaptureEnded) {
        boolean startDrain;
        synchronized (lock) {
            if (activeGeneration != generation || terminalDelivered) return;
            this.consumer = consumer;
            this.onCaptureEnded = onCaptureEnded;
            // Audio captured before a consumer existed has been queued; a drain is started only if
            // there is something to deliver or the end must be signalled.
            startDrain = !draining && (!queue.isEmpty() || captureEnded);
            if (startDrain) draining = true;
        }
        if (startDrain) scheduleDrain(generation);
    }

    void stopCapture(long generation) {
        synchronized (lock) {
            if (activeGeneration != generation || stopRequested) return;
            stopRequested = true;
        }
        // Listeners are kept, so the recorder's end or stop callback still arrives and drives the
        // normal drain and end notification.
        stopRecorder(false);
    }

    void abort(long generation) {
        // The recorder is stopped outside the lock, and the generation is checked again afterwards
        // because another thread may have released it in between.
        synchronized (lock) { if (activeGeneration != generation) return; }
        stopRecorder(true);
        synchronized (lock) {
            if (activeGeneration != generation) return;
            activeGeneration = 0;
            queue.clear();
            consumer = null;
            observer = null;
            onCaptureEnded = null;
            errorListener = null;
            stopRequested = true;
            captureEnded = true;
            draining = false;
            terminalDelivered = true;
            pendingTrailingSilenceFrames = 0;
            useAudioRecorderMode = false;
        }
    }

    boolean completeCapture(long generation) {
        synchronized (lock) {
            // Succeeds only after the drain has delivered the end and left the queue empty;
            // otherwise it returns false and nothing changes, so the caller may retry.
            if (activeGeneration != generation || !captureEnded || !terminalDelivered || draining || !queue.isEmpty()) return false;
            activeGeneration = 0;
            queue.clear();
            consumer = null;
            observer = null;
            onCaptureEnded = null;
            errorListener = null;
            stopRequested = true;
            pendingTrailingSilenceFrames = 0;
            useAudioRecorderMode = false;
            return true;
        }
    }

    private void dispatch(long generation, byte[] pcm) {
        // Drops an odd trailing byte so only whole 16-bit samples are queued; for example 641
        // bytes keep 640 valid bytes.
        if (pcm == null || pcm.length < 2) return;
        int valid = pcm.length - (pcm.length % 2);
        byte[] observed;
        Observer currentObserver;
        boolean startDrain;
        synchronized (lock) {
            if (activeGeneration != generation || captureEnded || terminalDelivered) return;
            // The observer receives the array addCopy returns.
            observed = queue.addCopy(pcm, valid);
            currentObserver = observer;
            // A drain starts only once a consumer is attached; until then chunks accumulate in the
            // queue.
            startDrain = consumer != null && !draining; if (startDrain) draining = true;
        }
        if (currentObserver != null) {
            try { currentObserver.onCaptured(observed); }
            catch (Throwable error) {
                LogUtils.e(TAG, "PCM observer failed: " + OfflineAtomicClientManager.message(error));
            }
        }
        if (startDrain) scheduleDrain(generation);
    }

    private void handleCaptureEnded(long generation) {
        boolean startDrain;
        synchronized (lock) {
            if (activeGeneration != generation || captureEnded) return;
            captureEnded = true;
            startDrain = consumer != null && !draining; if (startDrain) draining = true;
        }
        if (startDrain) scheduleDrain(generation);
    }

    /**
     * Records mono 16-bit PCM from the microphone at TransConfig.SAMPLE_RATE, reading one frame
     * per callback.
     */
    private void startAAudio(long generation) {
        AAudioSdk sdk = AAudioSdk.getInstance();
        sdk.setFocus(Utils.getApp());
        AAudio.Builder config = new AAudio.Builder()
                .setAudioSource(MediaRecorder.AudioSource.MIC)
                .setSampleRateInHz(TransConfig.SAMPLE_RATE)
                .setChannelConfig(AudioFormat.CHANNEL_IN_MONO)
                .setAudioFormat(AudioFormat.ENCODING_PCM_16BIT)
                .setEnableAudioEffects(false)
                // 每次读取一帧 PCM（OFFLINE_SIZE × 声道数 × 每样本字节数）。
                .setReadBufferBytes(TransConfig.OFFLINE_SIZE * TransConfig.CHANNELS * PCM_BYTES_PER_SAMPLE);
        sdk.setConfig(config);
        sdk.setAudioDeviceInfo(null);
        sdk.setRecordListener(new AAudio.OnAudioCallback() {
            @Override public void start() {
                LogUtils.d(TAG, "AAudio recording started generation=" + generation);
            }
            @Override public void doing(byte[] pcm) { dispatch(generation, pcm); }
            @Override public void end() {
                LogUtils.d(TAG, "AAudio recording ended generation=" + generation);
                // Trailing silence must be requested first, because requestTrailingSilence does
                // nothing once captureEnded is already set.
                requestTrailingSilence(generation); handleCaptureEnded(generation);
            }
            @Override public void error(Throwable error) { fail(generation, error); }
        });
        sdk.startRecognize();
    }

    private void requestTrailingSilence(long generation) {
        boolean startDrain;
        synchronized (lock) {
            if (activeGeneration != generation || captureEnded || terminalDelivered) return;
            // Only the count is stored here; drain adds the silent frames once the queue runs
            // empty, so the silence follows all captured audio.
            pendingTrailingSilenceFrames = TRAILING_SILENCE_FRAME_COUNT;
            startDrain = consumer != null && !draining; if (startDrain) draining = true;
        }
        if (startDrain) scheduleDrain(generation);
    }

    /**
     * Appends three all-zero frames to the given queue.
     */
    static void appendTrailingSilence(OfflinePcmBuffer queue) { appendTrailingSilence(queue, TRAILING_SILENCE_FRAME_COUNT); }
    private static void appendTrailingSilence(OfflinePcmBuffer queue, int frameCount) {
        if (queue == null) return;
        // Same frame size as the AAudio read buffer, so a silent frame matches one captured frame.
        int frameBytes = TransConfig.OFFLINE_SIZE * TransConfig.CHANNELS * PCM_BYTES_PER_SAMPLE;
        if (frameBytes <= 0) return; byte[] silence = new byte[frameBytes];
        for (int i = 0; i < frameCount; i++) queue.addCopy(silence, silence.length);
    }

    private void startAudioRecorderManager(long generation, SAtsRecordConfig recordConfig) {
        AudioRecorderManager.AudioDataCallback callback = new AudioRecorderManager.AudioDataCallback() {
            @Override public void onStart() {
                LogUtils.d(TAG, "AudioRecorderManager started generation=" + generation);
            }
            @Override public void onAudioData(byte[] pcm, int length) {
                // Trims the buffer to the reported length, copying only when fewer bytes than the
                // array holds are valid.
                if (pcm == null || length <= 0) return;
                int valid = Math.min(length, pcm.length);
                byte[] output = valid == pcm.length ? pcm : Arrays.copyOf(pcm, valid);
                dispatch(generation, output);
            }
            @Override public void onStop() {
                LogUtils.d(TAG, "AudioRecorderManager stopped generation=" + generation);
                // No trailing silence is added in this mode; after the stop the session's callback
                // is removed from the manager.
                handleCaptureEnded(generation); clearAudioRecorderCallback(this);
            }
            @Override public void onError(String message) {
                fail(generation, new IllegalStateException(message)); clearAudioRecorderCallback(this);
            }
            @Override public void onSourceChanged(String source) {
                LogUtils.d(TAG, "AudioRecorderManager route changed: " + source);
            }
        };
        synchronized (lock) {
            // If the session was aborted before this point, the manager is never started.
            if (activeGeneration != generation) return;
            audioRecorderCallback = callback;
        }
        AudioRecorderManager manager = AudioRecorderManager.getInstance(Utils.getApp());
        manager.setCallback(callback);
        manager.applyTransConfig();
        manager.applyRecordConfig(recordConfig);
        manager.setSpeakerEnabled(recordConfig.speakerEnabled);
        manager.start();
    }
    private void scheduleDrain(long generation) {
        // Runs the drain on RxJava's io scheduler so consumer work does not run on a recorder
        // callback thread.
        Schedulers.io().scheduleDirect(() -> drain(generation));
    }

    private void drain(long generation) {
        while (true) {
            Consumer currentConsumer; byte[] pcm; Runnable ended = null;
            synchronized (lock) {
                if (activeGeneration != generation || terminalDelivered) return;
                // With no consumer attached nothing is polled, and the drain ends with captured
                // audio left queued.
                currentConsumer = consumer; pcm = currentConsumer == null ? null : queue.poll();
                // The silence is added only when the queue is empty, after all captured chunks
                // have been delivered.
                if (pcm == null && currentConsumer != null && pendingTrailingSilenceFrames > 0) {
                    appendTrailingSilence(queue, pendingTrailingSilenceFrames);
                    pendingTrailingSilenceFrames = 0;
                    pcm = queue.poll();
                }
                if (pcm == null) {
                    draining = false;
                    // The end is signalled only once capture has ended and everything, including
                    // the silence, has been handed to the consumer.
                    if (currentConsumer != null && captureEnded && queue.isEmpty()) {
                        terminalDelivered = true; ended = onCaptureEnded;
                    }
                }
            }
            // onCaptureEnded runs outside the lock, once per session, because terminalDelivered is
            // now set.
            if (pcm == null) { if (ended != null) ended.run(); return; }
            // accept runs without the lock, so capture keeps queueing while the consumer works.
            try { currentConsumer.accept(pcm); }
            catch (Throwable error) { fail(generation, error); return; }
        }
    }

    private void fail(long generation, Throwable error) {
        ErrorListener listener;
        synchronized (lock) {
            // The listener is read before abort, because abort sets errorListener to null.
            if (activeGeneration != generation) return; listener = errorListener;
        }
        abort(generation);
        // The error is reported after the session is released, so the listener sees isActive
        // return false.
        if (listener != null) listener.onError(error);
    }

    private void stopRecorder(boolean clearListeners) {
        boolean audioRecorderMode; AudioRecorderManager.AudioDataCallback callback;
        synchronized (lock) {
            // Mode and callback are read under lock; the stop calls themselves run outside it.
            audioRecorderMode = useAudioRecorderMode; callback = audioRecorderCallback;
        }
        if (audioRecorderMode) {
            try { AudioRecorderManager.getInstance(Utils.getApp()).stop(); }
            catch (Throwable error) {
                LogUtils.e(TAG, "stop AudioRecorderManager failed: " + OfflineAtomicClientManager.message(error));
            }
            // With clearListeners set, abort also detaches this session's callback so no more data
            // reaches dispatch.
            if (clearListeners) clearAudioRecorderCallback(callback); return;
        }
        try { AAudioSdk.getInstance().stopRecognize(); }
        catch (Throwable error) {
            LogUtils.e(TAG, "stop recorder failed: " + OfflineAtomicClientManager.message(error));
        }
        if (clearListeners) {
            // Detaching the AAudio listener stops further doing and end callbacks for the aborted
            // session.
            try { AAudioSdk.getInstance().setRecordListener(null); }
            catch (Throwable ignored) { }
        }
    }

    private void clearAudioRecorderCallback(AudioRecorderManager.AudioDataCallback expected) {
        synchronized (lock) {
            // Clears the callback only if it still belongs to the calling session, so a stale
            // callback cannot detach a newer session's callback.
            if (expected == null || audioRecorderCallback != expected) return;
            audioRecorderCallback = null;
        }
        AudioRecorderManager.getInstance(Utils.getApp()).setCallback(null);
    }
}

/*
 * Receives text-to-speech audio for a sequence id (seq), caches it in per-seq files under the
 * app's tts directory, and streams it to one of two playback engines. Each incoming chunk goes to
 * a single-threaded file writer and to a single-threaded playback queue. Opus input is split into
 * 80-byte frames and decoded to PCM, then buffered in a per-seq PlaybackStreamState until a play
 * request for that seq drains it into the engine. Source completion, engine end reports and a 15 s
 * idle timeout together decide when a seq's state closes and listeners get an end event. stop()
 * cancels seqs for five minutes, and cached files can be replayed later.
 */
package com.telnevan.trans.offine;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.telnevan.trans.audio.AudioPlaybackManager;
import com.telnevan.trans.online.TransConfig;
import com.telnevan.trans.online.helper.OpusDecoderHelper;
import com.telnevan.trans.utils.ByteProcessorUtils;
import com.telnevan.trans.utils.Fmodule;
import com.obleto.core.utils.AppUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A lazily created singleton. Playback bookkeeping (the state map, the scheduled set and the
 * pending seq) changes under playbackLock, while completedSeqs and canceledSeqMap change under
 * fileLock.
 */
public class TTsTrackManager {
    /**
     * A cache file is named after the sanitized seq plus this suffix, inside the seq's prefix
     * directory; for example, seq "abc_1" gives tts/abc/abc_1.raw.pcm.
     */
    private static final String PCM_COMPLETE_FILE_SUFFIX = ".raw.pcm";
    /**
     * Volatile so that the double-checked locking in getInstance hands out a fully built instance
     * to threads that skip the lock.
     */
    private static volatile TTsTrackManager instance;
    private static final String TAG = "TTsTrackManager";

    private static final String OPUS_COMPLETE_FILE_SUFFIX = ".raw.opus";
    /**
     * The slice size the shared splitter passes to the decode callback, and also the per-frame
     * divisor used when estimating the duration of cached Opus audio.
     */
    private static final int OPUS_FRAME_BYTES = 80;
    /**
     * Non-Opus play requests wait this long before dispatching, and the chunks that arrive
     * meanwhile are buffered rather than drained.
     */
    private static final long PLAYBACK_START_DELAY_MS = 300L;
    /**
     * A streaming seq that receives no new audio or play start for this long is forced to
     * completed.
     */
    private static final long PLAYBACK_TIMEOUT_MS = 15000L;
    /**
     * Five minutes. stop() records a cancel time for each seq, and pruneCanceledSeqsLocked drops
     * the entries that are at or past this age.
     */
    private static final long CANCELED_SEQ_RETENTION_MS = 5 * 60 * 1000L;
    /**
     * During cached Opus replay, this many decoded chunks are written to the engine before play is
     * called, unless the queue empties sooner.
     */
    private static final int OPUS_CACHE_REPLAY_PREBUFFER_CHUNKS = 10;
    /**
     * The startup silence used for live streaming sessions; cached Opus replay asks for 250 ms
     * instead.
     */
    private static final int STREAM_STARTUP_SILENCE_MS = 0;

    private final Object fileLock = new Object();
    private final Object playbackLock = new Object();
    /**
     * Per-seq buffering and lifecycle flags. An entry is created on the first chunk, a play
     * request or completion, and removed on close, stop, replay reset or delete.
     */
    private final Map<String, PlaybackStreamState> playbackStateMap = new HashMap<>();
    /**
     * Seqs with a play request in flight. A new request for one of these seqs is rejected until
     * startStreamingPlay finishes, or until the seq is canceled or closed.
     */
    private final Set<String> scheduledPlaySeqs = new HashSet<>();
    /**
     * Seqs whose source reported completion. The set is used to decide whether a missing Opus
     * cache is worth waiting for.
     */
    private final Set<String> completedSeqs = new HashSet<>();
    // seq -> canceledAtMs
    private final Map<String, Long> canceledSeqMap = new HashMap<>();
    /**
     * Set while a delayed non-Opus play is waiting to dispatch or a cached Opus replay is
     * decoding. While it is set, appendPlaybackChunk queues chunks without draining them.
     */
    private final AtomicBoolean pendingPlayRequest = new AtomicBoolean(false);
    /**
     * Guards against overlapping calls to stopCurrentPlaybackEngineSafely stopping the engine at
     * the same time.
     */
    private final AtomicBoolean playbackStopDispatching = new AtomicBoolean(false);
    /**
     * Carries the seq into the splitter callback, which receives only frame bytes. It is set and
     * removed around each addData call on the feeding thread.
     */
    private final ThreadLocal<String> opusDecodeSeqContext = new ThreadLocal<>();
    /**
     * Serializes use of the shared Opus splitter and decoder across threads.
     */
    private final Object opusDecodeLock = new Object();

    /**
     * The most recent seq to receive or start audio. playTTs() with no argument plays this seq,
     * and closing that seq clears it.
     */
    private volatile String lastSeq;
    /**
     * The only seq allowed to drain into the engine; chunks for every other seq stay buffered.
     */
    private volatile String pendingPlaySeq;
    /**
     * Playback rate. setSoundSpeed clamps it to the range 0.65 to 2.0, and it is pushed to the
     * engine again at each drain and session start.
     */
    float soundSpeed = 1f;
    private volatile OnPlaybackStateListener playbackStateListener;
    private final List<PlaybackObserver> playbackObservers = new CopyOnWriteArrayList<>();
    /**
     * Write, play and stop calls go to this engine; the default is AudioPlaybackManager.
     */
    private volatile PlaybackEngine playbackEngine = PlaybackEngine.AUDIO_PLAYBACK_MANAGER;

    public interface OnPlaybackStateListener {
        void onPlaybackStart(String seq);

        void onPlaybackEnd(String seq);
    }

    public interface PlaybackObserver {
        void onStart(String seq);

        void onDoing(String seq);

        void onEnd(String seq);
    }

    private enum PlaybackEngine {
        AUDIO_TRACK_MANAGER,
        AUDIO_PLAYBACK_MANAGER
    }

    /**
     * Read and written only while playbackLock is held. completed means the source will send no
     * more audio, and playbackEnded means the engine reported its end. A seq closes once both are
     * true and its queue is empty.
     */
    private static final class PlaybackStreamState {
        private final ArrayDeque<byte[]> pendingAudioChunks = new ArrayDeque<>();
        private boolean completed;
        private boolean playRequested;
        private boolean playbackEnded;
        /**
         * Lets startOpusAudioTrackPlaybackIfNeeded open an engine session only once per seq; the
         * flag is reset when the state closes.
         */
        private boolean playbackSessionStarted;
        /**
         * The elapsedRealtime of the last chunk or play start; handlePlaybackTimeout measures
         * idleness from this value.
         */
        private long lastActivityAtMs;
    }

    /**
     * Appends to cache files and reads them for replay, in submission order on a single daemon
     * thread.
     */
    private final ExecutorService fileExecutor = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "tts-file-writer");
            thread.setDaemon(true);
            return thread;
        }
    });
    /**
     * Runs chunk queuing, draining, completion and end handling in submission order, so a chunk
     * submitted before a completion is queued before that completion is handled.
     */
    private final ExecutorService playbackExecutor = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "tts-playback-buffer");
            thread.setDaemon(true);
            return thread;
        }
    });
    /**
     * Runs the delayed play dispatch and the playback timeout checks.
     */
    private final ScheduledExecutorService cleanupExecutor = Executors.newSingleThreadScheduledExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "tts-file-cleanup");
            thread.setDaemon(true);
            return thread;
        }
    });
    /**
     * Created once, then registered again with the shared splitter every time Opus bytes are fed.
     */
    private ByteProcessorUtils.Callback mOpusBack = null;


    /**
     * Registers with AudioPlaybackManager so that its start, progress and end events become
     * listener and observer dispatches. The end event is routed through the playback executor.
     */
    private TTsTrackManager() {
        getAudioPlaybackManager().setPlayListener(new AudioPlaybackManager.OnPlayListener() {
            @Override
            public void onStart(String seq) {
                LogUtils.d(TAG, "Playback started for seq=" + seq);
                dispatchPlaybackStart(seq);
            }

            @Override
            public void onDoing() {
                // onDoing carries no seq, so the seq is taken from the engine's current session,
                // or from the pending seq if there is none.
                dispatchPlaybackDoing(getCurrentPlaybackSeq());
            }

            @Override
            public void onEnd(String seq) {
                // Handled on the playback executor, so the end is processed in order with queued
                // chunks and completions.
                notifyPlaybackCompleted(seq);
            }
        });
    }

    public void setOnPlaybackStateListener(OnPlaybackStateListener listener) {
        this.playbackStateListener = listener;
    }

    /**
     * A null or duplicate observer is ignored. The copy-on-write list lets a dispatch iterate
     * while observers are added or removed.
     */
    public void addPlaybackObserver(PlaybackObserver observer) {
        if (observer == null || playbackObservers.contains(observer)) {
            return;
        }
        playbackObservers.add(observer);
    }

    public void removePlaybackObserver(PlaybackObserver observer) {
        if (observer == null) {
            return;
        }
        playbackObservers.remove(observer);
    }

    public static TTsTrackManager getInstance() {
        if (instance == null) {
            synchronized (TTsTrackManager.class) {
                if (instance == null) {
                    instance = new TTsTrackManager();
                }
            }
        }
        return instance;
    }

    /**
     * NaN or infinite input resets the field to 1 without pushing it to the engine. Any other
     * value is clamped and then applied; for example, 3.0 becomes 2.0 and 0.5 becomes 0.65.
     */
    public void setSoundSpeed(float speed) {
        if (Float.isNaN(speed) || Float.isInfinite(speed)) {
            soundSpeed = 1f;
            return;
        }
        soundSpeed = Math.max(0.65f, Math.min(2.0f, speed));
        applyPlaybackSpeedToActiveEngine();
    }

    /**
     * Synchronized on the instance so concurrent switches cannot interleave. The old engine is
     * stopped before the switch, and the current speed is then given to the new engine.
     */
    public synchronized void setUseAudioPlaybackManager(boolean enabled) {
        PlaybackEngine targetEngine = enabled
                ? PlaybackEngine.AUDIO_PLAYBACK_MANAGER
                : PlaybackEngine.AUDIO_TRACK_MANAGER;
        if (playbackEngine == targetEngine) {
            return;
        }
        stopCurrentPlaybackEngineSafely();
        playbackEngine = targetEngine;
        applyPlaybackSpeedToActiveEngine();
        LogUtils.i(TAG, "Switch playback engine to " + playbackEngine);
    }

    public boolean isUseAudioPlaybackManager() {
        return playbackEngine == PlaybackEngine.AUDIO_PLAYBACK_MANAGER;
    }

    /**
     * Applied to both engines, so the preference still holds after an engine switch.
     */
    public void setPreferBuiltinSpeakerOutput(boolean enabled) {
        AudioTrackManager.getInstance().setPreferBuiltinSpeakerOutput(enabled);
        getAudioPlaybackManager().setPreferBuiltinSpeakerOutput(enabled);
    }

    public void setPreferCommunicationPlayback(boolean enabled) {
        AudioTrackManager.getInstance().setPreferCommunicationPlayback(enabled);
        getAudioPlaybackManager().setPreferCommunicationPlayback(enabled);
    }

    /**
     * With the AudioTrackManager engine active, the call does nothing.
     */
    public void setStartupSilenceMsForNextSession(int startupSilenceMs) {
        if (!isUseAudioPlaybackManager()) {
            return;
        }
        getAudioPlaybackManager().setStartupSilenceMsForNextSession(startupSilenceMs);
    }

    /**
     * Decodes one Base64 chunk and hands the bytes to both executors. Opus chunks are appended to
     * the opus cache and fed through the decoder into the playback queue. Any other chunk is
     * treated as PCM: it is queued directly and appended to the pcm cache. Malformed Base64 is
     * logged and the chunk is dropped, and an empty seq or chunk is ignored.
     */
    public void addBase64(final String seq, final String base64) {
        if (TextUtils.isEmpty(seq) || TextUtils.isEmpty(base64)) {
            Log.d(TAG, "OPUS_TTS addBase64 ignored empty seq=" + seq + ", chunkLen=" + (base64 == null ? 0 : base64.length()));
            return;
        }

        if (isOpusTtsFormat()) {
            Log.d(TAG, "OPUS_TTS chunk received seq=" + seq + ", chunkChars=" + base64.length());
            // Recorded before decoding, so playTTs() targets this seq even when the chunk then
            // fails to decode.
            lastSeq = seq;
            Log.d(TAG, "OPUS_TTS addBase64 decode OPUS to PCM seq=" + seq + ", chunkLen=" + base64.length());
            final byte[] opusBytes;
            try {
                opusBytes = Base64.decode(base64, Base64.NO_WRAP);
            } catch (IllegalArgumentException e) {
                LogUtils.e(TAG, "decode opus base64 failed, seq=" + seq + ", chunkLength=" + base64.length(), e);
                return;
            }
            // Each executor is single-threaded, so the chunks of one seq reach the file and the
            // decoder in the order they arrived.
            fileExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    appendOpusFileChunk(seq, opusBytes);
                }
            });
            playbackExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    queueOpusBytesForPlayback(seq, opusBytes);
                }
            });
            return;
        }
        final byte[] audioBytes;
        try {
            audioBytes = Base64.decode(base64, Base64.NO_WRAP);
        } catch (IllegalArgumentException e) {
            LogUtils.e(TAG, "decode base64 failed, seq=" + seq + ", chunkLength=" + base64.length(), e);
            return;
        }
        playbackExecutor.execute(new Runnable() {
            @Override
            public void run() {
                appendPlaybackChunk(seq,  audioBytes);
            }
        });
        fileExecutor.execute(new Runnable() {
            @Override
            public void run() {
                appendPcmFileChunk(seq, audioBytes);
            }
        });
    }

    /**
     * Starts live PCM streaming at once. It lifts any cancel, forces AudioPlaybackManager, and
     * skips both the 300 ms delay and the duplicate check that playTTs applies.
     */
    public void startPcmPlayback(String seq) {
        if (TextUtils.isEmpty(seq)) {
            return;
        }
        clearCanceledSeq(seq);
        setUseAudioPlaybackManager(true);
        startStreamingPlay(seq, false);
    }

    /**
     * Copies the caller's buffer before handing it to the executors, so the caller may reuse its
     * array. Seqs that contain "offline_xtts_" are played but never written to the pcm cache.
     */
    public void addPcmBytes(String seq, byte[] pcmBytes) {
        if (TextUtils.isEmpty(seq) || pcmBytes == null || pcmBytes.length == 0) {
            return;
        }
        final byte[] audioBytes = Arrays.copyOf(pcmBytes, pcmBytes.length);
        if (!TextUtils.isEmpty(seq) && !seq.contains("offline_xtts_")) {
            fileExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    appendPcmFileChunk(seq, audioBytes);
                }
            });
        }
        playbackExecutor.execute(new Runnable() {
            @Override
            public void run() {
                appendPlaybackChunk(seq, audioBytes);
            }
        });
    }

    /**
     * Marks the source as finished: seq joins completedSeqs, and after the chunks already queued
     * are handled, its stream state is flagged complete so it can close once drained.
     */
    public void completePcmPlayback(String seq) {
        if (TextUtils.isEmpty(seq)) {
            return;
        }
        clearCanceledSeq(seq);
        synchronized (fileLock) {
            completedSeqs.add(seq);
        }
        playbackExecutor.execute(new Runnable() {
            @Override
            public void run() {
                markPlaybackComplete(seq);
            }
        });
    }

    /**
     * Points the shared splitter at 80-byte frames and at this manager's callback. The callback
     * reads the seq from the thread-local, so a frame delivered outside an addData call on the
     * feeding thread sees a null seq and is dropped by decodeAndQueueOpusFrame.
     */
    private void ensureOpusPlaybackCallback() {
        if (mOpusBack == null) {
            mOpusBack = new ByteProcessorUtils.Callback() {
                @Override
                public void callback(byte[] bytes) {
                    decodeAndQueueOpusFrame(opusDecodeSeqContext.get(), bytes);
                }
            };
        }
        ByteProcessorUtils.getUtils().setSize(OPUS_FRAME_BYTES);
        ByteProcessorUtils.getUtils().setCallback(mOpusBack);
    }

    /**
     * Runs on the playback executor. It refreshes the activity time and clears playbackEnded so
     * that new audio keeps the seq open, then feeds the bytes to the decoder.
     */
    private void queueOpusBytesForPlayback(String seq, byte[] opusBytes) {
        if (TextUtils.isEmpty(seq) || opusBytes == null || opusBytes.length == 0) {
            LogUtils.w(TAG, "OPUS_TTS push ignored seq=" + seq + ", opusBytes=" + (opusBytes == null ? -1 : opusBytes.length));
            return;
        }
        synchronized (playbackLock) {
            PlaybackStreamState state = getOrCreatePlaybackStateLocked(seq);
            state.playbackEnded = false;
            state.lastActivityAtMs = SystemClock.elapsedRealtime();
            lastSeq = seq;
        }
        LogUtils.d(TAG, "OPUS_TTS queue opus chunk seq=" + seq + ", bytes=" + opusBytes.length + ", pendingSeq=" + pendingPlaySeq);
        feedOpusBytesToPlaybackQueue(seq, opusBytes);
    }

    /**
     * Marks seq as the current, requested seq, and also as completed when allowEmptyPlayback is
     * set. If seq already has a session and the engine is playing, that session is reused.
     * Otherwise the engine is chosen, a session is begun, the speed is applied, play is called and
     * the buffered chunks are drained. Returns false only for an empty or canceled seq.
     */
    private boolean startOpusAudioTrackPlaybackIfNeeded(String seq, boolean allowEmptyPlayback) {
        if (TextUtils.isEmpty(seq) || isSeqCanceled(seq)) {
            return false;
        }
        boolean shouldStartPlayback;
        PlaybackStreamState state;
        synchronized (playbackLock) {
            state = getOrCreatePlaybackStateLocked(seq);
            state.playRequested = true;
            state.playbackEnded = false;
            state.completed = state.completed || allowEmptyPlayback;
            state.lastActivityAtMs = SystemClock.elapsedRealtime();
            pendingPlaySeq = seq;
            pendingPlayRequest.set(false);
            lastSeq = seq;
            // Reading and then setting the flag under the lock means only the first caller for a
            // seq sees a fresh session.
            shouldStartPlayback = !state.playbackSessionStarted;
            state.playbackSessionStarted = true;
            LogUtils.d(TAG, "OPUS_TTS startIfNeeded seq=" + seq
                    + ", completeOnDrain=" + allowEmptyPlayback
                    + ", shouldStartPlayback=" + shouldStartPlayback
                    + ", isActiveEnginePlaying=" + isActiveEnginePlaying());
        }
        // If the engine has stopped, a new session is begun even though the flag was already set.
        if (!shouldStartPlayback && isActiveEnginePlaying()) {
            LogUtils.d(TAG, "OPUS_TTS reuse active playback seq=" + seq);
            return true;
        }
        switchPlaybackEngineForSeq(seq);
        beginPlaybackSessionOnActiveEngine(seq);
        setPlaybackSpeedToActiveEngine(soundSpeed);
        playOnActiveEngine(seq);
        synchronized (playbackLock) {
            PlaybackStreamState currentState = playbackStateMap.get(seq);
            if (currentState != null) {
                drainPlayableAudioLocked(seq, currentState);
            }
        }
        return true;
    }

    /**
     * opusDecodeLock keeps threads from using the shared splitter and decoder at the same time.
     * The thread-local is removed in finally, so a failing addData cannot leave the seq attached
     * to this thread.
     */
    private void feedOpusBytesToPlaybackQueue(String seq, byte[] opusBytes) {
        if (TextUtils.isEmpty(seq) || opusBytes == null || opusBytes.length == 0) {
            LogUtils.w(TAG, "OPUS_TTS skip feed bytes seq=" + seq + ", opusBytes=" + (opusBytes == null ? -1 : opusBytes.length));
            return;
        }
        synchronized (opusDecodeLock) {
            ensureOpusPlaybackCallback();
            LogUtils.d(TAG, "OPUS_TTS feed bytes seq=" + seq + ", opusBytes=" + opusBytes.length);
            opusDecodeSeqContext.set(seq);
            try {
                ByteProcessorUtils.getUtils().addData(opusBytes);
            } finally {
                opusDecodeSeqContext.remove();
            }
        }
    }

    /**
     * Plays the most recent seq and does not check for cancels.
     */
    public void playTTs() {
        playTTs(lastSeq, false);
    }

    /**
     * With checkCanceledSeq true, a seq canceled by stop() within the last five minutes is
     * ignored.
     */
    public void playTTs(String seq, boolean checkCanceledSeq) {
        if (TextUtils.isEmpty(seq) || (checkCanceledSeq && isSeqCanceled(seq))) {
            Log.d(TAG, "OPUS_TTS playTTs ignored seq=" + seq + ", checkCanceled=" + checkCanceledSeq + ", canceled=" + (!TextUtils.isEmpty(seq) && isSeqCanceled(seq)));
            return;
        }
        LogUtils.d(TAG, "OPUS_TTS playTTs request seq=" + seq + ", checkCanceledSeq=" + checkCanceledSeq + ", opus=" + isOpusTtsFormat());
        playNowTTs(seq, checkCanceledSeq);
    }

    /**
     * An Opus seq starts streaming at once on the playback executor. Any other seq becomes the
     * pending seq with pendingPlayRequest set, which makes appendPlaybackChunk buffer chunks
     * instead of draining them, and dispatchPlayRequest runs after 300 ms. On both paths, a seq
     * that is already pending or scheduled is ignored.
     */
    public void playNowTTs(final String seq, final boolean checkCanceledSeq) {
        if (TextUtils.isEmpty(seq)) {
            return;
        }
        if (isOpusTtsFormat()) {
            if (!tryMarkSeqScheduled(seq)) {
                return;
            }
            switchPlaybackEngineForSeq(seq);
            startStreamingPlay(seq, checkCanceledSeq);
            return;
        }
        if (!tryMarkSeqScheduled(seq)) {
            return;
        }
        synchronized (playbackLock) {
            // The previously pending seq loses playRequested, so its chunks stay buffered instead
            // of draining.
            if (!TextUtils.isEmpty(pendingPlaySeq)
                    && !TextUtils.equals(pendingPlaySeq, seq)) {
                LogUtils.d(TAG, "Cancel previous playback: " + pendingPlaySeq + ", new seq: " + seq);
                PlaybackStreamState previousState = playbackStateMap.get(pendingPlaySeq);
                if (previousState != null) {
                    previousState.playRequested = false;
                }
            }
            pendingPlaySeq = seq;
            pendingPlayRequest.set(true);
            getOrCreatePlaybackStateLocked(seq).playRequested = true;
        }
        cleanupExecutor.schedule(new Runnable() {
            @Override
            public void run() {
                dispatchPlayRequest(seq, checkCanceledSeq);
            }
        }, PLAYBACK_START_DELAY_MS, TimeUnit.MILLISECONDS);
    }

    /**
     * A request is rejected when seq is already pending (it is requested, or a delayed start is
     * still waiting) or when seq is in scheduledPlaySeqs. Otherwise seq is added to the scheduled
     * set and the caller proceeds.
     */
    private boolean tryMarkSeqScheduled(String seq) {
        synchronized (playbackLock) {
            PlaybackStreamState state = playbackStateMap.get(seq);
            boolean pendingDuplicate = TextUtils.equals(pendingPlaySeq, seq)
                    && (state != null && state.playRequested || pendingPlayRequest.get());
            if (shouldIgnoreDuplicatePlayRequest(pendingDuplicate, scheduledPlaySeqs.contains(seq))) {
                return false;
            }
            scheduledPlaySeqs.add(seq);
            return true;
        }
    }

    /**
     * Runs on the cleanup executor after the delay, and chooses the engine from the format and the
     * seq at that moment. The finally block releases the scheduled mark only for a canceled seq;
     * for any other seq, startStreamingPlay releases it after it runs.
     */
    private void dispatchPlayRequest(String seq, boolean checkCanceledSeq) {
        try {
            switchPlaybackEngineForSeq(seq);
            if (checkCanceledSeq && isSeqCanceled(seq)) {
                LogUtils.d(TAG, "dispatchPlayRequest canceled: seq=" + seq);
                return;
            }
            LogUtils.d(TAG, "从流式播放: seq=" + seq);
            startStreamingPlay(seq, checkCanceledSeq);
        } finally {
            if (isSeqCanceled(seq)) {
                releaseScheduledPlay(seq);
            }
        }
    }

    private void releaseScheduledPlay(String seq) {
        synchronized (playbackLock) {
            scheduledPlaySeqs.remove(seq);
        }
    }

    /**
     * Clears everything a previous run left for seq, so a replay or a new TTS starts from fresh
     * state and passes the duplicate check.
     */
    private void resetPlaybackRequestForReplay(String seq) {
        synchronized (playbackLock) {
            scheduledPlaySeqs.remove(seq);
            pendingPlayRequest.set(false);
            if (TextUtils.equals(pendingPlaySeq, seq)) {
                pendingPlaySeq = null;
            }
            PlaybackStreamState state = playbackStateMap.remove(seq);
            if (state != null) {
                closePlaybackStateLocked(seq, state, true);
            }
        }
    }

    public void stop() {
        stop(null);
    }

    /**
     * Stops the engine first, then cancels the given seq, the pending seq, the last seq and every
     * seq that has stream state. Their states are dropped, their scheduled marks and completion
     * marks are removed, and each one gets a cancel timestamp.
     */
    public void stop(String seq) {
        // One timestamp is shared by every seq canceled in this call.
        long now = SystemClock.elapsedRealtime();
        Set<String> canceledSeqs = new HashSet<>();
        addCancelableSeq(canceledSeqs, seq);
        stopCurrentPlaybackEngineSafely();
        LogUtils.d(TAG, "stop requested: seq=" + seq
                + ", pendingPlaySeq=" + pendingPlaySeq
                + ", lastSeq=" + lastSeq
                + ", thread=" + Thread.currentThread().getName());

        synchronized (playbackLock) {
            pendingPlayRequest.set(false);
            addCancelableSeq(canceledSeqs, pendingPlaySeq);
            addCancelableSeq(canceledSeqs, lastSeq);
            // Every seq with buffered state is canceled, not just the named one.
            canceledSeqs.addAll(playbackStateMap.keySet());
            scheduledPlaySeqs.removeAll(canceledSeqs);
            pendingPlaySeq = null;

            for (String canceledSeq : canceledSeqs) {
                PlaybackStreamState playbackState = playbackStateMap.remove(canceledSeq);
                if (playbackState != null) {
                    closePlaybackStateLocked(canceledSeq, playbackState);
                }
            }
        }

        // Expired entries are pruned before new ones are added, so old cancels do not accumulate.
        synchronized (fileLock) {
            pruneCanceledSeqsLocked(now);
            for (String canceledSeq : canceledSeqs) {
                if (TextUtils.isEmpty(canceledSeq)) {
                    continue;
                }
                completedSeqs.remove(canceledSeq);
                canceledSeqMap.put(canceledSeq, now);
            }
        }
    }

    /**
     * Lifts the cancel and completion marks for seq, but keeps its cache files and stream state.
     */
    public void prepareReplay(String seq) {
        if (TextUtils.isEmpty(seq)) {
            return;
        }
        synchronized (fileLock) {
            pruneCanceledSeqsLocked(SystemClock.elapsedRealtime());
            canceledSeqMap.remove(seq);
            completedSeqs.remove(seq);
        }
    }

    /**
     * Resets the stream state and the cancel and completion marks, then deletes both cache files
     * on the calling thread, so audio for seq is collected from scratch.
     */
    public void prepareNewTts(String seq) {
        if (TextUtils.isEmpty(seq)) {
            return;
        }
        resetPlaybackRequestForReplay(seq);
        synchronized (fileLock) {
            pruneCanceledSeqsLocked(SystemClock.elapsedRealtime());
            canceledSeqMap.remove(seq);
            completedSeqs.remove(seq);
            deleteAudioFilesLocked(seq);
        }
    }

    /**
     * Completion from the streaming source. It has the same effect as completePcmPlayback; the
     * actual close waits for the engine's end report if audio is still draining.
     */
    public void notifyTtsComplete(final String seq) {
        if (TextUtils.isEmpty(seq)) {
            return;
        }

        boolean opusTtsFormat = isOpusTtsFormat();
        if (isOpusTtsFormat()) {
            Log.d(TAG, "OPUS_TTS notify complete decoded PCM seq=" + seq);
        }

        clearCanceledSeq(seq);
        synchronized (fileLock) {
            completedSeqs.add(seq);
        }
        LogUtils.d(TAG, "notifyTtsComplete: seq=" + seq + ", thread=" + Thread.currentThread().getName());
        if (opusTtsFormat) {
            playbackExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    markPlaybackComplete(seq);
                }
            });
        } else {
            playbackExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    markPlaybackComplete(seq);
                }
            });
        }
    }

    /**
     * Entry point for an engine's end-of-audio report. It is handled on the playback executor
     * after the chunks already queued.
     */
    public void notifyPlaybackCompleted(final String seq) {
        if (TextUtils.isEmpty(seq)) {
            return;
        }
        playbackExecutor.execute(new Runnable() {
            @Override
            public void run() {
                handlePlaybackCompleted(seq);
            }
        });
    }

    /**
     * True for an empty seq or a seq with no state. Otherwise true when seq is not requested, is
     * not the pending seq, or is completed with an empty queue.
     */
    public boolean canAutoFinishPlayback(String seq) {
        if (TextUtils.isEmpty(seq)) {
            return true;
        }
        synchronized (playbackLock) {
            PlaybackStreamState state = playbackStateMap.get(seq);
            if (state == null) {
                return true;
            }
            return !state.playRequested
                    || !TextUtils.equals(pendingPlaySeq, seq)
                    || (state.completed && state.pendingAudioChunks.isEmpty());
        }
    }

    /**
     * Drops the completion mark at once. The stream state is then cleared on the playback executor
     * and both cache files are deleted on the file executor, each after the work already queued
     * there.
     */
    public void deleteAudioFileBySeq(final String seq) {
        if (TextUtils.isEmpty(seq)) {
            return;
        }
        synchronized (fileLock) {
            completedSeqs.remove(seq);
        }
        playbackExecutor.execute(new Runnable() {
            @Override
            public void run() {
                clearPlaybackStateLocked(seq);
            }
        });
        fileExecutor.execute(new Runnable() {
            @Override
            public void run() {
                deleteAudioFilesLocked(seq);
            }
        });
    }

    /**
     * Clears every completion mark, not only those for dirPath. It then drops the stream states
     * whose seq maps to that directory and deletes the files in it, each step on its own executor.
     */
    public void deleteAllFilesInDir(String dirPath) {
        if (TextUtils.isEmpty(dirPath)) {
            return;
        }

        Log.d(TAG, "deleteAllFilesInDir dirPath：" + dirPath);

        synchronized (fileLock) {
            completedSeqs.clear();
        }

        playbackExecutor.execute(new Runnable() {
            @Override
            public void run() {
                deletePlaybackStatesByDirLocked(dirPath);
            }
        });

        fileExecutor.execute(new Runnable() {
            @Override
            public void run() {
                deleteAllFilesInDirLocked(dirPath);
            }
        });
    }

    /**
     * The order of cache preference follows the configured format: Opus first for the opus format,
     * otherwise PCM first. A true result means a replay was queued on the file executor, not that
     * audio has played; false means neither file holds data.
     */
    public boolean existsAndPlayAudioBySeq(String seq) {
        if (TextUtils.isEmpty(seq)) {
            return false;
        }
        clearCanceledSeq(seq);
        boolean preferOpus = isOpusTtsFormat();
        Log.d(TAG, "OPUS_TTS existsAndPlay seq=" + seq + ", preferOpus=" + preferOpus);
        if (preferOpus && playCachedOpusIfExists(seq)) {
            return true;
        }
        if (playCachedPcmIfExists(seq)) {
            return true;
        }
        if (!preferOpus && playCachedOpusIfExists(seq)) {
            return true;
        }
        // For diagnostics only: it logs the opus size and whether the source already finished,
        // then reports that no replay was started.
        if (preferOpus) {
            Log.d(TAG, "OPUS_TTS cache file missing for replay seq=" + seq
                    + ", opusCacheSize=" + getOpusCacheSize(seq)
                    + ", shouldWait=" + shouldWaitForOpusCache(seq));
            return false;
        }
        LogUtils.d(TAG, "No tts audio file exists for seq=" + seq + ", skip replay");
        return false;
    }

    /**
     * Checks for the file on the caller's thread, then reads and plays it on the file executor,
     * after any appends still pending for seq.
     */
    private boolean playCachedOpusIfExists(final String seq) {
        if (isOpusAudioBySeq(seq)) {
            prepareReplay(seq);
            resetPlaybackRequestForReplay(seq);
            fileExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    playOpusFileBySeq(seq, getOpusOutputFile(seq, false));
                }
            });
            return true;
        }
        return false;
    }

    private boolean playCachedPcmIfExists(final String seq) {
        if (isPcmAudioBySeq(seq)) {
            prepareReplay(seq);
            resetPlaybackRequestForReplay(seq);
            fileExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    playPcmFileBySeq(seq, getPcmOutputFile(seq, false));
                }
            });
            return true;
        }
        return false;
    }

    /**
     * True when completion was reported for seq and seq is not canceled.
     */
    private boolean shouldWaitForOpusCache(String seq) {
        if (TextUtils.isEmpty(seq)) {
            return false;
        }
        synchronized (fileLock) {
            pruneCanceledSeqsLocked(SystemClock.elapsedRealtime());
            return completedSeqs.contains(seq) && !canceledSeqMap.containsKey(seq);
        }
    }

    private long getOpusCacheSize(String seq) {
        File opusFile = getOpusOutputFile(seq, false);
        if (opusFile == null || !opusFile.exists() || !opusFile.isFile()) {
            return 0L;
        }
        return opusFile.length();
    }

    public boolean isPlayAudioBySeq(String seq) {
        return isOpusAudioBySeq(seq) || isPcmAudioBySeq(seq);
    }

    /**
     * A file that exists with zero bytes counts as having no audio.
     */
    private boolean isOpusAudioBySeq(String seq) {
        if (TextUtils.isEmpty(seq)) {
            return false;
        }
        File opusFile = getOpusOutputFile(seq, false);
        boolean exists = opusFile != null && opusFile.exists() && opusFile.isFile();
        long fileLength = exists ? opusFile.length() : 0L;
        boolean hasAudioData = exists && fileLength > 0;
        if (hasAudioData) {
            LogUtils.d(TAG, "Complete opus file exists for seq=" + seq + ", size=" + fileLength + " bytes");
        }
        return hasAudioData;
    }

    private boolean isPcmAudioBySeq(String seq) {
        if (TextUtils.isEmpty(seq)) {
            return false;
        }
        File pcmFile = getPcmOutputFile(seq, false);
        boolean exists = pcmFile != null && pcmFile.exists() && pcmFile.isFile();
        long fileLength = exists ? pcmFile.length() : 0L;
        boolean hasAudioData = exists && fileLength > 0;
        if (hasAudioData) {
            LogUtils.d(TAG, "Complete pcm file exists for seq=" + seq + ", size=" + fileLength + " bytes");
        }
        return hasAudioData;
    }

    /**
     * Estimates how long the cached audio plays at the current speed. The opus file is used when
     * it exists, otherwise the pcm file. A missing file, an empty file or a non-positive sample
     * rate gives 0, and any positive result is at least 1 ms.
     */
    public long getCachedAudioDurationMs(String seq) {
        if (TextUtils.isEmpty(seq)) {
            return 0L;
        }
        boolean opus = true;
        File cacheFile = getOpusOutputFile(seq, false);
        if (cacheFile == null || !cacheFile.exists() || !cacheFile.isFile()) {
            opus = false;
            cacheFile = getPcmOutputFile(seq, false);
        }
        if (cacheFile == null || !cacheFile.exists() || !cacheFile.isFile()) {
            return 0L;
        }

        long fileBytes = cacheFile.length();
        if (fileBytes <= 0) {
            return 0L;
        }
        if (TransConfig.SAMPLE_RATE <= 0) {
            return 0L;
        }

       float safeSpeed = soundSpeed > 0f ? soundSpeed : 1f;
        if (opus) {
            // One frame per 80 bytes, rounded up, so 801 bytes is 11 frames. If FRAME_SIZE were
            // 320 and SAMPLE_RATE 16000, each frame would be 20 ms. The total is then 220 ms, or
            // 110 ms at speed 2.0.
            long opusFrameCount = Math.max(1L, (fileBytes + OPUS_FRAME_BYTES - 1L) / OPUS_FRAME_BYTES);
            double audioDurationMs = opusFrameCount * ((double) TransConfig.FRAME_SIZE * 1000d / TransConfig.SAMPLE_RATE);
            return Math.max(1L, Math.round(audioDurationMs / safeSpeed));
        }

        // PCM is counted as 2 bytes per sample per channel. For example, with SAMPLE_RATE 16000
        // and one channel, 64000 bytes is 2000 ms, and at speed 1.25 the result is 1600 ms.
        int sampleRate = TransConfig.SAMPLE_RATE;
        int channels = TransConfig.CHANNELS > 0 ? TransConfig.CHANNELS : 1;
        long bytesPerSecond = (long) sampleRate * channels * 2L;
        if (bytesPerSecond <= 0) {
            return 0L;
        }
        return Math.max(1L, Math.round((fileBytes * 1000d / bytesPerSecond) / safeSpeed));
    }

    /**
     * Sets completed on the seq's state, creating the state if needed so that a later
     * startStreamingPlay sees the completion. The state closes and an end is dispatched here only
     * if the engine already reported its end and nothing is queued. Otherwise
     * handlePlaybackCompleted or the timeout closes it. Canceled seqs are ignored.
     */
    private void markPlaybackComplete(String seq) {
        if (isSeqCanceled(seq)) {
            return;
        }
        if (isUseAudioPlaybackManager()) {
            // Only the AudioPlaybackManager engine is told about the completion; the other engine
            // is not.
            getAudioPlaybackManager().markPlaybackComplete(seq);
        }
        boolean shouldCloseImmediately = false;
        synchronized (playbackLock) {
            PlaybackStreamState state = playbackStateMap.get(seq);
            if (state == null) {
                state = getOrCreatePlaybackStateLocked(seq);
            }
            if (state != null) {
                state.completed = true;
                LogUtils.d(TAG, "Playback marked complete for seq=" + seq
                        + ", hasChunks=" + !state.pendingAudioChunks.isEmpty()
                        + ", playRequested=" + state.playRequested);
                if (state.playbackEnded && state.pendingAudioChunks.isEmpty()) {
                    shouldCloseImmediately = true;
                    playbackStateMap.remove(seq);
                    closePlaybackStateLocked(seq, state, true);
                }
            }
        }
        // Listeners are called after the lock has been released.
        if (shouldCloseImmediately) {
            dispatchPlaybackEnd(seq);
        }
    }

    /**
     * The engine has played everything written so far. If chunks are still queued or the source
     * has not completed, only playbackEnded is recorded and the state is kept, so that
     * markPlaybackComplete or the timeout can close it later. An end event is sent only when
     * something for seq was actually cleared, so a repeated report for a closed seq dispatches
     * nothing.
     */
    private void handlePlaybackCompleted(String seq) {
        boolean shouldDispatchEnd = false;
        synchronized (playbackLock) {
            PlaybackStreamState state = playbackStateMap.get(seq);
            boolean changed = false;
            if (state != null) {
                state.playbackEnded = true;
                if (!state.pendingAudioChunks.isEmpty()) {
                    return;
                }
                if (!state.completed) {
                    LogUtils.d(TAG, "Playback drained before TTS complete, keep streaming state: seq=" + seq);
                    return;
                }
                playbackStateMap.remove(seq);
                closePlaybackStateLocked(seq, state, true);
                changed = true;
            }
            if (TextUtils.equals(lastSeq, seq)) {
                lastSeq = null;
                changed = true;
            }
            if (TextUtils.equals(pendingPlaySeq, seq)) {
                pendingPlaySeq = null;
                pendingPlayRequest.set(false);
                changed = true;
            }
            shouldDispatchEnd = changed;
        }
        if (shouldDispatchEnd) {
            dispatchPlaybackEnd(seq);
        }
    }

    /**
     * Queues a copy of one PCM chunk. Chunks for a seq that is not pending just wait. Chunks for
     * the pending seq are drained at once, unless a delayed or buffered start is still waiting on
     * pendingPlayRequest.
     */
    private void appendPlaybackChunk(String seq, byte[] frameData) {
        if (TextUtils.isEmpty(seq) || frameData == null || frameData.length == 0) {
            return;
        }
        synchronized (playbackLock) {
            PlaybackStreamState state = getOrCreatePlaybackStateLocked(seq);
            boolean firstChunkForSeq = state.pendingAudioChunks.isEmpty();
            state.playbackEnded = false;
            state.lastActivityAtMs = SystemClock.elapsedRealtime();
            state.pendingAudioChunks.add(Arrays.copyOf(frameData, frameData.length));
            lastSeq = seq;
            LogUtils.d(TAG, "PCM queued seq=" + seq
                    + ", bytes=" + frameData.length
                    + ", queueChunks=" + state.pendingAudioChunks.size()
                    + ", pendingSeq=" + pendingPlaySeq
                    + ", playRequested=" + state.playRequested);
            if (firstChunkForSeq) {
                LogUtils.d(TAG, "First chunk received for seq=" + seq
                        + (TextUtils.equals(pendingPlaySeq, seq)
                        ? (pendingPlayRequest.get() ? ", buffering before playback start" : ", starting playback")
                        : ", buffering for deferred playback"));
            }
            if (!TextUtils.equals(pendingPlaySeq, seq)) {
                return;
            }
            // Audio for the pending seq marks it as requested again.
            state.playRequested = true;
            if (pendingPlayRequest.get()) {
                return;
            }
            drainPlayableAudioLocked(seq, state);
        }
    }

    /**
     * The caller holds playbackLock, and the engine writes also happen under it. Queued chunks are
     * written in order while seq is the pending, requested seq. A new engine session begins when
     * the engine is not playing or, for AudioPlaybackManager, when it is on a different seq.
     */
    private void drainPlayableAudioLocked(String seq, PlaybackStreamState state) {
        if (state == null) {
            return;
        }
        if (!state.playRequested || !TextUtils.equals(pendingPlaySeq, seq)) {
            return;
        }

        setPlaybackSpeedToActiveEngine(soundSpeed);
        if (!isActiveEnginePlaying() || !isActiveEngineSession(seq)) {
            beginPlaybackSessionOnActiveEngine(seq);
            playOnActiveEngine(seq);
        }
        while (!state.pendingAudioChunks.isEmpty() && state.playRequested) {
            byte[] frame = state.pendingAudioChunks.pollFirst();
            if (frame != null && frame.length > 0) {
                writeToActiveEngine(frame);
                LogUtils.d(TAG, "PCM drained seq=" + seq + ", bytes=" + frame.length);
            }
        }
    }

    /**
     * Queued on the playback executor, so it runs after the chunks already submitted. It begins an
     * engine session, makes seq the pending, requested seq and drains its buffer. If the source
     * finished before play started, the completion is passed through markPlaybackComplete so the
     * state can close. A 15 s timeout is armed, and the scheduled mark is released in finally,
     * even after an early return for a canceled seq.
     */
    private void startStreamingPlay(final String seq, final boolean checkCanceledSeq) {
        playbackExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (checkCanceledSeq && isSeqCanceled(seq)) {
                        return;
                    }
                    // Affects only the AudioPlaybackManager engine; live streams start with no
                    // added silence.
                    setStartupSilenceMsForNextSession(STREAM_STARTUP_SILENCE_MS);
                    beginPlaybackSessionOnActiveEngine(seq);
                    playOnActiveEngine(seq);
                    boolean completedOnStart;
                    synchronized (playbackLock) {
                        pendingPlaySeq = seq;
                        PlaybackStreamState state = getOrCreatePlaybackStateLocked(seq);
                        state.playRequested = true;
                        pendingPlayRequest.set(false);
                        state.lastActivityAtMs = SystemClock.elapsedRealtime();
                        lastSeq = seq;
                        completedOnStart = state.completed;
                        LogUtils.d(TAG, "Streaming play session started for seq=" + seq);
                        drainPlayableAudioLocked(seq, state);
                    }
                    if (completedOnStart) {
                        markPlaybackComplete(seq);
                    }
                    schedulePlaybackTimeout(seq);
                } finally {
                    releaseScheduledPlay(seq);
                }
            }
        });
    }

    private void schedulePlaybackTimeout(final String seq) {
        cleanupExecutor.schedule(new Runnable() {
            @Override
            public void run() {
                handlePlaybackTimeout(seq);
            }
        }, PLAYBACK_TIMEOUT_MS, TimeUnit.MILLISECONDS);
    }

    /**
     * Closes a stalled stream. If the state was active within the last 15 s, the check is
     * rescheduled for the remainder; for example, 4000 ms of idleness reschedules it after 11000
     * ms. Otherwise the state is forced to completed, and it closes here only if the engine
     * already ended with nothing queued. Completed or removed states need no action.
     */
    private void handlePlaybackTimeout(String seq) {
        boolean shouldDispatchEnd = false;
        synchronized (playbackLock) {
            PlaybackStreamState playbackState = playbackStateMap.get(seq);
            if (playbackState != null && !playbackState.completed) {
                long idleMs = SystemClock.elapsedRealtime() - playbackState.lastActivityAtMs;
                if (idleMs < PLAYBACK_TIMEOUT_MS) {
                    long retryDelayMs = Math.max(1L, PLAYBACK_TIMEOUT_MS - idleMs);
                    cleanupExecutor.schedule(new Runnable() {
                        @Override
                        public void run() {
                            handlePlaybackTimeout(seq);
                        }
                    }, retryDelayMs, TimeUnit.MILLISECONDS);
                    return;
                }
                LogUtils.w(TAG, "Playback timeout for seq=" + seq
                        + ", hasChunks=" + !playbackState.pendingAudioChunks.isEmpty()
                        + ", idleMs=" + idleMs);
                playbackState.completed = true;
                if (playbackState.playbackEnded && playbackState.pendingAudioChunks.isEmpty()) {
                    shouldDispatchEnd = true;
                    playbackStateMap.remove(seq);
                    closePlaybackStateLocked(seq, playbackState, true);
                }
            }
        }
        if (shouldDispatchEnd) {
            dispatchPlaybackEnd(seq);
        }
    }

    /**
     * Appends to the opus cache file, creating directories as needed, and syncs the descriptor so
     * the bytes reach storage before returning. Holding fileLock keeps appends from interleaving
     * with deletes. A write failure is logged, and the chunk is missing only from the file.
     */
    private void appendOpusFileChunk(String seq, byte[] opusBytes) {
        if (TextUtils.isEmpty(seq) || opusBytes == null || opusBytes.length == 0) {
            LogUtils.w(TAG, "OPUS_TTS skip append opus chunk seq=" + seq + ", opusBytes=" + (opusBytes == null ? -1 : opusBytes.length));
            return;
        }
        synchronized (fileLock) {
            File outputFile = getOpusOutputFile(seq);
            if (outputFile == null) {
                LogUtils.w(TAG, "opus output file is null, seq=" + seq);
                return;
            }
            try (FileOutputStream outputStream = new FileOutputStream(outputFile, true);
                 BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(outputStream, 64 * 1024)) {
                bufferedOutputStream.write(opusBytes);
                bufferedOutputStream.flush();
                outputStream.getFD().sync();
                lastSeq = seq;
                Log.d(TAG, "OPUS_TTS appended opus chunk seq=" + seq + ", bytes=" + opusBytes.length + ", fileSize=" + outputFile.length() + ", file=" + outputFile.getAbsolutePath());
            } catch (IOException e) {
                LogUtils.e(TAG, "Write opus failed for seq=" + seq + ", file=" + outputFile.getAbsolutePath(), e);
            }
        }
    }

    /**
     * Works the same way as the opus append, but for the pcm cache file.
     */
    private void appendPcmFileChunk(String seq, byte[] pcmBytes) {
        if (TextUtils.isEmpty(seq) || pcmBytes == null || pcmBytes.length == 0) {
            LogUtils.w(TAG, "PCM_TTS skip append pcm chunk seq=" + seq + ", pcmBytes=" + (pcmBytes == null ? -1 : pcmBytes.length));
            return;
        }
        synchronized (fileLock) {
            File outputFile = getPcmOutputFile(seq);
            if (outputFile == null) {
                LogUtils.w(TAG, "pcm output file is null, seq=" + seq);
                return;
            }
            try (FileOutputStream outputStream = new FileOutputStream(outputFile, true);
                 BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(outputStream, 64 * 1024)) {
                bufferedOutputStream.write(pcmBytes);
                bufferedOutputStream.flush();
                outputStream.getFD().sync();
                lastSeq = seq;
                Log.d(TAG, "PCM_TTS appended pcm chunk seq=" + seq + ", bytes=" + pcmBytes.length + ", fileSize=" + outputFile.length() + ", file=" + outputFile.getAbsolutePath());
            } catch (IOException e) {
                LogUtils.e(TAG, "Write pcm failed for seq=" + seq + ", file=" + outputFile.getAbsolutePath(), e);
            }
        }
    }

    /**
     * The caller holds playbackLock.
     */
    private PlaybackStreamState getOrCreatePlaybackStateLocked(String seq) {
        PlaybackStreamState state = playbackStateMap.get(seq);
        if (state == null) {
            state = new PlaybackStreamState();
            playbackStateMap.put(seq, state);
        }
        return state;
    }

    /**
     * An absolute dirPath is used as it is. A relative one is reduced to its seq prefix and
     * resolved under the tts root; for example, "abc_1" targets tts/abc. Only regular files are
     * deleted, subdirectories are kept, and delete failures are ignored.
     */
    private void deleteAllFilesInDirLocked(String dirPath) {
        synchronized (fileLock) {
            String targetDirName = new File(dirPath).isAbsolute() ? dirPath : resolveSeqSubDirName(dirPath);
            File targetDir = resolveTargetDir(targetDirName);
            if (targetDir == null || !targetDir.exists() || !targetDir.isDirectory()) {
                return;
            }
            File[] files = targetDir.listFiles();
            if (files == null) {
                return;
            }
            for (File file : files) {
                if (file != null && file.isFile()) {
                    file.delete();
                }
            }
        }
    }

    /**
     * Drops the stream state of every seq whose prefix directory matches the target directory's
     * name; for example, "abc" removes the states for "abc_1" and "abc_2". Nothing is removed if
     * the tts root does not exist.
     */
    private void deletePlaybackStatesByDirLocked(String dirPath) {
        File targetDir = resolveTargetDir(resolveSeqSubDirName(dirPath));
        if (targetDir == null) {
            return;
        }
        String targetDirName = sanitizeSeq(targetDir.getName());
        synchronized (playbackLock) {
            Iterator<Map.Entry<String, PlaybackStreamState>> iterator = playbackStateMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, PlaybackStreamState> entry = iterator.next();
                if (TextUtils.equals(targetDirName, resolveSeqSubDirName(entry.getKey()))) {
                    closePlaybackStateLocked(entry.getKey(), entry.getValue());
                    iterator.remove();
                }
            }
        }
    }

    private File getOpusOutputFile(String seq) {
        return getOpusOutputFile(seq, true);
    }

    /**
     * With createDirIfMissing false, returns null when the directory does not exist, so lookups
     * never create directories.
     */
    private File getOpusOutputFile(String seq, boolean createDirIfMissing) {
        File cacheDir = getSeqDir(seq, createDirIfMissing);
        if (cacheDir == null) {
            return null;
        }
        return new File(cacheDir, sanitizeSeq(seq) + OPUS_COMPLETE_FILE_SUFFIX);
    }

    private File getPcmOutputFile(String seq) {
        return getPcmOutputFile(seq, true);
    }

    private File getPcmOutputFile(String seq, boolean createDirIfMissing) {
        File cacheDir = getSeqDir(seq, createDirIfMissing);
        if (cacheDir == null) {
            return null;
        }
        return new File(cacheDir, sanitizeSeq(seq) + PCM_COMPLETE_FILE_SUFFIX);
    }

    /**
     * The directory is files/tts/ plus the seq's sanitized prefix before its first underscore.
     * Returns null if a needed directory is missing and either may not be created or mkdirs fails.
     */
    private File getSeqDir(String seq, boolean createDirIfMissing) {
        File rootDir = new File(AppUtils.getCurApplication().getFilesDir(), "tts");
        if (!rootDir.exists() && (!createDirIfMissing || !rootDir.mkdirs())) {
            return null;
        }
        String dirName = resolveSeqSubDirName(seq);
        File cacheDir = new File(rootDir, dirName);
        if (!cacheDir.exists() && (!createDirIfMissing || !cacheDir.mkdirs())) {
            return null;
        }
        return cacheDir;
    }

    /**
     * An absolute path is returned as it is. A relative one is sanitized and placed under the tts
     * root, which must already exist.
     */
    private File resolveTargetDir(String dirPath) {
        File target = new File(dirPath);
        if (target.isAbsolute()) {
            return target;
        }
        File rootDir = new File(AppUtils.getCurApplication().getFilesDir(), "tts");
        if (!rootDir.exists() || !rootDir.isDirectory()) {
            return null;
        }
        return new File(rootDir, sanitizeSeq(dirPath));
    }

    /**
     * Examples: "abc_123" gives "abc"; "_x" has its underscore at index 0, so the whole seq is
     * used; "a b_1" gives "a_b"; empty input gives "default".
     */
    private String resolveSeqSubDirName(String seq) {
        if (TextUtils.isEmpty(seq)) {
            return "default";
        }
        int prefixIndex = seq.indexOf('_');
        String dirName = prefixIndex > 0 ? seq.substring(0, prefixIndex) : seq;
        dirName = sanitizeSeq(dirName);
        return TextUtils.isEmpty(dirName) ? "default" : dirName;
    }

    /**
     * Runs on the file executor. It reads the whole opus file and feeds it through the decoder
     * while prepareBufferedOpusCacheReplay holds back draining, then starts playback with a
     * prebuffer. An unreadable, empty or undecodable file is deleted. Any failure resets the seq's
     * state, and success marks the seq complete so it closes after the engine ends.
     */
    private void playOpusFileBySeq(String seq, File opusFile) {
        if (isSeqCanceled(seq)) {
            LogUtils.d(TAG, "Skip canceled opus cache playback, seq=" + seq);
            return;
        }
        boolean exists = opusFile != null && opusFile.exists() && opusFile.isFile();
        long fileLength = exists ? opusFile.length() : 0L;
        if (!exists || fileLength <= 0L) {
            LogUtils.w(TAG, "Skip invalid opus cache file, seq=" + seq
                    + ", exists=" + (opusFile != null && opusFile.exists())
                    + ", length=" + (opusFile != null && opusFile.exists() ? opusFile.length() : 0L));
            deleteOpusFileLocked(seq);
            return;
        }
        // Cached Opus replay always uses AudioPlaybackManager.
        setUseAudioPlaybackManager(true);
        prepareBufferedOpusCacheReplay(seq);
        ensureOpusPlaybackCallback();
        boolean played = false;
        try (BufferedInputStream inputStream = new BufferedInputStream(new FileInputStream(opusFile))) {
            if (fileLength <= 0L || fileLength > Integer.MAX_VALUE) {
                LogUtils.w(TAG, "Read empty opus cache file, seq=" + seq + ", path=" + opusFile.getAbsolutePath());
                deleteOpusFileLocked(seq);
                return;
            }
            int length = (int) fileLength;
            byte[] data = new byte[length];
            int offset = 0;
            // read may return fewer bytes than requested, so the loop runs until the buffer is
            // full or the stream ends; a shorter read yields a truncated copy.
            while (offset < length) {
                int read = inputStream.read(data, offset, length - offset);
                if (read == -1) {
                    break;
                }
                offset += read;
            }
            if (offset <= 0) {
                LogUtils.w(TAG, "Read empty opus cache file, seq=" + seq + ", path=" + opusFile.getAbsolutePath());
                deleteOpusFileLocked(seq);
                return;
            }
            // Decoded frames reach appendPlaybackChunk, which only queues them while
            // pendingPlayRequest is set.
            feedOpusBytesToPlaybackQueue(seq, offset == length ? data : Arrays.copyOf(data, offset));
            played = startBufferedOpusCacheReplay(seq);
            if (!played) {
                LogUtils.w(TAG, "OPUS cache replay produced no PCM, seq=" + seq
                        + ", file=" + opusFile.getAbsolutePath());
                deleteOpusFileLocked(seq);
                return;
            }
            lastSeq = seq;
            LogUtils.d(TAG, "Play opus cache file by libopus helper, seq=" + seq + ", bytes=" + offset + ", file=" + opusFile.getAbsolutePath());
        } catch (Exception e) {
            LogUtils.e(TAG, "Play opus cache failed, seq=" + seq + ", file=" + opusFile.getAbsolutePath(), e);
            deleteOpusFileLocked(seq);
        } finally {
            if (played) {
                markPlaybackComplete(seq);
            } else {
                resetPlaybackRequestForReplay(seq);
            }
        }
    }

    /**
     * Makes seq the pending seq with an empty state that is already marked completed, and sets
     * pendingPlayRequest so that decoded frames are buffered instead of being written as they
     * arrive.
     */
    private void prepareBufferedOpusCacheReplay(String seq) {
        synchronized (playbackLock) {
            pendingPlaySeq = seq;
            pendingPlayRequest.set(true);
            PlaybackStreamState state = getOrCreatePlaybackStateLocked(seq);
            state.pendingAudioChunks.clear();
            state.playRequested = true;
            state.playbackEnded = false;
            state.completed = true;
            state.playbackSessionStarted = false;
            state.lastActivityAtMs = SystemClock.elapsedRealtime();
            lastSeq = seq;
        }
    }

    /**
     * Requests 250 ms of startup silence for the new session. Returns false if the state was
     * removed, or another seq became pending, after preparation (for example, because stop ran in
     * between), or if no decoded chunk was queued.
     */
    private boolean startBufferedOpusCacheReplay(String seq) {
        setStartupSilenceMsForNextSession(250);
        beginPlaybackSessionOnActiveEngine(seq, true);
        setPlaybackSpeedToActiveEngine(soundSpeed);
        boolean playbackStarted = false;
        synchronized (playbackLock) {
            PlaybackStreamState state = playbackStateMap.get(seq);
            if (state == null || !TextUtils.equals(pendingPlaySeq, seq)) {
                return false;
            }
            pendingPlayRequest.set(false);
            state.playRequested = true;
            state.playbackEnded = false;
            state.completed = true;
            state.playbackSessionStarted = true;
            state.lastActivityAtMs = SystemClock.elapsedRealtime();
            playbackStarted = drainBufferedOpusCacheReplayLocked(seq, state);
        }
        if (playbackStarted) {
            schedulePlaybackTimeout(seq);
        }
        return playbackStarted;
    }

    /**
     * Writes every queued chunk and calls play once, after the tenth write or as soon as the queue
     * runs dry; for example, with 4 chunks, play follows the fourth write. Returns whether
     * anything was written.
     */
    private boolean drainBufferedOpusCacheReplayLocked(String seq, PlaybackStreamState state) {
        if (state == null || !state.playRequested || !TextUtils.equals(pendingPlaySeq, seq)) {
            return false;
        }
        int drainedCount = 0;
        boolean playbackStarted = false;
        while (!state.pendingAudioChunks.isEmpty() && state.playRequested) {
            byte[] frame = state.pendingAudioChunks.pollFirst();
            if (frame != null && frame.length > 0) {
                writeToActiveEngine(frame);
                drainedCount++;
                LogUtils.d(TAG, "OPUS cache PCM drained seq=" + seq + ", bytes=" + frame.length);
                if (!playbackStarted && shouldStartBufferedReplayPlayback(drainedCount, state.pendingAudioChunks.size())) {
                    playOnActiveEngine(seq, false);
                    playbackStarted = true;
                }
            }
        }
        if (!playbackStarted && drainedCount > 0) {
            playOnActiveEngine(seq, false);
        }
        return drainedCount > 0;
    }

    /**
     * Either kind of duplicate rejects the request.
     */
    static boolean shouldIgnoreDuplicatePlayRequest(boolean pendingDuplicate, boolean scheduledDuplicate) {
        return pendingDuplicate || scheduledDuplicate;
    }

    /**
     * Examples: 10 drained with 30 left gives true, and 3 drained with 0 left also gives true.
     */
    static boolean shouldStartBufferedReplayPlayback(int drainedCount, int remainingChunkCount) {
        return drainedCount >= OPUS_CACHE_REPLAY_PREBUFFER_CHUNKS || remainingChunkCount == 0;
    }

    /**
     * Reads the whole pcm file on the file executor and hands it to the playback executor as a
     * single chunk. The state is marked completed and markPlaybackComplete is called after the
     * drain, so the state closes when the engine reports its end. A read error deletes the file.
     */
    private void playPcmFileBySeq(final String seq, File pcmFile) {
        if (isSeqCanceled(seq)) {
            LogUtils.d(TAG, "Skip canceled pcm cache playback, seq=" + seq);
            return;
        }
        boolean exists = pcmFile != null && pcmFile.exists() && pcmFile.isFile();
        long fileLength = exists ? pcmFile.length() : 0L;
        if (!exists || fileLength <= 0L) {
            LogUtils.w(TAG, "Skip invalid pcm cache file, seq=" + seq
                    + ", exists=" + (pcmFile != null && pcmFile.exists())
                    + ", length=" + (pcmFile != null && pcmFile.exists() ? pcmFile.length() : 0L));
            deletePcmFileLocked(seq);
            return;
        }
        if (fileLength <= 0L || fileLength > Integer.MAX_VALUE) {
            LogUtils.w(TAG, "Read invalid pcm cache file, seq=" + seq + ", path=" + pcmFile.getAbsolutePath() + ", length=" + fileLength);
            deletePcmFileLocked(seq);
            return;
        }

        try (BufferedInputStream inputStream = new BufferedInputStream(new FileInputStream(pcmFile))) {
            int length = (int) fileLength;
            byte[] data = new byte[length];
            int offset = 0;
            while (offset < length) {
                int read = inputStream.read(data, offset, length - offset);
                if (read == -1) {
                    break;
                }
                offset += read;
            }
            if (offset <= 0) {
                LogUtils.w(TAG, "Read empty pcm cache file, seq=" + seq + ", path=" + pcmFile.getAbsolutePath());
                deletePcmFileLocked(seq);
                return;
            }
            final byte[] audioBytes = offset == length ? data : Arrays.copyOf(data, offset);
            setUseAudioPlaybackManager(true);
            playbackExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    beginPlaybackSessionOnActiveEngine(seq);
                    synchronized (playbackLock) {
                        pendingPlaySeq = seq;
                        pendingPlayRequest.set(false);
                        PlaybackStreamState state = getOrCreatePlaybackStateLocked(seq);
                        state.playRequested = true;
                        state.playbackEnded = false;
                        state.completed = true;
                        state.lastActivityAtMs = SystemClock.elapsedRealtime();
                        state.pendingAudioChunks.add(audioBytes);
                        lastSeq = seq;
                        drainPlayableAudioLocked(seq, state);
                    }
                    markPlaybackComplete(seq);
                    schedulePlaybackTimeout(seq);
                }
            });
            LogUtils.d(TAG, "Play pcm cache file, seq=" + seq + ", bytes=" + offset + ", file=" + pcmFile.getAbsolutePath());
            return;
        } catch (Exception e) {
            LogUtils.e(TAG, "Play pcm cache failed, seq=" + seq + ", file=" + pcmFile.getAbsolutePath(), e);
            deletePcmFileLocked(seq);
        }
    }

    /**
     * Decodes one frame with the shared decoder and queues the resulting PCM. An empty result is
     * logged and the frame is dropped. A null seq, as when the callback runs without the
     * thread-local set, also drops the frame.
     */
    private void decodeAndQueueOpusFrame(String seq, byte[] opusFrameData) {
        if (TextUtils.isEmpty(seq) || opusFrameData == null || opusFrameData.length == 0) {
            return;
        }
        byte[] pcmFrame = OpusDecoderHelper.getInstance().decode(opusFrameData);
        if (pcmFrame != null && pcmFrame.length > 0) {
            LogUtils.d(TAG, "OPUS_TTS decoded pcm frame seq=" + seq + ", opusFrameBytes=" + opusFrameData.length + ", pcmBytes=" + pcmFrame.length);
            appendPlaybackChunk(seq, pcmFrame);
        } else {
            LogUtils.w(TAG, "OPUS_TTS decode frame empty seq=" + seq + ", opusFrameBytes=" + opusFrameData.length);
        }
    }

    private void applyPlaybackSpeedToActiveEngine() {
        setPlaybackSpeedToActiveEngine(soundSpeed);
    }

    /**
     * Chooses AudioPlaybackManager for the opus format or for seqs containing the relax mode name,
     * and AudioTrackManager otherwise. A switch stops the old engine.
     */
    private void switchPlaybackEngineForSeq(String seq) {
        boolean useAudioPlaybackManager = isOpusTtsFormat()
                || (!TextUtils.isEmpty(seq) && seq.contains(Fmodule.RELAX.getModeName()));
        setUseAudioPlaybackManager(useAudioPlaybackManager);
    }

    private void setPlaybackSpeedToActiveEngine(float speed) {
        if (isUseAudioPlaybackManager()) {
            getAudioPlaybackManager().setPlaybackSpeed(speed);
        } else {
            AudioTrackManager.getInstance().setPlaybackSpeed(speed);
        }
    }

    private void beginPlaybackSessionOnActiveEngine(String seq) {
        beginPlaybackSessionOnActiveEngine(seq, false);
    }

    private void beginPlaybackSessionOnActiveEngine(String seq, boolean preserveStartupSilence) {
        if (isUseAudioPlaybackManager()) {
            getAudioPlaybackManager().beginPlaybackSession(seq, preserveStartupSilence);
        } else {
            AudioTrackManager.getInstance().beginPlaybackSession(seq);
        }
    }

    private boolean isActiveEnginePlaying() {
        if (isUseAudioPlaybackManager()) {
            return getAudioPlaybackManager().isShouldPlay();
        }
        return AudioTrackManager.getInstance().isShouldPlay();
    }

    /**
     * For AudioTrackManager no seq is compared, so any session counts as matching.
     */
    private boolean isActiveEngineSession(String seq) {
        if (TextUtils.isEmpty(seq)) {
            return false;
        }
        if (isUseAudioPlaybackManager()) {
            return TextUtils.equals(getAudioPlaybackManager().getCurrentSeq(), seq);
        }
        return true;
    }

    private void playOnActiveEngine(String seq) {
        playOnActiveEngine(seq, false);
    }

    private void playOnActiveEngine(String seq, boolean preserveStartupSilence) {
        if (isUseAudioPlaybackManager()) {
            getAudioPlaybackManager().play(seq, preserveStartupSilence);
        } else {
            AudioTrackManager.getInstance().play(seq);
        }
    }

    private void writeToActiveEngine(byte[] frameData) {
        if (frameData == null || frameData.length == 0) {
            return;
        }
        if (isUseAudioPlaybackManager()) {
            getAudioPlaybackManager().write(frameData);
        } else {
            AudioTrackManager.getInstance().write(frameData);
        }
    }

    /**
     * If another stop is in progress, this call returns at once without stopping. The flag is
     * cleared in finally, even if stop throws.
     */
    private void stopCurrentPlaybackEngineSafely() {
        if (!playbackStopDispatching.compareAndSet(false, true)) {
            return;
        }
        try {
            if (isUseAudioPlaybackManager()) {
                getAudioPlaybackManager().stop();
            } else {
                AudioTrackManager.getInstance().stop();
            }
        } finally {
            playbackStopDispatching.set(false);
        }
    }

    private AudioPlaybackManager getAudioPlaybackManager() {
        return AudioPlaybackManager.getInstance(Utils.getApp());
    }

    /**
     * Falls back to pendingPlaySeq when AudioPlaybackManager is not the active engine or has no
     * seq.
     */
    private String getCurrentPlaybackSeq() {
        if (isUseAudioPlaybackManager()) {
            String currentSeq = getAudioPlaybackManager().getCurrentSeq();
            if (!TextUtils.isEmpty(currentSeq)) {
                return currentSeq;
            }
        }
        return pendingPlaySeq;
    }

    /**
     * Read on every call, so a change of format takes effect for the next chunk or request.
     */
    private boolean isOpusTtsFormat() {
        return "opus".equals(TransConfig.ttsFormat);
    }

    /**
     * Takes playbackLock itself, so it can run straight from an executor task.
     */
    private void clearPlaybackStateLocked(String seq) {
        synchronized (playbackLock) {
            PlaybackStreamState state = playbackStateMap.remove(seq);
            if (state != null) {
                closePlaybackStateLocked(seq, state, true);
            }
        }
    }

    private void deleteOpusFileLocked(String seq) {
        synchronized (fileLock) {
            File opusFile = getOpusOutputFile(seq, false);
            if (opusFile != null && opusFile.exists() && !opusFile.delete()) {
                LogUtils.w(TAG, "Failed to delete opus file, seq=" + seq + ", path=" + opusFile.getAbsolutePath());
            }
        }
    }

    private void deletePcmFileLocked(String seq) {
        synchronized (fileLock) {
            File pcmFile = getPcmOutputFile(seq, false);
            if (pcmFile != null && pcmFile.exists() && !pcmFile.delete()) {
                LogUtils.w(TAG, "Failed to delete pcm file, seq=" + seq + ", path=" + pcmFile.getAbsolutePath());
            }
        }
    }

    private void deleteAudioFilesLocked(String seq) {
        deleteOpusFileLocked(seq);
        deletePcmFileLocked(seq);
    }

    /**
     * The listener is called first, then the observers in registration order.
     */
    private void dispatchPlaybackStart(String seq) {
        OnPlaybackStateListener listener = playbackStateListener;
        if (listener != null) {
            listener.onPlaybackStart(seq);
        }
        for (PlaybackObserver observer : playbackObservers) {
            if (observer != null) {
                observer.onStart(seq);
            }
        }
    }

    private void dispatchPlaybackDoing(String seq) {
        if (TextUtils.isEmpty(seq)) {
            return;
        }
        for (PlaybackObserver observer : playbackObservers) {
            if (observer != null) {
                observer.onDoing(seq);
            }
        }
    }

    private void dispatchPlaybackEnd(String seq) {
        OnPlaybackStateListener listener = playbackStateListener;
        if (listener != null) {
            listener.onPlaybackEnd(seq);
        }
        for (PlaybackObserver observer : playbackObservers) {
            if (observer != null) {
                observer.onEnd(seq);
            }
        }
    }

    private void closePlaybackStateLocked(String seq, PlaybackStreamState state) {
        closePlaybackStateLocked(seq, state, true);
    }

    /**
     * Empties the queue and resets the session flag. With removeFromPlaybackQueue, it also drops
     * the scheduled mark and clears lastSeq and pendingPlaySeq if they name seq. The caller holds
     * playbackLock and removes the map entry itself.
     */
    private void closePlaybackStateLocked(String seq, PlaybackStreamState state, boolean removeFromPlaybackQueue) {
        state.pendingAudioChunks.clear();
        state.playbackSessionStarted = false;
        if (!removeFromPlaybackQueue) {
            return;
        }
        scheduledPlaySeqs.remove(seq);
        if (TextUtils.equals(lastSeq, seq)) {
            lastSeq = null;
        }
        if (TextUtils.equals(pendingPlaySeq, seq)) {
            pendingPlaySeq = null;
        }
    }

    /**
     * Expired cancels are pruned first, so a seq canceled five or more minutes ago is treated as
     * live again.
     */
    private boolean isSeqCanceled(String seq) {
        synchronized (fileLock) {
            pruneCanceledSeqsLocked(SystemClock.elapsedRealtime());
            return canceledSeqMap.containsKey(seq);
        }
    }

    /**
     * Lifts every cancel at once, whatever its age.
     */
    public void cleanCanceledSeqMap() {
        synchronized (fileLock) {
            canceledSeqMap.clear();
        }
    }

    /**
     * An empty seq clears all cancels; otherwise only the cancel for seq is removed.
     */
    private void clearCanceledSeq(String seq) {
        synchronized (fileLock) {
            if (TextUtils.isEmpty(seq)) {
                canceledSeqMap.clear();
            } else {
                canceledSeqMap.remove(seq);
            }
        }
    }

    private void addCancelableSeq(Set<String> target, String seq) {
        if (!TextUtils.isEmpty(seq)) {
            target.add(seq);
        }
    }

    /**
     * Example: a cancel recorded at 1000 ms is removed from now = 301000 onward, because the age
     * test is inclusive.
     */
    private void pruneCanceledSeqsLocked(long now) {
        Iterator<Map.Entry<String, Long>> iterator = canceledSeqMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Long canceledAt = iterator.next().getValue();
            if (canceledAt == null || now - canceledAt >= CANCELED_SEQ_RETENTION_MS) {
                iterator.remove();
            }
        }
    }

    /**
     * Replaces every character other than ASCII letters, digits, dot, underscore and hyphen with
     * an underscore; for example, "a/b c" becomes "a_b_c", and null becomes the empty string.
     */
    private String sanitizeSeq(String value) {
        return value == null ? "" : value.replaceAll("[^a-zA-Z0-9._-]", "_");
    }
}

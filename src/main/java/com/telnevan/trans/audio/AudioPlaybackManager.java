/*
 * Plays streamed PCM audio chunks through one AudioTrack as a process-wide singleton, using a
 * dedicated daemon thread at urgent-audio priority. Producers push copies of chunks into a bounded
 * queue with write or writeBlocking, and play takes audio focus and sets the shouldPlay gate.
 * playLoop then dequeues chunks, builds and starts the track lazily, adds a short startup silence,
 * resamples for speed and writes. Sessions are keyed by a seq string: beginPlaybackSession and
 * play reset per-session counters, markPlaybackComplete marks the end of input, and playLoop ends
 * the session once the queue is empty and the track has drained or timed out. onStart, onDoing and
 * onEnd reach listeners on the main thread, and an atomic flag keeps each onStart paired with one
 * onEnd.
 */
package com.telnevan.trans.audio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioAttributes;
import android.media.AudioDeviceInfo;
import android.media.AudioFocusRequest;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.PlaybackParams;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 音频播放管理器（单例模式）
 * 
 * 核心功能：
 * 1. 基于 BlockingQueue 管理音频播放队列
 * 2. 管理 AudioTrack 生命周期
 * 3. 控制播放状态（开始/暂停/停止）
 * 4. 回调播放状态（不直接操作 UI）
 * 
 * 使用示例：
 * <pre>
 * // 获取实例
 * AudioPlaybackManager playback = AudioPlaybackManager.getInstance(context);
 * 
 * // 设置播放监听
 * playback.setPlayListener(new AudioPlaybackManager.OnPlayListener() {
 *     {@literal @}Override
 *     public void onStart(String seq) {
 *         // 播放开始
 *     }
 *     
 *     {@literal @}Override
 *     public void onDoing() {
 *         // 播放进行中
 *     }
 *     
 *     {@literal @}Override
 *     public void onEnd(String seq) {
 *         // 播放结束
 *     }
 * });
 * 
 * // 播放音频数据
 * playback.write(audioData);  // 写入PCM数据
 * playback.play();   // 开始播放
 * playback.stop();   // 停止播放
 * 
 * </pre>
 */
public class AudioPlaybackManager {
    private static final String TAG = "AudioPlaybackManager";
    private static final int SAMPLE_RATE = 16000;
    private static final int CHANNEL_CONFIG = 4;
    private static final int AUDIO_FORMAT = 2;
    /**
     * Two bytes per frame, one 16-bit sample; the software speed path and the startup-silence size
     * both step through the data at this stride.
     */
    private static final int BYTES_PER_FRAME = 2;
    /**
     * Capacity counts chunks, not bytes; when it is full, write retries in 120 ms waits and
     * writeBlocking waits without limit.
     */
    private static final int QUEUE_CAPACITY = 1000;
    /**
     * Used as the timeout for both the producer's offer and the player's poll, so an idle play
     * loop re-checks its end conditions about this often.
     */
    private static final long QUEUE_POLL_WAIT_MS = 120L;
    /**
     * If the session has written nothing and this much time has passed since the last play request
     * or write while the queue is empty, playLoop ends the session.
     */
    private static final long NO_DATA_TIMEOUT_MS = 15000L;
    /**
     * After input is complete and the queue is empty, the end is declared once the head position
     * reaches the written frames, but never earlier than the grace period after the last write and
     * at most the drain timeout after it.
     */
    private static final long PLAYBACK_DRAIN_TIMEOUT_MS = 3000L;
    private static final long PLAYBACK_END_GRACE_MS = 1200L;
    /**
     * Zero audio added at the start of each session: 120 ms at 16000 Hz and 2 bytes per frame is
     * 16000*2*120/1000 = 3840 bytes.
     */
    private static final int DEFAULT_STARTUP_SILENCE_MS = 120;
    /**
     * Start threshold on API 31+: 40*16000/1000 = 640 frames, capped to the buffer length in
     * frames.
     */
    private static final int START_THRESHOLD_MS = 40;
    private static final int START_PLAY_RETRY_MAX = 3;
    private static final int WRITE_RETRY_MAX = 3;
    private static final float DEFAULT_PLAYBACK_SPEED = 1.0F;
    /**
     * Bounds enforced by normalizePlaybackSpeed; any speed more than SPEED_EPSILON away from 1.0
     * is resampled in software while the track itself stays at 1.0.
     */
    private static final float MIN_PLAYBACK_SPEED = 0.75F;
    private static final float MAX_PLAYBACK_SPEED = 1.35F;
    private static final float SPEED_EPSILON = 0.01F;
    /**
     * Double-checked singleton; release clears it so a later getInstance builds a new manager with
     * a new play thread.
     */
    private volatile static AudioPlaybackManager instance;
    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final AudioManager audioManager;

    /**
     * Created lazily, mostly on the play thread, but released and nulled from any thread, so every
     * reader copies it into a local first.
     */
    private volatile AudioTrack audioTrack;
    private final BlockingQueue<byte[]> audioQueue = new LinkedBlockingQueue<>(QUEUE_CAPACITY);
    /**
     * Gate for the play loop: while false it pauses the track and sleeps instead of dequeuing.
     */
    private final AtomicBoolean shouldPlay = new AtomicBoolean(false);
    private final AtomicBoolean isReleased = new AtomicBoolean(false);
    /**
     * True from a posted onStart until its matching onEnd; compareAndSet on this flag keeps the
     * two callbacks paired.
     */
    private final AtomicBoolean playCallbackStarted = new AtomicBoolean(false);
    /**
     * While true, startup silence is written before the next chunk; it is set again whenever a
     * session or the track is reset.
     */
    private final AtomicBoolean startupSilencePending = new AtomicBoolean(true);
    /**
     * Frames handed to the track this session, startup silence included; hasPlaybackFullyDrained
     * compares this with the head position.
     */
    private final AtomicLong writtenFramesInSession = new AtomicLong(0);
    /**
     * Elapsed-realtime time of the last successful write; 0 means none this session, which makes
     * the grace and drain checks pass at once.
     */
    private final AtomicLong lastAudioWriteAtMs = new AtomicLong(0);
    /**
     * Base time for the no-data timeout; play, write, markPlaybackComplete and each dequeue
     * refresh it.
     */
    private final AtomicLong lastPlayRequestAtMs = new AtomicLong(0);
    /**
     * Set by markPlaybackComplete; only when it is set can an empty queue end the session.
     */
    private final AtomicBoolean playbackInputCompleted = new AtomicBoolean(false);

    private final CopyOnWriteArrayList<OnPlayListener> playListeners = new CopyOnWriteArrayList<>();
    private final Thread playThread;

    private volatile int bufferSizeInBytes;
    /**
     * Current session key; playCallbackSeq holds the seq whose onStart is still open, which can
     * lag behind it.
     */
    private volatile String seq;
    private volatile String playCallbackSeq;
    private volatile OnPlayListener playListener;
    private volatile boolean preferBuiltinSpeakerOutput = true;
    private volatile boolean preferCommunicationPlayback;
    private volatile float playbackSpeed = DEFAULT_PLAYBACK_SPEED;
    private volatile String lastRouteLog = "idle";
    private volatile String lastFocusLog = "idle";
    private volatile boolean playbackFocusHeld;
    private volatile boolean routeWatchersRegistered;
    /**
     * One-shot flag, consumed by the next track creation to skip the start threshold.
     */
    private volatile boolean suppressStartThresholdOnce;
    /**
     * Silence staged for the next reset session; beginPlaybackSession moves it into
     * currentSessionStartupSilenceMs and restores the default, so one setting affects one session.
     */
    private volatile int nextSessionStartupSilenceMs = DEFAULT_STARTUP_SILENCE_MS;
    private volatile int currentSessionStartupSilenceMs = DEFAULT_STARTUP_SILENCE_MS;
    private volatile int startupSilenceWrittenBytes;
    private AudioManager.OnCommunicationDeviceChangedListener communicationDeviceChangedListener;
    private AudioFocusRequest focusRequest;

    /**
     * Reacts only to ducking and gain, in both cases by setting the track to full volume; loss
     * events only update the diagnostic string.
     */
    private final AudioManager.OnAudioFocusChangeListener focusChangeListener = focusChange -> {
        lastFocusLog = "focusChange=" + focusChange;
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK
                || focusChange == AudioManager.AUDIOFOCUS_GAIN) {
            forceFullVolume(audioTrack);
        }
    };

    /**
     * A headset plug or becoming-noisy broadcast during an active session starts a cycle of
     * speaker re-apply attempts.
     */
    private final BroadcastReceiver routeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (Intent.ACTION_HEADSET_PLUG.equals(action)
                    || AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(action)) {
                lastRouteLog = "route broadcast: " + action;
                if (isSessionActive()) {
                    scheduleRouteReapply(0);
                }
            }
        }
    };

    /**
     * 获取单例实例
     * 
     * @param context 上下文
     * @return AudioPlaybackManager 单例实例
     */
    public static AudioPlaybackManager getInstance(Context context) {
        // Only the context passed on first creation is used, and only as its application context;
        // later calls ignore their argument.
        if (instance == null) {
            synchronized (AudioPlaybackManager.class) {
                if (instance == null) {
                    instance = new AudioPlaybackManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * 私有构造函数
     */
    private AudioPlaybackManager(Context context) {
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Minimum buffer for the fixed output format; a non-positive result is an error code, so
        // construction fails rather than build an unusable track.
        int minBufferSize = AudioTrack.getMinBufferSize(SAMPLE_RATE, CHANNEL_CONFIG, AUDIO_FORMAT);
        if (minBufferSize <= 0) {
            throw new IllegalStateException("Invalid AudioTrack minBuffer=" + minBufferSize);
        }
        this.bufferSizeInBytes = minBufferSize;
        registerRouteWatchers();

        // 启动播放线程
        playThread = new Thread(this::playLoop, "AudioPlayback-Player");
        playThread.setDaemon(true);
        playThread.start();
    }

    /**
     * 设置播放监听器
     */
    public void setPlayListener(OnPlayListener listener) {
        // Single primary listener; dispatch calls it first and skips it in playListeners so it is
        // never called twice.
        this.playListener = listener;
    }

    public void addPlayListener(OnPlayListener listener) {
        // Null and duplicate listeners are ignored.
        if (listener != null && !playListeners.contains(listener)) {
            playListeners.add(listener);
        }
    }

    public void removePlayListener(OnPlayListener listener) {
        playListeners.remove(listener);
    }

    /**
     * 设置是否优先走内置扬声器输出。
     * true: 即使当前是通话路由，也优先朝内置扬声器播放。
     */
    public void setPreferBuiltinSpeakerOutput(boolean preferBuiltinSpeakerOutput) {
        // Passes the same flag to the recorder manager via setSpeakerEnabled, then re-applies the
        // preferred device to the current track, if there is one.
        this.preferBuiltinSpeakerOutput = preferBuiltinSpeakerOutput;
        AudioRecorderManager.getInstance(context).setSpeakerEnabled(preferBuiltinSpeakerOutput);
        applyPreferredOutputDevice(audioTrack);
    }

    public boolean isPreferBuiltinSpeakerOutput() {
        return preferBuiltinSpeakerOutput;
    }

    /**
     * A change releases the track and focus, so the next track and focus request are built with
     * the new usage and stream type.
     */
    public void setPreferCommunicationPlayback(boolean preferCommunicationPlayback) {
        if (this.preferCommunicationPlayback == preferCommunicationPlayback) {
            return;
        }
        this.preferCommunicationPlayback = preferCommunicationPlayback;
        releaseAudioTrack();
        abandonPlaybackFocus();
        lastFocusLog = "communicationPlayback=" + preferCommunicationPlayback;
    }

    /**
     * 开始一个新的播放会话。
     */
    public void beginPlaybackSession() {
        beginPlaybackSession(null);
    }

    public void beginPlaybackSession(String seq) {
        beginPlaybackSession(seq, false);
    }

    /**
     * Resets session progress when forceReset is set, when playback is fully idle (not playing,
     * empty queue, no open onStart), or when seq differs from the current one, which also ends the
     * previous seq's callbacks.
     */
    public void beginPlaybackSession(String seq, boolean forceReset) {
        if (isReleased.get()) {
            return;
        }

        String previousSeq = this.seq;
        boolean shouldResetProgress = forceReset
                || (!shouldPlay.get()
                && audioQueue.isEmpty()
                && !playCallbackStarted.get());
        if (!TextUtils.equals(previousSeq, seq)) {
            notifyPlayEndIfNeeded(previousSeq);
            shouldResetProgress = true;
        }

        // forceReset also drops queued audio, the track and focus; the second
        // notifyPlayEndIfNeeded here does nothing if the seq-change branch already closed the
        // callback.
        if (forceReset) {
            shouldPlay.set(false);
            audioQueue.clear();
            releaseAudioTrack();
            abandonPlaybackFocus();
            notifyPlayEndIfNeeded(previousSeq);
            startupSilencePending.set(true);
            startupSilenceWrittenBytes = 0;
            writtenFramesInSession.set(0);
            lastAudioWriteAtMs.set(0);
            lastPlayRequestAtMs.set(0);
            playbackInputCompleted.set(false);
            suppressStartThresholdOnce = false;
        }

        this.seq = seq;
        Log.d(TAG, "beginPlaybackSession seq=" + seq
                + ", shouldResetProgress=" + shouldResetProgress
                + ", forceReset=" + forceReset
                + ", queueEmpty=" + audioQueue.isEmpty()
                + ", shouldPlay=" + shouldPlay.get());
        if (shouldResetProgress) {
            // The staged silence applies only on a reset; a session continued without reset keeps
            // its current value.
            currentSessionStartupSilenceMs = nextSessionStartupSilenceMs;
            nextSessionStartupSilenceMs = DEFAULT_STARTUP_SILENCE_MS;
            startupSilencePending.set(true);
            startupSilenceWrittenBytes = 0;
            writtenFramesInSession.set(0);
            lastAudioWriteAtMs.set(0);
            lastPlayRequestAtMs.set(0);
            playbackInputCompleted.set(false);
            suppressStartThresholdOnce = false;
        }
    }

    /**
     * 开始播放
     */
    public void play() {
        play(null);
    }

    public void play(String seq) {
        play(seq, false);
    }

    /**
     * A non-null seq that differs from the current one begins a new session; a null seq keeps the
     * current session.
     */
    public void play(String seq, boolean suppressStartThresholdOnce) {
        if (isReleased.get()) {
            return;
        }

        if (seq != null && !TextUtils.equals(this.seq, seq)) {
            beginPlaybackSession(seq);
        } else if (seq != null) {
            this.seq = seq;
        }
        // Read once at the next track creation; a track that already exists keeps its threshold.
        this.suppressStartThresholdOnce = suppressStartThresholdOnce;

        Log.d(TAG, "play request seq=" + this.seq
                + ", queueSize=" + audioQueue.size()
                + ", shouldPlayBefore=" + shouldPlay.get()
                + ", callbackStarted=" + playCallbackStarted.get()
                + ", audioMode=" + getAudioMode()
                + ", speakerphoneOn=" + isSpeakerphoneOn());
        // Restarts the no-data timeout window, giving the producer 15 s to deliver the first
        // chunk.
        lastPlayRequestAtMs.set(SystemClock.elapsedRealtime());
        AudioRecorderManager.getInstance(context).setSpeakerEnabled(preferBuiltinSpeakerOutput);
        // Routing and focus are set up before shouldPlay turns true, so the play thread never
        // writes before focus is requested.
        ensureCommunicationSpeakerRouteIfNeeded();
        requestPlaybackFocus();
        shouldPlay.set(true);
        // Posts onStart for the current seq right away if no start is open, first closing one that
        // is open for another seq.
        postPlayStartIfNeeded();
    }

    /**
     * 暂停播放（不清空已缓存的数据）
     */
    public void pause() {
        // Keeps queued audio and session counters; the play loop also pauses the track while
        // shouldPlay is false.
        shouldPlay.set(false);
        AudioTrack track = audioTrack;
        if (track != null && track.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
            try {
                track.pause();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * 停止播放
     */
    public void stop() {
        Log.d(TAG, "stop seq=" + this.seq
                + ", queueSize=" + audioQueue.size()
                + ", writtenFramesInSession=" + writtenFramesInSession.get()
                + ", shouldPlay=" + shouldPlay.get());
        // Full reset of the current session: queue, silence progress, counters and the one-shot
        // threshold flag. The staged next-session silence is kept.
        shouldPlay.set(false);
        audioQueue.clear();
        startupSilencePending.set(true);
        currentSessionStartupSilenceMs = DEFAULT_STARTUP_SILENCE_MS;
        startupSilenceWrittenBytes = 0;
        writtenFramesInSession.set(0);
        lastAudioWriteAtMs.set(0);
        lastPlayRequestAtMs.set(0);
        playbackInputCompleted.set(false);
        suppressStartThresholdOnce = false;
        releaseAudioTrack();
        abandonPlaybackFocus();
        // Posts onEnd only if an onStart is still open.
        notifyPlayEndIfNeeded();
        lastRouteLog = "stopped";
    }


    /**
     * 写入音频数据（阻塞写入，自动等待队列空间）
     * 
     * @param data 音频数据
     */
    public void write(byte[] data) {
        // Null or empty data and calls after release are ignored.
        if (isReleased.get() || data == null || data.length == 0) {
            return;
        }

        // Copies the data so the caller can reuse its buffer once the call returns.
        byte[] copy = new byte[data.length];
        System.arraycopy(data, 0, copy, 0, data.length);
        while (!isReleased.get()) {
            try {
                // Retries in 120 ms waits while the queue is full; a successful enqueue also
                // restarts the no-data timeout.
                if (audioQueue.offer(copy, QUEUE_POLL_WAIT_MS, TimeUnit.MILLISECONDS)) {
                    lastPlayRequestAtMs.set(SystemClock.elapsedRealtime());
                    Log.d(TAG, "write seq=" + seq
                            + ", bytes=" + data.length
                            + ", queueSize=" + audioQueue.size());
                    return;
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                Log.w(TAG, "write interrupted seq=" + seq + ", bytes=" + data.length, e);
                return;
            }

            // Checked after each timed-out offer: if playback has gone idle and the queue has been
            // emptied, the chunk is dropped instead of waited on.
            if (!shouldPlay.get() && audioQueue.isEmpty()) {
                Log.w(TAG, "write dropped because playback is idle seq=" + seq + ", bytes=" + data.length);
                return;
            }
        }
    }
    
    /**
     * 阻塞写入音频数据（队列满时等待）
     * 
     * @param data 音频数据
     */
    public void writeBlocking(byte[] data) {
        // Unlike write, waits on a full queue with no timeout and no idle check; an interrupt
        // restores the flag and drops the chunk.
        if (isReleased.get() || data == null || data.length == 0) {
            return;
        }
        
        byte[] copy = new byte[data.length];
        System.arraycopy(data, 0, copy, 0, data.length);
        
        try {
            audioQueue.put(copy);
            lastPlayRequestAtMs.set(SystemClock.elapsedRealtime());
            Log.d(TAG, "writeBlocking seq=" + seq
                    + ", bytes=" + data.length
                    + ", queueSize=" + audioQueue.size());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * 标记当前会话的音频输入已经结束。
     * 播放线程会继续把队列中剩余音频播放完，再获取播放结束通知。
     */
    public void markPlaybackComplete(String seq) {
        if (isReleased.get()) {
            return;
        }

        // A completion is applied when either seq is empty or null, or when both match; only two
        // non-empty differing seqs are ignored.
        String currentSeq = this.seq;
        // seq 不一致表示收到了旧会话的延迟 done，直接忽略避免误终止当前播放。
        if (!TextUtils.isEmpty(seq) && !TextUtils.isEmpty(currentSeq) && !TextUtils.equals(seq, currentSeq)) {
            Log.d(TAG, "ignore completion for stale seq=" + seq + ", currentSeq=" + currentSeq);
            return;
        }

        // Marks input as finished but stops nothing; playLoop ends the session after the queue and
        // track drain. The timestamp refresh also holds off the no-data timeout.
        playbackInputCompleted.set(true);
        lastPlayRequestAtMs.set(SystemClock.elapsedRealtime());
        Log.d(TAG, "markPlaybackComplete seq=" + seq
                + ", currentSeq=" + currentSeq
                + ", queueSize=" + audioQueue.size()
                + ", writtenFramesInSession=" + writtenFramesInSession.get());
    }

    public boolean isShouldPlay() {
        return shouldPlay.get();
    }

    /**
     * 检查队列是否为空
     * 
     * @return 队列是否为空
     */
    public boolean isQueueEmpty() {
        return audioQueue.isEmpty();
    }

    /**
     * 设置播放倍速。
     *
     * @param playbackSpeed 播放倍速，支持 0.75 - 1.35。
     */
    public void setPlaybackSpeed(float playbackSpeed) {
        // Out-of-range values are clamped and NaN or infinite values become 1.0; a live track is
        // set to the hardware speed, 1.0 whenever software resampling takes over.
        this.playbackSpeed = normalizePlaybackSpeed(playbackSpeed);
        AudioTrack track = audioTrack;
        if (track != null) {
            applyPlaybackSpeed(track, resolveHardwarePlaybackSpeed(this.playbackSpeed));
        }
    }

    /**
     * 获取当前播放倍速。
     *
     * @return 当前播放倍速。
     */
    public float getPlaybackSpeed() {
        return playbackSpeed;
    }

    public int getSampleRate() {
        return SAMPLE_RATE;
    }

    /**
     * 获取当前播放会话的 seq。
     *
     * @return 当前播放会话对应的 seq。
     */
    public String getCurrentSeq() {
        return seq;
    }

    /**
     * Snapshot for logging; fields are read one at a time, so the values may come from slightly
     * different moments.
     */
    public String getDiagnostics() {
        StringBuilder builder = new StringBuilder();
        builder.append("seq=").append(seq)
                .append(", released=").append(isReleased.get())
                .append(", shouldPlay=").append(shouldPlay.get())
                .append(", inputCompleted=").append(playbackInputCompleted.get())
                .append(", speakerTarget=").append(preferBuiltinSpeakerOutput)
                .append(", communicationPlayback=").append(preferCommunicationPlayback)
                .append(", bufferBytes=").append(bufferSizeInBytes)
                .append(", route=").append(lastRouteLog)
                .append(", focus=").append(lastFocusLog)
                .append(", trackState=");
        AudioTrack track = audioTrack;
        if (track == null) {
            builder.append("null");
        } else {
            builder.append(track.getPlayState())
                    .append(", routed=").append(describeDevice(track.getRoutedDevice()));
        }
        return builder.toString();
    }

    /**
     * 释放资源
     */
    public void release() {
        // compareAndSet makes release run once; later calls return at once.
        if (!isReleased.compareAndSet(false, true)) {
            return;
        }

        shouldPlay.set(false);
        audioQueue.clear();
        playbackInputCompleted.set(false);
        suppressStartThresholdOnce = false;
        nextSessionStartupSilenceMs = DEFAULT_STARTUP_SILENCE_MS;
        currentSessionStartupSilenceMs = DEFAULT_STARTUP_SILENCE_MS;
        startupSilenceWrittenBytes = 0;
        // Interrupting wakes the play thread from sleep or poll, and the InterruptedException ends
        // its loop.
        playThread.interrupt();
        releaseAudioTrack();
        abandonPlaybackFocus();
        unregisterRouteWatchers();

        // Clears the singleton only if it still points at this manager.
        synchronized (AudioPlaybackManager.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }

    /**
     * Body of the player thread; it runs until interrupted or released, and its finally block
     * always releases the track and closes any open onStart.
     */
    private void playLoop() {
        try {
            Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO);

            while (!Thread.currentThread().isInterrupted() && !isReleased.get()) {
                try {
                // Idle branch: the track is paused, not released, so resuming play keeps the same
                // track.
                if (!shouldPlay.get()) {
                    pauseTrackIfNeeded();
                    Thread.sleep(20);
                    continue;
                }

                // Ends a session that never produced audio: with nothing written, an empty queue
                // and no request or write for 15 s, it stops and posts onEnd.
                long sinceLastRequestMs = SystemClock.elapsedRealtime() - lastPlayRequestAtMs.get();
                if (!hasWrittenAudioInSession()
                        && sinceLastRequestMs > NO_DATA_TIMEOUT_MS
                        && audioQueue.isEmpty()) {
                    stopAndNotifyCompleted();
                    continue;
                }

                // Waits up to 120 ms for a chunk so the end checks below run regularly while no
                // data arrives.
                byte[] audioData = audioQueue.poll(QUEUE_POLL_WAIT_MS, TimeUnit.MILLISECONDS);
                if (audioData == null) {
                    // 队列只代表“尚未写入 AudioTrack 的数据”，不能代表“系统已经播完的数据”。
                    // 因此结束判定必须同时检查 PlaybackHeadPosition 与最后一次写入时间。
                    if (playbackInputCompleted.get()
                            && hasWrittenAudioInSession()
                            && audioQueue.isEmpty()
                            && hasReachedPlaybackEndGracePeriod()) {
                        // Example: with the last write at time t and input complete, the end is
                        // checked from t+1200 ms; if the head still lags the written frames, the
                        // session ends at the first check after t+3000 ms.
                        if (hasPlaybackFullyDrained() || hasExceededPlaybackDrainTimeout()) {
                            stopAndNotifyCompleted();
                        }
                    }
                    continue;
                }

                Log.d(TAG, "playLoop dequeued seq=" + seq
                        + ", bytes=" + audioData.length
                        + ", queueSize=" + audioQueue.size()
                        + ", shouldPlay=" + shouldPlay.get());
                // Each dequeued chunk counts as activity for the no-data timeout.
                lastPlayRequestAtMs.set(SystemClock.elapsedRealtime());
                ensureAudioTrackInitialized();
                AudioTrack track = audioTrack;
                // If the track cannot be started, it is discarded with its silence progress so the
                // next chunk starts fresh; the chunk dequeued here is not put back.
                if (!startAudioTrackIfNeeded(track)) {
                    startupSilenceWrittenBytes = 0;
                    startupSilencePending.set(true);
                    releaseAudioTrack();
                    Thread.sleep(50);
                    continue;
                }

                // Silence is written before the first chunk after a reset, in the same blocking
                // write path as the chunk.
                int startupSilenceWritten = writeStartupSilenceIfNeeded();
                // Returns the chunk unchanged at speed 1.0, otherwise a resampled copy of a
                // different length.
                byte[] playbackData = applySoftwareSpeedIfNeeded(audioData, playbackSpeed);
                int written = writeToAudioTrack(playbackData);
                Log.d(TAG, "playLoop wrote seq=" + seq
                        + ", bytes=" + written
                        + ", requested=" + playbackData.length
                        + ", sourceBytes=" + audioData.length
                        + ", speed=" + playbackSpeed
                        + ", trackState=" + track.getPlayState());
                int totalWritten = startupSilenceWritten + written;
                if (totalWritten > 0) {
                    // Bytes are counted as frames at 2 bytes each: 3840 bytes of silence plus a
                    // 1000-byte chunk adds 2420 frames.
                    writtenFramesInSession.addAndGet(totalWritten / 2L);
                    lastAudioWriteAtMs.set(SystemClock.elapsedRealtime());
                }
                // Callbacks depend on chunk data actually written; silence alone sends no onStart
                // or onDoing. onDoing is posted once per written chunk.
                if (written > 0) {
                    // 只有真正成功写出 PCM 后，才对外发送 start，避免 start/end 只有回调、没有声音。
                    postPlayStartIfNeededForCurrentSeq();
                    forceFullVolume(audioTrack);
                    postPlaybackDoing();
                }

                // The preferred device is re-applied after every chunk, so a route change is
                // corrected within one chunk.
                applyPreferredOutputDevice(audioTrack);
                } catch (RuntimeException e) {
                    // A runtime failure discards the track and loops again after 50 ms; the chunk
                    // is not retried.
                    Log.e(TAG, "playLoop iteration failed: " + e.getMessage(), e);
                    releaseAudioTrack();
                    Thread.sleep(50);
                }
            }
        } catch (InterruptedException e) {
            // Reached on interrupt from release or from a sleep or poll; restoring the flag keeps
            // the thread's interrupted status.
            Thread.currentThread().interrupt();
        } catch (Throwable t) {
            Log.e(TAG, "playLoop failed: " + t.getMessage(), t);
        } finally {
            // Closes any open onStart even when the loop exits on error, so listeners always get
            // onEnd.
            releaseAudioTrack();
            notifyPlayEndIfNeeded();
        }
    }

    /**
     * Called from the play loop and from write and start retries; the check under the lock keeps
     * two callers from building two tracks.
     */
    private void ensureAudioTrackInitialized() {
        if (audioTrack != null) {
            return;
        }

        synchronized (this) {
            if (audioTrack == null) {
                audioTrack = createAudioTrack();
                // The one-shot flag is cleared whether or not it was used, so it affects only the
                // first track built after play sets it.
                if (!suppressStartThresholdOnce) {
                    applyStartThreshold(audioTrack);
                } else {
                    Log.d(TAG, "skip start threshold for seq=" + seq);
                }
                suppressStartThresholdOnce = false;
                applyPreferredOutputDevice(audioTrack);
                applyPlaybackSpeed(audioTrack, resolveHardwarePlaybackSpeed(playbackSpeed));
                forceFullVolume(audioTrack);
            }
        }
    }


    /**
     * Built in stream mode with the minimum buffer size; usage and stream type follow
     * shouldUseCommunicationPlayback when the track is created.
     */
    private AudioTrack createAudioTrack() {
        AudioFormat format = new AudioFormat.Builder()
                .setSampleRate(SAMPLE_RATE)
                .setEncoding(AUDIO_FORMAT)
                .setChannelMask(CHANNEL_CONFIG)
                .build();

        // Content type is always speech; usage switches between voice communication and media.
        AudioAttributes attrs = new AudioAttributes.Builder()
                .setUsage(getPlaybackUsage())
                .setContentType(getPlaybackContentType())
                .build();

        Log.d(TAG, "createAudioTrack usage=" + getPlaybackUsage()
                + ", streamType=" + getPlaybackStreamType()
                + ", audioMode=" + getAudioMode()
                + ", speakerphoneOn=" + isSpeakerphoneOn()
                + ", communicationPlayback=" + preferCommunicationPlayback
                + ", bufferBytes=" + bufferSizeInBytes);

        return new AudioTrack.Builder()
                .setAudioAttributes(attrs)
                .setAudioFormat(format)
                .setBufferSizeInBytes(bufferSizeInBytes)
                .setTransferMode(AudioTrack.MODE_STREAM)
                .build();
    }

    private void applyPreferredOutputDevice(AudioTrack track) {
        if (track == null) {
            return;
        }

        try {
            // A null device clears any earlier preference on the track; the outcome is kept in
            // lastRouteLog.
            AudioDeviceInfo device = preferBuiltinSpeakerOutput ? findBuiltinSpeakerOutputDevice() : null;
            // When the speaker is not preferred or no built-in speaker is found, the device is null
            // and the preference is cleared.
            boolean applied = track.setPreferredDevice(device);
            lastRouteLog = "preferredSpeaker=" + describeDevice(device) + ", result=" + applied;
        } catch (Exception e) {
            lastRouteLog = "applyPreferredOutputDevice failed: " + e.getMessage();
            Log.w(TAG, lastRouteLog, e);
        }
    }

    /**
     * Returns the first output device whose type is built-in speaker, or null if there is none,
     * the lookup fails or there is no AudioManager.
     */
    private AudioDeviceInfo findBuiltinSpeakerOutputDevice() {
        if (audioManager == null) {
            return null;
        }

        try {
            AudioDeviceInfo[] devices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
            if (devices == null) {
                return null;
            }
            for (AudioDeviceInfo device : devices) {
                if (device == null) {
                    continue;
                }
                if (device.getType() == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER) {
                    return device;
                }
            }
        } catch (Exception e) {
            Log.w(TAG, "findBuiltinSpeakerOutputDevice failed: " + e.getMessage(), e);
        }
        return null;
    }

    /**
     * 以阻塞方式写入 AudioTrack。
     */
    private int writeToAudioTrack(byte[] audioData) {
        return writeToAudioTrack(audioData, true);
    }

    /**
     * Loops until every byte is written or shouldPlay turns false, so a pause or stop can return a
     * short count; the caller adds only the returned count to the frame total.
     */
    private int writeToAudioTrack(byte[] audioData, boolean blocking) {
        if (audioData == null || audioData.length == 0) {
            return 0;
        }

        int writtenTotal = 0;
        int retry = 0;
        // The track is re-read on each pass because a failed write below replaces it.
        while (writtenTotal < audioData.length && shouldPlay.get()) {
            AudioTrack track = audioTrack;
            if (track == null) {
                ensureAudioTrackInitialized();
                track = audioTrack;
                if (track == null) {
                    break;
                }
            }

            int written;
            // In non-blocking mode a track that is not playing is filled without starting it, and
            // a zero result ends the loop.
            if (!blocking && track.getPlayState() != AudioTrack.PLAYSTATE_PLAYING) {
                written = track.write(audioData,
                        writtenTotal,
                        audioData.length - writtenTotal,
                        AudioTrack.WRITE_NON_BLOCKING);
            } else {
                // The blocking path starts the track first; if starting fails, the bytes written
                // so far are returned.
                if (track.getPlayState() != AudioTrack.PLAYSTATE_PLAYING && !startAudioTrackIfNeeded(track)) {
                    break;
                }
                written = track.write(audioData,
                        writtenTotal,
                        audioData.length - writtenTotal,
                        AudioTrack.WRITE_BLOCKING);
            }

            if (!blocking && written == 0) {
                break;
            }

            // Any progress resets the retry counter, so only consecutive failures count toward the
            // limit.
            if (written > 0) {
                writtenTotal += written;
                retry = 0;
                continue;
            }

            // A negative result counts as a failure; after three in a row the partial total is
            // returned.
            retry++;
            Log.w(TAG, "audioTrack.write failed seq=" + seq
                    + ", result=" + written
                    + ", retry=" + retry
                    + ", offset=" + writtenTotal
                    + ", bytes=" + audioData.length);
            if (retry >= WRITE_RETRY_MAX) {
                break;
            }
            // The track is rebuilt before the next attempt; that also resets threshold, route,
            // speed and volume on the new track.
            releaseAudioTrack();
            ensureAudioTrackInitialized();
        }
        return writtenTotal;
    }

    /**
     * Writes whatever part of the session's silence is still missing, so a partial write is
     * completed before a later chunk.
     */
    private int writeStartupSilenceIfNeeded() {
        if (!startupSilencePending.get()) {
            return 0;
        }

        int targetBytes = getStartupSilenceByteCount();
        // Example at the default 120 ms: target 3840 bytes; if 2000 were written earlier, 1840
        // zero bytes are written now.
        int remainingBytes = targetBytes - startupSilenceWrittenBytes;
        if (remainingBytes <= 0) {
            startupSilencePending.set(false);
            return 0;
        }

        byte[] silence = new byte[remainingBytes];
        int written = writeToAudioTrack(silence);
        if (written > 0) {
            startupSilenceWrittenBytes += written;
            // Pending is cleared only after the full target is reached; a short write leaves it
            // set for the next chunk.
            if (startupSilenceWrittenBytes >= targetBytes) {
                startupSilencePending.set(false);
            }
        }
        return written;
    }

    /**
     * A negative value counts as 0; the result is rounded down to whole frames, e.g. 125 ms gives
     * 16000*2*125/1000 = 4000 bytes.
     */
    private int getStartupSilenceByteCount() {
        int safeMs = Math.max(0, currentSessionStartupSilenceMs);
        int bytes = SAMPLE_RATE * BYTES_PER_FRAME * safeMs / 1000;
        return bytes - (bytes % BYTES_PER_FRAME);
    }

    /**
     * Negative values are stored as 0, which disables startup silence for that session.
     */
    public void setStartupSilenceMsForNextSession(int silenceMs) {
        nextSessionStartupSilenceMs = silenceMs < 0 ? 0 : silenceMs;
    }

    /**
     * The start threshold needs API 31+; on older versions the track keeps its default.
     */
    private void applyStartThreshold(AudioTrack track) {
        if (track == null || Build.VERSION.SDK_INT < 31) {
            return;
        }
        try {
            // Example: a 1280-byte minimum buffer gives 640 frames, so the 640-frame target is
            // used as is; a 640-byte buffer would cap it at 320.
            int bufferFrames = Math.max(1, bufferSizeInBytes / BYTES_PER_FRAME);
            int targetFrames = Math.max(1, START_THRESHOLD_MS * SAMPLE_RATE / 1000);
            targetFrames = Math.min(targetFrames, bufferFrames);
            track.setStartThresholdInFrames(targetFrames);
            Log.d(TAG, "setStartThresholdInFrames=" + targetFrames
                    + ", bufferFrames=" + bufferFrames);
        } catch (Exception e) {
            Log.w(TAG, "applyStartThreshold failed: " + e.getMessage(), e);
        }
    }

    /**
     * A track that is already playing only makes sure onStart has been posted for the current seq.
     */
    private boolean startAudioTrackIfNeeded(AudioTrack track) {
        if (track == null) {
            return false;
        }
        if (track.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
            postPlayStartIfNeededForCurrentSeq();
            return true;
        }

        int retry = 0;
        // Up to three play attempts while shouldPlay stays true; each failure replaces the track,
        // and the loop returns false once attempts run out or playback is stopped.
        while (retry < START_PLAY_RETRY_MAX && shouldPlay.get()) {
            try {
                applyPlaybackSpeed(track, resolveHardwarePlaybackSpeed(playbackSpeed));
                forceFullVolume(track);
                track.play();
                Log.d(TAG, "AudioTrack play started seq=" + seq + ", retry=" + retry);
                forceFullVolume(track);
                postPlayStartIfNeeded();
                return true;
            } catch (Exception e) {
                retry++;
                Log.w(TAG, "audioTrack.play failed: " + e.getMessage(), e);
                releaseAudioTrack();
                ensureAudioTrackInitialized();
                track = audioTrack;
                if (track == null) {
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * Ends the current session: it resets counters and silence, drops track and focus, and posts
     * onEnd. The queue is not cleared, and both callers reach it only when the queue is empty.
     */
    private void stopAndNotifyCompleted() {
        Log.d(TAG, "stopAndNotifyCompleted seq=" + seq
                + ", queueSize=" + audioQueue.size()
                + ", writtenFramesInSession=" + writtenFramesInSession.get()
                + ", lastAudioWriteAtMs=" + lastAudioWriteAtMs.get());
        shouldPlay.set(false);
        releaseAudioTrack();
        abandonPlaybackFocus();
        startupSilencePending.set(true);
        startupSilenceWrittenBytes = 0;
        writtenFramesInSession.set(0);
        lastAudioWriteAtMs.set(0);
        lastPlayRequestAtMs.set(0);
        playbackInputCompleted.set(false);
        notifyPlayEndIfNeeded();
    }

    private void pauseTrackIfNeeded() {
        AudioTrack track = audioTrack;
        if (track == null) {
            return;
        }

        try {
            if (track.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
                track.pause();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Stops a playing track before releasing it; exceptions from either step are swallowed.
     */
    private void releaseAudioTrack() {
        AudioTrack track = audioTrack;
        if (track == null) {
            return;
        }

        try {
            if (track.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
                track.stop();
            }
        } catch (Exception ignored) {
        }

        try {
            track.release();
        } catch (Exception ignored) {
        } finally {
            // The field is nulled even if release throws, so the next use builds a new track.
            audioTrack = null;
        }
    }

    /**
     * When focus is already held, only full volume is re-applied; the request itself is a
     * transient gain.
     */
    private void requestPlaybackFocus() {
        if (audioManager == null) {
            return;
        }
        if (playbackFocusHeld) {
            forceFullVolume(audioTrack);
            return;
        }
        try {
            int result;
            // API 26+ builds an AudioFocusRequest with the listener on the main handler and keeps
            // it so it can be abandoned later; older versions request by stream type.
            if (Build.VERSION.SDK_INT >= 26) {
                AudioAttributes attrs = new AudioAttributes.Builder()
                        .setUsage(getPlaybackUsage())
                        .setContentType(getPlaybackContentType())
                        .build();
                focusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                        .setAudioAttributes(attrs)
                        .setAcceptsDelayedFocusGain(false)
                        .setWillPauseWhenDucked(false)
                        .setOnAudioFocusChangeListener(focusChangeListener, mainHandler)
                        .build();
                result = audioManager.requestAudioFocus(focusRequest);
            } else {
                result = audioManager.requestAudioFocus(
                        focusChangeListener,
                        getPlaybackStreamType(),
                        AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            }
            lastFocusLog = "request=" + result;
            // Focus counts as held only on GRANTED; a refused or failed request is tried again on
            // the next play.
            playbackFocusHeld = result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
            forceFullVolume(audioTrack);
        } catch (Exception e) {
            lastFocusLog = "request failed: " + e.getMessage();
            playbackFocusHeld = false;
            Log.w(TAG, "requestPlaybackFocus failed: " + e.getMessage(), e);
        }
    }

    /**
     * Does nothing unless focus is held; it uses the saved request when one exists and the
     * listener-based call otherwise.
     */
    private void abandonPlaybackFocus() {
        if (audioManager == null || !playbackFocusHeld) {
            return;
        }
        try {
            if (Build.VERSION.SDK_INT >= 26 && focusRequest != null) {
                audioManager.abandonAudioFocusRequest(focusRequest);
                focusRequest = null;
            } else {
                audioManager.abandonAudioFocus(focusChangeListener);
            }
            lastFocusLog = "abandoned";
        } catch (Exception e) {
            lastFocusLog = "abandon failed: " + e.getMessage();
            Log.w(TAG, "abandonPlaybackFocus failed: " + e.getMessage(), e);
        } finally {
            // The held flag is cleared even if abandoning throws, so the next play always requests
            // focus again.
            playbackFocusHeld = false;
        }
    }

    private int getPlaybackUsage() {
        return shouldUseCommunicationPlayback()
                ? AudioAttributes.USAGE_VOICE_COMMUNICATION
                : AudioAttributes.USAGE_MEDIA;
    }

    private int getPlaybackStreamType() {
        return shouldUseCommunicationPlayback()
                ? AudioManager.STREAM_VOICE_CALL
                : AudioManager.STREAM_MUSIC;
    }

    /**
     * Communication usage is chosen when it is preferred or when the audio mode is already
     * MODE_IN_COMMUNICATION.
     */
    private boolean shouldUseCommunicationPlayback() {
        return preferCommunicationPlayback || getAudioMode() == AudioManager.MODE_IN_COMMUNICATION;
    }

    /**
     * Acts only when the speaker is preferred and the mode is MODE_IN_COMMUNICATION, where
     * per-track device preference is not enough.
     */
    private void ensureCommunicationSpeakerRouteIfNeeded() {
        if (audioManager == null || !preferBuiltinSpeakerOutput || getAudioMode() != AudioManager.MODE_IN_COMMUNICATION) {
            return;
        }

        try {
            // On API 31+ the built-in speaker is set as the communication device; if none is
            // found, or on older versions, speakerphone is turned on instead.
            if (Build.VERSION.SDK_INT >= 31) {
                AudioDeviceInfo speaker = findBuiltinSpeakerOutputDevice();
                if (speaker != null) {
                    boolean applied = audioManager.setCommunicationDevice(speaker);
                    lastRouteLog = "setCommunicationDeviceForPlayback=" + describeDevice(speaker)
                            + ", result=" + applied;
                    return;
                }
            }

            audioManager.setSpeakerphoneOn(true);
            lastRouteLog = "setSpeakerphoneOnForPlayback=true";
        } catch (Exception e) {
            lastRouteLog = "ensureCommunicationSpeakerRoute failed: " + e.getMessage();
            Log.w(TAG, lastRouteLog, e);
        }
    }

    private int getAudioMode() {
        return audioManager == null ? AudioManager.MODE_INVALID : audioManager.getMode();
    }

    private boolean isSpeakerphoneOn() {
        return audioManager != null && audioManager.isSpeakerphoneOn();
    }

    /**
     * Sets track gain to 1.0; a failure is logged and ignored.
     */
    private void forceFullVolume(AudioTrack track) {
        if (track == null) {
            return;
        }
        try {
            track.setVolume(1.0f);
        } catch (Exception e) {
            Log.w(TAG, "forceFullVolume failed: " + e.getMessage(), e);
        }
    }

    private int getPlaybackContentType() {
        return AudioAttributes.CONTENT_TYPE_SPEECH;
    }

    /**
     * If an onStart is open for a different seq, its onEnd is posted first, so the callbacks move
     * from one seq to the next without overlapping.
     */
    private void postPlayStartIfNeeded() {
        Log.d(TAG, "postPlayStartIfNeeded postPlayStartIfNeeded seq=" + seq);
        String currentSeq = this.seq;
        if (playCallbackStarted.get() && !TextUtils.equals(playCallbackSeq, currentSeq)) {
            Log.d(TAG, "postPlayStartIfNeeded switch callback seq from " + playCallbackSeq + " to " + currentSeq);
            notifyPlayEndIfNeeded(playCallbackSeq);
        }
        // compareAndSet makes sure only one onStart is posted per open period, even with the play
        // thread and callers racing.
        if (!playCallbackStarted.compareAndSet(false, true)) {
            Log.d(TAG, "postPlayStartIfNeeded postPlayStartIfNeeded return seq=" + seq);
            return;
        }
        playCallbackSeq = currentSeq;
        postPlaybackStart(currentSeq);
    }

    /**
     * Cheap pre-check used once per written chunk: it goes on only when no onStart is open or the
     * open one belongs to another seq.
     */
    private void postPlayStartIfNeededForCurrentSeq() {
        String currentSeq = this.seq;
        if (!playCallbackStarted.get() || !TextUtils.equals(playCallbackSeq, currentSeq)) {
            postPlayStartIfNeeded();
        }
    }

    private void notifyPlayEndIfNeeded() {
        notifyPlayEndIfNeeded(null);
    }

    /**
     * Does nothing unless an onStart is open; the flag is cleared atomically so each onStart gets
     * exactly one onEnd.
     */
    private void notifyPlayEndIfNeeded(String endSeq) {
        if (!playCallbackStarted.compareAndSet(true, false)) {
            return;
        }
        // An empty or null endSeq falls back to the seq whose onStart is open.
        String finalSeq = TextUtils.isEmpty(endSeq) ? playCallbackSeq : endSeq;
        playCallbackSeq = null;
        postPlaybackEnd(finalSeq);
    }

    /**
     * Each listener callback runs on the main thread.
     */
    private void postPlaybackStart(String seq) {
        postToMain(() -> {
            OnPlayListener listener = playListener;
            if (listener != null) {
                listener.onStart(seq);
            }
            for (OnPlayListener item : playListeners) {
                // The primary listener is skipped here if it is also in the list, so it is called
                // only once.
                if (item != null && item != listener) {
                    item.onStart(seq);
                }
            }
        });
    }

    private void postPlaybackDoing() {

        postToMain(() -> {
            OnPlayListener listener = playListener;
            if (listener != null) {
                listener.onDoing();
            }
            for (OnPlayListener item : playListeners) {
                if (item != null && item != listener) {
                    item.onDoing();
                }
            }
        });
    }

    private void postPlaybackEnd(String seq) {
        Log.d(TAG, "postPlayStartIfNeeded postPlaybackEnd seq=" + seq);
        postToMain(() -> {
            OnPlayListener listener = playListener;
            if (listener != null) {
                listener.onEnd(seq);
            }
            for (OnPlayListener item : playListeners) {
                if (item != null && item != listener) {
                    item.onEnd(seq);
                }
            }
        });
    }

    /**
     * A session counts as active while playback is wanted or an onStart is still open, so route
     * fixes continue until onEnd.
     */
    private boolean isSessionActive() {
        return shouldPlay.get() || playCallbackStarted.get();
    }

    /**
     * Each attempt runs 160 ms after the one before; if the track is still not on the built-in
     * speaker, it tries again, up to six attempts in all.
     */
    private void scheduleRouteReapply(int retryCount) {
        mainHandler.postDelayed(() -> {
            if (!isSessionActive()) {
                return;
            }
            applyPreferredOutputDevice(audioTrack);
            if (!isRouteMatched() && retryCount < 5) {
                scheduleRouteReapply(retryCount + 1);
            }
        }, 160L);
    }

    /**
     * Reports a match when the speaker is not preferred, when there is no track, or before API 24,
     * so retries stop in those cases.
     */
    private boolean isRouteMatched() {
        if (!preferBuiltinSpeakerOutput) {
            return true;
        }
        AudioTrack track = audioTrack;
        if (track == null) {
            return true;
        }
        if (Build.VERSION.SDK_INT < 24) {
            return true;
        }
        AudioDeviceInfo routed = track.getRoutedDevice();
        return routed != null && routed.getType() == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER;
    }

    /**
     * No frames written, no track, or a failed query all count as drained, so in those cases the
     * session ends as soon as the grace period has passed.
     */
    private boolean hasPlaybackFullyDrained() {
        long writtenFrames = writtenFramesInSession.get();
        if (writtenFrames <= 0) {
            return true;
        }
        AudioTrack track = audioTrack;
        if (track == null) {
            return true;
        }
        try {
            // The head position is read as an unsigned 32-bit count, so values past the int range
            // stay positive in the comparison.
            long playedFrames = track.getPlaybackHeadPosition() & 0xffffffffL;
            return playedFrames >= writtenFrames;
        } catch (Exception ignored) {
            return true;
        }
    }

    /**
     * True once 1200 ms have passed since the last write, or at once when nothing has been
     * written.
     */
    private boolean hasReachedPlaybackEndGracePeriod() {
        long lastWriteAt = lastAudioWriteAtMs.get();
        if (lastWriteAt <= 0) {
            return true;
        }
        return SystemClock.elapsedRealtime() - lastWriteAt >= PLAYBACK_END_GRACE_MS;
    }

    /**
     * True once 3000 ms have passed since the last write, which ends a session even if the head
     * position never catches up.
     */
    private boolean hasExceededPlaybackDrainTimeout() {
        long lastWriteAt = lastAudioWriteAtMs.get();
        if (lastWriteAt <= 0) {
            return true;
        }
        long elapsed = SystemClock.elapsedRealtime() - lastWriteAt;
        if (elapsed < PLAYBACK_DRAIN_TIMEOUT_MS) {
            return false;
        }
        Log.d(TAG, "playback drain timeout seq=" + seq
                + ", elapsedMs=" + elapsed
                + ", writtenFrames=" + writtenFramesInSession.get());
        return true;
    }

    /**
     * Either counter shows that audio was written this session; stop and stopAndNotifyCompleted
     * clear both.
     */
    private boolean hasWrittenAudioInSession() {
        return writtenFramesInSession.get() > 0 || lastAudioWriteAtMs.get() > 0;
    }

    /**
     * NaN or infinite gives 1.0; other values are clamped, e.g. 2.0 becomes 1.35 and 0.5 becomes
     * 0.75.
     */
    private float normalizePlaybackSpeed(float playbackSpeed) {
        if (Float.isNaN(playbackSpeed) || Float.isInfinite(playbackSpeed)) {
            return DEFAULT_PLAYBACK_SPEED;
        }
        return Math.max(MIN_PLAYBACK_SPEED, Math.min(MAX_PLAYBACK_SPEED, playbackSpeed));
    }

    /**
     * Speeds within 0.01 of 1.0 go to the hardware as they are, e.g. 1.005; anything else sets the
     * hardware to 1.0 and leaves the change to software resampling.
     */
    private float resolveHardwarePlaybackSpeed(float playbackSpeed) {
        return requiresSoftwareSpeed(playbackSpeed) ? DEFAULT_PLAYBACK_SPEED : playbackSpeed;
    }

    private static boolean requiresSoftwareSpeed(float playbackSpeed) {
        return Math.abs(playbackSpeed - DEFAULT_PLAYBACK_SPEED) > SPEED_EPSILON;
    }

    /**
     * Input shorter than two samples, or a speed close to 1.0, is returned as the same array;
     * otherwise a new, shorter or longer array is built.
     */
    static byte[] applySoftwareSpeedIfNeeded(byte[] audioData, float playbackSpeed) {
        if (audioData == null || audioData.length < 2 * BYTES_PER_FRAME || !requiresSoftwareSpeed(playbackSpeed)) {
            return audioData;
        }

        // 对 PCM16 采样做线性插值重采样以实现软件变速
        int inputSamples = audioData.length / BYTES_PER_FRAME;
        // Example: 1000 bytes is 500 samples; at 1.25 this gives round(400) = 400 samples (800
        // bytes), and at 0.75 it gives round(666.67) = 667 samples.
        int outputSamples = Math.max(1, Math.round(inputSamples / playbackSpeed));
        byte[] output = new byte[outputSamples * BYTES_PER_FRAME];
        for (int i = 0; i < outputSamples; i++) {
            // Output sample i reads position i*speed; at 1.25, i=1 maps to 1.25, mixing sample 1
            // and sample 2 with weight 0.25. Indexes past the end are clamped to the last sample.
            float sourceIndex = i * playbackSpeed;
            int leftIndex = Math.min((int) sourceIndex, inputSamples - 1);
            int rightIndex = Math.min(leftIndex + 1, inputSamples - 1);
            float ratio = sourceIndex - leftIndex;
            float sample = readPcm16Le(audioData, leftIndex)
                    + (readPcm16Le(audioData, rightIndex) - readPcm16Le(audioData, leftIndex)) * ratio;
            // The cast truncates toward zero, and writePcm16Le clamps to the 16-bit range.
            writePcm16Le(output, i, (int) sample);
        }
        return output;
    }

    /**
     * Reads a little-endian signed 16-bit sample; the high byte is shifted with its sign, and the
     * cast to short fixes the result.
     */
    private static int readPcm16Le(byte[] audioData, int sampleIndex) {
        int offset = sampleIndex * BYTES_PER_FRAME;
        int low = audioData[offset] & 0xff;
        int high = audioData[offset + 1] << 8;
        // Example: bytes 0xFF,0x7F give 32767 and bytes 0x00,0x80 give -32768.
        return (short) (low | high);
    }

    /**
     * Clamps to the signed 16-bit range and stores the value low byte first.
     */
    private static void writePcm16Le(byte[] audioData, int sampleIndex, int sample) {
        int clamped = Math.max(-32768, Math.min(32767, sample));
        int offset = sampleIndex * BYTES_PER_FRAME;
        audioData[offset] = (byte) (clamped & 0xff);
        audioData[offset + 1] = (byte) ((clamped >> 8) & 0xff);
    }

    /**
     * Pitch is held at 1.0 so only the rate changes; failures are logged and the track keeps its
     * previous params.
     */
    private void applyPlaybackSpeed(AudioTrack track, float playbackSpeed) {
        if (track == null) {
            return;
        }
        try {
            PlaybackParams params = new PlaybackParams();
            params.setSpeed(playbackSpeed);
            params.setPitch(1.0f);
            track.setPlaybackParams(params);
        } catch (Exception e) {
            Log.w(TAG, "applyPlaybackSpeed failed: " + e.getMessage(), e);
        }
    }

    /**
     * Called from the constructor; the registered flag is set only if every step succeeds, so
     * unregisterRouteWatchers undoes only a complete registration.
     */
    private void registerRouteWatchers() {
        if (routeWatchersRegistered || audioManager == null) {
            return;
        }

        try {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_HEADSET_PLUG);
            filter.addAction(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
            context.registerReceiver(routeReceiver, filter);

            if (Build.VERSION.SDK_INT >= 31) {
                communicationDeviceChangedListener = device -> {
                    lastRouteLog = "communication device changed: " + describeDevice(device);
                    if (isSessionActive()) {
                        scheduleRouteReapply(0);
                    }
                };
                // Change events are delivered through the main handler, so scheduleRouteReapply
                // runs on the main thread as it does for the broadcasts.
                audioManager.addOnCommunicationDeviceChangedListener(runnable -> mainHandler.post(runnable),
                        communicationDeviceChangedListener);
            }
            routeWatchersRegistered = true;
        } catch (Exception e) {
            Log.w(TAG, "registerRouteWatchers failed: " + e.getMessage(), e);
        }
    }

    /**
     * Each removal swallows its own exception, so a failure in one step does not stop the others
     * or the flag reset.
     */
    private void unregisterRouteWatchers() {
        if (!routeWatchersRegistered) {
            return;
        }

        try {
            context.unregisterReceiver(routeReceiver);
        } catch (Exception ignored) {
        }

        if (Build.VERSION.SDK_INT >= 31 && communicationDeviceChangedListener != null && audioManager != null) {
            try {
                audioManager.removeOnCommunicationDeviceChangedListener(communicationDeviceChangedListener);
            } catch (Exception ignored) {
            }
        }
        communicationDeviceChangedListener = null;
        routeWatchersRegistered = false;
    }

    /**
     * Runs inline when already on the main thread, so callbacks fired from main-thread calls such
     * as stop reach listeners before the call returns.
     */
    private void postToMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    /**
     * A null device is reported as "default", the same meaning it has for setPreferredDevice.
     */
    private String describeDevice(AudioDeviceInfo device) {
        if (device == null) {
            return "default";
        }
        try {
            return device.getType() + "/" + device.getProductName();
        } catch (Exception ignored) {
            return String.valueOf(device.getType());
        }
    }

    /**
     * 播放监听器
     */
    public interface OnPlayListener {
        /**
         * 播放开始
         * 
         * @param seq 序列号
         */
        void onStart(String seq);
        
        /**
         * 播放进行中
         */
        void onDoing();

        /**
         * 播放结束
         * 
         * @param seq 序列号
         */
        void onEnd(String seq);
    }
}

/*
 * Streams 16 kHz mono 16-bit PCM chunks through one shared Android AudioTrack. Producers queue
 * byte arrays with write or writeBlocking. A daemon thread started by the constructor drains the
 * queue while shouldPlay is set, builds the track lazily with the chosen usage, output device and
 * speed, and writes each chunk. Counters for written frames, last write time and last play request
 * decide when a session has ended; the loop then releases the track and notifies TTsTrackManager
 * and the listener. onStart and onEnd are paired through playCallbackStarted and always reach the
 * listener on the main thread.
 */
package com.telnevan.trans.offine;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioDeviceInfo;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.PlaybackParams;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public class AudioTrackManager {
    private static final String TAG = "AudioTrackManager";
    private static final int SAMPLE_RATE = 16000;
    private static final int CHANNEL_CONFIG = AudioFormat.CHANNEL_OUT_MONO;
    private static final int AUDIO_FORMAT = AudioFormat.ENCODING_PCM_16BIT;
    private static final int STREAM_TYPE = AudioManager.STREAM_MUSIC;
    private static final int MODE = AudioTrack.MODE_STREAM;
    /**
     * Consecutive non-positive AudioTrack.write results allowed for one chunk before the rest of
     * it is dropped.
     */
    private static final int WRITE_RETRY_MAX = 3;
    /**
     * Used both as the slice for a timed offer in write and as the poll wait in the play loop, so
     * the loop rechecks its end conditions about this often.
     */
    private static final long QUEUE_POLL_WAIT_MS = 120L;
    /**
     * Auto-finish waits at least this long after the last successful write, even when the head
     * position already shows the track drained.
     */
    private static final long PLAYBACK_END_GRACE_MS = 1200L;
    private static final long NO_DATA_TIMEOUT_MS = 5000L; // 5秒无数据则判定为播放结束
    private static final float DEFAULT_PLAYBACK_SPEED = 1.0f;
    /**
     * Requested speeds are clamped to 0.75 to 1.35.
     */
    private static final float MIN_PLAYBACK_SPEED = 0.75f;
    private static final float MAX_PLAYBACK_SPEED = 1.35f;
    /**
     * Speeds within this distance of 1.0 go to the track as hardware speed; any speed further away
     * is resampled in software.
     */
    private static final float SPEED_EPSILON = 0.01f;
    private static volatile AudioTrackManager instance;

    /**
     * Bounded to 1000 chunks; when it is full, write waits in slices and writeBlocking waits
     * without limit.
     */
    private final BlockingQueue<byte[]> audioQueue = new LinkedBlockingQueue<>(1000);
    /**
     * Gate for the play thread; notifyPlayEndIfNeeded also clears it.
     */
    private final AtomicBoolean shouldPlay = new AtomicBoolean(false);
    private final AtomicBoolean isReleased = new AtomicBoolean(false);
    /**
     * True from the first onStart of a session until its onEnd, so each onStart gets at most one
     * matching onEnd.
     */
    private final AtomicBoolean playCallbackStarted = new AtomicBoolean(false);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Frames (bytes / 2 for mono 16-bit) written to the current track. Every track release resets
     * it to zero so it stays comparable with that track's head position.
     */
    private final AtomicLong writtenFramesInSession = new AtomicLong(0L);
    /**
     * Zero means no write yet in this session, which counts as having passed the end grace period.
     */
    private final AtomicLong lastAudioWriteAtMs = new AtomicLong(0L);
    private final AtomicLong lastPlayRequestAtMs = new AtomicLong(0L); // 上次播放请求时间

    /**
     * Built by ensureAudioTrackInitialized and cleared only by releaseAudioTrack; readers copy it
     * to a local first because another thread may null it.
     */
    private volatile AudioTrack audioTrack;
    private final int bufferSizeInBytes;
    private final Thread playThread;
    private volatile OnPlayListener playListener;

    /**
     * Not volatile; read from main-thread callbacks and the play thread.
     */
    private String seq;
    private volatile float playbackSpeed = DEFAULT_PLAYBACK_SPEED;
    private volatile boolean preferCommunicationPlayback = false;
    private volatile boolean preferBuiltinSpeakerOutput = false;

    private AudioTrackManager() {
        // The platform minimum for this format is also used as the track's buffer size.
        bufferSizeInBytes = AudioTrack.getMinBufferSize(SAMPLE_RATE, CHANNEL_CONFIG, AUDIO_FORMAT);
        if (bufferSizeInBytes == AudioTrack.ERROR || bufferSizeInBytes == AudioTrack.ERROR_BAD_VALUE) {
            throw new IllegalStateException("Invalid buffer size for AudioTrack");
        }
        // Starts as soon as the first instance exists and idles in 20 ms sleeps until play is
        // called.
        playThread = new Thread(this::playLoop, "AudioTrack-Player");
        playThread.setDaemon(true);
        playThread.start();
    }

    /**
     * Double-checked locking on the volatile field. After release clears instance, the next call
     * builds a new manager with a new play thread.
     */
    public static AudioTrackManager getInstance() {
        if (instance == null) {
            synchronized (AudioTrackManager.class) {
                if (instance == null) {
                    instance = new AudioTrackManager();
                }
            }
        }
        return instance;
    }

    /**
     * Waits in 120 ms slices for queue space. The chunk is dropped without error if the manager is
     * released or the thread is interrupted, or if an offer times out while playback is off and
     * the queue has since emptied.
     */
    public void write(byte[] data) {
        if (isReleased.get()) {
            return;
        }
        if (data == null || data.length == 0) {
            return;
        }
        while (!isReleased.get()) {
            try {
                if (audioQueue.offer(data, QUEUE_POLL_WAIT_MS, TimeUnit.MILLISECONDS)) {
                    return;
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }

            if (!shouldPlay.get() && audioQueue.isEmpty()) {
                return;
            }
        }
    }

    /**
     * Blocks until there is space. On interrupt the chunk is dropped and the interrupt flag
     * restored.
     */
    public void writeBlocking(byte[] data) {
        if (isReleased.get()) {
            return;
        }
        if (data == null || data.length == 0) {
            return;
        }
        try {
            audioQueue.put(data);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public void play() {
        play(null);
    }

    /**
     * Also refreshes the request time so the play loop's 5 s no-data check starts over; onStart
     * fires only if no session is already open.
     */
    public void play(String seq) {
        if (isReleased.get()) {
            return;
        }
        LogUtils.d(TAG, "---------------------play:"+seq);
        shouldPlay.set(true);
        lastPlayRequestAtMs.set(SystemClock.elapsedRealtime()); // 更新最后播放请求时间
        this.seq = seq;
        notifyPlayStartIfNeeded();
    }

    public boolean isShouldPlay() {
        return shouldPlay.get();
    }

    /**
     * Only clears the gate: the queue and track are kept, and a chunk in the middle of
     * writeToAudioTrack stops at its next step with the rest dropped.
     */
    public void pause() {
        shouldPlay.set(false);
    }

    /**
     * Unlike pause, discards queued audio and zeroes the session counters. The track is stopped
     * but not released, so the loop can restart it later. onEnd fires only if onStart had fired.
     */
    public void stop() {
        shouldPlay.set(false);
        audioQueue.clear();
        writtenFramesInSession.set(0L);
        lastAudioWriteAtMs.set(0L);
        lastPlayRequestAtMs.set(0L); // 重置播放请求时间
        AudioTrack track = audioTrack;
        if (track != null) {
            try {
                track.stop();
            } catch (IllegalStateException ignored) {
            }
        }
        LogUtils.d(TAG, "---------------------stop:"+seq);
        TTsTrackManager.getInstance().stop(seq);
        notifyPlayEndIfNeeded();
    }

    public void beginPlaybackSession() {
        beginPlaybackSession(null);
    }

    /**
     * Resets the counters only when nothing is playing, queued or announced, or when a different
     * non-null seq arrives. For example, with seq "a" playing, a call with "b" resets even
     * mid-playback. A null seq keeps the current one and never forces a reset.
     */
    public void beginPlaybackSession(String seq) {
        if (isReleased.get()) {
            return;
        }

        synchronized (this) {
            boolean shouldResetSession = !shouldPlay.get() && audioQueue.isEmpty() && !playCallbackStarted.get();
            if (seq != null) {
                shouldResetSession = shouldResetSession || !TextUtils.equals(this.seq, seq);
                this.seq = seq;
            }

            if (shouldResetSession) {
                writtenFramesInSession.set(0L);
                lastAudioWriteAtMs.set(0L);
            }
        }
    }

    /**
     * The compareAndSet makes this run once. Interrupting the play thread makes it leave its loop,
     * release the track and send onEnd; clearing instance lets getInstance build a fresh manager.
     */
    public void release() {
        if (!isReleased.compareAndSet(false, true)) {
            return;
        }

        shouldPlay.set(false);
        audioQueue.clear();
        writtenFramesInSession.set(0L);
        lastAudioWriteAtMs.set(0L);
        lastPlayRequestAtMs.set(0L);
        playThread.interrupt();
        releaseAudioTrack();
        synchronized (AudioTrackManager.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }

    /**
     * A listener set after onStart has already fired still gets onStart for the current seq, on
     * the main thread.
     */
    public void setPlayListener(OnPlayListener playListener) {
        this.playListener = playListener;
        if (playListener != null && playCallbackStarted.get()) {
            postToMain(() -> {
                OnPlayListener listener = this.playListener;
                if (listener != null) {
                    listener.onStart(seq);
                }
            });
        }
    }

    /**
     * The platform returns the head as an int that may wrap; masking treats it as unsigned 32-bit.
     * Returns 0 with no track or on any error.
     */
    public long getPlaybackHeadPositionFrames() {
        if (audioTrack == null) {
            return 0L;
        }
        try {
            return ((long) audioTrack.getPlaybackHeadPosition()) & 0xFFFFFFFFL;
        } catch (Exception e) {
            return 0L;
        }
    }

    /**
     * Frames to milliseconds at 16000 Hz: 24000 frames give 24000 * 1000 / 16000 = 1500 ms. Falls
     * back to 0 after each track release.
     */
    public long getPlaybackPositionMs() {
        long playbackFrames = getPlaybackHeadPositionFrames();
        if (playbackFrames <= 0L) {
            return 0L;
        }
        return (playbackFrames * 1000L) / SAMPLE_RATE;
    }

    public boolean isQueueEmpty() {
        return audioQueue.isEmpty();
    }

    /**
     * NaN or infinity become 1.0 and others are clamped, so 2.0 becomes 1.35. When software speed
     * applies, the track is set to 1.0 because the play loop resamples chunks itself, and the
     * speed is not applied twice.
     */
    public void setPlaybackSpeed(float speed) {
        float normalizedSpeed = playbackSpeed = normalizePlaybackSpeed(speed);
        synchronized (this) {
            AudioTrack track = audioTrack;
            if (track != null) {
                applyPlaybackSpeed(track, resolveHardwarePlaybackSpeed(normalizedSpeed));
            }
        }
    }

    public float getPlaybackSpeed() {
        return playbackSpeed;
    }

    /**
     * Usage and content type are fixed when a track is built, so the track is released here and
     * the play thread rebuilds it with the new attributes.
     */
    public void setPreferCommunicationPlayback(boolean preferCommunicationPlayback) {
        synchronized (this) {
            if (this.preferCommunicationPlayback == preferCommunicationPlayback) {
                return;
            }

            this.preferCommunicationPlayback = preferCommunicationPlayback;
            releaseAudioTrack();
            LogUtils.d(TAG, "setPreferCommunicationPlayback=" + preferCommunicationPlayback);
        }
    }

    /**
     * Applied to the live track at once if there is one; tracks built later pick it up in
     * ensureAudioTrackInitialized.
     */
    public void setPreferBuiltinSpeakerOutput(boolean preferBuiltinSpeakerOutput) {
        synchronized (this) {
            if (this.preferBuiltinSpeakerOutput == preferBuiltinSpeakerOutput) {
                return;
            }

            this.preferBuiltinSpeakerOutput = preferBuiltinSpeakerOutput;
            applyPreferredOutputDevice(audioTrack);
            LogUtils.d(TAG, "setPreferBuiltinSpeakerOutput=" + preferBuiltinSpeakerOutput);
        }
    }

    public int getSampleRate() {
        return SAMPLE_RATE;
    }

    /**
     * Each pass either idles, ends the session on timeout, or polls one chunk and writes it; the
     * track is released when the thread is interrupted.
     */
    private void playLoop() {
        while (!Thread.currentThread().isInterrupted()) {
            try {
                if (!shouldPlay.get()) {
                    Thread.sleep(20L);
                    continue;
                }
                LogUtils.d(TAG, "---------------------playLoop");
                // 检查是否有最近的播放请求
                long lastRequestTime = lastPlayRequestAtMs.get();
                long currentTime = SystemClock.elapsedRealtime();
                // 如果长时间没有播放请求且队列为空，则自动结束播放
                if ((currentTime - lastRequestTime) > NO_DATA_TIMEOUT_MS && audioQueue.isEmpty()) {
                    LogUtils.d(TAG, "---------------------playLoop: No data for " + (currentTime - lastRequestTime) + "ms, stopping");
                    shouldPlay.set(false);
                    // seq is captured before the release and callbacks so completion is reported
                    // for the seq that was playing.
                    String currentSeq = this.seq;
                    releaseAudioTrack();
                    writtenFramesInSession.set(0L);
                    lastAudioWriteAtMs.set(0L);
                    TTsTrackManager.getInstance().notifyPlaybackCompleted(currentSeq);
                    notifyPlayEndIfNeeded();
                    continue;
                }
                ensureAudioTrackInitialized();
                AudioTrack track = audioTrack;
                if (track == null) {
                    // No track could be built; the next pass tries again.
                    continue;
                }

                // Speed is set before every start because a rebuilt or stopped track may have lost
                // it.
                if (track.getPlayState() != AudioTrack.PLAYSTATE_PLAYING) {
                    applyPlaybackSpeed(track, resolveHardwarePlaybackSpeed(playbackSpeed));
                    track.play();
                }

                byte[] data = audioQueue.poll(QUEUE_POLL_WAIT_MS, TimeUnit.MILLISECONDS);
                if (data == null) {
                    // All four must hold. Example: 32000 bytes written gives 16000 frames, so the
                    // session completes once the head reaches 16000 and at least 1200 ms have
                    // passed since the last write.
                    if (audioQueue.isEmpty() && TTsTrackManager.getInstance().canAutoFinishPlayback(seq)
                            && hasReachedPlaybackEndGracePeriod() && hasPlaybackFullyDrained()) {
                        String currentSeq = this.seq;
                        releaseAudioTrack();
                        writtenFramesInSession.set(0L);
                        lastAudioWriteAtMs.set(0L);
                        TTsTrackManager.getInstance().notifyPlaybackCompleted(currentSeq);
                        notifyPlayEndIfNeeded();
                    }
                    continue;
                }

                lastPlayRequestAtMs.set(SystemClock.elapsedRealtime()); // 有数据时更新请求时间
                notifyPlayStartIfNeeded();
                AudioTrack current = audioTrack;
                // A missing track is rebuilt inside writeToAudioTrack; a track in any other state
                // is skipped and the chunk discarded.
                if (current == null || current.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
                    byte[] playableData = data;
                    // An exact comparison; speeds within the epsilon pass through
                    // applySoftwareSpeedIfNeeded unchanged.
                    if (playbackSpeed != DEFAULT_PLAYBACK_SPEED) {
                        playableData = applySoftwareSpeedIfNeeded(data, playbackSpeed);
                    }

                    int wrote = writeToAudioTrack(playableData);
                    if (wrote > 0) {
                        // Divides by 2 because each mono 16-bit frame is two bytes.
                        writtenFramesInSession.addAndGet(wrote / 2L);
                        lastAudioWriteAtMs.set(SystemClock.elapsedRealtime());
                    }
                    if (wrote < playableData.length) {
                        LogUtils.w(TAG, "Short write, expected=" + playableData.length + ", actual=" + wrote + ", seq=" + this.seq);
                    }
                    // 播放一段数据后回调一次 onDoing
                    postToMain(() -> {
                        if (playListener != null) {
                            playListener.onDoing();
                        }
                    });
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            } catch (Exception e) {
                releaseAudioTrack();
                try {
                    Thread.sleep(50L);
                } catch (InterruptedException ie) {
                    Thread.currentThread().interrupt();
                    break;
                }
            }
        }
        releaseAudioTrack();
        notifyPlayEndIfNeeded();
    }

    /**
     * Only the call that moves the flag from false to true posts onStart.
     */
    private void notifyPlayStartIfNeeded() {
        if (!playCallbackStarted.compareAndSet(false, true)) {
            return;
        }

        postToMain(() -> {
            OnPlayListener listener = playListener;
            if (listener != null) {
                listener.onStart(seq);
            }
        });
    }

    /**
     * Skips onEnd when onStart never fired; clearing shouldPlay puts the loop back to idling.
     */
    private void notifyPlayEndIfNeeded() {
        if (!playCallbackStarted.compareAndSet(true, false)) {
            return;
        }
        shouldPlay.set(false);
        postToMain(() -> {
            OnPlayListener listener = playListener;
            if (listener != null) {
                listener.onEnd(seq);
            }
        });
    }

    /**
     * Called from the play thread and from writeToAudioTrack; the lock is the one the setters
     * hold, so a setter cannot release the track in the middle of its setup.
     */
    private void ensureAudioTrackInitialized() {
        if (audioTrack != null) {
            return;
        }

        synchronized (this) {
            if (audioTrack != null) {
                return;
            }

            audioTrack = createAudioTrack();
            applyPreferredOutputDevice(audioTrack);
            applyPlaybackSpeed(audioTrack, resolveHardwarePlaybackSpeed(playbackSpeed));
            LogUtils.d(TAG, "createAudioTrack preferCommunicationPlayback=" + preferCommunicationPlayback
                    + ", preferBuiltinSpeakerOutput=" + preferBuiltinSpeakerOutput
                    + ", playState=" + audioTrack.getPlayState());
        }
    }

    /**
     * Communication mode builds a voice-communication, speech track; otherwise a media, music
     * track.
     */
    private AudioTrack createAudioTrack() {
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(preferCommunicationPlayback
                        ? AudioAttributes.USAGE_VOICE_COMMUNICATION
                        : AudioAttributes.USAGE_MEDIA)
                .setContentType(preferCommunicationPlayback
                        ? AudioAttributes.CONTENT_TYPE_SPEECH
                        : AudioAttributes.CONTENT_TYPE_MUSIC)
                .build();

        AudioFormat audioFormat = new AudioFormat.Builder()
                .setSampleRate(SAMPLE_RATE)
                .setEncoding(AUDIO_FORMAT)
                .setChannelMask(CHANNEL_CONFIG)
                .build();

        return new AudioTrack.Builder()
                .setAudioAttributes(audioAttributes)
                .setAudioFormat(audioFormat)
                .setBufferSizeInBytes(bufferSizeInBytes)
                .setTransferMode(MODE)
                .build();
    }

    /**
     * A null target clears any preferred device and returns routing to the system default.
     * Failures are only logged.
     */
    private void applyPreferredOutputDevice(AudioTrack track) {
        if (track == null) {
            return;
        }

        try {
            AudioDeviceInfo targetDevice = preferBuiltinSpeakerOutput ? findBuiltinSpeakerOutputDevice() : null;
            boolean applied = track.setPreferredDevice(targetDevice);
            LogUtils.d(TAG, "applyPreferredOutputDevice preferBuiltinSpeakerOutput="
                    + preferBuiltinSpeakerOutput
                    + ", target=" + describeDevice(targetDevice)
                    + ", result=" + applied);
        } catch (Exception e) {
            LogUtils.e(TAG, "applyPreferredOutputDevice failed: " + e.getMessage());
        }
    }

    /**
     * Returns the first built-in speaker among the output devices, or null when none is found or
     * the lookup fails.
     */
    private AudioDeviceInfo findBuiltinSpeakerOutputDevice() {
        AudioManager audioManager = getAudioManager();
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
            LogUtils.e(TAG, "findBuiltinSpeakerOutputDevice failed: " + e.getMessage());
        }

        return null;
    }

    private AudioManager getAudioManager() {
        try {
            return (AudioManager) Utils.getApp().getSystemService(Context.AUDIO_SERVICE);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Used only for logging; shows "default" for no device and drops the product name if reading
     * it throws.
     */
    private String describeDevice(AudioDeviceInfo device) {
        if (device == null) {
            return "default";
        }

        try {
            return device.getType() + "/" + device.getProductName();
        } catch (Exception e) {
            return String.valueOf(device.getType());
        }
    }

    /**
     * True when nothing was written, no track exists, or the head has reached the written frame
     * count.
     */
    private boolean hasPlaybackFullyDrained() {
        long writtenFrames = writtenFramesInSession.get();
        if (writtenFrames <= 0L) {
            return true;
        }

        AudioTrack track = audioTrack;
        if (track == null) {
            return true;
        }

        return getPlaybackHeadPositionFrames() >= writtenFrames;
    }

    private boolean hasReachedPlaybackEndGracePeriod() {
        long lastWriteAtMs = lastAudioWriteAtMs.get();
        if (lastWriteAtMs <= 0L) {
            return true;
        }
        return (SystemClock.elapsedRealtime() - lastWriteAtMs) >= PLAYBACK_END_GRACE_MS;
    }

    /**
     * Writes until the whole chunk is in or shouldPlay goes false, and returns the bytes written.
     * A non-positive result counts as a failure; the first two failures rebuild and restart the
     * track, and the third ends the chunk early. Any success resets the failure count.
     */
    private int writeToAudioTrack(byte[] data) {
        if (data == null || data.length == 0) {
            return 0;
        }

        int offset = 0;
        int retry = 0;
        while (offset < data.length && shouldPlay.get()) {
            AudioTrack track = audioTrack;
            if (track == null) {
                ensureAudioTrackInitialized();
                track = audioTrack;
                if (track == null) {
                    break;
                }
                if (track.getPlayState() != AudioTrack.PLAYSTATE_PLAYING) {
                    applyPlaybackSpeed(track, resolveHardwarePlaybackSpeed(playbackSpeed));
                    track.play();
                }
            }

            // In stream mode this call blocks until the track accepts the bytes; a negative result
            // is an error code.
            int wrote = track.write(data, offset, data.length - offset);
            if (wrote > 0) {
                offset += wrote;
                retry = 0;
                continue;
            }

            retry++;
            if (retry >= WRITE_RETRY_MAX) {
                break;
            }

            releaseAudioTrack();
            // Bytes of this chunk already written went to the old track; the caller counts them
            // again, so they are taken off here.
            writtenFramesInSession.addAndGet(-(offset / 2L));
            ensureAudioTrackInitialized();
            if (audioTrack != null && audioTrack.getPlayState() != AudioTrack.PLAYSTATE_PLAYING) {
                applyPlaybackSpeed(audioTrack, resolveHardwarePlaybackSpeed(playbackSpeed));
                audioTrack.play();
            }
        }
        return offset;
    }

    private float resolveHardwarePlaybackSpeed(float speed) {
        return requiresSoftwareSpeed(speed) ? DEFAULT_PLAYBACK_SPEED : speed;
    }

    private float normalizePlaybackSpeed(float speed) {
        if (Float.isNaN(speed) || Float.isInfinite(speed)) {
            return DEFAULT_PLAYBACK_SPEED;
        }
        return Math.max(MIN_PLAYBACK_SPEED, Math.min(MAX_PLAYBACK_SPEED, speed));
    }

    private boolean requiresSoftwareSpeed(float speed) {
        return Math.abs(speed - DEFAULT_PLAYBACK_SPEED) > SPEED_EPSILON;
    }

    /**
     * Linear-interpolation resampling, so pitch moves with speed. Output length is round(n /
     * speed): 1600 samples at 1.25 give 1280. Output sample 3 reads source 3.75, mixing samples 3
     * and 4 with fraction 0.75. Chunks under two samples are returned unchanged.
     */
    private byte[] applySoftwareSpeedIfNeeded(byte[] data, float speed) {
        if (data == null || data.length < 4 || !requiresSoftwareSpeed(speed)) {
            return data;
        }

        int sourceSamples = data.length / 2;
        int targetSamples = Math.max(1, Math.round(sourceSamples / speed));
        byte[] result = new byte[targetSamples * 2];
        for (int i = 0; i < targetSamples; i++) {
            float sourceIndex = i * speed;
            int left = (int) sourceIndex;
            // Keeps both neighbours inside the chunk near its end.
            if (left >= sourceSamples - 1) {
                left = sourceSamples - 1;
            }
            int right = Math.min(left + 1, sourceSamples - 1);
            float fraction = sourceIndex - left;

            int leftSample = readPcm16Le(data, left);
            int rightSample = readPcm16Le(data, right);
            // The cast truncates toward zero.
            int mixedSample = (int) (leftSample + (rightSample - leftSample) * fraction);
            writePcm16Le(result, i, mixedSample);
        }
        return result;
    }

    /**
     * Little-endian: the low byte is masked to unsigned, and the cast to short restores the sign
     * of the 16-bit value.
     */
    private int readPcm16Le(byte[] data, int sampleIndex) {
        int byteIndex = sampleIndex * 2;
        int low = data[byteIndex] & 0xFF;
        int high = data[byteIndex + 1] << 8;
        return (short) (high | low);
    }

    private void writePcm16Le(byte[] data, int sampleIndex, int sample) {
        // Clamped so the two written bytes hold a valid 16-bit sample.
        int clamped = Math.max(Short.MIN_VALUE, Math.min(Short.MAX_VALUE, sample));
        int byteIndex = sampleIndex * 2;
        data[byteIndex] = (byte) (clamped & 0xFF);
        data[byteIndex + 1] = (byte) ((clamped >> 8) & 0xFF);
    }

    /**
     * Tries PlaybackParams with pitch held at 1.0; if that throws, changes the sample rate
     * instead, for example 1.0 gives 16000 Hz. The rate is at least 1, and a failure there is
     * ignored.
     */
    private void applyPlaybackSpeed(AudioTrack track, float speed) {
        if (track == null) {
            return;
        }
        try {
            PlaybackParams params = new PlaybackParams();
            params.setSpeed(speed);
            params.setPitch(1.0f);
            track.setPlaybackParams(params);
            return;
        } catch (Exception ignored) {
        }

        // Fall back to changing the sample rate when PlaybackParams is rejected
        int sampleRate = (int) (SAMPLE_RATE * speed);
        if (sampleRate < 1) {
            sampleRate = 1;
        }
        try {
            track.setPlaybackRate(sampleRate);
        } catch (Exception ignored) {
        }
    }

    private void releaseAudioTrack() {
        AudioTrack track = audioTrack;
        if (track != null) {
            try {
                // Stops only a playing track before releasing it.
                if (track.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
                    track.stop();
                }
                track.release();
            } catch (Exception ignored) {
            } finally {
                // Clears the reference even if stop or release throws, so the next use builds a
                // new track whose head starts at zero, as the written count now does.
                audioTrack = null;
                writtenFramesInSession.set(0L);
            }
        }
    }

    /**
     * Runs inline when already on the main thread, so callbacks from a main-thread stop or play
     * happen before those calls return.
     */
    private void postToMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    public interface OnPlayListener {
        void onStart(String s);

        void onDoing();

        void onEnd(String s);
    }
}

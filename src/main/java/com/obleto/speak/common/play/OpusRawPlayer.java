/*
 * Plays one local audio file at a time, either fixed-size raw Opus frames, 16-bit mono PCM at 16
 * kHz, or Ogg Opus, and reports events to a listener on the main thread. Public calls only change
 * flags under stateLock and notify. A single daemon playback thread reads those flags, opens the
 * session, decodes and writes PCM into a streaming AudioTrack, and handles seek, pause and
 * completion. Ogg input is handed to an ExoPlayer built on its own HandlerThread, with a second
 * thread posting progress from a wall-clock estimate. A generation counter, bumped on each new Ogg
 * session and on each close, makes stale Ogg tasks and callbacks do nothing.
 */
package com.obleto.speak.common.play;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.calnevel.rahasak.utils.OpusDecoder;
import com.obleto.core.utils.AppUtils;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public final class OpusRawPlayer {

    private static final String TAG = "OpusRawPlayer";
    /**
     * Every frame-path calculation assumes 16 kHz mono, so one millisecond is 16 samples.
     */
    public static final int SAMPLE_RATE = 16000;
    public static final int CHANNEL_COUNT = 1;
    /**
     * 320 samples at 16 kHz is one 20 ms frame, which matches FRAME_DURATION_MS.
     */
    public static final int FRAME_SAMPLES = 320;
    /**
     * Raw Opus input is read as back-to-back frames of exactly this many bytes, each decoding to
     * FRAME_SAMPLES samples.
     */
    public static final int FRAME_BYTES = 40;
    public static final long FRAME_DURATION_MS = 20L;
    /**
     * 640 bytes is 320 16-bit samples, so each PCM write also carries 20 ms of audio.
     */
    private static final int PCM_CHUNK_BYTES = 640;
    public static final int PCM_BYTES_PER_SAMPLE = 2;
    private static final long PROGRESS_INTERVAL_MS = 200;
    /**
     * Timeout for idle waits on the playback thread; it also sets how often end-of-input
     * completion is rechecked.
     */
    private static final long IDLE_WAIT_MS = 100;

    /**
     * Every callback runs on the main looper through post(); an exception thrown by a callback is
     * logged and does not reach the player.
     */
    public interface Listener {
        void onPrepared(long durationMs);
        void onProgress(long positionMs, long durationMs);
        void onStarted();
        void onPaused();
        void onCompletion();
        void onError(Exception e);
    }

    /**
     * Guards the command flags written by the public methods and is the monitor the playback
     * thread waits on.
     */
    private final Object stateLock = new Object();
    private final Handler callbackHandler = new Handler(Looper.getMainLooper());
    private final Thread playbackThread;

    private HandlerThread oggThread;
    private Handler oggHandler;

    private volatile Listener listener;
    private volatile ExoPlayer oggPlayer;
    private volatile AudioTrack audioTrack;
    private volatile RandomAccessFile input;

    private OpusDecoder decoder;

    /**
     * Commands set by callers and consumed by the playback loop; stop is handled before start
     * within one pass.
     */
    private volatile boolean startPending;
    private volatile boolean stopPending;
    private volatile boolean seekPending;
    /**
     * Written and read only on the playback thread, so it needs no volatile.
     */
    private boolean endOfInput;

    private volatile boolean playing;
    private volatile boolean released;
    private volatile boolean completionSent;
    private volatile boolean oggActive;
    private volatile boolean oggReady;
    private volatile boolean oggClockRunning;
    private volatile boolean oggProgressScheduled;
    private volatile long durationHintMs;
    /**
     * Bumped by prepareOgg and closeSession; Ogg tasks and listeners capture a value and stop
     * working once it no longer matches.
     */
    private volatile long oggGeneration;
    /**
     * -1 means no seek is waiting; otherwise a target in milliseconds, already clamped by seekTo.
     */
    private volatile long pendingSeekMs = -1L;
    private HandlerThread oggProgressThread;
    private Handler oggProgressHandler;

    private String pendingPath;
    private volatile AudioInputTypeDetector.InputType inputType;
    private volatile long totalSamples;
    private volatile long durationMs;
    private volatile long currentPositionMs;
    private long nextSample;
    /**
     * Sample index that the AudioTrack head position counts from; the frame-path position is this
     * plus the head position.
     */
    private volatile long audioBaseSample;
    private long lastProgressAt;
    private volatile long oggClockPositionMs;
    /**
     * Ogg position is estimated as oggClockPositionMs plus the time elapsed since this moment, but
     * only while oggClockRunning is true.
     */
    private volatile long oggClockStartedAtMs;

    /**
     * The playback thread starts at once and lives until release(); it is a daemon, so it does not
     * keep the process alive.
     */
    public OpusRawPlayer() {
        playbackThread = new Thread(this::playbackLoop, "OpusRawPlayer");
        playbackThread.setDaemon(true);
        playbackThread.start();
    }

    /**
     * Only records the request; the playback loop closes any current session and prepares this
     * path. playing is set so the new file starts as soon as it is prepared, and any waiting seek
     * is dropped so it cannot apply to the new file.
     */
    public void start(String filePath) {
        synchronized (stateLock) {
            if (released) {
                return;
            }
            pendingPath = filePath;
            startPending = true;
            stopPending = false;
            seekPending = false;
            pendingSeekMs = -1L;
            playing = true;
            stateLock.notifyAll();
        }
    }

    /**
     * On the frame path, the loop sees playing=false and pauses the AudioTrack. For Ogg, the pause
     * is also posted to the Ogg thread, because ExoPlayer is driven only there.
     */
    public void pause() {
        synchronized (stateLock) {
            if (released) {
                return;
            }
            playing = false;
            stateLock.notifyAll();
        }
        if (oggActive) {
            postOggPause();
        }
    }

    public void resume() {
        synchronized (stateLock) {
            if (released) {
                return;
            }
            playing = true;
            stateLock.notifyAll();
        }
        if (oggActive) {
            postOggPlay();
        }
    }

    /**
     * Clearing startPending drops a start that has not been picked up yet, so a quick
     * start-then-stop leaves nothing playing.
     */
    public void stop() {
        synchronized (stateLock) {
            if (released) {
                return;
            }
            playing = false;
            stopPending = true;
            startPending = false;
            seekPending = false;
            pendingSeekMs = -1L;
            stateLock.notifyAll();
        }
    }

    /**
     * Ignored until a session exists. The target is clamped to [0, duration] when the duration is
     * known: seekTo(-5) becomes 0, and seekTo(90000) on a 60000 ms file becomes 60000. The
     * playback loop does not process seeks for Ogg; the Ogg task, or the player-creation task if
     * the player does not exist yet, consumes pendingSeekMs instead.
     */
    public void seekTo(long positionMs) {
        synchronized (stateLock) {
            boolean noContent = inputType == null && !oggActive;
            if (released || noContent) {
                return;
            }
            long target = Math.max(0L, positionMs);
            pendingSeekMs = durationMs > 0L ? Math.min(target, durationMs) : target;
            seekPending = true;
            completionSent = false;
            stateLock.notifyAll();
        }
        if (oggActive) {
            postOggSeek();
        }
    }

    public long getDurationMs() {
        return durationMs;
    }

    /**
     * A hint can only raise durationMs. For Ogg, prepareOgg starts from the hint and
     * resolveDuration later takes the larger of the hint and the player's value.
     */
    public void setDurationHint(long durationMsHint) {
        durationHintMs = Math.max(0L, durationMsHint);
        if (durationHintMs > durationMs) {
            durationMs = durationHintMs;
        }
    }

    /**
     * Ogg returns the value cached by the Ogg tasks, because ExoPlayer cannot be queried from this
     * thread.
     */
    public long getCurrentPositionMs() {
        if (oggActive) {
            return clampPosition(currentPositionMs, durationMs);
        }
        // Frame path: base plus the head position, both in samples. A base of 16000 and a head of
        // 8000 give 1000 + 500 = 1500 ms. The mask reads the head as an unsigned 32-bit count.
        long positionMs = (audioBaseSample * 1000L) / SAMPLE_RATE;
        AudioTrack track = audioTrack;
        if (track != null) {
            try {
                positionMs += ((track.getPlaybackHeadPosition() & 0xffffffffL) * 1000L) / SAMPLE_RATE;
            } catch (RuntimeException e) {
                // AudioTrack can be released by another stop/release request.
            }
        }
        return clampPosition(positionMs, durationMs);
    }

    public boolean isPlaying() {
        if (oggActive) {
            ExoPlayer player = oggPlayer;
            // For Ogg, playing means both requested by the caller and actually running in
            // ExoPlayer, as last recorded on the Ogg thread.
            return playing && player != null && oggClockRunning;
        }
        return playing;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Interrupting breaks the loop out of a wait, a sleep or a blocking write. The loop's finally
     * block then closes the session and quits both Ogg threads.
     */
    public void release() {
        synchronized (stateLock) {
            if (released) {
                return;
            }
            released = true;
            playing = false;
            stateLock.notifyAll();
        }
        playbackThread.interrupt();
    }

    /**
     * Frame-path errors inside the inner try end only the current session and report onError, and
     * the loop keeps running for later commands. InterruptedException is rethrown so that release
     * ends the loop.
     */
    private void playbackLoop() {
        try {
            while (!released) {
                if (stopPending) {
                    stopPending = false;
                    closeSession(true);
                }

                if (startPending) {
                    String path = pendingPath;
                    startPending = false;
                    // Any previous session, frame-path or Ogg, is torn down before the new file is
                    // opened.
                    closeSession(true);
                    prepare(path);
                }

                // The playback thread has no per-frame work during an Ogg session; ExoPlayer does
                // the playback on its own thread.
                if (oggActive) {
                    waitForCommand();
                    continue;
                }

                if (input == null) {
                    waitForCommand();
                    continue;
                }

                try {
                    // The seek runs before the pause check, so a seek made while paused still
                    // moves the position and flushes the track.
                    if (seekPending) {
                        long targetMs = pendingSeekMs;
                        seekPending = false;
                        pendingSeekMs = -1L;
                        resetAtPosition(targetMs);
                    }

                    if (!playing) {
                        pauseTrack();
                        waitForCommand();
                        continue;
                    }

                    ensureTrackPlaying();
                    // Each pass writes about 20 ms. Once all input is written, the loop forces a
                    // progress update and then keeps polling the head position until the queued
                    // audio has played.
                    if (!endOfInput) {
                        decodeAndWriteNextChunk();
                    } else {
                        postProgressIfNeeded(true);
                        maybeComplete();
                        waitForCommand();
                    }
                    postProgressIfNeeded(false);
                } catch (InterruptedException e) {
                    throw e;
                } catch (Throwable e) {
                    Log.e(TAG, "Audio frame playback failed", e);
                    closeSession(true);
                    playing = false;
                    postError(e instanceof Exception ? (Exception) e : new RuntimeException(e));
                }
            }
        } catch (InterruptedException e) {
            // Restores the interrupt flag that was cleared when InterruptedException was thrown.
            Thread.currentThread().interrupt();
        } catch (Throwable e) {
            Log.e(TAG, "Playback failed", e);
            postError(e instanceof Exception ? (Exception) e : new RuntimeException(e));
            playing = false;
        } finally {
            // false keeps the last duration and position values readable after the thread ends.
            closeSession(false);
            releaseOggThread();
            releaseOggProgressThread();
        }
    }

    /**
     * The condition is rechecked under the lock that commands are set under, so a notify that
     * arrives before the wait cannot be missed. The wait is timed, so completion polling continues
     * even without a notify.
     */
    private void waitForCommand() throws InterruptedException {
        synchronized (stateLock) {
            // Waits only when there is no pending command and no data to write: no input, paused,
            // input finished, or Ogg active.
            if (!released && !startPending && !stopPending && !seekPending
                    && (input == null || !playing || endOfInput || oggActive)) {
                stateLock.wait(IDLE_WAIT_MS);
            }
        }
    }

    /**
     * Validates the file, detects its type and hands Ogg to prepareOgg. Any other type that is not
     * raw Opus is read as PCM. Any failure closes the partial session, clears playing and reports
     * onError.
     */
    private void prepare(String filePath) {
        try {
            if (filePath == null || filePath.length() == 0) {
                throw new IOException("Audio path is empty");
            }

            File file = new File(filePath);
            if (!file.isFile() || file.length() == 0L) {
                throw new IOException("Audio file does not exist or is empty");
            }

            AudioInputTypeDetector.InputType type = AudioInputTypeDetector.detect(file);
            Log.d(TAG, "Detected input type=" + type + ", path=" + file.getAbsolutePath());

            if (type == AudioInputTypeDetector.InputType.OGG_OPUS) {
                prepareOgg(file);
                return;
            }

            long length = file.length();
            if (type == AudioInputTypeDetector.InputType.RAW_OPUS
                    && length % FRAME_BYTES != 0L) {
                throw new IOException("Raw Opus file contains a truncated frame");
            }
            if (type == AudioInputTypeDetector.InputType.PCM
                    && length % PCM_BYTES_PER_SAMPLE != 0L) {
                throw new IOException("PCM file contains a truncated sample");
            }

            inputType = type;
            input = new RandomAccessFile(file, "r");
            // A 4000-byte raw Opus file is 100 frames × 320 = 32000 samples, and a 64000-byte PCM
            // file is also 32000 samples; both give 32000 × 1000 / 16000 = 2000 ms.
            totalSamples = type == AudioInputTypeDetector.InputType.RAW_OPUS
                    ? (length / FRAME_BYTES) * FRAME_SAMPLES
                    : length / PCM_BYTES_PER_SAMPLE;
            durationMs = (totalSamples * 1000L) / SAMPLE_RATE;
            currentPositionMs = 0L;
            nextSample = 0L;
            audioBaseSample = 0L;
            endOfInput = false;
            completionSent = false;

            if (type == AudioInputTypeDetector.InputType.RAW_OPUS) {
                createDecoder();
            }
            createAudioTrack();
            postPrepared(durationMs);
        } catch (Exception e) {
            closeSession(true);
            playing = false;
            postError(e);
        }
    }

    private void createDecoder() {
        decoder = new OpusDecoder();
        decoder.init(SAMPLE_RATE, CHANNEL_COUNT);
    }

    /**
     * The buffer is at least FRAME_BYTES × 64 = 2560 bytes, or the platform minimum if that is
     * larger. A track that fails to initialize is released before the error is thrown, so the
     * session holds no half-built track.
     */
    private void createAudioTrack() throws IOException {
        int bufferSize = AudioTrack.getMinBufferSize(
                SAMPLE_RATE,
                AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT);
        if (bufferSize <= 0) {
            throw new IOException("AudioTrack buffer size is invalid: " + bufferSize);
        }

        AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build();
        AudioFormat format = new AudioFormat.Builder()
                .setSampleRate(SAMPLE_RATE)
                .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                .build();
        audioTrack = new AudioTrack(
                attributes, format, Math.max(bufferSize, FRAME_BYTES * 64),
                AudioTrack.MODE_STREAM, AudioManager.AUDIO_SESSION_ID_GENERATE);
        if (audioTrack.getState() != AudioTrack.STATE_INITIALIZED) {
            releaseAudioTrack();
            throw new IOException("AudioTrack initialization failed");
        }
    }

    /**
     * Writes one unit of audio per call: one decoded Opus frame, or up to 640 bytes of PCM. With
     * 100 samples left, the last PCM chunk is 200 bytes. The file is repositioned from nextSample
     * each time, so reads follow any seek.
     */
    private void decodeAndWriteNextChunk() throws IOException, InterruptedException {
        if (nextSample >= totalSamples) {
            endOfInput = true;
            return;
        }

        if (inputType == AudioInputTypeDetector.InputType.RAW_OPUS) {
            decodeAndWriteRawOpusFrame();
        } else {
            int byteCount = (int) Math.min(PCM_CHUNK_BYTES, (totalSamples - nextSample) * PCM_BYTES_PER_SAMPLE);
            byte[] pcm = new byte[byteCount];
            input.seek(nextSample * PCM_BYTES_PER_SAMPLE);
            input.readFully(pcm);
            writePcm(pcm);
            nextSample += byteCount / PCM_BYTES_PER_SAMPLE;
        }

        if (nextSample >= totalSamples) {
            endOfInput = true;
        }
    }

    private void decodeAndWriteRawOpusFrame() throws IOException, InterruptedException {
        byte[] encoded = new byte[FRAME_BYTES];
        byte[] pcm = new byte[FRAME_SAMPLES * PCM_BYTES_PER_SAMPLE];
        // The byte offset comes from the frame index: nextSample 640 is frame 2, at byte 80.
        input.seek((nextSample / FRAME_SAMPLES) * FRAME_BYTES);
        input.readFully(encoded);
        int decodedSamples = decoder.decode(encoded, pcm, FRAME_SAMPLES);
        // Only a negative decoder result counts as a failure.
        if (decodedSamples < 0) {
            throw new IOException("Raw Opus decode failed: " + decodedSamples);
        }

        writePcm(pcm);
        nextSample += FRAME_SAMPLES;
    }

    /**
     * Loops until every byte is accepted. A write of zero bytes is retried after 5 ms. release()
     * stops the loop early, leaving the rest unwritten.
     */
    private void writePcm(byte[] pcm) throws IOException, InterruptedException {
        int offset = 0;
        while (offset < pcm.length && !released) {
            int written = audioTrack.write(pcm, offset, pcm.length - offset, AudioTrack.WRITE_BLOCKING);
            if (written < 0) {
                throw new IOException("AudioTrack write failed: " + written);
            }
            if (written == 0) {
                Thread.sleep(5L);
                continue;
            }
            offset += written;
        }
    }

    /**
     * Raw Opus targets snap down to a 20 ms frame boundary: 1234 ms gives frame 61, which is
     * sample 19520 or 1220 ms. PCM keeps sample precision: 1234 ms gives sample 19744. The track
     * is paused and flushed to drop queued audio, and the base is reset to the target so reported
     * positions start there. The track stays paused until ensureTrackPlaying runs again.
     */
    private void resetAtPosition(long positionMs) {
        if (input == null || inputType == null) {
            return;
        }

        long clampedMs = Math.max(0L, Math.min(positionMs, durationMs));
        long seekSample = inputType == AudioInputTypeDetector.InputType.RAW_OPUS
                ? (clampedMs / FRAME_DURATION_MS) * FRAME_SAMPLES
                : (clampedMs * SAMPLE_RATE) / 1000L;
        seekSample = Math.min(totalSamples, seekSample);

        try {
            // A fresh decoder is created so decoding starts from a new state at the target frame.
            if (inputType == AudioInputTypeDetector.InputType.RAW_OPUS) {
                if (decoder != null) {
                    decoder.close();
                }
                createDecoder();
            }
            input.seek(inputType == AudioInputTypeDetector.InputType.RAW_OPUS
                    ? (seekSample / FRAME_SAMPLES) * FRAME_BYTES
                    : seekSample * PCM_BYTES_PER_SAMPLE);

            if (audioTrack != null) {
                audioTrack.pause();
                audioTrack.flush();
            }
            audioBaseSample = seekSample;
            nextSample = seekSample;
            currentPositionMs = (seekSample * 1000L) / SAMPLE_RATE;
            endOfInput = seekSample >= totalSamples;
            // Zeroing the timestamp lets the forced update below, and the next regular check, go
            // out at once.
            lastProgressAt = 0L;
            postProgressIfNeeded(true);
        } catch (Exception e) {
            playing = false;
            postError(e);
        }
    }

    /**
     * Posts onStarted each time the track goes from stopped or paused to playing, including after
     * a resume or a seek.
     */
    private void ensureTrackPlaying() {
        AudioTrack track = audioTrack;
        if (track != null && track.getPlayState() != AudioTrack.PLAYSTATE_PLAYING) {
            track.play();
            postStarted();
        }
    }

    private void pauseTrack() {
        AudioTrack track = audioTrack;
        if (track != null && track.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
            track.pause();
            postPaused();
        }
    }

    /**
     * Completes once the head has played every sample from the base to the end. With 32000 total
     * samples and a seek to 1 s (base 16000), completion comes when the head reaches 16000.
     * completionSent makes this happen only once per session, unless a later seek clears it.
     */
    private void maybeComplete() {
        if (!endOfInput || completionSent || !playing || audioTrack == null) {
            return;
        }
        long remainingSamples = totalSamples - audioBaseSample;
        long headSamples = audioTrack.getPlaybackHeadPosition() & 0xffffffffL;
        if (headSamples >= remainingSamples) {
            completionSent = true;
            playing = false;
            currentPositionMs = durationMs;
            postProgress(true);
            postCompletion();
        }
    }

    /**
     * Limits regular updates to one per 200 ms on the system uptime clock; force skips that limit.
     */
    private void postProgressIfNeeded(boolean force) {
        long now = SystemClock.elapsedRealtime();
        if (force || now - lastProgressAt >= PROGRESS_INTERVAL_MS) {
            lastProgressAt = now;
            postProgress(false);
        }
    }

    /**
     * Caches the reported position in currentPositionMs. A completed report uses the exact
     * duration rather than the head estimate.
     */
    private void postProgress(boolean completed) {
        long positionMs = completed ? durationMs : getCurrentPositionMs();
        currentPositionMs = positionMs;
        long totalDurationMs = durationMs;
        post(l -> l.onProgress(positionMs, totalDurationMs));
    }

    /**
     * Runs on the playback thread. It resets the Ogg state, takes a new generation and posts
     * player creation to the Ogg thread, because ExoPlayer is built with that thread's looper. The
     * creation task does nothing if the session was closed or replaced before it runs. A seek or
     * play request made before creation is applied there.
     */
    private void prepareOgg(File file) throws IOException {
        oggActive = true;
        oggReady = false;
        completionSent = false;
        oggProgressScheduled = false;
        oggClockPositionMs = 0L;
        oggClockStartedAtMs = SystemClock.elapsedRealtime();
        oggClockRunning = false;
        durationMs = durationHintMs;
        currentPositionMs = 0L;
        long generation = ++oggGeneration;
        ensureOggThread();
        ensureOggProgressThread();

        oggHandler.post(() -> {
            if (released || !isCurrentOgg(generation)) {
                return;
            }
            try {
                ExoPlayer player = new ExoPlayer.Builder(AppUtils.getCurApplication())
                        .setLooper(oggThread.getLooper())
                        .build();
                oggPlayer = player;
                player.addListener(new OggListener(generation));
                player.setMediaItem(MediaItem.fromUri(file.toURI().toString()));
                player.prepare();

                if (pendingSeekMs >= 0L) {
                    player.seekTo(pendingSeekMs);
                    pendingSeekMs = -1L;
                    seekPending = false;
                }
                if (playing) {
                    player.play();
                }
            } catch (Throwable e) {
                // The partly built player is released even if the session is stale. Only a current
                // session reports the error and ends Ogg mode.
                ExoPlayer fallbackPlayer = oggPlayer;
                oggPlayer = null;
                if (fallbackPlayer != null) {
                    try {
                        fallbackPlayer.release();
                    } catch (RuntimeException ignored) {
                        // Release is best-effort during creation failure.
                    }
                }
                if (isCurrentOgg(generation)) {
                    oggActive = false;
                    playing = false;
                    postError(e instanceof Exception ? (Exception) e : new RuntimeException(e));
                }
            }
        });
    }

    /**
     * Both Ogg threads are created on first use, reused by later sessions, and quit only when the
     * playback loop exits.
     */
    private void ensureOggThread() {
        if (oggThread != null) {
            return;
        }
        oggThread = new HandlerThread("OpusRawPlayer-Ogg");
        oggThread.start();
        oggHandler = new Handler(oggThread.getLooper());
    }

    private void ensureOggProgressThread() {
        if (oggProgressThread != null) {
            return;
        }
        oggProgressThread = new HandlerThread("OpusRawPlayer-OggProgress");
        oggProgressThread.start();
        oggProgressHandler = new Handler(oggProgressThread.getLooper());
    }

    private boolean isCurrentOgg(long generation) {
        return oggActive && oggGeneration == generation && !released;
    }

    /**
     * Freezes the clock at the player's position before pausing, so progress estimates stop
     * advancing.
     */
    private void postOggPause() {
        postOggCommand(player -> {
            updateOggClock(player.getCurrentPosition(), false);
            currentPositionMs = clampPosition(oggClockPositionMs, durationMs);
            player.pause();
            postProgress(false);
        });
    }

    private void postOggPlay() {
        postOggCommand(Player::play);
    }

    /**
     * pendingSeekMs is read when the task runs, so several quick seeks all move to the latest
     * target, and the tasks that follow find -1 and only clear the flags. The clock keeps running
     * only if the caller wants playback and the player is playing.
     */
    private void postOggSeek() {
        postOggCommand(player -> {
            long targetMs = pendingSeekMs;
            if (targetMs >= 0L) {
                player.seekTo(targetMs);
                updateOggClock(targetMs, playing && player.isPlaying());
                currentPositionMs = targetMs;
                postProgress(false);
            }
            pendingSeekMs = -1L;
            seekPending = false;
        });
    }

    private interface OggCommand {
        void apply(ExoPlayer player);
    }

    /**
     * Commands are dropped when no player exists yet or the session is closed. The creation task
     * picks up the waiting seek and play state in that case.
     */
    private void postOggCommand(OggCommand command) {
        Handler handler = oggHandler;
        if (handler == null) {
            return;
        }
        handler.post(() -> {
            ExoPlayer player = oggPlayer;
            if (player != null && oggActive && !released) {
                command.apply(player);
            }
        });
    }

    /**
     * At most one tick is pending, because of oggProgressScheduled. Each tick reschedules itself
     * until the generation changes, the player is gone or completion has been sent. The position
     * comes from the wall-clock estimate, not from ExoPlayer.
     */
    private void scheduleOggProgress(long generation) {
        Handler handler = oggProgressHandler;
        if (handler == null || oggProgressScheduled) {
            return;
        }
        oggProgressScheduled = true;
        handler.postDelayed(() -> {
            oggProgressScheduled = false;
            ExoPlayer player = oggPlayer;
            if (!isCurrentOgg(generation) || player == null || completionSent) {
                return;
            }
            currentPositionMs = clampPosition(getOggClockPosition(), durationMs);
            postProgress(false);
            scheduleOggProgress(generation);
        }, PROGRESS_INTERVAL_MS);
    }

    private void postPrepared(long durationMs) {
        post(l -> l.onPrepared(durationMs));
    }

    private void postStarted() {
        post(Listener::onStarted);
    }

    private void postPaused() {
        post(Listener::onPaused);
    }

    private void postCompletion() {
        post(Listener::onCompletion);
    }

    private void postError(final Exception error) {
        post(l -> l.onError(error));
    }

    private interface ListenerCall {
        void call(Listener listener);
    }

    /**
     * The listener is read when the task runs, so it gets any events posted before setListener
     * replaced it. With no listener set, the event is dropped.
     */
    private void post(ListenerCall call) {
        callbackHandler.post(() -> {
            Listener current = listener;
            if (current != null) {
                try {
                    call.call(current);
                } catch (Throwable e) {
                    Log.e(TAG, "Listener callback failed", e);
                }
            }
        });
    }

    /**
     * Bumping the generation stops pending Ogg ticks, commands and callbacks from the old session.
     * The player is released by a task posted to the Ogg thread, so it runs after any creation
     * task already queued there.
     */
    private void closeSession(boolean resetDuration) {
        inputType = null;
        oggActive = false;
        oggReady = false;
        oggProgressScheduled = false;
        oggClockRunning = false;
        oggGeneration++;

        Handler handler = oggHandler;
        if (handler != null) {
            // ExoPlayer must be stopped and released on the looper it was built with, which is the
            // Ogg thread. The player is read there, after any creation task posted before it.
            handler.post(() -> {
                ExoPlayer player = oggPlayer;
                oggPlayer = null;
                if (player == null) {
                    return;
                }
                try {
                    player.stop();
                } catch (RuntimeException ignored) {
                    // Still release to avoid leaking resources.
                }
                player.release();
            });
        }

        if (decoder != null) {
            try {
                decoder.close();
            } catch (Throwable ignored) {
            }
            decoder = null;
        }
        if (input != null) {
            try {
                input.close();
            } catch (IOException ignored) {
            }
            input = null;
        }
        releaseAudioTrack();

        if (resetDuration) {
            totalSamples = 0L;
            nextSample = 0L;
            audioBaseSample = 0L;
            durationMs = 0L;
            currentPositionMs = 0L;
            endOfInput = false;
            completionSent = false;
        }
    }

    /**
     * quitSafely lets tasks already queued, such as the player release posted by closeSession, run
     * before the looper stops.
     */
    private void releaseOggThread() {
        HandlerThread thread = oggThread;
        oggThread = null;
        oggHandler = null;
        if (thread != null) {
            thread.quitSafely();
        }
    }

    private void releaseOggProgressThread() {
        HandlerThread thread = oggProgressThread;
        oggProgressThread = null;
        oggProgressHandler = null;
        if (thread != null) {
            thread.quitSafely();
        }
    }

    private void updateOggClock(long positionMs, boolean running) {
        oggClockPositionMs = clampPosition(positionMs, durationMs);
        oggClockStartedAtMs = SystemClock.elapsedRealtime();
        oggClockRunning = running;
    }

    /**
     * A clock set to 5000 ms while running, 300 ms ago, reads 5300 ms. The caller clamps the
     * result to the duration.
     */
    private long getOggClockPosition() {
        long positionMs = oggClockPositionMs;
        if (oggClockRunning) {
            long elapsedMs = SystemClock.elapsedRealtime() - oggClockStartedAtMs;
            if (elapsedMs > 0L) {
                positionMs += elapsedMs;
            }
        }
        return positionMs;
    }

    private void releaseAudioTrack() {
        AudioTrack track = audioTrack;
        audioTrack = null;
        if (track != null) {
            try {
                track.stop();
            } catch (RuntimeException ignored) {
            }
            try {
                track.release();
            } catch (RuntimeException ignored) {
            }
        }
    }

    /**
     * A duration of 0 means unknown, so only the lower bound is applied.
     */
    private static long clampPosition(long positionMs, long durationMs) {
        long safePositionMs = Math.max(0L, positionMs);
        if (durationMs > 0L) {
            return Math.min(safePositionMs, durationMs);
        }
        return safePositionMs;
    }

    /**
     * ExoPlayer reports an unknown duration as a negative value. With no hint, an unknown duration
     * resolves to 0, and a larger hint overrides a shorter player value.
     */
    static long resolveDuration(long playerDurationMs, long durationHintMs) {
        return Math.max(0L, Math.max(playerDurationMs, durationHintMs));
    }

    /**
     * Bound to one Ogg generation, and ignores events once that session is closed or replaced.
     */
    private final class OggListener implements Player.Listener {
        private final long generation;

        OggListener(long generation) {
            this.generation = generation;
        }

        @Override
        public void onPlaybackStateChanged(int playbackState) {
            if (!isCurrentOgg(generation)) {
                return;
            }
            // READY can come again after a seek or buffering. Each time, the duration and clock
            // are refreshed and onPrepared is posted again, while the scheduling flag prevents a
            // second progress loop.
            if (playbackState == Player.STATE_READY) {
                oggReady = true;
                long playerDuration = oggPlayer == null ? 0L : oggPlayer.getDuration();
                durationMs = resolveDuration(playerDuration, durationHintMs);
                ExoPlayer player = oggPlayer;
                if (player != null) {
                    updateOggClock(player.getCurrentPosition(), player.isPlaying());
                }
                postPrepared(durationMs);
                scheduleOggProgress(generation);
            } else if (playbackState == Player.STATE_ENDED && !completionSent) {
                completionSent = true;
                playing = false;
                updateOggClock(durationMs, false);
                currentPositionMs = durationMs;
                postProgress(true);
                postCompletion();
            }
        }

        @Override
        public void onIsPlayingChanged(boolean isPlaying) {
            if (!isCurrentOgg(generation)) {
                return;
            }
            if (isPlaying) {
                ExoPlayer player = oggPlayer;
                if (player != null) {
                    updateOggClock(player.getCurrentPosition(), true);
                }
                postStarted();
            } else if (oggReady && !completionSent && !playing) {
                ExoPlayer player = oggPlayer;
                if (player != null) {
                    updateOggClock(player.getCurrentPosition(), false);
                }
                postPaused();
            }
        }

        /**
         * Ends Ogg mode without releasing the player. The next start or stop releases it through
         * closeSession.
         */
        @Override
        public void onPlayerError(PlaybackException error) {
            if (!isCurrentOgg(generation)) {
                return;
            }
            oggActive = false;
            playing = false;
            postError(error);
        }
    }
}

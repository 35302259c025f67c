/*
 * Captures microphone PCM through one shared AudioRecord and, when the record configuration asks
 * for it, puts the phone into communication mode and steers playback between the built-in speaker
 * and the earpiece while recording. Public calls such as start, stop, applyRecordConfig and the
 * speaker switches only update state under the object lock and post work to one audio-priority
 * HandlerThread, where setup, teardown and every route change run in order. A separate worker
 * thread reads the record and hands each block to the callback. Session state moves IDLE,
 * STARTING, ACTIVE, STOPPING and back to IDLE, and the setup and worker steps recheck it because
 * stop or release can land mid-setup. Record configuration must be applied while no session is
 * live and normally reverts to defaults when a session ends; start, stop, source and error notices
 * reach the callback on the main thread, while audio data arrives on the worker thread.
 */
package com.telnevan.trans.audio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioDeviceInfo;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.media.audiofx.AcousticEchoCanceler;
import android.media.audiofx.AutomaticGainControl;
import android.media.audiofx.NoiseSuppressor;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;
import android.util.Log;

import com.telnevan.trans.online.TransConfig;

import java.util.Arrays;

/**
 * Obtained only through getInstance; after release the stored instance is cleared, so the next
 * getInstance builds a fresh manager with its own thread and watchers.
 */
public class AudioRecorderManager {

    private static final String TAG = "AudioRecorderManager";

    /**
     * With a limit of 5, one reapply chain makes at most six delayed attempts, indexes 0 to 5,
     * spaced 160 ms apart, so it gives up after roughly 960 ms.
     */
    private static final int ROUTE_RETRY_LIMIT = 5;
    private static final long ROUTE_RETRY_DELAY_MS = 160L;

    /**
     * 是否启用 FrameAssembler 合帧；当前关闭，录音数据直接回调。
     */
    private static final boolean FRAME_ASSEMBLER_ENABLED = false;

    /**
     * 回调帧长度：20ms 16kHz 单声道 16bit PCM。
     */
    private static final int CALLBACK_FRAME_BYTES = 640;

    private final Context context;
    private final AudioManager audioManager;

    /**
     * Setup, teardown and routing all run on this thread's looper, so they execute one at a time
     * in posting order and never overlap each other.
     */
    private final HandlerThread recorderThread;
    private final Handler recorderHandler;

    /**
     * Written on the recorder thread and read by the worker loop and getDiagnostics, hence
     * volatile; null whenever no record is held.
     */
    private volatile AudioRecord audioRecord;
    /**
     * Every delivery and notice reads this field once into a local, so replacing it mid-delivery
     * does not affect the call already in flight.
     */
    private AudioDataCallback callback;
    /**
     * The worker created by startInternal; waitRecordingThread clears it before joining.
     */
    private volatile Thread recordingThread;

    private volatile int sampleRate = 16000;
    private volatile int channelCount = 1;
    private volatile int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
    /**
     * Recomputed by createConfiguredAudioRecord for each session and used there as the record's
     * buffer size and by the worker as its read buffer length.
     */
    private int bufferSizeBytes = CALLBACK_FRAME_BYTES;

    /**
     * STARTING and ACTIVE both count as a live session for isSessionActive; the worker loop and
     * route code stop acting as soon as it leaves those two states.
     */
    private volatile SessionState state = SessionState.IDLE;
    /**
     * Set once by release and never cleared; after that postToRecorderThread drops all work and
     * startInternal refuses to run.
     */
    private volatile boolean released;
    /**
     * A start requested during STOPPING; consumed either at the end of stopInternal or by
     * startIfPending.
     */
    private volatile boolean pendingStart;
    /**
     * True only between onStart being posted and teardown, so onStop is sent only for sessions
     * that actually announced a start.
     */
    private volatile boolean startNotified;

    /**
     * Target output route: true means built-in speaker, false means earpiece; only acted on while
     * a session is live.
     */
    private volatile boolean speakerEnabled = true;
    private volatile String lastRouteLog = "idle";
    private volatile String lastError = "";
    /**
     * Refreshed from each new AudioRecord and kept after release, so diagnostics show the last
     * session's id.
     */
    private volatile int audioSessionId = AudioManager.AUDIO_SESSION_ID_GENERATE;

    /**
     * Mode and speakerphone state read at session start; exitCommunicationMode restores them, and
     * switchToAuto reuses the speakerphone value as the speaker target.
     */
    private boolean previousSpeakerphoneOn;
    /**
     * Guards the restore in exitCommunicationMode so the audio mode is put back only when this
     * manager changed it.
     */
    private volatile boolean communicationModeEntered;
    /**
     * Set as soon as the previous mode is read; exitCommunicationMode does nothing until it is
     * true and clears it together with communicationModeEntered.
     */
    private volatile boolean audioStateCaptured;
    private int previousMode = AudioManager.MODE_NORMAL;

    /**
     * Per-session settings; replaced with the default by resetRecordConfig after each session, so
     * callers must reapply before every start.
     */
    private volatile SAtsRecordConfig recordConfig = SAtsRecordConfig.defaultConfig();

    private boolean routeWatchersRegistered;
    private AudioManager.OnCommunicationDeviceChangedListener communicationDeviceChangedListener;

    /**
     * Normal path is IDLE to STARTING in start, STARTING to ACTIVE in startInternal, then STOPPING
     * and back to IDLE during teardown.
     */
    private enum SessionState {IDLE, STARTING, ACTIVE, STOPPING}

    /**
     * Runs on the main thread; it only records the event and hands the route check to the recorder
     * thread so all routing stays on one thread.
     */
    private final BroadcastReceiver routeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (AudioManager.ACTION_HEADSET_PLUG.equals(action)
                    || AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(action)) {
                lastRouteLog = "route broadcast: " + action;
                postToRecorderThread(() -> {
                    // Starts a reapply chain only if a session is live and the current route
                    // differs from the target.
                    if (isSessionActive() && !isRouteMatched()) {
                        scheduleRouteReapply(0);
                    }
                });
            }
        }
    };

    /**
     * Volatile so the double-checked lock in getInstance publishes a fully constructed manager.
     */
    private static volatile AudioRecorderManager instance;

    /**
     * Starts the recorder thread and registers route watchers immediately, so both live for the
     * whole lifetime of the instance, not just during sessions.
     */
    private AudioRecorderManager(Context context) {
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.recorderThread = new HandlerThread("hzh-audio-recorder-manager", Process.THREAD_PRIORITY_AUDIO);
        this.recorderThread.start();
        this.recorderHandler = new Handler(recorderThread.getLooper());
        registerRouteWatchers();
    }

    /**
     * Double-checked locking; the application context is stored, not the caller's, so the
     * singleton does not hold on to a short-lived context.
     */
    public static AudioRecorderManager getInstance(Context context) {
        if (instance == null) {
            synchronized (AudioRecorderManager.class) {
                if (instance == null) {
                    instance = new AudioRecorderManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public void setCallback(AudioDataCallback callback) {
        this.callback = callback;
    }

    /**
     * Allowed while IDLE or STOPPING; a channel count below 1 is raised to 1, and the format is
     * fixed at 16-bit PCM because buffer sizing elsewhere assumes 2 bytes per sample.
     */
    public synchronized void applyTransConfig() {
        if (isSessionActive()) {
            Log.w(TAG, "applyTransConfig ignored while session active");
            return;
        }
        this.sampleRate = TransConfig.SAMPLE_RATE;
        this.channelCount = Math.max(1, TransConfig.CHANNELS);
        this.audioFormat = AudioFormat.ENCODING_PCM_16BIT;
    }

    /**
     * A null config falls back to the default; the speaker target is also overwritten from the
     * config, replacing any earlier setSpeakerEnabled call.
     */
    public synchronized void applyRecordConfig(SAtsRecordConfig config) {
        if (isSessionActive()) {
            Log.w(TAG, "applyRecordConfig ignored while session active");
            return;
        }
        this.recordConfig = config == null ? SAtsRecordConfig.defaultConfig() : config;
        this.speakerEnabled = this.recordConfig.speakerEnabled;
    }

    /**
     * Only moves the state and posts startInternal; the actual audio setup happens later on the
     * recorder thread, so returning from here does not mean recording has begun.
     */
    public synchronized void start() {
        if (released) {
            Log.w(TAG, "recorder manager released, start ignored");
            return;
        }

        // A start during STOPPING is queued, not dropped. stopInternal, or the posted
        // startIfPending check, picks it up once teardown reaches IDLE. A second stop() in this
        // window returns early and leaves the queued start in place.
        if (state == SessionState.STOPPING) {
            pendingStart = true;
            postToRecorderThread(this::startIfPending);
            return;
        }

        if (state == SessionState.ACTIVE || state == SessionState.STARTING) {
            Log.w(TAG, "recording already started, ignore");
            return;
        }

        // With no AudioManager the start is reported through onError and the state stays IDLE.
        if (audioManager == null) {
            notifyError("AudioManager is unavailable");
            return;
        }

        state = SessionState.STARTING;
        lastError = "";
        startNotified = false;
        // A normal start clears any stale queued start so it cannot fire a second session later.
        pendingStart = false;
        postToRecorderThread(this::startInternal);
    }

    /**
     * Runs on the recorder thread after the queued stop; if stopInternal already consumed the
     * request, pendingStart is false and nothing happens.
     */
    private synchronized void startIfPending() {
        if (pendingStart && state == SessionState.IDLE) {
            start();
        }
    }

    /**
     * Runs on the recorder thread. Order matters: capture the prior audio state, set routing,
     * build the record and effects, start recording, mark ACTIVE, start the worker, reapply
     * routing, then announce. Any exception lands in the catch, which tears down partial work and
     * reports onError.
     */
    private void startInternal() {
        if (released || state != SessionState.STARTING) {
            return;
        }

        try {
            // Captured before any change so teardown can restore the phone's mode and speakerphone
            // exactly as found.
            previousMode = audioManager.getMode();
            previousSpeakerphoneOn = audioManager.isSpeakerphoneOn();
            audioStateCaptured = true;

            if (recordConfig.enterCommunicationMode) {
                enterCommunicationMode();
                // Routing is applied while still STARTING, which counts as live, so the route is
                // set before capture begins.
                applyOutputRoute();
            } else {
                applyMediaOutputRoute();
            }

            audioRecord = createConfiguredAudioRecord();
            // Effects are bound to the new record's session id, so they must be attached after the
            // record exists.
            audioEffects = recordConfig.enableAudioEffects ? attachEffects(audioRecord) : null;

            // Drops any bytes left over from a previous session.
            frameAssembler.reset();

            // stop or release may have run on another thread while the record was being built; the
            // session is then torn down here instead of going live, and the stop posted later
            // finds nothing left and returns early.
            if (released || state != SessionState.STARTING) {
                stopInternal();
                return;
            }

            audioRecord.startRecording();
            // Some devices build a record that does not actually start; treating that as an
            // exception routes it through the failed-start cleanup.
            if (audioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
                throw new IllegalStateException("AudioRecord failed to enter recording state");
            }

            if (released || state != SessionState.STARTING) {
                stopInternal();
                return;
            }

            // Set before the worker starts because the worker loop runs only while the session is
            // live.
            state = SessionState.ACTIVE;

            recordingThread = new Thread(this::recordingLoop, "hzh-full-duplex-recorder");
            recordingThread.start();

            if (recordConfig.enterCommunicationMode) {
                // Routing is applied again once capture is running, and a reapply chain then keeps
                // checking until the route matches or the retries run out.
                applyOutputRoute();
                scheduleRouteReapply(0);
            } else {
                applyMediaOutputRoute();
            }

            notifySourceChanged(getCurrentSourceName());
            startNotified = true;
            notifyStart();

            Log.i(TAG, "recording started, " + getDiagnostics());
        } catch (Exception e) {
            // Overwritten moments later by notifyError with the formatted failure message.
            lastError = e.getMessage();
            cleanupAfterFailedStart();
            notifyError("录音启动失败: " + safeMessage(e));
        }
    }

    /**
     * Repeated stops are ignored; the actual teardown runs on the recorder thread.
     */
    public synchronized void stop() {
        if (state == SessionState.IDLE || state == SessionState.STOPPING) {
            return;
        }
        state = SessionState.STOPPING;
        postToRecorderThread(this::stopInternal);
    }

    /**
     * Runs on the recorder thread, either posted by stop or release, or called directly when
     * startInternal sees that a stop arrived mid-setup.
     */
    private void stopInternal() {
        // Returns early when a previous teardown already cleared everything, so a second stop
        // posted after an in-setup teardown does nothing and sends no second onStop.
        if (state == SessionState.IDLE
                && audioRecord == null
                && audioEffects == null
                && recordingThread == null
                && !communicationModeEntered
                && !startNotified) {
            return;
        }

        // Read before teardown clears the flag, so onStop is sent only if onStart was.
        boolean shouldNotifyStop = startNotified;
        state = SessionState.STOPPING;

        AudioRecord record = audioRecord;
        if (record != null) {
            try {
                // Stopping the record first lets a blocking read in the worker return, and with
                // the state at STOPPING the loop condition then fails and the worker exits.
                record.stop();
            } catch (Exception ignored) {
            }
        }

        // The worker is joined before the record is released so no read runs against a released
        // object; the wait is bounded by waitRecordingThread's timeout.
        waitRecordingThread();

        frameAssembler.reset();

        releaseAudioRecord();
        releaseEffects();

        // Restores the prior audio mode and speakerphone state only if this session changed them.
        exitCommunicationMode();

        state = SessionState.IDLE;
        startNotified = false;

        if (shouldNotifyStop) {
            notifyStop();
        }

        Log.i(TAG, "recording stopped");

        // A start queued during STOPPING is run right here on the same thread, reusing the record
        // configuration instead of resetting it.
        if (pendingStart && !released) {
            pendingStart = false;
            state = SessionState.STARTING;
            lastError = "";
            startNotified = false;
            startInternal();
            return;
        }

        // Ends the session's configuration; the next start uses defaults unless applyRecordConfig
        // is called again.
        resetRecordConfig();
    }

    /**
     * False during STARTING; true only once the record is capturing and the worker has been
     * launched.
     */
    public boolean isRecording() {
        return state == SessionState.ACTIVE;
    }

    /**
     * The field changes at once so getCurrentSourceName reflects it, while the route itself is
     * applied on the recorder thread; when idle, only the source notice is sent.
     */
    public synchronized void setSpeakerEnabled(boolean enabled) {
        this.speakerEnabled = enabled;
        postToRecorderThread(() -> {
            if (isSessionActive()) {
                if (recordConfig.enterCommunicationMode) {
                    applyOutputRoute();
                    scheduleRouteReapply(0);
                } else {
                    applyMediaOutputRoute();
                }
            }

            // Sent even when no session is live, so the UI label follows the target.
            notifySourceChanged(getCurrentSourceName());
        });
    }

    public boolean isSpeakerEnabled() {
        return speakerEnabled;
    }

    /**
     * Same as setSpeakerEnabled(false): targets the earpiece output.
     */
    public void switchToPhoneMic() {
        setSpeakerEnabled(false);
    }

    /**
     * Same as setSpeakerEnabled(true): targets the built-in speaker output.
     */
    public void switchToHeadsetMic() {
        setSpeakerEnabled(true);
    }

    /**
     * Reverts the target to the speakerphone state captured at the last session start, which stays
     * false if no session has ever started.
     */
    public synchronized void switchToAuto() {
        postToRecorderThread(() -> {
            speakerEnabled = previousSpeakerphoneOn;

            if (isSessionActive()) {
                if (recordConfig.enterCommunicationMode) {
                    applyOutputRoute();
                    scheduleRouteReapply(0);
                } else {
                    applyMediaOutputRoute();
                }
            }

            notifySourceChanged(getCurrentSourceName());
        });
    }

    /**
     * Label derived only from the speaker target, not from the route actually in effect.
     */
    public String getCurrentSourceName() {
        return speakerEnabled ? "扬声器外放" : "听筒输出";
    }

    /**
     * Reads fields and AudioManager state from the calling thread without locking, so values may
     * come from slightly different moments.
     */
    public String getDiagnostics() {
        return "state=" + state
                + ", sdk=" + Build.VERSION.SDK_INT
                + ", device=" + Build.MANUFACTURER + " " + Build.MODEL
                + ", mode=" + (audioManager == null ? "null" : audioManager.getMode())
                + ", speakerTarget=" + speakerEnabled
                + ", speakerphoneOn=" + (audioManager != null && audioManager.isSpeakerphoneOn())
                + ", source=" + audioSourceToString(recordConfig.audioSource)
                + ", enterCommunicationMode=" + recordConfig.enterCommunicationMode
                + ", sessionId=" + audioSessionId
                + ", sampleRate=" + sampleRate
                + ", channels=" + channelCount
                + ", audioFormat=" + audioFormat
                + ", bufferBytes=" + bufferSizeBytes
                + ", frameAssemblerEnabled=" + FRAME_ASSEMBLER_ENABLED
                + ", aecAvailable=" + (audioEffects != null && audioEffects.aecAvailable)
                + ", aecEnabled=" + (audioEffects != null && audioEffects.aecEnabled)
                + ", nsAvailable=" + (audioEffects != null && audioEffects.nsAvailable)
                + ", nsEnabled=" + (audioEffects != null && audioEffects.nsEnabled)
                + ", agcAvailable=" + (audioEffects != null && audioEffects.agcAvailable)
                + ", agcEnabled=" + (audioEffects != null && audioEffects.agcEnabled)
                + ", communicationDevice=" + deviceSummary(getCommunicationDevice())
                + ", recordRoutedDevice=" + deviceSummary(getRecordRoutedDevice())
                + ", clientSilenced=" + isClientSilenced()
                + ", lastRoute=" + lastRouteLog
                + ", lastError=" + lastError;
    }

    /**
     * postToRecorderThread is bypassed because released is already true and would drop the work;
     * setting pendingStart false first prevents stopInternal from restarting.
     */
    public void release() {
        released = true;
        pendingStart = false;
        // Runnables queued earlier still run first, and each of them checks released or the
        // session state.
        recorderHandler.post(() -> {
            stopInternal();
            // Repeated because stopInternal skips its own reset when it returns early on an
            // already idle manager.
            resetRecordConfig();
            unregisterRouteWatchers();
            synchronized (AudioRecorderManager.class) {
                // Clears the singleton only if it still points at this manager.
                if (instance == this) {
                    instance = null;
                }
            }
            // Lets messages already due run, then ends the looper; delayed route retries check
            // released and do nothing.
            recorderThread.quitSafely();
            Log.i(TAG, "AudioRecorderManager released");
        });
    }

    /**
     * Marks the mode change so exitCommunicationMode knows there is something to restore.
     */
    private void enterCommunicationMode() {
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        communicationModeEntered = true;
    }

    private void exitCommunicationMode() {
        if (audioManager == null || !audioStateCaptured) {
            return;
        }

        try {
            // Returning inside the try still runs the finally, so both flags are cleared even when
            // the mode was never changed.
            if (!communicationModeEntered) {
                return;
            }

            // Communication device and SCO are cleared before speakerphone and mode are restored
            // to the captured values.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                audioManager.clearCommunicationDevice();
            }

            audioManager.stopBluetoothSco();
            audioManager.setBluetoothScoOn(false);
            audioManager.setSpeakerphoneOn(previousSpeakerphoneOn);
            audioManager.setMode(previousMode);
        } catch (Exception e) {
            lastError = safeMessage(e);
            Log.w(TAG, "exitCommunicationMode failed: " + safeMessage(e), e);
        } finally {
            communicationModeEntered = false;
            audioStateCaptured = false;
        }
    }

    /**
     * Throws when parameters are unsupported or the record fails to initialise; startInternal's
     * catch handles both.
     */
    private AudioRecord createConfiguredAudioRecord() {
        final int channelMask = channelCount >= 2
                ? AudioFormat.CHANNEL_IN_STEREO
                : AudioFormat.CHANNEL_IN_MONO;
        // Bytes in 20 ms of 16-bit audio, never below 640: at 16000 Hz mono this is 320 × 1 × 2 =
        // 640; at 48000 Hz stereo it is 960 × 2 × 2 = 3840.
        int minBytesByFrame = Math.max(
                (sampleRate / 50) * channelCount * 2,
                CALLBACK_FRAME_BYTES
        );
        // A result of zero or below means the platform rejected this rate, channel and encoding
        // combination.
        final int minBuffer = AudioRecord.getMinBufferSize(sampleRate, channelMask, audioFormat);
        if (minBuffer <= 0) {
            throw new IllegalStateException("invalid AudioRecord minBuffer=" + minBuffer);
        }

        // Twice the platform minimum, unless the 20 ms frame is larger: a minimum of 1280 at 16000
        // Hz mono gives max(2560, 640) = 2560 bytes.
        bufferSizeBytes = Math.max(minBuffer * 2, minBytesByFrame);
        // Rounds an odd size up by one so the buffer always holds whole 16-bit samples.
        if ((bufferSizeBytes & 1) != 0) {
            bufferSizeBytes = bufferSizeBytes + 1;
        }

        AudioFormat format = new AudioFormat.Builder()
                .setSampleRate(sampleRate)
                .setChannelMask(channelMask)
                .setEncoding(audioFormat)
                .build();

        AudioRecord.Builder builder = new AudioRecord.Builder()
                .setAudioSource(recordConfig.audioSource)
                .setAudioFormat(format)
                .setBufferSizeInBytes(bufferSizeBytes);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            builder.setPrivacySensitive(false);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder.setContext(context);
        }

        AudioRecord record = builder.build();
        // The unusable record is released before throwing so its native resources are not kept.
        if (record.getState() != AudioRecord.STATE_INITIALIZED) {
            record.release();
            throw new IllegalStateException("AudioRecord init failed");
        }

        audioSessionId = record.getAudioSessionId();
        return record;
    }

    /**
     * Each effect is created, enabled and read back on its own; a failure in one is logged and
     * does not stop the others, and the enabled flags report what the platform actually accepted.
     */
    private AudioEffects attachEffects(AudioRecord record) {
        int sessionId = record.getAudioSessionId();
        AudioEffects effects = new AudioEffects();

        effects.aecAvailable = AcousticEchoCanceler.isAvailable();
        effects.nsAvailable = NoiseSuppressor.isAvailable();
        effects.agcAvailable = AutomaticGainControl.isAvailable();

        if (effects.aecAvailable) {
            try {
                effects.aec = AcousticEchoCanceler.create(sessionId);
                if (effects.aec != null) {
                    effects.aec.setEnabled(true);
                    effects.aecEnabled = effects.aec.getEnabled();
                }
            } catch (Exception e) {
                Log.w(TAG, "create AEC failed: " + safeMessage(e), e);
            }
        }

        if (effects.nsAvailable) {
            try {
                effects.ns = NoiseSuppressor.create(sessionId);
                if (effects.ns != null) {
                    effects.ns.setEnabled(true);
                    effects.nsEnabled = effects.ns.getEnabled();
                }
            } catch (Exception e) {
                Log.w(TAG, "create NS failed: " + safeMessage(e), e);
            }
        }

        if (effects.agcAvailable) {
            try {
                effects.agc = AutomaticGainControl.create(sessionId);
                if (effects.agc != null) {
                    effects.agc.setEnabled(true);
                    effects.agcEnabled = effects.agc.getEnabled();
                }
            } catch (Exception e) {
                Log.w(TAG, "create AGC failed: " + safeMessage(e), e);
            }
        }

        Log.i(TAG, "audio effects attached: aec=" + effects.aecEnabled
                + ", ns=" + effects.nsEnabled
                + ", agc=" + effects.agcEnabled);
        return effects;
    }

    /**
     * Worker body. Each read is passed to the callback on this thread; a fatal read code or a
     * throwable ends the loop, reports onError and hands cleanup to the recorder thread.
     */
    private void recordingLoop() {
        String loopError = null;

        try {
            Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO);
            // Allocated once and reused, so every delivery must copy out the valid bytes.
            byte[] buffer = new byte[bufferSizeBytes];

            // Ends as soon as teardown moves the state to STOPPING or IDLE.
            while (isSessionActive()) {
                AudioRecord record = audioRecord;
                if (record == null) {
                    break;
                }

                int readCount = record.read(buffer, 0, buffer.length);
                // A count of zero, or a negative code other than the three below, is ignored and
                // the loop reads again.
                if (readCount > 0) {
                    deliverAudioData(buffer, readCount);
                } else if (readCount == AudioRecord.ERROR_INVALID_OPERATION
                        || readCount == AudioRecord.ERROR_BAD_VALUE
                        || readCount == AudioRecord.ERROR_DEAD_OBJECT) {
                    loopError = "AudioRecord read failed: " + readCount;
                    break;
                }
            }
        } catch (Throwable e) {
            loopError = "录音线程异常: " + safeMessage(e);
            Log.e(TAG, loopError, e);
        } finally {
            if (loopError != null) {
                lastError = loopError;
                notifyError(loopError);
            }
            // Always queued; the cleanup acts only if the state is still ACTIVE, so after a normal
            // stop it does nothing.
            cleanupIfWorkerExitedUnexpectedly();
        }
    }

    private void deliverAudioData(byte[] buffer, int readCount) {
        // Clamps the count to the buffer and skips empty reads; without the frame assembler each
        // delivered block is one read, up to the full buffer size, not a fixed 640-byte frame.
        int safeReadCount = Math.min(readCount, buffer.length);
        if (safeReadCount <= 0) {
            return;
        }

        // 不经过 FrameAssembler，直接复制本次 read 的有效数据交给回调。
        byte[] rawBlock = Arrays.copyOf(buffer, safeReadCount);
        deliverAudioBlock(rawBlock);
    }

    /**
     * Runs on the worker thread; a throwing callback is reported through onError and the loop
     * keeps reading.
     */
    private void deliverAudioBlock(byte[] audioBlock) {
        AudioDataCallback cb = callback;
        if (cb == null) {
            return;
        }

        try {
            cb.onAudioData(audioBlock, audioBlock.length);
        } catch (Throwable e) {
            lastError = "audio callback failed: " + safeMessage(e);
            notifyError(lastError);
        }
    }

    /**
     * Runs from the worker's finally block; posting moves the teardown onto the recorder thread
     * where all other teardown runs.
     */
    private void cleanupIfWorkerExitedUnexpectedly() {
        postToRecorderThread(this::cleanupIfWorkerExitedUnexpectedlyInternal);
    }

    private void cleanupIfWorkerExitedUnexpectedlyInternal() {
        // Acts only when the worker ended on its own while the session still looked live, that is
        // after a read error or a throwable.
        if (state != SessionState.ACTIVE) {
            return;
        }

        state = SessionState.STOPPING;
        releaseAudioRecord();
        releaseEffects();
        exitCommunicationMode();
        state = SessionState.IDLE;

        // onStop is sent only if onStart was, matching normal teardown.
        if (startNotified) {
            frameAssembler.reset();
            startNotified = false;
            notifyStop();
        }
        resetRecordConfig();
    }

    /**
     * Only acts during a live session. On Android S and later it first tries to select the
     * matching built-in device as the communication device; if none is found or the call fails, it
     * falls back to setSpeakerphoneOn.
     */
    private void applyOutputRoute() {
        if (audioManager == null || !isSessionActive()) {
            return;
        }
        // Speaker target maps to the built-in speaker, otherwise to the built-in earpiece.
        int targetType = speakerEnabled ? AudioDeviceInfo.TYPE_BUILTIN_SPEAKER : AudioDeviceInfo.TYPE_BUILTIN_EARPIECE;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            AudioDeviceInfo target = findCommunicationDevice(targetType);
            if (target != null) {
                boolean success = audioManager.setCommunicationDevice(target);
                lastRouteLog = "setCommunicationDevice target=" + deviceSummary(target) + ", success=" + success;
                if (success) {
                    return;
                }
            }
        }
        try {
            audioManager.setSpeakerphoneOn(speakerEnabled);
            lastRouteLog = "setSpeakerphoneOn=" + speakerEnabled;
        } catch (Exception e) {
            lastError = safeMessage(e);
            lastRouteLog = "route failed: " + safeMessage(e);
            Log.w(TAG, "applyOutputRoute failed: " + safeMessage(e), e);
        }
    }

    /**
     * Leaves media routing as it is and only records the current target for diagnostics.
     */
    private void applyMediaOutputRoute() {
        if (audioManager == null || !isSessionActive()) {
            return;
        }

        lastRouteLog = "media route unchanged, speaker target=" + speakerEnabled;
    }

    /**
     * Each call starts its own chain and chains are not cancelled, so several triggers can run
     * overlapping chains; each attempt waits 160 ms.
     */
    private void scheduleRouteReapply(int index) {
        recorderHandler.postDelayed(() -> {
            if (released || !isSessionActive()) {
                return;
            }
            if (!recordConfig.enterCommunicationMode) {
                applyMediaOutputRoute();
                return;
            }
            applyOutputRoute();
            // Stops retrying once the route matches or after index 5, the sixth attempt.
            if (!isRouteMatched() && index < ROUTE_RETRY_LIMIT) {
                scheduleRouteReapply(index + 1);
            }
        }, ROUTE_RETRY_DELAY_MS);
    }

    /**
     * Returns true when there is nothing to check: no manager, no live session, or communication
     * mode not requested.
     */
    private boolean isRouteMatched() {
        if (audioManager == null || !isSessionActive()) {
            return true;
        }
        if (!recordConfig.enterCommunicationMode) {
            return true;
        }
        // On S and later a matching communication device settles it; otherwise the result falls
        // through to comparing the speakerphone flag with the target.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            AudioDeviceInfo current = audioManager.getCommunicationDevice();
            int expectedType = speakerEnabled ? AudioDeviceInfo.TYPE_BUILTIN_SPEAKER : AudioDeviceInfo.TYPE_BUILTIN_EARPIECE;
            if (current != null && current.getType() == expectedType) {
                return true;
            }
        }
        return audioManager.isSpeakerphoneOn() == speakerEnabled;
    }

    /**
     * Returns the first available communication device of the given type, or null below Android S
     * or when none matches.
     */
    private AudioDeviceInfo findCommunicationDevice(int targetType) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || audioManager == null) {
            return null;
        }
        for (AudioDeviceInfo info : audioManager.getAvailableCommunicationDevices()) {
            if (info != null && info.getType() == targetType) {
                return info;
            }
        }
        return null;
    }

    /**
     * Registered once per instance; if registration throws, the flag stays false and the error is
     * kept in lastError.
     */
    private void registerRouteWatchers() {
        if (routeWatchersRegistered || audioManager == null) {
            return;
        }
        try {
            IntentFilter filter = new IntentFilter();
            filter.addAction(AudioManager.ACTION_HEADSET_PLUG);
            filter.addAction(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
            context.registerReceiver(routeReceiver, filter);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Route changes reported by the platform are checked the same way as plug and
                // noisy broadcasts.
                communicationDeviceChangedListener = info -> {
                    lastRouteLog = "communication device changed: " + deviceSummary(info);
                    postToRecorderThread(() -> {
                        if (isSessionActive() && !isRouteMatched()) {
                            scheduleRouteReapply(0);
                        }
                    });
                };
                // The executor runs the listener on the recorder thread, keeping route handling on
                // one thread.
                audioManager.addOnCommunicationDeviceChangedListener(runnable -> recorderHandler.post(runnable), communicationDeviceChangedListener);
            }
            routeWatchersRegistered = true;
        } catch (Exception e) {
            lastError = safeMessage(e);
            Log.w(TAG, "registerRouteWatchers failed: " + safeMessage(e), e);
        }
    }

    /**
     * Each unregister step is attempted independently so a failure in one does not skip the other.
     */
    private void unregisterRouteWatchers() {
        if (!routeWatchersRegistered) {
            return;
        }
        try {
            context.unregisterReceiver(routeReceiver);
        } catch (Exception ignored) {
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                && communicationDeviceChangedListener != null
                && audioManager != null) {
            try {
                audioManager.removeOnCommunicationDeviceChangedListener(communicationDeviceChangedListener);
            } catch (Exception ignored) {
            }
        }
        communicationDeviceChangedListener = null;
        routeWatchersRegistered = false;
    }

    private boolean isSessionActive() {
        return state == SessionState.STARTING || state == SessionState.ACTIVE;
    }

    /**
     * After release every post is dropped; release therefore posts its own teardown directly.
     */
    private void postToRecorderThread(Runnable action) {
        if (released) {
            return;
        }
        recorderHandler.post(action);
    }

    /**
     * Undoes whatever startInternal managed to set up and returns to IDLE; no onStop is sent
     * because onStart was not.
     */
    private void cleanupAfterFailedStart() {
        state = SessionState.STOPPING;
        releaseAudioRecord();
        releaseEffects();
        exitCommunicationMode();
        state = SessionState.IDLE;
        resetRecordConfig();
    }

    /**
     * The speaker target resets with the configuration, so a choice made during a session does not
     * carry into the next one.
     */
    private void resetRecordConfig() {
        recordConfig = SAtsRecordConfig.defaultConfig();
        speakerEnabled = recordConfig.speakerEnabled;
    }

    /**
     * Maps the configured source to a readable name for diagnostics; unknown values show their
     * number.
     */
    private String audioSourceToString(int source) {
        switch (source) {
            case MediaRecorder.AudioSource.MIC:
                return "MIC";
            case MediaRecorder.AudioSource.VOICE_COMMUNICATION:
                return "VOICE_COMMUNICATION";
            case MediaRecorder.AudioSource.VOICE_RECOGNITION:
                return "VOICE_RECOGNITION";
            case MediaRecorder.AudioSource.CAMCORDER:
                return "CAMCORDER";
            case MediaRecorder.AudioSource.DEFAULT:
                return "DEFAULT";
            case MediaRecorder.AudioSource.UNPROCESSED:
                return "UNPROCESSED";
            case MediaRecorder.AudioSource.VOICE_PERFORMANCE:
                return "VOICE_PERFORMANCE";
            default:
                return "UNKNOWN(" + source + ")";
        }
    }

    /**
     * The field is cleared before joining so later teardown steps see no worker.
     */
    private void waitRecordingThread() {
        Thread thread = recordingThread;
        recordingThread = null;
        // Skips the join when the caller is the worker itself, which would only wait out the
        // timeout.
        if (thread != null && thread != Thread.currentThread()) {
            try {
                // Waits at most 500 ms; on interrupt the flag is restored for the caller.
                thread.join(500L);
            } catch (InterruptedException ignored) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * The field is cleared first so the worker and diagnostics stop using the record before it is
     * released.
     */
    private void releaseAudioRecord() {
        AudioRecord record = audioRecord;
        audioRecord = null;
        if (record == null) {
            return;
        }
        try {
            // Stop and release are guarded separately so a failing stop does not skip the release.
            if (record.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                record.stop();
            }
        } catch (Exception ignored) {
        }
        try {
            record.release();
        } catch (Exception ignored) {
        }
    }

    private void releaseEffects() {
        if (audioEffects == null) {
            return;
        }
        audioEffects.release();
        audioEffects = null;
    }

    /**
     * Holds the effect instances for one record session plus flags reported by getDiagnostics.
     */
    private static final class AudioEffects {
        private AcousticEchoCanceler aec;
        private NoiseSuppressor ns;
        private AutomaticGainControl agc;
        private boolean aecAvailable;
        private boolean nsAvailable;
        private boolean agcAvailable;
        private boolean aecEnabled;
        private boolean nsEnabled;
        private boolean agcEnabled;

        /**
         * Releases each effect that exists and clears its enabled flag, leaving the availability
         * flags as they were.
         */
        private void release() {
            if (aec != null) {
                aec.release();
                aec = null;
                aecEnabled = false;
            }
            if (ns != null) {
                ns.release();
                ns = null;
                nsEnabled = false;
            }
            if (agc != null) {
                agc.release();
                agc = null;
                agcEnabled = false;
            }
        }
    }

    /**
     * onStart, onStop, onSourceChanged and onError are posted here, so they run on the main thread
     * after the triggering step.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Regroups arbitrary read sizes into fixed-size blocks and delivers each full block through
     * deliverAudioBlock.
     */
    private final class FrameAssembler {
        private final int targetBlockSize;
        private final byte[] buffer;
        private int bufferLen;

        private FrameAssembler(int targetBlockSize) {
            if (targetBlockSize <= 0) {
                throw new IllegalArgumentException("Target block size must be positive");
            }
            this.targetBlockSize = targetBlockSize;
            this.buffer = new byte[targetBlockSize];
        }

        /**
         * Fills the pending block and delivers it whenever it reaches the target size; bytes past
         * a full block start the next one.
         */
        private void addFrame(byte[] audioData, int readCount) {
            if (audioData == null || readCount <= 0) {
                return;
            }

            int offset = 0;
            int leftBytes = Math.min(readCount, audioData.length);
            while (leftBytes > 0) {
                try {
                    // With a target of 640, 500 bytes pending and 300 new: 140 bytes complete a
                    // block, which is delivered, and the remaining 160 bytes begin the next one.
                    int copyLen = Math.min(targetBlockSize - bufferLen, leftBytes);
                    System.arraycopy(audioData, offset, buffer, bufferLen, copyLen);
                    bufferLen += copyLen;
                    offset += copyLen;
                    leftBytes -= copyLen;

                    if (bufferLen == targetBlockSize) {
                        deliverAudioBlock(Arrays.copyOf(buffer, targetBlockSize));
                        bufferLen = 0;
                    }
                } catch (Exception e) {
                    reset();
                    lastError = "audio frame assemble failed: " + safeMessage(e);
                    Log.w(TAG, lastError, e);
                    return;
                }
            }
        }

        /**
         * Delivers a partial block padded with zeros to the full target size; 200 pending bytes
         * become a 640-byte block whose last 440 bytes are zero.
         */
        private void flush() {
            if (bufferLen <= 0) {
                return;
            }
            byte[] remaining = new byte[targetBlockSize];
            System.arraycopy(buffer, 0, remaining, 0, bufferLen);
            Arrays.fill(remaining, bufferLen, targetBlockSize, (byte) 0);
            bufferLen = 0;
            deliverAudioBlock(remaining);
        }

        /**
         * Discards pending bytes and zeroes only the part that was filled.
         */
        private void reset() {
            if (bufferLen > 0) {
                Arrays.fill(buffer, 0, bufferLen, (byte) 0);
                bufferLen = 0;
            }
        }
    }

    /**
     * Sized to the 640-byte callback frame; startInternal and each teardown path reset it.
     */
    private final FrameAssembler frameAssembler = new FrameAssembler(CALLBACK_FRAME_BYTES);
    /**
     * Null when no session holds effects or when effects were not requested in the record
     * configuration.
     */
    private volatile AudioEffects audioEffects;

    public boolean isFrameAssemblerEnabled() {
        return FRAME_ASSEMBLER_ENABLED;
    }

    /**
     * Formats a device as its type code and product name for route logs and diagnostics.
     */
    private String deviceSummary(AudioDeviceInfo info) {
        if (info == null) {
            return "null";
        }
        return "type=" + info.getType() + ", name=" + info.getProductName();
    }

    private AudioDeviceInfo getCommunicationDevice() {
        if (audioManager == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return null;
        }
        return audioManager.getCommunicationDevice();
    }

    /**
     * Reports the input device the current record is routed to, or null when no record is held.
     */
    private AudioDeviceInfo getRecordRoutedDevice() {
        if (audioRecord == null) {
            return null;
        }
        return audioRecord.getRoutedDevice();
    }

    /**
     * Reports whether the platform is silencing this capture; false below Android Q, without a
     * record, or if the query throws.
     */
    private boolean isClientSilenced() {
        if (audioRecord == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return false;
        }
        try {
            return audioRecord.getActiveRecordingConfiguration() != null
                    && audioRecord.getActiveRecordingConfiguration().isClientSilenced();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Posted to the main thread, so onStart can arrive after the first onAudioData calls on the
     * worker thread.
     */
    private void notifyStart() {
        AudioDataCallback cb = callback;
        if (cb != null) {
            mainHandler.post(cb::onStart);
        }
    }

    private void notifyStop() {
        AudioDataCallback cb = callback;
        if (cb != null) {
            mainHandler.post(cb::onStop);
        }
    }

    private void notifySourceChanged(String source) {
        AudioDataCallback cb = callback;
        if (cb != null) {
            mainHandler.post(() -> cb.onSourceChanged(source));
        }
    }

    /**
     * Also stores the message in lastError; may be called from the worker or the recorder thread.
     */
    private void notifyError(String message) {
        lastError = message;
        Log.e(TAG, message);
        AudioDataCallback cb = callback;
        if (cb != null) {
            mainHandler.post(() -> cb.onError(message));
        }
    }

    /**
     * Falls back to the exception's simple class name when it has no message, for example
     * "NullPointerException".
     */
    private String safeMessage(Throwable throwable) {
        String message = throwable.getMessage();
        return message == null ? throwable.getClass().getSimpleName() : message;
    }

    /**
     * 音频采集数据回调接口。
     */
    public interface AudioDataCallback {
        /**
         * @param audioData 本次采集的 PCM 数据副本
         * @param length 有效 PCM 字节数
         */
        void onAudioData(byte[] audioData, int length);

        /**
         * Posted on the main thread once capture has started and the worker is running.
         */
        void onStart();

        /**
         * Posted on the main thread only for sessions that sent onStart, whether stopped normally
         * or after the worker failed.
         */
        void onStop();

        /**
         * Receives the label from getCurrentSourceName after each route change request and at
         * session start.
         */
        void onSourceChanged(String source);

        /**
         * Receives the same text stored in lastError; failed starts, read errors and callback
         * exceptions all arrive here.
         */
        void onError(String error);
    }
}

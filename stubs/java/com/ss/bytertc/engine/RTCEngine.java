/*
 * Stand-in for the Volcengine RTC SDK (com.ss.bytertc), which no registry serves. Rooms live in
 * this process (see RTCRoom), so two clients in one JVM meet. While audio capture runs, the engine
 * reads 16 kHz mono PCM from the microphone (android.media.AudioRecord) in 20 ms frames, hands them
 * to its observer as recorded frames and to the engines in its room, and hands what it receives as
 * remote-user, playback and mixed frames; it reports loudness when asked. Events arrive on the
 * main thread, frames on the engine's audio thread. createRTCEngine makes a new engine the one that
 * destroyRTCEngine destroys. Video is not drawn.
 */
package com.ss.bytertc.engine;

import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import com.ss.bytertc.engine.data.AudioFormat;
import com.ss.bytertc.engine.data.AudioFrameCallbackMethod;
import com.ss.bytertc.engine.data.AudioPropertiesConfig;
import com.ss.bytertc.engine.data.AudioRoute;
import com.ss.bytertc.engine.data.CameraId;
import com.ss.bytertc.engine.data.EngineConfig;
import com.ss.bytertc.engine.data.LocalAudioPropertiesInfo;
import com.ss.bytertc.engine.data.RemoteAudioPropertiesInfo;
import com.ss.bytertc.engine.data.StreamInfo;
import com.ss.bytertc.engine.data.VideoFrameData;
import com.ss.bytertc.engine.data.VideoRotationMode;
import com.ss.bytertc.engine.handler.IRTCEngineEventHandler;
import com.ss.bytertc.engine.type.AudioProfileType;
import com.ss.bytertc.engine.type.AudioScenarioType;
import com.ss.bytertc.engine.utils.IAudioFrame;
import com.ss.bytertc.engine.video.VideoCaptureConfig;

import java.nio.ByteBuffer;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

public class RTCEngine {
    static final int FRAME_BYTES = 640; // 20 ms of 16 kHz mono 16-bit PCM
    private static RTCEngine current;

    private volatile IRTCEngineEventHandler eventHandler;
    private volatile IAudioFrameObserver audioFrameObserver;
    private final Set<AudioFrameCallbackMethod> frameMethods = EnumSet.noneOf(AudioFrameCallbackMethod.class);
    private volatile int propertiesInterval;
    private volatile int playbackVolume = 100;
    volatile RTCRoom room;
    volatile boolean audioCapture;
    volatile boolean videoCapture;
    final Map<String, Queue<byte[]>> received = new ConcurrentHashMap<>();
    private volatile Thread audioThread;

    public static RTCEngine createRTCEngine(EngineConfig config, IRTCEngineEventHandler handler) {
        RTCEngine engine = new RTCEngine();
        engine.eventHandler = handler;
        current = engine;
        return engine;
    }

    public static void destroyRTCEngine() {
        RTCEngine engine = current;
        current = null;
        if (engine != null) {
            engine.stopAudioCapture();
            if (engine.room != null) engine.room.leaveRoom();
            engine.eventHandler = null;
        }
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    void raise(java.util.function.Consumer<IRTCEngineEventHandler> event) {
        post(() -> {
            IRTCEngineEventHandler handler = eventHandler;
            if (handler != null) event.accept(handler);
        });
    }

    public RTCRoom createRTCRoom(String roomId) {
        return new RTCRoom(this, roomId);
    }

    /**
     * This and the next two setters do nothing in this stub, while the SDK applies the audio
     * scenario, business id and audio profile.
     */
    public void setAudioScenario(AudioScenarioType type) {
    }

    public void setBusinessId(String businessId) {
    }

    public void setAudioProfile(AudioProfileType type) {
    }

    /**
     * The stub only echoes the requested route back as an onAudioRouteChanged event, while the SDK
     * switches the device's audio output.
     */
    public void setAudioRoute(AudioRoute route) {
        raise(h -> h.onAudioRouteChanged(route));
    }

    /**
     * The volume only scales the playback and mixed frames handed to the observer, because the
     * stub plays nothing through the speaker, unlike the SDK.
     */
    public void setPlaybackVolume(int volume) {
        playbackVolume = volume;
    }

    /**
     * This and the following video setters, canvases and camera switch have empty bodies, because
     * the stub captures, encodes and draws no video, unlike the SDK.
     */
    public void setVideoCaptureConfig(VideoCaptureConfig config) {
    }

    public void setVideoEncoderConfig(VideoEncoderConfig config) {
    }

    public void setVideoRotationMode(VideoRotationMode mode) {
    }

    public void setLocalVideoCanvas(VideoCanvas canvas) {
    }

    public void setRemoteVideoCanvas(String streamId, VideoCanvas canvas) {
    }

    public void switchCamera(CameraId cameraId) {
    }

    /**
     * Returns 0 and drops the frame, whereas the SDK sends it in the room's video stream.
     */
    public int pushExternalVideoFrame(VideoFrameData frame) {
        return 0;
    }

    public void startVideoCapture() {
        videoCapture = true;
        RTCRoom r = room;
        if (r != null) r.announceCapture(true, true);
    }

    public void stopVideoCapture() {
        videoCapture = false;
        RTCRoom r = room;
        if (r != null) r.announceCapture(true, false);
    }

    /**
     * The format is ignored, so frames are always 16 kHz mono 16-bit whatever sample rate and
     * channel the caller asks for, which the SDK would honour.
     */
    public void enableAudioFrameCallback(AudioFrameCallbackMethod method, AudioFormat format) {
        synchronized (frameMethods) {
            frameMethods.add(method);
        }
    }

    public void registerAudioFrameObserver(IAudioFrameObserver observer) {
        audioFrameObserver = observer;
    }

    public void enableAudioPropertiesReport(AudioPropertiesConfig config) {
        propertiesInterval = config.interval;
    }

    private boolean wants(AudioFrameCallbackMethod method) {
        synchronized (frameMethods) {
            return frameMethods.contains(method);
        }
    }

    public void startAudioCapture() {
        audioCapture = true;
        RTCRoom r = room;
        if (r != null) r.announceCapture(false, true);
        if (audioThread != null) return;
        Thread thread = new Thread(this::audioLoop, "rtc-audio");
        thread.setDaemon(true);
        audioThread = thread;
        thread.start();
    }

    public void stopAudioCapture() {
        audioCapture = false;
        RTCRoom r = room;
        if (r != null) r.announceCapture(false, false);
        Thread thread = audioThread;
        audioThread = null;
        if (thread != null) thread.interrupt();
    }

    private static IAudioFrame frame(byte[] data) {
        return () -> ByteBuffer.wrap(data);
    }

    private void audioLoop() {
        AudioRecord microphone = null;
        try {
            microphone = new AudioRecord(MediaRecorder.AudioSource.MIC, 16000, android.media.AudioFormat.CHANNEL_IN_MONO,
                    android.media.AudioFormat.ENCODING_PCM_16BIT, FRAME_BYTES * 8);
            microphone.startRecording();
        } catch (RuntimeException e) {
            microphone = null;
        }
        long lastReport = 0;
        try {
            while (audioThread == Thread.currentThread()) {
                byte[] local = new byte[FRAME_BYTES];
                if (microphone != null) microphone.read(local, 0, FRAME_BYTES);
                Map<String, byte[]> remote = new LinkedHashMap<>();
                for (Map.Entry<String, Queue<byte[]>> entry : received.entrySet()) {
                    byte[] frame = entry.getValue().poll();
                    if (frame != null) remote.put(entry.getKey(), frame);
                }
                byte[] playback = mix(remote.values(), null, playbackVolume);
                IAudioFrameObserver observer = audioFrameObserver;
                if (observer != null) {
                    if (wants(AudioFrameCallbackMethod.AUDIO_FRAME_CALLBACK_RECORD)) observer.onRecordAudioFrame(frame(local));
                    if (wants(AudioFrameCallbackMethod.AUDIO_FRAME_CALLBACK_REMOTE_USER)) {
                        for (Map.Entry<String, byte[]> entry : remote.entrySet()) {
                            StreamInfo info = new StreamInfo();
                            info.userId = entry.getKey();
                            info.streamId = entry.getKey();
                            observer.onRemoteUserAudioFrame(entry.getKey(), info, frame(entry.getValue()));
                        }
                    }
                    if (wants(AudioFrameCallbackMethod.AUDIO_FRAME_CALLBACK_PLAYBACK)) observer.onPlaybackAudioFrame(frame(playback));
                    if (wants(AudioFrameCallbackMethod.AUDIO_FRAME_CALLBACK_MIXED)) observer.onMixedAudioFrame(frame(mix(remote.values(), local, playbackVolume)));
                }
                RTCRoom r = room;
                if (r != null) r.sendAudio(local);
                long now = System.currentTimeMillis();
                if (propertiesInterval > 0 && now - lastReport >= propertiesInterval) {
                    lastReport = now;
                    reportLoudness(local, remote);
                }
                Thread.sleep(20);
            }
        } catch (InterruptedException ignored) {
        } finally {
            if (microphone != null) microphone.release();
        }
    }

    /** Sums frames sample by sample; the remote ones scaled by the playback volume (0 to 100). */
    private static byte[] mix(Iterable<byte[]> remote, byte[] local, int volume) {
        int[] acc = new int[FRAME_BYTES / 2];
        for (byte[] frame : remote) add(acc, frame, volume);
        if (local != null) add(acc, local, 100);
        byte[] out = new byte[FRAME_BYTES];
        for (int i = 0; i < acc.length; i++) {
            int v = Math.max(Short.MIN_VALUE, Math.min(Short.MAX_VALUE, acc[i]));
            out[2 * i] = (byte) v;
            out[2 * i + 1] = (byte) (v >> 8);
        }
        return out;
    }

    private static void add(int[] acc, byte[] frame, int volume) {
        for (int i = 0; i < acc.length; i++) acc[i] += (short) ((frame[2 * i] & 0xff) | (frame[2 * i + 1] << 8)) * volume / 100;
    }

    /** The loudness of a frame from 0 to 255: its peak against full scale. */
    private static int loudness(byte[] frame) {
        int peak = 0;
        for (int i = 0; i + 1 < frame.length; i += 2) {
            peak = Math.max(peak, Math.abs((short) ((frame[i] & 0xff) | (frame[i + 1] << 8))));
        }
        return peak * 255 / 32768;
    }

    private void reportLoudness(byte[] local, Map<String, byte[]> remote) {
        LocalAudioPropertiesInfo localInfo = new LocalAudioPropertiesInfo();
        localInfo.audioPropertiesInfo.linearVolume = audioCapture ? loudness(local) : 0;
        RemoteAudioPropertiesInfo[] remoteInfos = new RemoteAudioPropertiesInfo[remote.size()];
        int i = 0;
        int total = 0;
        for (Map.Entry<String, byte[]> entry : remote.entrySet()) {
            RemoteAudioPropertiesInfo info = new RemoteAudioPropertiesInfo();
            info.streamInfo = new StreamInfo();
            info.streamInfo.userId = entry.getKey();
            info.streamInfo.streamId = entry.getKey();
            info.audioPropertiesInfo.linearVolume = loudness(entry.getValue());
            total = Math.max(total, info.audioPropertiesInfo.linearVolume);
            remoteInfos[i++] = info;
        }
        int totalVolume = total;
        raise(h -> h.onLocalAudioPropertiesReport(new LocalAudioPropertiesInfo[]{localInfo}));
        if (remoteInfos.length > 0) raise(h -> h.onRemoteAudioPropertiesReport(remoteInfos, totalVolume));
    }
}

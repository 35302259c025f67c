/*
 * Runs a SATS capture session that streams microphone audio and control messages through the
 * inherited sending methods. process builds the message builder and a CaptureSession, then
 * captures either through AAudioSdk in the configured audio format or through AudioRecorderManager
 * as raw pcm. Both paths route their start, data and stop events into the shared dispatch methods.
 * activeSession marks the one session whose events are still accepted, and each session sends at
 * most one end message, guarded by its own lock. pause and resume accumulate paused time in span.
 */
package com.telnevan.trans.online.helper;

import android.media.AudioDeviceInfo;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.Utils;
import com.telnevan.trans.audio.AAudio;
import com.telnevan.trans.audio.AAudioSdk;
import com.telnevan.trans.audio.AudioRecorderManager;
import com.telnevan.trans.audio.SAtsRecordConfig;
import com.telnevan.trans.online.OnVolumeListener;
import com.telnevan.trans.online.SAtsBean;
import com.telnevan.trans.online.TransConfig;
import com.telnevan.trans.online.bean.ExtraParams;
import com.obleto.core.ws.WsMessageQueueManager;

import java.util.List;

public class SAtsHelper extends SendMessageHelper {


    String TAG = "SAtsHelper";
    AAudio.OnAudioCallback onAudioCallback;
    AudioRecorderManager.AudioDataCallback audioRecorderCallback;
    private OnVolumeListener onVtVolumeListener;
    /**
     * True while the current session captures through AudioRecorderManager. In that mode the
     * recorder's own stop or error callback sends the end message, not stop or destroy.
     */
    private boolean useAudioRecorderMode;
    /**
     * Set by destroy in recorder mode, so that the recorder callback is detached only once that
     * recorder reports stop or error.
     */
    private boolean clearAudioRecorderCallbackOnStop;
    /**
     * Only the session stored here may send start or data; events carrying any other session are
     * ignored.
     */
    CaptureSession activeSession;



    /**
     * This is the same object as the active session's builder, so flag, auto and tts changes made
     * through it also shape that session's later end message.
     */
    SAtsBean.Prams.Builder satsBuilder;

    public void setOnSAtsVolumeListener(OnVolumeListener onVtVolumeListener) {
        this.onVtVolumeListener = onVtVolumeListener;
    }

    public void initAudioCallback(CaptureSession session){
        // The callback is replaced on every call and bound to its own session, so a late event
        // from an earlier callback fails the activeSession check.
        onAudioCallback = new AAudio.OnAudioCallback() {
            @Override
            public void start() {
                dispatchStart(session);
            }

            @Override
            public void doing(byte[] dataBytes) {
                dispatchDoing(session, dataBytes, false);
            }

            @Override
            public void end() {
                dispatchEnd(session);
            }
        };

        AAudioSdk.getInstance().setRecordListener(onAudioCallback);
    }

    private void initAudioRecorderCallback(CaptureSession session) {
        audioRecorderCallback = new AudioRecorderManager.AudioDataCallback() {
            @Override
            public void onAudioData(byte[] data, int length) {
                dispatchDoing(session, data, true);
            }

            @Override
            public void onStart() {
                dispatchStart(session);
            }

            @Override
            public void onStop() {
                // Stop and error both close the session, leave recorder mode and detach this
                // callback if destroy asked for that.
                dispatchEnd(session);
                useAudioRecorderMode = false;
                clearAudioRecorderCallbackIfNeeded(this);
            }

            @Override
            public void onError(String error) {
                Log.d(TAG, "AudioRecorderManager error: " + error);
                dispatchEnd(session);
                useAudioRecorderMode = false;
                clearAudioRecorderCallbackIfNeeded(this);
            }

            @Override
            public void onSourceChanged(String source) {
                Log.d(TAG, "AudioRecorderManager route changed: " + source);
            }
        };
        AudioRecorderManager.getInstance(Utils.getApp()).setCallback(audioRecorderCallback);
    }

    String businessType;

    int fromId;
    int toId;
    String seq;

    /**
     * Total nanoseconds spent paused in the current session; it is reset to 0 when the session
     * ends.
     */
    long span = 0;
    public void process(int from,int to,String text,String businessType,int ttsEnable,int ttEnable,int flow,int detectMode,
                        int auto,int segmentTimeoutMs,boolean autoScreen,int ttsMode,boolean allowVirtualRecorder){
        process(from, to, text, businessType, ttsEnable, ttEnable, flow, detectMode,
                auto, segmentTimeoutMs, autoScreen, ttsMode, allowVirtualRecorder, null);
    }

    public void process(int from,int to,String text,String businessType,int ttsEnable,int ttEnable,int flow,int detectMode,
                        int auto,int segmentTimeoutMs,boolean autoScreen,int ttsMode,boolean allowVirtualRecorder,
                        SAtsRecordConfig config){
        Log.d(TAG,"TransConfig.sound："+TransConfig.sound);

        if (config == null) {
            config = SAtsRecordConfig.defaultConfig();
        }
        // The virtual recorder is used only when the caller allows it and the config asks for it,
        // and in that case the stream format is pcm.
        boolean virtualRecorder = allowVirtualRecorder && config.useAudioRecorderMode;
        String oldSeq = seq;

        // extraParams survives across calls, so a timeout set earlier stays in place when
        // segmentTimeoutMs is 0 or negative.
        if (segmentTimeoutMs > 0 || TransConfig.termEnabled != null){
            if (extraParams == null){
                extraParams = new ExtraParams();
            }

            if(segmentTimeoutMs > 0){
                extraParams.segmentationSilenceTimeoutMs = segmentTimeoutMs;
            }

            if(TransConfig.termEnabled != null){
                extraParams.termEnabled = TransConfig.termEnabled;
            }
        }

        try {
            // Empties the whole message queue, not only the previous seq's entry.
            WsMessageQueueManager.getInstance().clear();

            if(!TextUtils.isEmpty(oldSeq)){
                WsMessageQueueManager.getInstance().remove(oldSeq);
            }

            // activeSession is cleared first, so events from the previous session that arrive
            // during setup are ignored.
            activeSession = null;
            seq = text;

            this.fromId = from;
            this.toId = to;
            this.businessType = businessType;

            satsBuilder = new SAtsBean.Prams.Builder().setAction("SATS")
                    .setAsrFormat(virtualRecorder ? "pcm" : getAudioFormat())
                    .setFrom(fromId)
                    .setTo(toId)
                    .setSeq(seq)
                    .setBusinessType(businessType)
                    .setTtsEnable(ttsEnable)
                    .setFlow(flow)
                    .setTtsFormat(TransConfig.ttsFormat)
                    .setTtsMode(ttsMode)
                    .setTtEnable(ttEnable)
                    .setDetectMode(detectMode)
                    .setAuto(auto)
                    .setExtraParams(extraParams)
                    .setSound(TransConfig.sound);

            // The session captures seq and the builder now, so its end message keeps this seq even
            // if process runs again.
            CaptureSession session = new CaptureSession(seq, satsBuilder);
            activeSession = session;
            useAudioRecorderMode = virtualRecorder;

            if (virtualRecorder) {
                initAudioRecorderCallback(session);
                AudioRecorderManager recorderManager = AudioRecorderManager.getInstance(Utils.getApp());
                recorderManager.applyRecordConfig(config);
                recorderManager.setSpeakerEnabled(config.speakerEnabled);
                recorderManager.start();
            } else {
                initAudioCallback(session);
                // 设置音频焦点并选择输入设备
                reInitAAudio(autoScreen);
                // 开始录制
                AAudioSdk.getInstance().startRecognize();
            }
        }catch (Exception e){
            Log.d(TAG,"rats error"+e.getMessage());
            // A failed start closes the session with an end message, as a recorder error does.
            CaptureSession failedSession = activeSession;
            useAudioRecorderMode = false;
            stopCurrentRecorder();
            // failedSession is null when the failure happened before the session was built, and
            // forceDispatchEnd then returns without sending anything.
            forceDispatchEnd(failedSession);
        }

    }

    private void dispatchStart(CaptureSession session) {
        // Ignores missing or stale sessions. A start also reopens the session for an end message
        // and lifts any pause.
        if (session == null || session.builder == null || session != activeSession) {
            return;
        }
        isPause = false;
        synchronized (session) {
            session.hasSentEnd = false;
        }
        session.builder.setFlag("start");
        sendMessage(session.builder.create());
    }

    private void dispatchDoing(CaptureSession session, byte[] dataBytes, boolean pcmBytes) {
        // While paused, audio chunks are dropped rather than buffered, and the volume listener is
        // not called.
        if (isPause) {
            return;
        }
        if (session == null || session != activeSession) {
            return;
        }
        // Recorder data is raw PCM and is sent with an explicit pcm format, while AAudio data goes
        // through the default doingSend.
        if (pcmBytes) {
            doingSend("pcm", dataBytes);
        } else {
            doingSend(dataBytes);
        }
        // The listener is read once into a local, so a concurrent setOnSAtsVolumeListener(null)
        // cannot clear it between the check and the call.
        OnVolumeListener listener = onVtVolumeListener;
        if (listener != null) {
            listener.callback(pcmBytes, dataBytes);
        }
    }

    private void dispatchEnd(CaptureSession session) {
        if (session == null || session.builder == null || session != activeSession) {
            return;
        }
        // hasSentEnd is checked and set under one lock, so when stop and a recorder callback race,
        // only the first one sends the end. notifyAll wakes any thread waiting on this session.
        synchronized (session) {
            if (session.hasSentEnd) {
                return;
            }
            session.hasSentEnd = true;
            session.notifyAll();
        }
        // Clearing activeSession makes any later start or data event for this session be ignored.
        if (session == activeSession) {
            activeSession = null;
        }
        span = 0;
        session.builder.setFlag("end");
        String end = session.builder.create();
        sendMessage(end);
        // The message is kept in the queue under the session's seq, and the next process call
        // clears it.
        WsMessageQueueManager.getInstance().put(session.seq, end);
    }

    /**
     * Works like dispatchEnd but does not require the session to be active, so stop, destroy and a
     * failed start can close a session that is no longer current. The hasSentEnd check still
     * blocks a second end message.
     */
    private void forceDispatchEnd(CaptureSession session) {
        if (session == null || session.builder == null) {
            return;
        }
        synchronized (session) {
            if (session.hasSentEnd) {
                return;
            }
            session.hasSentEnd = true;
            session.notifyAll();
        }
        if (session == activeSession) {
            activeSession = null;
        }
        span = 0;
        session.builder.setFlag("end");
        String end = session.builder.create();
        sendMessage(end);
        WsMessageQueueManager.getInstance().put(session.seq, end);
    }

    /**
     * Stops both capture paths whichever one is active, and ignores failures from either so that
     * the other one still runs.
     */
    private void stopCurrentRecorder() {
        try {
            AAudioSdk.getInstance().stopRecognize();
        } catch (Exception ignored) {
        }
        try {
            AudioRecorderManager.getInstance(Utils.getApp()).stop();
        } catch (Exception ignored) {
        }
    }

    /**
     * Holds one process call's capture: its seq, its message builder, and whether its end message
     * has gone out.
     */
    private static final class CaptureSession {
        final String seq;
        final SAtsBean.Prams.Builder builder;
        boolean hasSentEnd;

        CaptureSession(String seq, SAtsBean.Prams.Builder builder) {
            this.seq = seq;
            this.builder = builder;
        }
    }

    private void reInitAAudio(boolean autoScreen) {
        try {
            AAudioSdk.getInstance().setFocus(Utils.getApp());
            // With autoScreen set, the first Bluetooth SCO input found is selected. Otherwise, or
            // if none is found, the device is cleared with null.
            if (autoScreen) {
                List<AudioDeviceInfo> inputDevices = AAudioSdk.getInstance().getAudioInputDevices(Utils.getApp());
                if (inputDevices != null && inputDevices.size() > 0) {
                    for (AudioDeviceInfo device : inputDevices) {
                        if (device.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_SCO) {
                            AAudioSdk.getInstance().setAudioDeviceInfo(device);
                            return;
                        }
                    }
                }
            }
            AAudioSdk.getInstance().setAudioDeviceInfo(null);
        } catch (Exception e) {
            Log.d(TAG, "rats error" + e.getMessage());
        }
    }


    /**
     * Requires an earlier process call, which creates satsBuilder. The flag stays at doing until
     * the next start or end sets it again.
     */
    public void onSAtsAutoEnable(boolean isEnable){
        satsBuilder.setAction("SATS")
                .setFlag("doing")
                .setAuto(isEnable?1:0);
        String start = satsBuilder.create();
        Log.d(TAG,"rats tts enable"+start);
        doingJsonSend(start);
    }

    /**
     * Like onSAtsAutoEnable, this changes the shared builder, so the new tts value also goes into
     * the session's end message.
     */
    public void setTtsEnable(boolean isEnable){
        satsBuilder.setAction("SATS")
                .setFlag("doing")
                .setTtsEnable(isEnable?1:0);
        String start = satsBuilder.create();
        Log.d(TAG,"rats tts enable"+start);
        doingJsonSend(start);
    }

    public void stop(){
        // The session is captured before stopping, so it can still be ended even if a recorder
        // callback clears activeSession in the meantime.
        CaptureSession session = activeSession;
        stopCurrentRecorder();
        // In recorder mode the end message is left to AudioRecorderManager's onStop or onError
        // callback.
        if (!useAudioRecorderMode) {
            forceDispatchEnd(session);
        }
    }

    public void destroy(){
        CaptureSession session = activeSession;
        boolean activeUsesAudioRecorder = useAudioRecorderMode;
        // In recorder mode the callback must stay attached until the recorder reports its stop, so
        // detaching it is deferred to clearAudioRecorderCallbackIfNeeded.
        if (activeUsesAudioRecorder) {
            clearAudioRecorderCallbackOnStop = true;
        }
        stopCurrentRecorder();
        if (!activeUsesAudioRecorder) {
            forceDispatchEnd(session);
        }
        if(onAudioCallback != null){
            AAudioSdk.getInstance().setRecordListener(null);
            onAudioCallback = null;
        }
        if(audioRecorderCallback != null && !activeUsesAudioRecorder){
            AudioRecorderManager.getInstance(Utils.getApp()).setCallback(null);
            audioRecorderCallback = null;
        }

        // In recorder mode activeSession is kept, so the pending stop callback can still pass the
        // active check and send the end message.
        if (!activeUsesAudioRecorder) {
            activeSession = null;
        }
    }

    private void clearAudioRecorderCallbackIfNeeded(AudioRecorderManager.AudioDataCallback callback) {
        // Only the callback that is still registered gets detached, so a stop from an older
        // recorder callback cannot remove a newer one.
        if (clearAudioRecorderCallbackOnStop
                && audioRecorderCallback == callback) {
            AudioRecorderManager.getInstance(Utils.getApp()).setCallback(null);
            audioRecorderCallback = null;
            clearAudioRecorderCallbackOnStop = false;
        }
    }

    boolean isPause = false;
    long spanPause;
    /**
     * Records when the pause began; audio is dropped until resume or the next session start.
     */
    public void pause(){
        isPause = true;
        spanPause = System.nanoTime();
    }

    public boolean isPause(){
        return isPause;
    }

    long spanResume;
    /**
     * Adds the paused interval to span. For example, a pause at 1,000 ns and a resume at 4,000 ns
     * give a span of 3,000, and a later 2,000 ns pause raises it to 5,000.
     */
    public void resume(){
        isPause = false;
        spanResume = System.nanoTime();
        if(span != 0){
            span += spanResume - spanPause;
        }else{
            span = spanResume - spanPause;
        }

    }

    public long getSpan(){
        return span;
    }


}

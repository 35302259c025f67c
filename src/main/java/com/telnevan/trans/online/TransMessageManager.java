/*
 * Wraps a websocket translation SDK as a single shared instance: init configures and connects it,
 * and the start and stop methods drive per-mode helpers that send requests. Incoming messages pass
 * through two stages. The SDK listener thread enqueues raw strings, and a single-thread executor
 * parses each one, cancels its pending timeout by seq and queues the pair of action and raw data.
 * A runnable on the main looper then hands each pair to every registered Callback. Mode helpers
 * are created lazily on their first use and reused afterwards, and audio-based modes call
 * initAudio before starting.
 */
package com.telnevan.trans.online;

import android.media.AudioFormat;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.telnevan.trans.audio.AAudio;
import com.telnevan.trans.audio.AAudioSdk;
import com.telnevan.trans.audio.AudioRecorderManager;
import com.telnevan.trans.audio.SAtsRecordConfig;
import com.telnevan.trans.online.helper.AsrHelper;
import com.telnevan.trans.online.helper.AtHelper;
import com.telnevan.trans.online.helper.AtsHelper;
import com.telnevan.trans.online.helper.SAtsHelper;
import com.telnevan.trans.online.helper.STtsHelper;
import com.telnevan.trans.online.helper.TtHelper;
import com.telnevan.trans.online.helper.TtsHelper;
import com.telnevan.trans.online.helper.VideoHelper;
import com.telnevan.trans.online.helper.VideoSAtsHelper;
import com.telnevan.trans.online.helper.VtHelper;
import com.obleto.core.im.listener.IConnectListener;
import com.obleto.core.sdk.TranslationSDK;
import com.obleto.core.sdk.config.ConfigBuilder;
import com.obleto.core.ws.WsMessageQueueManager;

import java.net.Proxy;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.atomic.AtomicBoolean;

public class TransMessageManager {
    /**
     * Volatile is required by the double-checked locking in getInstance, so that a thread skipping
     * the lock never sees a partly constructed instance.
     */
    private static volatile TransMessageManager manager;
    String TAG = "TransMessageManager";

    /**
     * First stage: raw strings from the SDK listener, waiting for the executor to parse them.
     */
    private final ConcurrentLinkedQueue<String> messageQueue = new ConcurrentLinkedQueue<>();
    /**
     * Second stage: parsed messages waiting to be delivered on the main thread.
     */
    private final ConcurrentLinkedQueue<DispatchMessage> dispatchQueue = new ConcurrentLinkedQueue<>();
    /**
     * A single worker thread parses messages strictly in the order they arrived.
     */
    private final ExecutorService messageExecutor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set by compareAndSet in processQueue and cleared in the drain task's finally, so at most one
     * drain task is scheduled at a time.
     */
    private final AtomicBoolean isProcessing = new AtomicBoolean(false);
    /**
     * Same guard as isProcessing, for the main-thread drain.
     */
    private final AtomicBoolean isDispatching = new AtomicBoolean(false);
    /**
     * One Runnable instance is reused for every post to the main handler.
     */
    private final Runnable dispatchRunnable = this::drainDispatchQueue;

    /**
     * Keyed by name, so adding under an existing name replaces the earlier callback. Every
     * callback receives every message whatever its action, and filtering is up to the callback.
     */
    ConcurrentHashMap<String, Callback> callbackMap = new ConcurrentHashMap<>();
    VideoHelper videoHelper;
    VideoSAtsHelper videoSAtsHelper;
    IConnectListener mIConnectListener;
    /**
     * Receives only errors with code 1022, which are not passed to callbackMap.
     */
    Callback loginCallback;

    private TransMessageManager() {
    }

    public static TransMessageManager getInstance() {
        if (manager == null) {
            synchronized (TransMessageManager.class) {
                if (manager == null) {
                    manager = new TransMessageManager();
                }
            }
        }
        return manager;
    }

    /**
     * The wsToken becomes the config tag, which getSeq later appends to generated seqs. The appId
     * is converted to a string. With isSAT the SDK's stored token is cleared before go() connects.
     */
    public void init(boolean isSAT, String wsToken, String host, String ws, String apiKey, int appId) {
        TextUtils.isEmpty("");
        ConfigBuilder.MODE mode = ConfigBuilder.MODE.RELEASE;
        mode.setHost(host);
        mode.setWs(ws);
        ConfigBuilder config = new ConfigBuilder.Builder()
                .setMode(mode)
                .setApikey(apiKey)
                .setAppId(appId + "")
                .setProcessTag("")
                .setTag(wsToken)
                .isShowLog(false)
                .setTokenVersion("3")
                .create();
        TranslationSDK.getInstance().setConfigBuilder(config);
        // Proxy state is restored before go() so that the first connection uses it.
        restoreProxy();
        if (isSAT) {
            clearWsToken();
        }
        go();
    }

    public void closeConnect() {
        TranslationSDK.getInstance().closeConnect();
    }

    public void clearWsToken() {
        TranslationSDK.getInstance().clearToken();
    }

    /**
     * Registers the connect listener, resets the queues and the timeout callback, and registers
     * the message listener, in that order. It starts the SDK only when it is not already
     * connected. Any call, including calls from reconnect and from error handling, discards
     * messages still queued.
     */
    public void go() {
        wsConnectListener();
        initWsMessageQueueManager();
        initMessageListener();
        if (!isConnect()) {
            TranslationSDK.getInstance().initSDK();
        }
    }

    private void wsConnectListener() {
        TranslationSDK.getInstance().setOnConnectListener(new IConnectListener() {
            @Override
            public void onConnected() {
                Log.d(TAG, "onConnected");
                Log.d(TAG, "mIConnectListener:" + mIConnectListener);
                if (mIConnectListener != null) {
                    mIConnectListener.onConnected();
                }
            }

            @Override
            public void onReconnect() {
                Log.d(TAG, "onReconnect");
                if (mIConnectListener != null) {
                    mIConnectListener.onReconnect();
                }
            }

            @Override
            public void onDisconnect() {
                Log.d(TAG, "onDisconnect");
                if (mIConnectListener != null) {
                    mIConnectListener.onDisconnect();
                }
            }

            @Override
            public void onError(int code, String message) {
                Log.d(TAG, "onError i=" + code + ",s=" + message + ",loginCallback=" + loginCallback);

                // Code 1021 is dropped silently. Code 1022 goes only to loginCallback with an
                // empty action and does not reach callbackMap.
                if (code == 1021) {
                    return;
                }
                if (code == 1022) {
                    if (loginCallback != null) {
                        loginCallback.callback("", message);
                    }
                    return;
                }

                // For codes -1000 and 1001, go() reconnects and control still falls through. For
                // example, with code 1001 the reconnect starts, then each callback gets ("",
                // message) and then (message).
                if (code == -1000 || code == 1001) {
                    go();
                }
                if (callbackMap.size() > 0) {
                    for (Callback callback : callbackMap.values()) {
                        // Both overloads are called on each callback. Their defaults are empty, so
                        // a subclass may override either one.
                        callback.callback("", message);
                        callback.callback(message);
                    }
                }
            }
        });
    }

    private void initWsMessageQueueManager() {
        // Resetting the flags and clearing both queues gives a clean pipeline after each go().
        isProcessing.set(false);
        isDispatching.set(false);
        messageQueue.clear();
        dispatchQueue.clear();
        // A request registered with WsMessageQueueManager.put and not removed within
        // MESSAGE_TIMEOUT fires this callback with its seq and the original request data.
        WsMessageQueueManager.getInstance().setDelayMillis(TransConfig.MESSAGE_TIMEOUT);
        WsMessageQueueManager.getInstance().callback((seq, data) -> {
            Log.d(TAG, "超时 seq=" + seq + " >" + data);

            // The original request is parsed to recover its action. The code is then forced to -1
            // and message is set to the raw request so that callbacks can recognise a timeout. If
            // parsing yields null, a fresh bean with a null action is used.
            MessageBean msgBean = GsonUtils.fromJson(data, MessageBean.class);
            if (msgBean == null) {
                msgBean = new MessageBean();
            }
            msgBean.code = -1;
            msgBean.message = data;
            if (callbackMap.size() > 0) {
                for (Callback callback : callbackMap.values()) {
                    callback.callback(msgBean.action, GsonUtils.toJson(msgBean));
                    callback.callback(GsonUtils.toJson(msgBean));
                }
            }
        });
    }

    public void initMessageListener() {
        // Runs on the SDK's delivery thread and only enqueues the data and schedules parsing.
        TranslationSDK.getInstance().addMessageResultsListener(TAG, (data) -> {
            messageQueue.offer(data);
            LogUtils.d("--AbsTranslationSDK", " --data queued:" + data);
            processQueue();
        });
    }

    private void processQueue() {
        // If the compareAndSet fails, a drain task is already running, and its poll loop or its
        // finally re-check will pick up this item.
        if (messageQueue.isEmpty() || !isProcessing.compareAndSet(false, true)) {
            return;
        }

        messageExecutor.execute(() -> {
            try {
                String data;
                while ((data = messageQueue.poll()) != null) {
                    prepareDispatchMessage(data);
                }
            } catch (Exception e) {
                Log.e(TAG, "processQueue error", e);
            } finally {
                isProcessing.set(false);
                // The re-check covers a message offered after the last poll returned null but
                // before the flag was cleared, which would otherwise wait for the next arrival.
                if (!messageQueue.isEmpty()) {
                    processQueue();
                }
            }
        });
    }

    private void prepareDispatchMessage(String data) {
        // A parse failure gives an empty bean, and a missing action becomes "", so callbacks never
        // receive a null action. A non-empty seq removes the matching timeout entry registered by
        // a sent request.
        MessageBean msgBean = GsonUtils.fromJson(data, MessageBean.class);
        if (msgBean == null) {
            msgBean = new MessageBean();
        }
        if (TextUtils.isEmpty(msgBean.action)) {
            msgBean.action = "";
        }
        if (!TextUtils.isEmpty(msgBean.seq)) {
            WsMessageQueueManager.getInstance().remove(msgBean.seq);
        }
        // The original raw string is delivered, not the re-serialised bean.
        dispatchQueue.offer(new DispatchMessage(msgBean.action, data));
        dispatchCallbacks();
    }

    private void dispatchCallbacks() {
        // Same compareAndSet pattern as processQueue, but the drain is posted to the main looper,
        // so callbacks run on the main thread.
        if (dispatchQueue.isEmpty() || !isDispatching.compareAndSet(false, true)) {
            return;
        }
        mainHandler.post(dispatchRunnable);
    }

    private void drainDispatchQueue() {
        try {
            DispatchMessage message;
            // Messages are handed to callbacks in queue order, one message at a time to all
            // callbacks.
            while ((message = dispatchQueue.poll()) != null) {
                notifyCallbacks(message.action, message.message);
            }
        } finally {
            isDispatching.set(false);
            // Re-checks the queue for items offered between the last poll and the flag reset, as
            // in processQueue.
            if (!dispatchQueue.isEmpty()) {
                dispatchCallbacks();
            }
        }
    }

    private void notifyCallbacks(String action, String data) {
        if (callbackMap != null && callbackMap.size() > 0) {
            Log.d("AbsTranslationSDK", "OPUS_TTS notify action=" + action
                    + ", callbacks=" + callbackMap.size()
                    + ", data=" + compactMessage(data));
            for (TransMessageManager.Callback callback : callbackMap.values()) {
                callback.callback(action, data);
                callback.callback(data);
            }
        }
    }

    /**
     * Builds log text. A message without the "step":"TTS" marker or the ttsChunk key is cut to 300
     * characters. A TTS message is summarised with its fields and lengths instead of its payload.
     */
    private String compactMessage(String data) {
        if (TextUtils.isEmpty(data)) {
            return "";
        }
        if (!data.contains("\"step\":\"TTS\"") && !data.contains("\"ttsChunk\"")) {
            return data.length() > 300 ? data.substring(0, 300) : data;
        }
        MessageBean msgBean = GsonUtils.fromJson(data, MessageBean.class);
        if (msgBean == null) {
            return "tts rawLength=" + data.length();
        }
        int ttsChunkLength = 0;
        // The chunk length counts characters from the opening quote to the next quote. For
        // example, "ttsChunk":"abcd" gives 4, and an empty value gives 0 because end equals start.
        int start = data.indexOf("\"ttsChunk\":\"");
        if (start >= 0) {
            start += "\"ttsChunk\":\"".length();
            int end = data.indexOf('"', start);
            if (end > start) {
                ttsChunkLength = end - start;
            }
        }
        return "action=" + msgBean.action
                + ", seq=" + msgBean.seq
                + ", step=" + extractJsonString(data, "step")
                + ", code=" + msgBean.code
                + ", ttsChunkLen=" + ttsChunkLength
                + ", rawLength=" + data.length();
    }

    /**
     * Finds the first "key":"value" occurrence, and the value ends at the next double quote
     * character. Returns "" when the key is absent, is not followed by a quoted string, or has an
     * empty value.
     */
    private String extractJsonString(String data, String key) {
        if (TextUtils.isEmpty(data) || TextUtils.isEmpty(key)) {
            return "";
        }
        String marker = "\"" + key + "\":\"";
        int start = data.indexOf(marker);
        if (start < 0) {
            return "";
        }
        start += marker.length();
        int end = data.indexOf('"', start);
        if (end <= start) {
            return "";
        }
        return data.substring(start, end);
    }

    /**
     * Immutable pair carried from the executor stage to the main-thread stage.
     */
    private static final class DispatchMessage {
        private final String action;
        private final String message;

        private DispatchMessage(String action, String message) {
            this.action = action;
            this.message = message;
        }
    }

    /**
     * The current TransConfig audio settings are pushed to AAudioSdk and the recorder on every
     * call. IS_AUDIO_INIT only records that a call has happened.
     */
    private void initAudio() {
        AAudio.Builder builder = getAudioBuilder();
        AAudioSdk.getInstance().setConfig(builder);
        AudioRecorderManager.getInstance(Utils.getApp()).applyTransConfig();
        if (TransConfig.IS_AUDIO_INIT) return;
        TransConfig.IS_AUDIO_INIT = true;
    }

    /**
     * Mono unless CHANNELS is 2. The read buffer is FRAME_SIZE × CHANNELS × 2 bytes for 16-bit
     * PCM; for example, FRAME_SIZE 320 with one channel gives 640 bytes.
     */
    public AAudio.Builder getAudioBuilder() {
        int channelConfig = AudioFormat.CHANNEL_IN_MONO;
        if (TransConfig.CHANNELS == 2) {
            channelConfig = AudioFormat.CHANNEL_IN_STEREO;
        }
        AAudio.Builder builder = new AAudio.Builder().setSampleRateInHz(TransConfig.SAMPLE_RATE)
                .setChannelConfig(channelConfig)
                .setAudioFormat(AudioFormat.ENCODING_PCM_16BIT)
                .setReadBufferBytes(((TransConfig.FRAME_SIZE
                        * TransConfig.CHANNELS) * 2));
        return builder;
    }

    /**
     * Current millis plus a random offset in [90000, 92000), as a decimal string, then "_" and the
     * config tag if a config is set. For example, millis 1000000 and offset 90500 give "1090500_"
     * followed by the tag.
     */
    private String getSeq() {
        String seq = String.valueOf(System.currentTimeMillis() + ThreadLocalRandom.current().nextInt(90000, 92000));
        ConfigBuilder builder = TranslationSDK.getInstance().getConfigBuilder();
        if (builder != null) {
            seq += ("_" + builder.getTag());
        }
        return seq;
    }

    public void addCallback(String name, Callback callback) {
        callbackMap.put(name, callback);
    }

    /**
     * Returns null when no callback is registered under that name.
     */
    public Callback getCallback(String name) {
        if (callbackMap != null)
            return callbackMap.get(name);
        return null;
    }

    public void removeCallback(String name) {
        callbackMap.remove(name);
    }

    /**
     * Both methods default to no-ops. Dispatch calls both for each message, so a subclass
     * overriding both receives each message twice.
     */
    public static abstract class Callback {
        @Deprecated
        public void callback(String data) {
        }

        public void callback(String action, String data) {
        }
    }

    public void setSound(int sound) {
        TransConfig.sound = sound;
    }

    TtHelper tsTtHelper;

    /**
     * The helper is created on the first call and reused for later calls.
     */
    public void onTtForSeq(int srcLang, int dstLang, String text, String keyEvent, String seq) {
        if (tsTtHelper == null)
            tsTtHelper = new TtHelper();
        tsTtHelper.process(srcLang, dstLang, text, keyEvent, seq);
    }

    TtsHelper ttsHelper;
    STtsHelper sttsHelper;

    /**
     * A timbreType of 2 selects STtsHelper and any other value selects TtsHelper. Each helper is
     * kept and reused separately.
     */
    public void onTtsForSeq(int voice, String text, String keyEvent, String seq, int timbreType) {
        if (timbreType == 2) {
            if (sttsHelper == null)
                sttsHelper = new STtsHelper();
            sttsHelper.process(voice, text, keyEvent, seq, timbreType);
        } else {
            if (ttsHelper == null)
                ttsHelper = new TtsHelper();
            ttsHelper.process(voice, text, keyEvent, seq, timbreType);
        }
    }

    AsrHelper asrHelper;

    /**
     * initAudio runs before the helper starts, so recording uses the current TransConfig.
     */
    public void onAsrStartForSeq(int srcLang, int dstLang, String keyEvent, String seq) {
        initAudio();
        if (asrHelper == null)
            asrHelper = new AsrHelper();
        asrHelper.process(srcLang, dstLang, keyEvent, seq);
    }

    public void onAsrEnd() {
        if (asrHelper != null)
            asrHelper.stop();
    }

    SAtsHelper sAtsHelper;

    /**
     * Only ensures that the SAts helper exists. Nothing else changes here.
     */
    public void onSAtsChangeTtsEnable(int srcLang, int dstLang) {
        if (sAtsHelper == null) {
            sAtsHelper = new SAtsHelper();
        }
    }

    /**
     * Delegates with a null SAtsRecordConfig.
     */
    public void onSAtsStartSeq(int srcLang, int dstLang, String keyEvent, String seq, int sampleRet, int channel, int bitRet, int encoding, int frameMode, int frameSize, boolean ending, int timeout, boolean enable_asr_en) {
        onSAtsStartSeq(srcLang, dstLang, keyEvent, seq, sampleRet, channel, bitRet, encoding, frameMode, frameSize, ending, timeout, enable_asr_en, null);
    }

    public void onSAtsStartSeq(int srcLang, int dstLang, String keyEvent, String seq, int sampleRet, int channel, int bitRet, int encoding, int frameMode, int frameSize, boolean ending, int timeout, boolean enable_asr_en, SAtsRecordConfig config) {
        initAudio();
        if (sAtsHelper == null) {
            sAtsHelper = new SAtsHelper();
        }
        sAtsHelper.process(srcLang, dstLang, keyEvent, seq, sampleRet, channel, bitRet, encoding, frameMode, frameSize, ending, timeout, enable_asr_en, config);
    }

    /**
     * Creating the helper here lets the volume listener be set before any session starts. The same
     * instance is later used by onSAtsStartSeq.
     */
    public void setOnSAtsVolumeListener(OnVolumeListener onSAtsVolumeListener) {
        if (sAtsHelper == null) {
            sAtsHelper = new SAtsHelper();
        }
        sAtsHelper.setOnSAtsVolumeListener(onSAtsVolumeListener);
    }

    /**
     * Does nothing until a SAts helper exists.
     */
    public void onSAtsTtsEnable(boolean isEnable) {
        if (sAtsHelper != null)
            sAtsHelper.setTtsEnable(isEnable);
    }

    public void onSAtsAutoEnable(boolean isEnable) {
        if (sAtsHelper != null)
            sAtsHelper.onSAtsAutoEnable(isEnable);
    }

    public void onSAtsPause() {
        if (sAtsHelper != null)
            sAtsHelper.pause();
    }

    /**
     * Reports false when no SAts helper has been created.
     */
    public boolean isPause() {
        if (sAtsHelper != null)
            return sAtsHelper.isPause();
        return false;
    }

    public void onSAtsResume() {
        if (sAtsHelper != null)
            sAtsHelper.resume();
    }

    /**
     * Does nothing until a SAts helper exists.
     */
    public void onSAtsEnd() {
        if (sAtsHelper != null)
            sAtsHelper.stop();
    }

    AtsHelper atsHelper;

    /**
     * keyEvent is passed to the helper before isVad, which is not the order of this method's
     * parameters.
     */
    public void onAtsStartForSeq(int srcLang, int dstLang, boolean isVad, boolean ltrEnable, String keyEvent, String seq) {
        initAudio();
        if (atsHelper == null)
            atsHelper = new AtsHelper();
        atsHelper.process(srcLang, dstLang, keyEvent, isVad, seq);
    }

    public void onAtsEnd() {
        if (atsHelper != null)
            atsHelper.stop();
    }

    AtHelper atHelper;

    /**
     * keyEvent is passed to the helper before enable_asr_en, which is not the order of this
     * method's parameters.
     */
    public void onAtStartForSeq(int srcLang, int dstLang, boolean enable_asr_en, String keyEvent, String seq) {
        initAudio();
        if (atHelper == null)
            atHelper = new AtHelper();
        atHelper.process(srcLang, dstLang, keyEvent, enable_asr_en, seq);
    }

    public void onAtEnd() {
        if (atHelper != null)
            atHelper.stop();
    }

    VtHelper vtHelper;

    /**
     * Uses "vt" as the seq prefix.
     */
    public void onVtStart(int srcLang, int dstLang, String keyEvent, boolean ending) {
        onVtStart(srcLang, dstLang, "vt", keyEvent, ending);
    }

    /**
     * The seq is the processTag, "_" and getSeq(); for example, "vt_1090500_" followed by the
     * config tag.
     */
    public void onVtStart(int srcLang, int dstLang, String processTag, String keyEvent, boolean ending) {
        String seq = processTag + "_" + getSeq();
        onVtStartSeq(srcLang, dstLang, seq, keyEvent, ending);
    }

    /**
     * Creating the helper here lets the listener be set before onVtStart. The later start reuses
     * this instance.
     */
    public void setOnVtVolumeListener(OnVolumeListener onVtVolumeListener) {
        if (vtHelper == null) {
            vtHelper = new VtHelper();
        }
        vtHelper.setOnVtVolumeListener(onVtVolumeListener);
    }

    /**
     * The helper's process tag is always "SIMULTANEOUS_INTERPRETATION". The processTag given to
     * onVtStart only shapes the seq.
     */
    private void onVtStartSeq(int srcLang, int dstLang, String seq, String keyEvent, boolean ending) {
        onVtStartSeq(srcLang, dstLang, seq, "SIMULTANEOUS_INTERPRETATION", keyEvent, ending);
    }

    private void onVtStartSeq(int srcLang, int dstLang, String seq, String processTag, String keyEvent, boolean ending) {
        initAudio();
        if (vtHelper == null)
            vtHelper = new VtHelper();
        vtHelper.process(srcLang, dstLang, seq, processTag, keyEvent, ending);
    }

    public void onVtEnd() {
        if (vtHelper != null)
            vtHelper.stop();
    }

    /**
     * Unlike the audio modes, the video mode does not call initAudio.
     */
    public void onVideoStart(int srcLang, int dstLang, String seq, String keyEvent) {
        if (videoHelper == null)
            videoHelper = new VideoHelper();
        videoHelper.process(srcLang, dstLang, seq, keyEvent);
    }

    /**
     * Frames sent before onVideoStart are dropped.
     */
    public void onVideoDoing(byte[] data) {
        if (videoHelper != null)
            videoHelper.onVideoDoing(data);
    }

    public void onVideoStop() {
        if (videoHelper != null)
            videoHelper.onVideoStop();
    }

    /**
     * The seq joins "ASR_LD", the caller's seq and a new getSeq() with no separator between them.
     * The expected list holds langId and then channelId.
     */
    public void onCheckASRLanguage(String text, String seq, int langId, int channelId) {
        String dstSeq = "ASR_LD" + seq + getSeq();
        ArrayList<String> textlist = new ArrayList<>();
        textlist.add(text);
        ArrayList<Integer> expectedList = new ArrayList<>();
        expectedList.add(langId);
        expectedList.add(channelId);
        onCheckASRLanguage(textlist, dstSeq, expectedList);
    }

    /**
     * Sends a null expected list.
     */
    public void onCheckLanguage(String text) {
        String seq = getSeq();
        ArrayList<String> textlist = new ArrayList<>();
        textlist.add(text);
        onCheckASRLanguage(textlist, seq, null);
    }

    /**
     * Same as onCheckASRLanguage, but the seq is just getSeq() with no "ASR_LD" prefix.
     */
    public void onCheckLanguage(String text, int langId, int channelId) {
        String seq = getSeq();
        ArrayList<String> textlist = new ArrayList<>();
        textlist.add(text);
        ArrayList<Integer> expectedList = new ArrayList<>();
        expectedList.add(langId);
        expectedList.add(channelId);
        onCheckASRLanguage(textlist, seq, expectedList);
    }

    /**
     * The request is registered with WsMessageQueueManager before sending. A reply carrying the
     * same seq removes it in prepareDispatchMessage; otherwise the timeout callback fires after
     * MESSAGE_TIMEOUT.
     */
    public void onCheckASRLanguage(ArrayList<String> textlist, String seq, ArrayList<Integer> expectedList) {
        String data = new CheckLanguageBean.Builder()
                .setTextlist(textlist)
                .setExpected(expectedList)
                .setAction("ld")
                .setSeq(seq).create();
        WsMessageQueueManager.getInstance().put(seq, data);
        TranslationSDK.getInstance().sendMessage(data);
    }

    public boolean isConnect() {
        return TranslationSDK.getInstance().isConnect();
    }

    /**
     * Connection events from the SDK are forwarded to this listener only while it is non-null.
     */
    public void setIConnectListener(IConnectListener iConnectListener) {
        mIConnectListener = iConnectListener;
        Log.d(TAG, "mIConnectListener:" + mIConnectListener);
    }

    public void setLoginCallback(Callback callback) {
        loginCallback = callback;
    }

    /**
     * The helper is created lazily. This video mode does not call initAudio.
     */
    public void onSAtsVideoStart(boolean isTts, int srcLangId, int dstLangId, String text, String seq, int channel, int sampleRet, int bitRet, int frameMode, String latency_mode_old) {
        if (videoSAtsHelper == null) videoSAtsHelper = new VideoSAtsHelper();
        videoSAtsHelper.process(isTts, srcLangId, dstLangId, text, seq, channel, sampleRet, bitRet, frameMode, latency_mode_old);
    }

    public void onSAtsVideoDoing(byte[] data) {
        if (videoSAtsHelper != null)
            videoSAtsHelper.doing(data);
    }

    /**
     * 即构的视频
     */
    public void onZegoVideoDoing(byte[] data) {
        if (videoSAtsHelper != null)
            videoSAtsHelper.onVideoDoing(data);
    }

    public void onSAtsVideoEnd() {
        if (videoSAtsHelper != null)
            videoSAtsHelper.stop();
    }

    /**
     * The SDK proxy is restored only when the SDK reports a proxy as enabled, and
     * ProxySelectorGuard.ensureDefault runs both before and after that step.
     */
    public void restoreProxy() {
        ProxySelectorGuard.ensureDefault();
        if (TranslationSDK.getInstance().isProxyEnabled()) {
            TranslationSDK.getInstance().restoreProxy();
        }
        ProxySelectorGuard.ensureDefault();
    }

    /**
     * SSL validation ignoring is switched off before every enable. The result is the SDK's own
     * success flag.
     */
    public boolean enableProxy(String host, int port, boolean applyNow) {
        ProxySelectorGuard.ensureDefault();
        TranslationSDK.getInstance().setIgnoreSslValidation(false);
        boolean enabled = TranslationSDK.getInstance().enableProxy(host, port, applyNow);
        ProxySelectorGuard.ensureDefault();
        return enabled;
    }

    /**
     * ProxySelectorGuard.ensureDefault runs after the SDK disables its proxy.
     */
    public void disableProxy(boolean applyNow) {
        TranslationSDK.getInstance().disableProxy(applyNow);
        ProxySelectorGuard.ensureDefault();
    }

    public boolean isProxyEnabled() {
        return TranslationSDK.getInstance().isProxyEnabled();
    }

    public String getProxyHost() {
        return TranslationSDK.getInstance().getProxyHost();
    }

    public int getProxyPort() {
        return TranslationSDK.getInstance().getProxyPort();
    }

    public String getLastProxyHost() {
        return TranslationSDK.getInstance().getLastProxyHost();
    }

    public int getLastProxyPort() {
        return TranslationSDK.getInstance().getLastProxyPort();
    }

    public void saveProxyDraft(String host, int port) {
        TranslationSDK.getInstance().saveProxyDraft(host, port);
    }

    public Proxy getOkHttpProxy() {
        return TranslationSDK.getInstance().getOkHttpProxy();
    }

    /**
     * Closes the connection and runs go() again, which re-registers the listeners and discards
     * queued messages before connecting.
     */
    public void reconnect() {
        closeConnect();
        go();
    }
}

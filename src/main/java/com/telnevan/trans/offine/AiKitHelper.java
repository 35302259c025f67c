/*
 * Singleton front end for offline speech and text features built on AIKitManager: text
 * translation, queued speech synthesis (xtts), streaming recognition, and the ats, asr, vt and
 * video sessions built from them. Each session installs a recorder callback on AAudioSdk. The
 * callback feeds PCM either straight to the recognizer or through an Onnx language detector that
 * picks the direction. Recognizer callbacks merge partial text in a per-session StringBuilder and
 * pass final text to onTextTrans, which may chain through pivot id 122 and then queue synthesis.
 * Translation requests share one listener slot, read when each request is made, so a listener must
 * be set just before its request. vt and video results go through a blocking queue drained by one
 * worker thread.
 */
package com.telnevan.trans.offine;

import android.media.AudioDeviceInfo;
import android.media.AudioFormat;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.telnevan.trans.audio.AAudio;
import com.telnevan.trans.audio.AAudioSdk;
import com.telnevan.trans.audio.AudioPlaybackManager;
import com.telnevan.trans.offine.bean.DownLoadInfo;
import com.telnevan.trans.offine.bean.OfflineVtBean;
import com.telnevan.trans.offine.db.DownLoadBack;
import com.telnevan.trans.offine.db.DownLoadDictMg;
import com.telnevan.trans.online.AudioBytesUtils;
import com.telnevan.trans.online.OnVolumeListener;
import com.telnevan.trans.online.TransConfig;
import com.telnevan.trans.onnx.OnnxHelper;
import com.telnevan.trans.onnx.OnnxVtHelper;
import com.telnevan.trans.utils.HandlerTransUtils;
import com.telnevan.trans.utils.RxUtils;
import com.telnevan.trans.utils.StringUtils;
import com.telnevan.trans.utils.SystemUtil;
import com.obleto.core.sdk.TranslationSDK;
import com.obleto.core.sdk.config.ConfigBuilder;
import com.obleto.core.utils.AppUtils;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Lazily created singleton. Each listener field holds only the most recently registered listener,
 * because every add* call replaces the previous one.
 */
public class AiKitHelper {
    private String TAG = "AiKitHelper";
    /**
     * volatile is required by the double-checked locking in getInstance, so another thread never
     * sees a reference to a half-constructed instance.
     */
    private static volatile AiKitHelper manager;
    private AIKitManager.OnTransListener onTransListener;
    private AIKitManager.OnXTtsListener onXTtsListener;
    private AIKitManager.OnAsrListener onAsrListener;
    private AIKitManager.OnAtsListener onAtsListener;
    private AIKitManager.OnVtListener onVtListener;
    /**
     * The video call's own listener, so that it and the simultaneous translation's onVtListener
     * don't replace each other. isVideo says which session runs and so which one hears results.
     */
    private AIKitManager.OnVtListener onVideoListener;
    /**
     * Read by the vt worker thread in getOnVtListener. onVtStart sets it false and onVideoStart
     * sets it true, so the last started session decides which listener receives queued results.
     */
    private volatile boolean isVideo;
    private AIKitManager.OnTtListener onTtListener;
    /**
     * The three maps are cleared on each successful initOpen and handed out live by their getters.
     * Nothing else in this class reads or writes them.
     */
    private Map<Integer, Boolean> ttsMap = new HashMap<>();
    private Map<Integer, Boolean> ersMap = new HashMap<>();
    private Map<String, Boolean> ttMap = new HashMap<>();

    private AiKitHelper() {
    }

    /**
     * Double-checked locking: the unsynchronized null check keeps later calls lock-free, and the
     * second check inside the lock stops two racing first calls from creating two instances.
     */
    public static AiKitHelper getInstance() {
        if (manager == null) {
            synchronized (AiKitHelper.class) {
                if (manager == null) {
                    manager = new AiKitHelper();
                }
            }
        }
        return manager;
    }

    /**
     * Same effect as init; both simply run initOpen.
     */
    public void downLoadInit(String logId, boolean downLoadModel, String filePath) {
        initOpen(logId, downLoadModel, filePath);
    }

    public void init(String logId, boolean downLoadModel, String filePath) {
        initOpen(logId, downLoadModel, filePath);
    }

    /**
     * 执行 SDK 初始化
     */
    private void initOpen(String logId, boolean downLoadModel, String filePath) {
        Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            try {
                AIKitManager.getInstance().checkCommonPath();
                AIKitManager.getInstance().checkITransPath();
                AIKitManager.getInstance().checkXTtsPath();
                AIKitManager.getInstance().checkEdBusinessPath();
                initMode(logId, downLoadModel, filePath);
                ttsMap.clear();
                ersMap.clear();
                ttMap.clear();
            } catch (Exception e) {
                e.printStackTrace();
                emitter.onNext(false);
            }
        }).subscribeOn(Schedulers.io()).subscribe();
    }

    /**
     * Initializes AIKitManager only when the download query for status 2 returns at least one
     * entry. If the list is null or empty, the engine stays uninitialized, and the isInited guards
     * in onErsDoing and onErsEnd then drop audio silently.
     */
    private void initMode(String logId, boolean downLoadModel, String filePath) {
        DownLoadDictMg.getInstance().queryDownLoadByStatus(2, new DownLoadBack() {
            @Override
            public void downLoad(List<DownLoadInfo> mList) {
                LogUtils.e("TransHelper", "----------------------mList-----" + mList);
                if (mList != null && mList.size() > 0) {
                    AIKitManager.getInstance().init(AppUtils.getContext(), logId, downLoadModel, filePath);
                }
            }
        });
    }

    public void unInit() {
        AIKitManager.getInstance().unInit();
    }

    /***************************       文本翻译         *************************************/
    public void addOnTransListener(AIKitManager.OnTransListener onTransListener) {
        LogUtils.d(TAG, "addOnTransListener>>>" + onTransListener);
        this.onTransListener = onTransListener;
    }

    /***************************       tt        *************************************/
    public void addOnTtListener(AIKitManager.OnTtListener onTtListener) {
        this.onTtListener = onTtListener;
    }

    /**
     * Uses tag "tt", so the seq has the form "tt_" followed by getSeq().
     */
    public void onTt(String content, int fromLanguageId, int toLanguageId) {
        onTtForTag(content, fromLanguageId, toLanguageId, "tt");
    }

    public void onTtForTag(String content, int fromLanguageId, int toLanguageId, String tag) {
        onTtForSeq(content, fromLanguageId, toLanguageId, tag + "_" + getSeq());
    }

    /**
     * Relay is chosen only when both ids map to non-null values other than 1. For example, mapped
     * values 3 and 5 give relay, while 3 and 1, or an unmapped id, give a direct translation.
     */
    public void onTtForSeq(String content, int fromLanguageId, int toLanguageId, String seq) {
        Integer from = AiKitParams.LanguageParams.getInstance().getLanguage(fromLanguageId);
        Integer to = AiKitParams.LanguageParams.getInstance().getLanguage(toLanguageId);
        boolean isRelay = false;
        if (from != null && from != 1 && to != null && to != 1) {
            isRelay = true;
        }
        onTtForSeqRelay(content, fromLanguageId, toLanguageId, seq, isRelay);
    }

    /**
     * Relay runs two translations in series. The source goes to pivot id 122, and the first
     * listener then installs a second one and translates that text from 122 to the target. Each
     * addOnTransListener comes before its onTextTrans because onTextTrans reads the slot at call
     * time. onTtListener always receives the caller's original ids and seq. Only the first relay
     * stage overrides error and forwards it with seq.
     */
    public void onTtForSeqRelay(String content, int fromLanguageId, int toLanguageId, String seq, boolean isRelay) {

        if (isRelay) {//中转
            //原文到中文
            addOnTransListener(new AIKitManager.OnTransListener() {
                @Override
                public void trans(String text) {
                    //中文到目标语言
                    addOnTransListener(new AIKitManager.OnTransListener() {
                        @Override
                        public void trans(String text2) {
                            LogUtils.d("中转结果>>>", text2);
                            if (onTtListener != null) {
                                onTtListener.trans(text2, fromLanguageId, toLanguageId, seq);
                            }
                        }
                    });
                    LogUtils.d("中转>>>", text);
                    onTextTrans(text, 122, toLanguageId);
                }

                @Override
                public void error(int code, String desc) {
                    super.error(code, desc);
                    if (onTtListener != null) {
                        onTtListener.error(code, desc, seq);
                    }
                }
            });
            LogUtils.d(TAG, "翻译原文>>>" + content);
            onTextTrans(content, fromLanguageId, 122);
        } else {
            addOnTransListener(new AIKitManager.OnTransListener() {
                @Override
                public void trans(String result) {
                    if (onTtListener != null) {
                        onTtListener.trans(result, fromLanguageId, toLanguageId, seq);
                    }
                }
            });
            onTextTrans(content, fromLanguageId, toLanguageId);
        }
    }

    /**
     * Uses whatever listener is in the onTransListener slot at this moment, so the caller must
     * register it first.
     */
    public void onTextTrans(String result, int fromLanguageId, int toLanguageId) {
        onTextTransRelay(result, fromLanguageId, toLanguageId, onTransListener);
    }

    /**
     * Empty input reports error -1 and stops. Equal ids echo the input as the result without
     * touching the engine, so onTextTrans("hi", 5, 5) calls trans("hi") at once. Otherwise a
     * non-null listener is registered with AIKitManager before trans is called. A null listener
     * registers nothing new.
     */
    private void onTextTransRelay(String result, int fromLanguageId, int toLanguageId, AIKitManager.OnTransListener onTransListener) {

        if (TextUtils.isEmpty(result)) {
            if (onTransListener != null) {
                onTransListener.error(-1, "内容为空");
            }
            return;
        }
        if (fromLanguageId == toLanguageId) {
            if (onTransListener != null) {
                onTransListener.trans(result);
            }
            return;
        }
        if (onTransListener != null) {
            AIKitManager.getInstance().onAddTransListener(onTransListener);
        }
        AIKitManager.getInstance().trans(fromLanguageId, toLanguageId, result);
    }

    /***************************       tts        *************************************/
    private final ExecutorService executorService = Executors.newSingleThreadExecutor();

    public void addOnXTtsListener(AIKitManager.OnXTtsListener onXTtsListener) {
        this.onXTtsListener = onXTtsListener;
    }

    /**
     * Plays with no seq and the listener currently registered. Exceptions are printed, not thrown.
     */
    public void onXTts(String result, int toId) {
        try {
            LogUtils.d(TAG, "onXTts 1111");
            onXTts(result, toId, null, onXTtsListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onXTts(String result, int toId, String seq) {
        try {
            LogUtils.d(TAG, "onXTts seq=" + seq);
            onXTts(result, toId, seq, onXTtsListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Guards pendingXttsRequests, isXttsRequestRunning and xttsQueueGeneration, which the caller's
     * thread and the engine callbacks touch together.
     */
    private final Object xttsQueueLock = new Object();
    private final Queue<XttsRequest> pendingXttsRequests = new ArrayDeque<>();
    /**
     * True from the moment a request starts until the queue is found empty, so new requests wait
     * in the queue rather than starting a second playback.
     */
    private boolean isXttsRequestRunning;
    /**
     * Bumped by clearXttsQueue. Callbacks of a request started under an older value then stop the
     * chain instead of playing the next item.
     */
    private int xttsQueueGeneration;

    /**
     * Empty content is dropped without any listener call. The request carries the listener passed
     * in, so a later addOnXTtsListener doesn't redirect requests already queued. For example, with
     * three quick calls the first plays and the other two queue, and each finish() then starts the
     * next.
     */
    private void onXTts(String content, int toId, String seq, AIKitManager.OnXTtsListener listener) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        int generation;
        synchronized (xttsQueueLock) {
            generation = xttsQueueGeneration;
            pendingXttsRequests.offer(new XttsRequest(content, toId, seq, listener));
            if (isXttsRequestRunning) {
                LogUtils.d(TAG, "离线播报排队 seq=" + seq + ", size=" + pendingXttsRequests.size());
                return;
            }
            isXttsRequestRunning = true;
        }
        // Called outside the lock so the engine call and its callbacks don't run while
        // xttsQueueLock is held.
        playNextQueuedXtts(generation);
    }

    /**
     * Dequeues one request and plays it. If the generation changed, the leftovers are discarded
     * and the running flag is reset. An empty poll also resets the flag, so the next onXTts starts
     * playback itself.
     */
    private void playNextQueuedXtts(final int generation) {
        XttsRequest request;
        synchronized (xttsQueueLock) {
            if (generation != xttsQueueGeneration) {
                isXttsRequestRunning = false;
                pendingXttsRequests.clear();
                return;
            }
            request = pendingXttsRequests.poll();
            if (request == null) {
                isXttsRequestRunning = false;
                return;
            }
        }

        LogUtils.d(TAG, "播放--" + request.content + ">" + request.languageId + ", seq=" + request.seq);
        // The wrapper is registered before xTts so this request's callbacks reach it. When the
        // engine reports an empty seq, the wrapper substitutes the request's own seq.
        AIKitManager.getInstance().onAddXTtsListener(new AIKitManager.OnXTtsListener() {
            // Makes finish() run once per request even if both onEnd and error fire; otherwise the
            // queue would advance twice and skip a request.
            private boolean finished;

            @Override
            public void onStart(String seq) {
                if (request.listener != null) {
                    request.listener.onStart(TextUtils.isEmpty(seq) ? request.seq : seq);
                }
            }

            @Override
            public void onDoing() {
                if (request.listener != null) {
                    request.listener.onDoing();
                }
            }

            @Override
            public boolean isDoing(byte[] data) {
                // Returns false when the request has no listener.
                return request.listener != null && request.listener.isDoing(data);
            }

            @Override
            public void onEnd(String seq) {
                if (request.listener != null) {
                    request.listener.onEnd(TextUtils.isEmpty(seq) ? request.seq : seq);
                }
                finish();
            }

            @Override
            public void error(int code, String desc) {
                if (request.listener != null) {
                    request.listener.error(code, desc);
                }
                finish();
            }

            // After the first call, this stops the chain if clearXttsQueue ran since the request
            // started. Otherwise it plays the next queued item, with the generation this chain
            // began with.
            private void finish() {
                if (finished) {
                    return;
                }
                finished = true;
                synchronized (xttsQueueLock) {
                    if (generation != xttsQueueGeneration) {
                        return;
                    }
                }
                playNextQueuedXtts(generation);
            }
        });
        AIKitManager.getInstance().xTts(request.content, request.languageId, request.seq);
    }

    /**
     * Bumping the generation stops the in-flight request's finish() from playing more. Resetting
     * the flag lets the next onXTts start immediately.
     */
    private void clearXttsQueue() {
        synchronized (xttsQueueLock) {
            xttsQueueGeneration++;
            pendingXttsRequests.clear();
            isXttsRequestRunning = false;
        }
    }

    /**
     * A snapshot of one synthesis request, taken at enqueue time, so later changes to the shared
     * listener field don't affect it.
     */
    private static class XttsRequest {
        final String content;
        final int languageId;
        final String seq;
        final AIKitManager.OnXTtsListener listener;

        XttsRequest(String content, int languageId, String seq,
                    AIKitManager.OnXTtsListener listener) {
            this.content = content;
            this.languageId = languageId;
            this.seq = seq;
            this.listener = listener;
        }
    }

    /***************************       ers        *************************************/


    public void addOnErsListener(AIKitManager.OnErsListener onErsListener) {
        if (onErsListener != null) {
            AIKitManager.getInstance().onAddErsListener(onErsListener);
        }
    }

    /**
     * Forwards the vt flag unchanged. Unlike onErsDoing and onErsEnd, this call has no isInited
     * check; exceptions are only printed.
     */
    public void onErsStart(int fromId, boolean vt) {
        try {
            LogUtils.d(TAG, "OfflineStream currentLang onErsStart>2>>" + fromId);
            AIKitManager.getInstance().ersStart(fromId, vt);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Audio passed in while the engine is not initialized is dropped without notice.
     */
    public void onErsDoing(byte[] data) {
        if (AIKitManager.getInstance().isInited()) {
            try {
                AIKitManager.getInstance().ersDoing(data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Ends the current stream and then releases the recognizer engine, in that order. Each start
     * callback in this class therefore calls onErsStart again for the next utterance.
     */
    public void onErsEnd() {
        if (AIKitManager.getInstance().isInited()) {
            try {

                AIKitManager.getInstance().ersEnd();
                AIKitManager.getInstance().unEsrEngine();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 音频
     */
    boolean isAuto;
    boolean isCnEn;

    /**
     * One-time global recorder setup guarded by TransConfig.IS_AUDIO_INIT. The read buffer size is
     * frame size × channels × 2 bytes per 16-bit sample; for example, a frame of 320 in mono gives
     * 640 bytes.
     */
    private void initAudio() {
        if (TransConfig.IS_AUDIO_INIT) return;
        TransConfig.IS_AUDIO_INIT = true;
        int channel = TransConfig.CHANNELS == 2 ? AudioFormat.CHANNEL_IN_STEREO : AudioFormat.CHANNEL_IN_MONO;
        AAudio.Builder builder = new AAudio.Builder().setSampleRateInHz(TransConfig.SAMPLE_RATE).setChannelConfig(channel).setAudioFormat(AudioFormat.ENCODING_PCM_16BIT).setReadBufferBytes(TransConfig.FRAME_SIZE * TransConfig.CHANNELS * 2);
        AAudioSdk.getInstance().setConfig(builder);
    }

    /**
     * Uses tag "ats" and a generated seq.
     */
    public void onAtsStart(int fromId, int toId, boolean isAuto) {
        onAtsStartForTag(fromId, toId, isAuto, "ats");
    }

    public void onAtsStartForTag(int fromId, int toId, boolean isAuto, String tag) {
        onAtsStartForSeq(fromId, toId, isAuto, tag + "_" + getSeq());
    }

    public void onAtsStartForSeq(int fromId, int toId, boolean isAuto, String seq) {
        onAtsStartForSeq(fromId, toId, isAuto, seq, false);
    }

    /**
     * change selects a Bluetooth SCO input in reInitAAudio when one is present. The relay rule is
     * the same as in onTtForSeq: both ids must map to non-null values other than 1.
     */
    public void onAtsStartForSeq(int fromId, int toId, boolean isAuto, String seq, boolean change) {
        Integer from = AiKitParams.LanguageParams.getInstance().getLanguage(fromId);
        Integer to = AiKitParams.LanguageParams.getInstance().getLanguage(toId);
        boolean isRelay = false;
        if (from != null && from != 1 && to != null && to != 1) {
            isRelay = true;
        }
        onAtsStartForSeqRelay(fromId, toId, seq, isAuto, isRelay, change);
    }


    /**
     * Delivers the final recognized text with isLast true, on the scheduler applied by
     * RxUtils.observableToMain. The listener field is checked again in onNext because it can be
     * replaced before delivery.
     */
    private void onATSText(String text, String seq, int from, int to) {
        if (onAtsListener == null) return;
        Observable.create((ObservableOnSubscribe<String>) emitter -> emitter.onNext(seq)).compose(RxUtils.observableToMain()).subscribe(new Observer<String>() {
            Disposable disposable;

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(@NonNull String s) {
                if (onAtsListener != null) {
                    LogUtils.d(TAG, "ats 原文 结果>" + text);
                    onAtsListener.onText(text, s, from, to, true);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                e.printStackTrace();
                release();
            }

            @Override
            public void onComplete() {
                release();
            }

            void release() {
                if (disposable != null && disposable.isDisposed()) {
                    disposable.dispose();
                    disposable = null;
                }
            }
        });
    }

    /**
     * Reports the fixed code -1 and message for this seq on the same scheduler as onATSText.
     */
    private void aTSError(String seq) {
        if (onAtsListener == null) return;
        Observable.create((ObservableOnSubscribe<String>) emitter -> emitter.onNext(seq)).compose(RxUtils.observableToMain()).subscribe(new Observer<String>() {
            Disposable disposable;

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(@NonNull String s) {
                if (onAtsListener != null) {
                    onAtsListener.onError(-1, "离线识别失败", s);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                e.printStackTrace();
                release();
            }

            @Override
            public void onComplete() {
                release();
            }

            void release() {
                if (disposable != null && disposable.isDisposed()) {
                    disposable.dispose();
                    disposable = null;
                }
            }
        });
    }

    /**
     * Delivers the translated text for seq through onAtsListener.onTrans on the scheduler from
     * RxUtils.observableToMain.
     */
    private void onATSTrans(String text, String seq, int from, int to) {
        if (onAtsListener == null) return;
        Observable.create((ObservableOnSubscribe<String>) emitter -> emitter.onNext(seq)).compose(RxUtils.observableToMain()).subscribe(new Observer<String>() {
            Disposable disposable;

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(@NonNull String s) {
                if (onAtsListener != null) {
                    LogUtils.d(TAG, "ats trans 结果>" + text);
                    onAtsListener.onTrans(text, s, from, to);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                e.printStackTrace();
                release();
            }

            @Override
            public void onComplete() {
                release();
            }

            void release() {
                if (disposable != null && disposable.isDisposed()) {
                    disposable.dispose();
                    disposable = null;
                }
            }
        });
    }

    /**
     * Builds a preview without changing the buffer. A partial that extends the buffer replaces it,
     * and anything else is appended. With buffer "hello": "hello wor" gives "hello wor", "world"
     * gives "helloworld", and an empty partial gives "hello".
     */
    private String buildStreamingText(StringBuilder streamingText, String content) {
        String current = streamingText == null ? "" : streamingText.toString();
        if (TextUtils.isEmpty(content)) {
            return current;
        }
        if (TextUtils.isEmpty(current) || content.startsWith(current)) {
            return content;
        }
        return current + content;
    }

    /**
     * Commits a finished segment into the buffer. An empty buffer takes the segment, and a segment
     * that extends the buffer replaces it. Otherwise the segment is appended unless the buffer
     * already ends with it. With buffer "ab": "b" leaves "ab", "c" gives "abc", and "abd" gives
     * "abd".
     */
    private void appendStreamingSegment(StringBuilder streamingText, String content) {
        if (streamingText == null || TextUtils.isEmpty(content)) {
            return;
        }
        String current = streamingText.toString();
        if (TextUtils.isEmpty(current)) {
            streamingText.append(content);
            return;
        }
        if (content.startsWith(current)) {
            streamingText.replace(0, streamingText.length(), content);
            return;
        }
        if (!current.endsWith(content)) {
            streamingText.append(content);
        }
    }

    /**
     * Chooses the final text from the committed buffer and the engine's final string. With buffer
     * "good morning": "morning" keeps "good morning", "good morning all" takes the engine text,
     * and "sir" gives "good morningsir" through appendStreamingSegment.
     */
    private String resolveFinalStreamingText(StringBuilder streamingText, String content) {
        String current = streamingText == null ? "" : streamingText.toString();
        if (TextUtils.isEmpty(content)) {
            return current;
        }
        if (TextUtils.isEmpty(current)) {
            return content;
        }
        if (content.startsWith(current)) {
            return content;
        }
        if (current.startsWith(content) || current.contains(content)) {
            return current;
        }
        StringBuilder merged = new StringBuilder(current);
        appendStreamingSegment(merged, content);
        return merged.toString();
    }

    /**
     * Posts a partial result through HandlerTransUtils and reads the listener again when the post
     * runs. Exceptions from posting are printed.
     */
    private void onAtsTrans(String content, int from, int to, boolean isLast, String seq) {
        try {
            if (onAtsListener != null) {
                HandlerTransUtils.getInstance().post(() -> {
                    AIKitManager.OnAtsListener listener = onAtsListener;
                    if (listener != null) {
                        listener.onText(content, seq, from, to, isLast);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The one-element arrays let callbacks change the direction during the session. In auto mode,
     * the Onnx start callback sets it per utterance. With isCnEn, plain swaps it when the script
     * disagrees with the source. Auto mode stays on only when the route check says the pair is not
     * an online vt pair.
     */
    private void onAtsStartForSeqRelay(int fromId, int toId, String seq, boolean isAuto, boolean isRelay, boolean change) {
        final int[] tempFromId = {fromId};
        final int[] tempToId = {toId};
        initAudio();
        this.isAuto = isAuto;
        if (isAuto) {
            this.isAuto = !OnlineAndOfflineRoute.getInstance().isOnVt(fromId, toId, false);
            isCnEn = OnlineAndOfflineRoute.getInstance().isOnVtCnEn(fromId, toId);
        } else {
            isCnEn = OnlineAndOfflineRoute.getInstance().isOnVtCnEn(fromId, toId);
        }
        // Each session gets its own buffer in this listener, so partial text never mixes across
        // sessions.
        addOnErsListener(new AIKitManager.OnErsListener() {
            private final StringBuilder streamingText = new StringBuilder();

            @Override
            public void plain(String content) {
                // Resolved before the swap check, so the script test below looks at the full final
                // text.
                String finalContent = resolveFinalStreamingText(streamingText, content);
                if (onAtsListener != null) {
                    // Swaps when isStrChinese disagrees with whether the source maps to 1. For
                    // example, a source mapping to 1 with text that isStrChinese rejects becomes a
                    // swap. The swap persists in the arrays, and each later plain checks again
                    // against the new source.
                    if (isCnEn) {
                        boolean isStrZh = StringUtils.isStrChinese(finalContent);
                        boolean isZh = AiKitParams.LanguageParams.getInstance().getLanguage(tempFromId[0]).intValue() == 1;
                        if ((isStrZh && !isZh) || (!isStrZh && isZh)) {
                            int temp = tempFromId[0];
                            tempFromId[0] = tempToId[0];
                            tempToId[0] = temp;
                        }
                    }
                    onATSText(finalContent, seq, tempFromId[0], tempToId[0]);
                }
                // Each relay stage clears the slot first so its own listener isn't handed to a
                // later request. The final stage then queues synthesis unless seq contains
                // "noTts_". In the relay branch, synthesis errors are ignored.
                if (isRelay) {
                    addOnTransListener(new AIKitManager.OnTransListener() {
                        @Override
                        public void trans(String text) {
                            addOnTransListener(null);
                            LogUtils.d(TAG, "ats trans 中转2>" + text);
                            addOnTransListener(new AIKitManager.OnTransListener() {
                                @Override
                                public void trans(String result) {
                                    addOnTransListener(null);
                                    if (onAtsListener != null) {
                                        onATSTrans(result, seq, tempFromId[0], tempToId[0]);
                                    }
                                    LogUtils.d(TAG, "ats trans 结果>" + result);
                                    if (!seq.contains("noTts_")) {
                                        HandlerTransUtils.getInstance().post(new Runnable() {
                                            @Override
                                            public void run() {
                                                LogUtils.d(TAG, "onXTts 22222");
                                                // The xtts listener is set before onXTts because
                                                // onXTts snapshots the field into the queued
                                                // request.
                                                addOnXTtsListener(new AIKitManager.OnXTtsListener() {
                                                    @Override
                                                    public void error(int code, String desc) {

                                                    }
                                                });
                                                onXTts(result, tempToId[0], seq);
                                            }
                                        });
                                    }
                                }
                            });
                            AiKitHelper.this.onTextTrans(finalContent, 122, tempToId[0]);
                        }
                    });
                    LogUtils.d(TAG, "ats trans 中转1>>>" + finalContent);
                    AiKitHelper.this.onTextTrans(finalContent, tempFromId[0], 122);
                    // Cleared after the translation is requested; finalContent has already
                    // captured the text.
                    streamingText.setLength(0);
                } else {
                    addOnTransListener(new AIKitManager.OnTransListener() {
                        @Override
                        public void trans(String text) {
                            addOnTransListener(null);
                            if (onAtsListener != null) {
                                onATSTrans(text, seq, tempFromId[0], tempToId[0]);
                            }
                            LogUtils.d(TAG, "onXTts 3333");
                            if (!seq.contains("noTts_")) {
                                // In the direct branch, a synthesis error is reported to
                                // onAtsListener through aTSError with this seq.
                                addOnXTtsListener(new AIKitManager.OnXTtsListener() {
                                    @Override
                                    public void error(int code, String desc) {
                                        if (onAtsListener != null) {
                                            aTSError(seq);
                                        }
                                    }
                                });
                                onXTts(text, tempToId[0], seq);
                            }
                        }
                    });
                    AiKitHelper.this.onTextTrans(finalContent, tempFromId[0], tempToId[0]);
                    streamingText.setLength(0);
                }
            }

            @Override
            public void pgs(String content) {
                LogUtils.d(TAG, "pgs content:" + content);
                super.pgs(content);
                if (!TextUtils.isEmpty(content)) {
                    // Partial results go out as isLast false and leave the buffer unchanged.
                    onAtsTrans(buildStreamingText(streamingText, content), tempFromId[0], tempToId[0], false, seq);
                }
            }

            @Override
            public void pgsEnd(String content) {
                LogUtils.d(TAG, "pgsEnd content:" + content);
                if (!TextUtils.isEmpty(content)) {
                    // A finished segment is committed, and the whole accumulated text is
                    // published, still with isLast false.
                    appendStreamingSegment(streamingText, content);
                    onAtsTrans(streamingText.toString(), tempFromId[0], tempToId[0], false, seq);
                }
            }

            @Override
            public void error(int code, String desc) {
                super.error(code, desc);
                if (onAtsListener != null) {
                    // The engine's code and description are replaced by -1 and a fixed message.
                    onAtsListener.onError(-1, "离线识别失败", seq);
                }
            }
        });
        AAudioSdk.getInstance().setRecordListener(new AAudio.OnAudioCallback() {
            @Override
            public void start() {
                if (AiKitHelper.this.isAuto) {
                    // The callback is installed before detection starts. When the detected id is 0
                    // or more and differs from fromId, the direction swaps. For example, with
                    // fromId 3 and toId 5, a detection of 5 gives 5 to 3, and -1 restores 3 to 5.
                    OnnxHelper.getInstance().setCallback(new OnnxHelper.Callback() {
                        @Override
                        public void start(int onnxLangId) {
                            boolean isEnSwap = onnxLangId >= 0 && onnxLangId != fromId;
                            if (isEnSwap) {
                                tempToId[0] = fromId;
                                tempFromId[0] = toId;
                            } else {
                                tempToId[0] = toId;
                                tempFromId[0] = fromId;
                            }
                            AiKitHelper.this.onErsStart(tempFromId[0], false);

                        }

                        @Override
                        public void doing(byte[] bytes) {
                            AiKitHelper.this.onErsDoing(bytes);
                        }

                        @Override
                        public void end() {
                            AiKitHelper.this.onErsEnd();
                        }
                    });
                    OnnxHelper.getInstance().start(fromId, toId);
                } else {
                    AiKitHelper.this.onErsStart(tempFromId[0], false);
                }
            }

            // In auto mode, PCM goes to the detector, which forwards it to the recognizer through
            // its doing callback. Otherwise it goes straight to the recognizer.
            @Override
            public void doing(byte[] bytes) {
                if (AiKitHelper.this.isAuto) {
                    OnnxHelper.getInstance().add(bytes);
                } else {
                    AiKitHelper.this.onErsDoing(bytes);
                }
            }

            @Override
            public void end() {
                if (AiKitHelper.this.isAuto) {
                    OnnxHelper.getInstance().end();
                } else {
                    AiKitHelper.this.onErsEnd();
                }
            }
        });
        // The input device is chosen before recording starts. Failures are printed, and the
        // session then just doesn't start.
        try {
            reInitAAudio(change);
            AAudioSdk.getInstance().startRecognize();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only stops capture. Queued synthesis keeps playing until onTtsEnd.
     */
    public void onAtsEnd() {
        AAudioSdk.getInstance().stopRecognize();
    }

    /**
     * The queue is cleared first so callbacks caused by stopping the engine don't start the next
     * request. Then synthesis is ended and playback stopped.
     */
    public void onTtsEnd() {
        clearXttsQueue();
        AIKitManager.getInstance().endXTtsAiHandle();
        AudioPlaybackManager.getInstance(Utils.getApp()).stop();
    }


    /***************************       asr        *************************************/

    public void onAsrStart(int fromId, int toId) {
        // Uses tag "asr" and a generated seq.
        onAsrStartForTag(fromId, toId, "asr");
    }

    public void onAsrStartForTag(int fromId, int toId, String tag) {
        onAsrStartForSeq(fromId, toId, tag + "_" + getSeq());
    }

    public void onAsrStartForSeq(int fromId, int toId, String seq) {
        onAsrStartForSeq(fromId, toId, seq, false);
    }

    /**
     * Unlike ats, auto mode here ignores any caller flag and follows only the route check. A
     * detected language picks the recognizer language, with -1 falling back to fromId. Results are
     * still reported with fromId. Text goes to onAsrListener directly, without the posting used
     * for ats.
     */
    public void onAsrStartForSeq(int fromId, int toId, String seq, boolean change) {
        /**
         * 音频
         */
        initAudio();
        isAuto = !OnlineAndOfflineRoute.getInstance().isOnVt(fromId, toId, false);
        isCnEn = OnlineAndOfflineRoute.getInstance().isOnVtCnEn(fromId, toId);
        addOnErsListener(new AIKitManager.OnErsListener() {
            private final StringBuilder streamingText = new StringBuilder();

            private void dispatchAsrText(String content, boolean isLast) {
                // Empty text and a missing listener are dropped, so callers never receive empty
                // updates.
                if (TextUtils.isEmpty(content) || onAsrListener == null) {
                    return;
                }
                onAsrListener.onText(content, seq, fromId, isLast);
            }

            @Override
            public void pgs(String content) {
                super.pgs(content);
                dispatchAsrText(buildStreamingText(streamingText, content), false);
            }

            @Override
            public void pgsEnd(String content) {
                super.pgsEnd(content);
                appendStreamingSegment(streamingText, content);
                dispatchAsrText(streamingText.toString(), false);
            }

            @Override
            public void plain(String content) {
                // The final text is sent with isLast true, and the buffer is emptied for the next
                // utterance.
                dispatchAsrText(resolveFinalStreamingText(streamingText, content), true);
                streamingText.setLength(0);
            }

            @Override
            public void error(int code, String desc) {
                super.error(code, desc);
                if (onAsrListener != null) {
                    onAsrListener.onError(code, desc, seq);
                }
            }
        });
        AAudioSdk.getInstance().setRecordListener(new AAudio.OnAudioCallback() {
            @Override
            public void start() {
                if (isAuto) {
                    OnnxHelper.getInstance().setCallback(new OnnxHelper.Callback() {
                        @Override
                        public void start(int onnxLangId) {
                            int currentLang = onnxLangId == -1 ? fromId : onnxLangId;
                            AiKitHelper.this.onErsStart(currentLang, false);

                        }

                        @Override
                        public void doing(byte[] bytes) {
                            AiKitHelper.this.onErsDoing(bytes);
                        }

                        @Override
                        public void end() {
                            AiKitHelper.this.onErsEnd();
                        }
                    });
                    OnnxHelper.getInstance().start(fromId, toId);
                } else {
                    AiKitHelper.this.onErsStart(fromId, false);
                }
            }

            @Override
            public void doing(byte[] bytes) {
                if (isAuto) {
                    OnnxHelper.getInstance().add(bytes);
                } else {
                    AiKitHelper.this.onErsDoing(bytes);
                }
            }

            @Override
            public void end() {
                if (isAuto) {
                    OnnxHelper.getInstance().end();
                } else {
                    AiKitHelper.this.onErsEnd();
                }
            }
        });
        try {
            reInitAAudio(change);
            AAudioSdk.getInstance().startRecognize();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onAsrEnd() {
        AAudioSdk.getInstance().stopRecognize();
    }


    /***************************       vt        *************************************/

    private void onVtTrans(String content, int fromId, int toId, boolean isLast, String seq) {
        try {
            if (!TextUtils.isEmpty(content) && !TextUtils.isEmpty(seq)) {
                content = SystemUtil.removeFirstPunctuation(content);
                Integer originTo = AiKitParams.LanguageParams.getInstance().getLanguage(fromId);
                Integer originFrom = AiKitParams.LanguageParams.getInstance().getLanguage(toId);
                LogUtils.d("onVt", "onVtTrans>" + content + " isLast:" + isLast + " seq" + seq);
                if (originTo == originFrom) {
                    AIKitManager.OnVtListener listener = getOnVtListener();
                    if (listener != null) {
                        listener.onTrans(content, content, fromId, toId, isLast, seq);
                    }
                    return;
                }
                boolean allRight = false;
                if (originTo != null && originFrom != null) {
                    if ((originTo == 1 && originFrom == 2) || (originTo == 2 && originFrom == 1)) {
                        allRight = StringUtils.isStrChinese(content) ? originTo == 2 : originFrom == 2;
                    }
                }
                if (allRight) {
                    int temp = fromId;
                    fromId = toId;
                    toId = temp;
                }
                this.isLast = isLast;
                OfflineVtBean bean = new OfflineVtBean();
                bean.isLast = this.isLast;
                bean.content = content;
                bean.fromId = fromId;
                bean.toId = toId;
                bean.seq = seq;
                LogUtils.d("onVt", "onVtTrans>" + bean);
                // The queue is unbounded, so put doesn't wait for the worker.
                queue.put(bean);
            }
        } catch (InterruptedException ignored) {
        }
    }

    /**
     * Loop condition for onVtRunnable. The vt recorder end and onVideoEnd clear it.
     */
    private volatile boolean isRunning;
    BlockingQueue<OfflineVtBean> queue = new LinkedBlockingQueue<>();
    long time = 0;
    private volatile boolean isLast;
    /**
     * True while one bean's translation is in flight. Beans share the single translation listener
     * slot, so the worker takes the next bean only after a result or error clears this.
     */
    private volatile boolean isTransEnd = false;


    /**
     * The isAuto parameter shadows the field, so vt uses the caller's flag directly and leaves the
     * ats/asr field untouched. Clearing the queue drops beans left from an earlier session. fid
     * and tid are looked up once and reused for every preview.
     */
    public void onVtStart(int fromId, int toId, boolean isAuto, boolean change) {

        isVideo = false;
        initAudio();
        final int[] tempFromId = {fromId};
        final int[] tempToId = {toId};
        queue.clear();
        Integer fid = AiKitParams.LanguageParams.getInstance().getLanguage(fromId);
        Integer tid = AiKitParams.LanguageParams.getInstance().getLanguage(toId);
        addOnErsListener(new AIKitManager.OnErsListener() {
            private final StringBuilder streamingText = new StringBuilder();
            // One timestamp seq per utterance, created by the first callback that finds it empty
            // and cleared after the final text is queued.
            private volatile String seq;

            // Puts a preview into the original or the translation slot from its script. With fid 1
            // and tid 2, Chinese text gives fid == 2, which is false, so it goes in as original.
            // Non-Chinese text gives tid == 2, so it goes in as translation.
            private void dispatchVtPreviewText(String content, boolean isLast) {
                if (TextUtils.isEmpty(content) || onVtListener == null || TextUtils.isEmpty(seq)) {
                    return;
                }
                boolean allRight = false;
                if (fid != null && tid != null) {
                    if ((fid == 1 && tid == 2) || (fid == 2 && tid == 1)) {
                        if (StringUtils.isStrChinese(content)) {
                            allRight = fid == 2;
                        } else {
                            allRight = tid == 2;
                        }
                    }
                }
                if (allRight) {
                    onVtListener.onTrans("", content, tempFromId[0], tempToId[0], isLast, seq);
                } else {
                    onVtListener.onTrans(content, "", tempFromId[0], tempToId[0], isLast, seq);
                }
            }

            @Override
            public void plain(String content) {
                if (TextUtils.isEmpty(seq)) {
                    seq = String.valueOf(System.currentTimeMillis());
                }
                String finalText = resolveFinalStreamingText(streamingText, content);
                LogUtils.d("onVt---------------", "final plain：>" + finalText + " > isLast=" + true + " >seq=" + seq);
                AiKitHelper.this.onVtTrans(finalText, tempFromId[0], tempToId[0], true, seq);
                streamingText.setLength(0);
                seq = null;
            }

            @Override
            public void pgs(String content) {
                super.pgs(content);
                if (TextUtils.isEmpty(seq)) {
                    seq = String.valueOf(System.currentTimeMillis());
                }
                String preview = buildStreamingText(streamingText, content);
                LogUtils.d("onVt---------------", "pgs>" + preview + " > isLast=" + false + " >seq=" + seq);
                dispatchVtPreviewText(preview, false);
            }

            // Unlike ats and asr, a finished segment here ends the utterance: it is previewed,
            // queued for translation with isLast true, and both buffer and seq reset.
            @Override
            public void pgsEnd(String content) {
                super.pgsEnd(content);
                if (TextUtils.isEmpty(seq)) {
                    seq = String.valueOf(System.currentTimeMillis());
                }
                if (!TextUtils.isEmpty(content)) {
                    appendStreamingSegment(streamingText, content);
                }
                String finalText = streamingText.toString();
                LogUtils.d("onVt---------------", "pgsEnd：>" + finalText + " > isLast=" + false + " >seq=" + seq);
                LogUtils.d("onVt---------------", "--------------------------------------------------------------");
                dispatchVtPreviewText(finalText, false);
                AiKitHelper.this.onVtTrans(finalText, tempFromId[0], tempToId[0], true, seq);
                streamingText.setLength(0);
                seq = null;
            }
        });
        AAudioSdk.getInstance().setRecordListener(new AAudio.OnAudioCallback() {
            @Override
            public void start() {
                isRunning = true;
                isTransEnd = false;
                // The worker is submitted before recognition starts so beans queued by the first
                // results are consumed. isRunning must be true first, or the loop exits
                // immediately.
                executorService.submit(onVtRunnable);
                if (isAuto) {
                    OnnxVtHelper.getInstance().start(fromId, toId);
                    OnnxVtHelper.getInstance().setCallback(new OnnxVtHelper.Callback() {
                        @Override
                        public void start(int onnxLang) {
                            LogUtils.d("onVt", "start lang=" + onnxLang);
                            boolean isEnSwap = onnxLang >= 0 && onnxLang != fromId;
                            if (isEnSwap) {
                                tempToId[0] = fromId;
                                tempFromId[0] = toId;
                            } else {
                                tempFromId[0] = fromId;
                                tempToId[0] = toId;
                            }
                            LogUtils.d("onVt", "start lang=" + tempFromId[0]);
                            AiKitHelper.this.onErsStart(tempFromId[0], true);
                        }

                        @Override
                        public void doing(byte[] bytes) {
                            AiKitHelper.this.onErsDoing(bytes);
                        }

                        @Override
                        public void end() {
                            LogUtils.d("onVt", "end");
                            AiKitHelper.this.onErsEnd();
                        }
                    });
                } else {
                    AiKitHelper.this.onErsStart(tempFromId[0], true);
                }
                // Recorder frames are collected into chunks of TransConfig.OFFLINE_SIZE * 2 before
                // reaching the recognizer or detector. The volume listener gets its own copy of
                // each chunk.
                AudioBytesUtils.getUtils().initBufferSize(TransConfig.OFFLINE_SIZE * 2);
                AudioBytesUtils.getUtils().setCallback(data -> {
                    if (isAuto) {
                        OnnxVtHelper.getInstance().add(data);
                    } else {
                        AiKitHelper.this.onErsDoing(data);
                    }
                    if (onVtVolumeListener != null) {
                        byte[] newData = new byte[data.length];
                        System.arraycopy(data, 0, newData, 0, data.length);
                        onVtVolumeListener.callback(false, newData);
                    }
                });
            }

            @Override
            public void doing(byte[] bytes) {
                // Recorder frames only fill the chunk buffer; the callback above consumes them.
                AudioBytesUtils.getUtils().addFrameData(bytes);
            }

            @Override
            public void end() {
                // Clearing isRunning lets the worker loop exit once it wakes. Recognition is then
                // ended on whichever path received the audio.
                isRunning = false;
                if (isAuto) {
                    OnnxVtHelper.getInstance().end();
                } else {
                    AiKitHelper.this.onErsEnd();
                }
            }
        });
        try {
            reInitAAudio(change);
            AAudioSdk.getInstance().startRecognize();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Audio focus is always requested. With change set, the first Bluetooth SCO input is chosen.
     * Without it, or when no SCO input exists, the device is reset to null. Errors are only
     * logged.
     */
    private void reInitAAudio(boolean change) {
        try {
            AAudioSdk.getInstance().setFocus(Utils.getApp());
            if (change) {
                List<AudioDeviceInfo> audioInputDevices = AAudioSdk.getInstance().getAudioInputDevices(Utils.getApp());
                if (audioInputDevices != null && audioInputDevices.size() > 0) {
                    for (AudioDeviceInfo device : audioInputDevices) {
                        if (device.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_SCO) {
                            AAudioSdk.getInstance().setAudioDeviceInfo(device);
                            return;
                        }
                    }
                }
            }
            AAudioSdk.getInstance().setAudioDeviceInfo(null);
        } catch (Exception e) {
            LogUtils.d(TAG, "rats error" + e.getMessage());
        }
    }

    /**
     * Shared by vt and video. vt passes copies, while onVideoDoing passes the caller's array
     * itself.
     */
    private OnVolumeListener onVtVolumeListener;

    public void setOnVtVolumeListener(OnVolumeListener onVolumeListener) {
        this.onVtVolumeListener = onVolumeListener;
    }

    /**
     * Only stops capture; the worker ends through the recorder end callback clearing isRunning.
     */
    public void onVtEnd() {
        AAudioSdk.getInstance().stopRecognize();
    }


    /**
     * 视频会议
     */

    public void onVideoStart(int fromId, int toId) {
        addOnErsListener(new AIKitManager.OnErsListener() {
            private String seq;

            @Override
            public void plain(String content) {
            }

            @Override
            public void pgs(String content) {
                super.pgs(content);
                if (TextUtils.isEmpty(seq)) {
                    seq = String.valueOf(System.currentTimeMillis());
                }
                if (AiKitHelper.this.onVideoListener != null) {
                    AiKitHelper.this.onVideoListener.onTrans(content, "", fromId, toId, false, seq);
                }
            }

            @Override
            public void pgsEnd(String content) {
                super.pgsEnd(content);
                AiKitHelper.this.onVtTrans(content, fromId, toId, true, seq);
                if (!TextUtils.isEmpty(seq)) {
                    seq = null;
                }
            }
        });
        // Set before the worker starts so getOnVtListener sends its results to onVideoListener.
        isVideo = true;
        isRunning = true;
        isTransEnd = false;
        executorService.submit(onVtRunnable);
        onErsStart(fromId, true);
    }

    public void onVideoDoing(byte[] bytes) {
        onErsDoing(bytes);
        if (onVtVolumeListener != null) {
            onVtVolumeListener.callback(false, bytes);
        }
    }

    /**
     * Clears the loop flag before ending the recognizer.
     */
    public void onVideoEnd() {
        isRunning = false;
        onErsEnd();
    }


    /**
     * Takes one bean at a time and translates it directly or through pivot id 122, with the same
     * relay rule as text translation. Every trans and error callback in either path clears
     * isTransEnd, which lets the loop take the next bean. Results pair the bean's stored content,
     * ids, isLast and seq with the translation. The listener is looked up at delivery time.
     */
    private final Runnable onVtRunnable = new Runnable() {
        @Override
        public void run() {
            while (isRunning) {
                try {
                    if (!isTransEnd) {
                        OfflineVtBean take = queue.take();
                        if (take == null) continue;
                        isTransEnd = true;
                        LogUtils.d("onVt", "take=" + take);
                        Integer fromLanguage = AiKitParams.LanguageParams.getInstance().getLanguage(take.fromId);
                        Integer toLanguage = AiKitParams.LanguageParams.getInstance().getLanguage(take.toId);
                        boolean isRelay = fromLanguage != null && fromLanguage != 1 && toLanguage != null && toLanguage != 1;
                        LogUtils.d("onVt", "relay=" + isRelay);
                        if (isRelay) {//中转
                            //原文到中文
                            addOnTransListener(new AIKitManager.OnTransListener() {
                                @Override
                                public void trans(String text) {
                                    // Clearing the slot before installing the second stage keeps
                                    // the first stage's listener from receiving the second result.
                                    addOnTransListener(null);
                                    LogUtils.d("onVt", "vt trans 中转2>" + text);
                                    //中文到目标语言
                                    addOnTransListener(new AIKitManager.OnTransListener() {
                                        @Override
                                        public void trans(String result) {
                                            addOnTransListener(null);
                                            isTransEnd = false;
                                            LogUtils.d("onVt", "翻译结果>" + result + " > isLast=" + take.isLast + " >seq=" + take.seq);
                                            AIKitManager.OnVtListener listener = getOnVtListener();
                                            if (listener != null) {
                                                listener.onTrans(take.content, result, take.fromId, take.toId, take.isLast, take.seq);
                                            }
                                        }

                                        @Override
                                        public void error(int code, String desc) {
                                            addOnTransListener(null);
                                            isTransEnd = false;
                                        }
                                    });
                                    onTextTrans(text, 122, take.toId);
                                }

                                @Override
                                public void error(int code, String desc) {
                                    addOnTransListener(null);
                                    isTransEnd = false;
                                }
                            });
                            LogUtils.d("onVt", "vt trans 中转1>>>" + take.content);
                            onTextTrans(take.content, take.fromId, 122);
                        } else {
                            addOnTransListener(new AIKitManager.OnTransListener() {
                                @Override
                                public void trans(String result) {
                                    addOnTransListener(null);
                                    isTransEnd = false;
                                    LogUtils.d("onVt", "翻译结果>" + result + " > isLast=" + take.isLast + " >seq=" + take.seq);
                                    AIKitManager.OnVtListener listener = getOnVtListener();
                                    if (listener != null) {
                                        listener.onTrans(take.content, result, take.fromId, take.toId, take.isLast, take.seq);
                                    }
                                }

                                @Override
                                public void error(int code, String desc) {
                                    addOnTransListener(null);
                                    isTransEnd = false;
                                }
                            });
                            LogUtils.d("onVt", "原文>" + take.content + " > isLast=" + isLast + " >seq=" + take.seq);
                            onTextTrans(take.content, take.fromId, take.toId);
                        }
                    }
                } catch (InterruptedException ignored) {
                }
            }
            LogUtils.d("onVt", "结束");
        }
    };


    /**
     * Replaces the ats listener. Callbacks read the field at delivery, so null detaches it.
     */
    public void addOnAtsListener(AIKitManager.OnAtsListener onAtsListener) {
        this.onAtsListener = onAtsListener;
    }

    public void addOnAsrListener(AIKitManager.OnAsrListener onAsrListener) {
        this.onAsrListener = onAsrListener;
    }

    public void addOnVtListener(AIKitManager.OnVtListener onVtListener) {
        this.onVtListener = onVtListener;
    }

    public void addOnVideoListener(AIKitManager.OnVtListener onVideoListener) {
        this.onVideoListener = onVideoListener;
    }

    /**
     * Chooses the video or vt listener from isVideo at the time of each result.
     */
    private AIKitManager.OnVtListener getOnVtListener() {
        return isVideo ? onVideoListener : onVtListener;
    }

    /**
     * Releases the recognizer only when the engine is initialized.
     */
    public void unEsrEngine() {
        if (AIKitManager.getInstance().isInited()) AIKitManager.getInstance().unEsrEngine();
    }


    /**
     * Adds a random offset in [90000, 92000) milliseconds to the current time, plus "_" and the
     * SDK tag when a config builder exists. For example, time 1000000 with offset 90500 gives
     * "1090500_tag".
     */
    private String getSeq() {
        //系统时间戳(毫秒)+随机数(90000-92000)
        String seq = String.valueOf(System.currentTimeMillis() + ThreadLocalRandom.current().nextInt(90000, 92000));
        ConfigBuilder configBuilder = TranslationSDK.getInstance().getConfigBuilder();
        if (configBuilder != null) {
            seq = seq + "_" + configBuilder.getTag();
        }
        return seq;
    }

    /**
     * Returns the live map, so changes made by callers are seen here and vanish at the next init.
     */
    public Map<Integer, Boolean> getTtsMap() {
        return ttsMap;
    }

    public Map<Integer, Boolean> getErsMap() {
        return ersMap;
    }

    public Map<String, Boolean> getTtMap() {
        return ttMap;
    }
}

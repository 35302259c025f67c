/*
 * Wraps the AiHelper offline SDK as a singleton for three abilities: speech recognition, text
 * translation and xTTS speech synthesis, with ONNX VITS synthesis taking over for the languages it
 * supports. init queues authentication on a background executor, and the auth callback sets
 * isInited, which gates ersStart, trans and the SDK synthesis path. Each ability keeps its own
 * handle and passes its ability id as the user context of start, so the one shared AiListener can
 * route results, events and errors back to the right handler. Recognition runs ersStart, then
 * ersDoing per audio chunk, then ersEnd or the recognizer's end event; translation gathers chunks
 * until its end event. Synthesis streams PCM into TTsTrackManager under a sequence id, and the
 * isStop and isPlaying flags plus handle-id checks drop callbacks from stale handles or sequences.
 */
package com.telnevan.trans.offine;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.telnevan.trans.online.TransConfig;
import com.telnevan.trans.utils.StringUtils;
import com.telnevan.trans.utils.SystemUtil;
import com.iflytek.aikit.core.AeeEvent;
import com.iflytek.aikit.core.AiAudio;
import com.iflytek.aikit.core.AiHandle;
import com.iflytek.aikit.core.AiHelper;
import com.iflytek.aikit.core.AiInput;
import com.iflytek.aikit.core.AiListener;
import com.iflytek.aikit.core.AiRequest;
import com.iflytek.aikit.core.AiResponse;
import com.iflytek.aikit.core.AiStatus;
import com.iflytek.aikit.core.AiText;
import com.iflytek.aikit.core.AuthListener;
import com.iflytek.aikit.core.BaseLibrary;
import com.iflytek.aikit.core.ErrType;
import com.obleto.core.utils.AppUtils;

import java.io.File;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AIKitManager {

    /**
     * Holds the lazily built singleton; volatile makes the double-checked locking in getInstance
     * publish a fully constructed object to other threads.
     */
    private static volatile AIKitManager manager;
    private final String TAG = "AEELog-AIKitManager";
    /**
     * Written only by the auth callback (true only for AUTH with state 0) and by unInit; ersStart,
     * trans and the non-ONNX xTts path return early while it is false.
     */
    private boolean isInited = false;
    /**
     * Runs only initEntry, so init returns at once and the auth outcome arrives later through the
     * AuthListener.
     */
    private final ExecutorService executorService = Executors.newSingleThreadExecutor();
    private OnInitListener onInitListener;
    private OnTransListener onTransListener;
    /**
     * Cleared at the start of each trans call and appended in onTransResult; the whole text goes
     * to onTransListener.trans at the translation end event.
     */
    private final StringBuilder resultTrans = new StringBuilder();

    /**
     * 离线识别引擎是否已初始化
     */
    boolean ersEngineInit = false;
    /**
     * 识别结果
     */
    String ersResultValue;
    /**
     * 识别中间结果监听
     */
    private OnTrackPgsListener onTrackPgsListener;
    /**
     * Language type of the current recognition session from getErsLanguageType; 0 makes
     * onErsResult decode as GBK, and it also chooses postprocOn in ersStart.
     */
    private int tempLanguageType = 0;
    /**
     * Holds the plain results of one recognition session. It is cleared in ersStart and reported
     * in ersEnd, or at the recognizer's end event.
     */
    private final StringBuilder resultErs = new StringBuilder();
    /**
     * 是否为 Vt 调用，为 true 时不累计识别结果
     */
    private volatile boolean isVt = false;
    /**
     * 播放
     */
    private volatile boolean isPlaying = false;
    /**
     * 设置是否停止播放。
     */
    private volatile boolean isStop = false;
    /**
     * 当前离线合成的播放序号
     */
    private volatile String xTtsSeq;
    /**
     * xTTS 引擎是否已初始化
     */
    private boolean xttsEngineInit = false;

    /**
     * Registered once in the constructor; each callback passes only when isCurrentXTtsPlayback
     * holds, so events from an earlier sentence's sequence never reach onXTtsListener.
     */
    private final TTsTrackManager.PlaybackObserver xTtsPlaybackObserver = new TTsTrackManager.PlaybackObserver() {
        @Override
        public void onStart(String seq) {
            if (!isCurrentXTtsPlayback(seq)) {
                return;
            }
            if (null != onXTtsListener) {
                onXTtsListener.onStart(seq);
            }
        }

        @Override
        public void onDoing(String seq) {
            if (!isCurrentXTtsPlayback(seq)) {
                return;
            }
            if (null != onXTtsListener) {
                onXTtsListener.onDoing();
            }
        }

        @Override
        public void onEnd(String seq) {
            if (!isCurrentXTtsPlayback(seq)) {
                return;
            }
            // isPlaying is cleared before the listener runs, so an xTts call made from inside
            // onEnd takes the normal path rather than the stop-and-restart branch.
            isPlaying = false;
            if (null != onXTtsListener) {
                onXTtsListener.onEnd(seq);
            }
        }
    };
    /**
     * Handle of the running SDK synthesis, null when none runs; isCurrentXTtsHandle compares
     * callback handle ids against it to reject callbacks from a released handle.
     */
    private AiHandle xTtsAiHandle;
    /**
     * One listener serves all three abilities. The last argument of start is passed back here as usrContext
     * and picks the branch: ABILITYID[0] is recognition, [1] is translation and [2] is xTTS. Any usrContext
     * that is not a String is ignored.
     */
    private final AiListener aiListener = new AiListener() {
        @Override
        public void onResult(int handleId, List<AiResponse> list, Object usrContext) {
            if (!(usrContext instanceof String)) {
                return;
            }
            if (AIKitConfig.ABILITYID[0].equals(usrContext)) {
                onErsResult(list);
            } else if (AIKitConfig.ABILITYID[1].equals(usrContext)) {
                onTransResult(list);
            } else if (AIKitConfig.ABILITYID[2].equals(usrContext)) {
                // A result whose handle was released or replaced, or one arriving after a stop, is
                // dropped so no stale audio is queued under the current sequence.
                if (!isCurrentXTtsHandle(handleId)) {
                    return;
                }
                if (isStop) {
                    return;
                }
                onXTts30Result(handleId, list);
            }
        }

        @Override
        public void onEvent(int handleId, int eventType, List<AiResponse> list, Object usrContext) {
            if (!(usrContext instanceof String)) {
                return;
            }
            if (AIKitConfig.ABILITYID[0].equals(usrContext)) {
                // The recognizer ends the session itself on voice end: the handle is ended and the
                // accumulated text reported here, as ersEnd does; a later ersEnd finds the handle
                // null and returns. After ersEnd the handle is null and the event reports nothing.
                if (eventType == 2 && null != ersAiHandle) {
                    /**
                     * 结束语音听写
                     */
                    endErsAiHandle();
                    if (null != onErsListener) {
                        onErsListener.plain(StringUtils.replaceNumberString(resultErs.toString()));
                    }
                }
            } else if (AIKitConfig.ABILITYID[1].equals(usrContext)) {
                // Type 1 is only logged; type 2 releases the handle and hands the accumulated text
                // to the listener.
                if (eventType == 1) {
                    Log.d(TAG, "\u5f00\u59cb\u79bb\u7ebf\u7ffb\u8bd1");
                }
                if (eventType == 2) {
                    Log.d(TAG, "\u7ed3\u675f\u79bb\u7ebf\u7ffb\u8bd1");
                    // The handle is nulled before the listener runs, so aiHandle is already clear
                    // if the listener starts another translation.
                    endAiHandle();
                    // 输出
                    if (null != onTransListener) {
                        onTransListener.trans(resultTrans.toString());
                    }
                }
            } else if (AIKitConfig.ABILITYID[2].equals(usrContext)) {
                // Only type 2 passes, so the AEE_EVENT_END check below matches only when that
                // constant's value is 2.
                if (eventType != 2) {
                    return;
                }
                if (!isCurrentXTtsHandle(handleId)) {
                    return;
                }
                if (isStop) {
                    return;
                }
                if (eventType == AeeEvent.AEE_EVENT_END.getValue()) {
                    // finishXTtsAiHandle sets isStop and releases the handle but leaves playback
                    // running, so queued PCM can still play out.
                    finishXTtsAiHandle();
                    TTsTrackManager.getInstance().completePcmPlayback(xTtsSeq);
                    Log.d(TAG, " Event222 eventData=" + list + "  handleID> " + handleId + " event>" + eventType + " o>" + usrContext);
                    // If no chunk ever started playback, isPlaying is still false and the
                    // observer's onEnd would fail isCurrentXTtsPlayback, so the end is reported
                    // here; otherwise it comes from the observer.
                    if (!isPlaying) {
                        if (null != onXTtsListener) {
                            onXTtsListener.onEnd(xTtsSeq);
                        }
                    }
                }
            }
        }

        @Override
        public void onError(int handleId, int err, String msg, Object usrContext) {
            // Logged before the context check, so errors with any user context show up in the log.
            Log.d(TAG, " Error handleID=" + handleId + "  err> " + err + ",msg=" + msg + " o>" + usrContext);
            if (!(usrContext instanceof String)) {
                return;
            }
            // Each ability ends its own handle before its listener is told of the error.
            if (AIKitConfig.ABILITYID[0].equals(usrContext)) {
                endErsAiHandle();
                if (null != onErsListener) {
                    onErsListener.error(err, msg);
                }
            } else if (AIKitConfig.ABILITYID[1].equals(usrContext)) {
                endAiHandle();
                if (null != onTransListener) {
                    onTransListener.error(err, msg);
                }
            } else if (AIKitConfig.ABILITYID[2].equals(usrContext)) {
                if (!isCurrentXTtsHandle(handleId)) {
                    return;
                }
                if (isStop) {
                    return;
                }
                // endXTtsAiHandle stops ONNX and track playback, sets isStop and clears isPlaying,
                // so later results and events for this synthesis are ignored.
                endXTtsAiHandle();
                TTsTrackManager.getInstance().stop(xTtsSeq);
                if (null != onXTtsListener) {
                    onXTtsListener.error(err, msg);
                }
            }
        }
    };

    /**
     * Private, so the observer is added only by getInstance's single construction.
     */
    private AIKitManager() {
        TTsTrackManager.getInstance().addPlaybackObserver(xTtsPlaybackObserver);
    }

    /**
     * The null check and reset let ersEnd, the end event and onError all call this; only the first
     * call ends the handle.
     */
    private void endErsAiHandle() {
        if (null != ersAiHandle) {

            AiHelper.getInst().end(ersAiHandle);
            ersAiHandle = null;
        }
    }

    private void endAiHandle() {
        if (null != aiHandle) {
            AiHelper.getInst().end(aiHandle);
            aiHandle = null;
        }
    }

    /**
     * Full cancel for synthesis: both playback paths are stopped and the flags set before the
     * handle is ended, so a result loop still walking a list sees isStop and quits.
     */
    public void endXTtsAiHandle() {
        OnnxVitsTtsManager.getInstance().stop();
        TTsTrackManager.getInstance().stop(xTtsSeq);
        isStop = true;
        isPlaying = false;

        if (null != xTtsAiHandle) {
            // 最后销毁能力句柄
            AiHelper.getInst().end(xTtsAiHandle);
            xTtsAiHandle = null;
        }
    }

    /**
     * Used when synthesis ends normally: unlike endXTtsAiHandle it leaves isPlaying and playback
     * alone, so the end is reported once playback drains.
     */
    private void finishXTtsAiHandle() {
        isStop = true;
        if (null != xTtsAiHandle) {
            // 合成结束后释放句柄，下一次播放重新 start。
            AiHelper.getInst().end(xTtsAiHandle);
            xTtsAiHandle = null;
        }
    }

    /**
     * 离线识别结果回调
     * @param response
     */
    private void onErsResult(List<AiResponse> response) {
        // Each response carries a key, a status and raw bytes; entries are handled in list order
        // until the first plain entry.
        if (null != response && response.size() > 0) {
            Log.e(TAG, "outputData:" + response.size());

            for (int i = 0; i < response.size(); i++) {
                // 解析返回值
                String key = response.get(i).getKey();
                int status = response.get(i).getStatus();
                byte[] data = response.get(i).getValue();
                try {
                    // The charset follows the session language: tempLanguageType 0 decodes as GBK,
                    // any other type as UTF-8.
                    String result = new String(data, tempLanguageType == 0 ? "GBK" : "UTF-8");
                    Log.e(TAG, key + " i=" + i + " status=" + status + "----  onResult:" + result);

                    // Assigned before the key filter, so readable, htk and vad entries also
                    // overwrite it though they are not reported; if decoding throws, the previous
                    // value stays and the pgs and plain checks below use it.
                    ersResultValue = StringUtils.replaceNumberString(result);

                    // continue skips the pgs and plain dispatch below for these three keys.
                    if (key.equals("readable")) {
                        continue;
                    }
                    if (key.equals("htk")) {
                        continue;
                    }

                    if (key.equals("vad")) {// 语音端点信息
                        continue;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // contains matches any key holding the substring, so one key holding both pgs and
                // plain fires both branches.
                if (key.contains("pgs")) { // 动态修正，
                    if (null != onTrackPgsListener) {
                        onTrackPgsListener.callBackPgs(ersResultValue);
                    }
                    if (null != onErsListener) {
                        onErsListener.pgs(ersResultValue);
                    }
                }

                if (key.contains("plain")) {// 完整结果
                    if (null != onTrackPgsListener) {
                        // 去除首个前置的标点符号
                        onTrackPgsListener.callBackPgsEnd(SystemUtil.removeFirstPunctuation(ersResultValue));
                    }
                    if (null != onErsListener) {
                        onErsListener.pgsEnd(ersResultValue);
                    }
                    /**
                     * 非 Vt 调用时累计识别结果
                     */
                    if (!isVt) {
                        resultErs.append(ersResultValue);
                    }
                    // Only the first plain entry of a callback is handled; the entries after it in
                    // the list are skipped.
                    break;
                }

            }
        }
    }

    private void onTransResult(List<AiResponse> response) {
        if (null != response && response.size() > 0) {
            // All non-null values of one callback are joined; new String(data) uses the default
            // charset, which is UTF-8 on Android.
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < response.size(); i++) {
                byte[] data = response.get(i).getValue();
                if (null != data) {
                    String result = new String(data);
                    builder.append(result);
                }

            }
            if (null != onTransListener) {
                // onDoing receives only this callback's chunk, while resultTrans keeps the running
                // total for the end event.
                onTransListener.onDoing(builder.toString());
            }
            resultTrans.append(builder);
        }
    }

    /**
     * Queues each PCM chunk of one result list under xTtsSeq and starts playback on the first
     * chunk of the sequence.
     */
    private void onXTts30Result(int iHandle, List<AiResponse> response) {
        if (null != response && response.size() > 0) {
            for (int i = 0; i < response.size(); i++) {
                // isStop and the handle are rechecked before each step because a stop or a new
                // xTts can replace them while the list is walked; later chunks are then dropped,
                // not fed into the new sequence.
                if (isStop) {
                    break;
                }
                if (!isCurrentXTtsHandle(iHandle)) {
                    break;
                }
                byte[] data = response.get(i).getValue();
                if (null != data) {
                    if (isStop) {
                        return;
                    }
                    if (!isCurrentXTtsHandle(iHandle)) {
                        return;
                    }
                    // The first chunk starts playback and sets isPlaying, which later chunks and
                    // isCurrentXTtsPlayback depend on.
                    if (!isPlaying) {
                        TTsTrackManager.getInstance().startPcmPlayback(xTtsSeq);
                        isPlaying = true;
                    }
                    if (isStop) {
                        return;
                    }
                    if (!isCurrentXTtsHandle(iHandle)) {
                        return;
                    }
                    TTsTrackManager.getInstance().addPcmBytes(xTtsSeq, data);

                    if (null != onXTtsListener) {
                        onXTtsListener.isDoing(data);
                    }
                }
            }
        }
    }

    /**
     * The unsynchronized first check avoids locking once the instance exists; the second check
     * inside the lock stops two racing threads from building two instances.
     */
    public static AIKitManager getInstance() {
        if (manager == null) {
            synchronized (AIKitManager.class) {
                if (manager == null) {
                    manager = new AIKitManager();
                }
            }
        }
        return manager;
    }

    /**
     * Example: after endXTtsAiHandle sets isPlaying false, a late observer event for the same seq
     * returns false and is dropped; an empty xTtsSeq also never matches.
     */
    private boolean isCurrentXTtsPlayback(String seq) {
        return isPlaying && !TextUtils.isEmpty(xTtsSeq) && TextUtils.equals(xTtsSeq, seq);
    }

    private boolean isCurrentXTtsHandle(int iHandle) {
        if (null == xTtsAiHandle) {
            return false;
        }
        try {
            // A callback id may match either getId or getI; if either getter throws, the handle is
            // treated as not current.
            return iHandle == xTtsAiHandle.getId() || iHandle == xTtsAiHandle.getI();
        } catch (Exception e) {
            return false;
        }
    }

    public boolean isInited() {
        return isInited;
    }

    /**
     * 语音播放速度
     */
    float soundSpeed = 1.0f;

    /**
     * Stored as given; xTts maps only a value below 1.0, exactly 1.5 or exactly 2.0 to a special
     * SDK speed.
     */
    public void setSoundSpeed(float speed) {
        soundSpeed = speed;
    }

    /**
     * Returns at once when already authenticated or when context is null; authentication itself
     * finishes later through the auth callback and onInitListener.
     */
    public void init(final Context context, String deviceId, boolean useFallback, String fallbackDeviceId) {
        if (this.isInited) {
            Log.d(TAG, "\u5f15\u64ce\u5df2\u521d\u59cb\u5316\uff0c\u65e0\u9700\u518d\u6b21\u521d\u59cb\u5316");
            return;
        }
        if (null == context) {
            return;
        }
        // An empty deviceId either aborts init or is swapped for fallbackDeviceId, which is used
        // as given without its own emptiness check.
        if (TextUtils.isEmpty(deviceId)) {
            if (!useFallback) {
                return;
            }
            deviceId = fallbackDeviceId;
        }
        AuthListener authListener = new AuthListener() {
            @Override
            public void onAuthStateChange(ErrType type, int state) {
                Log.d(TAG, AIKitConfig.ABILITYID[0] + " AuthStateChange e=" + type + "  i> " + state);
                // Only AUTH-type changes update isInited and notify onInitListener; other error
                // types are only logged.
                if (type == ErrType.AUTH) {
                    if (state == 0) {
                        /**
                         * 只有 ErrType.AUTH && i == 0 才是真正的引擎初始化成功
                         */
                        isInited = true;
                    } else {
                        isInited = false;
                    }
                    if (null != onInitListener) {
                        onInitListener.callback(isInited);
                    }
                    Log.d(TAG, "\u5f15\u64ce\u521d\u59cb\u5316\uff1a" + isInited);
                }
            }
        };
        // The auth listener and ability listeners are registered before initEntry is queued, so no
        // callback can arrive before its listener exists.
        AiHelper.getInst().registerListener(authListener);
        // 全能力注册回调函数
        setListener();
        // 初始化离线能力，每次启动应用仅需要初始化一次就可以了。
        String serial = deviceId;
        executorService.submit(() -> {
            // The application context is passed so the SDK does not keep a reference to the
            // caller's context.
            AiHelper.getInst().initEntry(context.getApplicationContext(), getParams(serial));
        });
    }

    /**
     * One aiListener is registered for all three ability ids; routing depends on each start call
     * passing its ability id as usrContext.
     */
    private void setListener() {
        // 全能力注册回调函数
        AiHelper.getInst().registerListener(AIKitConfig.ABILITYID[0], aiListener);
        AiHelper.getInst().registerListener(AIKitConfig.ABILITYID[1], aiListener);
        AiHelper.getInst().registerListener(AIKitConfig.ABILITYID[2], aiListener);
    }

    /**
     * Inits the synthesis engine only when the flag is false and sets the flag only when the
     * return code is 0, so a failed init is retried on the next call.
     */
    private void xttsEngine() {
        try {
            if (!xttsEngineInit) {
                int ret = AiHelper.getInst().engineInitNoParams(AIKitConfig.ABILITYID[2]);
                if (ret != 0) {
                    Log.e(TAG, "xttsEngineInit Failed!" + ret);
                } else {
                    xttsEngineInit = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 释放 xTTS 引擎
     */
    public void unXttsEngine() {
        try {
            // The flag is cleared only on a 0 return, so after a failed uninit a later xttsEngine
            // call skips init.
            if (xttsEngineInit) {
                int ret = AiHelper.getInst().engineUnInit(AIKitConfig.ABILITYID[2]);
                if (ret != 0) {
                    Log.e(TAG, "unXttsEngine Failed!" + ret);
                } else {
                    xttsEngineInit = false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 释放识别引擎
     */
    public void unEsrEngine() {
        try {
            // Same rule as the synthesis engine: ersEngineInit changes only when engineUnInit
            // returns 0.
            if (ersEngineInit) {
                Log.d(TAG, "unEsrEngine");
                int ret = AiHelper.getInst().engineUnInit(AIKitConfig.ABILITYID[0]);
                if (ret != 0) {
                    Log.e(TAG, "unEsrEngine Failed!" + ret);
                } else {
                    ersEngineInit = false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void esrEngine() {
        try {
            // Runs once per language: ersStart clears ersEngineInit through unEsrEngine on a
            // language change, which makes this init run again.
            if (!ersEngineInit) {
                int ret = AiHelper.getInst().engineInitNoParams(AIKitConfig.ABILITYID[0]);
                if (ret != 0) {
                    Log.e(TAG, "ersEngineInit Failed!" + ret);
                } else {
                    ersEngineInit = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Last language passed to ersStart, starting at -1; a different value makes ersStart uninit
     * the engine before the next session.
     */
    private int lastErsLangId = -1;

    /**
     * 开始离线语音识别
     *
     * @param ersLang
     * @return
     */
    public boolean ersStart(int ersLang, boolean isVt) {
        // Before authentication succeeds, ersStart reports failure without calling onErsListener.
        if (!isInited) {
            Log.d(TAG, "\u79bb\u7ebf\u5f15\u64ce\u672a\u521d\u59cb\u5316");
            return false;
        }

        // -1 skips the comparison, but lastErsLangId still becomes -1; example: ersStart(5), then
        // ersStart(-1), then ersStart(5): the third call sees 5 differ from -1 and uninits the
        // engine.
        if (ersLang != -1) {
            if (lastErsLangId != ersLang) {
                /**
                 * 语种变化时重新初始化引擎
                 */
                unEsrEngine();
            }
        }
        this.isVt = isVt;
        lastErsLangId = ersLang;

        // Cleared before any session step, so a failing start leaves an empty result, not the
        // previous session's text.
        resultErs.setLength(0);
        esrEngine();
        // 启动引擎
        AiRequest.Builder paramBuilder = AiInput.builder();
        // getErsLanguageType throws RuntimeException for a language with no mapping; nothing here
        // catches it, so it reaches the caller after isVt, lastErsLangId and the cleared result
        // were already set.
        tempLanguageType = getErsLanguageType(ersLang);
        paramBuilder.param("vadOn", true);
        paramBuilder.param("rltSep", "");
        paramBuilder.param("vadLinkOn", false);
        // Four language types run with postprocOn false; every other type runs with postprocOn
        // true.
        if (26 == tempLanguageType
                || 30 == tempLanguageType
                || 31 == tempLanguageType
                || 32 == tempLanguageType) {
            paramBuilder.param("postprocOn", false);
        } else {
            paramBuilder.param("postprocOn", true);
        }
        paramBuilder.param("vadThreshold", 0.1132);
        paramBuilder.param("vadEnergyThreshold", 5);
        paramBuilder.param("vadSpeechEnd", 150000);
        paramBuilder.param("vadResponsetime", 140000);
        paramBuilder.param("languageType", tempLanguageType);// 识别语种
        paramBuilder.param("outputType", 1);
        paramBuilder.param("puncCache", false);
        // Any handle left from an earlier session is ended before start replaces the field.
        if (null != ersAiHandle) {
            AiHelper.getInst().end(ersAiHandle);
        }
        // The ability id passed as the last argument comes back as usrContext and routes this
        // session's callbacks to onErsResult and the recognition branches.
        ersAiHandle = AiHelper.getInst().start(AIKitConfig.ABILITYID[0], paramBuilder.build(), AIKitConfig.ABILITYID[0]);
        if (null == ersAiHandle) {
            Log.e(TAG, "open esr start\u5931\u8d25, handle \u4e3a\u7a7a");
            if (null != onErsListener) {
                onErsListener.error(-1, "open esr start fail");
            }
            return false;
        }
        // On a nonzero code the error goes to onErsListener with -1, and the handle stays in
        // ersAiHandle.
        if (ersAiHandle.getCode() != 0) {
            if (null != onErsListener) {
                onErsListener.error(-1, "open esr start fail " + ersAiHandle.getCode());
            }
            Log.e(TAG, "open esr start\u5931\u8d25\uff1a" + ersAiHandle.getCode());
            return false;
        }
        // The first write sends a zero-filled buffer of OFFLINE_SIZE bytes with BEGIN status; real
        // audio follows through ersDoing with CONTINUE.
        byte[] audioData = new byte[TransConfig.OFFLINE_SIZE];
        // 写入音频
        AiRequest.Builder request = AiRequest.builder();
        AiAudio.Holder aiAudio = AiAudio.get("input").encoding(AiAudio.ENCODING_PCM).data(audioData);
        aiAudio.status(AiStatus.BEGIN);
        request.payload(aiAudio.valid());
        int ret = AiHelper.getInst().write(request.build(), ersAiHandle);
        if (0 != ret) {
            Log.e(TAG, "open esr write failed" + ret);
            if (null != onErsListener) {
                onErsListener.error(-1, "open esr write failed " + ret);
            }
            return false;
        }

        // 读取数据
        ret = AiHelper.getInst().read(AIKitConfig.ABILITYID[0], ersAiHandle);
        if (0 != ret) {
            Log.e(TAG, "open esr read failed" + ret);
            if (null != onErsListener) {
                onErsListener.error(-1, "open esr read failed " + ret);
            }
            return false;
        }

        return true;
    }

    /**
     * 识别能力句柄
     */
    private AiHandle ersAiHandle;

    // 写入音频
    public void ersDoing(byte[] bytes) {
        // A no-op before ersStart and after the handle was released by ersEnd, the end event or an
        // error.
        if (null == ersAiHandle) {
            return;
        }
        AiRequest.Builder request = AiRequest.builder();
        AiAudio.Holder aiAudio = AiAudio.get("input").encoding(AiAudio.ENCODING_PCM).data(bytes);
        aiAudio.status(AiStatus.CONTINUE);
        request.payload(aiAudio.valid());
        int ret = AiHelper.getInst().write(request.build(), ersAiHandle);
        // Failures here are only logged and never reach onErsListener, so the session goes on with
        // the next chunk.
        if (0 != ret) {
            Log.e(TAG, "open esr write failed" + ret);
            return;
        }

        // 读取数据
        ret = AiHelper.getInst().read(AIKitConfig.ABILITYID[0], ersAiHandle);
        if (0 != ret) {
            Log.e(TAG, "open esr read failed" + ret);
        }
    }

    /**
     * Closes the audio stream with an END write and reports the accumulated text; returns at once
     * if the end event or an error already released the handle.
     */
    public void ersEnd() {
        if (null == ersAiHandle) {
            return;
        }
        // 写入音频
        byte[] audioData = new byte[0];
        AiRequest.Builder request = AiRequest.builder();
        AiAudio.Holder aiAudio = AiAudio.get("input").encoding(AiAudio.ENCODING_PCM).data(audioData);
        aiAudio.status(AiStatus.END);
        request.payload(aiAudio.valid());
        int ret = AiHelper.getInst().write(request.build(), ersAiHandle);
        // On a write or read failure it returns without releasing the handle or calling plain, so
        // the handle stays set for a later call.
        if (0 != ret) {
            Log.e(TAG, "write end failed");
            return;
        }

        // 读取数据
        ret = AiHelper.getInst().read(AIKitConfig.ABILITYID[0], ersAiHandle);
        if (0 != ret) {
            Log.e(TAG, "open esr read \u5931\u8d25" + ret);
            return;
        }

        // The handle is released first, so an end event that follows finds it null and does not
        // report the text a second time; with isVt true no plain result was appended.
        endErsAiHandle();

        if (null != onErsListener) {
            onErsListener.plain(StringUtils.replaceNumberString(resultErs.toString()));
        }
        Log.d(TAG, "test open esr :end\uff1a" + ret);
    }


    /**
     * 文字转语音 30 调用
     *
     * @param text 文字转语音
     * @param type 语言 ID
     */

    public void xTts(String text, int type) {
        // A null seq makes the three-argument overload generate a sequence id.
        xTts(text, type, null);
    }

    public void xTts(String text, int type, String seq) {
        if (TextUtils.isEmpty(text)) {
            return;
        }

        // Languages supported by ONNX VITS skip the SDK path and isInited, and onXTtsListener goes
        // straight to that manager.
        if (OnnxVitsTtsManager.getInstance().isLanguageSupported(type)) {
            Log.d(TAG, "xTts\u8d70ONNX VITS--" + type + ", seq=" + seq);
            OnnxVitsTtsManager.getInstance().speak(text, type, seq, onXTtsListener);
            return;
        }

        if (!isInited) {
            Log.d(TAG, "\u79bb\u7ebf\u5f15\u64ce\u672a\u521d\u59cb\u5316");
            return;
        }
        // Stops the current playback and handle, uninits the engine and calls itself once; the
        // call does not loop, because endXTtsAiHandle left isPlaying false.
        if (isPlaying) {
            //当前正在播放，进行停止
            Log.d(TAG, "\u64ad\u653e\u4e2d\u505c\u6b62");
            isPlaying = false;
            endXTtsAiHandle();
            unXttsEngine();
            xTts(text, type, seq);
            return;
        }
        // The old sequence's track is stopped before xTtsSeq is replaced; an empty seq gets
        // "offline_xtts_" plus a random UUID.
        TTsTrackManager.getInstance().stop(xTtsSeq);
        xTtsSeq = TextUtils.isEmpty(seq) ? "offline_xtts_" + UUID.randomUUID().toString() : seq;
        TTsTrackManager.getInstance().prepareNewTts(xTtsSeq);
        Log.d(TAG, "xTts----");
        long startTime = System.nanoTime();
        // 启动引擎
        AiRequest.Builder paramBuilder = AiInput.builder();
        // getXTtsLanguageId, and getVnc below, throw RuntimeException for an unmapped type, after
        // the new sequence was already prepared.
        int realLanguage = getXTtsLanguageId(type);
        xttsEngine();
        // Cleared before start so results and events from the new handle pass the isStop checks in
        // the listener.
        isStop = false;
        // Float compares are exact: 0.5 gives 50, 1.5 gives 93, 2.0 gives 99, and 1.0 or 1.25 keep
        // the default 80.
        int speedValue = 80;
        if (soundSpeed < 1.0f) {//0.5
            speedValue = 50;
        } else if (soundSpeed == 1.5f) {
            speedValue = 93;
        } else if (soundSpeed == 2.0f) {
            speedValue = 99;
        }
        paramBuilder
                .param("vcn", getVnc(realLanguage))
                .param("language", realLanguage)
                // 设置文字编码格式
                .param("textEncoding", "UTF-8")
                // 设置音调
                .param("pitch", 70)
                // 设置音量
                .param("volume", 50)
                .param("reg", 0)
                .param("rdn", 0)
                // 设置语速
                .param("speed", speedValue);
        Log.d(TAG, "xtts paramBuilder:" + paramBuilder.toString());
        // 释放上一次的句柄
        if (null != xTtsAiHandle) {
            AiHelper.getInst().end(xTtsAiHandle);
            Log.d(TAG, "xtts engineUnInit:" + AiHelper.getInst().engineUnInit(AIKitConfig.ABILITYID[2]));
            xTtsAiHandle = null;
            xttsEngineInit = false;
            xttsEngine();
        }
        xTtsAiHandle = AiHelper.getInst().start(AIKitConfig.ABILITYID[2], paramBuilder.build(), AIKitConfig.ABILITYID[2]);
        if (null == xTtsAiHandle) {
            Log.d(TAG, "start\u5931\u8d25, handle \u4e3a\u7a7a");
            if (null != onXTtsListener) {
                onXTtsListener.error(-1, "start\u5931\u8d25");
            }
            return;
        }
        // On a nonzero code the error goes to the listener and the field is nulled, so
        // isCurrentXTtsHandle rejects any callbacks from it.
        if (xTtsAiHandle.getCode() != 0) {
            Log.d(TAG, "start\u5931\u8d25:" + xTtsAiHandle.getCode());
            if (null != onXTtsListener) {
                onXTtsListener.error(xTtsAiHandle.getCode(), "start\u5931\u8d25");
            }
            xTtsAiHandle = null;
            return;
        }
        Log.d(TAG, "xTtsAiHandle.i:" + xTtsAiHandle.getI() + "," + xTtsAiHandle.getId());

        AiRequest.Builder request = AiRequest.builder();
        request.payload(
                ((AiText.Holder) AiText.get("text").data(text)).valid());
        // Only the text is written here; audio comes back later through onResult into
        // onXTts30Result.
        int ret = AiHelper.getInst().write(request.build(), xTtsAiHandle);
        if (ret != 0) {
            Log.d(TAG, "write\u5931\u8d25:" + ret);
            if (null != onXTtsListener) {
                onXTtsListener.error(ret, "write\u5931\u8d25");
            }
            xTtsAiHandle = null;
            return;
        }
        long endTime = System.nanoTime();
        // nanoTime difference divided by 1000 gives microseconds, e.g. 2,500,000 ns logs 2500; it
        // covers setup and the write, not synthesis.
        Log.d(TAG, "\u6267\u884c\u65f6\u95f4:" + (endTime - startTime) / 1000);
    }


    /**
     * Handle of the running translation, released by endAiHandle on the end event, on error and
     * before each new start.
     */
    private AiHandle aiHandle;

    //--------------------------------
    //--------------------------------
    //-  离线
    //--------------------------------

    /**
     * 调用离线翻译
     *
     * @param fromType 源语言
     * @param toType   转译语言
     * @param text      转译文本
     */

    public void trans(int fromType, int toType, String text) {
        // Empty text and an unauthenticated engine return without calling onTransListener.
        if (TextUtils.isEmpty(text)) {
            Log.d(TAG, "\u7ffb\u8bd1\u6587\u672c\u4e3a\u7a7a");
            return;
        }
        if (!isInited) {
            Log.d(TAG, "\u79bb\u7ebf\u5f15\u64ce\u672a\u521d\u59cb\u5316");
            return;
        }
        // Cleared before start so chunks from the new translation don't join the previous result.
        resultTrans.setLength(0);
        String abilityId = AIKitConfig.ABILITYID[1];
        Log.d(TAG, "trans" + "===formId=" + fromType + " ,toId=" + toType + " txt=" + text + " " + abilityId);
        long startTime = System.nanoTime();
        AiRequest.Builder builder = null;
        AiRequest.Builder engineRequest = AiRequest.builder();
        engineRequest.param("res_dir", AIKitConfig.ITRANS_PATH + "/resource");
        // The translation engine is inited on every call with resources under
        // ITRANS_PATH/resource; a nonzero code aborts with an error callback.
        int ret = AiHelper.getInst().engineInit(abilityId, engineRequest.build());
        // 判断引擎初始化是否成功,0是成功
        if (ret != 0) {
            Log.d(TAG, "engineInitFailed:" + ret);
            if (null != onTransListener) {
                onTransListener.error(ret, "trans engineInitFailed");
            }
            return;
        }
        builder = AiRequest.builder();
        // The language pair is checked only after engine init; an empty type reports error -1 and
        // starts nothing.
        String type = AiKitParams.TransTypeParams.getInstance().getType(fromType, toType);
        if (TextUtils.isEmpty(type)) {
            Log.d(TAG, "trans unsupported language " + "formId=" + fromType + " ,toId=" + toType);
            if (null != onTransListener) {
                onTransListener.error(-1, "\u4e0d\u652f\u6301\u7684\u8bed\u8a00");
            }
            return;
        }
        Log.d(TAG, "translateType:" + type + " tex:" + text);
        builder.param("params", "type=" + type);
        builder.param("translateType", type);
        builder.text("txt", text);
        // Any running translation handle is ended so its late callbacks don't mix into the cleared
        // resultTrans.
        endAiHandle();
        aiHandle = AiHelper.getInst().start(abilityId, builder.build(), abilityId);
        if (null == aiHandle) {
            Log.d(TAG, "start\u5931\u8d25, handle \u4e3a\u7a7a");
            if (null != onTransListener) {
                onTransListener.error(-1, "start\u5931\u8d25");
            }
            return;
        }

        if (aiHandle.getCode() != 0) {
            Log.d(TAG, "start\u5931\u8d25:" + aiHandle.getCode());
            if (null != onTransListener) {
                onTransListener.error(aiHandle.getCode(), "start\u5931\u8d25");
            }
            aiHandle = null;
            return;
        }
        Log.d(TAG, "aiHandle.i:" + aiHandle.getI() + "," + aiHandle.getId());


        AiRequest.Builder request = AiRequest.builder();
        request.payload(
                AiText.get("txt").encoding(AiText.ENCODING_UTF8).data(text).valid());
        // Write failure nulls the handle after reporting; on success the chunks come through
        // onTransResult and the full text at the end event.
        ret = AiHelper.getInst().write(request.build(), aiHandle);
        if (ret != 0) {
            Toast.makeText(AppUtils.getContext(), "write\u5931\u8d25:" + ret, Toast.LENGTH_SHORT).show();
            Log.d(TAG, "write\u5931\u8d25:" + ret);
            if (null != onTransListener) {
                onTransListener.error(ret, "write\u5931\u8d25");
            }
            aiHandle = null;
            return;
        }

        long endTime = System.nanoTime();
        Log.d(TAG, "\u6267\u884c\u65f6\u95f4:" + (endTime - startTime) / 1000);
    }

    /**
     * 设置离线引擎鉴权信息
     *
     * @param serial 设备标识
     * @return BaseLibrary.Params
     */
    private BaseLibrary.Params getParams(String serial) {
        // 365 * 24 * 60 * 60 evaluates to 31,536,000, the number of seconds in 365 days, and is
        // passed as the auth interval.
        return BaseLibrary.Params.builder()
                .appId(AIKitConfig.APP_ID)
                .customDeviceId(serial)
                .apiKey(AIKitConfig.API_KEY)
                .apiSecret(AIKitConfig.API_SECRET)
                .workDir(AIKitConfig.COMMON_PATH)
                .authInterval(365 * 24 * 60 * 60)
                .build();
    }

    /**
     * Same lookup as in trans, but an unsupported pair throws RuntimeException instead of calling
     * an error listener.
     */
    public String getTransType(int fromType, int toType) {
        String transType = AiKitParams.TransTypeParams.getInstance().getType(fromType, toType);
        if (TextUtils.isEmpty(transType)) {
            throw new RuntimeException("\u4e0d\u652f\u6301\u7684\u8bed\u8a00");
        } else {
            return transType;
        }
    }

    /**
     * Called inside xTts, so an unmapped type throws there after the sequence was prepared.
     */
    public String getVnc(int type) {
        String vnc = AiKitParams.VncParams.getInstance().getVnc(type);
        if (TextUtils.isEmpty(vnc)) {
            throw new RuntimeException("\u4e0d\u652f\u6301\u7684\u8bed\u8a00");
        } else {
            return vnc;
        }
    }

    private int getXTtsLanguageId(int type) {
        Integer languageId = AiKitParams.LanguageParams.getInstance().getLanguage(type);
        if (languageId != null) {
            return languageId;
        } else {
            throw new RuntimeException("\u4e0d\u652f\u6301\u7684\u8bed\u8a00");
        }
    }

    /**
     * Throws rather than returning a default, so ersStart never starts a session for an unmapped
     * language.
     */
    private int getErsLanguageType(int ersLang) {
        Integer ersLanguage = AiKitParams.ErsLanguageParams.getInstance().getErsLanguage(ersLang);
        if (ersLanguage != null) {
            return ersLanguage;
        } else {
            throw new RuntimeException("\u4e0d\u652f\u6301\u7684\u8bed\u8a00");
        }
    }

    /**
     * 检查公共工作目录
     */
    public void checkCommonPath() {
        // File.mkdir creates only the last path level, so it fails if a parent is missing; its
        // return value is not checked and only exceptions are logged.
        try {
            File f = new File(AIKitConfig.COMMON_PATH);
            if (!f.exists()) {
                f.mkdir();
            }
            Log.d(TAG, "checkCommonPath f=" + f.getAbsolutePath());
        } catch (Exception e) {
            Log.d(TAG, "checkCommonPath e=" + e);
        }

    }

    public void checkXTtsPath() {
        try {
            File f = new File(AIKitConfig.XTTS_PATH);
            if (!f.exists()) {
                f.mkdir();
            }
            Log.d(TAG, "checkXTtsPath f=" + f.getAbsolutePath());
        } catch (Exception e) {
            Log.d(TAG, "checkXTtsPath e=" + e);
        }
    }

    /**
     * 检查翻译资源目录
     */
    public void checkITransPath() {
        try {
            File f = new File(AIKitConfig.ITRANS_PATH);
            if (!f.exists()) {
                f.mkdir();
            }
            Log.d(TAG, "checkITransPath f=" + f.getAbsolutePath());
        } catch (Exception e) {
            Log.d(TAG, "checkITransPath e=" + e);
        }

    }

    /**
     * Creates EDBUSINESS_PATH the same way as the other checks, but logs nothing when it succeeds.
     */
    public void checkEdBusinessPath() {
        try {
            File f = new File(AIKitConfig.EDBUSINESS_PATH);
            if (!f.exists()) {
                f.mkdir();
            }
        } catch (Exception e) {
            Log.d(TAG, "checkCommonPath e=" + e);
        }

    }

    /**
     * Clearing isInited makes ersStart, trans and SDK synthesis return early and lets init run
     * again; ersEngineInit and xttsEngineInit keep their values.
     */
    public void unInit() {
        AiHelper.getInst().unInit();
        isInited = false;
    }

    /**
     * One listener per kind; each onAdd setter replaces the previous one, and a null listener
     * simply suppresses callbacks.
     */
    private OnXTtsListener onXTtsListener;
    private OnErsListener onErsListener;

    // 添加返回数据
    public void onAddTransListener(OnTransListener onTransListener) {
        this.onTransListener = onTransListener;
    }

    /**
     * 添加返回数据
     *
     * @param onXTtsListener
     */
    public void onAddXTtsListener(OnXTtsListener onXTtsListener) {
        this.onXTtsListener = onXTtsListener;
    }

    /**
     * 添加返回数据
     *
     * @param onErsListener
     */
    public void onAddErsListener(OnErsListener onErsListener) {
        this.onErsListener = onErsListener;
    }

    /**
     * 添加引擎初始化完成数据
     *
     * @param onInitListener
     */
    public void addOnInitListener(OnInitListener onInitListener) {
        this.onInitListener = onInitListener;
    }

    public void test() {
        Context context = AppUtils.getContext();

        // 获取应用的内部存储目录
        context.getFilesDir().getAbsolutePath();

        // 获取应用的缓存目录
        context.getCacheDir().getAbsolutePath();

        // 获取应用的私有目录
        context.getDir("customDirectory", Context.MODE_PRIVATE).getAbsolutePath();

        // 获取应用的外部存储目录
        File externalFilesDir = context.getExternalFilesDir(null);
        if (externalFilesDir != null) {
            externalFilesDir.getAbsolutePath();
        }

        // 获取应用的外部缓存目录
        File externalCacheDir = context.getExternalCacheDir();
        if (externalCacheDir != null) {
            externalCacheDir.getAbsolutePath();
        }
    }

    /**
     * Logs device and build identifiers, each read in its own try so one failure, such as a
     * SecurityException from a missing permission, doesn't stop the rest.
     */
    public void testId() {
        Log.d(TAG, "uuid=" + UUID.randomUUID());

        TelephonyManager telephonyManager = (TelephonyManager) AppUtils.getContext().getSystemService(Context.TELEPHONY_SERVICE);
        // 获取设备号
        try {
            String deviceId = telephonyManager.getDeviceId();
            Log.d(TAG, "deviceId=" + deviceId);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "deviceId failed");
        }

        // 获取 IMSI
        try {
            String imsi = telephonyManager.getSubscriberId(); // IMSI
            Log.d(TAG, "imsi=" + imsi);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "imsi failed");
        }
        // getImei and getMeid need API 26, getPrimaryImei API 34, and ODM_SKU, SKU and SOC_MODEL
        // API 31, hence the version guards.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                String imei = telephonyManager.getImei(); // IMEI
                Log.d(TAG, "imei=" + imei);
            } catch (Exception e) {
                e.printStackTrace();
                Log.d(TAG, "imei failed");
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                String meid = telephonyManager.getMeid();  // MEID
                Log.d(TAG, "meid=" + meid);
            } catch (Exception e) {
                Log.d(TAG, "meid failed");
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            try {
                String primaryImei = telephonyManager.getPrimaryImei();
                Log.d(TAG, "getPrimaryImei=" + primaryImei);
            } catch (Exception e) {
                e.printStackTrace();
                Log.d(TAG, "getPrimaryImei failed");
            }
        }

        // 获取设备序列号
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String serialNumber = Build.getSerial();
                Log.d(TAG, "serial1=" + serialNumber);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "serial1 failed");
        }

        try {
            String serialNumber = Build.SERIAL;
            Log.d(TAG, "serial2=" + serialNumber);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "serial2 failed");
        }

        try {
            String androidId = Build.ID;
            Log.d(TAG, "id=" + androidId);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "id failed");
        }

        try {
            String androidId = Build.getRadioVersion();
            Log.d(TAG, "radioVersion=" + androidId);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "radioVersion failed");
        }
        try {
            String androidId = Build.BOARD;
            Log.d(TAG, "board=" + androidId);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "board failed");
        }
        try {
            String androidId = Build.BOOTLOADER;
            Log.d(TAG, "bootloader=" + androidId);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "bootloader failed");
        }
        try {
            String androidId = Build.BRAND;
            Log.d(TAG, "brand=" + androidId);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "brand failed");
        }

        try {
            String androidId = Build.DEVICE;
            Log.d(TAG, "device=" + androidId);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "device failed");
        }
        try {
            String androidId = Build.DISPLAY;
            Log.d(TAG, "display=" + androidId);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "display failed");
        }

        try {
            String androidId = Build.FINGERPRINT;
            Log.d(TAG, "fingerprint=" + androidId);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "fingerprint failed");
        }
        try {
            String androidId = Build.HARDWARE;
            Log.d(TAG, "hardware=" + androidId);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "hardware failed");
        }
        try {
            String androidId = Build.HOST;
            Log.d(TAG, "host=" + androidId);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "host failed");
        }
        try {
            String androidId = Build.MANUFACTURER;
            Log.d(TAG, "manufacturer=" + androidId);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "manufacturer failed");
        }
        try {
            String androidId = Build.MODEL;
            Log.d(TAG, "model=" + androidId);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "model failed");
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) { // API 31+
            try {
                String androidId = Build.ODM_SKU;
                Log.d(TAG, "odmSku=" + androidId);
            } catch (Exception e) {
                e.printStackTrace();
                Log.d(TAG, "odmSku failed");
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) { // API 31+
            try {
                String androidId = Build.SKU;
                Log.d(TAG, "sku=" + androidId);
            } catch (Exception e) {
                e.printStackTrace();
                Log.d(TAG, "sku failed");
            }
        }

        try {
            String androidId = String.valueOf(Build.TIME);
            Log.d(TAG, "time=" + androidId);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "time failed");
        }

        try {
            String androidId = Build.TAGS;
            Log.d(TAG, "tags=" + androidId);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "tags failed");
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) { // API 31+
            try {
                String socModel = Build.SOC_MODEL;
                Log.d(TAG, "socModel=" + socModel);
            } catch (Exception e) {
                e.printStackTrace();
                Log.d(TAG, "socModel failed");
            }
        }

        try {
            String androidId = Build.USER;
            Log.d(TAG, "user=" + androidId);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "user failed");
        }

        try {
            String androidId = Build.CPU_ABI; // CPU架构
            Log.d(TAG, "cpuAbi=" + androidId);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "cpuAbi failed");
        }

        try {
            String androidId = Build.CPU_ABI2; // CPU架构
            Log.d(TAG, "cpuAbi2=" + androidId);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "cpuAbi2 failed");
        }
        try {
            String androidId = Build.PRODUCT;
            Log.d(TAG, "product=" + androidId);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "product failed");
        }
        // 获取产品名
        try {
            String productModel = Build.PRODUCT;
            Log.d(TAG, "product=" + productModel);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "product failed");
        }
        // 获取内部版本号
        try {
            String buildVersion = Build.VERSION.INCREMENTAL;
            Log.d(TAG, "incremental=" + buildVersion);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "incremental failed");
        }
        try {
            String incremental = Build.VERSION.INCREMENTAL;
            Log.d(TAG, "incremental=" + incremental);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "incremental failed");
        }
    }

    /**
     * The track listener gets the same pgs and plain values as onErsListener, except that plain
     * has its first leading punctuation removed.
     */
    @Deprecated
    public void setOnTrackPgsListener(OnTrackPgsListener onTrackPgsListener) {
        this.onTrackPgsListener = onTrackPgsListener;
    }

    public interface OnInitListener {
        void callback(boolean isSuccess);
    }

    public interface AiSpeakNetBack {
        void offlineInit();
    }

    /**
     * trans gets the full text at the end event, onDoing each chunk as it arrives, and error any
     * start, write or SDK failure; only trans must be overridden.
     */
    public static abstract class OnTransListener {
        public abstract void trans(String text);

        public void onDoing(String text) {

        }

        public void error(int what, String text) {

        }
    }

    /**
     * onStart, onDoing and onEnd come from the playback observer or the SDK end event, isDoing
     * from each queued PCM chunk, and error from start, write or SDK failures.
     */
    public static abstract class OnXTtsListener {
        public abstract void error(int what, String text);

        public void onStart(String text) {

        }

        public void onEnd(String text) {

        }

        /**
         * 播放进行中回调
         */
        public void onDoing() {

        }

        /**
         * 不为空才回调,存放数据
         *
         * @return
         */
        public boolean isDoing(byte[] data) {
            return false;
        }
    }

    /**
     * plain receives the whole session text at the end, pgs each interim result, and pgsEnd each
     * plain segment as it arrives.
     */
    public static abstract class OnErsListener {
        public abstract void plain(String text);

        public void pgs(String text) {

        }

        /**
         * 动态修正完成
         */
        public void pgsEnd(String text) {
        }

        public void error(int what, String text) {

        }
    }

    public static abstract class OnVideoListener {
        public void onText(String text, String fromTxt) {

        }

        public void onTrans(String from, String to, int fromId, int toId, boolean isFinish, String subStitleId) {

        }
    }

    public static abstract class OnAtsListener {
        public void onText(String text, String fromTxt, int fromStitleId, int toStitleId, boolean isFinish) {

        }

        public void onTrans(String from, String to, int fromId, int toId) {

        }

        public void onError(int type, String msg, String key) {
        }
    }

    public static abstract class OnVtListener {
        public void onTrans(String text, String runText, int fromId, int toId, boolean needRemove, String key) {
        }
    }

    public static abstract class OnTtListener {
        public abstract void trans(String text, int from, int to, String key);

        public void error(int type, String msg, String key) {

        }
    }

    public static abstract class OnAsrListener {
        public void onText(String text, String srcText, int type) {
        }

        /**
         * The four-argument form drops needRemove and forwards to the three-argument form, so
         * overriding only that one covers both.
         */
        public void onText(String text, String srcText, int type, boolean needRemove) {
            onText(text, srcText, type);
        }

        public void onError(int type, String msg, String key) {
        }
    }
}

/*
 * Runs a combined recognition, translation and speech-synthesis session for a seq, either on the
 * device engine through AiKitHelper or on the server through TransMessageManager. Results come
 * back to a listener chosen from the seq's contents. onSAtsStartSeq resets the per-session state
 * (mp3Map, activeTtsSeqs, isRun) and then picks a route. addOnSAtsListener stores the listener and
 * installs the engine and server callbacks that turn raw events into SAtsBean.Result objects.
 * Server speech output goes to TTsTrackManager as base64 chunks or is queued as mp3 URLs in the
 * inherited mp3Map, and those URLs can be played on completion code 2025 once the session has
 * stopped.
 */
package com.telnevan.trans.offine.helper;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.telnevan.trans.audio.SAtsRecordConfig;
import com.telnevan.trans.offine.AIKitManager;
import com.telnevan.trans.offine.AiKitHelper;
import com.telnevan.trans.offine.OnRulerListener;
import com.telnevan.trans.offine.OnlineAndOfflineRoute;
import com.telnevan.trans.offine.TTsTrackManager;
import com.telnevan.trans.offine.TransHelperV3;
import com.telnevan.trans.offine.listener.OnSAtsListener;
import com.telnevan.trans.offine.listener.OnSAtsMp3Listener;
import com.telnevan.trans.online.OnVolumeListener;
import com.telnevan.trans.online.SAtsBean;
import com.telnevan.trans.online.TransMessageManager;
import com.telnevan.trans.utils.Fmodule;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TransSAtsHelper extends Mp3Helper {
    private String TAG = "TransSAtsHelper";
    private OnSAtsMp3Listener mOnAtsMp3Listener;
    /**
     * Set true when a session starts and false on onSAtsEnd or a routing error. The server
     * callback reads it to decide whether a completed seq should play its queued URLs.
     */
    private volatile boolean isRun = false;
    /**
     * TTS sequence keys already passed to prepareNewTts in the current session, so each relax-mode
     * key is prepared only once. It is cleared on both start and end.
     */
    private final Set<String> activeTtsSeqs = new HashSet<>();

    /**
     * Same as the full overload, with a null recordConfig passed to the online path.
     */
    public void onSAtsStartSeq(int from, int to, String seq, String fmodule, int otsEnable, int ttIsData,
                               int streamTimeLimit, int fnMode, int atsEnable, int vadTime, boolean has_blue, int onType, int ttsMode,
                               boolean audio_mode) {
        onSAtsStartSeq(from, to, seq, fmodule, otsEnable, ttIsData, streamTimeLimit, fnMode, atsEnable, vadTime,
                has_blue, onType, ttsMode, audio_mode, null);
    }

    /**
     * onType 1 goes offline only if the route allows offline for this language pair, and onType 2
     * goes online only while connected. Every other case, including 1 or 2 whose condition fails,
     * is handed to OnlineAndOfflineRoute.onAts, which answers through online, offline or error.
     */
    public void onSAtsStartSeq(int from, int to, String seq, String fmodule, int otsEnable, int ttIsData,
                               int streamTimeLimit, int fnMode, int atsEnable, int vadTime, boolean has_blue, int onType, int ttsMode,
                               boolean audio_mode, SAtsRecordConfig recordConfig) {
        // Clearing mp3Map first keeps URLs queued for an earlier seq from being played when this
        // session completes.
        mp3Map.clear();
        activeTtsSeqs.clear();
        isRun = true;

        // ========== 在线/离线路由判断 ==========
        if (onType == 1 && OnlineAndOfflineRoute.getInstance().isTransOfflineMode(from, to)) {
            // 走离线
            Log.d(TAG, "onRatsStart离线");
            // A seq containing "asr_" starts recognition only; any other seq starts the full
            // offline session with translation enabled when atsEnable is 1.
            if (seq.contains("asr_")) {
                AiKitHelper.getInstance().onAsrStartForSeq(from, to, seq, has_blue);
            } else {
                AiKitHelper.getInstance().onAtsStartForSeq(from, to, atsEnable == 1, seq, has_blue);
            }
        } else if (onType == 2 && TransMessageManager.getInstance().isConnect()) {
            // 走在线
            Log.d(TAG, "onRatsStart走在线");
            TransMessageManager.getInstance().onSAtsStartSeq(from, to, seq, fmodule, otsEnable, ttIsData, streamTimeLimit
                    , fnMode, atsEnable, vadTime, has_blue, ttsMode, audio_mode, recordConfig);
        } else {
            OnlineAndOfflineRoute.getInstance().onAts(from, to, new OnRulerListener() {
                @Override
                public void online() {
                    // 走在线
                    Log.d(TAG, "onRatsStart走在线");
                    TransMessageManager.getInstance().onSAtsStartSeq(from, to, seq, fmodule, otsEnable, ttIsData,
                            streamTimeLimit
                            , fnMode, atsEnable, vadTime, has_blue, ttsMode, audio_mode, recordConfig);
                }

                @Override
                public void offline() {
                    // 走离线
                    Log.d(TAG, "onRatsStart离线");
                    if (seq.contains("asr_")) {
                        AiKitHelper.getInstance().onAsrStartForSeq(from, to, seq, has_blue);
                    } else {
                        AiKitHelper.getInstance().onAtsStartForSeq(from, to, atsEnable == 1, seq, has_blue);
                    }
                }

                @Override
                public void error(int code) {
                    // A routing error ends the session and reaches the seq's listener with the
                    // router's code and an empty message.
                    isRun = false;
                    onBackSAtsError(code, "", seq);
                }
            });
        }
    }

    /**
     * Both engines are told to end, whichever one the session actually used.
     */
    public void onSAtsEnd() {
        isRun = false;
        activeTtsSeqs.clear();
        AiKitHelper.getInstance().onAtsEnd();
        TransMessageManager.getInstance().onSAtsEnd();
    }

    private void onBackSAtsError(int code, String msg, String seq) {
        OnSAtsListener onAtsListener = getOnAtsListener(seq);
        if (onAtsListener != null) {
            onAtsListener.onError(code, msg, seq);
        }
    }

    private void onBackSAtsText(SAtsBean.Result result) {
        OnSAtsListener onAtsListener = getOnAtsListener(result.seq);
        if (onAtsListener != null) {
            onAtsListener.onText(result);
        }
    }

    private void onBackSAtsTrans(SAtsBean.Result result) {
        OnSAtsListener onAtsListener = getOnAtsListener(result.seq);
        if (onAtsListener != null) {
            onAtsListener.onTrans(result);
        }
    }

    private void onComplete(String seq) {
        OnSAtsListener onAtsListener = getOnAtsListener(seq);
        if (onAtsListener != null) {
            onAtsListener.onComplete(seq);
        }
    }

    public void setOnSAtsVolumeListener(OnVolumeListener onVolumeListener) {
        TransMessageManager.getInstance().setOnSAtsVolumeListener(onVolumeListener);
    }

    /**
     * Returns the listener's answer to onMp3, or false when no listener matches. The server
     * callback treats false as "not handled" and queues the URL itself.
     */
    private boolean onBackSAtsMp3(SAtsBean.Result result) {
        OnSAtsListener onAtsListener = getOnAtsListener(result.seq);
        if (onAtsListener != null) {
            return onAtsListener.onMp3(result);
        }
        return false;
    }

    /**
     * Listeners keyed by business type. getOnAtsListener only ever looks up "blueMsg" and
     * "pageMsg", so other keys are stored but never chosen.
     */
    private HashMap<String, OnSAtsListener> sAtsListenerMap = new HashMap<>();

    /**
     * For example, a seq containing "blueMsg" gets the "blueMsg" listener and any other non-empty
     * seq gets "pageMsg". An empty seq or an empty map gives null, so the event is dropped.
     */
    private OnSAtsListener getOnAtsListener(String seq) {
        if (sAtsListenerMap.size() == 0 || TextUtils.isEmpty(seq)) return null;
        if (seq.contains("blueMsg")) {
            return sAtsListenerMap.get("blueMsg");
        }
        return sAtsListenerMap.get("pageMsg");
    }

    public void addOnSAtsListener(OnSAtsListener onSAtsListener) {
        addOnSAtsListener(onSAtsListener, "pageMsg");
    }

    /**
     * A null listener removes the entry for businessType and returns without touching the engines.
     * A non-null listener is stored, and the engine and server callbacks are installed again on
     * every such call.
     */
    public void addOnSAtsListener(OnSAtsListener onSAtsListener, String businessType) {
        if (TextUtils.isEmpty(businessType)) return;
        if (onSAtsListener == null) {
            sAtsListenerMap.remove(businessType);
            return;
        } else {
            sAtsListenerMap.put(businessType, onSAtsListener);

        }
        AiKitHelper.getInstance().addOnAsrListener(new AIKitManager.OnAsrListener() {
            @Override
            public void onText(String text, String seq, int from) {
                // The short form counts as final text, so it also completes the seq.
                onText(text, seq, from, true);
            }

            @Override
            public void onText(String text, String seq, int from, boolean isLast) {
                SAtsBean.Result result = new SAtsBean.Result();
                result.text = text;
                result.seq = seq;
                result.from = from;
                // Recognition-only results have no target language, so to is fixed at 0.
                result.to = 0;
                result.isLast = isLast;
                onBackSAtsText(result);
                // In recognition-only mode no translation follows, so the last text is what
                // completes the seq.
                if (isLast) {
                    onComplete(seq);
                }
            }

            @Override
            public void onError(int code, String msg, String seq) {
                super.onError(code, msg, seq);
                onBackSAtsError(code, msg, seq);
            }
        });
        AiKitHelper.getInstance().addOnAtsListener(new AIKitManager.OnAtsListener() {
            @Override
            public void onText(String text, String seq, int from, int to, boolean isLast) {
                SAtsBean.Result result = new SAtsBean.Result();
                result.text = text;
                result.seq = seq;
                result.from = from;
                result.to = to;
                result.isLast = isLast;
                onBackSAtsText(result);
            }

            @Override
            public void onTrans(String text, String seq, int from, int to) {
                super.onTrans(text, seq, from, to);
                SAtsBean.Result result = new SAtsBean.Result();
                result.text = text;
                result.seq = seq;
                result.from = from;
                result.to = to;
                onBackSAtsTrans(result);
                // For the offline full session, completion is signalled after the translation
                // arrives rather than on the last recognized text.
                onComplete(seq);
            }

            @Override
            public void onError(int code, String msg, String seq) {
                super.onError(code, msg, seq);
                onBackSAtsError(code, msg, seq);
            }
        });

        TransMessageManager.getInstance().addCallback("sats", new TransMessageManager.Callback() {
            @Override
            public void callback(String ats, String data) {
                super.callback(ats, data);
                // The callback is registered under "sats", and only messages whose first argument
                // is "SATS" are handled.
                if (!"SATS".equals(ats)) {
                    return;
                }
                Log.d(TAG, " --data:" + data);
                SAtsBean.Result result = GsonUtils.fromJson(data, SAtsBean.Result.class);
                // Data that Gson cannot turn into a result is ignored.
                if (result == null) return;
                if (result.code == -1) {
                    // A -1 code is reported only when the step is not "TTS", so synthesis failures
                    // here reach no listener.
                    if (TextUtils.isEmpty(result.step) || !"TTS".equals(result.step)) {
                        onBackSAtsError(result.code, result.msg, result.seq);
                    }
                } else if (result.code == 0) {
                    if ("ASR".equals(result.step)) {
                        // The recognized text is passed to TransHelperV3 with the source language.
                        // The translation step below passes the target language instead.
                        TransHelperV3.getInstance().addTextLanguage(result.text, result.from);
                        onBackSAtsText(result);
                        // The server's isLast flag for the latest recognition message is kept in
                        // the field.
                        isLast = result.isLast;
                    }
                    if ("TT".equals(result.step)) {
                        TransHelperV3.getInstance().addTextLanguage(result.text, result.to);
                        onBackSAtsTrans(result);
                    }
                    if ("TTS".equals(result.step)) {
                        boolean isRelax = isRelaxSeq(result.seq);
                        // A base64 chunk in relax mode makes sure its track is prepared and then
                        // goes to the listener's onMp3. In other modes the chunk is appended to
                        // TTsTrackManager under the raw seq.
                        if (!TextUtils.isEmpty(result.ttsChunk)) {
                            if (isRelax) {
                                String ttsSeq = resolveRelaxTtsSeq(result);
                                prepareNewTtsIfNeeded(ttsSeq);
                                onBackSAtsMp3(result);
                            } else {
                                TTsTrackManager.getInstance().addBase64(result.seq, result.ttsChunk);
                            }
                        } else if (!TextUtils.isEmpty(result.url)) {
                            // If no listener handled the URL, it is added to the seq's list in
                            // mp3Map, creating the list on first use. The separate mp3 listener is
                            // notified either way.
                            if (!onBackSAtsMp3(result)) {
                                List<String> urls = mp3Map.get(result.seq);
                                if (urls == null) {
                                    urls = new ArrayList<>();
                                    mp3Map.put(result.seq, urls);
                                }
                                urls.add(result.url);
                            }
                            if (mOnAtsMp3Listener != null) {
                                mOnAtsMp3Listener.onMp3(result.url, result.seq);
                            }
                        }
                    }
                } else if (result.code == 2025) {
                    // Code 2025 finishes the seq: the track is marked complete, the listener's
                    // onComplete runs, and queued URLs play only if the session has stopped and
                    // the seq does not contain "notPlay".
                    notifyTtsCompleteIfNeeded(result);
                    onComplete(result.seq);
                    if (!isRun && !result.seq.contains("notPlay")) {
                        if (mp3Map.size() > 0) {
                            playUrl(result.seq);
                        }
                    }
                } else if (result.code == 2024) {
                    // Code 2024 is reported as an error whatever the step is, unlike -1 and the
                    // other non-zero codes.
                    onBackSAtsError(result.code, result.msg, result.seq);
                } else {
                    if (TextUtils.isEmpty(result.step) || !"TTS".equals(result.step)) {
                        onBackSAtsError(result.code, result.msg, result.seq);
                    }
                }
            }
        });
    }

    /**
     * Completion uses the same key the chunks were fed under: the relax key for relax seqs,
     * otherwise the raw seq.
     */
    private void notifyTtsCompleteIfNeeded(SAtsBean.Result result) {
        if (result == null || TextUtils.isEmpty(result.seq)) {
            return;
        }
        if (isRelaxSeq(result.seq)) {
            TTsTrackManager.getInstance().notifyTtsComplete(resolveRelaxTtsSeq(result));
        } else {
            TTsTrackManager.getInstance().notifyTtsComplete(result.seq);
        }
    }

    private boolean isRelaxSeq(String seq) {
        return !TextUtils.isEmpty(seq) && seq.contains(Fmodule.RELAX.getModeName());
    }

    private void prepareNewTtsIfNeeded(String ttsSeq) {
        if (TextUtils.isEmpty(ttsSeq)) {
            return;
        }
        // Set.add returns false for a key already present, so prepareNewTts runs once per key
        // until the set is cleared.
        if (activeTtsSeqs.add(ttsSeq)) {
            TTsTrackManager.getInstance().prepareNewTts(ttsSeq);
        }
    }

    /**
     * With asrSid "7" the key is RELAX's mode name plus "_7". Without asrSid, seq "abc_mp3" gives
     * "abc". A null result or an empty seq gives "", which prepareNewTtsIfNeeded ignores.
     */
    private String resolveRelaxTtsSeq(SAtsBean.Result result) {
        if (result == null) {
            return "";
        }
        if (!TextUtils.isEmpty(result.asrSid)) {
            return Fmodule.RELAX.getModeName() + "_" + result.asrSid;
        }
        if (TextUtils.isEmpty(result.seq)) {
            return "";
        }
        return result.seq.replace("_mp3", "");
    }

    boolean isLast;

    public void setOnAtsMp3Listener(OnSAtsMp3Listener onAtsMp3Listener) {
        this.mOnAtsMp3Listener = onAtsMp3Listener;
    }
}

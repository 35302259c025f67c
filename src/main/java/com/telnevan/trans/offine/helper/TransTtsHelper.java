/*
 * Routes text-to-speech requests to the offline engine or the online message channel, and turns
 * online replies into playback or listener callbacks. onTtsForSeq picks the engine by modeWorkMode
 * or by the router, and it arms isOpusPlay. Replies arrive only through the "tts" and "stts"
 * callbacks that addOnTtsListener installs, so a listener must be added before any result can be
 * handled. Each reply's seq also serves as a routing tag: getOnTtsListener matches parts of it to
 * choose among the registered listeners. Streamed chunks feed TTsTrackManager, which is told when
 * a sequence completes, and onTtsEnd stops all the players this class uses.
 */
package com.telnevan.trans.offine.helper;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.telnevan.trans.audio.AudioPlaybackManager;
import com.telnevan.trans.offine.AiKitHelper;
import com.telnevan.trans.offine.AudioTrackManager;
import com.telnevan.trans.offine.OnRulerListener;
import com.telnevan.trans.offine.OnlineAndOfflineRoute;
import com.telnevan.trans.offine.TTsTrackManager;
import com.telnevan.trans.online.TransMessageManager;
import com.telnevan.trans.online.bean.TtsBean;
import com.telnevan.trans.tts.OnlineExoPlayerManager;
import com.telnevan.trans.utils.Fmodule;

import java.util.HashMap;

public class TransTtsHelper extends Mp3Helper {
    private String TAG = TransTtsHelper.class.getSimpleName();
    /**
     * Set by each onTtsForSeq and cleared once the first non-RELAX STTS chunk starts playUrl(seq),
     * so playback is started once per request while later chunks only append audio.
     */
    boolean isOpusPlay = false;

    // modeWorkMode: 1 强制离线, 2 强制在线, 其他由路由决定
    public void onTtsForSeq(String text, int lang, String seq, String businessType, int modeWorkMode, int ttsMode) {
        isOpusPlay = true;
        if (modeWorkMode == 1) {
            Log.d(TAG, "onTts走离线");
            AiKitHelper.getInstance().onXTts(text, lang, seq);
            return;
        }
        if (modeWorkMode == 2) {
            Log.d(TAG, "onTts走在线");
            TransMessageManager.getInstance().onTtsForSeq(lang, text, seq, businessType, ttsMode);
            return;
        }

        // With no forced mode the router picks the engine; its error() does nothing here, so no
        // synthesis starts in that case.
        OnlineAndOfflineRoute.getInstance().onXtts(lang, new OnRulerListener() {
            @Override
            public void online() {
                Log.d(TAG, "onTts走在线");
                TransMessageManager.getInstance().onTtsForSeq(lang, text, seq, businessType, ttsMode);
            }

            @Override
            public void offline() {
                Log.d(TAG, "onTts走离线");
                AiKitHelper.getInstance().onXTts(text, lang, seq);
            }

            @Override
            public void error(int flag) {
            }
        });


    }

    public void addOnTtsListener(OnTtsListener listener) {
        addOnTtsListener(listener, "pageMsg");
    }

    /**
     * Picks the listener by substring of the seq tag: a tag containing the group-chat mode name
     * maps to that entry, one containing "blueMsg" maps to "blueMsg", and any other non-empty tag
     * maps to "pageMsg". Returns null when the map is empty, the tag is empty or the chosen key
     * has no listener.
     */
    private OnTtsListener getOnTtsListener(String tag) {
        if (ttsListenerMap.size() == 0 || TextUtils.isEmpty(tag)) {
            return null;
        }
        if (tag.contains(Fmodule.GROUP_CHAT.getModeName())) {
            return ttsListenerMap.get(Fmodule.GROUP_CHAT.getModeName());
        } else if (tag.contains("blueMsg")) {
            return ttsListenerMap.get("blueMsg");
        } else {
            return ttsListenerMap.get("pageMsg");
        }
    }

    /**
     * Returns true when no listener exists, so callers then skip their own playback; a listener
     * returns false from onMp3 to have the helper play the url itself.
     */
    private boolean onBackTtsMp3(String url, String tag) {
        OnTtsListener ttsListener = getOnTtsListener(tag);
        if (ttsListener != null) {
            return ttsListener.onMp3(url, tag);
        }
        return true;
    }

    private void onBackError(int code, String message, String tag) {
        OnTtsListener ttsListener = getOnTtsListener(tag);
        if (ttsListener != null) {
            ttsListener.onError(code, message, tag);
        }
    }

    /**
     * Stops the players in two guarded groups, so a failure in the first group still lets the
     * ExoPlayer stop run; inside the first group an exception skips the stops after it, and all
     * exceptions are swallowed.
     */
    public void onTtsEnd() {
        try {
            TTsTrackManager.getInstance().stop();
            AiKitHelper.getInstance().onTtsEnd();
            AudioTrackManager.getInstance().stop();
            AudioPlaybackManager.getInstance(Utils.getApp()).stop();
        } catch (Exception e) {
        }
        try {
            OnlineExoPlayerManager.getInstance().stop();
        } catch (Exception e) {
        }
    }

    /**
     * Keyed by tag ("pageMsg", "blueMsg" or the group-chat mode name); a later add under the same
     * tag replaces the earlier listener.
     */
    private HashMap<String, OnTtsListener> ttsListenerMap = new HashMap<>();

    public interface OnTtsListener {

        //返回给调用者的音频链接地址
        boolean onMp3(String mp3, String tag);

        //返回给调用者的错误信息
        void onError(int code, String message, String tag);
    }

    /**
     * An empty tag is ignored and a null listener only removes that tag's entry. Each non-null add
     * calls addCallback again for "tts" and "stts"; both callbacks read the shared map, so they
     * serve every registered tag, not only this one.
     */
    public void addOnTtsListener(OnTtsListener listener, String tag) {
        if (TextUtils.isEmpty(tag)) return;
        if (null == listener) {
            ttsListenerMap.remove(tag);
            return;
        }
        ttsListenerMap.put(tag, listener);
        TransMessageManager.getInstance().addCallback("tts", new TransMessageManager.Callback() {
            @Override
            public void callback(String messageType, String response) {
                super.callback(messageType, response);
                if (messageType.equals("TTS")) {
                    TtsBean.Result resultBean = GsonUtils.fromJson(response, TtsBean.Result.class);
                    // Code -1 is reported as a timeout, and any other non-zero code passes the
                    // server msg on; neither case plays anything.
                    if (resultBean.code == -1) {
                        onBackError(resultBean.code, "超时", resultBean.seq);
                        return;
                    } else if (resultBean.code != 0) {
                        onBackError(resultBean.code, resultBean.msg, resultBean.seq);
                        return;
                    }
                    // A url is played here only when a listener exists and its onMp3 returns
                    // false.
                    if (!TextUtils.isEmpty(resultBean.url) && !onBackTtsMp3(resultBean.url, resultBean.seq)) {
                        playUrl(resultBean.url, resultBean.seq);
                    }
                }
            }
        });

        TransMessageManager.getInstance().addCallback("stts", new TransMessageManager.Callback() {
            @Override
            public void callback(String messageType, String response) {
                super.callback(messageType, response);

                if ("STTS".equals(messageType)) {
                    TtsBean.Result resultBean = GsonUtils.fromJson(response, TtsBean.Result.class);
                    // Completion is checked before the error, so TTsTrackManager still learns that
                    // a sequence ended when its END step carries code -1.
                    if (resultBean.code == -1) {
                        notifyTtsCompleteIfNeeded(resultBean);
                        onBackError(resultBean.code, "超时", resultBean.seq);
                        return;
                    } else if (resultBean.code != 0) {
                        // Codes 2024 and 2025 mark completion rather than failure: the sequence is
                        // closed and no error reaches the listener.
                        if (isTtsCompletionCode(resultBean.code)) {
                            notifyTtsCompleteIfNeeded(resultBean);
                            return;
                        }
                        notifyTtsCompleteIfNeeded(resultBean);
                        onBackError(resultBean.code, resultBean.msg, resultBean.seq);
                        return;
                    }

                    // A START step resets TTsTrackManager for this seq before any of its chunks
                    // are added.
                    if ("START".equals(resultBean.step)) {
                        TTsTrackManager.getInstance().prepareNewTts(resultBean.seq);
                    }

                    if (!TextUtils.isEmpty(resultBean.ttsChunk)) {
                        // RELAX sequences hand the raw chunk to the listener instead of the track,
                        // and the listener's return value is ignored.
                        if (resultBean.seq.contains(Fmodule.RELAX.getModeName())) {
                            onBackTtsMp3(resultBean.ttsChunk, resultBean.seq);
                        } else {
                            TTsTrackManager.getInstance().addBase64(resultBean.seq, resultBean.ttsChunk);
                            if (isOpusPlay) {
                                playUrl(resultBean.seq);
                                isOpusPlay = false;
                            }
                        }
                    }

                    if (!TextUtils.isEmpty(resultBean.url) && !onBackTtsMp3(resultBean.url, resultBean.seq)) {
                        playUrl(resultBean.url, resultBean.seq);
                    }
                    // Runs after the chunk is queued, so an END step that also carries the last
                    // chunk closes the sequence only after that chunk is added.
                    notifyTtsCompleteIfNeeded(resultBean);
                }
            }
        });
    }

    private void notifyTtsCompleteIfNeeded(TtsBean.Result resultBean) {
        String completionSeq = resolveTtsCompletionSeq(resultBean);
        if (!TextUtils.isEmpty(completionSeq)) {
            TTsTrackManager.getInstance().notifyTtsComplete(completionSeq);
        }
    }

    /**
     * Returns the seq to close, or null when the seq is null or empty, or when the result has
     * neither a completion code nor an END step (compared ignoring case). A RELAX seq loses every
     * "_mp3" it contains: a seq X_7_mp3, where X holds the RELAX mode name, closes as X_7.
     */
    static String resolveTtsCompletionSeq(TtsBean.Result resultBean) {
        if (resultBean == null || resultBean.seq == null || resultBean.seq.isEmpty()) {
            return null;
        }
        if (!isTtsCompletionCode(resultBean.code) && !"END".equalsIgnoreCase(resultBean.step)) {
            return null;
        }
        if (resultBean.seq.contains(Fmodule.RELAX.getModeName())) {
            return resultBean.seq.replace("_mp3", "");
        }
        return resultBean.seq;
    }

    static boolean isTtsCompletionCode(int code) {
        return code == 2024 || code == 2025;
    }

}

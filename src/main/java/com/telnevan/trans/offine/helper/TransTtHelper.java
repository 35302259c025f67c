/*
 * Routes text-translation requests for a seq to the device engine or the server, and delivers
 * results and errors to a listener chosen from the seq. The onTtForSeq overloads choose the route
 * from the type argument: 1 is offline, 2 is online, and anything else lets OnlineAndOfflineRoute
 * decide. The first overload can instead send online text through a language check.
 * addOnTtListener stores the listener by business type and installs engine and server callbacks
 * that map results back through getOnTtListener. onTtForOffline uses the engine when offline
 * translation is available, and otherwise fires the "tt" callback's one-argument form, which
 * reports an error.
 */
package com.telnevan.trans.offine.helper;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.telnevan.trans.offine.AIKitManager;
import com.telnevan.trans.offine.AiKitHelper;
import com.telnevan.trans.offine.OnRulerListener;
import com.telnevan.trans.offine.OnlineAndOfflineRoute;
import com.telnevan.trans.offine.TransHelperV3;
import com.telnevan.trans.online.TransMessageManager;
import com.telnevan.trans.online.bean.TtBean;
import com.telnevan.trans.utils.Fmodule;

import java.util.HashMap;

public class TransTtHelper {
    private String TAG = "TransTtHelper";

    /**
     * Checks, in order, that the pair is supported offline and that its model is available. The
     * first failure sends code -1 with a message to the seq's listener and returns false, so the
     * caller stops.
     */
    private boolean isOfflineTextTransReady(int from, int to, String seq) {
        if (!OnlineAndOfflineRoute.getInstance().isTextTransOfflineSupported(from, to)) {
            onBackTtError(-1, "不支持当前离线翻译语言", seq);
            return false;
        }
        if (!OnlineAndOfflineRoute.getInstance().isTextTransOffline(from, to)) {
            onBackTtError(-1, "请下载离线语言模型后再使用", seq);
            return false;
        }
        return true;
    }


    /**
     * When isOpenCheck is set, the online path calls onCheckLanguage with "lg_auto" instead of
     * sending the translation request, and seq and businessType are not passed on that path.
     */
    public void onTtForSeq(String text, int from, int to, String seq, boolean isOpenCheck, String businessType,
                           int onType) {
        // Only a forced offline request is checked for readiness here. In the default branch the
        // decision is left to OnlineAndOfflineRoute.onTextTrans.
        if (onType == 1) {
            //走离线
            if (!isOfflineTextTransReady(from, to, seq)) {
                return;
            }
            Log.d(TAG, "onTt走离线");
            AiKitHelper.getInstance().onTtForSeq(text, from, to, seq);
        } else if (onType == 2) {
            //走在线
            Log.d(TAG, "onTt走在线");
            if (isOpenCheck) {
                TransHelperV3.getInstance().onCheckLanguage(text, "lg_auto", from, to);
            } else {
                TransMessageManager.getInstance().onTtForSeq(from, to, text, seq, businessType);
            }
        } else {
            OnlineAndOfflineRoute.getInstance().onTextTrans(from, to, new OnRulerListener() {
                @Override
                public void online() {
                    // 走在线
                    Log.d(TAG, "onTt走在线");
                    if (isOpenCheck) {
                        TransHelperV3.getInstance().onCheckLanguage(text, "lg_auto", from, to);
                    } else {
                        TransMessageManager.getInstance().onTtForSeq(from, to, text, seq, businessType);
                    }
                }

                @Override
                public void offline() {
                    // 走离线
                    Log.d(TAG, "onTt走离线");
                    AiKitHelper.getInstance().onTtForSeq(text, from, to, seq);
                }

                @Override
                public void error(int code) {

                }
            });
        }
    }

    /**
     * Same three-way routing as the overload above, but the online path always sends the
     * translation request directly.
     */
    public void onTtForSeq(String text, int from, int to, String seq, String businessType, int onlineType) {
        if (onlineType == 1) {
            //走离线
            if (!isOfflineTextTransReady(from, to, seq)) {
                return;
            }
            Log.d(TAG, "onTt走离线");
            AiKitHelper.getInstance().onTtForSeq(text, from, to, seq);
        } else if (onlineType == 2) {
            //走在线
            Log.d(TAG, "onTt走在线");
            TransMessageManager.getInstance().onTtForSeq(from, to, text, seq, businessType);
        } else {
            OnlineAndOfflineRoute.getInstance().onTextTrans(from, to, new OnRulerListener() {
                @Override
                public void online() {
                    // 走在线
                    Log.d(TAG, "onTt走在线");
                    TransMessageManager.getInstance().onTtForSeq(from, to, text, seq, businessType);
                }

                @Override
                public void offline() {
                    // 走离线
                    Log.d(TAG, "onTt走离线");
                    AiKitHelper.getInstance().onTtForSeq(text, from, to, seq);
                }

                @Override
                public void error(int code) {

                }
            });
        }
    }

    /**
     * Translates without a seq when an offline model is ready for the pair.
     */
    public void onTtForOffline(String text, int from, int to) {
        if (OnlineAndOfflineRoute.getInstance().isTextTransOffline(from, to)) {
            AiKitHelper.getInstance().onTt(text, from, to);
        } else {
            // Otherwise the registered "tt" callback is fired with "TT". Its one-argument form
            // reports error -1 with an empty seq to the listener captured when it was registered;
            // if no callback is registered, nothing happens.
            TransMessageManager.Callback callback = TransMessageManager.getInstance().getCallback("tt");
            if (callback != null) {
                callback.callback("TT");
            }
        }
    }

    public interface OnTtListener {
        void onText(String text, int from, int to, String seq);

        void onError(int code, String msg, String seq);

    }

    /**
     * Group chat is checked before "blueMsg", so a seq containing both names goes to the
     * group-chat listener. Any other non-empty seq goes to "pageMsg".
     */
    private OnTtListener getOnTtListener(String seq) {
        if (ttListenerMap.size() == 0 || TextUtils.isEmpty(seq)) return null;
        if (seq.contains(Fmodule.GROUP_CHAT.getModeName())) {
            return ttListenerMap.get(Fmodule.GROUP_CHAT.getModeName());
        }
        if (seq.contains("blueMsg")) {
            return ttListenerMap.get("blueMsg");
        }
        return ttListenerMap.get("pageMsg");
    }

    private HashMap<String, OnTtListener> ttListenerMap = new HashMap<>();

    private void onBackTtText(String text, int from, int to, String seq) {
        OnTtListener onTtListener = getOnTtListener(seq);
        if (onTtListener != null) {
            onTtListener.onText(text, from, to, seq);
        }
    }

    private void onBackTtError(int code, String msg, String seq) {
        OnTtListener onTtListener = getOnTtListener(seq);
        if (onTtListener != null) {
            onTtListener.onError(code, msg, seq);
        }
    }

    public void addOnTtListener(OnTtListener onTtListener) {
        addOnTtListener(onTtListener, "pageMsg");
    }

    /**
     * A null listener removes the entry for businessType and returns. A non-null one is stored,
     * and the engine and server callbacks are installed again on each such call.
     */
    public void addOnTtListener(OnTtListener onTtListener, String businessType) {
        if (TextUtils.isEmpty(businessType)) return;
        if (onTtListener == null) {
            ttListenerMap.remove(businessType);
            return;
        } else {
            ttListenerMap.put(businessType, onTtListener);
        }
        AiKitHelper.getInstance().addOnTtListener(new AIKitManager.OnTtListener() {
            @Override
            public void trans(String text, int from, int to, String seq) {
                onBackTtText(text, from, to, seq);
            }

            @Override
            public void error(int code, String msg, String seq) {
                super.error(code, msg, seq);
                // Engine errors go straight to the listener captured at this registration, not
                // through the seq-based lookup used for results.
                if (onTtListener != null) {
                    onTtListener.onError(code, msg, seq);
                }
            }
        });
        TransMessageManager.getInstance().addCallback("tt", new TransMessageManager.Callback() {
            @Override
            public void callback(String ttKey, String data) {
                super.callback(ttKey, data);
                // Only messages keyed "TT" are parsed, and the result must parse to a non-null
                // object before its code is read.
                if (ttKey.equals("TT")) {
                    TtBean.Result result = GsonUtils.fromJson(data, TtBean.Result.class);

                    // Error codes pass the raw JSON data as the message rather than a text field.
                    // Only code 0 delivers the translation.
                    if (result.code == -1) {
                        //数据错误
                        onBackTtError(result.code, data, result.seq);
                        return;
                    }
                    if (result.code != 0) {
                        //数据错误
                        onBackTtError(result.code, data, result.seq);
                        return;
                    }
                    onBackTtText(result.text, result.from, result.to, result.seq);
                }
            }

            @Override
            public void callback(String model) {
                if (onTtListener == null) {
                    return;
                }
                if (TextUtils.isEmpty(model)) {
                    return;
                }
                if (model.equals("TT")) {
                    // This error has no seq, so it reaches the captured listener with an empty seq
                    // and the message "TT".
                    onTtListener.onError(-1, model, "");
                }
            }
        });
    }


}

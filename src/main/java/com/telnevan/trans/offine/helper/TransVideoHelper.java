/*
 * Starts, feeds and stops a video translation session on either the offline engine or the online
 * channel, and relays its results to one listener. onVideoStart lets the router choose the engine
 * and records the choice in the static lastIsOffLine. onVideoProcess and onVideoEnd read that
 * flag, so onVideoStart must run first; before any start both go online. addOnVideoListener wires
 * the listener to both engines, online results are sorted by convertResult before delivery, and
 * removeVideoListener undoes both registrations.
 */
package com.telnevan.trans.offine.helper;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.telnevan.trans.offine.AIKitManager;
import com.telnevan.trans.offine.AiKitHelper;
import com.telnevan.trans.offine.OnRulerListener;
import com.telnevan.trans.offine.OnlineAndOfflineRoute;
import com.telnevan.trans.online.TransMessageManager;
import com.telnevan.trans.online.VtBean;
import com.telnevan.trans.utils.LanguageList;

public class TransVideoHelper {
    private String TAG = TransVideoHelper.class.getSimpleName();


    public void onVideoStart(int srcLan, int targetLan, String deviceTag, String masterDeviceTag) {
        // isAuto is always false for video. If the router calls error(), lastIsOffLine keeps its
        // previous value, so later audio goes to the engine chosen by the last start that
        // succeeded.
        OnlineAndOfflineRoute.getInstance().onVt(srcLan, targetLan, false, new OnRulerListener() {
            @Override
            public void online() {
                Log.d(TAG, "onVtStart走在线");
                TransMessageManager.getInstance().onVideoStart(srcLan, targetLan, deviceTag, masterDeviceTag);
                lastIsOffLine = false;
            }

            @Override
            public void offline() {
                AiKitHelper.getInstance().onVideoStart(srcLan, targetLan);
                lastIsOffLine = true;
            }

            @Override
            public void error(int flag) {
            }
        });
    }

    /**
     * Static and volatile, so every instance and thread sees one value; it is separate from
     * TransVtHelper.lastIsOffLine.
     */
    public static volatile boolean lastIsOffLine = false;

    public void onVideoProcess(byte[] audio) {
        if (lastIsOffLine) {
            AiKitHelper.getInstance().onVideoDoing(audio);
        } else {
            TransMessageManager.getInstance().onVideoDoing(audio);
        }
    }

    public void onVideoEnd() {
        if (lastIsOffLine) {
            AiKitHelper.getInstance().onVideoEnd();
        } else {
            TransMessageManager.getInstance().onVideoStop();
        }
    }

    /**
     * Registers with both engines. Each call replaces the video's offline listener in AiKitHelper,
     * not the simultaneous translation's, and calls addCallback again under "Video".
     */
    public void addOnVideoListener(OnVideoListener onVtListener) {
        AiKitHelper.getInstance().addOnVideoListener(new AIKitManager.OnVtListener() {
            @Override
            public void onTrans(String text, String tranlText, int sourceLangId, int translationLangId, boolean isLast, String lastSid) {
                if (null != onVtListener) {
                    onVtListener.onTextAndTrans(text, tranlText, sourceLangId, translationLangId, isLast, lastSid);
                }
            }
        });
        TransMessageManager.getInstance().addCallback("Video", new TransMessageManager.Callback() {
            @Override
            public void callback(String key, String value) {
                super.callback(key, value);
                // The callback is registered under "Video", but it handles only replies whose key
                // is "VT".
                if ("VT".equals(key)) {
                    VtBean.Result vtResult = GsonUtils.fromJson(value, VtBean.Result.class);
                    // Code -1 becomes a timeout error with the server msg as its value; other
                    // non-zero codes pass msg as both message and value. Neither case delivers
                    // text.
                    if (vtResult.code == -1) {
                        if (null != onVtListener) {
                            onVtListener.onError(vtResult.code, "超时..", vtResult.msg);
                        }
                        return;
                    } else if (vtResult.code != 0) {
                        if (null != onVtListener) {
                            onVtListener.onError(vtResult.code, vtResult.msg, vtResult.msg);
                        }
                        return;
                    }

                    //从多语言翻译结果中确定原文和译文
                    convertResult(vtResult);
                    if (null != onVtListener) {
                        onVtListener.onTextAndTrans(vtResult.result.text, vtResult.result.tranlText, vtResult.result.sourceLangId, vtResult.result.translationLangId, vtResult.isLast, vtResult.result.sid + "");
                    }
                }
            }
        });
    }


    public void removeVideoListener() {
        TransMessageManager.getInstance().removeCallback("Video");
        AiKitHelper.getInstance().addOnVideoListener(null);
    }


    /**
     * Fills text, tranlText and sourceLangId from the first two entries the translations map
     * yields, and leaves translationLangId unchanged. It returns early when the map is null or
     * empty or the first key is empty. For example, with entries en→"hello" then zh→"你好" and
     * isSourceLanguage(from, "en") true, text becomes "hello" and tranlText becomes "你好"; if only
     * "zh" matches the source, the two values swap.
     */
    private void convertResult(VtBean.Result vtResult) {
        if (vtResult == null
                || vtResult.result.translationsMap == null
                || vtResult.result.translationsMap.size() <= 0) return;

        String key = null;
        String text = null;
        String tranlText = null;
        int count = 0;
        String translationKey = null;

        for (String language : vtResult.result.translationsMap.keySet()) {
            if (count == 0) {
                text = vtResult.result.translationsMap.get(language);
                key = language;
            } else {
                tranlText = vtResult.result.translationsMap.get(language);
                translationKey = language;
            }
            count++;
            if (count > 1) {
                break;
            }
        }

        if (TextUtils.isEmpty(key)) {
            return;
        }

        // 如果key是源语言，直接取text
        if (LanguageList.isSourceLanguage(vtResult.from, key)) {
            vtResult.result.text = text;
            vtResult.result.sourceLangId = vtResult.from;
            // Whenever a second entry exists, its value is copied even when it is empty.
            if (count > 1) vtResult.result.tranlText = tranlText;
            return;
        } else {
            // 如果tranlText不为空，且key1是源语言，则取tranlText
            if (!TextUtils.isEmpty(tranlText) && LanguageList.isSourceLanguage(vtResult.from, translationKey)) {
                vtResult.result.text = tranlText;
                vtResult.result.sourceLangId = vtResult.from;
                vtResult.result.tranlText = text;
                return;
            }

            // Neither key matches the source: the second value becomes the text and is attributed
            // to the target language, while the first value becomes the translation.
            if (!TextUtils.isEmpty(tranlText)) {
                vtResult.result.text = tranlText;
                vtResult.result.sourceLangId = vtResult.to;
                vtResult.result.tranlText = text;
                return;
            } else {
                // A single entry that does not match the source is still kept as the text and
                // attributed to from.
                vtResult.result.text = text;
                vtResult.result.sourceLangId = vtResult.from;
                return;
            }
        }
    }


    public interface OnVideoListener {
        void onTextAndTrans(String text, String tranlText, int languageId, int tranlLanguageId, boolean isLast, String sid);

        void onError(int code, String message, String value);
    }
}

/*
 * Detects the language of text through TransMessageManager, then either reports it to a listener
 * or uses it to retranslate. onCheckLanguage saves the text and the from/to language IDs, then
 * asks for detection; addOnLanguageListener registers a listener and a handler for "ld" replies. A
 * reply whose seq contains "lg_auto" updates the saved IDs from the detected language and sends
 * the saved text to TransHelperV3 for translation. Other replies go to the listener chosen by
 * their seq. The saved fields are shared state, so each reply acts on the text of the most recent
 * onCheckLanguage call.
 */
package com.telnevan.trans.offine.helper;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.telnevan.trans.offine.TransHelperV3;
import com.telnevan.trans.online.LanguageMessageBean;
import com.telnevan.trans.online.TransMessageManager;
import com.telnevan.trans.utils.LanguageList;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class TransLgHelper {
    private String TAG = "TransLgHelper";
    /**
     * Only the keys "blueMsg" and "pageMsg" are ever looked up, so listeners stored under any
     * other type are never called.
     */
    private HashMap<String, OnCheckLanguageListener> languageListenerMap = new HashMap<>();
    /**
     * Last text sent for detection by onCheckLanguage; it is sent again for translation when an
     * auto-detect reply arrives.
     */
    private String checkText;
    /**
     * Current source and target language IDs. sendFromText may swap or overwrite them, so changes
     * carry over to later replies.
     */
    private int transFromId;
    private int transToId;

    public void onCheckLanguage(String text, String seq, int fromId, int toId) {
        checkText = text;
        transFromId = fromId;
        transToId = toId;
        TransMessageManager.getInstance().onCheckASRLanguage(text, seq, fromId, toId);
    }

    public void onCheckLanguageOnly(String text, int langId, int channelId) {
        TransMessageManager.getInstance().onCheckLanguage(text, langId, channelId);
    }

    public void onCheckLanguageOnly(String text) {
        TransMessageManager.getInstance().onCheckLanguage(text);
    }

    private OnCheckLanguageListener getOnLanguageListener(String type) {
        // Any seq containing "blueMsg" routes to that listener; every other non-empty seq routes
        // to "pageMsg".
        if (languageListenerMap.size() == 0 || TextUtils.isEmpty(type)) return null;
        if (type.contains("blueMsg")) {
            return languageListenerMap.get("blueMsg");
        } else {
            return languageListenerMap.get("pageMsg");
        }
    }

    private void onBackLanguageText(String type, String language, int languageId) {
        OnCheckLanguageListener listener = getOnLanguageListener(type);
        if (listener != null) {
            listener.callback(language, languageId);
        }
    }

    public void addOnLanguageListener(OnCheckLanguageListener onCheckLanguageListener, String type, String businessType) {
        if (TextUtils.isEmpty(type)) return;
        if (onCheckLanguageListener == null) {
            languageListenerMap.remove(type);
            return;
        }
        languageListenerMap.put(type, onCheckLanguageListener);
        // Each call registers the handler again under the "lg" key, capturing this call's
        // businessType. Action matching ignores case.
        TransMessageManager.getInstance().addCallback("lg", new TransMessageManager.Callback() {
            @Override
            public void callback(String action, String message) {
                if (action != null && action.toLowerCase(Locale.ROOT).equals("ld")) {
                    LanguageMessageBean messageBean = JSON.parseObject(message, LanguageMessageBean.class);
                    sendFromText(messageBean, businessType);
                }
            }
        });
    }

    private void sendFromText(LanguageMessageBean languageMessageBean, String businessType) {
        List<LanguageMessageBean.Results> data = languageMessageBean.data;
        String language = null;
        int langId = -1;
        // Only the first result is used; with no results langId stays -1 and language stays null.
        if (data != null && languageMessageBean.data.size() > 0) {
            try {
                language = languageMessageBean.data.get(0).language;
                langId = languageMessageBean.data.get(0).langId;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(languageMessageBean.seq) && languageMessageBean.seq.contains("lg_auto")) {
            // A detected language equal to the target swaps the pair. Example: from 1, to 2,
            // detected 2 gives to 1 and then from 2, so translation runs from 2 to 1. Detected 3
            // just sets from to 3 and keeps to at 2.
            if (langId == transToId) {
                transToId = transFromId;
                transFromId = langId;
            }
            if (langId > 0) {
                transFromId = langId;
            } else if (!TextUtils.isEmpty(language)) {
                Integer languageId = LanguageList.getLanguageId(language);
                if (languageId != null && transFromId != languageId) {
                    if (languageId == transToId) {
                        transToId = transFromId;
                    }
                    transFromId = languageId;
                }
            }
            if (!TextUtils.isEmpty(checkText)) {
                // blueMsg replies are retranslated under the fixed seq "s_yesTt_blueMsg"; others
                // reuse the reply's own seq.
                if (languageMessageBean.seq.contains("blueMsg")) {
                    TransHelperV3.getInstance().onTtForSeq(checkText, transFromId, transToId, "s_yesTt_blueMsg", businessType, 0);
                } else {
                    TransHelperV3.getInstance().onTtForSeq(checkText, transFromId, transToId, languageMessageBean.seq, businessType, 0);
                }
            }
        } else {
            // Replies that are not auto-detect just report the detected language, or null and -1
            // when none came back.
            onBackLanguageText(languageMessageBean.seq, language, langId);
        }
    }

    public interface OnCheckLanguageListener {
        void callback(String language, int languageId);
    }

}

/*
 * Relays NOTICE messages from TransMessageManager to registered listeners and sends confirmations
 * back through TranslationSDK. addOnNoticeListener stores one listener per type and registers a
 * handler. The handler parses each NOTICE message into a NoticeBean and hands it to every stored
 * listener, whatever its type.
 */
package com.telnevan.trans.offine.helper;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.telnevan.trans.offine.bean.NoticeBean;
import com.telnevan.trans.online.TransMessageManager;
import com.obleto.core.sdk.TranslationSDK;

import java.util.HashMap;

public class TransNoticeHelper {
    private String TAG = "TransNoticeHelper";
    private HashMap<String, OnNoticeListener> onNoticeListenerMap = new HashMap<>();

    public void addOnNoticeListener(OnNoticeListener onNoticeListener, String type) {
        if (TextUtils.isEmpty(type)) return;
        if (onNoticeListener == null) {
            // A null listener removes the entry for type; the handler already registered stays in
            // place.
            onNoticeListenerMap.remove(type);
            return;
        }
        onNoticeListenerMap.put(type, onNoticeListener);
        // Registered again on each call under the "NOTICE" key; messages with any other action are
        // dropped after logging.
        TransMessageManager.getInstance().addCallback("NOTICE", new TransMessageManager.Callback() {
            @Override
            public void callback(String action, String message) {
                Log.d(TAG, "" + message);
                if (!"NOTICE".equals(action)) return;
                NoticeBean noticeBean = JSON.parseObject(message, NoticeBean.class);
                onBackNotice(noticeBean);
            }
        });
    }

    private void onBackNotice(NoticeBean noticeBean) {
        if (onNoticeListenerMap.size() > 0) {
            for (OnNoticeListener onNoticeListener : onNoticeListenerMap.values()) {
                onNoticeListener.callback(noticeBean);
            }
        }
    }

    public void sendNoticeConfirm(String seq, String sid, String noticeType) {
        // Nothing is sent without a seq and a noticeType; sid is added only when present.
        if (TextUtils.isEmpty(seq) || TextUtils.isEmpty(noticeType)) return;
        HashMap<String, Object> map = new HashMap<>();
        map.put("action", "NOTICE");
        map.put("version", "1");
        map.put("seq", seq);
        if(!TextUtils.isEmpty(sid)){
            map.put("sid", sid);
        }
        map.put("noticeType", noticeType);
        map.put("confirmed", true);
        // Sends JSON such as
        // {"action":"NOTICE","version":"1","seq":"s1","noticeType":"t","confirmed":true}; HashMap
        // gives no fixed key order.
        TranslationSDK.getInstance().sendMessage(JSON.toJSONString(map));
    }

    public void sendNoticeConfirm(String seq, String noticeType) {
        // Confirms without a sid.
        sendNoticeConfirm(seq, null, noticeType);
    }

    public interface OnNoticeListener {
        public void callback(NoticeBean noticeBean);
    }
}

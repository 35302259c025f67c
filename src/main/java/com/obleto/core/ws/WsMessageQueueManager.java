/*
 * Tracks pending string key/value pairs and reports each one that is still pending after a delay.
 * put stores the pair and posts a main-thread message carrying the interned key, delayed by
 * delayMillis (5000 ms by default). When the message arrives, the callback gets the key and value
 * only if the key is still stored, and the entry is then removed either way. remove or clear
 * before that point cancels the report but leaves the message queued.
 */
package com.obleto.core.ws;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 消息队列
 */
public final class WsMessageQueueManager {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance.
     */
    private static volatile WsMessageQueueManager manager;

    Callback callback;

    private WsMessageQueueManager() {
    }

    public void callback(Callback callback) {
        this.callback = callback;
    }

    /**
     * 单例
     */
    public static WsMessageQueueManager getInstance() {
        if (manager == null) {
            synchronized (WsMessageQueueManager.class) {
                if (manager == null) {
                    manager = new WsMessageQueueManager();
                }
            }
        }
        return manager;
    }

    /**
     * 请求队列
     */
    Map<String, String> safe = new ConcurrentHashMap<>();

    /**
     * 放入消息队列中
     */
    public void put(String key, String value) {
        // ConcurrentHashMap rejects null keys and values. Re-putting a key cancels the
        // earlier timer: put at 0 s and again at 3 s reports at 8 s, not 5 s.
        safe.put(key, value);
        // removeMessages matches obj by identity; interning makes equal key strings the same
        // object, so the earlier timer for that key is found and cancelled.
        handler.removeMessages(361, key.intern());
        //五秒告知
        startTimer(key.intern());
    }

    public void clear() {
        safe.clear();
    }

    public void remove(String key) {
        safe.remove(key);
    }

    /**
     * 是否存在
     *
     * @param key key值
     * @return 是否存在
     */
    public boolean isContains(String key) {
        return safe.containsKey(key);
    }

    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void dispatchMessage(Message message) {
            String data = (String) message.obj;
            switch (message.what) {
                case 361:
                    if (TextUtils.isEmpty(data)) {
                        break;
                    }
                    //请求失败
                    if (callback != null) {
                        // Keys dropped through remove or clear fail this check, so no report is
                        // made for them.
                        if (isContains(data)) {
                            callback.callback(data, safe.get(data));
                        }
                    }

                    // Removal also happens when no callback is set, so every entry expires after
                    // its delay either way.
                    safe.remove(data);
                    break;
                default:
                    break;
            }
            super.dispatchMessage(message);
        }
    };

    /**
     * 启动定时器
     *
     * @param key key
     */
    private void startTimer(String key) {
        Message message = handler.obtainMessage(361, key);
        // The delay is read when the message is sent, so setDelayMillis affects only later puts.
        handler.sendMessageDelayed(message, delayMillis);
    }

    /**
     * 1000 * 5 = 5000 ms.
     */
    long delayMillis = 1000 * 5;

    public void setDelayMillis(long delayMillis) {
        this.delayMillis = delayMillis;
    }

    public interface Callback {
        void callback(String key, String value);
    }
}

/*
 * Relays text results and ready audio files to any number of listeners, each registered under a
 * session id in a concurrent map. The reply methods broadcast to every registered listener
 * regardless of its key. They pass the session id along so each listener can filter for its own
 * session. The key is used only to add and remove entries.
 */
package com.obleto.speak.common.device;

import com.obleto.speak.common.log.LogHelper;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class ServiceHelper {

    private static volatile ServiceHelper helper;

    public static ServiceHelper getInstance() {
        if (helper == null) {
            synchronized (ServiceHelper.class) {
                if (helper == null) {
                    helper = new ServiceHelper();
                }
            }
        }
        return helper;
    }

    private ServiceHelper() {
    }

    public interface OnResultListener {
        void callback(int actionId, String text, int code, String sessionId);

        /**
         * Both audio hooks are optional. When not overridden, the list form forwards each path to
         * the single-path form in list order, and a null list delivers nothing.
         */
        default void onAudioReady(String path, String sessionId) {
        }

        default void onAudioReady(List<String> mCallBackPaths, String sessionId) {
            if(mCallBackPaths==null){
                return;
            }
            for (String path:mCallBackPaths) {
                onAudioReady(path,sessionId);
            }
        }
    }

    private final ConcurrentHashMap<String, OnResultListener> resultListenerMap = new ConcurrentHashMap<>();

    private String sessionId;
    private final String TAG = "ServiceHelper";

    /**
     * Keeps the first listener for a session id; a later add with the same id is ignored until
     * removeOnResultListener clears it. A null id or listener makes ConcurrentHashMap throw
     * NullPointerException.
     */
    public void addOnResultListener(String sessionId, OnResultListener listener) {
        LogHelper.writeLog(TAG, "onResultListener=" + listener);
        if (!resultListenerMap.containsKey(sessionId)) {
            resultListenerMap.put(sessionId, listener);
        }
        LogHelper.writeLog(TAG, "resultListenerMap=" + resultListenerMap.size());
    }

    public void replyResultAll(int actionId, String text, int code, String sessionId) {
        LogHelper.writeLog(TAG, "resultListenerMap=" + resultListenerMap.size() + " message:" + text + " tag:" + code);
        for (OnResultListener listener : resultListenerMap.values()) {
            LogHelper.writeLog(TAG, "onResultListener=" + listener);
            listener.callback(actionId, text, code, sessionId);
        }
    }

    public void replyAudioReadyAll(String path, String sessionId) {
        LogHelper.writeLog(TAG, "replyAudioReadyAll path=" + path + " seq=" + sessionId);
        for (OnResultListener listener : resultListenerMap.values()) {
            listener.onAudioReady(path, sessionId);
        }
    }

    /**
     * Each listener receives the whole list. Listeners that override only the single-path hook get
     * one call per path through the default method.
     */
    public void replyAudioReadyAll(List<String> mCallBackPaths, String sessionId) {
        LogHelper.writeLog(TAG, "replyAudioReadyAll paths=" + mCallBackPaths + " seq=" + sessionId);
        for (OnResultListener listener : resultListenerMap.values()) {
            listener.onAudioReady(mCallBackPaths, sessionId);
        }
    }

    public void removeOnResultListener(String sessionId) {
        resultListenerMap.remove(sessionId);
    }

    /*图片翻译*/
    public void onTextTransOcr(int from, int to, String text, String sessionId) {

    }
}

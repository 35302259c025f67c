/*
 * Process-wide registry of string-tagged listeners: setCallback stores one listener per tag and
 * replaces any earlier listener under the same tag, callback hands a command string to every
 * registered listener, and removeCallback drops a tag.
 */
package com.obleto.speak.common.service;

import java.util.HashMap;
import java.util.Map;

public class AiCallbackHelper {

    private volatile static AiCallbackHelper instance;

    private AiCallbackHelper() {
    }

    public interface Callback {
        void call(String command);
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * object, and the lock ensures only one instance is created.
     */
    public static AiCallbackHelper getInstance() {
        if (instance == null) {
            synchronized (AiCallbackHelper.class) {
                if (instance == null) {
                    instance = new AiCallbackHelper();
                }
            }
        }
        return instance;
    }

    private volatile Map<String, AiCallbackHelper.Callback> callbackMap = new HashMap<>();

    public void setCallback(String tag, AiCallbackHelper.Callback callback) {
        callbackMap.put(tag, callback);
    }


    public void callback(String command) {
        for (AiCallbackHelper.Callback listener : callbackMap.values()) {
            listener.call(command);
        }
    }

    public void removeCallback(String tag){
        callbackMap.remove(tag);
    }

}

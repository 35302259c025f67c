/*
 * Singleton event bus keyed first by group tag and then by caller key, with net and screen groups.
 * Observers are added per group, replacing any earlier observer under the same key, and onObserver
 * pushes one value to every observer in a group. Observers are one-shot by default: after delivery
 * they are removed unless isSingle is overridden to return false.
 */
package com.obleto.base.net;

import android.util.Log;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ReceiversObserver {

    String TAG = "ReceiversObserver";

    public static ReceiversObserver getInstance() {
        return Observer.observer;
    }

    public interface GroupTag {
        String TAG_NET = "net";
        String TAG_SCREEN = "screen";
    }

    private static class Observer {
        private static final ReceiversObserver observer = new ReceiversObserver();
    }

    /**
     * Inner maps are created on the first add to a group. Dispatching to a group that has none
     * only logs an error.
     */
    private Map<String, Map<String, Callback>> callbackMap = new HashMap<>();

    public abstract static class Callback<T> {
        protected boolean isSingle() {
            return true;
        }

        /**
         * The value arrives unchecked, so a subclass with a different T fails with
         * ClassCastException in its bridge method.
         */
        protected abstract void callback(T t);
    }

    void test() {
        getInstance().addNetObserver("", new Callback<Boolean>() {
            @Override
            protected void callback(Boolean aBoolean) {

            }
        });

        getInstance().onObserver("", false);

    }

    public <T> void onObserver(String groupTag, T t) {
        if (callbackMap == null) {
            Log.e(TAG, "callbackMap == null");
            return;
        }

        if (!callbackMap.containsKey(groupTag)) {
            Log.e(TAG, "callbackMap not containsKey " + groupTag);
            return;
        }

        Map<String, Callback> stringCallbackMap = callbackMap.get(groupTag);

        if (stringCallbackMap == null) {
            Log.e(TAG, "stringCallbackMap == null for key " + groupTag);
            return;
        }

        // Removal goes through the iterator to avoid ConcurrentModificationException. A callback
        // that adds or removes observers of the same group during dispatch would still trigger it.
        Iterator<Map.Entry<String, Callback>> iterator = stringCallbackMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Callback> entry = iterator.next();
            // If a callback throws, later observers are skipped and the one that threw stays
            // registered.
            entry.getValue().callback(t);
            if (entry.getValue().isSingle())
                iterator.remove();
        }
    }

    public <T> void addNetObserver(String key, Callback<T> callback) {
        Map<String, Callback> keyCallback = callbackMap.get(GroupTag.TAG_NET);

        if (keyCallback == null) {
            HashMap<String, Callback> stringCallbackHashMap = new HashMap<>();
            stringCallbackHashMap.put(key, callback);
            callbackMap.put(GroupTag.TAG_NET, stringCallbackHashMap);
        } else {
            keyCallback.put(key, callback);
        }

    }

    public void removeNetObserver(String key) {
        try {
            Map<String, Callback> keyCallback = callbackMap.get(GroupTag.TAG_NET);
            if (keyCallback == null) {
                return;
            }
            // Removing a missing key, or from a missing group, does nothing.
            keyCallback.remove(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public <T> void addScreenObserver(String key, Callback<T> callback) {
        Map<String, Callback> keyCallback = callbackMap.get(GroupTag.TAG_SCREEN);

        if (keyCallback == null) {
            HashMap<String, Callback> stringCallbackHashMap = new HashMap<>();
            stringCallbackHashMap.put(key, callback);
            callbackMap.put(GroupTag.TAG_SCREEN, stringCallbackHashMap);
        } else {
            keyCallback.put(key, callback);
        }

    }


}

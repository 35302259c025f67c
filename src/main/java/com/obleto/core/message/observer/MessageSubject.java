/*
 * Broadcasts each text to every registered observer, in the HashMap's unspecified key order.
 */
package com.obleto.core.message.observer;

public class MessageSubject extends Subject {

    @Override
    public void notifyObserver(String text) {
        for (String key : mObservers.keySet()) {
            mObservers.get(key).onMessage(text);
        }
    }
}

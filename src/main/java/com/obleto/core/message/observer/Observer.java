/*
 * Observer contract: receive text messages, and stop, which Subject.remove calls on unsubscribe.
 */
package com.obleto.core.message.observer;

/**
 * 发布/订阅模式，观察者模式
 */
public interface Observer {
    void onMessage(String text);
    void stop();
}

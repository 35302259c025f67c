package com.obleto.core.im.listener;

/**
 * The translation WebSocket's state, as TranslationSDK reports it.
 */
public interface IConnectListener {
    void onConnected();

    void onReconnect();

    void onDisconnect();

    void onError(int code, String message);
}

package com.obleto.core.ws.listener;

/**
 * The text frames that the server sends.
 */
public interface OnMessageListener {
    void onReceiveString(String message);
}

package com.obleto.core.ws.listener;

/**
 * Whether the WebSocket opened.
 */
public interface OnConnectListener {
    void succeed();

    void failed(String message);
}

package com.obleto.core.ws.interfaces;

import com.obleto.core.ws.listener.OnConnectListener;
import com.obleto.core.ws.listener.OnMessageListener;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Opens the WebSocket and hands on its state and messages.
 */
public interface IWsService {
    void onConnect(OkHttpClient okHttpClient, Request request);

    boolean isConnect();

    void setConnectListener(OnConnectListener connectListener);

    void onReceive(OnMessageListener onMessageListener);
}

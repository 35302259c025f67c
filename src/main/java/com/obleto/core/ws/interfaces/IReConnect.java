package com.obleto.core.ws.interfaces;

/**
 * Asked to connect again.
 */
public interface IReConnect {
    void onReconnect();
}

package com.obleto.core.ws.interfaces;

/**
 * Called on each beat of the heartbeat.
 */
public interface IHeartbeat {
    void onHeart();
}

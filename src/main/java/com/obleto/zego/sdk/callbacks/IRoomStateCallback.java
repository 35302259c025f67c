/*
 * Signals room state changes (entered, exited or pending entry) with no arguments.
 */
package com.obleto.zego.sdk.callbacks;

/**
 * 房间状态改变
 */

public interface IRoomStateCallback {
    void onEntered();

    void onExitRoom();

    void onPendingEnter();

}

/*
 * Callback that delivers a received room message as a string.
 */
package com.obleto.zego.libimchat.sdk.callback;

public interface IZIMEventCallback {
    void onReceiveRoomMessage(String result);
}

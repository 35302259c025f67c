/*
 * Callback that delivers one received room message as a ChatBaseMessage.
 */
package com.obleto.zego.libimchat.sdk.callback;

import com.obleto.zego.libimchat.bean.ChatBaseMessage;

public interface IZRoomCallback {
    void onReceiveRoomMessage(ChatBaseMessage result);
}

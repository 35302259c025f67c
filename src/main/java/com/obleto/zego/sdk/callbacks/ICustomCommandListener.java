/*
 * Receives a custom command's content together with the room and sender details.
 */
package com.obleto.zego.sdk.callbacks;

/**
 * 命令监听
 */

public interface ICustomCommandListener {
    void onRecvCustomCommand(String roomID, String fromUserID, String userName, String content);
}

/*
 * Receives both room broadcast messages and custom commands, each with room and sender ID and
 * name.
 */
package com.obleto.zego.sdk.callbacks;

/**
 * 房间消息
 */

public interface IRoomMessageCallback {
    void onReceiveBroadcastMessage(String roomID, String fromUserID, String fromUserName, String messageContent);

    /**
     * Same parameters as the broadcast method; only the kind of content differs.
     */
    void onReceiveCustomCommand(String roomID, String fromUserID, String fromUserName, String commandContent);
}

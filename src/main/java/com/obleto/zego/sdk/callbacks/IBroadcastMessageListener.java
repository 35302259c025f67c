/*
 * Receives a room broadcast message along with the room and the sender's ID and name.
 */
package com.obleto.zego.sdk.callbacks;

/**
 * 广播消息监听
 */

public interface IBroadcastMessageListener {
    void  onRecvBroadcastMessage(String roomID, String fromUserID, String fromUserName, String broadcastMessage);
}

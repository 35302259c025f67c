/*
 * Marks a room system notice, created with the user ID "0".
 */
package com.obleto.zego.libimchat.bean;

/**
 * 系统消息
 */
public class ChatSystemMessage extends ChatBaseMessage {

    public ChatSystemMessage() {
        super(ChatMessageType.SYSTEM);
        this.userID = "0";
    }
}

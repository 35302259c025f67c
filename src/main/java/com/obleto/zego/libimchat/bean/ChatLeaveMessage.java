/*
 * Marks a user leaving the room, keeping only their user ID.
 */
package com.obleto.zego.libimchat.bean;

/**
 * 用户离开
 */
public class ChatLeaveMessage extends ChatBaseMessage {

    public ChatLeaveMessage(String userId) {
        super(ChatMessageType.LEAVE);
        this.userID = userId;
    }
}

/*
 * Marks a user joining the room, keeping only their user ID.
 */
package com.obleto.zego.libimchat.bean;

/**
 * 用户加入
 */
public class ChatLoginMessage extends ChatBaseMessage{

    public ChatLoginMessage(String userId) {
        super(ChatMessageType.LOGIN);
        this.userID = userId;
    }
}

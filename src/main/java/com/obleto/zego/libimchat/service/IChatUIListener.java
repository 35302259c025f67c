/*
 * UI hooks ChatService calls for rows by position, name refreshes and command texts.
 */
package com.obleto.zego.libimchat.service;

import com.obleto.zego.libimchat.bean.ChatBaseMessage;

public interface IChatUIListener {
    void onMessageAppend(ChatBaseMessage message, int position);
    void onUserNameUpdated(String userID);
    void onMsgCommand(String commandID);
}

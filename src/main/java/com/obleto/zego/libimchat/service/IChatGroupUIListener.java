/*
 * UI callbacks for group chat: appended messages, updates to an existing row with a flag for
 * whether the view changes, name refreshes, and command texts.
 */
package com.obleto.zego.libimchat.service;

import com.obleto.zego.libimchat.bean.ChatBaseMessage;
import com.obleto.zego.libimchat.bean.ChatGroupMessage;

public interface IChatGroupUIListener {
    void onMessageAppend(ChatBaseMessage message, int position);
    void onMessageUpdate(ChatGroupMessage newMessage, int position, boolean changeView);
    void onUserNameUpdated(String userID);
    void onMsgCommand(String commandID);
}

/*
 * Keeps the ordered list of chat messages shown in a room, plus an index of sent chat messages
 * keyed by their offset string. Adding a message stamps it with its list index when it has none.
 * Looking up an offset finds a sent message, so a later send result can update that entry in
 * place. Deleting removes the message from both structures and shifts the stored positions of the
 * messages after it.
 */
package com.obleto.zego.libimchat.service;

import android.text.TextUtils;

import com.obleto.zego.libimchat.bean.ChatBaseMessage;
import com.obleto.zego.libimchat.bean.ChatMessageType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChatMessageCollection {

    /**
     * Public and handed out directly by ChatService, so its order is the display order; position
     * fields are set from its size at insertion.
     */
    public List<ChatBaseMessage> chatMessageList = new ArrayList<>();

    /**
     * Only CHAT-type messages with a non-empty offset get an entry here; a duplicate offset
     * replaces the earlier message in the map while both stay in the list.
     */
    private HashMap<String, ChatBaseMessage> sendingZIMMessageMap = new HashMap<>();

    public void clear() {
        chatMessageList.clear();
        sendingZIMMessageMap.clear();
    }

    public void addReceiveMessage(ChatBaseMessage baseMessage) {
        // -1 marks an unassigned position: a message added to a list of 4 gets position 4, its
        // index after the add, while a preset position is kept.
        if (baseMessage.position == -1) {
            baseMessage.position = chatMessageList.size();
        }
        chatMessageList.add(baseMessage);
    }

    public void addSendingMessage(ChatBaseMessage baseMessage) {
        // Non-CHAT messages are ignored entirely, neither listed nor indexed.
        if (baseMessage.getType() == ChatMessageType.CHAT) {
            if (baseMessage.position == -1) {
                baseMessage.position = chatMessageList.size();
            }
            chatMessageList.add(baseMessage);
            if (!TextUtils.isEmpty(baseMessage.getOffset())) {
                sendingZIMMessageMap.put(baseMessage.getOffset(), baseMessage);
            }
        }
    }

    public ChatBaseMessage findRelativeChatMessage(String offset) {
        // Null or empty offsets never match, so messages added without an offset can't be found
        // here.
        if (TextUtils.isEmpty(offset)) {
            return null;
        }
        return sendingZIMMessageMap.get(offset);
    }

    public int count() {
        return chatMessageList.size();
    }

    public void deleteReceiveMessage(String offset) {
        // Any exception is printed and swallowed, so the caller gets no failure signal.
        try {
            ChatBaseMessage deletedMessage = findRelativeChatMessage(offset);
            if (deletedMessage != null) {
                sendingZIMMessageMap.remove(offset);
                // Example: deleting position 2 from a list of 5 rewrites indexes 2, 3 and 4 to
                // positions 1, 2 and 3 before the removal, so the survivors at former indexes 3
                // and 4 end with positions 2 and 3.
                int position = deletedMessage.position;
                // shift the positions of the messages after the deleted one
                for (int i = position; i < chatMessageList.size(); i++) {
                    ChatBaseMessage chatBaseMessage = chatMessageList.get(i);
                    chatBaseMessage.position = i - 1;
                }
            }
            chatMessageList.remove(deletedMessage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

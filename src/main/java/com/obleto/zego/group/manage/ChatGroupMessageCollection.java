/*
 * Keeps the ordered list of messages shown in one group chat, plus a lookup from each sent ZIM
 * message object to its wrapper. Received messages are appended with their list index as their
 * position. Sent chat messages are appended and also registered in the map. Translated text and
 * audio URLs are later written onto an existing message, found by its numeric ZIM message ID,
 * which may arrive as a string with a prefix ending in an underscore.
 */
package com.obleto.zego.group.manage;

import android.text.TextUtils;

import com.obleto.zego.libimchat.bean.ChatBaseMessage;
import com.obleto.zego.libimchat.bean.ChatGroupMessage;
import com.obleto.zego.libimchat.bean.ChatMessageType;

import im.zego.zim.entity.ZIMMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 群聊消息收集器
 */
public class ChatGroupMessageCollection {

    /**
     * Callers read this list directly; positions set by addReceiveMessage equal each message's
     * index here at the time it was appended.
     */
    public final List<ChatBaseMessage> chatMessageList = new ArrayList<>();
    /**
     * Keyed by the ZIMMessage object given to addSendingMessage, so findRelativeChatMessage
     * returns null for any message not registered through that method.
     */
    private final HashMap<ZIMMessage, ChatGroupMessage> sendingZIMMessageMap = new HashMap<>();

    public void clear() {
        chatMessageList.clear();
        sendingZIMMessageMap.clear();
    }

    public void addReceiveMessage(ChatBaseMessage baseMessage) {
        // The position is the size before the add, so the fourth message gets position 3, matching
        // its index.
        if (baseMessage instanceof ChatGroupMessage) {
            ((ChatGroupMessage) baseMessage).setPosition(chatMessageList.size());
        }
        chatMessageList.add(baseMessage);
    }

    /**
     * Sets the translated text and target language, and marks the message translated only when the
     * text is non-empty and differs from fromText. Returns null when no message matches or the ID
     * cannot be parsed, for example when it is not numeric.
     */
    public ChatGroupMessage changeReceiveMessage(String messageId, String text, int toLanguageId){
        try {
            long chatMessageId = parseMessageId(messageId);
            ChatGroupMessage message =  getMessageById(chatMessageId);
           if (message != null) {
                message.toText = text;
                message.toId = toLanguageId;
               if (!TextUtils.isEmpty(text)) {
                   if (!text.equals(message.fromText)) {
                       message.setTrans(true);
                   }
               }
               return message;
           }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public ChatGroupMessage changeReceivePlayUrl(String messageId, String playUrl){
        try {
            long chatMessageId = parseMessageId(messageId);
            ChatGroupMessage message = getMessageById(chatMessageId);
            if (message != null) {
                // Stores the audio URL so playTrans can later play it for this message.
                message.toPlayUrl = playUrl;
                return message;
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public ChatGroupMessage getMessageById(long id){
        try {
            // Linear scan that skips non-group entries; any exception, such as a missing ZIM
            // message, yields null instead of propagating.
            for (ChatBaseMessage baseMessage : chatMessageList) {
                if(baseMessage instanceof ChatGroupMessage) {
                    if(id == ((ChatGroupMessage) baseMessage).getZimMessage().getMessageID()) {
                        return (ChatGroupMessage)baseMessage;
                    }
                }
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }


    public ChatGroupMessage getMessageById(String id){
        try {
            long chatMessageId = parseMessageId(id);
            return  getMessageById(chatMessageId);
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * Example: "group_12345" has its underscore at index 5, so "12345" is parsed to 12345. With no
     * underscore, or with the underscore as the last character, the whole string is parsed and
     * non-digits throw NumberFormatException.
     */
    private long parseMessageId(String messageId) {
        int index = messageId.lastIndexOf("_");
        if (index >= 0 && index < messageId.length() -1) {
            messageId = messageId.substring(index + 1);
        }
        return Long.parseLong(messageId);
    }


    public void addSendingMessage(ChatGroupMessage baseMessage) {
        // Messages of any other type are ignored entirely: they get no list slot and no map entry.
        if (baseMessage.getType() == ChatMessageType.CHAT) {
            chatMessageList.add(baseMessage);
            sendingZIMMessageMap.put(baseMessage.getZimMessage(), baseMessage);
        }
    }

    public ChatBaseMessage findRelativeChatMessage(ZIMMessage zimMessage) {
        return sendingZIMMessageMap.get(zimMessage);
    }


    public int count() {
        return chatMessageList.size();
    }
}

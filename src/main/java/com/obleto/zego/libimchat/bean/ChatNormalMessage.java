/*
 * A chat entry that either carries plain text in the base content field or wraps a ZIM message.
 * When a ZIM message is set, the sender ID, direction, status and text all come from it. The
 * adapter's resend path relies on this type to get the ZIM message back.
 */
package com.obleto.zego.libimchat.bean;

import im.zego.zim.entity.ZIMMessage;
import im.zego.zim.entity.ZIMTextMessage;
import im.zego.zim.enums.ZIMMessageDirection;
import im.zego.zim.enums.ZIMMessageSentStatus;

public class ChatNormalMessage extends ChatBaseMessage {

    /**
     * No ZIM message is set here, so getSendStatus returns null and getContent returns the base
     * content.
     */
    public ChatNormalMessage() {
        super(ChatMessageType.CHAT);
    }

    private ZIMMessage zimMessage;

    public ChatNormalMessage(ZIMMessage zimSendMessage) {
        super(ChatMessageType.CHAT);
        setZIMMessage(zimSendMessage);
    }

    /**
     * zimMessage must not be null. The direction values are compared, so SEND marks the entry as
     * sent, and a missing direction is also treated as sent.
     */
    public void setZIMMessage(ZIMMessage zimMessage) {
        this.zimMessage = zimMessage;
        this.userID = zimMessage.getSenderUserID();

        if (zimMessage.getDirection() != null) {
            isSend = ZIMMessageDirection.SEND.value() == zimMessage.getDirection().value();
        } else {
            isSend = true;
        }
    }

    public ZIMMessage getZimMessage() {
        return zimMessage;
    }

    @Override
    public ZIMMessageSentStatus getSendStatus() {
        if (zimMessage != null) {
            return zimMessage.getSentStatus();
        }
        return null;
    }

    @Override
    public String getContent() {
        if (zimMessage != null) {
            // Assumes the wrapped message is a ZIMTextMessage.
            return ((ZIMTextMessage) zimMessage).message;
        } else {
            return content;
        }
    }
}

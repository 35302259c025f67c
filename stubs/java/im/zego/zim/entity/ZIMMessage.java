/* Stand-in for the ZEGO ZIM SDK (im.zego.zim), which no registry serves: a message with its id, sender, direction, status and time. */
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMMessageDirection;
import im.zego.zim.enums.ZIMMessageSentStatus;

public class ZIMMessage {
    public String localExtendedData = "";
    long messageID;
    String senderUserID;
    ZIMMessageDirection direction;
    ZIMMessageSentStatus sentStatus = ZIMMessageSentStatus.SENDING;
    long timestamp;

    public long getMessageID() {
        return messageID;
    }

    public String getSenderUserID() {
        return senderUserID;
    }

    public ZIMMessageDirection getDirection() {
        return direction;
    }

    public ZIMMessageSentStatus getSentStatus() {
        return sentStatus;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getLocalExtendedData() {
        return localExtendedData;
    }

    /** Stamps a message that a user sends: its id, sender and time. */
    public void stampSent(long id, String sender) {
        messageID = id;
        senderUserID = sender;
        direction = ZIMMessageDirection.SEND;
        timestamp = System.currentTimeMillis();
    }

    public void setSentStatus(ZIMMessageSentStatus status) {
        sentStatus = status;
    }

    /** The copy that another member receives. */
    public ZIMMessage copyForReceiver() {
        return fill(new ZIMMessage());
    }

    ZIMMessage fill(ZIMMessage copy) {
        copy.messageID = messageID;
        copy.senderUserID = senderUserID;
        copy.direction = ZIMMessageDirection.RECEIVE;
        copy.sentStatus = ZIMMessageSentStatus.SUCCESS;
        copy.timestamp = timestamp;
        return copy;
    }
}

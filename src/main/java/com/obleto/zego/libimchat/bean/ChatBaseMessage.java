/*
 * Holds the fields shared by all room chat entries: type, text, sender ID and name, direction and
 * send status. Subclasses fix the type in their constructors, and some override getContent and
 * getSendStatus to read from a ZIM message instead.
 */
package com.obleto.zego.libimchat.bean;

import im.zego.zim.enums.ZIMMessageSentStatus;

import java.io.Serializable;

public class ChatBaseMessage implements Serializable {
    private ChatMessageType type;
    /**
     * Content starts as an empty string, not null, so callers that read it before it is set get
     * empty text.
     */
    protected String content = "";
    protected String userID;
    public String userName;
    protected String offset;
    protected boolean isSend = false;
    /**
     * isLast starts as true and position starts at -1 until setPosition on ChatGroupMessage
     * changes it.
     */
    public boolean isLast = true;
    public int position = -1;

    /**
     * SUCCESS by default, so a message built without a ZIM message reports as sent unless a
     * subclass overrides getSendStatus.
     */
    private ZIMMessageSentStatus sendStatus = ZIMMessageSentStatus.SUCCESS;


    public ChatBaseMessage(ChatMessageType type) {
        this.type = type;
    }

    public ZIMMessageSentStatus getSendStatus() {
        return sendStatus;
    }

    public void setType(ChatMessageType type) {
        this.type = type;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setSendStatus(ZIMMessageSentStatus sendStatus) {
        this.sendStatus = sendStatus;
    }

    public ChatMessageType getType() {
        return type;
    }

    public String getUserID() {
        return userID;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public boolean isSend() {
        return isSend;
    }

    public void setSend(boolean send) {
        isSend = send;
    }

    public String getOffset() {
        return offset;
    }

    public void setOffset(String offset) {
        this.offset = offset;
    }
}

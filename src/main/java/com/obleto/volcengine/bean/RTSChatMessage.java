/*
 * Holds one chat or recognition entry: its kind, the sending user, a send status, and source and
 * translated text with the language ids used for captions. It is Serializable, so serializing it
 * only succeeds while every non-transient field type it keeps is serializable too.
 */
package com.obleto.volcengine.bean;

import java.io.Serializable;

public class RTSChatMessage implements Serializable {
    public RTSChatMessageType type;
    public String userID;
    public String userName;
    /**
     * Starts as SUCCESS, so a message counts as sent unless a caller sets SENDING or FAILED.
     */
    private RTSMessageSentStatus sendStatus = RTSMessageSentStatus.SUCCESS;

    /**
     * Starts empty rather than null, unlike toText, which stays null until it is assigned.
     */
    public String fromText = "";
    public String toText;// 翻译文本
    public int fromId;// 用于去识别翻译+字幕的语言id
    public int toId;// 用于去识别翻译+字幕的语言id
    public int position; // 用于标识当前语言是主要语言与次要语言
    public String asrSid;
    public boolean isRtcMeTrans = false;//用于语音对话时，判断是否为中译外
    public boolean isSend = false;//用于判断是否发送消息
    public boolean isLast = true;//用于判断最近的语音识别是否结束

    public RTSChatMessage(RTSChatMessageType type) {
        this.type = type;
    }

    public RTSMessageSentStatus getSendStatus() {
        return sendStatus;
    }

    public void setType(RTSChatMessageType type) {
        this.type = type;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setSendStatus(RTSMessageSentStatus sendStatus) {
        this.sendStatus = sendStatus;
    }

    public RTSChatMessageType getType() {
        return type;
    }

    public String getUserID() {
        return userID;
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
}

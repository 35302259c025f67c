/*
 * Wraps a ZIM message whose text body may be a JSON copy of this class, and copies the sender ID,
 * a formatted time and, when the JSON parses, fromId, fromText and userName. Send status and
 * content are always read from the wrapped ZIM message, not from the base fields. The to-side
 * fields and the translation flag are filled in later through setters.
 */
package com.obleto.zego.libimchat.bean;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.obleto.base.utils.YJDateUtils;

import im.zego.zim.entity.ZIMMessage;
import im.zego.zim.entity.ZIMTextMessage;
import im.zego.zim.enums.ZIMMessageSentStatus;

import java.io.Serializable;

public class ChatGroupMessage extends ChatBaseMessage implements Serializable {

    private ZIMMessage zimMessage;//服务端交流的数据源

    public int fromId;
    public String fromText;
    public int toId;
    public String toText;
    public String toPlayUrl;
    public String createTime;
    private boolean isTrans = false;//是否完成了翻译过程

    public ChatGroupMessage(ZIMMessage zimSendMessage) {
        super(ChatMessageType.CHAT);
        this.zimMessage = zimSendMessage;
        this.userID = zimSendMessage.getSenderUserID();
        // A timestamp of 0 or less leaves createTime null.
        if (zimSendMessage.getTimestamp() > 0) {
            createTime = YJDateUtils.longToDateTimeString(zimSendMessage.getTimestamp());
        }
        try {
            // The body is parsed as JSON into this class, and only three fields are copied, so
            // toText, toPlayUrl and toId in the JSON are ignored. An empty body leaves all three
            // null or 0.
            if (!TextUtils.isEmpty(((ZIMTextMessage) zimSendMessage).message)) {
                ChatGroupMessage message = new Gson().fromJson(((ZIMTextMessage) zimSendMessage).message, ChatGroupMessage.class);
                this.fromId = message.fromId;
                this.fromText = message.fromText;
                this.userName = message.userName;
            }
        } catch (Exception e) {
            // A body that is not valid JSON for this class, such as plain text, is kept whole as
            // fromText.
            this.fromText = ((ZIMTextMessage) zimSendMessage).message;
        }
    }

    public ZIMMessage getZimMessage() {
        return zimMessage;
    }

    @Override
    public ZIMMessageSentStatus getSendStatus() {
        // Reads the live status from the ZIM message, so the status changes as the SDK updates
        // that object.
        return zimMessage.getSentStatus();
    }

    @Override
    public String getContent() {
        // Assumes the wrapped message is a ZIMTextMessage.
        return ((ZIMTextMessage) zimMessage).message;
    }

    public int getFromId() {
        return fromId;
    }

    public void setFromId(int fromId) {
        this.fromId = fromId;
    }

    public String getFromText() {
        return fromText;
    }

    public void setFromText(String fromText) {
        this.fromText = fromText;
    }

    public String getToText() {
        return toText;
    }

    public void setToText(String toText) {
        this.toText = toText;
    }

    public String getToPlayUrl() {
        return toPlayUrl;
    }

    public void setToPlayUrl(String toPlayUrl) {
        this.toPlayUrl = toPlayUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setZimMessage(ZIMMessage zimMessage) {
        this.zimMessage = zimMessage;
    }

    public boolean isTrans() {
        return isTrans;
    }

    public void setTrans(boolean trans) {
        isTrans = trans;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}

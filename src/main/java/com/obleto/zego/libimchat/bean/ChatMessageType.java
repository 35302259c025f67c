/*
 * Kinds of room chat entries, each carrying a fixed numeric code from 1 to 4.
 */
package com.obleto.zego.libimchat.bean;

public enum ChatMessageType {

    CHAT(1),//聊天
    LOGIN(2),//加入房间
    SYSTEM(3),//系统广播消息
    LEAVE(4);//离开房间

    private int type;

    ChatMessageType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}

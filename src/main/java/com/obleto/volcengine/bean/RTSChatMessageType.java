/*
 * Lists the kinds of chat entry, each with a fixed int code from 1 to 4 that getType returns.
 */
package com.obleto.volcengine.bean;

public enum RTSChatMessageType {
    CHAT(1), // 对话信息
    LOGIN(2), // 上线
    SYSTEM(3),// 系统
    LEAVE(4);// 离开

    private int type;

    private RTSChatMessageType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}

/*
 * Maps each outcome of joining or sending in a room to a fixed integer code plus a Chinese
 * description; toString joins the code and description with a single space.
 */
package com.obleto.zego.libimchat.service;

public enum SendMessageResultEnum {
    SUCCESS(0, "加入成功"),
    ROOM_NOT_EXIST(1, "房间不存在"),
    KICK_OUT(2, "被踢出房间"),
    DISCONNECT(3, "未连接"),
    CONNECTING(4, "连接中"),
    ENTER_ZIMROOM_FAIL(5, "加入ZIM房间失败"),
    ;

    private Integer value;
    private String description;

    SendMessageResultEnum(Integer value, String description) {
        this.value = value;
        this.description = description;
    }

    public Integer getValue() {
        return value;
    }

    public String getDesc() {
        return description;
    }

    @Override
    public String toString() {
        return getValue() + " " + getDesc();
    }
}

package com.obleto.zego.sdk.model;

import im.zego.zegoexpress.entity.ZegoUser;

/**
 * A user in the RTC room, by id and name.
 */
public class ZegoRoomUser {
    public String userID;
    public String userName;

    public ZegoRoomUser(String userID, String userName) {
        this.userID = userID;
        this.userName = userName;
    }

    public ZegoUser toZegoUser() {
        return new ZegoUser(userID, userName);
    }
}

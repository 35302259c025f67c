/*
 * Receives a room's updated extra info as a list of SDK ZegoRoomExtraInfo entries.
 */
package com.obleto.zego.sdk.callbacks;

import im.zego.zegoexpress.entity.ZegoRoomExtraInfo;

import java.util.ArrayList;

/**
 * 房间额外信息更新
 */

public interface IRoomExtraInfoUpdateListener {
    void onRoomExtraInfoUpdate(String roomID, ArrayList<ZegoRoomExtraInfo> extraInfoList);
}

/*
 * Callback that delivers a list of ZIM user records for room members.
 */
package com.obleto.zego.libimchat.sdk.callback;

import im.zego.zim.entity.ZIMUserInfo;

import java.util.ArrayList;

public interface IZIMRoomMemberCallback {
    void onRoomMemberInRoom(ArrayList<ZIMUserInfo> result);
}

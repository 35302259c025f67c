/*
 * Receives the room users who joined or left, each delivered as a list.
 */
package com.obleto.zego.sdk.callbacks;

import com.obleto.zego.sdk.model.ZegoRoomUser;

import java.util.ArrayList;

/**
 * RTC端房间用户更新
 */

public interface IRTCRoomUserUpdateListener {

    /**
     * One call can report several users at once.
     */
    void onUserAdd(ArrayList<ZegoRoomUser> userList);

    void onUserRemove(ArrayList<ZegoRoomUser> userList);
}

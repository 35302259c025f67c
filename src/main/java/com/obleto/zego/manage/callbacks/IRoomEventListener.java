package com.obleto.zego.manage.callbacks;

/**
 * Changes in the room that the call screen redraws for: members, their streams and profiles,
 * errors, the room's extra info and sound levels (by user id).
 */
public interface IRoomEventListener {
    void onRoomUserUpdate();

    void onRoomUserStreamUpdate(String streamID);

    void onRoomUserInfoUpdate();

    void onError(int errorCode);

    void onRoomRePushAndPlayStream();

    void onRoomExtraInfoUpdate();

    void updateSoundLevel(String userID, float soundLevel);
}

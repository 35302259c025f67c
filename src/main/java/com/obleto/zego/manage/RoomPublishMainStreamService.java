/*
 * Publishes this user's main stream and keeps its extra info current. publishMainStream derives
 * the ID and starts publishing. On success it registers this user as having a stream, sends the
 * extra info and notifies the listener; on failure it reports the error code. streamID serves as
 * the published marker, and updateStreamExtraInfo and clearAll act only while it is set.
 */
package com.obleto.zego.manage;

import com.google.gson.Gson;
import com.obleto.zego.libimchat.log.ZegoAppLog;
import com.obleto.zego.manage.callbacks.IRoomEventListener;
import com.obleto.zego.model.StreamExtraInfoModel;
import com.obleto.zego.model.UserInfo;
import com.obleto.zego.sdk.RTCSDKManager;

/**
 * Publishes this user's main stream, with its devices and profile as the stream's extra info.
 */
public class RoomPublishMainStreamService {
    private static final String TAG = "RoomPublishMainStream";
    private String streamID;
    private IRoomEventListener roomEventListener;

    public void setRoomEventListener(IRoomEventListener listener) {
        roomEventListener = listener;
    }

    public void publishMainStream() {
        RoomUserService userService = RoomManager.getInstance().getRoomUserService();
        UserInfo me = userService.getMyUserInfo();
        // Uses the same naming rule as the players. me must already exist through initMyUserInfo,
        // or reading me.userID throws NullPointerException.
        String id = RoomPlayStreamService.mainStreamID(RoomManager.getInstance().getRoomID(), me.userID);
        // Stored before the result arrives, so from this point updateStreamExtraInfo and clearAll
        // treat the stream as started.
        streamID = id;
        RTCSDKManager.getInstance().getStreamService().startPublishStream(id, errorCode -> {
            // Any non-zero code is a failure: the user is not added and no extra info is sent.
            if (errorCode != 0) {
                if (roomEventListener != null) roomEventListener.onError(errorCode);
                return;
            }
            // The user enters the has-stream map before the listener is told, so views redrawn on
            // onRoomUserStreamUpdate already include this user.
            userService.addStreamUser(me, id);
            updateStreamExtraInfo();
            if (roomEventListener != null) roomEventListener.onRoomUserStreamUpdate(id);
        });
    }

    public int getStreamCount() {
        return RTCSDKManager.getInstance().getStreamService().getStreamCount();
    }

    /** Publishes this user's camera, microphone, name, colour and login time to the others. */
    public void updateStreamExtraInfo() {
        UserInfo me = RoomManager.getInstance().getRoomUserService().getMyUserInfo();
        // Skipped before publishing starts and after clearAll.
        if (streamID == null || me == null) return;
        StreamExtraInfoModel model = new StreamExtraInfoModel();
        model.devicePermissionModel = new StreamExtraInfoModel.DevicePermissionModel();
        model.devicePermissionModel.camera = me.camera;
        model.devicePermissionModel.mic = me.mic;
        model.profileModel = new StreamExtraInfoModel.ProfileModel();
        model.profileModel.nickName = me.nickName;
        model.profileModel.colorIndex = me.colorIndex;
        model.profileModel.loginTime = me.loginTime;
        // Gson leaves null fields out of the JSON by default, so a null device state or name is
        // simply absent from what others receive.
        RTCSDKManager.getInstance().getStreamService().setStreamExtraInfo(new Gson().toJson(model),
                errorCode -> ZegoAppLog.d(TAG, "setStreamExtraInfo, error:%d", errorCode));
    }

    public void updateVideoInfo(int width, int height) {
        ZegoAppLog.d(TAG, "publish video size %dx%d", width, height);
    }

    public void updateVideoInfo(double videoKBS, double audioKBS, double videoFPS, double audioFPS,
                                int rtt, double packetLostRate, int reportInterval) {
        ZegoAppLog.d(TAG, "publish quality, video:%.1fkbps %.1ffps, audio:%.1fkbps %.1ffps, rtt:%d, lost:%.2f",
                videoKBS, videoFPS, audioKBS, audioFPS, rtt, packetLostRate);
    }

    public void onLogoutRoom() {
        clearAll();
    }

    public void clearAll() {
        // Stops only when a stream was started. The ID is reset either way, so later extra-info
        // updates are skipped.
        if (streamID != null) RTCSDKManager.getInstance().getStreamService().stopPublishStream();
        streamID = null;
    }
}

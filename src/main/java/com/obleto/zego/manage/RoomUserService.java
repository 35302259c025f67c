/*
 * Keeps the call's member list in step with the RTC SDK. onLoginRoom clears all state and installs
 * the user, stream, remote-device and sound-level listeners; onLogoutRoom removes them and clears
 * again. A join places a member in stashUserInfoMap, and an added stream moves the member to
 * hasStreamUserInfoMap and records streamID to userID in streamUserMap. Losing the member's last
 * stream moves them back. Device, profile and sound updates are routed by stream or user ID to the
 * matching UserInfo, and each change ends with a roomEventListener callback.
 */
package com.obleto.zego.manage;

import com.obleto.zego.manage.callbacks.IRoomEventListener;
import com.obleto.zego.model.StreamExtraInfoModel;
import com.obleto.zego.model.UserInfo;
import com.obleto.zego.sdk.RTCSDKManager;
import com.obleto.zego.sdk.callbacks.IRTCRemoteDeviceStateListener;
import com.obleto.zego.sdk.callbacks.IRTCRoomUserUpdateListener;
import com.obleto.zego.sdk.callbacks.IStreamCountListener;
import com.obleto.zego.sdk.model.DeviceStatus;
import com.obleto.zego.sdk.model.ZegoRoomUser;
import com.obleto.zego.sdk.model.ZegoStream;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The members of the call. A member that has joined but publishes no stream yet waits in
 * stashUserInfoMap; once its stream arrives it moves to the has-stream map, which the call views
 * draw (this user included, once its own stream is published).
 */
public class RoomUserService {
    /**
     * Insertion-ordered, so waiting members are listed in the order they were added.
     */
    public final Map<String, UserInfo> stashUserInfoMap = new LinkedHashMap<>();
    private final Map<String, UserInfo> hasStreamUserInfoMap = new LinkedHashMap<>();
    /**
     * Maps stream ID to user ID. One user can own several streams, which is why stream removal
     * checks containsValue before demoting the user.
     */
    private final Map<String, String> streamUserMap = new HashMap<>();
    private UserInfo myUserInfo;
    private IRoomEventListener roomEventListener;

    public void initMyUserInfo(String userID) {
        // The display name starts as the ID itself until a profile update replaces it.
        myUserInfo = new UserInfo(userID, userID);
    }

    public UserInfo getMyUserInfo() {
        return myUserInfo;
    }

    public Map<String, UserInfo> getHasStreamUserInfoMap() {
        return hasStreamUserInfoMap;
    }

    public void setRoomEventListener(IRoomEventListener listener) {
        roomEventListener = listener;
    }

    private final IRTCRoomUserUpdateListener userUpdateListener = new IRTCRoomUserUpdateListener() {
        @Override
        public void onUserAdd(ArrayList<ZegoRoomUser> userList) {
            // A user who already has a stream stays in the has-stream map, so a late join event
            // does not put them back in the stash.
            for (ZegoRoomUser user : userList) {
                if (!hasStreamUserInfoMap.containsKey(user.userID)) {
                    stashUserInfoMap.put(user.userID, new UserInfo(user.userID, user.userName));
                }
            }
            if (roomEventListener != null) roomEventListener.onRoomUserUpdate();
        }

        @Override
        public void onUserRemove(ArrayList<ZegoRoomUser> userList) {
            for (ZegoRoomUser user : userList) {
                stashUserInfoMap.remove(user.userID);
                hasStreamUserInfoMap.remove(user.userID);
                streamUserMap.values().remove(user.userID);
            }
            if (roomEventListener != null) roomEventListener.onRoomUserUpdate();
        }
    };

    private final IStreamCountListener streamCountListener = new IStreamCountListener() {
        @Override
        public void onStreamAdd(ZegoStream stream) {
            String userID = stream.getUserID();
            // Checked before the user is moved. Device states reset to OPEN only for a user's
            // first stream, so a second stream keeps the known camera and mic states.
            boolean hadStream = hasStreamUserInfoMap.containsKey(userID);
            // Lookup order is the stash, then the has-stream map, then a new UserInfo from the
            // stream. A stream that arrives before its join event therefore still yields a member.
            UserInfo user = stashUserInfoMap.remove(userID);
            if (user == null) user = hasStreamUserInfoMap.get(userID);
            if (user == null) user = new UserInfo(userID, stream.getUserName());
            if (!hadStream) {
                user.camera = DeviceStatus.OPEN;
                user.mic = DeviceStatus.OPEN;
            }
            addStreamUser(user, stream.getStreamID());
            // Extra info is applied only after the user is stored. A null or empty value leaves
            // the OPEN defaults in place.
            if (!TextUtils.isEmpty(stream.getExtraInfo())) {
                RoomManager.getInstance().onReceiveUserExtraInfo(userID, stream.getUserName(), stream.getExtraInfo(), "onStreamAdd");
            }
            if (roomEventListener != null) roomEventListener.onRoomUserStreamUpdate(stream.getStreamID());
        }

        @Override
        public void onStreamRemove(ZegoStream stream) {
            // Example: user A has streams s1 and s2 and loses s1. A is still the value for s2, so
            // A stays in the has-stream map. When s2 goes too, A moves back to the stash with its
            // last known states.
            streamUserMap.remove(stream.getStreamID());
            if (!streamUserMap.containsValue(stream.getUserID())) {
                UserInfo user = hasStreamUserInfoMap.remove(stream.getUserID());
                if (user != null) stashUserInfoMap.put(user.userID, user);
            }
            if (roomEventListener != null) roomEventListener.onRoomUserStreamUpdate(stream.getStreamID());
        }
    };

    private final IRTCRemoteDeviceStateListener remoteDeviceListener = new IRTCRemoteDeviceStateListener() {
        @Override
        public void onRemoteCameraStatusUpdate(String streamId, DeviceStatus status) {
            // An unknown stream gives a null user ID, the lookup returns null, and the update is
            // dropped.
            UserInfo user = hasStreamUserInfoMap.get(streamUserMap.get(streamId));
            if (user == null) return;
            user.camera = status;
            if (roomEventListener != null) roomEventListener.onRoomUserInfoUpdate();
        }

        @Override
        public void onRemoteMicStatusUpdate(String streamId, DeviceStatus status) {
            UserInfo user = hasStreamUserInfoMap.get(streamUserMap.get(streamId));
            if (user == null) return;
            user.mic = status;
            if (roomEventListener != null) roomEventListener.onRoomUserInfoUpdate();
        }
    };

    /** A member (this user, once published) now has a stream the views can draw. */
    void addStreamUser(UserInfo user, String streamID) {
        // Re-adding an existing user replaces the value but keeps its place in the LinkedHashMap
        // order.
        hasStreamUserInfoMap.put(user.userID, user);
        streamUserMap.put(streamID, user.userID);
    }

    /** Starts following the room's members, streams, devices and sound levels. */
    public void onLoginRoom() {
        // Cleared first so that events from the new room never mix with the previous room's
        // members.
        stashUserInfoMap.clear();
        hasStreamUserInfoMap.clear();
        streamUserMap.clear();
        RTCSDKManager manager = RTCSDKManager.getInstance();
        manager.setRoomUserUpdateListener(userUpdateListener);
        manager.setStreamCountListener(streamCountListener);
        manager.setRemoteDeviceListener(remoteDeviceListener);
        // Sound levels arrive per stream and are reported per user; levels for streams not in
        // streamUserMap are dropped.
        manager.getStreamService().setSoundLevelUpdateListener((streamID, soundLevel) -> {
            String userID = streamUserMap.get(streamID);
            if (userID != null && roomEventListener != null) roomEventListener.updateSoundLevel(userID, soundLevel);
        });
    }

    public void onLogoutRoom() {
        RTCSDKManager manager = RTCSDKManager.getInstance();
        manager.setRoomUserUpdateListener(null);
        manager.setStreamCountListener(null);
        manager.setRemoteDeviceListener(null);
        manager.getStreamService().setSoundLevelUpdateListener(null);
        stashUserInfoMap.clear();
        hasStreamUserInfoMap.clear();
        streamUserMap.clear();
    }

    private UserInfo findUser(String userID) {
        // If an ID is in both maps, the member with a stream is the one returned.
        UserInfo user = hasStreamUserInfoMap.get(userID);
        return user != null ? user : stashUserInfoMap.get(userID);
    }

    public void onUserDevicePermissionUpdateNeeds(String userID, StreamExtraInfoModel.DevicePermissionModel model) {
        UserInfo user = findUser(userID);
        if (user == null || model == null) return;
        // Null fields leave the current state alone, so a partial update changes only what it
        // carries.
        if (model.camera != null) user.camera = model.camera;
        if (model.mic != null) user.mic = model.mic;
        if (roomEventListener != null) roomEventListener.onRoomUserInfoUpdate();
    }

    public void onUserProfileInfoUpdateNeeds(String userID, StreamExtraInfoModel.ProfileModel model) {
        UserInfo user = findUser(userID);
        if (user == null || model == null) return;
        // An empty name is ignored, but the colour and login time are always overwritten with
        // whatever the model holds.
        if (!TextUtils.isEmpty(model.nickName)) user.nickName = model.nickName;
        user.colorIndex = model.colorIndex;
        user.loginTime = model.loginTime;
        if (roomEventListener != null) roomEventListener.onRoomUserInfoUpdate();
    }

    /** Gives this user the lowest colour that no other member with a stream has. */
    public void reselectColorIndex() {
        // Example: others use 0, 1 and 3, so the loop stops at 2 and this user gets colour 2. Only
        // members with a stream count, and this user's own entry is skipped by identity.
        Set<Integer> used = new HashSet<>();
        for (UserInfo user : hasStreamUserInfoMap.values()) {
            if (user != myUserInfo) used.add(user.colorIndex);
        }
        int index = 0;
        while (used.contains(index)) index++;
        // myUserInfo must already be set. This method does not call updateStreamExtraInfo, so it
        // does not itself publish the new colour.
        myUserInfo.colorIndex = index;
        if (roomEventListener != null) roomEventListener.onRoomUserInfoUpdate();
    }
}

package com.obleto.zego.model;

import com.obleto.zego.sdk.model.DeviceStatus;

/**
 * What a member publishes with its stream, as JSON: its camera and microphone, and its profile.
 */
public class StreamExtraInfoModel {
    public DevicePermissionModel devicePermissionModel;
    public ProfileModel profileModel;

    public static class DevicePermissionModel {
        public DeviceStatus camera;
        public DeviceStatus mic;
    }

    public static class ProfileModel {
        public String nickName;
        public int colorIndex;
        public long loginTime;
    }
}

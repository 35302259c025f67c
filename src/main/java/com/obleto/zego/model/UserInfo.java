package com.obleto.zego.model;

import com.obleto.zego.sdk.model.DeviceStatus;

/**
 * A member of the call as the views show it: name, camera and microphone, colour and login time.
 * Members sort by login time, the earliest first.
 */
public class UserInfo implements Comparable<UserInfo>, Cloneable {
    public String userID;
    public String nickName;
    public DeviceStatus camera = DeviceStatus.CLOSE;
    public DeviceStatus mic = DeviceStatus.CLOSE;
    public int colorIndex = -1;
    public long loginTime;

    public UserInfo(String userID, String nickName) {
        this.userID = userID;
        this.nickName = nickName;
    }

    public boolean isOpenCamera() {
        return camera == DeviceStatus.OPEN;
    }

    public boolean isOpenMic() {
        return mic == DeviceStatus.OPEN;
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public int compareTo(UserInfo other) {
        int byTime = Long.compare(loginTime, other.loginTime);
        return byTime != 0 ? byTime : userID.compareTo(other.userID);
    }
}

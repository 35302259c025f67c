package com.obleto.zego.model;

/**
 * The room's extra info, written as JSON by the first member: the protocol version and the time
 * (in seconds) the call began.
 */
public class RoomExtraInfoModel {
    private int version;
    private long firstUserLoginTimeStamp;

    public RoomExtraInfoModel(int version, long firstUserLoginTimeStamp) {
        this.version = version;
        this.firstUserLoginTimeStamp = firstUserLoginTimeStamp;
    }

    public int getVersion() {
        return version;
    }

    public long getFirstUserLoginTimeStamp() {
        return firstUserLoginTimeStamp;
    }
}

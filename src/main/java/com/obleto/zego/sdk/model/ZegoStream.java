/*
 * Identity rests on streamID alone, so a stream whose camera or microphone flags or extraInfo
 * change still matches its earlier entry in a set or as a map key. The two flags are the only
 * fields altered after construction, and toString is the only member here that reads them.
 */
package com.obleto.zego.sdk.model;

import java.util.Objects;

/**
 * A stream in the room: who publishes it, its id, and whether its camera and microphone are on.
 * Two streams are equal when their ids are.
 */
public class ZegoStream {
    /**
     * Protected so subclasses can reach them; this class sets them only in the constructor.
     */
    protected String userID;
    protected String userName;
    protected String streamID;
    protected String extraInfo;
    private boolean cameraStatus;
    private boolean micPhoneStatus;

    public ZegoStream(String userID, String userName, String streamID, String extraInfo) {
        this.userID = userID;
        this.userName = userName;
        this.streamID = streamID;
        this.extraInfo = extraInfo;
    }

    public String getUserID() {
        return userID;
    }

    public String getUserName() {
        return userName;
    }

    public String getStreamID() {
        return streamID;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setCameraStatus(boolean cameraStatus) {
        this.cameraStatus = cameraStatus;
    }

    public void setMicPhoneStatus(boolean micPhoneStatus) {
        this.micPhoneStatus = micPhoneStatus;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof admits subclasses, so a ZegoPlayStream equals a plain ZegoStream with the
        // same id; two null ids also compare equal.
        return o instanceof ZegoStream && Objects.equals(streamID, ((ZegoStream) o).streamID);
    }

    @Override
    public int hashCode() {
        // Gives 0 for a null id, in line with equals.
        return Objects.hashCode(streamID);
    }

    @Override
    public String toString() {
        return "ZegoStream{userID=" + userID + ", streamID=" + streamID + ", camera=" + cameraStatus
                + ", mic=" + micPhoneStatus + ", extraInfo=" + extraInfo + "}";
    }
}

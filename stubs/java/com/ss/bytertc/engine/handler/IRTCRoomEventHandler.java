/* Stand-in for the Volcengine RTC SDK (com.ss.bytertc), which no registry serves: the room events it raises; each does nothing until overridden. */
package com.ss.bytertc.engine.handler;

import com.ss.bytertc.engine.UserInfo;
import com.ss.bytertc.engine.data.StreamInfo;

public abstract class IRTCRoomEventHandler {
    public void onUserJoined(UserInfo userInfo) {}

    public void onUserLeave(String uid, int reason) {}

    public void onUserPublishStreamAudio(String streamId, StreamInfo streamInfo, boolean isPublish) {}

    public void onUserPublishStreamVideo(String streamId, StreamInfo streamInfo, boolean isPublish) {}

    public void onRoomMessageReceived(String uid, String message) {}
}

/*
 * Describes an audio/video room: its type, id, master device tag, the current user and the online
 * users.
 */
package com.obleto.speak.common.bean;

import java.io.Serializable;
import java.util.List;

public class RtcRoomInfo implements Serializable {
    public int type;
    public String roomId;
    public String masterDeviceTag;
    public VisibleUserBean current;
    public List<VisibleUserBean> onlineUserList;
    /**
     * Both roomExists and roomFull start as true until set otherwise.
     */
    public boolean roomExists = true;//音视频通话 房间是否存在
    public boolean roomFull = true;//音视频通话 房间是否已满

}

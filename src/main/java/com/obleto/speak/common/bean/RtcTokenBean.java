/*
 * Bundles an IM channel configuration with the room information in one object.
 */
package com.obleto.speak.common.bean;

import java.io.Serializable;

public class RtcTokenBean implements Serializable {
    public ImConfigBean config;
    public RtcRoomInfo roomInfo;
}

/*
 * Request for an RTC token for a room, with an int type.
 */
package com.obleto.speak.common.api.request;

import java.io.Serializable;

public class RtcTokenRequest implements  Serializable{
    public String roomId;
    public int type;

}

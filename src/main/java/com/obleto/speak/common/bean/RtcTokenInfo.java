/*
 * Holds one room token with its room id, user id and a long expireTime.
 */
package com.obleto.speak.common.bean;

import java.io.Serializable;

public class RtcTokenInfo implements Serializable {
    public String token;
    public String roomId;
    public long expireTime;
    public String userId;
}

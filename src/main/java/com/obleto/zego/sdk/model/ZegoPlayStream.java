package com.obleto.zego.sdk.model;

/**
 * A stream that another user publishes in the room and this client can play.
 */
public class ZegoPlayStream extends ZegoStream {
    public ZegoPlayStream(String userID, String userName, String streamID, String extraInfo) {
        super(userID, userName, streamID, extraInfo);
    }
}

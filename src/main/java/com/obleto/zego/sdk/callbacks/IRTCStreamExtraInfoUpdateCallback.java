/*
 * Receives a stream's updated extra info text together with its room, stream and user IDs.
 */
package com.obleto.zego.sdk.callbacks;

/**
 * 流额外信息更新
 */

public interface IRTCStreamExtraInfoUpdateCallback {

    public void onExtraInfoUpdate(String roomID, String streamID, String userID, String extraInfo);
}

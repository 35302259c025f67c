/*
 * Receives publisher state changes as the SDK's ZegoPublisherState, with an error code and
 * extended JSON data.
 */
package com.obleto.zego.sdk.callbacks;

import im.zego.zegoexpress.constants.ZegoPublisherState;

import org.json.JSONObject;

/**
 * 推流状态改变回调
 */

public interface IStreamPublishStateListener {
    void onPublisherStateUpdate(String streamID, ZegoPublisherState state, int errorCode, JSONObject extendedData);
}

/*
 * Reports a stream activation result code together with the stream ID.
 */
package com.obleto.zego.sdk.callbacks;

/**
 * 流激活回调
 */

public interface IStreamActiveCallback {
    void onStreamActive(int result,String streamID);
}

/*
 * Notified when a stream is added or removed; RTCStreamService calls it only after updating its
 * list.
 */
package com.obleto.zego.sdk.callbacks;

import com.obleto.zego.sdk.model.ZegoStream;

/**
 * 流数量监听
 */
public interface IStreamCountListener {

    void onStreamAdd(ZegoStream stream);

    void onStreamRemove(ZegoStream stream);
}

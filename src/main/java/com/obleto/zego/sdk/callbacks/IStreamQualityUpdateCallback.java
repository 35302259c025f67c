/*
 * Receives periodic quality statistics and video size changes for played and published streams;
 * RTCStreamService forwards every event to it unchanged.
 */
package com.obleto.zego.sdk.callbacks;

/**
 * 流更新回调
 */

public interface IStreamQualityUpdateCallback {
    void onPlayerQualityUpdate(String streamID, double videoFramerate, double videoBitrate, double audioFramerate,
                               double audioBitrate, int videoTotalDelay, double videoPacketLostRate, int weakType);

    void onPlayerVideoSizeChanged(String streamId, int width, int height);

    void onPublisherQualityUpdate(String streamID, double videoFramerate, double videoBitrate, double audioFramerate,
                                  double audioBitrate, int videoTotalDelay, double videoPacketLostRate, int weakType);

    /**
     * The publisher variant has no stream ID, unlike the player size callback.
     */
    void onPublisherVideoSizeChanged(int width, int height);
}

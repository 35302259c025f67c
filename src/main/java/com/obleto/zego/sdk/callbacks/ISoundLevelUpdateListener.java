/*
 * Receives sound levels for local and remote streams alike; RTCStreamService tags local levels
 * with the published stream ID.
 */
package com.obleto.zego.sdk.callbacks;

/**
 * 声音更新监听
 */

public interface ISoundLevelUpdateListener {
    void onSoundLevelUpdateListener(String streamID, float soundLevel);
}

/*
 * Receives the sound level of a remote stream, keyed by stream ID.
 */
package com.obleto.zego.sdk.callbacks;

/**
 * 远程声音更新监听
 */

public interface IRemoteSoundLevelUpdateListener {
    void onRemoteSoundLevelUpdateListener(String streamID, float soundLevel);
}

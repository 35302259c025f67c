/*
 * Receives the sound level of locally captured audio, which carries no stream ID.
 */
package com.obleto.zego.sdk.callbacks;

/**
 * 采集声音的监听
 */

public interface ICapturedSoundLevelUpdateListener {
    void onCapturedSoundLevelUpdateListener(float soundLevel);
}

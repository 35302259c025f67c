/*
 * Playback commands implemented by both the player manager and its looper-thread handler.
 */
package com.obleto.speak.common.play;

public interface IPlay {
    void start(String filePath);

    void seekToNext();

    void seekToPrevious();

    void setPlayWhenReady();

    void setRepeatMode(int repeatMode);

    void stop();

    void pause();

    void seekTo(long positionMs);

    void release();
}

/*
 * Receives playback completion and positions in milliseconds.
 */
package com.obleto.speak.common.widget;

public interface PlayerMp3Listener {

    void playFinish();

    void playProgress(long currentDuration);

}

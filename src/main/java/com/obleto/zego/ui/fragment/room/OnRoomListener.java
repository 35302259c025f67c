/*
 * Callbacks for the room's start, stop, AI summary and screen rotation actions.
 */
package com.obleto.zego.ui.fragment.room;

import com.obleto.framework.binding.OnYJListener;

public interface OnRoomListener extends OnYJListener {
    void startButton();
    void stopButton();

    void onAiSummaryStart();
    void screenRotation();
}

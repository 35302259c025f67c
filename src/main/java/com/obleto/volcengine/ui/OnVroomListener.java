/*
 * Actions the vroom UI exposes: start, stop, screen rotation and starting an AI summary.
 */
package com.obleto.volcengine.ui;

import com.obleto.framework.binding.OnYJListener;

public interface OnVroomListener extends OnYJListener {

    void startButton();

    void stopButton();

    void screenRotation();

    void onAiSummaryStart();
}

/*
 * Callbacks for the recording screen's controls, plus back handling inherited from OnBackListener.
 */
package com.obleto.speak.ui.base.aiAudio.real;

import com.obleto.base.listener.OnBackListener;

public interface OnAudioRealListener extends OnBackListener {
    void onAudioStopClick();
    void onAudioPauseClick();
    void onAudioStartClick();
    void onStingClick();
    void onChangeFromLanguageClick();

    void onAudioAiClick();
}

/*
 * Callbacks from an audio record detail screen: back, title, settings, share, seek to a position
 * and AI conclusion tab.
 */
package com.obleto.speak.ui.base.aiAudio.detail;

import com.obleto.base.listener.OnBackListener;

public interface OnAudioRecordListener extends OnBackListener {
    void onClickTitle();
    void onSettingClick();
    void onShareClick();
    void onSeekToPosition(long position);
    void onSwitchToAiConclusionTab();
}

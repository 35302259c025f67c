/*
 * Callbacks for title taps, settings, sharing, switching to the AI conclusion tab and seeking,
 * plus back handling.
 */
package com.obleto.speak.ui.base.simultaneousAi.detail;

import com.obleto.base.listener.OnBackListener;

public interface OnSimultaneousRecordListener extends OnBackListener {
    void onClickTitle();
    void onSettingClick();
    void onSwitchToAiConclusionTab();
    void onShareClick();
    void onSeekToPosition(long position);
}

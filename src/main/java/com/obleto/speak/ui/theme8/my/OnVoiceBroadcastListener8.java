package com.obleto.speak.ui.theme8.my;

import com.obleto.base.listener.OnBackListener;

/**
 * Clicks of the theme 8 voice broadcast page (fragment_voice_broadcast8).
 */
public interface OnVoiceBroadcastListener8 extends OnBackListener {
    void onMaleClick();

    void onFemaleClick();

    void onCloneClick();
}

/*
 * Lists the user actions on the simultaneous translation screen that a host must handle, adding to
 * the back handling from OnBackListener.
 */
package com.obleto.speak.ui.base.simultaneous;

import com.obleto.base.listener.OnBackListener;

public interface OnSimultaneousListener extends OnBackListener {
    void onClickEarphone();
    void screenRotation();
    void onFont();
    void onRecordClick();
    void onStartClick();
    void onStopClick();
    void onExchangeClick();
    void onExchangeLanguageClick();
    void onChangeFromLanguageClick();
    void onChangeToLanguageClick();
}

/*
 * Click callbacks for the translation screen: device, clear, both language pickers, speaking on
 * either side, swap, plus inherited back handling.
 */
package com.obleto.speak.ui.base.translation;

import com.obleto.base.listener.OnBackListener;

public interface OnTranslationListener extends OnBackListener {
    void onPhoneClick();

    void onClearClick();

    void onChangeFromLanguageClick();

    void onChangeToLanguageClick();

    void onSpeakLeftClick();

    void onSpeakRightClick();
    
    void onExchangeClick();
}

/*
 * Callback interface for the relax translation screen's controls, adding start, stop, record,
 * resume, settings and language-switch clicks to the back callback from OnBackListener.
 */
package com.obleto.speak.ui.base.relax;

import com.obleto.base.listener.OnBackListener;

public interface OnRelaxTransListener extends OnBackListener {

    void onStartClick();

    void onStopClick();

    void onRecordClick();

    void onExchangeClick();

    void onChangeToLanguageClick();

    void onChangeFromLanguageClick();

    void onResumeClick();

    void onSettingClick();

    void onExchangeLanguageClick();
}

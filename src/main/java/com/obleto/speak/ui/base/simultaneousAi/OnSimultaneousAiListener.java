/*
 * Callback set for the simultaneous-AI screen's controls: it extends the shared back listener with
 * language switching, recording, start/stop, summary, font and earphone actions.
 */
package com.obleto.speak.ui.base.simultaneousAi;

import com.obleto.base.listener.OnBackListener;

public interface OnSimultaneousAiListener extends OnBackListener {
    void onExchangeClick();

    void onChangeFromLanguageClick();

    void onExchangeLanguageClick();

    void onChangeToLanguageClick();

    void onRecordClick();

    void screenRotation();

    void onStartClick();

    void onStopClick();

    void onAiSummaryStart();

    void onShowAiSummary(boolean isShow);

    void onFont();

    void onClickEarphone();
}

/*
 * Callbacks for the AI audio record screen: the back handling of OnBackListener plus nine actions
 * that take no arguments.
 */
package com.obleto.speak.ui.base.aiAudio;

import com.obleto.base.listener.OnBackListener;

public interface OnAiRecordAudioListener extends OnBackListener {

    void onSelectAudio();

    void onAudioClick();

    void onTranscribeClick();

    void onFileClick();

    void onSearchPage();

    void onSearchPageFilter();

    void onSetting();

    void onClickAgain();
    
    void onLoadData();
}

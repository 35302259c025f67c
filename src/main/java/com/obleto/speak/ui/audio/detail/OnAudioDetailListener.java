/*
 * Callbacks for an audio detail screen: back handling, loading, retry, language, sharing, and
 * starting transcription.
 */
package com.obleto.speak.ui.audio.detail;

import com.obleto.base.listener.OnBackListener;

public interface OnAudioDetailListener extends OnBackListener {

    void onLoadData();

    void onClickAgain();

    void onLanguage();

    void onShareClick();

    void onShareVideoClick();

    void onStartTranscription();

}

/*
 * Callback contract for the main speaking screen: language choice and swap, playback, cloning, AI,
 * camera, IM, copy, delete and translate actions, plus feature-card and banner taps.
 */
package com.obleto.speak.ui.base.main;

import com.obleto.base.listener.OnBackListener;

public interface OnSpeakMainListener extends OnBackListener {

    void onChangeFromLanguageClick();

    void onChangeToLanguageClick();

    void onExchangeClick();

    void onAiAudioClick();

    void onPlayClick();

    void onCloneClick();

    void onAiChatClick();

    void onCameraClick();

    void onImClick();

    void onTextCopyClick();

    void onFeatureClick(int code);

    void onBannerClick(int position);

    void onDelClick();

    void onTransBtnClick();
}

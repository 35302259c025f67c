/*
 * Click callbacks for the main speak screen: choosing and swapping languages, translation
 * settings, banner taps, delete, play, copy and translate, plus what OnBackListener declares.
 */
package com.obleto.speak.ui.theme8;

import com.obleto.base.listener.OnBackListener;

public interface OnSpeakMainListener8 extends OnBackListener {
    void onChangeFromLanguageClick();

    void onChangeToLanguageClick();

    void onExchangeClick();

    void onTranslateSettingClick();

    void onBannerClick(int data);

    void onDelClick();

    void onPlayClick();

    void onTextCopyClick();

    void onTransBtnClick();
}

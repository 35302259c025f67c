package com.obleto.speak.ui.theme8.offline.text;

import com.obleto.base.listener.OnBackListener;

/**
 * Click callbacks bound from the layout. The view model is typed on this interface, and back
 * handling comes from OnBackListener.
 */
public interface OnOfflineTextTranslateListener extends OnBackListener {

    /** 互译 点CLICK事件 */
    void onExchangeClick();
    /** 语言设置 点击 */
    void onChangeFromLanguageClick();
    /** 语言设置 点击 */
    void onChangeToLanguageClick();
    /** 翻译 点击事件 */
    void onTransBtnClick();
    /** Clear 清除 */
    void onClearClick();
    /** Del 清除 */
    void onDelClick();
    /** 复制 */
    void onTextCopyClick();
    /** 设置 */
    void onTranslateSettingClick();
    /** 翻译 中的播放 */
    void onPlayClick();
}

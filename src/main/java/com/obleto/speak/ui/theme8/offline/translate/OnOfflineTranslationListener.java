package com.obleto.speak.ui.theme8.offline.translate;

import com.obleto.base.listener.OnBackListener;

/**
 * Click callbacks for the manual translate page. Back handling comes from OnBackListener.
 */
public interface OnOfflineTranslationListener extends OnBackListener {

    /** Clear 清除 */
    void onClearClick();
    /** 互译 点CLICK事件 */
    void onExchangeClick();
    /** 语言设置 点击 */
    void onChangeFromLanguageClick();
    /** 语言设置 点击 */
    void onChangeToLanguageClick();
}

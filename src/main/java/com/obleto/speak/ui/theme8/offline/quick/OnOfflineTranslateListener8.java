/*
 * Click callbacks for the theme8 offline translate page: start, stop, record, choosing and
 * swapping the source and target languages, and settings, along with whatever OnBackListener
 * declares.
 */
package com.obleto.speak.ui.theme8.offline.quick;

import com.obleto.base.listener.OnBackListener;

public interface OnOfflineTranslateListener8 extends OnBackListener {
    /**
     * 开始
     */
    void onStartClick();

    /**
     * 停止
     */
    void onStopClick();
    /**
     * 录音
     */
    void onRecordClick();
    /**
     * 更改语言from
     */
    void onChangeFromLanguageClick();
    /**
     * 更换语言to
     */
    void onChangeToLanguageClick();
    /**
     * 交换语言
     */
    void onExchangeClick();

    /**
     * 设置
     */
    void onSettingClick();
    /**
     * 语言交换
     */
    void onExchangeLanguageClick();

}

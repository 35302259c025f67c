/*
 * Adds onOfline and onClearInput to the back callback inherited from OnBackListener.
 */
package com.obleto.speak.language;

import com.obleto.base.listener.OnBackListener;

public interface OnTransLanguageListener extends OnBackListener {
    /**
     * 离线翻译
     */
    void onOfline();

    /**
     * 清空输入
     */
    void onClearInput();
}

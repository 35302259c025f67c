/*
 * Click callbacks for the document detail screen, plus the back action inherited from
 * OnBackListener.
 */
package com.obleto.speak.ui.base.documentTranslation.detail;

import com.obleto.base.listener.OnBackListener;

/**
 * 文档翻译详情点击事件处理
 */
public interface OnDocumentDetailListener extends OnBackListener {
    void onAiQaClick();
    void onTransDocClick();
    void onLanguageDocClick();
    void onShareClick();
    void onClickTitle();
}

/*
 * Callbacks for the document translation screen: loading data, choosing a document and searching
 * pages, plus inherited back handling.
 */
package com.obleto.speak.ui.base.documentTranslation;

import com.obleto.base.listener.OnBackListener;

/**
 * desc: 文档翻译 事件回调
 */
public interface OnDocumentTranslationListener extends OnBackListener {
    void onLoadData();

    void onSelectDocument();

    void onSearchPage();
}

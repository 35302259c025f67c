/*
 * Actions the search screen forwards to its fragment: back, date and status filters, loading, and
 * the filter panel.
 */
package com.obleto.speak.ui.base.documentTranslation.search;

import com.obleto.base.listener.OnBackListener;

public interface OnDocumentSearchListener extends OnBackListener {

    // 日期筛选
    void onDateFilterClick();

    // 状态筛选
    void onStatusFilterClick();

    // 加载列表
    void onLoadData();

    void onShowFilterClick();
}

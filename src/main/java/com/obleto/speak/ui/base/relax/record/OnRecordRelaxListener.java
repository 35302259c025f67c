/*
 * Callbacks the detail screen's view model receives via setListener: back navigation plus load,
 * share and retry actions.
 */
package com.obleto.speak.ui.base.relax.record;

import com.obleto.base.listener.OnBackListener;

public interface OnRecordRelaxListener extends OnBackListener {

    /**
     * 加载数据
     */
    void onLoadData();

    /**
     * 分享文字
     */
    void onShareClick();

    /**
     * 视频分享
     */
    void onShareVideoClick();

    /**
     * 重新载入
     */
    void onClickAgain();
}

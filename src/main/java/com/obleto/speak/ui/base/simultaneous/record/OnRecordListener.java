/*
 * Callbacks from the record list and detail screens: back, retry, sharing and loading the next
 * page.
 */
package com.obleto.speak.ui.base.simultaneous.record;

import com.obleto.base.listener.OnBackListener;

public interface OnRecordListener extends OnBackListener {

    /**
     * 再次点击刷新
     */
    void onClickAgain();

    void onShareClick();

    void onShareVideoClick();

    void onLoadData();

}

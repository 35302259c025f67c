/*
 * Callbacks the record view models raise on their fragment to retry and to load data.
 */
package com.obleto.speak.ui.base.my.tlrecord;

import com.obleto.base.listener.OnBackListener;

public interface OnTlRecordListener extends OnBackListener {
    /**
     * 点击再试一次
     */
    void onClickAgain();
    void onLoadData();
}

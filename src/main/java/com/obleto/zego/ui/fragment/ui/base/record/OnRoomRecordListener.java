/*
 * Actions the record detail screen invokes: loading, text and audio sharing, retry and back.
 */
package com.obleto.zego.ui.fragment.ui.base.record;

import com.obleto.base.listener.OnBackListener;

public interface OnRoomRecordListener extends OnBackListener {
    void onLoadData();

    void onShareClick();

    void onShareVideoClick();

    void onClickAgain();
}

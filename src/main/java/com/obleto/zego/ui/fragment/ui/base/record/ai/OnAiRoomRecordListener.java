/*
 * Callbacks for settings, share and title clicks, plus those inherited from OnBackListener.
 */
package com.obleto.zego.ui.fragment.ui.base.record.ai;

import com.obleto.base.listener.OnBackListener;

public interface OnAiRoomRecordListener extends OnBackListener {

    void onSettingClick();

    void onClickTitle();

    void onShareClick();

}

/*
 * Click callbacks for the "my" screen, implemented by BaseMyFragment and set on MyViewModel; back
 * handling comes from OnBackListener.
 */
package com.obleto.speak.ui.base.my;

import com.obleto.base.listener.OnBackListener;

public interface OnMyListener extends OnBackListener {
    void onTlRecordClick();
    void onRechargeClick();
    void onUserHelpClick();
    void onShareClick();
    void onAboutClick();
    void onSeeClick();
    void onPayClick();
    void onDownLoadClick();
    void onClickOfflineSwitch();
    void onVoiceBroadcastClick();
    /**
     * 用户视频
     */
    void onClickUserVodeo();

    void onGuJianClick();

    void onLexicon();
}

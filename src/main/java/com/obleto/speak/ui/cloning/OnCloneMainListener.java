/*
 * Actions the clone main page hands to its host; CloneMainViewModel forwards onLoadData here to
 * reload the list.
 */
package com.obleto.speak.ui.cloning;

import com.obleto.base.listener.OnBackListener;

public interface OnCloneMainListener extends OnBackListener {

    void onAudioStartClick();
    /**
     * 拉取列表
     */
    void onLoadData();

    void onSubmitClick();   // 提交审核

    void onShowTipClick();  // 新手指南

    void onChangeHintClick();   // 文案更换


}

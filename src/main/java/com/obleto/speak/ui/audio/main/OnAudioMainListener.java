package com.obleto.speak.ui.audio.main;

import com.obleto.base.listener.OnBackListener;

/**
 * Button callbacks raised from the layout. AudioMainFragment implements them, plus onBackClick.
 */
public interface OnAudioMainListener extends OnBackListener {
    /**
     * desc   : 修改名称
     */
    void onAudioTitleClick();

    /**
     * desc   : 开始录音
     */
    void onAudioStartClick();
    /**
     * desc   : 暂停录音
     */
    void onAudioPauseClick();

    /**
     * desc   : 取消录音
     */
    void onAudioStopClick();

    /**
     * desc   : 结束录音
     */
    void onAudioEndClick();

    /**
     * desc   : 录音列表
     */
    void onRecordClick();


}

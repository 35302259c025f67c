package com.obleto.speak.ui.base.aiAudio.audio;

import com.obleto.base.listener.OnBackListener;

/**
 * @描述：录音页面的点击回调。
 */
@SuppressWarnings("all")
public interface OnAudioListener extends OnBackListener {
    // 编辑录音标题
    void onAudioTitleClick();

    // 开始录音
    void onAudioStartClick();

    // 暂停
    void onAudioPauseClick();

    // 停止录音
    void onAudioStopClick();

    // 生成录音文件
    void onAudioEndClick();
}

package com.obleto.speak.ui.base.aiAudio.setting.record;

import com.obleto.base.listener.OnBackListener;

/**
 * {@link AudioRecordSettingFragment} 的点击回调。
 * Fragment 实现此接口以转发 XML 布局中的 data binding 事件。
 */
public interface OnAudioRecordSettingListener extends OnBackListener {

    /**
     * 用户点击助手设置行。
     */
    void onTemplateClick();

    /**
     * 用户点击语言行。
     */
    void onLanguageClick();
}

/*
 * Callbacks the search view model and its layout call on the fragment, covering data loading, the
 * filter buttons, settings and back navigation.
 */
package com.obleto.speak.ui.base.aiAudio.search;

import com.obleto.base.listener.OnBackListener;

public interface OnAiSearchAudioListener extends OnBackListener {

    /**
     * 加载数据
     */
    void onLoadData();

    /**
     * 点击日期筛选
     */
    void onDateFilterClick();

    /**
     * 点击状态筛选
     */
    void onStatusFilterClick();
    
    /**
     * 点击显示更多筛选条件
     */
    void onShowFilterClick();
    
    /**
     * 点击录音文件设置
     */
    void onSetting();


}

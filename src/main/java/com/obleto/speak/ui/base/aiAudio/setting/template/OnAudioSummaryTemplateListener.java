/*
 * Click callback from the view model for a template, plus the back callback it inherits.
 */
package com.obleto.speak.ui.base.aiAudio.setting.template;

import com.obleto.base.listener.OnBackListener;
import com.obleto.speak.common.bean.AiAgentBean;

public interface OnAudioSummaryTemplateListener extends OnBackListener {
    /**
     * 选中音频摘要模版
     *
     * @param template 模版数据
     */
    void onTemplateClick(AiAgentBean template);
}

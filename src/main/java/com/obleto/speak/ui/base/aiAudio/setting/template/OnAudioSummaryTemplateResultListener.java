/*
 * Single callback that passes a chosen summary template on to a caller.
 */
package com.obleto.speak.ui.base.aiAudio.setting.template;

import com.obleto.speak.common.bean.AiAgentBean;

public interface OnAudioSummaryTemplateResultListener {
    /**
     * 选中音频摘要模版
     *
     * @param template 模版数据
     */
    void onTemplateSelected(AiAgentBean template);
}

package com.obleto.speak.ui.base.aiAudio.setting.template;

import android.content.Intent;

import com.obleto.base.utils.I18nManager;
import com.obleto.speak.common.BaseActivity;
import com.obleto.speak.common.bean.AiAgentBean;

/**
 * 总结助手模板选择页面。
 *
 * <p>托管 {@link AudioSummaryTemplateFragment} 并通过实现
 * {@link OnAudioSummaryTemplateResultListener} 接收模板选择结果。</p>
 *
 * <p><b>结果约定：</b>用户点击模板项后，通过
 * {@link #onTemplateSelected(AiAgentBean)} 将选中 agent 的 {@code agentId}
 * 和 {@code agentName} 打包到 {@link Intent} extras 中，
 * 调用 {@link #setResult(int, Intent)} 设置 {@code RESULT_OK}，
 * 然后调用 {@link #finish()} 关闭页面。</p>
 *
 * <p><b>返回操作：</b>用户通过返回按钮离开时，
 * 由 {@link AudioSummaryTemplateFragment#onBackClick()} 直接调用 {@link #finish()}，
 * 不设置 RESULT_OK。</p>
 *
 * @see AudioSummaryTemplateFragment 模板列表展示
 */
public class AudioSummaryTemplateActivity extends BaseActivity<FastBindingAudioSummaryTemplateActivity> implements OnAudioSummaryTemplateResultListener {
    /** Intent extra 键：选中助手的 agentId */
    public static final String EXTRA_SELECTED_AGENT_ID = "selected_agent_id";
    /** Intent extra 键：选中助手的名称 */
    public static final String EXTRA_SELECTED_AGENT_NAME = "selected_agent_name";

    @Override
    public void onTemplateSelected(AiAgentBean agent) {
        // With a null agent, no result is set and the page stays open.
        if (agent == null) return;
        Intent data = new Intent();
        data.putExtra(EXTRA_SELECTED_AGENT_ID, agent.agentId);
        data.putExtra(EXTRA_SELECTED_AGENT_NAME, agent.agentName);
        // The extras use the keys that the setting page's launcher reads. Any other exit returns
        // RESULT_CANCELED, and the caller ignores it.
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the language listener stored under TAG so it does not outlive this activity.
        I18nManager.getInstance().removeOnChangeLanguageListener(TAG);
    }

    @Override
    public void onCreateViewAfter() {

    }
}

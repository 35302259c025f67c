/*
 * Drives the recording settings screen: it registers itself as the view model's listener, loads
 * stored preferences through the view model, and, when no template name is stored, fetches agent
 * types from the server. It caches those types in AppStore, then fetches the agents of the first
 * non-null type and applies the first non-null agent as the default. Tapping the template row
 * opens AudioSummaryTemplateActivity for a result, and the id and name it returns are written
 * through updateTemplate. The language label is re-read on view creation and on every resume, so a
 * choice made in LanguageActivity shows up on return.
 */
package com.obleto.speak.ui.base.aiAudio.setting.record;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.obleto.base.net.OnNetCallback;
import com.obleto.base.store.AppStore;
import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.common.bean.AgentTypeBean;
import com.obleto.speak.common.net.AiSpeakNetManager;
import com.obleto.speak.language.LanguageActivity;
import com.obleto.speak.language.LanguageKey;
import com.obleto.speak.ui.base.aiAudio.setting.template.AudioSummaryTemplateActivity;

/**
 * 语音转写的助手设置 Fragment。
 *
 * <p>默认助手：在预加载期间读取服务端助手列表中的第一个模板。
 * 后续用户选择继续交给 {@link AudioRecordSettingViewModel} 和模板结果处理。</p>
 */
public class AudioRecordSettingFragment extends BaseSpeakFragment<FastBindingAudioRecordSettingFragment> implements OnAudioRecordSettingListener {
    /** 助手模板页面的启动器 */
    private ActivityResultLauncher<Intent> templateLauncher;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Result launchers have to be registered while the fragment is being created; registering
        // one later throws an IllegalStateException, so this cannot move to onCreateViewAfter.
        templateLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // A canceled result, a missing data intent, or a result that arrives when the
                    // binding no longer exists is ignored, and the stored template stays
                    // unchanged.
                    if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null && getUi() != null) {
                        Intent data = result.getData();
                        // getStringExtra returns null for an absent extra, and updateTemplate
                        // stores whatever it receives, nulls included.
                        getUi().getVm().updateTemplate(
                                data.getStringExtra(AudioSummaryTemplateActivity.EXTRA_SELECTED_AGENT_ID),
                                data.getStringExtra(AudioSummaryTemplateActivity.EXTRA_SELECTED_AGENT_NAME)
                        );
                    }
                });
    }

    @Override
    public void onCreateViewAfter() {
        getUi().getVm().setListener(this);
        // init fills template from AppStore, so it has to run before loadAgentTypes, which skips
        // the network when a template is already stored.
        getUi().getVm().init(getContext());
        refreshLanguage();

        // 预加载并缓存数据
        loadAgentTypes();
    }

    /**
     * 查询总结助手类型列表
     *
     */
    private void loadAgentTypes() {
        // TextUtils.isEmpty treats null and an empty string alike, so a server default is only
        // looked up when no template name was stored before.
        String template = getUi().getVm().template.get();
        if (!TextUtils.isEmpty(template)) {
            return;
        }

        AiSpeakNetManager.getInstance().queryAgentType(this, new OnNetCallback<com.obleto.framework.tools.net.bean.Result<java.util.List<AgentTypeBean>>>() {
            @Override
            public void onCallback(com.obleto.framework.tools.net.bean.Result<java.util.List<AgentTypeBean>> result) {
                // A failed, null or empty response leaves the cache untouched and picks no
                // default.
                if (result == null || result.data == null || result.data.isEmpty()) {
                    return;
                }
                // 缓存总结助手类型列表
                AppStore.getInstance().setAgentType(new Gson().toJson(result.data));

                // 默认助手：取第一个可用类型
                for (AgentTypeBean agentType : result.data) {
                    // Null entries are skipped and only the first non-null type is used; for types
                    // [null, 3, 7], the agents of type 3 are queried.
                    if (agentType != null) {
                        loadFirstTemplate(agentType.getId());
                        return;
                    }
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
            }
        });
    }

    /**
     * 按指定类型查询第一个可用总结助手模板
     *
     */
    private void loadFirstTemplate(int type) {
        AiSpeakNetManager.getInstance().queryAiAgent(this, type, 50, new OnNetCallback<com.obleto.framework.tools.net.bean.Result<com.obleto.speak.common.bean.AiAgentRecord>>() {
            @Override
            public void onCallback(com.obleto.framework.tools.net.bean.Result<com.obleto.speak.common.bean.AiAgentRecord> result) {
                // The agent list is cached per type even when records is empty; only a null
                // records list stops here.
                if (result == null || result.data == null || result.data.records == null) {
                    return;
                }
                // 缓存当前类型下的 AI 助手列表
                AppStore.getInstance().setAiAgent(type, new Gson().toJson(result.data));

                // The template is checked again because one may have been set, for example from
                // the template screen, while the two requests were in flight; a late default must
                // not overwrite it.
                if (!TextUtils.isEmpty(getUi().getVm().template.get())) {
                    return;
                }
                // The first non-null agent becomes the default; if the list is empty or every
                // record is null, nothing is chosen.
                for (com.obleto.speak.common.bean.AiAgentBean agent : result.data.records) {
                    if (agent != null) {
                        getUi().getVm().updateTemplate(agent.agentId, agent.agentName);
                        break;
                    }
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // LanguageActivity is started without a result, so the label is refreshed each time this
        // screen becomes visible again.
        refreshLanguage();
    }

    @Override
    public void onBackClick() {
        back();
    }

    @Override
    public void onTemplateClick() {
        // The stored agent id is passed so that the template screen can read it as its initial
        // selection.
        Intent intent = new Intent(requireContext(), AudioSummaryTemplateActivity.class);
        intent.putExtra(
                AudioSummaryTemplateActivity.EXTRA_SELECTED_AGENT_ID,
                getUi().getVm().getSelectedAgentId()
        );
        templateLauncher.launch(intent);
    }

    @Override
    public void onLanguageClick() {
        Intent intent = new Intent(requireContext(), LanguageActivity.class);
        Bundle bundle = new Bundle();
        // The key tells LanguageActivity which stored language slot to edit; updateLanguage reads
        // the same V_FROM_ID_22 slot.
        bundle.putString(LanguageKey.KEY, LanguageKey.V_FROM_ID_22);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void refreshLanguage() {
        // This guards against a missing binding or context, because updateLanguage needs the
        // context to resolve the label text.
        if (getUi() == null || getContext() == null) {
            return;
        }

        getUi().getVm().updateLanguage();
    }
}

/*
 * Holds the observable state of the recording settings screen and mirrors it to AppStore: init
 * loads the template name, speaker flag, reset flag and language label, and later changes write
 * straight back. updateTemplate stores the agent name and the agent id under separate keys, and
 * getSelectedAgentId reads the id from storage rather than from a field. Switch changes are
 * persisted only after loadPreferences has finished, and the language label depends on the context
 * passed to init.
 */
package com.obleto.speak.ui.base.aiAudio.setting.record;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.obleto.base.store.AppStore;
import com.obleto.framework.binding.YJViewModel;
import com.obleto.language.utils.LanguageUtils;
import com.obleto.speak.language.LanguageKey;
import com.obleto.speak.language.store.TransLanguageStore;

/**
 * 语音转写关联的助手设置 ViewModel。
 *
 * <p>从 {@link AppStore} 加载本地持久化的助手、标记发言人和重置状态，
 * 并把用户修改写回本地存储。</p>
 */
public class AudioRecordSettingViewModel extends YJViewModel<OnAudioRecordSettingListener> {
    /** 已选助手模板名称 */
    public final ObservableField<String> template = new ObservableField<>();
    /** 上下文 */
    private Context context;
    /** 已选语言 */
    public final ObservableField<String> language = new ObservableField<>();
    /** 标记发言人 */
    public final ObservableBoolean markSpeaker = new ObservableBoolean(AppStore.getInstance().getTransAiAudioAuto());
    /** 重置按钮是否激活（两套设置中任一标记为 true 时为 true） */
    public ObservableBoolean resetStatus = new ObservableBoolean(false);
    /** 首次加载完成前不持久化开关变化 */
    private boolean preferencesLoaded;

    /**
     * 初始化并从本地持久化存储加载。
     * 模板为空时在预加载期间由 Fragment 从服务端填充。
     *
     */
    public void init(Context context) {
        // The context must be stored before loadPreferences runs, because that method calls
        // updateLanguage, which uses the context for the label.
        this.context = context;
        loadPreferences();
    }

    /**
     * 返回当前选中的总结助手 agentId
     *
     */
    public String getSelectedAgentId() {
        return AppStore.getInstance().getTransAiAudioModeId();
    }

    /**
     * 更新模板名称和 agentId 并持久化。
     *
     */
    public void updateTemplate(String agentId, String agentName) {
        template.set(agentName);
        AppStore.getInstance().setTransAiAudioMode(agentName);
        AppStore.getInstance().setTransAiAudioModeId(agentId);
    }

    /**
     * 重新读取已存储的语言并刷新显示标签。
     */
    public void updateLanguage() {
        // Reads the language stored under the V_FROM_ID_22 slot, the same slot LanguageActivity is
        // opened with, and casts it to an int code for LanguageUtils.
        int langCode = (int) TransLanguageStore.getInstance().getLanguageFromId(LanguageKey.V_FROM_ID_22);
        language.set(LanguageUtils.getLngStr(context, langCode));
    }

    /**
     * 响应开关切换并持久化。
     *
     */
    public void onSpeakerChanged(boolean enabled) {
        markSpeaker.set(enabled);
        // Before loading finishes, a switch event only updates the UI field, so events fired while
        // the fields are first populated are not written back.
        if (!preferencesLoaded) {
            return;
        }
        AppStore.getInstance().setTransAiAudioAuto(enabled);
    }

    /**
     * 将两套设置重置为默认值并刷新重置状态。
     */
    public void resetDefaults() {
        // Clears both the "audio" and the "Transcribe" flags, which are the two keys that
        // loadPreferences ORs into resetStatus.
        AppStore.getInstance().setTransAiAudioDefault(false, "audio");
        AppStore.getInstance().setTransAiAudioDefault(false, "Transcribe");
        resetStatus.set(false);
    }

    /**
     * 从 {@link AppStore} 填充所有可观察字段。
     */
    private void loadPreferences() {
        template.set(AppStore.getInstance().getTransAiAudioMode());
        markSpeaker.set(AppStore.getInstance().getTransAiAudioAuto());
        // This is true when either flag is set; with audio false and Transcribe true, the reset
        // button is active.
        resetStatus.set(AppStore.getInstance().getTransAiAudioDefault("audio") || AppStore.getInstance().getTransAiAudioDefault("Transcribe"));
        updateLanguage();
        // Set last, so that onSpeakerChanged persists only after every field holds its stored
        // value.
        preferencesLoaded = true;
    }
}

/*
 * Holds the state for a simultaneous-record detail screen, extending AiSummaryDetailViewModel with
 * a transcript list, playback progress and listener calls. The transcript lives in talkTransList,
 * and getTalkTransList hands out copies. Update and remove edit such a copy and republish it, so
 * each non-null change posts a new list object and observers fire. Setting a non-null list also
 * rebuilds contentBuilder as a date line followed by each entry's speaker and source text.
 * showTemplateDialog opens the template picker and, on generate, starts the summary query and asks
 * the listener to switch to the conclusion tab.
 */
package com.obleto.speak.ui.base.simultaneousAi.detail;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.obleto.base.utils.YJDateUtils;
import com.obleto.speak.common.db.table.RecordTable;
import com.obleto.speak.language.LanguageKey;
import com.obleto.speak.language.store.TransLanguageStore;
import com.obleto.speak.ui.base.translation.bean.TalkTransBean;
import com.obleto.volcengine.dialog.ai.AiConclusionTemplateDialog;
import com.obleto.volcengine.dialog.ai.viewModel.AiSummaryDetailViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SimultaneousRecordDetailViewModel extends AiSummaryDetailViewModel<OnSimultaneousRecordListener> {

    /**
     * The setters in this class never store null; a null input becomes an immutable empty list.
     */
    public MutableLiveData<List<TalkTransBean>> talkTransList = new MutableLiveData<>(new ArrayList<>());
    
    // 播放进度（毫秒）
    public MutableLiveData<Long> playbackProgress = new MutableLiveData<>(0L);

    @Override
    public void showTemplateDialog() {
        dialog = AiConclusionTemplateDialog.newInstance();
        if (recordTable.getValue() == null || baseSpeakFragment.getValue() == null) {
            return;
        }
        TransLanguageStore.getInstance().setSystemLang();
        dialog.setLanguageId(LanguageKey.V_TO_ID_14, TransLanguageStore.defaultFromId);
        dialog.setOnGenerateListener(new AiConclusionTemplateDialog.OnGenerateListener() {
            @Override
            public void onGenerate(String markdownTemplate, int aiEngine) {
                // baseSpeakFragment is read again at generate time rather than captured when the
                // dialog was shown.
                queryAiChatSyncSummary(baseSpeakFragment.getValue(), markdownTemplate, aiEngine);
                
                // 通知监听器切换到 AI 总结 Tab
                if (getListener() != null) {
                    getListener().onSwitchToAiConclusionTab();
                }
            }
        });
        // Shown on the child fragment manager of the fragment held in baseSpeakFragment, under a
        // fixed tag.
        dialog.show(baseSpeakFragment.getValue().getChildFragmentManager(), "AiConclusionTemplateDialog");
    }

    public void setTalkTransList(List<TalkTransBean> list) {
        if (list == null) {
            // A null input clears the list but, unlike the non-null path, leaves contentBuilder
            // unchanged.
            talkTransList.setValue(Collections.emptyList());
            return;
        }
        // 创建新列表以触发监听器
        talkTransList.setValue(new ArrayList<>(list));
        // Called after setValue because initContentBuilder reads the list back from talkTransList.
        initContentBuilder();
    }

    public List<TalkTransBean> getTalkTransList() {
        List<TalkTransBean> list = talkTransList.getValue();
        if (list == null) {
            return new ArrayList<>();
        }
        // 返回新列表，避免外部修改影响 LiveData
        return new ArrayList<>(list);
    }
    
    /**
     * 检查列表是否为空
     */
    public boolean isEmpty() {
        List<TalkTransBean> list = talkTransList.getValue();
        return list == null || list.isEmpty();
    }

    public void updateTalkTransList(int index, TalkTransBean talkTransBean) {
        List<TalkTransBean> list = getTalkTransList();
        // Out-of-range indexes do nothing and publish nothing; for example, index 3 on a
        // three-item list is ignored.
        if (index >= 0 && index < list.size()) {
            list.set(index, talkTransBean);
            // Publishes the edited copy; contentBuilder is not rebuilt here or on remove.
            talkTransList.setValue(list);
        }
    }

    public void removeTalkTransList(int index) {
        List<TalkTransBean> list = getTalkTransList();
        if (index >= 0 && index < list.size()) {
            list.remove(index);
            talkTransList.setValue(list);
        }
    }

    /**
     * 更新播放进度
     * @param progress 播放进度（毫秒）
     */
    public void updatePlaybackProgress(long progress) {
        playbackProgress.setValue(progress);
    }
    
    /**
     * 通知监听器跳转到指定播放位置
     * @param positionMs 播放位置（毫秒）
     */
    public void seekToPosition(long positionMs) {
        if (getListener() != null) {
            getListener().onSeekToPosition(positionMs);
        }
    }
    
    /**
     * 获取录音开始时间（毫秒）
     * 从音频文件名（去掉扩展名）中解析时间戳
     * @return 录音开始时间（毫秒），如果解析失败则返回 0
     */
    public long getRecordingStartTimeMs() {
        // For example, an audio file named 12345.wav gives 12345, while rec.wav gives 0 because
        // the name does not parse.
        RecordTable table = recordTable.getValue();
        if (table == null || TextUtils.isEmpty(table.audioFile)) {
            return 0L;
        }
        
        // 从文件路径中提取文件名
        File audioFile = new File(table.audioFile);
        String fileName = audioFile.getName();
        
        // 去掉扩展名，提取时间戳
        int dotIndex = fileName.lastIndexOf('.');
        // Requiring dotIndex > 0 leaves a name that starts with a dot intact; for example, .123
        // stays .123, fails to parse and returns 0.
        if (dotIndex > 0) {
            fileName = fileName.substring(0, dotIndex);
        }
        
        try {
            // 尝试解析为长整型（毫秒时间戳）
            long timestamp = Long.parseLong(fileName);
            return timestamp;
        } catch (NumberFormatException e) {
            // 如果解析失败，返回 0
            return 0L;
        }
    }

    public void initContentBuilder() {
        // Cleared first so that repeated calls rebuild the text rather than append to it;
        // talkTransList and contentBuilder must hold non-null values here.
        contentBuilder.getValue().setLength(0);
        if (talkTransList.getValue().size() > 0) {
            // The header is the first entry's time formatted by YJDateUtils; for example, two
            // entries with speaker A produce the lines time, A, text1, A, text2.
            contentBuilder.getValue().append(YJDateUtils.longToDateTimeString2(talkTransList.getValue().get(0).time));
            contentBuilder.getValue().append("\n");
            for (TalkTransBean transBean : talkTransList.getValue()) {
                if (!TextUtils.isEmpty(transBean.speakerId)) {
                    contentBuilder.getValue().append(transBean.speakerId);
                    contentBuilder.getValue().append("\n");
                }
                contentBuilder.getValue().append(transBean.fromText + "\n");
            }
        }
    }
}

/*
 * Extends the shared summary ViewModel with the room's transcript list and rebuilds the inherited
 * contentBuilder text from that list.
 */
package com.obleto.zego.ui.fragment.ui.base.record.ai;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.common.db.table.RecordTable;
import com.obleto.volcengine.dialog.ai.viewModel.AiSummaryDetailViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 总结生成viewModel
 */
public class AiRoomDetailViewModel extends AiSummaryDetailViewModel<OnAiRoomRecordListener> {
    /**
     * Starts as an empty list, so initContentBuilder can read its size before any data is added.
     */
    public MutableLiveData<List<RecordTable>> talkTransList = new MutableLiveData<>(new ArrayList<>());

    @Override
    public void setRecordTable(RecordTable table, BaseSpeakFragment fragment) {
        super.setRecordTable(table, fragment);
    }

    public void addSourceData(List<RecordTable> tableList) {
        // setValue has to be called on the main thread. The builder is rebuilt right after so that
        // its text matches the new list.
        talkTransList.setValue(tableList);
        initContentBuilder();
    }

    /**
     * 根据聊天记录重建内容
     */
    public void initContentBuilder() {
        // Cleared first, so each rebuild replaces the previous text instead of appending to it.
        contentBuilder.getValue().setLength(0);
        if (talkTransList.getValue().size() > 0) {
            for (RecordTable recordTable : talkTransList.getValue()) {
                if (!TextUtils.isEmpty(recordTable.nikeName)) {
                    contentBuilder.getValue().append(recordTable.nikeName);
                    contentBuilder.getValue().append("\n");
                }
                try {
                    String describe = recordTable.describe;

                    // 拆分 describe 字段
                    String[] parts = null;
                    if (!TextUtils.isEmpty(describe) && describe.contains("\n")) {
                        parts = describe.split("\n");
                    }
                    // 追加第二段内容
                    if (parts != null && parts.length > 1) {
                        // Only the second part is kept here, unlike the adapter, which swaps the
                        // parts for some rows. For example, nikeName "A" with describe "x\ny" adds
                        // "A\ny\n".
                        contentBuilder.getValue().append(parts[1] + "\n");
                    } else {
                        // 如果不符合格式，直接追加原始内容
                        contentBuilder.getValue().append(recordTable.describe + "\n");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}

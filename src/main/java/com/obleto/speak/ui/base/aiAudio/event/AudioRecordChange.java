/*
 * Carries one audio record and a flag that is true when the record was deleted and false when it
 * was added or updated.
 */
package com.obleto.speak.ui.base.aiAudio.event;

import com.obleto.speak.common.db.table.AiAudioNewTable;

/**
 * Ai语记变化事件
 *
 */
public class AudioRecordChange {

    public AiAudioNewTable mAiAudioNewTable;

    public boolean isDelete; // true 删除 false 新增更新


    public AudioRecordChange() {

    }

    public AudioRecordChange(boolean isDelete, AiAudioNewTable aiAudioTable) {
        this.isDelete = isDelete;
        this.mAiAudioNewTable = aiAudioTable;
    }
}

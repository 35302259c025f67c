/*
 * Carries an add flag and, when the two-argument constructor is used, a list of transcription
 * items; the one-argument constructor leaves the list null.
 */
package com.obleto.speak.ui.base.aiAudio.event;

import com.obleto.speak.common.bean.TranscriptionItem;

import java.util.List;

/**
 * Ai语记编辑事件
 *
 */
public class AudioRecordEdit {
    public List<TranscriptionItem> dataList;

    public boolean isAdd;


    public AudioRecordEdit(boolean isAdd) {
        this.isAdd = isAdd;
    }
    public AudioRecordEdit(boolean isAdd, List<TranscriptionItem> list){
        this.isAdd = isAdd;
        this.dataList = list;
    }
}

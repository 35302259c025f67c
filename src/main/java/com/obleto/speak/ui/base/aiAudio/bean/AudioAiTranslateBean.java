/*
 * Holds one AI translation target: the target language id and name, whether it is selected for
 * adding, and its transcription items.
 */
package com.obleto.speak.ui.base.aiAudio.bean;

import com.obleto.speak.common.bean.TranscriptionItem;

import java.io.Serializable;
import java.util.List;

/**
 * desc   : AI翻译结果
 **/
public class AudioAiTranslateBean implements Serializable{

    public int toId;//目标语言ID
    public String toLanguage;//目标语言
    public boolean selected;// 是否添加
    public List<TranscriptionItem> items;//对应的转写结果

    public AudioAiTranslateBean() {}

    // 拷贝构造方法（不复制 items）
    public AudioAiTranslateBean(AudioAiTranslateBean source) {
        // After this copy, items is left null, so a caller must set a list before reading it.
        this.toId = source.toId;
        this.toLanguage = source.toLanguage;
        this.selected = source.selected;
    }
}

/*
 * Holds the detail screen's state: record status, title, selected tab, the loaded database row,
 * the summary text, the language id and its label, and a has-data flag. The detail fragment writes
 * these fields, reads them back and observes resultValue.
 */
package com.obleto.speak.ui.audio.detail;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.obleto.framework.binding.YJViewModel;
import com.obleto.speak.common.db.table.AiAudioTable;

/***************************************************************
 * 音频 FileName: AudioDetailViewModel.java
 ***************************************************************
 */
public class AudioDetailViewModel extends YJViewModel<OnAudioDetailListener> {
    public MutableLiveData<Integer> audioStatus = new MutableLiveData<>(0);// 音频状态
    public MutableLiveData<String> recordTitle = new MutableLiveData(""); // 标题
    public MutableLiveData<Integer> position = new MutableLiveData<>(0); // 显示位置
    public MutableLiveData<AiAudioTable> info = new MutableLiveData<>();

    public ObservableBoolean hasDataLiveData = new ObservableBoolean(true);
    public MutableLiveData<String> resultValue = new MutableLiveData<String>("");// 总结

    public MutableLiveData<String> languageValue = new MutableLiveData<String>("");
    /**
     * A value of -1 means automatic detection to initLanguage and onStartTranscription.
     */
    public MutableLiveData<Integer> languageId = new MutableLiveData<Integer>(-1);
    public AudioDetailViewModel() {
    }
}

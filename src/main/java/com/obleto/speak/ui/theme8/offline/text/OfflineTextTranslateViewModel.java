/*
 * Holds the LiveData state that a text-translate screen binds to: the list adapter, flags for the
 * tips, translate button, delete button and playback, and the source and target language names
 * with their codes. The three button and play flags start as false. The adapter, isShowTips and
 * the language fields start null until something sets them.
 */
package com.obleto.speak.ui.theme8.offline.text;

import androidx.lifecycle.MutableLiveData;

import com.obleto.framework.binding.YJViewModel;
import com.obleto.speak.ui.theme8.adapter.OfflineTransAdapter;

public class OfflineTextTranslateViewModel extends YJViewModel<OnOfflineTextTranslateListener> {
    //******************* 翻译界面 *******************//
    public MutableLiveData<OfflineTransAdapter> adapterLiveData = new MutableLiveData<>();
    /** 是否显示 提示说话 */
    public MutableLiveData<Boolean> isShowTips = new MutableLiveData<>();
    /** 是否显示 翻译按钮 */
    public MutableLiveData<Boolean> isShowBtn = new MutableLiveData<>(false);
    /** 是否显示 删除按钮 */
    public MutableLiveData<Boolean> isShowDel = new MutableLiveData<>(false);
    /** 是否 播放 */
    public MutableLiveData<Boolean> isPlay = new MutableLiveData<>(false);
    /** 源语言 */
    public MutableLiveData<String> fromLanguage = new MutableLiveData<>();
    /** 源语言 简写 */
    public MutableLiveData<String> languageFromCode = new MutableLiveData<>();
    /** 目标语言 */
    public MutableLiveData<String> toLanguage = new MutableLiveData<>();
    /** 目标语言 简写 */
    public MutableLiveData<String> languageToCode = new MutableLiveData<>();
}

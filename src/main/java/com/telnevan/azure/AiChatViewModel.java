/*
 * Holds the chat screen's observable state: back-button visibility, network quality, language
 * names, tips and ids, the listening-animation flag, the list adapter and a parallel list of
 * entries. There are three kinds of entry: user text (type 0, right side), reply text (type 1,
 * left side) and a music card (type 2, left side). Each entry is both handed to the adapter and
 * appended to datas through addDatas. The add methods do nothing until adapterLiveData has been
 * set.
 */
package com.telnevan.azure;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.telnevan.azure.adapter.AiChatAdapter;
import com.telnevan.azure.bean.AiChatBean;
import com.telnevan.azure.bean.TuringBean;
import com.telnevan.azure.bean.TuringIntentBean;
import com.telnevan.azure.bean.TuringValueBean;
import com.obleto.framework.binding.YJViewModel;
import com.obleto.speak.common.manager.NetworkStateManager;

import java.util.ArrayList;
import java.util.List;

public class AiChatViewModel extends YJViewModel<OnAiChatListener> {
    public MutableLiveData<Boolean> isShowBack = new MutableLiveData<>(false);//是否显示返回
    /**
     * Stays -1 until the first quality string is converted.
     */
    public MutableLiveData<Integer> quality = new MutableLiveData<>(-1);

    public MutableLiveData<Boolean> isShowTips = new MutableLiveData<>();
    public MutableLiveData<String> fromLanguage = new MutableLiveData<>();
    public MutableLiveData<String> fromTips = new MutableLiveData<>();
    public MutableLiveData<Integer> languageFromId = new MutableLiveData<>();
    public MutableLiveData<String> toLanguage = new MutableLiveData<>();
    public MutableLiveData<String> toTips = new MutableLiveData<>();
    public MutableLiveData<Integer> languageToId = new MutableLiveData<>();
    public MutableLiveData<Boolean> animStatus = new MutableLiveData<>(false);

    public MutableLiveData<AiChatAdapter> adapterLiveData = new MutableLiveData<>();
    public MutableLiveData<List<AiChatBean>> datas = new MutableLiveData<>();

    /**
     * Uses postValue, so it may be called off the main thread; observers see the value later on
     * the main thread.
     */
    public void setQuality(String quality) {
        this.quality.postValue(NetworkStateManager.getInstance().quality(quality));
    }

    /**
     * Builds a right-side user entry of type 0 with the given text and language id.
     */
    public void addAiChatData(String normalText, int fromId) {
        AiChatAdapter adapter = this.adapterLiveData.getValue();
        if (adapter != null) {
            AiChatBean aiChatBean = new AiChatBean();
            aiChatBean.fromId = fromId;
            aiChatBean.fromText = normalText;
            aiChatBean.isLeft = false;
            aiChatBean.type = 0;
            adapter.setData(aiChatBean);

            addDatas(aiChatBean);
        }
    }

    /**
     * The list is created on the first entry. Calling setValue with the same list notifies
     * observers again, and setValue must run on the main thread.
     */
    void addDatas(AiChatBean aiChatBean) {
        List<AiChatBean> datas = this.datas.getValue();
        if (datas == null) datas = new ArrayList<>();
        datas.add(aiChatBean);
        this.datas.setValue(datas);
    }

    public void addTuringBean(TuringBean turingBean) {
        AiChatAdapter adapter = this.adapterLiveData.getValue();
        if (adapter != null) {
            // Takes the text of the first result; a reply with an empty results list throws here.
            TuringValueBean turingValueBean = turingBean.results.get(0).values;
            AiChatBean aiChatBean = new AiChatBean();
            aiChatBean.fromText = turingValueBean.getText();
            aiChatBean.isLeft = true;
            aiChatBean.type = 1;
            adapter.setData(aiChatBean);

            addDatas(aiChatBean);
            // The tips are hidden once a reply has been shown.
            isShowTips.setValue(false);
        }
    }

    public void addTuringMusicBean(TuringBean turingBean) {
        AiChatAdapter adapter = this.adapterLiveData.getValue();
        // A card is built only when a second result exists and the intent carries parameters.
        if (adapter != null && turingBean.results.size() > 1) {
            if (turingBean.intent == null || turingBean.intent.parameters == null) return;
            TuringIntentBean.ParametersBean turingValueBean = turingBean.intent.parameters;
            AiChatBean aiChatBean = new AiChatBean();
            aiChatBean.fromText = turingValueBean.name;
            if (!TextUtils.isEmpty(turingValueBean.author)) aiChatBean.fromTextValue = turingValueBean.author;
            // The singer is checked after the author, so it wins when both are set: author "A" and
            // singer "B" give "B".
            if (!TextUtils.isEmpty(turingValueBean.singer)) aiChatBean.fromTextValue = turingValueBean.singer;
            aiChatBean.isLeft = true;
            aiChatBean.type = 2;
            adapter.setData(aiChatBean);

            addDatas(aiChatBean);
        }
    }
}

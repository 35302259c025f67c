/*
 * Holds the record being edited, its title and an editable list of transcription items as
 * LiveData. setRecordTable copies the title from the record and parses the record's fromTextJson
 * into the list with Gson. A separate path rewrites a transcript XML file at xmlPath: it deletes
 * the file and hands each TalkTransBean, serialized with fastjson, to Dom4jManager in list order.
 */
package com.obleto.speak.ui.base.aiAudio.detail;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obleto.framework.binding.YJViewModel;
import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.common.bean.TranscriptionItem;
import com.obleto.speak.common.db.table.AiAudioNewTable;
import com.obleto.speak.common.manager.Dom4jManager;
import com.obleto.speak.ui.base.translation.bean.TalkTransBean;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class AudioRecordEditlViewModel extends YJViewModel<OnAudioRecordListener> {
    // 音频xml路径
    public MutableLiveData<String> xmlPath = new MutableLiveData<>();
    // 音频播放路径
    public MutableLiveData<String> playUrl = new MutableLiveData<>();

    public MutableLiveData<AiAudioNewTable> recordTable = new MutableLiveData<>();
    public MutableLiveData<String> titleName = new MutableLiveData<>(); // 标题
    // 新增 列表数据 用于适配 TranscriptionDetailAdapter
    public MutableLiveData<List<TranscriptionItem>> talkTransList = new MutableLiveData<>(new ArrayList<>());

    public void setRecordTable(AiAudioNewTable recordTable, BaseSpeakFragment fragment) {
        // The record LiveData is always replaced, but for a null record the title and list keep
        // their earlier values.
        this.recordTable.setValue(recordTable);
        // 同步填充 列表数据 用于适配 TranscriptionDetailAdapter
        if (recordTable != null) {
            this.titleName.setValue(this.recordTable.getValue().recordTitle); // 标题
            setTalkTransList(this.recordTable.getValue().fromTextJson);
        }
    }

    /**
     * 将 fromTextJson 转换为 List<TranscriptionItem>
     *
     * @param fromTextJson 数据库中保存的转译 JSON
     */
    public void setTalkTransList(String fromTextJson) {
        // Empty or null JSON returns early, so the current list stays as it is rather than being
        // cleared.
        if (TextUtils.isEmpty(fromTextJson)) {
            return;
        }

        // 用 Gson 反序列化成 List<TranscriptionItem>
        Type listType = TypeToken.getParameterized(List.class, TranscriptionItem.class).getType();
        // The parsed result goes through the list overload, which copies it into a fresh
        // ArrayList.
        setTalkTransList((List<TranscriptionItem>) new Gson().fromJson(fromTextJson, listType));
    }

    /**
     * 根据传入的 List<TranscriptionItem> 更新 talkTransList
     *
     * @param items 新的 List<TranscriptionItem>
     */
    public void setTalkTransList(List<TranscriptionItem> items) {
        if (items == null) {
            // The cleared value is a new, editable empty list.
            talkTransList.setValue(new ArrayList<>());
            return;
        }

        // A new ArrayList is stored so that the fragment can remove items from it, even when the
        // given list is fixed-size or shared.
        talkTransList.setValue(new ArrayList<>(items));
    }

    /**
     * 更新 ArrayList<TalkTransBean> 并保存
     *
     * @param translations 新的 ArrayList<TalkTransBean>
     */
    public void updateXmlData(List<TalkTransBean> translations) {
        // A null list leaves the file untouched; an empty list deletes the file and writes
        // nothing.
        if (translations == null) {
            return;
        }

        // 清空XML文件
        File file = new File(xmlPath.getValue());
        if (file.exists()) {
            // 删除文件
            file.delete();
        }

        for (TalkTransBean item : translations) {
            onWriteFile(item);
        }
    }

    /**
     * Appends one bean to the XML file at the current xmlPath, passed as a fastjson JSON string.
     */
    public void onWriteFile(TalkTransBean trans) {
        Dom4jManager.getInstance().onWriteTalkTransXml(xmlPath.getValue(), JSONObject.toJSONString(trans));
    }
}

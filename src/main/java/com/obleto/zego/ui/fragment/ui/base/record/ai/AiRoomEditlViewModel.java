/*
 * Holds the XML path and playback URL for the edit screen and rewrites the record file.
 * updateXmlData deletes the existing file, then appends each row as its JSON string through
 * Dom4jManager, one write per row in list order.
 */
package com.obleto.zego.ui.fragment.ui.base.record.ai;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.obleto.framework.binding.YJViewModel;
import com.obleto.speak.common.db.table.RecordTable;
import com.obleto.speak.common.manager.Dom4jManager;

import java.io.File;
import java.util.List;

public class AiRoomEditlViewModel extends YJViewModel<OnAiRoomRecordListener> {

    public MutableLiveData<String> xmlPath = new MutableLiveData<>();
    public MutableLiveData<String> playUrl = new MutableLiveData<>();

    public AiRoomEditlViewModel() {

    }

    /**
     * A null list leaves the file untouched. An empty list deletes the file and writes nothing.
     * xmlPath must be set before this is called, because the File is built from it.
     */
    public void updateXmlData(List<RecordTable> list) {
        if (list != null) {
            File file = new File(xmlPath.getValue());
            if (file.exists()) {
                file.delete();
            }
            for (RecordTable model : list) {
                onWriteFile(model);
            }
        }
    }
    public void onWriteFile(RecordTable model) {
        Dom4jManager.getInstance().onWriteTalkTransXml(xmlPath.getValue(), JSONObject.toJSONString(model));
    }

}

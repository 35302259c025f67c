/*
 * Holds the XML path and playback URL used by the edit fragment, and rewrites the transcript file
 * from a list: updateXmlData deletes the existing file, then writes each entry in list order as
 * one JSON string through Dom4jManager. A null list leaves the file untouched.
 */
package com.obleto.speak.ui.base.simultaneousAi.detail;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.obleto.framework.binding.YJViewModel;
import com.obleto.speak.common.manager.Dom4jManager;
import com.obleto.speak.ui.base.translation.bean.TalkTransBean;

import java.io.File;
import java.util.List;

public class SimultaneousRecordEditlViewModel extends YJViewModel<OnSimultaneousRecordListener> {
    public MutableLiveData<String> xmlPath = new MutableLiveData<>();
    public MutableLiveData<String> playUrl = new MutableLiveData<>();
    public void updateXmlData(List<TalkTransBean> dataList) {
        if (dataList != null) {
            final String pathName = xmlPath.getValue();
            File file = new File(pathName);
            if (file.exists()) {
                file.delete();//清空
            }
            for (TalkTransBean bean : dataList) {
                onWriteFile(bean);
            }
        }
    }

    /**
     * Serializes one entry with fastjson and passes the string to Dom4jManager for the current
     * xmlPath.
     */
    public void onWriteFile(TalkTransBean item){
        Dom4jManager.getInstance().onWriteTalkTransXml(xmlPath.getValue(), JSONObject.toJSONString(item));
    }
}

/*
 * Saves an offline quick session as one database record plus one XML file. The first bean with
 * text creates both, and every saved bean after that is written as JSON to the same XML path.
 * reset starts a new session, so the next save creates a new record.
 */
package com.obleto.speak.ui.theme8.offline.quick.store;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.obleto.base.store.AppStore;
import com.obleto.base.utils.YJDateUtils;
import com.obleto.speak.common.db.RecordDbHelper;
import com.obleto.speak.common.db.table.RecordTable;
import com.obleto.speak.common.manager.Dom4jManager;
import com.obleto.speak.common.manager.FileManager;
import com.obleto.speak.ui.theme8.offline.quick.bean.OfflineQuickBean;

import java.io.File;
import java.util.Random;

public class OfflineQuickStore {

    /**
     * Type tag written on each record this class creates.
     */
    public static final int RECORD_TYPE_OFFLINE_QUICK = 103;

    private String xmlPath = "";
    private String recordTitle = "";
    private String audioFilePath = "";
    private boolean recordCreated;

    public void reset() {
        xmlPath = "";
        recordTitle = "";
        audioFilePath = "";
        recordCreated = false;
    }

    public void setAudioFilePath(String audioFilePath) {
        this.audioFilePath = audioFilePath == null ? "" : audioFilePath;
    }

    /**
     * True only after a record was created this session and RecordDbHelper's on lookup by its
     * title returns null.
     */
    public boolean isCurrentRecordDeleted() {
        return recordCreated && RecordDbHelper.getInstance().on(recordTitle) == null;
    }

    public void saveIfNeeded(OfflineQuickBean bean) {
        // Beans whose text and toText are both empty are dropped before any record is created.
        if (bean == null || (TextUtils.isEmpty(bean.text) && TextUtils.isEmpty(bean.toText))) {
            return;
        }

        ensureRecord(bean);
        // Runs after ensureRecord, so xmlPath always points at this session's file.
        Dom4jManager.getInstance().onWriteTalkTransXml(xmlPath, JSONObject.toJSONString(bean));
    }

    private void ensureRecord(OfflineQuickBean bean) {
        if (recordCreated) {
            return;
        }

        // Set first, so later calls in this session reuse the same record and path.
        recordCreated = true;
        recordTitle = "" + YJDateUtils.getNowTime();
        // The suffix is nextInt(9000) plus 1000, so 1000 to 9999; title T might give T_4821.xml.
        String timeXml = recordTitle + "_" + (new Random().nextInt(9000) + 1000) + ".xml";
        String xmlFolder = FileManager.getInstance().getTalkTransXmlPath(AppStore.getInstance().getDeviceId());
        xmlPath = FileManager.getInstance().getFilePath(xmlFolder, timeXml);

        File file = new File(xmlPath);
        // Removes any file left at that path so the session's XML starts empty.
        if (file.exists()) {
            file.delete();
        }

        RecordTable recordTable = new RecordTable();
        recordTable.createTime = YJDateUtils.getNowTimeString();
        recordTable.recordTitle = recordTitle;
        recordTable.xmlPath = xmlPath;
        recordTable.recordType = RECORD_TYPE_OFFLINE_QUICK;
        recordTable.languageFrom = bean.languageFrom;
        recordTable.languageTo = bean.languageTo;
        recordTable.nikeName = bean.text;
        recordTable.describe = bean.toText;
        // A path given through setAudioFilePath before the first save wins over the bean's; later
        // changes never reach the saved row.
        recordTable.audioFile = TextUtils.isEmpty(audioFilePath) ? bean.audioFile : audioFilePath;
        RecordDbHelper.getInstance().put(recordTable);
    }
}

/*
 * Holds LiveData state for a room call and keeps a per-room transcript. startAudio starts saving
 * audio under a name built from the room ID and records the start time. Each addRecord builds a
 * RecordTable and hands it to saveDB. On the first record, saveDB derives the XML path from
 * talkXmlName, inserts one database row pointing at that XML and the audio file, and deletes any
 * existing XML at that path. Every record then adds a line to contentBuilder and is written as
 * JSON into the XML. isXmlSave and xmlFile hold this once-only state between calls, and filename
 * is set only by startAudio.
 */
package com.obleto.zego.ui.fragment.room;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.Utils;
import com.obleto.base.store.AppStore;
import com.obleto.base.utils.YJDateUtils;
import com.obleto.framework.tools.log.YLog;
import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.common.db.RecordDbHelper;
import com.obleto.speak.common.db.table.RecordTable;
import com.obleto.speak.common.manager.Dom4jManager;
import com.obleto.speak.common.manager.FileManager;
import com.obleto.speak.common.manager.NetworkStateManager;
import com.obleto.speak.common.utils.AudioFileManager;
import com.obleto.volcengine.dialog.ai.viewModel.AiSummaryViewModel;
import com.obleto.zego.R;
import com.obleto.zego.manage.RoomManager;

import java.io.File;

public class RoomViewModel extends AiSummaryViewModel<OnRoomListener> {

    public MutableLiveData<Boolean> showCallView = new MutableLiveData<>(true);
    public MutableLiveData<String> offlinePgs = new MutableLiveData<>();
    String filename;
    File xmlFile;
    public MutableLiveData<String> mTalkXmlFileName = new MutableLiveData<>();
    public MutableLiveData<String> mTalkXmlFilePath = new MutableLiveData<>("");

    public MutableLiveData<Boolean> aiSimultaneousMinutes = new MutableLiveData<>(false);

    public volatile MutableLiveData<Boolean> isXmlSave = new MutableLiveData<>(false);
    public MutableLiveData<Drawable> aiSiUn = new MutableLiveData<>(Utils.getApp().getResources().getDrawable(R.mipmap.icon_ai_chat_summar));
    public MutableLiveData<Drawable> aiSiOpen = new MutableLiveData<>(Utils.getApp().getResources().getDrawable(R.mipmap.icon_si_ai));
    public MutableLiveData<Boolean> isLand = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> showScreenRotation = new MutableLiveData<>(true);
    public MutableLiveData<Long> startTime = new MutableLiveData<>(0L);
    public MutableLiveData<Integer> quality = new MutableLiveData<>(-1);

    /**
     * Maps the level string to an integer through NetworkStateManager. postValue allows calls from
     * any thread and delivers the value on the main thread later.
     */
    public void setQuality(String level) {
        quality.postValue(NetworkStateManager.getInstance().quality(level));
    }

    /**
     * Uses setValue, so it must be called on the main thread. It reads strings through the
     * fragment, which must therefore be attached.
     */
    public void setAiViewModel(BaseSpeakFragment baseSpeakFragment) {
        mSimultaneousAiFragment.setValue(baseSpeakFragment);
        overviewContent.setValue(baseSpeakFragment.getString(R.string.app_trans_simultaneously_ai_hint));
        statusText.setValue(baseSpeakFragment.getString(R.string.app_trans_simultaneously_ai_ing));
        startLinkText.setValue(baseSpeakFragment.getString(R.string.app_trans_simultaneously_ai_start));
        overviewContent.setValue(baseSpeakFragment.getString(R.string.app_trans_simultaneously_ai_start_ing));
    }


    public void startTime() {
        startTime.setValue(System.currentTimeMillis());
    }

    /**
     * Returns elapsed milliseconds since startTime(). If startTime() has not run, the initial 0
     * makes the result equal to the current epoch time.
     */
    public long getStartDifference() {
        return System.currentTimeMillis() - startTime.getValue();
    }

    public void startAudio(Context context) {
        // The audio name is the room ID plus .mp3, so room 42 gives 42.mp3. saveDB later joins
        // this name to the audio directory path.
        filename = RoomManager.getInstance().getRoomID() + ".mp3";
        AudioFileManager.getInstance().startSave(context,filename);
        startTime();
    }

    private void setXmlFileName(String xmlName) {
        String xmlFileName = xmlName + ".xml";
        // The XML sits in a transcript folder keyed by the device ID. The stored name has no .xml
        // suffix, while the stored path includes it.
        String filePath = FileManager.getInstance().getTalkTransXmlPath(AppStore.getInstance().getDeviceId());
        String xmlFilePath = FileManager.getInstance().getFilePath(filePath, xmlFileName);
        setXmlFileTransPath(xmlFilePath);
        mTalkXmlFileName.setValue(xmlName);
    }

    public void addRecord(String content, String name, int num) {
        // Falls back to the room ID when no transcript name is set yet, so the first saveDB has a
        // name for the XML.
        if (TextUtils.isEmpty(talkXmlName)) {
            talkXmlName = RoomManager.getInstance().getRoomID() + "";
        }

        RecordTable recordTable = new RecordTable();
        recordTable.createTime = YJDateUtils.getNowTimeString();
        recordTable.describe = content;
        recordTable.nikeName = name;
        recordTable.xmlSize = num;
        saveDB(recordTable);
    }

    private void setXmlFileTransPath(String xmlFilePath) {
        mTalkXmlFilePath.setValue(xmlFilePath);
    }

    private void saveDB(RecordTable recordTable) {
        if (recordTable == null) {
            return;
        }
        try {
            // 储存文件xml
            if (!isXmlSave.getValue()) {
                isXmlSave.setValue(true);
                setXmlFileName(talkXmlName);
                try {
                    recordTable.createTime = YJDateUtils.getNowTimeString();
                    recordTable.recordTitle = "ID:" + RoomManager.getInstance().getRoomID();
                    recordTable.xmlPath = mTalkXmlFilePath.getValue();
                    recordTable.languageFromId = tempLanguageFromId;
                    recordTable.recordType = RecordDbHelper.RecordEnum.VALUE_VIDEO.getValue();
                    recordTable.audioFile = AudioFileManager.getInstance().getFilePath() + "/" + filename;
                    RecordDbHelper.getInstance().put(recordTable);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            try {
                // xmlFile is assigned once, so an existing XML at the path is deleted only before
                // the first write, not between records.
                if(xmlFile == null) {
                    xmlFile = new File(mTalkXmlFilePath.getValue());
                    if (xmlFile.exists()) {
                        xmlFile.delete();
                    }
                }
                String[] describe = null;
                try {
                    // For example, "Hello\nBonjour" splits into two parts and only "Bonjour" is
                    // added.
                    if (!TextUtils.isEmpty(recordTable.describe) && recordTable.describe.contains("\n")) {
                        describe = recordTable.describe.split("\n");
                    }
                    // multi-line entries keep only their second line
                    if (describe != null && describe.length > 1) {
                        String strFrom = describe[1];
                        contentBuilder.append(strFrom + "\n");
                    } else {
                        // A describe with no newline is added whole, and a null describe is added
                        // as the text null.
                        contentBuilder.append(recordTable.describe + "\n");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The record is still written to the XML when the text step above throws, because
                // each step has its own catch.
                try {
                    onWriteFile(recordTable);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            YLog.e("identifier:" + recordTable.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Serializes the record to JSON with fastjson and passes it, together with the current XML
     * path, to Dom4jManager.
     */
    public void onWriteFile(RecordTable recordTable) {
        Dom4jManager.getInstance().onWriteTalkTransXml(mTalkXmlFilePath.getValue(), JSONObject.toJSONString(recordTable));
    }

}

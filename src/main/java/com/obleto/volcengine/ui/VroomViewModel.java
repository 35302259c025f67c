/*
 * Holds the UI state of a room session and turns each incoming transcript entry into a saved
 * record. startAudio names the audio file after the room id and stamps the start time. addRecord
 * then builds a RecordTable and hands it to saveDB. The first record saved while isXmlSave is
 * false creates the database row and fixes the XML path. Each record is then appended to
 * contentBuilder and written to that XML file as JSON through Dom4jManager.
 */
package com.obleto.volcengine.ui;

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
import com.obleto.volcengine.R;
import com.obleto.volcengine.dialog.ai.viewModel.AiSummaryViewModel;
import com.obleto.volcengine.message.RTSRoomMg;

import java.io.File;

public class VroomViewModel extends AiSummaryViewModel<OnVroomListener> {
    public VroomViewModel() {

    }

    public MutableLiveData<Boolean> showCallView = new MutableLiveData(true);
    public MutableLiveData<String> offlinePgs = new MutableLiveData();

    public MutableLiveData<String> mTalkXmlFileName = new MutableLiveData<>();
    public MutableLiveData<String> mTalkXmlFilePath = new MutableLiveData<>("");
    public volatile MutableLiveData<Boolean> isXmlSave = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> showUserView = new MutableLiveData(false);
    public MutableLiveData<Boolean> aiSimultaneousMinutes = new MutableLiveData(false);
    /**
     * Both drawables are loaded once from the application's resources when the view model is
     * constructed.
     */
    public MutableLiveData<Drawable> aiSiUn = new MutableLiveData(Utils.getApp().getResources().getDrawable(R.mipmap.icon_ai_chat_summar));
    public MutableLiveData<Drawable> aiSiOpen = new MutableLiveData(Utils.getApp().getResources().getDrawable(R.mipmap.icon_si_ai));
    public MutableLiveData<Boolean> isLand = new MutableLiveData(false);
    public MutableLiveData<Boolean> showScreenRotation = new MutableLiveData(true);

    public MutableLiveData<Long> startTime = new MutableLiveData<>(0L);

    /**
     * Stays -1 until setQuality posts a level mapped by NetworkStateManager.
     */
    public MutableLiveData<Integer> quality = new MutableLiveData<>(-1);

    public void setQuality(String quality) {
        // postValue lets this be called from a non-main thread; observers receive the value later
        // on the main thread.
        this.quality.postValue(NetworkStateManager.getInstance().quality(quality));
    }

    public void startTime() {
        startTime.setValue(System.currentTimeMillis());
    }

    /**
     * Milliseconds since startTime(); before that call it counts from 0, giving the full epoch
     * time. Example: started at 1000, now 4500, returns 3500.
     */
    public long getStartDifference() {
        return System.currentTimeMillis() - startTime.getValue();
    }

    String filename;

    public void startAudio(Context context) {
        // Room id 42 gives 42.mp3; saveDB later joins this name onto AudioFileManager's path for
        // the record's audioFile.
        filename = RTSRoomMg.getInstance().roomId + ".mp3";
        AudioFileManager.getInstance().startSave(context, filename);
        startTime();
    }

    public void setAiViewModel(BaseSpeakFragment mFragment) {
        mSimultaneousAiFragment.setValue(mFragment);
        overviewContent.setValue(mFragment.getString(R.string.app_trans_simultaneously_ai_hint));
        statusText.setValue(mFragment.getString(R.string.app_trans_simultaneously_ai_ing));
        startLinkText.setValue(mFragment.getString(R.string.app_trans_simultaneously_ai_start));
        overviewContent.setValue(mFragment.getString(R.string.app_trans_simultaneously_ai_start_ing));
    }

    private void setXmlFileName(String xmlFileName) {
        String fileName = xmlFileName + ".xml";
        // The folder is derived from the device id; the full path goes into mTalkXmlFilePath,
        // which saveDB and onWriteFile read.
        String url = FileManager.getInstance().getTalkTransXmlPath(AppStore.getInstance().getDeviceId());
        setXmlFileTransPath(FileManager.getInstance().getFilePath(url, fileName));
        mTalkXmlFileName.setValue(xmlFileName);
    }

    public void addRecord(String s, String nikeName, int audioLength) {
        // Falls back to the room id as the XML base name, so room 42 yields 42.xml through
        // setXmlFileName.
        if (TextUtils.isEmpty(talkXmlName)) {
            talkXmlName = RTSRoomMg.getInstance().roomId + "";
        }
        RecordTable recordTable = new RecordTable();
        recordTable.createTime = YJDateUtils.getNowTimeString();
        recordTable.describe = s;
        recordTable.nikeName = nikeName;
        recordTable.languageFromId = tempLanguageFromId;
        // The audio length is stored in xmlSize.
        recordTable.xmlSize = audioLength;
        saveDB(recordTable);
    }


    private void setXmlFileTransPath(String path) {
        mTalkXmlFilePath.setValue(path);
    }

    File xmlFile;

    private void saveDB(RecordTable recordTable) {
        try {
            if (recordTable == null) {
                return;
            }
            // isXmlSave gates this block, so only a record arriving while it is false inserts a
            // database row and fixes the XML path; later calls go straight to writing.
            if (!isXmlSave.getValue()) {
                isXmlSave.setValue(true);
                setXmlFileName(talkXmlName);
                try {
                    // createTime and languageFromId are set again here; audioFile uses the name
                    // set by startAudio.
                    recordTable.createTime = YJDateUtils.getNowTimeString();
                    recordTable.recordTitle = "ID:" + RTSRoomMg.getInstance().roomId;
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
                // Only once per view model, any file already at the XML path is deleted, so
                // entries from an earlier session at that path are not mixed in.
                if (xmlFile == null) {
                    xmlFile = new File(mTalkXmlFilePath.getValue());
                    if (xmlFile.exists()) {
                        xmlFile.delete();
                    }
                }
                try {
                    if (!TextUtils.isEmpty(recordTable.nikeName)) {
                        contentBuilder.append(recordTable.nikeName + "\n");
                    }
                    String[] describes = null;
                    // For a multi-line describe only its second line is appended: "hi\nhola" adds
                    // "hola", while a single line "hi" is added as is.
                    if (!TextUtils.isEmpty(recordTable.describe) && recordTable.describe.contains("\n")) {
                        describes = recordTable.describe.split("\n");
                    }
                    if (describes != null && describes.length > 1) {
                        contentBuilder.append(describes[1] + "\n");
                    } else {
                        contentBuilder.append(recordTable.describe + "\n");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The write has its own catch, so a failure there is only printed and the log line
                // below still runs.
                try {
                    onWriteFile(recordTable);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                YLog.e("identifier:" + recordTable.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void onWriteFile(RecordTable table) {
        // The whole record, not just the appended text, is serialised to JSON with fastjson and
        // handed to Dom4jManager with the XML path.
        Dom4jManager.getInstance().onWriteTalkTransXml(mTalkXmlFilePath.getValue(), JSONObject.toJSONString(table));
    }


}

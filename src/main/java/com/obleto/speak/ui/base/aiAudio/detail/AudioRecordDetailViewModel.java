/*
 * Holds the state of one audio record's detail screen: its transcript, its translations for each
 * target language, and its AI summaries for each language. setRecordTable is the entry point. It
 * copies the record into LiveData, parses the transcript and translation JSON, restores the local
 * summary state and asks the server for summary tasks. Summary state lives in
 * summaryLanguageQueue, keyed by language id. The mutating helpers persist it to the DB and
 * AppStore, republish aiSummaryList and refresh aiSummary, isGenerating and isSummaryErr. Task
 * results arrive through a callback registered under aiSummaryTaskKey. Exports hash the text into
 * a folder name, reuse a cached file or have the server convert and download it, then share the
 * file.
 */
package com.obleto.speak.ui.base.aiAudio.detail;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telnevan.trans.utils.Fmodule;
import com.obleto.base.net.OnNetCallback;
import com.obleto.base.store.AppStore;
import com.obleto.base.utils.StringUtils;
import com.obleto.base.utils.YJDateUtils;
import com.obleto.base.utils.YJFileUtils;
import com.obleto.framework.binding.YJViewModel;
import com.obleto.framework.tools.net.bean.Result;
import com.obleto.language.utils.LanguageUtils;
import com.obleto.speak.R;
import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.common.api.request.TextsBatchRequest;
import com.obleto.speak.common.api.respone.AiChatSyncRespone;
import com.obleto.speak.common.api.respone.AiConvertRespone;
import com.obleto.speak.common.api.respone.AiTaskQueryRespone;
import com.obleto.speak.common.api.respone.TextsBatchRespone;
import com.obleto.speak.common.bean.AgentTypeBean;
import com.obleto.speak.common.bean.AiAgentRecord;
import com.obleto.speak.common.bean.AiChatResultBean;
import com.obleto.speak.common.bean.AiSummaryBean;
import com.obleto.speak.common.bean.TranscriptionItem;
import com.obleto.speak.common.db.AiAudioDbHelper;
import com.obleto.speak.common.db.AiAudioNewDbHelper;
import com.obleto.speak.common.db.table.AiAudioNewTable;
import com.obleto.speak.common.net.AiSpeakNetManager;
import com.obleto.speak.common.net.AiSummaryTaskMg;
import com.obleto.speak.common.net.FileDownloadManager;
import com.obleto.speak.common.net.sse.SseLifecycleManager;
import com.obleto.speak.common.utils.ShareUtils;
import com.obleto.speak.language.LanguageKey;
import com.obleto.speak.language.store.TransLanguageStore;
import com.obleto.speak.ui.base.aiAudio.bean.AudioAiTranslateBean;
import com.obleto.speak.ui.base.aiAudio.event.AudioRecordChange;
import com.obleto.volcengine.dialog.ai.AiConclusionTemplateDialog;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/***
 *  录音的ViewModel
 *
 **/
public class AudioRecordDetailViewModel extends YJViewModel<OnAudioRecordListener> {

    /**
     * Also forms the prefix of aiSummaryTaskKey, so changing it changes the key under which this
     * instance registers with AiSummaryTaskMg.
     */
    private static final String TAG = "AiSummaryDetailVM";
    /**
     * These values are written as plain ints into aiSummaryStateJson, so changing them alters how
     * stored records are read back. normalizeSummaryState turns any other stored value into IDLE
     * or SUCCESS.
     */
    private static final int SUMMARY_STATE_IDLE = 0;
    private static final int SUMMARY_STATE_GENERATING = 1;
    private static final int SUMMARY_STATE_SUCCESS = 2;
    private static final int SUMMARY_STATE_FAILED = 3;
    //source
    public MutableLiveData<AiAudioNewTable> recordTable = new MutableLiveData<>();//会议录制源
    public MutableLiveData<List<TranscriptionItem>> talkTransList= new MutableLiveData<>(new ArrayList<>()); //会话转写列表
    public MutableLiveData<String> fromLanguage= new MutableLiveData<>();  //从什么语言
    public MutableLiveData<String> toLanguage= new MutableLiveData<>(); //转换为什么语言
    public MutableLiveData<String> titleName= new MutableLiveData<>();  //标题名称
    public MutableLiveData<String> titleTime= new MutableLiveData<>(); //标题时间
    public MutableLiveData<String> xmlPath= new MutableLiveData<>(); //本地文件路径
    public MutableLiveData<Integer> languageFromId = new MutableLiveData<>(); //从什么语言
    public MutableLiveData<Boolean> showTranslate= new MutableLiveData<>(); // 是否显示翻译
    /**
     * Rebuilt by initContentBuilder from talkTransList. taskExecute and sendAiChat send its text
     * as the source material for a summary.
     */
    public MutableLiveData<StringBuilder>  contentBuilder= new MutableLiveData<>(new StringBuilder()); //orgin
    public MutableLiveData<Boolean> isGenerating = new MutableLiveData<>(false);//是否正在生成总结
    public MutableLiveData<Boolean> isSummaryErr = new MutableLiveData<>(false);//是否出现异常
    //音频转文字
    public MutableLiveData<List<TranscriptionItem>> audioTransSelected= new MutableLiveData<>(new ArrayList<>()); //选中语言的翻译内容
    public MutableLiveData<List<AudioAiTranslateBean>> audioTransList= new MutableLiveData<>(new ArrayList<>()); //各语言的翻译列表
    public MutableLiveData<Boolean> aiTransShow = new MutableLiveData<>(false);//是否正在显示加载
    public MutableLiveData<Boolean> aiTransErr = new MutableLiveData<>(false);//是否出现异常
    //ai总结事件
    public MutableLiveData<Boolean> aiSummaryShow = new MutableLiveData<>(false);//是否显示AI总结
    public MutableLiveData<Boolean> aiSimultaneousSummaryMind = new MutableLiveData<>(false);//是否显示创建脑图
    public MutableLiveData<BaseSpeakFragment> baseSpeakFragment = new MutableLiveData<>();
    /**
     * Input to displayAiSummaryData: an optional overview entry followed by timestamped summary
     * entries, rendered by buildAiSummaryMarkdown.
     */
    public static class AiSummaryData {
        public AiChatSyncRespone overview;
        public List<AiChatSyncRespone> summaries;
    }
    public MutableLiveData<List<AiSummaryBean>> aiSummaryList = new MutableLiveData<>(new ArrayList<>());//ai总结数据
    public MutableLiveData<String> aiSummary = new MutableLiveData<>();//ai总结
    /**
     * True while any language is generating. cancelTimeout and the task callback can also set it
     * from the manager's view of active tasks.
     */
    public MutableLiveData<Boolean> hasGeneratingTask = new MutableLiveData<>(false);//是否有正在生成的任务
    /**
     * When true, initAiSummary forces isGenerating to true, and updateSelectedSummaryState leaves
     * isGenerating as it is when no language is selected.
     */
    public MutableLiveData<Boolean> autoSummary = new MutableLiveData<>(false);//是否自动总结
    public MutableLiveData<Long> playbackProgress = new MutableLiveData<>(0L);//播放进度

    //Export
    public StringBuilder markdownSummaryShare= new StringBuilder();
    /**
     * Styled form of the same content, with time and body wrapped in colored spans. Both builders
     * are cleared at the start of every build.
     */
    public StringBuilder markdownSummaryBuilder= new StringBuilder();
    /**
     * The identity hash makes the key differ between live instances, so AiSummaryTaskMg can route
     * callbacks to this ViewModel. The key is registered in the constructor and removed in
     * onCleared.
     */
    private final String aiSummaryTaskKey = TAG + "_" + System.identityHashCode(this);
    /**
     * Per-language summary state held in memory. pollable marks a language that has a server task
     * AiSummaryTaskMg can be asked about. Languages marked generating with pollable false are
     * shown as generating but never polled.
     */
    private static class SummaryLanguageState {
        private String content = "";
        private int state = SUMMARY_STATE_IDLE;
        private int languageId;
        private String errorMessage;
        private boolean pollable;

        SummaryLanguageState(int languageId) {
            this.languageId = languageId;
        }
    }

    /**
     * The Gson shape stored in aiSummaryStateJson. Its field names are the JSON keys, so renaming
     * a field stops that value from being restored from records already saved.
     */
    private static class PersistedSummaryState {
        private int languageId;
        private String content;
        private int state;
        private boolean selected;
        private boolean pollable;
    }

    /**
     * Set by restoreAiSummaryStateFromDb when the saved selected language was generating. While it
     * is true, restoreSummaryTasksFromServer keeps that selection instead of picking the newest
     * pending server task.
     */
    private boolean restoredPersistedGeneratingState;
    /**
     * Insertion order matters. It fixes the order of entries in aiSummaryList, and
     * ensureSelectedSummaryLanguage falls back to the first key.
     */
    private final LinkedHashMap<Integer, SummaryLanguageState> summaryLanguageQueue = new LinkedHashMap<>();
    /**
     * -1 means nothing is selected. Every id at or below zero is treated as no selection.
     */
    private int selectedSummaryLanguageId = -1;

    //双语对照的语言标记位
    public int toLanguageTransId = 26;
    String languageTransKey = LanguageKey.V_TO_ID_13;

    public AudioRecordDetailViewModel() {
        // Registering in the constructor means the callback exists before any task is started or
        // queried for this instance.
        initTaskCallbackMap();
    }

    // 设置页面数据
    public void setRecordTable(AiAudioNewTable aiAudioNewTable, BaseSpeakFragment base) {
        // baseSpeakFragment must be set before the parsing below, because selectAudioTrans and
        // publishSummaryLanguageQueue read its context for language labels.
        recordTable.setValue(aiAudioNewTable);
        baseSpeakFragment.setValue(base);
        AiSummaryTaskMg.getInstance().setBaseSpeakFragment(base);
        LogUtils.d(TAG, "recordTable:" + aiAudioNewTable);
        if(recordTable.getValue()!=null){
            titleName.setValue(recordTable.getValue().recordTitle);
            titleTime.setValue(recordTable.getValue().createTime);
            languageFromId.setValue(recordTable.getValue().languageFromId);
            // A zero or negative source language falls back to 122. resolveSummaryLanguageId and
            // initAiSummary use the same fallback.
            if(languageFromId.getValue()<=0){
                languageFromId.setValue(122);
            }
            // Set from whether translation JSON exists. setAudioTransList below can also switch it
            // on when the parsed list is non-empty.
            showTranslate.setValue(!TextUtils.isEmpty(recordTable.getValue().toTextJson));
            // Only records whose recordType equals RecordEnum.VALUE_AUDIO_REALS get ossUrl as
            // xmlPath. For other records xmlPath keeps its earlier value, and isAiSummaryXmlPath
            // checks it as a local file.
            if(recordTable.getValue().recordType == AiAudioDbHelper.RecordEnum.VALUE_AUDIO_REALS.getValue()){
                xmlPath.setValue(recordTable.getValue().ossUrl);
            }
            // Translations are parsed after languageFromId is set, because setAudioTransList
            // compares the stored target language with it. setTalkTransList then rebuilds
            // contentBuilder from the transcript.
            setAudioTransList(recordTable.getValue().toTextJson);
            setTalkTransList(recordTable.getValue().fromTextJson);
            // The callback reads restoredPersistedGeneratingState, which initAiSummary below sets.
            // When the response arrives after that call, a generating selection restored from the
            // DB keeps priority over server tasks.
            AiSpeakNetManager.getInstance().queryTask(base, recordTable.getValue().createTime, new OnNetCallback<Result<List<AiTaskQueryRespone>>>() {
                @Override
                public void onCallback(Result<List<AiTaskQueryRespone>> result) {
                    // An empty response is ignored, and so is a failure, which leaves the locally
                    // restored summary state as it is.
                    if (result == null || result.data == null) {
                        return;
                    }
                    restoreSummaryTasksFromServer(result.data, languageFromId.getValue());
                }

                @Override
                public void onFailure(Throwable t) {

                }
            });
            initAiSummary();
        }
    }

    /**
     * First keeps one task per language: the one with the largest getTaskTime. Because the
     * comparison is >=, a tie goes to the task later in the list. For example, two tasks for
     * language 5 both at time 100 leave the second one in the map.
     */
    void restoreSummaryTasksFromServer(List<AiTaskQueryRespone> tasks, int defaultLanguageId) {
        if (tasks == null || tasks.isEmpty() || recordTable.getValue() == null) {
            return;
        }
        LinkedHashMap<Integer, AiTaskQueryRespone> latestTaskMap = new LinkedHashMap<>();
        for (AiTaskQueryRespone task : tasks) {
            if (task == null) {
                continue;
            }
            int languageId = resolveSummaryLanguageId(task, defaultLanguageId);
            AiTaskQueryRespone existing = latestTaskMap.get(languageId);
            if (existing == null || getTaskTime(task) >= getTaskTime(existing)) {
                latestTaskMap.put(languageId, task);
            }
        }
        // Among tasks still pending or running, the one with the newest time becomes the
        // selection. For example, language 5 running at 200 and language 7 running at 300 select
        // 7. Nothing is selected when a DB-restored generating selection exists.
        int selectedLanguageId = -1;
        long selectedTime = Long.MIN_VALUE;
        for (Map.Entry<Integer, AiTaskQueryRespone> entry : latestTaskMap.entrySet()) {
            int languageId = entry.getKey();
            AiTaskQueryRespone task = entry.getValue();
            Integer status = task.getStatus();
            // The code treats status 2 as finished with a result. Parsed content is saved as
            // SUCCESS. Empty parsed content leaves that language's state untouched.
            if (status != null && status == 2) {
                String content = AiSummaryTaskMg.getInstance().parseSummaryContent(task.getResult());
                if (!TextUtils.isEmpty(content)) {
                    saveAiSummary(languageId, StringUtils.normalizeNewlines(content));
                }
            } else if (isRemoteTaskPendingOrRunning(status)) {
                // Marks the language as generating without changing the selection, and as
                // pollable, so the following query and later selections can ask the manager for
                // its result.
                markSummaryLanguageGenerating(languageId, false, true);
                long taskTime = getTaskTime(task);
                if (!restoredPersistedGeneratingState && taskTime >= selectedTime) {
                    selectedTime = taskTime;
                    selectedLanguageId = languageId;
                }
                AiSummaryTaskMg.getInstance().queryTask(aiSummaryTaskKey, recordTable.getValue().createTime, languageId);
            } else if (status != null && status == 3) {
                markSummaryLanguageFailed(languageId);
            }
        }
        // A selection only happens when a pending or running task was picked above.
        if (selectedLanguageId > 0) {
            selectAiSummaryLanguage(selectedLanguageId);
        }
    }

    /**
     * Prefers the language id parsed from the task's features. Otherwise it uses the caller's
     * default, and 122 when that default is zero or negative.
     */
    private int resolveSummaryLanguageId(AiTaskQueryRespone task, int defaultLanguageId) {
        Integer parsedLanguageId = AiSummaryTaskMg.getInstance().parseLangIdFromFeatures(task.getFeatures());
        if (parsedLanguageId != null && parsedLanguageId > 0) {
            return parsedLanguageId;
        }
        return defaultLanguageId > 0 ? defaultLanguageId : 122;
    }

    /**
     * modifyTime wins when present, then createTime, then 0. A task with neither time therefore
     * loses every comparison against a timed task.
     */
    private long getTaskTime(AiTaskQueryRespone task) {
        if (task.getModifyTime() != null) {
            return task.getModifyTime();
        }
        return task.getCreateTime() == null ? 0L : task.getCreateTime();
    }

    private boolean isRemoteTaskPendingOrRunning(Integer status) {
        return status != null && (status == 0 || status == 1);
    }

    /**
     * Caches the agent types as JSON in AppStore, then requests the agents of each type. A failure
     * or an exception is only logged or ignored.
     */
    public void queryAgentType(BaseSpeakFragment baseSpeakFragment){
        AiSpeakNetManager.getInstance().queryAgentType(baseSpeakFragment, new OnNetCallback<Result<List<AgentTypeBean>>>() {
            @Override
            public void onCallback(Result<List<AgentTypeBean>> result) {
                try{
                    if(result!=null && result.data!=null){
                        AppStore.getInstance().setAgentType(new Gson().toJson(result.data));
                        for(AgentTypeBean agentTypeBean:result.data){
                            queryAiAgent(baseSpeakFragment, agentTypeBean.getId());
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable t) {

            }
        });
    }

    /**
     * Stores the whole agent result under the businessType of the first record. An empty records
     * list stores nothing.
     */
    public void queryAiAgent(BaseSpeakFragment baseSpeakFragment, int type){
        AiSpeakNetManager.getInstance().queryAiAgent(baseSpeakFragment, type, 50, new OnNetCallback<Result<AiAgentRecord>>() {
            @Override
            public void onCallback(Result<AiAgentRecord> result) {
                try{
                    if(result!=null && result.data!=null && result.data.records!=null){
                        if(result.data.records.size()>0){
                            AppStore.getInstance().setAiAgent(result.data.records.get(0).businessType, new Gson().toJson(result.data));
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable t) {

            }
        });
    }
    public AiConclusionTemplateDialog dialog;
    /**
     * Reads baseSpeakFragment, so it must run after setRecordTable. The dialog is started with
     * V_TO_ID_14 and -1 as its language arguments.
     */
    public void showTemplateDialog() {
        // 创建对话框实例
        dialog = AiConclusionTemplateDialog.newInstance();
        dialog.setLanguageId(LanguageKey.V_TO_ID_14,-1);
        // 设置生成监听器
        dialog.setOnGenerateListener(new AiConclusionTemplateDialog.OnGenerateListener() {
            @Override
            public void onGenerate(String prompt, int languageId) {
                //生成ai总结
                queryAiChatSyncSummary(baseSpeakFragment.getValue(), prompt, languageId);
                // 切换出AI总结标签页
                if (getListener() != null) {
                    getListener().onSwitchToAiConclusionTab();
                }
            }
        });
        dialog.show(baseSpeakFragment.getValue().getChildFragmentManager(), "AiConclusionTemplateDialog");
    }

    /**
     * Marks the language generating, selected and pollable before the request is sent, so the UI
     * switches to the progress state at once. The current transcript text in contentBuilder goes
     * with the prompt.
     */
    public void taskExecute(BaseSpeakFragment base, String prompt, int languageId) {
        if (recordTable.getValue() == null) {
            return;
        }
        markSummaryLanguageGenerating(languageId, true, true);
        AiSummaryTaskMg.getInstance().taskExecute(aiSummaryTaskKey, base, recordTable.getValue().createTime, prompt, languageId, contentBuilder.getValue().toString());
    }

    /**
     * Marks the language generating without selecting it, then asks the manager to poll the server
     * task for this record and language.
     */
    public void queryTask(BaseSpeakFragment base, int languageId) {
        if (recordTable.getValue() == null) {
            return;
        }
        markSummaryLanguageGenerating(languageId, false, true);
        AiSummaryTaskMg.getInstance().queryTask(aiSummaryTaskKey, recordTable.getValue().createTime, languageId);
    }

    public void queryAiChatSyncSummary(BaseSpeakFragment baseSpeakFragment, String sysMsg, int languageId) {
        taskExecute(baseSpeakFragment, sysMsg, languageId);
    }


    /**
     * Brings hasGeneratingTask in line with the manager. With no active task, any language still
     * marked generating is downgraded by clearStaleGeneratingState. Otherwise only the
     * selected-language LiveData is refreshed.
     */
    private void cancelTimeout() {
        boolean hasActiveTask = recordTable.getValue() != null
                && AiSummaryTaskMg.getInstance().hasActiveTask(aiSummaryTaskKey, recordTable.getValue().createTime);
        hasGeneratingTask.setValue(hasActiveTask);
        if (!hasActiveTask) {
            clearStaleGeneratingState();
        } else {
            updateSelectedSummaryState();
        }
    }

    public void resetGeneratingState(){
        Log.d(TAG, "Resetting generating state");
        cancelTimeout();
        Log.d(TAG, "Generating state refreshed");
    }

    private void initTaskCallbackMap(){
        AiSummaryTaskMg.getInstance().setTaskCallbackMap(aiSummaryTaskKey, new AiSummaryTaskMg.TaskCallback() {
            @Override
            public void onTaskStateChanged(String recordId, boolean isGenerating) {
                // The record's createTime serves as the record id, so callbacks for other records
                // sharing this key are dropped.
                if (!isCurrentRecord(recordId)) {
                    return;
                }
                hasGeneratingTask.setValue(isGenerating);
                if (!isGenerating) {
                    clearStaleGeneratingState();
                } else {
                    updateSelectedSummaryState();
                }
            }

            @Override
            public void onTaskSuccess(String recordId, int langId, String cleanContent) {
                if (!isCurrentRecord(recordId)) {
                    return;
                }
                // cleanContent is normalized here and again inside saveAiSummary. The success
                // toast is shown only while a fragment is attached.
                saveAiSummary(langId, StringUtils.normalizeNewlines(cleanContent));
                if (baseSpeakFragment.getValue() != null) {
                    baseSpeakFragment.getValue().showToast(baseSpeakFragment.getValue().getString(R.string.app_trans_simultaneously_ai_suc));
                }
            }

            @Override
            public void onTaskFailure(String recordId, int langId, String errorMessage) {
                if (!isCurrentRecord(recordId)) {
                    return;
                }
                // The language becomes FAILED but keeps any earlier content. An empty error
                // message suppresses the toast.
                markSummaryLanguageFailed(langId);
                if (baseSpeakFragment.getValue() != null && !TextUtils.isEmpty(errorMessage)) {
                    baseSpeakFragment.getValue().showToast(errorMessage);
                }
            }
        });
    }

    private boolean isCurrentRecord(String recordId) {
        // Compares against createTime, the same value passed as the record id to every
        // AiSummaryTaskMg call in this class.
        return recordTable.getValue() != null && recordTable.getValue().createTime.equals(recordId);
    }

    /**
     * Selecting an unknown language creates an IDLE entry for it, which then appears in
     * aiSummaryList. The new selection is persisted before publishing. A generating, pollable
     * language is queried again so its result is picked up.
     */
    public void selectAiSummaryLanguage(int languageId) {
        if (languageId <= 0) {
            return;
        }
        SummaryLanguageState state = obtainSummaryLanguageState(languageId);
        selectedSummaryLanguageId = languageId;
        persistAiSummaryState();
        publishSummaryLanguageQueue();
        updateSelectedSummaryState();
        if (state.state == SUMMARY_STATE_GENERATING && state.pollable && baseSpeakFragment.getValue() != null && recordTable.getValue() != null) {
            AiSummaryTaskMg.getInstance().queryTask(aiSummaryTaskKey, recordTable.getValue().createTime, languageId);
        }
    }

    /**
     * True as soon as any language has non-empty content, whatever its state. For example, a
     * FAILED language that kept earlier content counts.
     */
    public boolean hasExportableAiSummary() {
        for (SummaryLanguageState state : summaryLanguageQueue.values()) {
            if (state != null && !TextUtils.isEmpty(state.content)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Finds the translation whose toId matches the selection and writes each item as an optional
     * speaker line, then the content, then the translation. For example, speaker A, timestamp
     * 00:01, content hi and translate hola give "A  00:01\nhi\nhola\n". Without a match nothing is
     * exported.
     */
    public void exportTransDocument(BaseSpeakFragment mBaseSpeakFragment, AudioAiTranslateBean selectedTranslateData, String format){
        List<TranscriptionItem> targetList = null;
        for (AudioAiTranslateBean bean : audioTransList.getValue()) {
            if (bean.toId == selectedTranslateData.toId) {
                targetList = bean.items;
                break;
            }
        }

        if (targetList != null) {
            StringBuilder exportBuilder = new StringBuilder();
            for (TranscriptionItem item : targetList) {
                if (!TextUtils.isEmpty(item.speakerLabel)) {
                    exportBuilder.append(item.speakerLabel);
                    if (!TextUtils.isEmpty(item.timestamp)) {
                        exportBuilder.append("  " + item.timestamp);
                    }
                    exportBuilder.append("\n");
                }
                exportBuilder.append(item.content);
                exportBuilder.append("\n");
                exportBuilder.append(item.translate);
                exportBuilder.append("\n");
            }
            exportDocument(mBaseSpeakFragment, exportBuilder.toString(), format);
        }

    }
    /**
     * 导出文档
     */
    public void exportDocument(BaseSpeakFragment mBaseSpeakFragment, String content, String type) {
        // Empty content exits before any loading indicator is shown.
        if (TextUtils.isEmpty(content)) {
            return;
        }

        // 生成MD5文件名
        String md5FileName = generateMd5FileName(content, type);
        // 检查文件是否已存在
        File existingFile = checkExportFileExists(md5FileName);
        if (existingFile != null && existingFile.exists()) {
            // 文件已存在，直接通知成功
            Log.d("ExportDocument", "File already exists: " + existingFile.getAbsolutePath());
            onFileDownloadSuccess(existingFile.getAbsolutePath());
            return;
        }

        // 文件不存在，执行导出逻辑
        mBaseSpeakFragment.onShowLoading();

        AiSpeakNetManager.getInstance().exportDocument(mBaseSpeakFragment, content, type, new OnNetCallback<Result<AiConvertRespone>>() {
            @Override
            public void onCallback(Result<AiConvertRespone> result) {
                if (result != null && result.data != null && !TextUtils.isEmpty(result.data.ossUrl)) {
                    // The server returns a URL for the converted document. The file is downloaded
                    // to the same relative path checked above, so the next identical export finds
                    // it.
                    downloadToRecordDirectory(mBaseSpeakFragment, result.data.ossUrl, md5FileName);
                } else {
                    mBaseSpeakFragment.onDismissLoading();
                    mBaseSpeakFragment.showToast(mBaseSpeakFragment.getString(com.obleto.volcengine.R.string.app_trans_simultaneously_ai_export_err));
                }
            }

            @Override
            public void onFailure(Throwable t) {
                mBaseSpeakFragment.onDismissLoading();
                mBaseSpeakFragment.showToast(mBaseSpeakFragment.getString(com.obleto.volcengine.R.string.app_trans_simultaneously_ai_export_err));
            }
        });
    }

    /**
     * 文件下载成功回调
     */
    private void onFileDownloadSuccess(String filePath) {
        // Shares through the fragment held in baseSpeakFragment, not the one passed to the export
        // methods.
        ShareUtils.shareFile(baseSpeakFragment.getValue().getContext(), filePath);
    }


    /**
     * 检查导出文件是否已存在
     * @param fileName 要检查的文件名（相对导出目录的路径）
     * @return 存在的文件，如果不存在则返回 null
     */
    private File checkExportFileExists(String fileName) {
        // Returns null when no record is set or no export directory can be made. Callers then take
        // the server path.
        if (recordTable.getValue() == null) {
            return null;
        }
        File exportDir = getExportDirectory();
        if (exportDir == null) {
            return null;
        }
        File targetFile = new File(exportDir, fileName);
        if (targetFile.exists()) {
            Log.d("ExportDocument", "File exists: " + targetFile.getAbsolutePath() + ", size: " + targetFile.length() + " bytes");
            return targetFile;
        }
        return null;
    }

    /**
     * generateMd5FileName usually creates the hash folder already. It is created again here in
     * case it is missing, and a failure to create it ends the export with the error toast.
     */
    private void downloadToRecordDirectory(BaseSpeakFragment mBaseSpeakFragment, String fileUrl, String fileName) {
        File exportDir = getExportDirectory();
        if (exportDir == null) {
            mBaseSpeakFragment.onDismissLoading();
            mBaseSpeakFragment.showToast(mBaseSpeakFragment.getString(com.obleto.volcengine.R.string.app_trans_simultaneously_ai_export_err));
            return;
        }
        File targetFile = new File(exportDir, fileName);
        File targetDirectory = targetFile.getParentFile();
        if (targetDirectory != null && !targetDirectory.exists() && !targetDirectory.mkdirs()) {
            Log.e("ExportDocument", "Failed to create directory: " + targetDirectory.getAbsolutePath());
            mBaseSpeakFragment.onDismissLoading();
            mBaseSpeakFragment.showToast(mBaseSpeakFragment.getString(com.obleto.volcengine.R.string.app_trans_simultaneously_ai_export_err));
            return;
        }

        // Progress is ignored. Success and failure both dismiss the loading indicator first.
        FileDownloadManager.getInstance().downloadFileToPath(
                mBaseSpeakFragment.getContext(),
                fileUrl,
                targetFile.getAbsolutePath(),
                new FileDownloadManager.DownloadCallback() {
                    @Override
                    public void onProgress(int progress, long downloadedBytes, long totalBytes) {

                    }

                    @Override
                    public void onSuccess(String localPath) {
                        mBaseSpeakFragment.onDismissLoading();
                        onFileDownloadSuccess(localPath);
                    }

                    @Override
                    public void onFailure(Exception e) {
                        mBaseSpeakFragment.onDismissLoading();
                        mBaseSpeakFragment.showToast(mBaseSpeakFragment.getString(com.obleto.volcengine.R.string.app_trans_simultaneously_ai_export_err));
                    }
                }
        );
    }

    /**
     * AI总结
     */
    public void initAiSummary(){
        // Starts from an empty queue. DB state is tried first, and the AppStore cache is read only
        // when the DB restored nothing.
        summaryLanguageQueue.clear();
        selectedSummaryLanguageId = -1;
        restoredPersistedGeneratingState = false;
        if (!restoreAiSummaryStateFromDb()) {
            restoreAiSummaryResultFromAppStore();
        }
        LogUtils.d(TAG,"autoSummary.getValue():" + autoSummary.getValue());
        if(autoSummary.getValue()){
            isGenerating.setValue(true);
        }
        // type 1 is what persistAiSummaryStateToDb writes while any language is generating. For
        // such a record with no restored generating language, the selected language is emptied
        // and marked generating. Without a
        // selection the source language is used, or 122. It is not pollable, so no task query is
        // sent for it here.
        if (recordTable.getValue() != null && recordTable.getValue().type == 1 && !hasAnySummaryGenerating()) {
            int languageId = selectedSummaryLanguageId > 0
                    ? selectedSummaryLanguageId
                    : (recordTable.getValue().languageFromId > 0 ? recordTable.getValue().languageFromId : 122);
            obtainSummaryLanguageState(languageId).content = "";
            markSummaryLanguageGenerating(languageId, true, false);
        }
        // After restoring, a selection is guaranteed whenever the queue is non-empty. Then the
        // list and selected state are published, and every generating, pollable language is
        // polled.
        ensureSelectedSummaryLanguage();
        publishSummaryLanguageQueue();
        updateSelectedSummaryState();
        restorePersistedGeneratingTasks();
    }

    /**
     * Only records with type 1 are affected. The source language, or 122, is forced back to an
     * empty generating, non-pollable state unless it already holds a successful non-empty summary,
     * in which case only the display is refreshed.
     */
    public void refreshSummaryGeneratingStateForDisplay() {
        AiAudioNewTable table = recordTable.getValue();
        if (table == null || table.type != 1) {
            return;
        }
        int languageId = languageFromId.getValue() == null || languageFromId.getValue() <= 0 ? 122 : languageFromId.getValue();
        SummaryLanguageState state = obtainSummaryLanguageState(languageId);
        if (table.type != 1) {
            updateSelectedSummaryState();
            return;
        }
        if (state.state == SUMMARY_STATE_SUCCESS && !TextUtils.isEmpty(state.content)) {
            updateSelectedSummaryState();
            return;
        }
        state.content = "";
        markSummaryLanguageGenerating(languageId, true, false);
    }

    /**
     * Stores the content as SUCCESS for that language and clears its error. The selection changes
     * only when none was valid before.
     */
    private void saveAiSummary(int langId, String cleanContent) {
        SummaryLanguageState state = obtainSummaryLanguageState(langId);
        state.content = StringUtils.normalizeNewlines(cleanContent);
        state.state = SUMMARY_STATE_SUCCESS;
        state.errorMessage = null;
        ensureSelectedSummaryLanguage();
        persistAiSummaryState();
        publishSummaryLanguageQueue();
        updateSelectedSummaryState();
    }

    /**
     * A language id of zero or below is ignored. Existing content is kept, so a regenerated
     * language goes on showing its old text while isGenerating is true. hasGeneratingTask is set
     * true last, after the refresh.
     */
    private void markSummaryLanguageGenerating(int languageId, boolean autoSelect, boolean pollable) {
        if (languageId <= 0) {
            return;
        }
        SummaryLanguageState state = obtainSummaryLanguageState(languageId);
        state.state = SUMMARY_STATE_GENERATING;
        state.pollable = pollable;
        state.errorMessage = null;
        if (autoSelect) {
            selectedSummaryLanguageId = languageId;
        }
        persistAiSummaryState();
        publishSummaryLanguageQueue();
        updateSelectedSummaryState();
        hasGeneratingTask.setValue(true);
    }

    /**
     * Keeps the content, so isSummaryErr only turns on for a failed language that has no text.
     * hasGeneratingTask is recomputed because other languages may still be generating.
     */
    private void markSummaryLanguageFailed(int languageId) {
        if (languageId <= 0) {
            return;
        }
        SummaryLanguageState state = obtainSummaryLanguageState(languageId);
        state.state = SUMMARY_STATE_FAILED;
        persistAiSummaryState();
        publishSummaryLanguageQueue();
        updateSelectedSummaryState();
        hasGeneratingTask.setValue(hasAnySummaryGenerating());
    }

    /**
     * Each GENERATING language falls back to SUCCESS when it has content and to IDLE when it has
     * none. For example, a generating language holding an earlier summary returns to SUCCESS.
     * Persisting and publishing happen only if something changed, but the selected-state refresh
     * always runs.
     */
    private void clearStaleGeneratingState() {
        boolean changed = false;
        for (SummaryLanguageState state : summaryLanguageQueue.values()) {
            if (state == null || state.state != SUMMARY_STATE_GENERATING) {
                continue;
            }
            state.state = TextUtils.isEmpty(state.content) ? SUMMARY_STATE_IDLE : SUMMARY_STATE_SUCCESS;
            state.errorMessage = null;
            changed = true;
        }
        if (changed) {
            persistAiSummaryState();
            publishSummaryLanguageQueue();
        }
        updateSelectedSummaryState();
    }

    /**
     * With no selected entry the summary text is cleared and the error flag reset. Otherwise
     * aiSummary, isGenerating and isSummaryErr all come from the selected language, and
     * hasGeneratingTask from the whole queue.
     */
    private void updateSelectedSummaryState() {
        ensureSelectedSummaryLanguage();
        SummaryLanguageState selectedState = summaryLanguageQueue.get(selectedSummaryLanguageId);
        LogUtils.d(TAG,"selectedState:"+selectedState);
        if (selectedState == null) {
            aiSummary.setValue("");
            if(!autoSummary.getValue()){
                isGenerating.setValue(false);
            }
            isSummaryErr.setValue(false);
            hasGeneratingTask.setValue(hasAnySummaryGenerating());
            return;
        }
        aiSummary.setValue(selectedState.content == null ? "" : selectedState.content);
        isGenerating.setValue(selectedState.state == SUMMARY_STATE_GENERATING);
        LogUtils.d(TAG,"selectedState.state:"+selectedState.state);
        isSummaryErr.setValue(selectedState.state == SUMMARY_STATE_FAILED && TextUtils.isEmpty(selectedState.content));
        hasGeneratingTask.setValue(hasAnySummaryGenerating());
    }

    /**
     * True only for the selected language while it is generating with no text yet.
     */
    private boolean isShowingGeneratingPage(int languageId) {
        if (languageId <= 0 || languageId != selectedSummaryLanguageId) {
            return false;
        }
        SummaryLanguageState state = summaryLanguageQueue.get(selectedSummaryLanguageId);
        return state != null && state.state == SUMMARY_STATE_GENERATING && TextUtils.isEmpty(state.content);
    }

    /**
     * Keeps a valid selection. With an empty queue it becomes -1, otherwise the first inserted
     * language.
     */
    private void ensureSelectedSummaryLanguage() {
        if (selectedSummaryLanguageId > 0 && summaryLanguageQueue.containsKey(selectedSummaryLanguageId)) {
            return;
        }
        if (summaryLanguageQueue.isEmpty()) {
            selectedSummaryLanguageId = -1;
            return;
        }
        selectedSummaryLanguageId = summaryLanguageQueue.keySet().iterator().next();
    }

    private boolean hasAnySummaryGenerating() {
        for (SummaryLanguageState state : summaryLanguageQueue.values()) {
            if (state != null && state.state == SUMMARY_STATE_GENERATING) {
                return true;
            }
        }
        return false;
    }

    /**
     * Creates and inserts an IDLE entry on first access. Several callers rely on this to add
     * languages to the queue.
     */
    private SummaryLanguageState obtainSummaryLanguageState(int languageId) {
        SummaryLanguageState state = summaryLanguageQueue.get(languageId);
        if (state != null) {
            return state;
        }
        state = new SummaryLanguageState(languageId);
        summaryLanguageQueue.put(languageId, state);
        return state;
    }

    /**
     * Builds a fresh list on every call, so observers always get a new instance. Titles come from
     * LanguageUtils when a context is available, otherwise the bare numeric id is used.
     */
    private void publishSummaryLanguageQueue() {
        ensureSelectedSummaryLanguage();
        List<AiSummaryBean> list = new ArrayList<>();
        for (Map.Entry<Integer, SummaryLanguageState> entry : summaryLanguageQueue.entrySet()) {
            SummaryLanguageState state = entry.getValue();
            if (state == null) {
                continue;
            }
            AiSummaryBean bean = new AiSummaryBean(recordTable.getValue() == null ? "" : recordTable.getValue().createTime);
            bean.setLanguageId(state.languageId);
            bean.setContent(state.content == null ? "" : state.content);
            bean.setSelected(state.languageId == selectedSummaryLanguageId);
            if (baseSpeakFragment.getValue() != null && baseSpeakFragment.getValue().getContext() != null) {
                bean.setTitle(LanguageUtils.getLngStr(baseSpeakFragment.getValue().getContext(), state.languageId));
            } else {
                bean.setTitle(String.valueOf(state.languageId));
            }
            list.add(bean);
        }
        aiSummaryList.setValue(list);
    }

    /**
     * Only languages with content are written, as AiSummaryBean JSON under the record's
     * createTime. This is the format restoreAiSummaryResultFromAppStore reads.
     */
    private void persistAiSummaryResults() {
        if (recordTable.getValue() == null) {
            return;
        }
        List<AiSummaryBean> list = new ArrayList<>();
        for (SummaryLanguageState state : summaryLanguageQueue.values()) {
            if (state == null || TextUtils.isEmpty(state.content)) {
                continue;
            }
            AiSummaryBean bean = new AiSummaryBean(recordTable.getValue().createTime);
            bean.setLanguageId(state.languageId);
            bean.setContent(state.content);
            bean.setSelected(state.languageId == selectedSummaryLanguageId);
            list.add(bean);
        }
        AppStore.getInstance().setSavaAiSummary(recordTable.getValue().createTime, new Gson().toJson(list));
    }

    private void persistAiSummaryState() {
        // The DB copy runs first, and it also updates the record's type and audioStatus before the
        // AppStore copy is written.
        persistAiSummaryStateToDb();
        persistAiSummaryResults();
    }

    /**
     * IDLE languages without content are left out. An empty result is stored as an empty string,
     * which restoreAiSummaryStateFromDb treats as nothing to restore.
     */
    private void persistAiSummaryStateToDb() {
        if (recordTable.getValue() == null) {
            return;
        }
        List<PersistedSummaryState> persistedList = new ArrayList<>();
        boolean hasSummaryContent = false;
        for (SummaryLanguageState state : summaryLanguageQueue.values()) {
            if (state == null) {
                continue;
            }
            if (!TextUtils.isEmpty(state.content)) {
                hasSummaryContent = true;
            }
            if (state.state == SUMMARY_STATE_IDLE && TextUtils.isEmpty(state.content)) {
                continue;
            }
            PersistedSummaryState persistedState = new PersistedSummaryState();
            persistedState.languageId = state.languageId;
            persistedState.content = state.content;
            persistedState.state = state.state;
            persistedState.selected = state.languageId == selectedSummaryLanguageId;
            persistedState.pollable = state.pollable;
            persistedList.add(persistedState);
        }
        AiAudioNewTable table = recordTable.getValue();
        table.aiSummaryStateJson = persistedList.isEmpty() ? "" : new Gson().toJson(persistedList);
        // type 1 records that some language is generating, which initAiSummary and
        // refreshSummaryGeneratingStateForDisplay check on the next load.
        table.type = hasAnySummaryGenerating() ? 1 : 0;
        // Any summary content moves audioStatus to 4 unless it is 3. Losing all content moves a
        // status of 4 back to 1, and other values stay as they are.
        if (hasSummaryContent && table.audioStatus != 3) {
            table.audioStatus = 4;
        } else if (!hasSummaryContent && table.audioStatus == 4) {
            table.audioStatus = 1;
        }
        AiAudioNewDbHelper.getInstance().updateAiSummaryState(
                table.recordId,
                table.audioStatus,
                table.type,
                table.aiSummaryStateJson
        );
        // Written to the DB row by recordId, then announced on the EventBus, so other screens
        // observing record changes reload.
        EventBus.getDefault().post(new AudioRecordChange());
    }

    /**
     * Returns true only if at least one entry with a positive language id was restored. Malformed
     * JSON is logged and counts as nothing restored.
     */
    private boolean restoreAiSummaryStateFromDb() {
        if (recordTable.getValue() == null || TextUtils.isEmpty(recordTable.getValue().aiSummaryStateJson)) {
            return false;
        }
        try {
            List<PersistedSummaryState> list = new Gson().fromJson(
                    recordTable.getValue().aiSummaryStateJson,
                    new TypeToken<List<PersistedSummaryState>>() {
                    }.getType()
            );
            if (list == null || list.isEmpty()) {
                return false;
            }
            boolean hasRestored = false;
            for (PersistedSummaryState persistedState : list) {
                if (persistedState == null || persistedState.languageId <= 0) {
                    continue;
                }
                SummaryLanguageState state = obtainSummaryLanguageState(persistedState.languageId);
                state.content = StringUtils.normalizeNewlines(persistedState.content);
                state.state = normalizeSummaryState(persistedState.state, state.content);
                state.pollable = persistedState.pollable;
                state.errorMessage = null;
                if (persistedState.selected) {
                    selectedSummaryLanguageId = persistedState.languageId;
                    // Only the entry flagged selected decides this flag, so a generating language
                    // that is not selected leaves it false.
                    restoredPersistedGeneratingState = state.state == SUMMARY_STATE_GENERATING;
                }
                hasRestored = true;
            }
            return hasRestored;
        } catch (Exception e) {
            Log.e(TAG, "Failed to restore persisted summary state", e);
            return false;
        }
    }

    /**
     * Reads the AppStore format, where every entry with content becomes SUCCESS. When anything is
     * restored, it is written straight back to the DB, so later loads take the DB path.
     */
    private void restoreAiSummaryResultFromAppStore() {
        if (recordTable.getValue() == null) {
            return;
        }
        String cacheResult = AppStore.getInstance().getSavaAiSummary(recordTable.getValue().createTime);
        if (TextUtils.isEmpty(cacheResult)) {
            return;
        }
        try {
            List<AiSummaryBean> legacyList = new Gson().fromJson(cacheResult, new TypeToken<List<AiSummaryBean>>() {
            }.getType());
            if (legacyList == null) {
                return;
            }
            boolean hasRestored = false;
            for (AiSummaryBean bean : legacyList) {
                if (bean == null || bean.getLanguageId() <= 0 || TextUtils.isEmpty(bean.getContent())) {
                    continue;
                }
                SummaryLanguageState state = obtainSummaryLanguageState(bean.getLanguageId());
                state.content = StringUtils.normalizeNewlines(bean.getContent());
                state.state = SUMMARY_STATE_SUCCESS;
                if (bean.isSelected()) {
                    selectedSummaryLanguageId = bean.getLanguageId();
                }
                hasRestored = true;
            }
            if (hasRestored) {
                ensureSelectedSummaryLanguage();
                persistAiSummaryStateToDb();
            }
        } catch (Exception e) {
            Log.e(TAG, "Failed to restore legacy summary result", e);
        }
    }

    /**
     * Known non-idle states are kept. Anything else depends on content: for example, 0 with text
     * becomes SUCCESS, and 7 without text becomes IDLE.
     */
    private int normalizeSummaryState(int state, String content) {
        if (state == SUMMARY_STATE_GENERATING || state == SUMMARY_STATE_SUCCESS || state == SUMMARY_STATE_FAILED) {
            return state;
        }
        return TextUtils.isEmpty(content) ? SUMMARY_STATE_IDLE : SUMMARY_STATE_SUCCESS;
    }

    private void restorePersistedGeneratingTasks() {
        // Needs both a record and a fragment. Otherwise no language is polled, and each stays
        // marked generating until a callback or clearStaleGeneratingState changes it.
        if (recordTable.getValue() == null || baseSpeakFragment.getValue() == null) {
            return;
        }
        for (SummaryLanguageState state : summaryLanguageQueue.values()) {
            if (state == null || state.state != SUMMARY_STATE_GENERATING || !state.pollable) {
                continue;
            }
            AiSummaryTaskMg.getInstance().queryTask(aiSummaryTaskKey, recordTable.getValue().createTime, state.languageId);
        }
    }

    /**
     * Streams a summary straight into aiSummary, without the per-language queue. aiSummary is
     * cleared first so the chunks append to an empty string. isGenerating drops at the first
     * chunk, and an error only raises isSummaryErr.
     */
    private void sendAiChat(BaseSpeakFragment mBaseSpeakFragment, String sysMsg, int languageId) {
        // 显示加载状态
        isSummaryErr.setValue(false);
        aiSummary.setValue("");
        isGenerating.setValue(true);

        // 使用SSE请求，传递生命周期
        AiSpeakNetManager.getInstance().sendAiChat(mBaseSpeakFragment, languageId, sysMsg, contentBuilder.getValue().toString(), new SseLifecycleManager.SseCallback() {
            @Override
            public void onDataReceived(AiChatResultBean result) {
                if(result!=null){
                    if(isGenerating.getValue()){
                        isGenerating.setValue(false);
                    }
                    aiSummary.setValue(aiSummary.getValue() + result.content);
                }
            }

            @Override
            public void onError(Throwable error) {
                isSummaryErr.setValue(true);
            }

            @Override
            public void onComplete() {
                isGenerating.setValue(false);
            }
        });
    }

    /**
     * An empty path hides the summary. A path whose file is missing leaves aiSummaryShow
     * unchanged.
     */
    public void isAiSummaryXmlPath(){
        if(TextUtils.isEmpty(xmlPath.getValue())){
            aiSummaryShow.setValue(false);
        }else{
            File xmlFile = new File(xmlPath.getValue());
            if(xmlFile.exists()){
                aiSummaryShow.setValue(true);
            }
        }
    }


    public void displayAiSummaryData(AiSummaryData aiSummaryData) {
        // 构建AI解析数据
        buildAiSummaryMarkdown(aiSummaryData.overview, aiSummaryData.summaries);
    }

    /**
     * The overview comes first, then each non-empty summary with its time on its own line. For
     * example, an overview O and one summary at 65000 ms with text S give the share text "O\n\n" +
     * time + "\nS", where time is whatever formatMillisToHHmmss returns. Only the styled builder
     * wraps the time and text in spans.
     */
    public String buildAiSummaryMarkdown(AiChatSyncRespone overview, List<AiChatSyncRespone> summaries) {
        markdownSummaryBuilder.setLength(0);
        markdownSummaryShare.setLength(0);

        boolean hasOverview = overview != null && !TextUtils.isEmpty(overview.content);
        boolean hasSummaries = summaries != null && !summaries.isEmpty();

        // 先加标题，确保顺序
        if (hasOverview) {
            markdownSummaryBuilder.append(overview.content).append("\n\n");
            markdownSummaryShare.append(overview.content).append("\n\n");
        }

        if (hasSummaries) {
            for (int i = 0; i < summaries.size(); i++) {
                AiChatSyncRespone summary = summaries.get(i);
                if (summary != null && !TextUtils.isEmpty(summary.content)) {
                    // The separator depends on the index and not on earlier output. A valid entry
                    // after a skipped first entry is therefore still preceded by a blank line.
                    if (i > 0) {
                        markdownSummaryBuilder.append("\n\n");
                        markdownSummaryShare.append("\n\n");
                    }
                    String time  =YJDateUtils.formatMillisToHHmmss(summary.timestamp);
                    markdownSummaryShare.append(time).append("\n").append(summary.content);
                    markdownSummaryBuilder.append("<span style=\"color:#8F9AB4\">").append(time).append("</span>").append("\n");
                    markdownSummaryBuilder.append("<span style=\"color:#475587\">").append(summary.content).append("</span>");
                }
            }
        }

        return markdownSummaryBuilder.toString();
    }

    /**
     * Translates the whole share text as one element. The returned pieces are joined without
     * separators and exported in the format given by free_text. A failure dismisses loading and
     * shows the message.
     */
    public void onBatchTrans(int toId, String free_text) {
        TextsBatchRequest textsBatchRequest = new TextsBatchRequest();
        textsBatchRequest.from = recordTable.getValue().languageFromId;
        textsBatchRequest.to = toId;
        textsBatchRequest.businessType = Fmodule.MEETING_SUMMARY.getModeName();
        List<String> translatedTexts = new ArrayList<>();
        translatedTexts.add(markdownSummaryShare.toString());
        textsBatchRequest.texts.addAll(translatedTexts);

        AiSpeakNetManager.getInstance().onBatchTrans(baseSpeakFragment.getValue(), textsBatchRequest, new OnNetCallback<Result<TextsBatchRespone>>() {
            @Override
            public void onCallback(Result<TextsBatchRespone> result) {
                if (result != null && result.data != null && result.data.texts != null) {
                    String translatedText = String.join("", result.data.texts);
                    exportDocument(baseSpeakFragment.getValue(), translatedText, free_text);
                } else {
                    baseSpeakFragment.getValue().showToast(result != null ? result.msg : baseSpeakFragment.getValue().getString(com.obleto.volcengine.R.string.app_trans_simultaneously_ai_export_err));
                    baseSpeakFragment.getValue().onDismissLoading();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                baseSpeakFragment.getValue().onDismissLoading();  // 隐藏加载指示器
                baseSpeakFragment.getValue().showToast(t.getMessage());
            }
        });
    }

    /**
     * 生成基于MD5的文件名
     * 目录结构：ai_recordId/md5目录/titleName.type
     * 创建md5目录并返回相对导出目录的文件路径
     */
    public String generateMd5FileName(String content, String type) {
        // Returns a path relative to the export directory, in the form hashfolder/title.type. Each
        // digest byte becomes two lowercase hex digits, for example 0x0a gives "0a", so the folder
        // name is always 32 characters. The folder is created here as a side effect.
        try {
            // 生成内容的MD5哈希作为目录名
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] hashBytes = md.digest(content.getBytes("UTF-8"));

            // 转换为十六进制字符串作为目录名
            StringBuilder md5Hex = new StringBuilder();
            for (byte b : hashBytes) {
                String hex = Integer.toHexString(0xff & b);
                if (hex.length() == 1) {
                    md5Hex.append('0');
                }
                md5Hex.append(hex);
            }
            String md5DirName = md5Hex.toString();

            String fileBaseName;
            // 检查是否有 titleName
            if (!TextUtils.isEmpty(titleName.getValue())) {
                fileBaseName = sanitizeFileName(titleName.getValue());
                // 如果清理后的标题为空，使用时间戳
                if (TextUtils.isEmpty(fileBaseName)) {
                    // A title that sanitizes to nothing is replaced by the current time, for
                    // example 20240101_093000, in the device's default locale.
                    fileBaseName = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                }
            } else {
                // titleName 为空，使用 yyyyMMdd_HHmmss 格式
                fileBaseName = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
            }

            // 构建完整的文件路径：md5Dir/titleName.type
            File exportDir = getExportDirectory();
            if (exportDir != null) {
                File md5DirPath = new File(exportDir, md5DirName);
                if (!md5DirPath.exists() && !md5DirPath.mkdirs()) {
                    Log.e(TAG, "Failed to create MD5 directory: " + md5DirPath.getAbsolutePath());
                }
            }

            return md5DirName + File.separator + fileBaseName + "." + type;
        } catch (NoSuchAlgorithmException | IOException e) {
            // 如果MD5生成失败，使用时间戳目录名
            String timeDirName = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());

            // 检查是否有 titleName
            String fileBaseName;
            if (!TextUtils.isEmpty(titleName.getValue())) {
                fileBaseName = sanitizeFileName(titleName.getValue());
                // 如果清理后的标题为空，使用时间戳
                if (TextUtils.isEmpty(fileBaseName)) {
                    fileBaseName = timeDirName;
                }
            } else {
                fileBaseName = timeDirName;
            }

            // 构建完整的文件路径：timeDir/titleName.type
            File exportDir = getExportDirectory();
            if (exportDir != null) {
                File timeDirPath = new File(exportDir, timeDirName);
                if (!timeDirPath.exists() && !timeDirPath.mkdirs()) {
                    Log.e(TAG, "Failed to create timestamp directory: " + timeDirPath.getAbsolutePath());
                }
            }

            return timeDirName + File.separator + fileBaseName + "." + type;
        }
    }

    /**
     * 清理文件名，移除非法字符
     */
    private String sanitizeFileName(String fileName) {
        return YJFileUtils.sanitizeFileName(fileName);
    }

    /**
     * 检查文件是否存在
     * @param fileName 要检查的文件名
     * @return 存在的文件，如果不存在则返回 null
     */
    public File checkFileExists(String fileName) {
        // Unlike checkExportFileExists, this checks for a fragment context rather than a record
        // before building the path.
        if (baseSpeakFragment.getValue() == null || baseSpeakFragment.getValue().getContext() == null) {
            return null;
        }

        File exportDir = getExportDirectory();
        if (exportDir == null) {
            return null;
        }

        File file = new File(exportDir, fileName);
        if (file.exists()) {
            return file;
        }
        return null;
    }

    /**
     * 获取导出目录（ai_recordId目录）
     * 将导出文件放在与文件关联信息的目录中
     */
    public File getExportDirectory() {
        // Expects both baseSpeakFragment and recordTable to be set. The folder is the app's files
        // directory plus "ai_" and the recordId, created on first use, and null is returned when
        // creation fails.
        if (baseSpeakFragment.getValue().getContext() == null) {
            return null;
        }

        File baseDir = baseSpeakFragment.getValue().getContext().getFilesDir();
        File exportDir = new File(baseDir, "ai_" + recordTable.getValue().recordId);

        // 确保目录存在
        if (!exportDir.exists()) {
            if (!exportDir.mkdirs()) {
                Log.e(TAG, "Failed to create export directory: " + exportDir.getAbsolutePath());
                return null;
            }
        }

        return exportDir;
    }

    // 在ViewModel中添加一个清理资源的方法
    @Override
    protected void onCleared() {
        // cancelTimeout runs while the callback is still registered. The key is removed
        // afterwards, so the manager stops calling into this instance.
        super.onCleared();
        Log.d(TAG, "ViewModel cleared, cleaning up resources");
        cancelTimeout();
        // 清理其他资源
        AiSummaryTaskMg.getInstance().removeTaskCallbackMap(aiSummaryTaskKey);
    }

    public void setTalkTransList(List<TranscriptionItem> talkTransList) {
        // A null list publishes an empty list but keeps contentBuilder's old text, because
        // initContentBuilder is skipped on this path.
        if (talkTransList == null) {
            this.talkTransList.setValue(Collections.emptyList());
            return;
        }
        // 创建新列表，避免外部修改
        this.talkTransList.setValue(new ArrayList<>(talkTransList));
        initContentBuilder();
    }

    public void setTalkTransList(String talkTransListString) {
        if (TextUtils.isEmpty(talkTransListString)) {
            return;
        }

        // Parses a JSON array of TranscriptionItem. An empty string leaves the current list and
        // contentBuilder unchanged.
        Type type = TypeToken.getParameterized(List.class, TranscriptionItem.class).getType();
        List<TranscriptionItem> transcriptionItemList = new Gson().fromJson(talkTransListString, type);
        setTalkTransList(transcriptionItemList);
    }

    public List<TranscriptionItem> getTalkTransList() {
        // Both accessors work on copies, so changes go through updateTalkTransList or
        // removeTalkTransList, which publish a new list.
        List<TranscriptionItem> currentList = talkTransList.getValue();
        if (currentList == null) {
            return new ArrayList<>();
        }
        // 返回新列表，避免外部修改
        return new ArrayList<>(currentList);
    }

    public boolean isEmpty() {
        List<TranscriptionItem> currentList = talkTransList.getValue();
        return currentList == null || currentList.isEmpty();
    }

    public void updateTalkTransList(int index, TranscriptionItem newItem) {
        List<TranscriptionItem> currentList = getTalkTransList();
        if (index >= 0 && index < currentList.size()) {
            currentList.set(index, newItem);
            // An out-of-range index is ignored. Neither edit rebuilds contentBuilder, so summary
            // requests keep the old text until initContentBuilder runs.
            talkTransList.setValue(currentList);
        }
    }

    public void removeTalkTransList(int index) {
        List<TranscriptionItem> currentList = getTalkTransList();
        if (index >= 0 && index < currentList.size()) {
            currentList.remove(index);
            talkTransList.setValue(currentList);
        }
    }

    /**
     * Each item gives an optional speaker line, then its content. For example, speaker B,
     * timestamp 00:05 and content ok give "B 00:05\nok\n". An item with no speaker adds only its
     * content line.
     */
    public void initContentBuilder(){
        contentBuilder.getValue().setLength(0);
        if(talkTransList.getValue().size()>0){
            for (TranscriptionItem item : talkTransList.getValue()) {
                if(!TextUtils.isEmpty(item.speakerLabel)){
                    contentBuilder.getValue().append(item.speakerLabel);
                    contentBuilder.getValue().append(" " + item.timestamp);
                    contentBuilder.getValue().append("\n");
                }
                contentBuilder.getValue().append(item.content + "\n");
            }
        }
    }
    public void setAudioTransList(String jsonString) {
        if (TextUtils.isEmpty(jsonString)) {
            return;
        }
        // A JSON list that is non-empty turns showTranslate on. An empty or absent one leaves it
        // as setRecordTable set it.
        LogUtils.json(jsonString);

        Type type = TypeToken.getParameterized(List.class, AudioAiTranslateBean.class).getType();
        List<AudioAiTranslateBean> transList = new Gson().fromJson(jsonString, type);
        if(transList!=null && transList.size()>0){
            showTranslate.setValue(true);
        }
        audioTransList.setValue(transList);
        //读取上次选中的目标语言，与源语言相同时换成另一种语言
        toLanguageTransId = (int) TransLanguageStore.getInstance().getLanguageFromId(languageTransKey,26);
        // A target equal to the source language is swapped. If the stored target is 26 it becomes
        // 122, and any other match becomes 26. For example, a stored 40 with source 40 gives 26.
        if(languageFromId.getValue() == toLanguageTransId){
            if(toLanguageTransId == 26){
                toLanguageTransId = 122;
            }else{
                toLanguageTransId = 26;
            }
        }
        selectAudioTrans(toLanguageTransId);
    }
    /**
     * Marks only the matching bean selected and publishes its items. With no match, all beans are
     * deselected and audioTransSelected is unchanged. Republishing the same list instance notifies
     * observers of the in-place changes.
     */
    public void selectAudioTrans(int toLanguageTransId) {
        // An empty list returns before any bean is touched, so audioTransSelected keeps its
        // previous items.
        if (audioTransList.getValue() != null && audioTransList.getValue().size() == 0) {
            return;
        }
        for (AudioAiTranslateBean item : audioTransList.getValue()) {
            // The display label of every bean is recomputed on each call, which needs the
            // fragment's context.
            item.toLanguage = LanguageUtils.getLngStr(baseSpeakFragment.getValue().getContext(), item.toId);
            if (item.toId == toLanguageTransId) {
                audioTransSelected.setValue(item.items);
                aiTransShow.setValue(false);
                aiTransErr.setValue(false);
                item.selected = true;
            } else {
                if(item.selected){
                    item.selected = false;
                }
            }
        }
        audioTransList.setValue(audioTransList.getValue());
    }

    public void onBatchAiAudioTrans(int toId) {
        // Clears the selected items and shows the loading state before the request goes out. Every
        // transcript item's content is sent in order, one text per item.
        audioTransSelected.setValue(new ArrayList<>());
        aiTransShow.setValue(true);
        aiTransErr.setValue(false);
        // 从talkTransList 中获取所有需要翻译的文本
        TextsBatchRequest textsBatchRequest = new TextsBatchRequest();
        textsBatchRequest.from = languageFromId.getValue();
        textsBatchRequest.to = toId;
        textsBatchRequest.businessType = Fmodule.MEETING_SUMMARY.getModeName();
        List<String> translatedTexts = new ArrayList<>();
        for (TranscriptionItem item : talkTransList.getValue()) {
            translatedTexts.add(item.content);
        }
        textsBatchRequest.texts.addAll(translatedTexts);
        AiSpeakNetManager.getInstance().onBatchTrans(baseSpeakFragment.getValue(), textsBatchRequest, new OnNetCallback<Result<TextsBatchRespone>>() {
            @Override
            public void onCallback(Result<TextsBatchRespone> result) {
                if (result != null && result.data != null && result.data.texts != null && result.data.texts.size() > 0) {
                    ArrayList<String> textList = result.data.texts;
                    ArrayList<TranscriptionItem> transcriptionItems = new ArrayList<>();
                    // Result text i is paired with transcript item i, copying its fields and
                    // adding the translation. Extra results beyond the transcript length are
                    // dropped, and fewer results give a shorter list.
                    for (int i = 0; i < textList.size(); i++) {
                        String text = textList.get(i);
                        if (talkTransList.getValue().size() > i) {
                            TranscriptionItem originalItem = talkTransList.getValue().get(i);
                            // 创建新实例或复制属性
                            TranscriptionItem translatedItem = new TranscriptionItem();
                            translatedItem.speakerLabel = originalItem.speakerLabel;
                            translatedItem.timestamp = originalItem.timestamp;
                            translatedItem.content = originalItem.content;
                            translatedItem.seq = originalItem.seq;
                            translatedItem.fromId = originalItem.fromId;
                            translatedItem.isLast = originalItem.isLast;
                            translatedItem.translate = text;
                            translatedItem.toId = toId;
                            transcriptionItems.add(translatedItem);
                        }
                    }
                    aiTransShow.setValue(false);
                    aiTransErr.setValue(false);
                    AudioAiTranslateBean translateBean = new AudioAiTranslateBean();
                    translateBean.toId = toId;
                    translateBean.items = transcriptionItems;
                    // 查找现有项并替换
                    List<AudioAiTranslateBean> currentList = audioTransList.getValue();
                    boolean found = false;

                    // An existing translation for the same target language is replaced in place,
                    // otherwise the new one is appended. It is then selected, serialized into
                    // toTextJson and saved with the record.
                    for (int i = 0; i < currentList.size(); i++) {
                        if (currentList.get(i).toId == toId) {
                            currentList.set(i, translateBean); // 替换现有项
                            found = true;
                            break;
                        }
                    }

                    if (!found) {
                        currentList.add(translateBean);
                    }

                    audioTransList.setValue(currentList);
                    selectAudioTrans(toId);
                    recordTable.getValue().toTextJson = new Gson().toJson(audioTransList.getValue());
                    LogUtils.json(recordTable.getValue().toTextJson);
                    AiAudioNewDbHelper.getInstance().update(recordTable.getValue());
                } else {
                    // On failure the loading area stays visible with the error flag set, and a
                    // toast shows the server message or a default error.
                    aiTransShow.setValue(true);
                    aiTransErr.setValue(true);
                    baseSpeakFragment.getValue().showToast(result != null ? result.msg : baseSpeakFragment.getValue().getString(R.string.app_ai_audio_translated_err));
                }
            }

            @Override
            public void onFailure(Throwable t) {
                aiTransShow.setValue(true);
                aiTransErr.setValue(true);
                baseSpeakFragment.getValue().showToast(baseSpeakFragment.getValue().getString(R.string.app_ai_audio_translated_err));
            }
        });
    }

    /**
     * 更新播放进度
     * @param currentPosition 当前播放位置
     */
    public void updatePlaybackProgress(long currentPosition) {
        // Only publishes the position. Observers decide how to use it.
        playbackProgress.setValue(currentPosition);
    }

    /**
     * 跳转到指定播放位置
     * @param position 目标位置
     */
    public void seekToPosition(long position) {
        if (getListener() != null) {
            // Does nothing without a listener, because the seek is carried out by the view through
            // onSeekToPosition.
            getListener().onSeekToPosition(position);
        }
    }

    public void updateData() {
        // Clears the stored transcript, translations, audio URL and summary state on the record,
        // resets type and audioStatus to 0, and empties the AppStore summary cache. The LiveData
        // and summaryLanguageQueue held by this ViewModel are left unchanged.
        recordTable.getValue().toTextJson = "";
        recordTable.getValue().fromTextJson = "";
        recordTable.getValue().ossUrl = "";
        recordTable.getValue().audioStatus = 0;
        recordTable.getValue().type = 0;
        recordTable.getValue().aiSummaryStateJson = "";
        AppStore.getInstance().setSavaAiSummary(recordTable.getValue().createTime, "");
        AiAudioNewDbHelper.getInstance().update(recordTable.getValue());
    }
}

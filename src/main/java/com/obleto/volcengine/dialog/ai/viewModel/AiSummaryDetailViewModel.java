/*
 * Runs the AI summary screen for one recording. It keeps one summary state per language in an
 * ordered map, publishes the list and the selected summary through LiveData, and saves the states
 * to the record's database row and to AppStore. Generation is handed to the shared
 * AiSummaryTaskMg. The callback registered in the constructor filters events by the record's
 * createTime and sends them into the same update methods that local actions use. Most paths read
 * recordTable and baseSpeakFragment, so setRecordTable is the expected first call. The class also
 * builds display and share markdown, and exports summaries as documents cached in a per-record
 * folder before sharing them.
 */
package com.obleto.volcengine.dialog.ai.viewModel;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telnevan.trans.utils.Fmodule;
import com.obleto.base.net.OnNetCallback;
import com.obleto.base.store.AppStore;
import com.obleto.base.utils.StringUtils;
import com.obleto.base.utils.YJDateUtils;
import com.obleto.base.utils.YJFileUtils;
import com.obleto.framework.binding.OnYJListener;
import com.obleto.framework.binding.YJViewModel;
import com.obleto.framework.tools.net.bean.Result;
import com.obleto.language.utils.LanguageUtils;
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
import com.obleto.speak.common.db.RecordDbHelper;
import com.obleto.speak.common.db.table.RecordTable;
import com.obleto.speak.common.net.AiSpeakNetManager;
import com.obleto.speak.common.net.AiSummaryTaskMg;
import com.obleto.speak.common.net.FileDownloadManager;
import com.obleto.speak.common.net.sse.SseLifecycleManager;
import com.obleto.speak.common.utils.ShareUtils;
import com.obleto.speak.language.LanguageKey;
import com.obleto.volcengine.R;
import com.obleto.volcengine.dialog.ai.AiConclusionTemplateDialog;

import java.io.File;
import java.io.IOException;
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

public class AiSummaryDetailViewModel<T extends OnYJListener> extends YJViewModel<T> {
    private static final String TAG = "AiSummaryDetailVM";
    /**
     * Lifecycle of one summary language. These ints are written into aiSummaryStateJson, so
     * renumbering them changes how rows that are already stored are read back.
     */
    private static final int SUMMARY_STATE_IDLE = 0;
    private static final int SUMMARY_STATE_GENERATING = 1;
    private static final int SUMMARY_STATE_SUCCESS = 2;
    private static final int SUMMARY_STATE_FAILED = 3;
    /**
     * Unique per instance because it uses identityHashCode. It registers this instance's callback
     * and is passed with every task-manager call, so results come back here, and onCleared uses it
     * to unregister.
     */
    private final String aiSummaryTaskKey;
    /**
     * Keyed by language id. Insertion order sets the order of aiSummaryList and which entry
     * becomes the fallback selection. Every mutation below is followed by persist, publish and
     * update so that storage and UI stay in step.
     */
    private final LinkedHashMap<Integer, SummaryLanguageState> summaryLanguageQueue = new LinkedHashMap<>();

    public MutableLiveData<RecordTable> recordTable = new MutableLiveData<>();
    public MutableLiveData<BaseSpeakFragment> baseSpeakFragment;
    public MutableLiveData<Boolean> isGenerating;
    public MutableLiveData<Boolean> isSummaryErr;
    /**
     * -1 means nothing is selected. ensureSelectedSummaryLanguage replaces any id missing from the
     * queue with the first queue key, or with -1 when the queue is empty.
     */
    public int selectedSummaryLanguageId = -1;

    public MutableLiveData<String> fromLanguage = new MutableLiveData<>();
    public MutableLiveData<String> toLanguage = new MutableLiveData<>();
    public MutableLiveData<String> titleName = new MutableLiveData<>();
    public MutableLiveData<String> titleTime = new MutableLiveData<>();
    public MutableLiveData<String> xmlPath = new MutableLiveData<>();
    public MutableLiveData<String> playUrl = new MutableLiveData<>();
    /**
     * Its text is the input that taskExecute and sendAiChat send for summarising. It starts empty,
     * so a request made before anything is appended sends an empty string.
     */
    public MutableLiveData<StringBuilder> contentBuilder = new MutableLiveData<>(new StringBuilder());
    public MutableLiveData<Boolean> aiSummaryShow;
    public MutableLiveData<Boolean> aiSimultaneousSummaryMind;
    public AiConclusionTemplateDialog dialog;

    /**
     * Rebuilt as a new list on every publishSummaryLanguageQueue call; it is never edited in
     * place.
     */
    public MutableLiveData<List<AiSummaryBean>> aiSummaryList;
    /**
     * Content of the selected language only, or "" when no language is selected.
     */
    public MutableLiveData<String> aiSummary;

    // Share content for batch translation export
    public StringBuilder markdownSummaryShare;

    /**
     * Display form of the markdown, with coloured spans around each timed entry.
     * markdownSummaryShare is the plain-text twin and is filled in the same pass.
     */
    public StringBuilder markdownSummaryBuilder;

    public StringBuilder shareMsg;

    /**
     * True while any queue entry is GENERATING. The task-manager callback and cancelTimeout can
     * also set it from the manager's own view of active tasks.
     */
    public MutableLiveData<Boolean> hasGeneratingTask;

    /**
     * Input for displayAiSummaryData: the overview is written first, then each timed summary.
     */
    public static class AiSummaryData {
        public AiChatSyncRespone overview;
        public List<AiChatSyncRespone> summaries;
    }

    public AiSummaryDetailViewModel() {
        this.isGenerating = new MutableLiveData<>(false);
        this.isSummaryErr = new MutableLiveData<>(false);
        this.aiSummaryShow = new MutableLiveData<>(false);
        this.aiSimultaneousSummaryMind = new MutableLiveData<>(false);
        this.baseSpeakFragment = new MutableLiveData<>();
        this.aiSummaryList = new MutableLiveData<>(new ArrayList<>());
        this.aiSummary = new MutableLiveData<>();
        this.markdownSummaryShare = new StringBuilder();
        this.markdownSummaryBuilder = new StringBuilder();
        this.shareMsg = new StringBuilder();
        this.hasGeneratingTask = new MutableLiveData<>(false);
        this.aiSummaryTaskKey = "AiSummaryDetailVM_" + System.identityHashCode(this);
        // The callback outlives individual requests and is shared through the singleton, so every
        // handler first checks that the event belongs to the record currently shown.
        AiSummaryTaskMg.getInstance().setTaskCallbackMap(aiSummaryTaskKey, new AiSummaryTaskMg.TaskCallback() {
            @Override
            public void onTaskStateChanged(String recordId, boolean generating) {
                if (!isCurrentRecord(recordId)) {
                    return;
                }
                hasGeneratingTask.setValue(generating);
                // When the manager reports that generation has ended, entries still marked
                // GENERATING are reverted. Otherwise the UI would keep showing progress for tasks
                // that no longer run.
                if (!generating) {
                    clearStaleGeneratingState();
                } else {
                    // Still generating: only the selected-language LiveData values are refreshed;
                    // no state is changed.
                    updateSelectedSummaryState();
                }
            }

            @Override
            public void onTaskSuccess(String recordId, int languageId, String content) {
                if (!isCurrentRecord(recordId)) {
                    return;
                }
                // The content is stored as SUCCESS for that language. The selection stays where it
                // is, so a result for another language appears in the list without switching the
                // view.
                saveAiSummary(languageId, StringUtils.normalizeNewlines(content));
                if (baseSpeakFragment.getValue() != null) {
                    baseSpeakFragment.getValue().showToast(baseSpeakFragment.getValue().getString(R.string.app_trans_simultaneously_ai_suc));
                }
            }

            @Override
            public void onTaskFailure(String recordId, int languageId, String error) {
                if (!isCurrentRecord(recordId)) {
                    return;
                }
                // The error text is only shown as a toast and is not stored in the state's
                // errorMessage.
                markSummaryLanguageFailed(languageId);
                if (baseSpeakFragment.getValue() != null && !TextUtils.isEmpty(error)) {
                    baseSpeakFragment.getValue().showToast(error);
                }
            }
        });
    }

    /**
     * The record's createTime is the id used for every task-manager call and callback filter. A
     * null record still registers the fragment with the task manager but leaves the title, path
     * and summary state as they were. Server results merge into the queue that initAiSummary
     * rebuilds; they go through saveAiSummary and markSummaryLanguageGenerating and persist like
     * local changes.
     */
    public void setRecordTable(RecordTable recTable, BaseSpeakFragment fragment) {
        // Both values are set before the early branch, so the task manager gets the fragment even
        // when the record is null.
        recordTable.setValue(recTable);
        baseSpeakFragment.setValue(fragment);
        AiSummaryTaskMg.getInstance().setBaseSpeakFragment(fragment);
        if (recTable != null) {
            // Read back through recordTable, which was set just above, so these always reflect
            // recTable.
            titleName.setValue(recordTable.getValue().recordTitle);
            titleTime.setValue(recordTable.getValue().createTime);
            xmlPath.setValue(recordTable.getValue().xmlPath);
            playUrl.setValue(recordTable.getValue().audioFile);
            // Asynchronous. The reply arrives after initAiSummary below has restored local state,
            // and server results are then merged on top of that state.
            AiSpeakNetManager.getInstance().queryTask(fragment, recordTable.getValue().createTime, new OnNetCallback<Result<List<AiTaskQueryRespone>>>() {
                @Override
                public void onCallback(Result<List<AiTaskQueryRespone>> result) {
                    if (result != null && result.data != null) {
                        // The record's source language is used as the default for tasks whose
                        // features carry no usable language id.
                        restoreSummaryTasksFromServer(result.data, (int) recTable.languageFromId);
                    }
                }

                @Override
                public void onFailure(Throwable e) {
                }
            });
            // Runs immediately and does not wait for the server reply.
            initAiSummary();
        }
    }

    /**
     * Merges server tasks into the queue. Finished tasks with content become SUCCESS. Pending or
     * running tasks become GENERATING without changing the selection and are then polled once per
     * distinct language. A malformed entry is skipped alone and does not stop the loop.
     */
    protected void restoreSummaryTasksFromServer(List<AiTaskQueryRespone> taskList, int defaultLanguageId) {
        if (taskList == null || taskList.isEmpty() || recordTable.getValue() == null) {
            return;
        }

        List<Integer> pendingLanguageIds = new ArrayList<>();
        for (AiTaskQueryRespone task : taskList) {
            if (task == null) {
                continue;
            }
            try {
                // Language id resolution: the id parsed from features, else defaultLanguageId,
                // else the fixed id 122. For example, features with no id and a record language of
                // 0 end at 122.
                Integer langId = AiSummaryTaskMg.getInstance().parseLangIdFromFeatures(task.getFeatures());
                if (langId == null || langId <= 0) {
                    langId = defaultLanguageId;
                }
                if (langId == null || langId <= 0) {
                    langId = 122;
                }

                // Status 2 with non-empty parsed content is saved. A status-2 task without content
                // is skipped and leaves any existing state for that language unchanged.
                if (task.getStatus() != null && task.getStatus() == 2) {
                    String summaryContent = AiSummaryTaskMg.getInstance().parseSummaryContent(task.getResult());
                    if (!TextUtils.isEmpty(summaryContent)) {
                        saveAiSummary(langId, StringUtils.normalizeNewlines(summaryContent));
                    }
                    continue;
                }

                if (isRemoteTaskPendingOrRunning(task.getStatus())) {
                    markSummaryLanguageGenerating(langId, false);
                    // Several tasks for one language lead to a single poll.
                    if (!pendingLanguageIds.contains(langId)) {
                        pendingLanguageIds.add(langId);
                    }
                }
            } catch (Exception e) {
                // Ignore malformed historical task payloads.
            }
        }

        // The queue has already been updated at this point. Only the follow-up polling needs a
        // fragment.
        if (baseSpeakFragment.getValue() == null) {
            return;
        }

        for (Integer pendingLanguageId : pendingLanguageIds) {
            if (pendingLanguageId != null && pendingLanguageId > 0) {
                AiSummaryTaskMg.getInstance().queryTask(aiSummaryTaskKey, recordTable.getValue().createTime,
                        pendingLanguageId);
            }
        }
    }

    public void queryAgentType(BaseSpeakFragment baseSpeakFragment) {
        // Caches the whole agent-type list as JSON in AppStore, then starts one agent query per
        // type. Network failures are ignored.
        AiSpeakNetManager.getInstance().queryAgentType(baseSpeakFragment, new OnNetCallback<Result<List<AgentTypeBean>>>() {
            @Override
            public void onCallback(Result<List<AgentTypeBean>> result) {
                try {
                    if (result != null && result.data != null) {
                        Gson gson = new Gson();
                        AppStore.getInstance().setAgentType(gson.toJson(result.data));
                        for (AgentTypeBean typeBean : result.data) {
                            queryAiAgent(baseSpeakFragment, typeBean.getId());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable error) {

            }
        });
    }

    public void queryAiAgent(BaseSpeakFragment baseSpeakFragment, int agentTypeId) {
        AiSpeakNetManager.getInstance().queryAiAgent(baseSpeakFragment, agentTypeId, 50, new OnNetCallback<Result<AiAgentRecord>>() {
            @Override
            public void onCallback(Result<AiAgentRecord> result) {
                try {
                    if (result != null && result.data != null) {
                        if (result.data.records != null && result.data.records.size() > 0) {
                            Gson gson = new Gson();
                            // The whole page is stored as JSON under the businessType of its first
                            // record. A page with no records stores nothing.
                            AppStore.getInstance().setAiAgent(result.data.records.get(0).businessType, gson.toJson(result.data));
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable error) {

            }
        });
    }

    // Show template selection dialog
    public void showTemplateDialog() {
        // A new dialog is created on each call. baseSpeakFragment must be set because its child
        // fragment manager hosts the dialog.
        dialog = AiConclusionTemplateDialog.newInstance();
        dialog.setLanguageId(LanguageKey.V_TO_ID_14);
        dialog.setOnGenerateListener(new AiConclusionTemplateDialog.OnGenerateListener() {
            @Override
            public void onGenerate(String languageFrom, int languageTo) {
                // The dialog's languageFrom string reaches taskExecute as the mode argument.
                queryAiChatSyncSummary(baseSpeakFragment.getValue(), languageFrom, languageTo);
            }
        });
        dialog.show(baseSpeakFragment.getValue().getChildFragmentManager(), "AiConclusionTemplateDialog");
    }

    // Summary requested from template dialog entry.
    public void queryAiChatSyncSummary(BaseSpeakFragment baseSpeakFragment, String mode, int languageId) {
        // Goes straight to taskExecute, so the language is marked generating and selected before
        // the request is sent.
        taskExecute(baseSpeakFragment, mode, languageId);
    }

    /**
     * Marks the language GENERATING and selects it first, so the UI shows progress at once. With
     * no record the state flips to FAILED right away, and nothing is persisted because both
     * persist methods return early without a record.
     */
    public void taskExecute(BaseSpeakFragment baseSpeakFragment, String mode, int languageId) {
        markSummaryLanguageGenerating(languageId, true);
        if (recordTable.getValue() == null) {
            markSummaryLanguageFailed(languageId);
            return;
        }
        // The record's createTime identifies the task, and the current contentBuilder text is the
        // input to summarise.
        AiSummaryTaskMg.getInstance().taskExecute(
                aiSummaryTaskKey,
                baseSpeakFragment,
                recordTable.getValue().createTime,
                mode,
                languageId,
                contentBuilder.getValue().toString()
        );
    }

    /**
     * Polls an existing task rather than starting one. Unlike taskExecute, it does not move the
     * selection.
     */
    public void queryTask(BaseSpeakFragment baseSpeakFragment, int languageId) {
        if (recordTable.getValue() == null) {
            return;
        }
        markSummaryLanguageGenerating(languageId, false);
        AiSummaryTaskMg.getInstance().queryTask(aiSummaryTaskKey, recordTable.getValue().createTime, languageId);
    }

    // Sync generating state with the active tasks of the task manager
    private void cancelTimeout() {
        // Treated as no active task when there is no record, which clears any leftover GENERATING
        // entries.
        boolean hasTask = recordTable.getValue() != null &&
                AiSummaryTaskMg.getInstance().hasActiveTask(aiSummaryTaskKey, recordTable.getValue().createTime);
        hasGeneratingTask.setValue(hasTask);
        if (!hasTask) {
            clearStaleGeneratingState();
        } else {
            updateSelectedSummaryState();
        }
    }

    // Refresh generating state and restore UI
    public void resetGeneratingState() {
        Log.d(TAG, "Resetting generating state");
        cancelTimeout();
        Log.d(TAG, "Generating state refreshed");
    }

    // Export AI summary as document
    public void exportDocument(BaseSpeakFragment baseSpeakFragment, String content, String toFmt) {
        // Empty content returns silently, with no loading indicator and no toast.
        if (TextUtils.isEmpty(content)) return;
        // Generate MD5-based filename and relative path
        String fileName = generateMd5FileName(content, toFmt);
        // Check if file already exists
        File existingFile = checkExportFileExists(fileName);
        // The relative path depends only on the content hash and the sanitized title, so exporting
        // the same content again finds the cached file and shares it without a network call or
        // loading indicator.
        if (existingFile != null && existingFile.exists()) {
            Log.d("ExportDocument", "File already exists: " + existingFile.getAbsolutePath());
            onFileDownloadSuccess(existingFile.getAbsolutePath());
        } else {
            // File not cached, fetch URL from server
            baseSpeakFragment.onShowLoading();
            // The loading indicator shown above is dismissed on every failure path here. On
            // success it stays up until the download finishes.
            AiSpeakNetManager.getInstance().exportDocument(baseSpeakFragment, content, toFmt, new OnNetCallback<Result<AiConvertRespone>>() {
                @Override
                public void onCallback(Result<AiConvertRespone> result) {
                    if (result != null && result.data != null && !TextUtils.isEmpty(result.data.ossUrl)) {
                        // Download and share the file
                        downloadToRecordDirectory(baseSpeakFragment, result.data.ossUrl, fileName);
                    } else {
                        // Failed to get file URL
                        baseSpeakFragment.onDismissLoading();
                        baseSpeakFragment.showToast(baseSpeakFragment.getString(R.string.app_trans_simultaneously_ai_export_err));
                    }
                }

                @Override
                public void onFailure(Throwable error) {
                    baseSpeakFragment.onDismissLoading();
                    baseSpeakFragment.showToast(baseSpeakFragment.getString(R.string.app_trans_simultaneously_ai_export_err));
                }
            });
        }
    }

    private void onFileDownloadSuccess(String localPath) {
        // Needs baseSpeakFragment to be set, including on the cached-file path, where no fragment
        // argument is used.
        ShareUtils.shareFile(baseSpeakFragment.getValue().getContext(), localPath);
    }

    /**
     * Check if export file already exists in MD5 subfolder
     *
     * @param fileName Filename with MD5 path (e.g., "d4935b1d121708b45f18190833865c4f/20231208_143022.docx")
     * @return File object if exists, null otherwise
     */
    private File checkExportFileExists(String fileName) {
        // Returns null when there is no record or no export directory, so the caller treats the
        // file as not cached.
        if (recordTable.getValue() == null) {
            return null;
        }

        // Get export directory
        File baseDir = getExportDirectory();
        if (baseDir == null) {
            return null;
        }

        // Check if file exists (with MD5 subdirectory)
        File file = new File(baseDir, fileName);
        if (file.exists()) {
            Log.d("ExportDocument", "File exists: " + file.getAbsolutePath() + ", size: " + file.length() + " bytes");
            return file;
        }

        return null;
    }

    // Download file from URL to ai_{recordId} directory
    private void downloadToRecordDirectory(BaseSpeakFragment baseSpeakFragment, String url, String fileName) {
        // Returns after dismissing loading and showing the export error whenever the directory or
        // subfolder cannot be created. The share step runs only after a successful download.
        File baseDir = getExportDirectory();
        if (baseDir == null) {
            baseSpeakFragment.onDismissLoading();
            baseSpeakFragment.showToast(baseSpeakFragment.getString(R.string.app_trans_simultaneously_ai_export_err));
            return;
        }

        // Create target file (supports MD5 subdirectory path)
        File file = new File(baseDir, fileName);

        // Create parent directory if needed (for MD5 subfolder)
        File parentDir = file.getParentFile();
        // The subfolder is created again here because generateMd5FileName only logs when its
        // mkdirs fails.
        if (parentDir != null && !parentDir.exists()) {
            if (!parentDir.mkdirs()) {
                Log.e("ExportDocument", "Failed to create directory: " + parentDir.getAbsolutePath());
                baseSpeakFragment.onDismissLoading();
                baseSpeakFragment.showToast(baseSpeakFragment.getString(R.string.app_trans_simultaneously_ai_export_err));
                return;
            }
        }

        // Use FileDownloadManager to download the file
        FileDownloadManager.getInstance().downloadFileToPath(baseSpeakFragment.getContext(), url, file.getAbsolutePath(),
                new FileDownloadManager.DownloadCallback() {
                    @Override
                    public void onSuccess(String filePath) {
                        baseSpeakFragment.onDismissLoading();
                        onFileDownloadSuccess(filePath);
                    }

                    @Override
                    public void onFailure(Exception e) {
                        baseSpeakFragment.onDismissLoading();
                        baseSpeakFragment.showToast(baseSpeakFragment.getString(R.string.app_trans_simultaneously_ai_export_err));
                    }

                    @Override
                    public void onProgress(int progress, long downloadedBytes, long totalBytes) {

                    }
                });
    }

    // Initialize AI summary - restore all languages, state and selected content
    public void initAiSummary() {
        // The order matters. The queue is cleared and rebuilt from the DB, or from AppStore only
        // when the DB restores nothing. The selection is then made valid before publishing, so the
        // selected flag is correct, and GENERATING entries are re-polled only after the queue
        // exists.
        summaryLanguageQueue.clear();
        selectedSummaryLanguageId = -1;
        if (!restoreAiSummaryStateFromDb()) {
            restoreAiSummaryResultFromAppStore();
        }
        ensureSelectedSummaryLanguage();
        publishSummaryLanguageQueue();
        updateSelectedSummaryState();
        restorePersistedGeneratingTasks();
    }

    /**
     * Replaces the content, marks SUCCESS and clears any error, whatever the earlier state was. It
     * does not change the selection.
     */
    private void saveAiSummary(int languageId, String content) {
        SummaryLanguageState state = obtainSummaryLanguageState(languageId);
        state.content = StringUtils.normalizeNewlines(content);
        state.state = SUMMARY_STATE_SUCCESS;
        state.errorMessage = null;
        persistAiSummaryState();
        publishSummaryLanguageQueue();
        updateSelectedSummaryState();
    }

    /**
     * Non-positive ids are ignored. An unknown language gets an empty IDLE entry that appears in
     * the list, but neither persist path stores an IDLE entry without content. If the chosen
     * language is generating, its task is polled again so the view catches up.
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
        if (state.state == SUMMARY_STATE_GENERATING && baseSpeakFragment.getValue() != null && recordTable.getValue() != null) {
            AiSummaryTaskMg.getInstance().queryTask(aiSummaryTaskKey, recordTable.getValue().createTime, languageId);
        }
    }

    private boolean isCurrentRecord(String recordId) {
        // createTime is the record id used by the task manager. A record without createTime would
        // throw here.
        return recordTable.getValue() != null && recordTable.getValue().createTime.equals(recordId);
    }

    /**
     * Non-positive ids are ignored. switchSelection is true for new requests and false for polls
     * or restored tasks, so background work does not move the user's view.
     */
    private void markSummaryLanguageGenerating(int languageId, boolean switchSelection) {
        if (languageId <= 0) {
            return;
        }
        SummaryLanguageState state = obtainSummaryLanguageState(languageId);
        state.state = SUMMARY_STATE_GENERATING;
        state.errorMessage = null;
        if (switchSelection) {
            selectedSummaryLanguageId = languageId;
        }
        persistAiSummaryState();
        publishSummaryLanguageQueue();
        updateSelectedSummaryState();
        // Set directly, since a language has just been marked as generating.
        hasGeneratingTask.setValue(true);
    }

    /**
     * The existing content is kept, so isSummaryErr stays false when an older summary for the
     * language exists. hasGeneratingTask is recomputed because other languages may still be
     * running.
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
     * Each GENERATING entry falls back to SUCCESS if it already has content, or to IDLE if it does
     * not. For example, a regeneration over an existing summary goes back to SUCCESS with the old
     * text. The entries are persisted only if something changed, but the selected view is always
     * refreshed.
     */
    private void clearStaleGeneratingState() {
        boolean updated = false;
        for (SummaryLanguageState state : summaryLanguageQueue.values()) {
            if (state != null && state.state == SUMMARY_STATE_GENERATING) {
                state.state = TextUtils.isEmpty(state.content) ? SUMMARY_STATE_IDLE : SUMMARY_STATE_SUCCESS;
                state.errorMessage = null;
                updated = true;
            }
        }
        if (updated) {
            persistAiSummaryState();
            publishSummaryLanguageQueue();
        }
        updateSelectedSummaryState();
    }

    protected boolean isRemoteTaskPendingOrRunning(Integer status) {
        // True only for 0 or 1. null and any other status return false.
        return status != null && (status == 0 || status == 1);
    }

    /**
     * Pushes the selected entry into aiSummary, isGenerating and isSummaryErr. With no selection
     * all three are cleared.
     */
    private void updateSelectedSummaryState() {
        ensureSelectedSummaryLanguage();
        SummaryLanguageState selectedState = summaryLanguageQueue.get(selectedSummaryLanguageId);
        if (selectedState == null) {
            aiSummary.setValue("");
            isGenerating.setValue(false);
            isSummaryErr.setValue(false);
            hasGeneratingTask.setValue(hasAnySummaryGenerating());
            return;
        }

        aiSummary.setValue(selectedState.content != null ? selectedState.content : "");
        isGenerating.setValue(selectedState.state == SUMMARY_STATE_GENERATING);
        // The error shows only when the request failed and there is no earlier content to fall
        // back on.
        isSummaryErr.setValue(selectedState.state == SUMMARY_STATE_FAILED && TextUtils.isEmpty(selectedState.content));
        hasGeneratingTask.setValue(hasAnySummaryGenerating());
    }

    /**
     * Keeps a selection that is present in the queue. Otherwise it picks the first inserted key.
     * For example, with queue keys [5, 3] and selection 9, the selection becomes 5.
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
     * A missing language is appended as an empty IDLE entry, which places it last in the list
     * order.
     */
    private SummaryLanguageState obtainSummaryLanguageState(int languageId) {
        SummaryLanguageState state = summaryLanguageQueue.get(languageId);
        if (state != null) {
            return state;
        }
        SummaryLanguageState created = new SummaryLanguageState(languageId);
        summaryLanguageQueue.put(languageId, created);
        return created;
    }

    /**
     * Each bean carries the record's createTime, or "" when there is no record. The title is the
     * localized language name when a context is available, otherwise the numeric id as text.
     */
    private void publishSummaryLanguageQueue() {
        ensureSelectedSummaryLanguage();
        List<AiSummaryBean> summaryBeans = new ArrayList<>();
        for (Map.Entry<Integer, SummaryLanguageState> entry : summaryLanguageQueue.entrySet()) {
            SummaryLanguageState state = entry.getValue();
            if (state == null) {
                continue;
            }
            AiSummaryBean bean = new AiSummaryBean(recordTable.getValue() == null ? "" : recordTable.getValue().createTime);
            bean.setLanguageId(state.languageId);
            bean.setContent(state.content != null ? state.content : "");
            bean.setSelected(state.languageId == selectedSummaryLanguageId);
            if (baseSpeakFragment.getValue() != null && baseSpeakFragment.getValue().getContext() != null) {
                bean.setTitle(LanguageUtils.getLngStr(baseSpeakFragment.getValue().getContext(), state.languageId));
            } else {
                bean.setTitle(String.valueOf(state.languageId));
            }
            summaryBeans.add(bean);
        }
        aiSummaryList.setValue(summaryBeans);
    }

    /**
     * Writes both stores. The DB holds states, including GENERATING and FAILED, while AppStore
     * holds only entries that have content.
     */
    private void persistAiSummaryState() {
        persistAiSummaryStateToDb();
        persistAiSummaryResults();
    }

    /**
     * Persist summary list to AppStore. Key: record createTime, Value: List of AiSummaryBean JSON
     */
    private void persistAiSummaryResults() {
        // Entries without content are left out. For example, a queue of {5: SUCCESS "abc", 3:
        // GENERATING ""} stores a one-item JSON list for language 5. The list is stored under the
        // record's createTime.
        if (recordTable.getValue() == null) {
            return;
        }

        List<AiSummaryBean> beanList = new ArrayList<>();
        for (SummaryLanguageState state : summaryLanguageQueue.values()) {
            if (state == null || TextUtils.isEmpty(state.content)) {
                continue;
            }
            AiSummaryBean bean = new AiSummaryBean(recordTable.getValue().createTime);
            bean.setLanguageId(state.languageId);
            bean.setContent(state.content);
            bean.setSelected(state.languageId == selectedSummaryLanguageId);
            beanList.add(bean);
        }
        Gson gson = new Gson();
        AppStore.getInstance().setSavaAiSummary(recordTable.getValue().createTime, gson.toJson(beanList));
    }

    /**
     * IDLE entries without content are skipped. An empty result is stored as "", which
     * restoreAiSummaryStateFromDb reads as nothing to restore. The record row is then updated in
     * the database.
     */
    private void persistAiSummaryStateToDb() {
        if (recordTable.getValue() == null) {
            return;
        }
        List<PersistedSummaryState> states = new ArrayList<>();
        for (SummaryLanguageState state : summaryLanguageQueue.values()) {
            if (state == null) {
                continue;
            }
            if (state.state == SUMMARY_STATE_IDLE && TextUtils.isEmpty(state.content)) {
                continue;
            }
            PersistedSummaryState persisted = new PersistedSummaryState();
            persisted.languageId = state.languageId;
            persisted.content = state.content;
            persisted.state = state.state;
            persisted.selected = state.languageId == selectedSummaryLanguageId;
            states.add(persisted);
        }
        recordTable.getValue().aiSummaryStateJson = states.isEmpty() ? "" : new Gson().toJson(states);
        RecordDbHelper.getInstance().update(recordTable.getValue());
    }

    /**
     * Returns true only if at least one entry with a positive language id was applied. Any parse
     * error returns false, which makes initAiSummary try AppStore instead.
     */
    private boolean restoreAiSummaryStateFromDb() {
        if (recordTable.getValue() == null || TextUtils.isEmpty(recordTable.getValue().aiSummaryStateJson)) {
            return false;
        }
        try {
            List<PersistedSummaryState> states = new Gson().fromJson(recordTable.getValue().aiSummaryStateJson,
                    new TypeToken<List<PersistedSummaryState>>() {
                    }.getType());
            if (states == null || states.isEmpty()) {
                return false;
            }
            boolean restored = false;
            for (PersistedSummaryState persisted : states) {
                if (persisted == null || persisted.languageId <= 0) {
                    continue;
                }
                SummaryLanguageState state = obtainSummaryLanguageState(persisted.languageId);
                state.languageId = persisted.languageId;
                state.content = StringUtils.normalizeNewlines(persisted.content);
                state.state = normalizeSummaryState(persisted.state, state.content);
                state.errorMessage = null;
                if (persisted.selected) {
                    selectedSummaryLanguageId = persisted.languageId;
                }
                restored = true;
            }
            return restored;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Every restored entry becomes SUCCESS, and its selected flag can set the selection. When
     * anything is restored, it is written into the DB at once, so later loads use the DB path.
     */
    private void restoreAiSummaryResultFromAppStore() {
        String summaryData = recordTable.getValue() == null ? ""
                : AppStore.getInstance().getSavaAiSummary(recordTable.getValue().createTime);
        if (TextUtils.isEmpty(summaryData)) {
            return;
        }

        try {
            Gson gson = new Gson();
            List<AiSummaryBean> beanList = gson.fromJson(summaryData, new TypeToken<List<AiSummaryBean>>() {
            }.getType());
            if (beanList == null) {
                return;
            }
            boolean restored = false;
            for (AiSummaryBean bean : beanList) {
                if (bean == null || bean.getLanguageId() <= 0 || TextUtils.isEmpty(bean.getContent())) {
                    continue;
                }
                SummaryLanguageState state = obtainSummaryLanguageState(bean.getLanguageId());
                state.content = StringUtils.normalizeNewlines(bean.getContent());
                state.state = SUMMARY_STATE_SUCCESS;
                if (bean.isSelected()) {
                    selectedSummaryLanguageId = bean.getLanguageId();
                }
                restored = true;
            }
            if (restored) {
                persistAiSummaryStateToDb();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stored GENERATING, SUCCESS and FAILED are kept. Any other value depends on the content: for
     * example, a stored 0 or 7 with content "abc" becomes SUCCESS, and with empty content it
     * becomes IDLE.
     */
    private int normalizeSummaryState(int state, String content) {
        if (state == SUMMARY_STATE_SUCCESS || state == SUMMARY_STATE_FAILED || state == SUMMARY_STATE_GENERATING) {
            return state;
        }
        return TextUtils.isEmpty(content) ? SUMMARY_STATE_IDLE : SUMMARY_STATE_SUCCESS;
    }

    private void restorePersistedGeneratingTasks() {
        // Needs both the record and the fragment. The fragment is also registered with the task
        // manager again before polling.
        if (recordTable.getValue() == null || baseSpeakFragment.getValue() == null) {
            return;
        }

        AiSummaryTaskMg.getInstance().setBaseSpeakFragment(baseSpeakFragment.getValue());
        boolean hasGeneratingTask = false;
        for (SummaryLanguageState state : summaryLanguageQueue.values()) {
            if (state != null && state.state == SUMMARY_STATE_GENERATING) {
                hasGeneratingTask = true;
                break;
            }
        }
        if (!hasGeneratingTask) {
            return;
        }

        // Query the tasks of this record that were still generating.
        AiSummaryTaskMg.getInstance().queryTask(aiSummaryTaskKey, Collections.singletonList(recordTable.getValue().createTime));
    }

    // Send AI chat request and handle SSE stream response
    private void sendAiChat(BaseSpeakFragment baseSpeakFragment, String languageFrom, int languageTo) {

        // Streams a single answer straight into aiSummary, outside the per-language queue. The
        // first chunk clears isGenerating and every chunk is appended; an error only raises
        // isSummaryErr.
        isSummaryErr.setValue(false);
        aiSummary.setValue("");
        isGenerating.setValue(true);
        AiSpeakNetManager.getInstance().sendAiChat(baseSpeakFragment, languageTo, languageFrom, contentBuilder.getValue().toString(), new SseLifecycleManager.SseCallback() {
            @Override
            public void onDataReceived(AiChatResultBean data) {
                if (data != null) {
                    if (isGenerating.getValue()) {
                        isGenerating.setValue(false);
                    }
                    aiSummary.setValue(aiSummary.getValue() + data.content);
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

    public void isAiSummaryXmlPath() {
        // aiSummaryShow is set true only when the companion file exists. A non-empty path whose
        // file is missing leaves the previous value as it is.
        String aiSummaryXmlPath = getAiSummaryXmlPath(xmlPath.getValue());
        if (TextUtils.isEmpty(aiSummaryXmlPath)) {
            aiSummaryShow.setValue(false);
            return;
        }
        File file = new File(aiSummaryXmlPath);
        if (file.exists()) {
            aiSummaryShow.setValue(true);
        }
    }

    public String getAiSummaryXmlPath(String xmlPath) {
        // Builds the companion name by removing ".xml" from the file name and appending
        // "aisummary.xml". For example, /a/b/rec.xml becomes /a/b/recaisummary.xml. Every ".xml"
        // occurrence in the name is removed, not only the extension.
        if (TextUtils.isEmpty(xmlPath)) return null;
        File file = new File(xmlPath);
        String parent = file.getParent();
        String xml = file.getName().replace(".xml", "") + "aisummary.xml";
        File f = new File(parent, xml);
        return f.getAbsolutePath();
    }

    // Build the markdown for AI summary data
    public void displayAiSummaryData(AiSummaryData summaryData) {
        // The returned string is discarded; callers read the two markdown builder fields instead.
        buildAiSummaryMarkdown(summaryData.overview, summaryData.summaries);
    }

    /**
     * Clears both builders and then fills them in one pass. The overview comes first, followed by
     * a blank line. Each non-empty summary is prefixed with its timestamp formatted as HH:mm:ss:
     * in plain text for markdownSummaryShare, and inside grey and blue spans for
     * markdownSummaryBuilder.
     */
    public String buildAiSummaryMarkdown(AiChatSyncRespone conclusion, List<AiChatSyncRespone> summaries) {
        boolean hasConclusion = conclusion != null && !TextUtils.isEmpty(conclusion.content);
        boolean hasSummaries = summaries != null && !summaries.isEmpty();
        markdownSummaryBuilder.setLength(0);
        markdownSummaryShare.setLength(0);
        if (hasConclusion) {
            markdownSummaryBuilder.append(conclusion.content);
            markdownSummaryBuilder.append("\n\n");

            markdownSummaryShare.append(conclusion.content);
            markdownSummaryShare.append("\n\n");
        }

        // Add mind map summaries
        if (hasSummaries) {
            for (int i = 0; i < summaries.size(); i++) {
                AiChatSyncRespone summary = summaries.get(i);
                if (summary == null || TextUtils.isEmpty(summary.content)) continue;
                // A blank-line separator goes before every summary at index 1 or later, so entries
                // are separated and the first has no extra gap.
                if (i > 0) {
                    markdownSummaryBuilder.append("\n\n");
                    markdownSummaryShare.append("\n\n");
                }
                String time = YJDateUtils.formatMillisToHHmmss(summary.timestamp);
                markdownSummaryShare.append(time)
                        .append("\n")
                        .append(summary.content);
                markdownSummaryBuilder
                        .append("<span style=\"color:#8F9AB4\">")
                        .append(time)
                        .append("</span>\n")
                        .append("<span style=\"color:#475587\">").append(summary.content).append("</span>");
            }
        }
        return markdownSummaryBuilder.toString();
    }

    // Texts batch translation
    public void onBatchTrans(int to, String toFmt) {
        // Sends the plain share text as one item, from the record's source language to `to`. It
        // needs a record and a fragment.
        TextsBatchRequest request = new TextsBatchRequest();
        request.from = (int) recordTable.getValue().languageFromId;
        request.to = to;
        request.businessType = Fmodule.MEETING_SUMMARY.getModeName();
        List<String> texts = new ArrayList<>();
        texts.add(markdownSummaryShare.toString());
        request.texts.addAll(texts);
        AiSpeakNetManager.getInstance().onBatchTrans(baseSpeakFragment.getValue(), request, new OnNetCallback<Result<TextsBatchRespone>>() {
            @Override
            public void onCallback(Result<TextsBatchRespone> result) {
                if (result != null && result.data != null && result.data.texts != null) {
                    // The translated pieces are joined without a separator and exported in the
                    // requested format, which goes through the same cache check as a direct
                    // export.
                    exportDocument(baseSpeakFragment.getValue(), String.join("", result.data.texts), toFmt);
                } else {
                    // Shows the server message when a result exists, otherwise the generic export
                    // error.
                    baseSpeakFragment.getValue().showToast(result != null ? result.msg
                            : baseSpeakFragment.getValue().getString(R.string.app_trans_simultaneously_ai_export_err));
                    baseSpeakFragment.getValue().onDismissLoading();
                }
            }

            @Override
            public void onFailure(Throwable error) {
                baseSpeakFragment.getValue().onDismissLoading();
                baseSpeakFragment.getValue().showToast(error.getMessage());
            }
        });
    }

    /**
     * Generate MD5-based relative path for storage
     * Format: {md5}/{title_or_timestamp}.{format}
     *
     * @param content Content to generate MD5 hash from
     * @param format  File format extension (e.g., "docx", "md")
     * @return Relative file path with MD5 subdirectory (e.g., "d4935b1d121708b45f18190833865c4f/20231208_143022.docx")
     */
    public String generateMd5FileName(String content, String format) {
        // Returns "{hex hash}/{title or timestamp}.{format}" relative to the export directory, and
        // creates the hash folder as a side effect. The same content with the same title always
        // maps to the same path, which is what allows the export cache to hit.
        try {
            // Generate MD5 hash
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // getBytes with a charset name can throw UnsupportedEncodingException, which is an
            // IOException, so the catch below handles both failures.
            byte[] hashBytes = digest.digest(content.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : hashBytes) {
                // Masking with 0xff turns signed bytes into 0..255. For example, byte -5 becomes
                // 251, "fb". Single-digit results are zero-padded, so 10 becomes "0a" and every
                // byte gives two characters.
                String hex = Integer.toHexString(0xff & b);
                if (hex.length() == 1) {
                    sb.append('0');
                }
                sb.append(hex);
            }
            String md5 = sb.toString();
            String safeTitleName = titleName.getValue();
            String dirName;
            if (TextUtils.isEmpty(safeTitleName)) {
                // A timestamp such as 20240105_093000 is used as the file name when there is no
                // title, or when sanitizing removes every character.
                dirName = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
            } else {
                // Remove invalid characters
                safeTitleName = sanitizeFileName(safeTitleName);
                if (TextUtils.isEmpty(safeTitleName)) {
                    dirName = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                } else {
                    dirName = safeTitleName;
                }
            }

            // Create MD5 directory in export directory
            File exportDir = getExportDirectory();
            if (exportDir != null) {
                File md5Dir = new File(exportDir, md5);
                if (!md5Dir.exists()) {
                    if (!md5Dir.mkdirs()) {
                        Log.e(TAG, "Failed to create MD5 directory: " + md5Dir.getAbsolutePath());
                    }
                }
            }

            // Return relative path: {md5}/{titleName}.{format}
            String relativePath = md5 + File.separator + dirName + "." + format;

            return relativePath;
        } catch (NoSuchAlgorithmException | IOException e) {
            // Fall back to a timestamp directory if MD5 generation fails
            String fallbackPath = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
            String fallbackName = fallbackPath;
            String safeTitleName = titleName.getValue();
            if (!TextUtils.isEmpty(safeTitleName)) {
                safeTitleName = sanitizeFileName(safeTitleName);
                if (!TextUtils.isEmpty(safeTitleName)) {
                    fallbackName = safeTitleName;
                }
            }
            // Create fallback directory
            File exportDir = getExportDirectory();
            if (exportDir != null) {
                File fallbackDir = new File(exportDir, fallbackPath);
                if (!fallbackDir.exists()) {
                    if (!fallbackDir.mkdirs()) {
                        Log.e(TAG, "Failed to create timestamp directory: " + fallbackDir.getAbsolutePath());
                    }
                }
            }
            String relativeFallbackPath = fallbackPath + File.separator + fallbackName + "." + format;
            return relativeFallbackPath;
        }
    }

    // Sanitize filename: remove invalid characters for file systems
    private String sanitizeFileName(String fileName) {
        // Delegates all sanitizing to YJFileUtils.
        return YJFileUtils.sanitizeFileName(fileName);
    }

    // Check if file with same name exists in recordId directory
    public File checkFileExists(String fileName) {
        // Returns null when there is no fragment or context, before the export directory is looked
        // up. fileName may include the hash subfolder.
        if (baseSpeakFragment.getValue() == null || baseSpeakFragment.getValue().getContext() == null) {
            return null;
        }

        File baseDir = getExportDirectory();
        if (baseDir == null) {
            return null;
        }

        // Handle filename with MD5 subdirectory path
        File file = new File(baseDir, fileName);
        return file.exists() ? file : null;
    }

    // Get export directory: getFilesDir()/ai_{recordId}/
    public File getExportDirectory() {
        // Returns null when the fragment has no context or the folder cannot be created. The
        // folder uses the record's recordId, not its createTime, and is created on first use.
        if (baseSpeakFragment.getValue().getContext() == null) {
            return null;
        }
        File baseDir = baseSpeakFragment.getValue().getContext().getFilesDir();
        File recordDir = new File(baseDir, "ai_" + recordTable.getValue().recordId);
        if (!recordDir.exists()) {
            boolean created = recordDir.mkdirs();
            if (!created) {
                Log.e(TAG, "Failed to create export directory: " + recordDir.getAbsolutePath());
                return null;
            }
        }
        return recordDir;
    }

    // Clean up resources when ViewModel is cleared
    @Override
    protected void onCleared() {
        // cancelTimeout runs while the callback is still registered, so leftover GENERATING
        // entries can still be cleared and persisted. Removing the callback afterwards stops task
        // events from reaching this instance.
        super.onCleared();
        Log.d(TAG, "ViewModel cleared, cleaning up resources");
        cancelTimeout();
        AiSummaryTaskMg.getInstance().removeTaskCallbackMap(aiSummaryTaskKey);
    }

    /**
     * Live per-language state. content starts as "" rather than null, and state starts as IDLE.
     */
    private static class SummaryLanguageState {
        int languageId;
        String content = "";
        int state = SUMMARY_STATE_IDLE;
        String errorMessage;

        SummaryLanguageState(int languageId) {
            this.languageId = languageId;
        }
    }

    /**
     * Gson shape of one entry in aiSummaryStateJson. Renaming these fields would stop rows that
     * are already stored from being read back.
     */
    private static class PersistedSummaryState {
        int languageId;
        String content;
        int state;
        boolean selected;
    }
}

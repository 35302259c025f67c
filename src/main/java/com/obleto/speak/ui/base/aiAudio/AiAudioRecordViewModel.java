/*
 * Backs the AI audio record list: loaded AiAudioNewTable rows sit in mList and are shown by a
 * RecordAiAudioAdapter, and single rows are refreshed as summary, status and title results arrive.
 * Paging comes from PageViewModel, where onLoadData hands off to the listener and setData replaces
 * the data on page 1 or appends to mList later, so the adapter has to read from that same list
 * object. addAiAudioRecordListing registers a summary callback with AiSummaryTaskMg under a fixed
 * key and asks it to query the createTimes of rows returned by getSyncTypeList(1);
 * removeAiAudioRecordListing drops the callback. A delete removes the row, its database entry and
 * its audio files, and keeps the id so that pages still loading skip it.
 */
package com.obleto.speak.ui.base.aiAudio;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obleto.base.store.AppStore;
import com.obleto.base.utils.YJDateUtils;
import com.obleto.base.utils.YJFileUtils;
import com.obleto.base.viewmodel.PageViewModel;
import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.common.bean.AiSummaryBean;
import com.obleto.speak.common.db.AiAudioNewDbHelper;
import com.obleto.speak.common.db.table.AiAudioNewTable;
import com.obleto.speak.common.net.AiSummaryTaskMg;
import com.obleto.speak.ui.base.aiAudio.adapter.RecordAiAudioAdapter;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AiAudioRecordViewModel extends PageViewModel<OnAiRecordAudioListener> {
    /**
     * Key for registering and removing the callback in AiSummaryTaskMg and for tagging queryTask
     * calls.
     */
    private static final String aiSummaryTaskKey = "AiAudioRecordViewModel";
    public MutableLiveData<RecordAiAudioAdapter> adapterLiveData = new MutableLiveData<>();
    /**
     * Starts true and is recomputed by setData and deleteData.
     */
    public ObservableBoolean hasDataLiveData = new ObservableBoolean(true);
    public ObservableBoolean aiRecordingImport = new ObservableBoolean(false);
    public ObservableBoolean aiRecordingTransfer = new ObservableBoolean(false);
    /**
     * Later pages and deletes change this list in place rather than setting a new one, so
     * observers of mList are not notified of those changes.
     */
    public MutableLiveData<List<AiAudioNewTable>> mList = new MutableLiveData<>(new ArrayList<>());
    // Ids deleted locally; filtered out of pages that were loaded before the delete finished
    private final Set<Long> deletedRecordIds = Collections.synchronizedSet(new HashSet<>());
    public ObservableBoolean bottomMenuShow = new ObservableBoolean(false);

    public void setAdapter(RecordAiAudioAdapter adapter) {
        adapterLiveData.setValue(adapter);
    }

    public void addAiAudioRecordListing(BaseSpeakFragment fragment) {
        AiSummaryTaskMg.getInstance().setBaseSpeakFragment(fragment);
        AiSummaryTaskMg.getInstance().setTaskCallbackMap(aiSummaryTaskKey, new AiSummaryTaskMg.TaskCallback() {
            @Override
            public void onTaskSuccess(String createTime, int language, String content) {
                saveAiSummary(createTime, language, content);
            }

            @Override
            public void onTaskFailure(String createTime, int code, String msg) {
                // On failure only type is reset to 0, in the database and in the loaded row, and
                // audioStatus is left as it is; exceptions are dropped.
                try {
                    AiAudioNewTable aiAudioNewTable = AiAudioNewDbHelper.getInstance().onByTime(createTime);
                    if (aiAudioNewTable != null) {
                        aiAudioNewTable.type = 0;
                        AiAudioNewDbHelper.getInstance().update(aiAudioNewTable);
                        updateLocalRecordState(createTime, aiAudioNewTable.audioStatus, 0);
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onTaskStateChanged(String createTime, boolean isSummarizing) {

            }
        });
        queryTypeSummaryTask();
    }

    public void removeAiAudioRecordListing() {
        AiSummaryTaskMg.getInstance().removeTaskCallbackMap(aiSummaryTaskKey);
    }

    private void queryTypeSummaryTask() {
        try {
            List<AiAudioNewTable> aiAudioNewTables = AiAudioNewDbHelper.getInstance().getSyncTypeList(1).blockingGet();
            if (aiAudioNewTables == null || aiAudioNewTables.isEmpty()) {
                return;
            }
            // Skips null rows and empty or repeated createTime values but keeps their order, e.g.
            // [a, b, a, ""] becomes [a, b].
            Set<String> seen = new HashSet<>();
            List<String> createTimelist = new ArrayList<>();
            for (AiAudioNewTable table : aiAudioNewTables) {
                if (table == null || TextUtils.isEmpty(table.createTime)) {
                    continue;
                }
                if (seen.add(table.createTime)) {
                    createTimelist.add(table.createTime);
                }
            }
            if (!createTimelist.isEmpty()) {
                AiSummaryTaskMg.getInstance().queryTask(aiSummaryTaskKey, createTimelist);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void saveAiSummary(String createTime, int language, String content) {
        try {
            // Content that is empty or only whitespace is ignored, so a stored summary is not
            // replaced by blank text.
            if (TextUtils.isEmpty(content) || TextUtils.isEmpty(content.trim())) {
                return;
            }
            AiAudioNewTable aiAudioNewTable = AiAudioNewDbHelper.getInstance().onByTime(createTime);
            if (aiAudioNewTable != null) {
                // AppStore keeps one JSON list per createTime with one entry per language; a
                // matching languageId gets its content replaced, otherwise an entry is appended,
                // e.g. stored [lang 1] plus language 2 becomes [lang 1, lang 2].
                String aiSummaryJson = AppStore.getInstance().getSavaAiSummary(aiAudioNewTable.createTime);
                List<AiSummaryBean> aiSummaryList = new ArrayList<>();
                if (!TextUtils.isEmpty(aiSummaryJson)) {
                    try {
                        // If parsing throws, the list stays empty, so the save below holds only
                        // the new entry.
                        aiSummaryList = new Gson().fromJson(aiSummaryJson, new TypeToken<List<AiSummaryBean>>() {
                        }.getType());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                boolean hasNewSummary = false;
                for (AiSummaryBean aiSummaryBean : aiSummaryList) {
                    if (aiSummaryBean != null && aiSummaryBean.getLanguageId() == language) {
                        aiSummaryBean.setContent(content);
                        hasNewSummary = true;
                        break;
                    }
                }
                if (!hasNewSummary) {
                    AiSummaryBean aiSummaryBean = new AiSummaryBean(aiAudioNewTable.createTime);
                    aiSummaryBean.setLanguageId(language);
                    aiSummaryBean.setContent(content);
                    aiSummaryList.add(aiSummaryBean);
                }
                AppStore.getInstance().setSavaAiSummary(aiAudioNewTable.createTime,
                        new Gson().toJson(aiSummaryList));
                // Sets audioStatus to 4 and type to 0, clears aiSummaryStateJson, writes only
                // these fields through updateAiSummaryState, and then copies them into the loaded
                // row.
                if (aiAudioNewTable.audioStatus != 4) {
                    aiAudioNewTable.audioStatus = 4;
                }
                aiAudioNewTable.type = 0;
                aiAudioNewTable.aiSummaryStateJson = "";
                AiAudioNewDbHelper.getInstance().updateAiSummaryState(
                        aiAudioNewTable.recordId,
                        aiAudioNewTable.audioStatus,
                        aiAudioNewTable.type,
                        aiAudioNewTable.aiSummaryStateJson);
                updateLocalRecordState(createTime, aiAudioNewTable.audioStatus, aiAudioNewTable.type);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Updates the first loaded row with this createTime and notifies the adapter at the position
     * getRecordAdapterPosition gives for its list index; it does nothing when the list or the
     * adapter is null or no row matches.
     */
    private void updateLocalRecordState(String createTime, int audioStatus, int type) {
        if (mList.getValue() == null || adapterLiveData.getValue() == null) {
            return;
        }
        for (int i = 0; i < mList.getValue().size(); i++) {
            AiAudioNewTable table = mList.getValue().get(i);
            if (table != null && table.createTime.equals(createTime)) {
                table.audioStatus = audioStatus;
                table.type = type;
                adapterLiveData.getValue().notifyItemChanged(adapterLiveData.getValue().getRecordAdapterPosition(i));
                break;
            }
        }
    }


    public void setData(List<AiAudioNewTable> list) {
        RecordAiAudioAdapter adapter = adapterLiveData.getValue();
        if (adapter == null) {
            return;
        }
        List<AiAudioNewTable> safeList = new ArrayList<>();
        if (list != null) {
            // Null rows and ids deleted locally are dropped, so a page fetched before a delete
            // finished does not bring the row back.
            synchronized (deletedRecordIds) {
                for (AiAudioNewTable table : list) {
                    if (table == null || deletedRecordIds.contains(table.recordId)) {
                        continue;
                    }
                    safeList.add(table);
                }
            }
        }
        // Later pages report the insert from the old item count, e.g. 20 shown plus 20 new rows
        // notifies positions 20 to 39.
        if (getPageIndex() == 1) {
            adapter.replaceData(safeList);
        } else {
            int start = adapter.getItemCount();
            mList.getValue().addAll(safeList);
            adapter.notifyItemRangeInserted(start, safeList.size());
        }
        // On page 1 hasDataLiveData follows the rows passed in this call; later pages also count
        // rows already loaded.
        hasDataLiveData.set(!safeList.isEmpty() || (getPageIndex() != 1 && !mList.getValue().isEmpty()));
    }


    /**
     * Redraws only when the status really changed, so a repeated status costs nothing; ids that
     * are not loaded are ignored.
     */
    public void onTaskResult(long recordId, int status, int languageId) {
        int index = 0;
        for (AiAudioNewTable bean : mList.getValue()) {
            if (recordId == bean.recordId) {
                if (bean.audioStatus != status) {
                    bean.audioStatus = status;
                    bean.languageFromId = languageId;
                    adapterLiveData.getValue().notifyItemChanged(adapterLiveData.getValue().getRecordAdapterPosition(index));
                }
                return;
            }
            index++;
        }
    }

    public void onTitleResult(long recordId, String title, String summary) {
        List<AiAudioNewTable> records = mList.getValue();
        RecordAiAudioAdapter adapter = adapterLiveData.getValue();
        boolean handled = false;
        if (records != null) {
            int index = 0;
            for (AiAudioNewTable bean : records) {
                if (bean != null && recordId == bean.recordId) {
                    bean.recordTitle = title;
                    bean.summary = summary;
                    if (adapter != null) {
                        adapter.notifyItemChanged(adapter.getRecordAdapterPosition(index));
                    }
                    handled = true;
                    break;
                }
                index++;
            }
        }
        // A record that is not loaded triggers onRefreshData, so the new title shows up when the
        // list reloads.
        if (!handled) {
            onRefreshData();
        }
    }


    @Override
    public void onLoadData() {
        getListener().onLoadData();
    }

    public void deleteData(AiAudioNewTable table, int position) {
        if (table == null) {
            return;
        }
        long recordId = table.recordId;
        // Ids of 0 or below are not remembered, and such rows are matched by object identity alone
        // in the loop below.
        if (recordId > 0L) {
            deletedRecordIds.add(recordId);
        }
        AiAudioNewDbHelper.getInstance().delete(table);
        // Files are deleted on the RxJava io scheduler, while the database delete and the list
        // update run on the calling thread.
        Schedulers.io().scheduleDirect(() -> deleteRecordFiles(table));
        List<AiAudioNewTable> currentList = mList.getValue();
        if (currentList != null) {
            // Walks from the end and removes just the first match, whether the same object or the
            // same positive recordId.
            for (int i = currentList.size() - 1; i >= 0; i--) {
                AiAudioNewTable bean = currentList.get(i);
                if (bean == table || (recordId > 0L && bean != null && bean.recordId == recordId)) {
                    currentList.remove(i);
                    break;
                }
            }
        }
        adapterLiveData.getValue().notifyDataSetChanged();
        hasDataLiveData.set(mList.getValue().size() > 0);
    }

    private void deleteRecordFiles(AiAudioNewTable table) {
        if (table == null) {
            return;
        }
        try {
            // The set merges equal paths, so a file named by two fields is deleted once;
            // deleteAudioFile skips null and empty entries.
            Set<String> files = new HashSet<>();
            files.add(table.originalFile);
            files.add(table.pcmFile);
            files.add(table.mp3File);
            files.add(table.opusFile);
            for (String filePath : files) {
                deleteAudioFile(filePath);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void deleteAudioFile(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        try {
            File file = new File(filePath);
            // Only regular files are deleted; a missing path or a directory is left as it is.
            if (file.isFile()) {
                file.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Inserts an audio-file record stamped with the current time as createTime: the title is name
     * without its audio suffix, the duration is formatted from milliseconds, and the format is
     * outFile's extension.
     */
    public void saveVideoDB(String outFile, String name, long callDuration, int audioStatus) {
        try {
            if (TextUtils.isEmpty(outFile)) {
                return;
            }
            AiAudioNewTable table = new AiAudioNewTable();
            table.createTime = YJDateUtils.getNowTimeString();
            table.recordTitle = YJFileUtils.stripAudioFileSuffix(name);
            table.recordType = AiAudioNewDbHelper.RecordEnum.VALUE_AUDIO_FILE.getValue();
            table.mp3File = outFile;
            table.audioStatus = audioStatus;
            table.callDuration = YJDateUtils.millisToDurationStr(callDuration);
            table.audioFormat = getFileSubstring(outFile, ".");
            AiAudioNewDbHelper.getInstance().put(table);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the lowercased text after the last symbol, or "" when the symbol is missing, first
     * or last: "a/Rec.MP3" gives "mp3", while ".wav" and "rec." both give "".
     */
    private String getFileSubstring(String str, String symbol) {
        int index = str.lastIndexOf(symbol);

        if (index > 0 && index < (str.length() - 1)) {
            return str.substring(index + 1).toLowerCase();
        }
        return "";
    }
}

/*
 * Holds the search screen's state as LiveData for the layout, and owns the list the adapter
 * renders. setData replaces the list on page 1 and appends to it on later pages. onTaskResult
 * patches one row's status, and deleteData removes a record's files, database row and list entry.
 * Loading itself is delegated to the listener fragment through onLoadData.
 */
package com.obleto.speak.ui.base.aiAudio.search;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.obleto.base.viewmodel.PageViewModel;
import com.obleto.speak.R;
import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.common.db.AiAudioNewDbHelper;
import com.obleto.speak.common.db.table.AiAudioNewTable;
import com.obleto.speak.ui.base.aiAudio.adapter.RecordAiAudioAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AiAudioSearchViewModel extends PageViewModel<OnAiSearchAudioListener> {
    /**
     * This is null until setAdapter runs, and setData does nothing before then.
     */
    public MutableLiveData<RecordAiAudioAdapter> adapterLiveData = new MutableLiveData<>();
    public ObservableBoolean hasDataLiveData = new ObservableBoolean(true);
    
    /**
     * This one list object is shared with the adapter and is only changed in place. Calling
     * setValue with a new list would leave the adapter on the old one.
     */
    public MutableLiveData<List<AiAudioNewTable>> mList = new MutableLiveData<>(new ArrayList<>());
    public MutableLiveData<Boolean> showEmptyView = new MutableLiveData<>(true);
    public MutableLiveData<String> searchKeyword = new MutableLiveData<>("");
    public MutableLiveData<Boolean> showSearchEmpty = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> showFilter = new MutableLiveData<>(false);
    public MutableLiveData<Drawable> showFilterShow = new MutableLiveData<>();
    public MutableLiveData<Drawable> showFilterUnShow = new MutableLiveData<>();    
    /**
     * -1 stands for no status filter.
     */
    public MutableLiveData<Integer> filterStatus = new MutableLiveData<>(-1);
    /**
     * The text is either empty or "start ~ end", which the fragment parses back into dates.
     */
    public MutableLiveData<String> dateFilterText = new MutableLiveData<>("");
    public MutableLiveData<String> statusFilterText = new MutableLiveData<>("");
    
    /**
     * The two drawables are the filter toggle's shown and hidden icons, loaded from the fragment's
     * resources.
     */
    public void setAdapter(BaseSpeakFragment fragment, RecordAiAudioAdapter adapter) {
        adapterLiveData.setValue(adapter);
        showFilterShow.setValue(fragment.getResources().getDrawable(R.mipmap.icon_doc_search_more_show));
        showFilterUnShow.setValue(fragment.getResources().getDrawable(R.mipmap.icon_doc_search_more));
    }

    public void setData(List<AiAudioNewTable> aiAudioNewTables) {
        RecordAiAudioAdapter adapter = adapterLiveData.getValue();
        if (null == adapter) {
            return;
        }
        // Page 1 clears the list and refreshes the whole adapter. Later pages append and announce
        // only the new range; with 50 rows present and 20 arriving, 20 items are inserted from
        // position 50.
        if (getPageIndex() == 1) {
            mList.getValue().clear();
            mList.getValue().addAll(aiAudioNewTables);
            adapter.notifyDataSetChanged();
        } else {
            int oldSize = mList.getValue().size();
            mList.getValue().addAll(aiAudioNewTables);
            adapter.notifyItemRangeInserted(oldSize, aiAudioNewTables.size());
        }
        // The flag reflects only the batch just passed in, not the total list size.
        hasDataLiveData.set((null == aiAudioNewTables || aiAudioNewTables.size() <= 0) ? false : true);
    }

    /**
     * The list is scanned in order, and position counts the entries before the match. The row is
     * redrawn only when its status really changed, and an unknown recordId changes nothing.
     */
    public void onTaskResult(long recordId, int audioStatus) {
        int position = 0;
        for (AiAudioNewTable data : mList.getValue()) {
            if (recordId == data.recordId) {
                if (data.audioStatus == audioStatus){
                    break ;
                }
                data.audioStatus = audioStatus;
                adapterLiveData.getValue().notifyItemChanged(position);
                break;
            }
            position++;
        }

    }

    @Override
    public void onLoadData() {
        getListener().onLoadData();
    }

    /**
     * Files go first, then the database row, then the list entry, which is matched through
     * remove(Object).
     */
    public void deleteData(AiAudioNewTable info, int position) {
        deleteRecordFiles(info);
        AiAudioNewDbHelper.getInstance().delete(info);
        mList.getValue().remove(info);
        // A known position animates the removal and rebinds every later row so their positions
        // stay current. For example, removing at 3 when 10 rows remain rebinds 7 rows from 3. A
        // negative position refreshes everything.
        if (position >= 0) {
            adapterLiveData.getValue().notifyItemRemoved(position);
            adapterLiveData.getValue().notifyItemRangeChanged(position, mList.getValue().size() - position);
    
        } else {
            adapterLiveData.getValue().notifyDataSetChanged();
        }
        hasDataLiveData.set(mList.getValue().size() > 0);
    }

    /**
     * 删除录音对应的所有文件
     * @param info 录音信息
     */
    private void deleteRecordFiles(AiAudioNewTable info) {
        if (info == null) {
            return;
        }
        // The set removes duplicates, so a path stored in more than one field is deleted once.
        // Null or empty paths are skipped by deleteAudioFile.
        Set<String> pathsToDelete = new HashSet<>();
        pathsToDelete.add(info.originalFile);
        pathsToDelete.add(info.pcmFile);
        pathsToDelete.add(info.mp3File);
        pathsToDelete.add(info.opusFile);
        for (String path : pathsToDelete) {
            deleteAudioFile(path);
        }
    }
    private void deleteAudioFile(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        
        try {
            File file = new File(filePath);
            // Only existing regular files are deleted. Missing paths and directories are skipped,
            // and the result of delete is not checked.
            if (file.isFile()) {
                file.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

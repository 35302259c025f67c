/*
 * Pages records into one list that is shared with the adapter, tracks whether any records exist,
 * and deletes a record's files and its database row.
 */
package com.obleto.speak.ui.theme8.offline.quick.record;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.obleto.base.utils.YJFileUtils;
import com.obleto.base.viewmodel.PageViewModel;
import com.obleto.speak.common.db.RecordDbHelper;
import com.obleto.speak.common.db.table.RecordTable;
import com.obleto.speak.ui.theme8.offline.quick.adapter.OfflineQuickRecordAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 记录本
 */
public class OfflineQuickRecordViewModel extends PageViewModel<OfflineQuickRecordListener> {


    public MutableLiveData<OfflineQuickRecordAdapter> adapterLiveData = new MutableLiveData<>();
    public ObservableBoolean hasDataLiveData = new ObservableBoolean(true);
    /**
     * Starts as an empty list and is the same instance the adapter shows, so changes here must be
     * followed by adapter notifications.
     */
    public MutableLiveData<List<RecordTable>> records = new MutableLiveData<>(new ArrayList<>());


    public void setAdapter(OfflineQuickRecordAdapter adapter) {
        adapterLiveData.setValue(adapter);
    }

    // 设置适配器数据
    public void setData(List<RecordTable> data) {
        OfflineQuickRecordAdapter adapter = adapterLiveData.getValue();
        if (adapter != null && data != null) {
            if (getPageIndex() == 1) {
                records.getValue().clear();
                adapter.notifyDataSetChanged();
            }
            int start = records.getValue().size();
            records.getValue().addAll(data);
            adapter.notifyItemRangeInserted(start, data.size());
            hasDataLiveData.set(!records.getValue().isEmpty());
        }

    }

    @Override
    public void onLoadData() {
        getListener().onLoadData();
    }

    // 删除数据
    public void deleteData(RecordTable data) {
        if (data == null) return;
        // Removes the XML, the audio file and the file named by YJFileUtils.changeFileName, then
        // the database row and the adapter row.
        deleteFile(data.xmlPath);
        deleteFile(data.audioFile);
        deleteFile(YJFileUtils.changeFileName(data.audioFile));
        RecordDbHelper.getInstance().delete(data);
        OfflineQuickRecordAdapter adapter = adapterLiveData.getValue();
        if (adapter != null) {
            adapter.deleteData(data);
        }
        // Recomputed after deletion, so removing the last record shows the no-data state.
        hasDataLiveData.set(records.getValue() != null && !records.getValue().isEmpty());
    }

    /**
     * A null path or a missing file is skipped, and failures are ignored, so one bad path does not
     * stop the other deletions.
     */
    private void deleteFile(String path) {
        if (path == null) return;
        try {
            File xmlFile = new File(path);
            if (xmlFile.exists()) {
                xmlFile.delete();
            }
        } catch (Exception ignored) {
        }

    }
}

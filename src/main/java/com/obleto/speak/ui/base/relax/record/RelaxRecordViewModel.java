/*
 * Drives the paged list of saved relax records. It stores the items in an observable list,
 * refreshes the shared RecordRelaxAdapter and keeps an empty-state flag up to date. Paging comes
 * from PageViewModel, and onLoadData hands the fetch to the OnRecordListener. Once the results
 * arrive, setData either replaces the list on page 1 or appends to it on later pages. deleteData
 * removes a record's files, its database row and its adapter row.
 */
package com.obleto.speak.ui.base.relax.record;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.obleto.base.utils.YJFileUtils;
import com.obleto.base.viewmodel.PageViewModel;
import com.obleto.speak.common.db.RecordDbHelper;
import com.obleto.speak.common.db.table.RecordTable;
import com.obleto.speak.ui.base.simultaneous.record.OnRecordListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RelaxRecordViewModel extends PageViewModel<OnRecordListener> {
    public MutableLiveData<RecordRelaxAdapter> adapterLiveData = new MutableLiveData<>();
    /**
     * Starts as true, so the empty state stays hidden until a load has shown that there are no
     * records.
     */
    public ObservableBoolean hasDataLiveData = new ObservableBoolean(true);
    public MutableLiveData<List<RecordTable>> mList = new MutableLiveData<>(new ArrayList<>());
    public void setAdapter(RecordRelaxAdapter adapter) {
        this.adapterLiveData.setValue(adapter);
    }

    /**
     * Page 1 replaces the contents and redraws the whole list. Later pages append and report only
     * the new range, which starts at the adapter's old count, so 20 shown plus 10 loaded reports
     * positions 20 to 29.
     */
    public void setData(List<RecordTable> list) {
        RecordRelaxAdapter adapter = adapterLiveData.getValue();
        if (adapter == null) {
            return;
        }
        int start = adapter.getItemCount();
        if (getPageIndex() == 1) {
            mList.getValue().clear();
        }
        mList.getValue().addAll(list);
        if (getPageIndex() == 1) {
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyItemRangeInserted(start, list.size());
        }

        // The flag follows the whole list, so an empty later page keeps it true.
        if (mList.getValue().size() > 0) {
            hasDataLiveData.set(true);
        } else {
            hasDataLiveData.set(false);
        }
    }

    @Override
    public void onLoadData() {
        // The actual query belongs to the page's listener, which is expected to hand its results
        // back through setData.
        getListener().onLoadData();
    }

    /**
     * Each of the three files is deleted inside its own try, so one failure does not stop the
     * rest. The database row and the adapter row are removed after all three attempts.
     */
    public void deleteData(RecordTable item, int position) {
        try {
            File file = new File(item.xmlPath);
            if (file.exists()) {
                file.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            File file = new File(item.audioFile);
            if (file.exists()) {
                file.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Also deletes the file whose path changeFileName derives from the audio path.
            String changeFilePath = YJFileUtils.changeFileName(item.audioFile);
            File file = new File(changeFilePath);
            if (file.exists()) {
                file.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        RecordDbHelper.getInstance().delete(item);
        adapterLiveData.getValue().deleteData(item);
        // The empty-state flag is checked again after the removal, so deleting the last record
        // shows the empty state.
        if (mList != null && mList.getValue().size() > 0) {
            hasDataLiveData.set(true);
        } else {
            hasDataLiveData.set(false);
        }
    }
}

/*
 * Holds the state of the record list page: the adapter, the shared row list, the empty-state flag,
 * the selected row and the theme values. Paging comes from PageViewModel. Loading is left to the
 * listener. setData replaces or appends a page, deleteData removes one record everywhere, and
 * onRefreshData restarts from page 1.
 */
package com.obleto.zego.ui.fragment.ui.base.record;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.obleto.base.R;
import com.obleto.base.utils.YJFileUtils;
import com.obleto.base.viewmodel.PageViewModel;
import com.obleto.speak.common.db.RecordDbHelper;
import com.obleto.speak.common.db.table.RecordTable;
import com.obleto.zego.ui.fragment.ui.base.record.adapter.RecordAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RoomRecordViewModel extends PageViewModel<OnRoomRecordListener> {

    public MutableLiveData<RecordAdapter> adapterLiveData = new MutableLiveData<>();
    /**
     * Starts true so the empty state is not shown before the first load finishes.
     */
    public ObservableBoolean hasDataLiveData = new ObservableBoolean(true);

    public MutableLiveData<RecordTable> selectInfo = new MutableLiveData<>();//选择当前录制
    public MutableLiveData<Integer> selectPosition = new MutableLiveData<>();//选择当前录制位置

    public MutableLiveData<Drawable> notLocal = new MutableLiveData<>();
    public MutableLiveData<Integer> titleColor = new MutableLiveData<>();


    /**
     * Starts with an empty list so the clear, addAll and remove calls below always have a list to
     * work on.
     */
    public MutableLiveData<List<RecordTable>> mList = new MutableLiveData<>(new ArrayList<>());
    /*******************************adapter***********************************/
    public void setAdapter(RecordAdapter adapter) {
        this.adapterLiveData.setValue(adapter);
    }

    public void setData(Context context,List<RecordTable> list) {
        RecordAdapter adapter = adapterLiveData.getValue();
        if (adapter == null) return;
        if (adapter == null) return;
        // The fragment calls this before advancing pageIndex, so page 1 here means a fresh load
        // that replaces the rows, and later pages append.
        if (getPageIndex() == 1) {
            mList.getValue().clear();
        }

        if (list != null) {
            for (RecordTable dataTable : list) {
                // Every "ID:" in a title is replaced by the localized app_room_id text before the
                // rows are added.
                if (!TextUtils.isEmpty(dataTable.recordTitle) && dataTable.recordTitle.contains("ID:")) {
                    dataTable.recordTitle = dataTable.recordTitle.replaceAll("ID:",context.getString(R.string.app_room_id));
                }
            }
        }
        if (list != null) {
            // The insert position is the item count before adding. For example, with 20 rows shown
            // and 20 new ones, this calls notifyItemRangeInserted(20, 20).
            int start = adapter.getItemCount();
            mList.getValue().addAll(list);
            adapter.notifyItemRangeInserted(start,list.size());
        }

        hasDataLiveData.set(mList.getValue().size() > 0);
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadData() {
        getListener().onLoadData();
    }


    /**
     * Deletes the XML file, the audio file and the path derived by YJFileUtils.changeFileName.
     * Each is in its own try block, so one failure does not stop the others or the database
     * delete.
     */
    public void deleteData(RecordTable recordTable,int position) {
        try {
            File file1 = new File(recordTable.xmlPath);
            if (file1.exists()){
                file1.delete();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        try {
            File file1 = new File(recordTable.audioFile);
            if (file1.exists()){
                file1.delete();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        try {
            String wavPath = YJFileUtils.changeFileName(recordTable.audioFile);
            File file1 = new File(wavPath);
            if (file1.exists()){
                file1.delete();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        RecordDbHelper.getInstance().delete(recordTable);
        // After removing the row, rows from that position onward are rebound so their stored
        // positions stay current.
        mList.getValue().remove(recordTable);
        adapterLiveData.getValue().notifyItemRemoved(position);
        adapterLiveData.getValue().notifyItemRangeChanged(position,mList.getValue().size());
        hasDataLiveData.set(mList.getValue().size() > 0);
    }

    @Override
    public void onRefreshData() {
        // The page is reset and the list cleared before the reload, so the fragment shows the
        // loading overlay and setData starts fresh.
        pageIndex.setValue(1);
        mList.getValue().clear();
        adapterLiveData.getValue().notifyDataSetChanged();
        onLoadData();
    }

}

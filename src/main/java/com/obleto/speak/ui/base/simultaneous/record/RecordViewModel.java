/*
 * Holds the record list's data, adapter and selection for BaseRecordFragment and carries out
 * deletions. The fragment fetches pages and passes them to setData, which replaces the list on
 * page 1 and appends on later pages. deleteData removes the record's files, database row and list
 * item. hasDataLiveData is recomputed from the list size after each change and drives the empty
 * state.
 */
package com.obleto.speak.ui.base.simultaneous.record;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.Utils;
import com.obleto.base.utils.YJFileUtils;
import com.obleto.base.viewmodel.PageViewModel;
import com.obleto.speak.common.db.RecordDbHelper;
import com.obleto.speak.common.db.table.RecordTable;
import com.obleto.speak.ui.base.simultaneous.adapter.RecordAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RecordViewModel extends PageViewModel<OnRecordListener> {

    public MutableLiveData<RecordAdapter> adapterLiveData = new MutableLiveData<>();
    /**
     * Starts as true so the empty state stays hidden until the first page has been checked.
     */
    public ObservableBoolean hasDataLiveData = new ObservableBoolean(true);

    public MutableLiveData<List<RecordTable>> mList = new MutableLiveData<>(new ArrayList<>());
    public MutableLiveData<RecordTable> selectInfo = new MutableLiveData<>();
    public MutableLiveData<Integer> selectPosition = new MutableLiveData<>();

    public void setAdapter(RecordAdapter adapter) {
        adapterLiveData.setValue(adapter);
    }

    public void setData(List<RecordTable> data) {
        RecordAdapter adapter = adapterLiveData.getValue();
        if (adapter == null) {
            return;
        }
        // start is the adapter's count before the append and becomes the first inserted position:
        // 20 shown plus 5 new gives notifyItemRangeInserted(20, 5).
        int start = adapter.getItemCount();
        if (getPageIndex() == 1) {
            mList.getValue().clear();
        }
        mList.getValue().addAll(data);
        if (getPageIndex() == 1) {
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyItemRangeInserted(start, data.size());
        }
        hasDataLiveData.set(mList.getValue().size() > 0);
    }

    @Override
    public void onLoadData() {
        getListener().onLoadData();
    }

    /**
     * Each file step has its own try block, so a failure in one, such as a null path, is printed
     * and the remaining steps, the database delete and the list update still run.
     */
    public void deleteData(RecordTable info, int position) {
        {
            //删除 xml 文件及对应的 aisummary 文件
            try {
                File file = new File(info.xmlPath);
                if (file.exists()) {
                    file.delete();
                }

                // Every ".xml" in the path is removed before the suffix is added: "/rec/a.xml"
                // becomes "/rec/aaisummary.xml".
                String aiSummaryPath = info.xmlPath.replace(".xml", "") + "aisummary.xml";
                File aiSummaryFile = new File(aiSummaryPath);
                if (aiSummaryFile.exists()) {
                    aiSummaryFile.delete();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        {
            //删除录音原文件
            try {
                File file = new File(info.audioFile);
                if (file.exists()) {
                    file.delete();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        {
            //删除改名后的录音文件
            try {
                String audioFile = YJFileUtils.changeFileName(info.audioFile);
                File file = new File(audioFile);
                if (file.exists()) {
                    file.delete();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        {
            //删除 ai_ 目录
            try {
                String path = Utils.getApp().getFilesDir().getAbsolutePath();
                // The per-record folder sits in the app files directory: recordId 42 gives
                // ".../files/ai_42".
                String folder = path + "/ai_" + info.recordId;
                YJFileUtils.DeleteFolder(folder);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        RecordDbHelper.getInstance().delete(info);
        // The adapter is dereferenced without a null check, so an adapter must already be set
        // whenever a delete is triggered.
        adapterLiveData.getValue().deleteData(info);
        hasDataLiveData.set(mList.getValue().size() > 0);
    }

}

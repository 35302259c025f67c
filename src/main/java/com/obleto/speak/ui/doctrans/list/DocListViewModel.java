package com.obleto.speak.ui.doctrans.list;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.obleto.base.viewmodel.PageViewModel;
import com.obleto.speak.common.db.AiAudioDbHelper;
import com.obleto.speak.common.db.table.AiAudioTable;
import com.obleto.speak.ui.doctrans.adapter.DocListAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the audio record list, its adapter and the has-data flag, and applies page results, task
 * status changes and deletions to them. Each change edits the list in mList in place and then
 * sends the matching adapter notify, because the adapter shares that list. Loading is forwarded to
 * the listener.
 */
public class DocListViewModel extends PageViewModel<OnDocListListener> {
    public MutableLiveData<DocListAdapter> adapterLiveData = new MutableLiveData<>();
    public ObservableBoolean hasDataLiveData = new ObservableBoolean(true);
    public MutableLiveData<List<AiAudioTable>> mList = new MutableLiveData<>(new ArrayList<>());
    public MutableLiveData<Boolean> showClear = new MutableLiveData<>(false);

    public void setAdapter(DocListAdapter adapter) {
        this.adapterLiveData.setValue(adapter);


    }

    public void setData(List<AiAudioTable> data) {
        DocListAdapter adapter = adapterLiveData.getValue();
        if(adapter==null){
            return;
        }
        // Page 1 replaces the list: with 20 rows shown, 0 to 20 are removed and the new rows
        // insert from 0. On page 3 with 40 rows shown, 15 new ones insert at 40.
        if (getPageIndex() == 1) {
            int removed = adapter.getItemCount();
            mList.getValue().clear();
            adapter.notifyItemRangeRemoved(0, removed);
        }

        int start = adapter.getItemCount();
        mList.getValue().addAll(data);
        adapter.notifyItemRangeInserted(start, data.size());
        hasDataLiveData.set(mList.getValue().size() > 0);
    }

    /**
     * Only the first row with this recordId is updated, and the adapter is notified only when its
     * status actually changes.
     */
    public void onTaskResult(long taskId,int audioStatus) {
        int index=0;
        for(AiAudioTable data:mList.getValue()){
            if(taskId==data.recordId){
                if(data.audioStatus!=audioStatus){
                    data.audioStatus=audioStatus;
                    adapterLiveData.getValue().notifyItemChanged(index);
                }
                return;
            }
            index++;
        }
    }
    @Override
    public void onLoadData() {
        getListener().onLoadData();
    }

    public void deleteData(AiAudioTable info, int position) {
        // Each file deletion has its own try, so a failure on the PCM path still lets the MP3 file
        // and the database row be removed.
        try {
            // 删除PCM文件
            File audioFile = new File(info.pcmFile);
            if (audioFile.exists()) {
                audioFile.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // 删除MP3文件
            File audioFile = new File(info.mp3File);
            if (audioFile.exists()) {
                audioFile.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        AiAudioDbHelper.getInstance().delete(info);
        // The adapter removes the row from the shared list, matching by recordId, so the has-data
        // check below sees the new size.
        adapterLiveData.getValue().deleteData(info);

        hasDataLiveData.set(mList.getValue().size()>0);


    }
}

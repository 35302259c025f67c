/*
 * Holds the audio record list state shared by the fragment and the adapter: the list itself, the
 * adapter, and whether there is data to show. setData appends a loaded page, clearing first when
 * pageIndex is 1, and sends matching insert notifications; onTaskResult patches one row's status;
 * deleteData removes files, the database row and the list entry. onLoadData only forwards to the
 * fragment, which runs the database query.
 */
package com.obleto.speak.ui.audio.record;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.obleto.base.viewmodel.PageViewModel;
import com.obleto.speak.common.db.AiAudioDbHelper;
import com.obleto.speak.common.db.table.AiAudioTable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AudioRecordViewModel extends PageViewModel<OnRecordAudioListener> {
    /**
     * Starts as true so the empty state is not shown before the first load finishes.
     */
    public ObservableBoolean hasDataLiveData = new ObservableBoolean(true);
    /**
     * The same ArrayList is handed to the adapter, so changes here show in the adapter's item
     * count and bindings.
     */
    public MutableLiveData<List<AiAudioTable>> mList = new MutableLiveData<>(new ArrayList<>());
    public MutableLiveData<RecordAudioAdapter> adapterLiveData = new MutableLiveData<>();

    public void setAdapter(RecordAudioAdapter adapter) {
        adapterLiveData.setValue(adapter);
    }

    public void setData(List<AiAudioTable> list) {
        RecordAudioAdapter adapter = adapterLiveData.getValue();
        if (adapter == null) {
            return;
        }
        // Page 1 replaces the list: it is cleared and the adapter is told before the new rows are
        // inserted.
        if (getPageIndex() == 1) {
            mList.getValue().clear();
            adapter.notifyDataSetChanged();
        }
        // the adapter shares this list, so take the insert position before adding
        int positionStart = adapter.getItemCount();
        mList.getValue().addAll(list);
        // For example, with 20 rows shown and a page of 20 added, the insert covers positions 20
        // to 39.
        adapter.notifyItemRangeInserted(positionStart, list.size());
        hasDataLiveData.set(mList.getValue().size() > 0);
    }

    /**
     * Finds the first row with this recordId by linear search and redraws it only when its status
     * actually changes; an unknown id changes nothing.
     */
    public void onTaskResult(long recordId, int audioStatus) {
        int index = 0;
        for (AiAudioTable entity:mList.getValue()) {
            if (recordId == entity.recordId) {
                if (entity.audioStatus != audioStatus) {
                    entity.audioStatus = audioStatus;
                    adapterLiveData.getValue().notifyItemChanged(index);
                }
                break;
            }
            index++;
        }
    }


    @Override
    public void onLoadData() {
        getListener().onLoadData();
    }

    /**
     * Each file deletion is tried on its own, so a missing or failing pcm file does not stop the
     * mp3 file, the database row or the list entry from being removed.
     */
    public void deleteData(AiAudioTable info, int position) {
        try {
            File file = new File(info.pcmFile);
            if (file.exists()) {
                file.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            File file = new File(info.mp3File);
            if (file.exists()) {
                file.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        AiAudioDbHelper.getInstance().delete(info);
        // The adapter removes the entry from the shared list, so the size checked on the next line
        // already reflects the removal.
        adapterLiveData.getValue().deleteData(info);
        hasDataLiveData.set(mList.getValue().size() > 0);
    }
}

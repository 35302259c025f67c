/*
 * Holds the record detail screen's state: an empty-state flag, the transcript adapter, the two
 * language labels, a play flag and scroll targets. addSourceData appends an entry to the adapter
 * through HandlerUtils and then points positionSource at the new last row.
 */
package com.obleto.zego.ui.fragment.ui.base.record;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.obleto.base.utils.HandlerUtils;
import com.obleto.framework.binding.YJViewModel;
import com.obleto.speak.common.db.table.RecordTable;
import com.obleto.zego.ui.fragment.ui.base.record.adapter.RoomRecordDetailAdapter;

/**
 * RoomRecord 原文
 *
 */

public class RoomRecordDetailViewModel extends YJViewModel<OnRoomRecordListener> {

    public ObservableBoolean hasDataLiveData = new ObservableBoolean(false);
    public MutableLiveData<Integer> positionTrans = new MutableLiveData<>();//滑动到当前位置
    public MutableLiveData<Integer> positionSource = new MutableLiveData<>();//slide to the current position
    // 原文的适配器  the adapter for the transcript list
    public MutableLiveData<RoomRecordDetailAdapter> adapterSource = new MutableLiveData<>();

    public MutableLiveData<String> fromLanguage = new MutableLiveData<>();
    public MutableLiveData<String> toLanguage = new MutableLiveData<>();


    public MutableLiveData<Boolean> isPlay = new MutableLiveData<>(false);

    /**
     * Null entries, entries with no text and calls made before adapterSource is set are dropped.
     * The add and the scroll target are posted together, so positionSource is set after the add;
     * with three rows it becomes 2.
     */
    public void addSourceData(RecordTable sourceBean) {
        if (sourceBean == null || TextUtils.isEmpty(sourceBean.describe))
            return;
        RoomRecordDetailAdapter sourceAdapter = adapterSource.getValue();
        if (sourceAdapter != null) {
            HandlerUtils.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    sourceAdapter.addData(sourceBean);
                    positionSource.setValue(sourceAdapter.getItemCount() - 1);
                }
            });
        }
    }
}

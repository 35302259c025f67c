/*
 * Holds the text fields bound to the record detail screen and appends transcript items to its
 * RecordDetailAdapter. setData does nothing until setAdapter has stored an adapter.
 */
package com.obleto.speak.ui.base.simultaneous.record;

import androidx.lifecycle.MutableLiveData;

import com.obleto.framework.binding.YJViewModel;
import com.obleto.speak.ui.base.simultaneous.adapter.RecordDetailAdapter;
import com.obleto.speak.ui.base.translation.bean.TalkTransBean;

import java.util.List;

public class RecordDetailViewModel extends YJViewModel<OnRecordListener> {

    public MutableLiveData<String> fromLanguage = new MutableLiveData<>();
    public MutableLiveData<String> toLanguage = new MutableLiveData<>();
    public MutableLiveData<String> titleName = new MutableLiveData<>();
    public MutableLiveData<String> titleTime = new MutableLiveData<>();
    public MutableLiveData<String> shareMsg = new MutableLiveData<>();

    public MutableLiveData<RecordDetailAdapter> adapterLiveData = new MutableLiveData<>();

    public void setAdapter(RecordDetailAdapter adapter) {
        adapterLiveData.setValue(adapter);
    }

    public void setData(List<TalkTransBean> data) {
        RecordDetailAdapter adapter = adapterLiveData.getValue();
        if (adapter == null) {
            return;
        }
        // New items go after the existing ones: with 3 items and 2 new ones,
        // notifyItemRangeInserted(3, 2) is sent.
        int start = adapter.getItemCount();
        adapter.getValues().addAll(data);
        adapter.notifyItemRangeInserted(start, data.size());
    }

}

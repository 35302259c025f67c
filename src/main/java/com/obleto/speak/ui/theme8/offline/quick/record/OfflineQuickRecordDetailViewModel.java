/*
 * Holds the record detail screen's title, time, share text and adapter as LiveData, and passes
 * parsed entries on to the adapter.
 */
package com.obleto.speak.ui.theme8.offline.quick.record;

import androidx.lifecycle.MutableLiveData;

import com.obleto.framework.binding.YJViewModel;
import com.obleto.speak.ui.theme8.offline.quick.adapter.OfflineQuickRecordDetailAdapter;
import com.obleto.speak.ui.theme8.offline.quick.bean.OfflineQuickBean;

import java.util.List;

public class OfflineQuickRecordDetailViewModel extends YJViewModel<OfflineQuickRecordListener> {

    public MutableLiveData<String> titleName = new MutableLiveData<>();
    public MutableLiveData<String> titleTime = new MutableLiveData<>();
    public MutableLiveData<String> shareMsg = new MutableLiveData<>();
    /**
     * The adapter lives here so the fragment's player callbacks and the parse result reach the
     * same instance.
     */
    public MutableLiveData<OfflineQuickRecordDetailAdapter> adapterLiveData = new MutableLiveData<>();

    public void setAdapter(OfflineQuickRecordDetailAdapter adapter) {
        adapterLiveData.setValue(adapter);
    }

    /**
     * Does nothing when no adapter has been set yet, so entries parsed before initAdapter would be
     * dropped.
     */
    public void setData(List<OfflineQuickBean> data) {
        final OfflineQuickRecordDetailAdapter adapter = adapterLiveData.getValue();
        if (adapter != null) {
            adapter.setData(data);
        }
    }

}

/*
 * Holds the LiveData for the record detail screen: both languages, the title name and time, the
 * share text and the detail adapter. setData appends new RelaxBean rows to that adapter.
 */
package com.obleto.speak.ui.base.relax.record;

import androidx.lifecycle.MutableLiveData;

import com.obleto.framework.binding.YJViewModel;
import com.obleto.speak.ui.base.relax.bean.RelaxBean;

import java.util.List;

public class RecordRelaxDetailViewModel extends YJViewModel<OnRecordRelaxListener> {
    public MutableLiveData<String> fromLanguage = new MutableLiveData<>();
    public MutableLiveData<String> toLanguage = new MutableLiveData<>();
    public MutableLiveData<String> titleName = new MutableLiveData<>();
    public MutableLiveData<String> titleTime = new MutableLiveData<>();

    public MutableLiveData<String> shareMsg = new MutableLiveData<>();
    public MutableLiveData<RecordRelaxDetailAdapter> adapterLiveData = new MutableLiveData<>();

    public void setAdapter(RecordRelaxDetailAdapter adapter) {
        this.adapterLiveData.setValue(adapter);
    }

    /**
     * Does nothing until setAdapter has run. start is read before the append, so with 3 rows and a
     * list of 2 the insert covers positions 3 and 4.
     */
    public void setData(List<RelaxBean> list) {
        RecordRelaxDetailAdapter adapter = adapterLiveData.getValue();
        if (adapter == null) {
            return;
        }
        int start = adapter.getItemCount();
        adapter.getValues().addAll(list);
        adapter.notifyItemRangeInserted(start, list.size());
    }
}

/*
 * Keeps the record list's adapter and empty-state flag, with paging taken from PageViewModel. The
 * fragment installs the adapter, load-more requests are passed on to the listener's onLoadData,
 * and setData merges each fetched page into the adapter.
 */
package com.obleto.speak.ui.base.my.tlrecord;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.obleto.base.viewmodel.PageViewModel;
import com.obleto.speak.common.bean.BalanceBean;
import com.obleto.speak.ui.base.my.adapter.TlRecordAdapter;

import java.util.List;

public class TlRecordViewModel extends PageViewModel<OnTlRecordListener> {
    public MutableLiveData<TlRecordAdapter> adapterLiveData = new MutableLiveData<>();
    public ObservableBoolean hasDataLiveData = new ObservableBoolean(true);

    public void setAdapter(TlRecordAdapter adapter) {
        adapterLiveData.setValue(adapter);
    }

    @Override
    public void onLoadData() {
        // The listener must already be set, which the fragment does first in onCreateViewAfter.
        getListener().onLoadData();
    }

    public void setData(List<BalanceBean> list) {
        TlRecordAdapter adapter = adapterLiveData.getValue();
        if (adapter == null) {
            return;
        }
        // Page 1 replaces the list: the old rows are cleared and the adapter is notified before
        // the new page is appended, so a refresh does not duplicate items.
        if (getPageIndex() == 1) {
            adapter.getValues().clear();
            adapter.notifyDataSetChanged();
        }

        // New items go at the end; with 20 rows shown and a page of 20, rows 20 to 39 are inserted
        // and announced as one range.
        int begin = adapter.getItemCount();
        if (list != null && list.size() > 0) {
            adapter.getValues().addAll(begin, list);
            adapter.notifyItemRangeInserted(begin, list.size());
        }
        // The flag follows the adapter's final count, so it stays true even when a later page adds
        // nothing.
        if (adapter.getItemCount() > 0){
            hasDataLiveData.set(true);
        }else {
            hasDataLiveData.set(false);
        }
    }
}

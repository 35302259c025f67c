/*
 * Keeps the recharge list adapter and the has-data flag, appends each fetched page to the adapter,
 * and forwards load requests to its listener. Page index bookkeeping comes from PageViewModel, and
 * setData reads it to decide whether to replace or append.
 */
package com.obleto.speak.ui.base.my.recharge;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.obleto.base.viewmodel.PageViewModel;
import com.obleto.speak.common.bean.BalanceBean;
import com.obleto.speak.ui.base.my.adapter.RechargeAdapter;

import java.util.List;

public class RechargeViewModel extends PageViewModel<OnRechargeListener> {

    public MutableLiveData<RechargeAdapter> adapterLiveData = new MutableLiveData<>();
    public ObservableBoolean hasDataLiveData = new ObservableBoolean(true);

    public void setAdapter(RechargeAdapter adapter) {
        adapterLiveData.setValue(adapter);
    }

    public void setData(List<BalanceBean> list) {
        RechargeAdapter adapter = adapterLiveData.getValue();
        if (adapter == null) {
            return;
        }
        // Page 1 replaces the content: clearing first makes the range insert below start at
        // position 0.
        if (getPageIndex() == 1) {
            adapter.getValues().clear();
            adapter.notifyDataSetChanged();
        }
        // Inserts at the current end; with 10 rows shown and 10 new ones, positions 10 to 19 are
        // notified.
        int start = adapter.getItemCount();
        adapter.getValues().addAll(start, list);
        adapter.notifyItemRangeInserted(start, list.size());
        // True whenever this page added rows, on any page.
        hasDataLiveData.set(list != null && list.size() > 0);
    }

    @Override
    public void onLoadData() {
        getListener().onLoadData();
    }
}

/*
 * Pages through the record list. It requests page pageIndex from getOrderList, appends each
 * non-empty page to TlRecordAdapter through the view model, and advances pageIndex only after a
 * page with items. Refresh and load-more are handed to the view model's onRefreshData and
 * onLoadData, and the latter calls straight back into this fragment's onLoadData, so every request
 * shares one path. Only the first page shows a loading dialog and drives the empty state; later
 * pages either append items or mark the list as having no more data. Tapping an item opens the
 * detail fragment with that record's id.
 */
package com.obleto.speak.ui.base.my.tlrecord;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obleto.base.net.NetCode;
import com.obleto.base.net.OnNetCallback;
import com.obleto.base.utils.NetTools;
import com.obleto.base.utils.TouchTools;
import com.obleto.framework.tools.log.YLog;
import com.obleto.framework.tools.net.bean.Result;
import com.obleto.speak.R;
import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.common.api.respone.OrdeRespone;
import com.obleto.speak.common.bean.BalanceBean;
import com.obleto.speak.common.net.AiSpeakNetManager;
import com.obleto.speak.ui.base.my.adapter.TlRecordAdapter;

public class TlRecordFragment extends BaseSpeakFragment<FastBindingTlRecordFragment> implements OnTlRecordListener {

    @Override
    public void onCreateViewAfter() {
        getUi().getVm().setListener(this);
        initRefreshLayout();
        initAdapter();
        // Page numbering starts at 1; the delayed load requests this page, and the callback
        // increments the number after a successful page with items.
        getUi().getVm().pageIndex.setValue(1);
        getUi().getView().postDelayed(this::onLoadData, 5L);
    }

    @Override
    public boolean isCacheView() {
        return true;
    }

    private void initRefreshLayout() {
        getUi().getBinding().refreshLayout.setEnableRefresh(true);
        getUi().getBinding().refreshLayout.setOnRefreshListener(refreshLayout -> {
            // The refresh indicator is finished here, whether or not the reload started by the
            // view model succeeds.
            refreshLayout.finishRefresh(200);
            getUi().getVm().onRefreshData();
        });
        getUi().getBinding().refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.finishLoadMore(20);
            getUi().getVm().onLoadData();
        });
    }

    private void initAdapter() {
        getUi().getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        TlRecordAdapter adapter = new TlRecordAdapter();
        adapter.setListener(this::onAdapterItemClick);
        // The adapter is kept in the view model's LiveData, where setData and the offline check in
        // onLoadData read it.
        getUi().getVm().setAdapter(adapter);
    }

    private void onAdapterItemClick(int position, Object expectData) {
        // Taps are ignored when there is no item, when the fragment is no longer added, or when
        // TouchTools.isValid is false; the item is cast to BalanceBean and only its id is passed
        // on.
        if (expectData == null || !isAdded() || !TouchTools.isValid()) {
            return;
        }
        YLog.d("点击了 ");
        BalanceBean expectBean = (BalanceBean) expectData;
        Bundle bundle = new Bundle();
        bundle.putString("id",expectBean.id);
        // The id travels under the "id" key, which TlRecordDetailFragment.getBundle reads.
        navigate(R.id.action_tlRecordFragment_to_tlRecordDetailFragment,bundle);
    }

    @Override
    public void onLoadData() {
        // Clears any earlier no-more-data mark, so the list can page again after it had reached
        // the end.
        getUi().getBinding().refreshLayout.resetNoMoreData();
        if (getUi().getVm().getPageIndex() == 1) {//第一页添加loading
            // The offline short-circuit applies only to page 1 with an empty list; when items are
            // already shown, the request goes ahead. adapterLiveData must already hold the
            // adapter, which initAdapter sets.
            if (!NetTools.isAvailable(getContext()) && getUi().getVm().adapterLiveData.getValue().getItemCount() == 0) {
                showToast(com.obleto.base.R.string.base_net_error);
                getUi().getVm().hasDataLiveData.set(false);
                return;
            }
            onShowLoading(getString(com.obleto.base.R.string.ym_app_loading), true);
        }
        AiSpeakNetManager.getInstance().getOrderList(getUi().getVm().getPageIndex(), this, new OnNetCallback<Result<OrdeRespone>>() {
            @Override
            public void onCallback(Result<OrdeRespone> result) {
                onDismissLoading();
                if (result != null && result.code == NetCode.SUCCESS && result.data != null && result.data.list != null) {
                    // An empty page stops without advancing pageIndex; on page 1 it also switches
                    // to the no-data state.
                    if (result.data.list.size() == 0) {//判断当前页是否有数据
                        if (getUi().getVm().getPageIndex() == 1) {
                            getUi().getVm().hasDataLiveData.set(false);
                        }
                        return;
                    }
                    if (getUi().getVm().getPageIndex() == 1) {
                        getUi().getVm().hasDataLiveData.set(true);
                    }
                    getUi().getVm().setData(result.data.list);
                    // For example, after page 1 arrives with items, pageIndex becomes 2, so the
                    // next load-more requests page 2.
                    getUi().getVm().pageIndex.setValue(getUi().getVm().getPageIndex() + 1);
                } else {
                    // For an error response, the server-error toast appears only on page 1, but
                    // any page is marked as having no more data, which stops load-more.
                    if (getUi().getVm().pageIndex.getValue() == 1) {
                        showToast("服务器出错");
                    }
                    getUi().getBinding().refreshLayout.finishLoadMoreWithNoMoreData();
                    if (getUi().getVm().getPageIndex() == 1) { //第一页没有数据
                        getUi().getVm().hasDataLiveData.set(false);
                    }
                }
            }

            @Override
            public void onFailure(Throwable error) {
                showToast(error.getMessage());
                onDismissLoading();
                // A failure on a later page keeps the items already loaded visible.
                if (getUi().getVm().getPageIndex() == 1) { //第一页没有数据
                    getUi().getVm().hasDataLiveData.set(false);
                }
            }
        });
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onClickAgain() {
        if (!TouchTools.isValid()) {
            return;
        }
        // Retry goes through the view model's refresh instead of calling onLoadData directly.
        getUi().getVm().onRefreshData();
    }

}

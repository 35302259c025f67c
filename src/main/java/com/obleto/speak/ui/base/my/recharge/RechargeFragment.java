/*
 * Lists recharge orders page by page in a RecyclerView with pull-to-refresh and load-more. The
 * fragment creates the adapter and gives it to RechargeViewModel, whose onLoadData calls back into
 * this fragment's onLoadData; that method requests the page named by the model's page index,
 * appends rows through setData, then advances the index. Tapping a row opens the detail screen
 * with the order id in a Bundle under "id", the key RechargeDetailFragment reads. The fragment
 * shows the loading indicator, runs the offline check and changes hasDataLiveData only on page 1.
 */
package com.obleto.speak.ui.base.my.recharge;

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
import com.obleto.speak.ui.base.my.adapter.RechargeAdapter;

public class RechargeFragment extends BaseSpeakFragment<FastBindingRechargeFragment> implements OnRechargeListener {

    @Override
    public boolean isCacheView() {
        return true;
    }


    @Override
    public void onCreateViewAfter() {
        getUi().getVm().setListener(this);
        initRefreshLayout();
        initAdapter();
        // Starting at page 1 makes the first load show loading and makes setData clear any old
        // rows.
        getUi().getVm().pageIndex.setValue(1);
        getUi().getView().postDelayed(this::onLoadData, 5);
    }


    private void initRefreshLayout() {
        getUi().getBinding().refreshLayout.setEnableRefresh(true);
        getUi().getBinding().refreshLayout.setOnRefreshListener(refreshLayout -> {
            // The indicator closes after a fixed delay in milliseconds, independent of when the
            // request finishes.
            refreshLayout.finishRefresh(200);
            getUi().getVm().onRefreshData();
        });
        getUi().getBinding().refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Load-more goes through the model, which calls back into onLoadData below.
            refreshLayout.finishLoadMore(20);
            getUi().getVm().onLoadData();
        });
    }

    private void initAdapter() {
        getUi().getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        RechargeAdapter adapter = new RechargeAdapter();
        adapter.setListener(this::onAdapterItemClick);
        getUi().getVm().setAdapter(adapter);
    }

    private void onAdapterItemClick(int position, Object t) {
        // Skips clicks once the fragment is no longer attached, where navigation would fail.
        if (t == null || !isAdded()) {
            return;
        }
        if (!TouchTools.isValid()) {
            return;
        }
        YLog.d("点击了 ");
        // Rows are expected to be BalanceBean; the id travels as a string argument.
        BalanceBean bean = (BalanceBean) t;
        Bundle bundle = new Bundle();
        bundle.putString("id", bean.id);
        navigate(R.id.action_rechargeFragment_to_rechargeDetailFragment, bundle);
    }


    @Override
    public void onLoadData() {
        // Re-enables load-more after an earlier response called finishLoadMoreWithNoMoreData.
        getUi().getBinding().refreshLayout.resetNoMoreData();
        if (getUi().getVm().getPageIndex() == 1) {
            // Offline blocks only a first-page load with an empty list; with rows already shown,
            // the request is still attempted.
            if (!NetTools.isAvailable(getContext()) && getUi().getVm().adapterLiveData.getValue().getItemCount() == 0) {
                showToast(com.obleto.base.R.string.base_net_error);
                getUi().getVm().hasDataLiveData.set(false);
                return;
            }
            onShowLoading();
        }
        AiSpeakNetManager.getInstance().getBusOrderList(getUi().getVm().getPageIndex(), this, new OnNetCallback<Result<OrdeRespone>>() {
            @Override
            public void onCallback(Result<OrdeRespone> response) {
                onDismissLoading();
                if (response == null || response.code != NetCode.SUCCESS || response.data == null || response.data.list == null) {
                    if (getUi().getVm().pageIndex.getValue() == 1) {
                        showToast(getString(R.string.net_data_error));
                    }
                    // An unusable response stops further load-more attempts.
                    getUi().getBinding().refreshLayout.finishLoadMoreWithNoMoreData();
                    if (getUi().getVm().getPageIndex() == 1) {
                        getUi().getVm().hasDataLiveData.set(false);
                    }
                    return;
                }

                // An empty page leaves the index unchanged: after pages 1 and 2 returned rows and
                // page 3 is empty, the index stays 3.
                if (response.data.list.size() == 0) {
                    if (getUi().getVm().getPageIndex() == 1) {
                        getUi().getVm().hasDataLiveData.set(false);
                    }
                    return;
                }

                if (getUi().getVm().getPageIndex() == 1) {
                    getUi().getVm().hasDataLiveData.set(true);
                }

                getUi().getVm().setData(response.data.list);
                // Advances only after a page with rows, e.g. page 1 with 10 rows sets the index to
                // 2 for the next load-more.
                getUi().getVm().pageIndex.setValue(getUi().getVm().getPageIndex() + 1);
            }

            @Override
            public void onFailure(Throwable error) {
                showToast(error.getMessage());
                onDismissLoading();
                if (getUi().getVm().getPageIndex() == 1) {
                    getUi().getVm().hasDataLiveData.set(false);
                }
            }

        });
    }

    @Override
    public void onBackClick() {
        // Finishes the whole host activity instead of popping this fragment.
        getActivity().finish();
    }

    @Override
    public void onClickAgain() {
        if (!TouchTools.isValid()) {
            return;
        }
        // Retry goes through the model's refresh path, the same one pull-to-refresh uses.
        getUi().getVm().onRefreshData();
    }

    @Override
    public void onClickPay() {
    }

}

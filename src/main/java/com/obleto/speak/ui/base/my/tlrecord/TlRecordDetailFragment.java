/*
 * Shows one record's details. It reads the record id from the fragment arguments into the view
 * model, requests that record and passes the result to TlRecordDetailViewModel. onCreateViewAfter
 * must set the listener and the id before the delayed load runs, because onLoadData reads the id
 * from the view model. hasDataLiveData is cleared when the network is unavailable, when the
 * response is not a success with data, and on a failure only if no record has been shown yet;
 * retry runs through onLoadData again.
 */
package com.obleto.speak.ui.base.my.tlrecord;

import android.content.res.Resources;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.BarUtils;
import com.obleto.base.net.NetCode;
import com.obleto.base.net.OnNetCallback;
import com.obleto.base.store.AppStore;
import com.obleto.base.utils.NetTools;
import com.obleto.base.utils.TouchTools;
import com.obleto.framework.tools.net.bean.Result;
import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.common.R;
import com.obleto.speak.common.bean.BalanceBean;
import com.obleto.speak.common.log.LogHelper;
import com.obleto.speak.common.net.AiSpeakNetManager;

public class TlRecordDetailFragment extends BaseSpeakFragment<FastBindingTlRecordDetailFragment> implements OnTlRecordListener {


    @Override
    public void onCreateViewAfter() {
        getUi().getVm().setListener(this);
        getBundle();
        // The load runs from the view's message queue after this method returns, by which time
        // getBundle has stored the id that the request uses.
        getUi().getView().postDelayed(this::onLoadData,5L);
    }

    @Override
    public boolean isCacheView() {
        return true;
    }

    @Override
    protected void initBarMode() {
        // If a color or drawable lookup throws NotFoundException, it is caught and the remaining
        // bar setup is skipped, while the bar changes already made stay in place.
        try {
            FragmentActivity activity = getActivity();
            if (activity == null) return;
            // Night mode comes from the app's stored theme, so the light or dark status-bar and
            // nav-bar icons follow the in-app setting.
            boolean isNightMode = AppStore.getInstance().getAppTheme() == AppCompatDelegate.MODE_NIGHT_YES;
            LogHelper.writeLog(TAG, "isNightMode=" + isNightMode);
            BarUtils.setStatusBarLightMode(activity.getWindow(), !isNightMode);
            BarUtils.setStatusBarColor(activity.getWindow(), 0, true);
            com.blankj.utilcode.util.BarUtils.setNavBarLightMode(activity.getWindow(), isNightMode ? false : true);
            BarUtils.setNavBarColor(activity.getWindow(), isNightMode ? getResources().getColor(R.color.app_c_000000) : getResources().getColor(R.color.white));
            activity.getWindow().setBackgroundDrawableResource(R.drawable.shape_sim_bg);
        }catch (Resources.NotFoundException e){

        }
    }

    private void getBundle(){
        Bundle bundle = getArguments();
        if (bundle != null){
            // Without arguments the id keeps the view model's current value, which is "0" on a
            // fresh view model.
            getUi().getVm().id.setValue(bundle.getString("id"));
        }
    }

    @Override
    public void onLoadData() {
        // The offline check comes before onShowLoading, so no loading dialog appears; the view
        // shows the no-data state instead.
        if (!NetTools.isAvailable(getContext())) {
            showToast(com.obleto.base.R.string.base_net_error);
            getUi().getVm().hasDataLiveData.set(false);
            return;
        }
        onShowLoading();
        AiSpeakNetManager.getInstance().getOrderDetail(getUi().getVm().id.getValue(), this, new OnNetCallback<Result<BalanceBean>>() {
            @Override
            public void onCallback(Result<BalanceBean> result) {
                onDismissLoading();
                // A response counts as data only when the code equals NetCode.SUCCESS and data is
                // non-null; anything else, including a null result, shows the empty toast and
                // switches to the no-data state.
                if (result != null && result.code == NetCode.SUCCESS && result.data != null) {
                    getUi().getVm().hasDataLiveData.set(true);
                    getUi().getVm().setBalanceBean(getContext(),result.data);
                } else {
                    showToast("暂无数据");
                    getUi().getVm().hasDataLiveData.set(false);
                }
            }
            @Override
            public void onFailure(Throwable error) {
                showToast(error.getMessage());
                onDismissLoading();
                // A record that is already on screen stays visible after a failure; the no-data
                // state appears only when nothing has been loaded yet.
                if (getUi().getVm().balanceBean.getValue() == null){
                    getUi().getVm().hasDataLiveData.set(false);
                }
            }
        });
    }

    @Override
    public void onBackClick() {
        if (!TouchTools.isValid()) {
            return;
        }
        back();
    }

    @Override
    public void onClickAgain() {
        // Retry is ignored when TouchTools.isValid is false; otherwise it reuses onLoadData, so it
        // repeats the offline check and requests the same id.
        if (!TouchTools.isValid()) {
            return;
        }
        onLoadData();
    }
}

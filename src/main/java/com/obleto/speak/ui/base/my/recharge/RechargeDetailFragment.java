/*
 * Shows one recharge order: the order id comes from the fragment arguments into
 * RechargeDetailViewModel, a network request fetches the order, and the result is stored in the
 * model that the binding exposes to the layout. The model's listener is this fragment, so retry,
 * pay and back reach onClickAgain, onClickPay and onBackClick, each throttled first by
 * TouchTools.isValid. The model's hasDataLiveData records whether there is an order to show.
 * initBarMode colours the status and navigation bars from the app theme.
 */
package com.obleto.speak.ui.base.my.recharge;

import android.content.res.Resources;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.BarUtils;
import com.obleto.base.net.NetCode;
import com.obleto.base.net.OnNetCallback;
import com.obleto.base.store.AppStore;
import com.obleto.base.utils.NetTools;
import com.obleto.base.utils.TouchTools;
import com.obleto.framework.tools.net.bean.Result;
import com.obleto.speak.common.R;
import com.obleto.speak.common.bean.BalanceBean;
import com.obleto.speak.common.log.LogHelper;
import com.obleto.speak.common.net.AiSpeakNetManager;
import com.obleto.speak.ui.base.my.pay.BasePayFragment;

/**
 * 充值明细
 *
 */
public class RechargeDetailFragment extends BasePayFragment<FastBindingRechargeDetailFragment> implements OnRechargeListener {


    @Override
    public boolean isCacheView() {
        return true;
    }


    @Override
    public void onCreateViewAfter() {
        // Registers this fragment so the model can forward layout events to it.
        getUi().getVm().setListener(this);
        // Must run before the load, because the request sends the id; without arguments the id
        // stays at its default "0".
        getBundle();
        // Posted with a 5 ms delay, so the request starts after this setup pass has returned.
        getUi().getView().postDelayed(this::onLoadData, 5);
    }


    /**
     * 设置状态栏 字体颜色及背景色
     */
    @Override
    protected void initBarMode() {
        try {
            FragmentActivity activity = getActivity();
            if (activity == null) {
                return;
            }
            // 主题值 2 表示夜间模式
            boolean isNightMode = AppStore.getInstance().getAppTheme() == 2;
            LogHelper.writeLog(TAG, "isNightMode=" + isNightMode);
            // 设置 状态栏字体颜色
            BarUtils.setStatusBarLightMode(activity.getWindow(), !isNightMode);
            // Colour value 0 is fully transparent, so the window background shows behind the
            // status bar.
            BarUtils.setStatusBarColor(activity.getWindow(), 0, true);
            // 设置 底部nav 颜色及字体颜色
            BarUtils.setNavBarLightMode(activity.getWindow(), !isNightMode);
            BarUtils.setNavBarColor(activity.getWindow(), isNightMode ? getResources().getColor(R.color.app_c_000000) : getResources().getColor(R.color.white));

            activity.getWindow().setBackgroundDrawableResource(R.drawable.shape_sim_bg);
        } catch (Resources.NotFoundException e) {
        }
    }

    private void getBundle() {
        Bundle argument = getArguments();
        if (argument != null) {
            // A missing "id" key yields null from getString, which then replaces the default "0".
            getUi().getVm().id.setValue(argument.getString("id"));
        }
    }



    @Override
    public void onLoadData() {
        // When offline, no request is sent and no loading indicator appears; the page is marked as
        // having no data.
        if (!NetTools.isAvailable(getContext())) {
            showToast(com.obleto.base.R.string.base_net_error);
            getUi().getVm().hasDataLiveData.set(false);
            return;
        }
        onShowLoading();
        AiSpeakNetManager.getInstance().getBusOrderDetail(getUi().getVm().id.getValue(), this, new OnNetCallback<Result<BalanceBean>>() {
            @Override
            public void onCallback(Result<BalanceBean> response) {
                onDismissLoading();
                // A null response, a non-success code and a null payload are all treated as no
                // data.
                if (response == null || response.code != NetCode.SUCCESS || response.data == null) {
                    showToast("暂无数据");
                    getUi().getVm().hasDataLiveData.set(false);
                    return;
                }
                getUi().getVm().hasDataLiveData.set(true);
                BalanceBean bean = response.data;
                // Maps payType codes 1 to 4 to localized names, e.g. payType 2 becomes the
                // app_pay_type_wx string; any other code leaves payTypeValue as received.
                if (response.data.payType == 1) {
                    bean.payTypeValue = getString(com.obleto.speak.R.string.app_pay_type_ali);
                } else if (response.data.payType == 2) {
                    bean.payTypeValue = getString(com.obleto.speak.R.string.app_pay_type_wx);
                } else if (response.data.payType == 3) {
                    bean.payTypeValue = getString(com.obleto.speak.R.string.app_pay_type_apple);
                } else if (response.data.payType == 4) {
                    bean.payTypeValue = getString(com.obleto.speak.R.string.app_pay_type_paypal);
                }
                // Set after payTypeValue is filled, so observers receive the bean with its label
                // already present.
                getUi().getVm().setBalanceBean(bean);
            }

            @Override
            public void onFailure(Throwable error) {
                showToast(error.getMessage());
                onDismissLoading();
                // A failure marks no data only when nothing has loaded yet, so a failed retry
                // keeps an earlier order on screen.
                if (getUi().getVm().balanceBean.getValue() == null) {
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
        if (!TouchTools.isValid()) {
            return;
        }
        onLoadData();
    }




    @Override
    public void onClickPay() {
        if (!TouchTools.isValid()) {
            return;
        }
        // Pays with the order id and the payType of the order last loaded into balanceBean.
        pay(getUi().getVm().id.getValue(), getUi().getVm().balanceBean.getValue().payType);
    }

}

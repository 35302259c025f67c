/*
 * Holds the recharge detail state: the order id (default "0" until arguments set it), the loaded
 * order, and whether there is data to show, starting true.
 */
package com.obleto.speak.ui.base.my.recharge;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.obleto.framework.binding.YJViewModel;
import com.obleto.speak.common.bean.BalanceBean;

public class RechargeDetailViewModel extends YJViewModel<OnRechargeListener> {

    public MutableLiveData<String> id = new MutableLiveData<>("0");
    public MutableLiveData<BalanceBean> balanceBean = new MutableLiveData<>();
    public ObservableBoolean hasDataLiveData = new ObservableBoolean(true);

    public void setBalanceBean(BalanceBean bean) {
        balanceBean.setValue(bean);
    }

}

/*
 * Callback contract the recharge view models use to pass clicks and load requests to their
 * fragment.
 */
package com.obleto.speak.ui.base.my.recharge;

import com.obleto.base.listener.OnBackListener;

/**
 * 页面相关事件接口
 *
 */
public interface OnRechargeListener extends OnBackListener {

    void onClickAgain();

    void onClickPay();

    void onLoadData();

}

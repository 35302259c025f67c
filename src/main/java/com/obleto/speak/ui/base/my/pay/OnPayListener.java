/*
 * Click callbacks for the top-up screen: pay and clear-input, plus the inherited back action.
 */
package com.obleto.speak.ui.base.my.pay;

import com.obleto.base.listener.OnBackListener;

public interface OnPayListener extends OnBackListener {


    void onClickPay();
    void onClearInput();

}

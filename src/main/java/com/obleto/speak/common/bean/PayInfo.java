package com.obleto.speak.common.bean;

import java.io.Serializable;

/**
 * The amount and the chosen way to pay. payType 1 is Alipay and 2 is WeChat.
 */
public class PayInfo implements Serializable {
    public String money;
    public String payment;
    public int payType;

    public void setMoney(String money) {
        this.money = money;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }
}

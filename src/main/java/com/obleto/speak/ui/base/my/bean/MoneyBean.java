/*
 * Serializable model of one amount option with its selection flag.
 */
package com.obleto.speak.ui.base.my.bean;

import java.io.Serializable;

public class MoneyBean implements Serializable {

    public int money; //$多少或￥多少
    public boolean isSelect; //是否选中
}

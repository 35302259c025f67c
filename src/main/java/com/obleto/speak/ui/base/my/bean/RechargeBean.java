/*
 * Serializable pair of display strings, a name and a time.
 */
package com.obleto.speak.ui.base.my.bean;

import java.io.Serializable;

public class RechargeBean implements Serializable {

    public String name; //$多少或￥多少
    public String time; //时间
}

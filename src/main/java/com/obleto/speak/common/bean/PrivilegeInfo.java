/*
 * Pairs an entitlement code with a flag saying whether it is usable.
 */
package com.obleto.speak.common.bean;

import java.io.Serializable;

public class PrivilegeInfo implements Serializable {
    public String code; //权益代码
    public boolean usable; //是否有效
}

/*
 * Describes one entitlement by numeric id, code, name and description.
 */
package com.obleto.speak.common.bean;

import java.io.Serializable;

/**
 * 权益信息
 */
public class PrivilegeBean implements Serializable {
    public int id;
    public String code;
    public String name;
    public String desc;
}

/*
 * Entitlement response: expiry flag and time, a useAll flag, device tag, and the list of privilege
 * entries.
 */
package com.obleto.speak.common.api.respone;

import com.obleto.speak.common.bean.PrivilegeInfo;

import java.io.Serializable;
import java.util.List;

public class EquitiesRespone implements Serializable {
    public boolean expired;
    public boolean useAll;
    public String expireTime;
    public String deviceTag;
    public List<PrivilegeInfo> privileges;
}

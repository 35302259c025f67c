/*
 * Package entry with id, expiry flag, and purchase, expiry and creation times as strings.
 */
package com.obleto.speak.common.api.respone;

import java.io.Serializable;

public class PackagesRespone implements Serializable {
    public int id;
    public boolean expired;
    public String buyTime;
    public String expireTime;
    public String createTime;
}

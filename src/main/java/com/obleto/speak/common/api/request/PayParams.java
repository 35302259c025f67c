/*
 * Payment parameters naming order, pay type and region; not Serializable.
 */
package com.obleto.speak.common.api.request;

public class PayParams {
    public String orderNo;
    public String payType;
    public String regionId;
}

/*
 * Order-creation parameters; unlike most beans here it is not Serializable.
 */
package com.obleto.speak.common.api.request;

public class CreateOrderParams {

    public String deviceTag;
    public String payType;
    public String priceActual;
    public String remark;
    public String clientType;
}

package com.obleto.speak.common.api.request;

import java.io.Serializable;

/**
 * Body of /api/async/transfer/queryOrder: one task's order number.
 */
public class TransferTaskQueryRequestBean implements Serializable {
    public String orderNo;
}

package com.obleto.speak.common.api.request;

import java.io.Serializable;
import java.util.List;

/**
 * Body of /api/async/transfer/queryOrders: the task ids, which the server calls order numbers.
 */
public class TransferTasksRequest implements Serializable {
    private List<String> orderNos;

    public List<String> getOrderNos() {
        return orderNos;
    }

    public void setOrderNos(List<String> orderNos) {
        this.orderNos = orderNos;
    }
}

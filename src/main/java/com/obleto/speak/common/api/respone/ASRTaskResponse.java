package com.obleto.speak.common.api.respone;

import java.io.Serializable;

/**
 * One transfer task from /api/async/transfer/queryOrders. Status 3 means still being parsed;
 * otherwise fileUrl points at the result JSON, and an empty fileUrl means the task failed.
 */
public class ASRTaskResponse implements Serializable {
    private String orderNo;
    private int status;
    private String fileUrl;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}

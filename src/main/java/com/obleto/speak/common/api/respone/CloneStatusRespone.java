package com.obleto.speak.common.api.respone;

import java.io.Serializable;

public class CloneStatusRespone implements Serializable {
    /**
     * status ='failed':复刻失败
     * status ='pending'或则 'training':复刻中
     * status ='valid':复刻成功
     */
    public String status;
    public int taskIndex;
    public String voiceId;
    /**
     * recordId and taskIndex are primitives, so unset values read as 0.
     */
    public long recordId;
    public String detailStatus;
}

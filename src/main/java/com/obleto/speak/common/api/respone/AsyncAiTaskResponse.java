/*
 * Record of one async AI task as returned by a query, including status, timestamps, retry count
 * and an optional ext block.
 */
package com.obleto.speak.common.api.respone;

import java.io.Serializable;

public class AsyncAiTaskResponse implements Serializable {

    public Integer regionId;
    public String errorMessage;
    public Integer retryCount;
    public Long orderPushId;
    public String relatingBusinessId;//关联业务id
    public String relatingBusinessType;//关联业务类型
    public String type;//任务类型
    public String result;//任务结果
    /**
     * Status is boxed, so null is possible besides the listed 0, 1 and 2.
     */
    public Integer status;//任务状态：0:执行中,1:成功,2:失败
    public Long modifyTime;//任务修改时间
    public Long createTime;//任务创建时间
    public String idempotentKey;//幂等唯一键
    public AsyncAiExtBean ext;//扩展字段,部分任务类型，有不同扩展字段
    public String deviceTag;
}

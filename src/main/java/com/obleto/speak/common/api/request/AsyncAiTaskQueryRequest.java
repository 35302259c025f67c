/*
 * Public-field query for an async AI task, with the related business type preset to a fixed value.
 */
package com.obleto.speak.common.api.request;

import java.io.Serializable;

public class AsyncAiTaskQueryRequest implements Serializable {
    public String relatingBusinessType="mosstalk";//	关联业务类型
    public String relatingBusinessId;//关联业务ID
    public String type;//任务类型AI_TRANSLATE:AI翻译，AI_CONVERSE_SUMMARY:新AI生成会议总结
}

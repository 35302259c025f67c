/*
 * Reply to a synchronous chat call; its conversationId and messageId match the fields of the same
 * name in AiChatSyncRequest.
 */
package com.obleto.speak.common.api.respone;

import java.io.Serializable;

public class AiChatSyncRespone implements Serializable {
    public String conversationId;//对话ID，用于多轮对话
    public String messageId;//消息唯一id
    public String parentMessageId;//父消息唯一id
    public String content;//消息内容
    public String role;//角色
    public String status;//响应状态
    public String error;//错误响应
    public String sources;
    public String files;
    /**
     * The time appears both as a string and as a boxed Long; nothing here keeps them in step.
     */
    public String timestampValue;
    public Long timestamp;
}

package com.obleto.speak.common.api.request;

import java.io.Serializable;

/**
 * Request for one chat turn. Every field starts null except stream, which starts false.
 */
public class AiChatSyncRequest implements Serializable {
    public String agentId;//智能体id
    public String messageId;//	消息唯一id，用于对话管理
    public String conversationId;//对话ID，用于多轮对话,如果未提供则服务端会创建新的会话ID
    public Integer agentType;//	智能体类型（1:agno 2:dify, 3langgraph） 如果未提供则使用服务端配置
    public Boolean stream=false;//	暂不支持
    public String content;//	传空字符串
    public Inputs inputs;//AI 对话框字段
    public static class Inputs{
        public String lang;
    }
}

/*
 * Holds one message of the document AI chat, marking it as user or AI by messageType, with flags
 * for copying, selecting and whether its text is still being generated.
 */
package com.obleto.speak.ui.base.documentTranslation.bean;

/**
 * AI对话消息实体类
 * 支持流式响应和多类型消息
 */
public class AiChatMessage {

    /**
     * 消息类型：用户消息
     */
    public static final int TYPE_USER = 0;

    /**
     * 消息类型：AI消息
     */
    public static final int TYPE_AI = 1;

    /**
     * 消息ID
     */
    public String messageId;

    /**
     * 消息类型
     */
    public int messageType;

    /**
     * 消息内容
     */
    public String content;

    /**
     * 消息时间戳
     */
    public long timestamp;

    /**
     * 相关文档ID列表（用于展示参考文档）
     */
    public String[] relatedDocumentIds;

    public boolean canCopy = true;
    public boolean canSelect = true;
    
    /**
     * 是否正在生成（用于流式响应）
     */
    public boolean isGenerating = false;

    /**
     * Leaves messageType at 0, which isUserMessage treats as a user message, and leaves messageId
     * and content null.
     */
    public AiChatMessage() {
    }

    public AiChatMessage(int messageType, String content) {
        this.messageType = messageType;
        this.content = content;
        this.timestamp = System.currentTimeMillis();
        // The id is the creation time in milliseconds as text, so two messages built in the same
        // millisecond share one id.
        this.messageId = String.valueOf(timestamp);
    }

    /**
     * 判断是否为用户消息
     */
    public boolean isUserMessage() {
        return messageType == TYPE_USER;
    }

    /**
     * 判断是否为AI消息
     */
    public boolean isAiMessage() {
        return messageType == TYPE_AI;
    }
}

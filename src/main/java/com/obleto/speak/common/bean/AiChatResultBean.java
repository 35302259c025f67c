/*
 * Holds one chat reply or streamed chunk with role, content, ids, status and error text;
 * isComplete reports whether status equals END.
 */
package com.obleto.speak.common.bean;

import java.io.Serializable;

public class AiChatResultBean implements Serializable {

    public String role;
    public String content;
    public String timestamp;
    public String agentId;
    public String messageId;
    public String conversationId;
    public String status; //END表示结束
    public String error;
    public String response;
    public String sources;

    public boolean isComplete() {
        // Calling equals on the literal means a null status yields false instead of throwing.
        return "END".equals(status);
    }
}

/*
 * Carries one chat request: conversation id, message content, model or agent, thinking and
 * web-search toggles, a polish type, and nested inputs holding an integer language.
 */
package com.obleto.speak.common.bean;

import java.io.Serializable;

public class AiChatBean implements Serializable {
    public String conversationId;
    public String content;
    /**
     * stream starts as true, while the other Boolean flags start null until set.
     */
    public Boolean stream = true;
    public Boolean thinking;
    public Boolean webSearch;
    public String modelCode;
    public String agentId;
    public Inputs inputs;
    public Integer polishType;


    public static class Inputs{
        public int lang;
    }
}

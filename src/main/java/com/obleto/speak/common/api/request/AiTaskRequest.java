package com.obleto.speak.common.api.request;

import java.io.Serializable;
import java.util.Map;

/**
 * Body of /api/tasks/execute: the content to summarise, the optional agent, the business record it
 * belongs to and the dialogue inputs such as lang.
 */
public class AiTaskRequest implements Serializable {

    private String content;

    private String agentId;

    private String relatingBusinessId;

    private Map<String, Object> inputs;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public String getRelatingBusinessId() {
        return relatingBusinessId;
    }

    public void setRelatingBusinessId(String relatingBusinessId) {
        this.relatingBusinessId = relatingBusinessId;
    }

    public Map<String, Object> getInputs() {
        return inputs;
    }

    public void setInputs(Map<String, Object> inputs) {
        this.inputs = inputs;
    }
}

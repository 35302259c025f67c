/*
 * Mutable request bean for querying AI tasks, holding one or many related business ids, content,
 * agent and model selectors, and a free-form inputs map. Unlike the public-field beans beside it,
 * every field is private and is reached through a plain getter and setter pair.
 */
package com.obleto.speak.common.api.request;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class AiTaskQueryRequest implements Serializable {
    
    /**
     * A single id and a list of ids can both be set; nothing here checks that only one is used.
     */
    private String relatingBusinessId;
    
    private List<String> relatingBusinessIds;
    
    private String content;
    
    /**
     * Agent id and type are Long here, while AiChatSyncRequest uses String and Integer for the
     * same ideas.
     */
    private Long agentId;
    
    private Long agentType;
    
    private String modelCode;
    
    /**
     * Untyped map, so whether it serialises depends on the value types the caller puts in.
     */
    private Map<String, Object> inputs;

    public String getRelatingBusinessId() {
        return relatingBusinessId;
    }

    public void setRelatingBusinessId(String relatingBusinessId) {
        this.relatingBusinessId = relatingBusinessId;
    }

    public List<String> getRelatingBusinessIds() {
        return relatingBusinessIds;
    }

    public void setRelatingBusinessIds(List<String> relatingBusinessIds) {
        this.relatingBusinessIds = relatingBusinessIds;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Long getAgentId() {
        return agentId;
    }

    public void setAgentId(Long agentId) {
        this.agentId = agentId;
    }

    public Long getAgentType() {
        return agentType;
    }

    public void setAgentType(Long agentType) {
        this.agentType = agentType;
    }

    public String getModelCode() {
        return modelCode;
    }

    public void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }

    public Map<String, Object> getInputs() {
        return inputs;
    }

    /**
     * Stores the caller's map reference itself, so later changes to that map show through
     * getInputs.
     */
    public void setInputs(Map<String, Object> inputs) {
        this.inputs = inputs;
    }
}

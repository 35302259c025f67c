package com.obleto.speak.common.bean;

import java.io.Serializable;

/**
 * One agent category from /api/agent-type/business/6. Its id is the businessType that
 * /api/agent/search takes.
 */
public class AgentTypeBean implements Serializable {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

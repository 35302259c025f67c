package com.obleto.speak.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The result JSON of a transfer task: its task number and one entry per recognised session.
 */
public class ASRResultData implements Serializable {
    private String taskNo;
    private List<SessionDTO> list;

    public String getTaskNo() {
        return taskNo;
    }

    public List<SessionDTO> getList() {
        return list;
    }

    public static class SessionDTO implements Serializable {
        private String text;

        public String getText() {
            return text;
        }
    }
}

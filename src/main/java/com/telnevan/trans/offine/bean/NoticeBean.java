/*
 * Holds one server notice as plain string fields with getters and setters; the nested Data carries
 * the task's status, its ids and an error code. Nothing here checks or converts the values. A
 * field missing from the notice stays null.
 */
package com.telnevan.trans.offine.bean;

/**
 * A server notice pushed over the translation WebSocket (action NOTICE): its seq, its type
 * (transcribe, summary, ...) and the task it tells of.
 */
public class NoticeBean {

    private String seq;
    private String sid;
    private String noticeType;
    /**
     * This is null when the notice carries no data; toString then prints "data=null".
     */
    private Data data;

    public String getSeq() {
        return seq;
    }

    public void setSeq(String seq) {
        this.seq = seq;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getNoticeType() {
        return noticeType;
    }

    public void setNoticeType(String noticeType) {
        this.noticeType = noticeType;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // sid is not included in this text, so two notices that differ only in sid log the same.
        return "NoticeBean{seq=" + seq + ", noticeType=" + noticeType + ", data=" + data + "}";
    }

    /**
     * Every field is a String, including status and errorCode, so callers compare them as text,
     * not as numbers.
     */
    public static class Data {
        private String status;
        private String taskId;
        private String sourceId;
        private String errorCode;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public String getSourceId() {
            return sourceId;
        }

        public void setSourceId(String sourceId) {
            this.sourceId = sourceId;
        }

        public String getErrorCode() {
            return errorCode;
        }

        public void setErrorCode(String errorCode) {
            this.errorCode = errorCode;
        }

        @Override
        public String toString() {
            return "{status=" + status + ", taskId=" + taskId + ", sourceId=" + sourceId + ", errorCode=" + errorCode + "}";
        }
    }
}

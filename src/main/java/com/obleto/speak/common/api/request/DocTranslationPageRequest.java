/*
 * Holds the page size, cursor and filter fields of a document-translation list query, with plain
 * accessors. Each field is an object type, so an unset page size or status stays null instead of 0
 * and is distinct from a real zero.
 */
package com.obleto.speak.common.api.request;

import java.io.Serializable;

/**
 * Body of /api/doc-translation/page. A null cursor asks for the first page; the filters are sent
 * only when set.
 */
public class DocTranslationPageRequest implements Serializable {
    private Integer pageSize;
    private String cursor;
    private String fileName;
    private Integer status;
    /**
     * startTime and endTime are stored as strings and passed on as given. No format or order is
     * checked here.
     */
    private String startTime;
    private String endTime;

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public String getCursor() {
        return cursor;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}

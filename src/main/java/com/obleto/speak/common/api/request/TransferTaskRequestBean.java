/*
 * Holds the file name, folder, source id and ossUrl for creating one transfer task, as plain
 * settable fields with no checks.
 */
package com.obleto.speak.common.api.request;

import java.io.Serializable;

/**
 * Body of /api/async/transfer/createTask. fromId stays null unless a positive language id is set.
 */
public class TransferTaskRequestBean implements Serializable {
    private String fileName;
    private String folder;
    /**
     * Integer rather than int, so an id that was never set stays null instead of becoming 0.
     */
    private Integer fromId;
    private String ossUrl;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFolder() {
        return folder;
    }

    public void setFolder(String folder) {
        this.folder = folder;
    }

    public Integer getFromId() {
        return fromId;
    }

    public void setFromId(Integer fromId) {
        this.fromId = fromId;
    }

    public String getOssUrl() {
        return ossUrl;
    }

    public void setOssUrl(String ossUrl) {
        this.ossUrl = ossUrl;
    }
}

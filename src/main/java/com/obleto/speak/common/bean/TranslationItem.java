/*
 * Holds one per-language entry of a translated document, with plain accessors. toLangId and status
 * are Integer, so they are null when the reply leaves them out. The three time fields are stored
 * as strings and never parsed. errorMessage has a getter but no setter in this class.
 */
package com.obleto.speak.common.bean;

import java.io.Serializable;

/**
 * One target language of a translated document. status 0 is not started, 1 translating, 2 done
 * and 3 failed; resultUrl and previewUrl point at the translated file once it is done.
 */
public class TranslationItem implements Serializable {
    /**
     * Id of the target language. Unboxing it while it is null throws.
     */
    private Integer toLangId;
    private Integer status;
    private String fileName;
    private String resultUrl;
    private String previewUrl;
    /**
     * time, startTime and finishTime are free strings. This class neither relates nor orders them.
     */
    private String time;
    private String startTime;
    private String finishTime;
    private String errorMessage;

    public Integer getToLangId() {
        return toLangId;
    }

    public void setToLangId(Integer toLangId) {
        this.toLangId = toLangId;
    }

    /**
     * A missing status is null. Compare it with equals, or after a null check, rather than
     * unboxing it against 2 or 3.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getResultUrl() {
        return resultUrl;
    }

    public void setResultUrl(String resultUrl) {
        this.resultUrl = resultUrl;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    /** The server's reason when this translation failed. */
    public String getErrorMessage() {
        return errorMessage;
    }
}

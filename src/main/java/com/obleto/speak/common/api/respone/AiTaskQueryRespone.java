/*
 * Holds one task record as the server returns it, through plain getters and setters with no
 * checks. status, createTime and modifyTime are boxed types, so a field missing from the reply
 * stays null. Callers must check for null before unboxing or comparing against an int.
 */
package com.obleto.speak.common.api.respone;

import java.io.Serializable;

/**
 * One task from /api/tasks/query. status 2 is success and 3 failure; features is the task's JSON
 * request, whose inputs.lang gives the summary language.
 */
public class AiTaskQueryRespone implements Serializable {

    private String relatingBusinessId;

    private Integer status;

    /**
     * Kept as raw JSON text. Reading inputs.lang needs a separate parse of this string.
     */
    private String features;

    private String result;

    private String errorMessage;

    private Long createTime;

    private Long modifyTime;

    public String getRelatingBusinessId() {
        return relatingBusinessId;
    }

    public void setRelatingBusinessId(String relatingBusinessId) {
        this.relatingBusinessId = relatingBusinessId;
    }

    /**
     * Unboxing a null status, for example in a comparison with 2, throws a NullPointerException.
     * Use equals or check for null first.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getFeatures() {
        return features;
    }

    public void setFeatures(String features) {
        this.features = features;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public Long getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(Long modifyTime) {
        this.modifyTime = modifyTime;
    }
}

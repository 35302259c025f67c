/*
 * Holds an upload's object key, upload URL, stored-object URL and a success flag behind plain
 * accessors; unlike most beans here it is not Serializable.
 */
package com.obleto.speak.common.bean;

public class OssUploadPathBean {
    private String ossKey;
    
    private String uploadUrl;
    private String ossUrl;
    private boolean isSuc;

    public String getOssKey() {
        return ossKey;
    }

    public void setOssKey(String ossKey) {
        this.ossKey = ossKey;
    }

    public String getUploadUrl() {
        return uploadUrl;
    }

    public void setUploadUrl(String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }

    public String getOssUrl() {
        return ossUrl;
    }

    public void setOssUrl(String ossUrl) {
        this.ossUrl = ossUrl;
    }

    public boolean isSuc() {
        return isSuc;
    }

    /**
     * The setter for isSuc is named setSuc; the flag stays false until it is called.
     */
    public void setSuc(boolean suc) {
        isSuc = suc;
    }
}

/*
 * Represents one document-translation history entry: private fields with accessors, plus transient
 * UI fields derived from them. Setting taskId also fills documentId, and setting the translations
 * list recomputes translationStatus, translationProgress and possibly documentTitle through
 * updateTranslationStatus. canViewDetail reads that derived status, so the list has to be set
 * through setTranslations for the status to reflect it.
 */
package com.obleto.speak.common.bean;

import java.io.Serializable;
import java.util.List;

public class DocTranslationPageBean implements Serializable {
    //历史列表数据
    private String taskId;
    private String batchTaskId;
    private String url;
    private String fileName;
    private Integer fromLangId;
    private Integer regionId;
    private String deviceTag;
    private String createTime;
    private String originalPreviewUrl;
    private List<TranslationItem> translations;

    //UI相关字段
    public transient boolean isExpanded = false;
    /**
     * Mirrors taskId after each setTaskId call.
     */
    public transient String documentId;
    public transient String documentTitle;
    public transient String targetLanguageName;
    /**
     * transient keeps these UI fields out of Java serialization, so a deserialized copy holds 0,
     * false or null here.
     */
    public transient int translationStatus = 0; // 0=暂无数据, 1=正在翻译, 2=翻译完成, 3=翻译失败
    public transient int translationProgress = 0; // 翻译进度 0-100

    public String getTaskId() { return taskId; }
    /**
     * Sets documentId too, so the UI id follows the task id after every call.
     */
    public void setTaskId(String taskId) { 
        this.taskId = taskId;
        this.documentId = taskId;
    }
    
    public String getBatchTaskId() { return batchTaskId; }
    public void setBatchTaskId(String batchTaskId) { this.batchTaskId = batchTaskId; }
    
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    
    public String getFileName() { return fileName; }
    public void setFileName(String fileName) { this.fileName = fileName; }
    
    public Integer getFromLangId() { return fromLangId; }
    public void setFromLangId(Integer fromLangId) { this.fromLangId = fromLangId; }
    
    public Integer getRegionId() { return regionId; }
    public void setRegionId(Integer regionId) { this.regionId = regionId; }
    
    public String getDeviceTag() { return deviceTag; }
    public void setDeviceTag(String deviceTag) { this.deviceTag = deviceTag; }
    
    public String getOriginalPreviewUrl() { return originalPreviewUrl; }
    public void setOriginalPreviewUrl(String originalPreviewUrl) { this.originalPreviewUrl = originalPreviewUrl; }

    
    public List<TranslationItem> getTranslations() { return translations; }
    /**
     * Keeps the list by reference and recomputes the derived status at once; later edits to the
     * same list are not reflected until this setter runs again.
     */
    public void setTranslations(List<TranslationItem> translations) { 
        this.translations = translations;
        updateTranslationStatus();
    }
    
    public String getCreateTime() { return createTime; }
    public void setCreateTime(String createTime) { this.createTime = createTime; }
    
    /**
     * Folds per-item statuses into one overall status and an average progress: items at 0 or 1 add
     * 50, completed items add 100, failed items add 0, and the sum is divided by the full list
     * size.
     */
    private void updateTranslationStatus() {
        if (translations == null || translations.isEmpty()) {
            this.translationStatus = 0; // 暂无数据
            this.translationProgress = 0;
            return;
        }
        
        boolean hasProcessing = false;
        boolean hasCompleted = false;
        boolean hasError = false;
        int totalProgress = 0;
        
        for (TranslationItem item : translations) {
            Integer status = item.getStatus();
            // Items with a null status add nothing but still count in translations.size(), pulling
            // the average down.
            if (status == null) continue;
            
            switch (status) {
                case 0: // 未开始
                case 1: // 正在翻译
                    hasProcessing = true;
                    totalProgress += 50; // 正在翻译算50%
                    break;
                case 2: // 翻译完成
                    hasCompleted = true;
                    totalProgress += 100;
                    // Only the first completed item with a file name sets documentTitle, and only
                    // while it is still null, so a title set earlier is kept.
                    if (documentTitle == null && item.getFileName() != null) {
                        documentTitle = item.getFileName();
                    }
                    break;
                case 3: // 翻译失败
                    hasError = true;
                    break;
            }
        }
        
        // Any in-progress item wins: statuses [1, 2] give 150 / 2 = 75, and [1, 2, 3] give 150 / 3
        // = 50, with integer division.
        if (hasProcessing) {
            this.translationStatus = 1; // 正在翻译
            this.translationProgress = totalProgress / translations.size();
        } else if (hasCompleted && !hasError) {
            this.translationStatus = 2; // 翻译完成
            this.translationProgress = 100;
        } else if (hasError && !hasCompleted) {
            this.translationStatus = 3; // 翻译失败
            this.translationProgress = 0;
        } else if (hasCompleted && hasError) {
            this.translationStatus = 2; // 部分完成也算完成
            this.translationProgress = 100;
        } else {
            this.translationStatus = 0; // 暂无数据
            this.translationProgress = 0;
        }
    }
    
    /**
     * 获取第一个翻译项
     */
    public TranslationItem getFirstTranslation() {
        // Returns null for a null or empty list rather than throwing.
        if (translations == null || translations.isEmpty()) {
            return null;
        }
        return translations.get(0);
    }
    
    /**
     * 判断是否可以点击进入详情页
     */
    public boolean canViewDetail() {
        // Within this class translationStatus is set only by updateTranslationStatus, so this
        // reflects the list last passed to setTranslations.
        return translationStatus == 2; // 只有翻译完成才能查看详情
    }
}

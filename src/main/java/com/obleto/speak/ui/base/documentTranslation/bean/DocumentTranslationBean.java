/*
 * Mutable record of one full-document translation task. It holds names, source and target language
 * ids and names, timestamps, content, file details, error text, list expand state, and upload and
 * translation progress. translationStatus alone drives getStatusDesc, canDelete and canViewDetail.
 * translationStatusDesc is a separate field that getStatusDesc neither reads nor writes.
 */
package com.obleto.speak.ui.base.documentTranslation.bean;

/**
 * 全文翻译文档实体类
 * 用于存储全文翻译任务的相关信息
 */
public class DocumentTranslationBean {

    /**
     * 文档原名
     */
    public String documentName;

    /**
     * 文档标题
     */
    public String documentTitle;

    /**
     * 原文语言ID
     */
    public int sourceLanguageId;

    /**
     * 译文语言ID
     */
    public int targetLanguageId;

    /**
     * 文档创建时间戳
     */
    public long createTime;

    /**
     * 文档创建时间字符串
     */
    public String createTimeStr;

    /**
     * 文档会话ID
     */
    public String conversationId;

    /**
     * 翻译状态
     * 0-未翻译
     * 1-翻译中
     * 2-翻译成功
     * 3-翻译失败
     */
    public int translationStatus = 0;

    /**
     * 文档ID
     */
    public String documentId;

    /**
     * 文档格式
     */
    public String fileFormat;

    /**
     * 文档路径
     */
    public String documentPath;

    /**
     * 原文内容
     */
    public String sourceContent;

    /**
     * 译文内容
     */
    public String translatedContent;

    /**
     * 文件大小（字节）
     */
    public long fileSize;

    /**
     * 更新时间戳
     */
    public long updateTime;

    /**
     * 错误信息（翻译失败时使用）
     */
    public String errorMessage;

    /**
     * 原文语言名称（用于显示）
     */
    public String sourceLanguageName;

    /**
     * 译文语言名称（用于显示）
     */
    public String targetLanguageName;

    /**
     * 翻译状态描述（用于显示，可直接使用）
     */
    public String translationStatusDesc;

    /**
     * 是否展开状态（用于列表展开/收起）
     */
    public boolean isExpanded = false;

    /**
     * 上传进度（0-100，仅文档文件使用）
     */
    public int uploadProgress = 0;

    /**
     * 翻译进度（0-100，仅文档文件使用）
     */
    public int translationProgress = 0;

    /**
     * Starts with status 0, collapsed, and both progress values at 0; every other field keeps its
     * Java default.
     */
    public DocumentTranslationBean() {
    }

    /**
     * 获取状态描述文本
     */
    public String getStatusDesc() {
        // Maps 0 to 3 to fixed Chinese labels; any other value, such as 4 or -1, falls through to
        // the unknown-status label.
        switch (translationStatus) {
            case 0:
                return "未翻译";
            case 1:
                return "翻译中";
            case 2:
                return "翻译成功";
            case 3:
                return "翻译失败";
            default:
                return "未知状态";
        }
    }

    /**
     * 判断是否可以删除
     * 枚举：0-未翻译、2-翻译成功、3-翻译失败可以删除；1-翻译中不可删除
     */
    public boolean canDelete() {
        // Values outside 0 to 3 also pass, so a status of 4 counts as deletable.
        return translationStatus != 1; // 只有翻译中状态不能删除
    }

    /**
     * 判断是否可以查看详情
     */
    public boolean canViewDetail() {
        return translationStatus == 2; // 只有翻译成功才能查看详情
    }
}

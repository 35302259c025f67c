/*
 * Serializable row for the export dialog that pairs a language with its exported file. It keeps
 * the file URL and the translation result URL, plus an icon, a language id, a sort position and a
 * selection flag. Because the icon is transient, a deserialized copy has a null icon and must be
 * given one again before it is shown.
 */
package com.obleto.speak.ui.base.documentTranslation.bean;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

/**
 * 文档导出数据类（包含语言和对应的导出文件信息）
 */
public class DocExportBean implements Serializable {
    /**
     * 原语言名称
     */
    private String languageName;
    
    /**
     * 导出文件名称
     */
    private String fileName;
    
    /**
     * 导出文件URL
     */
    private String fileUrl;
    
    /**
     * 翻译结果文件
     */
    private String resultUrl;

    /**
     * 文件图标
     */
    private transient Drawable fileIcon;
    
    /**
     * 语言枚举
     */
    private int languageId;
    
    /**
     * 排序
     */
    private int position;
    
    /**
     * 是否选中
     */
    private boolean selected;

    public DocExportBean() {
    }
    
    /**
     * Arguments come in a different order from the fields: file name and result URL first, then
     * language name, file URL, icon, language id and position. The selected flag always starts
     * false.
     */
    public DocExportBean(String fileName, String resultUrl, String languageName, String fileUrl, Drawable fileIcon, int languageId, int position) {
        this.languageName = languageName;
        this.fileUrl = fileUrl;
        this.fileIcon = fileIcon;
        this.languageId = languageId;
        this.position = position;
        this.selected = false;
        this.fileName = fileName;
        this.resultUrl = resultUrl;
    }

    public String getLanguageName() {
        return languageName;
    }

    public void setLanguageName(String languageName) {
        this.languageName = languageName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    /**
     * Returns null after the bean has gone through serialization, since the icon is not written
     * out.
     */
    public Drawable getFileIcon() {
        return fileIcon;
    }

    public void setFileIcon(Drawable fileIcon) {
        this.fileIcon = fileIcon;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getLanguageId() {
        return languageId;
    }

    public void setLanguageId(int languageId) {
        this.languageId = languageId;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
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
}

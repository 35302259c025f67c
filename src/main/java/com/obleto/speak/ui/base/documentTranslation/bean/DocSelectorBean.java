/*
 * Serializable entry of a language picker. It holds a display name, the language code as text, a
 * numeric language id and a selected flag.
 */
package com.obleto.speak.ui.base.documentTranslation.bean;

import java.io.Serializable;

public class DocSelectorBean implements Serializable {
    /**
     * 语言名称
     */
    private String languageName;
    
    /**
     * 语言代码
     */
    private String languageCode;
    
    /**
     * 是否选中
     */
    private boolean selected;


    /**
     * 语言枚举
     */
    private int languageId;

    public DocSelectorBean() {
    }

    /**
     * Leaves languageId at 0, so code that reads the id needs the three-argument constructor.
     */
    public DocSelectorBean(String languageName, String languageCode) {
        this.languageName = languageName;
        this.languageCode = languageCode;
        this.selected = false;
    }

    public DocSelectorBean( String languageName, String languageCode,int languageId) {
        this.languageName = languageName;
        this.languageCode = languageCode;
        this.languageId = languageId;
        this.selected = false;
    }
    
    /**
     * Copies all four fields, including the selected flag, so the copy can be changed without
     * touching the entry it came from. Passing null throws a NullPointerException.
     */
    public DocSelectorBean(DocSelectorBean model) {
        this.languageName = model.languageName;
        this.languageCode = model.languageCode;
        this.languageId=model.languageId;
        this.selected = model.selected;
    }

    public String getLanguageName() {
        return languageName;
    }

    public void setLanguageName(String languageName) {
        this.languageName = languageName;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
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
}

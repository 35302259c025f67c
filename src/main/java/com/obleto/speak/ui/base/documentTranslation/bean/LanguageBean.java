/*
 * Describes one language with its names, code, id, selection state, and flags for OCR and document
 * translation support.
 */
package com.obleto.speak.ui.base.documentTranslation.bean;

public class LanguageBean {
    public String languageName;
    public String languageDisplayName;
    public String languageCode;
    public int languageId;
    public boolean supportOcr;
    public boolean supportDocTranslation;
    
    public boolean isSelected=false;

    public LanguageBean() {
        supportOcr=true;
        supportDocTranslation=true;
    }
    public LanguageBean(int languageId, String languageName, String languageDisplayName) {
        // Runs the no-argument constructor first, so both support flags start true.
        this();
        this.languageId = languageId;
        this.languageName = languageName;
        this.languageDisplayName = languageDisplayName;
    }
}

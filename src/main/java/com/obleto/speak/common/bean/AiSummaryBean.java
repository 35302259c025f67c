/*
 * Holds one summary entry: a public id fixed by the constructor, plus private title, content,
 * language id and a selection flag reached through accessors.
 */
package com.obleto.speak.common.bean;

import java.io.Serializable;

public class AiSummaryBean implements Serializable {
    public String id;
    private String title;
    private String content;
    private int languageId;
    private boolean selected;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public AiSummaryBean(String id){
        this.id=id;
    }

    /**
     * Copy constructor that copies all five fields, so later changes to the copy's selection,
     * title, content or language leave the source untouched; the shared strings are immutable.
     */
    public AiSummaryBean(AiSummaryBean aiSummaryBean) {
        this.id=aiSummaryBean.id;
        this.title=aiSummaryBean.title;
        this.content=aiSummaryBean.content;
        this.languageId=aiSummaryBean.languageId;
        this.selected=aiSummaryBean.selected;
    }

    public int getLanguageId() {
        return languageId;
    }

    public void setLanguageId(int languageId) {
        this.languageId = languageId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

package com.obleto.language.bean;

/**
 * One row of a language list: a language id (see Language), or a group title.
 */
public class LanguageBean {
    public int lng;
    public boolean isTitle;
    public String title;

    public LanguageBean(int lng) {
        this.lng = lng;
    }
}

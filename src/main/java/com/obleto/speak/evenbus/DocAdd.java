/*
 * Carries add and jump flags for a document translation page, optionally with the page bean and a
 * target language id; the shorter constructors leave the remaining fields at false, null or 0.
 */
package com.obleto.speak.evenbus;

import com.obleto.speak.common.bean.DocTranslationPageBean;

public class DocAdd {
    public boolean isAdd;
    public boolean isJump;
    public DocTranslationPageBean info;
    public int toLangId;

    public DocAdd(boolean isAdd) {
        this.isAdd = isAdd;
    }

    public DocAdd(boolean isJump, boolean isAdd, DocTranslationPageBean info) {
        this.isJump = isJump;
        this.isAdd = isAdd;
        this.info = info;
    }

    public DocAdd(boolean isJump, boolean isAdd, DocTranslationPageBean info, int toLangId) {
        this.isJump = isJump;
        this.isAdd = isAdd;
        this.info = info;
        this.toLangId = toLangId;
    }

}

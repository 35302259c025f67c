/*
 * Serializable pairing of a document id with its AI file list.
 */
package com.obleto.speak.ui.base.documentTranslation.bean;

import java.io.Serializable;
import java.util.List;

public class TranslationDocAiBean implements Serializable {

    public List<DocAiFileBean> files;
    public String documentId;

}

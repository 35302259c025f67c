/*
 * Serializable description of one document AI file: its type, names and URL.
 */
package com.obleto.speak.ui.base.documentTranslation.bean;

import java.io.Serializable;

public class DocAiFileBean implements Serializable {

    public String fileType;
    public String fileName;
    public String resultFileName;
    public String fileUrl;
}

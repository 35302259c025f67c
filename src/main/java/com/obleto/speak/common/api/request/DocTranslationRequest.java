/*
 * Document translation request; the language ids are primitive ints, so unset ones read as zero.
 */
package com.obleto.speak.common.api.request;

import java.io.Serializable;

public class DocTranslationRequest implements Serializable {
    public String taskId;
    public int fromLangId;
    public int toLangId;
    public String url;
    public String fileName;
}

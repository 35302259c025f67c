/*
 * Response pairing a url with a content string.
 */
package com.obleto.speak.common.api.respone;

import java.io.Serializable;

public class MarkdownImageRespone implements Serializable {
    public String url;
    public String content;
}

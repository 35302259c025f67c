/*
 * Request body holding content to convert, with targetFormat defaulting to pdf.
 */
package com.obleto.speak.common.api.request;

import java.io.Serializable;

public class AiConvertRequest implements Serializable {
    public String content;
    public String targetFormat="pdf";
}

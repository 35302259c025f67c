/*
 * Request body holding content and an output format, both null until set.
 */
package com.obleto.speak.common.api.request;

import java.io.Serializable;

public class AiSummaryRequest implements Serializable {

    public String content;
    public String outputFormat;

}

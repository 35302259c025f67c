/*
 * Conversion result; ossUrl starts as an empty string rather than null.
 */
package com.obleto.speak.common.api.respone;

import java.io.Serializable;

public class AiConvertRespone implements Serializable {
    public Boolean success;
    public String message;
    public String ossUrl="";
}

/*
 * Token request carrying only the device tag.
 */
package com.obleto.speak.common.api.request;

import java.io.Serializable;

public class TokenRequest implements Serializable {
    public String deviceTag;

}

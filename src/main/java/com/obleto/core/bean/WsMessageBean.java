/*
 * Serializable pair of a text message and a boxed, nullable numeric code.
 */
package com.obleto.core.bean;

import java.io.Serializable;

public class WsMessageBean implements Serializable {
    public String msg;
    public Integer code;
}

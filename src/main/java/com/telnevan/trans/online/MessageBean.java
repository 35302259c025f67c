/*
 * Holds a generic reply with its sequence, action, message and numeric code; it is Serializable so
 * it can be passed whole.
 */
package com.telnevan.trans.online;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class MessageBean implements Serializable {
    public String seq;
    public String action;
    public String message;
    public int code;
}

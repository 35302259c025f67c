/*
 * Serializable holder pairing a sequence id and speaker with source text and its translation.
 */
package com.obleto.speak.ui.base.simultaneous.bean;

import java.io.Serializable;

public class SourceBean implements Serializable {
    public boolean isLast;
    public String seq;
    public String speakerId;
    public String text;
    public String transText;
}

package com.telnevan.azure.bean;

/**
 * The values of one Turing result: the reply text, or the url of a voice or music reply.
 */
public class TuringValueBean {
    public String text;
    public String voice;

    public String getText() {
        return text;
    }

    public String getVoice() {
        return voice;
    }

    @Override
    public String toString() {
        return "TuringValueBean{text='" + text + "', voice='" + voice + "'}";
    }
}

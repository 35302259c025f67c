package com.telnevan.azure.net.params;

/**
 * One piece of a Turing request: a text.
 */
public class Content {
    public String text;

    public Content(String text) {
        this.text = text;
    }
}

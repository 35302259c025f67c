/*
 * Holds a parsed language-list reply: echoed seq and action, a session id, an error code with its
 * message, and entries pairing an integer id with a language and name.
 */
package com.telnevan.trans.online;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class LanguageMessageBean {
    @Keep
    public static class Results {
        public int langId; // language id
        public String language;
        public String name;
    }

    public String seq;
    public String action;
    public String msg; // Error Prompt
    public String sid;
    public int code; // error code


    public List<LanguageMessageBean.Results> data; // data structure
}

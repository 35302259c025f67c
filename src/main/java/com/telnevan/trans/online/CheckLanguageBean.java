/*
 * Builds the JSON request for a language check over a list of texts. A Builder collects the
 * fields, and create copies them into a new bean and serializes it with fastjson. The bean's
 * public fields mirror the builder's, so both must change together.
 */
package com.telnevan.trans.online;

import androidx.annotation.Keep;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

@Keep
public class CheckLanguageBean {

    /**
     * Defaults match the bean's own: version "2", an empty textlist and a null expected. A builder
     * used with no setters still yields a request whose action and seq are null.
     */
    @Keep
    public static class Builder {String action;String seq;public String version = "2";public List<String> textlist = new ArrayList<>();public List<Integer> expected;public Builder setAction(String action) {this.action = action;return this;}
        public Builder setSeq(String seq) {this.seq = seq;return this;}
        public Builder setVersion(String version) {this.version = version;return this;}
        public Builder setTextlist(List<String> textlist) {this.textlist = textlist;return this;}
        public Builder setExpected(List<Integer> expected) {this.expected = expected;return this;}
        private void construct(CheckLanguageBean prams) {
            prams.action = this.action;
            prams.seq = this.seq;
            // The list reference is stored, not a copy, so changing the caller's list before
            // create alters the request.
            prams.textlist = this.textlist;
            prams.version = this.version;
            prams.expected = this.expected;
        }
        /**
         * Each call makes a fresh bean, so one builder can produce several requests, for example
         * with different seq values set between calls.
         */
        public String create() {
            CheckLanguageBean prams = new CheckLanguageBean();
            construct(prams);
            return JSONObject.toJSONString(prams);
        }
    }
    public String action;
    public String seq;//	Serial
    public String version = "2";
    public List<String> textlist = new ArrayList<>();
    public List<Integer> expected;
}

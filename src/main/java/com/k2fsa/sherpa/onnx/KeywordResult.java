/*
 * Holds one spotted keyword string, storing an empty string in place of null.
 */
package com.k2fsa.sherpa.onnx;

/**
 * KWS 识别结果。
 */
public class KeywordResult {
    private final String keyword;

    public KeywordResult(String keyword) {
        this.keyword = keyword == null ? "" : keyword;
    }

    public String getKeyword() {
        return keyword;
    }
}

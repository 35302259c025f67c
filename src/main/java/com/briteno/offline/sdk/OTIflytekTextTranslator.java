/*
 * Text translator that passes a fixed provider string to the superclass along with both language
 * codes.
 */
package com.briteno.offline.sdk;

public class OTIflytekTextTranslator extends OTTextTranslator {
    public OTIflytekTextTranslator(String sourceLanguage, String targetLanguage) {
        super("iflytek", sourceLanguage, targetLanguage);
    }
}

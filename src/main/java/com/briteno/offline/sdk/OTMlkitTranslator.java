/*
 * Text translator that passes a fixed provider string to the superclass along with both language
 * codes.
 */
package com.briteno.offline.sdk;

public class OTMlkitTranslator extends OTTextTranslator {
    public OTMlkitTranslator(String sourceLanguage, String targetLanguage) {
        super("mlkit", sourceLanguage, targetLanguage);
    }
}

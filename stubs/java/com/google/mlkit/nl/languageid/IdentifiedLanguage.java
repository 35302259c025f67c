package com.google.mlkit.nl.languageid;

/**
 * Stand-in for Google ML Kit on-device translation and language id (served only from Google's
 * own repository, and its models download from Google): only the members the app calls.
 */
public class IdentifiedLanguage {
    private final String languageTag;
    private final float confidence;

    IdentifiedLanguage(String languageTag, float confidence) {
        this.languageTag = languageTag;
        this.confidence = confidence;
    }

    public String getLanguageTag() {
        return languageTag;
    }

    public float getConfidence() {
        return confidence;
    }
}

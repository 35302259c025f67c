package com.google.mlkit.nl.languageid;

/**
 * Stand-in for Google ML Kit on-device translation and language id (served only from Google's
 * own repository, and its models download from Google): only the members the app calls.
 */
public final class LanguageIdentification {
    private LanguageIdentification() {
    }

    public static LanguageIdentifier getClient() {
        return new LanguageIdentifier();
    }
}

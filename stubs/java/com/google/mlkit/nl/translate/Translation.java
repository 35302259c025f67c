package com.google.mlkit.nl.translate;

/**
 * Stand-in for Google ML Kit on-device translation and language id (served only from Google's
 * own repository, and its models download from Google): only the members the app calls.
 */
public final class Translation {
    private Translation() {
    }

    public static Translator getClient(TranslatorOptions options) {
        return new Translator(options);
    }
}

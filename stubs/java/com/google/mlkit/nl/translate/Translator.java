package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.Closeable;

/**
 * Stand-in for Google ML Kit on-device translation and language id (served only from Google's
 * own repository, and its models download from Google): only the members the app calls.
 */
public class Translator implements Closeable {
    private final TranslatorOptions options;
    private volatile boolean closed;

    Translator(TranslatorOptions options) {
        this.options = options;
    }

    /** The stand-in holds no model to fetch: an open translator is ready at once. */
    public Task<Void> downloadModelIfNeeded() {
        if (closed) {
            return Tasks.forException(new IllegalStateException("Translator has been closed"));
        }
        return Tasks.forResult(null);
    }

    /** The text marked with the target language, e.g. "[de] hello"; an empty text stays empty. */
    public Task<String> translate(String text) {
        if (closed) {
            return Tasks.forException(new IllegalStateException("Translator has been closed"));
        }
        if (text == null || text.trim().isEmpty()) {
            return Tasks.forResult("");
        }
        return Tasks.forResult("[" + options.targetLanguage + "] " + text);
    }

    @Override
    public void close() {
        closed = true;
    }
}

package com.google.mlkit.nl.languageid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Google ML Kit on-device translation and language id (served only from Google's
 * own repository, and its models download from Google): only the members the app calls.
 */
public class LanguageIdentifier implements Closeable {

    LanguageIdentifier() {
    }

    /**
     * Tells the language by the script of the letters: each letter votes for its script's language
     * (Latin counts as English), and the share of votes is the confidence. No letters gives "und".
     */
    public Task<List<IdentifiedLanguage>> identifyPossibleLanguages(String text) {
        Map<String, Integer> votes = new LinkedHashMap<>();
        int letters = 0;
        for (int i = 0; text != null && i < text.length(); ) {
            int cp = text.codePointAt(i);
            i += Character.charCount(cp);
            if (!Character.isLetter(cp)) {
                continue;
            }
            letters++;
            votes.merge(languageOf(Character.UnicodeScript.of(cp)), 1, Integer::sum);
        }
        List<IdentifiedLanguage> result = new ArrayList<>();
        if (letters == 0) {
            result.add(new IdentifiedLanguage("und", 1f));
            return Tasks.forResult(result);
        }
        final int total = letters;
        votes.entrySet().stream()
                .sorted((a, b) -> b.getValue() - a.getValue())
                .forEach(e -> result.add(new IdentifiedLanguage(e.getKey(), e.getValue() / (float) total)));
        return Tasks.forResult(result);
    }

    private static String languageOf(Character.UnicodeScript script) {
        switch (script) {
            case HAN: return "zh";
            case HIRAGANA:
            case KATAKANA: return "ja";
            case HANGUL: return "ko";
            case CYRILLIC: return "ru";
            case ARABIC: return "ar";
            case THAI: return "th";
            case DEVANAGARI: return "hi";
            case GREEK: return "el";
            case HEBREW: return "he";
            default: return "en";
        }
    }

    @Override
    public void close() {
    }
}

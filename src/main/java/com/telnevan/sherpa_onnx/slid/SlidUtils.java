/*
 * Process-wide singleton holding one Whisper spoken-language identifier and reducing its output to
 * a lowercase two-letter ISO 639 code. init builds the model paths from a directory prefix and
 * keeps an existing identifier unless reset is requested. compute runs the identifier under the
 * instance lock and passes the raw label through normalizeLanguage. The list variant normalizes
 * each candidate and returns the result only if it equals one of them. normalizeLanguage and its
 * alias table are static and need no instance.
 */
package com.telnevan.sherpa_onnx.slid;

import android.text.TextUtils;
import android.util.Log;

import com.k2fsa.sherpa.onnx.OfflineStream;
import com.k2fsa.sherpa.onnx.SpokenLanguageIdentification;
import com.k2fsa.sherpa.onnx.SpokenLanguageIdentificationConfig;
import com.k2fsa.sherpa.onnx.SpokenLanguageIdentificationWhisperConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SlidUtils {
    private static volatile SlidUtils instance;
    /**
     * Maps legacy and three-letter codes to two-letter codes; it is filled once in the static
     * initializer and only read afterwards.
     */
    private static final Map<String, String> LANGUAGE_ALIASES = new HashMap<>();

    static {
        LANGUAGE_ALIASES.put("in", "id");
        LANGUAGE_ALIASES.put("iw", "he");
        LANGUAGE_ALIASES.put("ji", "yi");
        LANGUAGE_ALIASES.put("jw", "jv");
        // Both cmn and yue become zh, so Mandarin and Cantonese results cannot be told apart after
        // normalization.
        LANGUAGE_ALIASES.put("cmn", "zh");
        LANGUAGE_ALIASES.put("yue", "zh");
        LANGUAGE_ALIASES.put("zho", "zh");
        LANGUAGE_ALIASES.put("eng", "en");
        LANGUAGE_ALIASES.put("fra", "fr");
        LANGUAGE_ALIASES.put("fre", "fr");
        LANGUAGE_ALIASES.put("deu", "de");
        LANGUAGE_ALIASES.put("ger", "de");
        LANGUAGE_ALIASES.put("spa", "es");
        LANGUAGE_ALIASES.put("ita", "it");
        LANGUAGE_ALIASES.put("jpn", "ja");
        LANGUAGE_ALIASES.put("kor", "ko");
        LANGUAGE_ALIASES.put("rus", "ru");
        LANGUAGE_ALIASES.put("por", "pt");
    }

    private SlidUtils() {
    }

    /**
     * Double-checked locking: the volatile field lets other threads see the finished instance
     * without taking the lock on every call.
     */
    public static SlidUtils getInstance() {
        if (instance == null) {
            synchronized (SlidUtils.class) {
                if (instance == null) {
                    instance = new SlidUtils();
                }
            }
        }
        return instance;
    }


    /**
     * Null until init succeeds; it is reassigned only inside the synchronized public init.
     */
    SpokenLanguageIdentification slid;

    public synchronized void init(String path, boolean reset) {
        // Without reset, an existing identifier is kept and the new path is ignored.
        if (slid != null && !reset) return;
        // The old identifier is released and cleared before the new one is built, so an empty path
        // leaves the singleton with no identifier.
        if(slid != null) slid.release();
        slid = null;
        SlidConfig slidConfig = new SlidConfig();
        // path is concatenated directly and must end with a separator, e.g. "/models/" gives
        // "/models/base-encoder.int8.onnx".
        slidConfig.encoder = path + "base-encoder.int8.onnx";
        slidConfig.decoder = path + "base-decoder.int8.onnx";
        init(slidConfig);
    }

    private void init(SlidConfig config) {
        if (config == null || TextUtils.isEmpty(config.encoder) || TextUtils.isEmpty(config.decoder))
            return;
        SpokenLanguageIdentificationWhisperConfig whisperConfig = SpokenLanguageIdentificationWhisperConfig.builder()
                .setEncoder(config.encoder).setDecoder(config.decoder).build();
        SpokenLanguageIdentificationConfig slidConfig = SpokenLanguageIdentificationConfig.builder()
                .setWhisper(whisperConfig).setNumThreads(2).setDebug(false).build();
        slid = new SpokenLanguageIdentification(slidConfig);
    }

    public SpokenLanguageIdentification getSlid() {
        return slid;
    }

    public boolean isInitSlid() {
        return slid != null;
    }

    public synchronized String compute(OfflineStream stream) {
        SpokenLanguageIdentification slid = this.slid;
        if (stream == null || slid == null) {
            return null;
        }

        String rawLanguage = slid.compute(stream);
        // An unrecognized label normalizes to "", which is returned as is.
        String language = normalizeLanguage(rawLanguage);
        Log.d("OnnxHelper", "slid raw=" + rawLanguage + ", normalized=" + language);
        return language;
    }

    /**
     * Returns "" for null, blank or unrecognized input, never null.
     */
    public static String normalizeLanguage(String language) {
        if (language == null || language.trim().length() == 0) {
            return "";
        }

        String normalized = language.trim();
        // Underscores become hyphens, so "ZH_cn" becomes "zh-cn", misses the alias table, splits
        // at index 2 to prefix "zh", and returns "zh".
        String lowerCase = normalized.toLowerCase(Locale.ROOT).replace('_', '-');
        String alias = LANGUAGE_ALIASES.get(lowerCase);
        if (alias != null) {
            return alias;
        }

        // separator > 0 ignores a leading hyphen, which would leave an empty prefix.
        int separator = lowerCase.indexOf('-');
        if (separator > 0) {
            String prefix = lowerCase.substring(0, separator);
            alias = LANGUAGE_ALIASES.get(prefix);
            if (alias != null) {
                return alias;
            }
            if (isIsoLanguage(prefix)) {
                return prefix;
            }
        }

        if (isIsoLanguage(lowerCase)) {
            return lowerCase;
        }

        if (lowerCase.length() == 3) {
            alias = LANGUAGE_ALIASES.get(lowerCase);
            if (alias != null) {
                return alias;
            }
        }

        // Last resort compares the trimmed input, ignoring case, with each ISO code's display name
        // in English and in the default locale; e.g. "English" gives "en". This scans the whole
        // code list on every call that gets here.
        for (String code : Locale.getISOLanguages()) {
            Locale locale = new Locale(code);
            if (locale.getDisplayName(Locale.ENGLISH).equalsIgnoreCase(normalized)
                    || locale.getDisplayName().equalsIgnoreCase(normalized)) {
                return code;
            }
        }

        return "";
    }

    private static boolean isIsoLanguage(String language) {
        // Only two-letter codes pass, so three-letter codes missing from the alias table fall
        // through to the display-name search.
        if (language == null || language.length() != 2) {
            return false;
        }
        for (String code : Locale.getISOLanguages()) {
            if (code.equals(language)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Not synchronized itself; the lock is taken inside compute(stream).
     */
    public String compute(OfflineStream stream, List<String> list) {
        String result = compute(stream);
        if (list == null || list.isEmpty()) return result;

        // candidates is only used for logging and lists the items up to the first match.
        String candidates = null;
        for (String item : list) {
            String language = normalizeLanguage(item);
            candidates = candidates == null ? language : candidates + "," + language;
            // A null or empty result never matches, so an unrecognized language returns null
            // whenever a filter is given.
            if (!TextUtils.isEmpty(result) && result.equals(language)) {
                Log.d("OnnxHelper", "filtered slid lang=" + result + ", candidates=" + candidates);
                return result;
            }
        }
        Log.d("OnnxHelper", "filtered slid lang empty, result=" + result + ", candidates=" + candidates);
        return null;
    }
}

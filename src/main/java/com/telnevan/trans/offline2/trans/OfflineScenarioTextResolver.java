/*
 * Chooses the text to report for recognition and translation results. It joins the streamed delta
 * head and delta text into one candidate, then takes the first non-empty string in a priority
 * order that differs between partial and final results.
 */
package com.telnevan.trans.offline2.trans;

final class OfflineScenarioTextResolver {
    private OfflineScenarioTextResolver() {
    }

    static String asrPartial(
            String responseText,
            String transcript,
            String previousText,
            String deltaHead,
            String deltaText
    ) {
        String joined = joinIncremental(deltaHead, deltaText);
        // Partial results prefer the streamed text. For example, head "hel" plus delta "lo" gives
        // "hello" even when responseText is set.
        return firstNonEmpty(joined, previousText, responseText, transcript);
    }

    static String asrFinal(
            String responseText,
            String transcript,
            String previousText,
            String deltaHead,
            String deltaText
    ) {
        String joined = joinIncremental(deltaHead, deltaText);
        // Final results prefer the complete response text, then the transcript, and fall back to
        // streamed or previous text only when those are empty.
        return firstNonEmpty(responseText, transcript, joined, previousText);
    }

    static String translationFinal(String translation, String transcript, String deltaHead, String deltaText) {
        String joined = joinIncremental(deltaHead, deltaText);
        return firstNonEmpty(translation, transcript, joined);
    }

    private static String joinIncremental(String deltaHead, String deltaText) {
        return valueOrEmpty(deltaHead) + valueOrEmpty(deltaText);
    }

    /**
     * Null and empty strings are skipped. When all are empty the result is "", never null.
     */
    private static String firstNonEmpty(String... values) {
        for (String value : values) {
            if (value != null && !value.isEmpty()) {
                return value;
            }
        }
        return "";
    }

    private static String valueOrEmpty(String value) {
        return value == null ? "" : value;
    }
}

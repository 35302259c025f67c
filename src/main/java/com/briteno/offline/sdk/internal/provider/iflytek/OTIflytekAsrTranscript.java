/*
 * Accumulates the output of one recognition session and picks the text to report. Partial results
 * only feed a longest-partial candidate, while plain pieces are concatenated. finish then chooses
 * between the two once, and the getters expose that choice and both lengths. Lengths everywhere
 * count only letters and digits.
 */
package com.briteno.offline.sdk.internal.provider.iflytek;

final class OTIflytekAsrTranscript {
    private static final int FALLBACK_MIN_EXTRA_EFFECTIVE_CHARS = 4;
    private static final int FALLBACK_MAX_FINAL_PERCENT = 70;

    private final StringBuilder plainText = new StringBuilder();
    private String longestPartialText = "";
    private int longestPartialEffectiveLength;
    private int finalEffectiveLength;
    private boolean usedLongestPartialFallback;
    /**
     * Once finish sets this, all later input is dropped and a second finish returns null.
     */
    private boolean finished;

    void observePartial(String text) {
        if (finished || text == null) return;
        int length = effectiveLength(text);
        // Only a strictly longer partial replaces the candidate, so on a tie the earlier partial
        // is kept.
        if (length <= longestPartialEffectiveLength) return;
        longestPartialText = text;
        longestPartialEffectiveLength = length;
    }

    void appendPlain(String text) {
        if (finished || text == null) return;
        plainText.append(text);
    }

    String finish() {
        if (finished) return null;
        finished = true;
        String finalText = plainText.toString();
        finalEffectiveLength = effectiveLength(finalText);
        // The getters read these fields, so before finish they report zero lengths and no
        // fallback.
        usedLongestPartialFallback = shouldUseLongestPartialFallback();
        if (usedLongestPartialFallback) return longestPartialText;
        return finalText;
    }

    boolean usedLongestPartialFallback() {
        return usedLongestPartialFallback;
    }

    String resolutionSource() {
        return usedLongestPartialFallback ? "longest_partial_fallback" : "plain";
    }

    int finalEffectiveLength() {
        return finalEffectiveLength;
    }

    int longestPartialEffectiveLength() {
        return longestPartialEffectiveLength;
    }

    private boolean shouldUseLongestPartialFallback() {
        // The partial needs at least four more effective characters than the plain text, and the
        // plain text must be at most 70% of it. For example, partial 20 against plain 10 passes
        // (10 extra, 1000 <= 1400), while partial 20 against plain 15 fails (1500 > 1400). The
        // long casts keep the products from overflowing int.
        return longestPartialEffectiveLength - finalEffectiveLength >= FALLBACK_MIN_EXTRA_EFFECTIVE_CHARS
                && (long) finalEffectiveLength * 100L
                <= (long) longestPartialEffectiveLength * FALLBACK_MAX_FINAL_PERCENT;
    }

    /** Counts the letter and digit code points in the text. */
    static int effectiveLength(String text) {
        if (text == null || text.isEmpty()) return 0;
        int length = 0;
        int index = 0;
        while (index < text.length()) {
            // Walking by code point counts a surrogate pair as one character, and spaces and
            // punctuation add nothing.
            int codePoint = text.codePointAt(index);
            if (Character.isLetterOrDigit(codePoint)) length++;
            index += Character.charCount(codePoint);
        }
        return length;
    }
}

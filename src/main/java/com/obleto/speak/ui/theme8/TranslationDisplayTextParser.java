/*
 * Static, stateless helpers that find, extract or strip a translation shown in half-width or
 * full-width parentheses, either as a block opened on a new line at the end of the text or as text
 * wholly in parentheses. Extraction returns null when nothing usable is found, while
 * removeEmptyTranslationDisplay returns the text unchanged, or an empty string for null or empty
 * input.
 */
package com.obleto.speak.ui.theme8;

/**
 * Parses user-facing translation append effects that use the trailing parenthesis style.
 */
public class TranslationDisplayTextParser {

    private TranslationDisplayTextParser() {
    }

    /**
     * Trailing whitespace is skipped first; the text must then end in a closing parenthesis. The
     * last newline-plus-opening pair found before it marks the block, and any inner parentheses
     * and line breaks are removed. "Hello\n(Hi there)  " gives "Hi there". With no such pair, the
     * whole text is tried as a standalone block.
     */
    public static String extractTrailingTranslation(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }

        int end = text.length();
        while (end > 0 && Character.isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        if (end == 0 || !isClosingParenthesis(text.charAt(end - 1))) {
            return null;
        }

        int close = end - 1;
        // Starting the search two characters before the end keeps the opening pair strictly before
        // the closing parenthesis.
        int searchEnd = end - 2;
        int lastHalfWidth = text.lastIndexOf("\n(", searchEnd);
        int lastFullWidth = text.lastIndexOf("\n（", searchEnd);
        int open = Math.max(lastHalfWidth, lastFullWidth);
        if (open < 0) {
            return extractStandaloneTranslation(text);
        }

        String translation = text.substring(open + 2, close)
                .replace("(", "")
                .replace(")", "")
                .replace("（", "")
                .replace("）", "")
                .replace("\r", "")
                .replace("\n", "")
                .trim();
        return translation.isEmpty() ? null : translation;
    }

    /**
     * Requires an exact match after trimming, with both parentheses of the same width.
     */
    public static boolean isStandaloneTranslation(String text, String translation) {
        if (text == null || translation == null || translation.isEmpty()) {
            return false;
        }
        String trimmed = text.trim();
        return trimmed.equals("(" + translation + ")")
                || trimmed.equals("（" + translation + "）");
    }

    /**
     * Both ends must use the same width, so "(x）" is rejected, and "()" yields null because
     * nothing remains inside.
     */
    public static String extractStandaloneTranslation(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        String trimmed = text.trim();
        if (trimmed.length() < 2) {
            return null;
        }
        boolean halfWidth = trimmed.charAt(0) == '(' && trimmed.charAt(trimmed.length() - 1) == ')';
        boolean fullWidth = trimmed.charAt(0) == '（' && trimmed.charAt(trimmed.length() - 1) == '）';
        if (!halfWidth && !fullWidth) {
            return null;
        }
        String translation = trimmed.substring(1, trimmed.length() - 1)
                .replace("\r", "")
                .replace("\n", "")
                .trim();
        return translation.isEmpty() ? null : translation;
    }

    /**
     * Returns the text after the last closing parenthesis of either width, but only when the part
     * before it is "(" plus sourceText or contains a newline-opened block. "(Hi)Hello" with
     * sourceText "Hi" gives last = 3, head "(Hi" and result "Hello".
     */
    public static String extractAppendedSourceText(String text, String sourceText) {
        if (text == null || text.isEmpty()) {
            return null;
        }

        int last = Math.max(text.lastIndexOf(')'), text.lastIndexOf('）'));
        if (last < 0 || last == text.length() - 1) {
            return null;
        }

        String head = text.substring(0, last).trim();
        boolean startsLikeStandalone = sourceText != null
                && (head.equals("(" + sourceText) || head.equals("（" + sourceText));
        boolean containsAppendedBlock = head.contains("\n(") || head.contains("\n（");
        if (!startsLikeStandalone && !containsAppendedBlock) {
            return null;
        }

        String appendedText = text.substring(last + 1).trim();
        return appendedText.isEmpty() ? null : appendedText;
    }

    /**
     * Drops the last newline-opened block when, with all whitespace removed, it is empty
     * parentheses or a lone opening one. "Hello\n( )" gives "Hello"; a block with content is kept.
     */
    public static String removeEmptyTranslationDisplay(String text) {
        if (text == null || text.isEmpty()) {
            return "";
        }

        int lastHalfWidth = text.lastIndexOf("\n(");
        int lastFullWidth = text.lastIndexOf("\n（");
        int start = Math.max(lastHalfWidth, lastFullWidth);
        if (start < 0) {
            return text;
        }

        String suffix = text.substring(start).trim()
                .replace(" ", "")
                .replace("\t", "")
                .replace("\r", "")
                .replace("\n", "");
        if ("()".equals(suffix)
                || "（）".equals(suffix)
                || "(".equals(suffix)
                || "（".equals(suffix)) {
            return text.substring(0, start).trim();
        }
        return text;
    }

    private static boolean isClosingParenthesis(char c) {
        return c == ')' || c == '）';
    }
}

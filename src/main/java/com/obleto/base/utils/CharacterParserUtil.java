package com.obleto.base.utils;

import android.icu.text.Transliterator;

/**
 * Turns Chinese characters into their pinyin, to sort language names by letter.
 */
public class CharacterParserUtil {

    private static final CharacterParserUtil INSTANCE = new CharacterParserUtil();

    private final Transliterator transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower");

    public static CharacterParserUtil getInstance() {
        return INSTANCE;
    }

    /**
     * The pinyin of each Chinese character, lower case and without tones or spaces; other
     * characters stay. For example "中文" gives "zhongwen".
     */
    public String getSelling(String chs) {
        if (chs == null) {
            return null;
        }
        return transliterator.transliterate(chs).replace(" ", "");
    }
}

/*
 * Gives the index letter used to group names: an uppercase A–Z initial, or # for anything else.
 */
package com.obleto.speak.language.utils;

import com.obleto.base.utils.CharacterParserUtil;

import java.util.Locale;

/**
 * 获取首字母
 */

public class GetCountryNameSort {

    CharacterParserUtil characterParser = CharacterParserUtil.getInstance();

    /**
     * The holder class defers building the singleton until getInstance first loads it.
     */
    static class Helper {
        static GetCountryNameSort sort = new GetCountryNameSort();
    }

    public static GetCountryNameSort getInstance() {
        return Helper.sort;
    }

    String chReg = "[\\u4E00-\\u9FA5]+";


    public String getSortLetter(String name) {
        if (name == null) {
            return "#";
        }
        //默认取拼音的第一个
        String selling = characterParser.getSelling(name);
        // Takes the first character of the pinyin spelling from CharacterParserUtil; null names
        // return # before reaching it.
        String Key = selling.substring(0, 1).toUpperCase(Locale.CHINESE);
        if (Key.matches("[A-Z]")) {
            return Key.toUpperCase(Locale.CHINESE);
        } else {
            return "#";
        }


    }

    public String getSortLetterBySortKey(String sortKey) {
        // Null or blank keys return null rather than #, unlike getSortLetter.
        if (sortKey == null || "".equals(sortKey.trim())) {
            return null;
        }
        String Key = sortKey.trim().substring(0, 1).toUpperCase(Locale.CHINESE);
        if (Key.matches("[A-Z]")) {
            return Key.toUpperCase(Locale.CHINESE);
        } else {
            return "#";
        }


    }
}

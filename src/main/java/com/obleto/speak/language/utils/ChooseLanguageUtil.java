/*
 * Keeps a most-recently-used list of at most eight language ids, stored in TransLanguageStore as
 * one comma-separated string and read back newest first.
 */
package com.obleto.speak.language.utils;

import android.text.TextUtils;

import com.obleto.speak.language.store.TransLanguageStore;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择语言帮助类
 */
public class ChooseLanguageUtil {
    public static final String LANGUAGE_SEPARATOR = ",";

    public static final int MAX_RECORD = 8;

    /**
     * 添加记录（不能大于8）
     */
    public static void recordLanguage(int languageId) {
        if (languageId <= 0) return;
        List<Integer> languageIds = getChooseLanguageList();
        // An id already present moves to the end instead of appearing twice; the cast makes remove
        // match by value, not by index.
        if (languageIds.contains(languageId)) {
            languageIds.remove((Integer) languageId);
        }
        languageIds.add(languageId);
        // Only one id is added per call, so dropping index 0, the oldest, keeps the size at eight;
        // e.g. history 3,5,7 plus 5 becomes 3,7,5.
        if (languageIds.size() > MAX_RECORD) {
            languageIds.remove(0);
        }
        TransLanguageStore.getInstance().setChooseLanguageHistory(chooseLanguageListToString(languageIds));
    }

    /**
     * 读取已选择的语言记录
     */
    private static List<Integer> getChooseLanguageList() {
        List<Integer> languageList = new ArrayList<>();
        String languageHistory = TransLanguageStore.getInstance().getChooseLanguageHistory();
        if (TextUtils.isEmpty(languageHistory)) return languageList;
        String[] split = languageHistory.split(LANGUAGE_SEPARATOR);
        for (String s : split) {
            int value = Integer.parseInt(s);
            languageList.add(value);
        }
        return languageList;
    }

    /**
     * 获取历史记录数组，并且倒序
     */
    public static Integer[] getChooseLanguageArrayDesc() {
        List<Integer> languageList = getChooseLanguageList();
        Integer[] languageIds = new Integer[languageList.size()];
        for (int i = 0;
             i < languageList.size();
             i++) {
            // Fills the array from the back so the last recorded id comes first.
            languageIds[languageList.size() - i - 1] = languageList.get(i);
        }

        return languageIds;
    }

    /**
     * 拼接成String
     */
    public static String chooseLanguageListToString(List<Integer> list) {
        StringBuilder sb = new StringBuilder();
        for (int value : list) {
            sb.append(LANGUAGE_SEPARATOR).append(value);
        }
        // Each value was prefixed with a separator, so dropping the first turns ,3,7,5 into 3,7,5;
        // an empty list yields an empty string.
        sb.replace(0, LANGUAGE_SEPARATOR.length(), "");
        return sb.toString();
    }
}

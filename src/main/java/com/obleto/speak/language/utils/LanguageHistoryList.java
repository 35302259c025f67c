/*
 * Turns the recorded language history into beans for a language list, newest first, giving every
 * bean the same sort label from the app_language_usually string resource.
 */
package com.obleto.speak.language.utils;

import android.content.Context;

import com.obleto.speak.language.R;
import com.obleto.speak.language.bean.TransLanguageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 语言历史记录
 */
public class LanguageHistoryList {


    public static List<TransLanguageBean> get(Context context, boolean isFrom) {
        // A null context gives an empty list without reading the history.
        if (context == null) return new ArrayList<>();
        Integer[] chooseLanguageArrayDesc = ChooseLanguageUtil.getChooseLanguageArrayDesc();

        List<TransLanguageBean> list = new ArrayList<>();

        for (Integer i : chooseLanguageArrayDesc) {
            TransLanguageBean bean = new TransLanguageBean(i, isFrom);
            bean.setSortLetters(context.getString(R.string.app_language_usually));
            list.add(bean);
        }
        return list;
    }


}

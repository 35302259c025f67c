/*
 * Adds display data to LanguageBean for the language list: a name, a circle icon resource, a
 * spelling, and the sortLetters the adapter uses to group rows. Only the two-argument constructor
 * fills these fields; the one-argument constructor leaves sortLetters null. For a Chinese region
 * the sort letter comes from the spelling of the name; otherwise it comes from LanguageList. Any
 * exception while finding the letter is printed and then ignored.
 */
package com.obleto.speak.language.bean;

import android.text.TextUtils;

import com.obleto.base.utils.CharacterParserUtil;
import com.obleto.base.utils.I18nManager;
import com.obleto.core.utils.AppUtils;
import com.obleto.language.bean.LanguageBean;
import com.obleto.language.utils.LanguageUtils;
import com.obleto.speak.common.utils.LanguageList;
import com.obleto.speak.language.utils.GetCountryNameSort;

public class TransLanguageBean  extends LanguageBean {
    private String sortLetters;// 显示数据拼音的首字母
    private String countryName;// 国家名称
    private int logoId;// 国家图标
    private String spelling;// 拼音
    private boolean isUsually;// 是否是常用语种
    private boolean isChine;// 是否是中文地区

    public TransLanguageBean(int lng) {
        super(lng);
    }

    public TransLanguageBean(int lng, boolean isChine) {
        super(lng);

        this.isChine=isChine;
        setLogoId(LanguageUtils.getCircleRes(lng));//显示语种国家的图标
        setCountryName(LanguageUtils.getLngStr(I18nManager.getInstance().getContext(AppUtils.getCurApplication()), lng));//显示语种名称

        //获取语种首字母
        try {
            // Holds the sort-letter candidate; it ends up in sortLetters unless an exception is
            // thrown first.
            String selling;
            // Spelling must be set before the lookup, which reads the spelling field. If no letter
            // comes from the spelling, the name itself is used as the key.
            if (isChine) {
                setSpelling(CharacterParserUtil.getInstance().getSelling(countryName));
                selling = GetCountryNameSort.getInstance().getSortLetterBySortKey( spelling);
                if (TextUtils.isEmpty(selling)) {
                    selling = GetCountryNameSort.getInstance().getSortLetterBySortKey(countryName);
                }
            } else {
                // The lookup runs only on a non-empty value. The spelling is then taken from
                // whatever the value is, converted or not.
                selling = LanguageList.isSourceLanguage(  lng);
                if (!TextUtils.isEmpty(selling)) {
                    selling = GetCountryNameSort.getInstance().getSortLetterBySortKey(selling);
                }
                setSpelling(CharacterParserUtil.getInstance().getSelling( selling));
            }
            setSortLetters(selling);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Null or empty becomes "", so items built with this constructor never hold null
        // sortLetters; the adapter calls equals on this value.
        if (TextUtils.isEmpty(sortLetters))
            sortLetters = "";

    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getSpelling() {
        return spelling;
    }

    public void setSpelling(String spelling) {
        this.spelling = spelling;
    }

    public int getLogoId() {
        return logoId;
    }

    public void setLogoId(int logoId) {
        this.logoId = logoId;
    }


    public boolean isUsually() {
        return isUsually;
    }

    public void setUsually(boolean usually) {
        isUsually = usually;
    }

    public boolean isChine() {
        return isChine;
    }

    public void setChine(boolean chine) {
        isChine = chine;
    }
}

/*
 * Intent extra keys shared by the web activities; KEY_URL gets its value from initKeyUrl.
 */
package com.obleto.speak.common.web;

public interface WebURL {

    static String initKeyUrl(){
        return "WebURL";
    }

    String KEY_TITLE = "title";
    String KEY_IS_SHOW_TITLE = "isShowTitle";
    String KEY_IS_CLEAR_CACHE = "isClearCache";
    String KEY_IS_LAST_PAGE = "isLastPage";

    String KEY_URL = initKeyUrl();

    String KEY_HTML_CONTENT = "mHtmlData";
}

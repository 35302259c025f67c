/*
 * Singleton that picks the app's language and produces contexts localized to it. The code saved
 * with use lives in an MMKV store, and getContext prefers it over the device locale before
 * wrapping through LanguageContextWrapper. Listeners registered by tag run only when setChange is
 * called.
 */
package com.obleto.base.utils;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;
import com.obleto.base.utils.LanguageContextWrapper.LanguageConfig;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class I18nManager {

    static class Manager {
        static I18nManager manager = new I18nManager();
    }

    private I18nManager() {
    }

    public static I18nManager getInstance() {
        return Manager.manager;
    }

    String lngTemp = "";
    final String TAG = this.getClass().getSimpleName();

    public Context getContext(Context context) {
        LanguageContextWrapper.initDefaultLang(context);
        // A stored value wins; otherwise the device's language code is used, e.g. nothing stored
        // on an English device gives "en".
        String language = isModifiedLang() ? getCurrentLang() : getSystemLang(context);
        context = LanguageContextWrapper.wrap(context, language);
        return context;
    }

    public String getSystemLang(Context context) {
        Locale locale = Locale.getDefault();
        // 语言码，如 zh、en
        return locale.getLanguage();
    }

    /**
     * Field initializers run in order, so TAG, declared above, is already set when this store is
     * opened under it.
     */
    MMKV mmkv = MMKV.mmkvWithID(TAG);

    public String getCurrentLang() {
        return mmkv.decodeString(LanguageConfig.KEY_LANGUAGE, "");

    }

    public boolean isModifiedLang() {
        String result = mmkv.decodeString(LanguageConfig.KEY_LANGUAGE, "");

        return !TextUtils.isEmpty(result);
    }

    public void useEn() {
        use(LanguageConfig.EN_LANGUAGE);
    }

    public void useZh() {
        use(LanguageConfig.ZH_LANGUAGE);
    }

    public void use(String language){
        // Only stores the code; contexts made earlier keep their language until getContext runs
        // again, and listeners hear nothing until setChange.
        mmkv.encode(LanguageConfig.KEY_LANGUAGE, language);
    }

    public interface OnChangeLanguageListener {
        void onChange();
    }

    Map<String, OnChangeLanguageListener> onChangeLanguageListeners;

    public void setOnChangeLanguageListener(String tag, OnChangeLanguageListener onChangeLanguageListener) {
        if (onChangeLanguageListeners == null) {
            onChangeLanguageListeners = new HashMap<>();
        }
        // A second listener under the same tag replaces the first.
        onChangeLanguageListeners.put(tag, onChangeLanguageListener);
    }

    public void removeOnChangeLanguageListener(String tag) {
        if (onChangeLanguageListeners != null) {
            onChangeLanguageListeners.remove(tag);
        }

    }

    public void setChange() {
        if (onChangeLanguageListeners != null) {
            // Order follows the HashMap and is unspecified; a listener that adds or removes
            // listeners here breaks the iteration.
            for (OnChangeLanguageListener listener : onChangeLanguageListeners.values()) {
                listener.onChange();
            }
        }
    }

}

/*
 * Keeps source and target translation-language choices in an MMKV store named TransLanguageStore,
 * reached through one lazily created shared instance. Ids and codes are saved under keys the
 * caller picks or under the fixed LanguageKey slots. The keyed getters fall back to the static
 * defaults as they stand at the moment of the call. setSystemLang rewrites those defaults from the
 * app's chosen or system language, so the fallbacks reflect it only after it has run.
 */
package com.obleto.speak.language.store;

import android.text.TextUtils;

import com.telnevan.trans.onnx.OnnxLangUtils;
import com.obleto.base.store.MmkvDataStore;
import com.obleto.base.utils.AppUtils;
import com.obleto.base.utils.I18nManager;
import com.obleto.speak.language.LanguageKey;

/**
 * 转译语言存储
 */
public class TransLanguageStore extends MmkvDataStore {

    /**
     * Mutable: setSystemLang may replace it with 122 when the new source default would equal it.
     */
    public static int defaultToId = 26;
    public static String defaultToCode = "en";


    public static int defaultFromId = 122;
    public static String defaultFromCode = "zh";


    protected TransLanguageStore() {
        super("TransLanguageStore");
    }

    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance to other
     * threads.
     */
    private volatile static TransLanguageStore store;

    public static TransLanguageStore getInstance() {
        if (store == null) {
            synchronized (TransLanguageStore.class) {
                if (store == null) {
                    store = new TransLanguageStore();
                }
            }
        }
        return store;
    }


    /**
     * Maps a language code to an id through OnnxLangUtils; null or empty input yields 122, the
     * same value defaultFromId starts with.
     */
    public int getLang(String lang) {
        if (!TextUtils.isEmpty(lang)) {
            return OnnxLangUtils.getLang(lang);
        }
        return 122;

    }

    public void setSystemLang() {
        String code;
        if (I18nManager.getInstance().isModifiedLang()) {
            code = I18nManager.getInstance().getCurrentLang();
        } else {
            code = I18nManager.getInstance().getSystemLang(AppUtils.getContext());
        }
        defaultFromId = getLang(code);
        // Keeps source and target defaults apart: if the new source id equals the target default,
        // the target switches to 122, e.g. a code mapping to 26 leaves from at 26 and to at 122.
        if (defaultFromId == defaultToId) {
            defaultToId = 122;
        }

    }

    public void setChooseLanguageHistory(String language) {
        getMmkv().encode("ChooseLanguageHistory", language);
    }

    public String getChooseLanguageHistory() {
        return getMmkv().decodeString("ChooseLanguageHistory");
    }


    /**
     * Writes under whatever key the caller names, so this and setLanguageToId differ only in the
     * key passed.
     */
    public void setLanguageFromId(String type, long fromLanguageId) {
        getMmkv().encode(type, fromLanguageId);
    }

    public long getLanguageFromId(String type) {
        return getMmkv().decodeLong(type, defaultFromId);
    }

    public long getLanguageFromId(String type, int defaultId) {
        return getMmkv().decodeLong(type, defaultId);
    }

    public long getLanguageFromId(String type, long defaultId) {
        return getMmkv().decodeLong(type, defaultId);
    }

    public void setLanguageToId(String type, long fromLanguageId) {
        getMmkv().encode(type, fromLanguageId);
    }

    public long getLanguageToId(String type) {
        return getMmkv().decodeLong(type, defaultToId);
    }

    public long getLanguageToId(String type, long defaultId) {
        return getMmkv().decodeLong(type, defaultId);
    }

    public void setLanguageFromId(long fromLanguageId) {
        getMmkv().encode(LanguageKey.V_FROM_ID, fromLanguageId);
    }

    /**
     * Unlike the keyed getters, these fixed-key reads fall back to the literals 122 and 26, so
     * setSystemLang does not change them.
     */
    public long getLanguageFromId() {
        return getMmkv().decodeLong(LanguageKey.V_FROM_ID, 122);
    }

    public void setLanguageToId(long toLanguageId) {
        getMmkv().encode(LanguageKey.V_TO_ID, toLanguageId);
    }

    public long getLanguageToId() {
        return getMmkv().decodeLong(LanguageKey.V_TO_ID, 26);
    }


    public void setLanguageFromCode(String type, String fromLanguageCode) {
        getMmkv().encode(type, fromLanguageCode);
    }

    public String getLanguageFromCode(String type) {
        return getMmkv().decodeString(type, defaultFromCode);
    }

    public String getLanguageFromCode(String type, String defaultCode) {
        return getMmkv().decodeString(type, defaultCode);
    }

    public void setLanguageToCode(String type, String toLanguageCode) {
        getMmkv().encode(type, toLanguageCode);
    }

    public String getLanguageToCode(String type) {
        return getMmkv().decodeString(type, defaultToCode);
    }

    public String getLanguageToCode(String type, String defaultCode) {
        return getMmkv().decodeString(type, defaultCode);
    }


}

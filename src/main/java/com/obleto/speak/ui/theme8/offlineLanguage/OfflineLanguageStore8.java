/*
 * Saves and reads language codes by key in the MMKV store named "TransLanguageStore", through one
 * shared, lazily created instance. A code read for a key with nothing stored falls back to "en"
 * for a target language and "cn" otherwise.
 */
package com.obleto.speak.ui.theme8.offlineLanguage;

import com.obleto.base.store.MmkvDataStore;

final class OfflineLanguageStore8 extends MmkvDataStore {

    static final String DEFAULT_FROM_CODE = "cn";
    static final String DEFAULT_TO_CODE = "en";
    /**
     * volatile together with the double check in getInstance means one instance is created, and
     * other threads see it fully built.
     */
    private static volatile OfflineLanguageStore8 instance;

    private OfflineLanguageStore8() {
        super("TransLanguageStore");
    }

    static OfflineLanguageStore8 getInstance() {
        if (instance == null) {
            synchronized (OfflineLanguageStore8.class) {
                if (instance == null) {
                    instance = new OfflineLanguageStore8();
                }
            }
        }
        return instance;

    }

    void setLanguageCode(String key, String code) {
        getMmkv().encode(key, code);
    }

    String getLanguageCode(String key, boolean isTargetLanguage) {
        return getMmkv().decodeString(key, isTargetLanguage ? DEFAULT_TO_CODE : DEFAULT_FROM_CODE);
    }
}

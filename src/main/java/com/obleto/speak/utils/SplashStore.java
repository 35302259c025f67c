package com.obleto.speak.utils;

import com.obleto.base.store.MmkvDataStore;

/**
 * Consent flags kept across starts in the MMKV store "SplashStore": the user and privacy agreement
 * of the first start, and the AI recording privacy notice.
 */
public class SplashStore extends MmkvDataStore {
    private static volatile SplashStore store;

    public static SplashStore getInstance() {
        if (store == null) {
            synchronized (SplashStore.class) {
                if (store == null) store = new SplashStore();
            }
        }
        return store;
    }

    private SplashStore() {
        super("SplashStore", mMode);
    }

    public boolean isAgreeGuide() {
        return getMmkv().decodeBool("splash_agree_guide", false);
    }

    public void onAgreeGuide() {
        getMmkv().encode("splash_agree_guide", true);
    }

    public boolean isAgreeAudioGuide() {
        return getMmkv().decodeBool("splash_agree_audio_guide", false);
    }

    public void setAgreeAudioGuide() {
        getMmkv().encode("splash_agree_audio_guide", true);
    }
}

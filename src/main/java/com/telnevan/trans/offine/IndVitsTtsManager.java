/*
 * Singleton front for Indonesian speech synthesis that forwards model checks, speak calls and stop
 * to OnnxVitsTtsManager. It keeps no state of its own apart from the instance.
 */
package com.telnevan.trans.offine;

public final class IndVitsTtsManager {
    private static volatile IndVitsTtsManager instance;

    private IndVitsTtsManager() {
    }

    public static IndVitsTtsManager getInstance() {
        if (instance == null) {
            synchronized (IndVitsTtsManager.class) {
                if (instance == null) {
                    instance = new IndVitsTtsManager();
                }
            }
        }
        return instance;
    }

    public boolean isModelReady() {
        // 5 is the Indonesian language id
        return OnnxVitsTtsManager.getInstance().isModelReady(5);
    }

    /**
     * Forwards without a language id.
     */
    public boolean speak(String text, int speakerId, AIKitManager.OnXTtsListener listener) {
        return OnnxVitsTtsManager.getInstance().speak(text, speakerId, listener);
    }

    public boolean speak(String text, int langId, String seq, AIKitManager.OnXTtsListener listener) {
        return OnnxVitsTtsManager.getInstance().speak(text, langId, seq, listener);
    }

    public void stop() {
        OnnxVitsTtsManager.getInstance().stop();
    }

    /**
     * Compares against the same id that isModelReady checks.
     */
    public boolean isIndonesian(int langId) {
        return langId == 5;
    }
}

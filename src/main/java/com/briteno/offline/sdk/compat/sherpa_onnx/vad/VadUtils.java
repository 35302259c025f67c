/*
 * Keeps one native voice activity detector from CompatNative behind a shared instance. initVad
 * builds a JSON config and handle from a model path at 16000 Hz, isSpeechDetected feeds byte
 * chunks and reads the speech flag, start and end reset the stream, and release destroys the
 * handle. Errors are swallowed and show up as a null config or handle and false results.
 */
package com.briteno.offline.sdk.compat.sherpa_onnx.vad;

import com.briteno.offline.sdk.compat.sherpa.onnx.CompatNative;

import org.json.JSONObject;

public class VadUtils {

    private JSONObject config;

    private String handle;

    private int sampleRate = 16000;

    private static volatile VadUtils instance;

    private VadUtils() {
    }

    public static VadUtils getInstance() {
        if (instance == null) {
            synchronized (VadUtils.class) {
                if (instance == null) {
                    instance = new VadUtils();
                }
            }
        }
        return instance;
    }

    public boolean isValidUser() {
        return config != null;
    }

    public boolean start() {
        // Without a handle, success depends only on whether a config exists.
        if (handle == null || handle.isEmpty()) {
            return config != null;
        }
        try {
            CompatNative.resetVad(handle);
            return true;
        } catch (Throwable ignored) {
            return false;
        }
    }

    public void initVad(String path) {
        if (path == null || path.isEmpty()) {
            return;
        }
        // A null or empty path returns above and keeps the current detector; otherwise the old one
        // is destroyed before rebuilding.
        release();
        try {
            config = CompatNative.vadConfig(path, sampleRate);
            handle = CompatNative.createVad(config);
        } catch (Throwable ignored) {
            config = null;
            handle = null;
        }
    }

    public boolean isSpeechDetected(byte[] data) {
        if (handle == null || handle.isEmpty()) {
            return false;
        }
        try {
            // A result without a "speech" key counts as no speech.
            return CompatNative.feedVad(handle, data, sampleRate).optBoolean("speech", false);
        } catch (Throwable ignored) {
            return false;
        }
    }

    /**
     * Ending a session is the same as a reset through start.
     */
    public void end() {
        start();
    }

    public void release() {
        try {
            CompatNative.destroyVad(handle);
        } catch (Throwable ignored) {
        }
        handle = null;
        config = null;
    }
}

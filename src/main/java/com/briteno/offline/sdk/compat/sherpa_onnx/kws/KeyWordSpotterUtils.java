/*
 * Runs keyword spotting over streamed audio through a native handle from CompatNative, shared as
 * one lazily created instance. init first releases any earlier handle and spotter, then builds a
 * JSON config and native handle, and separately builds a KeywordSpotter object; each step fails on
 * its own and leaves only its own field null. start resets the native stream, and doing feeds each
 * byte chunk, maps a first keyword of "1", "2" or "3" to that number for the callback, then
 * resets. Fields are read and written without locking, as the class comment warns.
 */
package com.briteno.offline.sdk.compat.sherpa_onnx.kws;

import com.briteno.offline.sdk.compat.sherpa.onnx.CompatNative;
import com.briteno.offline.sdk.compat.sherpa.onnx.KeywordSpotter;
import com.briteno.offline.sdk.compat.sherpa.onnx.KeywordSpotterConfig;
import com.briteno.offline.sdk.compat.sherpa.onnx.OnlineModelConfig;
import com.briteno.offline.sdk.compat.sherpa.onnx.OnlineTransducerModelConfig;
import com.briteno.offline.sdk.compat.sherpa_onnx.process.IProcess;

import org.json.JSONObject;

// 线程非安全
public class KeyWordSpotterUtils implements IProcess {

    private KeywordSpotter keywordSpotter;

    private Callback callback;

    private JSONObject config;

    private String handle;

    /**
     * Used for every feed call; init replaces it only with a positive rate.
     */
    private int sampleRate = 16000;

    private static volatile KeyWordSpotterUtils instance;

    private KeyWordSpotterUtils() {
    }

    /**
     * Double-checked locking: the volatile field lets later callers skip the lock once the
     * instance exists.
     */
    public static KeyWordSpotterUtils getInstance() {
        if (instance == null) {
            synchronized (KeyWordSpotterUtils.class) {
                if (instance == null) {
                    instance = new KeyWordSpotterUtils();
                }
            }
        }
        return instance;
    }

    public void init(String encoder, String decoder, String joiner, String tokens, String keywords, int sampleRate) {
        releaseHandle();
        // For example 0 or -1 becomes 16000, while 8000 is kept.
        this.sampleRate = sampleRate > 0 ? sampleRate : 16000;
        try {
            config = CompatNative.kwsConfig(encoder, decoder, joiner, tokens, keywords, this.sampleRate);
            handle = CompatNative.createKws(config);
        } catch (Throwable ignored) {
            // Any failure clears both fields, so doing() returns early instead of feeding a
            // half-built handle.
            config = null;
            handle = null;
        }
        try {
            OnlineTransducerModelConfig transducer = OnlineTransducerModelConfig.builder()
                    .setEncoder(encoder)
                    .setDecoder(decoder)
                    .setJoiner(joiner)
                    .build();
            OnlineModelConfig onlineModelConfig = OnlineModelConfig.builder()
                    .setTransducer(transducer)
                    .setTokens(tokens)
                    .build();
            KeywordSpotterConfig spotterConfig = KeywordSpotterConfig.builder()
                    .setOnlineModelConfig(onlineModelConfig)
                    .setKeywordsFile(keywords)
                    .build();
            // This object is separate from the native handle; doing() uses only the handle, and
            // this is reachable through getKeywordSpotter.
            keywordSpotter = new KeywordSpotter(spotterConfig);
        } catch (Throwable ignored) {
            keywordSpotter = null;
        }
    }

    public KeywordSpotter getKeywordSpotter() {
        return keywordSpotter;
    }

    @Override
    public void start() {
        try {
            // Runs even when the handle is null; any error from the native call is swallowed.
            CompatNative.resetKws(handle);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void doing(byte[] data) {
        if (handle == null || handle.isEmpty()) {
            return;
        }
        try {
            // The result of feeding the chunk is reduced to a single keyword string, compared
            // below against "1", "2" and "3".
            String key = CompatNative.firstKeyword(CompatNative.feedKws(handle, data, sampleRate));
            boolean flag = false;
            if (callback != null) {
                if ("1".equals(key)) {
                    callback.call(1);
                    flag = true;
                } else if ("2".equals(key)) {
                    callback.call(2);
                    flag = true;
                } else if ("3".equals(key)) {
                    callback.call(3);
                    flag = true;
                }
            } else if ("1".equals(key) || "2".equals(key) || "3".equals(key)) {
                flag = true;
            }
            // Any other key, including null, leaves the stream running so detection keeps building
            // on earlier chunks.
            if (flag) {
                CompatNative.resetKws(handle);
            }
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void end() {
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Destroys the native handle and releases the spotter, ignoring errors, then nulls both;
     * config is left as it was.
     */
    private void releaseHandle() {
        try {
            CompatNative.destroyKws(handle);
        } catch (Throwable ignored) {
        }
        if (keywordSpotter != null) {
            try {
                keywordSpotter.release();
            } catch (Throwable ignored) {
            }
        }
        handle = null;
        keywordSpotter = null;
    }

    /**
     * Receives 1, 2 or 3, the number of the recognised keyword.
     */
    public interface Callback {
        void call(int index);
    }
}

/*
 * Gives any implementing class spoken-language identification backed by Whisper encoder and
 * decoder models, with the identifiers kept in one map shared by all implementers. init builds an
 * identifier from a SlidConfig and stores it under a key, and the overloads without a key use
 * "slid_0". compute looks the identifier up by key and runs it on an OfflineStream, returning null
 * when the stream or the identifier is missing. The list variants then keep the result only if the
 * list contains it.
 */
package com.telnevan.sherpa_onnx.slid;

import android.text.TextUtils;

import com.k2fsa.sherpa.onnx.OfflineStream;
import com.k2fsa.sherpa.onnx.SpokenLanguageIdentification;
import com.k2fsa.sherpa.onnx.SpokenLanguageIdentificationConfig;
import com.k2fsa.sherpa.onnx.SpokenLanguageIdentificationWhisperConfig;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public interface ISlid {
    /**
     * Interface fields are implicitly static, so every ISlid instance reads and writes this same
     * concurrent map.
     */
    Map<String, SpokenLanguageIdentification> slidMap = new ConcurrentHashMap<>();

    default void init(SlidConfig config) {
        init(config, "slid_0");
    }

    default void init(SlidConfig config, String key) {
        // A null config or an empty model path leaves the map unchanged, so any earlier identifier
        // under this key stays in use.
        if (config == null || TextUtils.isEmpty(config.encoder) || TextUtils.isEmpty(config.decoder)) return;

        SpokenLanguageIdentificationWhisperConfig whisperConfig = SpokenLanguageIdentificationWhisperConfig.builder()
                .setEncoder(config.encoder).setDecoder(config.decoder).build();
        SpokenLanguageIdentificationConfig slidConfig = SpokenLanguageIdentificationConfig.builder()
                .setWhisper(whisperConfig).setNumThreads(1).setDebug(true).build();
        SpokenLanguageIdentification slid = new SpokenLanguageIdentification(slidConfig);
        // put returns the identifier this key held before, which is released only after the new
        // one is stored.
        SpokenLanguageIdentification previous = slidMap.put(key, slid);
        if (previous != null) previous.release();
    }

    default SpokenLanguageIdentification getSlid() {
        return slidMap.get("slid_0");
    }

    default SpokenLanguageIdentification getSlid(String key)  {
        return slidMap.get(key);
    }

    default String compute(OfflineStream stream) {
        return compute(stream, "slid_0");
    }

    default String compute(OfflineStream stream, String key) {
        if (stream == null || getSlid(key) == null) return null;
        return getSlid(key).compute(stream);
    }

    default String compute(OfflineStream stream, List<String> list) {
        return compute(stream, list, "slid_0");
    }

    default String compute(OfflineStream stream, List<String> list, String key) {
        if (stream == null || getSlid(key) == null) return null;
        String result = getSlid(key).compute(stream);
        // A null or empty list means no filter, so the raw result is returned.
        if(list == null || list.isEmpty()) return result;
        // The match is an exact string comparison on the raw label, with no normalization.
        return list.contains(result) ? result : null;
    }
}

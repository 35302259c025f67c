/*
 * Keeps one spoken language identification model behind a lazily created shared instance. init
 * with a directory builds the encoder and decoder paths and delegates to init with a SlidConfig; a
 * loaded model is kept unless isReset is true. compute returns the language for a stream, or null
 * when the stream or model is missing, and the list overload also drops results outside an allowed
 * set. release frees the model so isInitSlid turns false; nothing here is locked.
 */
package com.briteno.offline.sdk.compat.sherpa_onnx.slid;

import com.briteno.offline.sdk.compat.sherpa.onnx.OfflineStream;
import com.briteno.offline.sdk.compat.sherpa.onnx.SpokenLanguageIdentification;
import com.briteno.offline.sdk.compat.sherpa.onnx.SpokenLanguageIdentificationConfig;
import com.briteno.offline.sdk.compat.sherpa.onnx.SpokenLanguageIdentificationWhisperConfig;

import java.util.List;

public class SlidUtils {

    private SpokenLanguageIdentification slid;

    private static volatile SlidUtils instance;

    private SlidUtils() {
    }

    public static SlidUtils getInstance() {
        if (instance == null) {
            synchronized (SlidUtils.class) {
                if (instance == null) {
                    instance = new SlidUtils();
                }
            }
        }
        return instance;
    }

    public void init(String modelDir, boolean isReset) {
        // A loaded model stays even if modelDir differs from the one it came from.
        if (slid != null && !isReset) {
            return;
        }
        // On reset the old model is freed first, so if building the new one throws, slid stays
        // null.
        if (slid != null) {
            slid.release();
            slid = null;
        }

        SlidConfig slidConfig = new SlidConfig();
        // For example "models" and "models/" both give "models/base-encoder.int8.onnx"; a null or
        // empty directory gives the bare file name.
        slidConfig.encoder = join(modelDir, "base-encoder.int8.onnx");
        slidConfig.decoder = join(modelDir, "base-decoder.int8.onnx");

        init(slidConfig);
    }

    /**
     * A null config is ignored and any current model stays. This overload releases an existing
     * model after the new one has replaced the field.
     */
    public void init(SlidConfig slidConfig) {
        if (slidConfig == null) {
            return;
        }

        SpokenLanguageIdentificationWhisperConfig config =
                SpokenLanguageIdentificationWhisperConfig.builder()
                        .setEncoder(slidConfig.encoder)
                        .setDecoder(slidConfig.decoder)
                        .build();
        SpokenLanguageIdentificationConfig identificationConfig =
                SpokenLanguageIdentificationConfig.builder()
                        .setWhisper(config)
                        .build();

        SpokenLanguageIdentification old = slid;
        // If this constructor throws, slid still points to the old model, which is not released.
        slid = new SpokenLanguageIdentification(identificationConfig);
        if (old != null) {
            old.release();
        }
    }

    public SpokenLanguageIdentification getSlid() {
        return slid;
    }

    public boolean isInitSlid() {
        return slid != null;
    }

    public String compute(OfflineStream stream) {
        if (stream == null || slid == null) {
            return null;
        }
        return slid.compute(stream);
    }

    /**
     * @param langs 可以是["en", "zh","id"];
     */
    public String compute(OfflineStream stream, List<String> langs) {
        String result = compute(stream);
        // With ["en", "zh"], "zh" is returned and "id" gives null; a null or empty list passes any
        // result, null included.
        if (langs == null || langs.isEmpty() || langs.contains(result)) {
            return result;
        }
        return null;
    }

    public void release() {
        if (slid != null) {
            slid.release();
        }
        slid = null;
    }

    /**
     * Adds a slash only when base lacks one.
     */
    private static String join(String base, String name) {
        if (base == null || base.isEmpty()) {
            return name;
        }
        return base.endsWith("/") ? base + name : base + "/" + name;
    }

}

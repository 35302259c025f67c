/*
 * Wraps a native text-to-speech handle. The constructor creates the handle from the config's JSON
 * and fails fast if none comes back, synthesize writes audio to a file path, synthesizeToMemory
 * returns decoded float samples, and release destroys the handle. Both synthesis methods are
 * deferred Singles, so the native call runs once per subscription rather than when the method is
 * called. Every native reply goes through JsonUtils.requireSuccess before any field is read, and
 * logged values pass through safe so each entry stays on one line.
 */
package com.briteno.offline.sdk;

import android.util.Base64;

import io.reactivex.rxjava3.core.Single;

import org.json.JSONObject;

@Deprecated
public class OTTTSSession {
    private final OTTTSConfig config;
    private final String handle;

    public OTTTSSession(OTTTSConfig config) throws Exception {
        this.config = config;
        OTSDKLog.info("TTS", "create_begin provider=" + safe(config.provider)
                + " language=" + safe(config.language)
                + " modelId=" + safe(config.modelId)
                + " modelBasePath=" + safe(config.modelBasePath)
                + " modelPath=" + safe(config.modelPath)
                + " voice=" + safe(config.voice));
        // The config is serialized with a null text because no utterance exists yet; the synthesis
        // calls serialize it again with the actual text.
        JSONObject result = JsonUtils.requireSuccess(NativeBridge.nativeTtsCreate(config.toJson(null).toString()));
        this.handle = result.optString("handle");
        // A reply without a handle key yields an empty string from optString, so an empty handle
        // counts as a failed create and aborts construction.
        if (handle == null || handle.isEmpty()) {
            throw new OTException(-1, "missing TTS handle");
        }
        OTSDKLog.info("TTS", "create_ok handle=" + safe(handle));
    }

    public Single<String> synthesize(String text, String outputPath) {
        return Single.fromCallable(() -> {
            long startedAt = System.currentTimeMillis();
            OTSDKLog.info("TTS", "synthesize_begin handle=" + safe(handle)
                    + " language=" + safe(config.language)
                    + " textLen=" + (text == null ? 0 : text.length())
                    + " outputPath=" + safe(outputPath));
            JSONObject result = JsonUtils.requireSuccess(NativeBridge.nativeTtsSynthesizeToFile(handle, config.toJson(text).toString(), outputPath));
            // If the native reply names no output_path, the caller's requested path is returned
            // instead.
            String audioPath = result.optString("output_path", outputPath);
            OTSDKLog.info("TTS", "synthesize_ok handle=" + safe(handle)
                    + " audioPath=" + safe(audioPath)
                    + " elapsedMs=" + (System.currentTimeMillis() - startedAt));
            return audioPath;
        });
    }

    public Single<MemoryAudio> synthesizeToMemory(String text) {
        return Single.fromCallable(() -> {
            long startedAt = System.currentTimeMillis();
            OTSDKLog.info("TTS", "synthesize_memory_begin handle=" + safe(handle)
                    + " language=" + safe(config.language)
                    + " textLen=" + (text == null ? 0 : text.length()));
            JSONObject result = JsonUtils.requireSuccess(NativeBridge.nativeTtsSynthesizeToMemory(handle, config.toJson(text).toString()));
            // A missing pcm16_base64 field decodes from an empty string to an empty array, which
            // becomes zero samples rather than an error.
            byte[] pcm16 = Base64.decode(result.optString("pcm16_base64", ""), Base64.DEFAULT);
            float[] samples = pcm16ToFloatSamples(pcm16);
            // Format fields fall back to 16000 Hz, mono and 0 ms when absent; durationMs is taken
            // from the reply, not computed from the sample count.
            int sampleRate = result.optInt("sample_rate", 16000);
            int channels = result.optInt("channels", 1);
            long durationMs = result.optLong("duration_ms", 0);
            OTSDKLog.info("TTS", "synthesize_memory_ok handle=" + safe(handle)
                    + " samples=" + samples.length
                    + " sampleRate=" + sampleRate
                    + " channels=" + channels
                    + " elapsedMs=" + (System.currentTimeMillis() - startedAt));
            return new MemoryAudio(samples, sampleRate, channels, durationMs);
        });
    }

    public void release() throws OTException {
        OTSDKLog.info("TTS", "release_begin handle=" + safe(handle));
        // A failed destroy surfaces as the OTException thrown by requireSuccess, and the
        // release_ok line is then not logged.
        JsonUtils.requireSuccess(NativeBridge.nativeTtsDestroy(handle));
        OTSDKLog.info("TTS", "release_ok handle=" + safe(handle));
    }

    /**
     * Null becomes "-" and CR/LF become spaces, so a logged value cannot split one log entry
     * across several lines.
     */
    private static String safe(String value) {
        if (value == null) {
            return "-";
        }
        return value.replace('\n', ' ').replace('\r', ' ');
    }

    /**
     * Decodes little-endian signed 16-bit PCM, two bytes per sample with the low byte first. Fewer
     * than two bytes give an empty array, and an odd trailing byte is dropped, so 5 bytes yield 2
     * samples.
     */
    private static float[] pcm16ToFloatSamples(byte[] pcm16) {
        if (pcm16 == null || pcm16.length < 2) {
            return new float[0];
        }
        int sampleCount = pcm16.length / 2;
        float[] samples = new float[sampleCount];
        for (int i = 0; i < sampleCount; i++) {
            // The low byte is masked to 0..255 while the high byte keeps its sign, so the bytes
            // 0x00, 0x80 give (-128 << 8) | 0 = -32768.
            int low = pcm16[i * 2] & 0xff;
            int high = pcm16[i * 2 + 1];
            short value = (short) ((high << 8) | low);
            // Dividing by 32768 maps -32768 to -1.0 and 32767 to about 0.99997, so every sample
            // lies in [-1, 1).
            samples[i] = Math.max(-1.0f, value / 32768.0f);
        }
        return samples;
    }

    public static final class MemoryAudio {
        public final float[] samples;
        public final int sampleRate;
        public final int channels;
        public final long durationMs;

        /**
         * Null samples become an empty array and a non-positive channel count becomes 1, so
         * readers never see null samples or zero channels.
         */
        MemoryAudio(float[] samples, int sampleRate, int channels, long durationMs) {
            this.samples = samples == null ? new float[0] : samples;
            this.sampleRate = sampleRate;
            this.channels = channels <= 0 ? 1 : channels;
            this.durationMs = durationMs;
        }
    }
}

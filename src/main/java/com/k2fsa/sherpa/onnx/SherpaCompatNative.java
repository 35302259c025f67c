/*
 * Turns the public config objects into JSON for the native bridge, calls its create, feed, reset,
 * destroy, detect and synthesize functions, and unwraps each JSON reply through requireSuccess,
 * which throws on an error reply and otherwise yields the data object. VAD and keyword spotting
 * follow a handle life cycle: create returns a handle string that later feed, reset and destroy
 * calls pass back. Language detection sends its full config with every call, while synthesis
 * creates, uses and destroys a handle within one call. The remaining helpers convert between float
 * samples and little-endian 16-bit PCM and read keywords out of spotting results.
 */
package com.k2fsa.sherpa.onnx;

import android.util.Base64;

import com.briteno.offline.sdk.NativeBridge;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

final class SherpaCompatNative {
    private SherpaCompatNative() {}

    /**
     * Returns the absolute path of the file's directory, or null for null, empty or a bare name
     * such as model.onnx; callers use it as model_base_path.
     */
    static String parent(String path) {
        if (path == null || path.isEmpty()) {
            return null;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        return parent == null ? null : parent.getAbsolutePath();
    }

    static JSONObject vadConfig(String modelPath, int sampleRate, float threshold,
                                float minSilenceDuration, float minSpeechDuration,
                                int windowSize, float maxSpeechDuration)
            throws Exception {
        JSONObject vad = new JSONObject();
        vad.put("provider", "sherpa");
        vad.put("model_id", "vad-silero");
        // A non-positive sample rate and window size fall back to 16000 and 512; threshold and
        // durations are passed unchanged.
        vad.put("sample_rate", sampleRate > 0 ? sampleRate : 16000);
        vad.put("channels", 1);
        vad.put("threshold", threshold);
        vad.put("min_silence_duration", minSilenceDuration);
        vad.put("min_speech_duration", minSpeechDuration);
        vad.put("window_size", windowSize > 0 ? windowSize : 512);
        vad.put("max_speech_duration", maxSpeechDuration);
        // Both path keys are left out when modelPath is null or empty, since putIfNotEmpty skips
        // such values.
        putIfNotEmpty(vad, "model_base_path", parent(modelPath));
        putIfNotEmpty(vad, "model_path", modelPath);
        return vad;
    }

    static JSONObject kwsConfig(KeywordSpotterConfig config) throws Exception {
        JSONObject kws = new JSONObject();
        kws.put("provider", "sherpa");
        kws.put("model_type", "zipformer2");
        kws.put("compute_provider", "cpu");
        // The thread count is the only tuning value taken from the config; the other keys below
        // are fixed.
        kws.put("num_threads", config != null && config.onlineModelConfig != null
                ? config.onlineModelConfig.numThreads : 2);
        kws.put("sample_rate", 16000);
        kws.put("channels", 1);
        kws.put("max_active_paths", 4);
        kws.put("num_trailing_blanks", 1);
        kws.put("keywords_score", 1.0);
        kws.put("keywords_threshold", 0.25);
        kws.put("auto_reset", false);
        if (config != null && config.onlineModelConfig != null) {
            OnlineTransducerModelConfig transducer = config.onlineModelConfig.transducer;
            if (transducer != null) {
                putIfNotEmpty(kws, "encoder", transducer.encoder);
                putIfNotEmpty(kws, "decoder", transducer.decoder);
                putIfNotEmpty(kws, "joiner", transducer.joiner);
                // The base path is derived from the encoder path alone.
                putIfNotEmpty(kws, "model_base_path", parent(transducer.encoder));
            }
            putIfNotEmpty(kws, "tokens", config.onlineModelConfig.tokens);
        }
        if (config != null) {
            putIfNotEmpty(kws, "keywords_file", config.keywordsFile);
        }
        // A fixed three-entry keywords array is always sent, alongside any keywords_file.
        JSONArray keywords = new JSONArray();
        keywords.put("1");
        keywords.put("2");
        keywords.put("3");
        kws.put("keywords", keywords);
        return kws;
    }

    static JSONObject slidConfig(SpokenLanguageIdentificationConfig config) throws Exception {
        JSONObject slid = new JSONObject();
        slid.put("provider", "sherpa");
        slid.put("model_id", "slid-voxlingua107-ecapa");
        // The whisper encoder's directory supplies model_base_path; missing whisper settings leave
        // all three keys out.
        if (config != null && config.whisper != null) {
            putIfNotEmpty(slid, "model_base_path", parent(config.whisper.encoder));
            putIfNotEmpty(slid, "encoder", config.whisper.encoder);
            putIfNotEmpty(slid, "decoder", config.whisper.decoder);
        }
        slid.put("compute_provider", "cpu");
        slid.put("top_n", 3);
        slid.put("candidate_languages", new JSONArray());
        return slid;
    }

    static JSONObject ttsCreateConfig(OfflineTtsConfig ttsConfig, int speakerId, float speed)
            throws Exception {
        JSONObject cfg = new JSONObject();
        // Language falls back to "id" when the config or its language is null.
        String language = ttsConfig != null && ttsConfig.language != null ? ttsConfig.language : "id";
        cfg.put("language", language);
        cfg.put("provider", "sherpa");
        if (ttsConfig != null) {
            putIfNotEmpty(cfg, "model_base_path", ttsConfig.modelBasePath);
            putIfNotEmpty(cfg, "model_path", ttsConfig.modelPath);
        }
        // The speaker id is sent as a string voice name, and a speed of zero or less becomes 1.0,
        // so speed 0 yields 1.0 while 1.5 stays 1.5.
        cfg.put("voice", String.valueOf(speakerId));
        cfg.put("speed", speed <= 0 ? 1.0 : (double) speed);
        return cfg;
    }

    static JSONObject ttsSynthesizeConfig(OfflineTtsConfig ttsConfig, String text, int speakerId,
                                          float speed) throws Exception {
        // Same keys as the create config plus the text, with null text sent as empty.
        JSONObject cfg = ttsCreateConfig(ttsConfig, speakerId, speed);
        cfg.put("text", text == null ? "" : text);
        return cfg;
    }

    /**
     * A null reply is parsed as an empty object, which counts as success. Failure is an event_type
     * of Error or a success flag of false; a missing flag means success. The exception message is
     * error.message when present, else the whole reply. On success the data object is returned if
     * present, else the reply itself.
     */
    static JSONObject requireSuccess(String json) throws Exception {
        JSONObject root = new JSONObject(json == null ? "{}" : json);
        JSONObject error = root.optJSONObject("error");
        boolean errorEvent = "Error".equals(root.optString("event_type"));
        boolean success = root.optBoolean("success", true);
        if (errorEvent || !success) {
            String message = error != null
                    ? error.optString("message", root.toString())
                    : root.toString();
            throw new IllegalStateException(message);
        }
        JSONObject payload = root.optJSONObject("data");
        return payload != null ? payload : root;
    }

    static String createVad(JSONObject config) throws Exception {
        JSONObject out = requireSuccess(NativeBridge.nativeVadCreate(config.toString()));
        // optString yields an empty string when no handle comes back, which reset and destroy then
        // treat as nothing to release.
        return out.optString("handle");
    }

    static JSONObject feedVad(String handle, byte[] pcm16, int sampleRate) throws Exception {
        // Null PCM is sent as an empty buffer of length 0, the rate defaults to 16000 and the
        // channel count is always 1.
        JSONObject out = requireSuccess(NativeBridge.nativeVadFeedPcm16(
                handle, pcm16 != null ? pcm16 : new byte[0], pcm16 != null ? pcm16.length : 0,
                sampleRate > 0 ? sampleRate : 16000, 1));
        return out;
    }

    static void resetVad(String handle) throws Exception {
        // Null or empty handles are skipped; a failing native reply throws IllegalStateException
        // from requireSuccess.
        if (handle != null && !handle.isEmpty()) {
            requireSuccess(NativeBridge.nativeVadReset(handle));
        }
    }

    static void destroyVad(String handle) throws Exception {
        if (handle != null && !handle.isEmpty()) {
            requireSuccess(NativeBridge.nativeVadDestroy(handle));
        }
    }

    static String createKws(JSONObject config) throws Exception {
        JSONObject out = requireSuccess(NativeBridge.nativeKwsCreate(config.toString()));
        return out.optString("handle");
    }

    static JSONObject feedKws(String handle, byte[] pcm16, int sampleRate) throws Exception {
        return requireSuccess(NativeBridge.nativeKwsFeedPcm16(
                handle, pcm16 != null ? pcm16 : new byte[0], pcm16 != null ? pcm16.length : 0,
                sampleRate > 0 ? sampleRate : 16000, 1));
    }

    static void resetKws(String handle) throws Exception {
        if (handle != null && !handle.isEmpty()) {
            requireSuccess(NativeBridge.nativeKwsReset(handle));
        }
    }

    static void destroyKws(String handle) throws Exception {
        if (handle != null && !handle.isEmpty()) {
            requireSuccess(NativeBridge.nativeKwsDestroy(handle));
        }
    }

    static JSONObject detectSlid(JSONObject config, OfflineStream stream) throws Exception {
        // Unlike the VAD and spotting calls, a missing config is an error here rather than a
        // default.
        if (config == null) {
            throw new IllegalStateException("SLID config is not initialized");
        }
        // A null stream is sent as empty audio at 16000 Hz.
        byte[] pcm16 = stream != null ? stream.pcm16() : new byte[0];
        int sampleRate = stream != null ? stream.sampleRate() : 16000;
        return requireSuccess(NativeBridge.nativeSlidDetectPcm16(
                config.toString(), pcm16, pcm16.length, sampleRate, 1));
    }

    static GeneratedAudio synthesize(OfflineTtsConfig config, String text, int speakerId, float speed)
            throws Exception {
        // Creation builds the config without text; synthesis rebuilds it with text, so both calls
        // see the same language, voice and speed.
        JSONObject createResult = requireSuccess(NativeBridge.nativeTtsCreate(
                ttsCreateConfig(config, speakerId, speed).toString()));
        String handle = createResult.optString("handle");
        try {
            JSONObject result = requireSuccess(NativeBridge.nativeTtsSynthesizeToMemory(
                    handle, ttsSynthesizeConfig(config, text, speakerId, speed).toString()));
            String b64 = result.optString("pcm16_base64", "");
            // The reply carries audio as base64 16-bit PCM, which is converted back to floats; a
            // missing sample_rate means 16000.
            byte[] pcm = Base64.decode(b64, Base64.DEFAULT);
            return new GeneratedAudio(pcm16ToFloatSamples(pcm), result.optInt("sample_rate", 16000));
        } finally {
            if (handle != null && !handle.isEmpty()) {
                try {
                    requireSuccess(NativeBridge.nativeTtsDestroy(handle));
                } catch (Throwable ignored) {
                }
            }
        }
    }

    static String firstKeyword(JSONObject result) {
        if (result == null) {
            return "";
        }
        // A non-blank top-level keyword wins; otherwise the first entry of results is used, so
        // {"results":[{"keyword":" hi "}]} gives "hi".
        String direct = result.optString("keyword", "");
        if (direct != null && !direct.trim().isEmpty()) {
            return direct.trim();
        }
        JSONArray results = result.optJSONArray("results");
        JSONObject first = results != null && results.length() > 0 ? results.optJSONObject(0) : null;
        return first == null ? "" : first.optString("keyword", "").trim();
    }

    static List<String> keywordTokens(JSONObject result) {
        List<String> tokens = new ArrayList<>();
        // Only the first result's tokens are read; a missing result or tokens array gives an empty
        // list, and each entry is read as a string with empty as fallback.
        JSONArray results = result == null ? null : result.optJSONArray("results");
        JSONObject first = results != null && results.length() > 0 ? results.optJSONObject(0) : null;
        JSONArray arr = first == null ? null : first.optJSONArray("tokens");
        if (arr == null) {
            return tokens;
        }
        for (int i = 0; i < arr.length(); i++) {
            tokens.add(arr.optString(i, ""));
        }
        return tokens;
    }

    static byte[] floatToPcm16(float[] samples) {
        if (samples == null || samples.length == 0) {
            return new byte[0];
        }
        byte[] out = new byte[samples.length * 2];
        for (int i = 0; i < samples.length; i++) {
            // Clip, then round: 0.5 becomes 16384 and is stored low byte first as 00 40, while
            // -1.0 becomes -32767, stored as 01 80.
            float s = Math.max(-1.0f, Math.min(1.0f, samples[i]));
            short v = (short) Math.round(s * 32767.0f);
            out[i * 2] = (byte) (v & 0xff);
            out[i * 2 + 1] = (byte) ((v >> 8) & 0xff);
        }
        return out;
    }

    static float[] pcm16ToFloatSamples(byte[] pcm) {
        if (pcm == null || pcm.length < 2) {
            return new float[0];
        }
        // An odd trailing byte is dropped, and fewer than two bytes give no samples.
        int n = pcm.length / 2;
        float[] out = new float[n];
        for (int i = 0; i < n; i++) {
            int lo = pcm[i * 2] & 0xff;
            // The high byte keeps its sign through promotion while the low byte is masked
            // unsigned, so 00 80 decodes to -32768 and then to -1.0.
            int hi = pcm[i * 2 + 1] << 8;
            short v = (short) (hi | lo);
            // Dividing by 32768 maps the full short range into [-1, 32767/32768].
            out[i] = Math.max(-1.0f, v / 32768.0f);
        }
        return out;
    }

    /**
     * Leaves null or empty values out as absent keys instead of empty strings.
     */
    private static void putIfNotEmpty(JSONObject object, String name, String value) throws Exception {
        if (value != null && !value.isEmpty()) {
            object.put(name, value);
        }
    }
}

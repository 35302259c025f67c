/*
 * Answers every bridge call with a JSON string from ok, which puts the data under success true, or
 * from fail, which puts an error code and message under success false and also keeps the message
 * for nativeGetLastError. Sessions share one concurrent map under handles such as "vad-3",
 * numbered by one counter; VAD and ASR calls look them up by handle and expected type, and destroy
 * or shutdown drop them. nativeExecute tries the model commands, then the scenario commands, and
 * fails as unsupported when neither answers. Log lines and events reach the registered callbacks
 * through reflective onRustLog and onRustEvent calls.
 */
package com.briteno.offline.sdk.jni;

import android.util.Base64;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the offline translation engine, the native libraries "next_bridge" and
 * "offlinetranslate_sdk_ext" behind com.briteno.offline.sdk.NativeBridge. stubs/native/next_bridge.c
 * hands each native method here (same name and arguments). It answers the bridge's JSON and computes
 * every answer from its input: VAD finds speech by energy, ASR gives a transcript that tells the
 * length of the speech it heard, MT marks the text with the target language, TTS gives a tone as
 * long as the text. The engine's licence (nativeAuth) is always refused, as a licence server's
 * stand-in must. Models and scenarios are in OfflineEngineModels and OfflineEngineScenarios.
 */
public final class NextBridgeJni {
    static final int SAMPLE_RATE = 16000;
    private static final int AUTH_REFUSED = 40301;
    private static final AtomicLong NEXT_HANDLE = new AtomicLong(1);
    private static final Map<String, Object> SESSIONS = new ConcurrentHashMap<>();
    private static volatile String lastError = "";
    private static volatile Object logCallback;
    static volatile Object eventCallback;

    private NextBridgeJni() {
    }

    // Replies.

    static String ok(JSONObject data) {
        try {
            return new JSONObject().put("success", true).put("data", data == null ? new JSONObject() : data).toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String fail(String code, String message) {
        lastError = message;
        try {
            return new JSONObject().put("success", false)
                    .put("error", new JSONObject().put("code", code).put("message", message)).toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static JSONObject json(String text) {
        try {
            return new JSONObject(text == null || text.trim().isEmpty() ? "{}" : text);
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    static JSONObject obj(Object... keyValues) {
        JSONObject out = new JSONObject();
        try {
            for (int i = 0; i < keyValues.length; i += 2) {
                out.put((String) keyValues[i], keyValues[i + 1]);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return out;
    }

    static String newHandle(String kind, Object session) {
        String handle = kind + "-" + NEXT_HANDLE.getAndIncrement();
        SESSIONS.put(handle, session);
        return handle;
    }

    static Map<String, Object> sessions() {
        return SESSIONS;
    }

    @SuppressWarnings("unchecked")
    static <T> T session(String handle, Class<T> type) {
        Object session = handle == null ? null : SESSIONS.get(handle);
        return type.isInstance(session) ? (T) session : null;
    }

    static void log(String message) {
        call(logCallback, "onRustLog", message);
    }

    /** Sends an engine event to the registered protocol callback (onRustEvent). */
    static void emit(JSONObject event) {
        call(eventCallback, "onRustEvent", event.toString());
    }

    private static void call(Object target, String method, String argument) {
        if (target == null) return;
        try {
            Method m = target.getClass().getMethod(method, String.class);
            m.setAccessible(true);
            m.invoke(target, argument);
        } catch (Exception e) {
            lastError = method + " failed: " + e;
        }
    }

    // The computed answers.

    /**
     * A transcript that tells the length of the speech in 16 kHz PCM16, counted in loud 20 ms
     * windows: "speech of 1200 ms"; silence gives "".
     */
    static String transcript(byte[] pcm, int length) {
        long ms = 0;
        for (int offset = 0; offset + 640 <= length; offset += 640) {
            if (EnergyVad.loud(pcm, offset, 640)) ms += 20;
        }
        return ms <= 0 ? "" : "speech of " + ms + " ms";
    }

    static String translate(String text, String target) {
        return text == null || text.trim().isEmpty() ? "" : "[" + target + "] " + text.trim();
    }

    /** 60 ms of a 440 Hz tone per character of text, 16 kHz PCM16. */
    static byte[] speak(String text) {
        int samples = (text == null ? 0 : text.trim().length()) * SAMPLE_RATE * 60 / 1000;
        byte[] pcm = new byte[samples * 2];
        for (int i = 0; i < samples; i++) {
            short v = (short) (Math.sin(2 * Math.PI * 440 * i / SAMPLE_RATE) * 8000);
            pcm[2 * i] = (byte) v;
            pcm[2 * i + 1] = (byte) (v >> 8);
        }
        return pcm;
    }

    /** Writes PCM16 mono 16 kHz as a WAV file, making its folder. */
    static void writeWav(File file, byte[] pcm) throws IOException {
        File parent = file.getAbsoluteFile().getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) throw new IOException("can't create " + parent);
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + pcm.length)
                .put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(SAMPLE_RATE).putInt(SAMPLE_RATE * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(pcm.length);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(header.array());
            out.write(pcm);
        }
    }

    // Core.

    public static String nativeProtocolVersion() {
        return "1.0.0";
    }

    public static String nativeInit(String requestJson) {
        log("engine init " + json(requestJson).optString("log_level", "info"));
        return ok(obj("initialized", true));
    }

    public static String nativeExecute(String command, String requestJson) {
        JSONObject request = json(requestJson);
        try {
            String reply = OfflineEngineModels.execute(command, request);
            if (reply == null) reply = OfflineEngineScenarios.execute(command, request);
            return reply != null ? reply : fail("unsupported_command", "unsupported command: " + command);
        } catch (Exception e) {
            return fail("internal", command + " failed: " + e.getMessage());
        }
    }

    public static String nativePollControlMessage() {
        return null;
    }

    public static String nativeShutdown() {
        SESSIONS.clear();
        return ok(null);
    }

    public static String nativeGetLastError() {
        return lastError;
    }

    public static int nativeSetLogLevel(String requestJson) {
        return 0;
    }

    public static int nativeRegisterLogCallback(Object callback) {
        logCallback = callback;
        return 0;
    }

    public static int nativeUnregisterLogCallback() {
        logCallback = null;
        return 0;
    }

    // Models.

    public static String nativeListModels(String request) {
        return OfflineEngineModels.list();
    }

    public static String nativeLoadConfig(String requestJson) {
        return OfflineEngineModels.loadConfig(json(requestJson));
    }

    public static String nativeDownloadModel(String requestJson) {
        return OfflineEngineModels.download(json(requestJson));
    }

    public static String nativeDeleteModel(String requestJson) {
        return OfflineEngineModels.delete(requestJson);
    }

    public static String nativeCancelDownload(String requestJson) {
        return OfflineEngineModels.cancel(requestJson);
    }

    // Licence: always refused.

    public static int nativeAuth(String requestJson) {
        lastError = "offline licence refused for tag " + json(requestJson).optString("tag", "");
        return AUTH_REFUSED;
    }

    public static int nativeIsAuthorized() {
        return 0;
    }

    public static String nativeGetAuthError() {
        return "offline licence refused";
    }

    public static int nativeProviderEvent(String requestJson) {
        return 0;
    }

    public static int nativeRegisterProtocolEventCallback(Object callback) {
        eventCallback = callback;
        return 0;
    }

    public static int nativeUnregisterProtocolEventCallback() {
        eventCallback = null;
        return 0;
    }

    // TTS.

    public static String nativeTtsCreate(String requestJson) {
        return ok(obj("handle", newHandle("tts", json(requestJson))));
    }

    public static String nativeTtsSynthesizeToMemory(String handle, String requestJson) {
        byte[] pcm = speak(json(requestJson).optString("text", ""));
        return ok(obj("pcm16_base64", Base64.encodeToString(pcm, Base64.NO_WRAP), "sample_rate", SAMPLE_RATE));
    }

    public static String nativeTtsSynthesizeToFile(String handle, String requestJson, String outputPath) {
        byte[] pcm = speak(json(requestJson).optString("text", ""));
        try (FileOutputStream out = new FileOutputStream(new File(outputPath))) {
            out.write(pcm);
        } catch (Exception e) {
            return fail("write_failed", e.getMessage());
        }
        return ok(obj("output_path", outputPath, "sample_rate", SAMPLE_RATE));
    }

    public static String nativeTtsDestroy(String handle) {
        SESSIONS.remove(handle);
        return ok(null);
    }

    // VAD.

    public static String nativeVadCreate(String requestJson) {
        JSONObject config = json(requestJson);
        EnergyVad vad = new EnergyVad(config.optInt("sample_rate", SAMPLE_RATE), config.optInt("window_size", 512),
                config.optDouble("min_speech_duration", 0.25), config.optDouble("min_silence_duration", 0.25));
        return ok(obj("handle", newHandle("vad", vad)));
    }

    public static String nativeVadFeedPcm16(String handle, byte[] pcm, int length, int sampleRate, int channels) {
        EnergyVad vad = session(handle, EnergyVad.class);
        if (vad == null) return fail("invalid_handle", "no VAD session " + handle);
        EnergyVad.Segment closed = vad.feed(pcm, length);
        JSONArray segments = new JSONArray();
        if (closed != null) {
            segments.put(obj("start", closed.start, "pcm16_base64", Base64.encodeToString(closed.pcm16, Base64.NO_WRAP)));
        }
        return ok(obj("speech", vad.inSpeech(), "segments", segments));
    }

    public static String nativeVadDetectPcm16(String handle, byte[] pcm, int length, int sampleRate, int channels) {
        EnergyVad vad = new EnergyVad(sampleRate, 512, 0.03, 0.25);
        boolean speech = vad.feed(pcm, length) != null || vad.inSpeech();
        return ok(obj("speech", speech));
    }

    public static String nativeVadClear(String handle) {
        return nativeVadReset(handle);
    }

    public static String nativeVadReset(String handle) {
        EnergyVad vad = session(handle, EnergyVad.class);
        if (vad != null) vad.reset();
        return ok(null);
    }

    public static String nativeVadDestroy(String handle) {
        SESSIONS.remove(handle);
        return ok(null);
    }

    // KWS: no model can be run here, so no keyword is ever heard.

    public static String nativeKwsCreate(String requestJson) {
        return ok(obj("handle", newHandle("kws", json(requestJson))));
    }

    public static String nativeKwsFeedPcm16(String handle, byte[] pcm, int length, int sampleRate, int channels) {
        return ok(obj("keyword", "", "results", new JSONArray()));
    }

    public static String nativeKwsReset(String handle) {
        return ok(null);
    }

    public static String nativeKwsDestroy(String handle) {
        SESSIONS.remove(handle);
        return ok(null);
    }

    // SLID: without a model the spoken language can't be told; it answers "und".

    public static String nativeSlidDetectPcm16(String handle, byte[] pcm, int length, int sampleRate, int channels) {
        return ok(obj("language", "und"));
    }

    public static String nativeSlidDetectFile(String handle, String path) {
        return ok(obj("language", "und"));
    }

    // ASR.

    public static String nativeAsrCreate(String requestJson) {
        return ok(obj("handle", newHandle("asr", new ByteArrayOutputStream())));
    }

    public static int nativeAsrFeedPcm16(String handle, byte[] pcm, int length, int sampleRate, int channels) {
        ByteArrayOutputStream audio = session(handle, ByteArrayOutputStream.class);
        if (audio == null) return -1;
        audio.write(pcm, 0, length);
        return 0;
    }

    public static String nativeAsrFinalize(String handle) {
        ByteArrayOutputStream audio = session(handle, ByteArrayOutputStream.class);
        if (audio == null) return fail("invalid_handle", "no ASR session " + handle);
        String text = transcript(audio.toByteArray(), audio.size());
        audio.reset();
        return ok(obj("text", text, "is_final", true));
    }

    public static String nativeAsrDestroy(String handle) {
        SESSIONS.remove(handle);
        return ok(null);
    }

    // Audio into atomic and scenario sessions.

    public static int nativeAtomicV1FeedPcm16(String handle, byte[] pcm, int length, int sampleRate, int channels) {
        return OfflineEngineScenarios.feedAtomic(handle, pcm, length);
    }

    public static int nativeFeedAudioF32(String handle, float[] frame, int length) {
        byte[] pcm = new byte[length * 2];
        for (int i = 0; i < length; i++) {
            short v = (short) Math.round(Math.max(-1f, Math.min(1f, frame[i])) * 32767f);
            pcm[2 * i] = (byte) v;
            pcm[2 * i + 1] = (byte) (v >> 8);
        }
        return OfflineEngineScenarios.feedScenario(handle, pcm);
    }

    public static String nativeDrainAudioInputChunk(String requestJson) {
        return "{\"status\":\"none\"}";
    }

    public static byte[] nativeTakeTfliteAsset(String requestJson) {
        return null;
    }
}

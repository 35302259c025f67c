/*
 * Turns a text payload into a WAV file on disk through the iFlytek AIKit TTS ability, and blocks
 * the caller until the engine reports the end of synthesis, an error or the configured timeout.
 * synthesizeToFile checks the text and the language and resolves the output file. Under the shared
 * lock it then prepares the runtime and engine, resets per-request state, and starts and writes
 * the request. The AIKit listener callbacks take the same lock to append audio chunks to a buffer,
 * record errors and release the waiting thread through a one-shot latch. After the wait, the
 * buffered bytes are written as they are when they already form a WAV, or behind a generated 16
 * kHz mono 16-bit header. The engine stays initialized between requests and is torn down when the
 * language/voice pair changes, a call fails, or release runs.
 */
package com.briteno.offline.sdk.internal.provider.iflytek;

import com.briteno.offline.sdk.OTSDKLog;
import com.briteno.offline.sdk.internal.provider.OTProviderRequest;
import com.briteno.offline.sdk.protocol.OTProtocolConfig;
import com.briteno.offline.sdk.protocol.OTProtocolError;
import com.iflytek.aikit.core.AiHandle;
import com.iflytek.aikit.core.AiHelper;
import com.iflytek.aikit.core.AiInput;
import com.iflytek.aikit.core.AiListener;
import com.iflytek.aikit.core.AiRequest;
import com.iflytek.aikit.core.AiResponse;
import com.iflytek.aikit.core.AiText;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Holds at most one active AIKit handle and one initialized engine at a time. Every mutable field
 * is read and written only while holding lock.
 */
final class OTIflytekTtsSession {
    /**
     * Serves as the ability name for registration, engine init and start, and also as the user
     * context passed to start. The listener drops any callback whose context does not equal it.
     */
    private static final String ABILITY_TTS = "e09712bcb";
    /**
     * Is written into generated headers and is also the reported rate when the callback bytes are
     * raw PCM.
     */
    private static final int SAMPLE_RATE = 16000;
    private static final int CHANNELS = 1;
    private static final int BITS_PER_SAMPLE = 16;

    /**
     * Wraps engine init and uninit so the three-argument constructor can take another
     * implementation in place of the AIKit one. A return of 0 counts as success.
     */
    interface EngineLifecycle {
        int initialize(String ability);
        int uninitialize(String ability);
    }

    private static final EngineLifecycle AIKIT_ENGINE_LIFECYCLE = new EngineLifecycle() {
        @Override
        public int initialize(String ability) {
            return AiHelper.getInst().engineInitNoParams(ability);
        }

        @Override
        public int uninitialize(String ability) {
            return AiHelper.getInst().engineUnInit(ability);
        }
    };

    private final OTProtocolConfig config;
    private final Map<String, Object> options;
    private final EngineLifecycle engineLifecycle;

    /**
     * Guards all session state and is shared by the request thread and the AIKit callback threads.
     */
    private final Object lock = new Object();
    /**
     * Collects the audio bytes from onResult for the current request. It is cleared at the start
     * of each synthesizeToFile call.
     */
    private final ByteArrayOutputStream pcmBuffer = new ByteArrayOutputStream();

    /**
     * The handle of the request in flight, or null. endHandleLocked ends it and clears it, so
     * repeated cleanup is harmless.
     */
    private AiHandle handle;
    /**
     * A one-shot latch for the current request, counted down by the END event or by onError. It is
     * set back to null on every exit path of synthesizeToFile.
     */
    private CountDownLatch latch;
    /**
     * A non-null value marks that onError fired for the current request, even when the message is
     * empty.
     */
    private String activeErrorMessage;
    private int activeErrorCode;
    /**
     * The "language|vcn" pair the engine was last initialized for. It is only meaningful while
     * engineInitialized is true.
     */
    private String activeEngineKey;
    private boolean engineInitialized;
    private String activeRequestId;
    /**
     * Diagnostics only: a chunk count and details of the first chunk, reported in the success log.
     */
    private int callbackChunkCount;
    private String firstCallbackKey;
    private int firstCallbackStatus;
    private int firstCallbackBytes;

    OTIflytekTtsSession(OTProtocolConfig config, Map<String, Object> options) {
        this(config, options, AIKIT_ENGINE_LIFECYCLE);
    }

    OTIflytekTtsSession(OTProtocolConfig config, Map<String, Object> options, EngineLifecycle engineLifecycle) {
        this.config = config;
        this.options = options;
        this.engineLifecycle = engineLifecycle;
    }

    /**
     * Every callback synchronizes on lock, which is why synthesizeToFile must release the lock
     * before it waits on the latch.
     */
    private final AiListener listener = new AiListener() {
        @Override
        public void onResult(int handleID, List<AiResponse> outputData, Object usrContext) {
            synchronized (lock) {
                if (!ABILITY_TTS.equals(usrContext)) {
                    return;
                }
                if (outputData == null) {
                    return;
                }
                for (AiResponse response : outputData) {
                    String key = response.getKey();
                    int status = response.getStatus();
                    byte[] value = response.getValue();
                    // A chunk with a null value counts as zero bytes but still raises the chunk
                    // count.
                    int valueSize = value == null ? 0 : value.length;
                    callbackChunkCount += 1;
                    if (callbackChunkCount == 1) {
                        firstCallbackKey = key;
                        firstCallbackStatus = status;
                        firstCallbackBytes = valueSize;
                    }
                    // Only the first four chunks are logged. accumulatedBytes is read before this
                    // chunk is appended, so for the first chunk it is 0.
                    if (callbackChunkCount <= 4) {
                        OTSDKLog.debug("TTS", "iflytek_tts_callback_chunk request=" + safe(activeRequestId)
                                + " index=" + callbackChunkCount
                                + " key=" + safe(key)
                                + " status=" + status
                                + " valueBytes=" + valueSize
                                + " accumulatedBytes=" + pcmBuffer.size());
                    }
                    if (value != null && value.length > 0) {
                        pcmBuffer.write(value, 0, value.length);
                    }
                }
            }
        }

        @Override
        public void onEvent(int handleID, int event, List<AiResponse> outputData, Object usrContext) {
            synchronized (lock) {
                if (!ABILITY_TTS.equals(usrContext)) {
                    return;
                }
                // 2 is the END event: synthesis has finished.
                if (event == 2) {
                    // Clears the handle before waking the waiter, so the handle does not outlive a
                    // finished request. The engine itself stays initialized for reuse.
                    endHandleLocked();
                    if (latch != null) latch.countDown();
                }
            }
        }

        @Override
        public void onError(int handleID, int errorCode, String msg, Object usrContext) {
            synchronized (lock) {
                if (!ABILITY_TTS.equals(usrContext)) {
                    return;
                }
                activeErrorCode = errorCode;
                // A null message is mapped to "" so that activeErrorMessage is still non-null and
                // synthesizeToFile reports the failure.
                activeErrorMessage = msg == null ? "" : msg;
                OTSDKLog.warn("TTS", "iflytek_tts_callback_error code=" + errorCode + " message=" + safe(msg));
                endHandleLocked();
                // Tears down the engine after an error so the next request initializes it again.
                resetEngineLocked("callback_error");
                if (latch != null) latch.countDown();
            }
        }
    };

    /**
     * Synthesizes the payload text and returns the file path, sample rate, channel count and raw
     * byte count. Validation and path errors are thrown before any engine work. Start and write
     * failures, timeouts and callback errors end the handle and are thrown as retryable
     * OTProtocolErrors. Concurrent calls are serialized only around the locked sections, because
     * each call resets the shared state.
     */
    JSONObject synthesizeToFile(OTProviderRequest req) throws OTProtocolError {
        JSONObject input = req.payload;
        // Reads "text" first and falls back to "input". When both are missing, text is "" and the
        // empty check below rejects it, as it does whitespace-only text.
        String text = input.optString("text", input.optString("input", ""));
        long startedAt = System.currentTimeMillis();
        if (text.trim().isEmpty()) {
            throw new OTProtocolError("iflytek_tts_failed", "Android iFlytek TTS text is empty", false,
                    "empty_text", "payload.text/input is required", "provider_request");
        }
        OTIflytekLanguageMapper.TtsLanguage language = OTIflytekLanguageMapper.resolveTtsLanguage(input);
        if (language == null || language.vcn.isEmpty()) {
            throw new OTProtocolError("unsupported_language", "Unsupported Android iFlytek TTS language", false,
                    "unsupported_iflytek_tts_language", "Pass target_language_id/language_id or a supported target_language tag.",
                    "provider_request");
        }

        // Resolved before the engine starts, so an unusable path fails without touching AIKit.
        String outputPath = outputPath(req);
        OTSDKLog.info("TTS", "provider_request_begin provider=iflytek capability=tts request=" + safe(req.id)
                + " session=" + safe(req.sessionId)
                + " language=" + language.language
                + " vcn=" + safe(language.vcn)
                + " textLen=" + text.length()
                + " outputPath=" + safe(outputPath)
                + " ability=" + ABILITY_TTS);
        CountDownLatch localLatch;
        synchronized (lock) {
            // The runtime must be ready and the listener registered before start, or the callbacks
            // would not reach this session.
            OTIflytekRuntime.ensureInitialized(config, options, "provider_request");
            AiHelper.getInst().registerListener(ABILITY_TTS, listener);
            // Ends any handle left over from an earlier request before the shared state is reset.
            endHandleLocked();
            ensureEngineLocked(language);
            // Buffer, error fields and diagnostics are reset before start, so callbacks from this
            // request never mix with an earlier one.
            pcmBuffer.reset();
            activeErrorCode = 0;
            activeErrorMessage = null;
            activeRequestId = req.id;
            callbackChunkCount = 0;
            firstCallbackKey = null;
            firstCallbackStatus = 0;
            firstCallbackBytes = 0;
            latch = new CountDownLatch(1);

            // Speed defaults to 80 and pitch to 70 when absent. A missing volume reads as 1.0 and
            // becomes 100.
            int speed = normalizeAiKitSpeed(input, "speed", 80);
            int pitch = normalizeAiKitPitch(input, "pitch", 70);
            int volume = normalizeVolume(input.optDouble("volume", 1.0));
            AiRequest.Builder requestBuilder = AiInput.builder();
            requestBuilder.param("vcn", language.vcn);
            requestBuilder.param("language", language.language);
            requestBuilder.param("textEncoding", "UTF-8");
            requestBuilder.param("pitch", pitch);
            requestBuilder.param("volume", volume);
            requestBuilder.param("reg", 0);
            requestBuilder.param("rdn", 0);
            requestBuilder.param("speed", speed);
            OTSDKLog.info("TTS", "iflytek_tts_params request=" + safe(req.id)
                    + " language=" + language.language
                    + " vcn=" + safe(language.vcn)
                    + " rawSpeed=" + rawNumber(input, "speed")
                    + " aiSpeed=" + speed
                    + " rawPitch=" + rawNumber(input, "pitch")
                    + " aiPitch=" + pitch
                    + " rawVolume=" + rawNumber(input, "volume")
                    + " aiVolume=" + volume);

            // The third argument is the user context that the listener checks against ABILITY_TTS.
            handle = AiHelper.getInst().start(ABILITY_TTS, requestBuilder.build(), ABILITY_TTS);
            // Each failure branch ends or discards the handle, resets the engine and nulls the
            // latch before throwing, leaving the session ready for the next call.
            if (handle == null) {
                resetEngineLocked("start_null_handle");
                latch = null;
                throw new OTProtocolError("iflytek_tts_failed", "Android iFlytek TTS start returned null handle", true,
                        "null_handle", "start returned null", "provider_request");
            }
            if (handle.getCode() != 0) {
                int startCode = handle.getCode();
                endHandleLocked();
                resetEngineLocked("start_failed");
                latch = null;
                throw new OTProtocolError("iflytek_tts_failed", "Android iFlytek TTS start failed", true,
                        String.valueOf(startCode), "start failed", "provider_request");
            }
            OTSDKLog.debug("TTS", "iflytek_tts_start_ok request=" + safe(req.id)
                    + " handleCode=" + handle.getCode());

            AiRequest.Builder writeBuilder = AiRequest.builder();
            // Sends the whole text in one write. Synthesis results then arrive only through the
            // listener.
            writeBuilder.payload(AiText.get("text").data(text).valid());
            int writeCode = AiHelper.getInst().write(writeBuilder.build(), handle);
            if (writeCode != 0) {
                endHandleLocked();
                resetEngineLocked("write_failed");
                latch = null;
                throw new OTProtocolError("iflytek_tts_failed", "Android iFlytek TTS write failed", true,
                        String.valueOf(writeCode), "write failed", "provider_request");
            }
            OTSDKLog.debug("TTS", "iflytek_tts_write_ok request=" + safe(req.id));
            // Captured under the lock because the latch field may be nulled by a later cleanup.
            // The wait below uses this local copy with the lock released.
            localLatch = latch;
        }

        try {
            // Waits up to config.providerRequestTimeoutMs. A false return means neither END nor an
            // error arrived in time.
            if (!localLatch.await(config.providerRequestTimeoutMs, TimeUnit.MILLISECONDS)) {
                synchronized (lock) {
                    endHandleLocked();
                    resetEngineLocked("timeout");
                    latch = null;
                }
                throw new OTProtocolError("iflytek_tts_timeout", "Android iFlytek TTS timed out", true,
                        "iflytek_tts_timeout", "No END event before timeout.", "provider_request");
            }
        } catch (InterruptedException e) {
            // Restores the interrupt flag before converting the interruption into an
            // OTProtocolError.
            Thread.currentThread().interrupt();
            synchronized (lock) {
                endHandleLocked();
                resetEngineLocked("interrupted");
                latch = null;
            }
            throw new OTProtocolError("iflytek_tts_failed", "Android iFlytek TTS interrupted", true,
                    "interrupted", e.getMessage(), "provider_request");
        }

        synchronized (lock) {
            // onError has already ended the handle and reset the engine, so only the latch needs
            // clearing here.
            if (activeErrorMessage != null) {
                latch = null;
                throw new OTProtocolError("iflytek_tts_failed", "Android iFlytek TTS failed", true,
                        String.valueOf(activeErrorCode), activeErrorMessage, "provider_callback");
            }
            // The reported "bytes" is the length of the callback data alone. For PCM the written
            // file is 44 bytes longer because of the header.
            byte[] bytes = pcmBuffer.toByteArray();
            boolean wavCallback = isWav(bytes);
            // For callback data that is already WAV, the sample rate comes from its own header.
            int sampleRate = wavCallback ? wavSampleRate(bytes, SAMPLE_RATE) : SAMPLE_RATE;
            writeAudio(outputPath, bytes, wavCallback);
            JSONObject data = new JSONObject();
            // JSONObject.put declares a checked JSONException, which cannot happen for these keys
            // and values.
            try {
                data.put("audio_path", outputPath);
                data.put("wav_path", outputPath);
                data.put("sample_rate", sampleRate);
                data.put("channels", CHANNELS);
                data.put("bytes", bytes.length);
            } catch (Exception ignored) {
            }
            latch = null;
            OTSDKLog.info("TTS", "provider_request_ok provider=iflytek capability=tts request=" + safe(req.id)
                    + " audioPath=" + safe(outputPath)
                    + " bytes=" + bytes.length
                    + " callbackFormat=" + (wavCallback ? "wav" : "pcm16")
                    + " sampleRate=" + sampleRate
                    + " channels=" + CHANNELS
                    + " callbackChunks=" + callbackChunkCount
                    + " firstCallbackKey=" + safe(firstCallbackKey)
                    + " firstCallbackStatus=" + firstCallbackStatus
                    + " firstCallbackBytes=" + firstCallbackBytes
                    + " elapsedMs=" + (System.currentTimeMillis() - startedAt));
            return data;
        }
    }

    /**
     * Ends any open handle and uninitializes the engine. A later synthesizeToFile initializes the
     * engine again.
     */
    void release() {
        synchronized (lock) {
            OTSDKLog.info("TTS", "iflytek_tts_release_begin");
            endHandleLocked();
            resetEngineLocked("release");
            OTSDKLog.info("TTS", "iflytek_tts_release_ok");
        }
    }

    /**
     * Must be called while holding lock. It reuses the engine when the language/voice key is
     * unchanged, and otherwise uninitializes it and initializes it again. On an init failure the
     * state is left uninitialized and a non-retryable error is thrown.
     */
    void ensureEngineLocked(OTIflytekLanguageMapper.TtsLanguage language) throws OTProtocolError {
        String nextKey = engineKey(language);
        if (engineInitialized && nextKey.equals(activeEngineKey)) {
            return;
        }
        if (engineInitialized) {
            resetEngineLocked("language_or_voice_changed");
        }
        // Only the ability name is passed at init. Language and voice go in the per-request
        // parameters.
        int initCode = engineLifecycle.initialize(ABILITY_TTS);
        if (initCode != 0) {
            engineInitialized = false;
            activeEngineKey = null;
            throw new OTProtocolError("iflytek_tts_failed", "Android iFlytek TTS engine init failed", false,
                    String.valueOf(initCode), "engineInitNoParams failed", "provider_request");
        }
        engineInitialized = true;
        activeEngineKey = nextKey;
        OTSDKLog.info("TTS", "iflytek_tts_engine_init_ok key=" + safe(nextKey));
    }

    /**
     * Must be called while holding lock. It never throws: a runtime exception or a non-zero code
     * from uninit is only logged. In every case the engine is marked uninitialized afterwards.
     */
    void resetEngineLocked(String reason) {
        String previousKey = activeEngineKey;
        int code = 0;
        RuntimeException caught = null;
        try {
            if (engineInitialized) {
                code = engineLifecycle.uninitialize(ABILITY_TTS);
            }
        } catch (RuntimeException e) {
            caught = e;
        } finally {
            engineInitialized = false;
            activeEngineKey = null;
        }
        if (caught != null) {
            OTSDKLog.warn("TTS", "iflytek_tts_engine_reset_failed reason=" + safe(reason)
                    + " previousKey=" + safe(previousKey)
                    + " error=" + safe(caught.getMessage()));
            return;
        }
        if (code != 0) {
            OTSDKLog.warn("TTS", "iflytek_tts_engine_reset_failed reason=" + safe(reason)
                    + " previousKey=" + safe(previousKey)
                    + " code=" + code);
        } else {
            OTSDKLog.info("TTS", "iflytek_tts_engine_reset reason=" + safe(reason)
                    + " previousKey=" + safe(previousKey));
        }
    }

    /**
     * For example, language 1 with voice "x" gives "1|x".
     */
    private static String engineKey(OTIflytekLanguageMapper.TtsLanguage language) {
        return language.language + "|" + language.vcn;
    }

    private String outputPath(OTProviderRequest req) throws OTProtocolError {
        // Without an application context there is no cache directory, and only an absolute
        // configured path can succeed.
        File cacheDir = config.applicationContext == null ? null : config.applicationContext.getCacheDir();
        try {
            return resolveOutputFile(req.payload, cacheDir, req.id).getAbsolutePath();
        } catch (IOException e) {
            throw new OTProtocolError("iflytek_tts_output_path_invalid", "Android iFlytek TTS output path invalid",
                    false, "invalid_output_path", e.getMessage(), "provider_request");
        }
    }

    /**
     * Tries the configured path first and falls back to
     * "<cacheDir>/offline_protocol_tts/<stem>.wav". If both fail, the cache error is thrown with
     * the configured error attached as suppressed. A relative configured path fails the absolute
     * check, so it also falls back.
     */
    static File resolveOutputFile(JSONObject input, File cacheDir, String requestId) throws IOException {
        String configuredPath = configuredOutputPath(input);
        if (!configuredPath.isEmpty()) {
            File configuredFile = new File(configuredPath);
            try {
                return prepareOutputFile(configuredFile);
            } catch (IOException configuredError) {
                try {
                    return prepareCacheOutputFile(cacheDir, requestId);
                } catch (IOException fallbackError) {
                    fallbackError.addSuppressed(configuredError);
                    throw fallbackError;
                }
            }
        }
        return prepareCacheOutputFile(cacheDir, requestId);
    }

    private static File prepareCacheOutputFile(File cacheDir, String requestId) throws IOException {
        if (cacheDir == null) {
            throw new IOException("Android application cache directory is unavailable");
        }
        File dir = new File(cacheDir.getAbsoluteFile(), "offline_protocol_tts");
        File outputFile = new File(dir, safeFileStem(requestId) + ".wav");
        return prepareOutputFile(outputFile);
    }

    private static String configuredOutputPath(JSONObject input) {
        if (input == null) {
            return "";
        }
        // The keys are checked in this order, and the first usable value wins.
        for (String key : new String[]{"output_path", "outputPath", "audio_path"}) {
            Object value = input.opt(key);
            if (value == null || value == JSONObject.NULL) {
                continue;
            }
            String text = String.valueOf(value).trim();
            // Skips blank strings and the literal texts "null" and "<null>", which may come from
            // serialized nulls.
            if (!text.isEmpty() && !"null".equalsIgnoreCase(text) && !"<null>".equalsIgnoreCase(text)) {
                return text;
            }
        }
        return "";
    }

    /**
     * Keeps letters, digits, dot, underscore and dash, and turns every other character into "_".
     * For example, "req/1 a" becomes "req_1_a". A null or blank id becomes "tts_" plus the current
     * millisecond time.
     */
    private static String safeFileStem(String value) {
        String cleaned = value == null ? "" : value.trim();
        if (cleaned.isEmpty()) {
            cleaned = "tts_" + System.currentTimeMillis();
        }
        return cleaned.replaceAll("[^A-Za-z0-9._-]", "_");
    }

    /**
     * Creates missing parent directories and checks that the target can be written. It does not
     * create or truncate the file itself.
     */
    private static File prepareOutputFile(File outputFile) throws IOException {
        if (!outputFile.isAbsolute()) {
            throw new IOException("TTS output path must be absolute: " + outputFile.getPath());
        }
        File parent = outputFile.getParentFile();
        if (parent == null) {
            throw new IOException("TTS output path has no parent directory: " + outputFile.getPath());
        }
        // A failed mkdirs is accepted if the directory exists afterwards, for example when another
        // thread created it meanwhile.
        if (!parent.exists() && !parent.mkdirs() && !parent.isDirectory()) {
            throw new IOException("Cannot create TTS output directory: " + parent.getAbsolutePath());
        }
        if (!parent.isDirectory()) {
            throw new IOException("TTS output parent is not a directory: " + parent.getAbsolutePath());
        }
        if (!parent.canWrite()) {
            throw new IOException("TTS output directory is not writable: " + parent.getAbsolutePath());
        }
        // An existing target must be a regular writable file. A missing target is accepted.
        if (outputFile.exists() && (!outputFile.isFile() || !outputFile.canWrite())) {
            throw new IOException("TTS output file is not writable: " + outputFile.getAbsolutePath());
        }
        return outputFile;
    }

    /**
     * Values above 2.0 are taken as AIKit scale values, rounded and clamped to 0..100. Values at
     * or below 2.0 are read as rate multipliers. Absent or non-finite values return the fallback.
     */
    private int normalizeAiKitSpeed(JSONObject input, String key, int fallback) {
        if (!input.has(key)) {
            return fallback;
        }
        double raw = input.optDouble(key, fallback);
        if (Double.isNaN(raw) || Double.isInfinite(raw)) {
            return fallback;
        }
        if (raw > 2.0d) {
            return clampAiKitInt(raw);
        }
        // Rate multipliers (<= 2.0) map onto fixed AIKit speed values.
        if (raw < 1.0d) return 50;
        // Reached only when raw is exactly 2.0, since larger values returned above.
        if (raw >= 2.0d) return 99;
        if (Math.abs(raw - 1.5d) < 0.001d) return 93;
        // Any other multiplier, such as 1.0 or 1.2, keeps the fallback. For example, 1.0 gives 80
        // for speed.
        return fallback;
    }

    /**
     * Only values above 2.0 change the pitch. For example, 85.4 gives 85, 250 clamps to 100, and
     * 1.3 keeps the fallback of 70.
     */
    private int normalizeAiKitPitch(JSONObject input, String key, int fallback) {
        if (!input.has(key)) {
            return fallback;
        }
        double raw = input.optDouble(key, fallback);
        if (Double.isNaN(raw) || Double.isInfinite(raw)) {
            return fallback;
        }
        if (raw > 2.0d) {
            return clampAiKitInt(raw);
        }
        return fallback;
    }

    /**
     * Rounds half up and then clamps, so 99.6 gives 100 and 2.4 gives 2. Only values above 2.0
     * reach this method.
     */
    private int clampAiKitInt(double value) {
        int rounded = (int) Math.round(value);
        return Math.max(0, Math.min(100, rounded));
    }

    /**
     * Returns the value exactly as supplied, for logging, or "-" when the key is absent.
     */
    private String rawNumber(JSONObject input, String key) {
        if (!input.has(key)) {
            return "-";
        }
        return String.valueOf(input.opt(key));
    }

    /**
     * Takes a 0..1 gain and scales it to 0..100. For example, 0.75 gives 75, while 1.5 and -0.2
     * clamp to 100 and 0. NaN and infinite values give 100.
     */
    private int normalizeVolume(double input) {
        if (Double.isNaN(input) || Double.isInfinite(input)) {
            return 100;
        }
        double clamped = Math.max(0d, Math.min(1d, input));
        return (int) Math.round(clamped * 100d);
    }

    /**
     * Must be called while holding lock. Safe to repeat, because the handle is nulled after end.
     */
    private void endHandleLocked() {
        if (handle != null) {
            AiHelper.getInst().end(handle);
            handle = null;
        }
    }

    /**
     * Runs prepareOutputFile again, since the directory may have changed after the path was
     * resolved. Opens the file with append set to false, so an existing file is overwritten.
     */
    private void writeAudio(String outputPath, byte[] pcm, boolean wavCallback) throws OTProtocolError {
        try (FileOutputStream output = new FileOutputStream(prepareOutputFile(new File(outputPath)), false)) {
            // WAV callback data already carries its header, so it is copied as it is.
            if (wavCallback) {
                output.write(pcm);
            } else {
                output.write(wavHeader(pcm.length));
                output.write(pcm);
            }
            output.flush();
        } catch (IOException e) {
            throw new OTProtocolError("iflytek_tts_output_write_failed", "Android iFlytek TTS output write failed",
                    false, e.getClass().getName(), e.getMessage(), "provider_request");
        }
    }

    /**
     * Needs at least a full 44-byte canonical header, with "RIFF" at offset 0 and "WAVE" at offset
     * 8.
     */
    private boolean isWav(byte[] bytes) {
        return bytes != null && bytes.length >= 44
                && bytes[0] == 'R' && bytes[1] == 'I' && bytes[2] == 'F' && bytes[3] == 'F'
                && bytes[8] == 'W' && bytes[9] == 'A' && bytes[10] == 'V' && bytes[11] == 'E';
    }

    /**
     * Reads the little-endian 32-bit sample rate at offset 24 of the fmt chunk. For example, the
     * bytes 80 3E 00 00 give 16000.
     */
    private int wavSampleRate(byte[] bytes, int fallback) {
        if (!isWav(bytes) || bytes.length < 28) {
            return fallback;
        }
        return (bytes[24] & 0xFF)
                | ((bytes[25] & 0xFF) << 8)
                | ((bytes[26] & 0xFF) << 16)
                | ((bytes[27] & 0xFF) << 24);
    }

    /**
     * Builds a canonical 44-byte PCM header with little-endian fields. Bytes left at zero form the
     * upper halves of those fields.
     */
    private byte[] wavHeader(int dataSize) {
        // The RIFF size counts everything after its own 8 bytes: 36 header bytes plus the data.
        // For example, one second of audio (32000 bytes) gives 32036.
        int totalSize = 36 + dataSize;
        byte[] header = new byte[44];
        header[0] = 'R'; header[1] = 'I'; header[2] = 'F'; header[3] = 'F';
        header[4] = (byte) (totalSize & 0xff);
        header[5] = (byte) ((totalSize >> 8) & 0xff);
        header[6] = (byte) ((totalSize >> 16) & 0xff);
        header[7] = (byte) ((totalSize >> 24) & 0xff);
        header[8] = 'W'; header[9] = 'A'; header[10] = 'V'; header[11] = 'E';
        header[12] = 'f'; header[13] = 'm'; header[14] = 't'; header[15] = ' ';
        // Sets fmt chunk size 16, format tag 1 (PCM) and the channel count.
        header[16] = 16; header[20] = 1; header[22] = (byte) CHANNELS;
        header[24] = (byte) (SAMPLE_RATE & 0xff);
        header[25] = (byte) ((SAMPLE_RATE >> 8) & 0xff);
        header[26] = (byte) ((SAMPLE_RATE >> 16) & 0xff);
        header[27] = (byte) ((SAMPLE_RATE >> 24) & 0xff);
        // With 16000 samples per second, 1 channel and 16 bits per sample, the byte rate is 16000
        // * 1 * 16 / 8 = 32000.
        int byteRate = SAMPLE_RATE * CHANNELS * BITS_PER_SAMPLE / 8;
        header[28] = (byte) (byteRate & 0xff);
        header[29] = (byte) ((byteRate >> 8) & 0xff);
        header[30] = (byte) ((byteRate >> 16) & 0xff);
        header[31] = (byte) ((byteRate >> 24) & 0xff);
        // Block align is CHANNELS * BITS_PER_SAMPLE / 8, which is 2 bytes per frame here.
        header[32] = (byte) (CHANNELS * BITS_PER_SAMPLE / 8);
        header[34] = BITS_PER_SAMPLE;
        header[36] = 'd'; header[37] = 'a'; header[38] = 't'; header[39] = 'a';
        header[40] = (byte) (dataSize & 0xff);
        header[41] = (byte) ((dataSize >> 8) & 0xff);
        header[42] = (byte) ((dataSize >> 16) & 0xff);
        header[43] = (byte) ((dataSize >> 24) & 0xff);
        return header;
    }

    /**
     * Turns null into "-" and CR/LF into spaces, so each logged value stays on one log line.
     */
    private static String safe(String value) {
        return value == null ? "-" : value.replace('\n', ' ').replace('\r', ' ');
    }
}

/*
 * Turns text into speech with ONNX VITS voices registered per language id, and plays the result
 * through AudioTrackManager. Each speak call stops current playback and queues a job on one
 * background thread. The job loads the shared engine through TtsUtils if needed, then streams
 * synthesized chunks. Each chunk is resampled to the playback rate and passed through
 * TailAudioWriter, which holds back the newest audio so the end can be trimmed and faded, then
 * written as 16-bit PCM. A generation counter, bumped by speak and stop, lets stale jobs abandon
 * their work, and the listener gets start, progress, end or error callbacks.
 */
package com.telnevan.trans.offine;

import android.text.TextUtils;
import android.util.Log;

import com.telnevan.sherpa_onnx.tts.TtsUtils;
import com.k2fsa.sherpa.onnx.GeneratedAudio;
import com.k2fsa.sherpa.onnx.OfflineTts;
import com.k2fsa.sherpa.onnx.OfflineTtsCallback;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * ONNX VITS TTS管理器。
 * 输入文本，输出PCM语音，并复用 AudioTrackManager 播放。
 */
public final class OnnxVitsTtsManager {

    private static final String TAG = "OnnxVitsTtsManager";
    /**
     * Fixed wait before onEnd once the last samples have been written; it is a constant delay, not
     * a measured drain of the audio track.
     */
    private static final long END_CALLBACK_DELAY_MS = 800L;
    /**
     * Held-back tail length, converted to samples at the playback rate, e.g. 22050 * 240 / 1000 =
     * 5292 samples.
     */
    private static final int TAIL_HOLD_MS = 240;
    /**
     * Trimmed from the very end on finish, e.g. 22050 * 80 / 1000 = 1764 samples at 22050 Hz.
     */
    private static final int TAIL_DROP_MS = 80;
    /**
     * Length of the linear fade applied to what remains after the trim, in the same units as the
     * trim.
     */
    private static final int FADE_OUT_MS = 80;
    private static final int DEFAULT_MODEL_SAMPLE_RATE = 22050;
    /**
     * Error codes handed to listener.error: -1 when the model files are absent on disk, -2 for
     * init or synthesis failures.
     */
    private static final int ERROR_MODEL_MISSING = -1;
    private static final int ERROR_SYNTHESIS = -2;
    /**
     * Sentinel for "no voice loaded", which makes ensureInitialized reload the engine on the next
     * request.
     */
    private static final int UNINITIALIZED_LANGUAGE = Integer.MIN_VALUE;

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed
     * instance.
     */
    private static volatile OnnxVitsTtsManager instance;

    /**
     * Keyed by languageId, so a second registration for the same id replaces the first.
     */
    private final Map<Integer, VoiceConfig> voiceConfigMap = new ConcurrentHashMap<>();
    /**
     * One worker thread, so jobs run one at a time in submission order and never use the shared
     * engine concurrently from this class.
     */
    private final ExecutorService executorService = Executors.newSingleThreadExecutor();
    /**
     * Incremented by every speak and stop; a job keeps the value it was created with and treats
     * any difference as having been superseded.
     */
    private final AtomicInteger generation = new AtomicInteger(0);
    /**
     * Language whose model the shared TtsUtils engine currently holds; only one voice is loaded at
     * a time.
     */
    private volatile int initializedLanguageId = UNINITIALIZED_LANGUAGE;

    public static OnnxVitsTtsManager getInstance() {
        if (instance == null) {
            synchronized (OnnxVitsTtsManager.class) {
                if (instance == null) {
                    instance = new OnnxVitsTtsManager();
                }
            }
        }
        return instance;
    }

    private OnnxVitsTtsManager() {
        // build() throws unless modelDir, modelFile and tokensFile are non-empty, so this built-in
        // voice must keep all three set.
        registerVoice(VoiceConfig.builder(5, "vits-piper-id")
                .voiceName("印尼语")
                .modelFile("id_ID-news_tts-medium.onnx")
                .tokensFile("tokens.txt")
                .configFile("id_ID-news_tts-medium.onnx.json")
                .dataDir("espeak-ng-data")
                .sampleRate(22050)
                .build());
    }

    /**
     * A null config is ignored. Replacing the config of the currently loaded language resets the
     * marker, so the next speak reloads the engine with the new files instead of reusing the old
     * model.
     */
    public void registerVoice(VoiceConfig voiceConfig) {
        if (voiceConfig == null) {
            return;
        }
        voiceConfigMap.put(voiceConfig.languageId, voiceConfig);
        if (initializedLanguageId == voiceConfig.languageId) {
            initializedLanguageId = UNINITIALIZED_LANGUAGE;
        }
    }

    /**
     * Reflects registration only; the files may still be missing, which isModelReady checks.
     */
    public boolean isLanguageSupported(int languageId) {
        return voiceConfigMap.containsKey(languageId);
    }

    /**
     * Unregistered ids give false; registered ones are checked against the files on disk using the
     * paths after config overrides.
     */
    public boolean isModelReady(int languageId) {
        VoiceConfig voiceConfig = voiceConfigMap.get(languageId);
        return voiceConfig != null && isModelReady(voiceConfig);
    }

    public boolean speak(String text, int languageID, AIKitManager.OnXTtsListener listener) {
        return speak(text, languageID, null, listener);
    }

    /**
     * Returns false only for an unregistered language. Empty text returns true at once, without
     * stopping playback or firing any callback. Otherwise it returns true before synthesis runs,
     * and success or failure arrives later through the listener.
     */
    public boolean speak(String text, int languageID, String seq, AIKitManager.OnXTtsListener listener) {
        VoiceConfig voiceConfig = voiceConfigMap.get(languageID);
        if (voiceConfig == null) {
            return false;
        }
        if (TextUtils.isEmpty(text)) {
            return true;
        }

        // Bumped before the job is queued, so a job already running sees the mismatch at its next
        // chunk and stops generating.
        int currentGeneration = generation.incrementAndGet();
        // Per-request flags: started makes the first write open the playback session, and ended
        // keeps onEnd to a single call.
        AtomicBoolean started = new AtomicBoolean(false);
        AtomicBoolean ended = new AtomicBoolean(false);
        // Cuts off audible output right away, even though the new job may still wait behind an
        // older one on the executor.
        AudioTrackManager.getInstance().stop();

        executorService.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    // ensureInitialized already reports init exceptions itself; here an error is
                    // added only when the files are missing, which ensureInitialized returns false
                    // for silently.
                    if (!ensureInitialized(voiceConfig, listener)) {
                        if (!isModelReady(voiceConfig)) {
                            notifyError(listener, ERROR_MODEL_MISSING, voiceConfig.voiceName + "TTS模型不存在");
                        }
                        return;
                    }

                    OfflineTts tts = TtsUtils.getInstance().getTts();
                    if (tts == null) {
                        notifyError(listener, ERROR_SYNTHESIS, voiceConfig.voiceName + "TTS初始化失败");
                        return;
                    }

                    // The config file is read again for each request, so edits to it apply to
                    // sample rate, speaker and speed without re-registering.
                    RuntimeConfig runtimeConfig = readConfig(voiceConfig);
                    // Resampling target and the TailAudioWriter hold, trim and fade sizes all use
                    // the playback rate, not the model rate.
                    final int playbackSampleRate = getPlaybackSampleRate();
                    TailAudioWriter audioWriter = new TailAudioWriter(
                            seq,
                            listener,
                            started,
                            playbackSampleRate
                    );

                    GeneratedAudio generatedAudio = tts.generateWithCallback(
                            text,
                            runtimeConfig.speakerId,
                            runtimeConfig.speed,
                            new OfflineTtsCallback() {
                                // 0 stops generation once a newer request has started; -1 keeps it going
                                @Override
                                public Integer invoke(float[] samples) {
                                    // A stale job stops the engine early instead of writing its
                                    // audio after a newer request has started.
                                    if (OnnxVitsTtsManager.this.generation.get() != currentGeneration) {
                                        return 0;
                                    }
                                    // Empty chunks are skipped, but generation carries on.
                                    if (samples == null || samples.length == 0) {
                                        return -1;
                                    }
                                    // Each chunk is resampled on its own, so interpolation does
                                    // not span chunk boundaries.
                                    audioWriter.write(resample(samples, runtimeConfig.sampleRate, playbackSampleRate));
                                    return -1;
                                }
                            });

                    // Fallback for when the callback delivered nothing: the full audio returned by
                    // generateWithCallback is written in one piece.
                    if (!audioWriter.hasInput()) {
                        if (OnnxVitsTtsManager.this.generation.get() == currentGeneration
                                && generatedAudio != null
                                && generatedAudio.getSamples() != null
                                && generatedAudio.getSamples().length > 0) {
                            audioWriter.write(resample(
                                    generatedAudio.getSamples(),
                                    runtimeConfig.sampleRate,
                                    playbackSampleRate
                            ));
                        } else if (OnnxVitsTtsManager.this.generation.get() == currentGeneration) {
                            notifyError(listener, ERROR_SYNTHESIS, voiceConfig.voiceName + "TTS未生成音频");
                            return;
                        }
                    }
                    // A superseded job skips finish so its held tail is never flushed into the
                    // newer request's playback.
                    if (OnnxVitsTtsManager.this.generation.get() == currentGeneration) {
                        audioWriter.finish();
                    }
                    // Runs even for superseded jobs; the generation check inside suppresses their
                    // onEnd. The sleep occupies the single worker thread, so any queued request
                    // waits for it.
                    notifyEndAfterPlaybackDrain(seq, listener, currentGeneration, ended);
                } catch (Throwable e) {
                    // Throwable also covers errors raised from the native engine; the failure is
                    // always logged but reported only while this request is current.
                    Log.e(TAG, "ONNX VITS synthesis failed, languageId=" + voiceConfig.languageId, e);
                    if (OnnxVitsTtsManager.this.generation.get() == currentGeneration) {
                        notifyError(listener, ERROR_SYNTHESIS, e.getMessage());
                    }
                }
            }
        });

        return true;
    }

    /**
     * Running callbacks return 0 at their next chunk and pending onEnd calls are suppressed. A job
     * still queued also finds its generation stale, so it writes nothing and reports nothing.
     */
    public void stop() {
        generation.incrementAndGet();
        AudioTrackManager.getInstance().stop();
    }

    /**
     * The model must be longer than 1024 bytes and the tokens file longer than 1 byte; sizes are
     * strict greater-than checks. The data directory is checked only when set, and lexicon and
     * dict paths are not checked.
     */
    private boolean isModelReady(VoiceConfig voiceConfig) {
        RuntimeConfig runtimeConfig = readConfig(voiceConfig);
        File modelDir = getModelDir(voiceConfig);
        return isFileAndSize(resolveFile(modelDir, runtimeConfig.modelFile), 1024)
                && isFileAndSize(resolveFile(modelDir, runtimeConfig.tokensFile), 1)
                && (TextUtils.isEmpty(runtimeConfig.dataDir)
                || isDirectory(resolveFile(modelDir, runtimeConfig.dataDir)));
    }

    /**
     * Fast path when this language is loaded and the engine exists. Otherwise it loads the model
     * through initVits, which takes the place of any previously loaded voice. Missing files return
     * false without a callback, while init exceptions reset the marker so the next call retries,
     * and report the error.
     */
    private synchronized boolean ensureInitialized(VoiceConfig voiceConfig, AIKitManager.OnXTtsListener listener) {
        if (initializedLanguageId == voiceConfig.languageId
                && TtsUtils.getInstance().getTts() != null) {
            return true;
        }
        if (!isModelReady(voiceConfig)) {
            return false;
        }

        try {
            RuntimeConfig runtimeConfig = readConfig(voiceConfig);
            File modelDir = getModelDir(voiceConfig);
            // Optional resources that are empty become "" rather than the model directory, and
            // rule lists are passed as comma-joined absolute paths.
            TtsUtils.getInstance().initVits(
                    resolveFile(modelDir, runtimeConfig.modelFile).getAbsolutePath(),
                    resolveFile(modelDir, runtimeConfig.tokensFile).getAbsolutePath(),
                    resolvePath(modelDir, runtimeConfig.lexicon),
                    resolvePath(modelDir, runtimeConfig.dataDir),
                    resolvePath(modelDir, runtimeConfig.dictDir),
                    runtimeConfig.numThreads,
                    runtimeConfig.debug,
                    runtimeConfig.provider,
                    runtimeConfig.lengthScale,
                    runtimeConfig.noiseScale,
                    runtimeConfig.noiseScaleW,
                    resolvePathList(modelDir, runtimeConfig.ruleFsts),
                    resolvePathList(modelDir, runtimeConfig.ruleFars),
                    runtimeConfig.maxNumSentences,
                    runtimeConfig.silenceScale
            );
            // Set only after initVits returns normally, so a throw leaves the engine marked as
            // unloaded.
            initializedLanguageId = voiceConfig.languageId;
            return true;
        } catch (Throwable e) {
            initializedLanguageId = UNINITIALIZED_LANGUAGE;
            Log.e(TAG, "Failed to initialize ONNX VITS TTS, languageId=" + voiceConfig.languageId, e);
            notifyError(listener, ERROR_SYNTHESIS, e.getMessage());
            return false;
        }
    }

    /**
     * Starts from the registered VoiceConfig values and overlays keys from the optional JSON file.
     * A missing file keeps the defaults, and an unreadable or malformed file is logged and also
     * keeps them. Absent keys keep their defaults through the opt* fallbacks.
     */
    private RuntimeConfig readConfig(VoiceConfig voiceConfig) {
        RuntimeConfig runtimeConfig = new RuntimeConfig(voiceConfig);
        if (TextUtils.isEmpty(voiceConfig.configFile)) {
            return runtimeConfig;
        }

        File configFile = resolveFile(getModelDir(voiceConfig), voiceConfig.configFile);
        if (!configFile.exists()) {
            return runtimeConfig;
        }

        try {
            JSONObject json = new JSONObject(readFile(configFile));
            runtimeConfig.provider = json.optString("provider", runtimeConfig.provider);
            runtimeConfig.numThreads = json.optInt("num_threads", runtimeConfig.numThreads);
            runtimeConfig.debug = json.optBoolean("debug", runtimeConfig.debug);

            // audio.sample_rate is the model's output rate and becomes the resample source rate.
            JSONObject audioConfig = json.optJSONObject("audio");
            if (audioConfig != null) {
                runtimeConfig.sampleRate = audioConfig.optInt("sample_rate", runtimeConfig.sampleRate);
            }

            // Lets the JSON redirect model and tokens, relative to the model directory or
            // absolute, and isModelReady checks the redirected paths.
            JSONObject modelPaths = json.optJSONObject("model_paths");
            if (modelPaths != null) {
                runtimeConfig.modelFile = modelPaths.optString("model", runtimeConfig.modelFile);
                runtimeConfig.tokensFile = modelPaths.optString("tokens", runtimeConfig.tokensFile);
            }

            // An empty data_dir or dict_dir string in the JSON is ignored rather than clearing the
            // path. The lexicon may be a string or an array, and arrays are joined with commas.
            JSONObject resources = json.optJSONObject("resources");
            if (resources != null) {
                runtimeConfig.dataDir = readOptionalString(resources, "data_dir", runtimeConfig.dataDir);
                runtimeConfig.dictDir = readOptionalString(resources, "dict_dir", runtimeConfig.dictDir);
                runtimeConfig.lexicon = readStringOrArray(resources, "lexicon", runtimeConfig.lexicon);
            }

            JSONObject parameters = json.optJSONObject("parameters");
            if (parameters != null) {
                runtimeConfig.maxNumSentences = parameters.optInt(
                        "max_num_sentences",
                        runtimeConfig.maxNumSentences
                );
                runtimeConfig.silenceScale = (float) parameters.optDouble(
                        "silence_scale",
                        runtimeConfig.silenceScale
                );
                runtimeConfig.speed = (float) parameters.optDouble("speed", runtimeConfig.speed);
                runtimeConfig.speakerId = parameters.optInt("speaker_id", runtimeConfig.speakerId);
                // Rule FST and FAR lists accept the same string-or-array forms as the lexicon.
                runtimeConfig.ruleFsts = readStringOrArray(parameters, "rule_fsts", runtimeConfig.ruleFsts);
                runtimeConfig.ruleFars = readStringOrArray(parameters, "rule_fars", runtimeConfig.ruleFars);
            }

            // An inference section takes precedence over top-level keys. Its noise width key is
            // noise_w, while the top-level fallback reads noise_scale_w.
            JSONObject inference = json.optJSONObject("inference");
            if (inference != null) {
                runtimeConfig.lengthScale = (float) inference.optDouble(
                        "length_scale",
                        runtimeConfig.lengthScale
                );
                runtimeConfig.noiseScale = (float) inference.optDouble(
                        "noise_scale",
                        runtimeConfig.noiseScale
                );
                runtimeConfig.noiseScaleW = (float) inference.optDouble(
                        "noise_w",
                        runtimeConfig.noiseScaleW
                );
            } else {
                runtimeConfig.lengthScale = (float) json.optDouble("length_scale", runtimeConfig.lengthScale);
                runtimeConfig.noiseScale = (float) json.optDouble("noise_scale", runtimeConfig.noiseScale);
                runtimeConfig.noiseScaleW = (float) json.optDouble("noise_scale_w", runtimeConfig.noiseScaleW);
            }
        } catch (Throwable e) {
            Log.w(TAG, "Use default ONNX VITS config because config parse failed, languageId="
                    + voiceConfig.languageId, e);
        }
        return runtimeConfig;
    }

    private File getModelDir(VoiceConfig voiceConfig) {
        // A relative modelDir, such as the built-in one, resolves under AIKitConfig.COMMON_PATH,
        // while an absolute one is used as is.
        File modelDir = new File(voiceConfig.modelDir);
        if (modelDir.isAbsolute()) {
            return modelDir;
        }
        return new File(AIKitConfig.COMMON_PATH, voiceConfig.modelDir);
    }

    /**
     * An empty path yields the model directory itself, so a file-size check on it fails because a
     * directory is not a file.
     */
    private static File resolveFile(File modelDir, String path) {
        if (TextUtils.isEmpty(path)) {
            return modelDir;
        }
        File file = new File(path);
        return file.isAbsolute() ? file : new File(modelDir, path);
    }

    /**
     * Empty means unused and yields "", never the model directory.
     */
    private static String resolvePath(File modelDir, String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        File file = resolveFile(modelDir, path);
        return file.getAbsolutePath();
    }

    /**
     * Splits on commas, skips empty entries, trims and resolves each one. For example
     * "a.fst,,/x/b.fst" becomes "<modelDir>/a.fst,/x/b.fst".
     */
    private static String resolvePathList(File modelDir, String pathList) {
        if (TextUtils.isEmpty(pathList)) {
            return "";
        }
        String[] paths = pathList.split(",");
        StringBuilder builder = new StringBuilder();
        for (String path : paths) {
            if (TextUtils.isEmpty(path)) {
                continue;
            }
            if (builder.length() > 0) {
                builder.append(",");
            }
            builder.append(resolvePath(modelDir, path.trim()));
        }
        return builder.toString();
    }

    /**
     * An array becomes its non-empty items joined with commas, or the default if none remain. A
     * plain string is returned even when empty, which clears the default, and any other type falls
     * back to the default.
     */
    private static String readStringOrArray(JSONObject json, String key, String defaultValue) {
        Object value = json.opt(key);
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < array.length(); i++) {
                String item = array.optString(i, "");
                if (TextUtils.isEmpty(item)) {
                    continue;
                }
                if (builder.length() > 0) {
                    builder.append(",");
                }
                builder.append(item);
            }
            return builder.length() == 0 ? defaultValue : builder.toString();
        }
        return value instanceof String ? (String) value : defaultValue;
    }

    /**
     * Unlike readStringOrArray, an empty string here keeps the default.
     */
    private static String readOptionalString(JSONObject json, String key, String defaultValue) {
        Object value = json.opt(key);
        return value instanceof String && !TextUtils.isEmpty((String) value)
                ? (String) value
                : defaultValue;
    }

    private static boolean isFileAndSize(File file, long minSize) {
        return file.exists()
                && file.isFile()
                && file.length() > minSize;
    }

    private static boolean isDirectory(File file) {
        return file.exists() && file.isDirectory();
    }

    /**
     * The buffer is sized to the file length at call time. The loop reads until the buffer is full
     * or the stream ends, and only the bytes actually read are decoded as UTF-8.
     */
    private static String readFile(File file) throws Exception {
        FileInputStream inputStream = new FileInputStream(file);
        try {
            byte[] buffer = new byte[(int) file.length()];
            int offset = 0;
            while (offset < buffer.length) {
                int read = inputStream.read(buffer, offset, buffer.length - offset);
                if (read < 0) {
                    break;
                }
                offset += read;
            }
            return new String(buffer, 0, offset, StandardCharsets.UTF_8);
        } finally {
            inputStream.close();
        }
    }

    private static int getPlaybackSampleRate() {
        return AudioTrackManager.getInstance().getSampleRate();
    }

    // Linear-interpolation resampling from the model rate to the playback rate
    private static float[] resample(float[] samples, int sourceRate, int targetRate) {
        // Invalid rates, empty input or equal rates return the same array unchanged, not a copy.
        if (samples == null
                || samples.length == 0
                || sourceRate <= 0
                || targetRate <= 0
                || sourceRate == targetRate) {
            return samples;
        }

        // Output length scales with the rate ratio, e.g. 100 samples from 22050 to 48000 Hz gives
        // round(217.69) = 218. The floor of 1 keeps a one-sample chunk from rounding to zero when
        // downsampling.
        int targetLength = Math.max(
                1,
                (int) Math.round((double) samples.length * targetRate / sourceRate)
        );
        float[] output = new float[targetLength];
        double step = (double) sourceRate / targetRate;
        for (int i = 0; i < output.length; i++) {
            double sourceIndex = i * step;
            int index = (int) sourceIndex;
            // Clamps at the end: with step 0.459375, output 217 maps to source 99.68, and both
            // neighbours are sample 99.
            int nextIndex = Math.min(index + 1, samples.length - 1);
            float fraction = (float) (sourceIndex - index);
            output[i] = samples[index] + fraction * (samples[nextIndex] - samples[index]);
        }
        return output;
    }

    // Clamps to [-1, 1] and encodes as little-endian 16-bit PCM
    private static byte[] floatsToPcm16(float[] samples) {
        byte[] output = new byte[samples.length * 2];
        for (int i = 0; i < samples.length; i++) {
            float sample = samples[i];
            if (sample > 1.0f) {
                sample = 1.0f;
            } else if (sample < -1.0f) {
                sample = -1.0f;
            }
            // Scales negatives by 32768 and positives by 32767, so -1 maps to -32768 and 1 to
            // 32767. The cast truncates toward zero, e.g. 0.5 gives 16383.
            int pcm = (int) (sample * (sample < 0 ? 32768.0f : 32767.0f));
            // Low byte first, then high byte. Masking after the arithmetic shift keeps just 8 bits
            // for negative values.
            output[i * 2] = (byte) (pcm & 0xff);
            output[i * 2 + 1] = (byte) ((pcm >> 8) & 0xff);
        }
        return output;
    }

    /**
     * The first call for a request opens the playback session, starts play and fires onStart.
     * Every call converts the samples to PCM, passes the bytes to listener.isDoing, calls onDoing
     * when that returns false, then writes them to the audio track on the worker thread.
     */
    private static void writeSamples(
            String seq,
            float[] samples,
            AIKitManager.OnXTtsListener listener,
            AtomicBoolean started
    ) {
        if (started.compareAndSet(false, true)) {
            AudioTrackManager.getInstance().beginPlaybackSession(seq);
            AudioTrackManager.getInstance().play(seq);
            if (listener != null) {
                listener.onStart(seq);
            }
        }

        byte[] audioBytes = floatsToPcm16(samples);
        if (listener != null && !listener.isDoing(audioBytes)) {
            listener.onDoing();
        }
        AudioTrackManager.getInstance().writeBlocking(audioBytes);
    }

    /**
     * With no listener it returns at once, without sleeping. An interrupt restores the flag and
     * skips onEnd. Otherwise onEnd fires only if the request is still current and has not ended
     * already.
     */
    private void notifyEndAfterPlaybackDrain(
            String seq,
            AIKitManager.OnXTtsListener listener,
            int currentGeneration,
            AtomicBoolean ended
    ) {
        if (listener == null) {
            return;
        }
        try {
            Thread.sleep(END_CALLBACK_DELAY_MS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return;
        }
        if (generation.get() == currentGeneration && ended.compareAndSet(false, true)) {
            listener.onEnd(seq);
        }
    }

    /**
     * A null or empty message is replaced with a generic failure text, so the listener always gets
     * a non-empty message.
     */
    private static void notifyError(AIKitManager.OnXTtsListener listener, int code, String message) {
        if (listener != null) {
            listener.error(code, TextUtils.isEmpty(message) ? "ONNX VITS TTS失败" : message);
        }
    }

    /**
     * Mutable per-call copy of a VoiceConfig, so JSON overrides never change the registered
     * config.
     */
    private static final class RuntimeConfig {
        String modelFile;
        String tokensFile;
        String dataDir;
        String lexicon;
        String dictDir;
        String ruleFsts;
        String ruleFars;
        String provider;
        int numThreads;
        boolean debug;
        int sampleRate;
        float lengthScale;
        float noiseScale;
        float noiseScaleW;
        int maxNumSentences;
        float silenceScale;
        float speed;
        int speakerId;

        RuntimeConfig(VoiceConfig voiceConfig) {
            modelFile = voiceConfig.modelFile;
            tokensFile = voiceConfig.tokensFile;
            dataDir = voiceConfig.dataDir;
            lexicon = voiceConfig.lexicon;
            dictDir = voiceConfig.dictDir;
            ruleFsts = voiceConfig.ruleFsts;
            ruleFars = voiceConfig.ruleFars;
            provider = voiceConfig.provider;
            numThreads = voiceConfig.numThreads;
            debug = voiceConfig.debug;
            sampleRate = voiceConfig.sampleRate;
            lengthScale = voiceConfig.lengthScale;
            noiseScale = voiceConfig.noiseScale;
            noiseScaleW = voiceConfig.noiseScaleW;
            maxNumSentences = voiceConfig.maxNumSentences;
            silenceScale = voiceConfig.silenceScale;
            speed = voiceConfig.speed;
            speakerId = voiceConfig.speakerId;
        }
    }

    /**
     * Holds back the most recent audio so that, on finish, the very end can be
     * trimmed and faded out before it is played.
     */
    private static final class TailAudioWriter {

        private final String seq;
        private final AIKitManager.OnXTtsListener listener;
        private final AtomicBoolean started;
        /**
         * Sample counts derived from the playback rate by integer math, e.g. at 48000 Hz the hold
         * is 11520 and the trim and fade are 3840 each.
         */
        private final int holdSamples;
        private final int dropSamples;
        private final int fadeSamples;
        /**
         * Holds up to holdSamples of the most recent audio not yet written.
         */
        private float[] pendingTail = new float[0];
        /**
         * Set by any non-empty write, even one that was fully held back, which tells speak whether
         * the fallback to the full result is needed.
         */
        private boolean hasInput;

        TailAudioWriter(
                String seq,
                AIKitManager.OnXTtsListener listener,
                AtomicBoolean started,
                int sampleRate
        ) {
            this.seq = seq;
            this.listener = listener;
            this.started = started;
            this.holdSamples = sampleRate * TAIL_HOLD_MS / 1000;
            this.dropSamples = sampleRate * TAIL_DROP_MS / 1000;
            this.fadeSamples = sampleRate * FADE_OUT_MS / 1000;
        }

        boolean hasInput() {
            return hasInput;
        }

        /**
         * Prepends the held tail to the new chunk and writes everything except the last
         * holdSamples. For example, with a hold of 5292, a pending 5292 plus a 4000-sample chunk
         * writes 4000 and keeps the last 5292. A total at or below the hold is kept whole.
         */
        void write(float[] samples) {
            if (samples == null || samples.length == 0) {
                return;
            }
            hasInput = true;

            float[] combined = concat(pendingTail, samples);
            if (combined.length <= holdSamples) {
                pendingTail = combined;
                return;
            }

            int writeLength = combined.length - holdSamples;
            float[] writable = new float[writeLength];
            System.arraycopy(combined, 0, writable, 0, writeLength);
            writeSamples(seq, writable, listener, started);

            pendingTail = new float[holdSamples];
            System.arraycopy(combined, writeLength, pendingTail, 0, holdSamples);
        }

        /**
         * Trims dropSamples off the held tail, fades the new end and writes it. For example, 5292
         * held becomes 3528 samples faded over the last 1764. A tail no longer than the trim is
         * discarded, and if nothing was written before, playback and onStart never happen.
         */
        void finish() {
            if (pendingTail.length == 0) {
                return;
            }

            int finalLength = Math.max(0, pendingTail.length - Math.min(pendingTail.length, dropSamples));
            if (finalLength == 0) {
                pendingTail = new float[0];
                return;
            }

            float[] finalTail = new float[finalLength];
            System.arraycopy(pendingTail, 0, finalTail, 0, finalLength);
            fadeOut(finalTail, fadeSamples);
            writeSamples(seq, finalTail, listener, started);
            pendingTail = new float[0];
        }

        private static float[] concat(float[] first, float[] second) {
            float[] result = new float[first.length + second.length];
            System.arraycopy(first, 0, result, 0, first.length);
            System.arraycopy(second, 0, result, first.length, second.length);
            return result;
        }

        /**
         * Gain falls linearly to exactly zero on the last sample, e.g. for count 4 the gains are
         * 0.75, 0.5, 0.25 and 0.
         */
        private static void fadeOut(float[] samples, int fadeSamples) {
            int count = Math.min(samples.length, fadeSamples);
            for (int i = 0; i < count; i++) {
                int index = samples.length - count + i;
                float gain = (float) (count - i - 1) / count;
                samples[index] *= gain;
            }
        }
    }

    /**
     * Immutable voice description built only through Builder; its package-private fields are the
     * defaults that RuntimeConfig copies and the JSON file may override.
     */
    public static final class VoiceConfig {
        final int languageId;
        final String voiceName;
        final String modelDir;
        final String modelFile;
        final String tokensFile;
        final String configFile;
        final String dataDir;
        final String lexicon;
        final String dictDir;
        final String ruleFsts;
        final String ruleFars;
        final String provider;
        final int numThreads;
        final boolean debug;
        final int sampleRate;
        final float lengthScale;
        final float noiseScale;
        final float noiseScaleW;
        final int maxNumSentences;
        final float silenceScale;
        final float speed;
        final int speakerId;

        private VoiceConfig(Builder builder) {
            this.languageId = builder.languageId;
            this.voiceName = builder.voiceName;
            this.modelDir = builder.modelDir;
            this.modelFile = builder.modelFile;
            this.tokensFile = builder.tokensFile;
            this.configFile = builder.configFile;
            this.dataDir = builder.dataDir;
            this.lexicon = builder.lexicon;
            this.dictDir = builder.dictDir;
            this.ruleFsts = builder.ruleFsts;
            this.ruleFars = builder.ruleFars;
            this.provider = builder.provider;
            this.numThreads = builder.numThreads;
            this.debug = builder.debug;
            this.sampleRate = builder.sampleRate;
            this.lengthScale = builder.lengthScale;
            this.noiseScale = builder.noiseScale;
            this.noiseScaleW = builder.noiseScaleW;
            this.maxNumSentences = builder.maxNumSentences;
            this.silenceScale = builder.silenceScale;
            this.speed = builder.speed;
            this.speakerId = builder.speakerId;
        }

        /**
         * languageId is the registry key; modelDir is absolute or relative to
         * AIKitConfig.COMMON_PATH.
         */
        public static Builder builder(int languageId, String modelDir) {
            return new Builder(languageId, modelDir);
        }

        public static final class Builder {
            private final int languageId;
            private final String modelDir;
            /**
             * Empty strings mark optional resources as unused; numeric values are defaults that
             * the voice's JSON file may override.
             */
            private String voiceName = "ONNX VITS";
            private String modelFile = "";
            private String tokensFile = "";
            private String configFile = "";
            private String dataDir = "";
            private String lexicon = "";
            private String dictDir = "";
            private String ruleFsts = "";
            private String ruleFars = "";
            private String provider = "cpu";
            private int numThreads = 4;
            private boolean debug = false;
            private int sampleRate = DEFAULT_MODEL_SAMPLE_RATE;
            private float lengthScale = 1.0f;
            private float noiseScale = 0.667f;
            private float noiseScaleW = 0.8f;
            private int maxNumSentences = 1;
            private float silenceScale = 0.2f;
            private float speed = 1.0f;
            private int speakerId = 0;

            private Builder(int languageId, String modelDir) {
                this.languageId = languageId;
                this.modelDir = modelDir;
            }

            public Builder voiceName(String voiceName) {
                this.voiceName = voiceName;
                return this;
            }

            public Builder modelFile(String modelFile) {
                this.modelFile = modelFile;
                return this;
            }

            public Builder tokensFile(String tokensFile) {
                this.tokensFile = tokensFile;
                return this;
            }

            public Builder configFile(String configFile) {
                this.configFile = configFile;
                return this;
            }

            public Builder dataDir(String dataDir) {
                this.dataDir = dataDir;
                return this;
            }

            public Builder lexicon(String lexicon) {
                this.lexicon = lexicon;
                return this;
            }

            public Builder dictDir(String dictDir) {
                this.dictDir = dictDir;
                return this;
            }

            public Builder ruleFsts(String ruleFsts) {
                this.ruleFsts = ruleFsts;
                return this;
            }

            public Builder ruleFars(String ruleFars) {
                this.ruleFars = ruleFars;
                return this;
            }

            public Builder provider(String provider) {
                this.provider = provider;
                return this;
            }

            public Builder numThreads(int numThreads) {
                this.numThreads = numThreads;
                return this;
            }

            public Builder debug(boolean debug) {
                this.debug = debug;
                return this;
            }

            public Builder sampleRate(int sampleRate) {
                this.sampleRate = sampleRate;
                return this;
            }

            public Builder lengthScale(float lengthScale) {
                this.lengthScale = lengthScale;
                return this;
            }

            public Builder noiseScale(float noiseScale) {
                this.noiseScale = noiseScale;
                return this;
            }

            public Builder noiseScaleW(float noiseScaleW) {
                this.noiseScaleW = noiseScaleW;
                return this;
            }

            public Builder maxNumSentences(int maxNumSentences) {
                this.maxNumSentences = maxNumSentences;
                return this;
            }

            public Builder silenceScale(float silenceScale) {
                this.silenceScale = silenceScale;
                return this;
            }

            public Builder speed(float speed) {
                this.speed = speed;
                return this;
            }

            public Builder speakerId(int speakerId) {
                this.speakerId = speakerId;
                return this;
            }

            /**
             * Only modelDir, modelFile and tokensFile are required, and an empty one throws
             * IllegalArgumentException. All other fields may keep their defaults.
             */
            public VoiceConfig build() {
                if (TextUtils.isEmpty(modelDir)) {
                    throw new IllegalArgumentException("modelDir is empty");
                }
                if (TextUtils.isEmpty(modelFile)) {
                    throw new IllegalArgumentException("modelFile is empty");
                }
                if (TextUtils.isEmpty(tokensFile)) {
                    throw new IllegalArgumentException("tokensFile is empty");
                }
                return new VoiceConfig(this);
            }
        }
    }
}

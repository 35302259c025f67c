/*
 * Translates a text payload offline through the iFlytek AIKit translation ability and returns a
 * JSON object holding the translated text and the resolved language codes and ids. translate
 * resolves a LanguagePair and initialises the SDK once through ensureSdkInitialized. It then calls
 * translateOnce once when Chinese is on either side, or twice through Chinese otherwise.
 * translateOnce starts a handle, writes the text and waits on a latch that the translationListener
 * callbacks release on the end event or on an error, while text chunks collect in shared fields.
 * All shared state is guarded by lock, and shutdown ends any handle and uninitialises the engine,
 * so the next translate initialises both again.
 */
package com.briteno.offline.sdk.internal.provider.iflytek;

import android.text.TextUtils;

import com.briteno.offline.sdk.OTSDKLog;
import com.briteno.offline.sdk.protocol.OTProtocolConfig;
import com.briteno.offline.sdk.protocol.OTProtocolError;
import com.iflytek.aikit.core.AiHandle;
import com.iflytek.aikit.core.AiHelper;
import com.iflytek.aikit.core.AiListener;
import com.iflytek.aikit.core.AiRequest;
import com.iflytek.aikit.core.AiResponse;
import com.iflytek.aikit.core.AiText;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

final class OTIflytekTranslationAdapter {
    private static final String ABILITY_TRANS = "ed4f63e83";
    private final OTProtocolConfig config;
    private final Map<String, Object> options;
    /**
     * Every active* field and sdkInitialized are read and written only under this monitor, and the
     * listener callbacks take it too, so results, errors and the latch stay consistent whichever
     * thread the SDK calls back on.
     */
    private final Object lock = new Object();
    private boolean sdkInitialized;
    /**
     * Translate type the engine was last initialised with, such as "encn"; null means no engine is
     * initialised, and both ensureTranslationEngine and shutdown rely on that.
     */
    private String activeTranslateType;
    /**
     * Handle of the request in flight, cleared by endActiveHandle before a new start, on start or
     * write failure, on timeout or interrupt, and from the end and error callbacks.
     */
    private AiHandle activeHandle;
    /**
     * Per-request state: onResult appends only while activeResult is non-null, the latch is
     * counted down by the end event or onError, and a non-null activeErrorMessage marks the
     * request as failed.
     */
    private StringBuilder activeResult;
    private CountDownLatch activeLatch;
    private int activeErrorCode;
    private String activeErrorMessage;

    OTIflytekTranslationAdapter(OTProtocolConfig config, Map<String, Object> options) {
        this.config = config;
        this.options = options;
    }

    JSONObject translate(JSONObject payload) throws OTProtocolError {
        // A present "text" key wins even when empty; source_text and then input are read only when
        // the keys before them are absent.
        String text = payload.optString("text", payload.optString("source_text", payload.optString("input", "")));
        long startedAt = System.currentTimeMillis();
        // Whitespace-only text is rejected as non-retryable before any SDK work is done.
        if (text.trim().isEmpty()) {
            throw protocolError("iflytek_translation_failed", "iFlytek translation text is empty", false, "empty_text", "payload.text/source_text/input is required");
        }
        String sourceLanguage = payload.optString("src_lang", payload.optString("source_language", ""));
        String targetLanguage = payload.optString("tgt_lang", payload.optString("target_language", ""));
        // Explicit numeric ids from the first non-empty id key override the tags; for example
        // src_lang "zh-CN" with tgt_lang "en" gives ids 122 and 26 and codes "cn" and "en".
        LanguagePair pair = LanguagePair.resolve(
                sourceLanguage,
                targetLanguage,
                firstNonEmpty(payload, "source_language_id", "from_id", "source_id"),
                firstNonEmpty(payload, "target_language_id", "to_id", "target_id")
        );
        if (pair == null) {
            throw protocolError("unsupported_language",
                    "Unsupported iFlytek translation language pair: " + sourceLanguage + " -> " + targetLanguage,
                    false,
                    "unsupported_iflytek_language_pair",
                    "Use source_language_id/target_language_id or supported language tags such as zh/en/ja/ko/fr/de/es/ru/ar/th/vi/hi/pt.");
        }
        OTSDKLog.info("TT", "provider_request_begin provider=iflytek capability=text_translation"
                + " source=" + safe(sourceLanguage) + " target=" + safe(targetLanguage)
                + " sourceId=" + pair.sourceId + " targetId=" + pair.targetId
                + " textLen=" + text.length());
        // SDK setup runs only after validation, so bad payloads never touch the engine.
        ensureSdkInitialized();

        String translated;
        // The translate type is the two codes joined, e.g. "cnen"; a ja to en request runs "jacn"
        // and then "cnen", and the engine is reinitialised for each type.
        if ("cn".equals(pair.sourceCode) || "cn".equals(pair.targetCode)) {
            translated = translateOnce(text, pair.sourceCode + pair.targetCode);
        } else {
            // Neither side is Chinese: translate through Chinese as the pivot language.
            OTSDKLog.info("TT", "iflytek_translation_pivot_begin source=" + pair.sourceCode + " pivot=cn target=" + pair.targetCode);
            String pivot = translateOnce(text, pair.sourceCode + "cn");
            translated = translateOnce(pivot, "cn" + pair.targetCode);
        }

        // Both key spellings are written so callers using either naming find the values, and a
        // failing put is swallowed so the object is still returned.
        JSONObject result = new JSONObject();
        try {
            result.put("text", translated);
            result.put("translated_text", translated);
            result.put("src_lang", pair.sourceCode);
            result.put("tgt_lang", pair.targetCode);
            result.put("source_language", pair.sourceCode);
            result.put("target_language", pair.targetCode);
            result.put("source_language_id", pair.sourceId);
            result.put("target_language_id", pair.targetId);
        } catch (Exception ignored) {
        }
        OTSDKLog.info("TT", "provider_request_ok provider=iflytek capability=text_translation"
                + " source=" + pair.sourceCode + " target=" + pair.targetCode
                + " textLen=" + translated.length() + " text=" + safe(translated)
                + " elapsedMs=" + (System.currentTimeMillis() - startedAt));
        return result;
    }

    /**
     * Ends any handle before uninitialising the engine, and clearing sdkInitialized makes the next
     * translate rerun runtime setup and register the listener again.
     */
    void shutdown() {
        synchronized (lock) {
            OTSDKLog.info("TT", "iflytek_translation_shutdown_begin");
            endActiveHandle();
            if (activeTranslateType != null) {
                AiHelper.getInst().engineUnInit(ABILITY_TRANS);
                activeTranslateType = null;
            }
            sdkInitialized = false;
            OTSDKLog.info("TT", "iflytek_translation_shutdown_ok");
        }
    }

    /**
     * Runs once per init cycle under the lock; if runtime setup throws, sdkInitialized stays false
     * and the next call retries.
     */
    private void ensureSdkInitialized() throws OTProtocolError {
        synchronized (lock) {
            if (sdkInitialized) {
                return;
            }
            OTIflytekRuntime.ensureInitialized(config, options, "provider_request");
            AiHelper.getInst().registerListener(ABILITY_TRANS, translationListener);
            sdkInitialized = true;
            OTSDKLog.info("TT", "iflytek_translation_sdk_ready");
        }
    }

    /**
     * Holds the lock only while starting and writing, then releases it to wait, because the
     * callbacks need the same lock; waiting inside it would block the end event until the timeout.
     */
    private String translateOnce(String text, String translateType) throws OTProtocolError {
        CountDownLatch latch;
        synchronized (lock) {
            long startedAt = System.currentTimeMillis();
            ensureTranslationEngine(translateType);
            // A leftover handle from an earlier request is ended, and the buffers and error fields
            // are reset so that nothing from an earlier request leaks into this one.
            endActiveHandle();
            activeResult = new StringBuilder();
            activeLatch = new CountDownLatch(1);
            activeErrorCode = 0;
            activeErrorMessage = null;

            AiRequest.Builder params = AiRequest.builder();
            params.param("params", "type=" + translateType);
            params.param("translateType", translateType);
            params.text("txt", text);
            // ABILITY_TRANS is passed as the user context, which is what the listener callbacks
            // check before acting.
            activeHandle = AiHelper.getInst().start(ABILITY_TRANS, params.build(), ABILITY_TRANS);
            // A null handle or a non-zero handle code are reported as retryable failures.
            if (activeHandle == null) {
                throw protocolError("iflytek_translation_failed", "Android iFlytek translation start returned null handle", true, "null_handle", "start returned null");
            }
            if (activeHandle.getCode() != 0) {
                int code = activeHandle.getCode();
                endActiveHandle();
                throw protocolError("iflytek_translation_failed", "Android iFlytek translation start failed", true, String.valueOf(code), "start failed");
            }
            OTSDKLog.info("TT", "iflytek_translate_once_start type=" + translateType + " textLen=" + text.length());
            AiRequest.Builder input = AiRequest.builder();
            // The payload uses the same "txt" key as the start params and is sent as UTF-8.
            input.payload((AiText) AiText.get("txt").encoding(AiText.ENCODING_UTF8).data(text).valid());
            int writeCode = AiHelper.getInst().write(input.build(), activeHandle);
            if (writeCode != 0) {
                endActiveHandle();
                throw protocolError("iflytek_translation_failed", "Android iFlytek translation write failed", true, String.valueOf(writeCode), "write failed");
            }
            // The latch is kept locally because the timeout and interrupt paths set activeLatch to
            // null while this thread still waits on it.
            latch = activeLatch;
            OTSDKLog.debug("TT", "iflytek_translate_once_write_ok type=" + translateType
                    + " elapsedMs=" + (System.currentTimeMillis() - startedAt));
        }
        try {
            // On timeout the handle is ended and the latch dropped, so a late end event finds no
            // latch to count down.
            if (!latch.await(config.providerRequestTimeoutMs, TimeUnit.MILLISECONDS)) {
                synchronized (lock) {
                    endActiveHandle();
                    activeLatch = null;
                }
                throw protocolError("iflytek_translation_timeout", "Android iFlytek translation timed out", true, "iflytek_translation_timeout", "No END event before timeout.");
            }
        } catch (InterruptedException exception) {
            // Restores the interrupt flag before converting the interruption into a retryable
            // error.
            Thread.currentThread().interrupt();
            synchronized (lock) {
                endActiveHandle();
                activeLatch = null;
            }
            throw protocolError("iflytek_translation_failed", "Android iFlytek translation interrupted", true, "interrupted", exception.getMessage());
        }
        synchronized (lock) {
            // An error reported by onError takes priority over any partial text already appended.
            if (activeErrorMessage != null) {
                throw protocolError("iflytek_translation_failed", "Android iFlytek translation failed", true, String.valueOf(activeErrorCode), activeErrorMessage);
            }
            // The result is the chunks onResult appended in arrival order, or "" if none arrived
            // before the end event.
            String result = activeResult == null ? "" : activeResult.toString();
            activeLatch = null;
            activeResult = null;
            OTSDKLog.info("TT", "iflytek_translate_once_ok type=" + translateType
                    + " textLen=" + result.length() + " text=" + safe(result));
            return result;
        }
    }

    /**
     * Only one translate type is loaded at a time, so a different type uninitialises the engine
     * first. An init failure is non-retryable and leaves activeTranslateType null, so the next
     * call tries init again with resources under the model root's itrans/resource directory.
     */
    private void ensureTranslationEngine(String translateType) throws OTProtocolError {
        if (!TextUtils.equals(activeTranslateType, translateType) && activeTranslateType != null) {
            AiHelper.getInst().engineUnInit(ABILITY_TRANS);
            activeTranslateType = null;
        }
        if (activeTranslateType != null) {
            return;
        }
        AiRequest.Builder request = AiRequest.builder();
        request.param("res_dir", new File(modelRoot(), "itrans/resource").getAbsolutePath());
        int code = AiHelper.getInst().engineInit(ABILITY_TRANS, request.build());
        if (code != 0) {
            throw protocolError("iflytek_translation_failed", "Android iFlytek translation engine init failed", false, String.valueOf(code), "engineInit failed");
        }
        activeTranslateType = translateType;
        OTSDKLog.info("TT", "iflytek_translation_engine_init_ok type=" + translateType
                + " resDir=" + safe(new File(modelRoot(), "itrans/resource").getAbsolutePath()));
    }

    /**
     * Does nothing when no handle is active, so the many callers need no check of their own.
     */
    private void endActiveHandle() {
        if (activeHandle != null) {
            AiHelper.getInst().end(activeHandle);
            activeHandle = null;
        }
    }

    private final AiListener translationListener = new AiListener() {
        @Override
        public void onResult(int handleId, List<AiResponse> outputData, Object usrContext) {
            synchronized (lock) {
                // Chunks that arrive when no request is collecting (activeResult null), or that
                // carry another context, are dropped.
                if (!ABILITY_TRANS.equals(usrContext) || activeResult == null || outputData == null) {
                    return;
                }
                for (AiResponse response : outputData) {
                    byte[] value = response.getValue();
                    if (value != null) {
                        activeResult.append(new String(value, StandardCharsets.UTF_8));
                    }
                }
            }
        }

        @Override
        public void onEvent(int handleId, int event, List<AiResponse> outputData, Object usrContext) {
            synchronized (lock) {
                if (!ABILITY_TRANS.equals(usrContext)) {
                    return;
                }
                // Event 2 marks the end of the translation.
                if (event == 2) {
                    // The handle is ended and the waiter released; if the caller already gave up,
                    // activeLatch is null and nothing is counted down.
                    endActiveHandle();
                    if (activeLatch != null) {
                        activeLatch.countDown();
                    }
                }
            }
        }

        @Override
        public void onError(int handleId, int err, String msg, Object usrContext) {
            synchronized (lock) {
                if (!ABILITY_TRANS.equals(usrContext)) {
                    return;
                }
                activeErrorCode = err;
                // A null message becomes "" so the non-null check in translateOnce still detects
                // the failure.
                activeErrorMessage = msg == null ? "" : msg;
                endActiveHandle();
                if (activeLatch != null) {
                    activeLatch.countDown();
                }
            }
        }
    };

    /**
     * Every error from this adapter is tagged with the "provider_request" stage.
     */
    private OTProtocolError protocolError(String code, String message, boolean retryable, String reason, String detail) {
        return new OTProtocolError(code, message, retryable, reason, detail, "provider_request");
    }

    /**
     * Returns the option's string form, or "" when the key is missing or null.
     */
    private String option(String key) {
        Object value = options.get(key);
        return value == null ? "" : String.valueOf(value);
    }

    /**
     * Null becomes "-" and line breaks become spaces, so each log entry stays on one line.
     */
    private static String safe(String value) {
        return value == null ? "-" : value.replace('\n', ' ').replace('\r', ' ');
    }

    /**
     * A Number is used directly, and anything else is parsed from its string form; for example "8"
     * gives 8, while "x" or a missing key gives defaultValue.
     */
    private int intOption(String key, int defaultValue) {
        Object value = options.get(key);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value != null) {
            try {
                return Integer.parseInt(String.valueOf(value));
            } catch (NumberFormatException ignored) {
                return defaultValue;
            }
        }
        return defaultValue;
    }

    /**
     * A Boolean is used directly, and otherwise only the string "true" in any letter case gives
     * true.
     */
    private boolean booleanOption(String key) {
        Object value = options.get(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        return value != null && Boolean.parseBoolean(String.valueOf(value));
    }

    private String modelRoot() {
        return OTIflytekRuntime.modelRoot(config, options);
    }

    /**
     * Returns the first key holding a non-empty string, or "" when none does, which resolve reads
     * as "fall back to the language tag".
     */
    private static String firstNonEmpty(JSONObject payload, String... keys) {
        for (String key : keys) {
            String value = payload.optString(key, "");
            if (!value.isEmpty()) {
                return value;
            }
        }
        return "";
    }

    /**
     * Resolved pair of numeric ids and the short codes used to build translate types.
     */
    private static final class LanguagePair {
        final int sourceId;
        final int targetId;
        final String sourceCode;
        final String targetCode;

        private LanguagePair(int sourceId, int targetId, String sourceCode, String targetCode) {
            this.sourceId = sourceId;
            this.targetId = targetId;
            this.sourceCode = sourceCode;
            this.targetCode = targetCode;
        }

        /**
         * Unknown tags map to -1, which languageCode turns into null, so the pair is rejected. Ids
         * 13 and 26 both map to "en", so such a pair is rejected as same-language.
         */
        static LanguagePair resolve(String sourceLanguage, String targetLanguage, String sourceIdValue, String targetIdValue) {
            int sourceId = parseInt(sourceIdValue, languageId(sourceLanguage));
            int targetId = parseInt(targetIdValue, languageId(targetLanguage));
            String sourceCode = languageCode(sourceId);
            String targetCode = languageCode(targetId);
            if (sourceCode == null || targetCode == null || sourceCode.equals(targetCode)) {
                return null;
            }
            if ("cn".equals(sourceCode) || "cn".equals(targetCode)) {
                return new LanguagePair(sourceId, targetId, sourceCode, targetCode);
            }
            if (supportsChinesePair(sourceCode) && supportsChinesePair(targetCode)) {
                return new LanguagePair(sourceId, targetId, sourceCode, targetCode);
            }
            return null;
        }

        /**
         * Empty or non-numeric values fall back; for example "abc" yields the id derived from the
         * tag.
         */
        private static int parseInt(String value, int fallback) {
            if (value == null || value.isEmpty()) {
                return fallback;
            }
            try {
                return Integer.parseInt(value);
            } catch (NumberFormatException ignored) {
                return fallback;
            }
        }

        /**
         * Codes that have a direct pair with Chinese, which is what lets a pivot through "cn"
         * work.
         */
        private static boolean supportsChinesePair(String code) {
            return "en".equals(code)
                    || "ja".equals(code)
                    || "ko".equals(code)
                    || "fr".equals(code)
                    || "es".equals(code)
                    || "ru".equals(code)
                    || "de".equals(code)
                    || "th".equals(code)
                    || "ar".equals(code)
                    || "vi".equals(code)
                    || "hi".equals(code)
                    || "pt".equals(code);
        }

        private static int languageId(String language) {
            // Underscores become hyphens and the tag is lowercased before prefix matching, so
            // "pt_BR" becomes "pt-br" and gives 72, and both "zh" and "cn" prefixes give 122.
            String normalized = language == null ? "" : language.replace('_', '-').toLowerCase(Locale.US);
            if (normalized.startsWith("zh") || normalized.startsWith("cn")) return 122;
            if (normalized.startsWith("en")) return 26;
            if (normalized.startsWith("ja")) return 120;
            if (normalized.startsWith("ko")) return 117;
            if (normalized.startsWith("ar")) return 99;
            if (normalized.startsWith("vi")) return 88;
            if (normalized.startsWith("th")) return 116;
            if (normalized.startsWith("de")) return 12;
            if (normalized.startsWith("fr")) return 50;
            if (normalized.startsWith("es")) return 34;
            if (normalized.startsWith("ru")) return 94;
            if (normalized.startsWith("hi")) return 115;
            if (normalized.startsWith("pt")) return 72;
            return -1;
        }

        /**
         * Several ids collapse to one code, and any id not listed gives null, which makes resolve
         * reject the pair.
         */
        private static String languageCode(int languageId) {
            switch (languageId) {
                case 12:
                case 210:
                case 211:
                    return "de";
                case 13:
                case 14:
                case 15:
                case 16:
                case 17:
                case 18:
                case 19:
                case 20:
                case 21:
                case 22:
                case 23:
                case 24:
                case 25:
                case 26:
                case 246:
                case 396:
                    return "en";
                case 27:
                case 28:
                case 29:
                case 30:
                case 31:
                case 32:
                case 33:
                case 34:
                case 35:
                case 36:
                case 37:
                case 38:
                case 39:
                case 40:
                case 41:
                case 42:
                case 43:
                case 44:
                case 45:
                case 46:
                case 243:
                case 244:
                    return "es";
                case 49:
                case 50:
                case 220:
                case 221:
                    return "fr";
                case 72:
                case 73:
                    return "pt";
                case 88:
                    return "vi";
                case 94:
                    return "ru";
                case 99:
                case 100:
                case 101:
                case 102:
                case 103:
                case 104:
                case 105:
                case 106:
                case 107:
                case 108:
                case 109:
                case 110:
                case 111:
                case 112:
                case 113:
                case 201:
                case 202:
                case 203:
                    return "ar";
                case 115:
                    return "hi";
                case 116:
                    return "th";
                case 117:
                    return "ko";
                case 118:
                    return "cn";
                case 120:
                    return "ja";
                case 122:
                case 127:
                    return "cn";
                default:
                    return null;
            }
        }
    }
}

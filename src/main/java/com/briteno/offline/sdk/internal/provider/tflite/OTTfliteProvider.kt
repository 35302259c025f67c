/*
 * Serves text translation requests with on-device TFLite translators, caching one translator for
 * each combination of model, tokenizer and settings. handleRequest sends the "text_translation"
 * capability to translate. translate reads the JSON payload, gets a translator from loadTranslator
 * under the shared lock, then runs it under that translator's own monitor. loadTranslator takes
 * the model and tokenizer as bytes from native asset handles, from file paths or from inline
 * tokenizer text, then builds the translator and caches it. shutdown empties the cache and closes
 * the translators, and translate checks cache membership again so it does not use a closed
 * translator.
 */
package com.briteno.offline.sdk.internal.provider.tflite

import com.briteno.offline.sdk.NativeBridge
import com.briteno.offline.sdk.OTSDKLog
import com.briteno.offline.sdk.internal.provider.OTNativeProvider
import com.briteno.offline.sdk.internal.provider.OTProviderRequest
import com.briteno.offline.sdk.internal.provider.OTProviderResponse
import com.briteno.offline.sdk.internal.provider.OTProviderSession
import com.briteno.offline.sdk.protocol.OTCapability
import com.briteno.offline.sdk.protocol.OTProtocolConfig
import com.briteno.offline.sdk.protocol.OTProtocolError
import java.io.File
import java.security.MessageDigest
import org.json.JSONObject

class OTTfliteProvider : OTNativeProvider {
    private data class CacheEntry(
        val key: String,
        val translator: OTTfliteTranslator,
    )

    private val lock = Any()
    /**
     * Holds the loaded translators under the key built in loadTranslator and is guarded by lock;
     * in this class only shutdown removes entries.
     */
    private val translators = LinkedHashMap<String, CacheEntry>()
    /**
     * initialize replaces this with the configured value, falling back to 20000 ms when the config
     * or its value is null.
     */
    private var timeoutMs: Long = 20_000L

    override fun name(): String = "tflite"

    override fun capabilities(): List<OTCapability> =
        listOf(OTCapability(name(), "text_translation"))

    override fun initialize(config: OTProtocolConfig?, options: Map<String, Any?>) {
        timeoutMs = (config?.providerRequestTimeoutMs ?: 20_000L)
        OTSDKLog.info("TT", "tflite_provider_initialized timeoutMs=$timeoutMs")
    }

    /**
     * Every call throws, so this provider works only through handleRequest; destroySession does
     * nothing to match.
     */
    override fun createSession(request: OTProviderRequest?): OTProviderSession =
        throw OTProtocolError.unsupported(name(), request?.capability, "provider_create_session")

    override fun handleRequest(request: OTProviderRequest): OTProviderResponse {
        return when (request.capability) {
            "text_translation" -> translate(request)
            else -> OTProviderResponse.failure(
                OTProtocolError.unsupported(name(), request.capability, "provider_request")
            )
        }
    }

    override fun destroySession(sessionId: String) {}

    override fun shutdown() {
        // The translators are copied and the map is cleared under lock, then each is closed
        // outside it. Each close waits for that translator's monitor, so a translation already
        // running finishes first.
        val closing = synchronized(lock) {
            translators.values.map { it.translator }.also { translators.clear() }
        }
        closing.forEach { translator -> synchronized(translator) { translator.close() } }
    }

    private fun translate(request: OTProviderRequest): OTProviderResponse {
        val startedAt = System.currentTimeMillis()
        return try {
            val payload = request.payload ?: JSONObject()
            // Each field falls back to an alternate key and then to empty; for example,
            // {"input":"hi"} gives text "hi".
            val text = payload.optString("text", payload.optString("input", ""))
            val sourceLanguage = payload.optString("src_lang", payload.optString("source_language", ""))
            val targetLanguage = payload.optString("tgt_lang", payload.optString("target_language", ""))
            val warmup = payload.optBoolean("warmup", false)
            OTSDKLog.info(
                "TT",
                "provider_request_begin provider=${name()} capability=text_translation request=${request.id.safe()} source=${sourceLanguage.safe()} target=${targetLanguage.safe()} textLen=${text.length} warmup=$warmup"
            )
            // Only the lookup and load run under the lock, so two first requests for the same key
            // build one translator, while the translation itself runs outside the lock; requests for
            // different translators can overlap, and each translator serves one request at a time.
            val translator = synchronized(lock) {
                loadTranslator(payload)
            }
            // The locks are taken in the order translator monitor, then lock. Nothing here takes a
            // translator monitor while holding lock, so the two cannot deadlock.
            val translated = synchronized(translator) {
                // A translator removed by shutdown is closed and must not be used.
                if (synchronized(lock) { translators.values.none { it.translator === translator } }) {
                    throw IllegalStateException("TFLite translator was shut down")
                }
                if (warmup) {
                    translator.warmup()
                    ""
                } else {
                    translator.translate(text)
                }
            }
            // Warmup yields "" and blank input may give blank output; only non-blank input with
            // blank output counts as a failure.
            if (!warmup && text.isNotBlank() && translated.isBlank()) {
                throw IllegalStateException("TFLite translator returned empty text for non-empty input")
            }
            val response = JSONObject()
                .put("text", translated)
                .put("translated_text", translated)
                .put("src_lang", sourceLanguage)
                .put("tgt_lang", targetLanguage)
                .put("source_language", sourceLanguage)
                .put("target_language", targetLanguage)
            OTSDKLog.info(
                "TT",
                "provider_request_ok provider=${name()} capability=text_translation request=${request.id.safe()} textLen=${translated.length} elapsedMs=${System.currentTimeMillis() - startedAt}"
            )
            OTProviderResponse.success("result", response)
        } catch (t: Throwable) {
            OTSDKLog.warn(
                "TT",
                "provider_request_failed provider=${name()} capability=text_translation request=${request.id.safe()} error=${t.message.safe()}"
            )
            OTProviderResponse.failure(
                OTProtocolError(
                    "tflite_text_translation_failed",
                    t.message ?: t.toString(),
                    true,
                    null,
                    t::class.java.name,
                    "provider_request",
                )
            )
        }
    }

    private fun loadTranslator(payload: JSONObject): OTTfliteTranslator {
        val assetPrepareError = payload.optString("asset_prepare_error", "")
        // The literal text "null" counts as blank, so a JSON null value does not abort the
        // request.
        if (assetPrepareError.isNotBlank() && assetPrepareError != "null") {
            throw IllegalArgumentException("asset_prepare_error: $assetPrepareError")
        }
        val modelPath = payload.optString("model_path", "")
        val tokenizerPath = payload.optString("tokenizer_path", "")
        val tokenizerKind = payload.optString("tokenizer_kind", "vocab").trim().lowercase()
        // Both values are clamped to at least 1, so max_seq_len 0 becomes 1; missing values
        // default to 50 and 2.
        val maxSeqLen = payload.optInt("max_seq_len", 50).coerceAtLeast(1)
        val numThreads = payload.optInt("num_threads", 2).coerceAtLeast(1)
        val modelAssetHandle = payload.optString("model_asset_handle", "")
        val tokenizerAssetHandle = payload.optString("tokenizer_asset_handle", "")
        val tokenizerText = payload.optString("tokenizer_text", "")
        val modelEncrypted = payload.optBoolean("model_encrypted", false)
        val tokenizerEncrypted = payload.optBoolean("tokenizer_encrypted", false)

        // These calls run before the cache lookup, so the handles are resolved on every request,
        // cache hits included.
        val modelBytes = takeAssetBytes(modelAssetHandle, "model")
        val tokenizerBytes = takeAssetBytes(tokenizerAssetHandle, "tokenizer")

        // Encrypted content has to come from both handles; paths and inline text are refused in
        // that case.
        if ((modelEncrypted || tokenizerEncrypted) && (modelBytes == null || tokenizerBytes == null)) {
            throw IllegalStateException("encrypted TFLite request requires model/tokenizer asset handles")
        }
        // Bytes take precedence over paths. An empty model_path fails here because File("") is not
        // a file.
        if (modelBytes == null && !File(modelPath).isFile) {
            throw IllegalArgumentException("Model file not found: $modelPath")
        }
        if (tokenizerBytes == null && tokenizerText.isBlank() && !File(tokenizerPath).isFile) {
            throw IllegalArgumentException("Tokenizer file not found: $tokenizerPath")
        }

        // Byte and text sources are keyed by content digest, so identical bytes from different
        // handles share one translator.
        val modelKey = if (modelBytes != null) "mem:${md5Hex(modelBytes)}" else "path:$modelPath"
        val tokenizerKey = when {
            tokenizerBytes != null -> "mem:${md5Hex(tokenizerBytes)}"
            tokenizerText.isNotBlank() -> "text:${md5Hex(tokenizerText.toByteArray(Charsets.UTF_8))}"
            else -> "path:$tokenizerPath"
        }
        // Translators are cached by model, tokenizer kind/content, sequence length and thread count.
        val key = "$modelKey|$tokenizerKind|$tokenizerKey|$maxSeqLen|$numThreads"
        // For example, model path /m.tflite, kind spm, tokenizer path /t.model, 50 and 2 give the
        // key "path:/m.tflite|spm|path:/t.model|50|2". A hit skips loading the vocab and the
        // model.
        translators[key]?.let { return it.translator }

        // For "spm" the vocab comes from bytes, then the file path; for other kinds it comes from
        // bytes, then inline text, then the file path.
        val vocab = when {
            tokenizerKind == "spm" && tokenizerBytes != null ->
                OTTfliteVocab.loadSentencePieceFromBytes(tokenizerBytes, maxSeqLen)
            tokenizerKind == "spm" ->
                OTTfliteVocab.loadSentencePieceFromFile(tokenizerPath, maxSeqLen)
            tokenizerBytes != null -> OTTfliteVocab.loadFromBytes(tokenizerBytes, maxSeqLen)
            tokenizerText.isNotBlank() -> OTTfliteVocab.loadFromContent(tokenizerText, maxSeqLen)
            else -> OTTfliteVocab.loadFromFile(tokenizerPath, maxSeqLen)
        }
        val translator = OTTfliteTranslator(vocab, maxSeqLen)
        if (modelBytes != null) translator.load(modelBytes, modelKey, numThreads) else translator.load(modelPath, numThreads)
        // The translator is cached only after load returns, so a failed load leaves no entry and
        // the next request tries again.
        translators[key] = CacheEntry(key, translator)
        OTSDKLog.info(
            "TT",
            "tflite_translator_loaded key=${key.safe()} modelPath=${modelPath.safe()} tokenizerKind=$tokenizerKind modelBytes=${modelBytes?.size ?: 0} tokenizerBytes=${tokenizerBytes?.size ?: 0}"
        )
        return translator
    }

    private fun takeAssetBytes(handle: String, role: String): ByteArray? {
        // A blank or "null" handle means there is no asset; a handle for which the native bridge
        // returns null is an error.
        if (handle.isBlank() || handle == "null") return null
        return NativeBridge.nativeTakeTfliteAsset(handle)
            ?: throw IllegalStateException("TFLite $role asset handle not found: $handle")
    }

    /**
     * Each byte becomes two lowercase hex digits, giving 32 characters; for example, byte 10
     * becomes "0a".
     */
    private fun md5Hex(bytes: ByteArray): String =
        MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02x".format(it) }

    /**
     * Line breaks become spaces so each log entry stays on one line, and null prints as "-".
     */
    private fun String?.safe(): String = this?.replace('\n', ' ')?.replace('\r', ' ') ?: "-"
}

/*
 * Turns text into fixed-length arrays of token ids for a TFLite model, and turns output ids back
 * into text, through one of two backends behind a private interface. The plain backend is built
 * from a newline-separated token list, where a token's id is its index among non-empty lines, and
 * it splits text by greedy longest match. The SentencePiece backend hands the work to a loaded
 * model. The companion loaders pick the backend; encode pads or truncates whatever the backend
 * returns, and decode strips special ids before joining text.
 */
package com.briteno.offline.sdk.internal.provider.tflite

import com.sentencepiece.Model
import com.sentencepiece.SentencePieceProcessor
import java.io.File
import java.security.MessageDigest

internal class OTTfliteVocab private constructor(
    private val backend: Backend,
    private val maxSeqLen: Int,
) {
    /**
     * ids always has exactly the requested length, which is at least 1; length counts the leading
     * real tokens before the padding.
     */
    data class Encoded(val ids: LongArray, val length: Int)

    fun encode(
        text: String,
        targetSeqLen: Int,
    ): Encoded {
        val tokenIds = backend.encode(text)
        /**
         * A target of zero or less becomes 1, so the array is never empty. For backend ids
         * [5,9,7], a target of 2 gives ids [5,9] with length 2, and a target of 5 gives
         * [5,9,7,p,p] with length 3, where p is padId.
         */
        val safeTargetSeqLen = targetSeqLen.coerceAtLeast(1)
        val finalLen = tokenIds.size.coerceAtMost(safeTargetSeqLen)
        val arr = LongArray(safeTargetSeqLen) { backend.padId.toLong() }
        for (i in 0 until finalLen) arr[i] = tokenIds[i].toLong()
        return Encoded(arr, finalLen)
    }

    fun decode(outputIds: IntArray): String {
        return backend.decode(outputIds)
    }

    private interface Backend {
        val padId: Int

        fun encode(text: String): List<Int>

        fun decode(outputIds: IntArray): String
    }

    private class PlainTokenBackend(
        private val idToToken: List<String>,
        private val tokenToId: Map<String, Int>,
        private val unknownId: Int,
        override val padId: Int,
        private val eosId: Int,
        private val maxTokenLength: Int,
    ) : Backend {
        override fun encode(text: String): List<Int> {
            val norm = normalize(text)
            val pieces = tokenize(norm)
            return pieces.map { piece -> tokenToId[piece] ?: unknownId }
        }

        override fun decode(outputIds: IntArray): String {
            val sb = StringBuilder()
            for (id in outputIds) {
                // Everything after the first end id is dropped, while pad and unknown ids are only
                // skipped; an id outside the list yields an empty token and is skipped too.
                if (id == eosId) break
                if (id == padId || id == unknownId) continue
                val tok = idToToken.getOrNull(id).orEmpty()
                if (tok.isBlank() || tok == "<blank>" || tok == "<s>" || tok == "</s>") continue
                sb.append(tok)
            }
            // The word-start marker becomes a space and spaces before punctuation are removed, so
            // the pieces "▁hello", "▁world", "!" yield "hello world!".
            return sb.toString().replace('\u2581', ' ').trim().replace(Regex("\\s+([,\\.!\\?;:])"), "$1")
        }

        private fun normalize(text: String): String {
            var s = text
            s = s.lowercase()
            // Punctuation is padded with spaces and whitespace runs are collapsed, so "Hi,there!"
            // becomes "hi , there !" and each mark is tokenized as its own word.
            s = s.replace(Regex("([,\\.!\\?;:])"), " $1 ")
            s = s.replace(Regex("\\s+"), " ").trim()
            return s
        }

        // Greedy longest-match tokenization; the word-start marker variant is preferred at the beginning of a word.
        private fun tokenize(normalized: String): List<String> {
            if (normalized.isBlank()) return emptyList()

            val res = ArrayList<String>(normalized.length)
            var i = 0
            var atWordStart = true
            while (i < normalized.length) {
                val ch = normalized[i]
                if (ch.isWhitespace()) {
                    atWordStart = true
                    i++
                    continue
                }

                // The window is capped at maxTokenLength characters past i; with maxTokenLength 4,
                // i at 2 and length 10, candidates end at 6, then 5, down to 3, so the longest
                // known piece wins.
                val maxLen = minOf(normalized.length, maxTokenLength + i)
                var match: String? = null
                for (end in maxLen downTo (i + 1)) {
                    val sub = normalized.substring(i, end)
                    val cand =
                        if (atWordStart && tokenToId.containsKey("\u2581$sub")) "\u2581$sub" else sub
                    if (tokenToId.containsKey(cand)) {
                        match = cand
                        break
                    }
                }

                val chosen =
                    match
                        ?: run {
                            val cand = ch.toString()
                            when {
                                atWordStart && tokenToId.containsKey("\u2581$cand") -> "\u2581$cand"
                                tokenToId.containsKey(cand) -> cand
                                else -> "<unk>"
                            }
                        }

                // A marked match covers only the characters after the marker, which is why the
                // advance below subtracts one from its length.
                res.add(chosen)
                // The single-character fallback always consumes exactly one character.
                i += if (match == null) 1 else if (chosen.startsWith("\u2581")) chosen.length - 1 else chosen.length
                // Any emitted token ends the word start until whitespace is seen again.
                atWordStart = false
            }
            return res
        }
    }

    private class SentencePieceBackend(
        private val model: Model,
        private val tokenizer: SentencePieceProcessor,
    ) : Backend {
        /**
         * A negative id from the model means the token is absent, so fixed fallbacks apply: 1 for
         * unknown here, and 2, 3 and 0 for start, end and pad below.
         */
        private val unknownId = model.getUnkId().takeIf { it >= 0 } ?: 1
        private val bosId = resolveSpecialId("<s>", 2)
        private val eosId = resolveSpecialId("</s>", 3)
        override val padId = resolveSpecialId("<pad>", 0)

        override fun encode(text: String): List<Int> = tokenizer.encode(text)

        override fun decode(outputIds: IntArray): String {
            // Ids from the first end id onward are dropped, and pad, unknown and start ids are
            // removed before the model decodes the rest.
            val filtered =
                outputIds
                    .asSequence()
                    .takeWhile { it != eosId }
                    .filter { it != padId && it != unknownId && it != bosId }
                    .toList()
            return tokenizer.decodeSmart(filtered).trim()
        }

        private fun resolveSpecialId(
            token: String,
            fallback: Int,
        ): Int = model.getIdForToken(token).takeIf { it >= 0 } ?: fallback
    }

    companion object {
        fun loadFromFile(
            filePath: String,
            maxSeqLen: Int,
        ): OTTfliteVocab {
            // readText decodes the file as UTF-8 by default, matching loadFromBytes.
            val content = File(filePath).readText()
            return loadFromContent(content, maxSeqLen)
        }

        fun loadFromBytes(
            bytes: ByteArray,
            maxSeqLen: Int,
        ): OTTfliteVocab {
            val content = bytes.toString(Charsets.UTF_8)
            return loadFromContent(content, maxSeqLen)
        }

        fun loadFromContent(
            content: String,
            maxSeqLen: Int,
        ): OTTfliteVocab {
            // Lines are trimmed and blank lines dropped before numbering, so a token's id is its
            // position among non-empty lines; for a duplicated line the map keeps the last index,
            // while the list holds both entries.
            val vocab =
                content.lineSequence().map { it.trim() }.filter { it.isNotEmpty() }.toMutableList()
            val tokenToId = HashMap<String, Int>(vocab.size + 1)
            vocab.forEachIndexed { idx, tok -> tokenToId[tok] = idx }
            // When neither spelling is present, "<unk>" is appended and takes the next free id;
            // with 10 lines it gets id 10.
            val unknownId =
                tokenToId["<unk>"] ?: tokenToId["<UNK>"] ?: run {
                    val idx = vocab.size
                    vocab.add("<unk>")
                    tokenToId["<unk>"] = idx
                    idx
                }
            // Pad and end ids fall back to 0 and 2 when "<blank>" or "</s>" is absent.
            val padId = tokenToId["<blank>"] ?: 0
            val eosId = tokenToId["</s>"] ?: 2
            // Tokens starting with "<" are ignored, and a leading marker does not count because
            // tokenize adds it separately, so "▁hello" counts 5; if nothing qualifies the length
            // is 1.
            val maxTokenLen =
                vocab
                    .asSequence()
                    .filter { it.isNotBlank() && !it.startsWith("<") }
                    .maxOfOrNull { if (it.startsWith("\u2581")) it.length - 1 else it.length }
                    ?: 1
            return OTTfliteVocab(
                backend =
                    PlainTokenBackend(
                        idToToken = vocab,
                        tokenToId = tokenToId,
                        unknownId = unknownId,
                        padId = padId,
                        eosId = eosId,
                        maxTokenLength = maxTokenLen,
                    ),
                maxSeqLen = maxSeqLen,
            )
        }

        fun loadSentencePieceFromFile(
            filePath: String,
            maxSeqLen: Int,
        ): OTTfliteVocab {
            // The same file is parsed twice: once as a Model for looking up special ids, and once
            // as the processor used for encode and decode.
            val modelPath = File(filePath).toPath()
            val model = Model.parseFrom(modelPath)
            val tokenizer = SentencePieceProcessor(modelPath)
            return OTTfliteVocab(SentencePieceBackend(model, tokenizer), maxSeqLen)
        }

        fun loadSentencePieceFromBytes(
            bytes: ByteArray,
            maxSeqLen: Int,
        ): OTTfliteVocab {
            // The SentencePiece loader needs a path, so the bytes are cached in a temp file keyed by their hash.
            val modelFile = sentencePieceCacheFile(bytes)
            // The file is rewritten when it is missing or its content differs from the bytes, so a
            // truncated or mismatched file under the same name is replaced.
            val needsWrite = !modelFile.exists() || !modelFile.readBytes().contentEquals(bytes)
            if (needsWrite) {
                modelFile.parentFile?.mkdirs()
                modelFile.writeBytes(bytes)
            }
            val modelPath = modelFile.toPath()
            val model = Model.parseFrom(modelPath)
            val tokenizer = SentencePieceProcessor(modelPath)
            return OTTfliteVocab(SentencePieceBackend(model, tokenizer), maxSeqLen)
        }

        private fun sentencePieceCacheFile(bytes: ByteArray): File {
            // The MD5 digest only names the file, so identical byte arrays share one cache file
            // and later loads skip the write.
            val digest = MessageDigest.getInstance("MD5").digest(bytes)
            val hash = digest.joinToString(separator = "") { "%02x".format(it) }
            val cacheDir =
                File(System.getProperty("java.io.tmpdir") ?: ".", "offline_translate_sdk_spm")
            return File(cacheDir, "spm_$hash.model")
        }
    }
}

/*
 * Runs a TensorFlow Lite sequence-to-sequence model that turns text into text. load either maps a
 * model file or copies model bytes into a direct buffer, builds an Interpreter, and then matches
 * tensor names to find which inputs carry the token ids and the length, and which output carries
 * the ids. translate encodes the text through vocab, fills every input with defaults derived from
 * its shape and name, puts the ids and length in their slots, runs the model, and decodes a prefix
 * of the output ids. effectiveSeqLen and currentDecodeLen are mutable state shared by these steps,
 * and load must run before translate or warmup.
 */
package com.briteno.offline.sdk.internal.provider.tflite

import java.io.Closeable
import java.io.FileInputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.channels.FileChannel
import org.tensorflow.lite.DataType
import org.tensorflow.lite.Interpreter

internal class OTTfliteTranslator(
  private val vocab: OTTfliteVocab,
  private val maxSeqLen: Int,
) : Closeable {
  private var interpreter: Interpreter? = null
  private var loadedModel: String? = null
  private var loadedThreads: Int = 0

  private var inputIdsPos: Int = -1
  private var inputLenPos: Int = -1
  private var outputIdsPos: Int = 0

  private var effectiveSeqLen: Int = maxSeqLen
  private var currentDecodeLen: Int = maxSeqLen.coerceAtLeast(1)

  @Throws(IOException::class)
  fun load(modelPath: String, numThreads: Int) {
    // Releases any previous interpreter before the new model is mapped, so a failed open still
    // leaves this instance unloaded.
    close()
    FileInputStream(modelPath).channel.use { channel ->
      val mapped =
        channel.map(
          FileChannel.MapMode.READ_ONLY,
          0,
          channel.size(),
        )
      load(mapped, modelPath, numThreads)
    }
  }

  fun load(modelBytes: ByteArray, cacheKey: String, numThreads: Int) {
    val buffer =
      ByteBuffer
        .allocateDirect(modelBytes.size)
        .order(ByteOrder.nativeOrder())
        .apply {
          put(modelBytes)
          // Rewinds the buffer to position 0 so the interpreter reads the model from its start
          // rather than from the end of the copied bytes.
          rewind()
        }
    close()
    load(buffer.asReadOnlyBuffer().order(ByteOrder.nativeOrder()), cacheKey, numThreads)
  }

  private fun load(modelBuffer: ByteBuffer, cacheKey: String, numThreads: Int) {
    val options = Interpreter.Options().setNumThreads(numThreads)

    val itp = Interpreter(modelBuffer, options)
    itp.allocateTensors()
    // loadedModel is set before the resolve steps because both resolveEffectiveSeqLen and
    // computeDecodeLimit read the model name. Tensor positions must be resolved before the
    // sequence length, which reads inputIdsPos and outputIdsPos.
    interpreter = itp
    loadedModel = cacheKey
    loadedThreads = numThreads
    resolveTensorPositions(itp)
    effectiveSeqLen = resolveEffectiveSeqLen(itp)
    // With a zero length this gives min(effectiveSeqLen, 8), or 6 for the matched model names. For
    // example, 128 gives 8.
    currentDecodeLen = computeDecodeLimit(0)
  }

  fun warmup() {
    // Runs one full translate on empty text.
    translate("")
  }

  fun translate(text: String): String {
    val itp = interpreter ?: error("TFLite model not loaded")
    // Re-read on every call, so any change to the tensor shapes after load is picked up.
    val resolvedSeqLen = resolveEffectiveSeqLen(itp)
    if (resolvedSeqLen != effectiveSeqLen) {
      effectiveSeqLen = resolvedSeqLen
    }

    val encoded = vocab.encode(text, effectiveSeqLen)
    // Must be set before the defaults below are allocated, because defaultInt returns
    // currentDecodeLen for max and decode length tensors.
    currentDecodeLen = computeDecodeLimit(encoded.length)
    val inputCount = itp.inputTensorCount
    val allInputs = arrayOfNulls<Any>(inputCount)
    for (i in 0 until inputCount) {
      val t = itp.getInputTensor(i)
      val name = t.name()
      val type = t.dataType()
      val shape = t.shape()
      allInputs[i] = allocateDefaultInput(name, type, shape)
    }

    // The ids are wrapped as a batch of one, and the length is passed as a one-element array.
    allInputs[inputIdsPos] = arrayOf(encoded.ids)
    allInputs[inputLenPos] = intArrayOf(encoded.length)

    val outputIdsShape = itp.getOutputTensor(outputIdsPos).shape()
    val outSeqLen = outputIdsShape.lastOrNull() ?: effectiveSeqLen
    // A dynamic or non-positive last dimension falls back to effectiveSeqLen for the output buffer
    // size.
    val finalOutputIdsArr = arrayOf(IntArray(if (outSeqLen > 0) outSeqLen else effectiveSeqLen))
    val outputs = HashMap<Int, Any>()
    outputs[outputIdsPos] = finalOutputIdsArr

    itp.runForMultipleInputsOutputs(allInputs, outputs)

    val ids = finalOutputIdsArr[0]
    // For example, an input length of 10 on other models requests 16, which is clamped to the
    // range 8 to effectiveSeqLen. From a 128-long output, only the first 16 ids are decoded.
    val usedIds = ids.copyOf(currentDecodeLen.coerceAtMost(ids.size))
    return vocab.decode(usedIds)
  }

  /**
   * Lets a caller reuse this instance only when the key and thread count match and an interpreter
   * is live.
   */
  fun matches(modelKey: String, numThreads: Int): Boolean =
    loadedModel == modelKey &&
      loadedThreads == numThreads &&
      interpreter != null

  override fun close() {
    interpreter?.close()
    interpreter = null
    inputIdsPos = -1
    inputLenPos = -1
    outputIdsPos = 0
    loadedModel = null
    loadedThreads = 0
  }

  private fun resolveTensorPositions(itp: Interpreter) {
    val inCount = itp.inputTensorCount
    for (i in 0 until inCount) {
      val t = itp.getInputTensor(i)
      val name = t.name().lowercase()
      // The loop does not break, so the last input whose name contains "ids" wins.
      if (name.contains("ids") || name.contains("input_ids")) {
        inputIdsPos = i
      }
      // Excludes names such as max_length, decode_length and length_penalty, which are filled by
      // defaultInt or defaultFloat instead.
      if ((name.contains("length") || name.contains("input_length")) &&
        !name.contains("max") &&
        !name.contains("decode") &&
        !name.contains("penalty")
      ) {
        inputLenPos = i
      }
    }
    // If either name is unmatched, both positions are forced to length at 0 and ids at 1. A model
    // with fewer than two inputs throws IllegalStateException.
    if (inputIdsPos == -1 || inputLenPos == -1) {
      check(itp.inputTensorCount >= 2) {
        "Unexpected input tensor count: ${itp.inputTensorCount}"
      }
      inputLenPos = 0
      inputIdsPos = 1
    }

    outputIdsPos = 0
    val outCount = itp.outputTensorCount
    for (i in 0 until outCount) {
      val t = itp.getOutputTensor(i)
      val name = t.name().lowercase()
      // Takes the first output whose name contains "ids", otherwise index 0.
      if (name.contains("output_ids") || name.contains("ids")) {
        outputIdsPos = i
        break
      }
    }
  }

  private fun allocateDefaultInput(name: String, type: DataType, shape: IntArray): Any {
    // A scalar shape becomes one element, and dynamic dimensions of zero or less become 1. For
    // example, [1, -1] becomes [1, 1].
    val dims =
      if (shape.isEmpty()) {
        intArrayOf(1)
      } else {
        IntArray(shape.size) { idx ->
          val v = shape[idx]
          if (v > 0) v else 1
        }
      }
    return allocateDefaultRecursive(name.lowercase(), type, dims, 0)
  }

  private fun allocateDefaultRecursive(
    nameLower: String,
    type: DataType,
    dims: IntArray,
    dim: Int,
  ): Any {
    // Outer dimensions become nested Arrays, and the innermost dimension becomes a typed array
    // filled with name-based defaults.
    val size = dims[dim]
    if (dim == dims.lastIndex) {
      // Any other type gets a raw direct buffer of size bytes.
      return when (type) {
        DataType.FLOAT32 -> FloatArray(size) { defaultFloat(nameLower) }
        DataType.INT32 -> IntArray(size) { defaultInt(nameLower) }
        DataType.INT64 -> LongArray(size) { defaultInt(nameLower).toLong() }
        DataType.UINT8 -> ByteArray(size) { defaultInt(nameLower).toByte() }
        DataType.BOOL -> BooleanArray(size) { false }
        else ->
          ByteBuffer
            .allocateDirect(size)
            .order(ByteOrder.nativeOrder())
      }
    }

    return Array(size) {
      allocateDefaultRecursive(nameLower, type, dims, dim + 1)
    }
  }

  private fun resolveEffectiveSeqLen(itp: Interpreter): Int {
    var resolved = maxSeqLen.coerceAtLeast(1)
    val inputCount = itp.inputTensorCount
    if (inputIdsPos in 0 until inputCount) {
      val shape = itp.getInputTensor(inputIdsPos).shape()
      // Takes the last dimension, or else dimension 1, ignoring sizes of 1 or less. For example,
      // maxSeqLen 64 with ids of shape [1, 128] resolves to 128.
      val last = shape.lastOrNull()?.takeIf { it > 1 }
      resolved =
        maxOf(
          resolved,
          last ?: shape.getOrNull(1)?.takeIf { it > 1 } ?: resolved,
        )
    }

    val outputCount = itp.outputTensorCount
    if (outputIdsPos in 0 until outputCount) {
      val shape = itp.getOutputTensor(outputIdsPos).shape()
      val last = shape.lastOrNull()?.takeIf { it > 1 }
      resolved =
        maxOf(
          resolved,
          last ?: shape.getOrNull(1)?.takeIf { it > 1 } ?: resolved,
        )
    }

    val modelName = loadedModel.orEmpty().lowercase()
    // Keys containing these names are raised to at least 150.
    if (resolved < 150 &&
      (
        modelName.contains("tflite_tt_zh_yue") ||
          modelName.contains("tflite_tt_yue_zh")
      )
    ) {
      resolved = 150
    }
    return resolved
  }

  private fun computeDecodeLimit(inputLength: Int): Int {
    val modelName = loadedModel.orEmpty().lowercase()
    val isZhYue =
      modelName.contains("tflite_tt_zh_yue") ||
        modelName.contains("tflite_tt_yue_zh")

    if (inputLength <= 0) {
      return minOf(effectiveSeqLen, if (isZhYue) 6 else 8).coerceAtLeast(1)
    }

    val requested =
      if (isZhYue) {
        // For example, a length of 3 requests 5 and is raised to the floor of 6.
        inputLength + 2
      } else {
        inputLength + 6
      }
    return requested.coerceIn(if (isZhYue) 6 else 8, effectiveSeqLen)
  }

  private fun defaultInt(nameLower: String): Int =
    when {
      // Beam tensors get 1, max or decode length tensors get the current decode limit, and all
      // other integer inputs get 0.
      nameLower.contains("beam") -> 1
      nameLower.contains("max") &&
        (nameLower.contains("len") || nameLower.contains("length")) ->
        currentDecodeLen
      nameLower.contains("decode") &&
        (nameLower.contains("len") || nameLower.contains("length")) ->
        currentDecodeLen
      else -> 0
    }

  private fun defaultFloat(nameLower: String): Float =
    if (nameLower.contains("temperature") ||
      nameLower.contains("top_p") ||
      nameLower.contains("length") && nameLower.contains("penalty")
    ) {
      1f
    } else {
      0f
    }
}

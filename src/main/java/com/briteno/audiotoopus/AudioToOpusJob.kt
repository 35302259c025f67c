/*
 * Runs one native transcode per instance and exposes its progress and final result as coroutines.
 * The native handle is created and started during construction; if either step fails, the result
 * fails at once and the cleanup files are deleted. Otherwise a coordinator coroutine polls native
 * progress every 100 ms, while a sibling coroutine blocks in the native wait. The JSON the wait
 * returns decides whether await() yields a result or throws. cancel() and releaseNative() share
 * the handle under nativeLock, and release zeroes it, so a cancel that comes after release does
 * nothing.
 */
package com.briteno.audiotoopus

import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.json.JSONObject

class AudioToOpusJob internal constructor(
    private val request: TranscodeRequest,
    private val cleanupFiles: List<File> = emptyList(),
) {
    /**
     * SupervisorJob keeps a failing child from cancelling its sibling, and the IO dispatcher suits
     * the thread-blocking native wait.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Set before release on every ending path, so cancel() stops calling into native code once the
     * job is finished.
     */
    private val completed = AtomicBoolean(false)
    /**
     * Guards handle so nativeCancel never runs on a handle that nativeRelease has already freed.
     */
    private val nativeLock = Any()
    private val result = CompletableDeferred<TranscodeResult>()
    private val mutableProgress = MutableStateFlow(
        TranscodeProgress(
            stage = TranscodeStage.QUEUED,
            processedDurationMs = 0L,
            totalDurationMs = null,
            fraction = null,
            bytesWritten = 0L,
            speed = null,
        ),
    )
    /**
     * Runs before init; a null stream index is passed as -1, and a returned 0 means creation
     * failed.
     */
    private var handle: Long = NativeBridge.nativeCreate(
        request.input.absolutePath,
        request.output.absolutePath,
        request.outputMode.nativeValue,
        request.audioStreamIndex ?: -1,
        request.overwrite,
    )

    val progress: StateFlow<TranscodeProgress> = mutableProgress.asStateFlow()

    init {
        // There is no handle to release here, so the job only marks itself completed and fails the
        // result.
        if (handle == 0L) {
            completed.set(true)
            deleteCleanupFiles()
            result.completeExceptionally(
                AudioToOpusException(
                    AudioToOpusErrorCode.INVALID_ARGUMENT,
                    "native job creation failed",
                ),
            )
        } else {
            // A nonzero start code fails the job, and the handle is released before the exception
            // is reported.
            val startCode = NativeBridge.nativeStart(handle)
            if (startCode != 0) {
                completed.set(true)
                releaseNative()
                deleteCleanupFiles()
                result.completeExceptionally(
                    nativeException(startCode, "native job start failed"),
                )
            } else {
                // Captured because releaseNative later sets handle to 0.
                val startedHandle = handle
                scope.launch {
                    coordinateNativeJob(startedHandle)
                }
            }
        }
    }

    suspend fun await(): TranscodeResult = result.await()

    /**
     * After cancelling, the native wait returns and the coordinator reports whatever outcome its
     * JSON describes.
     */
    fun cancel() {
        synchronized(nativeLock) {
            if (handle != 0L && !completed.get()) {
                NativeBridge.nativeCancel(handle)
            }
        }
    }

    private suspend fun coordinateNativeJob(startedHandle: Long) {
        val waitResult = CompletableDeferred<String>()
        // The blocking native wait runs separately so progress can be polled meanwhile.
        scope.launch {
            try {
                waitResult.complete(NativeBridge.nativeWaitJson(startedHandle))
            } catch (throwable: Throwable) {
                waitResult.completeExceptionally(throwable)
            }
        }
        try {
            // For example, a wait of about 2 s produces roughly 20 progress snapshots.
            while (!waitResult.isCompleted) {
                updateProgress(startedHandle)
                delay(100)
            }

            val json = JSONObject(waitResult.await())
            // One more poll after the wait, so the published progress shows the final state.
            updateProgress(startedHandle)
            // A missing errorCode is treated as nonzero, so the job fails.
            val errorCode = json.optInt("errorCode", 12)
            if (errorCode != 0) {
                result.completeExceptionally(
                    nativeException(
                        errorCode,
                        json.optString("message", "transcode failed"),
                    ),
                )
            } else {
                result.complete(toResult(json))
            }
        } catch (throwable: Throwable) {
            result.completeExceptionally(throwable)
        } finally {
            completed.set(true)
            // Make sure the native wait has returned before the handle is released.
            if (!waitResult.isCompleted) {
                // Reached when the loop threw early; waiting without cancellation keeps
                // nativeRelease from freeing a handle still in use.
                NativeBridge.nativeCancel(startedHandle)
                withContext(NonCancellable) {
                    runCatching { waitResult.await() }
                }
            }
            releaseNative()
            deleteCleanupFiles()
        }
    }

    private fun updateProgress(startedHandle: Long) {
        val json = JSONObject(NativeBridge.nativeProgressJson(startedHandle))
        // Snapshots without a stage key are ignored, and the previous progress stays published.
        if (json.has("stage")) {
            mutableProgress.value = toProgress(json)
        }
    }

    private fun releaseNative() {
        synchronized(nativeLock) {
            val oldHandle = handle
            if (oldHandle != 0L) {
                handle = 0
                NativeBridge.nativeRelease(oldHandle)
            }
        }
    }

    /**
     * The result of delete() is ignored, so a missing file does not stop the others from being
     * deleted.
     */
    private fun deleteCleanupFiles() {
        cleanupFiles.forEach { it.delete() }
    }
}

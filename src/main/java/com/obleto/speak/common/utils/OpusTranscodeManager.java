/*
 * Converts audio files or content Uris into Ogg Opus or raw Opus through the AudioToOpus library,
 * behind one shared instance. The async methods run each conversion on a cached thread pool and
 * hand back a Task; every Callback event is posted to the main thread. File jobs get progress from
 * a shared single-thread poller, while Uri jobs get it from a library progress lambda. The
 * blocking methods wait for the job on the calling thread, and the listener variant of
 * convertToRawOpus waits on the async path with a latch. A Task's atomic flags and volatile fields
 * are shared by the caller, the worker and the poller, so a cancel can land before the future or
 * job exists and still take effect.
 */
package com.obleto.speak.common.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.briteno.audiotoopus.AudioToOpus;
import com.briteno.audiotoopus.AudioToOpusErrorCode;
import com.briteno.audiotoopus.AudioToOpusException;
import com.briteno.audiotoopus.AudioToOpusJob;
import com.briteno.audiotoopus.OpusOutputMode;
import com.briteno.audiotoopus.OpusProfile;
import com.briteno.audiotoopus.TranscodeProgress;
import com.briteno.audiotoopus.TranscodeRequest;
import com.briteno.audiotoopus.TranscodeResult;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class OpusTranscodeManager {
    /**
     * Created eagerly, so the two executors and the main-thread handler below are shared by every
     * caller.
     */
    private static final OpusTranscodeManager INSTANCE = new OpusTranscodeManager();

    /**
     * Cached pool: each running conversion holds its own thread, because that thread blocks in
     * runBlocking until the job ends.
     */
    private final ExecutorService transcodeExecutor = Executors.newCachedThreadPool();
    /**
     * One thread polls progress for every running file task, so a slow Callback-bound tick delays
     * the others.
     */
    private final ScheduledExecutorService progressExecutor = Executors.newScheduledThreadPool(1);
    /**
     * Bound to the main looper, so every Callback method runs on the main thread no matter which
     * thread produced the event.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private OpusTranscodeManager() {
    }

    public static OpusTranscodeManager getInstance() {
        return INSTANCE;
    }

    /**
     * Defaults overwrite to false.
     */
    public Task convertToOggOpusAsync(String inputPath, String outputPath, Callback callback) {
        return convertFileAsync(inputPath, outputPath, OutputMode.OGG_OPUS, false, callback);
    }

    public Task convertToOggOpusAsync(String inputPath, String outputPath, boolean overwrite, Callback callback) {
        return convertFileAsync(inputPath, outputPath, OutputMode.OGG_OPUS, overwrite, callback);
    }

    /**
     * Same path as the Ogg variant but selects the RAW_FIXED_40 output mode.
     */
    public Task convertToRawOpusAsync(String inputPath, String outputPath, boolean overwrite, Callback callback) {
        return convertFileAsync(inputPath, outputPath, OutputMode.RAW_FIXED_40, overwrite, callback);
    }

    /**
     * The Task exists before submit so the worker lambda can capture it; setFuture runs after
     * submit and cancels the future at once if the cancelled flag is already set.
     */
    public Task convertFileAsync(String inputPath, String outputPath, OutputMode outputMode, boolean overwrite, Callback callback) {
        Task task = new Task();
        Future<?> future = transcodeExecutor.submit(() ->
                runFileTranscode(task, inputPath, outputPath, outputMode, overwrite, callback));
        task.setFuture(future);
        return task;
    }

    /**
     * Takes no overwrite flag and skips the file checks; progress comes from the library's own
     * progress lambda rather than the polling executor.
     */
    public Task convertUriAsync(Context context, Uri inputUri, Uri outputUri, OutputMode outputMode, Callback callback) {
        Task task = new Task();
        Future<?> future = transcodeExecutor.submit(() ->
                runUriTranscode(task, context, inputUri, outputUri, outputMode, callback));
        task.setFuture(future);
        return task;
    }

    /**
     * Blocks the calling thread until the job ends; overwrite is false and no Task or progress is
     * exposed.
     */
    public Result convertToOggOpus(String inputPath, String outputPath) throws Exception {
        return convertFile(inputPath, outputPath, OutputMode.OGG_OPUS, false);
    }

    public Result convertToRawOpus(String inputPath, String outputPath) throws Exception {
        return convertFile(inputPath, outputPath, OutputMode.RAW_FIXED_40, false);
    }

    /**
     * Blocks until the async raw conversion ends, with overwrite forced to true. It must run off
     * the main thread: the outcome is posted through the main handler, so awaiting on the main
     * thread would wait on itself.
     */
    public Result convertToRawOpus(String audioPath, String opusPath, ProgressListener progressListener) throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<Result> resultRef = new AtomicReference<>();
        AtomicReference<Throwable> errorRef = new AtomicReference<>();

        convertToRawOpusAsync(audioPath, opusPath, true, new SimpleCallback() {
            @Override
            public void onProgress(Task task, Progress progress) {
                // Only progress ticks with a known fraction reach the listener, and they run on
                // the main thread.
                if (progressListener != null && progress.fraction != null) {
                    progressListener.onProgress(progress.fraction);
                }
            }

            @Override
            public void onSuccess(Task task, Result result) {
                resultRef.set(result);
                done.countDown();
            }

            @Override
            public void onError(Task task, ErrorInfo error) {
                // Only the library message survives; the ErrorInfo code and cause are dropped.
                errorRef.set(new IOException(error.message));
                done.countDown();
            }

            @Override
            public void onCancel(Task task) {
                // Cancellation is reported as a thrown CancellationException instead of a null
                // result.
                errorRef.set(new CancellationException("Audio conversion cancelled"));
                done.countDown();
            }
        });

        // Waits without a timeout; if this thread is interrupted, InterruptedException propagates
        // and the task keeps running.
        done.await();
        Throwable error = errorRef.get();
        if (error != null) {
            if (error instanceof Exception) {
                throw (Exception) error;
            }
            throw new IOException(error);
        }
        return resultRef.get();
    }

    /**
     * Input and output problems are thrown straight to the caller as IOException before any job
     * starts; the request always uses the AIMOSS_VOICE_16K profile and passes null as the fifth
     * argument.
     */
    public Result convertFile(String inputPath, String outputPath, OutputMode outputMode, boolean overwrite) throws Exception {
        File input = requireInputFile(inputPath);
        File output = requireOutputFile(outputPath);
        OpusOutputMode nativeOutputMode = toNativeMode(outputMode);
        TranscodeRequest request = new TranscodeRequest(
                input,
                output,
                nativeOutputMode,
                OpusProfile.AIMOSS_VOICE_16K,
                null,
                overwrite
        );
        // awaitJob cancels the job and re-raises if this thread is interrupted while waiting.
        AudioToOpusJob job = AudioToOpus.INSTANCE.start(request);
        return Result.from(awaitJob(job));
    }

    /**
     * Worker body for file tasks. Each exit path ends in exactly one of postSuccess, postCancelled
     * or postError. A task whose future is cancelled before it starts never reaches this method,
     * so it gets no callback.
     */
    private void runFileTranscode(
            Task task,
            String inputPath,
            String outputPath,
            OutputMode outputMode,
            boolean overwrite,
            Callback callback
    ) {
        AudioToOpusJob job = null;
        ScheduledFuture<?> progressFuture = null;
        try {
            File input = requireInputFile(inputPath);
            File output = requireOutputFile(outputPath);
            OpusOutputMode nativeOutputMode = toNativeMode(outputMode);
            TranscodeRequest request = new TranscodeRequest(
                    input,
                    output,
                    nativeOutputMode,
                    OpusProfile.AIMOSS_VOICE_16K,
                    null,
                    overwrite
            );
            // Task.cancel can only reach the future until the job is registered; setJob and the
            // check below pass a cancel that arrived earlier on to the native job.
            job = AudioToOpus.INSTANCE.start(request);
            task.setJob(job);
            if (task.isCancelled()) {
                job.cancel();
            }

            // Returns null when there is no callback, and cancelProgress accepts that.
            progressFuture = startProgressPolling(task, job, callback);
            TranscodeResult nativeResult = awaitJob(job);
            Result result = Result.from(nativeResult);
            // Marking completed before the success post makes later polling ticks return early,
            // because isDone becomes true.
            task.markCompleted();
            postSuccess(task, result, callback);
        } catch (Throwable throwable) {
            handleFailure(task, throwable, callback);
        } finally {
            // Runs on every exit so the poller stops and Task.cancel no longer touches a finished
            // job.
            cancelProgress(progressFuture);
            task.clearJob(job);
        }
    }

    private void runUriTranscode(
            Task task,
            Context context,
            Uri inputUri,
            Uri outputUri,
            OutputMode outputMode,
            Callback callback
    ) {
        try {
            // Rejects any null argument with one combined message, which handleFailure reports
            // through onError.
            if (context == null || inputUri == null || outputUri == null) {
                throw new IOException("context/inputUri/outputUri is empty");
            }
            OpusOutputMode nativeOutputMode = toNativeMode(outputMode);
            // The Task never receives a job on this path, so cancel reaches it only through
            // future.cancel(true), which interrupts the worker blocked in runBlocking.
            TranscodeResult nativeResult = awaitUriTranscode(context.getApplicationContext(), inputUri, outputUri, nativeOutputMode, task, callback);
            Result result = Result.from(nativeResult);
            task.markCompleted();
            postSuccess(task, result, callback);
        } catch (Throwable throwable) {
            handleFailure(task, throwable, callback);
        }
    }

    /**
     * Ticks every 100 ms starting immediately, so a 3-second job yields about 30 progress posts.
     * The schedule runs until cancelProgress cancels it.
     */
    private ScheduledFuture<?> startProgressPolling(Task task, AudioToOpusJob job, Callback callback) {
        if (callback == null) {
            return null;
        }
        final long interval = 100L;
        return progressExecutor.scheduleAtFixedRate(() -> {
            // Once the task is done, ticks do nothing but are still scheduled until the finally
            // block cancels them.
            if (task.isDone()) {
                return;
            }
            try {
                // Each tick reads the current value of the job's progress and posts a snapshot of
                // it.
                Progress progress = Progress.from(job.getProgress().getValue());
                postProgress(task, progress, callback);
            } catch (Throwable ignored) {
                // Ignore progress collection failures; completion remains the source of truth.
            }
        }, 0L, interval, TimeUnit.MILLISECONDS);
    }

    /**
     * Marks completed first so isDone turns true and polling stops posting.
     */
    private void handleFailure(Task task, Throwable throwable, Callback callback) {
        task.markCompleted();
        if (isCancelled(task, throwable)) {
            postCancelled(task, callback);
        } else {
            postError(task, ErrorInfo.from(throwable), callback);
        }
    }

    /**
     * && binds tighter than ||, so the CANCELLED code check applies only to AudioToOpusException.
     * A set cancel flag wins over any error: an IOException thrown after cancel() is reported as
     * onCancel.
     */
    private boolean isCancelled(Task task, Throwable throwable) {
        return task.isCancelled()
                || throwable instanceof CancellationException
                || throwable instanceof InterruptedException
                || throwable instanceof AudioToOpusException
                && ((AudioToOpusException) throwable).getCode() == AudioToOpusErrorCode.CANCELLED;
    }

    private void cancelProgress(ScheduledFuture<?> progressFuture) {
        if (progressFuture != null) {
            // Interrupts the polling tick if it is mid-run.
            progressFuture.cancel(true);
        }
    }

    /**
     * Rejects empty paths, missing paths, directories and zero-length files; for example, a 0-byte
     * input throws before any job starts.
     */
    private File requireInputFile(String inputPath) throws IOException {
        if (TextUtils.isEmpty(inputPath)) {
            throw new IOException("inputPath is empty");
        }
        File input = new File(inputPath);
        if (!input.isFile() || input.length() <= 0) {
            throw new IOException("input file does not exist or is empty: " + inputPath);
        }
        return input;
    }

    /**
     * Only makes sure the parent directory exists; whether the output file itself already exists
     * is not checked here.
     */
    private File requireOutputFile(String outputPath) throws IOException {
        if (TextUtils.isEmpty(outputPath)) {
            throw new IOException("outputPath is empty");
        }
        File output = new File(outputPath);
        File parent = output.getParentFile();
        // A bare file name has a null parent and skips directory creation.
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new IOException("cannot create output directory: " + parent.getAbsolutePath());
        }
        return output;
    }

    /**
     * Any value other than RAW_FIXED_40, null included, maps to OGG_OPUS.
     */
    private OpusOutputMode toNativeMode(OutputMode outputMode) {
        return outputMode == OutputMode.RAW_FIXED_40
                ? OpusOutputMode.RAW_FIXED_40
                : OpusOutputMode.OGG_OPUS;
    }

    /**
     * Blocks the current thread on the IO dispatcher until the suspending job.await finishes. On
     * interrupt, it cancels the native job, restores the thread's interrupt flag (cleared when the
     * exception was thrown) and rethrows, so callers still see the interruption.
     */
    private TranscodeResult awaitJob(AudioToOpusJob job) throws InterruptedException {
        try {
            return BuildersKt.runBlocking(Dispatchers.getIO(), new Function2<CoroutineScope, Continuation<? super TranscodeResult>, Object>() {
                @Override
                public Object invoke(CoroutineScope scope, Continuation<? super TranscodeResult> continuation) {
                    return job.await(continuation);
                }
            });
        } catch (InterruptedException interrupted) {
            try {
                job.cancel();
            } catch (Throwable ignored) {
                // Ignore cancellation failures while propagating the original interruption.
            }
            Thread.currentThread().interrupt();
            throw interrupted;
        }
    }

    /**
     * Suspends on the library's Uri transcode; the progress lambda may run on a library thread, so
     * postProgress moves it to the main thread.
     */
    private TranscodeResult awaitUriTranscode(
            Context context,
            Uri inputUri,
            Uri outputUri,
            OpusOutputMode outputMode,
            Task task,
            Callback callback
    ) throws InterruptedException {
        return BuildersKt.runBlocking(Dispatchers.getIO(), new Function2<CoroutineScope, Continuation<? super TranscodeResult>, Object>() {
            @Override
            public Object invoke(CoroutineScope scope, Continuation<? super TranscodeResult> continuation) {
                return AudioToOpus.INSTANCE.transcodeUri(
                        context,
                        inputUri,
                        outputUri,
                        outputMode,
                        null,
                        new Function1<TranscodeProgress, Unit>() {
                            @Override
                            public Unit invoke(TranscodeProgress progress) {
                                postProgress(task, Progress.from(progress), callback);
                                return Unit.INSTANCE;
                            }
                        },
                        continuation
                );
            }
        });
    }

    /**
     * Each post method does nothing when callback is null; otherwise it queues the call on the
     * main looper, so events arrive in posting order.
     */
    private void postProgress(Task task, Progress progress, Callback callback) {
        if (callback == null) {
            return;
        }
        mainHandler.post(() -> callback.onProgress(task, progress));
    }

    private void postSuccess(Task task, Result result, Callback callback) {
        if (callback == null) {
            return;
        }
        mainHandler.post(() -> callback.onSuccess(task, result));
    }

    private void postError(Task task, ErrorInfo error, Callback callback) {
        if (callback == null) {
            return;
        }
        mainHandler.post(() -> callback.onError(task, error));
    }

    private void postCancelled(Task task, Callback callback) {
        if (callback == null) {
            return;
        }
        mainHandler.post(() -> callback.onCancel(task));
    }

    public enum OutputMode {
        OGG_OPUS,
        RAW_FIXED_40
    }

    /**
     * All methods are called on the main thread; a task that runs gets exactly one of onSuccess,
     * onError or onCancel after any onProgress calls.
     */
    public interface Callback {
        void onProgress(Task task, Progress progress);

        void onSuccess(Task task, Result result);

        void onError(Task task, ErrorInfo error);

        void onCancel(Task task);
    }

    /**
     * No-op adapter so callers override only the events they need.
     */
    public static class SimpleCallback implements Callback {
        @Override
        public void onProgress(Task task, Progress progress) {
        }

        @Override
        public void onSuccess(Task task, Result result) {
        }

        @Override
        public void onError(Task task, ErrorInfo error) {
        }

        @Override
        public void onCancel(Task task) {
        }
    }

    /**
     * Receives only the fraction value from Progress.
     */
    public interface ProgressListener {
        void onProgress(double progress);
    }

    /**
     * Handle returned to callers for cancellation and status. cancelled is set only by cancel();
     * completed is set by the worker once a terminal outcome is chosen.
     */
    public static final class Task {
        private final AtomicBoolean cancelled = new AtomicBoolean(false);
        private final AtomicBoolean completed = new AtomicBoolean(false);
        private volatile Future<?> future;
        private volatile AudioToOpusJob job;

        /**
         * The flag is set before the job and future are read, so a setJob or setFuture that runs
         * later still sees it and cancels. The job is cancelled first, then the future is
         * interrupted.
         */
        public void cancel() {
            cancelled.set(true);
            AudioToOpusJob currentJob = job;
            if (currentJob != null) {
                try {
                    currentJob.cancel();
                } catch (Throwable ignored) {
                    // Ignore native cancellation failures; future cancellation below is best-effort.
                }
            }
            Future<?> currentFuture = future;
            if (currentFuture != null) {
                currentFuture.cancel(true);
            }
        }

        public boolean isCancelled() {
            return cancelled.get();
        }

        /**
         * True once an outcome is chosen, or when the future has finished or was cancelled, even
         * if the worker never ran.
         */
        public boolean isDone() {
            Future<?> currentFuture = future;
            return completed.get() || (currentFuture != null && currentFuture.isDone());
        }

        /**
         * Closes the gap where cancel() ran before the job existed.
         */
        private void setJob(AudioToOpusJob job) {
            this.job = job;
            if (cancelled.get()) {
                try {
                    job.cancel();
                } catch (Throwable ignored) {
                    // Ignore native cancellation failures.
                }
            }
        }

        /**
         * Clears only when the stored reference is still this exact job.
         */
        private void clearJob(AudioToOpusJob job) {
            if (this.job == job) {
                this.job = null;
            }
        }

        private void setFuture(Future<?> future) {
            this.future = future;
            if (cancelled.get()) {
                future.cancel(true);
            }
        }

        private void markCompleted() {
            completed.set(true);
        }
    }

    /**
     * Immutable snapshot of library progress. stage holds the enum constant's name; the boxed
     * totals, fraction and speed can be null.
     */
    public static final class Progress {
        public final String stage;
        public final long processedDurationMs;
        public final Long totalDurationMs;
        public final Double fraction;
        public final long bytesWritten;
        public final Double speed;

        private Progress(String stage, long processedDurationMs, Long totalDurationMs, Double fraction, long bytesWritten, Double speed) {
            this.stage = stage;
            this.processedDurationMs = processedDurationMs;
            this.totalDurationMs = totalDurationMs;
            this.fraction = fraction;
            this.bytesWritten = bytesWritten;
            this.speed = speed;
        }

        private static Progress from(TranscodeProgress progress) {
            return new Progress(
                    progress.getStage().name(),
                    progress.getProcessedDurationMs(),
                    progress.getTotalDurationMs(),
                    progress.getFraction(),
                    progress.getBytesWritten(),
                    progress.getSpeed()
            );
        }
    }

    /**
     * Immutable copy of the library's TranscodeResult, so callers don't depend on library types.
     */
    public static final class Result {
        public final int sourceSampleRate;
        public final int sourceChannels;
        public final int audioStreamIndex;
        public final long sourceDurationMs;
        public final long outputDurationMs;
        public final long bytesWritten;
        public final long packetCount;
        public final int paddedSamples;
        public final String inputCodec;
        public final String inputFormat;
        public final String buildInfo;

        private Result(
                int sourceSampleRate,
                int sourceChannels,
                int audioStreamIndex,
                long sourceDurationMs,
                long outputDurationMs,
                long bytesWritten,
                long packetCount,
                int paddedSamples,
                String inputCodec,
                String inputFormat,
                String buildInfo
        ) {
            this.sourceSampleRate = sourceSampleRate;
            this.sourceChannels = sourceChannels;
            this.audioStreamIndex = audioStreamIndex;
            this.sourceDurationMs = sourceDurationMs;
            this.outputDurationMs = outputDurationMs;
            this.bytesWritten = bytesWritten;
            this.packetCount = packetCount;
            this.paddedSamples = paddedSamples;
            this.inputCodec = inputCodec;
            this.inputFormat = inputFormat;
            this.buildInfo = buildInfo;
        }

        private static Result from(TranscodeResult result) {
            return new Result(
                    result.getSourceSampleRate(),
                    result.getSourceChannels(),
                    result.getAudioStreamIndex(),
                    result.getSourceDurationMs(),
                    result.getOutputDurationMs(),
                    result.getBytesWritten(),
                    result.getPacketCount(),
                    result.getPaddedSamples(),
                    result.getInputCodec(),
                    result.getInputFormat(),
                    result.getBuildInfo()
            );
        }
    }

    /**
     * Failure details for onError: code is the library error-code name for AudioToOpusException,
     * otherwise INTERNAL_ERROR; message can be null when the throwable has none.
     */
    public static final class ErrorInfo {
        public final String code;
        public final String message;
        public final Throwable cause;

        private ErrorInfo(String code, String message, Throwable cause) {
            this.code = code;
            this.message = message;
            this.cause = cause;
        }

        private static ErrorInfo from(Throwable throwable) {
            if (throwable instanceof AudioToOpusException) {
                AudioToOpusException error = (AudioToOpusException) throwable;
                return new ErrorInfo(error.getCode().name(), error.getMessage(), error);
            }
            return new ErrorInfo("INTERNAL_ERROR", throwable.getMessage(), throwable);
        }
    }
}

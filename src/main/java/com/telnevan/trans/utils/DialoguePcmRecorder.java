/*
 * Writes raw 16-bit PCM audio to a debug file per recording, keyed by a caller-supplied generation
 * number, only while file storage is enabled. Public methods may be called from any thread; they
 * only queue work on one daemon thread, so the stream, file, active generation and byte count are
 * touched by that thread alone. Callers use start(generation), then append(generation, pcm) any
 * number of times, then finish(generation). Appends and finishes for a generation other than the
 * active one are ignored, so audio from an older session cannot land in a newer file.
 */
package com.telnevan.trans.utils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DialoguePcmRecorder {
    private static final DialoguePcmRecorder INSTANCE = new DialoguePcmRecorder();

    private static final String TAG = "DialoguePcmRecorder";


    private final ExecutorService writerExecutor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "dialogue-pcm-debug");
        thread.setDaemon(true);
        return thread;
    });

    /**
     * Volatile because it is read on caller threads and rechecked on the writer thread, which
     * turns off work already queued before disabling.
     */
    private volatile boolean fileStorageEnabled = false;
    private BufferedOutputStream output;
    private File outputFile;
    private long activeGeneration;
    private long pcmBytesWritten;

    private DialoguePcmRecorder() {
    }

    public static DialoguePcmRecorder getInstance() {
        return INSTANCE;
    }

    public void setFileStorageEnabled(boolean enabled) {
        boolean changed = fileStorageEnabled != enabled;
        fileStorageEnabled = enabled;
        if (changed && !enabled) {
            // Only a change from enabled to disabled closes the open file; enabling opens nothing
            // until the next start.
            writerExecutor.execute(() -> closeActive("disabled"));
        }
    }

    public boolean isFileStorageEnabled() {
        return fileStorageEnabled;
    }

    public void start(
            long generation,
            String mode,
            String firstLanguage,
            String secondLanguage
    ) {
        if (!fileStorageEnabled) return;
        writerExecutor.execute(() -> startInternal(generation, mode, firstLanguage, secondLanguage));
    }

    public void append(long generation, byte[] pcm16) {
        if (!fileStorageEnabled || pcm16 == null || pcm16.length < 2) return;
        // Copy only whole 16-bit samples (an even number of bytes).
        int evenLength = pcm16.length - pcm16.length % 2;
        // The copy lets the caller reuse its buffer as soon as append returns, before the writer
        // thread runs.
        byte[] captured = Arrays.copyOf(pcm16, evenLength);
        writerExecutor.execute(() -> appendInternal(generation, captured));
    }

    public void finish(long generation) {
        writerExecutor.execute(() -> {
            if (activeGeneration == generation) {
                closeActive("finished");
            }
        });
    }

    private void startInternal(
            long generation,
            String mode,
            String firstLanguage,
            String secondLanguage
    ) {
        if (!fileStorageEnabled) return;
        // Any open file is closed first, so one generation replaces another.
        closeActive("superseded");
        activeGeneration = generation;
        pcmBytesWritten = 0L;
        try {
            File directory = debugAudioDirectory();
            if (!directory.exists() && !directory.mkdirs()) {
                throw new IOException("Cannot create directory: " + directory.getAbsolutePath());
            }
            outputFile = new File(directory, buildFileName(generation, mode, firstLanguage, secondLanguage));
            output = new BufferedOutputStream(new FileOutputStream(outputFile));
            LogUtils.d(
                    TAG,
                    "PCM debug recording started generation="
                            + generation
                            + " path="
                            + outputFile.getAbsolutePath()
            );
        } catch (Throwable error) {
            LogUtils.e(
                    TAG,
                    "PCM debug recording start failed generation="
                            + generation
                            + " error="
                            + message(error)
            );
            // After a failure the generation is set active again with no output, so its later
            // appends are dropped quietly and finish still matches it.
            closeActive("start failed");
            activeGeneration = generation;
        }
    }

    private void appendInternal(long generation, byte[] pcm16) {
        if (!fileStorageEnabled) return;
        // A null output means start failed or the recording was closed, so the samples are
        // discarded.
        if (generation != activeGeneration || output == null) return;
        try {
            output.write(pcm16);
            pcmBytesWritten += pcm16.length;
        } catch (Throwable error) {
            LogUtils.e(
                    TAG,
                    "PCM debug recording append failed generation="
                            + generation
                            + " error="
                            + message(error)
            );
            closeActive("append failed");
            activeGeneration = generation;
        }
    }

    private void closeActive(String reason) {
        // The generation and file are captured before reset so the log line can still report them.
        long generation = activeGeneration;
        File file = outputFile;
        closeOutput();
        activeGeneration = 0L;
        outputFile = null;
        if (file != null) {
            LogUtils.d(
                    TAG,
                    "PCM debug recording "
                            + reason
                            + " generation="
                            + generation
                            + " pcmBytes="
                            + pcmBytesWritten
                            + " fileBytes="
                            + file.length()
                            + " path="
                            + file.getAbsolutePath()
            );
        }
        pcmBytesWritten = 0L;
    }

    private void closeOutput() {
        BufferedOutputStream current = output;
        if (current == null) return;
        try {
            current.close();
        } catch (IOException error) {
            LogUtils.e(TAG, "Close PCM debug output failed: " + message(error));
        } finally {
            // Cleared in finally so a failed close still leaves no stream behind for later writes.
            output = null;
        }
    }

    private static File debugAudioDirectory() {
        return new File(Utils.getApp().getFilesDir(), "offline_dialogue_debug");
    }

    private static String buildFileName(
            long generation,
            String mode,
            String firstLanguage,
            String secondLanguage
    ) {
        // Locale.US keeps the timestamp digits ASCII; the full name looks like
        // timestamp_7_MODE_first-second.pcm.
        String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
        return timestamp
                + "_"
                + generation
                + "_"
                + sanitize(mode)
                + "_"
                + sanitize(firstLanguage)
                + "-"
                + sanitize(secondLanguage)
                + ".pcm";
    }

    private static String sanitize(String value) {
        if (value == null || value.isEmpty()) return "unknown";
        // Any character outside letters, digits, dot, underscore and hyphen becomes an underscore,
        // so "en US/x" becomes "en_US_x"; the result is then cut to 64 characters.
        String sanitized = value.replaceAll("[^A-Za-z0-9._-]", "_");
        return sanitized.length() > 64 ? sanitized.substring(0, 64) : sanitized;
    }

    private static String message(Throwable error) {
        String text = error == null ? null : error.getMessage();
        if (text == null || text.isEmpty()) {
            // An error without message is named by its class; "unknown" is used only when the
            // error itself is null.
            text = error == null ? "unknown" : error.getClass().getSimpleName();
        }
        return text;
    }
}

/*
 * Process-wide logger whose state is all static and guarded by LOCK. configure resolves a
 * directory, creates a new timestamped file and records that file's path in
 * latest_sdk_log_path.txt. Each accepted line goes to logcat through Log.d and, when a writer is
 * open, to the file with a flush after every line. Level strings map to numeric priorities. A
 * disabled level turns off both outputs, while setLogLevel closes the writer or reopens it in
 * append mode. shutdown writes one final line and then closes the file.
 */
package com.briteno.offline.sdk;

import android.content.Context;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class OTSDKLog {
    private static final Object LOCK = new Object();
    /**
     * SimpleDateFormat is not thread-safe, and both formatters are used only while LOCK is held.
     * STAMP is pinned to UTC; FILE_STAMP uses the default time zone.
     */
    private static final SimpleDateFormat STAMP = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
    private static final SimpleDateFormat FILE_STAMP = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US);

    static {
        STAMP.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    private OTSDKLog() {}

    private static final String TAG = "OfflineTranslateSDK";

    private static Context applicationContext;
    private static String configuredDirectoryPath;
    private static String level = "off";
    /**
     * Integer.MAX_VALUE means no level passes the threshold.
     */
    private static int minimumLevel = Integer.MAX_VALUE;
    private static boolean consoleEnabled;
    private static File logFile;
    private static File logDirectory;
    private static BufferedWriter writer;

    public static void configure(Context context, String logLevel, String logDirectoryPath) {
        synchronized (LOCK) {
            // Only the application context is kept, not the caller's context.
            applicationContext = context == null ? null : context.getApplicationContext();
            configuredDirectoryPath = logDirectoryPath;
            String normalized = normalized(logLevel);
            level = normalized;
            minimumLevel = priority(normalized);
            consoleEnabled = isEnabledLevel(normalized);
            // Every configure starts a new file. The previous writer is closed and its path
            // forgotten.
            closeWriterLocked();
            logFile = null;
            logDirectory = null;
            // A file is created even when the level is off; it simply receives no lines.
            openWriterLocked();
        }
    }

    public static void setLogLevel(String logLevel) {
        synchronized (LOCK) {
            String normalized = normalized(logLevel);
            level = normalized;
            minimumLevel = priority(normalized);
            consoleEnabled = isEnabledLevel(normalized);
            // Turning logging off keeps logFile, so turning it back on appends to the same file
            // instead of starting another.
            if (!consoleEnabled) {
                closeWriterLocked();
            } else if (writer == null) {
                reopenWriterLocked();
            }
        }
    }

    public static String getLatestLogFilePath() {
        synchronized (LOCK) {
            return logFile == null ? null : logFile.getAbsolutePath();
        }
    }

    public static void flush() {
        synchronized (LOCK) {
            if (writer == null) return;
            try {
                writer.flush();
            } catch (IOException ignored) {
                Log.w(TAG, "failed to flush SDK log file", ignored);
            }
        }
    }

    public static void shutdown() {
        synchronized (LOCK) {
            // The final line passes the normal level filter, so it is dropped when the level is
            // warn or error.
            info("SDK", "logger_shutdown");
            closeWriterLocked();
        }
    }

    public static void debug(String tag, String message) { log("debug", tag, message); }
    public static void info(String tag, String message) { log("info", tag, message); }
    public static void warn(String tag, String message) { log("warn", tag, message); }
    public static void error(String tag, String message) { log("error", tag, message); }

    /**
     * Skips the minimumLevel check. Native lines are written whenever logging is enabled at all,
     * tagged RUST at info.
     */
    static void rust(String message) {
        synchronized (LOCK) {
            if (!consoleEnabled) return;
            String line = formatLine("info", "RUST", safe(message));
            writeLocked(line);
        }
    }

    public static void log(String requestedLevel, String tag, String message) {
        String normalized = normalized(requestedLevel);
        synchronized (LOCK) {
            // With level "warn" the minimum is 30, so an info call (20) is dropped. An unknown
            // requested level such as "verbose" maps to 20.
            if (!consoleEnabled || priority(normalized) < minimumLevel) return;
            String line = formatLine(normalized, tag, message);
            writeLocked(line);
        }
    }

    private static File resolveDirectory(Context context, String directoryPath) {
        // An explicit directory is trimmed and used as given. Otherwise a subfolder of the cache
        // directory is used, and without a context file logging is off.
        if (directoryPath != null && !directoryPath.trim().isEmpty()) {
            return new File(directoryPath.trim());
        }
        if (context == null) {
            return null;
        }
        return new File(context.getCacheDir(), "offline_translate_sdk_logs");
    }

    private static void openWriterLocked() {
        File directory = resolveDirectory(applicationContext, configuredDirectoryPath);
        if (directory == null) {
            // Goes only to logcat, because no writer exists yet.
            printLocked("warn", "LOGGER", "file_disabled reason=missing_context_or_directory");
            return;
        }
        if (!directory.exists() && !directory.mkdirs()) {
            printLocked("warn", "LOGGER", "file_disabled reason=create_dir_failed path=" + safe(directory.getAbsolutePath()));
            return;
        }
        try {
            // If file creation fails, logFile is reset but logDirectory keeps the directory.
            logDirectory = directory;
            logFile = createUniqueFile(directory);
            writer = new BufferedWriter(new FileWriter(logFile, false));
            writeLatestPathLocked(directory, logFile);
            if (consoleEnabled) {
                String line = formatLine("info", "LOGGER", "file_created path=" + logFile.getAbsolutePath());
                writeLocked(line);
            }
        } catch (IOException ignored) {
            Log.w(TAG, "failed to create SDK log file", ignored);
            closeWriterLocked();
            logFile = null;
        }
    }

    private static void reopenWriterLocked() {
        // With no earlier file, a fresh one is opened. Otherwise the existing file is reopened in
        // append mode.
        if (logFile == null) {
            openWriterLocked();
            return;
        }
        try {
            writer = new BufferedWriter(new FileWriter(logFile, true));
        } catch (IOException ignored) {
            Log.w(TAG, "failed to reopen SDK log file", ignored);
            closeWriterLocked();
        }
    }

    private static File createUniqueFile(File directory) throws IOException {
        // Try timestamped names with numeric suffixes, then fall back to a nanoTime suffix.
        String stamp = FILE_STAMP.format(new Date());
        // createNewFile checks and creates atomically, so a name already taken is skipped. With
        // stamp S the names tried are S.log, then S_1.log through S_99.log.
        for (int i = 0; i < 100; i++) {
            String suffix = i == 0 ? "" : "_" + i;
            File candidate = new File(directory, "offline_translate_sdk_" + stamp + suffix + ".log");
            if (candidate.createNewFile()) return candidate;
        }
        File candidate = new File(directory, "offline_translate_sdk_" + stamp + "_" + System.nanoTime() + ".log");
        if (!candidate.createNewFile()) throw new IOException("Unable to create SDK log file in " + directory.getAbsolutePath());
        return candidate;
    }

    private static void writeLatestPathLocked(File directory, File file) {
        File latest = new File(directory, "latest_sdk_log_path.txt");
        // Overwritten each time with the absolute path of the newest file.
        try (BufferedWriter latestWriter = new BufferedWriter(new FileWriter(latest, false))) {
            latestWriter.write(file.getAbsolutePath());
            latestWriter.newLine();
        } catch (IOException ignored) {
            Log.w(TAG, "failed to write latest SDK log path", ignored);
        }
    }

    private static void writeLocked(String line) {
        // Every accepted line also goes to logcat, whether or not a file is open.
        printLocked(null, null, line);
        if (writer == null) return;
        try {
            writer.write(line);
            writer.newLine();
            // Flushing after each line keeps the file current without an explicit flush call.
            writer.flush();
        } catch (IOException ignored) {
            Log.w(TAG, "failed to write SDK log file", ignored);
        }
    }

    private static void printLocked(String level, String tag, String message) {
        // A null tag means the message is already a formatted line and is passed through
        // unchanged.
        String line = tag == null ? message : formatLine(level == null ? "info" : level, tag, message);
        Log.d(TAG, line == null ? "" : line);
    }

    private static String formatLine(String level, String tag, String message) {
        String ts = STAMP.format(new Date());
        String normalizedLevel = level.toUpperCase(Locale.US);
        String safeTag = tag == null || tag.trim().isEmpty() ? "SDK" : tag.trim();
        String safeMessage = message == null ? "" : message;
        return "[" + ts + "] [" + normalizedLevel + "] [" + safeTag + "] " + safeMessage;
    }

    private static void closeWriterLocked() {
        if (writer == null) return;
        try {
            writer.flush();
            writer.close();
        } catch (IOException ignored) {
            Log.w(TAG, "failed to close SDK log file", ignored);
        } finally {
            // The writer is set to null even when close fails, so later writes skip the file
            // instead of using a broken stream.
            writer = null;
        }
    }

    private static String normalized(String value) {
        // Null becomes "off". Other values are trimmed and lower-cased.
        return value == null ? "off" : value.trim().toLowerCase(Locale.US);
    }

    private static boolean isEnabledLevel(String value) {
        // Any other non-empty string counts as enabled, including ones that priority does not
        // recognize.
        return !value.isEmpty()
                && !"off".equals(value)
                && !"none".equals(value)
                && !"false".equals(value)
                && !"0".equals(value)
                && !"disabled".equals(value)
                && !"disable".equals(value)
                && !"silent".equals(value);
    }

    private static int priority(String value) {
        if (!isEnabledLevel(value)) return Integer.MAX_VALUE;
        if ("trace".equals(value) || "debug".equals(value)) return 10;
        if ("info".equals(value)) return 20;
        if ("warn".equals(value) || "warning".equals(value)) return 30;
        if ("error".equals(value)) return 40;
        // Enabled but unrecognized values fall back to the info threshold. For example, "verbose"
        // gives 20.
        return 20;
    }

    private static String safe(String value) {
        // Null becomes an empty string here, whereas the SDK facade uses "-".
        return value == null ? "" : value.replace('\n', ' ').replace('\r', ' ');
    }
}

/*
 * Records streamed 16-bit mono 16 kHz PCM into per-sequence WAV files under the app's files
 * directory at tts/<prefix>/<name>.offline.wav, and answers queries about those files. One shared
 * instance holds at most one open recording: start opens a file and writes a placeholder header,
 * append adds bytes only for the same sequence id, and finish closes the file and rewrites the
 * header with the real data length, while cancel or a new start discards it. All recording state
 * is guarded by lock; the queries isAudioBySeq, getAudioFile and getCachedAudioDurationMs do not
 * take it.
 */
package com.telnevan.trans.offine;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.obleto.core.utils.AppUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

public class OfflineTtsCacheManager {
    private static final String TAG = "OfflineTtsCacheManager";
    private static final String OFFLINE_WAV_SUFFIX = ".offline.wav";
    private static final int SAMPLE_RATE = 16000;
    private static final int CHANNELS = 1;
    private static final int BITS_PER_SAMPLE = 16;
    /**
     * Size in bytes of the header written by createWavHeader; everything after it in a finished
     * file is PCM data.
     */
    private static final int WAV_HEADER_SIZE = 44;

    private static volatile OfflineTtsCacheManager instance;

    /**
     * Guards currentFile, both streams, currentSeq, pcmDataSize and writing; every method that
     * reads or changes them holds it.
     */
    private final Object lock = new Object();
    private File currentFile;
    private FileOutputStream fileOutputStream;
    private BufferedOutputStream outputStream;
    private String currentSeq;
    private long pcmDataSize;
    private boolean writing;

    private OfflineTtsCacheManager() {
    }

    public static OfflineTtsCacheManager getInstance() {
        if (instance == null) {
            synchronized (OfflineTtsCacheManager.class) {
                if (instance == null) {
                    instance = new OfflineTtsCacheManager();
                }
            }
        }
        return instance;
    }

    public void start(String seq) {
        if (TextUtils.isEmpty(seq)) {
            return;
        }

        synchronized (lock) {
            // Any unfinished recording, for any sequence, is closed and its partial file deleted
            // before the new one begins.
            closeCurrentLocked(true);

            File outputFile = getOutputFile(seq, true);
            if (outputFile == null) {
                return;
            }
            // An older file for the same sequence is removed first; if that fails the method
            // returns with nothing open, since the previous recording was already closed.
            if (outputFile.exists() && !outputFile.delete()) {
                LogUtils.w(TAG, "Failed to delete old offline wav, seq=" + seq + ", file=" + outputFile.getAbsolutePath());
                return;
            }

            try {
                currentSeq = seq;
                currentFile = outputFile;
                pcmDataSize = 0L;
                fileOutputStream = new FileOutputStream(outputFile, false);
                outputStream = new BufferedOutputStream(fileOutputStream, 64 * 1024);
                // The header goes out with a zero data length as a placeholder so PCM starts at
                // offset 44; finish overwrites it once the length is known.
                outputStream.write(createWavHeader(0L));
                writing = true;
                LogUtils.d(TAG, "offline wav start seq=" + seq + ", file=" + outputFile.getAbsolutePath());
            } catch (IOException e) {
                LogUtils.e(TAG, "offline wav start failed seq=" + seq, e);
                closeCurrentLocked(true);
            }
        }
    }

    public void append(String seq, byte[] data) {
        if (TextUtils.isEmpty(seq) || data == null || data.length == 0) {
            return;
        }

        synchronized (lock) {
            // Data for a different sequence, or arriving before start or after a failure, is
            // dropped silently.
            if (!writing || !TextUtils.equals(currentSeq, seq) || outputStream == null) {
                return;
            }
            try {
                outputStream.write(data);
                pcmDataSize += data.length;
            } catch (IOException e) {
                LogUtils.e(TAG, "offline wav append failed seq=" + seq, e);
                // A write failure closes and deletes the partial file, so later appends are
                // ignored and finish for this sequence finds nothing to finalize.
                closeCurrentLocked(true);
            }
        }
    }

    public void finish(String seq) {
        if (TextUtils.isEmpty(seq)) {
            return;
        }

        synchronized (lock) {
            if (!TextUtils.equals(currentSeq, seq)) {
                return;
            }

            // The file and byte count are copied first because closeCurrentLocked resets both
            // fields.
            File finishedFile = currentFile;
            long dataLength = pcmDataSize;
            closeCurrentLocked(false);

            if (finishedFile == null) {
                return;
            }

            // A recording with no PCM holds only the header, so the file is deleted rather than
            // kept.
            if (dataLength <= 0) {
                if (finishedFile.exists() && !finishedFile.delete()) {
                    LogUtils.w(TAG, "Failed to delete empty offline wav, seq=" + seq);
                }
                return;
            }

            // The header is rewritten only after the streams are closed, so all buffered PCM is
            // already on disk and nothing can write over the new header afterwards.
            updateWavHeader(finishedFile, dataLength);
            LogUtils.d(TAG, "offline wav finish seq=" + seq + ", pcmBytes=" + dataLength + ", file=" + finishedFile.getAbsolutePath());
        }
    }

    public void cancel(String seq) {
        if (TextUtils.isEmpty(seq)) {
            return;
        }
        synchronized (lock) {
            // For the active sequence the open file is used; otherwise the path is computed
            // without creating directories, giving null if they are missing.
            File targetFile = TextUtils.equals(currentSeq, seq) ? currentFile : getOutputFile(seq, false);
            if (TextUtils.equals(currentSeq, seq)) {
                closeCurrentLocked(false);
            }
            deleteFile(targetFile, seq);
        }
    }

    public void deleteAudioBySeq(String seq) {
        if (TextUtils.isEmpty(seq)) {
            return;
        }

        synchronized (lock) {
            if (TextUtils.equals(currentSeq, seq)) {
                closeCurrentLocked(false);
            }
            File outputFile = getOutputFile(seq, false);
            deleteFile(outputFile, seq);
        }
    }

    public void deleteAllInDir(String seq) {
        if (TextUtils.isEmpty(seq)) {
            return;
        }

        synchronized (lock) {
            // Every .offline.wav file in the directory for the sequence's prefix is removed, so
            // "abc_1" and "abc_2" are cleared together; the open recording is closed first if its
            // file is among them.
            String dirName = resolveSeqSubDirName(seq);
            File dirFile = resolveTargetDir(dirName);
            if (dirFile == null || !dirFile.exists() || !dirFile.isDirectory()) {
                return;
            }
            File[] files = dirFile.listFiles();
            if (files == null) {
                return;
            }
            for (File file : files) {
                if (file == null || !file.isFile()) {
                    continue;
                }
                if (!file.getName().endsWith(OFFLINE_WAV_SUFFIX)) {
                    continue;
                }
                if (file.equals(currentFile)) {
                    closeCurrentLocked(false);
                }
                deleteFile(file, seq);
            }
        }
    }

    public boolean isAudioBySeq(String seq) {
        File outputFile = getOutputFile(seq, false);
        // The file must be larger than the header, holding at least one PCM byte; a file still
        // being recorded may lag on disk because of the 64 KB buffer.
        return outputFile != null && outputFile.exists() && outputFile.isFile() && outputFile.length() > WAV_HEADER_SIZE;
    }

    public File getAudioFile(String seq) {
        return getOutputFile(seq, false);
    }

    public long getCachedAudioDurationMs(String seq) {
        File outputFile = getOutputFile(seq, false);
        if (outputFile == null || !outputFile.exists() || !outputFile.isFile()) {
            return 0L;
        }
        // Duration comes from size: 16000 samples × 1 channel × 2 bytes = 32000 bytes per second,
        // so a 64044-byte file gives 64000 × 1000 / 32000 = 2000 ms, truncated toward zero.
        long fileSize = Math.max(0L, outputFile.length() - WAV_HEADER_SIZE);
        long bytesPerSecond = SAMPLE_RATE * CHANNELS * (BITS_PER_SAMPLE / 8);
        return fileSize * 1000L / bytesPerSecond;
    }

    private void closeCurrentLocked(boolean deleteFileOnError) {
        // The file reference is captured before the fields are cleared, so deletion after closing
        // still knows which file to remove.
        File fileToDelete = deleteFileOnError ? currentFile : null;
        try {
            if (outputStream != null) {
                // Flushing the buffer pushes pending PCM to the file; each close failure is only
                // logged and the fields are reset regardless.
                outputStream.flush();
                outputStream.close();
            }
        } catch (IOException e) {
            LogUtils.e(TAG, "offline wav close output failed", e);
        }
        try {
            if (fileOutputStream != null) {
                fileOutputStream.close();
            }
        } catch (IOException e) {
            LogUtils.e(TAG, "offline wav close file failed", e);
        }
        outputStream = null;
        fileOutputStream = null;
        currentSeq = null;
        currentFile = null;
        pcmDataSize = 0L;
        writing = false;

        if (fileToDelete != null) {
            deleteFile(fileToDelete, "");
        }
    }

    private void updateWavHeader(File file, long pcmBytes) {
        // Opening in "rw" mode and seeking to 0 overwrites just the first 44 bytes, leaving the
        // PCM data in place.
        try (RandomAccessFile randomAccessFile = new RandomAccessFile(file, "rw")) {
            randomAccessFile.seek(0);
            randomAccessFile.write(createWavHeader(pcmBytes));
        } catch (IOException e) {
            LogUtils.e(TAG, "offline wav update header failed file=" + file.getAbsolutePath(), e);
        }
    }

    /**
     * Builds the standard 44-byte PCM WAV header with little-endian integers: byte rate 16000 × 1
     * × 2 = 32000, block align 2, and RIFF size 36 + pcmBytes, e.g. 36 + 64000 = 64036.
     */
    private byte[] createWavHeader(long pcmBytes) {
        byte[] header = new byte[WAV_HEADER_SIZE];
        long byteRate = SAMPLE_RATE * CHANNELS * (BITS_PER_SAMPLE / 8);
        int blockAlign = CHANNELS * (BITS_PER_SAMPLE / 8);
        long riffSize = 36L + pcmBytes;

        header[0] = 'R';
        header[1] = 'I';
        header[2] = 'F';
        header[3] = 'F';
        writeInt(header, 4, riffSize);
        header[8] = 'W';
        header[9] = 'A';
        header[10] = 'V';
        header[11] = 'E';
        header[12] = 'f';
        header[13] = 'm';
        header[14] = 't';
        header[15] = ' ';
        // A fmt chunk length of 16 and format code 1 mark uncompressed PCM.
        writeInt(header, 16, 16L);
        writeShort(header, 20, 1);
        writeShort(header, 22, CHANNELS);
        writeInt(header, 24, SAMPLE_RATE);
        writeInt(header, 28, byteRate);
        writeShort(header, 32, blockAlign);
        writeShort(header, 34, BITS_PER_SAMPLE);
        header[36] = 'd';
        header[37] = 'a';
        header[38] = 't';
        header[39] = 'a';
        writeInt(header, 40, pcmBytes);
        return header;
    }

    private void writeInt(byte[] buffer, int offset, long value) {
        // Low byte first; only the lowest 32 bits of value are stored.
        buffer[offset] = (byte) (value & 0xFF);
        buffer[offset + 1] = (byte) ((value >> 8) & 0xFF);
        buffer[offset + 2] = (byte) ((value >> 16) & 0xFF);
        buffer[offset + 3] = (byte) ((value >> 24) & 0xFF);
    }

    private void writeShort(byte[] buffer, int offset, int value) {
        buffer[offset] = (byte) (value & 0xFF);
        buffer[offset + 1] = (byte) ((value >> 8) & 0xFF);
    }

    private File getOutputFile(String seq, boolean createDirs) {
        if (TextUtils.isEmpty(seq)) {
            return null;
        }
        File dirFile = getSeqDir(seq, createDirs);
        if (dirFile == null) {
            return null;
        }
        return new File(dirFile, sanitizeSeq(seq) + OFFLINE_WAV_SUFFIX);
    }

    private File getSeqDir(String seq, boolean createDirs) {
        // Directories are created only when createDirs is true, so lookups and deletions get null
        // instead of creating empty folders.
        File rootDir = new File(AppUtils.getCurApplication().getFilesDir(), "tts");
        if (!rootDir.exists()) {
            if (!createDirs || !rootDir.mkdirs()) {
                return null;
            }
        }
        File dateDir = new File(rootDir, resolveSeqSubDirName(seq));
        if (!dateDir.exists()) {
            if (!createDirs || !dateDir.mkdirs()) {
                return null;
            }
        }
        return dateDir;
    }

    /**
     * An absolute path is used as given; a relative name is sanitized and resolved under
     * filesDir/tts, returning null when that root is missing.
     */
    private File resolveTargetDir(String dirValue) {
        File incomingDir = new File(dirValue);
        if (incomingDir.isAbsolute()) {
            return incomingDir;
        }
        File rootDir = new File(AppUtils.getCurApplication().getFilesDir(), "tts");
        if (!rootDir.exists() || !rootDir.isDirectory()) {
            return null;
        }
        return new File(rootDir, sanitizeSeq(dirValue));
    }

    private String resolveSeqSubDirName(String seq) {
        if (TextUtils.isEmpty(seq)) {
            return "default";
        }
        // The text before the first underscore picks the subdirectory: "abc_12" gives "abc", while
        // "_abc" or "abc" use the whole string because the index must be above 0.
        int index = seq.indexOf('_');
        String candidate = index > 0 ? seq.substring(0, index) : seq;
        String sanitized = sanitizeSeq(candidate);
        return TextUtils.isEmpty(sanitized) ? "default" : sanitized;
    }

    private String sanitizeSeq(String seq) {
        if (seq == null) {
            return "";
        }
        // Any character other than ASCII letters, digits, '.', '_' or '-' becomes '_', so "a b/c"
        // gives "a_b_c".
        return seq.replaceAll("[^a-zA-Z0-9._-]", "_");
    }

    private void deleteFile(File file, String seq) {
        if (file == null || !file.exists()) {
            return;
        }
        if (!file.delete()) {
            LogUtils.w(TAG, "Failed to delete offline wav, seq=" + seq + ", file=" + file.getAbsolutePath());
        }
    }
}

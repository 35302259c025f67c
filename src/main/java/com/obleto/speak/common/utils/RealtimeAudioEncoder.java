/*
 * Records 16 kHz mono 16-bit PCM into a file in the app's files directory, as a WAV file or, for
 * any name not ending in .wav, as a WAV file that is then handed to AudioOpusConverter. Calls must
 * follow startEncoding, then any number of encodeBytes, then stopEncoding; release closes
 * everything without fixing the header. Writes run in order on a single-thread executor, while the
 * byte count is kept on the calling thread and used both for the final header sizes and for
 * getDuration. The executor is shut down at each stop to drain pending writes and then recreated
 * for the next recording.
 */
package com.obleto.speak.common.utils;

import android.content.Context;
import android.util.Log;

import com.obleto.audio.AudioOpusConverter;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class RealtimeAudioEncoder {
    private static final String TAG = "RealtimeAudioEncoder";

    // 音频参数
    private static final int SAMPLE_RATE = 16000;  // 采样率 16000 Hz
    private static final int CHANNELS = 1;          // 单声道
    private static final int BITS_PER_SAMPLE = 16; // 16位
    private static final int WAV_HEADER_SIZE = 44; // WAV头部大小

    // 文件输出
    private FileOutputStream fileOutputStream;
    private BufferedOutputStream bufferedOutputStream;
    private File saveFile;
    private File fileDir;

    // 统计信息
    private long totalPcmDataSize = 0;  // PCM数据总大小
    /**
     * Counts bytes actually written by the executor; for Opus output stopEncoding replaces it with
     * the converted file's length.
     */
    private long totalEncodedDataSize = 0;  // 编码数据总大小
    // 线程
    private ExecutorService executorService;
    /**
     * Guards the session: startEncoding refuses while true, and encodeBytes and stopEncoding do
     * nothing while false.
     */
    private boolean isEncoding = false;
    private OutputFormat outputFormat = OutputFormat.WAV;

    // 单例模式
    private static RealtimeAudioEncoder instance;

    private enum OutputFormat {
        WAV,
        OPUS
    }

    /**
     * The only constructor is private, so getInstance is the only way to obtain the encoder.
     */
    private RealtimeAudioEncoder() {
        executorService = Executors.newSingleThreadExecutor();
    }

    /**
     * The instance is created lazily, with a second null check under the class lock so that two
     * threads racing past the first check create only one encoder.
     */
    public static RealtimeAudioEncoder getInstance() {
        if (instance == null) {
            synchronized (RealtimeAudioEncoder.class) {
                if (instance == null) {
                    instance = new RealtimeAudioEncoder();
                }
            }
        }
        return instance;
    }

    /**
     * 开始编码录音
     */
    public boolean startEncoding(Context context, String fileName) {
        if (isEncoding) {
            Log.w(TAG, "Encoding already started");
            return false;
        }

        try {
            fileDir = context.getFilesDir();

            // 重置统计
            totalPcmDataSize = 0;
            totalEncodedDataSize = 0;

            outputFormat = resolveOutputFormat(fileName);
            String normalizedFileName = normalizeFileName(fileName, outputFormat);
            saveFile = new File(fileDir, normalizedFileName);
            // Opening with append false truncates any earlier file of the same name, so each
            // session starts from an empty file before the placeholder header is written.
            fileOutputStream = new FileOutputStream(saveFile, false);
            bufferedOutputStream = new BufferedOutputStream(fileOutputStream);

            // 写入WAV头部（预留空间，后续更新）
            writeWavHeader(0);

            // release() shuts the executor down without recreating it, so a fresh one is made here
            // before any write is queued.
            if (executorService == null || executorService.isShutdown()) {
                executorService = Executors.newSingleThreadExecutor();
            }

            isEncoding = true;
            Log.d(TAG, "Encoding started: " + saveFile.getAbsolutePath() + ", format=" + outputFormat);
            return true;

        } catch (FileNotFoundException e) {
            Log.e(TAG, "File not found: " + e.getMessage());
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            Log.e(TAG, "IO error: " + e.getMessage());
            e.printStackTrace();
            return false;
        }
    }

    public String getFilePath() {
        return saveFile != null ? saveFile.getAbsolutePath() : "";
    }

    public String getFileDirectory() {
        return fileDir != null ? fileDir.getPath() : "";
    }

    /**
     * 编码并保存音频数据（实时）
     */
    public void encodeBytes(byte[] data) {
        // Data arriving before startEncoding or after stopEncoding is dropped with a warning
        // rather than queued.
        if (!isEncoding || bufferedOutputStream == null) {
            Log.w(TAG, "Encoding not started or stream is null");
            return;
        }

        if (data == null || data.length == 0) {
            return;
        }

        // The count grows on the calling thread at submission time, so the header reflects every
        // submitted byte; the copy lets the caller reuse its buffer while the write is still
        // queued.
        totalPcmDataSize += data.length;

        // 异步编码
        byte[] audioData = Arrays.copyOf(data, data.length);
        executorService.execute(() -> {
            try {
                // The field is read again inside the task so a write queued after the stream was
                // nulled is skipped instead of throwing.
                BufferedOutputStream outputStream = bufferedOutputStream;
                if (outputStream == null) {
                    return;
                }
                outputStream.write(audioData);
                totalEncodedDataSize += audioData.length;
            } catch (IOException e) {
                Log.e(TAG, "Error writing audio data: " + e.getMessage());
                e.printStackTrace();
            } catch (Throwable throwable) {
                Log.e(TAG, "Error encoding audio data: " + throwable.getMessage(), throwable);
            }
        });
    }

    /**
     * 停止编码
     */
    public String stopEncoding() {
        if (!isEncoding) {
            Log.w(TAG, "Encoding not started");
            return null;
        }

        try {
            // Clearing the flag first makes encodeBytes reject new data while queued writes are
            // drained below.
            isEncoding = false;

            // Shutdown lets already queued writes finish; after 5 seconds the remaining ones are
            // cancelled and the file can lack their bytes even though the header counts them.
            if (executorService != null && !executorService.isShutdown()) {
                executorService.shutdown();
                try {
                    if (!executorService.awaitTermination(5, TimeUnit.SECONDS)) {
                        executorService.shutdownNow();
                        Log.w(TAG, "Executor service did not terminate in time");
                    }
                } catch (InterruptedException e) {
                    executorService.shutdownNow();
                    Thread.currentThread().interrupt();
                }
            }

            // 关闭文件流
            if (bufferedOutputStream != null) {
                // The streams must be closed before updateWavHeader, because it reopens the same
                // file through RandomAccessFile and needs every buffered byte already on disk.
                bufferedOutputStream.flush();
                bufferedOutputStream.close();
                bufferedOutputStream = null;
            }
            if (fileOutputStream != null) {
                fileOutputStream.close();
                fileOutputStream = null;
            }

            // 更新WAV头部的实际数据大小
            updateWavHeader();
            // The header is fixed before conversion, so the converter receives a complete WAV
            // file; the same File is passed as both arguments and its size is read back
            // afterwards.
            if (outputFormat == OutputFormat.OPUS) {
                AudioOpusConverter.convert(saveFile, saveFile);
                totalEncodedDataSize = saveFile.length();
            }

            String filePath = saveFile.getAbsolutePath();
            Log.d(TAG, "Encoding stopped. File saved: " + filePath +
                    ", format=" + outputFormat +
                    ", pcmSize=" + totalPcmDataSize +
                    ", encodedSize=" + totalEncodedDataSize + " bytes");
            
            // 为下一次录音重新创建线程池
            executorService = Executors.newSingleThreadExecutor();
            
            return filePath;

        } catch (IOException e) {
            Log.e(TAG, "Error stopping encoding: " + e.getMessage());
            e.printStackTrace();
            // 即使出错，也要重新创建线程池，以便下次录音
            executorService = Executors.newSingleThreadExecutor();
            return null;
        }
    }

    /**
     * 获取编码数据总大小
     */
    public long getEncodedDataSize() {
        return totalEncodedDataSize;
    }

    /**
     * 获取录音时长（毫秒）
     */
    public long getDuration() {
        try {
            // Two bytes per sample at 16000 samples per second is 32000 bytes per second, so for
            // example 48000 PCM bytes give 48000000 / 32000 = 1500 ms.
            return totalPcmDataSize * 1000 / (2*SAMPLE_RATE);
        }catch (Exception e){
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 检查是否正在编码
     */
    public boolean isEncoding() {
        return isEncoding;
    }

    /**
     * Only names ending in .wav, in any case, give WAV; null and every other name, such as
     * rec.mp3, give Opus.
     */
    private OutputFormat resolveOutputFormat(String fileName) {
        if (fileName != null && fileName.toLowerCase().endsWith(".wav")) {
            return OutputFormat.WAV;
        }
        return OutputFormat.OPUS;
    }

    /**
     * A null or blank name becomes the current time in milliseconds; rec.mp3 becomes rec.opus,
     * Take.WAV is kept as is, and a name whose only dot is first, like .hidden, keeps it and
     * becomes .hidden.opus.
     */
    private String normalizeFileName(String fileName, OutputFormat format) {
        String baseName = fileName == null || fileName.trim().isEmpty()
                ? String.valueOf(System.currentTimeMillis())
                : fileName.trim();
        int dotIndex = baseName.lastIndexOf('.');
        String nameWithoutExtension = dotIndex > 0 ? baseName.substring(0, dotIndex) : baseName;
        if (format == OutputFormat.OPUS) {
            return nameWithoutExtension + ".opus";
        }
        return baseName.toLowerCase().endsWith(".wav") ? baseName : nameWithoutExtension + ".wav";
    }

    /**
     * 写入WAV文件头部
     */
    private void writeWavHeader(long dataSize) throws IOException {
        WaveHeader header = new WaveHeader();
        // The RIFF size excludes the first 8 bytes, so it is 36 plus the data size; startEncoding
        // passes 0, giving a placeholder of 36 until stopEncoding rewrites it.
        header.fileLength = (int) (WAV_HEADER_SIZE + dataSize - 8);
        header.FmtHdrLeth = 16;  // PCM格式
        header.BitsPerSample = (short) BITS_PER_SAMPLE;
        header.Channels = (short) CHANNELS;
        header.FormatTag = 0x0001;  // PCM
        header.SamplesPerSec = SAMPLE_RATE;
        // Mono 16-bit gives 2 bytes per sample frame, and 2 times 16000 gives 32000 bytes per
        // second.
        header.BlockAlign = (short) (CHANNELS * BITS_PER_SAMPLE / 8);
        header.AvgBytesPerSec = header.BlockAlign * header.SamplesPerSec;
        header.DataHdrLeth = (int) dataSize;
        byte[] headerData = header.getHeader();
        bufferedOutputStream.write(headerData, 0, headerData.length);
        bufferedOutputStream.flush();
    }

    /**
     * 更新WAV文件头部的数据大小
     */
    private void updateWavHeader() throws IOException {
        RandomAccessFile randomAccessFile = null;
        try {
            randomAccessFile = new RandomAccessFile(saveFile, "rw");

            // 更新文件总长度
            randomAccessFile.seek(4);
            // Offsets 4 and 40 are the RIFF size and data chunk size fields of the standard
            // 44-byte header; the int casts limit both to recordings under about 2 GB of PCM.
            int fileLength = (int) (WAV_HEADER_SIZE + totalPcmDataSize - 8);
            byte[] fileLengthBytes = intToByteArray(fileLength);
            randomAccessFile.write(fileLengthBytes, 0, 4);

            // 更新数据块大小
            randomAccessFile.seek(40);
            byte[] dataSizeBytes = intToByteArray((int) totalPcmDataSize);
            randomAccessFile.write(dataSizeBytes, 0, 4);

            Log.d(TAG, "WAV header updated. File length: " + fileLength +
                    ", Data size: " + totalPcmDataSize);
        } finally {
            if (randomAccessFile != null) {
                try {
                    randomAccessFile.close();
                } catch (IOException e) {
                    Log.e(TAG, "Close WAV header file failed", e);
                }
            }
        }
    }

    /**
     * 释放资源
     */
    public void release() {
        // Unlike stopEncoding, this leaves the header with its placeholder sizes and does not
        // convert to Opus; startEncoding later recreates the executor it shuts down.
        try {
            if (bufferedOutputStream != null) {
                bufferedOutputStream.close();
                bufferedOutputStream = null;
            }
            if (fileOutputStream != null) {
                fileOutputStream.close();
                fileOutputStream = null;
            }
            if (executorService != null && !executorService.isShutdown()) {
                executorService.shutdown();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        isEncoding = false;
    }

    /**
     * 整数转字节数组（小端序）
     */
    private byte[] intToByteArray(int value) {
        // Emits the least significant byte first as WAV requires, so 0x12345678 becomes the bytes
        // 0x78, 0x56, 0x34, 0x12.
        return new byte[]{
                (byte) (value & 0xFF),
                (byte) ((value >> 8) & 0xFF),
                (byte) ((value >> 16) & 0xFF),
                (byte) ((value >> 24) & 0xFF)
        };
    }
}

/*
 * Reads the duration and other metadata of audio, given either a file path or a content Uri,
 * through MediaMetadataRetriever. It also formats durations, bitrates and sample rates as text.
 * Each reader creates its own retriever, releases it in finally on every path, and reports any
 * failure as -1 or null rather than throwing. The seconds variants reuse the millisecond readers.
 * AudioMetadata keeps -1 in any numeric field that was not read.
 */
package com.obleto.speak.common.utils;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.obleto.core.utils.LogUtils;

public class AudioUtils {

    private static final String TAG = "AudioUtils";

    /**
     * 获取音频文件的播放时长（毫秒）
     * 注意：此方法应在后台线程调用
     *
     * @param filePath 音频文件路径
     * @return 播放时长（毫秒），失败返回 -1
     */
    public static long getAudioDuration(String filePath) {
        // TextUtils.isEmpty covers both null and the empty string.
        if (TextUtils.isEmpty(filePath)) {
            LogUtils.e(TAG, "File path is empty");
            return -1;
        }
        MediaMetadataRetriever retriever = null;
        try {
            retriever = new MediaMetadataRetriever();
            // A missing or unreadable file makes setDataSource throw, which the catch below turns
            // into -1.
            retriever.setDataSource(filePath);

            // 获取播放时长（毫秒）
            String durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // A missing duration key falls through to the -1 at the end, the same result as a
            // failure.
            if (!TextUtils.isEmpty(durationStr)) {
                // A non-numeric value throws NumberFormatException, which the catch below handles.
                long duration = Long.parseLong(durationStr);
                LogUtils.d(TAG, "Audio duration: " + duration + "ms for file: " + filePath);
                return duration;
            }
        } catch (Exception e) {
            LogUtils.e(TAG, "Failed to get audio duration: " + e.getMessage());
            e.printStackTrace();
        } finally {
            // Release runs in finally, so native resources are freed even after the return inside
            // try, and an error during release is only printed and does not replace the result.
            if (retriever != null) {
                try {
                    retriever.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Reached when the duration key is absent or an exception was caught.
        return -1;
    }

    /**
     * 从 Uri 获取音频文件的播放时长（毫秒）
     * 注意：此方法应在后台线程调用
     *
     * @param context Context
     * @param uri     音频文件 Uri
     * @return 播放时长（毫秒），失败返回 -1
     */
    public static long getAudioDuration(Context context, Uri uri) {
        if (context == null || uri == null) {
            LogUtils.e(TAG, "Context or Uri is null");
            return -1;
        }
        MediaMetadataRetriever retriever = null;
        try {
            retriever = new MediaMetadataRetriever();
            // Opens the Uri through the given context; the fallbacks are the same as in the path
            // variant.
            retriever.setDataSource(context, uri);

            // 获取播放时长（毫秒）
            String durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (!TextUtils.isEmpty(durationStr)) {
                long duration = Long.parseLong(durationStr);
                LogUtils.d(TAG, "Audio duration: " + duration + "ms for uri: " + uri);
                return duration;
            }
        } catch (Exception e) {
            LogUtils.e(TAG, "Failed to get audio duration from uri: " + e.getMessage());
            e.printStackTrace();
        } finally {
            if (retriever != null) {
                try {
                    retriever.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return -1;
    }

    /**
     * 获取音频文件的播放时长（秒）
     * 注意：此方法应在后台线程调用
     *
     * @param filePath 音频文件路径
     * @return 播放时长（秒），失败返回 -1
     */
    public static long getAudioDurationInSeconds(String filePath) {
        long durationMs = getAudioDuration(filePath);
        // Integer division truncates, so 125999 ms gives 125 s; 0 ms also gives -1, because only
        // positive values are converted.
        return durationMs > 0 ? durationMs / 1000 : -1;
    }

    /**
     * 从 Uri 获取音频文件的播放时长（秒）
     * 注意：此方法应在后台线程调用
     *
     * @param context Context
     * @param uri     音频文件 Uri
     * @return 播放时长（秒），失败返回 -1
     */
    public static long getAudioDurationInSeconds(Context context, Uri uri) {
        long durationMs = getAudioDuration(context, uri);
        // Same mapping as the path variant: for example, 999 ms gives 0 s and 0 ms gives -1.
        return durationMs > 0 ? durationMs / 1000 : -1;
    }

    /**
     * 格式化播放时长为可读字符串
     * 例如：125000ms -> "02:05"
     *
     * @param durationMs 播放时长（毫秒）
     * @return 格式化后的时间字符串 "mm:ss" 或 "hh:mm:ss"
     */
    public static String formatDuration(long durationMs) {
        // Negative input, including the -1 failure value, is shown as 00:00.
        if (durationMs < 0) {
            return "00:00";
        }

        // Traced: 3725000 ms gives 3725 s, so hours 1, minutes (3725 % 3600) / 60 = 2 and seconds
        // 3725 % 60 = 5, printed as "01:02:05".
        long seconds = durationMs / 1000;
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        long remainingSeconds = seconds % 60;

        // Under one hour the hours field is left out, so 125000 ms prints as "02:05".
        if (hours > 0) {
            return String.format("%02d:%02d:%02d", hours, minutes, remainingSeconds);
        } else {
            return String.format("%02d:%02d", minutes, remainingSeconds);
        }
    }

    /**
     * 获取音频文件的元数据信息
     * 注意：此方法应在后台线程调用
     *
     * @param filePath 音频文件路径
     * @return 音频元数据，失败返回 null
     */
    public static AudioMetadata getAudioMetadata(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }

        MediaMetadataRetriever retriever = null;
        try {
            retriever = new MediaMetadataRetriever();
            retriever.setDataSource(filePath);

            // Keys that are missing leave the constructor defaults in place: -1 for numbers and
            // null for strings.
            AudioMetadata metadata = new AudioMetadata();

            // 播放时长
            String durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (!TextUtils.isEmpty(durationStr)) {
                metadata.duration = Long.parseLong(durationStr);
            }

            // 比特率
            String bitrateStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
            if (!TextUtils.isEmpty(bitrateStr)) {
                // A non-numeric bitrate or sample rate throws, and the whole call then returns
                // null, discarding fields already read.
                metadata.bitrate = Integer.parseInt(bitrateStr);
            }

            // 采样率（API 30+）
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                String sampleRateStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_SAMPLERATE);
                if (!TextUtils.isEmpty(sampleRateStr)) {
                    metadata.sampleRate = Integer.parseInt(sampleRateStr);
                }
            }

            // MIME 类型
            metadata.mimeType = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);

            // 标题
            metadata.title = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE);

            // 艺术家
            metadata.artist = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST);

            // 专辑
            metadata.album = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ALBUM);

            // The metadata is returned first, and the finally block then releases the retriever.
            return metadata;

        } catch (Exception e) {
            LogUtils.e(TAG, "Failed to get audio metadata: " + e.getMessage());
            e.printStackTrace();
        } finally {
            if (retriever != null) {
                try {
                    retriever.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return null;
    }

    /**
     * 从 Uri 获取音频元数据信息
     * 注意：此方法应在后台线程调用
     *
     * @param context Context
     * @param uri     音频文件 Uri
     * @return 音频元数据，失败返回 null
     */
    public static AudioMetadata getAudioMetadata(Context context, Uri uri) {
        if (context == null || uri == null) {
            return null;
        }

        MediaMetadataRetriever retriever = null;
        try {
            retriever = new MediaMetadataRetriever();
            // Apart from the data source and the log text, the extraction matches the path variant
            // step for step.
            retriever.setDataSource(context, uri);

            AudioMetadata metadata = new AudioMetadata();

            // 播放时长
            String durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (!TextUtils.isEmpty(durationStr)) {
                metadata.duration = Long.parseLong(durationStr);
            }

            // 比特率
            String bitrateStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
            if (!TextUtils.isEmpty(bitrateStr)) {
                metadata.bitrate = Integer.parseInt(bitrateStr);
            }

            // 采样率（API 30+）
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                String sampleRateStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_SAMPLERATE);
                if (!TextUtils.isEmpty(sampleRateStr)) {
                    metadata.sampleRate = Integer.parseInt(sampleRateStr);
                }
            }

            // MIME 类型
            metadata.mimeType = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);

            // 标题
            metadata.title = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE);

            // 艺术家
            metadata.artist = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST);

            // 专辑
            metadata.album = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ALBUM);

            return metadata;

        } catch (Exception e) {
            LogUtils.e(TAG, "Failed to get audio metadata from uri: " + e.getMessage());
            e.printStackTrace();
        } finally {
            if (retriever != null) {
                try {
                    retriever.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return null;
    }

    /**
     * 音频元数据信息类
     */
    public static class AudioMetadata {
        /**
         * 播放时长（毫秒）
         */
        public long duration;

        /**
         * 比特率（bps）
         */
        public int bitrate;

        /**
         * 采样率（Hz）
         */
        public int sampleRate;

        /**
         * MIME 类型
         */
        public String mimeType;

        /**
         * 标题
         */
        public String title;

        /**
         * 艺术家
         */
        public String artist;

        /**
         * 专辑
         */
        public String album;

        public AudioMetadata() {
            // -1 marks a value as unknown: the formatters treat zero or less as unknown, and
            // formatDuration shows -1 as 00:00.
            duration = -1;
            bitrate = -1;
            sampleRate = -1;
        }

        @Override
        public String toString() {
            // An unread duration prints as "-1ms (00:00)".
            return "AudioMetadata{" +
                    "duration=" + duration + "ms (" + formatDuration(duration) + ")" +
                    ", bitrate=" + bitrate + "bps" +
                    ", sampleRate=" + sampleRate + "Hz" +
                    ", mimeType='" + mimeType + '\'' +
                    ", title='" + title + '\'' +
                    ", artist='" + artist + '\'' +
                    ", album='" + album + '\'' +
                    '}';
        }

        /**
         * 获取格式化的播放时长字符串
         *
         * @return 格式化后的时间字符串 "mm:ss" 或 "hh:mm:ss"
         */
        public String getFormattedDuration() {
            return formatDuration(duration);
        }

        /**
         * 获取格式化的比特率字符串
         *
         * @return 比特率字符串，例如 "128 kbps"
         */
        public String getFormattedBitrate() {
            // Zero is also reported as unknown.
            if (bitrate <= 0) {
                return "Unknown";
            }
            // Integer division: 128000 gives "128 kbps" and 127999 gives "127 kbps".
            return (bitrate / 1000) + " kbps";
        }

        /**
         * 获取格式化的采样率字符串
         *
         * @return 采样率字符串，例如 "44.1 kHz"
         */
        public String getFormattedSampleRate() {
            if (sampleRate <= 0) {
                return "Unknown";
            }
            // Floating-point division: 44100 gives "44.1 kHz" and 48000 gives "48.0 kHz".
            return (sampleRate / 1000.0) + " kHz";
        }
    }
}

/*
 * Converts millisecond durations to and from clock-style strings.
 */
package com.obleto.speak.common.play;

import android.text.TextUtils;

public class TimeUtils {
    /**
     * 将毫秒时长格式化为字符串
     * 不足1小时为 mm:ss，否则为 h:mm:ss（小时占两位，不足时以空格补齐）
     */
    public static String formatDuration(long duration) {
        // Example: 3725000 ms gives 3725 s, 62 minutes and 1 hour, then 2 minutes and 5 seconds,
        // formatted as " 1:02:05"; 65000 gives "01:05".
        long totalSeconds = duration / 1000;
        long minutes = totalSeconds / 60;
        long hours = minutes / 60;
        minutes = minutes % 60;
        totalSeconds = totalSeconds % 60;
        if (hours != 0) {
            return String.format("%2d:%02d:%02d", hours, minutes, totalSeconds);
        } else {
            return String.format("%02d:%02d",  minutes, totalSeconds);
        }
    }

    /**
     * 将 "mm:ss" 或 "hh:mm:ss" 格式的时长字符串转换为毫秒数
     *
     * @param durationStr "mm:ss" 或 "hh:mm:ss" 格式的字符串
     * @return 解析后的总毫秒数，无法解析时返回 -1
     */
    public static long parseDuration(String durationStr) {
        if (TextUtils.isEmpty(durationStr)) {
            return -1;
        }
        try {
            // split drops trailing empty parts, so "12:" yields one part and returns -1.
            String[] parts = durationStr.split(":");
            if (parts.length != 2) {
                if (parts.length == 3) {//小时
                    long hours = Long.parseLong(parts[0].trim());
                    long minutes = Long.parseLong(parts[1].trim());
                    long seconds = Long.parseLong(parts[2].trim());
                    // Example: "1:02:05" gives (3600 + 120 + 5) * 1000 = 3725000.
                    return (hours * 3600 + minutes * 60 + seconds) * 1000;
                } else {
                    return -1;
                }
            }
            long minutes = Long.parseLong(parts[0].trim());
            long seconds = Long.parseLong(parts[1].trim());
            return (minutes * 60 + seconds) * 1000;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }
}

package com.obleto.base.utils;

import java.util.Locale;

/**
 * File sizes as text.
 */
public class YJFileSize {

    /**
     * 512 gives "512B", 2048 gives "2.00KB", 3145728 gives "3.00MB".
     */
    public static String formatFileSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        if (size < 1024L * 1024) {
            return String.format(Locale.ROOT, "%.2fKB", size / 1024.0);
        }
        if (size < 1024L * 1024 * 1024) {
            return String.format(Locale.ROOT, "%.2fMB", size / 1024.0 / 1024);
        }
        return String.format(Locale.ROOT, "%.2fGB", size / 1024.0 / 1024 / 1024);
    }
}

/*
 * Android helpers for the download manager: a main-thread Handler for posting progress, and
 * writing a response body to a file. writeFile picks the write path from the known size. It uses a
 * memory-mapped file when a length is available and a plain buffered stream copy when the length
 * is unknown.
 */
package com.zalmevex.jdownload.manager;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

import okhttp3.ResponseBody;

class Utils {

    /**
     * Bound to the main Looper when the class loads, so posted work runs on the UI thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static Handler getMainHandler() {
        return mainHandler;
    }

    public static void writeFile(ResponseBody responseBody, File file, TaskInfo info) throws IOException {
        // Missing parent directories are created before the file is opened.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        long size;
        // A stored total of 0 means none was recorded yet, so the body's Content-Length is used,
        // and -1 switches to a streaming copy. Example: total 0 with length 5000 maps 5000 bytes,
        // while a total of 10000 from an earlier run maps 10000.
        if (info.getTotalLength() == 0) {
            if (responseBody.contentLength() != -1) {
                size = responseBody.contentLength();
            } else {
                normalWrite(responseBody, file, info);
                return;
            }
        } else {
            size = info.getTotalLength();
        }
        mapWrite(responseBody, file, info, size);
    }

    /**
     * "rwd" writes content changes to storage synchronously. Throws when the bytes copied differ
     * from the expected size, which the manager turns into state 5.
     */
    private static void mapWrite(ResponseBody responseBody, File file, TaskInfo info, long size) throws IOException {
        Log.e("Utils", "mapWrite---" + info);
        InputStream fis = responseBody.byteStream();
        RandomAccessFile randomAccessFile = new RandomAccessFile(file, "rwd");
        FileChannel channel = randomAccessFile.getChannel();
        try {
            // The mapping covers bytes 0 to size and grows a shorter file to that length. Chunks
            // are put in order starting at offset 0.
            MappedByteBuffer byteBuffer = channel.map(FileChannel.MapMode.READ_WRITE, 0, size);
            byte[] bytes = new byte[8192];
            int length;
            int record = 0;
            while ((length = fis.read(bytes)) != -1) {
                byteBuffer.put(bytes, 0, length);
                record += length;
            }
            // Example: with size 5000 and only 4200 bytes read, this throws with "record is
            // 4200,total is 5000".
            if (record != size) {
                throw new NullPointerException("record is " + record + ",total is " + size);
            }
        } finally {
            fis.close();
            if (channel != null) {
                channel.close();
            }
            randomAccessFile.close();
        }

    }

    private static void normalWrite(ResponseBody responseBody, File file, TaskInfo info) throws IOException {
        Log.e("Utils", "normalWrite---");
        BufferedInputStream fis = new BufferedInputStream(responseBody.byteStream());
        // Passing false truncates any existing file, so this path rewrites the file from the
        // start.
        BufferedOutputStream fos = new BufferedOutputStream(new FileOutputStream(file, false));
        try {
            byte[] bytes = new byte[1024];
            int length;
            while ((length = fis.read(bytes)) != -1) {
                fos.write(bytes, 0, length);
            }
            fos.flush();
        } finally {
            fis.close();
            fos.close();
        }
    }
}

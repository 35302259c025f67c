/*
 * Downloads a URL to a local file using one shared OkHttpClient and reports the outcome through
 * DownloadCallback. downloadFile writes into the app's files directory. downloadFileToPath writes
 * to a given path after creating missing parent directories. downloadFileWithExtension builds a
 * timestamped name and delegates to downloadFile. Input checks run on the caller's thread and the
 * transfer runs on OkHttp's enqueue thread, while every callback, including early validation
 * failures, is posted through HandlerUtils rather than called directly.
 */
package com.obleto.speak.common.net;

import android.content.Context;
import android.text.TextUtils;

import com.obleto.base.utils.HandlerUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class FileDownloadManager {
    private static volatile FileDownloadManager instance;
    /**
     * Built once in the constructor and shared by all downloads, with a 30 s connect timeout and
     * 60 s read and write timeouts.
     */
    private final OkHttpClient okHttpClient;

    private FileDownloadManager() {
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
    }

    // 双重检查锁定单例模式
    public static FileDownloadManager getInstance() {
        // Lazy creation; instance is volatile so the unlocked first check sees a fully constructed
        // object.
        if (instance == null) {
            synchronized (FileDownloadManager.class) {
                if (instance == null) {
                    instance = new FileDownloadManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns at once, and the outcome arrives later through the callback; a null callback is
     * allowed and only turns off reporting.
     */
    public void downloadFile(Context context, String url, String fileName, DownloadCallback callback) {
        if (context == null) {
            if (callback != null) {
                HandlerUtils.getInstance().post(() -> callback.onFailure(new IllegalArgumentException("Context is null")));
            }
            return;
        }

        if (TextUtils.isEmpty(url)) {
            if (callback != null) {
                HandlerUtils.getInstance().post(() -> callback.onFailure(new IllegalArgumentException("URL is empty")));
            }
            return;
        }

        if (TextUtils.isEmpty(fileName)) {
            // A missing name falls back to "download_" followed by System.currentTimeMillis().
            fileName = "download_" + System.currentTimeMillis();
        }

        File targetDir = context.getFilesDir();
        // The file goes directly into getFilesDir(); opening a FileOutputStream on it later
        // overwrites any existing file with that name.
        File outputFile = new File(targetDir, fileName);

        Request request = new Request.Builder()
                .url(url)
                .build();

        // enqueue runs the call asynchronously; onFailure covers transport errors, and onResponse
        // receives any HTTP reply.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callback != null) {
                    HandlerUtils.getInstance().post(() -> callback.onFailure(e));
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx reply is closed without reading the body and reported as an
                // IOException that carries the status code, before any file is opened.
                if (!response.isSuccessful()) {
                    response.close();
                    if (callback != null) {
                        HandlerUtils.getInstance().post(() -> callback.onFailure(
                                new IOException("Request failed with code: " + response.code())));
                    }
                    return;
                }

                InputStream inputStream = null;
                FileOutputStream outputStream = null;
                try {
                    inputStream = response.body().byteStream();
                    outputStream = new FileOutputStream(outputFile);

                    // contentLength() is -1 when the server sends no length, and then no progress
                    // is reported.
                    long totalBytes = response.body().contentLength();
                    long downloadedBytes = 0;
                    byte[] buffer = new byte[4096];
                    int bytesRead;

                    while ((bytesRead = inputStream.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, bytesRead);
                        downloadedBytes += bytesRead;

                        if (totalBytes > 0 && callback != null) {
                            // The multiplication is done in long before dividing, which keeps
                            // precision and avoids int overflow; for example 4096 of 10000 bytes
                            // gives 4096*100/10000 = 40.
                            int progress = (int) (downloadedBytes * 100 / totalBytes);
                            // Copied to an effectively final local because the lambda cannot
                            // capture the loop variable that keeps changing.
                            long finalDownloadedBytes = downloadedBytes;
                            HandlerUtils.getInstance().post(() -> callback.onProgress(progress, finalDownloadedBytes, totalBytes));
                        }
                    }

                    // Success is posted only after the whole body has been written and flushed.
                    outputStream.flush();
                    if (callback != null) {
                        String finalPath = outputFile.getAbsolutePath();
                        HandlerUtils.getInstance().post(() -> callback.onSuccess(finalPath));
                    }

                } catch (Exception e) {
                    // Any failure while reading or writing deletes the file, so a truncated
                    // download is not left behind under the target name.
                    if (outputFile.exists()) {
                        outputFile.delete();
                    }
                    if (callback != null) {
                        HandlerUtils.getInstance().post(() -> callback.onFailure(e));
                    }
                } finally {
                    // Both streams are closed on every path; a close error is only printed, so it
                    // never turns a posted success into a failure.
                    try {
                        if (inputStream != null) {
                            inputStream.close();
                        }
                        if (outputStream != null) {
                            outputStream.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }


    /**
     * 通过全路径下载文件
     *
     * @param context  上下文
     * @param url      下载地址
     * @param fullPath 文件全路径（包含文件名）
     * @param callback 回调接口
     */
    public void downloadFileToPath(Context context, String url, String fullPath, DownloadCallback callback) {
        // Same checks as downloadFile, except that an empty path is an error here instead of a
        // reason to generate a name.
        if (context == null) {
            if (callback != null) {
                HandlerUtils.getInstance().post(() -> callback.onFailure(new IllegalArgumentException("Context is null")));
            }
            return;
        }

        if (TextUtils.isEmpty(url)) {
            if (callback != null) {
                HandlerUtils.getInstance().post(() -> callback.onFailure(new IllegalArgumentException("URL is empty")));
            }
            return;
        }

        if (TextUtils.isEmpty(fullPath)) {
            if (callback != null) {
                HandlerUtils.getInstance().post(() -> callback.onFailure(new IllegalArgumentException("Full path is empty")));
            }
            return;
        }

        // 创建文件对象
        File outputFile = new File(fullPath);

        // 确保父目录存在
        File parentDir = outputFile.getParentFile();
        // parentDir is null when fullPath has no parent component, and then no directory is
        // created; if mkdirs fails, no request is sent.
        if (parentDir != null && !parentDir.exists()) {
            boolean created = parentDir.mkdirs();
            if (!created) {
                if (callback != null) {
                    HandlerUtils.getInstance().post(() ->
                            callback.onFailure(new IOException("Failed to create parent directory: " + parentDir.getAbsolutePath())));
                }
                return;
            }
        }

        Request request = new Request.Builder()
                .url(url)
                .build();

        // From here the streaming, progress, cleanup and callback rules are the same as in
        // downloadFile.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callback != null) {
                    HandlerUtils.getInstance().post(() -> callback.onFailure(e));
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    response.close();
                    if (callback != null) {
                        HandlerUtils.getInstance().post(() -> callback.onFailure(
                                new IOException("Request failed with code: " + response.code())));
                    }
                    return;
                }

                InputStream inputStream = null;
                FileOutputStream outputStream = null;
                try {
                    inputStream = response.body().byteStream();
                    outputStream = new FileOutputStream(outputFile);

                    long totalBytes = response.body().contentLength();
                    long downloadedBytes = 0;
                    byte[] buffer = new byte[4096];
                    int bytesRead;

                    while ((bytesRead = inputStream.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, bytesRead);
                        downloadedBytes += bytesRead;

                        if (totalBytes > 0 && callback != null) {
                            int progress = (int) (downloadedBytes * 100 / totalBytes);
                            long finalDownloadedBytes = downloadedBytes;
                            HandlerUtils.getInstance().post(() -> callback.onProgress(progress, finalDownloadedBytes, totalBytes));
                        }
                    }

                    outputStream.flush();
                    if (callback != null) {
                        String finalPath = outputFile.getAbsolutePath();
                        HandlerUtils.getInstance().post(() -> callback.onSuccess(finalPath));
                    }

                } catch (Exception e) {
                    // Because this runs whether or not the stream was opened, a failed download
                    // also removes any earlier file at fullPath.
                    if (outputFile.exists()) {
                        outputFile.delete();
                    }
                    if (callback != null) {
                        HandlerUtils.getInstance().post(() -> callback.onFailure(e));
                    }
                } finally {
                    try {
                        if (inputStream != null) {
                            inputStream.close();
                        }
                        if (outputStream != null) {
                            outputStream.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }


    public void downloadFileWithExtension(Context context, String url, String fileExtension, DownloadCallback callback) {
        // The name is always timestamped; only the extension comes from the caller.
        String baseFileName = "download_" + System.currentTimeMillis();

        if (!TextUtils.isEmpty(fileExtension)) {
            // For example, "MP3" becomes ".mp3", giving download_<millis>.mp3; a null or empty
            // extension gives a name with no extension.
            if (!fileExtension.startsWith(".")) {
                fileExtension = "." + fileExtension;
            }
            baseFileName += fileExtension.toLowerCase();
        }

        // Checks on context and url happen inside downloadFile.
        downloadFile(context, url, baseFileName, callback);
    }

    /**
     * Every method is posted through HandlerUtils; onSuccess receives the absolute path of the
     * written file.
     */
    public interface DownloadCallback {
        void onSuccess(String filePath);
        void onFailure(Exception e);

        /**
         * Optional; it is called after each chunk only when the length is known, with progress as
         * a percent of contentLength.
         */
        default void onProgress(int progress, long downloadedBytes, long totalBytes) {
        }
    }
}

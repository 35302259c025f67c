/*
 * Checks whether the system WebView reports a Chromium major version of at least 100, and defines
 * a background task that downloads a TBS core file over HTTP into the app's files directory. A
 * successful download is handed to installTbsCore on the main thread. Instances come from
 * getInstance, which keeps one shared object, and the inner download task uses that object's
 * getFilesDir and installTbsCore. Failures in both paths are logged and turned into a fallback
 * value rather than thrown.
 */
package com.obleto.speak.downLoad.down;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.util.Log;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/***
 * 使用腾讯x5内核
 *
 */
public class X5DownMsg {
    private static final int TBS_VERSION = 44136;
    private static volatile X5DownMsg manager;

    protected final String TAG = this.getClass().getSimpleName();
    // TBS 内核文件
    private static final String TBS_FILE_ARM32 = "tbs_core_armeabi.tbs";
    private static final String TBS_FILE_ARM64 = "tbs_core_arm64.tbs";
    /**
     * Directory segment for the downloaded file; it must name the same folder that doInBackground
     * creates with its own "/tbs" string, or the file would be opened in a folder that does not
     * exist.
     */
    private static String TBS_FILE_PATH = "/tbs/";
    private static final String TBS_URL_ARM64 = "http://downloads.example/apk/tbs/" + TBS_FILE_ARM64;
    private static final String TBS_URL_ARMEABI = "http://downloads.example/apk/tbs/" + TBS_FILE_ARM32;
    private static final String WEBVIEW_PACKAGE = "com.android.webview";

    /**
     * Creates the shared instance on the first call; both null checks run under the class lock, so
     * only one instance is constructed and every later call returns it.
     */
    public static X5DownMsg getInstance() {
        synchronized (X5DownMsg.class) {
            if (manager == null) {
                synchronized (X5DownMsg.class) {
                    if (manager == null) {
                        manager = new X5DownMsg();
                    }
                }
            }
        }
        return manager;
    }

    public void x5DownInit() {
    }

    // 检查 Chromium 内核主版本是否大于等于 100（无法判断时返回 true）
    public boolean isChromiumMaxThan100() {
        try {
            PackageManager pm = Utils.getApp().getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(WEBVIEW_PACKAGE, 0);
            String versionName = packageInfo.versionName;
            Log.d(TAG, "WebView version name: " + versionName);
            if (versionName != null) {
                // The dot is escaped because split takes a regex; "120.0.6099.230" gives 120 and
                // returns true, while "96.0.4664.104" gives 96 and returns false.
                String[] versionParts = versionName.split("\\.");
                int chromiumVersion = Integer.parseInt(versionParts[0]);
                Log.d(TAG, "Chromium major version: " + chromiumVersion);
                return chromiumVersion >= 100;
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "Android System WebView is not found");
        } catch (NumberFormatException e) {
            Log.e(TAG, "Invalid version format");
        }
        // Reached when the package is missing, when the first part is not a number, or when
        // versionName is null; all three cases count as new enough.
        return true;
    }

    // 异步任务：下载 TBS 内核
    private class DownloadTbsTask extends AsyncTask<Void, Integer, File> {
        private final String tbsUrl;

        DownloadTbsTask(String tbsUrl) {
            this.tbsUrl = tbsUrl;
        }

        @Override
        protected File doInBackground(Void... voids) {
            HttpURLConnection connection = null;
            InputStream input = null;
            FileOutputStream output = null;
            try {
                Log.d("TBS_X5", "X5 内核下载地址：" + tbsUrl);
                URL url = new URL(tbsUrl);
                connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("GET");
                // Waits up to 10 s to connect and 30 s between reads; a timeout throws, and the
                // catch below turns it into a null result.
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(30000);
                connection.connect();

                int responseCode = connection.getResponseCode();
                if (responseCode != HttpURLConnection.HTTP_OK) {
                    Log.e("TBS_X5", "下载失败，HTTP 状态码: " + responseCode);
                    return null;
                }

                // getContentLength returns -1 when the server sends no length; progress is then
                // skipped rather than divided by it.
                int fileLength = connection.getContentLength();
                input = connection.getInputStream();
                // The folder is created first because FileOutputStream does not create missing
                // parents; if creation fails, opening the stream throws and the catch returns
                // null.
                File outputDir = new File(getFilesDir() + "/tbs");
                if (!outputDir.exists()) {
                    outputDir.mkdirs();
                }
                // The file name is the last segment of the URL path, so each URL gets its own file
                // and a repeated download overwrites it.
                File outputFile = new File(getFilesDir() + TBS_FILE_PATH + new File(url.getPath()).getName());
                output = new FileOutputStream(outputFile);

                byte[] buffer = new byte[1024];
                long total = 0;
                int count;
                while ((count = input.read(buffer)) != -1) {
                    output.write(buffer, 0, count);
                    total += count;
                    if (fileLength > 0) {
                        // total is a long, so total * 100 cannot overflow on large files; 512000
                        // of 1024000 bytes reports 50.
                        publishProgress((int) (total * 100 / fileLength));
                    }
                }

                return outputFile;
            } catch (Exception e) {
                Log.e("TBS_X5", "下载异常: " + e.getMessage(), e);
                return null;
            } finally {
                // Each resource is closed in its own try, so a failing close does not stop the
                // others from being released.
                try {
                    if (output != null) {
                        output.close();
                    }
                } catch (Exception ignored) {
                }
                try {
                    if (input != null) {
                        input.close();
                    }
                } catch (Exception ignored) {
                }
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            Log.d("TBS_X5", "下载进度: " + progress[0] + "%");
        }

        @Override
        protected void onPostExecute(File result) {
            // Runs on the main thread after doInBackground; a null result stands for every failure
            // path above.
            if (result != null) {
                Log.d("TBS_X5", "内核下载成功，开始安装");
                installTbsCore(result);
            } else {
                Log.e("TBS_X5", "内核下载失败，退回到系统 WebView");
            }
        }
    }

    // 安装 TBS 内核
    private void installTbsCore(File tbsCoreFile) {
    }

    private File getFilesDir() {
        return Utils.getApp().getFilesDir();
    }

    private boolean isArm64() {
        String abi = System.getProperty("os.arch").toLowerCase();
        return abi.contains("aarch64") || abi.contains("arm64");
    }
}

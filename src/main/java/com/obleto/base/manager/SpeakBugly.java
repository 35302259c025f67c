/*
 * Static wrapper that initialises Bugly crash reporting and tags reports with a device id. The
 * four-argument create overrides the app id and key only with non-empty values and stores the
 * Application for setDeviceId. It then delegates to the two-argument create, which builds a
 * UserStrategy restricting uploads to the main process.
 */
package com.obleto.base.manager;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.tencent.bugly.crashreport.CrashReport;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class SpeakBugly {

    static String APP_ID = "YOUR_BUGLY_APP_ID";
    static String APP_KEY = "YOUR_BUGLY_APP_KEY";
    static Application application;

    public static void create(String appid, String appKey, Application application, boolean isDebug) {

        if (!TextUtils.isEmpty(appid))
            APP_ID = appid;

        if (!TextUtils.isEmpty(appKey))
            APP_KEY = appKey;

        // The two-argument create never sets this field, so setDeviceId depends on the
        // four-argument form having run first.
        SpeakBugly.application = application;

        create(application, isDebug);

    }

    public static void create(Application application, boolean isDebug) {
        try {
            Context context = application.getApplicationContext();
            String packageName = context.getPackageName();
            String processName = getProcessName(android.os.Process.myPid());
            CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
            // Uploads are enabled when the process name equals the package name, or when the name
            // could not be read.
            strategy.setUploadProcess(processName == null || processName.equals(packageName));
            strategy.setDeviceModel(Build.MODEL);
            CrashReport.initCrashReport(application, APP_ID, isDebug,strategy);

        }catch (Exception e){
            // On any setup failure, crash reporting is still initialised, just without the custom
            // strategy.
            CrashReport.initCrashReport(application, APP_ID, isDebug);
            e.printStackTrace();
        }
    }


    public static void setAppBranchVersion(Application app, String version) {
        CrashReport.setDeviceModel(app, version);
    }

    public static void setDeviceId(String deviceId) {
        try {
            CrashReport.setDeviceId(application, deviceId);
            CrashReport.setUserId(deviceId);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                // cmdline is NUL-separated, and trim also strips NUL, so the padding after the
                // name is dropped. An empty file makes readLine return null.
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }


}

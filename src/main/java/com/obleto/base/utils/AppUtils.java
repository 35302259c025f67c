/*
 * Static helpers around the app's process: version lookups, finding the current Application,
 * registering receivers on it, and audio and process-name queries. Context comes from getContext,
 * which prefers values stored by init and otherwise calls getCurApplication, a chain of two
 * reflective framework lookups ending in the stored application. Most helpers catch their own
 * exceptions and return a fallback value instead of throwing.
 */
package com.obleto.base.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Build;
import android.util.Log;

import com.blankj.utilcode.util.Utils;

import java.lang.reflect.Method;

public class AppUtils {
    /**
     * Application context stored by init(Activity); read first by getContext.
     */
    private static Context mContext;
    /**
     * Set by either init overload; the last fallback of getCurApplication and the second choice of
     * getContext.
     */
    static Application application;


    /**
     * 获取当前 versionName
     */
    public static String getCurrentVersionName(Context context) {
        // Empty string when the context is null or the package lookup fails.
        String versionName = "";
        if (context == null) {
            return versionName;
        }

        // Flags 0 ask only for basic package info, which is enough for the version fields.
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }


    /**
     * 获取当前的versionCode
     */
    public static int getCurrentVersionCode(Context context) {
        // A null context returns 0, while a failed package lookup returns 1 from this initial
        // value.
        int versionCode = 1;
        if (context == null) {
            return 0;
        }
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionCode = packageInfo.versionCode;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * 获取当前的application
     */
    public static Application getCurApplication() {
        // Tries ActivityThread.currentApplication first; any reflection failure is logged and
        // leaves application null for the next attempt.
        Application application = null;
        try {
            @SuppressLint("PrivateApi") Class<?> clActivityThread = Class.forName("android.app.ActivityThread");
            Method method = clActivityThread.getDeclaredMethod("currentApplication");
            method.setAccessible(true);
            // invoke(null) works because currentApplication is static; the result is cast straight
            // to Application.
            application = (Application) method.invoke(null);
            Log.d("fw_create", "curApp class1:" + application);
        } catch (Exception e) {
            Log.d("fw_create", "e:" + e.toString());
        }

        if (application != null) {
            return application;
        }

        // Second attempt through AppGlobals.getInitialApplication, reached only when the first
        // returned null or failed.
        try {
            @SuppressLint("PrivateApi") Class<?> clActivityThread = Class.forName("android.app.AppGlobals");
            Method method = clActivityThread.getDeclaredMethod("getInitialApplication");
            method.setAccessible(true);
            application = (Application) method.invoke(null);
            Log.d("fw_create", "curApp class2:" + application);
        } catch (Exception e) {
            Log.d("fw_create", "e:" + e.toString());
        }
        // With both lookups empty, returns whatever init stored, which is null if init was never
        // called.
        if (application == null) {
            Log.d("fw_create", "return AppUtils.application:" + AppUtils.application);
            return AppUtils.application;
        }
        return application;
    }


    public static Context getContext() {
        // Order of preference: the application context from init(Activity), then the stored
        // application, then the reflective lookup.
        return mContext != null ? mContext :
                application != null ? application :
                        getCurApplication();
    }

    /**
     * Replaces any earlier stored application; a null argument clears it.
     */
    public static void init(Application application) {
        AppUtils.application = application;
    }

    /**
     * A null activity leaves both stored references unchanged. Otherwise its application context,
     * which outlives the activity, becomes the context returned by getContext.
     */
    public static void init(Activity activity) {
        if (activity != null) {
            mContext = activity.getApplicationContext();
            init(activity.getApplication());
        }
    }

    public static boolean isAppInstalled(String packageName) {
        return false;
    }

    //注册接收者
    public static void registerGlobalReceiver(BroadcastReceiver receiver, IntentFilter intentFilter) {
        // Any exception, such as a null context from getContext, is swallowed, so a failed
        // registration gives the caller no sign.
        try {
            try {
                ActivityInfo activityInfo = getContext().getPackageManager().getReceiverInfo(new ComponentName(getContext(), receiver.getClass()), PackageManager.GET_META_DATA);
                activityInfo.exported = true;
            } catch (PackageManager.NameNotFoundException e) {
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                getContext().registerReceiver(receiver, intentFilter, 0x0002);
            } else {
                getContext().registerReceiver(receiver, intentFilter);
            }
        } catch (Exception e) {
        }
    }

    //解绑接收者
    public static void unregisterGlobalReceiver(BroadcastReceiver receiver) {
        // Unregistering a receiver that is not registered makes the framework throw
        // IllegalArgumentException, which the outer catch swallows.
        try {
            try {
                ActivityInfo activityInfo = getContext().getPackageManager().getReceiverInfo(new ComponentName(getContext(), receiver.getClass()), PackageManager.GET_META_DATA);
                activityInfo.exported = true;
            } catch (PackageManager.NameNotFoundException e) {

            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                getContext().unregisterReceiver(receiver);
            } else {
                getContext().unregisterReceiver(receiver);
            }
        } catch (Exception e) {
        }
    }

    /**
     * 返回True 其他App正在使用播放器
     */
    public static boolean isOtherAudioPlaying() {
        // Uses the utilcode Utils application rather than getContext; AudioManager.isMusicActive
        // reports any active music, and a missing app, missing service or exception gives false.
        try {
            if (Utils.getApp() != null) {
                AudioManager am = (AudioManager) Utils.getApp().getSystemService(Context.AUDIO_SERVICE);
                if (am != null) {
                    return am.isMusicActive();
                }
            }
        } catch (Exception e) {
        }
        return false;
    }

    public static String getCurrentProcessName() {
        // Finds this process by matching its pid in the running-process list; no match or any
        // failure, including a null list, returns null.
        try {
            int pid = android.os.Process.myPid();
            ActivityManager manager = (ActivityManager) getContext().getSystemService(Context.ACTIVITY_SERVICE);
            for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
                if (process.pid == pid) {
                    return process.processName;
                }
            }
        } catch (Exception e) {
        }

        return null;
    }
}

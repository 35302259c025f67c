/*
 * Application subclass that calls MMKV.initialize, calls onCreateLog(true), calls AppUtils.init,
 * and counts how many activities are started. A lifecycle callback adds one per start and
 * subtracts one per stop, and isAppInForeground reads that static counter. The separate
 * isInForeground flag changes only through setInForeground and does not depend on the counter.
 */
package com.obleto.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.tencent.mmkv.MMKV;
import com.obleto.base.utils.AppUtils;
import com.obleto.framework.binding.YJApp;

public class App extends YJApp {
    private static int activityReferences = 0;
    private static boolean isActivityChangingConfigurations = false;
    protected static boolean isInForeground;

    protected void attachBaseContext(Context base) {
        // Android calls attachBaseContext before onCreate, so MMKV is initialized before
        // AppUtils.init or any activity runs.
        MMKV.initialize(base);
        super.attachBaseContext(base);
    }

    public void onCreate() {
        super.onCreate();
        onCreateLog(true);
        AppUtils.init(this);
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            public void onActivityStarted(Activity activity) {
                if (App.activityReferences == 0) {
                    boolean unused = App.isActivityChangingConfigurations;
                }
                // Example: starting activities A and B gives 2, and stopping A leaves 1, so
                // isAppInForeground stays true until B stops too.
                App.activityReferences++;
            }

            public void onActivityResumed(Activity activity) {
            }

            public void onActivityPaused(Activity activity) {
            }

            public void onActivityStopped(Activity activity) {
                App.activityReferences--;
                App.isActivityChangingConfigurations = activity.isChangingConfigurations();
            }

            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public static boolean isAppInForeground() {
        return activityReferences > 0;
    }

    public static boolean isInForeground() {
        return isInForeground;
    }

    public static void setInForeground(boolean isInForeground2) {
        isInForeground = isInForeground2;
    }
}

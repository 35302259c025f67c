package cn.wandersnail.commons.base;

import android.app.Application;
import android.content.Context;

/**
 * Stand-in for easyble-x's AppHolder (cn.wandersnail:common-base, not served here): holds the
 * application that the BLE client works in.
 */
public class AppHolder {
    private static final AppHolder INSTANCE = new AppHolder();
    private Application application;

    public static void initialize(Application application) {
        INSTANCE.application = application;
    }

    public static AppHolder getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return application;
    }
}

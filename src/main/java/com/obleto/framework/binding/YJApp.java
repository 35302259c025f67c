/*
 * Application base whose onCreateLog passes the debug flag straight to YLog.create.
 */
package com.obleto.framework.binding;

import android.app.Application;

import com.obleto.framework.tools.log.YLog;

public class YJApp extends Application {

    public void onCreateLog(boolean isDebug) {
        YLog.create(isDebug);
    }
}

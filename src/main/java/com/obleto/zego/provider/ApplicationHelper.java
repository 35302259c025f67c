/*
 * Static pass-throughs that expose the Application and background state held by ZegoInitProvider.
 */
package com.obleto.zego.provider;

import android.app.Application;

public class ApplicationHelper {

    public static Application getApplication() {
        return ZegoInitProvider.getApplication();
    }

    public static boolean isOnBackground() {
        return ZegoInitProvider.isOnBackground();
    }
}

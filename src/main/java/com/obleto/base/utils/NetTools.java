package com.obleto.base.utils;

import android.content.Context;

import com.obleto.framework.request.NetworkUtils2;

/**
 * Network check of the screens; the same check as the framework's requests.
 */
public class NetTools {

    public static boolean isAvailable(Context context) {
        return NetworkUtils2.isNetworkAvailable(context);
    }
}

package com.obleto.base.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

/**
 * The phone's own id, used to name files and records.
 */
public class YJDeviceInfo {

    /**
     * The Android id of this device and app signer; Build.SERIAL where there is none.
     */
    @SuppressLint("HardwareIds")
    public static String getDevSerial(Context context) {
        String id = context == null ? null : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return TextUtils.isEmpty(id) ? Build.SERIAL : id;
    }
}

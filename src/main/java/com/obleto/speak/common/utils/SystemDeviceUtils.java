/*
 * Detects HarmonyOS by reading system properties through reflection and by searching build strings
 * for Harmony keywords. isHarmonyOs delegates to hasHarmonySignal, which checks the property list
 * first, then Build.DISPLAY and Build.VERSION.INCREMENTAL, then the OS brand property, and returns
 * true on the first hit.
 */
package com.obleto.speak.common.utils;

import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SystemDeviceUtils {
    // 华为鸿蒙系统属性常用字段
    private static final String[] HARMONY_VERSION_PROPERTIES = {
            "hw_sc.build.platform.version",
            "hw_sc.build.os.version",
            "ohos.system.version",
            "persist.sys.ohos.version"
    };

    /**
     * If any one of these properties has a non-empty value, that alone counts as a HarmonyOS
     * signal.
     */
    private static final String[] HARMONY_SIGNAL_PROPERTIES = {
            "hw_sc.build.platform.version",
            "hw_sc.build.os.version",
            "ohos.system.version",
            "persist.sys.ohos.version",
            "hw_sc.build.os.apiversion",
            "const.ohos.apiversion"
    };

    private static final Pattern VERSION_PATTERN = Pattern.compile("(\\d+)(?:\\.\\d+)*")
            ;

    private SystemDeviceUtils() {}

    /**
     * 判断当前系统在华为鸿蒙系统上
     */
    public static boolean isHarmonyOs() {
        return hasHarmonySignal();
    }


    public static boolean isHarmonyOs4OrAbove() {
        return  false;
    }


    private static boolean hasHarmonySignal() {
        for (String property : HARMONY_SIGNAL_PROPERTIES) {
            if (!TextUtils.isEmpty(getSystemProperty(property))) {
                return true;
            }
        }

        // This is the fallback when no property is set: a display id or incremental version that
        // names Harmony is enough.
        if (containsHarmonyKeyword(Build.DISPLAY) || containsHarmonyKeyword(Build.VERSION.INCREMENTAL)) {
            return true;
        }

        Object brand = getSystemPropertyObject("hw_sc.build.os.brand");
        // String.valueOf covers a result that is not a String, and the comparison ignores case, so
        // "HARMONY" matches too.
        return brand != null && "harmony".equalsIgnoreCase(String.valueOf(brand));
    }

    private static boolean containsHarmonyKeyword(String value) {
        if (TextUtils.isEmpty(value)) {
            return false;
        }

        // Locale.ROOT keeps lower-casing independent of the device language, so "HarmonyOS 3.0"
        // becomes "harmonyos 3.0" and matches.
        String lowerValue = value.toLowerCase(Locale.ROOT);
        return lowerValue.contains("harmony")
                || lowerValue.contains("openharmony")
                || lowerValue.contains("ohos");
    }

    private static boolean isMajorVersionAtLeast(String version, int majorVersion) {
        if (TextUtils.isEmpty(version)) {
            return false;
        }

        Matcher matcher = VERSION_PATTERN.matcher(version);
        while (matcher.find()) {
            try {
                int currentMajor = Integer.parseInt(matcher.group(1));
                if (currentMajor >= majorVersion) {
                    return true;
                }
            } catch (Exception ignored) {
                // Continue scanning other segments, e.g. internal build prefixes.
            }
        }

        return false;
    }

    private static String getSystemProperty(String propertyName) {
        Object value = getSystemPropertyObject(propertyName);
        // Never returns null: an unset property and a failed lookup both come back as the empty
        // string, which callers treat as absent.
        return value == null ? "" : String.valueOf(value);
    }

    private static Object getSystemPropertyObject(String propertyName) {
        try {
            // SystemProperties is a hidden platform class, so it is reached by reflection.
            // get(key, def) returns def, here the empty string, when the key is unset.
            Class<?> systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method getMethod = systemPropertiesClass.getMethod("get", String.class, String.class);
            return getMethod.invoke(null, propertyName, "");
        } catch (Exception ignored) {
            return "";
        }
    }
}

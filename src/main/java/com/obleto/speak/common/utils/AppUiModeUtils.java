/*
 * Maps the stored app theme (1 day, 2 night) onto Android night-mode settings. It can write the
 * night bits into a Configuration, build a Context from such a Configuration, or pass the theme to
 * AppCompatDelegate, and it can also switch off forced darkening in a WebView. The night-mode
 * paths read the theme through normalizeAppTheme, which also rewrites invalid stored values.
 */
package com.obleto.speak.common.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewFeature;

import com.obleto.base.store.AppStore;

public final class AppUiModeUtils {
    private AppUiModeUtils() {
    }

    public static boolean isAppNightMode() {
        return normalizeAppTheme() == 2;
    }

    // 只保留 1（日间）和 2（夜间），其他值重置为 1
    public static int normalizeAppTheme() {
        // Any stored value other than 2, such as 0 or 3, is written back as 1 and returned as 1,
        // so reading the theme also repairs the store.
        int theme = AppStore.getInstance().getAppTheme();
        if (theme != 2) {
            AppStore.getInstance().setAppTheme(1);
            return 1;
        }
        return theme;
    }

    public static Context applyAppNightMode(Context context) {
        if (context == null) {
            return null;
        }
        // Works on a copy so the context's own Configuration object is left unchanged.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        applyAppNightMode(configuration);
        return context.createConfigurationContext(configuration);
    }

    public static void applyAppNightMode(Configuration configuration) {
        if (configuration == null) {
            return;
        }
        // Clears only the night bits and keeps the UI mode type bits; for example, a normal-type
        // configuration with night "yes" becomes normal type with night "no" when the theme is 1.
        int baseUiMode = configuration.uiMode & ~Configuration.UI_MODE_NIGHT_MASK;
        configuration.uiMode = baseUiMode | (isAppNightMode()
                ? Configuration.UI_MODE_NIGHT_YES
                : Configuration.UI_MODE_NIGHT_NO);
    }

    public static void syncAppCompatNightMode() {
        // Passes 1 or 2 straight through, which AppCompatDelegate reads as MODE_NIGHT_NO and
        // MODE_NIGHT_YES.
        AppCompatDelegate.setDefaultNightMode(normalizeAppTheme());
    }

    public static void disableWebViewForceDark(WebView webView) {
        if (webView == null) {
            return;
        }
        WebSettings settings = webView.getSettings();
        // The platform switch is set on API 29 and up, and the AndroidX switches are set only
        // where the installed WebView reports that it supports them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            settings.setForceDark(WebSettings.FORCE_DARK_OFF);
        }
        if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
            WebSettingsCompat.setForceDark(settings, WebSettingsCompat.FORCE_DARK_OFF);
        }
        // Algorithmic darkening is turned off only when the feature is supported and a current
        // WebView package can be found for the view's context.
        if (WebViewFeature.isFeatureSupported(WebViewFeature.ALGORITHMIC_DARKENING)
                && WebViewCompat.getCurrentWebViewPackage(webView.getContext()) != null) {
            WebSettingsCompat.setAlgorithmicDarkeningAllowed(settings, false);
        }
    }
}

/*
 * Builds contexts whose resources use a chosen language. wrap turns a language code into a Locale,
 * sets it on the context's configuration, creates a configuration context and wraps it with the
 * full-screen theme; that configuration also goes into a static field which
 * applyOverrideConfiguration copies into any override. initDefaultLang can replace the default
 * language code from an asset file.
 */
package com.obleto.base.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.Log;
import android.view.ContextThemeWrapper;

import com.obleto.base.R;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Locale;

public class LanguageContextWrapper extends ContextThemeWrapper {
    /**
     * Mutable default, overwritten by initDefaultLang when the asset exists.
     */
    public static String DEFAULT_LANGUAGE = LanguageConfig.ZH_LANGUAGE;

    /**
     * 保存系统选择语言
     */
    public interface LanguageConfig {
        String EN_LANGUAGE = "en";
        String JA_LANGUAGE = "ja";
        String KO_LANGUAGE = "ko";
        String ZH_LANGUAGE = "zh";

        String KEY_LANGUAGE = "KEY_APP_LANGUAGE";
    }

    public LanguageContextWrapper(Context base) {
        super(base, R.style.Theme_FullScreen);
    }


    // 初始化默认语言
    public static void initDefaultLang(Context context) {
        InputStream is = null;
        BufferedReader bufferedReader = null;
        try {
            is = context.getAssets().open("language");
            bufferedReader = new BufferedReader(new InputStreamReader(is));
            // Only the first line is read; an empty file makes readLine return null, and a missing
            // file keeps the earlier value.
            DEFAULT_LANGUAGE = bufferedReader.readLine();
        } catch (Exception e) {
            Log.i("Language", "默认语言配置不存在,使用程序默认语言");
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
                if (bufferedReader != null)
                    bufferedReader.close();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Shared by every instance: each wrap call overwrites it, so overrides use the most recent
     * wrap's configuration.
     */
    static Configuration config;

    /**
     * @param context  Context
     * @param language 语言码
     * @return Context
     */
    public static ContextThemeWrapper wrap(Context context, String language) {
        config = context.getResources().getConfiguration();
        Locale sysLocale = null;


        // Codes containing rHK or rTW, like zh-rTW, map to traditional Chinese; anything else,
        // like en, becomes a locale of that language. language must not be null.
        if (language.contains("rHK") || language.contains("rTW")) {
            sysLocale = Locale.TRADITIONAL_CHINESE;
        } else {
            sysLocale = new Locale(language);
        }
        // API 24 and newer set the locale list through setLocale; older versions assign the single
        // locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            setSystemLocale(config, sysLocale);
        } else {
            setSystemLocaleLegacy(config, sysLocale);
        }
        context = context.createConfigurationContext(config);
        return new LanguageContextWrapper(context);
    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        if (overrideConfiguration != null) {
            overrideConfiguration.setTo(config);
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }


    public static Locale getSystemLocaleLegacy(Configuration config) {
        return config.locale;
    }

    public static Locale getSystemLocale(Configuration config) {
        return config.getLocales().get(0);
    }

    public static void setSystemLocaleLegacy(Configuration config, Locale locale) {
        config.locale = locale;
    }

    public static void setSystemLocale(Configuration config, Locale locale) {
        config.setLocale(locale);
    }
}

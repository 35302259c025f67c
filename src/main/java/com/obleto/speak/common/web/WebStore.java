/*
 * Builds language-aware web addresses for the agreement, privacy, help, video and LLM pages, and
 * opens the payment page. Most builders get the language from I18nManager, using the user's chosen
 * language if one was set and the system language otherwise. They normalise it, then pick a host
 * by comparing the app's region UI style with Theme_FullScreen14. The static productName and
 * themeDefault are process-wide settings that change the file-name suffix and the theme path
 * segment. The single instance lives in a holder class that is created the first time getInstance
 * runs.
 */
package com.obleto.speak.common.web;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.telnevan.trans.onnx.OnnxLangUtils;
import com.obleto.base.store.AppStore;
import com.obleto.base.utils.AppUtils;
import com.obleto.base.utils.I18nManager;
import com.obleto.speak.common.AppConfig;
import com.obleto.speak.common.R;
import com.obleto.speak.common.device.DeviceConfig;
import com.obleto.speak.common.pay.WebPayActivity;

public class WebStore {

    /** 产品名称后缀 */
    public static String productName = "";

    /**
     * When positive, it overrides the region-derived theme in getTheme; the default of 0 lets the
     * region decide.
     */
    public static int themeDefault;
    private WebStore() {}

    public static WebStore getInstance() {
        return Store.store;
    }

    /**
     * The holder class is only initialised on first access, so the instance is created lazily
     * through class initialisation.
     */
    static class Store {
        static WebStore store = new WebStore();
    }

    // 获取当前系统用户
    public String getUserLang(boolean isNet) {
        String userLang =
                I18nManager.getInstance().isModifiedLang()
                        ? I18nManager.getInstance().getCurrentLang()
                        : I18nManager.getInstance().getSystemLang(AppUtils.getContext());
        // The result passes through changeNetLang, so an empty or null language comes back as
        // "en".
        return changeNetLang(userLang);
    }

    // 获取用户协议URL
    public String getUserAgreementUrl() {
        // The region style resource id selects the external host; every other region uses
        // DeviceConfig.BASEURL with a product-suffixed file name.
        if (R.style.Theme_FullScreen14 == AppStore.getInstance().getAppRegionUi()) {
            return "https://partner-site.example/app/user-agreement/"
                    + changeDefLang(getUserLang(true));
        } else {
            return DeviceConfig.BASEURL
                    + "/aismart-api/fileConfig/getUserFile/user_"
                    + changeDefLang(getUserLang(false))
                    + productName;
        }
    }

    // 获取声音克隆URL
    public String getCloneAgreementUrl() {
        // The language goes in after changeNetLang only, with no changeDefLang step.
        return DeviceConfig.BASEURL + "/aismart/cloning_" + getUserLang(false) + ".html";
    }

    // 特殊语言转换
    public String changeCloneLang(String lang) {
        return "en";
    }

    public String changeLang(String lang) {
        return lang;
    }

    public String changeDefLang(String lang) {
        return lang;
    }

    // 特殊语言转换 后台普通语言、隐私政策
    public String changeNetLang(String lang) {
        // Examples: "zh-rTW" or "zh-rtw" becomes "zh_TW", "rID" or "rid" becomes "id", "fr" is
        // returned unchanged, and null or "" becomes "en".
        if (!TextUtils.isEmpty(lang)) {
            if ("zh-rTW".equals(lang) || "zh-rtw".equals(lang)) {
                return "zh_TW";
            } else if ("rID".equals(lang) || "rid".equals(lang)) {
                return "id";
            } else {
                return lang;
            }
        } else {
            return "en";
        }
    }

    // 获取用户隐私协议URL
    public String getPrivacyAgreementUrl() {
        if (R.style.Theme_FullScreen14 == AppStore.getInstance().getAppRegionUi()) {
            return "https://partner-site.example/app/privacy-policy/"
                    + changeDefLang(getUserLang(true));
        }
        return DeviceConfig.BASEURL
                + "/aismart-api/fileConfig/getPrivateFile/privacy_"
                + changeDefLang(getUserLang(false))
                + productName;
    }

    // 获取用户帮助帮助URL
    public String getUserHelpUrl() {
        return DeviceConfig.BASEURL
                + "/aismart-api/fileConfig/getUsageGuide/guide_"
                + changeDefLang(getUserLang(false))
                + "/"
                + getTheme();
    }

    // 视频教程URL
    public String getUserVideoUrl() {
        int theme = AppStore.getInstance().getAppTheme();
        // A positive app theme is shifted down by one, so theme 3 gives path segment 2; 0 and
        // negative values are used as they are.
        if (theme > 0) {
            theme = theme - 1;
        }
        if (R.style.Theme_FullScreen14 == AppStore.getInstance().getAppRegionUi()) {
            return "https://partner-site.example/app/document";
        }
        // Path shape: /mosstalk/guide/{lang}/{appTheme-1}/{getTheme()}/{regionId}.
        return AppConfig.TALK_URL
                + "/mosstalk/guide/"
                + changeLang(getUserLang(false))
                + "/"
                + theme
                + "/"
                + getTheme()
                + "/"
                + AppStore.getInstance().getRegionId();
    }

    public int getLang(String lang) {
        if (!TextUtils.isEmpty(lang)) {
            return OnnxLangUtils.getLang(lang);
        } else {
            // Null or empty input skips OnnxLangUtils and returns this fixed code.
            return 122;
        }
    }

    // 获取系统语言对应的语言编号
    public int getSystemLang() {
        String sysLang =
                I18nManager.getInstance().isModifiedLang()
                        ? I18nManager.getInstance().getCurrentLang()
                        : I18nManager.getInstance().getSystemLang(AppUtils.getContext());
        // Uses the same language choice as getUserLang, but maps it to a numeric code through
        // getLang instead of normalising it with changeNetLang.
        return getLang(sysLang);
    }

    // LLM：AI图表
    public String getAIChartUrl() {
        String sysLang =
                I18nManager.getInstance().isModifiedLang()
                        ? I18nManager.getInstance().getCurrentLang()
                        : I18nManager.getInstance().getSystemLang(AppUtils.getContext());
        int theme = AppStore.getInstance().getAppTheme();
        // Path shape: /talk/{langCode}/{deviceId}/{appTheme}; unlike getUserVideoUrl, the theme is
        // not decremented.
        return AppConfig.TALK_URL
                + "/talk/"
                + getLang(sysLang)
                + "/"
                + AppStore.getInstance().getDeviceId()
                + "/"
                + theme;
    }

    // 跳转LLM：词汇
    public String getLexiconUrl() {
        String sysLang =
                I18nManager.getInstance().isModifiedLang()
                        ? I18nManager.getInstance().getCurrentLang()
                        : I18nManager.getInstance().getSystemLang(AppUtils.getContext());
        int theme = AppStore.getInstance().getAppTheme();
        // Same shape as the chart URL under /aimoss/aiLexicon/, with a fixed trailing "/1"
        // segment.
        return AppConfig.TALK_URL
                + "/aimoss/aiLexicon/"
                + getLang(sysLang)
                + "/"
                + AppStore.getInstance().getDeviceId()
                + "/"
                + theme
                + "/1";
    }

    // 智能问答URL
    public String getAIQaUrl() {
        String sysLang =
                I18nManager.getInstance().isModifiedLang()
                        ? I18nManager.getInstance().getCurrentLang()
                        : I18nManager.getInstance().getSystemLang(AppUtils.getContext());
        int theme = AppStore.getInstance().getAppTheme();
        return AppConfig.TALK_URL + "/qa/" + getLang(sysLang) + "/" + AppStore.getInstance().getDeviceId() + "/" + theme;
    }

    // 获取项目主题ID，1~N
    public int getTheme() {
        // Example: with themeDefault 0 and region Theme_FullScreen3, the result is 3; any
        // unmatched region, including Theme_FullScreen14, gives 1.
        if (themeDefault > 0) {
            return themeDefault;
        }
        int region = AppStore.getInstance().getAppRegionUi();
        if (R.style.Theme_FullScreen2 == region) {
            return 2;
        } else if (R.style.Theme_FullScreen3 == region) {
            return 3;
        } else if (R.style.Theme_FullScreen4 == region) {
            return 4;
        } else if (R.style.Theme_FullScreen5 == region) {
            return 5;
        } else {
            return 1;
        }
    }

    // 跳转webview
    public void toWebPay(Context context) {
        // Any exception while building or starting the intent is caught and printed, so the caller
        // continues unaffected.
        try {
            Intent intent = new Intent(context, WebPayActivity.class);
            intent.putExtra(WebURL.KEY_TITLE, context.getString(R.string.my_about_pay));
            intent.putExtra(
                    WebURL.KEY_URL, AppConfig.BASEURL_PAY + "/aismart/h5/#/pages/pay/recharge");
            context.startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}

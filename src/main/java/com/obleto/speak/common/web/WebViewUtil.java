/*
 * Static helpers that prepare a WebView for plain content. setWebView and setInnerLinkEnable both
 * turn off forced dark mode first. setWebView then applies a no-cache, single-column, UTF-8 setup,
 * while setInnerLinkEnable enables DOM storage, wide viewports and script-opened windows for pages
 * with internal links. The other helpers change the body font size through script and load an HTML
 * fragment wrapped with viewport and image-width rules.
 */
package com.obleto.speak.common.web;

import android.content.Context;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.obleto.speak.common.utils.AppUiModeUtils;

public class WebViewUtil {
    /**
     * A null WebView is ignored. Otherwise it gets a fresh default chrome client, replacing any
     * existing one, and pages are always fetched from the network because of LOAD_NO_CACHE.
     */
    public static void setWebView(Context context, WebView webView) {
        if (webView == null) {
            return;
        }
        disableForceDark(webView);
        webView.setWebChromeClient(new WebChromeClient());
        WebSettings settings = webView.getSettings();
        settings.setDisplayZoomControls(false);
        settings.setBuiltInZoomControls(true);//显示缩放按钮
        settings.setSupportZoom(true);
        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(false);  // 解决图片不显示
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        webView.setWebChromeClient(new WebChromeClient());
    }

    public static void disableForceDark(WebView webView) {
        AppUiModeUtils.disableWebViewForceDark(webView);
    }

    /**
     * 通过css改变字体大小
     *
     * @param webView
     * @param fontSize 大小
     */
    public static void changeFontSize(WebView webView, float fontSize) {
        // Script is enabled first because evaluateJavascript needs it. For example, 16f produces
        // document.body.style.fontSize='16.0px'.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.evaluateJavascript("javascript:document.body.style.fontSize='"+fontSize+"px';",null);
    }

    /**
     * Only settings change here; clients and the loaded page are left alone.
     */
    public static void setInnerLinkEnable(WebView webView) {
        disableForceDark(webView);
        WebSettings webSettings = webView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.supportMultipleWindows();
        webSettings.setAllowContentAccess(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSavePassword(true);
        webSettings.setSaveFormData(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
    }

    public static void loadHtml(final WebView webView, String data) {
        // The viewport meta tag and the img max-width rule go before the caller's fragment, so
        // wide images shrink to fit the screen; a null base URL means relative links cannot
        // resolve.
        webView.loadDataWithBaseURL(
                null,
                "<meta name='viewport' content = 'user-scalable=yes, width=device-width,"
                        + " initial-scale=1'/><style type=text/css>img{max-width: 100%;}</style>"
                        + data,
                "text/html",
                "utf-8",
                null);
    }
}

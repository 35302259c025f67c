/*
 * Shows a full-screen mind map built from the markdown passed in the intent extra "aiMindValue"
 * and drawn by a bundled HTML page in a WebView. onCreateViewAfter reads the extra, makes the
 * button close the screen, and posts the WebView setup once. The setup loads the asset page, and
 * when it finishes, sendMarkdownToWebView calls the page's markdownRender function after a 300 ms
 * delay. The WebView stays invisible until the page calls back through
 * AndroidBridge.onMindMapRendered. The page theme is synced through MindMapThemeHelper on resume,
 * on configuration change and when the page finishes loading.
 */
package com.obleto.speak.ui.base.aiAudio.detail;

import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.obleto.speak.common.BaseActivity;
import com.obleto.speak.common.web.MindMapThemeHelper;
import com.obleto.speak.common.web.WebViewUtil;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONObject;

public class AudioMindFullActivity extends BaseActivity<FastBindingAudioMindFullActivity> {

    private String aiMindValue;
    /**
     * Set only in onPageFinished; sendMarkdownToWebView drops any call made before this is true.
     */
    private boolean isHtmlLoaded = false;
    /**
     * Keeps the WebView setup from being posted a second time if onCreateViewAfter runs again.
     */
    private boolean isWebViewInitialized = false;

    @Override
    public void onResume() {
        super.onResume();
        // If the UI or binding is not ready yet, null is passed instead of reading the binding.
        MindMapThemeHelper.sync(getUi() != null && getUi().getBinding() != null ? getUi().getBinding().webView : null);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        MindMapThemeHelper.sync(getUi() != null && getUi().getBinding() != null ? getUi().getBinding().webView : null);
    }

    @Override
    public void onCreateViewAfter() {
        initIntent();
        initView();
        if (!isWebViewInitialized && getUi() != null && getUi().getBinding() != null) {
            isWebViewInitialized = true;
            // The setup runs later from the WebView's message queue, not inside this create
            // callback.
            getUi().getBinding().webView.post(() -> {
                initWebView();
            });
        }
    }

    private void initIntent() {
        if (getIntent() == null) return;
        aiMindValue = getIntent().getStringExtra("aiMindValue");
    }

    private void initView() {
        getUi().getBinding().btnFull.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initWebView() {
        WebView webView = getUi().getBinding().webView;

        webView.setVisibility(View.INVISIBLE); // 初始隐藏，渲染完成后再显示

        WebSettings webSettings = webView.getSettings();
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        // File access is switched off because the page comes in through loadDataWithBaseURL, not
        // through a file URL.
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        WebViewUtil.disableForceDark(webView);
        webView.setInitialScale(100);
        MindMapThemeHelper.sync(webView);
        // Exposes AndroidBridge's annotated methods as window.AndroidBridge, which the injected
        // script calls on success or on error.
        webView.addJavascriptInterface(new AndroidBridge(), "AndroidBridge");

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                Log.e(TAG, "WebView error: " + error);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                MindMapThemeHelper.sync(view);
                isHtmlLoaded = true;
                Log.d(TAG, "Page loaded successfully");
                // Rendering starts 300 ms after the page has loaded; a null or empty value sends
                // nothing, and the WebView stays hidden.
                view.postDelayed(() -> {
                    if (aiMindValue != null && !TextUtils.isEmpty(aiMindValue)) {
                        sendMarkdownToWebView(aiMindValue);
                    }
                }, 300);
            }
        });

        // 加载HTML
        loadHtmlFromAssets();
    }

    private void loadHtmlFromAssets() {
        try {
            InputStream inputStream = getAssets().open("markdown/markdown.html");
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            String html = new String(buffer, "UTF-8");
            html = MindMapThemeHelper.prepareHtml(html);
            // With the asset folder as base URL, relative resources in the page resolve under
            // markdown/ in the assets.
            getUi().getBinding().webView.loadDataWithBaseURL(
                    "file:///android_asset/markdown/",
                    html,
                    "text/html",
                    "UTF-8",
                    null
            );

            Log.d(TAG, "HTML loaded from assets");
        } catch (IOException e) {
            // On failure the error is only logged; the page never loads, so nothing makes the
            // WebView visible.
            Log.e(TAG, "Failed to load HTML from assets", e);
        }
    }

    private void sendMarkdownToWebView(String markdown) {
        if (getUi() == null || getUi().getBinding() == null) {
            return;
        }

        if (TextUtils.isEmpty(markdown)) {
            Log.w(TAG, "Markdown content is empty");
            return;
        }

        WebView webView = getUi().getBinding().webView;
        // Before the page has loaded this returns silently; onPageFinished sends the markdown
        // again once loading is done.
        if (webView == null || !isHtmlLoaded) {
            return;
        }

        // JSONObject.quote turns the markdown into a valid JS string literal, so a"b becomes
        // "a\"b" and newlines become \n. The theme value is joined in unquoted, so it must already
        // be a JS expression. A missing markdownRender is reported through onError, and the
        // returned promise reports either success or failure back to the bridge.
        String js = "javascript:(function(){"
                + "if(typeof window.markdownRender!=='function'){"
                + "if(window.AndroidBridge&&typeof window.AndroidBridge.onError==='function'){"
                + "window.AndroidBridge.onError('markdownRender is unavailable');"
                + "}"
                + "return;"
                + "}"
                + "window.markdownRender(" + JSONObject.quote(markdown) + "," + MindMapThemeHelper.currentTheme() + ")"
                + ".then(function(){"
                + "if(window.AndroidBridge&&typeof window.AndroidBridge.onMindMapRendered==='function'){"
                + "window.AndroidBridge.onMindMapRendered();"
                + "}"
                + "})"
                + ".catch(function(error){"
                + "if(window.AndroidBridge&&typeof window.AndroidBridge.onError==='function'){"
                + "window.AndroidBridge.onError(error&&error.message?error.message:String(error));"
                + "}"
                + "});"
                + "})()";

        // Posting keeps evaluateJavascript on the WebView's own thread.
        webView.post(() -> {
            webView.evaluateJavascript(js, result -> {
                Log.d(TAG, "Markdown sent to WebView, result: " + result);
            });
        });
    }

    /**
     * JavaScript calls these methods on a WebView background thread, not on the UI thread.
     */
    public class AndroidBridge {
        @JavascriptInterface
        public void markdown() {
            Log.d(TAG, "markdown() called from JavaScript");
        }

        @JavascriptInterface
        public void onMindMapReady() {
            Log.d(TAG, "Mind map is ready");
        }

        @JavascriptInterface
        public void onMindMapRendered() {
            WebView webView = getUi() != null && getUi().getBinding() != null ? getUi().getBinding().webView : null;
            if (webView != null) {
                // This is the only place the WebView becomes visible, and it is posted because
                // this call arrives off the UI thread.
                webView.post(() -> webView.setVisibility(View.VISIBLE));
            }
        }

        @JavascriptInterface
        public void onError(String error) {
            Log.e(TAG, "Mind map error: " + error);
        }
    }
}

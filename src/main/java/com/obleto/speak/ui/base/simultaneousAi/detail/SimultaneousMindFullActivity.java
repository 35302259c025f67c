/*
 * Shows markdown passed in the intent as a full-screen mind map in a WebView. After the view is
 * created it reads the extra, wires the close button and posts WebView setup, which hides the
 * WebView, loads a bundled HTML page and, 300 ms after the page finishes, injects the markdown
 * with evaluateJavascript. The page reports back through AndroidBridge: a successful render makes
 * the WebView visible, and errors are logged. isHtmlLoaded and isWebViewInitialized order these
 * steps, and the theme is re-synced on resume, on configuration change and on page load.
 */
package com.obleto.speak.ui.base.simultaneousAi.detail;

import android.annotation.SuppressLint;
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

/**
 * 同声传译AI思维导图全屏展示页面
 */
public class SimultaneousMindFullActivity extends BaseActivity<FastBindingSimultaneousMindFullActivity> {

    /**
     * Null when the intent or its "aiMindValue" extra is missing; then nothing is sent and the
     * WebView never becomes visible.
     */
    private String aiMindValue;
    /**
     * Set only in onPageFinished; sendMarkdownToWebView drops any call made before then.
     */
    private boolean isHtmlLoaded = false;
    /**
     * Stops onCreateViewAfter from posting initWebView a second time on the same instance.
     */
    private boolean isWebViewInitialized = false;

    @Override
    public void onResume() {
        super.onResume();
        // Re-applies the mind-map theme on each resume, passing null while the binding is not yet
        // available.
        MindMapThemeHelper.sync(getUi() == null || getUi().getBinding() == null
                ? null : getUi().getBinding().webView);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-syncs the theme when a configuration change, such as a night-mode switch, is
        // delivered without recreating the activity.
        MindMapThemeHelper.sync(getUi() == null || getUi().getBinding() == null
                ? null : getUi().getBinding().webView);
    }

    @Override
    public void onCreateViewAfter() {
        // Must run before WebView setup, because the page-finished callback reads aiMindValue.
        initIntent();
        initView();
        if (!isWebViewInitialized && getUi() != null && getUi().getBinding() != null) {
            isWebViewInitialized = true;
            // Posting defers setup to a later main-thread message instead of running it inside
            // onCreateViewAfter.
            getUi().getBinding().webView.post(() -> initWebView());
        }
    }

    private void initIntent() {
        if (getIntent() == null) {
            return;
        }
        aiMindValue = getIntent().getStringExtra("aiMindValue");
    }

    private void initView() {
        getUi().getBinding().btnFull.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The full-screen button only closes this screen.
                finish();
            }
        });
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        WebView webView = getUi().getBinding().webView;
        WebSettings settings = webView.getSettings();
        
        // 先隐藏WebView，渲染完成后再显示
        webView.setVisibility(View.INVISIBLE);

        // 基本设置
        settings.setSupportZoom(true);
        // Pinch zoom stays on, while the next line hides the on-screen zoom buttons.
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        // With overview mode, a wide page is first scaled to fit the screen width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        WebViewUtil.disableForceDark(webView);

        // Starts at 100 percent scale.
        webView.setInitialScale(100);

        MindMapThemeHelper.sync(webView);

        // Page script sees this object as window.AndroidBridge; only its @JavascriptInterface
        // methods are callable.
        webView.addJavascriptInterface(new AndroidBridge(), "AndroidBridge");

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Only logged: the WebView stays invisible, since onMindMapRendered is the only
                // place that shows it.
                Log.e(TAG, "WebView error: " + error);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                MindMapThemeHelper.sync(view);
                // Set before the delayed send below, so the isHtmlLoaded check in
                // sendMarkdownToWebView passes.
                isHtmlLoaded = true;
                Log.d(TAG, "Page loaded successfully");
                
                // 页面加载完成后，延迟一点时间再发送数据，确保JavaScript已初始化
                view.postDelayed(() -> {
                    // The 300 ms delay gives page scripts time to define markdownRender; if it is
                    // still missing, the injected script reports through onError.
                    if (aiMindValue != null && !TextUtils.isEmpty(aiMindValue)) {
                        sendMarkdownToWebView(aiMindValue);
                    }
                }, 300);
            }
        });

        // 加载本地HTML文件
        loadHtmlFromAssets();
    }

    private void loadHtmlFromAssets() {
        try {
            // Reads the bundled page into memory and decodes it as UTF-8.
            InputStream is = getAssets().open("markdown/markdown.html");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();

            String htmlContent = new String(buffer, "UTF-8");
            htmlContent = MindMapThemeHelper.prepareHtml(htmlContent);
            // The base URL lets relative script and style paths in the page load from the same
            // asset folder.
            getUi().getBinding().webView.loadDataWithBaseURL("file:///android_asset/markdown/", htmlContent, "text/html", "UTF-8", null);
            Log.d(TAG, "HTML loaded from assets");
        } catch (IOException e) {
            // On failure the page never loads, isHtmlLoaded stays false and nothing is shown.
            Log.e(TAG, "Failed to load HTML from assets", e);
        }
    }

    /**
     * Returns silently unless the binding exists, the markdown is non-empty and the page has
     * finished loading; only empty input is logged.
     */
    private void sendMarkdownToWebView(String markdown) {
        if (getUi() == null || getUi().getBinding() == null) {
            return;
        }

        if (TextUtils.isEmpty(markdown)) {
            Log.w(TAG, "Markdown content is empty");
            return;
        }

        WebView webView = getUi().getBinding().webView;
        if (webView == null || !isHtmlLoaded) {
            return;
        }

        // Makes a valid JavaScript string literal: a line say "hi" becomes "say \"hi\"", and
        // newlines become \n.
        String escapedJson = JSONObject.quote(markdown);
        // The script checks that markdownRender exists, calls it with the markdown and the theme,
        // and expects a promise: resolve calls onMindMapRendered and reject calls onError.
        // currentTheme() is inserted unquoted, so it must yield a valid JavaScript expression.
        String jsCode = "javascript:(function(){"
                + "if(typeof window.markdownRender!=='function'){"
                + "if(window.AndroidBridge&&typeof window.AndroidBridge.onError==='function'){"
                + "window.AndroidBridge.onError('markdownRender is unavailable');}return;}"
                + "window.markdownRender(" + escapedJson + "," + MindMapThemeHelper.currentTheme() + ")"
                + ".then(function(){if(window.AndroidBridge&&typeof window.AndroidBridge.onMindMapRendered==='function'){"
                + "window.AndroidBridge.onMindMapRendered();}})"
                + ".catch(function(error){if(window.AndroidBridge&&typeof window.AndroidBridge.onError==='function'){"
                + "window.AndroidBridge.onError(error&&error.message?error.message:String(error));}});"
                + "})()";

        // Posted so evaluateJavascript runs on the main thread, which WebView calls need.
        webView.post(() -> webView.evaluateJavascript(jsCode, result -> Log.d(TAG, "Markdown sent to WebView, result: " + result)));
    }
    
    /**JavaScript接口类,用于在WebView与Android之间通信*/
    public class AndroidBridge {
        /**
         * Bridge methods run on a WebView background thread, not on the main thread.
         */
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
            // 数据渲染完成，显示WebView
            WebView webView = getUi() != null && getUi().getBinding() != null ? 
                    getUi().getBinding().webView : null;
            if (webView != null) {
                // Posted because this call arrives off the main thread; this is the only place the
                // WebView becomes visible.
                webView.post(() -> webView.setVisibility(View.VISIBLE));
            }
        }

        @JavascriptInterface
        public void onError(String message) {
            // Only logged, so after a failed render the WebView stays invisible.
            Log.e(TAG, "Mind map error: " + message);
        }
    }
}

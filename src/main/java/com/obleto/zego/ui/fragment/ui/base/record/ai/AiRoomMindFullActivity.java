/*
 * Shows the markdown passed in the "aiMindValue" extra as a mind map inside a WebView. Setup is
 * posted after view creation: it configures settings, registers the JavaScript bridge and loads a
 * bundled HTML page from assets. When the page finishes, isHtmlLoaded is set, and 500 ms later the
 * markdown is injected through a script. After that script runs, timed delays fit the map and then
 * reveal the WebView, which stays invisible until then. The theme is re-synced on resume, on
 * configuration changes and when the page finishes loading.
 */
package com.obleto.zego.ui.fragment.ui.base.record.ai;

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

public class AiRoomMindFullActivity  extends BaseActivity<FastBindingAiRoomMindFullActivity> {
    /**
     * This is null when there is no intent or extra, and then nothing is injected.
     */
    private String aiMindValue;

    // 标志位：记录 HTML 是否已加载
    private boolean isHtmlLoaded = false;
    /**
     * Set before posting, so a repeated onCreateViewAfter queues no second setup.
     */
    private boolean isWebViewInitialized = false;

    @Override
    public void onResume() {
        super.onResume();
        // This resolves to null when the UI or binding is unavailable, and sync is called with
        // that value either way.
        WebView webView = getUi() != null && getUi().getBinding() != null
                ? getUi().getBinding().webView : null;
        MindMapThemeHelper.sync(webView);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        WebView webView = getUi() != null && getUi().getBinding() != null
                ? getUi().getBinding().webView : null;
        MindMapThemeHelper.sync(webView);
    }

    @Override
    public void onCreateViewAfter() {
        initIntent();
        initView();
        // 延迟初始化 WebView
        if (!isWebViewInitialized && getUi() != null && getUi().getBinding() != null) {
            isWebViewInitialized = true;
            // Posting runs the setup after the current main-thread work instead of inline during
            // view creation.
            getUi().getBinding().webView.post(() -> initWebView());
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
        WebSettings settings = webView.getSettings();

        // 加载完成前隐藏 WebView
        webView.setVisibility(View.INVISIBLE);

        // 设置缩放
        settings.setSupportZoom(true);
        // Pinch and built-in zoom stay active while the on-screen zoom buttons are hidden.
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // JavaScript is required for markdownRender, the fit call and the bridge callbacks.
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        WebViewUtil.disableForceDark(webView);


        webView.setInitialScale(100);
        MindMapThemeHelper.sync(webView);

        // 添加 JavaScript 接口
        webView.addJavascriptInterface(new AndroidBridge(), "AndroidBridge");

        // 设置 WebViewClient
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Load errors are only logged.
                Log.e(TAG, "WebView error: " + error);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                MindMapThemeHelper.sync(view);
                // HTML 加载完成
                isHtmlLoaded = true;
                Log.d(TAG, "Page loaded successfully");

                // ===== 心智图初始化需要时间 =====
                // 延迟 500ms 确保心智图完全初始化
                view.postDelayed(() -> {
                    // 渲染完成后发送数据
                    if (aiMindValue != null && !TextUtils.isEmpty(aiMindValue)) {
                        sendMarkdownToWebView(aiMindValue);
                    }
                }, 500);
            }
        });

        // 加载 HTML
        loadHtmlFromAssets();
    }

    private void loadHtmlFromAssets() {
        try {
            // The whole asset is read into one buffer sized by available() and decoded as UTF-8
            // before the theme helper prepares it.
            InputStream inputStream = getAssets().open("markdown/markdown.html");
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();
            String htmlContent = MindMapThemeHelper.prepareHtml(new String(buffer, "UTF-8"));
            // The base URL points into the assets folder, so relative script and style paths in
            // the HTML resolve there.
            getUi().getBinding().webView.loadDataWithBaseURL(
                    "file:///android_asset/markdown/",
                    htmlContent,
                    "text/html",
                    "UTF-8",
                    null
            );
            Log.d(TAG, "HTML loaded from assets");
        } catch (IOException e) {
            // On failure the page never loads, so nothing is injected and the WebView stays
            // invisible.
            Log.e(TAG, "Failed to load HTML from assets", e);
        }
    }

    /**
     * 发送 Markdown 到 WebView
     */
    private void sendMarkdownToWebView(String markdown) {
        // 检查 UI 和 Binding 是否有效
        if (getUi() == null || getUi().getBinding() == null) {
            return;
        }
        if (TextUtils.isEmpty(markdown)) {
            Log.w(TAG, "Markdown content is empty");
            return;
        }
        WebView webView = getUi().getBinding().webView;
        if (webView == null) {
            return;
        }

        if (!isHtmlLoaded) {
            return;
        }
        // 确保字符串正确转义
        // 使用 org.json 库来确保正确转义
        String jsonSafeMarkdown = JSONObject.quote(markdown); // 自动转义双引号和反斜杠

        // If markdownRender is missing, the script reports this through the bridge. Otherwise it
        // renders the markdown with the current theme and reports success or failure. Each bridge
        // call is guarded by a typeof check, so a method the bridge lacks is skipped.
        String script = "javascript:(function(){" +
                "if(typeof window.markdownRender!=='function'){" +
                "if(window.AndroidBridge&&typeof window.AndroidBridge.onError==='function'){" +
                "window.AndroidBridge.onError('markdownRender is unavailable');" +
                "}" +
                "return;" +
                "}" +
                "window.markdownRender(" + jsonSafeMarkdown + "," + MindMapThemeHelper.currentTheme() + ").then(function(){" +
                "if(window.AndroidBridge&&typeof window.AndroidBridge.onMindMapRendered==='function'){" +
                "window.AndroidBridge.onMindMapRendered();" +
                "}" +
                "}).catch(function(error){" +
                "if(window.AndroidBridge&&typeof window.AndroidBridge.onError==='function'){" +
                "window.AndroidBridge.onError(error&&error.message?error.message:String(error));" +
                "}" +
                "});" +
                "})()";

        // 在主线程执行
        webView.post(() -> {
            // The callback fires once the wrapper function has returned, not when the render
            // promise settles. The fit after 500 ms and the reveal after another 100 ms therefore
            // depend on timing only.
            webView.evaluateJavascript(script, result -> {
                Log.d(TAG, "Markdown sent to WebView, result: " + result);
                // 延迟一下再适应视图，确保渲染完成
                webView.postDelayed(() -> {
                    // 适应视图
                    webView.evaluateJavascript("javascript:if(window.mindMapInstance && window.mindMapInstance.view){window.mindMapInstance.view.fit();}",
                            result2 -> {Log.d(TAG, "Mind map fit called");});
                    // 再显示 WebView
                    webView.postDelayed(() -> {
                        webView.setVisibility(View.VISIBLE);
                        Log.d(TAG, "WebView now visible");
                    }, 100);
                }, 500); // 再等 500ms 让  渲染完成
            });

        });
    }

    /**
     * JavaScript 桥接类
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
        public void onError(String error) {
            Log.e(TAG, "Mind map error: " + error);
        }
    }
}

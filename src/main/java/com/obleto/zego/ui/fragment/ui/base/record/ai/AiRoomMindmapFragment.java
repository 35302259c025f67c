/*
 * Shows the AI summary as a mind map inside a WebView. The summary text comes from the
 * AiRoomDetailViewModel held by the parent fragment. onStart and onResume both subscribe again to
 * its aiSummary, and each new value is either sent straight to the page or kept in pendingMarkdown
 * until the page has loaded and the fragment is resumed. The WebView is set up once, 100 ms after
 * the first onResume; it loads a bundled HTML page and, when the page finishes, sends the kept or
 * current text. Sending runs a script that calls the page's markdownRender with the JSON-quoted
 * text and the current theme.
 */
package com.obleto.zego.ui.fragment.ui.base.record.ai;

import android.content.Intent;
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

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.common.web.MindMapThemeHelper;
import com.obleto.speak.common.web.WebViewUtil;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONObject;

/**
 * AI思维导图
 */
public class AiRoomMindmapFragment extends BaseSpeakFragment<FastBindingAiRoomMindmapFragment> {

    private static final String TAG = "AiRoomMindmapFragment";
    private AiRoomDetailViewModel mViewModel;
    /**
     * Set only in onPageFinished; until then sendMarkdownToWebView keeps the text in
     * pendingMarkdown instead of running script, and onResume reloads the page.
     */
    private boolean isHtmlLoaded = false;
    /**
     * Set in onResume before the delayed initWebView runs, so a second onResume inside the 100 ms
     * window does not schedule another setup.
     */
    private boolean isWebViewInitialized = false; // 标记WebView是否已初始化
    /**
     * Holds only the latest unsent summary: a newer value overwrites an older one, and it is set
     * back to null once sent.
     */
    private String pendingMarkdown = null; // 待发送的markdown内容
    /**
     * True between onResume and onPause; while it is false the observer keeps new values in
     * pendingMarkdown instead of rendering them.
     */
    private boolean isFragmentVisible = false; // Fragment是否可见
    /**
     * Compared in onResume so an unchanged summary is not rendered again; if aiSummary still
     * equals this text, no script is evaluated.
     */
    private String lastSentMarkdown = null;    // 上次成功发送到 WebView 的内容（防重复）

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Passes null when the binding is gone; otherwise the page's light or dark theme is set
        // again after a configuration change.
        MindMapThemeHelper.sync(getUi() != null && getUi().getBinding() != null ? getUi().getBinding().webView : null);
    }

    public static AiRoomMindmapFragment newInstance() {
        return new AiRoomMindmapFragment();
    }

    @Override
    public void onCreateViewAfter() {
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        MindMapThemeHelper.sync(getUi() != null && getUi().getBinding() != null ? getUi().getBinding().webView : null);
        isFragmentVisible = true;
        Log.d(TAG, "onResume called, isWebViewInitialized: " + isWebViewInitialized + ", isHtmlLoaded: " + isHtmlLoaded);

        // 仅在首次初始化时加载 WebView，避免重复实例化
        if (!isWebViewInitialized && getUi() != null && getUi().getBinding() != null) {
            isWebViewInitialized = true;
            Log.d(TAG, "Starting WebView initialization");
            // Posted on the WebView itself, so initWebView runs on the main thread after a 100 ms
            // delay.
            getUi().getBinding().webView.postDelayed(() -> {
                Log.d(TAG, "Calling initWebView()");
                initWebView();
            }, 100);
        }

        // 确保 Observer 始终注册（即使 WebView 已初始化，ViewModel 的写入也需要重新建立订阅）
        reObserveViewModel();

        // WebView 已就绪时，立即补发被隐藏期间积压的 markdown
        if (isWebViewInitialized && isHtmlLoaded) {
            Log.d(TAG, "onResume: WebView already initialized and HTML loaded");
            if (!TextUtils.isEmpty(pendingMarkdown)) {
                Log.d(TAG, "onResume: Sending pending markdown to WebView");
                sendMarkdownToWebView(pendingMarkdown);
                lastSentMarkdown = pendingMarkdown;
                pendingMarkdown = null;
            } else if (mViewModel != null && !TextUtils.isEmpty(mViewModel.aiSummary.getValue())) {
                // 无 pending 时，检查内容是否变化，有变化才补发（避免每次 onResume 都触发 JS 重渲染）
                String current = mViewModel.aiSummary.getValue();
                if (!current.equals(lastSentMarkdown)) {
                    Log.d(TAG, "onResume: Sending current markdown to WebView");
                    sendMarkdownToWebView(current);
                    lastSentMarkdown = current;
                }
            }
        } else if (isWebViewInitialized && !isHtmlLoaded) {
            // WebView已初始化但HTML未加载，尝试重新加载HTML
            Log.w(TAG, "WebView initialized but HTML not loaded, reloading HTML");
            // Reached when the earlier load failed or has not finished yet; this starts the page
            // load again.
            loadHtmlFromAssets();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d(TAG, "onStart called");

        // 每次进入 onStart 时都重新绑定观察者，确保 AI 实时数据能正确写入
        reObserveViewModel();
    }

    @Override
    public void onPause() {
        super.onPause();
        isFragmentVisible = false;
        Log.d(TAG, "onPause called, Fragment is now invisible");
    }

    /**
     * 重新绑定 aiSummary 观察者（onStart 和 onResume 均需调用）
     */
    private void reObserveViewModel() {
        if (mViewModel != null && getViewLifecycleOwner() != null) {
            // Removing first stops repeated calls from onStart and onResume from stacking
            // callbacks. A newly added observer is also given the latest aiSummary once the owner
            // is started, which routes the current text to the page or into pendingMarkdown.
            mViewModel.aiSummary.removeObservers(getViewLifecycleOwner());
            mViewModel.aiSummary.observe(getViewLifecycleOwner(), aiSummary -> {
                Log.d(TAG, "aiSummary changed, isEmpty: " + TextUtils.isEmpty(aiSummary) + ", isHtmlLoaded: " + isHtmlLoaded);
                // Empty or null values are ignored, so a cleared summary leaves the page as it is.
                if (!TextUtils.isEmpty(aiSummary)) {
                    // HTML未加载完成或Fragment不可见时，消息存储为待发送
                    if (!isHtmlLoaded || !isFragmentVisible) {
                        pendingMarkdown = aiSummary;
                        Log.d(TAG, "HTML not loaded or Fragment not visible, markdown saved to pending");
                    } else {
                        // HTML已加载且Fragment可见，直接发送
                        sendMarkdownToWebView(aiSummary);
                        lastSentMarkdown = aiSummary;
                    }
                }
            });
        }
    }

    private void initData() {
        
        // Scoped to the parent fragment, so this is the same instance as other child fragments of
        // that parent get when they ask for this class.
        mViewModel = new ViewModelProvider(requireParentFragment()).get(AiRoomDetailViewModel.class);
        getUi().getBinding().setVm(mViewModel);
        reObserveViewModel();
        getUi().getBinding().btnFull.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), AiRoomMindFullActivity.class);
                // Passes the current summary, which is null if none has arrived, under the key
                // aiMindValue.
                intent.putExtra("aiMindValue", mViewModel.aiSummary.getValue());
                startActivity(intent);
            }
        });
    }

    /**
     * 初始化WebView
     */
    private void initWebView() {
        WebView webView = getUi().getBinding().webView;
        WebSettings webSettings = webView.getSettings();
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        // File URLs may be loaded, but scripts from a file URL may not reach other file URLs or
        // other origins.
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        WebViewUtil.disableForceDark(webView);
        webView.setInitialScale(100);
        MindMapThemeHelper.sync(webView);

        // Exposes the bridge to page script as window.AndroidBridge, which the render script uses
        // to report results and errors.
        webView.addJavascriptInterface(new AndroidBridge(), "AndroidBridge");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                Log.e(TAG, "WebView error: " + error);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                
                // 页面加载完成后把最新的深浅色设置一遍
                MindMapThemeHelper.sync(view);

                // 页面加载完成，设置标志位
                isHtmlLoaded = true;
                Log.d(TAG, "Page loaded successfully");
                
                // 发送pending的markdown内容（如果有）
                view.postDelayed(() -> {
                    // Runs 300 ms after page finish. Kept text wins over the ViewModel's current
                    // value, and only one of the two is sent.
                    if (!TextUtils.isEmpty(pendingMarkdown)) {
                        Log.d(TAG, "Sending pending markdown to WebView");
                        sendMarkdownToWebView(pendingMarkdown);
                        lastSentMarkdown = pendingMarkdown;
                        pendingMarkdown = null;
                    } else if (mViewModel != null && !TextUtils.isEmpty(mViewModel.aiSummary.getValue())) {
                        // 如果没有pending，但ViewModel有数据，也发送
                        Log.d(TAG, "Sending current markdown to WebView");
                        String markdown = mViewModel.aiSummary.getValue();
                        sendMarkdownToWebView(markdown);
                        lastSentMarkdown = markdown;
                    }
                }, 300);
            }
        });

        // 首次加载HTML
        loadHtmlFromAssets();
    }

    /**
     * 从assets加载HTML
     */
    private void loadHtmlFromAssets() {
        try {
            InputStream inputStream = requireContext().getAssets().open("markdown/markdown.html");
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();

            // Decoded as UTF-8, then passed through MindMapThemeHelper.prepareHtml before loading.
            String html = new String(buffer, "UTF-8");
            // Using the asset folder as base URL lets relative links in the page resolve against
            // files next to markdown.html.
            getUi().getBinding().webView.loadDataWithBaseURL("file:///android_asset/markdown/", MindMapThemeHelper.prepareHtml(html), "text/html", "UTF-8", null);
            Log.d(TAG, "HTML loaded from assets");
        } catch (IOException e) {
            // On failure only a log is written; isHtmlLoaded stays false, so the next onResume
            // tries the load again.
            Log.e(TAG, "Failed to load HTML from assets", e);
        }
    }

    /**
     * 发送Markdown到WebView
     */
    private void sendMarkdownToWebView(String markdown) {
        if (getUi() == null || getUi().getBinding() == null) {
            Log.w(TAG, "UI binding is null, cannot send markdown");
            return;
        }

        if (TextUtils.isEmpty(markdown)) {
            Log.w(TAG, "Markdown content is empty");
            return;
        }

        WebView webView = getUi().getBinding().webView;
        if (webView == null) {
            Log.w(TAG, "WebView is null");
            return;
        }

        // 如果HTML还没加载完成，保存到pending
        if (!isHtmlLoaded) {
            pendingMarkdown = markdown;
            Log.d(TAG, "HTML not loaded yet, markdown saved to pending");
            return;
        }

        // JSONObject.quote yields a quoted, escaped literal that can be placed in script as is.
        // For example, the text a"b becomes "a\"b" with the outer quotes, and line breaks become
        // \n.
        String escapedMarkdown = JSONObject.quote(markdown);
        // The script calls AndroidBridge.onError when markdownRender is not a function or its
        // promise rejects. After success it calls onMindMapRendered only if the bridge offers a
        // method by that name.
        String js = "javascript:(function(){" +
                "if(typeof window.markdownRender!=='function'){" +
                "if(window.AndroidBridge&&typeof window.AndroidBridge.onError==='function'){" +
                "window.AndroidBridge.onError('markdownRender is unavailable');" +
                "}" +
                "return;" +
                "}" +
                "window.markdownRender(" + escapedMarkdown + "," + MindMapThemeHelper.currentTheme() + ")" +
                ".then(function(){" +
                "if(window.AndroidBridge&&typeof window.AndroidBridge.onMindMapRendered==='function'){" +
                "window.AndroidBridge.onMindMapRendered();" +
                "}" +
                "})" +
                ".catch(function(error){" +
                "if(window.AndroidBridge&&typeof window.AndroidBridge.onError==='function'){" +
                "window.AndroidBridge.onError(error&&error.message?error.message:String(error));" +
                "}" +
                "});" +
                "})()";

        // Posted to the WebView's queue so evaluateJavascript runs on the main thread; the
        // callback only logs the script's result.
        webView.post(() -> webView.evaluateJavascript(js, result -> {
            Log.d(TAG, "Markdown sent to WebView, result: " + result);
        }));
    }

    @Override
    public boolean isCacheView() {
        return true;
    }

    /**
     * Android与JavaScript交互接口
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

        /**
         * Receives the messages built by the render script in sendMarkdownToWebView.
         */
        @JavascriptInterface
        public void onError(String message) {
            Log.e(TAG, "Mind map error: " + message);
        }
    }
}

/*
 * Renders the AI summary markdown as a mind map inside a WebView that loads a bundled HTML page.
 * The markdown comes from the parent fragment's AudioRecordDetailViewModel.aiSummary. It is pushed
 * into the page only after two signals: onPageFinished sets isHtmlLoaded, and the page script
 * calls AndroidBridge.onMindMapReady. Text that arrives too early waits in pendingMarkdown, and
 * lastSentMarkdown stops the same text from being sent twice. WebView setup is deferred to the
 * first onResume. The view stays invisible until the script reports a finished render while the
 * summary is non-empty.
 */
package com.obleto.speak.ui.base.aiAudio.detail;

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

import androidx.lifecycle.ViewModelProvider;

import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.common.web.MindMapThemeHelper;
import com.obleto.speak.common.web.WebViewUtil;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONObject;

public class AudioRecordMindmapFragment extends BaseSpeakFragment<FastBindingAudioRecordMindmapFragment> {
    private static final String TAG = "MindmapFragment";
    /**
     * Taken from the parent fragment's ViewModelProvider, so it is the instance the parent and any
     * sibling asking the same provider also get.
     */
    private AudioRecordDetailViewModel mViewModel;
    /**
     * Set true in onPageFinished; it is one of the two conditions for sending markdown.
     */
    private boolean isHtmlLoaded = false;
    private boolean isWebViewInitialized = false; // WebView是否已开始初始化
    private boolean isMindMapReady = false; // 思维导图是否已准备好
    private String pendingMarkdown = null; // 待发送的markdown内容
    private boolean isFragmentVisible = false; // Fragment是否可见
    private String lastSentMarkdown = null; // 最后发送的markdown内容

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        MindMapThemeHelper.sync(getUi() != null && getUi().getBinding() != null
                ? getUi().getBinding().webView
                : null);
    }

    public static AudioRecordMindmapFragment newInstance() {
        return new AudioRecordMindmapFragment();
    }

    @Override
    public boolean isCacheView() {
        return true;
    }

    @Override
    public void onCreateViewAfter() {
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        MindMapThemeHelper.sync(getUi() != null && getUi().getBinding() != null
                ? getUi().getBinding().webView
                : null);
        isFragmentVisible = true;
        Log.d(TAG, "onResume called, isWebViewInitialized: " + isWebViewInitialized + ", isHtmlLoaded: " + isHtmlLoaded);
        // 首次可见时初始化 WebView
        if (!isWebViewInitialized && getUi() != null && getUi().getBinding() != null) {
            isWebViewInitialized = true;
            Log.d(TAG, "Starting WebView initialization");
            // 延迟 100ms 初始化
            getUi().getBinding().webView.postDelayed(() -> {
                Log.d(TAG, "Calling initWebView()");
                initWebView();
            }, 100);
        }
        // 如果WebView已初始化且有待发送的内容，尝试发送
        sendAvailableMarkdown();
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d(TAG, "onStart called");
    }

    @Override
    public void onPause() {
        super.onPause();
        isFragmentVisible = false;
        Log.d(TAG, "onPause called, Fragment is now invisible");
    }

    /**
     * Old observers are removed first, so calling this again does not register a second callback.
     */
    private void reObserveViewModel() {
        if (mViewModel == null || getViewLifecycleOwner() == null) {
            return;
        }
        mViewModel.aiSummary.removeObservers(getViewLifecycleOwner());
        mViewModel.aiSummary.observe(getViewLifecycleOwner(), markdown -> {
            Log.d(TAG, "aiSummary changed, isEmpty: " + TextUtils.isEmpty(markdown)
                    + ", isHtmlLoaded: " + isHtmlLoaded);
            // Empty text clears both caches and hides the view. Because lastSentMarkdown is
            // cleared, a later return of the same text will be sent again.
            if (TextUtils.isEmpty(markdown)) {
                pendingMarkdown = null;
                lastSentMarkdown = null;
                WebView webView = getUi().getBinding().webView;
                if (webView != null) {
                    webView.setVisibility(View.INVISIBLE);
                }
                return;
            }
            // 相同 markdown 不重复发送
            if (!TextUtils.isEmpty(markdown) && !markdown.equals(lastSentMarkdown)) {
                // While the fragment is paused, the text only waits in pendingMarkdown, and the
                // next onResume sends it.
                pendingMarkdown = markdown;
                if (isFragmentVisible) {
                    sendAvailableMarkdown();
                }
            }
        });
    }

    private void initData() {
        mViewModel = new ViewModelProvider(requireParentFragment()).get(AudioRecordDetailViewModel.class);
        getUi().getBinding().setVm(mViewModel);
        reObserveViewModel();
        // 点击进入全屏模式
        getUi().getBinding().btnFull.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), AudioMindFullActivity.class);
                // Passes whatever the summary currently holds, which may be null if no summary has
                // arrived.
                intent.putExtra("aiMindValue", mViewModel.aiSummary.getValue());
                startActivity(intent);
            }
        });
    }

    private void initWebView() {
        WebView webView = getUi().getBinding().webView;
        // 思维导图渲染完成前保持不可见
        webView.setVisibility(View.INVISIBLE);
        WebSettings webSettings = webView.getSettings();
        // 支持双指缩放，隐藏 +/- 缩放按钮
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        // Allows file access in general but turns off script access across and beyond file URLs.
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        WebViewUtil.disableForceDark(webView);
        // 初始缩放比例 100%
        webView.setInitialScale(100);
        MindMapThemeHelper.sync(webView);
        
        // 添加JavaScript接口
        webView.addJavascriptInterface(new AndroidBridge(), "AndroidBridge");
        
        // 自定义WebViewClient
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                Log.e(TAG, "WebView error: " + error);
            }
            
            @Override
            public void onPageFinished(WebView view, String url) {
                // The page may report mind-map readiness before or after this callback, so both
                // paths try to send, and the one that completes the pair actually sends.
                super.onPageFinished(view, url);
                MindMapThemeHelper.sync(view);
                isHtmlLoaded = true;
                Log.d(TAG, "Page loaded successfully");
                // 页面加载完成后尝试发送待显示的内容
                sendAvailableMarkdown();
            }
        });

        // 先从assets加载HTML文件
        loadHtmlFromAssets();
    }
    
    private void loadHtmlFromAssets() {
        try {
            // 读取assets中的HTML文件
            InputStream inputStream = requireContext().getAssets().open("markdown/markdown.html");
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();
            String htmlContent = MindMapThemeHelper.prepareHtml(new String(buffer, "UTF-8"));
            
            // 使用file://协议加载，指定基础URL
            getUi().getBinding().webView.loadDataWithBaseURL(
                "file:///android_asset/markdown/",
                htmlContent,
                "text/html",
                "UTF-8",
                null
            );
            Log.d(TAG, "HTML loaded from assets");
        } catch (IOException e) {
            Log.e(TAG, "Failed to load HTML from assets", e);
        }
    }
    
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
        
        // HTML未加载完成或思维导图未就绪，保存内容待后续发送
        if (!isHtmlLoaded || !isMindMapReady) {
            pendingMarkdown = markdown;
            Log.d(TAG, "HTML not loaded yet, markdown saved to pending");
            return;
        }
        
        // 使用JSONObject.quote安全地转义内容
        String escapedMarkdown = JSONObject.quote(markdown);
        
        // The script exits early and reports an error if markdownRender is missing. Otherwise it
        // renders with the current theme and, when the returned promise settles, calls
        // onMindMapRendered or onError through the bridge.
        String javascript = "javascript:(function(){"
                + "if(typeof window.markdownRender!=='function'){"
                + "if(window.AndroidBridge&&typeof window.AndroidBridge.onError==='function'){window.AndroidBridge.onError('markdownRender is unavailable');}"
                + "return;"
                + "}"
                + "window.markdownRender(" + escapedMarkdown + "," + MindMapThemeHelper.currentTheme() + ")"
                + ".then(function(){"
                + "if(window.AndroidBridge&&typeof window.AndroidBridge.onMindMapRendered==='function'){window.AndroidBridge.onMindMapRendered();}"
                + "})"
                + ".catch(function(error){"
                + "if(window.AndroidBridge&&typeof window.AndroidBridge.onError==='function'){window.AndroidBridge.onError(error&&error.message?error.message:String(error));}"
                + "});"
                + "})()";
        
        // Posted to the WebView's own thread, because evaluateJavascript has to run on the UI
        // thread.
        webView.post(() -> webView.evaluateJavascript(javascript, value -> 
                Log.d(TAG, "Markdown sent to WebView, result: " + value)));
    }

    /**
     * Prefers pendingMarkdown and falls back to aiSummary. For example, with nothing pending, an
     * aiSummary of "X" and a last sent value of "X", nothing is sent. The pending value is cleared
     * in every case once both flags are set.
     */
    private void sendAvailableMarkdown() {
        if (!isHtmlLoaded || !isMindMapReady) {
            return;
        }
        // 优先发送待发送内容，否则取 aiSummary；与上次发送的内容相同则不再发送
        String toSend = !TextUtils.isEmpty(pendingMarkdown)
                ? pendingMarkdown
                : (mViewModel == null ? null : mViewModel.aiSummary.getValue());
        if (!TextUtils.isEmpty(toSend) && !toSend.equals(lastSentMarkdown)) {
            sendMarkdownToWebView(toSend);
            lastSentMarkdown = toSend;
        }
        pendingMarkdown = null;
    }
    
    // JavaScript接口类
    public class AndroidBridge {
        @JavascriptInterface
        public void markdown() {
            Log.d(TAG, "markdown() called from JavaScript");
        }

        @JavascriptInterface
        public void onMindMapReady() {
            Log.d(TAG, "Mind map is ready");
            WebView webView = getUi() != null && getUi().getBinding() != null
                    ? getUi().getBinding().webView
                    : null;
            if (webView == null) {
                return;
            }
            webView.post(() -> {
                // Set on the UI thread, the same thread that reads it in sendAvailableMarkdown.
                isMindMapReady = true;
                // 思维导图已就绪，发送缓存/待展示的 markdown
                sendAvailableMarkdown();
            });
        }
        
        @JavascriptInterface
        public void onMindMapRendered() {
            Log.d(TAG, "Mind map rendered and fitted");
            // The summary is checked before posting and again inside the post, because it may be
            // cleared in between, and an empty summary must keep the view hidden.
            if (mViewModel != null && !TextUtils.isEmpty(mViewModel.aiSummary.getValue())) {
                WebView webView = getUi() != null && getUi().getBinding() != null
                        ? getUi().getBinding().webView
                        : null;
                if (webView == null) {
                    return;
                }
                // JavaScript 接口不在 UI 线程回调，切回 UI 线程再显示
                webView.post(() -> {
                    if (mViewModel != null && !TextUtils.isEmpty(mViewModel.aiSummary.getValue())) {
                        webView.setVisibility(View.VISIBLE);
                    }
                });
            }
        }
        
        @JavascriptInterface
        public void onError(String error) {
            // Errors from the page are only logged; the view stays in whatever visibility it had.
            Log.e(TAG, "Mind map error: " + error);
        }
    }
}

/*
 * Shows the AI summary markdown from the parent fragment's shared view model as a mind map drawn
 * by a local HTML page inside a WebView. Drawing waits on four conditions: the fragment is
 * resumed, the WebView has a nonzero size, the page has finished loading, and the page's script
 * has called onMindMapReady. Markdown that arrives earlier waits in pendingMarkdown, and
 * tryRenderCurrentMarkdown is called again from onResume, onPageFinished and onMindMapReady. The
 * WebView stays invisible until the script reports a finished render, and a button opens a
 * full-screen activity with the current summary.
 */
package com.obleto.speak.ui.base.simultaneousAi.detail;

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

public class SimultaneousRecordMindmapFragment extends BaseSpeakFragment<FastBindingSimultaneousRecordMindmapFragment> {
    private static final String TAG = "MindmapFragment";
    /**
     * Thirty retries 100 ms apart wait about three seconds for the WebView to get a nonzero size.
     */
    private static final int MAX_WEB_VIEW_MEASURE_RETRIES = 30;

    /**
     * Shared with the parent fragment and set in initData; null until then, which makes
     * reObserveViewModel and tryRenderCurrentMarkdown return early.
     */
    private SimultaneousRecordDetailViewModel mViewModel;
    private boolean isHtmlLoaded = false;
    private boolean isWebViewInitialized = false;
    /**
     * True while a measure loop is pending, so a second loop is not started.
     */
    private boolean isWebViewInitializing = false;
    private boolean isMindMapReady = false;
    private boolean isFragmentVisible = false;
    /**
     * The latest markdown that still has to reach the page.
     */
    private String pendingMarkdown = null;
    /**
     * Set only after a send returns, so a summary equal to it is not sent again.
     */
    private String lastSentMarkdown = null;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The theme is synced again because the configuration change may switch the theme; null is
        // passed when the binding is gone.
        MindMapThemeHelper.sync(getUi() != null && getUi().getBinding() != null ? getUi().getBinding().webView : null);
    }

    public static SimultaneousRecordMindmapFragment newInstance() {
        return new SimultaneousRecordMindmapFragment();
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
        // Re-observed on every resume as well as in onStart and initData; the old observer is
        // removed each time, so only one stays attached.
        reObserveViewModel();
        tryRenderCurrentMarkdown();
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d(TAG, "onStart called");
        reObserveViewModel();
    }

    @Override
    public void onPause() {
        super.onPause();
        isFragmentVisible = false;
    }

    private void initData() {
        // 获取父 Fragment 共享的 ViewModel
        mViewModel = new ViewModelProvider(requireParentFragment()).get(SimultaneousRecordDetailViewModel.class);
        getUi().getBinding().setVm(mViewModel);

        reObserveViewModel();
        getUi().getBinding().btnFull.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), SimultaneousMindFullActivity.class);
                // Passes whatever summary is current, which may be null.
                intent.putExtra("aiMindValue",mViewModel.aiSummary.getValue());
                startActivity(intent);
            }
        }));
    }

    private void reObserveViewModel() {
        if (mViewModel == null || getViewLifecycleOwner() == null) return;

        mViewModel.aiSummary.removeObservers(getViewLifecycleOwner());
        mViewModel.aiSummary.observe(getViewLifecycleOwner(), markdown -> {
            if (!TextUtils.isEmpty(markdown)) {
                pendingMarkdown = markdown;
                // 只有当内容发生变化时才触发渲染
                if (!markdown.equals(lastSentMarkdown)) {
                    tryRenderCurrentMarkdown();
                }
            } else {
                // An empty summary clears both markers and hides the WebView, so an old map is not
                // left on screen.
                pendingMarkdown = null;
                lastSentMarkdown = null;
                if (getUi() != null && getUi().getBinding() != null) {
                    getUi().getBinding().webView.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * The pending text is used first, then the view model's value. Before setup it starts the
     * measure loop, and after setup it sends only once the page has reported ready; otherwise the
     * text waits in pendingMarkdown.
     */
    private void tryRenderCurrentMarkdown() {
        if (!isFragmentVisible || mViewModel == null) return;

        String currentMarkdown = pendingMarkdown;
        if (TextUtils.isEmpty(currentMarkdown)) {
            currentMarkdown = mViewModel.aiSummary.getValue();
        }

        if (TextUtils.isEmpty(currentMarkdown)) return;
        pendingMarkdown = currentMarkdown;

        if (!isWebViewInitialized) {
            initWebViewWhenMeasured(0);
            return;
        }

        if (isMindMapReady) {
            sendMarkdownToWebView(currentMarkdown);
        }
    }

    private void initWebViewWhenMeasured(int retryCount) {
        if (getUi() == null || getUi().getBinding() == null || isWebViewInitialized) return;
        // A fresh call with retryCount 0 is ignored while a loop runs; the loop's own retries pass
        // a higher count.
        if (isWebViewInitializing && retryCount == 0) return;
        WebView webView = getUi().getBinding().webView;
        isWebViewInitializing = true;
        webView.setVisibility(View.INVISIBLE);
        // Posting runs the size check after the view has been through layout, when width and
        // height are known.
        webView.post(() -> {
            if (getUi() == null || getUi().getBinding() == null) {
                isWebViewInitializing = false;
                return;
            }
            int width = webView.getWidth();
            int height = webView.getHeight();
            // Only a nonzero width and height start setup; a 0 by 800 view is retried every 100 ms
            // until the retry limit.
            if (width > 0 && height > 0) {
                isWebViewInitialized = true;
                isWebViewInitializing = false;
                initWebView();
                return;
            }
            if (retryCount >= MAX_WEB_VIEW_MEASURE_RETRIES) {
                isWebViewInitializing = false;
                Log.e(TAG, "WebView still has zero size, skip loading HTML");
                return;
            }
            webView.postDelayed(() -> initWebViewWhenMeasured(retryCount + 1), 100);
        });
    }

    private void initWebView() {
        WebView webView = getUi().getBinding().webView;
        WebSettings settings = webView.getSettings();
        // Both flags are reset because a new page load starts, and sends wait until the page
        // reports again.
        isHtmlLoaded = false;
        isMindMapReady = false;
        webView.setVisibility(View.INVISIBLE);

        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        WebViewUtil.disableForceDark(webView);
        webView.setInitialScale(100);
        MindMapThemeHelper.sync(webView);

        // The page's script reaches this object as window.AndroidBridge to report that it is
        // ready, that a render finished, or that an error occurred.
        webView.addJavascriptInterface(new AndroidBridge(), "AndroidBridge");

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                MindMapThemeHelper.sync(view);
                isHtmlLoaded = true;
                Log.d(TAG, "Page loaded successfully");
                tryRenderCurrentMarkdown();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                Log.e(TAG, "WebView error: " + error);
            }
        });

        loadHtmlFromAssets();
    }

    private void loadHtmlFromAssets() {
        try {
            InputStream is = requireContext().getAssets().open("markdown/markdown.html");
            // available() is taken as the whole asset size, and one read fills the buffer.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            String html = MindMapThemeHelper.prepareHtml(new String(buffer, "UTF-8"));
            // The base URL lets the page resolve relative resources inside assets/markdown/.
            getUi().getBinding().webView.loadDataWithBaseURL("file:///android_asset/markdown/", html, "text/html", "UTF-8", null);
            Log.d(TAG, "HTML loaded from assets");
        } catch (IOException e) {
            Log.e(TAG, "Failed to load HTML from assets", e);
        }
    }

    private void sendMarkdownToWebView(String markdown) {
        if (getUi() == null || getUi().getBinding() == null) return;
        if (TextUtils.isEmpty(markdown)) {
            Log.w(TAG, "Markdown content is empty");
            return;
        }

        WebView webView = getUi().getBinding().webView;
        if (webView == null) return;

        if (!isHtmlLoaded || !isMindMapReady) {
            pendingMarkdown = markdown;
            Log.d(TAG, "HTML or mind map is not ready, markdown saved to pending");
            return;
        }

        // The script calls the page's markdownRender with the markdown and the current theme, then
        // reports success or failure through AndroidBridge; JSONObject.quote turns the markdown
        // into a quoted, escaped string literal, so quotes and newlines cannot break the script.
        String script = "javascript:(function(){"
                + "if(typeof window.markdownRender!=='function'){"
                + "if(window.AndroidBridge&&typeof window.AndroidBridge.onError==='function'){"
                + "window.AndroidBridge.onError('markdownRender is unavailable');"
                + "}"
                + "return;"
                + "}"
                + "window.markdownRender("
                + JSONObject.quote(markdown)
                + ","
                + MindMapThemeHelper.currentTheme()
                + ")"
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
        // lastSentMarkdown is recorded when evaluation returns, which can be before the page's
        // render promise settles.
        webView.post(() -> webView.evaluateJavascript(script, value -> {
            Log.d(TAG, "Markdown sent to WebView, result: " + value);
            lastSentMarkdown = markdown;
        }));
    }

    @Override
    public boolean isCacheView() {
        return true;
    }

    /**
     * WebView calls these methods on a background thread, not the UI thread, so any state change
     * is posted back to the UI thread.
     */
    public class AndroidBridge {
        @JavascriptInterface
        public void markdown() {
            Log.d(TAG, "markdown() called from JavaScript");
        }

        @JavascriptInterface
        public void onMindMapReady() {
            Log.d(TAG, "Mind map is ready");
            // Without an activity the ready signal is dropped and isMindMapReady stays false.
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> {
                    isMindMapReady = true;
                    tryRenderCurrentMarkdown();
                });
            }
        }

        @JavascriptInterface
        public void onMindMapRendered() {
            WebView webView = null;
            if (getUi() != null && getUi().getBinding() != null) {
                webView = getUi().getBinding().webView;
            }
            // The view is shown only when a summary still exists, and this is checked again inside
            // the post because the summary can change before it runs.
            if (webView != null && mViewModel != null && !TextUtils.isEmpty(mViewModel.aiSummary.getValue())) {
                final WebView webViewToShow = webView;
                webViewToShow.post(() -> {
                    if (mViewModel != null && !TextUtils.isEmpty(mViewModel.aiSummary.getValue())) {
                        webViewToShow.setVisibility(View.VISIBLE);
                    }
                });
            }
        }

        @JavascriptInterface
        public void onError(String errorMessage) {
            // Errors are only logged, and the WebView stays invisible.
            Log.e(TAG, "Mind map error: " + errorMessage);
        }
    }
}

/*
 * Hosts one web page in a WebView, with its URL and display flags taken from intent extras.
 * onCreateViewAfter first copies the extras into the view model and mUrl through getIntentUrl,
 * then calls initWebview, which reads them to choose cache mode and the load target. The chrome
 * client sends load progress and the first page title to the view model. It also routes HTML5
 * fullscreen video through showCustomView and hideCustomView, which share customView,
 * fullscreenContainer and customViewCallback. The web view client opens links containing "video"
 * or "document" in a new instance of this activity that is flagged as the last page. Back
 * navigation first leaves fullscreen, then steps back through web history, then closes the
 * activity.
 */
package com.obleto.speak.common.web;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.obleto.base.utils.I18nManager;
import com.obleto.base.utils.TouchTools;
import com.obleto.core.utils.LogUtils;
import com.obleto.speak.common.BaseActivity;
import com.obleto.speak.common.R;

public class WebPlayActivity extends BaseActivity<FastBindingWebPlayActivity> implements OnWebBrowserListener {


    /**
     * Uses the runtime class's simple name, so a subclass logs under its own name.
     */
    protected final String TAG = getClass().getSimpleName();
    protected View customView;
    WebView webView;

    private FrameLayout fullscreenContainer;
    private WebChromeClient.CustomViewCallback customViewCallback;
    protected static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS =
            new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);


    protected WebBrowserViewModel viewModel;


    String mUrl;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The flag goes on the window here so that initWebview can read it back later and pick the
        // WebView's layer type.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateViewAfter() {

        // getIntentUrl must run before initWebview, because initWebview reads isClearCache and
        // mUrl from the values it stores, and the link interceptor later reads isLastPage.
        viewModel = getUi().getVm();
        viewModel.setListener(this);

        getIntentUrl();

        initWebview();
    }

    @Override
    public void changeTheme() {

    }

    void initTheme() {

    }

    @Override
    public void onResume() {

        initTheme();
        super.onResume();
    }

    protected void initWebview() {

        webView = getUi().getBinding().webBrowser;
        WebSettings settings = webView.getSettings();
        // Progress starts at 0 before anything loads, and onProgressChanged then raises it as the
        // page arrives.
        viewModel.progress.setValue(0);
        WebViewUtil.disableForceDark(webView);
        settings.setDisplayZoomControls(false);
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // The FLAG_DEBUGGABLE bit test turns on remote WebView debugging only for debuggable
        // builds.
        WebView.setWebContentsDebuggingEnabled(
                (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        //设置宽度匹配屏幕，使其不能双击放大，一般情况下
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);  //关键点
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true); // 显示缩放按钮
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        settings.supportMultipleWindows();
        settings.setAllowFileAccess(true);  // 设置可以访问文件
        settings.setNeedInitialFocus(true); // 当webview调用requestFocus时为webview设置节点
        //设置 js 可以直接打开窗口，如 window.open()，默认为 false
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);  //让WebView支持透明的效果
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setAllowContentAccess(true);
        // 开启 WebView 的硬件加速功能
        if ((getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED) == 0) {
            LogUtils.d(TAG, "Hardware acceleration not supported, using software");
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);  // 尝试软件加速作为备选
        } else {
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        settings.setMediaPlaybackRequiresUserGesture(false);
        // getIntentUrl stores true when the extras lack this key, so the cache and history are
        // wiped unless the caller passes false; in that case LOAD_CACHE_ELSE_NETWORK replaces the
        // LOAD_DEFAULT set above.
        if (viewModel.isClearCache.getValue()) {
            webView.clearCache(true);
            webView.clearHistory();
        } else {
            webView.setDrawingCacheEnabled(true);
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                LogUtils.d(
                        TAG,
                        consoleMessage.message()
                                + " at sourceID "
                                + consoleMessage.sourceId()
                                + " lineNumber:"
                                + consoleMessage.lineNumber());
                // A console message containing "SyntaxError" hands the current URL to an external
                // ACTION_VIEW handler and closes this activity, so a page the WebView cannot run
                // is reopened elsewhere.
                if (!TextUtils.isEmpty(consoleMessage.message())
                        && consoleMessage.message().contains("SyntaxError")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(webView.getUrl()));
                    startActivity(intent);
                    finish();
                }

                return false; // 返回false表示继续执行默认操作
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Only the first non-empty page title is taken, and only when the caller supplied
                // no KEY_TITLE, so a title from the intent always wins.
                if (!TextUtils.isEmpty(title) && TextUtils.isEmpty(viewModel.webTitle.getValue())) {
                    viewModel.webTitle.setValue(title);
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                viewModel.progress.setValue(newProgress);
            }

            @Override
            public View getVideoLoadingProgressView() {
                // An empty full-size frame takes the place of the default video loading view.
                FrameLayout frameLayout = new FrameLayout(WebPlayActivity.this);
                frameLayout.setLayoutParams(
                        new FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT));
                return frameLayout;
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                LogUtils.d(TAG, "onShowCustomView");
                // The page asked for fullscreen, as an HTML5 video does; the view is placed over
                // the whole window.
                showCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {
                LogUtils.d(TAG, "onHideCustomView");
                hideCustomView();
            }

            @Override
            public Bitmap getDefaultVideoPoster() {
                // This bitmap is shown as the video poster before playback starts.
                return BitmapFactory.decodeResource(getResources(), R.mipmap.hm_common_card);
            }
        });
        LogUtils.d(TAG, mUrl);
        setYjWebViewClient();
        // mUrl is an empty string when the extras lack KEY_URL, and it stays unset when there are
        // no extras at all.
        webView.loadUrl(mUrl);
    }

    protected void setYjWebViewClient() {
        webView.setWebViewClient(
                new WebViewClient() {

                    @Override
                    public boolean shouldOverrideUrlLoading(
                            WebView view, WebResourceRequest request) {
                        String url = request.getUrl().toString();
                        LogUtils.d(TAG, "shouldOverrideUrlLoading:" + url);
                        // Links are only intercepted when this instance is not the last page.
                        // Children opened here get isLastPage=true, so nesting stops at one level.
                        // For example, a "…/video/…" link tapped on the root page opens a child
                        // activity, and any link inside that child loads in the child's own
                        // WebView.
                        if (!TextUtils.isEmpty(url) && !viewModel.isLastPage.getValue()) {

                            Intent intent =
                                    new Intent(
                                            WebPlayActivity.this, WebPlayActivity.class);
                            // "video" is checked before "document", so a URL containing both words
                            // takes the video route.
                            if (url.contains("video")) {

                                intent.putExtra(
                                        WebURL.KEY_TITLE,
                                        I18nManager.getInstance()
                                                .getContext(WebPlayActivity.this)
                                                .getResources()
                                                .getString(R.string.tv_user_video_tutorial));
                                // Only the video route hides the title; the document route omits
                                // this key, so the child's getIntentUrl falls back to showing it.
                                intent.putExtra(WebURL.KEY_IS_SHOW_TITLE, false);
                                intent.putExtra(WebURL.KEY_IS_CLEAR_CACHE, false);
                                intent.putExtra(WebURL.KEY_IS_LAST_PAGE, true);
                                intent.putExtra(WebURL.KEY_URL, url);
                                startActivity(intent);
                                return true;
                            } else if (url.contains("document")) {

                                intent.putExtra(
                                        WebURL.KEY_TITLE,
                                        I18nManager.getInstance()
                                                .getContext(WebPlayActivity.this)
                                                .getResources()
                                                .getString(R.string.tv_user_video_manual));
                                intent.putExtra(WebURL.KEY_IS_CLEAR_CACHE, false);
                                intent.putExtra(WebURL.KEY_IS_LAST_PAGE, true);
                                intent.putExtra(WebURL.KEY_URL, url);
                                startActivity(intent);
                                return true;
                            }
                        }
                        LogUtils.d(TAG, "shouldOverrideUrlLoading:" + url);
                        // Returning false lets the WebView load the URL itself; this covers every
                        // URL that did not match and every link on a last page.
                        return false;
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {

                        LogUtils.d(TAG, "onPageStarted:" + url);
                        super.onPageStarted(view, url, favicon);
                        // Force dark is turned off again at every page start, not only once in
                        // initWebview.
                        WebViewUtil.disableForceDark(view);
                    }

                    @Override
                    public void onReceivedError(
                            WebView view, WebResourceRequest request, WebResourceError error) {
                        LogUtils.e(TAG, "WebView Error: " + error.getDescription() + " for URL: " + request.getUrl());
                        super.onReceivedError(view, request, error);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        LogUtils.d(TAG, "Page loaded: " + url);
                        // Calls the subclass hook after each page finishes loading.
                        pageFinished();
                    }
                });
    }

    /**
     * Hook called from onPageFinished for every completed load; it does nothing here, so
     * subclasses can override it to act on a loaded page.
     */
    protected void pageFinished() {

    }

    // 辅助方法：设置状态栏可见性
    private void setStatusBarVisibility(boolean visible) {
        // Hiding sets FLAG_FULLSCREEN plus sticky immersive flags, which hide both the status bar
        // and the navigation bar; showing clears the window flag and resets the system UI flags to
        // visible.
        LogUtils.d(TAG, "Setting status bar visibility: " + visible);
        if (visible) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        } else {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // 沉浸式全屏：隐藏状态栏与导航栏
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    /** 显示WebView全屏模式 */
    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {

        // 如果自定义视图（customView）已经存在，则通知新视图已隐藏并返回
        if (this.customView != null) {
            LogUtils.d(TAG, "Custom view already exists, hiding it");
            if (callback != null) {
                callback.onCustomViewHidden();
            }
            return;
        }
        // From here on only one fullscreen view exists at a time; any further request is refused
        // above until hideCustomView clears customView.
        LogUtils.d(TAG, "Adding full-screen view: " + view);
        // 获取当前活动窗口的DecorView（窗口顶层视图）
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        // 创建全屏容器并添加全屏视图
        fullscreenContainer = new FullscreenHolder(this);
        // 父布局添加全屏容器，并将view添加进容器
        fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
        // The holder goes onto the decor view rather than the activity layout, so it covers the
        // whole window, title area included; the cast assumes the decor view is a FrameLayout.
        decor.addView(fullscreenContainer, COVER_SCREEN_PARAMS);
        // 更新当前的自定义视图引用
        customView = view;
        // 设置状态栏为隐藏状态
        setStatusBarVisibility(false);
        // 保存视图回调引用
        if (callback != null) {
            // The callback is kept so that hideCustomView can tell the WebView when fullscreen has
            // ended.
            this.customViewCallback = callback;
        } else {
            LogUtils.e(TAG, "CustomViewCallback is null");
        }
    }

    /** 隐藏WebView全屏模式 */
    public void hideCustomView() {
        // Returns early when nothing is fullscreen, so a repeated hide request or back press does
        // nothing.
        if (customView == null) {
            return;
        }

        // 恢复状态栏显示
        setStatusBarVisibility(true);
        // 移除全屏容器
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        // Removing the holder also detaches the video view inside it; clearing both fields lets
        // the next showCustomView be accepted.
        decor.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;
        // The WebView is told last, after the window is back to its normal state.
        customViewCallback.onCustomViewHidden();
    }

    @Override
    protected void onStop() {

        super.onStop();
    }

    static class FullscreenHolder extends FrameLayout {
        public FullscreenHolder(Context ctx) {
            super(ctx);
            // The black background fills the area around letterboxed video.
            setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            // Touches that the video view leaves unhandled are not consumed here, so they pass
            // back up to the decor view.
            return false;
        }
    }

    private void getIntentUrl() {

        Intent intent = getIntent();
        // With no intent or no extras, mUrl and the view-model values stay as they were.
        if (null == intent) {
            return;
        }
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }
        // Defaults when a key is missing: empty title, title shown, cache cleared, not the last
        // page, empty URL.
        viewModel.webTitle.setValue(bundle.getString(WebURL.KEY_TITLE, ""));
        viewModel.isShowTitle.setValue(bundle.getBoolean(WebURL.KEY_IS_SHOW_TITLE, true));
        viewModel.isClearCache.setValue(bundle.getBoolean(WebURL.KEY_IS_CLEAR_CACHE, true));
        viewModel.isLastPage.setValue(bundle.getBoolean(WebURL.KEY_IS_LAST_PAGE, false));

        mUrl = bundle.getString(WebURL.KEY_URL, "");
    }

    @Override
    public void onDestroy() {

        // The WebView is detached from its parent before destroy(); nulling it makes later null
        // checks, such as the one in onBackPressed, skip it.
        if (webView != null) {
            ViewGroup vp = (ViewGroup) webView.getParent();
            if (vp != null) {
                vp.removeView(webView);
            }

            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }

        super.onDestroy();
    }

    @Override
    public void onBackPressed() {

        // Back first leaves fullscreen, then walks the web history, and only then falls through to
        // the activity's default behaviour.
        if (customView != null) {
            hideCustomView();
        } else if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onBackClick() {
        // The back button does the same as the system back key, but only when TouchTools.isValid()
        // returns true.
        if (!TouchTools.isValid()) {
            return;
        }
        onBackPressed();
    }
}

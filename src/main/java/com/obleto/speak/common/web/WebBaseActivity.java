/*
 * Shows a web page inside an activity. onCreateViewAfter copies the intent extras into the shared
 * WebBrowserViewModel and then configures the WebView and loads mUrl. A subclass must assign
 * viewModel before calling super.onCreateViewAfter and assign webView before calling
 * super.initWebview, because both are dereferenced without null checks. The chrome client pushes
 * the page title and load progress into the view model, and it routes fullscreen video through
 * showCustomView and hideCustomView, which share customView, fullscreenContainer and
 * customViewCallback. Back handling first leaves fullscreen, then steps back in web history, then
 * closes the activity.
 */
package com.obleto.speak.common.web;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.ConsoleMessage;
import android.webkit.PermissionRequest;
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
import com.obleto.fastbinding.FastBinding;
import com.obleto.speak.common.BaseActivity;
import com.obleto.speak.common.R;

public class WebBaseActivity<T extends FastBinding> extends BaseActivity<T>
        implements OnWebBrowserListener {

    /**
     * Uses the runtime subclass's simple name, so logs from a subclass are tagged with that
     * subclass's name.
     */
    protected final String TAG = getClass().getSimpleName();
    /**
     * Assigned by the subclass before super.onCreateViewAfter, since getIntentUrl and initWebview
     * read it right away.
     */
    protected WebBrowserViewModel viewModel;
    /**
     * Non-null exactly while a fullscreen view is attached, which is how showCustomView and
     * onBackPressed tell that fullscreen is active.
     */
    protected View customView;
    private FrameLayout fullscreenContainer;
    private WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * One MATCH_PARENT instance is reused both for the view inside the holder and for the holder
     * inside the decor view.
     */
    protected static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    /**
     * Comes from the WebURL.KEY_URL extra and defaults to empty; it stays null if the intent has
     * no extras. It is also the reference origin for permission grants.
     */
    String mUrl;
    /**
     * Assigned by the subclass's initWebview override, and set to null in onDestroy.
     */
    WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // 添加硬件加速标志
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        );
        // The hardware acceleration flag is added before super.onCreate so that it is on the
        // window before any content view is attached.
        super.onCreate(savedInstanceState);
        // Makes the volume keys adjust the media stream, so audio played by the page follows them.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
    }

    @Override
    public void onCreateViewAfter() {
        initBarMode();
        // Must run before initWebview, which reads mUrl and isClearCache as filled in here.
        getIntentUrl();
        initWebview();

    }

    @Override
    public void onResume() {
        // Runs on every resume, before super.onResume, so a theme changed elsewhere is applied
        // when the user returns.
        initTheme();
        super.onResume();
    }

    @Override
    public void changeTheme() {

    }

    /**
     * Empty hook that subclasses override to recolor their views.
     */
    void initTheme() {

    }

    protected void initWebview() {
        WebSettings webSetting = webView.getSettings();
        // Resets the progress indicator before the new load starts reporting.
        viewModel.progress.setValue(0);
        // 禁用强制深色模式
        WebViewUtil.disableForceDark(webView);

        //隐藏webview缩放按钮
        webSetting.setDisplayZoomControls(false);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);


        // Remote debugging is on only when the FLAG_DEBUGGABLE bit is set in the application
        // flags.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        // 设置使用够集中屏幕不留边  ; 支持屏幕缩放
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setSupportZoom(true);          //支持缩放
        webSetting.setBuiltInZoomControls(true);  //缩放按钮
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webSetting.supportMultipleWindows();

        webSetting.setAllowFileAccess(true);
        webSetting.setNeedInitialFocus(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setLoadsImagesAutomatically(true);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        // 设置User-Agent
        webSetting.setUserAgentString("Mozilla/5.0 (Linux; Android 13; Pixel 7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.0.0 Mobile Safari/537.36");

        // 添加混合内容处理
        webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // 添加这些设置确保正确渲染
        webSetting.setAllowContentAccess(true);
        // Checks the flag added in onCreate and falls back to a software layer if it is absent
        // from the window attributes.
        if ((getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED) == 0) {
            LogUtils.d(TAG, "Hardware acceleration not supported, using software");
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        } else {
            // 启用硬件加速提升性能
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);

        // 添加这行以允许媒体播放
        webSetting.setMediaPlaybackRequiresUserGesture(false);

        // isClearCache defaults to true. When it is true the back history is also wiped, so
        // canGoBack in onBackPressed starts out false.
        if (viewModel.isClearCache.getValue()) {
            webView.clearCache(true);
            webView.clearHistory();
        } else {
            webView.setDrawingCacheEnabled(true);
            webView.clearCache(true);
            webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);
        }

        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                LogUtils.d(TAG, consoleMessage.message() + " at sourceID " + consoleMessage.sourceId() + " lineNumber:" + consoleMessage.lineNumber());
                // Returning false leaves the WebView's default console handling in place after the
                // log line.
                return false;
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // A non-empty title from the intent always wins. For example, an intent title
                // "Help" stays "Help", while an empty intent title is replaced by the first
                // non-empty page title.
                if ((!TextUtils.isEmpty(title)) && TextUtils.isEmpty(viewModel.webTitle.getValue())) {
                    viewModel.webTitle.setValue(title);
                }
            }

            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
                // The value reported by the WebView, from 0 to 100, is forwarded to the view
                // model.
                viewModel.progress.setValue(newProgress);
            }

            @Override
            public View getVideoLoadingProgressView() {
                // An empty full-size frame is returned as the placeholder shown while a video
                // loads.
                FrameLayout frameLayout = new FrameLayout(WebBaseActivity.this);
                frameLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return frameLayout;
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                LogUtils.d(TAG, "onShowCustomView");
                WebBaseActivity.this.showCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {
                LogUtils.d(TAG, "onHideCustomView");
                WebBaseActivity.this.hideCustomView();
            }

            @Override
            public Bitmap getDefaultVideoPoster() {
                // The poster is decoded from an app resource and used in place of the WebView's
                // default video poster.
                return BitmapFactory.decodeResource(WebBaseActivity.this.getResources(), R.mipmap.hm_common_card);
            }

            @Override
            public void onPermissionRequest(PermissionRequest request) {
                // 处理权限请求（如摄像头、麦克风等），仅授予当前加载地址所在的来源
                if (isSameOrigin(request.getOrigin(), mUrl)) {
                    // Grants every resource the page asked for, but only when the page's origin
                    // matches the loaded URL according to isSameOrigin; any other origin is
                    // denied.
                    request.grant(request.getResources());
                } else {
                    request.deny();
                }
            }
        });
        //一定要做这一步 否则打开的是系统浏览器
        LogUtils.d(TAG, mUrl);
        // The client is set before loadUrl so that the first navigation already goes through it.
        setYjWebViewClient();
        webView.loadUrl(mUrl);

    }

    protected void setYjWebViewClient() {
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, final WebResourceRequest request) {
                String url = request.getUrl().toString();
                LogUtils.d(TAG, "shouldOverrideUrlLoading:" + url);
                // When isLastPage is true nothing is intercepted. Pages opened from here get
                // isLastPage true, so links inside them load in place. "video" is checked before
                // "document", so a URL containing both takes the video route. Returning true
                // cancels the load in this WebView, and returning false lets the WebView load the
                // link itself.
                if (!TextUtils.isEmpty(url) && !viewModel.isLastPage.getValue()) {
                    Intent nextPage = new Intent(WebBaseActivity.this, WebPlayActivity.class);
                    // If a WebPlayActivity is already on top of the task, it is reused rather than
                    // stacked again.
                    nextPage.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    if (url.contains("video")) {
                        nextPage.putExtra("title", I18nManager.getInstance().getContext(WebBaseActivity.this).getResources().getString(R.string.tv_user_video_tutorial));
                        // Only the video route hides the title bar. The document route leaves
                        // isShowTitle at its default of true in the receiving activity.
                        nextPage.putExtra("isShowTitle", false);
                        nextPage.putExtra("isClearCache", false);
                        nextPage.putExtra("isLastPage", true);
                        nextPage.putExtra(WebURL.KEY_URL, url);
                        startActivity(nextPage);
                        return true;
                    }
                    if (url.contains("document")) {
                        nextPage.putExtra("title", I18nManager.getInstance().getContext(WebBaseActivity.this).getResources().getString(R.string.tv_user_video_manual));
                        nextPage.putExtra("isClearCache", false);
                        nextPage.putExtra("isLastPage", true);
                        nextPage.putExtra(WebURL.KEY_URL, url);
                        startActivity(nextPage);
                        return true;
                    }
                }
                LogUtils.d(TAG, "shouldOverrideUrlLoading:" + url);
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                LogUtils.d(TAG, "onPageStarted:" + url);
                super.onPageStarted(view, url, favicon);
                // 确保在页面加载过程中也禁用深色模式
                WebViewUtil.disableForceDark(view);
            }

            @Override
            public void onReceivedError(
                    WebView view,
                    WebResourceRequest request,
                    WebResourceError error) {
                LogUtils.e(TAG, "WebView Error: " + error.getDescription() +
                        " for URL: " + request.getUrl());
                super.onReceivedError(view, request, error);

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                LogUtils.d(TAG, "Page loaded: " + url);
                // Hook for subclasses; it is empty here.
                pageFinished();
            }

        });
    }

    protected void pageFinished() {

    }

    private static boolean isSameOrigin(Uri origin, String url) {
        if (origin == null || TextUtils.isEmpty(url)) {
            return false;
        }
        Uri base = Uri.parse(url);
        return origin.getScheme() != null && origin.getScheme().equalsIgnoreCase(base.getScheme())
                && origin.getHost() != null && origin.getHost().equalsIgnoreCase(base.getHost())
                && origin.getPort() == base.getPort();
    }

    private void setStatusBarVisibility(boolean visible) {
        LogUtils.d(TAG, "Setting status bar visibility: " + visible);
        if (visible) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // Writing 0 clears every system UI flag, not only the ones set when hiding.
            getWindow().getDecorView().setSystemUiVisibility(0);
        } else {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
            );
            // The window flag and the system UI flags are both set. Immersive sticky lets a swipe
            // show the bars for a moment without leaving fullscreen.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            );
        }
    }


    /**
     * Only one custom view exists at a time. A second request is refused, and its callback is told
     * at once that the view is hidden.
     */
    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        if (customView != null) {
            LogUtils.d(TAG, "Custom view already exists, hiding it");
            if (callback != null) {
                callback.onCustomViewHidden();
            }
            return;
        }

        LogUtils.d(TAG, "Adding full-screen view: " + view);

        // The holder is added straight onto the decor view so that it covers the whole window,
        // activity layout included. This relies on the decor view being a FrameLayout.
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        fullscreenContainer = new WebBaseActivity.FullscreenHolder(this);
        fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
        decor.addView(fullscreenContainer, COVER_SCREEN_PARAMS);

        customView = view;
        setStatusBarVisibility(false);
        if (callback != null) {
            customViewCallback = callback;
        } else {
            LogUtils.e(TAG, "CustomViewCallback is null");
        }
    }

    /**
     * Does nothing when not in fullscreen. It restores the bars, detaches the holder, clears the
     * state, and only then tells the WebView through the stored callback that the view is gone.
     */
    public void hideCustomView() {
        if (customView == null) {
            return;
        }
        setStatusBarVisibility(true);

        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        decor.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;
        customViewCallback.onCustomViewHidden();

    }


    @Override
    protected void onStop() {
        super.onStop();

    }


    /**
     * 获取上一个界面传递的url，以及标题等数据
     */
    private void getIntentUrl() {
        // If the intent or its extras are missing, the view model keeps its defaults and mUrl
        // stays null.
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }
        // The defaults here (empty title, title shown, cache cleared, links intercepted) match the
        // view model's initial values.
        viewModel.webTitle.setValue(bundle.getString("title", ""));
        viewModel.isShowTitle.setValue(bundle.getBoolean("isShowTitle", true));
        viewModel.isClearCache.setValue(bundle.getBoolean("isClearCache", true));
        viewModel.isLastPage.setValue(bundle.getBoolean("isLastPage", false));

        mUrl = bundle.getString(WebURL.KEY_URL, "");

        com.blankj.utilcode.util.LogUtils.d(TAG, mUrl);
    }

    @Override
    public void onDestroy() {
        if (webView != null) {  // 避免NPE
            // The WebView is detached from its parent before destroy. webView is then nulled so
            // that later back handling sees no WebView.
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back presses are handled in order: leave fullscreen, then go back one web page, then
        // fall through to the normal activity back.
        if (customView != null) {
            // 如果全屏,点击返回按钮,退出全屏
            hideCustomView();
        } else {
            // 如果点击了返回键,且WEBview可以回退,H5回退一页
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    public void onBackClick() {
        // The on-screen back button goes through the same path as the hardware back key, but only
        // when TouchTools.isValid passes.
        if (!TouchTools.isValid()) {
            return;
        }
        onBackPressed();
    }

    /**
     * Black backdrop behind fullscreen video. onTouchEvent returning false means the holder never
     * consumes a touch itself, while its child video view still receives the dispatched events.
     */
    static class FullscreenHolder extends FrameLayout {

        public FullscreenHolder(Context ctx) {
            super(ctx);
            setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            return false;
        }
    }


}

/*
 * Shows a payment page in a WebView and hands pay links to outside apps. onCreateViewAfter sets
 * the activity as the view model's listener, styles the bars and window, wires the back icon and
 * then builds the WebView from the title, HTML data and URL in the intent extras. The WebView
 * client passes Alipay mobile links to the Alipay SDK and loads its return URL, and sends weixin
 * pay links to any app that handles them, while page progress goes into the view model's LiveData.
 */
package com.obleto.speak.common.pay;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.blankj.utilcode.util.BarUtils;
import com.obleto.base.store.AppStore;
import com.obleto.base.utils.AppUtils;
import com.obleto.base.utils.I18nManager;
import com.obleto.core.utils.LogUtils;
import com.obleto.speak.common.BaseActivity;
import com.obleto.speak.common.R;
import com.obleto.speak.common.log.LogHelper;
import com.obleto.speak.common.web.WebStore;
import com.obleto.speak.common.web.WebURL;
import com.obleto.speak.common.web.WebViewUtil;

public class WebPayActivity extends BaseActivity<FastBindingWebPayActivity> implements OnWebPayListener {
    private final String TAG = this.getClass().getSimpleName();
    String webTitle;
    String mHtmlData;
    String mUrl;
    WebView webView;

    @Override
    public void onCreateViewAfter() {
        getUi().getVm().setListener(this);
        initBarMode();
        initWidget();
        initWebview();
    }

    public void initUserPayUrl() {
        String lang = I18nManager.getInstance().isModifiedLang() ? I18nManager.getInstance().getCurrentLang() : I18nManager.getInstance().getSystemLang(AppUtils.getContext());
        String webMode = AppStore.getInstance().getAppTheme() == 2 ? "dark" : "light";
        // Rewrites mUrl in place by appending the query, so it runs once per load, after
        // initWebview copies the bare address. Theme 2 gives webmode=dark and any other theme
        // light; the language is the user's chosen one if modified, else the system one, mapped
        // through WebStore.
        mUrl = mUrl + "?" + "deviceTag=" + AppStore.getInstance().getDeviceId()
                + "&token=" + AppStore.getInstance().getAppToken()
                + "&lang=" + WebStore.getInstance().changeLang(lang)
                + "&webmode=" + webMode;
    }

    private void initWebview() {
        // Must run first, since the title, HTML data and URL it reads decide the title text and
        // which address loads below.
        getIntentUrl();
        webView = getUi().getBinding().webBrowser;
        getUi().getVm().progress.setValue(0);
        WebSettings ws = webView.getSettings();
        WebViewUtil.disableForceDark(webView);
        ws.setDisplayZoomControls(false);
        ws.setJavaScriptEnabled(true);  // enable javascript
        ws.setDomStorageEnabled(true);
        ws.setCacheMode(WebSettings.LOAD_DEFAULT); // 缓存方式
        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);
        ws.setSupportZoom(true);
        ws.setBuiltInZoomControls(true);
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        ws.supportMultipleWindows();
        ws.setAllowFileAccess(true);
        ws.setNeedInitialFocus(true);
        ws.setJavaScriptCanOpenWindowsAutomatically(true);
        ws.setLoadsImagesAutomatically(true); // 加载图片
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);

        ws.setMediaPlaybackRequiresUserGesture(false);

        // Dropping the cache, disk files included, and the back history makes each opening fetch
        // the pay page fresh with nothing to go back to.
        webView.clearCache(true);
        webView.clearHistory();

        // A title from the intent wins; onReceivedTitle fills the view with the page title only
        // when none was passed.
        if(!TextUtils.isEmpty(webTitle)) {

            getUi().getBinding().webTitle.setText(webTitle);

        }



        webView.setWebChromeClient(new WebChromeClient(){

            @Override
            public void onReceivedTitle(WebView view, String title) {
                if(TextUtils.isEmpty(webTitle)) {

                    getUi().getBinding().webTitle.setText(title);

                }

            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                getUi().getVm().progress.setValue(newProgress);
            }

        });
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.d(TAG, url);
                // Links on the Alipay mobile host go to the SDK's PayTask; when the SDK cannot
                // take the link, payInterceptorWithUrl returns false and openBrowser tries it as
                // an intent link. Either way, returning true keeps the WebView from loading it.
                if (url.contains("mclient.alipay.com")) { /* 支付宝支付 */
                    final PayTask task = new PayTask(WebPayActivity.this);
                    if (!task.payInterceptorWithUrl(url, true, new H5PayCallback() {
                        @Override
                        public void onPayResult(final H5PayResultModel result) {
                            // 支付结果返回
                            final String returnUrl = result.getReturnUrl();
                            // The SDK callback may arrive off the main thread and WebView calls
                            // belong on the UI thread, so the load is posted there; an empty
                            // return URL leaves the page unchanged.
                            if (!TextUtils.isEmpty(returnUrl)) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        getUi().getBinding().webBrowser.loadUrl(returnUrl);
                                    }
                                });
                            }
                        }
                    })) {
                        /* 外部浏览器启动  */
                        openBrowser(url);
                    }
                    return true;

                } else if (url.startsWith("weixin://wap/pay?")) {
                    // Sends the weixin pay link to any installed app for that scheme; with none,
                    // startActivity throws, the error is only printed, and the WebView still skips
                    // the link.
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;

                }
                return super.shouldOverrideUrlLoading(view, url);

            }
        });

        // The HTML data extra takes priority and is passed to loadUrl as an address; only when it
        // is empty does the pay URL get the user query.
        if (!TextUtils.isEmpty(mHtmlData)) {
            webView.loadUrl(mHtmlData);
        } else {
            // log the address without the token query
            String baseUrl = mUrl;
            initUserPayUrl();
            webView.loadUrl(mUrl);
            LogUtils.d(TAG,baseUrl);
        }
    }

    /**
     * 检测是否安装微信
     */
    private boolean isWeChatInstalled() {
        PackageInfo packageInfo = null;
        try {
            // Any lookup failure leaves packageInfo null, so the answer is false rather than an
            // exception.
            packageInfo = getPackageManager().getPackageInfo("com.tencent.mm", 1);
        } catch (Exception e) {
        }
        if (packageInfo == null) {
            return false;
        } else {
            return true;
        }
    }

    /*
     * 传入的支付链接符合 Scheme 协议时拉起外部浏览器
     */

    public void openBrowser(String url) {
        try {
            // URI_INTENT_SCHEME parses intent-style links into a full Intent; the browsable
            // category and null component launch an app that accepts browsable links instead of a
            // component named in the link. Parse errors and a missing app are swallowed.
            Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            startActivity(intent);
        } catch (Exception ex) {
        }
    }



    private void initWidget() {
        getUi().getBinding().ivBackIcon.setOnClickListener(v -> WebPayActivity.this.finish());
    }

    private void getIntentUrl() {
        Intent intent = getIntent();
        // Without an intent or extras, title, HTML data and URL stay null; with extras, each
        // missing key reads as an empty string.
        if (intent == null) {
            return;
        }
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        webTitle = extras.getString("title","");
        mHtmlData = extras.getString("mHtmlData","");
        mUrl = extras.getString(WebURL.KEY_URL,"");
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackClick() {
        this.finish();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reapplies bar and window colors on each return so a theme changed elsewhere shows here.
        initBarMode();
    }

    @Override
    protected void initBarMode() {
        try {
            boolean isNightMode = false;

            if (AppStore.getInstance().getAppTheme() == 2) {
                isNightMode = true;
            }

            LogHelper.writeLog(TAG, "isNightMode=" + isNightMode + " start");

            // theme comes from BaseActivity; FullScreen2 and FullScreen3 switch only the
            // background by night mode, FullScreen3 also making the status bar black.
            if (theme == R.style.Theme_FullScreen2) {
                getWindow().setBackgroundDrawableResource(isNightMode ? R.drawable.bg_night : R.drawable.app_bg);


            } else if (theme == R.style.Theme_FullScreen3) {
                getWindow().setBackgroundDrawableResource(isNightMode ? R.drawable.bg_night : R.drawable.app_bg3);
                BarUtils.setStatusBarColor(this, getResources().getColor(R.color.app_c_000000), true);


            } else if (theme == R.style.Theme_FullScreen4) {
                // FullScreen4 ignores night mode: transparent status bar, app_bg4 background and
                // dark status bar icons through SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.
                BarUtils.setStatusBarColor(getWindow(), getResources().getColor(R.color.app_c_transparent), true);
                getWindow().setBackgroundDrawable(getResources().getDrawable(R.drawable.app_bg4));
                View decorView = getWindow().getDecorView();
                int option = decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                decorView.setSystemUiVisibility(option);


            } else {
                // Day mode asks for light status and nav bars with a white nav bar; night mode
                // turns both off and uses a black nav bar.
                BarUtils.setStatusBarLightMode(getWindow(), !isNightMode);
                BarUtils.setNavBarLightMode(getWindow(), !isNightMode);
                BarUtils.setStatusBarColor(this, 0, true);
                BarUtils.setNavBarColor(getWindow(), !isNightMode ? getResources().getColor(R.color.white) : getResources().getColor(R.color.app_c_000000));
                getWindow().setBackgroundDrawableResource(isNightMode ? R.drawable.bg_night : R.drawable.bg);

            }

            getWindow().getDecorView().postInvalidate();
            LogHelper.writeLog(TAG, "isNightMode=" + isNightMode + " end");

        } catch (Resources.NotFoundException e) {
            // A missing resource is printed and the remaining styling steps are skipped.
            e.printStackTrace();
        }
    }


}

/*
 * Web activity that recolors its title bar for the app theme on every resume, loads every link
 * inside its own WebView, and closes on back instead of stepping through web history.
 */
package com.obleto.speak.common.web;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.obleto.base.store.AppStore;
import com.obleto.core.utils.LogUtils;
import com.obleto.speak.common.R;

public class WebPageActivity extends WebBaseActivity<FastBindingWebPageActivity>
        implements OnWebBrowserListener {

    @Override
    public void onCreateViewAfter() {
        // Set before super.onCreateViewAfter, because the base reads the view model there.
        viewModel = getUi().getVm();
        viewModel.setListener(this);
        super.onCreateViewAfter();
    }

    @Override
    protected void initWebview() {
        webView = getUi().getBinding().webBrowser;
        super.initWebview();
    }

    @Override
    void initTheme() {
        // 2 为夜晚模式
        boolean isDarkTheme = AppStore.getInstance().getAppTheme() == 2;
        // A dark theme makes the title text and back icon white, and any other theme value makes
        // them black.
        if (isDarkTheme) {
            // 设置文本颜色为白色
            getUi().getBinding().webTitle.setTextColor(getResources().getColor(R.color.white));
            getUi().getBinding().ivBackIcon
                    .setImageTintList(
                            ColorStateList.valueOf(getResources().getColor(R.color.white)));
        } else {
            // 设置文本颜色为黑色
            getUi().getBinding().webTitle.setTextColor(getResources().getColor(R.color.black));
            getUi().getBinding().ivBackIcon
                    .setImageTintList(
                            ColorStateList.valueOf(getResources().getColor(R.color.black)));
        }
    }

    @Override
    protected void setYjWebViewClient() {
        // Replacing the base client drops its link interception, error logging, repeated
        // force-dark disabling and the pageFinished hook, so every link loads in this WebView.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                LogUtils.d(TAG, "onPageStarted:" + url);
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (customView != null) {
            // 如果全屏,点击返回按钮,退出全屏
            hideCustomView();
        } else {
            // Unlike the base class, the activity closes even when the WebView has back history.
            finish();
        }
    }
}

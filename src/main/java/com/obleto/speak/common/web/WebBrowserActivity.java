/*
 * Base web activity for the web-browser binding: it supplies the binding's view model and WebView
 * before the base setup reads them.
 */
package com.obleto.speak.common.web;

public class WebBrowserActivity extends WebBaseActivity<FastBindingWebBrowserActivity>
        implements OnWebBrowserListener {

    @Override
    public void onCreateViewAfter() {
        viewModel = getUi().getVm();
        viewModel.setListener(this);
        super.onCreateViewAfter();
    }

    @Override
    protected void initWebview() {
        webView = getUi().getBinding().webBrowser;
        super.initWebview();
    }


}

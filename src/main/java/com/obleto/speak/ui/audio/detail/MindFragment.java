/*
 * Shows a mind map for one audio record as an SVG inside a WebView. After the view is created, the
 * record id is read from the arguments, the theme picks the background, and onLoadData is posted.
 * onLoadData reads the record from AiAudioDbHelper. A stored mindMap path is rendered directly.
 * Otherwise the record's text goes to the server, the returned file is downloaded, and summary and
 * path are saved back before rendering. The record held in the vm's info LiveData is the state
 * these steps share and update.
 */
package com.obleto.speak.ui.audio.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.obleto.base.net.OnNetCallback;
import com.obleto.base.store.AppStore;
import com.obleto.base.utils.HandlerUtils;
import com.obleto.base.utils.TouchTools;
import com.obleto.core.utils.LogUtils;
import com.obleto.framework.tools.net.bean.Result;
import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.common.api.respone.MarkdownImageRespone;
import com.obleto.speak.common.db.AiAudioDbHelper;
import com.obleto.speak.common.net.AiSpeakNetManager;
import com.obleto.speak.common.net.ResponseErrToast;
import com.obleto.speak.common.web.WebViewUtil;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 添加思维导图
 */
public class MindFragment extends BaseSpeakFragment<FastBindingMindFragment> implements OnAudioDetailListener {

    /**
     * Database key used by onLoadData. It stays 0 when no arguments were set.
     */
    public long recordId;
    /**
     * Background written into the HTML wrapper. It is switched to the dark value in
     * onCreateViewAfter before any page is built.
     */
    String bgColor = "#F4F6FF";
    boolean isNight;

    /**
     * Stores the id under "recordId", the key getBundle reads, so the id survives the framework
     * recreating the fragment from its arguments.
     */
    public static MindFragment newInstance(long recordId) {
        Bundle args = new Bundle();
        MindFragment fragment = new MindFragment();
        args.putLong("recordId", recordId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreateViewAfter() {
        getUi().getVm().setListener(this);
        // Arguments and theme are read before the delayed load, so onLoadData sees the right
        // recordId and imgShow the right colors.
        getBundle();
        // theme 2 is the dark theme
        isNight = AppStore.getInstance().getAppTheme() == 2;
        if (isNight) {
            bgColor = "#1A1B24";
        }
        // onLoadData runs through the root view's message queue at least 5 ms later, after this
        // method has returned.
        getUi().getView().postDelayed(this::onLoadData, 5);
    }

    private void getBundle() {
        Bundle args = getArguments();
        if (args != null) {
            this.recordId = args.getLong("recordId");
        }
    }

    /**
     * Opens fileName as a filesystem path, namely the mindMap path saved by downMindImg. It reads
     * available() bytes in one read and decodes them with the platform default charset. Any
     * IOException yields an empty string, which renders an empty container.
     */
    private String readSvgFromAssets(String fileName) {
        try {
            InputStream inputStream = new FileInputStream(fileName);
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            return new String(buffer);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    private void imgShow(String filePath) {
        LogUtils.d(TAG, "--------------------web imgShow");
        WebSettings webSettings = getUi().getBinding().webView.getSettings();
        webSettings.setSupportZoom(true);//双指放大缩小
        webSettings.setBuiltInZoomControls(true);//启用内置缩放
        webSettings.setDisplayZoomControls(false);
        // 启用宽视口和概览模式
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // 禁用JavaScript
        webSettings.setJavaScriptEnabled(false);
        // 其他设置
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // setInitialScale(0) selects the default scale, but the later call with 100 overrides it,
        // so the page loads at 100 percent.
        getUi().getBinding().webView.setInitialScale(0);
        getUi().getBinding().webView.scrollTo(0, 0);
        WebViewUtil.disableForceDark(getUi().getBinding().webView);
        getUi().getBinding().webView.setInitialScale(100);
        getUi().getBinding().webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            }
        });
        String svgContent = readSvgFromAssets(filePath);
        // Only the exact text "background:#FFFFFF" is swapped, so inline styles written with a
        // space after the colon keep their white background.
        if (isNight) {
            svgContent = svgContent.replaceAll("background:#FFFFFF", "background:#454652");
        }
        String svgData = svgContent;
        // Example: "<svg width=…" becomes "<svg viewBox="0 0 1000 1000"
        // preserveAspectRatio="xMidYMid meet" width=…", giving the CSS a coordinate box to scale.
        // replace rewrites every "<svg" occurrence, nested ones included.
        if (!svgContent.contains("viewBox")) {
            svgData = svgContent.replace("<svg", "<svg viewBox=\"0 0 1000 1000\" preserveAspectRatio=\"xMidYMid meet\"");
        }
        // The lazy .*? stops at the first closing quote. Each font-family attribute is therefore
        // replaced on its own, instead of one match swallowing the text between two attributes.
        svgData = svgData.replaceAll("font-family=\".*?\"", "font-family=\"Roboto, sans-serif\"");
        // The wrapper fills the viewport with a centering flex box over bgColor and caps the SVG
        // at the viewport size. The viewport meta limits zoom to 2x.
        String html = "<html><head><meta name='viewport' content='maximum-scale=2.0'>" +
                "<style>html, body { margin: 0; padding: 0; width: 100%; height: 100%; " +
                "display: flex; justify-content: center; align-items: center; background-color:" + bgColor + "; overflow: auto; }" +
                ".svg-container { display: flex; justify-content: center; align-items: center; width: 100%; height: 100%; max-width: 100%; max-height: 100%; }" +
                ".svg-container svg { width: auto; height: auto; max-width: 100%; max-height: 100%; object-fit: contain; }" +
                "</style></head><body>" +
                "<div class='svg-container'>" + svgData + "</div>" +
                "</body></html>";
        // Encoding to Base64 and passing "base64" to loadData keeps characters such as the '#' in
        // bgColor and in SVG colors from being read as URL syntax. NO_WRAP keeps line breaks out
        // of the data.
        String encodedHtml = Base64.encodeToString(html.getBytes(), Base64.NO_WRAP);
        getUi().getBinding().webView.loadData(encodedHtml, "text/html", "base64");
    }


    @Override
    public void onPause() {
        super.onPause();
        // pauseTimers acts on every WebView in the process, not only this one. onResume undoes it
        // with resumeTimers.
        getUi().getBinding().webView.onPause();
        getUi().getBinding().webView.pauseTimers();
    }

    @Override
    public void onResume() {
        super.onResume();
        getUi().getBinding().webView.onResume();
        getUi().getBinding().webView.resumeTimers();
    }

    @Override
    public void onBackClick() {
    }

    @Override
    public void onClickAgain() {
        // Returns early when TouchTools.isValid reports false, so a rejected tap starts no reload.
        if (!TouchTools.isValid()) {
            return;
        }
        onLoadData();
    }

    @Override
    public void onLoadData() {
        // Re-reads the record on every call, so a retry sees a mind map path saved by an earlier
        // download.
        getUi().getVm().info.setValue(AiAudioDbHelper.getInstance().on(recordId));
        // A stored mindMap path is rendered straight from disk, with no network call.
        if (getUi().getVm().info.getValue() != null
                && !TextUtils.isEmpty(getUi().getVm().info.getValue().mindMap)) {
            imgShow(getUi().getVm().info.getValue().mindMap);
            return;
        }
        // With no record or empty text, the method returns without showing loading and leaves
        // hasDataLiveData unchanged.
        if (getUi().getVm().info.getValue() == null || TextUtils.isEmpty(getUi().getVm().info.getValue().text)) return;
        onShowLoading();
        // Fetching takes two steps: this request returns a url and content, then downMindImg
        // downloads the file at url. On success, loading stays shown until the download callback
        // dismisses it.
        AiSpeakNetManager.getInstance().aiSummaryMarkdownImage(this, getUi().getVm().info.getValue().text, new OnNetCallback<Result<MarkdownImageRespone>>() {
            @Override
            public void onCallback(Result<MarkdownImageRespone> ret) {
                // A nonzero code or missing data counts as failure. Loading is dismissed, the
                // server's code and message go to the toast, and the no-data state is set.
                if (ret.code != 0 || ret.data == null) {
                    onDismissLoading();
                    ResponseErrToast.getInstance().showMsgToast(ret.code, ret.msg);
                    getUi().getVm().hasDataLiveData.set(false);
                    return;
                }
                downMindImg(ret.data.url, ret.data.content);
            }

            @Override
            public void onFailure(Throwable e) {
                onDismissLoading();
                ResponseErrToast.getInstance().showMsgToast(-100, "");
                getUi().getVm().hasDataLiveData.set(false);
            }
        });
    }

    /**
     * Requires info to already hold a record, as onLoadData ensures. content is kept until the
     * file is on disk, so summary and path are saved together.
     */
    public void downMindImg(String url, String content) {
        AiSpeakNetManager.getInstance().downMindImg(this, url, new OnNetCallback<String>() {
            @Override
            public void onCallback(String filePath) {
                // Both download callbacks post their work through HandlerUtils rather than
                // touching views inside the callback itself.
                HandlerUtils.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        onDismissLoading();
                        // An empty path is treated like onFailure: loading is dismissed, no-data
                        // is set and an error toast is shown.
                        if (!TextUtils.isEmpty(filePath)) {
                            getUi().getVm().resultValue.setValue(content);
                            getUi().getVm().hasDataLiveData.set(true);
                            // Mutates the record held by info in place, then persists it, so the
                            // next onLoadData takes the stored-path branch.
                            getUi().getVm().info.getValue().summary = content;
                            getUi().getVm().info.getValue().mindMap = filePath;
                            AiAudioDbHelper.getInstance().update(getUi().getVm().info.getValue());
                            imgShow(getUi().getVm().info.getValue().mindMap);
                        } else {
                            onDismissLoading();
                            getUi().getVm().hasDataLiveData.set(false);
                            ResponseErrToast.getInstance().showMsgToast(-100, "");
                        }
                    }
                });
            }

            @Override
            public void onFailure(Throwable throwable) {
                HandlerUtils.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        onDismissLoading();
                        getUi().getVm().hasDataLiveData.set(false);
                        ResponseErrToast.getInstance().showMsgToast(-100, "");
                    }
                });
            }
        });
    }

    @Override
    public void onShareClick() {

    }

    @Override
    public void onLanguage() {

    }

    @Override
    public void onStartTranscription() {
    }

    @Override
    public void onShareVideoClick() {

    }

    @Override
    public boolean isCacheView() {
        return true;
    }
}

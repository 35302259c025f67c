/*
 * Shows a stored audio record's mind map as an SVG inside a WebView. When the view is created, it
 * reads recordId from the arguments, picks a background color from the app theme, and posts
 * onLoadData. If the record already has a mindMap path, onLoadData reads that file, wraps the SVG
 * in HTML and loads it as base64 data. Otherwise, if the record has text, it requests a summary
 * image over the network behind a loading dialog, then shows the returned value and saves it back
 * on the record. When the page finishes loading, a script sets the fill of the #svgBackground
 * element to the same bgColor used for the page body.
 */
package com.obleto.speak.ui.audio.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.obleto.base.net.OnNetCallback;
import com.obleto.base.store.AppStore;
import com.obleto.base.utils.HandlerUtils;
import com.obleto.base.utils.TouchTools;
import com.obleto.base.view.LoadingNewDialog;
import com.obleto.speak.R;
import com.obleto.speak.common.db.AiAudioDbHelper;
import com.obleto.speak.common.db.table.AiAudioTable;
import com.obleto.speak.common.net.AiSpeakNetManager;
import com.obleto.speak.common.net.ResponseErrToast;
import com.obleto.speak.common.web.WebViewUtil;

import java.io.FileInputStream;

public class MindMapFragment extends Fragment {
    /**
     * Filled from the arguments by getBundle and used as the database key in onLoadData; stays 0
     * when no arguments were set.
     */
    public long recordId;

    AiAudioTable info;
    WebView webView;


    /**
     * Passes the id through the arguments Bundle under "recordId", the key getBundle reads, so the
     * value is kept when the system recreates the fragment.
     */
    public static MindMapFragment newInstance(long recordId){
        Bundle b = new Bundle();
        MindMapFragment f = new MindMapFragment();
        b.putLong("recordId", recordId);
        f.setArguments(b);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Wrapping the context forces the bright theme on this layout, whatever theme the host
        // uses.
        View view = LayoutInflater.from(new ContextThemeWrapper(requireContext(), R.style.Theme_App_Bright))
                .inflate(R.layout.fragment_audio_detail_mind_map, container, false);
        webView = view.findViewById(R.id.web_view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        getBundle();
        // A stored theme value of 2 counts as night. bgColor must be chosen before onLoadData
        // runs, because it goes into both the HTML body style and the later fill script.
        isNight = AppStore.getInstance().getAppTheme() == 2;
        if (isNight) {
            bgColor = "#1A1B24";
        }
        // Runs the load 5 ms later through the handler, after onViewCreated has returned.
        HandlerUtils.getInstance().postDelayed(this::onLoadData, 5);
    }

    private void getBundle(){
        Bundle b = getArguments();
        if (b != null) {
            recordId = b.getLong("recordId");
        }
    }


    /**
     * Despite the name, opens the path as a plain file and reads it in one read call, using
     * available() as the buffer size and the platform default charset. Any exception is printed
     * and yields "", so the page then shows only the background.
     */
    private String readSvgFromAssets(String path) {
        String svgCode = "";
        try {
            FileInputStream ins = new FileInputStream(path);
            int size = ins.available();
            byte[] buffer = new byte[size];
            ins.read(buffer);
            ins.close();
            svgCode = new String(buffer);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return svgCode;

    }

    /**
     * Light default, replaced in onViewCreated when the theme is night.
     */
    String bgColor = "#F4F6FF";
    boolean isNight;

    /**
     * Takes a file path, not markup: it configures the WebView, reads the SVG from that path, and
     * loads it as a centered page that scales down to fit.
     */
    private void imgShow(String mindMap) {
        WebSettings settings = webView.getSettings();
        settings.setSupportZoom(true); // 是否允许缩放操作
        settings.setBuiltInZoomControls(true);// 使用内置缩放
        settings.setDisplayZoomControls(false); // 是否隐藏原生的缩放控件
        settings.setUseWideViewPort(true); // 允许页面使用 WebView 宽屏属性
        settings.setLoadWithOverviewMode(true); //加载图片后自适应大小
        settings.setJavaScriptEnabled(true);
        // JavaScript and file access are turned on for the page that loadData builds here. The
        // page calls back through the interface registered below.
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(true);
        settings.setAllowUniversalAccessFromFileURLs(true);

        // 禁用强制暗黑模式
        WebViewUtil.disableForceDark(webView);

        // Starts at 100 percent scale. The zoom settings above let the user pinch to zoom without
        // showing the on-screen controls.
        webView.setInitialScale(100);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs after each page load, so the SVG's own background rectangle takes the same
                // color as the body set in the HTML below.
                changeSvgBackgroundColor(bgColor);
            }

            // Load errors are ignored, so a failed load leaves the view as it is, with no message.
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {

            }
        });
        // 添加JavaScript接口
        webView.addJavascriptInterface(new WebAppInterface(), "Android");
        String svg = readSvgFromAssets(mindMap);
        // The lazy .*? stops at the first closing quote, so font-family="Arial" becomes
        // font-family="Roboto, sans-serif". Every such attribute in the file is replaced.
        svg = svg.replaceAll("font-family=\".*?\"", "font-family=\"Roboto, sans-serif\"");
        // NO_WRAP keeps the base64 text on one line, as loadData's "base64" encoding expects.
        String html = Base64.encodeToString(("<html><head><style>body { margin: 0; display: flex; justify-content: center; align-items: center; height: 100vh; background-color:" + bgColor + "; }svg { max-width: 100%; max-height: 100%; width: auto; height: auto; }</style></head><body>" + svg + "</body></html>").getBytes(), Base64.NO_WRAP);
        webView.loadData(html, "text/html", "base64");
    }

    public class WebAppInterface {
        @JavascriptInterface
        public void changeColor(String color) {
            changeSvgBackgroundColor(color);
        }
    }


    /**
     * Called from both the UI thread and the JavaScript bridge thread. webView.post moves
     * evaluateJavascript onto the UI thread in both cases. The color is pasted inside single
     * quotes in the script. If the page has no #svgBackground element, querySelector returns null
     * and the script fails inside the page.
     */
    private void changeSvgBackgroundColor(String color) {
        if (webView != null) {
            String js = "document.querySelector('#svgBackground').setAttribute('fill', '" + color + "');";
            webView.post(() -> webView.evaluateJavascript(js, null));
        }
    }

    /**
     * Reloads on request, but does nothing when TouchTools.isValid() returns false.
     */
    public void onClickAgain() {
        if(!TouchTools.isValid()){
            return;
        }
        onLoadData();
    }

    /**
     * Looks the record up again on each call. A saved mindMap wins. Text alone triggers
     * generation. With neither, or with no record, nothing is shown.
     */
    public void onLoadData() {
        info = AiAudioDbHelper.getInstance().on(recordId);
        if (info != null && !TextUtils.isEmpty(info.mindMap)) {
            imgShow(info.mindMap);
        } else if (info != null && !TextUtils.isEmpty(info.text)) {
            onShowLoading();
            AiSpeakNetManager.getInstance().aiSummaryImg(this, info.text, new OnNetCallback<String>() {
                @Override
                public void onCallback(String url) {
                    // Waits 2000 ms on the handler before dismissing the dialog, showing the
                    // result and saving it.
                    HandlerUtils.getInstance().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            onDismissLoading();
                            imgShow(url);
                            // The returned value is shown as a path and also stored as mindMap, so
                            // the next load takes the first branch and makes no network call.
                            info.mindMap = url;
                            AiAudioDbHelper.getInstance().update(info);
                        }
                    }, 2000);

                }

                @Override
                public void onFailure(Throwable e) {
                    HandlerUtils.getInstance().post(new Runnable() {
                        @Override
                        public void run() {
                            onDismissLoading();
                            // Failure shows a toast with code -100 and an empty message.
                            ResponseErrToast.getInstance().showMsgToast(-100, "");
                        }
                    });
                }
            });
        }
    }


    /**
     * Created on first use by onShowLoading and reused after that.
     */
    LoadingNewDialog loadingDialog;

    public void onShowLoading() {
        onShowLoading("", true);
    }

    public void onShowLoading(String content, boolean cancelable) {
        try {
            // Shows nothing while the fragment isn't visible. Any exception from showing is
            // swallowed.
            if (!isVisible()) {
                return;
            }
            if (loadingDialog == null) {
                loadingDialog = LoadingNewDialog.getInstance();
            }
            loadingDialog.setCancelable(cancelable);
            loadingDialog.setHintText(content);
            // showNow adds the dialog to the child FragmentManager at once, so isShowLoading sees
            // it right away.
            loadingDialog.showNow(getChildFragmentManager(), "loadingDialog");
        } catch (Exception e) {

        }
    }

    public void onDismissLoading() {
        // Like showing, dismissal is skipped while the fragment isn't visible, so a dialog shown
        // earlier can stay up.
        if (!isVisible()) {
            return;
        }
        if (loadingDialog != null) {
            loadingDialog.startDeyDismiss(80);
        }
    }

    /**
     * True only when the dialog exists and is currently added to a FragmentManager.
     */
    public boolean isShowLoading() {
        if (loadingDialog != null) {
            return loadingDialog.isAdded();
        }
        return false;
    }


}

/*
 * A bottom dialog that hosts a WebView showing the AI question-and-answer page from WebStore and
 * talks to that page through a JavaScript bridge object named "AndroidBridge". The page calls
 * bridge methods to ask for a socket token, the region config and the document data. It can also
 * ask the app to copy text or close the dialog. Each bridge method hands its work to
 * HandlerUtils.post, because WebView calls @JavascriptInterface methods on a background thread.
 * Replies go back by evaluating setWsToken, setRegionConfig or setQAData in the page. The host
 * fragment and the document bean come in through the constructor, not through arguments, and
 * initWebview, the bridge and the chrome client all read them.
 */
package com.obleto.speak.ui.base.documentTranslation.dialog;

import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.obleto.base.net.OnNetCallback;
import com.obleto.base.store.AppStore;
import com.obleto.base.utils.HandlerUtils;
import com.obleto.base.utils.TouchTools;
import com.obleto.core.sdk.TokenDynamicsUtils;
import com.obleto.framework.tools.net.bean.Result;
import com.obleto.speak.R;
import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.common.api.respone.WsTokenRespone;
import com.obleto.speak.common.dialog.BaseBottomDialog;
import com.obleto.speak.common.net.AiSpeakNetManager;
import com.obleto.speak.common.net.ResponseErrToast;
import com.obleto.speak.common.utils.ShareUtils;
import com.obleto.speak.common.web.WebStore;
import com.obleto.speak.common.web.WebViewUtil;
import com.obleto.speak.databinding.DialogAiDocBinding;
import com.obleto.speak.ui.base.documentTranslation.bean.TranslationDocAiBean;

/**
 * Ai 文档问答
 *
 **/
public class AiDocAiDialog extends BaseBottomDialog {


    /**
     * Returns a dialog that holds the fragment and bean as plain fields, so neither is kept in the
     * saved state.
     */
    public static AiDocAiDialog newInstance(BaseSpeakFragment translationFragment, TranslationDocAiBean translationDocAiBean) {
        return new AiDocAiDialog(translationFragment, translationDocAiBean);
    }


    public AiDocAiDialog(BaseSpeakFragment translationFragment, TranslationDocAiBean translationDocAiBean) {
        this.mBaseSpeakFragment = translationFragment;
        this.mTranslationDocAiBean = translationDocAiBean;
    }

    /**
     * A no-argument constructor lets the framework re-instantiate the fragment; both fields are
     * then null.
     */
    public AiDocAiDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored by the system without the page and the document it was given: it closes itself.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
        }
    }

    /**
     * The host page; initWebview uses its activity window, and the chrome client and copyText use
     * its context, so it must be set before onCreateView runs.
     */
    private BaseSpeakFragment mBaseSpeakFragment;

    /**
     * The document data sent to the page by getQAData.
     */
    private TranslationDocAiBean mTranslationDocAiBean;

    private DialogAiDocBinding binding;

    WebView webView;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is inflated first because initListener and initWebview both read views from
        // it.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_ai_doc, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        initListener();
        initWebview();
        return binding.getRoot();
    }

    protected void initListener() {
        binding.ivClose.setOnClickListener(v -> dismiss());
    }

    protected void initWebview() {

        webView = binding.webBrowser;
        // The bridge is registered before the loadUrl call at the end of this method, so the
        // page's scripts can reach AndroidBridge on their first load.
        webView.addJavascriptInterface(new JsBridge(), "AndroidBridge");//与内嵌js交互
        WebSettings webSettings = webView.getSettings();
        WebViewUtil.disableForceDark(webView);
        webSettings.setDisplayZoomControls(false);//隐藏缩放按钮
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Remote WebView debugging is turned on only when the app is built debuggable.
        WebView.setWebContentsDebuggingEnabled((webView.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        webSettings.setUseWideViewPort(true); //布局适配屏幕
        webSettings.setLoadWithOverviewMode(true); //适配屏幕
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webSettings.supportMultipleWindows();
        webSettings.setAllowFileAccess(true);
        webSettings.setNeedInitialFocus(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);  //支持自动加载图片
        // This changes the pixel format of the host activity's whole window, not only this dialog.
        mBaseSpeakFragment.getActivity().getWindow().setFormat(PixelFormat.TRANSLUCENT); //设置透明

        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setAllowContentAccess(true);

        // The WebView's layer type follows the host window: a software layer when the window is
        // not hardware accelerated, a hardware layer otherwise.
        if ((mBaseSpeakFragment.getActivity().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED) == 0) {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        } else {
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
        webView.setVerticalScrollBarEnabled(false);    //去掉滚动条
        webView.setHorizontalScrollBarEnabled(false);

        webSettings.setMediaPlaybackRequiresUserGesture(false);         //autoplay
        //缓存
        webView.setDrawingCacheEnabled(true);
        // This replaces the LOAD_DEFAULT set above: cached responses are used even when stale, and
        // the network is used only when nothing is cached.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);


        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            // Returns an empty full-size FrameLayout as the video loading view.
            @Override
            public View getVideoLoadingProgressView() {//视频加载的进度加载
                FrameLayout frameLayout = new FrameLayout(mBaseSpeakFragment.getContext());
                frameLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return frameLayout;
            }

            @Override
            public Bitmap getDefaultVideoPoster() {
                // The poster bitmap is decoded again from the resource on each call.
                return BitmapFactory.decodeResource(
                        getResources(), com.obleto.speak.common.R.mipmap.hm_common_card);
            }

            // Requests to show a custom (fullscreen) view are ignored, and so are requests to hide
            // it.
            @Override
            public void onShowCustomView(View paramView, CustomViewCallback paramCustomViewCallback) {
            }

            @Override
            public void onHideCustomView() {
            }

            @Override
            public void onPermissionRequest(PermissionRequest request) {
                // Only the scheme and host are compared with the Q&A page address, not the port or
                // path. An origin on the same host over the same scheme is granted every resource
                // it asked for; a different scheme, a different host or a null origin is denied.
                Uri origin = request.getOrigin();
                Uri allowed = Uri.parse(WebStore.getInstance().getAIQaUrl());
                if (origin != null && TextUtils.equals(origin.getScheme(), allowed.getScheme())
                        && TextUtils.equals(origin.getHost(), allowed.getHost())) {
                    request.grant(request.getResources());
                } else {
                    request.deny();
                }
            }


            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                return false;
            }


        });
        webView.loadUrl(WebStore.getInstance().getAIQaUrl());

        // Consuming the long press stops the WebView's default selection and context menu; the
        // view stays long-clickable so this listener still receives the event.
        webView.setOnLongClickListener(v -> true);//不支持长按事件
        webView.setLongClickable(true);
    }


    protected void pageFinished() {

    }

    /**
     * 与H5交互的jsBridge
     */
    public class JsBridge {

        /**
         * The answer arrives later through setWsToken, after the network call in getWsToken
         * completes.
         */
        @JavascriptInterface
        public void getToken() {


            HandlerUtils.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    getWsToken();
                }
            });
        }

        @JavascriptInterface
        public void getRegionConfig() {

            HandlerUtils.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    // The region config is serialized to JSON and passed as an object literal
                    // argument to setRegionConfig.
                    String script = "setRegionConfig(" + new Gson().toJson(AppStore.getInstance().getRegionConfig()) + ")";
                    webView.evaluateJavascript(script, null);
                }
            });
        }

        @JavascriptInterface
        public void getQAData() {

            HandlerUtils.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    Gson gson = new Gson();
                    // The bean is serialized twice: the first toJson gives JSON text, and the
                    // second turns that text into a quoted JavaScript string. For example, {"a":1}
                    // becomes "{\"a\":1}", so setQAData receives a string to parse, not an object.
                    String script = "setQAData(" + gson.toJson(gson.toJson(mTranslationDocAiBean)) + ")";
                    webView.evaluateJavascript(script, null);
                }
            });
        }

        @JavascriptInterface
        public void copyText(String copyValue) {
            // Both the touch gate and the empty check run on the bridge thread, so rejected calls
            // post nothing.
            if (!TouchTools.isValid()) {
                return;
            }
            if (TextUtils.isEmpty(copyValue)) {
                return;
            }
            HandlerUtils.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    ShareUtils.copyUnToastText(mBaseSpeakFragment.getContext(), copyValue);
                }
            });
        }

        @JavascriptInterface
        public void closeWebview() {
            if (!TouchTools.isValid()) {
                return;
            }
            HandlerUtils.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    // dismissAllowingStateLoss lets a close request that arrives after the host
                    // saved its state dismiss without throwing.
                    dismissAllowingStateLoss();
                }
            });
        }

    }

    /**
     * The last encoded token, kept between calls; it stays null until a fetch succeeds, and a
     * failed fetch leaves the previous value in place.
     */
    private String wsToken;

    void getWsToken() {
        AiSpeakNetManager.getInstance().getWsToken(this, new OnNetCallback<Result<WsTokenRespone>>() {
                    @Override
                    public void onCallback(Result<WsTokenRespone> result) {
                        // A missing data, funcToken or empty token counts as failure: an error
                        // toast is shown and wsToken is left unchanged. Otherwise the token's
                        // bytes are encoded by TokenDynamicsUtils.
                        if (result.data == null || result.data.funcToken == null ||
                                TextUtils.isEmpty(result.data.funcToken.token)) {
                            ResponseErrToast.getInstance().showMsgToast(result.code, result.msg);
                        } else {
                            wsToken = TokenDynamicsUtils.encode(result.data.funcToken.token.getBytes());
                        }
                        // setWsToken is called on both paths so the page always gets a reply; the
                        // value is wrapped in single quotes as a JavaScript string literal.
                        String script = "setWsToken(\'" + wsToken + "\')";
                        webView.evaluateJavascript(script, null);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // On a network failure the toast uses code -1 with an empty message, and
                        // the page still receives the current wsToken.
                        ResponseErrToast.getInstance().showMsgToast(-1, "");
                        String script = "setWsToken(\'" + wsToken + "\')";
                        webView.evaluateJavascript(script, null);
                    }
                }
        );
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}

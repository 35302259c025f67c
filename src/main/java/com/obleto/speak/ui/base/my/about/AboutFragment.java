/*
 * Shows the About screen: the version label, agreement and video pages, language and theme
 * entries, customer phone and email, and a server check for a newer app version that, when one is
 * found, shows an update entry opening the update dialog. onCreateViewAfter wires the view model
 * listener, sets visibility flags from region and theme, and installs tap counters: sixteen quick
 * taps on the title open SwitchActivity, on the language icon offer a log upload, and, in debug
 * builds only, on the version label open a proxy dialog. The proxy dialog stores drafts and
 * settings in TransMessageManager, reconnects it after a change, and can test HTTPS and WebSocket
 * through the proxy on a worker thread. Log upload drains a file queue one file at a time; each
 * file first fetches an upload path and then uploads, and the next file starts only from the
 * previous file's callback. onResume reapplies localized texts and theme colors each time the
 * screen returns.
 */
package com.obleto.speak.ui.base.my.about;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.text.InputType;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.telnevan.trans.online.TransMessageManager;
import com.obleto.base.bean.ConfirmHint;
import com.obleto.base.net.NetCode;
import com.obleto.base.net.OnNetCallback;
import com.obleto.base.store.AppStore;
import com.obleto.base.utils.AppUtils;
import com.obleto.base.utils.HandlerUtils;
import com.obleto.base.utils.I18nManager;
import com.obleto.base.utils.NetTools;
import com.obleto.base.utils.SystemUtil;
import com.obleto.base.utils.TouchTools;
import com.obleto.framework.tools.net.bean.Result;
import com.obleto.speak.common.AppConfig;
import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.common.R;
import com.obleto.speak.common.api.respone.VersionExtData;
import com.obleto.speak.common.api.respone.VersionResponse;
import com.obleto.speak.common.bean.OssUploadPathBean;
import com.obleto.speak.common.dialog.confirm.ConfirmNewDialog;
import com.obleto.speak.common.dialog.confirm.OnConfirmListener;
import com.obleto.speak.common.dialog.update.UpdateAppDialog;
import com.obleto.speak.common.log.LogHelper;
import com.obleto.speak.common.net.AiSpeakNetManager;
import com.obleto.speak.common.net.RetrofitHttpsFactory;
import com.obleto.speak.common.utils.AppUiModeUtils;
import com.obleto.speak.common.utils.PermissionUtils;
import com.obleto.speak.common.web.WebBrowserActivity;
import com.obleto.speak.common.web.WebStore;
import com.obleto.speak.common.web.WebURL;
import com.obleto.speak.ui.environment.SwitchActivity;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * 关于界面
 */
public class AboutFragment extends BaseSpeakFragment<FastBindingAboutFragment> implements OnAboutListener {

    /**
     * Set only in checkAppVersion when the server reports a newer version code, and in Google Play
     * builds only when the ext data also has a google link; onAppInstall does nothing while it is
     * null.
     */
    VersionResponse response;
    // 新版本更新弹窗
    UpdateAppDialog updateAppDialog;

    int appTheme;

    /**
     * Tap counter shared by the title and the language icon handlers, so taps on both views add to
     * one count; clickRunnable resets it to zero 2 seconds after the last tap.
     */
    private int cntClick = 0;
    /**
     * Tap counter for the version label, reset by proxyClickRunnable 2 seconds after the last tap;
     * it only counts in debug builds.
     */
    private int proxyClickCount = 0;
    Runnable clickRunnable;
    Runnable proxyClickRunnable;
    /**
     * Static, so it keeps its value across fragment instances; it is set only in the language icon
     * handler right before dialogUploadLog, and startUploadLogs builds a File from it, so it must
     * be set before an upload starts.
     */
    private static String LOG_DIR_PATH;
    @Override
    public void onCreateViewAfter() {
        // Registered first so the view model's click callbacks reach this fragment's
        // OnAboutListener methods.
        getUi().getVm().setListener(this);
        appTheme = AppStore.getInstance().getAppTheme();
        // initUi runs before checkAppVersion so the new-version flag starts false; the
        // asynchronous version callback may then turn it on.
        initUi();
        getVersion();
        checkAppVersion();
        String regionId = AppStore.getInstance().getRegionId();
        // The phone row is shown unless the stored region id is one of these two values; the theme
        // and region UI checks below may still hide it.
        getUi().getVm().isShowTl.setValue(!"131".equals(regionId) && !"146".equals(regionId));

       // Full-screen themes 3 and 4 both hide the theme entry and the phone row, overriding the
       // region result above; any other theme takes the theme entry visibility from
       // AppConfig.themeShow.
       if (theme== R.style.Theme_FullScreen3) {
           getUi().getVm().themeShow.setValue(false);
           getUi().getVm().isShowTl.setValue(false);
       } else if (theme== R.style.Theme_FullScreen4) {
           getUi().getVm().themeShow.setValue(false);
           getUi().getVm().isShowTl.setValue(false);
      }else{
           getUi().getVm().themeShow.setValue(AppConfig.themeShow);
       }
        // Region UI 14 hides the phone row and shows the customer email row instead; this runs
        // last, so it wins over the earlier visibility settings.
        if(com.obleto.speak.R.style.Theme_FullScreen14 == AppStore.getInstance().getAppRegionUi()) {
            getUi().getVm().isShowTl.setValue(false);
            getUi().getVm().isShowEm.setValue(true);
       }

        getUi().getBinding().myTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap re-posts a 2-second reset, so taps must come less than 2 seconds apart;
                // the 16th such tap (16 > 15) resets the count and opens SwitchActivity. Taps on
                // the language icon add to the same count.
                cntClick++;
                if (cntClick > 15) {
                    cntClick = 0;
                   Intent intent = new Intent(getActivity(), SwitchActivity.class);
                    startActivity(intent);
                }
                // Removing before re-posting keeps a single pending reset, so it fires 2 seconds
                // after the latest tap rather than the first. The runnable is assigned below, and
                // onCreateViewAfter finishes before any tap can arrive.
                HandlerUtils.getInstance().remove(clickRunnable);
                HandlerUtils.getInstance().postDelayed(clickRunnable,2000);
            }
        });
       clickRunnable = new Runnable() {
            @Override
            public void run() {
                cntClick = 0;
            }
        };
        // When the stored callType value is 2 the displayed phone text is replaced; the dial
        // action in requestPermission still uses the string resource.
        if(AppStore.getInstance().getPubValue("callType")== 2) {
            getUi().getBinding().tvCustomerTl.setText("400-0000000");
        }

        getUi().getBinding().tvVersion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Non-debug builds ignore these taps entirely, so the proxy dialog is reachable
                // only in debug builds.
                if (!AppConfig.isIsDebug()) {
                    return;
                }
                proxyClickCount++;
                if (proxyClickCount > 15) {
                    proxyClickCount = 0;
                    showProxyConfigDialog();
                }
                HandlerUtils.getInstance().remove(proxyClickRunnable);
                HandlerUtils.getInstance().postDelayed(proxyClickRunnable, 2000);
            }
        });
        proxyClickRunnable = new Runnable() {
            @Override
            public void run() {
                proxyClickCount = 0;
            }
        };

        getUi().getBinding().ivLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shares cntClick and clickRunnable with the title handler. On the 16th quick tap
                // it sets the log folder path from the parent of the app's files directory plus
                // "/files/logs", then asks for upload confirmation.
                cntClick++;
                if (cntClick > 15) {
                    cntClick = 0;
                    LOG_DIR_PATH = getActivity().getFilesDir().getParentFile().getAbsolutePath() + "/files/logs";

                    dialogUploadLog();

                }
                HandlerUtils.getInstance().remove(clickRunnable);
                HandlerUtils.getInstance().postDelayed(clickRunnable,2000);
            }
        });
    }

    /**
     * Holds the dialog currently open; it is non-null from creation until the dismiss listener
     * clears it, which lets showProxyConfigDialog refuse to open a second one.
     */
    private AlertDialog proxyConfigDialog;

    /**
     * Builds the form in code, prefilled from TransMessageManager: an enable switch, host and port
     * fields, a test button and a result line inside a scroll view. The Save, Close Proxy and
     * Cancel buttons decide what is applied, and the typed values are saved as a draft on every
     * dismissal.
     */
    private void showProxyConfigDialog() {
        if (getContext() == null) {
            return;
        }
        // A second burst of taps while the dialog is open would otherwise stack another dialog.
        if (proxyConfigDialog != null && proxyConfigDialog.isShowing()) {
            return;
        }

        int padding = dp(20);
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding, padding, padding);

        TextView tip = new TextView(getContext());
        tip.setText("启用后会尝试让 HTTP/HTTPS/WebSocket 统一走该代理。HTTPS/WSS 明文抓包仍需安装抓包证书。");
        tip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tip.setPadding(0, 0, 0, dp(12));
        content.addView(tip, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        Switch proxySwitch = new Switch(getContext());
        proxySwitch.setText("启用全局代理");
        proxySwitch.setChecked(TransMessageManager.getInstance().isProxyEnabled());
        content.addView(proxySwitch, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        EditText hostInput = new EditText(getContext());
        hostInput.setHint("代理 Host，例如 192.168.0.10");
        hostInput.setSingleLine(true);
        hostInput.setText(TransMessageManager.getInstance().getLastProxyHost());
        content.addView(hostInput, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        EditText portInput = new EditText(getContext());
        portInput.setHint("代理 Port，例如 8888");
        portInput.setSingleLine(true);
        portInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        int lastPort = TransMessageManager.getInstance().getLastProxyPort();
        // A stored port of zero or less counts as no port, so the field stays blank and only the
        // hint shows.
        if (lastPort > 0) {
            portInput.setText(String.valueOf(lastPort));
        }
        content.addView(portInput, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        Button testButton = new Button(getContext());
        testButton.setText("代理连通性测试");
        content.addView(testButton, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        TextView testResult = new TextView(getContext());
        testResult.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        testResult.setPadding(0, dp(8), 0, 0);
        testResult.setText("测试说明：会依次检查 HTTPS、WebSocket。");
        content.addView(testResult, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        ScrollView scrollView = new ScrollView(getContext());
        scrollView.setFillViewport(true);
        scrollView.addView(content, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
                .setTitle("抓包代理设置")
                .setView(scrollView)
                .setPositiveButton("保存", null)
                .setNeutralButton("关闭代理", (dialog, which) -> {
                    TransMessageManager.getInstance().disableProxy(true);
                    reconnectTransMessage();
                    ToastUtils.showShort("代理已关闭");
                })
                .setNegativeButton("取消", null);

        proxyConfigDialog = builder.create();
        proxyConfigDialog.setCanceledOnTouchOutside(false);
        // The draft is saved first, so typed values survive when the switch is off or validation
        // fails. The test runs only with the switch on and a valid host and port; when
        // parseProxyInput returns null it has already marked the bad field.
        testButton.setOnClickListener(v -> {
            String host = hostInput.getText() != null ? hostInput.getText().toString().trim() : "";
            String portText = portInput.getText() != null ? portInput.getText().toString().trim() : "";
            saveProxyDraft(host, portText);
            if (!proxySwitch.isChecked()) {
                testResult.setText("请先打开“启用全局代理”再测试。");
                return;
            }
            Integer port = parseProxyInput(hostInput, portInput, host, portText);
            if (port == null) {
                return;
            }
            testResult.setText("测试中，请稍候...");
            runProxyConnectivityTest(host, port, testResult);
        });
        // Every close path (Save, Close Proxy, Cancel, back key) ends here and stores the current
        // host and port text as a draft. The field is cleared only while it still refers to this
        // dialog, so a newer dialog stored there is kept.
        proxyConfigDialog.setOnDismissListener(dialog -> {
            String host = hostInput.getText() != null ? hostInput.getText().toString().trim() : "";
            String portText = portInput.getText() != null ? portInput.getText().toString().trim() : "";
            saveProxyDraft(host, portText);
            if (proxyConfigDialog == dialog) {
                proxyConfigDialog = null;
            }
        });
        proxyConfigDialog.setOnShowListener(dialog -> {
            if (proxyConfigDialog.getWindow() != null) {
                // Widens the window to 96% of the screen width, e.g. 1080 px gives 1036 px after
                // truncating 1036.8.
                int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.96f);
                proxyConfigDialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            proxyConfigDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
                String host = hostInput.getText() != null ? hostInput.getText().toString().trim() : "";
                String portText = portInput.getText() != null ? portInput.getText().toString().trim() : "";
                // With the switch off, Save acts like Close Proxy: it saves the draft, disables
                // the proxy, reconnects and dismisses.
                if (!proxySwitch.isChecked()) {
                    saveProxyDraft(host, portText);
                    TransMessageManager.getInstance().disableProxy(true);
                    reconnectTransMessage();
                    ToastUtils.showShort("代理已关闭");
                    proxyConfigDialog.dismiss();
                    return;
                }
                // On invalid input the dialog stays open with the error shown on the field.
                Integer port = parseProxyInput(hostInput, portInput, host, portText);
                if (port == null) {
                    return;
                }
                // The parsed port is stored with the draft; if enableProxy rejects the values, the
                // toast shows and the dialog stays open without a reconnect.
                TransMessageManager.getInstance().saveProxyDraft(host, port);
                boolean enabled = TransMessageManager.getInstance().enableProxy(host, port, true);
                if (!enabled) {
                    ToastUtils.showShort("代理配置无效");
                    return;
                }
                reconnectTransMessage();
                ToastUtils.showShort("代理已启用");
                proxyConfigDialog.dismiss();
            });
        });
        proxyConfigDialog.show();
    }

    /**
     * Returns the port when host and port are valid, otherwise sets an error on the failing field
     * and returns null. Checks run in order: empty host, empty port, non-numeric port, then range;
     * "8888" gives 8888, "abc" fails parsing and "70000" fails the 1 to 65535 range.
     */
    private Integer parseProxyInput(EditText hostInput, EditText portInput, String host, String portText) {
        if (TextUtils.isEmpty(host)) {
            hostInput.setError("请输入代理 Host");
            return null;
        }
        if (TextUtils.isEmpty(portText)) {
            portInput.setError("请输入代理 Port");
            return null;
        }
        int port;
        try {
            port = Integer.parseInt(portText);
        } catch (NumberFormatException e) {
            portInput.setError("端口格式不正确");
            return null;
        }
        if (port <= 0 || port > 65535) {
            portInput.setError("端口范围应为 1-65535");
            return null;
        }
        return port;
    }

    /**
     * Stores whatever was typed, even if invalid; an empty or unparsable port is stored as 0, e.g.
     * "88a" gives 0, which showProxyConfigDialog later treats as no port.
     */
    private void saveProxyDraft(String host, String portText) {
        int port = 0;
        if (!TextUtils.isEmpty(portText)) {
            try {
                port = Integer.parseInt(portText);
            } catch (NumberFormatException ignored) {
            }
        }
        TransMessageManager.getInstance().saveProxyDraft(host, port);
    }

    /**
     * Converts dp to pixels with the display density, e.g. 20 dp at density 2.0 gives 40 px; it
     * returns the raw value when getResources() returns null.
     */
    private int dp(int value) {
        if (getResources() == null) {
            return value;
        }
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private void reconnectTransMessage() {
        TransMessageManager.getInstance().reconnect();
    }

    /**
     * Runs on a new thread because OkHttp's execute and the latch wait both block, and Android
     * rejects network calls on the main thread. A throwaway client routes through an HTTP proxy,
     * uses the SSL factory, trust manager and hostname verifier from RetrofitHttpsFactory, and has
     * 8-second timeouts. HTTPS is tested before WebSocket, and each step can wait about 8 seconds.
     */
    private void runProxyConnectivityTest(String host, int port, TextView resultView) {
        new Thread(() -> {
            StringBuilder result = new StringBuilder();
            Proxy proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(host, port));
            OkHttpClient client = new OkHttpClient.Builder()
                    .proxy(proxy)
                    .sslSocketFactory(RetrofitHttpsFactory.getSSLSocketFactory(RetrofitHttpsFactory.getTrustManager()), RetrofitHttpsFactory.getTrustManager())
                    .hostnameVerifier(RetrofitHttpsFactory.getHostnameVerifier())
                    .connectTimeout(8, TimeUnit.SECONDS)
                    .readTimeout(8, TimeUnit.SECONDS)
                    .writeTimeout(8, TimeUnit.SECONDS)
                    .build();

            result.append("代理 ").append(host).append(":").append(port).append("\n");
            result.append(testHttps(client)).append("\n");
            result.append(testWebSocket(client));

            // post runs the text update on the main thread, which owns the view. The client's
            // dispatcher threads and pooled connections are then released, since this client is
            // not reused.
            resultView.post(() -> resultView.setText(result.toString()));
            client.dispatcher().executorService().shutdown();
            client.connectionPool().evictAll();
        }).start();
    }

    /**
     * Sends a HEAD request to AppConfig.BASEURL through the proxy. Any HTTP response, even 404 or
     * 500, is reported as success with its code, because the request got through; only exceptions
     * such as timeouts or TLS errors count as failure. try-with-resources closes the response.
     */
    private String testHttps(OkHttpClient client) {
        Request request = new Request.Builder()
                .url(AppConfig.BASEURL)
                .head()
                .build();
        try (Response response = client.newCall(request).execute()) {
            return "HTTPS: 成功 code=" + response.code();
        } catch (Exception e) {
            return "HTTPS: 失败 " + safeMessage(e);
        }
    }

    /**
     * Opens a WebSocket to AppConfig.WSS plus "proxy_test" and waits up to 8 seconds on a latch
     * that the first of onOpen, onClosing or onFailure counts down. The text appended after
     * "WebSocket: " tells which outcome came first.
     */
    private String testWebSocket(OkHttpClient client) {
        CountDownLatch latch = new CountDownLatch(1);
        StringBuilder result = new StringBuilder("WebSocket: ");
        WebSocket webSocket = client.newWebSocket(new Request.Builder().url(AppConfig.WSS + "proxy_test").build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                result.append("成功 onOpen");
                // Closes with the normal closure code 1000 right after opening, since reaching the
                // server is all the test needs.
                webSocket.close(1000, "proxy_test");
                latch.countDown();
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                // 仅在尚未记录结果时写入关闭信息
                if (result.length() == "WebSocket: ".length()) {
                    result.append("连接后关闭 code=").append(code).append(" reason=").append(reason);
                }
                latch.countDown();
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                // A failed handshake may carry an HTTP response, e.g. a 403, whose code is
                // appended.
                result.append("失败 ").append(safeMessage(t));
                if (response != null) {
                    result.append(" code=").append(response.code());
                }
                latch.countDown();
            }
        });
        try {
            // await returns false when no callback fired within 8 seconds; the socket is then
            // cancelled so it stops trying after the result is returned.
            if (!latch.await(8, TimeUnit.SECONDS)) {
                result.append("超时");
                webSocket.cancel();
            }
        } catch (InterruptedException e) {
            // Restores the interrupt flag that catching InterruptedException clears.
            Thread.currentThread().interrupt();
            result.append("中断 ").append(safeMessage(e));
            webSocket.cancel();
        }
        return result.toString();
    }

    /**
     * Falls back from the message to the simple class name, e.g. a SocketTimeoutException without
     * a message gives "SocketTimeoutException", and to "unknown" for null.
     */
    private String safeMessage(Throwable t) {
        if (t != null && !TextUtils.isEmpty(t.getMessage())) {
            return t.getMessage();
        }
        return t == null ? "unknown" : t.getClass().getSimpleName();
    }

    /**
     * Resets the version hint text and hides the new-version entry; checkAppVersion may show it
     * again once the server answers.
     */
    void initUi() {
        getUi().getBinding().tvVersionInfo.setText(com.obleto.speak.R.string.my_about_version_hint);
        getUi().getBinding().tvVersionInfo.setTextColor(getResources().getColor(com.obleto.base.R.color.color_cdcdcd));
        getUi().getVm().isShowVersionNew.setValue(false);
    }

    /**
     * 返回
     */
    @Override
    public void onBackClick() {
        getActivity().finish();
    }

    /**
     * Builds "v", the version name, "_", the version code and "_save" for region id "163", e.g.
     * name 1.2.3 with code 45 gives "v1.2.3_45", or "v1.2.3_45_save" in that region.
     */
    private void getVersion() {
        getUi().getVm().versionName.setValue("v" + SystemUtil.getVersionName(getContext()) + "_" + SystemUtil.getVersionCode(getContext()) + ("163".equals(AppStore.getInstance().getRegionId()) ? "_save" : ""));
    }

    /**
     * 点击用户协议
     */
    @Override
    public void onClickUserAgreement() {
        // Returns early when TouchTools.isValid() is false. The title is read through
        // I18nManager's context so it follows the in-app language.
        if (!TouchTools.isValid()) {
            return;
        }
        if (getContext() == null) {
            return;
        }
        Intent intent = new Intent(getContext(), WebBrowserActivity.class);
        intent.putExtra("title", I18nManager.getInstance().getContext(getContext()).getResources().getString(com.obleto.speak.R.string.my_about_user_agreement));
        intent.putExtra(WebURL.KEY_URL, WebStore.getInstance().getUserAgreementUrl());
        startActivity(intent);
    }

    /**
     * Shows the update dialog with the stored version data; one dialog is created lazily and
     * reused, and nothing happens until checkAppVersion has stored a response.
     */
    @Override
    public void onAppInstall() {
        if (response != null) {
            if (updateAppDialog == null) {
                updateAppDialog = new UpdateAppDialog();
            }
            updateAppDialog.setVersionData(response);
            updateAppDialog.show(getParentFragmentManager(), "updateAppDialog");
        }
    }

    /**
     * 点击隐私协议个人信息保护
     */
    @Override
    public void onClickPrivacyAgreement() {
        if (!TouchTools.isValid()) {
            return;
        }
        if (getContext() == null) {
            return;
        }
        Intent intent = new Intent(getContext(), WebBrowserActivity.class);
        intent.putExtra("title", I18nManager.getInstance().getContext(getContext()).getResources().getString(com.obleto.speak.R.string.my_about_privacy_agreement));
        intent.putExtra(WebURL.KEY_URL, WebStore.getInstance().getPrivacyAgreementUrl());
        startActivity(intent);
    }

    /**
     * 点击语言设置
     */
    @Override
    public void onClickLanguageSettings() {
        // navigate is called only while the fragment is attached.
        if (isAdded()) {
           navigate(com.obleto.speak.R.id.action_aboutFragment_to_languageSettingsDialogFragment);
            LogHelper.writeLog(TAG, "点击语言设置");
        }
    }

    /**
     * 点击主题设置
     */
    @Override
    public void onClickThemeSettings() {
        if (isAdded()) {
            navigate(com.obleto.speak.R.id.action_aboutFragment_to_themeSettingsFragment);
            LogHelper.writeLog(TAG, "点击主题设置");
        }
    }
    /**
     * Starts the call flow: initPermission, then requestPermission on confirm, then callPhone once
     * the permission is granted.
     */
    @Override
    public void onClickCustomerTl() {
        if (!TouchTools.isValid()) {
            return;
        }
       initPermission();
    }

    /**
     * The one permission callPhone needs, since ACTION_CALL dials without a confirmation screen.
     */
    String[] permissions = {Manifest.permission.CALL_PHONE};

    /**
     * The real request runs only from onConfirmClick; cancelling does nothing.
     */
    void initPermission() {
        PermissionUtils.isPermission(getActivity(), permissions, 1001, new OnConfirmListener() {
            @Override
            public void onConfirmClick(View view) {
                requestPermission();
            }

            @Override
            public void onCancelClick(View view) {
            }
        });
    }

    /**
     * The result of TouchTools.isValid2() is ignored. XXPermissions passes all as true only when
     * every requested permission, here just CALL_PHONE, was granted, and only then is the number
     * from the tv_customer_tl string resource dialled.
     */
    void requestPermission() {//XXPermissions
        TouchTools.isValid2();
        XXPermissions.with(this).permission(permissions).request(new OnPermissionCallback() {

            @Override
            public void onGranted(List<String> permissions, boolean all) {
                if (all) {
                    callPhone(getString(com.obleto.speak.R.string.tv_customer_tl));
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                LogHelper.writeLog(TAG, "[onDenied]=" + permissions + " >" + never);

                // never is true when the user chose not to be asked again, so the system
                // permission settings page is opened instead.
                if (never) {
                    XXPermissions.startPermissionActivity(getActivity(), permissions);
                }

            }
        });


    }

    /**
     * 点击教学视频
     */
    @Override
    public void onClickUserVodeo() {
        // Same guard and localized title as the agreement pages; isClearCache is passed as true
        // for the video page.
        if (!TouchTools.isValid()) {
            return;
        }
        if (getContext() == null) {
            return;
        }
        Intent intent = new Intent(getContext(), WebBrowserActivity.class);
        intent.putExtra("title", I18nManager.getInstance().getContext(getContext()).getResources().getString(com.obleto.speak.R.string.tv_user_video_title));
        intent.putExtra("isClearCache", true);
        intent.putExtra(WebURL.KEY_URL, WebStore.getInstance().getUserVideoUrl());
        startActivity(intent);
    }

    @Override
    public void onClickCustomerEm() {
        if (!TouchTools.isValid()) {
            return;
        }
        Context context = getContext();
        if (context == null) {
            return;
        }
        // Copies the email as displayed, trimmed; empty text copies nothing. Clipboard errors are
        // logged, not thrown, and the toast shows only after the copy call ran.
        CharSequence emailText = getUi().getBinding().tvCustomerEm.getText();
        String email = emailText == null ? "" : emailText.toString().trim();
        if (TextUtils.isEmpty(email)) {
            return;
        }
        try {
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboardManager != null) {
                clipboardManager.setPrimaryClip(ClipData.newPlainText("email", email));
                showToast(com.obleto.base.R.string.app_copy_text);
            }
        } catch (Exception e) {
            LogHelper.writeLog(TAG, "复制客服邮箱失败: " + e.getMessage());
        }
    }


    /***
     * 直接拨打指定的电话号码
     *
     * @param phoneNum 需要打电话的电话号码
     */
    public void callPhone(String phoneNum) {
        // ACTION_CALL throws SecurityException unless CALL_PHONE is granted; here it is reached
        // from onGranted only when all permissions were granted.
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + phoneNum));
        startActivity(intent);
    }

    // 版本更新
    void checkAppVersion() {
        // Failures and empty results leave the new-version entry hidden, as initUi set it.
        AiSpeakNetManager.getInstance().onCheckAppVersion(this, new OnNetCallback<Result<VersionResponse>>() {
            @Override
            public void onCallback(Result<VersionResponse> data) {
                if (data == null || data.code != NetCode.SUCCESS || data.data == null) {

                    LogHelper.writeLog(TAG, "无更新或者出错，无需处理");
                    return;
                }
                // 用于androidGP 渠道扩充字段
                if (!TextUtils.isEmpty(data.data.extData)) {
                    // isMarket and isWeb become true only when the field equals 1; a parse error
                    // is swallowed and both flags keep their prior values.
                    try {
                        VersionExtData extData = new Gson().fromJson(data.data.extData, VersionExtData.class);
                        data.data.isMarket = extData.isMarket == 1;
                        data.data.isWeb = extData.isWeb == 1;
                    } catch (Exception e) {
                    }
                }


                // 新版本code 大于当前版本
                if (data.data != null && data.data.code > com.obleto.core.utils.AppUtils.getCurrentVersionCode(AppUtils.getContext())) {
                    // The server code must exceed the installed version code, e.g. 46 against 45
                    // shows the entry, while 45 against 45 hides it.
                    LogHelper.writeLog(TAG, "有新版本更新提示，需要弹窗提示");
                    // GP更新渠道
                    if (AppConfig.isGooglePlay) {
                        if (TextUtils.isEmpty(data.data.extData)) {
                            return;
                        }
                        try {
                            VersionExtData extData = new Gson().fromJson(data.data.extData, VersionExtData.class);
                            if (extData == null || TextUtils.isEmpty(extData.google)) {
                                return;
                            }
                            response = data.data;
                            response.googleUrl = extData.google;
                        } catch (Exception e) {
                            return;
                        }
                    } else {
                        response = data.data;
                    }
                    // updateUI rewrites this text from the view model's getVersionStr on every
                    // resume.
                    getUi().getVm().versionNew.setValue(response.version);
                    getUi().getBinding().tvVersionNew.setText(getString(R.string.app_update, response.getVersionStr()));
                    getUi().getVm().isShowVersionNew.setValue(true);
                }else {
                    getUi().getVm().isShowVersionNew.setValue(false);
                }

            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    @Override
    public void onResume() {
        // Texts are reapplied before the theme on every resume, so a language or theme changed in
        // the settings pages opened from here shows on return.
        super.onResume();
        updateUI();
        updateTheme();
    }

    /**
     * Picks text colors, the page background and the language icon from the theme and region UI,
     * then gives the rows fixed backgrounds and divider colors. A stored theme value of 2 means
     * night mode here.
     */
    private void updateTheme () {
        try {
            boolean appNightMode = AppStore.getInstance().getAppTheme() == 2;
            AppUiModeUtils.syncAppCompatNightMode();
            LogHelper.writeLog(TAG, "appNightMode=" + appNightMode);
            if (theme== R.style.Theme_FullScreen3) {
                getUi().getVm().titleColor.setValue(getResources().getColor(com.obleto.speak.downLoad.R.color.white));
                getUi().getVm().textColor.setValue(getResources().getColor(com.obleto.speak.downLoad.R.color.app_c_view_text3));

            }else{
                getUi().getVm().textColor.setValue(getResources().getColor(com.obleto.speak.downLoad.R.color.app_color_475587));
                getUi().getVm().titleColor.setValue(getResources().getColor(com.obleto.speak.downLoad.R.color.app_color_475587));
            }
            // Branch order decides the look: Theme_FullScreen3 comes before themeDefault 4, which
            // comes before region UI 14. The region UI 14 branch only swaps the icon and keeps the
            // current background.
            if (theme== R.style.Theme_FullScreen3) {
                getUi().getView().setBackground(getResources().getDrawable(com.obleto.speak.R.drawable.app_bg3));
                getUi().getBinding().ivLanguage.setImageDrawable(getResources().getDrawable(com.obleto.speak.R.mipmap.icon_home_img_top3));


            }else if (WebStore.themeDefault==4) {
                getUi().getView().setBackground(getResources().getDrawable(appNightMode ? R.drawable.bg_night : R.drawable.bg));
                getUi().getBinding().ivLanguage.setImageDrawable(getResources().getDrawable(appNightMode ? com.obleto.speak.R.mipmap.icon_flash_t_nt : com.obleto.speak.R.drawable.icon_flash_t));
            } else if(com.obleto.speak.R.style.Theme_FullScreen14 == AppStore.getInstance().getAppRegionUi()) {
                getUi().getBinding().ivLanguage.setImageResource(com.obleto.speak.R.mipmap.icon_flash_t_10);

            } else{
                getUi().getView().setBackground(getResources().getDrawable(appNightMode ? com.obleto.speak.R.drawable.bg_night : com.obleto.speak.R.drawable.bg));
                getUi().getBinding().ivLanguage.setImageDrawable(getResources().getDrawable(com.obleto.speak.R.drawable.icon_flash_t));
            }
            // These row backgrounds and divider colors are the same in every theme branch.
            getUi().getBinding().vSettingBg.setBackground(getResources().getDrawable(com.obleto.speak.R.drawable.shape_ffffff_bg_r20));
            getUi().getBinding().tvVersionTitle.setBackground(getResources().getDrawable(com.obleto.speak.R.drawable.shape_item_layout_white));
            getUi().getBinding().tvAgreement.setBackground(getResources().getDrawable(com.obleto.speak.R.drawable.shape_item_layout_white));
            getUi().getBinding().tvPrivacy.setBackground(getResources().getDrawable(com.obleto.speak.R.drawable.shape_item_layout_white));
            getUi().getBinding().tvLangSettings.setBackground(getResources().getDrawable(com.obleto.speak.R.drawable.shape_item_layout_white));
            getUi().getBinding().tvThemeSettings.setBackground(getResources().getDrawable(com.obleto.speak.R.drawable.shape_item_layout_white));
            getUi().getBinding().tvVersionNew.setTextColor(getResources().getColor(com.obleto.speak.R.color.app_color_680FDB));

            getUi().getBinding().viewLine1.setBackgroundColor(getResources().getColor(com.obleto.speak.R.color.line));
            getUi().getBinding().viewLine2.setBackgroundColor(getResources().getColor(com.obleto.speak.R.color.line));
            getUi().getBinding().viewLine3.setBackgroundColor(getResources().getColor(com.obleto.speak.R.color.line));
            getUi().getBinding().viewLine4.setBackgroundColor(getResources().getColor(com.obleto.speak.R.color.line));
            getUi().getBinding().viewLine5.setBackgroundColor(getResources().getColor(com.obleto.speak.R.color.line));
            getUi().getBinding().viewLine6.setBackgroundColor(getResources().getColor(com.obleto.speak.R.color.line));


        } catch ( Resources.NotFoundException e) {
            // 忽略更新失败的情况，避免崩溃
        }
    }

    private void updateUI() {
        // Every label goes through I18nManager's context so it follows the in-app language, which
        // may differ from the system locale.
        Context context = I18nManager.getInstance().getContext(getContext());
        getUi().getBinding().myTitle.setText(context.getString(com.obleto.speak.R.string.my_about));
        getUi().getBinding().tvFilingsId.setText(context.getString(com.obleto.speak.R.string.app_filings_id, "深-2020007656-2"));
        getUi().getBinding().tvVersionTitle.setText(context.getString(com.obleto.speak.R.string.my_about_version));
        getUi().getBinding().tvVersionNew.setText(context.getString(R.string.app_update, getUi().getVm().getVersionStr()));

        getUi().getBinding().tvVersionInfo.setText(context.getString(com.obleto.speak.R.string.my_about_version_hint));


        getUi().getBinding().tvAgreement.setText(context.getString(com.obleto.speak.R.string.my_about_user_agreement));
        getUi().getBinding().tvPrivacy.setText(context.getString(com.obleto.speak.R.string.my_about_privacy_agreement));
        getUi().getBinding().tvLangSettings.setText(context.getString(com.obleto.speak.R.string.app_language_setting));
        getUi().getBinding().tvThemeSettings.setText(context.getString(com.obleto.speak.R.string.app_theme_settingt));
        getUi().getBinding().tvCustomerTlTitle.setText(context.getString(com.obleto.speak.R.string.tv_customer_title));



    }
    ConfirmNewDialog confirmDialog;

    /**
     * Reuses one ConfirmNewDialog: if one exists it is dismissed, then it gets the new texts and
     * listener and is shown again.
     */
    private void dialogUploadLog() {
        ConfirmHint confirmHint = new ConfirmHint();
        confirmHint.title = getString(com.obleto.speak.R.string.app_trans_dialog_title);
        confirmHint.content = getString(com.obleto.base.R.string.app_setting_about_upload_log_hint);
        confirmHint.cancel = getString(com.obleto.speak.R.string.base_btn_cancel);
        confirmHint.confirm = getString(com.obleto.speak.R.string.base_btn_confirm);
        if(confirmDialog != null) {
            confirmDialog.dismiss();
        }
        if (confirmDialog == null) {
            confirmDialog = new ConfirmNewDialog();
        }
        confirmDialog.setData(confirmHint);
        confirmDialog.setListener(new OnConfirmListener() {
            @Override
            public void onConfirmClick(View view) {
                // The upload starts only when NetTools reports a network; otherwise only a toast
                // shows.
                if (!NetTools.isAvailable(getContext())) {
                    ToastUtils.showShort(getString(com.obleto.speak.R.string.base_net_error));
                } else {
                    startUploadLogs();
                }
            }

            @Override
            public void onCancelClick(View view) {

            }
        });
        confirmDialog.show(getFragmentManager(), "delConfirmDialog");
    }

    /**
     * Files still to upload; the head is the file in progress and leaves the queue only once its
     * outcome is known.
     */
    private Queue<File> logFileQueue = new LinkedList<>();
    /**
     * Set when any file fails and read once the queue is empty to choose the final toast.
     */
    private boolean logUploadFailed;


    /**
     * The loading indicator stays up through the whole chain and is dismissed on each exit:
     * missing folder, empty folder, or an empty queue in uploadNextLog. listFiles returns null on
     * an I/O error, handled like an empty folder.
     */
    public void startUploadLogs() {
        onShowLoading();

        File logDir = new File(LOG_DIR_PATH);
        if (!logDir.exists() || !logDir.isDirectory()) {
            onDismissLoading();
            showToast(com.obleto.base.R.string.app_setting_about_upload_err1);
            return;
        }

        File[] files = logDir.listFiles();
        if (files == null || files.length == 0) {
            onDismissLoading();
            showToast(com.obleto.base.R.string.app_setting_about_upload_err2);
            return;
        }

        // 将所有文件加入队列
        logFileQueue.clear();
        // The queue is cleared and the failure flag reset so each run starts fresh.
        Collections.addAll(logFileQueue, files);
        logUploadFailed = false;

        // 开始链式上传
        uploadNextLog();
    }

    /**
     * Peeks at the head, asks the server for an upload path by file name under "device_log", then
     * uploads. Each outcome polls the head exactly once, in uploadLogFile's success branch or in
     * onUploadFailed, and then calls back here, so files go one at a time in listFiles order.
     */
    private void uploadNextLog() {
        if (logFileQueue.isEmpty()) {
            // 所有文件上传完成；有文件失败时提示上传失败
            onDismissLoading();
            // With three files where the second fails, the first and third still upload, the flag
            // stays true and the failure toast shows; only an all-success run shows the success
            // toast.
            showToast(logUploadFailed ? com.obleto.base.R.string.app_setting_about_upload_err3 : com.obleto.base.R.string.app_setting_about_upload_suc);
            return;
        }

        File currentFile = logFileQueue.peek(); // 获取当前文件（不移除）
        // 上传当前文件（异步）
        AiSpeakNetManager.getInstance().getOssUploadLogPath(
                this,
                "device_log",
                currentFile.getName(),
                new OnNetCallback<Result<OssUploadPathBean>>() {
                    @Override
                    public void onCallback(Result<OssUploadPathBean> result) {
                        // A null result or missing path data fails this file without trying the
                        // upload.
                        if (result == null || result.data == null) {
                            onUploadFailed();
                            return;
                        }

                        uploadLogFile(currentFile.getAbsolutePath(), result);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        onUploadFailed();
                    }
                }
        );
    }

    /**
     * Uploads with the path data from getOssUploadLogPath; the response's data is cast to
     * OssUploadPathBean and its isSuc flag decides the outcome.
     */
    private void uploadLogFile(String fileSettingLogsPath, Result<OssUploadPathBean> result) {
        AiSpeakNetManager.getInstance().uploadFile2(fileSettingLogsPath, result,
                new OnNetCallback<Result>() {
                    // A failed upload also comes here, with the bean's suc flag false. The head is
                    // removed only here or in onUploadFailed.
                    @Override
                    public void onCallback(Result result) {
                        if (!((OssUploadPathBean) result.data).isSuc()) {
                            onUploadFailed();
                            return;
                        }
                        // 当前文件上传成功，移出队列
                        File uploadedFile = logFileQueue.poll();
                        // 继续上传下一个
                        uploadNextLog();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        onUploadFailed();
                    }
                });
    }

    /**
     * A failed file is taken off the queue head and the chain moves on, so each file is tried once
     * and one failure does not stop the rest. The failure is reported once the queue is empty.
     */
    private void onUploadFailed() {
        // 上传失败，移除当前文件（避免重复尝试）
        File failedFile = logFileQueue.poll();
        // The flag makes the final toast report failure even when later files succeed.
        logUploadFailed = true;
        // 继续上传或结束，队列已空时提示上传失败
        uploadNextLog();
    }

    @Override
    public boolean isCacheView() {
        return true;
    }
}

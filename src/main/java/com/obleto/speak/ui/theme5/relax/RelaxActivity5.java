/*
 * Hosts the theme-5 relax screens and reacts to account and device events. On view creation it
 * registers a language listener that recreates the activity, initializes SlidDownMsg, installs a
 * one-shot TransMessageManager login callback that drops the connection and leads to login, and
 * stops other playback. Each onResume registers a device-connection listener and runs a throttled
 * version check that may show UpdateAppDialog. toLoginPage is the single exit to the login page,
 * and onDestroy removes what was registered.
 */
package com.obleto.speak.ui.theme5.relax;

import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.telnevan.trans.offine.TransHelperV3;
import com.telnevan.trans.online.TransMessageManager;
import com.telnevan.trans.tts.OnlineExoPlayerManager;
import com.obleto.base.net.NetCode;
import com.obleto.base.net.OnNetCallback;
import com.obleto.base.store.AppStore;
import com.obleto.base.utils.AppUtils;
import com.obleto.base.utils.HandlerUtils;
import com.obleto.base.utils.I18nManager;
import com.obleto.framework.tools.net.bean.Result;
import com.obleto.speak.R;
import com.obleto.speak.common.AppConfig;
import com.obleto.speak.common.BaseActivity;
import com.obleto.speak.common.TransSdkHelper;
import com.obleto.speak.common.api.respone.VersionExtData;
import com.obleto.speak.common.api.respone.VersionResponse;
import com.obleto.speak.common.device.DeviceHelper;
import com.obleto.speak.common.dialog.update.UpdateAppDialog;
import com.obleto.speak.common.log.LogHelper;
import com.obleto.speak.common.net.AiSpeakNetManager;
import com.obleto.speak.common.vfloat.AiFloatHelper;
import com.obleto.speak.downLoad.down.SlidDownMsg;

public class RelaxActivity5 extends BaseActivity<FastBindingRelaxActivity5> {
    /**
     * Key for the I18nManager and DeviceHelper listeners; the add and remove calls must use the
     * same value.
     */
    String TAG = "RelaxActivity";

    @Override
    public void onCreateViewAfter() {
        initI18n();//多语言
        SlidDownMsg.getInstance().slidDownInit();
        //监听被顶号
        TransMessageManager.getInstance().setLoginCallback(new TransMessageManager.Callback() {
            @Override
            public void callback(String deviceId, String userId) {
                // While DeviceHelper reports state 2 the event is ignored and the callback stays
                // registered. Otherwise it closes the socket, clears the token and unregisters
                // itself, so it fires once.
                if (DeviceHelper.getInstance().isConnected() == 2) {
                    return;
                }
                TransMessageManager.getInstance().closeConnect();
                TransMessageManager.getInstance().clearWsToken();
                TransMessageManager.getInstance().setLoginCallback(null);
                // isAutoLogin is set and the device id cleared before toLoginPage, because
                // toLoginPage acts only when isAutoLogin is true and isAiDeviceId() is false.
                HandlerUtils.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        showToast(getString(R.string.app_show_login_other_str));
                        AppConfig.isAutoLogin = true;
                        AppConfig.setAiDeviceId("");
                        toLoginPage();
                    }
                });
            }
        });
        OnlineExoPlayerManager.getInstance().stopOtherPlay();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The connect listener is re-added on every resume under TAG. The version check also runs
        // on every resume but is throttled inside checkAppVersion.
        addOnConnectListener();
        initAppVersion();
        LogHelper.writeLog(TAG, "onResume " + this);
    }

    //多语言切换
    private void initI18n() {
        I18nManager.getInstance().setOnChangeLanguageListener(TAG, new I18nManager.OnChangeLanguageListener() {
            @Override
            public void onChange() {
                recreate();
            }
        });
    }

    private void addOnConnectListener() {
        DeviceHelper.getInstance().addOnConnectListener(TAG, new DeviceHelper.OnConnectListener() {
            @Override
            public void connectState(int connect) {
                // Any state other than 2 asks toLoginPage to leave, which does nothing unless its
                // AppConfig guard passes. State 2 restarts the socket through initWss(false)
                // instead.
                if (connect != 2) {
                    //未连接
                    toLoginPage();
                }
                LogHelper.writeLog(TAG, " isConnected:" + DeviceHelper.getInstance().isConnected());
                if (connect == 2) {
                    //websocket
                    TransSdkHelper.getInstance().initWss(false);
                }
            }
        });
    }

    void toLoginPage() {
        try {
            // isAutoLogin is cleared below, so later disconnect events or callbacks return here
            // without navigating until something sets it true again.
            if (AppConfig.isAutoLogin && !AppConfig.isAiDeviceId()) {
                //隐藏悬浮窗
                try {
                    Intent intent = new Intent();
                    intent.setAction("ai_help_service_stop");
                    AppUtils.getCurApplication().sendBroadcast(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    AiFloatHelper.getInstance().hide();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                TransHelperV3.getInstance().closeWssConnect();
                // NEW_TASK with CLEAR_TASK discards the current task, so the login page becomes
                // the only screen and back cannot return here.
                ARouter.getInstance().build("/speek/app/device_login_page")
                        .withBoolean("toLogin", true)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .navigation();
                AppConfig.isAutoLogin = false;
                DeviceHelper.getInstance().removeOnConnectListener(TAG);
                finish();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Created on first use and then reused, which lets initAppVersion check whether it is still
     * showing.
     */
    UpdateAppDialog updateAppDialog;

    void checkAppVersion() {
        // The stored stamp is the time of the last check. A stamp of t with a resume at t+180000
        // ms gives 180000 ≤ 300000, so no request is made; at t+400000 the check runs.
        long spanTime = System.currentTimeMillis() - AppStore.getInstance().getAppUpdateSpan();
        LogHelper.writeLog(TAG, "span>" + spanTime);
        if (spanTime <= 5 * 60 * 1000) {
            //5分钟内可调用1此升级
            return;
        }
        // The stamp is written before the request, so resumes during the request are throttled.
        AppStore.getInstance().setAppUpdateSpan(System.currentTimeMillis());
        AiSpeakNetManager.getInstance().onCheckAppVersion(this, new OnNetCallback<Result<VersionResponse>>() {
            @Override
            public void onCallback(Result<VersionResponse> result) {
                if (result != null && result.code == NetCode.SUCCESS && result.data != null) {
                    VersionExtData versionExtData = null;
                    // extData is optional JSON. A parse failure is swallowed and leaves
                    // versionExtData null, so isMarket and isWeb keep what the response held.
                    if (!TextUtils.isEmpty(result.data.extData)) {
                        try {
                            versionExtData = new Gson().fromJson(result.data.extData, VersionExtData.class);
                            result.data.isMarket = versionExtData.isMarket == 1;
                            result.data.isWeb = versionExtData.isWeb == 1;
                        } catch (Exception e) {
                        }
                    }
                    // The dialog appears only when the server code is above the installed version
                    // code: 12 against an installed 11 shows it, 11 against 11 does not.
                    if (result.data != null && result.data.code
                            > com.obleto.core.utils.AppUtils.getCurrentVersionCode(AppUtils.getContext())) {
                        //当前显示的比服务器最新的版本号小，弹窗提示
                        LogHelper.writeLog(TAG, "有新版本更新提示，需要弹窗提示");
                        // When AppConfig.isGooglePlay is set, the dialog needs a non-empty google
                        // entry in extData, copied to googleUrl; without one the update is not
                        // offered.
                        if (AppConfig.isGooglePlay) {
                            if (TextUtils.isEmpty(result.data.extData)) {
                                return;
                            }
                            try {
                                if (versionExtData != null && !TextUtils.isEmpty(versionExtData.google)) {
                                    result.data.googleUrl = versionExtData.google;
                                } else {
                                    return;
                                }
                            } catch (Exception e) {
                                return;
                            }
                        }
                        if (updateAppDialog == null) {
                            updateAppDialog = new UpdateAppDialog();
                        }
                        //强制更新不用控制调用间隔时间
                        if (result.data.isForce) {
                            // A zero stamp makes the next resume check again, so a forced update
                            // keeps reappearing.
                            AppStore.getInstance().setAppUpdateSpan(0);
                        }
                        updateAppDialog.setVersionData(result.data);
                        updateAppDialog.show(getSupportFragmentManager(), "updateAppDialog");
                    }
                } else {
                    //无需更新
                    LogHelper.writeLog(TAG, "无更新或者出错，无需处理");
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // A failed request clears the stamp so the next resume retries instead of waiting
                // five minutes.
                AppStore.getInstance().setAppUpdateSpan(0);
            }
        });
    }

    void initAppVersion() {
        try {
            // No check is run while the previous dialog is on screen, so a resume does not show
            // the same instance again.
            if (updateAppDialog == null
                    || updateAppDialog.getDialog() == null
                    || !updateAppDialog.getDialog().isShowing()) {
                checkAppVersion();
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The login callback is cleared as well, so TransMessageManager stops calling into this
        // destroyed activity.
        I18nManager.getInstance().removeOnChangeLanguageListener(TAG);
        DeviceHelper.getInstance().removeOnConnectListener(TAG);
        TransMessageManager.getInstance().setLoginCallback(null);
    }
}

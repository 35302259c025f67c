/*
 * Shared home-screen behaviour for activities built on a FastBinding. After the view is created it
 * registers a global broadcast receiver and installs pay, language and login callbacks. It may
 * also start a Bluetooth earbud scan whose firmware version feeds an OTA check. Each onResume
 * re-adds the device connection listener and runs a throttled app-version check, which falls
 * through to the OTA check when the app is current. A dropped device connection, or a login
 * callback while no device is connected, leads to toLoginPage, which tears services down and opens
 * the login route in a fresh task. onDestroy removes what was registered under TAG.
 */
package com.obleto.speak.ui.base;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bluetrum.ABEarbuds;
import com.bluetrum.BluetoothTrumManager;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.telnevan.onenet.OneNetManager;
import com.telnevan.trans.offine.TransHelperV3;
import com.telnevan.trans.online.TransMessageManager;
import com.telnevan.trans.tts.OnlineExoPlayerManager;
import com.obleto.base.net.NetCode;
import com.obleto.base.net.OnNetCallback;
import com.obleto.base.store.AppStore;
import com.obleto.base.utils.AppUtils;
import com.obleto.base.utils.HandlerUtils;
import com.obleto.base.utils.I18nManager;
import com.obleto.fastbinding.FastBinding;
import com.obleto.framework.tools.net.bean.Result;
import com.obleto.speak.R;
import com.obleto.speak.SpeakTransitionActivity;
import com.obleto.speak.common.AppConfig;
import com.obleto.speak.common.BaseActivity;
import com.obleto.speak.common.TransSdkHelper;
import com.obleto.speak.common.api.respone.VersionExtData;
import com.obleto.speak.common.api.respone.VersionResponse;
import com.obleto.speak.common.device.DeviceHelper;
import com.obleto.speak.common.dialog.confirm.OnConfirmListener;
import com.obleto.speak.common.dialog.update.UpdateAppDialog;
import com.obleto.speak.common.log.LogHelper;
import com.obleto.speak.common.manager.NotifyManager;
import com.obleto.speak.common.manager.ToPayNotifyListener;
import com.obleto.speak.common.net.AiSpeakNetManager;
import com.obleto.speak.common.service.BlueResultReceiver;
import com.obleto.speak.common.utils.PermissionUtils;
import com.obleto.speak.common.vfloat.AiFloatHelper;
import com.obleto.speak.downLoad.down.SlidDownMsg;

import java.util.List;

public abstract class BaseHomeActivity<T extends com.obleto.fastbinding.FastBinding> extends BaseActivity<T> {
    long timeSpan = 0l;

    @Override
    public void onCreateViewAfter() {
        register();
        initListing();
        initI18n();
        // Only for region id "139" is the device reported to OneNetManager, here as online (1);
        // toLoginPage reports it as 0 under the same check.
        if ("139".equals(AppStore.getInstance().getRegionId())) {
            com.telnevan.onenet.OneNetManager.getInstance().updateOnline(AppStore.getInstance().getDeviceId(), 1);
        }
        SlidDownMsg.getInstance().slidDownInit();
        // When the login callback fires, a connected device (isConnected() > 0) lets
        // TransMessageManager go on. Otherwise the connection is closed and the callback cleared
        // so it cannot fire again, and the toast and login redirect are posted through
        // HandlerUtils.
        TransMessageManager.getInstance().setLoginCallback(new TransMessageManager.Callback() {
            @Override
            public void callback(String s, String s1) {
                if (DeviceHelper.getInstance().isConnected() > 0) {
                    TransMessageManager.getInstance().go();
                } else {
                    TransMessageManager.getInstance().closeConnect();
                    TransMessageManager.getInstance().setLoginCallback(null);
                    HandlerUtils.getInstance().post(new Runnable() {
                        @Override
                        public void run() {
                            showToast(getString(R.string.app_show_login_other_str));
                            // toLoginPage acts only when isAutoLogin is true and
                            // AppConfig.isAiDeviceId() is false, so both flags are set here before
                            // calling it.
                            AppConfig.isAutoLogin = true;
                            AppConfig.setAiDeviceId("");
                            toLoginPage();
                        }
                    });
                }

            }
        });
        OnlineExoPlayerManager.getInstance().stopOtherPlay();
        initPermissionBlueScan();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Added on each resume under TAG; toLoginPage and onDestroy both remove it by that key.
        addOnConnectListener();
        initAppVersion();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        I18nManager.getInstance().removeOnChangeLanguageListener(TAG);
        DeviceHelper.getInstance().removeOnConnectListener(TAG);
        removeReceiver();
        TransMessageManager.getInstance().setLoginCallback(null);
    }

    private void initI18n() {
        I18nManager.getInstance().setOnChangeLanguageListener(TAG, new I18nManager.OnChangeLanguageListener() {
            @Override
            public void onChange() {
                // Recreating the activity runs onCreate again, so the view is rebuilt for the new
                // language.
                recreate();
            }
        });
    }

    private void addOnConnectListener() {
        DeviceHelper.getInstance().addOnConnectListener(TAG, new DeviceHelper.OnConnectListener() {
            @Override
            public void connectState(int state) {
                // Any state other than 2 goes to toLoginPage, which itself decides whether to act;
                // state 2 instead calls TransSdkHelper.initWss(false).
                if (state != 2) {
                    toLoginPage();
                }

                LogHelper.writeLog(TAG, " isConnected:" + DeviceHelper.getInstance().isConnected());
                //连接成功 初始化
                if (state == 2) {
                    TransSdkHelper.getInstance().initWss(false);
                }
            }
        });
    }

    /**
     * Acts at most once per auto-login, because it clears isAutoLogin and removes its own connect
     * listener, so later callbacks fall through. In order, it reports region 139 offline,
     * broadcasts ai_help_service_stop, hides AiFloatHelper, closes the TransHelperV3 connection,
     * routes to the device login page and finishes. The broadcast and hide steps have their own
     * try blocks, so a failure there still lets navigation happen; the outer catch swallows
     * anything else.
     */
    void toLoginPage() {
        try {
            LogHelper.writeLog(TAG, "toLoginPage AppConfig.isAutoLogin >" + AppConfig.isAutoLogin);
            if (AppConfig.isAutoLogin && !AppConfig.isAiDeviceId()) {
                if ("139".equals(AppStore.getInstance().getRegionId())) {
                    com.telnevan.onenet.OneNetManager.getInstance().updateOnline(AppStore.getInstance().getDeviceId(), 0);
                }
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
                // NEW_TASK with CLEAR_TASK empties the back stack, so Back from the login page
                // cannot return to this home screen.
                ARouter.getInstance().build("/speek/app/device_login_page").withBoolean("toLogin", true).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
                AppConfig.isAutoLogin = false;
                DeviceHelper.getInstance().removeOnConnectListener(TAG);
                finish();
            }
        } catch (Exception ex) {

        }

    }

    /**
     * 首页检查版本号 5分钟 检测一次
     */
    void checkAppVersion() {
        // Example: if the stored stamp is 200000 ms old, span 200000 ≤ 300000 and nothing happens;
        // at 400000 ms it proceeds and stores now before the request, so resumes in between do not
        // send again.
        long span = System.currentTimeMillis() - AppStore.getInstance().getAppUpdateSpan();
        com.obleto.speak.common.log.LogHelper.writeLog(TAG, "span>" + span);
        if (span <= 5 * 60 * 1000l) return;
        AppStore.getInstance().setAppUpdateSpan(System.currentTimeMillis());

        AiSpeakNetManager.getInstance().onCheckAppVersion(this, new OnNetCallback<Result<VersionResponse>>() {
            @Override
            public void onCallback(Result<VersionResponse> result) {
                // extData is a JSON string whose isMarket and isWeb values of 1 become true. If
                // extData is empty, versionExtData stays null and the field read throws into the
                // empty catch, leaving isMarket and isWeb unchanged.
                if (result != null && result.code == NetCode.SUCCESS && result.data != null) {
                    VersionExtData versionExtData = null;
                    try {
                        if (!TextUtils.isEmpty(result.data.extData))
                            versionExtData = new Gson().fromJson(result.data.extData, VersionExtData.class);
                        result.data.isMarket = versionExtData.isMarket == 1;
                        result.data.isWeb = versionExtData.isWeb == 1;
                    } catch (Exception ex) {
                    }
                    // The server code is compared with the installed versionCode; only when the
                    // app is current does the firmware OTA check run, so a failed or empty
                    // response skips both.
                    if (result.data != null && result.data.code > com.obleto.core.utils.AppUtils.getCurrentVersionCode(AppUtils.getContext())) {
                        LogHelper.writeLog(TAG, "有新版本更新提示，需要弹窗提示");
                        // Google Play builds show the dialog only when extData supplies a google
                        // URL; otherwise they return without a dialog and without an OTA check.
                        if (AppConfig.isGooglePlay) {
                            if (TextUtils.isEmpty(result.data.extData)) return;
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


                        // The dialog instance is reused across checks; checkOtaAppVersion replaces
                        // it with a new one.
                        if (updateAppDialog == null)
                            updateAppDialog = new UpdateAppDialog();
                        if (result.data.isForce) {
                            // Resetting the stamp to 0 makes the next resume pass the throttle, so
                            // a forced update is offered again each time.
                            AppStore.getInstance().setAppUpdateSpan(0l);
                        }
                        updateAppDialog.setVersionData(result.data);
                        updateAppDialog.show(getSupportFragmentManager(), "updateAppDialog");
                    } else {
                        checkOtaAppVersion();
                    }
                } else {
                    LogHelper.writeLog(TAG, "无更新或者出错，无需处理");
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                AppStore.getInstance().setAppUpdateSpan(0l);
            }
        });
    }

    UpdateAppDialog updateAppDialog;

    void initAppVersion() {
        try {
            // Skips the check while the update dialog is showing, so a second dialog is not
            // stacked on it.
            if (updateAppDialog == null || updateAppDialog.getDialog() == null || !updateAppDialog.getDialog().isShowing()) {
                checkAppVersion();
            }
        } catch (Exception ex) {
        }
    }

    /**
     * 蓝牙相关
     */
    protected String[] permissionsBlueScan = {
            "android.permission.BLUETOOTH_SCAN"
    };

    protected void initPermissionBlueScan() {
        // Bluetooth scanning only happens when the pub value firmwareUpgrade equals 1.
        if (AppStore.getInstance().getPubValue("firmwareUpgrade") != 1) return;
        // A null view in onConfirmClick leads straight to the scan; a non-null view starts a
        // runtime request through XXPermissions. A cancel does nothing.
        PermissionUtils.isPermission(this, permissionsBlueScan, 1000, new OnConfirmListener() {
            @Override
            public void onConfirmClick(View view) {
                if (view == null) {
                    initTwsPlumcat();
                } else {
                    reqsetPermissionBue(permissionsBlueScan);
                }
            }

            @Override
            public void onCancelClick(View view) {

            }
        });
    }

    protected void reqsetPermissionBue(String[] permissions) {
        XXPermissions.with(this)
                .permission(permissions)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        LogHelper.writeLog(TAG, "[onGranted]=" + permissions + " >" + all);
                        initTwsPlumcat();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        LogHelper.writeLog(TAG, "[onDenied]=" + permissions + " >" + never);
                    }
                });
    }


    void initTwsPlumcat() {
        // On connection it asks the earbuds for their firmware version; a failed connection is
        // ignored.
        BluetoothTrumManager.getInstance(this).startBluetrumScan(new BluetoothTrumManager.ConnectCallback() {
            @Override
            public void onConnected(ABEarbuds earbuds) {
                queryDeviceInfo();
            }

            @Override
            public void onConnectFailed(String error) {
            }
        });
    }

    private void queryDeviceInfo() {
        BluetoothTrumManager.getInstance(this).requestFirmwareVersion(new BluetoothTrumManager.VersionCallback() {
            @Override
            public void onVersionReceived(String version) {
                LogHelper.writeLog("DeviceInfo", "固件版本: " + version);
            }

            @Override
            public void onVersionReceived(Integer version) {
                LogHelper.writeLog("DeviceInfo", "onVersionReceived" + " 固件版本: " + version);
                // The version is decoded and stored first, because checkOtaAppVersion reads the
                // stored code; the OTA check is skipped while an update dialog is showing.
                showFirmwareVersion(version);

                if (updateAppDialog == null || updateAppDialog.getDialog() == null || !updateAppDialog.getDialog().isShowing()) {
                    checkOtaAppVersion();
                }
            }

            @Override
            public void onFailed(String error) {
                LogHelper.writeLog("DeviceInfo", "查询版本失败: " + error);
            }
        });
    }

    void checkOtaAppVersion() {
        // Needs a firmware code above 0, which only showFirmwareVersion stores, so nothing is
        // checked before earbuds have reported a version.
        if (AppStore.getInstance().getBlueVersionCode() <= 0) return;
        AiSpeakNetManager.getInstance().onCheckAppOtaVersion(this,
                new OnNetCallback<Result<VersionResponse>>() {
                    @Override
                    public void onCallback(Result<VersionResponse> result) {
                        if (result != null && result.code == NetCode.SUCCESS) {
                            // Requires the ota flag and a server code above the stored firmware
                            // code; a success with no update, unlike an error, logs nothing.
                            if (result.data != null && result.data.ota && result.data.code > AppStore.getInstance().getBlueVersionCode()) {
                                //有更新
                                updateAppDialog = new UpdateAppDialog();
                                // Confirming an OTA update opens SpeakTransitionActivity at the
                                // firmware fragment and passes the VersionResponse as versionBean.
                                updateAppDialog.setUpdateBackListing(new UpdateAppDialog.UpdateBackListing() {
                                    @Override
                                    public void backUpdate(VersionResponse data) {
                                        if (data.ota) {
                                            Intent intent = new Intent(BaseHomeActivity.this, SpeakTransitionActivity.class);
                                            intent.putExtra("resId", R.id.action_transitionFragment_to_gujianFragment);
                                            intent.putExtra("versionBean", data);
                                            startActivity(intent);
                                        }
                                    }
                                });
                                // The offered firmware version and code are stored before the
                                // dialog shows.
                                AppStore.getInstance().setBlueVersionNew(result.data.version);

                                AppStore.getInstance().setBlueVersionNewCode(result.data.code);
                                updateAppDialog.setVersionData(result.data);
                                updateAppDialog.show(getSupportFragmentManager(), "updateAppDialog");
                            }

                        } else {
                            LogHelper.writeLog(TAG, "无更新或者出错，无需处理");
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // Failure resets the same stamp as the app check, so the next resume runs
                        // checkAppVersion again.
                        AppStore.getInstance().setAppUpdateSpan(0l);
                    }
                });
    }


    /**
     * 显示固件版本
     */
    private void showFirmwareVersion(Integer version) {
        if (version != null) {
            try {
                // 解析固件版本号
                int firstByte = (version >> 24) & 0xFF;
                int secondByte = (version >> 16) & 0xFF;
                int thirdByte = (version >> 8) & 0xFF;
                int fourthByte = version & 0xFF;

                String versionInfo = String.format("%d.%d.%d.%d", firstByte, secondByte, thirdByte, fourthByte);
                LogHelper.writeLog("DeviceInfo", "showFirmwareVersion" + " 固件版本: " + versionInfo);

                // Version code: the four bytes concatenated, leading zero bytes skipped
                boolean foundNonZero = false;
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < 4; i++) {
                    int encoding = version >> (8 * (3 - i)) & 0xFF;
                    if (!foundNonZero && encoding == 0) {
                        continue;
                    }
                    foundNonZero = true;
                    builder.append(encoding);
                }
                AppStore.getInstance().setBlueVersion(versionInfo);
                if (!TextUtils.isEmpty(builder.toString()))
                    AppStore.getInstance().setBlueVersionCode(Integer.parseInt(builder.toString()));
                LogHelper.writeLog("DeviceInfo", "showFirmwareVersion" + " 固件版本code: " + builder);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    // 注册广播接收器
    private BlueResultReceiver resultReceiver;

    protected void register() {
        try {
            // The null check keeps repeated calls from registering a second receiver;
            // removeReceiver unregisters it in onDestroy.
            if (resultReceiver == null) {
                resultReceiver = new BlueResultReceiver();
                IntentFilter filter = new IntentFilter();
                filter.setPriority(1000);
                filter.addAction("android.action.speak_blue_status");
                filter.addAction("action_open_trans");
                AppUtils.registerGlobalReceiver(resultReceiver, filter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void removeReceiver() {
        if (resultReceiver != null) {
            try {
                AppUtils.unregisterGlobalReceiver(resultReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void initListing() {
        // The pay listener is held by NotifyManager and uses the activity it is passed, not this
        // one, to open the pay fragment through SpeakTransitionActivity.
        com.obleto.speak.common.manager.NotifyManager.setToPayNotifyListener(new ToPayNotifyListener() {
            @Override
            public void toPay(android.app.Activity activity) {
                Intent intent = new Intent(activity, com.obleto.speak.SpeakTransitionActivity.class);
                intent.putExtra("resId", com.obleto.speak.R.id.action_transitionFragment_to_payFragment);
                activity.startActivity(intent);
            }
        });
    }
}

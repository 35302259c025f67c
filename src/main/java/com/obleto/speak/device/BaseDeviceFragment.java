/*
 * Takes a device screen from first launch to the home activity. It reads launch extras, sends
 * device connection and battery updates from DeviceHelper into the DeviceViewModel, and leads the
 * user through Bluetooth, location and notification permission prompts in turn. Once a device is
 * connected, it either fetches a token and region config over the network or goes straight on;
 * toMain then picks a home activity from the device type and the stored region UI style and
 * finishes this screen. Flags in DeviceStore, AppStore and AppConfig carry state between these
 * steps: permission-enabled, the notification denial count and isAutoLogin.
 */
package com.obleto.speak.device;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.util.ServiceUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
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
import com.obleto.fastbinding.FastBinding;
import com.obleto.framework.tools.net.bean.Result;
import com.obleto.speak.common.AppConfig;
import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.common.R;
import com.obleto.speak.common.TransSdkHelper;
import com.obleto.speak.common.api.respone.TokenRepone;
import com.obleto.speak.common.bean.ConfigBean;
import com.obleto.speak.common.device.DeviceGattManager;
import com.obleto.speak.common.device.DeviceHelper;
import com.obleto.speak.common.device.DeviceStore;
import com.obleto.speak.common.device.manager.DeviceManager;
import com.obleto.speak.common.device.manager.DeviceType;
import com.obleto.speak.common.dialog.confirm.BaseConfirmDialog;
import com.obleto.speak.common.dialog.confirm.ConfirmDialog3;
import com.obleto.speak.common.dialog.confirm.ConfirmNewDialog;
import com.obleto.speak.common.dialog.confirm.OnConfirmListener;
import com.obleto.speak.common.log.LogHelper;
import com.obleto.speak.common.net.AiSpeakNetManager;
import com.obleto.speak.common.net.ResponseErrToast;
import com.obleto.speak.common.service.BleService;
import com.obleto.speak.common.service.MediaButtonBrowserService;
import com.obleto.speak.common.utils.AppUiModeUtils;
import com.obleto.speak.common.utils.PermissionUtils;
import com.obleto.speak.common.web.WebBrowserActivity;
import com.obleto.speak.common.web.WebStore;
import com.obleto.speak.common.web.WebURL;
import com.obleto.speak.language.store.TransLanguageStore;
import com.obleto.speak.ui.azure.AzureHomeActivity;
import com.obleto.speak.ui.base.relax.RelaxTransManager;
import com.obleto.speak.ui.environment.SwitchActivity;
import com.obleto.speak.ui.ring.RingHomeActivity;
import com.obleto.speak.ui.theme1.SpeakHomeActivity;
import com.obleto.speak.ui.theme2.SpeakHomeActivity2;
import com.obleto.speak.ui.theme3.SpeakHomeActivity3;
import com.obleto.speak.ui.theme4.SpeakHomeActivity4;
import com.obleto.speak.ui.theme5.relax.RelaxActivity5;
import com.obleto.speak.ui.theme6.SpeakHomeActivity6;
import com.obleto.speak.ui.theme7.SpeakHomeActivity7;
import com.obleto.speak.ui.theme8.SpeakHomeActivity8;

import java.util.List;

/**
 * 设备操作基础类
 */
public class BaseDeviceFragment<T extends FastBinding> extends BaseSpeakFragment<T> implements OnDeviceListener {

    /**
     * Holds the reminder dialog built in initAppPermission's retry path, initAgainPermission. Its
     * class depends on the stored region UI style.
     */
    BaseConfirmDialog confirmDialog;
    protected TextView tvVersion;
    /**
     * Set by the ARouter injector from the fragment arguments. initBundle also overwrites it from
     * the activity's extras, and sets it to false when those extras lack "toLogin".
     */
    @Autowired
    public boolean isFromLogin;
    /**
     * Time in ms of the last accepted initPermissionBlue call. Resetting it to 0 lets the next
     * call through at once, which login and the reminder dialog's confirm rely on.
     */
    protected long timeSpan = 0;
    protected DeviceViewModel model;
    /**
     * toMain navigates only while this is true.
     */
    protected boolean isJump = true;
    /**
     * Created lazily in login and then reused, so the single remove in onDestroy cancels any
     * pending 2-second fallback.
     */
    Runnable timeOutRunnable;
    Runnable timeOutDownRunnable;
    /**
     * The three single-permission arrays below are asked one at a time, in this order: Bluetooth,
     * then location, then notifications.
     */
    protected String[] permissions = new String[]{Permission.BLUETOOTH_CONNECT, Permission.ACCESS_COARSE_LOCATION};
    protected String[] permissionsBlue = new String[]{Permission.BLUETOOTH_CONNECT};
    protected String[] permissionsLocation = new String[]{Permission.ACCESS_COARSE_LOCATION};
    protected String[] permissionsNotifiction = new String[]{Permission.POST_NOTIFICATIONS};
    /**
     * Read from the "speak_aitype" extra, with -1 when it is absent, and passed on to the home
     * activity in toMain.
     */
    private int aiType = -1;//新ui进入的ai
    /**
     * Reads the host activity's intent extras, not the fragment arguments. With no extras it only
     * logs, leaving isFromLogin and aiType unchanged.
     */
    private void initBundle() {
        Bundle bundle = getActivity().getIntent().getExtras();
        if (bundle == null) {
            LogHelper.writeLog(TAG, "arguments is null");
            return;
        }
        isFromLogin = bundle.getBoolean("toLogin", false);
        if(getActivity().getIntent()!=null){
            aiType = getActivity().getIntent().getIntExtra("speak_aitype",-1);
        }
    }


    @Override
    public void onCreateViewAfter() {
        initBundle();
        initView();
        // getVm() returns model, so a subclass must have assigned model before this point, or
        // these calls throw a NullPointerException.
        getVm().setListener(this);
        // -1 marks the state as not yet read. blueValue later replaces it with the real value from
        // DeviceHelper.
        getVm().isConnected.setValue(-1);
        AppConfig.isAutoLogin = false;
        // Fast path: an already connected device (state 2) with BleService running, or a stored AI
        // device id, skips permissions and setup and goes straight to the home screen.
        if ((DeviceHelper.getInstance().isConnected() == 2 &&
                ServiceUtils.isServiceRunning(BleService.class))
                || AppConfig.isAiDeviceId()) {
            BleService.ensureMicForeground(AppUtils.getCurApplication());
            toMain();
            return;
        }
        // Clearing aiType here means the value read in initBundle is forwarded only by the fast
        // path above. Any later toMain passes -1.
        aiType = -1;
        initThemeUi();
        initDeviceStatus();
        getVersion();
        if (tvVersion != null) {
            tvVersion.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap restarts a 2-second reset timer. Only a run of 16 taps, each less
                    // than 2 s after the previous one, opens SwitchActivity; a 2 s pause sets the
                    // count back to 0.
                    cntClick++;
                    if (cntClick > 15) {
                        cntClick = 0;
                        Intent i = new Intent(getActivity(), SwitchActivity.class);
                        startActivity(i);
                    }
                    HandlerUtils.getInstance().remove(clickRunnable);
                    HandlerUtils.getInstance().postDelayed(clickRunnable, 2000);
                }
            });
            // Assigned right after the listener is registered and before any tap can be
            // dispatched, so the remove and post calls in onClick always get this runnable.
            clickRunnable = new Runnable() {
                @Override
                public void run() {
                    cntClick = 0;
                }
            };
        }
    }

    protected DeviceViewModel getVm() {
        return model;
    }

    private int cntClick = 0;
    Runnable clickRunnable;

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        // The app night mode follows the new configuration first; initBarMode then redoes the bar
        // styling.
        AppUiModeUtils.applyAppNightMode(newConfig);
        super.onConfigurationChanged(newConfig);
        initBarMode();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning to this screen counts as logged out until toMain sets login back to true.
        AppStore.getInstance().setLogin(false);
        // If permissions were enabled before, they are checked again on each resume, subject to
        // the 50 s throttle. Otherwise only a screen launched with a positive aiType checks, and
        // with isToMain true, so a full grant ends in Bluetooth settings.
        if (DeviceStore.getInstance().isPermissionEnable()) {
            initPermissionBlue(false, false);
        } else {
            if (aiType > 0) {
                initPermissionBlue(false, true);
            }
        }
        // Cleared so that toMain may navigate again after the user comes back here.
        AppConfig.isAutoLogin = false;
    }

    /**
     * 获取app版本
     */
    private void getVersion() {
        // Builds "v", the version name, "_", the version code, and a suffix. For example, name
        // 1.2.0 and code 45 give "v1.2.0_45_test" when the switch flag is on, "v1.2.0_45_save" for
        // region id "163", and "v1.2.0_45" otherwise.
        getVm().versionName.setValue(new StringBuilder("v").append(SystemUtil.getVersionName(getContext()))
                .append("_")
                .append(SystemUtil.getVersionCode(getContext()))
                .append(AppStore.getInstance().getSwitchMent() ? "_test" : ("163".equals(AppStore.getInstance().getRegionId()) ? "_save" : "")).toString());
    }

    @Override
    public void onDestroy() {
        // Pending runnables and the connect listener are dropped here, so none of them calls back
        // into this fragment after it is destroyed.
        HandlerUtils.getInstance().remove(pNotifiction);
        DeviceHelper.getInstance().removeOnConnectListener(TAG);
        if (checkBlue != null) {
            HandlerUtils.getInstance().remove(checkBlue);
        }
        if (timeOutRunnable != null) {
            HandlerUtils.getInstance().remove(timeOutRunnable);
        }
        if (timeOutDownRunnable != null) {
            HandlerUtils.getInstance().remove(timeOutDownRunnable);
        }
        super.onDestroy();
    }


    /**
     * 设备当前连接状态
     */
    private void initDeviceStatus() {
        // blueValue runs once for the current state, then again on every connect-state change
        // reported under TAG. onDestroy removes that listener by the same TAG.
        blueValue();
        DeviceHelper.getInstance().addOnConnectListener(TAG, new DeviceHelper.OnConnectListener() {
            @Override
            public void connectState(int state) {
                LogHelper.writeLog(TAG, " isConnected:"+DeviceHelper.getInstance().isConnected());
                blueValue();
            }
        });

        DeviceHelper.getInstance().setOnBatteryListener(new DeviceHelper.OnBatteryListener() {
            @Override
            public void battery(int battery) {
                // Clamps to 0..100 before showing and storing the value. For example, -5 gives 0,
                // 130 gives 100 and 57 stays 57.
                int battery1 = battery;
                if (battery1 <= 0) {
                    battery1 = 0;
                } else if (battery1 > 100) {
                    battery1 = 100;
                }
                getVm().battery.setValue(battery1);
                AppStore.getInstance().setBattery(battery1);
            }
        });
    }

    private void blueValue() {
        // The update is posted through HandlerUtils instead of running inline, so the view model
        // is written from the posted task and not from the caller.
        HandlerUtils.getInstance().post(new Runnable() {
            @Override
            public void run() {
                getVm().setIconDevice(getActivity());
                getVm().isConnected.setValue(DeviceHelper.getInstance().isConnected());
                // Any positive state shows the stored MAC and Bluetooth name; 0 or below clears
                // both.
                if (getVm().isConnected.getValue() > 0) {
                    getVm().blueMac.setValue(AppStore.getInstance().getAppMac());
                    getVm().blueName.setValue(AppStore.getInstance().getBlueName());
                } else {
                    getVm().blueMac.setValue("");
                    getVm().blueName.setValue("");
                }
                if (!isJump && getVm().isConnected.getValue() == 2) {
                    toMain();
                }
            }
        });
    }

    /**
     * 权限校验
     */
    protected void initPermissionBlue(boolean isAgen, boolean isToMain) {
        // A call within 50,000 ms (50 s) of the last accepted one returns silently. For example,
        // an onResume 20 s after the previous check does nothing.
        if (System.currentTimeMillis() - timeSpan < 50000) {
            return;
        }
        timeSpan = System.currentTimeMillis();
        // The flag stays false until the chain reaches initPermissionLoction's confirm, toWork, or
        // the reminder dialog's confirm.
        DeviceStore.getInstance().setPermissionEnable(false);
        // Request code 1000. Only the confirm branch continues the chain; cancel leaves the flag
        // false.
        PermissionUtils.isPermission(getActivity(), permissionsBlue, 1000, new OnConfirmListener() {
            @Override
            public void onConfirmClick(View v) {
                reqsetPermissionBue(permissionsBlue, isAgen, isToMain);
            }

            @Override
            public void onCancelClick(View v) {
            }
        });
    }

    /**
     * 权限校验
     */
    protected void initPermissionLoction(boolean isAgen, boolean isToMain) {
        // The enabled flag is set as soon as the location step is confirmed, before the system
        // result arrives. The request uses code 1004.
        PermissionUtils.isPermission(getActivity(), permissionsLocation, 1004, new OnConfirmListener() {
            @Override
            public void onConfirmClick(View v) {
                DeviceStore.getInstance().setPermissionEnable(true);
                reqsetPermissionLocation(permissionsLocation, isAgen, isToMain);
            }

            @Override
            public void onCancelClick(View v) {
            }
        });
    }
    /**
     * 动态权限
     */
    protected void reqsetPermissionNotifictions(String[] premissons, boolean isStart, boolean isToMain) {
        // On grant, the GATT manager is initialised, toWork runs and the denial count resets to 0.
        // Each denial adds 1 to the count that later steps compare with 3.
        XXPermissions.with(this)
                .permission(premissons)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        LogHelper.writeLog(TAG, "[onGranted]=" + permissions + " >" + all);
                        DeviceGattManager.getInstance().init();
                        toWork();
                        DeviceStore.getInstance().setPermissionsNotification(0);
                        if (isToMain) {
                            toBlueSetting();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                      //permission false
                        DeviceStore.getInstance().setPermissionsNotification(DeviceStore.getInstance().getPermissionsNotification()+1);
                    }
                });
    }
    /**
     * 权限校验
     */
    protected void initPermissionNotifictions(boolean isAgen, boolean isToMain) {
        // Request code 1005. Cancelling here also adds 1 to the notification denial count.
        PermissionUtils.isPermission(getActivity(), permissionsNotifiction, 1005, new OnConfirmListener() {
            @Override
            public void onConfirmClick(View v) {
                reqsetPermissionNotifictions(permissionsNotifiction, isAgen, isToMain);
            }

            @Override
            public void onCancelClick(View v) {
                DeviceStore.getInstance().setPermissionsNotification(DeviceStore.getInstance().getPermissionsNotification()+1);
                // From the third refusal on (count 3 or more), the app stops asking and starts
                // anyway. With isToMain, it opens Bluetooth settings at once if BleService is
                // running; otherwise it shows a toast and opens settings through pNotifiction 1.5
                // s later.
                if(DeviceStore.getInstance().getPermissionsNotification()>=3) {
                    DeviceGattManager.getInstance().init();
                    toWork();
                    if (isToMain) {
                        if (ServiceUtils.isServiceRunning(BleService.class)) {
                            toBlueSetting();
                        } else {
                            showToast(getString(R.string.app_premission_notifiction));
                            HandlerUtils.getInstance().remove(pNotifiction);
                            HandlerUtils.getInstance().postDelayed(pNotifiction, 1500);
                        }
                    }
                }
            }
        });
    }
    /**
     * 动态权限
     */
    protected void reqsetPermissionBue(String[] premissons, boolean isStart, boolean isToMain) {
        XXPermissions.with(this)
                .permission(premissons)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        LogHelper.writeLog(TAG, "[onGranted]=" + permissions + " >" + all);
                        // Only a grant that includes BLUETOOTH_CONNECT moves on to the location
                        // step, with the same flags.
                        if(permissions.contains(Permission.BLUETOOTH_CONNECT)){
                            initPermissionLoction(isStart,isToMain);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        LogHelper.writeLog(TAG, "[onDenied]=" + permissions + " >" + never);
                        // Only a permanent denial (never is true) clears the flag and, when
                        // isStart is set, shows the reminder dialog. An ordinary denial is just
                        // logged.
                        if (never) {
                            DeviceStore.getInstance().setPermissionEnable(false);
                            if (isStart) {
                                initAgainPermission();
                            }
                        }
                    }
                });
    }
    /**
     * 动态权限
     */
    protected void reqsetPermissionLocation(String[] premissons, boolean isStart, boolean isToMain) {
        XXPermissions.with(this)
                .permission(premissons)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        LogHelper.writeLog(TAG, "[onGranted]=" + permissions + " >" + all);
                        if(permissions.contains(Permission.ACCESS_COARSE_LOCATION)){
                            // The next step depends on notification permission. If it is missing
                            // and was refused fewer than 3 times, it is requested. If it was
                            // refused 3 or more times, the app starts as in
                            // initPermissionNotifictions' cancel path. If it is already held, work
                            // starts and, with isToMain, Bluetooth settings open.
                            if(!PermissionUtils.isPermission(getActivity(),permissionsNotifiction)){
                                   if(DeviceStore.getInstance().getPermissionsNotification()>=3){
                                       DeviceGattManager.getInstance().init();
                                       toWork();
                                       if (isToMain) {
                                           if (ServiceUtils.isServiceRunning(BleService.class)) {
                                               toBlueSetting();
                                           } else {
                                               showToast(getString(R.string.app_premission_notifiction));
                                               HandlerUtils.getInstance().remove(pNotifiction);
                                               HandlerUtils.getInstance().postDelayed(pNotifiction, 1500);
                                           }
                                       }
                                   }else {
                                       initPermissionNotifictions(isStart, isToMain);
                                   }
                            }else {
                                DeviceGattManager.getInstance().init();
                                toWork();
                                if (isToMain) {
                                    toBlueSetting();
                                }
                            }
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        LogHelper.writeLog(TAG, "[onDenied]=" + permissions + " >" + never);
                        if (never) {
                            DeviceStore.getInstance().setPermissionEnable(false);
                            if (isStart) {
                                initAgainPermission();
                            }
                        }
                    }
                });
    }
    /**
     * Shared end of the permission chain: marks permissions enabled and calls
     * BleService.ensureMicForeground with the application.
     */
    protected void toWork(){
        DeviceStore.getInstance().setPermissionEnable(true);
        LogHelper.writeLog(TAG,"toWork");
        BleService.ensureMicForeground(AppUtils.getCurApplication());
    }
    /**
     * 再次开启权限确认
     */
    protected void initAgainPermission() {
        try {
            // Theme_FullScreen3 uses ConfirmDialog3; every other region UI style uses
            // ConfirmNewDialog.
            if (com.obleto.speak.R.style.Theme_FullScreen3 == AppStore.getInstance().getAppRegionUi()) {
                confirmDialog = new ConfirmDialog3();
            } else {
                confirmDialog = new ConfirmNewDialog();
            }
            ConfirmHint hint =new ConfirmHint();
            hint.title = getString(R.string.app_bluetooth_connect_title);
            hint.content = getString(com.obleto.speak.R.string.app_bluetooth_connect);
            hint.cancel = getString(com.obleto.base.R.string.base_btn_cancel);
            hint.confirm = getString(com.obleto.base.R.string.base_btn_confirm);
            confirmDialog.setData(hint);
            confirmDialog.setListener(new OnConfirmListener() {
                @Override
                public void onCancelClick(View v) {
                    // Declining still initialises GATT and calls toWork, after a toast.
                    showToast(getString(com.obleto.speak.R.string.app_permission_must));
                    DeviceGattManager.getInstance().init();
                    toWork();
                }

                @Override
                public void onConfirmClick(View v) {
                    // Resetting timeSpan lets the next initPermissionBlue run without waiting out
                    // the 50 s throttle, for example in onResume after returning from the settings
                    // page.
                    timeSpan = 0;
                    DeviceStore.getInstance().setPermissionEnable(true);
                    XXPermissions.startPermissionActivity(getActivity());
                }
            });
            // Shown only when no dialog of this instance is already showing. Any exception in
            // building or showing it is swallowed, and then no dialog appears.
            if (confirmDialog.getDialog() == null || !confirmDialog.getDialog().isShowing()) {
                confirmDialog.show(getParentFragmentManager(), "xxPerConfirmDialog");
            }

        } catch (Exception e) {

        }
    }

    /**
     * 连接成功
     */
    @Override
    public void onConnectedBle() {
        if (!isValid()) {
            return;
        }
        // A pending delayed jump to Bluetooth settings is cancelled before the prompts start
        // again.
        HandlerUtils.getInstance().remove(pNotifiction);
        PermissionUtils.isPermission(getActivity(), permissionsBlue, 1000, new OnConfirmListener() {
            @Override
            public void onConfirmClick(View v) {
                // A null view goes straight to the location step with isStart false. A non-null
                // view requests Bluetooth with isStart true, so a permanent denial there shows the
                // reminder dialog. Both paths pass isToMain true.
                if (v == null) {
                    initPermissionLoction(false, true);
                } else {
                    reqsetPermissionBue(permissionsBlue, true, true);
                }
            }

            @Override
            public void onCancelClick(View v) {
            }
        });
    }

    protected void toBlueSetting() {
        try {
            // Opens the system Bluetooth settings screen. Any exception from startActivity is
            // printed, and nothing else happens.
            Intent intent = new Intent("android.settings.BLUETOOTH_SETTINGS");
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Delayed form of toBlueSetting, posted 1.5 s after the notification toast. Each path that
     * posts it first removes a pending copy; onConnectedBle, login and onDestroy also cancel it.
     */
    Runnable pNotifiction = new Runnable() {
        @Override
        public void run() {
            toBlueSetting();
        }
    };

    Runnable checkBlue;

    /**
     * login
     */
    @Override
    public void onUser() {
        if (!isValid()) {
            return;
        }
        login();
    }

    /**
     * 获取token
     */
    protected void login() {
        HandlerUtils.getInstance().remove(pNotifiction);
        // Without enabled permissions, login restarts the permission chain instead. timeSpan is
        // reset first so the 50 s throttle cannot block it.
        if (!DeviceStore.getInstance().isPermissionEnable()) {
            timeSpan = 0;
            initPermissionBlue(false, false);
            return;
        }
        // State 0 stops with a toast unless an AI device id is set. The unread state -1 is not
        // caught here and falls through to getToken.
        if (getVm().isConnected.getValue() == 0 && !AppConfig.isAiDeviceId()) {
            showToast(getString(R.string.device_disconnect_status));
            return;
        }
        AppConfig.isAutoLogin = false;
        // For a connected device (state 2) with no token query flagged in DeviceGattManager, login
        // navigates without fetching a token.
        if (getVm().isConnected.getValue() == 2) {
            if(!DeviceGattManager.getInstance().isQueryToken()){
                // Region UI -1 loads the region config first, and toMain then runs from its
                // callback.
                if (AppStore.getInstance().getAppRegionUi() == -1) {//无网区域
                    onShowLoading(getString(com.obleto.speak.R.string.ym_app_loading), false);
                    getRegionConfig(AppStore.getInstance().getRegionId());
                }else if(NetTools.isAvailable(getContext()) && !TransMessageManager.getInstance().isConnect()){
                    onShowLoading(getString(com.obleto.speak.R.string.ym_app_loading), false);
                    if (timeOutRunnable == null) {
                        timeOutRunnable = new Runnable() {
                            @Override
                            public void run() {
                                onDismissLoading();
                                toMain();
                            }
                        };
                    }
                    HandlerUtils.getInstance().postDelayed(timeOutRunnable, 2000);
                }else {
                    toMain();
                }
                return;
            }
            // While a token query is flagged, a connected device fetches a fresh token instead of
            // navigating.
            getToken();
        } else {
            getToken();
        }
    }

    public void getToken() {
        onShowLoading(getString(com.obleto.speak.R.string.ym_app_loading), true);
        AiSpeakNetManager.getInstance().getToken(AppStore.getInstance().getDeviceId(), new OnNetCallback<Result<TokenRepone>>() {
            @Override
            public void onCallback(Result<TokenRepone> result) {
                // Only a non-null result with NetCode.SUCCESS and data counts as success. It sets
                // device state 2, saves the token and fetches the region config for the returned
                // regionId, whose callback calls toMain.
                if (result != null && result.code == NetCode.SUCCESS && result.data != null) {
                    DeviceStore.getInstance().setDeviceState(2);
                    AiSpeakNetManager.getInstance().saveToken(result.data);
                    getRegionConfig(result.data.regionId);
                } else {
                    // Any other result goes to isToMain, with code -100 and an empty message when
                    // the result is null.
                    isToMain(result == null ? -100 : result.code, result == null ? "" : result.msg);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                isToMain(-100, "");
            }
        });
    }

    public void isToMain(int code, String msg) {
        onDismissLoading();
        // Even after a failed token request, navigation still happens unless a token query is
        // flagged; only then is the error shown as a toast.
        if (!DeviceGattManager.getInstance().isQueryToken()) {
            toMain();
        } else {
            ResponseErrToast.getInstance().showMsgToast(code, msg);
        }
    }

    public void getRegionConfig(String region) {
        // The config result itself is not read here. Success and failure both dismiss loading and
        // call toMain unless a token query is flagged.
        AiSpeakNetManager.getInstance().getRegionConfig(region, new OnNetCallback<Result<ConfigBean>>() {
            @Override
            public void onCallback(Result<ConfigBean> result) {
                onDismissLoading();
                if (!DeviceGattManager.getInstance().isQueryToken()) {
                    toMain();
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                onDismissLoading();
                if (!DeviceGattManager.getInstance().isQueryToken()) {
                    toMain();
                }
            }
        });
    }

    /**
     * 查询当前服务已拥有权益
     */
    @Override
    protected void queryEquities() {

    }

    protected void toMain() {
        try {
            LogHelper.writeLog(TAG,"AppConfig.isAutoLogin >"+AppConfig.isAutoLogin);
            // AppConfig.isAutoLogin guards re-entry. It is set just before startActivity, so later
            // calls from the fast path, blueValue, the timeout or the network callbacks return
            // here until onCreateViewAfter or onResume clears it. An exception also clears it, so
            // a later call can retry.
            if(AppConfig.isAutoLogin){
                return;
            }
            if (isJump) {
                Intent intent;
                // Any open translation connection is closed before initWss(true) is called.
                if (TransMessageManager.getInstance().isConnect()) {
                    TransMessageManager.getInstance().closeConnect();
                }
                TransSdkHelper.getInstance().initWss(true);
                String mac = AppStore.getInstance().getAppMac();
                int deviceType = DeviceManager.getInstance().getDeviceTypeForMac(mac);
                // A positive use time stores the current device id as the AI device id.
                if (AppStore.getInstance().getSAtsUseTime() > 0) {
                    AppConfig.setAiDeviceId(AppStore.getInstance().getDeviceId());
                }
                // Ring devices on non-Google Play builds force Theme_FullScreen4 and theme 1. Ring
                // and TWS_NEW are checked before initAppTheme(), so that theme setup does not run
                // for them.
                if (deviceType == DeviceType.RING
                         && !AppConfig.isGooglePlay) {
                    AppStore.getInstance().setAppRegionUi(com.obleto.speak.R.style.Theme_FullScreen4);
                    AppStore.getInstance().setAppTheme(1);
                    intent = new Intent(getActivity(), RingHomeActivity.class);
                } else {
                    if(deviceType==DeviceType.TWS_NEW){
                        LogHelper.writeLog(TAG,"deviceTypeForMac:"+deviceType);
                        intent = new Intent(getActivity(), AzureHomeActivity.class);
                    }else {
                        // The region UI style picks the home activity; style and activity numbers
                        // do not match one to one. For example, Theme_FullScreen5 opens
                        // SpeakHomeActivity4. Theme_FullScreen8 and Theme_FullScreen14 share
                        // SpeakHomeActivity8, and any unmatched style falls back to
                        // SpeakHomeActivity.
                        initAppTheme();
                        if (com.obleto.speak.R.style.Theme_FullScreen2 == AppStore.getInstance().getAppRegionUi()) {
                            intent = new Intent(getActivity(), SpeakHomeActivity2.class);
                        } else if (com.obleto.speak.R.style.Theme_FullScreen3 == AppStore.getInstance().getAppRegionUi()) {
                            intent = new Intent(getActivity(), SpeakHomeActivity3.class);
                        } else if (com.obleto.speak.R.style.Theme_FullScreen5 == AppStore.getInstance().getAppRegionUi()) {
                            intent = new Intent(getActivity(), SpeakHomeActivity4.class);
                        } else if (com.obleto.speak.R.style.Theme_FullScreen6 == AppStore.getInstance().getAppRegionUi()) {
                            intent = new Intent(getActivity(), RelaxActivity5.class);
                        } else if (com.obleto.speak.R.style.Theme_FullScreen61 == AppStore.getInstance().getAppRegionUi()) {
                            intent = new Intent(getActivity(), SpeakHomeActivity6.class);
                        } else if (com.obleto.speak.R.style.Theme_FullScreen7 == AppStore.getInstance().getAppRegionUi()) {
                            intent = new Intent(getActivity(), SpeakHomeActivity7.class);
                        } else if (com.obleto.speak.R.style.Theme_FullScreen8 == AppStore.getInstance().getAppRegionUi() || com.obleto.speak.R.style.Theme_FullScreen14 == AppStore.getInstance().getAppRegionUi()) {
                            intent = new Intent(getActivity(), SpeakHomeActivity8.class);
                        } else {
                            intent = new Intent(getActivity(), SpeakHomeActivity.class);
                        }
                    }
                }
                // The talk-run flag is cleared unless RelaxTransManager reports that it is
                // running.
                if(!RelaxTransManager.getInstance().isRunning) {
                    DeviceStore.getInstance().setTalkRunEnable(false);
                }
                DeviceGattManager.getInstance().initNewUi();
                startMediaService();
                DeviceStore.getInstance().setDeviceState(2);
                AppStore.getInstance().setLogin(true);
                // aiType is -1 here unless this call came from the fast path in onCreateViewAfter.
                intent.putExtra("speak_aitype",aiType);
                AppConfig.isAutoLogin = true;
                startActivity(intent);
                // Closes this screen once the home activity has been started.
                finish();
            }
        } catch (Exception e) {
            AppConfig.isAutoLogin = false;
            LogHelper.writeLog(TAG,"toMain failed: "+e.getMessage());
            e.printStackTrace();
        }
    }

    private void startMediaService() {
        try {
            // Only the ordinary and PLUMCAT TWS types start MediaButtonBrowserService, with
            // startForegroundService from API 28 on. Errors are printed and ignored, so navigation
            // continues.
            int type = DeviceManager.getInstance().getDeviceType(AppStore.getInstance().getAppMac());
            if (DeviceType.TWS_PLUMCAT == type ||
                    DeviceType.TWS_ORDINARY == type) {
                Intent intent = new Intent(getActivity(), MediaButtonBrowserService.class);
                if (Build.VERSION.SDK_INT >= 28) {
                    getActivity().startForegroundService(intent);
                } else {
                    getActivity().startService(intent);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void initAppTheme() {
        try {
            // Theme_FullScreen3 forces app theme 1 and the fixed default language ids 26 and 34.
            // Every other style takes its languages from the system. A missing resource is
            // ignored.
            if (com.obleto.speak.R.style.Theme_FullScreen3 == AppStore.getInstance().getAppRegionUi()) {
                AppStore.getInstance().setAppTheme(1);
                AppUiModeUtils.syncAppCompatNightMode();
                TransLanguageStore.defaultFromId = 26;
                TransLanguageStore.defaultToId = 34;
            } else {
                TransLanguageStore.getInstance().setSystemLang();
                AppUiModeUtils.syncAppCompatNightMode();
            }
        } catch (Resources.NotFoundException e) {
        }
    }

    @Override
    public void onPhone() {
        // Does nothing beyond the validity check; onLogout and onBackClick below behave the same
        // way.
        if (!isValid()) {
            return;
        }
    }

    @Override
    public void onLogout() {
        if (!isValid()) {
            return;
        }
    }

    @Override
    public void onBackClick() {
        if (!isValid()) {
            return;
        }
    }

    @Override
    public void onClickUserVodeo() {
        if (!isValid()) {
            return;
        }
        if (getContext() == null) {
            return;
        }
        Intent intent = new Intent(getContext(), WebBrowserActivity.class);
        // The title is read through I18nManager's context and the page URL comes from WebStore;
        // isClearCache is passed as true.
        intent.putExtra("title", I18nManager.getInstance().getContext(getContext()).getResources().getString(com.obleto.speak.R.string.tv_user_video_title));
        intent.putExtra("isClearCache", true);
        intent.putExtra(WebURL.KEY_URL, WebStore.getInstance().getUserVideoUrl());
        startActivity(intent);
    }

    /**
     * Empty hook, called only when the fast path in onCreateViewAfter does not navigate.
     */
    protected void initThemeUi() {
    }

    /**
     * Empty hook, called at the start of every onCreateViewAfter, before the view model is used.
     */
    protected void initView() {
    }

}

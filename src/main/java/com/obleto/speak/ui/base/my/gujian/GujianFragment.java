/*
 * Drives the earbud firmware upgrade screen. It shows the current firmware version, finds a newer
 * release either from the launching intent or from a server check, downloads the .fot file and
 * hands it to BluetoothTrumManager for flashing. Control runs from onSubmitClick to onOtaDown
 * (skipped once filePath is set) and then to otaUpgrade, whose callbacks push progress into
 * GujianViewModel and open UpdateSucDialog on success. The isOtaRunning flag is shared between the
 * upgrade callbacks and the back handling, which refuses to leave while flashing. Version name and
 * code are persisted in AppStore, both from the device query and after a successful upgrade.
 */
package com.obleto.speak.ui.base.my.gujian;

import android.text.TextUtils;
import android.view.View;

import androidx.activity.OnBackPressedCallback;

import com.bluetrum.ABEarbuds;
import com.bluetrum.BluetoothTrumManager;
import com.bluetrum.fota.OtaManager;
import com.telnevan.trans.offine.bean.DownLoadInfo;
import com.obleto.base.bean.ConfirmHint;
import com.obleto.base.net.NetCode;
import com.obleto.base.net.OnNetCallback;
import com.obleto.base.store.AppStore;
import com.obleto.base.utils.HandlerUtils;
import com.obleto.base.utils.TouchTools;
import com.obleto.framework.tools.net.bean.Result;
import com.obleto.speak.R;
import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.common.api.respone.VersionResponse;
import com.obleto.speak.common.device.DeviceGattManager;
import com.obleto.speak.common.dialog.confirm.OnConfirmListener;
import com.obleto.speak.common.dialog.update.AppDownManager;
import com.obleto.speak.common.dialog.update.OnDownloadListener;
import com.obleto.speak.common.log.LogHelper;
import com.obleto.speak.common.net.AiSpeakNetManager;

public class GujianFragment extends BaseSpeakFragment<FastBindingGujianFragment> implements OnGujianListener {


    /**
     * Created on the first download and reused on retries, so its tag also names the downloaded
     * file.
     */
    DownLoadInfo taskInfo = null;
    UpdateSucDialog mUpdateSucDialog;
    /**
     * Empty until a download succeeds; once set, later submits skip the download and flash this
     * file directly.
     */
    String filePath;

    /**
     * Stays null when no GATT device was known at startup, which makes otaUpgrade abort.
     */
    BluetoothTrumManager manager;
    private OtaManager otaManager;
    private boolean isOtaRunning = false;

    @Override
    public void onCreateViewAfter() {
        // Order matters: the intent's version info is read before checkAppVersion, so a release
        // URL passed in by the caller skips the network request.
        getUi().getVm().setListener(this);
        getVersion();
        getIntentValue();
        checkAppVersion();
        startBlueConnect();
    }

    private void getIntentValue() {
        if (getActivity().getIntent() != null) {
            // When the extra is absent this stores null, which leaves checkAppVersion to query the
            // server.
            getUi().getVm().versionInfo.setValue((VersionResponse) getActivity().getIntent().getParcelableExtra("versionBean"));
        }
    }

    @Override
    public boolean isCacheView() {
        return true;
    }

    /**
     * Enabled from creation; while registered it takes over the system back press so an
     * in-progress upgrade cannot be abandoned.
     */
    private final OnBackPressedCallback blockBackCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            otaFinishRunning();
        }
    };

    private void otaFinishRunning() {
        // Shared by system back, onBackClick and both success-dialog buttons; the exit is refused
        // with a toast only while flashing.
        if (isOtaRunning) {
            showToast(R.string.my_ota_value_ing);
        } else {
            getActivity().finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered on every resume and removed on pause, so the callback is active only while
        // this fragment is in the foreground and is never added twice.
        requireActivity().getOnBackPressedDispatcher()
                .addCallback(getViewLifecycleOwner(),blockBackCallback);
    }

    @Override
    public void onPause() {
        super.onPause();
        blockBackCallback.remove();
    }

    @Override
    public void onBackClick() {
        if (!TouchTools.isValid()) {
            return;
        }
        otaFinishRunning();
    }

    private void getVersion() {
        // Shows the stored version first; queryDeviceInfo later replaces it with the version read
        // from the earbuds.
        getUi().getVm().versionName.setValue("V" + AppStore.getInstance().getBlueVersion());
    }


    void checkAppVersion() {
        if (getUi().getVm().versionInfo.getValue() == null || TextUtils.isEmpty(getUi().getVm().versionInfo.getValue().releaseUrl)) {
            AiSpeakNetManager.getInstance().onCheckAppOtaVersion(this, new OnNetCallback<Result<VersionResponse>>() {
                @Override
                public void onCallback(Result<VersionResponse> netBean) {
                    if (netBean == null || netBean.code != NetCode.SUCCESS) {//如果未成功
                        LogHelper.writeLog(TAG, "无更新或者出错，无需处理");
                        return;
                    }
                    // A release is adopted only when its numeric code exceeds the stored firmware
                    // code. For example, server code 1240 beats stored 1234; otherwise versionInfo
                    // keeps whatever it had.
                    if (netBean.data != null && netBean.data.code > AppStore.getInstance().getBlueVersionCode()) {//如果版本有更新
                        getUi().getVm().versionInfo.setValue(netBean.data);
                        AppStore.getInstance().setBlueVersionNew(netBean.data.version);
                        AppStore.getInstance().setBlueVersionNewCode(netBean.data.code);
                    }
                }

                @Override
                public void onFailure(Throwable throwable) {

                }
            });
        }
    }

    @Override
    public void onSubmitClick() {
        if (!TouchTools.isValid()) {
            return;
        }

        // A release URL is required even when a file is already downloaded, because the success
        // path later reads versionInfo's version and code.
        if (getUi().getVm().versionInfo.getValue() == null || TextUtils.isEmpty(getUi().getVm().versionInfo.getValue().releaseUrl)) {
            showToast(com.obleto.base.R.string.app_update_url_err);
            return;
        }
        // isLoding is raised before any work; the network-check, download-error, missing-manager
        // and upgrade-failure paths each lower it again.
        getUi().getVm().isLoding.setValue(true);

        if (TextUtils.isEmpty(filePath)) {
            // 如果文件不存在，显示下载进度提示后再下载
            if (!isConnectedNetShow()) {
                getUi().getVm().isLoding.setValue(false);
                return;
            }
            onShowLoading(getString(R.string.app_down_ing), true);
            HandlerUtils.getInstance().postDelayed(new Runnable() {
                @Override
                public void run() {
                    onOtaDown();
                }
            }, 500);
        } else {
            // 文件已存在，直接升级
            otaUpgrade();
        }
    }

    private void onOtaDown() {

        AppDownManager.getInstance().setOnDownloadListener(new OnDownloadListener() {
            @Override
            public void onStart(DownLoadInfo loadInfo) {

            }

            @Override
            public void onDownloading(DownLoadInfo loadInfo) {

            }

            @Override
            public void onSuccess(DownLoadInfo loadInfo) {
                // Download callbacks can arrive after the fragment is detached; the isAdded checks
                // drop them then.
                if (!isAdded()) {
                    return;
                }
                HandlerUtils.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        onDismissLoading();
                    }
                });
                // Uses the same .fot suffix set on the task below. otaUpgrade runs directly from
                // this callback; only the dismiss is posted to the handler.
                filePath = AppDownManager.RES_APK_FILE_DOWNLOAD + taskInfo.getTag() + ".fot";
                otaUpgrade();
            }

            @Override
            public void onProgress(DownLoadInfo loadInfo) {
                isAdded();
            }

            @Override
            public void onError(DownLoadInfo loadInfo) {
                if (!isAdded()) {
                    return;
                }
                // Posted to the handler because LiveData.setValue must run on the main thread.
                HandlerUtils.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        onDismissLoading();
                        showToast(com.obleto.zego.R.string.app_down_err);
                        getUi().getVm().isLoding.setValue(false);
                    }
                });
            }
        });

        if (taskInfo == null) {
            taskInfo = new DownLoadInfo();
            taskInfo.setDownLoadCount(1L);
            taskInfo.setUrl(getUi().getVm().versionInfo.getValue().releaseUrl);
            taskInfo.setSuffix(".fot");
        }
        AppDownManager.getInstance().startDownLoad(taskInfo);
    }

    private void onSucClick() {
        // Wrapped in try because showing a dialog fragment can throw once the host's state has
        // been saved.
        try {
            // A new dialog is created for each success. Its 10-second countdown triggers cancel,
            // and so otaFinishRunning, by itself if nobody taps.
            mUpdateSucDialog = new UpdateSucDialog();
            ConfirmHint confirmHint = new ConfirmHint();
            confirmHint.title = getString(com.obleto.speak.common.R.string.app_trans_dialog_title);
            confirmHint.content = getString(com.obleto.speak.common.R.string.app_gujian_update_suc);
            confirmHint.cancel = getString(com.obleto.speak.common.R.string.app_gujian_update_time);
            confirmHint.countdown = 10;
            mUpdateSucDialog.setData(confirmHint);
            // Both buttons go through otaFinishRunning. isOtaRunning is already false by the time
            // the user can tap, so the activity finishes.
            mUpdateSucDialog.setListener(new OnConfirmListener() {
                @Override
                public void onCancelClick(View view) {
                    otaFinishRunning();
                }

                @Override
                public void onConfirmClick(View view) {
                    otaFinishRunning();
                }
            });
            mUpdateSucDialog.show(getChildFragmentManager(), "mUpdateSucDialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void startBlueConnect() {
        // Without a device known to DeviceGattManager no scan starts, manager stays null, and the
        // upgrade button later only clears the loading state.
        if (DeviceGattManager.getInstance().getDevice() == null) {
            return;
        }
        manager = BluetoothTrumManager.getInstance(getActivity());
        manager.startBluetrumScan(new BluetoothTrumManager.ConnectCallback() {
            @Override
            public void onConnected(ABEarbuds device) {
                queryDeviceInfo();
            }

            @Override
            public void onConnectFailed(String error) {

            }
        });
    }


    /**
     * 查询设备信息
     */
    private void queryDeviceInfo() {
        // Only the Integer callback updates the UI; the String form and failures are just logged.
        manager.requestFirmwareVersion(new BluetoothTrumManager.VersionCallback() {
            @Override
            public void onVersionReceived(String version) {

                LogHelper.writeLog("DeviceInfo", "固件版本: " + version);
            }

            @Override
            public void onVersionReceived(Integer version) {
                LogHelper.writeLog("DeviceInfo", "onVersionReceived 固件版本: " + version);
                // Posted because showFirmwareVersion writes LiveData with setValue.
                HandlerUtils.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        showFirmwareVersion(version);
                    }
                });
            }

            @Override
            public void onFailed(String error) {

                LogHelper.writeLog("DeviceInfo", "查询版本失败: " + error);
            }
        });
    }

    private void showFirmwareVersion(Integer firmwareVersion) {
        // A null version leaves both the displayed and the stored values unchanged.
        if (firmwareVersion != null) {
            // 解析版本号
            int[] parts = new int[4];
            // Each byte becomes one segment, high byte first: 0x01020304 gives parts 1,2,3,4 and
            // the text v1.2.3.4.
            parts[0] = (firmwareVersion >> 24) & 0xFF;
            parts[1] = (firmwareVersion >> 16) & 0xFF;
            parts[2] = (firmwareVersion >> 8) & 0xFF;
            parts[3] = firmwareVersion & 0xFF;

            // 格式化版本号
            String versionString = String.format("v%d.%d.%d.%d",
                    parts[0], parts[1], parts[2], parts[3]);

            // 在UI中显示并记录日志
            LogHelper.writeLog("DeviceInfo", "showFirmwareVersion 固件版本: " + versionString);
            getUi().getVm().versionName.setValue(versionString);

            // 去掉前导零段后拼接为版本号数字
            StringBuilder versionCode = new StringBuilder();
            boolean hasNonZero = false;

            for (int part : parts) {
                if (hasNonZero || part != 0) {
                    versionCode.append(part);
                    hasNonZero = true;
                }
            }
            AppStore.getInstance().setBlueVersion(versionString);
            // An all-zero version yields an empty string, so no version code is stored.
            if (!TextUtils.isEmpty(versionCode.toString())) {
                AppStore.getInstance().setBlueVersionCode(Integer.parseInt(versionCode.toString()));
            }
        }
    }


    private void otaUpgrade() {
        if (!TouchTools.isValid2()) {
            return;
        }
        if (manager == null) {
            // postValue works from any thread, and this path can be reached from the download
            // success callback.
            getUi().getVm().isLoding.postValue(false);
            return;
        }

        manager.startUpgrade(filePath, new BluetoothTrumManager.OtaUpgradeCallback() {
            @Override
            public void onUpgradeStart() {
                // From here on, back presses are refused.
                isOtaRunning = true;
            }

            @Override
            public void onProgressUpdate(float progress) {
                LogHelper.writeLog("OTA", "升级进度: " + progress + "%");
                // The percentage is stored both truncated to an int and as the raw float, e.g.
                // 42.7 gives 42 and 42.7.
                getUi().getVm().progress.postValue((int) progress);
                getUi().getVm().progressValue.postValue(progress);
            }

            @Override
            public void onUpgradeSuccess() {
                LogHelper.writeLog("OTA", "升级成功!");
                onSucClick();
                isOtaRunning = false;
                // Saving the release's version and code means a later comparison in
                // checkAppVersion no longer treats this release as newer.
                AppStore.getInstance().setBlueVersion(getUi().getVm().versionInfo.getValue().version);
                AppStore.getInstance().setBlueVersionCode(getUi().getVm().versionInfo.getValue().code);
            }

            @Override
            public void onUpgradeFailed(int errorCode) {
                LogHelper.writeLog("OTA", "升级失败: " + errorCode);
                showToast(getOtaErrorMsg(errorCode));
                getUi().getVm().isLoding.setValue(false);
                isOtaRunning = false;
            }
        });
    }


    @Override
    public void onStop() {
        super.onStop();
        // 停止扫描
        if (manager != null) {
            // Stops the scan started by startBlueConnect once the fragment is no longer visible.
            manager.stopScan();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (otaManager != null) {
            otaManager.reset();
            otaManager = null;
        }
    }

    private String getOtaErrorMsg(int errorCode) {
        // Codes 1 to 6 map to specific messages. Any other code is appended in hex, e.g. 26
        // becomes the unknown-error text followed by 1a.
        switch (errorCode) {
            case 1:
                return getString(R.string.ota_error_crc_failed);
            case 2:
                return getString(R.string.ota_error_key_mismatch);
            case 3:
                return getString(R.string.ota_error_version_not_higher);
            case 4:
                return getString(R.string.ota_error_device_locked);
            case 5:
                return getString(R.string.ota_error_data_length);
            case 6:
                return getString(R.string.ota_error_sn_mismatch);
            default:
                return getString(R.string.ota_error_unknown) + Integer.toHexString(errorCode);
        }
    }
}

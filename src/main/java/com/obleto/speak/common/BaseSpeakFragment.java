/*
 * Fragment base for translation screens that gates actions on device connection, network and
 * offline language packs. Each check shows a toast and reports through its return value whether
 * the caller may go on; a lost device without a valid AI login also sends the user to the device
 * login page. onResume restyles the bars, calls the network hook, queries rights and pings the
 * Bluetooth device, and onPause closes the network hook. Empty hooks such as toOfflineMode and
 * setQuality let subclasses react to the dialog and other events.
 */
package com.obleto.speak.common;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.hjq.toast.Toaster;
import com.telnevan.trans.offine.OnlineAndOfflineRoute;
import com.telnevan.trans.offine.TransHelperV3;
import com.telnevan.trans.online.TransMessageManager;
import com.obleto.base.BaseFragment;
import com.obleto.base.bean.ConfirmHint;
import com.obleto.base.store.AppStore;
import com.obleto.base.utils.AppUtils;
import com.obleto.base.utils.NetTools;
import com.obleto.fastbinding.FastBinding;
import com.obleto.speak.common.device.BluetoothPingManager;
import com.obleto.speak.common.device.DeviceHelper;
import com.obleto.speak.common.device.DeviceStore;
import com.obleto.speak.common.dialog.confirm.ConfirmNewDialog;
import com.obleto.speak.common.dialog.confirm.OnConfirmListener;
import com.obleto.speak.common.log.LogHelper;
import com.obleto.speak.common.net.AiSpeakNetManager;
import com.obleto.speak.common.utils.AppUiModeUtils;
import com.obleto.speak.common.vfloat.AiFloatHelper;

public abstract class BaseSpeakFragment<T extends FastBinding> extends BaseFragment<T> {

    /**
     * Refreshed from AppStore in onCreateView and again in initBarMode, so it tracks a theme
     * change made while the fragment lives.
     */
    protected int theme;
    /**
     * One dialog instance is reused across calls to onOfflineModeDialog; it is dismissed before
     * being shown again.
     */
    ConfirmNewDialog offlineModeDialog;


    /**
     * Unlike the activity version, state 0 without an AI login also leads to the login page, and
     * state 1 shows a long toast. On success it sends a broadcast and pings the Bluetooth device
     * before returning true.
     */
    public boolean isConnectedShow() {

        if (DeviceHelper.getInstance().isConnected() == 0 && !AppConfig.isAiDeviceId()) {
            Toaster.showShort(getString(R.string.device_disconnect_status));
            toLoginPage();
            return false;
        }

        if (DeviceHelper.getInstance().isConnected() == 1) {
            Toaster.showLong(getString(R.string.device_disconnect_status1));
            return false;
        }
        try {
            // getActivity() is null once the fragment is detached; the catch keeps that failure
            // from stopping the check, so it still returns true.
            getActivity().sendBroadcast(new Intent("70696E67"));
        } catch (Exception e) {

        }
        pingBlue();
        return true;
    }

    /**
     * First sends the "ai_help_service_stop" broadcast, then hides the AI float, closes the
     * translation socket, opens the device login page with toLogin true and finishes the host
     * activity. An exception in the second block abandons the remaining steps without any message.
     */
    protected void toLoginPage() {
        try {
            Intent intent = new Intent();
            intent.setAction("ai_help_service_stop");
            AppUtils.getCurApplication().sendBroadcast(intent);
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception e1) {
                return;
            }
        }
        try {
            try {
                AiFloatHelper.getInstance().hide();
            } catch (Exception e) {
                e.printStackTrace();
            }
            TransHelperV3.getInstance().closeWssConnect();
            ARouter.getInstance().build("/speek/app/device_login_page").
                    withBoolean("toLogin", true).navigation();
            // Finishing after navigation removes this screen from the back stack, so back from the
            // login page does not return here.
            getActivity().finish();
        } catch (Exception e) {
            return;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The theme id is read before super builds the view, so it is set by the time the view is
        // created.
        theme = AppStore.getInstance().getAppRegionUi();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * @return true-可继续使用,false-需等待连接设备
     */
    protected boolean isConnectedNetShow() {
        // Same order as the activity version: state 0 without an AI login, no network, state 1.
        // State 0 here also sends the user to the login page, and success pings the Bluetooth
        // device.
        if (DeviceHelper.getInstance().isConnected() == 0 && !AppConfig.isAiDeviceId()) {
            Toaster.showShort(getString(R.string.device_disconnect_status));
            toLoginPage();
            return false;
        }
        if (!NetTools.isAvailable(getContext())) {
            Toaster.showShort(getString(com.obleto.base.R.string.base_net_error));
            return false;
        }
        if (DeviceHelper.getInstance().isConnected() == 1) {
            Toaster.showShort(getString(R.string.device_disconnect_status1));
            return false;
        }
        pingBlue();
        return true;
    }

    /**
     * @return true-需要处理，false-不需要处理
     */
    protected boolean isOfflineAndUnDown(int tempLanguageFromId, int tempLanguageToId, boolean isAuto, boolean isShowToast) {
        // True means the caller must stop. With network it is always false. Without network:
        // offline off or an unsupported pair gives true, toasting only if isShowToast; a supported
        // pair whose pack isOnVt rejects toasts regardless of isShowToast and gives true;
        // otherwise false.
        if (!NetTools.isAvailable(getContext())) {
            /*1.离线模式没开启或语言不支持离线:网络不可用*/
            if (!AppStore.getInstance().getOfflineTrans()
                    || !OnlineAndOfflineRoute.getInstance().isOfflineLanguage(tempLanguageFromId, tempLanguageToId)) {
                if (isShowToast)
                    Toaster.showShort(getString(com.obleto.base.R.string.base_net_error));
                return true;
            }/*2.支持离线，但离线包未下载时提示下载 */
            else {
                if (!OnlineAndOfflineRoute.getInstance().isOnVt(tempLanguageFromId, tempLanguageToId, isAuto)) {
                    Toaster.showShort(getString(R.string.app_down_offline_mode));
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 判断方向UI控制在线
     * 可用-false
     * 不可用-true
     */
    protected boolean isAvailableNetOrWs() {
        // True means online translation is unusable: no network, or the translation message
        // connection is down.
        if (!NetTools.isAvailable(getContext())) {
            return true;
        }
        return !TransMessageManager.getInstance().isConnect();
    }

    /**
     * True means no network, and the user has already seen the network error toast.
     */
    protected boolean isAvailableNet() {
        if (!NetTools.isAvailable(getContext())) {
            Toaster.showShort(getString(com.obleto.base.R.string.base_net_error));
            return true;
        }
        return false;
    }


    /**
     * 离线优先模式 如果离线可用 判断当前离线包是否下载 true 未下载
     */
    protected boolean isOfflineDown(int tempLanguageFromId, int tempLanguageToId, boolean isAuto) {
        // Text-only form: it passes isVt false, so the voice pack is not checked.
        return isOfflineDown(tempLanguageFromId, tempLanguageToId, isAuto, false);
    }

    /**
     * Not in offline mode gives false. In offline mode with offline text translation, isVt false
     * gives false, and isVt true gives false only when isOnVt accepts the pair. Every other case
     * toasts and gives true, e.g. isVt true, text offline true, isOnVt false.
     */
    protected boolean isOfflineDown(int tempLanguageFromId, int tempLanguageToId, boolean isAuto, boolean isVt) {
        if (!OnlineAndOfflineRoute.getInstance().isTransOfflineMode(tempLanguageFromId, tempLanguageToId)) {
            return false;
        } else {
            if (OnlineAndOfflineRoute.getInstance().isTextTransOffline(tempLanguageFromId, tempLanguageToId)) {
                if (!isVt)
                    return false;
                else if (OnlineAndOfflineRoute.getInstance().isOnVt(tempLanguageFromId, tempLanguageToId, isAuto))
                    return false;
            }
            Toaster.showShort(getString(R.string.app_down_offline_mode));
            return true;
        }
    }

    /**
     * Bars are restyled on every resume to follow a night mode or theme change; the ping runs on
     * each return to the screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        initBarMode();
        openNetworkState();
        queryEquities();
        pingBlue();
    }

    protected void pingBlue() {
        BluetoothPingManager.getInstance().ping();
    }

    protected void queryEquities() {
        // Rights are queried only when the stored rights type is not zero; the null argument means
        // no callback.
        if (AppStore.getInstance().getRightsType() != 0)
            AiSpeakNetManager.getInstance().equities(getViewLifecycleOwner(), null);
    }

    /**
     * Closes what openNetworkState opened, pairing the two hooks across resume and pause.
     */
    @Override
    public void onPause() {
        super.onPause();
        closeNetworkState();
    }

    /**
     * Empty hook called from onResume; a subclass can start network watching here.
     */
    protected void openNetworkState() {

    }

    /**
     * Empty hook called from onPause; a subclass stops here what it started in openNetworkState.
     */
    protected void closeNetworkState() {

    }


    /**
     * Does nothing while detached. It differs from the activity version: FullScreen3 uses app_bg3
     * instead of the night background, FullScreen4 leaves the status icon flag alone, and there is
     * no redraw. A missing resource ends the styling without a log.
     */
    protected void initBarMode() {
        try {
            FragmentActivity context = getActivity();
            if (context == null) {
                return;
            }
            theme = AppStore.getInstance().getAppRegionUi();
            boolean isNightMode = AppUiModeUtils.isAppNightMode();
            LogHelper.writeLog(TAG,"isNightMode=" + isNightMode);
            if (theme == R.style.Theme_FullScreen2) {
                context.getWindow().setBackgroundDrawable(getResources().
                        getDrawable(isNightMode ? R.drawable.bg_night : R.drawable.app_bg));
            } else if (theme == R.style.Theme_FullScreen3) {
                context.getWindow()
                        .setBackgroundDrawable(getResources().getDrawable(R.drawable.app_bg3));
                BarUtils.setStatusBarColor(context.getWindow(), getResources()
                        .getColor(R.color.app_c_000000), true);
            } else if (theme == R.style.Theme_FullScreen4) {//不变色
                BarUtils.setStatusBarColor(context.getWindow(), getResources().
                        getColor(R.color.app_c_transparent), true);
                context.getWindow().setBackgroundDrawable(getResources().getDrawable(R.drawable.app_bg4));
            } else {
                BarUtils.setStatusBarLightMode(context.getWindow(), !isNightMode);
                BarUtils.setNavBarLightMode(context.getWindow(), !isNightMode);
                BarUtils.setStatusBarColor(context.getWindow(), 0, true);
                BarUtils.setNavBarColor(context.getWindow(), getResources().
                        getColor(!isNightMode ? R.color.white : R.color.app_c_000000));
                context.getWindow().setBackgroundDrawable(getResources().
                        getDrawable(isNightMode ? R.drawable.bg_night : R.drawable.bg));
            }
        } catch (Resources.NotFoundException e) {
        }
    }

    /**
     * Confirm calls toOfflineMode and cancel does nothing. Any exception, such as one from showing
     * after the fragment state is saved, is printed and no dialog appears.
     */
    protected void onOfflineModeDialog() {
        try {
            ConfirmHint confirmHint = new ConfirmHint();
            confirmHint.title = getString(R.string.app_trans_dialog_title);
            confirmHint.content = getString(R.string.theme8_offline_mode_down);
            confirmHint.cancel = getString(com.obleto.base.R.string.base_btn_cancel);
            confirmHint.confirm = getString(R.string.theme8_offline_language_go_download);
            if (offlineModeDialog != null)
                offlineModeDialog.dismiss();
            if (offlineModeDialog == null) {
                offlineModeDialog = new ConfirmNewDialog();
            }
            offlineModeDialog.setData(confirmHint);
            offlineModeDialog.setListener(new OnConfirmListener() {
                @Override
                public void onConfirmClick(View v) {
                    toOfflineMode();
                }

                @Override
                public void onCancelClick(View v) {

                }
            });
            offlineModeDialog.show(getParentFragmentManager(), "offlineModeDialog");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Empty hook run when the user confirms the offline mode dialog; a subclass opens the offline
     * pack download here.
     */
    protected void toOfflineMode() {
    }

    /**
     * Stores isOpen in DeviceStore only when AppStore allows turning the AI on; otherwise the
     * stored value stays as it was.
     */
    protected void openOrCloseAi(boolean isOpen, boolean aiFloat) {
        if (AppStore.getInstance().getAiOpenEnable()) {
            DeviceStore.getInstance().setAihelpEnable(isOpen);
        }
    }

    /**
     * Empty hook; a subclass that overrides it handles the quality value it receives.
     */
    protected void setQuality(String toString) {
    }
}

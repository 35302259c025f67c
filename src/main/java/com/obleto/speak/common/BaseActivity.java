/*
 * Base activity that applies the app's night mode, language and stored region theme to each
 * subclass and restyles its window bars on every resume. attachBaseContext wraps the context with
 * night mode first and language second. onCreate syncs AppCompat night mode and sets the stored
 * theme before super.onCreate. onResume uses that stored theme id to pick the background and bar
 * colors. The two connection checks show a toast and return false when the device or network
 * cannot be used.
 */
package com.obleto.speak.common;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.BarUtils;
import com.hjq.toast.Toaster;
import com.obleto.base.store.AppStore;
import com.obleto.base.utils.I18nManager;
import com.obleto.base.utils.NetTools;
import com.obleto.fastbinding.FastBinding;
import com.obleto.framework.binding.YJActivity;
import com.obleto.speak.common.device.DeviceHelper;
import com.obleto.speak.common.log.LogHelper;
import com.obleto.speak.common.utils.AppUiModeUtils;
import com.obleto.speak.common.vfloat.SubtitleFloatHelper;

public abstract class BaseActivity<T extends FastBinding> extends YJActivity<T> {


    protected int theme;
    /**
     * Resolved per subclass at construction, so log lines carry the concrete activity's name.
     */
    protected String TAG = getClass().getSimpleName();

    /**
     * 语言处理
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        // 先应用夜间模式配置，再应用语言配置（避免语言配置覆盖夜间模式）
        final Context themed = AppUiModeUtils.applyAppNightMode(newBase);
        super.attachBaseContext(I18nManager.getInstance().getContext(themed));
    }

    /**
     * The theme is set before super.onCreate so it is in place before the window and views are
     * created; setting it later would leave views inflated with the old theme.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUiModeUtils.syncAppCompatNightMode();
        changeTheme();
        super.onCreate(savedInstanceState);
    }

    /**
     * Night mode is applied to the incoming configuration before super handles it, then the
     * subtitle float gets the same configuration to update itself.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        AppUiModeUtils.applyAppNightMode(newConfig);
        super.onConfigurationChanged(newConfig);
        SubtitleFloatHelper.getInstance().onConfigurationChanged(newConfig);
    }

    /**
     * Keeps the theme id in the field for initBarMode. With Theme_FullScreen no setTheme call is
     * made, so the activity keeps the theme it already has.
     */
    public void changeTheme() {
        theme = AppStore.getInstance().getAppRegionUi();
        if (theme != R.style.Theme_FullScreen) {
            setTheme(theme);
        }
    }

    /**
     * @return true-可继续使用,false-需等待连接设备
     */
    protected boolean isConnectedNetShow() {
        // Checks run in order and the first failure wins: state 0 without a valid AI login, then
        // no network, then state 1; any other state passes. With state 0 but a valid AI login the
        // method goes on to the network check.
        if (DeviceHelper.getInstance().isConnected() == 0 && !AppConfig.isAiDeviceId()) {
            Toaster.showShort(getString(R.string.device_disconnect_status));
            return false;
        }
        if (!NetTools.isAvailable(this)) {
            Toaster.showShort(getString(com.obleto.base.R.string.base_net_error));
            return false;
        }
        if (DeviceHelper.getInstance().isConnected() == 1) {
            Toaster.showShort(getString(R.string.device_disconnect_status1));
            return false;
        }
        return true;
    }

    /**
     * @return true-可继续使用,false-需等待连接设备
     */
    protected boolean isConnectedShow() {
        // Same order as isConnectedNetShow without the network check, and toasts go through
        // showToast so a toast failure cannot escape.
        if (DeviceHelper.getInstance().isConnected() == 0 && !AppConfig.isAiDeviceId()) {
            showToast(getString(R.string.device_disconnect_status));
            return false;
        }

        if (DeviceHelper.getInstance().isConnected() == 1) {
            showToast(getString(R.string.device_disconnect_status1));
            return false;
        }
        return true;
    }

    public void showToast(String txt) {
        try {
            Toaster.showShort(txt);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume so a night mode change made while the activity was paused is
        // reflected in the bars.
        initBarMode();
    }

    /**
     * FullScreen2 changes only the background; FullScreen3 always uses the night background and a
     * black status bar; FullScreen4 uses a transparent status bar, a fixed background and dark
     * status icons; every other theme follows night mode for bars, nav color and background. Only
     * a missing resource is caught.
     */
    protected void initBarMode() {
        try {
            boolean isNightMode = AppUiModeUtils.isAppNightMode();
            LogHelper.writeLog(TAG, "isNightMode=" + isNightMode + " start");
            if (theme == R.style.Theme_FullScreen2) {
                getWindow().setBackgroundDrawableResource(isNightMode ? R.drawable.bg_night : R.drawable.app_bg);
            } else if (theme == R.style.Theme_FullScreen3) {
                getWindow().setBackgroundDrawableResource(R.drawable.bg_night);
                BarUtils.setStatusBarColor(this, getResources()
                        .getColor(R.color.app_c_000000), true);
            } else if (theme == R.style.Theme_FullScreen4) {//不变色
                BarUtils.setStatusBarColor(getWindow(), getResources().
                        getColor(R.color.app_c_transparent), true);
                getWindow().setBackgroundDrawable(getResources().getDrawable(R.drawable.app_bg4));
                View mView = getWindow().getDecorView();
                // OR-ing the flag keeps the other system UI flags already set on the decor view.
                mView.setSystemUiVisibility(mView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                BarUtils.setStatusBarLightMode(getWindow(), !isNightMode);
                BarUtils.setNavBarLightMode(getWindow(), !isNightMode);
                BarUtils.setStatusBarColor(this, 0, true);
                BarUtils.setNavBarColor(getWindow(), getResources().
                        getColor(!isNightMode ? R.color.white : R.color.app_c_000000));
                getWindow().setBackgroundDrawableResource(isNightMode ? R.drawable.bg_night : R.drawable.bg);
            }
            getWindow().getDecorView().postInvalidate();
            LogHelper.writeLog(TAG,"isNightMode="+isNightMode+" end");
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }
}

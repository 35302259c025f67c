/*
 * Starts the app process: it applies the night mode before the base App setup, configures logging,
 * starts the device, audio, toast and dictionary components, and holds broadcast receivers and
 * Bugly back until privacy consent. A process-wide lifecycle observer tracks whether the app is in
 * the foreground and stops playback when the app returns. AI commands from the device reach
 * aiCommand through a listener kept under TAG. Type 2 and 3 commands open the relax page, run
 * directly while the screen is off, or launch the app, depending on the stored AI page status.
 */
package com.obleto.speak;

import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.Configuration;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.hjq.toast.Toaster;
import com.telnevan.trans.audio.AAudioSdk;
import com.telnevan.trans.offine.db.DownLoadDictMg;
import com.telnevan.trans.tts.OnlineExoPlayerManager;
import com.zalmevex.jdownload.BuildConfig;
import com.obleto.base.App;
import com.obleto.base.manager.ReceiversManager;
import com.obleto.base.manager.SpeakBugly;
import com.obleto.base.store.AppStore;
import com.obleto.base.utils.AppUtils;
import com.obleto.base.utils.WakeLockManager;
import com.obleto.ble.BleClient;
import com.obleto.speak.common.AppConfig;
import com.obleto.speak.common.TransSdkHelper;
import com.obleto.speak.common.device.DeviceHelper;
import com.obleto.speak.common.device.DeviceStore;
import com.obleto.speak.common.log.LogHelper;
import com.obleto.speak.common.utils.AppUiModeUtils;
import com.obleto.speak.common.utils.WxApiWrapper;
import com.obleto.speak.downLoad.down.X5DownMsg;
import com.obleto.speak.ui.base.relax.AiBroadcastReceiver;
import com.obleto.speak.ui.base.relax.RelaxTransManager;
import com.obleto.speak.utils.SplashStore;

public class SpeakApp extends App implements Configuration.Provider {
    /**
     * Also used as the key for the AI listener in DeviceHelper, so registerAi and removeAiReceiver
     * must use the same value.
     */
    protected static String TAG = "SpeakApp";

    /**
     * Returns a default Configuration; WorkManager reads it through Configuration.Provider when it
     * starts.
     */
    @Override
    public Configuration getWorkManagerConfiguration() {
        // 最简实现
        return new Configuration.Builder()
                .build();
    }

    @Override
    public void onCreate() {
        // Runs before super.onCreate so the night mode is set before the base App's own setup.
        AppUiModeUtils.syncAppCompatNightMode();
        super.onCreate();

        // 初始化无隐私收集的基础组件
        AppConfig.init(isDebug());

        // 日志配置
        LogUtils.getConfig()
                .setLogSwitch(isDebug())
                .setConsoleSwitch(isDebug())
                .setLog2FileSwitch(isDebug())
                .setDir(getFilesDir().getParentFile().getAbsolutePath() + "/files/logs")
                .setFilePrefix("mosstalk")
                .setSaveDays(7)
                .setBorderSwitch(true)
                .setSingleTagSwitch(true)
                .setFileFilter(2);

        // Switches off the core module's own LogUtils, which is separate from the blankj LogUtils
        // set up above; that one follows isDebug.
        com.obleto.core.utils.LogUtils.isShowLog = false;
        // Resets the stored device state to 0 on every process start.
        DeviceStore.getInstance().setDeviceState(0);
        // Must run before anything calls Utils.getApp(), such as the launch path in jumpRelax.
        Utils.init(this);
        BleClient.getInstance().init(this, isDebug());
        AAudioSdk.getInstance().initAAudio(this);

        // Toast 工具初始化
        Toaster.init(this);

        initDb();

        // Consent is read from SplashStore; until it is given, receivers and Bugly stay off and
        // initializeAfterPrivacyConsent has to be called later.
        if (SplashStore.getInstance().isAgreeGuide()) {
            // 已同意隐私政策，则初始化
            initializeAfterPrivacyConsent();
        }

        // ProcessLifecycleOwner reports start and stop for the whole process rather than for each
        // activity, and it sends ON_STOP a short delay after the last activity stops.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new AppLifecycleObserver());

        TransSdkHelper.getInstance().initOnnxFile();
        initX5();
        WxApiWrapper.get();
    }

    /**
     * Writes a fixed set of ARouter route class names and the current version name and code into
     * the SP_AROUTER_CACHE preferences. If getPackageInfo throws, the error is logged and nothing
     * is written, because apply comes last.
     */
    protected void prepareARouterRouteCache() {
        try {
            android.content.pm.PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            java.util.Set<String> routeCache = new java.util.HashSet<>(java.util.Arrays.asList(
                    "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
                    "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
                    "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
                    "com.alibaba.android.arouter.routes.ARouter$$Group$$home",
                    "com.alibaba.android.arouter.routes.ARouter$$Providers$$app",
                    "com.alibaba.android.arouter.routes.ARouter$$Root$$mosstalk",
                    "com.alibaba.android.arouter.routes.ARouter$$Group$$speek",
                    "com.alibaba.android.arouter.routes.ARouter$$Providers$$mosstalk"
            ));
            getSharedPreferences("SP_AROUTER_CACHE", MODE_PRIVATE)
                    .edit()
                    .putStringSet("ROUTER_MAP", routeCache)
                    .putString("LAST_VERSION_NAME", packageInfo.versionName)
                    .putInt("LAST_VERSION_CODE", packageInfo.versionCode)
                    .apply();
        } catch (Exception e) {
            LogUtils.e(TAG, "Failed to prepare ARouter route cache", e);
        }
    }

    // 在用户同意隐私政策之后调用，初始化依赖广播接收的服务
    private boolean privacySensitiveServicesInitialized;

    /**
     * synchronized and the flag make repeated calls do nothing. The flag is set last, so if either
     * step throws it stays false and the next call runs both steps again, including register.
     */
    public synchronized void initializeAfterPrivacyConsent() {
        if (privacySensitiveServicesInitialized) {
            return;
        }

        // 注册广播接收
        ReceiversManager.getInstance().register();

        // 注册Bugly崩溃日志
        initBugly();

        privacySensitiveServicesInitialized = true;
    }

    /**
     * Any exception from the X5 setup is printed, and startup carries on.
     */
    private void initX5() {
        try {
            X5DownMsg.getInstance().x5DownInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A non-static inner class, so it can write the isInForeground field the app inherits.
     */
    public class AppLifecycleObserver implements androidx.lifecycle.LifecycleObserver {

        @androidx.lifecycle.OnLifecycleEvent(Lifecycle.Event.ON_START)
        public void onEnterForeground() {
            // App进入前台
            isInForeground = true;
            // Coming to the foreground stops playback through stopOtherPlay.
            OnlineExoPlayerManager.getInstance().stopOtherPlay();
        }

        @androidx.lifecycle.OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public void onEnterBackground() {
            // App进入后台
            isInForeground = false;
        }
    }

    /**
     * 注册BUGly
     */

    protected void initBugly() {
        // The debug flag comes from AppConfig, which onCreate sets before this can run, so
        // AppConfig.init must come first.
        SpeakBugly.create("YOUR_BUGLY_APP_ID", "YOUR_BUGLY_APP_KEY", this, AppConfig.isIsDebug());
        // 获取设备id并注册到bugly上
        String deviceId = AppStore.getInstance().getDeviceId();
        // An empty or null device id is skipped, and Bugly keeps its own default.
        if (!TextUtils.isEmpty(deviceId)) {
            SpeakBugly.setDeviceId(deviceId);
        }
    }

    /**
     * Only creates the DownLoadDictMg singleton; a failure is printed and startup goes on.
     */
    private void initDb() {
        try {
            DownLoadDictMg.getInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads DEBUG from the imported com.zalmevex.jdownload BuildConfig, so log switches, AppConfig
     * and Bugly debug mode follow that class.
     */
    boolean isDebug() {
        return BuildConfig.DEBUG;
    }

    /**
     * Shared across calls and instances; null means no receiver is registered at the moment.
     */
    static AiBroadcastReceiver aiReceiver;

    /**
     * The receiver is created and registered once, with priority 1000, until removeAiReceiver clears it. The
     * listener under TAG is set on every call.
     */
    public static void registerAi() {
        try {
            if (aiReceiver == null) {
                aiReceiver = new AiBroadcastReceiver();
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.setPriority(1000);
                intentFilter.addAction("action_open_trans");
                intentFilter.addAction("action_open_ai_suc");
                AppUtils.registerGlobalReceiver(aiReceiver, intentFilter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Outside the try, so the listener is set even when receiver registration throws; a repeat
        // call replaces it under the same key.
        DeviceHelper.getInstance().setAiListenerMap(TAG, new DeviceHelper.OncommandListener() {

            @Override
            public void command(int aiType) {
                aiCommand(aiType);
            }
        });
    }


    /**
     * Only types 2 and 3 go on to jumpRelax; for example, type 1 is logged and nothing else
     * happens.
     */
    protected static void aiCommand(int aiType) {
        LogHelper.writeLog(TAG, "aiTypeaiType app>> " + aiType);
        if (aiType == 2 || aiType == 3) {
            jumpRelax(aiType);
        }
    }

    /**
     * Paths by AI page status: 2 returns at once; screen off saves the type and runs the command
     * directly; 1 or more opens a relax page; 0 launches the app; negative values do nothing.
     * Example: status 1, screen on, type 2 opens the relax page with speak_aitype 2.
     */
    protected static void jumpRelax(int aiType) {
        try {
            // The status is read again at each check, so a value that changes in between can lead
            // to a different branch.
            if (AppStore.getInstance().getAiPageStatus() == 2) {
                return;
            }
            LogHelper.writeLog(TAG, "aiTypeaiType getAiPageStatus>> " + AppStore.getInstance().getAiPageStatus());

            // 检查锁屏状态：如果屏幕关闭，不执行跳转，保存命令并直接执行
            if (WakeLockManager.getInstance().isScreenOff()) {
                // 保存pending的AI命令，等待亮屏后处理
                AppStore.getInstance().setPendingRelaxAiType(aiType);
                LogHelper.writeLog(TAG, "锁屏执行AI命令，等待亮屏打开Relax页面，type=" + aiType);
                // 执行对应的AI命令
                if (aiType == 2) {
                    // Type 2 starts relax translation and type 3 stops it, so the command works
                    // without the page being shown.
                    RelaxTransManager.getInstance().aiStart(null);
                } else if (aiType == 3) {
                    RelaxTransManager.getInstance().onStopClick(true);
                }
                return;
            }

            // Status 2 has already returned, so this branch covers 1 and any value above 2.
            if (AppStore.getInstance().getAiPageStatus() >= 1) {
                // Compares the stored region UI value with the Theme_FullScreen6 style id; a match
                // picks relax_page5 and anything else picks relax_page.
                if (R.style.Theme_FullScreen6 == AppStore.getInstance().getAppRegionUi()) {
                    // SINGLE_TOP lets a relax page already on top take the new aiType instead of
                    // stacking a second copy.
                    ARouter.getInstance()
                            .build("/home/page/relax_page5")
                            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            .withInt("speak_aitype", aiType)
                            .navigation();
                } else {
                    ARouter.getInstance()
                            .build("/home/page/relax_page")
                            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            .withInt("speak_aitype", aiType)
                            .navigation();
                }
            } else if (AppStore.getInstance().getAiPageStatus() == 0) {
                try {
                    //跳转到应用
                    Intent launchIntent = Utils.getApp().getPackageManager().
                            getLaunchIntentForPackage("com.fenroria.mosstalk");
                    // getLaunchIntentForPackage returns null when that package has no launch
                    // activity, and the NullPointerException from this line is caught and logged
                    // below.
                    launchIntent.putExtra("speak_aitype", aiType);
                    // NEW_TASK is required because this starts from the application context;
                    // EXCLUDE_FROM_RECENTS keeps the task out of the recent apps list.
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                    Utils.getApp().startActivity(launchIntent);
                } catch (Exception e) {
                    LogHelper.writeLog(TAG, "aiTypeaiType startActivity e>>  " + e.getMessage());
                    e.printStackTrace();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Works only while a receiver is held. Clearing the field lets the next registerAi create and
     * register a fresh receiver.
     */
    protected void removeAiReceiver() {
        if (aiReceiver != null) {
            try {
                DeviceHelper.getInstance().removeAiListenerMap(TAG);
                AppUtils.unregisterGlobalReceiver(aiReceiver);
                aiReceiver = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}

/*
 * Rates network quality by running the system ping against the AppConfig.WSS_DOMAIN host and sends
 * each parsed round-trip time to keyed callbacks on the main thread. get registers a callback and
 * starts one background ping on the shared pool, or replays the last time while one runs.
 * deleteKey clears isStart once no callbacks remain, and the ping loop then destroys its process
 * at the next output line. quality turns a time string into a level from 0 to 4; on failure it
 * re-runs the SDK init calls and may ask TransMessageManager to reconnect. A connectivity
 * receiver, registered when the single instance is built, sends timeout when the network is lost.
 */
package com.obleto.speak.common.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.Utils;
import com.telnevan.trans.online.TransMessageManager;
import com.obleto.base.manager.ThreadPoolManager;
import com.obleto.base.utils.NetTools;
import com.obleto.core.utils.AppUtils;
import com.obleto.speak.common.AppConfig;
import com.obleto.speak.common.TransSdkHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 网络质量评估
 */
public class NetworkStateManager {

    private final String TAG = "NetworkStateManager";

    /**
     * Registering here attaches the receiver on the first getInstance call, using the current
     * application as context.
     */
    private NetworkStateManager() {
        onRegisterReceiver();
    }

    /**
     * Main-looper handler, so Callback.ping runs on the UI thread whichever thread calls
     * sendCallBack.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public static NetworkStateManager getInstance() {
        return ManagerHelper.networkStateManager;
    }

    static class ManagerHelper {
        static NetworkStateManager networkStateManager = new NetworkStateManager();
    }

    boolean isShowLog = true;

    /**
     * Substring test, so any text containing timeout counts; quality checks for empty first, which
     * keeps null away from here.
     */
    public boolean isTimeOut(String result) {
        return result.contains("timeout");
    }

    /**
     * Receives either a millisecond time as text parsed from ping output, or the literal timeout.
     */
    public interface Callback {
        void ping(String ms);
    }

    private static final String TIMEOUT = "timeout";

    /**
     * Level 0 covers empty, timeout or unparsable results and a disconnected socket. Otherwise
     * above 1000 ms gives 1, above 500 gives 2, above 100 gives 3, else 4. For example, "612"
     * gives 2 and "23.4" gives 4.
     */
    public int quality(String result) {
        int quality = 0;
        // isInit is cleared on the first failure and set again only by a later good result. So
        // initAikit and initOnnx(false) run once per stretch of failures.
        if (TextUtils.isEmpty(result) || isTimeOut(result) || !TransMessageManager.getInstance().isConnect()) {
            if (isInit) {
                TransSdkHelper.getInstance().initAikit();
                TransSdkHelper.getInstance().initOnnx(false);
                isInit = false;
            }
            // shouldReconnectWs rejects empty and timeout results, so a reconnect can only follow
            // a real time arriving while the socket reports disconnected.
            reconnectWsIfNeeded(result, TransMessageManager.getInstance());
            return 0;
        }
        if (!isInit) {
            isInit = true;
        }
        float ms;
        try {
            ms = Float.parseFloat(result);
        } catch (NumberFormatException e) {
            return quality;
        }
        if (ms > 1000) {
            quality = 1;
        } else if (ms > 500) {
            quality = 2;
        } else if (ms > 100) {
            quality = 3;
        } else {
            quality = 4;
        }

        return quality;
    }


    private boolean isStart = false;
    private HashMap<String, Callback> callbackMap = new HashMap<>();

    public void get(String key, Callback callback) {
        message("get", "get");
        callbackMap.put(key, callback);
        // Set before the task starts, so the read loop does not stop on its first line.
        isStart = true;
        if (isPinging.compareAndSet(false, true)) {
            ThreadPoolManager.getInstance().addTask(this::ping);
        } else {
            message("get", "process != null");
            if (TextUtils.isEmpty(lastPingTime)) {
                sendCallBack(TIMEOUT);
            } else {
                sendCallBack(lastPingTime);
            }
        }
    }

    /**
     * Removing the last key, or any key once the map is empty, calls destroy. destroy only clears
     * isStart.
     */
    public void deleteKey(String key) {
        if (callbackMap != null && callbackMap.containsKey(key)) {
            callbackMap.remove(key);
        }
        if (callbackMap == null || callbackMap.size() == 0) {
            destroy();
        }
    }

    private void destroy() {
        message("get", "destroy");
        isStart = false;
    }

    private Process process;
    /**
     * Set by get's compareAndSet and cleared on every exit path of ping, including a rethrown
     * error.
     */
    private final AtomicBoolean isPinging = new AtomicBoolean(false);

    /**
     * Blocks the calling thread: sends timeout, then parses every output line containing from and
     * sends its time, until output ends or isStart goes false. lastPingTime is reset first, so a
     * run with no reply ends by sending timeout.
     */
    public void ping() {
        message("get", "ping start");
        long startTime = System.currentTimeMillis();
        // One past startTime, so the logged duration reads 1 ms whenever waitFor was not reached.
        long endTime = startTime + 1;
        lastPingTime = "";
        String result = null;
        try {
            String ip = AppConfig.WSS_DOMAIN;
            message("get", "开始ping " + ip);
            // No count is given, so output continues until the process ends or isStart is cleared.
            String pingCommand = "ping -n " + ip;
            sendCallBack(TIMEOUT);
            process = Runtime.getRuntime().exec(pingCommand);
            InputStream is = process.getInputStream();
            BufferedReader reader = new BufferedReader(new InputStreamReader(is));

            String line;
            boolean stopped = false;
            while ((line = reader.readLine()) != null) {
                if (isStart) {
                    if (line.contains("from")) {
                        lastPingTime = extractTime(line);
                        sendCallBack(lastPingTime);
                    }
                } else {
                    // Destroying the process ends the run here; stopped makes the code below skip
                    // waitFor and the exit status.
                    process.destroy();
                    stopped = true;
                    break;
                }
            }
            // stopped early: no exit status, result stays null
            if (!stopped) {
                // Reached when output ends by itself. Status 0 logs success, any other value logs
                // failed, and result is used only in the log.
                int status = process.waitFor();
                endTime = System.currentTimeMillis();
                if (status == 0) {
                    result = "success";
                } else {
                    result = "failed";
                }
                process.destroy();
            }
        } catch (IOException e) {
            // Clearing isPinging lets the next get start a fresh ping. Timeout is sent only if no
            // time was parsed, so callbacks keep the last real value otherwise.
            process = null;
            isPinging.set(false);
            message("get", "----result---result = IOException time=" + (endTime - startTime) + " ms=" + lastPingTime + " ms");
            if (!TextUtils.isEmpty(lastPingTime)) return;
            sendCallBack(TIMEOUT);
            return;
        } catch (InterruptedException e) {
            process = null;
            isPinging.set(false);
            message("get", "----result---result = InterruptedException time=" + (endTime - startTime) + " ms=" + lastPingTime + " ms");
            if (!TextUtils.isEmpty(lastPingTime)) return;
            sendCallBack(TIMEOUT);
            return;
        } catch (Throwable e) {
            process = null;
            isPinging.set(false);
            message("get", "----result---result = " + result + " time=" + (endTime - startTime) + " ms=" + lastPingTime + " ms");
            if (TextUtils.isEmpty(lastPingTime)) {
                sendCallBack(TIMEOUT);
            }
            // isPinging is cleared before rethrowing, so a later get starts a fresh ping.
            throw e;
        }
        process = null;
        isPinging.set(false);
        message("get", "----result---result = " + result + " time=" + (endTime - startTime) + " ms=" + lastPingTime + " ms");
        if (!TextUtils.isEmpty(lastPingTime)) return;
        sendCallBack(TIMEOUT);
    }

    /**
     * Latest parsed time, or empty before the first reply of a run; get replays it to callers
     * arriving mid-run.
     */
    String lastPingTime = "";

    private static final long WS_RECONNECT_INTERVAL_MS = 5_000;

    /**
     * Starting at minus the interval lets the first reconnect pass even soon after boot: now 1000
     * gives 1000 - (-5000) = 6000, which is at least 5000.
     */
    private long lastWsReconnectTimeMs = -WS_RECONNECT_INTERVAL_MS;
    private volatile boolean isInit = true;

    /**
     * Reconnects at most once per 5 s, and only with a real result, a disconnected socket and an
     * available network. isConnect is checked again just before reconnecting. Exceptions are
     * printed and swallowed.
     */
    private void reconnectWsIfNeeded(String result, TransMessageManager transManager) {
        try {
            if (!shouldReconnectWs(result, transManager.isConnect())) {
                return;
            }

            if (!NetTools.isAvailable(Utils.getApp())) {
                return;
            }

            long now = SystemClock.elapsedRealtime();
            if (!isReconnectIntervalElapsed(lastWsReconnectTimeMs, now)) {
                return;
            }
            if (transManager.isConnect()) {
                return;
            }

            // Stamped before reconnect is called, so a reconnect that throws still counts toward
            // the interval.
            lastWsReconnectTimeMs = now;
            message(TAG, "ws disconnected, reconnect");
            transManager.reconnect();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static boolean shouldReconnectWs(String result, boolean isWsConnected) {
        return result != null
                && !result.isEmpty()
                && !result.contains(TIMEOUT)
                && !isWsConnected;
    }

    /**
     * Difference on elapsedRealtime values: last 10000 with now 14999 gives 4999, too soon; now
     * 15000 passes.
     */
    static boolean isReconnectIntervalElapsed(long lastTimeMs, long nowMs) {
        return nowMs - lastTimeMs >= WS_RECONNECT_INTERVAL_MS;
    }

    /**
     * Returns the number after time=, e.g. "time=23.4 ms" gives "23.4" and "time=7 ms" gives "7".
     * Empty input or no match gives "1000.0", which quality rates 2 because it is not above 1000.
     */
    public static String extractTime(String input) {
        if (TextUtils.isEmpty(input)) {
            return "1000.0";
        }
        String regex = "time=(\\d+\\.?\\d*)";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(input);
        if (matcher.find()) {
            return matcher.group(1);
        }
        return "1000.0";
    }

    /**
     * Skips posting when no callbacks exist. The posted task reads the map again, so callbacks
     * removed or added in between are skipped or included.
     */
    private void sendCallBack(String finalMs) {
        if (callbackMap == null || callbackMap.size() == 0) return;
        mHandler.post(() -> {
            if (callbackMap.size() > 0) {
                for (Callback callback : callbackMap.values()) {
                    callback.ping(finalMs);
                }
            }
        });
    }

    /**
     * 网络状态广播监听
     */
    BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        // Makes the first broadcast that passes the permission check be ignored;
        // CONNECTIVITY_ACTION is sticky and arrives once on registration.
        boolean isFirstLoad = false;

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only loss is reported, as timeout to the callbacks. A regained connection is just
            // logged and starts no ping.
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                message(TAG, "android.net.conn.CONNECTIVITY_CHANGE start");
                //获取联网状态的NetworkInfo对象
                ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (manager == null) {
                    message(TAG, "android.net.conn.CONNECTIVITY_CHANGE manager == null");
                    return;
                }
                try {
                    if (!checkPermission(context)) {
                        message(TAG, "not Permission ！！！");
                        return;
                    }
                    if (!isFirstLoad) {
                        isFirstLoad = true;
                        message(TAG, "isFirstLoad is false ！！！");
                        return;
                    }
                    NetworkInfo networkInfo = manager.getActiveNetworkInfo();
                    if (networkInfo == null || !networkInfo.isConnected()) {
                        message(TAG, "not network ！！！");
                        sendCallBack(TIMEOUT);
                        return;
                    }
                    message(TAG, "connected network ！！！");
                } catch (Exception e) {
                    message(TAG, "网络状态获取错误 e=" + e);
                }
                message(TAG, "android.net.conn.CONNECTIVITY_CHANGE end");
            }
        }
    };

    /**
     * Registration errors are logged and ignored, and the manager then gets no loss reports.
     */
    private void onRegisterReceiver() {
        try {
            IntentFilter intentFilter = new IntentFilter();
            //添加接收网络连接状态改变的Action
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            AppUtils.getCurApplication().registerReceiver(networkReceiver, intentFilter);
        } catch (Exception e) {
            Log.e(TAG, "网络监听广播注册失败：", e);
            e.printStackTrace();
        }
    }


    /**
     * Guards getActiveNetworkInfo, which needs ACCESS_NETWORK_STATE.
     */
    private boolean checkPermission(Context context) {
        PackageManager pkm = context.getPackageManager();
        return (pkm.checkPermission(android.Manifest.permission.ACCESS_NETWORK_STATE, context.getPackageName()) == PackageManager.PERMISSION_GRANTED);
    }

    private void message(String tag, String msg) {
        if (isShowLog) Log.i(tag, msg);
    }
}

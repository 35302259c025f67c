/*
 * Connects the device layer to app code. Device events arrive through the reply and send methods
 * and are passed on to listeners. Keyed listeners sit in concurrent maps, so several subscribers
 * can be held at once. Battery, heart, keyboard and mode events each have one replaceable listener
 * slot instead. Connection state is read from DeviceStore, and every connection check also starts
 * a ping through BluetoothPingManager. The class also answers two lookups: whether both current
 * translation languages have offline packs, and the name of the foreground process.
 */
package com.obleto.speak.common.device;

import android.app.ActivityManager;
import android.content.Context;

import com.telnevan.trans.offine.AiKitParams;
import com.telnevan.trans.tts.OnlineExoPlayerManager;
import com.obleto.base.store.AppStore;
import com.obleto.base.utils.AppUtils;
import com.obleto.speak.common.AppConfig;
import com.obleto.speak.common.log.LogHelper;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class DeviceHelper {

    String TAG = "DeviceHelper";

    private static volatile DeviceHelper helper;

    /**
     * Double-checked locking: the volatile field makes an instance built inside the lock visible
     * to threads that skip the lock on the fast path, so the constructor and its play-listener
     * setup run once.
     */
    public static DeviceHelper getInstance() {
        if (helper == null) {
            synchronized (DeviceHelper.class) {
                if (helper == null) helper = new DeviceHelper();
            }
        }
        return helper;
    }

    /**
     * Last state read from DeviceStore; both isConnected and replyConnectState overwrite it on
     * every call.
     */
    private int connected = 0;

    private DeviceHelper() {
        initPlayListener();
    }

    public interface OnActionTwsListener{
        void wtsUp(int keyCode);
        void  wtsDown();
    }

    public interface OnActionListener {
        void up();

        void down();
    }

    public interface OnCheckLanguageListener {
        void callback(String language);
    }

    public interface OnPlayListener {
        boolean play(String content);
    }

    public interface OnConnectListener {
        void connectState(int state);
    }

    public interface OncommandListener {
        void command(int command);
    }

    /**
     * ConcurrentHashMap rejects null keys and values, so registering with a null seq or listener
     * throws NullPointerException. Its weakly consistent iteration lets a listener add or remove
     * itself during a broadcast without a ConcurrentModificationException.
     */
    private volatile ConcurrentHashMap<String, OnActionListener> actionListenerMap = new ConcurrentHashMap();
    private volatile ConcurrentHashMap<String, OnConnectListener> connectListenerMap = new ConcurrentHashMap();
    private volatile ConcurrentHashMap<String, OncommandListener> aiListenerMap = new ConcurrentHashMap();
    private volatile ConcurrentHashMap<String, OnActionTwsListener> actionTwsListenerMap = new ConcurrentHashMap();


    private OnlineExoPlayerManager.PlayerFinishListener onOnlineExoPlayListener;

    /**
     * The null check keeps an existing callback, so it is built only once; each override only
     * delegates to the base class.
     */
    private void initPlayListener() {
        if (onOnlineExoPlayListener != null) return;
        onOnlineExoPlayListener = new OnlineExoPlayerManager.PlayerFinishListener() {
            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onPlaying() {
                super.onPlaying();
            }

            @Override
            public void onPause() {
                super.onPause();
            }

            @Override
            public void onError() {
                super.onError();
            }
        };
    }

    /*是否有离线包*/
    public boolean checkLgTt() {
        return checkLgTt(AppStore.getInstance().getTransFromId(), AppStore.getInstance().getTransToId());
    }

    /**
     * Both ids must map to a non-null value equal to 0; comparing an Integer with the literal 0
     * unboxes, so values are compared. Example: from maps to 0 but to is unmapped (null), which
     * gives false.
     */
    public boolean checkLgTt(int from, int to) {
        Integer isFromErs = AiKitParams.ErsLanguageParams.getInstance().getErsLanguage(from);
        Integer isToErs = AiKitParams.ErsLanguageParams.getInstance().getErsLanguage(to);
        return isFromErs != null && isToErs != null && isFromErs == 0 && isToErs == 0;
    }

    /**
     * 获取前台应用
     */
    public String getApp() {
        // Returns the process name of the first running process marked IMPORTANCE_FOREGROUND, in
        // the order the system lists them, or null if none is.
        ActivityManager am = (ActivityManager) AppUtils.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        String p = null;
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                p = info.processName;
                break;
            }
        }
        LogHelper.writeLog(TAG, "p=" + p);
        return p;
    }

    /*是否连接*/
    public int isConnected() {
        // With AppConfig.isNotDevice set, returns 2 without reading the store or pinging.
        if (AppConfig.isNotDevice) {
            return 2;
        }
        // Otherwise every call both returns the stored state and sends a ping as a side effect.
        connected = DeviceStore.getInstance().getDeviceState();
        BluetoothPingManager.getInstance().ping();
        return connected;
    }


    /**
     * Replaces any listener already held under seq.
     */
    public void addOnConnectListener(String seq, OnConnectListener listener) {
        connectListenerMap.put(seq, listener);
    }

    /**
     * Only three exact strings trigger anything: two fixed device codes become down and up
     * broadcasts, and trans_device_change re-broadcasts connection state. Any other value,
     * including null, is ignored. An exception from a listener is caught here, which skips the
     * remaining listeners of that broadcast.
     */
    public void replyAllState(String state) {
        try {
            if ("64000F0100000000EF7A".equals(state)) {
                replyDownAll();
            } else if ("64000F00000000002F47".equals(state)) {
                replyUpAll();
            } else if ("trans_device_change".equals(state)) {
                replyConnectState();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The value written back is the one read just before it. The log line and each listener call
     * go through isConnected, so each one does its own store read and ping, and every listener
     * receives 2 whenever isNotDevice is set.
     */
    public void replyConnectState() {
        connected = DeviceStore.getInstance().getDeviceState();
        LogHelper.writeLog(TAG, "连接状态>>" + isConnected());
        DeviceStore.getInstance().setDeviceState(connected);
        for (OnConnectListener onConnectListener : connectListenerMap.values()) {
            onConnectListener.connectState(isConnected());
        }
    }

    /**
     * Unlike the other add methods, a second registration under an existing seq is ignored and the
     * first listener stays.
     */
    public void addOnActionListener(String seq, OnActionListener listener) {
        if (actionListenerMap.containsKey(seq)) {
            return;
        }
        actionListenerMap.put(seq, listener);
    }

    public void replyUpAll() {
        for (OnActionListener listener : actionListenerMap.values()) {
            listener.up();
        }
    }

    public void replyDownAll() {
        for (OnActionListener listener : actionListenerMap.values()) {
            listener.down();
        }
    }
    /**
     * Single-slot listeners (battery, heart, keyboard, mode): setting one replaces the previous,
     * null clears it, and the matching send method does nothing while the slot is empty.
     */
    private OnBatteryListener batteryListener;

    public void setOnBatteryListener(OnBatteryListener batteryListener){
        this.batteryListener = batteryListener;
    }
    public void sendBattery(int battery){
        if(batteryListener!=null){
            batteryListener.battery(battery);
        }
    }




    public void removeOnActionListener(String seq) {
        actionListenerMap.remove(seq);
    }

    public void removeOnConnectListener(String seq) {
        connectListenerMap.remove(seq);
    }

    public void addOnActionTwsListener(String seq, OnActionTwsListener listener) {
        actionTwsListenerMap.put(seq, listener);
    }

    public void removeOnActionTwsListener(String seq) {
        actionTwsListenerMap.remove(seq);
    }

    public void replyUpTws(int key) {
        for (OnActionTwsListener listener : actionTwsListenerMap.values()) {
            listener.wtsUp(key);
        }
    }

    public void replyDownTws() {
        for (OnActionTwsListener listener : actionTwsListenerMap.values()) {
            listener.wtsDown();
        }
    }

    OnHeartListener mOnHeartListener;

    public interface OnHeartListener {
        void heartBack(boolean isVis, String time, int heartRate, int sleepQuality);
    }

    public void setOnHeartListener(OnHeartListener Listener) {
        mOnHeartListener = Listener;
    }

    public void sendHeartData(boolean isVis, String time, int heartRate, int sleepQuality) {
        if (mOnHeartListener != null) {
            mOnHeartListener.heartBack(isVis, time, heartRate, sleepQuality);
        }
    }

    /**
     * Every registered listener receives every command; the key only identifies the entry for
     * later removal.
     */
    public void replyAiCommand(int type) {
        for (OncommandListener listener : aiListenerMap.values()) {
            LogHelper.writeLog(TAG, "aiTypeaiType aiListenerMap>> " + listener + "  type：" + type);
            listener.command(type);
        }
    }

    public void setAiListenerMap(String key, OncommandListener listener) {
        aiListenerMap.put(key, listener);
    }

    public void removeAiListenerMap(String key) {
        aiListenerMap.remove(key);
    }

    /*蓝牙连接 手机键盘监听*/
    OnBlueKeyboardListener mOnBlueKeyboardListener;

    public void setOnBlueKeyboardListener(OnBlueKeyboardListener mOnBlueKeyboardListener) {
        this.mOnBlueKeyboardListener = mOnBlueKeyboardListener;
    }

    public void onBlueKeyboardListener() {
        if (mOnBlueKeyboardListener != null) {
            mOnBlueKeyboardListener.keyboardDown();
        }
    }

    public interface OnBlueKeyboardListener {
        void keyboardDown();
    }

    /*监听 对话/翻译 手机键盘*/
    private OnModeListener mOnModeListener;

    public void setOnModeListener(OnModeListener mOnModeListener) {
        this.mOnModeListener = mOnModeListener;
    }

    public void sendOnModeListener(int type) {
        if (mOnModeListener != null) {
            mOnModeListener.command(type);
        }
    }

    public interface OnModeListener {
        void command(int state);
    }

    public interface OnBatteryListener {
        void battery(int state);
    }

    /*判断中文普通话*/
    public boolean isCnLanguage(int id) {
        // Only these four ids return true; every other id, including 0 or a negative, returns
        // false.
        return id == 122 || id == 127 || id == 128 || id == 118;
    }
}

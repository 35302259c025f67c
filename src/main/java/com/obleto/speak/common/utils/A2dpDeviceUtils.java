/*
 * Routes the phone's audio between the built-in speaker, Bluetooth A2DP or SCO, and wired
 * headsets, and tracks whether any earphone is present, through a lazily created process-wide
 * singleton. init() and register() hook broadcast receivers and an AudioDeviceCallback. Their
 * events funnel into coalesced refreshes that re-detect earphones and report to an EarphoneListing
 * after a debounce, and a poller repeats the check while a listener is set. Route switches run on
 * a single-thread executor and share retryCount and stateChange; for Bluetooth they may need to
 * wait for an A2DP profile proxy and retry until it arrives. A vendor-specific workaround branch,
 * chosen by isHuaweiHarmonyDevice, also disconnects A2DP, re-applies the speaker route after a
 * delay, and adds sysfs and keyword-based wired detection.
 */
package com.obleto.speak.common.utils;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.wandersnail.ble.Device;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.obleto.base.listener.EarphoneListing;
import com.obleto.base.store.AppStore;
import com.obleto.base.utils.HandlerUtils;
import com.obleto.ble.BleClient;
import com.obleto.speak.common.device.DeviceGattManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 手机和耳机连接时使用
 */
public class A2dpDeviceUtils {

    /**
     * Set in onServiceConnected, cleared on service disconnect, on any ACL disconnect and in
     * unRegister. While null, connect and disconnect first need a new proxy.
     */
    private BluetoothA2dp bluetoothA2dp;
    /**
     * Reconnect and disconnect target, written by rememberA2dpDevice and by the DeviceGatt branch
     * of resolveReconnectA2dpDevice. Service disconnect and ACL disconnect null it, while
     * lastConnectedA2dpDevice keeps its value, so the resolve methods try this field first and
     * that one second.
     */
    BluetoothDevice bluetoothDevice;
    /**
     * Created once by init() and reused for every getProfileProxy request made by
     * _forceSpeakerOutput and _forceBluetoothOutput. Its onServiceConnected is the only place
     * bluetoothA2dp receives a proxy.
     */
    private BluetoothProfile.ServiceListener blueHeadsetListener;
    /**
     * Last usable A2DP target seen. Unlike bluetoothDevice it is only overwritten and never
     * cleared, so it survives ACL and proxy disconnects and serves as the second reconnect
     * candidate.
     */
    private BluetoothDevice lastConnectedA2dpDevice;
    /**
     * Non-null exactly while the Bluetooth and headset-plug receiver is registered. register()
     * uses it to avoid registering twice, and unRegister() nulls it after unregistering.
     */
    private BroadcastReceiver receiver;
    /**
     * Non-null while registered with the AudioManager. registerAudioDeviceCallback returns early
     * when it is set and resets it to null when registration throws, so a later register() tries
     * again.
     */
    private AudioDeviceCallback audioDeviceCallback;
    /**
     * Obtained lazily by ensureAudioManagerReady. Several methods dereference it without checking,
     * so init() or another method that calls ensureAudioManagerReady must run first.
     */
    private AudioManager audioManager;
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile A2dpDeviceUtils instance = null;

    /**
     * Period of pollEarphoneState while an EarphoneListing is set. The first poll also waits this
     * long after startEarphonePolling.
     */
    private static final long EARPHONE_POLL_INTERVAL_MS = 1200;
    /**
     * Delay before retryHarmonySpeakerRoute re-applies the speaker route, scheduled after each
     * activateSpeakerRoute in the workaround branch.
     */
    private static final long HARMONY_SPEAKER_ROUTE_RETRY_DELAY_MS = 180;

    /**
     * Receives backEarphone from changeEarphone. While it is null, polling stops, and changes are
     * still cached in isEarphone but not reported.
     */
    private EarphoneListing mEarphoneListing;

    /**
     * Requested route for the delayed reaction in handleA2dpStateChange. 0 is set by
     * _forceBluetoothOutput, 1 by _forceSpeakerOutput, and 2 by _revertToDefaultOutput and at
     * start. With 0, an A2DP disconnect re-runs _forceBluetoothOutput; with 1, an A2DP connect
     * re-runs _forceSpeakerOutput; 2 disables both reactions.
     */
    private int stateChange = 2;

    /**
     * Set by forceBluetoothOutputOpen once SCO is layered on, so later _forceBluetoothOutput runs
     * leave the route as is. forceBluetoothOutput clears it.
     */
    private volatile boolean keepScoOnBluetoothRoute = false;

    /**
     * Runs the forced-route tasks one at a time, in submission order, off the caller's thread. The
     * Handler-posted Bluetooth retries and state reactions run on a Handler thread instead, while
     * still sharing retryCount and stateChange.
     */
    ExecutorService executorService = Executors.newSingleThreadExecutor();

    /**
     * Last earphone detection result. It is written by changeIsEarphone and by every getIsEarphone
     * call; pollEarphoneState compares a fresh detection against it to decide whether to report.
     */
    private volatile boolean isEarphone = false;
    /**
     * While true in the workaround branch, forceBluetoothOutput refuses to restore Bluetooth and
     * re-applies the speaker route instead. It is set through setHarmonySpeakerPlaybackPinned and
     * cleared by restoreDefaultMediaPlaybackRoute and _revertToDefaultOutput.
     */
    private volatile boolean harmonySpeakerPlaybackPinned = false;
    private volatile boolean isFirstCheck = true;
    /**
     * Main-looper handler for the audio device callback and the speaker route retry. Earphone
     * refreshes, polling and Bluetooth retries go through HandlerUtils instead.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * The runnables are kept in fields so each remove or removeCallbacks call cancels exactly the
     * instance that was posted; a fresh lambda would never match.
     */
    private final Runnable refreshEarphoneStateRunnable = this::refreshEarphoneState;
    private final Runnable harmonySpeakerRouteRetryRunnable = this::retryHarmonySpeakerRoute;

    /**
     * Self-rescheduling poll task: pollEarphoneState posts it again after each run until
     * mEarphoneListing becomes null.
     */
    private final Runnable pollEarphoneStateRunnable = new Runnable() {
        @Override
        public void run() {
            pollEarphoneState();
        }
    };

    /**
     * Public, so code can build instances beside the one getInstance shares. Each instance has its
     * own receivers, proxy, executor and counters.
     */
    public A2dpDeviceUtils() {

    }

    /**
     * Double-checked locking. The unsynchronized read skips the lock once the instance exists, and
     * the second check inside the lock stops two racing threads from both constructing one.
     */
    public static A2dpDeviceUtils getInstance() {
        if (instance == null) {
            synchronized (A2dpDeviceUtils.class) {
                if (instance == null) {
                    instance = new A2dpDeviceUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Prepares what the route methods need: the AudioManager, the receivers and device callback,
     * and the A2DP profile listener. A repeated call registers nothing twice, because each piece
     * is guarded by a null check, but it re-arms isFirstCheck and schedules another refresh. When
     * the AppStore headset-play setting is on, it also starts an initial earphone report.
     */
    public void init() {
        // Without an AudioManager nothing is registered and blueHeadsetListener stays null.
        if (!ensureAudioManagerReady()) {
            return;
        }
        register();
        if (blueHeadsetListener == null) {
            blueHeadsetListener = new BluetoothProfile.ServiceListener() {
                @Override
                public void onServiceConnected(int profile, BluetoothProfile headset) {
                    // Only the A2DP profile is handled; callbacks for any other profile fall
                    // through untouched.
                    if (profile == BluetoothProfile.A2DP) {
                        LogUtils.e(A2dpDeviceUtils.class.getSimpleName(), "A2dpService connected");
                        // The new proxy is swapped in before the previous one is closed, so
                        // bluetoothA2dp never points at a closed proxy. The same object delivered
                        // twice is not closed.
                        BluetoothA2dp previousA2dp = bluetoothA2dp;
                        bluetoothA2dp = (BluetoothA2dp) headset;
                        if (previousA2dp != null && previousA2dp != headset) {
                            closeA2dpProxy(previousA2dp);
                        }
                        // Seeds bluetoothDevice and lastConnectedA2dpDevice from what is already
                        // connected, so a later reconnect has a target even if no connection
                        // broadcast was seen.
                        rememberConnectedA2dpDevices();
                    }
                }

                @Override
                public void onServiceDisconnected(int profile) {
                    if (profile == BluetoothProfile.A2DP) {
                        LogUtils.e(A2dpDeviceUtils.class.getSimpleName(), "A2dpService disconnected");
                        // Only bluetoothDevice is cleared; lastConnectedA2dpDevice remains as the
                        // reconnect fallback.
                        bluetoothA2dp = null;
                        bluetoothDevice = null;
                    }
                }
            };
        }
        // checkHeadsetStatus detects now but reports through the debounce, so the listener hears
        // about it roughly 600 ms later, not synchronously.
        if (AppStore.getInstance().getOpenHeadsetPlay()) {
            try {
                checkHeadsetStatus(audioManager);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Decides whether media would currently play on the built-in speaker. In the workaround branch
     * it trusts the speakerphone flag or, on API 31+, a speaker communication device. Otherwise it
     * infers from presence: outputs [speaker] give true, while [speaker, bt_a2dp] or [speaker,
     * wired_headset] give false, since any headset-type output is taken to own media. Any
     * exception yields false.
     */
    private boolean isSpeakerActiveForMedia() {
        try {
            if (shouldUseHarmonySpeakerPlaybackWorkaround()) {
                boolean speakerOn = audioManager.isSpeakerphoneOn();
                boolean speakerCommunicationActive =
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && isCommunicationDeviceActive(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER);
                return speakerOn || speakerCommunicationActive;
            }
            // 1. 首先检查是否存在耳机或蓝牙音频设备
            AudioDeviceInfo[] outputDevices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
            boolean hasEarpiece = false;
            boolean hasEarphoneOrBluetooth = false;

            // Only presence in the output list is checked, not which device is actually routed.
            // hasEarpiece is set by the built-in speaker type.
            for (AudioDeviceInfo device : outputDevices) {
                switch (device.getType()) {
                    case AudioDeviceInfo.TYPE_BUILTIN_SPEAKER:
                        hasEarpiece = true;
                        break;
                    case AudioDeviceInfo.TYPE_BLUETOOTH_A2DP:
                    case AudioDeviceInfo.TYPE_WIRED_HEADSET:
                    case AudioDeviceInfo.TYPE_WIRED_HEADPHONES:
                    case AudioDeviceInfo.TYPE_USB_HEADSET:
                        hasEarphoneOrBluetooth = true;
                        break;
                }
            }

            // 2. 只有内置扬声器可用且没有耳机/蓝牙时，才认为扬声器激活
            return hasEarpiece && !hasEarphoneOrBluetooth;

        } catch (SecurityException e) {
            LogUtils.e("A2dpDeviceUtils", "权限错误，无法检查扬声器状态: " + e.getMessage());
            return false;
        } catch (Exception e) {
            LogUtils.e("A2dpDeviceUtils", "检查扬声器状态失败: " + e.getMessage());
            return false;
        }
    }

    /**
     * Requests the speaker route asynchronously. Outside the workaround branch it returns at once
     * when isSpeakerPlaybackRouteReady already holds; in the workaround branch it always
     * re-applies the route. The submitted task resets retryCount, giving _forceSpeakerOutput a
     * fresh attempt budget.
     */
    public void forceSpeakerOutputOpen() {
        LogUtils.e("A2dpDeviceUtils", "forceSpeakerOutputOpen");
        boolean keepRefreshingLiveRoute = shouldUseHarmonySpeakerPlaybackWorkaround();
        if (!keepRefreshingLiveRoute && isSpeakerPlaybackRouteReady()) {
            return;
        }
        if (keepRefreshingLiveRoute) {
            LogUtils.d("A2dpDeviceUtils", "Harmony force speaker route open, skip ready short-circuit: " + getPlaybackRouteSummary());
        }
        // Running on the single-thread executor orders this after any earlier queued route task,
        // so the two never interleave their AudioManager calls.
        executorService.submit(new Runnable() {
            @Override
            public void run() {
                retryCount = 0;
                _forceSpeakerOutput();
            }
        });
    }

    /**
     * Same behavior as forceSpeakerOutputOpen apart from the log text.
     */
    public void forceSpeakerOutput() {
        LogUtils.e("A2dpDeviceUtils", "isSpeakerActiveForMedia");
        boolean keepRefreshingLiveRoute = shouldUseHarmonySpeakerPlaybackWorkaround();
        if (!keepRefreshingLiveRoute && isSpeakerPlaybackRouteReady()) {
            return;
        }
        if (keepRefreshingLiveRoute) {
            LogUtils.d("A2dpDeviceUtils", "Harmony force speaker route, skip ready short-circuit: " + getPlaybackRouteSummary());
        }
        executorService.submit(new Runnable() {
            @Override
            public void run() {
                retryCount = 0;
                _forceSpeakerOutput();
            }
        });
    }

    /**
     * Attempt cap shared by _forceSpeakerOutput and _forceBluetoothOutput. The check is retryCount
     * > MAX_RETRIES before the increment, so counts 0 through 5 all pass, and one reset allows six
     * attempts.
     */
    final int MAX_RETRIES = 5;
    /**
     * Shared attempt counter. Each public entry point resets it to 0 inside its executor task,
     * while the delayed calls from handleA2dpStateChange and the 100 ms proxy wait increment it
     * without resetting.
     */
    int retryCount;

    /**
     * Applies the speaker route and, in the workaround branch with a proxy present, disconnects
     * A2DP. Without a proxy it still applies the route and asks for one. It does not reschedule
     * itself; a later A2DP CONNECTED broadcast with stateChange 1 calls it again through
     * handleA2dpStateChange. Exceptions are printed and swallowed.
     */
    public void _forceSpeakerOutput() {

        try {
            if (retryCount > MAX_RETRIES) {
                return;
            }
            retryCount++;
            // Speaker is marked as the wanted route before any work, so A2DP broadcasts that
            // arrive during the switch are answered with another speaker attempt. It is set only
            // after the cap check, so a capped call leaves stateChange untouched.
            stateChange = 1;
            if (bluetoothA2dp != null) {
                LogUtils.e("A2dpDeviceUtils", "切换到手机开始");
                activateSpeakerRoute();
                // A2DP is torn down only in the workaround branch; elsewhere, suspending A2DP and
                // forcing the speaker is all that happens.
                if (shouldUseHarmonySpeakerPlaybackWorkaround()) {
                    boolean disconnected = disconnectActiveA2dpForSpeakerRoute();
                    LogUtils.d("A2dpDeviceUtils", "Harmony speaker route disconnectA2dp=" + disconnected + ", route=" + getPlaybackRouteSummary());
                }
                LogUtils.e("A2dpDeviceUtils", "切换到手机中");

            } else {
                // The route is applied even before a proxy exists; getProfileProxy answers later
                // through blueHeadsetListener.
                activateSpeakerRoute();
                BluetoothAdapter mBluetoothAdapter = BleClient.getInstance().getBluetoothManager().getAdapter();
                if (mBluetoothAdapter != null) {
                    mBluetoothAdapter.getProfileProxy(Utils.getApp(), blueHeadsetListener, BluetoothProfile.A2DP);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Disconnects A2DP through the hidden BluetoothA2dp.disconnect method, reached by reflection.
     * Every connected device is remembered before it is disconnected, so _forceBluetoothOutput can
     * reconnect it later. An empty or unreadable connected list falls back to
     * resolveSpeakerRouteDisconnectDevice. Returns true if at least one disconnect was invoked,
     * which does not confirm it took effect. Returns false outside the workaround branch, without
     * a proxy, or when reflection fails.
     */
    private boolean disconnectActiveA2dpForSpeakerRoute() {
        if (!shouldUseHarmonySpeakerPlaybackWorkaround() || bluetoothA2dp == null) {
            return false;
        }
        try {
            // The method is looked up once per call. If it is missing, the outer catch returns
            // false before any device is touched.
            Method disconnect = BluetoothA2dp.class.getDeclaredMethod("disconnect", BluetoothDevice.class);
            disconnect.setAccessible(true);
            boolean disconnectedConnectedDevice = false;
            try {
                List<BluetoothDevice> connectedDevices = bluetoothA2dp.getConnectedDevices();
                if (connectedDevices != null) {
                    for (BluetoothDevice connectedDevice : connectedDevices) {
                        if (connectedDevice == null) {
                            continue;
                        }
                        // rememberA2dpDevice filters by isUsableA2dpTarget, so a device it rejects
                        // is still disconnected but not stored for reconnect.
                        rememberA2dpDevice(connectedDevice);
                        disconnect.invoke(bluetoothA2dp, connectedDevice);
                        disconnectedConnectedDevice = true;
                        LogUtils.d("A2dpDeviceUtils", "Harmony speaker route disconnect A2DP: " + connectedDevice.getAddress());
                    }
                }
            } catch (Exception readConnectedDevicesError) {
                LogUtils.d("A2dpDeviceUtils", "Harmony speaker route read connected A2DP failed: " + readConnectedDevicesError.getMessage());
            }
            if (disconnectedConnectedDevice) {
                return true;
            }
            // Fallback target, reached only when no connected device was disconnected. In the
            // workaround branch isSpeakerRouteDisconnectTarget accepts any device that has an
            // address.
            BluetoothDevice targetDevice = resolveSpeakerRouteDisconnectDevice();
            if (targetDevice == null) {
                return false;
            }
            disconnect.invoke(bluetoothA2dp, targetDevice);
            LogUtils.d("A2dpDeviceUtils", "Harmony speaker route disconnect fallback A2DP: " + targetDevice.getAddress());
            return true;
        } catch (Exception disconnectError) {
            LogUtils.e("A2dpDeviceUtils", "Harmony speaker route disconnect failed: " + disconnectError.getMessage());
            return false;
        }
    }

    /**
     * Moves output to the built-in speaker. It suspends A2DP, stops SCO, switches to
     * MODE_IN_COMMUNICATION with speakerphone on and A2DP routing off, then on API 31+ selects the
     * built-in speaker as communication device. Each call sits in its own try, so one rejected
     * call does not skip the rest. In the workaround branch the communication device is cleared
     * first, and the whole sequence is repeated once after HARMONY_SPEAKER_ROUTE_RETRY_DELAY_MS.
     */
    private void activateSpeakerRoute() {
        try {
            audioManager.setParameters("A2dpSuspended=true");
        } catch (Exception e) {
            LogUtils.w("A2dpDeviceUtils", "A2dpSuspended=true failed: " + e.getMessage());
        }
        try {
            audioManager.stopBluetoothSco();
        } catch (Exception ignored) {
        }
        try {
            audioManager.setBluetoothScoOn(false);
        } catch (Exception ignored) {
        }
        try {
            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        } catch (Exception ignored) {
        }
        try {
            audioManager.setSpeakerphoneOn(true);
        } catch (Exception ignored) {
        }
        try {
            audioManager.setBluetoothA2dpOn(false);
        } catch (Exception ignored) {
        }
        // setCommunicationDevice and clearCommunicationDevice exist only from API 31, hence the
        // gate; older systems rely on the speakerphone flag alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (shouldUseHarmonySpeakerPlaybackWorkaround()) {
                try {
                    audioManager.clearCommunicationDevice();
                } catch (Exception e) {
                    LogUtils.d("A2dpDeviceUtils", "clearCommunicationDevice before speaker route failed: " + e.getMessage());
                }
            }
            AudioDeviceInfo speakerDevice = findCommunicationDevice(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER);
            if (speakerDevice != null) {
                try {
                    boolean success = audioManager.setCommunicationDevice(speakerDevice);
                    LogUtils.e("A2dpDeviceUtils", "启用内置扬声器播放设备: " + describeOutputType(speakerDevice.getType()) + ", result=" + success);
                } catch (Exception e) {
                    LogUtils.e("A2dpDeviceUtils", "设置内置扬声器通信设备失败: " + e.getMessage());
                }
            }
        }
        // This is a no-op outside the workaround branch. Inside it, the call replaces any pending
        // retry, so rapid repeated calls still produce one retry 180 ms after the last.
        scheduleHarmonySpeakerRouteRetry();
    }

    /**
     * Tears down what register() and init() set up: pending refresh, poll and speaker-retry tasks,
     * the A2DP proxy, both receivers and the device callback. Each unregister is caught
     * separately, so one failure does not stop the rest. Fields are nulled so a later register()
     * registers again. The executor, blueHeadsetListener and stateChange stay as they are.
     */
    public void unRegister() {
        HandlerUtils.getInstance().remove(refreshEarphoneStateRunnable);
        HandlerUtils.getInstance().remove(pollEarphoneStateRunnable);
        mainHandler.removeCallbacks(harmonySpeakerRouteRetryRunnable);
        // The proxy is closed and dropped; the next route switch that needs one requests it again
        // through getProfileProxy.
        closeA2dpProxy(bluetoothA2dp);
        bluetoothA2dp = null;
        if (receiver != null) {
            try {
                Utils.getApp().unregisterReceiver(receiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
            receiver = null;
        }
        if (scoReceiver != null) {
            try {
                Utils.getApp().unregisterReceiver(scoReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
            scoReceiver = null;
        }
        if (audioManager != null && audioDeviceCallback != null) {
            try {
                audioManager.unregisterAudioDeviceCallback(audioDeviceCallback);
            } catch (Exception e) {
                e.printStackTrace();
            }
            audioDeviceCallback = null;
        }
    }

    /**
     * Registers the device callback and the broadcast receiver, each at most once, and schedules a
     * refresh 100 ms out on every call. isFirstCheck is re-armed on every call, even when the
     * receiver already exists and nothing new is registered.
     */
    void register() {
        if (!ensureAudioManagerReady()) {
            return;
        }
        registerAudioDeviceCallback();
        isFirstCheck = true;
        scheduleRefreshEarphoneState(100);
        if (receiver != null) {

            return;
        }
        // The A2DP profile connection-state action is given as a literal string, and the switch
        // below matches the same literal.
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.bluetooth.a2dp.profile.action.CONNECTION_STATE_CHANGED");
        filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        filter.addAction(Intent.ACTION_HEADSET_PLUG);

        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Registering replays the sticky HEADSET_PLUG intent, and register() already
                // schedules its own refresh. So the first unplug or missing state (-1) after
                // register() is swallowed. A plug (state 1) always refreshes. changeEarphone also
                // clears isFirstCheck, which ends the swallowing.
                if (Intent.ACTION_HEADSET_PLUG.equals(intent.getAction())) {
                    int state = intent.getIntExtra("state", -1);
                    if (state == 1) {
                        scheduleRefreshEarphoneState(100);
                    } else {
                        if (!isFirstCheck) {
                            scheduleRefreshEarphoneState(100);
                        } else {
                            isFirstCheck = false;
                        }
                    }
                    return;
                }

                // Null for broadcasts without a device; rememberA2dpDevice and
                // handleA2dpStateChange both tolerate null.
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                switch (intent.getAction()) {
                    // An ACL link coming up does not change routing; detection alone reruns after
                    // 150 ms.
                    case BluetoothDevice.ACTION_ACL_CONNECTED:
                        LogUtils.d("A2dpDeviceUtils A2DP", "物理层连接建立");
                        scheduleRefreshEarphoneState(150);
                        break;

                    case "android.bluetooth.a2dp.profile.action.CONNECTION_STATE_CHANGED":
                        int state = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, -1);
                        // The device is remembered for every state, including DISCONNECTED, so the
                        // device that just dropped stays the reconnect target.
                        rememberA2dpDevice(device);
                        LogUtils.d(A2dpDeviceUtils.class.getSimpleName(), "state=" + state);
                        handleA2dpStateChange(device, state);
                        break;

                    // Reacts to any device's ACL disconnect, not only audio devices. The proxy is
                    // closed, it and bluetoothDevice are cleared, and detection reruns 150 ms
                    // later.
                    case BluetoothDevice.ACTION_ACL_DISCONNECTED:
                        LogUtils.d("A2dpDeviceUtils A2DP", "物理层连接断开");
                        closeA2dpProxy(bluetoothA2dp);
                        bluetoothA2dp = null;
                        bluetoothDevice = null;
                        scheduleRefreshEarphoneState(150);
                        break;
                }
            }
        };
        Utils.getApp().registerReceiver(receiver, filter);
    }

    /**
     * Add and remove events arrive on mainHandler. An added wired or USB output marks earphones
     * present at once, while any other addition, Bluetooth included, triggers an immediate
     * re-detection. Removal of a wired or USB output re-detects after 80 ms, and any other removal
     * re-detects at once. Every path ends in the 600 ms debounced report.
     */
    private void registerAudioDeviceCallback() {
        if (audioManager == null
                || audioDeviceCallback != null) {
            return;
        }

        audioDeviceCallback = new AudioDeviceCallback() {
            @Override
            public void onAudioDevicesAdded(AudioDeviceInfo[] addedDevices) {
                LogUtils.d(
                        "A2dpDeviceUtils",
                        "onAudioDevicesAdded devices=" + describeDevices(addedDevices)
                                + ", route=" + getPlaybackRouteSummary()
                );
                // changeIsEarphone(true) caches true immediately, but the listener still receives
                // a fresh detection after the debounce.
                if (containsCallbackHeadsetDevice(addedDevices)) {
                    LogUtils.d("A2dpDeviceUtils", "onAudioDevicesAdded headset detected");
                    changeIsEarphone(true);
                } else {
                    scheduleRefreshEarphoneState(0);
                }
            }

            @Override
            public void onAudioDevicesRemoved(AudioDeviceInfo[] removedDevices) {
                LogUtils.d(
                        "A2dpDeviceUtils",
                        "onAudioDevicesRemoved devices=" + describeDevices(removedDevices)
                                + ", route=" + getPlaybackRouteSummary()
                );
                if (containsCallbackHeadsetDevice(removedDevices)) {
                    LogUtils.d("A2dpDeviceUtils", "onAudioDevicesRemoved headset detected");
                    scheduleRefreshEarphoneState(80);
                } else {
                    scheduleRefreshEarphoneState(0);
                }
            }
        };

        try {
            // Passing the handler makes callbacks run on the main looper whatever thread
            // registered them.
            audioManager.registerAudioDeviceCallback(audioDeviceCallback, mainHandler);
            LogUtils.d("A2dpDeviceUtils", "registerAudioDeviceCallback success, sdk=" + Build.VERSION.SDK_INT + ", route=" + getPlaybackRouteSummary());
        } catch (Exception e) {
            LogUtils.e("A2dpDeviceUtils", "registerAudioDeviceCallback failed: " + e.getMessage());
            audioDeviceCallback = null;
        }
    }

    /**
     * True as soon as one non-null device has a wired or USB type per isCallbackHeadsetDeviceType;
     * null or empty arrays give false.
     */
    private boolean containsCallbackHeadsetDevice(AudioDeviceInfo[] devices) {
        if (devices == null || devices.length == 0) {
            return false;
        }
        for (AudioDeviceInfo device : devices) {
            if (device == null) {
                continue;
            }
            int type = device.getType();
            if (isCallbackHeadsetDeviceType(type)) {
                LogUtils.d("A2dpDeviceUtils", "audioDeviceCallback headset type=" + describeOutputType(type) + ", product=" + device.getProductName());
                return true;
            }
        }
        return false;
    }

    /**
     * Formats devices for logs as name/type/product joined by ';', for example
     * [wired_headset/3/<product>;null]. Null or empty input gives [].
     */
    private String describeDevices(AudioDeviceInfo[] devices) {
        if (devices == null || devices.length == 0) {
            return "[]";
        }
        StringBuilder builder = new StringBuilder("[");
        for (int i = 0; i < devices.length; i++) {
            if (i > 0) {
                builder.append(';');
            }
            AudioDeviceInfo device = devices[i];
            if (device == null) {
                builder.append("null");
                continue;
            }
            builder.append(describeOutputType(device.getType()))
                    .append('/')
                    .append(device.getType())
                    .append('/')
                    .append(device.getProductName());
        }
        builder.append(']');
        return builder.toString();
    }

    /**
     * Coalesces refreshes: the pending refresh is removed before reposting, so only the latest
     * request survives. For example, ACL connected at t=0 schedules 150 ms; an A2DP CONNECTED at
     * t=50 reschedules 150 ms, giving one refresh at t=200 instead of two. A delay of 0 or less
     * posts immediately.
     */
    private void scheduleRefreshEarphoneState(long delayMs) {
        HandlerUtils.getInstance().remove(refreshEarphoneStateRunnable);
        if (delayMs <= 0) {
            HandlerUtils.getInstance().post(refreshEarphoneStateRunnable);
        } else {
            HandlerUtils.getInstance().postDelayed(refreshEarphoneStateRunnable, delayMs);
        }
    }

    /**
     * Re-detects and hands the result to changeIsEarphone, which caches it and restarts the 600 ms
     * debounce.
     */
    private void refreshEarphoneState() {
        boolean hasEarphone = detectEarphoneConnection();
        changeIsEarphone(hasEarphone);
    }

    /**
     * Cancels any running poll chain before starting a new one, so repeated setEarphoneListing
     * calls never leave two chains. Nothing starts while the listener is null.
     */
    private void startEarphonePolling() {
        HandlerUtils.getInstance().remove(pollEarphoneStateRunnable);
        if (mEarphoneListing == null) {
            return;
        }
        HandlerUtils.getInstance().postDelayed(pollEarphoneStateRunnable, EARPHONE_POLL_INTERVAL_MS);
    }

    /**
     * Reports only on change: a detection equal to the cached isEarphone posts nothing. Because
     * getIsEarphone also overwrites isEarphone, a change that another caller read first is not
     * reported here. The chain ends by returning before the repost once the listener is null.
     */
    private void pollEarphoneState() {
        if (mEarphoneListing == null) {
            return;
        }
        boolean hasEarphone = detectEarphoneConnection();
        if (hasEarphone != isEarphone) {
            changeIsEarphone(hasEarphone);
        }
        HandlerUtils.getInstance().postDelayed(pollEarphoneStateRunnable, EARPHONE_POLL_INTERVAL_MS);
    }

    /**
     * Adjusts routing for A2DP profile states and schedules re-detection. CONNECTING pre-routes
     * towards A2DP if it is not already on; DISCONNECTING moves output to the speaker and
     * re-detects after 500 ms; CONNECTED and DISCONNECTED only re-detect after 150 ms. Ten
     * milliseconds later, CONNECTED or DISCONNECTED re-enforce the route held in stateChange.
     * These AudioManager calls are not individually caught, so a throwing call abandons the rest,
     * including the delayed reaction.
     */
    private void handleA2dpStateChange(BluetoothDevice device, int state) {
        switch (state) {
            case BluetoothProfile.STATE_CONNECTED:
                rememberA2dpDevice(device);
                LogUtils.d("A2dpDeviceUtils A2DP", "A2DP协议层连接成功");
                scheduleRefreshEarphoneState(150);
                break;

            case BluetoothProfile.STATE_CONNECTING:
                rememberA2dpDevice(device);
                // Skipped when A2DP routing is already on, so an existing A2DP route is not reset
                // to MODE_NORMAL.
                if (!audioManager.isBluetoothA2dpOn()) {
                    audioManager.setParameters("A2dpSuspended=false");
                    audioManager.setMode(AudioManager.MODE_NORMAL);
                    audioManager.setSpeakerphoneOn(false);
                    audioManager.setBluetoothScoOn(false);
                    audioManager.setBluetoothA2dpOn(true);
                }
                scheduleRefreshEarphoneState(150);
                break;

            case BluetoothProfile.STATE_DISCONNECTED:
                LogUtils.d("A2dpDeviceUtils A2DP", "A2DP协议层断开");
                scheduleRefreshEarphoneState(150);
                break;

            case BluetoothProfile.STATE_DISCONNECTING:
                rememberA2dpDevice(device);
                // The speaker takes over as soon as disconnecting starts; detection here waits 500
                // ms instead of the 150 ms used by the other states.
                audioManager.setParameters("A2dpSuspended=true");
                audioManager.setMode(AudioManager.MODE_NORMAL);
                audioManager.setSpeakerphoneOn(true);
                audioManager.setBluetoothScoOn(false);
                audioManager.stopBluetoothSco();
                audioManager.setBluetoothA2dpOn(false);
                scheduleRefreshEarphoneState(500);
                break;
        }
        // The 10 ms post runs on the HandlerUtils thread after the broadcast returns and reads
        // stateChange at that moment. For example, with speaker chosen (stateChange 1), a headset
        // reconnect (CONNECTED) makes _forceSpeakerOutput run again. With Bluetooth chosen (0), a
        // DISCONNECTED retries _forceBluetoothOutput. Both calls spend retryCount without
        // resetting it.
        HandlerUtils.getInstance().postDelayed(() -> {
            if (state == BluetoothProfile.STATE_CONNECTED || state == BluetoothProfile.STATE_DISCONNECTED) {
                // 简单的状态日志
                LogUtils.d("A2dpDeviceUtils", "Speakerphone: " + audioManager.isSpeakerphoneOn() + ", Bluetooth A2DP: " + audioManager.isBluetoothA2dpOn() + ", Wired Headset: " + audioManager.isWiredHeadsetOn() + ", Wired Mode: " + audioManager.getMode());
                if (stateChange == 0) {
                    if (state == BluetoothProfile.STATE_DISCONNECTED) {
                        _forceBluetoothOutput();
                    }

                } else if (stateChange == 1) {
                    if (state == BluetoothProfile.STATE_CONNECTED) {
                        _forceSpeakerOutput();
                    }

                }

            }
        }, 10);

    }

    /**
     * Switches to Bluetooth with SCO layered on for microphone use. If A2DP routing is already on,
     * SCO starts on the calling thread. Otherwise the executor first runs _forceBluetoothOutput,
     * then sets keepScoOnBluetoothRoute and starts SCO, so any 100 ms proxy retries of
     * _forceBluetoothOutput that follow leave SCO in place. In both cases waitAndStartRecording
     * picks the communication device once SCO reports connecting.
     */
    public void forceBluetoothOutputOpen() {
        LogUtils.e("A2dpDeviceUtils", "forceBluetoothOutputOpen");
        if (audioManager.isBluetoothA2dpOn()) {
            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            audioManager.startBluetoothSco();
            audioManager.setSpeakerphoneOn(false);
            audioManager.setBluetoothScoOn(true);
            waitAndStartRecording(); // 使用广播监听方式
        } else {
            executorService.submit(new Runnable() {
                @Override
                public void run() {

                    retryCount = 0;
                    keepScoOnBluetoothRoute = false;
                    _forceBluetoothOutput();
                    keepScoOnBluetoothRoute = true;
                    audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                    audioManager.startBluetoothSco();
                    audioManager.setSpeakerphoneOn(false);
                    audioManager.setBluetoothScoOn(true);
                    // 等待SCO连接建立
                    waitAndStartRecording(); // 使用广播监听方式

                }
            });
        }
    }

    /**
     * On API 31+ it selects the first available communication device of SCO, A2DP, wired headset
     * or wired headphones type, in the order the platform lists them rather than by type
     * preference. It does nothing below API 31 or when none matches, and errors are printed.
     */
    public void enableBluetoothMicNewAPI() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // 获取可用的通信设备
                List<AudioDeviceInfo> devices = audioManager.getAvailableCommunicationDevices();

                // 选择蓝牙或有线耳机设备
                AudioDeviceInfo targetDevice = null;
                for (AudioDeviceInfo device : devices) {
                    int type = device.getType();
                    if (type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO || type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP || type == AudioDeviceInfo.TYPE_WIRED_HEADSET || type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES) {
                        targetDevice = device;
                        break;
                    }
                }

                // 如果找到目标设备，设置为通信设备
                if (targetDevice != null) {
                    boolean success = audioManager.setCommunicationDevice(targetDevice);
                    LogUtils.e("A2dpDeviceUtils", "setCommunicationDevice 结果 = " + success + " , 设备=" + targetDevice.getProductName());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Registered once by waitAndStartRecording and kept until unRegister, so it stays active
     * across SCO sessions.
     */
    BroadcastReceiver scoReceiver;

    /**
     * Registers the SCO state receiver on first use only, and later calls reuse it. Each
     * SCO_AUDIO_STATE_CONNECTING update calls enableBluetoothMicNewAPI; other states are only
     * logged.
     */
    private void waitAndStartRecording() {
        if (scoReceiver == null) {
            scoReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    int state = intent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, -1);
                    LogUtils.d("A2dpDeviceUtils", "state:" + state);
                    if (state == AudioManager.SCO_AUDIO_STATE_CONNECTING) {
                        // SCO连接中，设置通信设备
                        enableBluetoothMicNewAPI();
                    }
                }
            };

            // 注册广播接收器
            IntentFilter filter = new IntentFilter(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED);
            Utils.getApp().registerReceiver(scoReceiver, filter);
        }

    }

    /**
     * Restores the Bluetooth media route. Returns true only when work was handed to the executor.
     * Returns false when the AudioManager is missing, when pinning redirects to the speaker, or
     * when A2DP routing was already on and the route was reset inline. Clears
     * keepScoOnBluetoothRoute so the following _forceBluetoothOutput runs tear SCO down.
     */
    public boolean forceBluetoothOutput() {

        // This returns before ensureAudioManagerReady runs, so the method needs audioManager to
        // have been created by an earlier call.
        if (audioManager == null) {
            return false;
        }
        LogUtils.e("A2dpDeviceUtils", "forceBluetoothOutput");
        if (!ensureAudioManagerReady()) {
            LogUtils.e("A2dpDeviceUtils", "forceBluetoothOutput ignored: AudioManager unavailable");
            return false;
        }

        // Pinning wins over the request: the speaker route is refreshed asynchronously instead of
        // Bluetooth.
        if (shouldUseHarmonySpeakerPlaybackWorkaround() && harmonySpeakerPlaybackPinned) {
            LogUtils.d("A2dpDeviceUtils", "Skip bluetooth route restore because Harmony speaker playback is pinned: " + getPlaybackRouteSummary());
            forceSpeakerOutputOpen();
            return false;
        }

        keepScoOnBluetoothRoute = false;
        // A2DP is already routed, so only the route flags are reset, with no proxy lookup or
        // reconnect.
        if (audioManager.isBluetoothA2dpOn()) {
            activateBluetoothRoute();
            return false;
        } else {
            executorService.submit(new Runnable() {
                @Override
                public void run() {
                    retryCount = 0;
                    activateBluetoothRoute();
                    _forceBluetoothOutput();
                }
            });

            return true;
        }

    }

    /**
     * Works towards a connected A2DP route. With a proxy, any connected device means the route
     * reset suffices and it returns; otherwise it reconnects the resolveReconnectA2dpDevice target
     * through the hidden connect method via reflection. Without a proxy it requests one and
     * re-runs itself 100 ms later. For example, after a reset to 0 with no proxy ever arriving,
     * attempts run near 0, 100, 200, 300, 400 and 500 ms, and the seventh call stops at the cap.
     */
    public void _forceBluetoothOutput() {

        try {
            // stateChange is set before the cap check, so even a capped call records Bluetooth as
            // the wanted route for handleA2dpStateChange.
            stateChange = 0;
            if (retryCount > MAX_RETRIES) {
                return;
            }
            retryCount++;
            // Skipped once forceBluetoothOutputOpen has layered SCO on, because
            // activateBluetoothRoute turns SCO off and stops it.
            if (!keepScoOnBluetoothRoute) {
                activateBluetoothRoute();
            }
            if (bluetoothA2dp != null) {
                try {
                    List<BluetoothDevice> connectedDevices = bluetoothA2dp.getConnectedDevices();
                    // Only the first connected device is logged; any connected device at all ends
                    // the attempt without a connect call.
                    if (connectedDevices != null && !connectedDevices.isEmpty()) {
                        LogUtils.e("A2dpDeviceUtils", "恢复已连接蓝牙播放路由: " + connectedDevices.get(0).getAddress());
                        return;
                    }
                } catch (Exception readConnectedDevicesError) {
                    LogUtils.e("A2dpDeviceUtils", "读取已连接A2DP设备失败: " + readConnectedDevicesError.getMessage());
                }
                LogUtils.e("A2dpDeviceUtils", "切换蓝牙开始");
                try {
                    BluetoothDevice targetDevice = resolveReconnectA2dpDevice();
                    if (targetDevice != null) {
                        // The hidden API is reached by reflection. Any failure, including a
                        // missing method, is logged and ends this attempt without scheduling
                        // another.
                        Method connect = BluetoothA2dp.class.getDeclaredMethod("connect", BluetoothDevice.class);
                        connect.setAccessible(true);
                        connect.invoke(bluetoothA2dp, targetDevice);
                        LogUtils.e("A2dpDeviceUtils", "切换蓝牙中: " + targetDevice.getAddress());
                    } else {
                        LogUtils.e("A2dpDeviceUtils", "切换蓝牙失败: no remembered A2DP device");
                    }


                } catch (Exception e) {

                    LogUtils.e("切换蓝牙异常", e.getMessage());
                    e.printStackTrace();
                }
            } else {
                BluetoothAdapter mBluetoothAdapter = BleClient.getInstance().getBluetoothManager().getAdapter();
                if (mBluetoothAdapter != null) {
                    mBluetoothAdapter.getProfileProxy(Utils.getApp(), blueHeadsetListener, BluetoothProfile.A2DP);
                }
                // The retry runs on the HandlerUtils thread rather than the executor and keeps the
                // current retryCount.
                HandlerUtils.getInstance().postDelayed(() -> {
                    _forceBluetoothOutput();
                }, 100);

            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opposite of activateSpeakerRoute. It un-suspends A2DP, clears any communication device on
     * API 31+, returns to MODE_NORMAL with speakerphone and SCO off, and turns A2DP routing on.
     * Each call is caught separately, and no delayed retry is scheduled.
     */
    private void activateBluetoothRoute() {
        try {
            audioManager.setParameters("A2dpSuspended=false");
        } catch (Exception e) {
            LogUtils.w("A2dpDeviceUtils", "A2dpSuspended=false failed: " + e.getMessage());
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            try {
                audioManager.clearCommunicationDevice();
            } catch (Exception e) {
                LogUtils.d("A2dpDeviceUtils", "clearCommunicationDevice before bluetooth route failed: " + e.getMessage());
            }
        }
        try {
            audioManager.setMode(AudioManager.MODE_NORMAL);
        } catch (Exception ignored) {
        }
        try {
            audioManager.setSpeakerphoneOn(false);
        } catch (Exception ignored) {
        }
        try {
            audioManager.setBluetoothScoOn(false);
        } catch (Exception ignored) {
        }
        try {
            audioManager.stopBluetoothSco();
        } catch (Exception ignored) {
        }
        try {
            audioManager.setBluetoothA2dpOn(true);
        } catch (Exception ignored) {
        }
    }

    /**
     * Closes the proxy through the default adapter. Null proxies and adapters are ignored and
     * close errors swallowed, so callers pass bluetoothA2dp without checking it.
     */
    private void closeA2dpProxy(BluetoothA2dp proxy) {
        if (proxy == null) {
            return;
        }
        try {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (adapter != null) {
                adapter.closeProfileProxy(BluetoothProfile.A2DP, proxy);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Stores a device as the target in both fields, but only if isUsableA2dpTarget accepts it; a
     * rejected device leaves the previous targets in place.
     */
    private void rememberA2dpDevice(BluetoothDevice device) {
        if (!isUsableA2dpTarget(device)) {
            if (device != null) {
                LogUtils.d("A2dpDeviceUtils", "Ignore non-A2DP reconnect target: " + device.getAddress() + ", type=" + device.getType());
            }
            return;
        }
        bluetoothDevice = device;
        lastConnectedA2dpDevice = device;
    }

    /**
     * Picks the device to reconnect, in order: bluetoothDevice, lastConnectedA2dpDevice, the first
     * bonded audio device, then the DeviceGattManager device. The DeviceGatt device qualifies by
     * the workaround rule (locally administered address and audio-like) or by the generic rule
     * (usable target and audio-like). Only the bonded and workaround results are remembered; the
     * generic DeviceGatt result is returned without being stored. Returns null when nothing
     * qualifies.
     */
    private BluetoothDevice resolveReconnectA2dpDevice() {
        if (isUsableA2dpTarget(bluetoothDevice)) {
            return bluetoothDevice;
        }
        if (isUsableA2dpTarget(lastConnectedA2dpDevice)) {
            return lastConnectedA2dpDevice;
        }
        BluetoothDevice boundedAudioDevice = findBondedAudioDevice();
        if (boundedAudioDevice != null) {
            rememberA2dpDevice(boundedAudioDevice);
            return boundedAudioDevice;
        }
        // isBluetoothType only checks for null, so any DeviceGatt device contributes its origin
        // BluetoothDevice.
        Device deviceGattDevice = DeviceGattManager.getInstance().getDevice();
        BluetoothDevice deviceGattBluetoothDevice = isBluetoothType(deviceGattDevice)
                ? deviceGattDevice.getOriginDevice()
                : null;
        // Checked before the generic rule because, in the workaround branch, isUsableA2dpTarget
        // rejects locally administered addresses, which this rule requires.
        if (isHarmonyDeviceGattReconnectTarget(deviceGattBluetoothDevice)) {
            bluetoothDevice = deviceGattBluetoothDevice;
            lastConnectedA2dpDevice = deviceGattBluetoothDevice;
            LogUtils.d("A2dpDeviceUtils", "Use Harmony DeviceGatt reconnect target for A2DP: "
                    + deviceGattBluetoothDevice.getAddress()
                    + ", type=" + getBluetoothDeviceType(deviceGattBluetoothDevice)
                    + ", name=" + safeBluetoothDeviceName(deviceGattBluetoothDevice));
            return deviceGattBluetoothDevice;
        }
        if (isDeviceGattA2dpFallbackTarget(deviceGattBluetoothDevice)) {
            LogUtils.d("A2dpDeviceUtils", "Use DeviceGatt audio device for A2DP reconnect: " + deviceGattBluetoothDevice.getAddress());
            return deviceGattBluetoothDevice;
        }
        if (deviceGattBluetoothDevice != null) {
            LogUtils.d("A2dpDeviceUtils", "Ignore DeviceGatt bluetooth device for A2DP reconnect: "
                    + deviceGattBluetoothDevice.getAddress()
                    + ", type=" + getBluetoothDeviceType(deviceGattBluetoothDevice)
                    + ", name=" + safeBluetoothDeviceName(deviceGattBluetoothDevice));
        }
        return null;
    }

    /**
     * Mirrors resolveReconnectA2dpDevice but uses isSpeakerRouteDisconnectTarget, which in the
     * workaround branch accepts any device with an address, LE-only included. Its only caller
     * returns early outside that branch.
     */
    private BluetoothDevice resolveSpeakerRouteDisconnectDevice() {
        if (isSpeakerRouteDisconnectTarget(bluetoothDevice)) {
            return bluetoothDevice;
        }
        if (isSpeakerRouteDisconnectTarget(lastConnectedA2dpDevice)) {
            return lastConnectedA2dpDevice;
        }
        BluetoothDevice boundedAudioDevice = findBondedAudioDevice();
        if (boundedAudioDevice != null) {
            rememberA2dpDevice(boundedAudioDevice);
            return boundedAudioDevice;
        }
        Device deviceGattDevice = DeviceGattManager.getInstance().getDevice();
        BluetoothDevice deviceGattBluetoothDevice = isBluetoothType(deviceGattDevice)
                ? deviceGattDevice.getOriginDevice()
                : null;
        if (isSpeakerRouteDisconnectTarget(deviceGattBluetoothDevice)) {
            LogUtils.d("A2dpDeviceUtils", "Use DeviceGatt bluetooth device for Harmony speaker disconnect: "
                    + deviceGattBluetoothDevice.getAddress()
                    + ", type=" + getBluetoothDeviceType(deviceGattBluetoothDevice)
                    + ", name=" + safeBluetoothDeviceName(deviceGattBluetoothDevice));
            return deviceGattBluetoothDevice;
        }
        return null;
    }

    /**
     * Remembers the first connected device that passes isUsableA2dpTarget and stops there. The
     * field is read once into a local, so a concurrent clear of bluetoothA2dp does not affect this
     * run.
     */
    private void rememberConnectedA2dpDevices() {
        BluetoothA2dp a2dp = bluetoothA2dp;
        if (a2dp == null) {
            return;
        }
        try {
            List<BluetoothDevice> connectedDevices = a2dp.getConnectedDevices();
            if (connectedDevices == null || connectedDevices.isEmpty()) {
                return;
            }
            for (BluetoothDevice connectedDevice : connectedDevices) {
                if (!isUsableA2dpTarget(connectedDevice)) {
                    continue;
                }
                rememberA2dpDevice(connectedDevice);
                LogUtils.d("A2dpDeviceUtils", "Remember connected A2DP device: " + connectedDevice.getAddress());
                return;
            }
        } catch (Exception error) {
            LogUtils.d("A2dpDeviceUtils", "rememberConnectedA2dpDevices failed: " + error.getMessage());
        }
    }

    /**
     * Scans bonded devices for the first usable target whose class matches the A2DP or headset
     * profile or an audio device class. Returns null when Bluetooth is off, nothing is bonded or
     * nothing qualifies. Among several candidates, getBondedDevices' iteration order decides.
     * Connection state is not checked here.
     */
    private BluetoothDevice findBondedAudioDevice() {
        try {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (adapter == null || !adapter.isEnabled()) {
                return null;
            }
            Set<BluetoothDevice> bondedDevices = adapter.getBondedDevices();
            if (bondedDevices == null || bondedDevices.isEmpty()) {
                return null;
            }
            for (BluetoothDevice bondedDevice : bondedDevices) {
                if (!isUsableA2dpTarget(bondedDevice)) {
                    continue;
                }
                BluetoothClass bluetoothClass = bondedDevice.getBluetoothClass();
                // Devices without a readable class are skipped here, whereas
                // isLikelyBluetoothAudioTarget would still try name keywords.
                if (bluetoothClass == null) {
                    continue;
                }
                if (bluetoothClass.doesClassMatch(BluetoothClass.PROFILE_A2DP)
                        || bluetoothClass.doesClassMatch(BluetoothClass.PROFILE_HEADSET)
                        || isAudioDeviceClass(bluetoothClass.getDeviceClass())) {
                    LogUtils.d("A2dpDeviceUtils", "Use bonded audio device for A2DP reconnect: " + bondedDevice.getAddress());
                    return bondedDevice;
                }
            }
        } catch (Exception error) {
            LogUtils.d("A2dpDeviceUtils", "findBondedAudioDevice failed: " + error.getMessage());
        }
        return null;
    }

    /**
     * Accepts a device with a non-empty address that is not LE-only. In the workaround branch,
     * locally administered addresses are also refused: 0A:.. gives 0x0A & 0x02 = 2 and is refused,
     * while 00:.. passes. An unreadable device type counts as UNKNOWN and passes the LE check.
     */
    private boolean isUsableA2dpTarget(BluetoothDevice device) {
        if (device == null) {
            return false;
        }
        String address = device.getAddress();
        if (TextUtils.isEmpty(address)) {
            return false;
        }
        if (getBluetoothDeviceType(device) == BluetoothDevice.DEVICE_TYPE_LE) {
            LogUtils.d("A2dpDeviceUtils", "Reject LE-only bluetooth device as A2DP target: " + address);
            return false;
        }
        return !shouldUseHarmonySpeakerPlaybackWorkaround() || !isLocallyAdministeredBluetoothAddress(address);
    }

    /**
     * Generic DeviceGatt rule: a usable target whose class or name looks like audio.
     */
    private boolean isDeviceGattA2dpFallbackTarget(BluetoothDevice device) {
        return isUsableA2dpTarget(device) && isLikelyBluetoothAudioTarget(device);
    }

    /**
     * Workaround DeviceGatt rule: not LE-only, a locally administered address, and an audio-like
     * class or name. Always false outside the workaround branch.
     */
    private boolean isHarmonyDeviceGattReconnectTarget(BluetoothDevice device) {
        if (!shouldUseHarmonySpeakerPlaybackWorkaround() || device == null) {
            return false;
        }
        String address = device.getAddress();
        if (TextUtils.isEmpty(address)) {
            return false;
        }
        if (getBluetoothDeviceType(device) == BluetoothDevice.DEVICE_TYPE_LE) {
            LogUtils.d("A2dpDeviceUtils", "Reject Harmony DeviceGatt LE-only reconnect target: " + address);
            return false;
        }
        return isLocallyAdministeredBluetoothAddress(address) && isLikelyBluetoothAudioTarget(device);
    }

    /**
     * Outside the workaround branch this equals isUsableA2dpTarget; inside it, any device with an
     * address qualifies.
     */
    private boolean isSpeakerRouteDisconnectTarget(BluetoothDevice device) {
        if (device == null) {
            return false;
        }
        if (TextUtils.isEmpty(device.getAddress())) {
            return false;
        }
        if (!shouldUseHarmonySpeakerPlaybackWorkaround()) {
            return isUsableA2dpTarget(device);
        }
        return true;
    }

    /**
     * Checks the class first: the A2DP or headset profile, or a device class from
     * isAudioDeviceClass. If the class is missing, unmatched or unreadable, it falls back to audio
     * keywords in the lowercased name, so an unnamed device with a non-audio class gives false.
     */
    private boolean isLikelyBluetoothAudioTarget(BluetoothDevice device) {
        if (device == null) {
            return false;
        }
        try {
            BluetoothClass bluetoothClass = device.getBluetoothClass();
            if (bluetoothClass != null
                    && (bluetoothClass.doesClassMatch(BluetoothClass.PROFILE_A2DP)
                    || bluetoothClass.doesClassMatch(BluetoothClass.PROFILE_HEADSET)
                    || isAudioDeviceClass(bluetoothClass.getDeviceClass()))) {
                return true;
            }
        } catch (Exception error) {
            LogUtils.d("A2dpDeviceUtils", "read bluetooth class failed: " + error.getMessage());
        }
        return containsBluetoothAudioKeyword(safeBluetoothDeviceName(device));
    }

    /**
     * Returns DEVICE_TYPE_UNKNOWN for null or when getType throws, so callers treat such devices
     * as not LE-only.
     */
    private int getBluetoothDeviceType(BluetoothDevice device) {
        if (device == null) {
            return BluetoothDevice.DEVICE_TYPE_UNKNOWN;
        }
        try {
            return device.getType();
        } catch (Exception ignored) {
            return BluetoothDevice.DEVICE_TYPE_UNKNOWN;
        }
    }

    /**
     * Returns the lowercased name, or an empty string for null devices, null names or read errors;
     * the result feeds keyword matching and logs.
     */
    private String safeBluetoothDeviceName(BluetoothDevice device) {
        if (device == null) {
            return "";
        }
        try {
            return safeLowerCase(device.getName());
        } catch (Exception ignored) {
            return "";
        }
    }

    /**
     * Tests the locally administered bit (0x02) of the first address octet parsed as hex. For
     * example, 02:1A:.. gives 2 & 2 = 2, true, while AC:.. gives 0xAC & 0x02 = 0, false.
     * Unparseable input gives false.
     */
    private boolean isLocallyAdministeredBluetoothAddress(String address) {
        try {
            String[] parts = address.split(":");
            if (parts.length == 0) {
                return false;
            }
            int firstByte = Integer.parseInt(parts[0], 16);
            return (firstByte & 0x02) != 0;
        } catch (Exception ignored) {
            return false;
        }
    }

    /**
     * Reports whether media would reach an earphone now. In the workaround branch, a speaker
     * communication device makes the answer false unless an A2DP or SCO-type route is ready. After
     * that, in order: A2DP ready, SCO-type route ready, then a wired, headphone or USB headset
     * output or isWiredHeadsetOn. Any exception gives false.
     */
    public boolean isEarphonePlaybackRouteReady() {
        ensureAudioManagerReady();
        try {
            if (shouldUseHarmonySpeakerPlaybackWorkaround()
                    && isCommunicationDeviceActive(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER)
                    && !isBluetoothPlaybackRouteReady()
                    && !isBluetoothScoPlaybackRouteReady()) {
                LogUtils.d("A2dpDeviceUtils", "earphone route not ready because communication device is speaker: " + getPlaybackRouteSummary());
                return false;
            }
            if (isBluetoothPlaybackRouteReady()) {
                return true;
            }
            if (isBluetoothScoPlaybackRouteReady()) {
                return true;
            }
            return hasOutputDevice(AudioDeviceInfo.TYPE_WIRED_HEADSET, AudioDeviceInfo.TYPE_WIRED_HEADPHONES, AudioDeviceInfo.TYPE_USB_HEADSET)
                    || audioManager.isWiredHeadsetOn();
        } catch (Exception e) {
            LogUtils.e("A2dpDeviceUtils", "检查耳机播放路由失败: " + e.getMessage());
            return false;
        }
    }

    /**
     * True when isSpeakerActiveForMedia holds or, on API 31+, the speaker is the current
     * communication device.
     */
    public boolean isSpeakerPlaybackRouteReady() {
        ensureAudioManagerReady();
        try {
            return isSpeakerActiveForMedia() || isCommunicationDeviceActive(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER);
        } catch (Exception e) {
            LogUtils.e("A2dpDeviceUtils", "检查扬声器播放路由失败: " + e.getMessage());
            return false;
        }
    }

    /**
     * Needs both the A2DP routing flag and an A2DP or BLE speaker output; either one alone gives
     * false.
     */
    public boolean isBluetoothPlaybackRouteReady() {
        ensureAudioManagerReady();
        try {
            return audioManager.isBluetoothA2dpOn()
                    && hasOutputDevice(AudioDeviceInfo.TYPE_BLUETOOTH_A2DP,
                    AudioDeviceInfo.TYPE_BLE_SPEAKER);
        } catch (Exception e) {
            LogUtils.e("A2dpDeviceUtils", "检查蓝牙播放路由失败: " + e.getMessage());
            return false;
        }
    }

    /**
     * Looser than the A2DP check: the SCO flag alone, or merely listing an SCO, BLE headset, BLE
     * speaker or hearing aid output, is enough.
     */
    public boolean isBluetoothScoPlaybackRouteReady() {
        ensureAudioManagerReady();
        try {
            return audioManager.isBluetoothScoOn()
                    || hasOutputDevice(AudioDeviceInfo.TYPE_BLUETOOTH_SCO,
                    AudioDeviceInfo.TYPE_BLE_HEADSET,
                    AudioDeviceInfo.TYPE_BLE_SPEAKER,
                    AudioDeviceInfo.TYPE_HEARING_AID);
        } catch (Exception e) {
            LogUtils.e("A2dpDeviceUtils", "检查蓝牙SCO播放路由失败: " + e.getMessage());
            return false;
        }
    }

    /**
     * Prefers A2DP: SCO is chosen only when A2DP is not ready and an SCO-type route is. For
     * example, a2dp=false and sco=false with outputs [speaker, bt_sco] gives true.
     */
    public boolean shouldUseBluetoothScoForPlayback() {
        ensureAudioManagerReady();
        return !isBluetoothPlaybackRouteReady() && isBluetoothScoPlaybackRouteReady();
    }

    /**
     * Routes playback through an SCO-type device. It sets communication mode, turns speakerphone
     * off, selects on API 31+ the first listed SCO, BLE headset, BLE speaker or hearing aid
     * device, then starts SCO. Each step is caught so later steps still run, and it does not wait
     * for SCO to connect.
     */
    public void activateBluetoothScoPlaybackRoute() {
        ensureAudioManagerReady();
        try {
            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        } catch (Exception ignored) {
        }
        try {
            audioManager.setSpeakerphoneOn(false);
        } catch (Exception ignored) {
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            AudioDeviceInfo bluetoothScoDevice = findCommunicationDevice(
                    AudioDeviceInfo.TYPE_BLUETOOTH_SCO,
                    AudioDeviceInfo.TYPE_BLE_HEADSET,
                    AudioDeviceInfo.TYPE_BLE_SPEAKER,
                    AudioDeviceInfo.TYPE_HEARING_AID
            );
            if (bluetoothScoDevice != null) {
                try {
                    boolean success = audioManager.setCommunicationDevice(bluetoothScoDevice);
                    LogUtils.e("A2dpDeviceUtils", "启用蓝牙通话播放设备: " + describeOutputType(bluetoothScoDevice.getType()) + ", result=" + success);
                } catch (Exception e) {
                    LogUtils.e("A2dpDeviceUtils", "setCommunicationDevice失败: " + e.getMessage());
                }
            }
        }
        try {
            audioManager.startBluetoothSco();
        } catch (Exception ignored) {
        }
        try {
            audioManager.setBluetoothScoOn(true);
        } catch (Exception ignored) {
        }
    }

    /**
     * Recording from the phone uses the same speaker route, including the workaround retry and the
     * communication-device choice.
     */
    public void preparePhoneRecordRoute() {
        ensureAudioManagerReady();
        activateSpeakerRoute();
    }

    /**
     * Counts any wired, USB headset or generic USB output as wired; isRoundWiredEarphoneConnected
     * is narrower.
     */
    public boolean isWiredEarphoneConnected() {
        ensureAudioManagerReady();
        try {
            return audioManager.isWiredHeadsetOn()
                    || hasOutputDevice(
                    AudioDeviceInfo.TYPE_WIRED_HEADSET,
                    AudioDeviceInfo.TYPE_WIRED_HEADPHONES,
                    AudioDeviceInfo.TYPE_USB_HEADSET,
                    AudioDeviceInfo.TYPE_USB_DEVICE
            );
        } catch (Exception e) {
            LogUtils.e("A2dpDeviceUtils", "检查有线耳机状态失败: " + e.getMessage());
            return false;
        }
    }

    /**
     * True only for an analog headset with no USB audio output present. For example, outputs
     * [wired_headset] give true, but [wired_headset, usb_device] give false even when
     * isWiredHeadsetOn is true, because the USB check runs first.
     */
    public boolean isRoundWiredEarphoneConnected() {
        ensureAudioManagerReady();
        try {
            if (hasUsbEarphoneOutputDevice()) {
                return false;
            }
            return audioManager.isWiredHeadsetOn()
                    || hasOutputDevice(
                    AudioDeviceInfo.TYPE_WIRED_HEADSET,
                    AudioDeviceInfo.TYPE_WIRED_HEADPHONES
            );
        } catch (Exception e) {
            LogUtils.e("A2dpDeviceUtils", "检查圆孔有线耳机状态失败: " + e.getMessage());
            return false;
        }
    }

    /**
     * Any USB headset, USB device or USB accessory output counts.
     */
    private boolean hasUsbEarphoneOutputDevice() {
        return hasOutputDevice(
                AudioDeviceInfo.TYPE_USB_HEADSET,
                AudioDeviceInfo.TYPE_USB_DEVICE,
                AudioDeviceInfo.TYPE_USB_ACCESSORY
        );
    }

    /**
     * Readies earphone recording. It prefers a wired route; otherwise it sets up SCO and runs
     * forceBluetoothOutputOpen. Returns false only when no earphone is detected; true means the
     * route was requested, not that SCO connected.
     */
    public boolean prepareEarphoneRecordRoute() {
        ensureAudioManagerReady();
        if (!getIsEarphone()) {
            LogUtils.e("A2dpDeviceUtils", "prepareEarphoneRecordRoute failed: no earphone");
            return false;
        }
        if (activateWiredRecordRouteIfAvailable()) {
            return true;
        }
        activateBluetoothScoPlaybackRoute();
        forceBluetoothOutputOpen();
        return true;
    }

    /**
     * Same as prepareEarphoneRecordRoute but without forceBluetoothOutputOpen, so no A2DP
     * reconnect is attempted and no SCO receiver is registered.
     */
    public boolean keepEarphoneRecordRouteForPlayback() {
        ensureAudioManagerReady();
        if (!getIsEarphone()) {
            LogUtils.e("A2dpDeviceUtils", "keepEarphoneRecordRouteForPlayback failed: no earphone");
            return false;
        }
        if (activateWiredRecordRouteIfAvailable()) {
            return true;
        }
        activateBluetoothScoPlaybackRoute();
        return true;
    }

    /**
     * Chooses the media route for an earphone, and the first match wins. A kept record route is
     * reused if asked; a wired earphone restores the default route; a ready A2DP route restores
     * Bluetooth; an SCO-only setup uses SCO. Otherwise the default route is restored, and the
     * result is whatever isEarphonePlaybackRouteReady then reports.
     */
    public boolean prepareEarphoneMediaPlaybackRoute(boolean keepEarphoneRecordRoute) {
        ensureAudioManagerReady();
        if (!getIsEarphone()) {
            LogUtils.e("A2dpDeviceUtils", "prepareEarphoneMediaPlaybackRoute failed: no earphone");
            return false;
        }
        if (keepEarphoneRecordRoute) {
            return keepEarphoneRecordRouteForPlayback();
        }
        if (isWiredEarphoneConnected()) {
            restoreDefaultMediaPlaybackRoute();
            return true;
        }
        if (isBluetoothPlaybackRouteReady()) {
            forceBluetoothOutput();
            return true;
        }
        if (shouldUseBluetoothScoForPlayback()) {
            activateBluetoothScoPlaybackRoute();
            return true;
        }
        restoreDefaultMediaPlaybackRoute();
        return isEarphonePlaybackRouteReady();
    }

    /**
     * Synchronous counterpart of revertToDefaultOutput that also unpins speaker playback and
     * cancels a pending speaker retry. Each AudioManager step is caught separately, and
     * stateChange is left unchanged.
     */
    public void restoreDefaultMediaPlaybackRoute() {
        ensureAudioManagerReady();
        if (audioManager == null) {
            return;
        }
        harmonySpeakerPlaybackPinned = false;
        mainHandler.removeCallbacks(harmonySpeakerRouteRetryRunnable);
        try {
            audioManager.setParameters("A2dpSuspended=false");
        } catch (Exception ignored) {
        }
        try {
            audioManager.setMode(AudioManager.MODE_NORMAL);
        } catch (Exception ignored) {
        }
        try {
            audioManager.setSpeakerphoneOn(false);
        } catch (Exception ignored) {
        }
        try {
            audioManager.setBluetoothScoOn(false);
        } catch (Exception ignored) {
        }
        try {
            audioManager.stopBluetoothSco();
        } catch (Exception ignored) {
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            try {
                audioManager.clearCommunicationDevice();
            } catch (Exception ignored) {
            }
        }
        try {
            // A2DP routing is turned back on only when an A2DP or BLE speaker output exists, so a
            // phone without a Bluetooth headset ends with it off.
            audioManager.setBluetoothA2dpOn(hasOutputDevice(AudioDeviceInfo.TYPE_BLUETOOTH_A2DP, AudioDeviceInfo.TYPE_BLE_SPEAKER));
        } catch (Exception ignored) {
        }
    }

    /**
     * Activates a wired recording route when a wired or USB device is found through the API 31+
     * communication list, isWiredHeadsetOn, or the output list. It sets communication mode with
     * speaker and all Bluetooth routes off, and selects the wired communication device when one
     * was found. Returns false when nothing wired exists or a call throws; a throw midway can
     * leave earlier flags already changed.
     */
    private boolean activateWiredRecordRouteIfAvailable() {
        try {
            AudioDeviceInfo wiredDevice = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                wiredDevice = findCommunicationDevice(
                        AudioDeviceInfo.TYPE_WIRED_HEADSET,
                        AudioDeviceInfo.TYPE_USB_HEADSET,
                        AudioDeviceInfo.TYPE_WIRED_HEADPHONES,
                        AudioDeviceInfo.TYPE_USB_DEVICE
                );
            }
            // Below API 31, wiredDevice stays null, and only the legacy flag and the output list
            // decide.
            if (wiredDevice == null && !audioManager.isWiredHeadsetOn()
                    && !hasOutputDevice(
                    AudioDeviceInfo.TYPE_WIRED_HEADSET,
                    AudioDeviceInfo.TYPE_WIRED_HEADPHONES,
                    AudioDeviceInfo.TYPE_USB_HEADSET,
                    AudioDeviceInfo.TYPE_USB_DEVICE)) {
                return false;
            }
            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            audioManager.setSpeakerphoneOn(false);
            audioManager.setBluetoothA2dpOn(false);
            audioManager.setBluetoothScoOn(false);
            audioManager.stopBluetoothSco();
            // The wired communication device is selected only when the API 31+ lookup found one;
            // otherwise the flags alone carry the route.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && wiredDevice != null) {
                boolean success = audioManager.setCommunicationDevice(wiredDevice);
                LogUtils.e("A2dpDeviceUtils", "启用有线录音设备: " + describeOutputType(wiredDevice.getType()) + ", result=" + success);
            } else {
                LogUtils.e("A2dpDeviceUtils", "启用有线录音设备: legacy");
            }
            return true;
        } catch (Exception e) {
            LogUtils.e("A2dpDeviceUtils", "启用有线录音设备失败: " + e.getMessage());
            return false;
        }
    }

    public void activateBuiltinSpeakerPlaybackRoute() {
        ensureAudioManagerReady();
        activateSpeakerRoute();
    }

    /**
     * Single switch for the workaround branch. It uses the non-strict isHuaweiHarmonyDevice, so it
     * holds whenever manufacturer or brand matches.
     */
    public boolean shouldUseHarmonySpeakerPlaybackWorkaround() {
        return isHuaweiHarmonyDevice();
    }

    /**
     * The request is ANDed with the workaround check, so pinning can be true only in that branch;
     * an unchanged value returns early without logging.
     */
    public void setHarmonySpeakerPlaybackPinned(boolean pinned) {
        pinned = pinned && shouldUseHarmonySpeakerPlaybackWorkaround();
        if (harmonySpeakerPlaybackPinned == pinned) {
            return;
        }
        harmonySpeakerPlaybackPinned = pinned;
        LogUtils.d("A2dpDeviceUtils", "Harmony speaker playback pinned=" + harmonySpeakerPlaybackPinned + ", route=" + getPlaybackRouteSummary());
    }

    private void scheduleHarmonySpeakerRouteRetry() {
        if (!shouldUseHarmonySpeakerPlaybackWorkaround()) {
            return;
        }
        mainHandler.removeCallbacks(harmonySpeakerRouteRetryRunnable);
        mainHandler.postDelayed(harmonySpeakerRouteRetryRunnable, HARMONY_SPEAKER_ROUTE_RETRY_DELAY_MS);
    }

    /**
     * Repeats the speaker steps of activateSpeakerRoute on the main thread, with A2DP routing
     * turned off before the mode switch, and on API 31+ it clears the communication device before
     * setting the speaker. It does not reschedule itself. Only unRegister and
     * restoreDefaultMediaPlaybackRoute cancel a pending run.
     */
    private void retryHarmonySpeakerRoute() {
        if (!shouldUseHarmonySpeakerPlaybackWorkaround()) {
            return;
        }
        ensureAudioManagerReady();
        if (audioManager == null) {
            return;
        }
        try {
            audioManager.setParameters("A2dpSuspended=true");
        } catch (Exception e) {
            LogUtils.d("A2dpDeviceUtils", "retry speaker route A2dpSuspended failed: " + e.getMessage());
        }
        try {
            audioManager.stopBluetoothSco();
        } catch (Exception ignored) {
        }
        try {
            audioManager.setBluetoothScoOn(false);
        } catch (Exception ignored) {
        }
        try {
            audioManager.setBluetoothA2dpOn(false);
        } catch (Exception ignored) {
        }
        try {
            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        } catch (Exception ignored) {
        }
        try {
            audioManager.setSpeakerphoneOn(true);
        } catch (Exception ignored) {
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            try {
                audioManager.clearCommunicationDevice();
            } catch (Exception e) {
                LogUtils.d("A2dpDeviceUtils", "retry speaker route clearCommunicationDevice failed: " + e.getMessage());
            }
            AudioDeviceInfo speakerDevice = findCommunicationDevice(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER);
            if (speakerDevice != null) {
                try {
                    boolean success = audioManager.setCommunicationDevice(speakerDevice);
                    LogUtils.d("A2dpDeviceUtils", "retry speaker route setCommunicationDevice=" + describeOutputType(speakerDevice.getType()) + ", result=" + success);
                } catch (Exception e) {
                    LogUtils.d("A2dpDeviceUtils", "retry speaker route setCommunicationDevice failed: " + e.getMessage());
                }
            }
        }
    }

    /**
     * Builds a one-line route snapshot for logs, for example speaker=true, a2dp=false, sco=false,
     * wired=false, mode=3, comm=speaker, outputs=[earpiece,speaker]. The comm field appears only
     * on API 31+. Errors become a route-summary-error string instead of throwing, so callers can
     * embed it in any log.
     */
    public String getPlaybackRouteSummary() {
        ensureAudioManagerReady();
        try {
            StringBuilder builder = new StringBuilder();
            builder.append("speaker=").append(audioManager.isSpeakerphoneOn());
            builder.append(", a2dp=").append(audioManager.isBluetoothA2dpOn());
            builder.append(", sco=").append(audioManager.isBluetoothScoOn());
            builder.append(", wired=").append(audioManager.isWiredHeadsetOn());
            builder.append(", mode=").append(audioManager.getMode());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                AudioDeviceInfo communicationDevice = audioManager.getCommunicationDevice();
                builder.append(", comm=")
                        .append(communicationDevice == null ? "none" : describeOutputType(communicationDevice.getType()));
            }
            AudioDeviceInfo[] outputDevices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
            builder.append(", outputs=[");
            if (outputDevices != null) {
                for (int i = 0; i < outputDevices.length; i++) {
                    if (i > 0) {
                        builder.append(',');
                    }
                    builder.append(describeOutputType(outputDevices[i].getType()));
                }
            }
            builder.append(']');
            return builder.toString();
        } catch (Exception e) {
            return "route-summary-error=" + e.getMessage();
        }
    }

    /**
     * Creates the AudioManager from the application context on first use and reports whether it
     * exists.
     */
    private boolean ensureAudioManagerReady() {
        if (audioManager == null) {
            audioManager = (AudioManager) Utils.getApp().getSystemService(Context.AUDIO_SERVICE);
        }
        return audioManager != null;
    }

    /**
     * True if any output's type is among the given types; the argument order does not matter.
     * Exceptions, including a null AudioManager, give false after logging.
     */
    private boolean hasOutputDevice(int... targetTypes) {
        try {
            AudioDeviceInfo[] outputDevices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
            if (outputDevices == null || outputDevices.length == 0) {
                return false;
            }
            for (AudioDeviceInfo device : outputDevices) {
                int type = device.getType();
                for (int targetType : targetTypes) {
                    if (type == targetType) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.e("A2dpDeviceUtils", "读取输出设备失败: " + e.getMessage());
        }
        return false;
    }

    /**
     * True when the current communication device has one of the given types; always false below
     * API 31.
     */
    private boolean isCommunicationDeviceActive(int... targetTypes) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return false;
        }
        try {
            AudioDeviceInfo communicationDevice = audioManager.getCommunicationDevice();
            if (communicationDevice == null) {
                return false;
            }
            int type = communicationDevice.getType();
            for (int targetType : targetTypes) {
                if (type == targetType) {
                    return true;
                }
            }
        } catch (Exception e) {
            LogUtils.e("A2dpDeviceUtils", "读取当前通信设备失败: " + e.getMessage());
        }
        return false;
    }

    /**
     * Returns the first device in the platform's available list whose type is among targetTypes,
     * so list order decides, not argument order. For example, targets (SCO, BLE_HEADSET) against
     * the list [ble_headset, bt_sco] return the BLE headset. Null below API 31, on no match, or on
     * error.
     */
    private AudioDeviceInfo findCommunicationDevice(int... targetTypes) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return null;
        }
        try {
            List<AudioDeviceInfo> availableDevices = audioManager.getAvailableCommunicationDevices();
            for (AudioDeviceInfo device : availableDevices) {
                int type = device.getType();
                for (int targetType : targetTypes) {
                    if (type == targetType) {
                        return device;
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.e("A2dpDeviceUtils", "读取通信设备失败: " + e.getMessage());
        }
        return null;
    }

    /**
     * Short names for logs; unlisted types fall back to their number, so TYPE_USB_DEVICE prints as
     * 11.
     */
    private String describeOutputType(int type) {
        switch (type) {
            case AudioDeviceInfo.TYPE_BUILTIN_EARPIECE:
                return "earpiece";
            case AudioDeviceInfo.TYPE_BUILTIN_SPEAKER:
                return "speaker";
            case AudioDeviceInfo.TYPE_WIRED_HEADSET:
                return "wired_headset";
            case AudioDeviceInfo.TYPE_WIRED_HEADPHONES:
                return "wired_headphones";
            case AudioDeviceInfo.TYPE_BLUETOOTH_A2DP:
                return "bt_a2dp";
            case AudioDeviceInfo.TYPE_BLUETOOTH_SCO:
                return "bt_sco";
            case AudioDeviceInfo.TYPE_BLE_HEADSET:
                return "ble_headset";
            case AudioDeviceInfo.TYPE_BLE_SPEAKER:
                return "ble_speaker";
            case AudioDeviceInfo.TYPE_BLE_BROADCAST:
                return "ble_broadcast";
            case AudioDeviceInfo.TYPE_TELEPHONY:
                return "telephony";
            case AudioDeviceInfo.TYPE_USB_HEADSET:
                return "usb_headset";
            case AudioDeviceInfo.TYPE_HEARING_AID:
                return "hearing_aid";
            default:
                return String.valueOf(type);
        }
    }

    /**
     * Queues a reset to the platform default route behind any pending route task.
     */
    public void revertToDefaultOutput() {
        executorService.submit(() -> {
            _revertToDefaultOutput();
        });
    }

    /**
     * Sets stateChange to 2 first, so delayed A2DP reactions stop forcing a route, and unpins
     * speaker playback. Unlike restoreDefaultMediaPlaybackRoute, all steps share one try, so one
     * exception skips the remaining steps, and a pending speaker retry is not cancelled.
     */
    private void _revertToDefaultOutput() {
        stateChange = 2;
        harmonySpeakerPlaybackPinned = false;
        LogUtils.e("A2dpDeviceUtils", "Reverting to default audio output");
        try {
            // 1. 取消A2DP挂起
            audioManager.setParameters("A2dpSuspended=false");
            // 2. 重置所有路由到默认状态
            audioManager.setMode(AudioManager.MODE_NORMAL);
            audioManager.setSpeakerphoneOn(false);
            audioManager.setBluetoothScoOn(false);
            audioManager.stopBluetoothSco();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                audioManager.clearCommunicationDevice();
            }

            // 3. 按是否存在蓝牙输出设备恢复A2DP，并输出日志
            audioManager.setBluetoothA2dpOn(hasOutputDevice(AudioDeviceInfo.TYPE_BLUETOOTH_A2DP, AudioDeviceInfo.TYPE_BLE_SPEAKER));
            LogUtils.d("A2dpDeviceUtils", "Reverted to default - " + "Speakerphone: " + audioManager.isSpeakerphoneOn() + ", " + "Bluetooth A2DP: " + audioManager.isBluetoothA2dpOn() + ", " + "Wired Headset: " + audioManager.isWiredHeadsetOn() + ", " + "Mode: " + audioManager.getMode());

        } catch (Exception e) {
            LogUtils.e("A2dpDeviceUtils", "Error reverting to default: " + e.getMessage());
            e.printStackTrace();
        }
    }


    /**
     * Queued on the executor like the other route switches.
     */
    public void forceWiredOutput() {
        executorService.submit(this::_forceWiredOutput);
    }

    /**
     * With isWiredHeadsetOn true, it turns off speaker, A2DP and SCO in normal mode. Without it,
     * it queues revertToDefaultOutput, which runs after this task finishes because the executor
     * has a single thread.
     */
    private void _forceWiredOutput() {
        try {
            LogUtils.e("A2dpDeviceUtils", "切换到有线耳机模式 - wired mode");
            if (audioManager.isWiredHeadsetOn()) {
                audioManager.setMode(AudioManager.MODE_NORMAL);
                audioManager.setSpeakerphoneOn(false);
                audioManager.setBluetoothA2dpOn(false);
                audioManager.setBluetoothScoOn(false);
                audioManager.stopBluetoothSco();
                LogUtils.d("A2dpDeviceUtils", "有线耳机模式激活");
            } else {
                LogUtils.e("A2dpDeviceUtils", "未检测到有线耳机，切换失败 - wired mode");
                revertToDefaultOutput();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null listener stops polling at once. A non-null one gets an immediate refresh, reported
     * after the 600 ms debounce, and a poll every EARPHONE_POLL_INTERVAL_MS.
     */
    public void setEarphoneListing(EarphoneListing earphoneListing) {
        mEarphoneListing = earphoneListing;
        if (earphoneListing == null) {
            HandlerUtils.getInstance().remove(pollEarphoneStateRunnable);
            return;
        }
        scheduleRefreshEarphoneState(0);
        startEarphonePolling();
    }

    /**
     * Caches the value and restarts the 600 ms debounce. The argument is not what the listener
     * receives, because changeEarphone detects again when the timer fires. For example, calls at
     * t=0 and t=300 ms yield a single report at t=900 ms.
     */
    private void changeIsEarphone(boolean isEarphone) {

        LogUtils.d("A2dpDeviceUtils isEarphone", "changeIsEarphone0:" + isEarphone);
        this.isEarphone = isEarphone;

        HandlerUtils.getInstance().remove(runnableEarphone);
        HandlerUtils.getInstance().postDelayed(runnableEarphone, 600);
    }

    /**
     * Kept in a field so the debounce can remove the pending instance.
     */
    Runnable runnableEarphone = this::changeEarphone;

    /**
     * Clearing isFirstCheck here means that once any earphone callback has fired, the HEADSET_PLUG
     * receiver treats unplugs normally.
     */
    private void changeEarphone() {
        isFirstCheck = false;

        // getIsEarphone re-runs full detection, so the reported value reflects the device state
        // 600 ms after the last change, not the value passed to changeIsEarphone.
        boolean isEarphone = getIsEarphone();
        LogUtils.d("A2dpDeviceUtils isEarphone", "changeIsEarphone:" + isEarphone);

        if (mEarphoneListing != null) {
            mEarphoneListing.backEarphone(isEarphone);
            LogUtils.d("A2dpDeviceUtils isEarphone", "isEarphone:" + isEarphone);

        }
    }

    /**
     * First detection tier: an earphone-type device in the complete device list (inputs and
     * outputs), then on API 31+ in the communication list. isEarphoneDevice counts Bluetooth
     * audio, wired, USB and line types, plus keyword-matched devices in the workaround branch. On
     * a miss, both lists are logged when the vendor check matches.
     */
    private boolean isHeadsetOn() {
        ensureAudioManagerReady();
        if (audioManager == null) {
            return false;
        }
        try {
            AudioDeviceInfo[] devices = audioManager.getDevices(AudioManager.GET_DEVICES_ALL);
            if (containsEarphoneDevice(devices)) return true;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                List<AudioDeviceInfo> commDevices = audioManager.getAvailableCommunicationDevices();
                if (containsEarphoneDevice(commDevices)) {
                    return true;
                }
                maybeLogHarmonyAudioDevices(devices, commDevices);
                return false;
            }
            maybeLogHarmonyAudioDevices(devices, null);
            return false;
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * Runs full detection on every call and overwrites the cached isEarphone, so the answer is
     * current, at the cost of sysfs reads on matching vendors.
     */
    public boolean getIsEarphone() {
        isEarphone = detectEarphoneConnection();
        return isEarphone;
    }

    /**
     * Analog wired earphones are excluded outright; otherwise any detected earphone or the manual
     * fallback qualifies.
     */
    public boolean canUseEarphonePlayback() {
        if (isRoundWiredEarphoneConnected()) {
            return false;
        }
        return getIsEarphone() || shouldUseHarmonyManualEarphoneFallback();
    }

    /**
     * Like canUseEarphonePlayback, except the manual fallback counts only when the AppStore
     * open-earphone setting is on.
     */
    public boolean getEarphoneUiState() {
        if (isRoundWiredEarphoneConnected()) {
            return false;
        }
        if (getIsEarphone()) {
            return true;
        }
        return shouldUseHarmonyManualEarphoneFallback()
                && AppStore.getInstance().getOpenEarphone();
    }

    /**
     * Reports the startup state through changeIsEarphone; failures are dropped silently.
     */
    private void checkHeadsetStatus(AudioManager audioManager) {
        try {
            boolean hasEarphone = detectEarphoneConnection();

            LogUtils.d("A2dpDeviceUtils", "Initial state - Earphone: " + hasEarphone + ", route: " + getPlaybackRouteSummary());
            changeIsEarphone(hasEarphone);

        } catch (Exception e) {
        }
    }

    /**
     * Full detection, and the first hit wins: device lists, then the sticky HEADSET_PLUG state,
     * sysfs switches (vendor-matched devices only), strict external wired candidates, and finally
     * isWiredHeadsetOn or Bluetooth audio. False without an AudioManager.
     */
    private boolean detectEarphoneConnection() {
        ensureAudioManagerReady();
        if (audioManager == null) {
            return false;
        }
        if (isHeadsetOn()) {
            return true;
        }
        if (detectStickyHeadsetConnection()) {
            return true;
        }
        if (detectHuaweiSysFsHeadsetConnection()) {
            return true;
        }
        if (detectHarmonyExternalWiredHeadsetConnection()) {
            return true;
        }
        return detectLegacyEarphoneConnection();
    }

    /**
     * Reads the last HEADSET_PLUG broadcast by registering a null receiver, which returns the
     * sticky intent without subscribing. Only state 1 counts; 0 and a missing extra (-1) give
     * false.
     */
    private boolean detectStickyHeadsetConnection() {
        try {
            Intent intent = Utils.getApp().registerReceiver(null, new IntentFilter(Intent.ACTION_HEADSET_PLUG));
            if (intent == null) {
                return false;
            }
            boolean connected = intent.getIntExtra("state", -1) == 1;
            if (connected) {
                LogUtils.d("A2dpDeviceUtils", "wired headset detected by sticky HEADSET_PLUG");
            }
            return connected;
        } catch (Exception error) {
            LogUtils.d("A2dpDeviceUtils", "sticky HEADSET_PLUG read failed: " + error.getMessage());
            return false;
        }
    }

    /**
     * Last tier: the legacy wired flag, then Bluetooth audio detection.
     */
    private boolean detectLegacyEarphoneConnection() {
        try {
            return audioManager.isWiredHeadsetOn() || detectBluetoothAudioConnection();
        } catch (Exception e) {
            LogUtils.e("A2dpDeviceUtils", "detectLegacyEarphoneConnection failed: " + e.getMessage());
            return false;
        }
    }

    /**
     * Bluetooth tier, in order: an SCO, A2DP, BLE or hearing aid route device, a device connected
     * through the current proxy, then adapter profile states. With the A2DP profile connected the
     * answer is true. With only the HEADSET profile connected, it also needs a connected bonded
     * audio device or an audio-like remembered device.
     */
    private boolean detectBluetoothAudioConnection() {
        try {
            if (hasBluetoothAudioRouteDevice()) {
                return true;
            }
            if (hasConnectedA2dpAudioDevice()) {
                return true;
            }
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (adapter == null || !adapter.isEnabled()) {
                return false;
            }
            int a2dpState = adapter.getProfileConnectionState(BluetoothProfile.A2DP);
            int headsetState = adapter.getProfileConnectionState(BluetoothProfile.HEADSET);
            // With neither profile connected the answer is false, whatever devices are remembered.
            if (a2dpState != BluetoothProfile.STATE_CONNECTED && headsetState != BluetoothProfile.STATE_CONNECTED) {
                return false;
            }
            // The remembered-device checks look at device class or name only, not at connection
            // state.
            return a2dpState == BluetoothProfile.STATE_CONNECTED
                    || hasConnectedBondedBluetoothAudioDevice()
                    || isBluetoothAudioDeviceForDetection(bluetoothDevice)
                    || isBluetoothAudioDeviceForDetection(lastConnectedA2dpDevice);
        } catch (Exception error) {
            LogUtils.d("A2dpDeviceUtils", "detectBluetoothAudioConnection failed: " + error.getMessage());
            return false;
        }
    }

    /**
     * Uses the proxy only if one is held; without it the answer is false, and detection moves on
     * to the adapter checks.
     */
    private boolean hasConnectedA2dpAudioDevice() {
        BluetoothA2dp a2dp = bluetoothA2dp;
        if (a2dp == null) {
            return false;
        }
        try {
            List<BluetoothDevice> connectedDevices = a2dp.getConnectedDevices();
            if (connectedDevices == null || connectedDevices.isEmpty()) {
                return false;
            }
            for (BluetoothDevice connectedDevice : connectedDevices) {
                if (isBluetoothAudioDeviceForDetection(connectedDevice)) {
                    return true;
                }
            }
        } catch (Exception error) {
            LogUtils.d("A2dpDeviceUtils", "hasConnectedA2dpAudioDevice failed: " + error.getMessage());
        }
        return false;
    }

    /**
     * Needs a bonded device that is audio-like and reports connected through the hidden
     * isConnected method.
     */
    private boolean hasConnectedBondedBluetoothAudioDevice() {
        try {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (adapter == null || !adapter.isEnabled()) {
                return false;
            }
            Set<BluetoothDevice> bondedDevices = adapter.getBondedDevices();
            if (bondedDevices == null || bondedDevices.isEmpty()) {
                return false;
            }
            for (BluetoothDevice bondedDevice : bondedDevices) {
                if (!isBluetoothAudioDeviceForDetection(bondedDevice)) {
                    continue;
                }
                if (isBluetoothDeviceConnected(bondedDevice)) {
                    return true;
                }
            }
        } catch (Exception error) {
            LogUtils.d("A2dpDeviceUtils", "hasConnectedBondedBluetoothAudioDevice failed: " + error.getMessage());
        }
        return false;
    }

    /**
     * Detection-side filter: an address is present, the device is not LE-only, and its class or
     * name is audio-like. Unlike isUsableA2dpTarget it ignores whether the address is locally
     * administered.
     */
    private boolean isBluetoothAudioDeviceForDetection(BluetoothDevice device) {
        if (device == null) {
            return false;
        }
        if (TextUtils.isEmpty(device.getAddress())) {
            return false;
        }
        if (getBluetoothDeviceType(device) == BluetoothDevice.DEVICE_TYPE_LE) {
            return false;
        }
        return isLikelyBluetoothAudioTarget(device);
    }

    /**
     * Calls the hidden isConnected by reflection; any failure or non-Boolean result counts as not
     * connected.
     */
    private boolean isBluetoothDeviceConnected(BluetoothDevice device) {
        try {
            Method isConnected = BluetoothDevice.class.getDeclaredMethod("isConnected");
            isConnected.setAccessible(true);
            Object result = isConnected.invoke(device);
            return result instanceof Boolean && (Boolean) result;
        } catch (Exception error) {
            LogUtils.d("A2dpDeviceUtils", "read bluetooth isConnected failed: " + error.getMessage());
            return false;
        }
    }

    /**
     * True if an SCO, A2DP, BLE or hearing aid output exists or, on API 31+, an SCO-type
     * communication device is available.
     */
    private boolean hasBluetoothAudioRouteDevice() {
        if (hasOutputDevice(
                AudioDeviceInfo.TYPE_BLUETOOTH_A2DP,
                AudioDeviceInfo.TYPE_BLUETOOTH_SCO,
                AudioDeviceInfo.TYPE_BLE_HEADSET,
                AudioDeviceInfo.TYPE_BLE_SPEAKER,
                AudioDeviceInfo.TYPE_HEARING_AID)) {
            return true;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return findCommunicationDevice(
                    AudioDeviceInfo.TYPE_BLUETOOTH_SCO,
                    AudioDeviceInfo.TYPE_BLE_HEADSET,
                    AudioDeviceInfo.TYPE_BLE_SPEAKER,
                    AudioDeviceInfo.TYPE_HEARING_AID) != null;
        }
        return false;
    }

    /**
     * Vendor-only sysfs probe: four fixed switch state files, then every /sys/class/extcon entry
     * whose name looks audio-related. Missing or unreadable files are skipped, so on systems
     * without these nodes it returns false.
     */
    private boolean detectHuaweiSysFsHeadsetConnection() {
        if (!isHuaweiHarmonyDevice()) {
            return false;
        }
        String[] candidatePaths = {
                "/sys/class/switch/h2w/state",
                "/sys/devices/virtual/switch/h2w/state",
                "/sys/class/switch/usb_audio/state",
                "/sys/devices/virtual/switch/usb_audio/state"
        };
        for (String candidatePath : candidatePaths) {
            String value = readSysFs(candidatePath);
            if (isPositiveHeadsetState(value)) {
                LogUtils.d("A2dpDeviceUtils", "wired headset detected by sysfs switch: " + candidatePath + "=" + value);
                return true;
            }
        }

        // listFiles returns null when the directory is missing or unreadable, which ends the scan.
        File extconRoot = new File("/sys/class/extcon");
        File[] children = extconRoot.listFiles();
        if (children == null || children.length == 0) {
            return false;
        }
        for (File child : children) {
            String name = readSysFs(new File(child, "name").getAbsolutePath());
            String state = readSysFs(new File(child, "state").getAbsolutePath());
            if (isPositiveExtconState(name, state)) {
                LogUtils.d("A2dpDeviceUtils", "wired headset detected by extcon: "
                        + child.getName() + ", name=" + name + ", state=" + state);
                return true;
            }
        }
        return false;
    }

    /**
     * Probe used only when the strict check matches, for wired devices the platform does not type
     * as wired. It scans all devices, then on API 31+ the available communication devices and the
     * active one, each through isHarmonyExternalWiredCandidate.
     */
    private boolean detectHarmonyExternalWiredHeadsetConnection() {
        if (!isStrictHuaweiHarmonyDevice()) {
            return false;
        }
        try {
            AudioDeviceInfo[] allDevices = audioManager.getDevices(AudioManager.GET_DEVICES_ALL);
            if (containsHarmonyExternalWiredCandidate(allDevices)) {
                return true;
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                List<AudioDeviceInfo> communicationDevices = audioManager.getAvailableCommunicationDevices();
                if (containsHarmonyExternalWiredCandidate(communicationDevices)) {
                    return true;
                }

                AudioDeviceInfo activeCommunicationDevice = audioManager.getCommunicationDevice();
                if (isHarmonyExternalWiredCandidate(activeCommunicationDevice)) {
                    return true;
                }
            }
        } catch (Exception e) {
            LogUtils.d("A2dpDeviceUtils", "Harmony external wired detection failed: " + e.getMessage());
        }
        return false;
    }

    /**
     * Interprets a switch or extcon state. A pure number above 0 is positive, so 1 or 2 give true
     * and 0 gives false. A whitespace-only value trims to empty, fails to parse and gives false,
     * as does a number too large for int. Other text is searched for key=1 pairs such as
     * headphone=1 or microphone=1.
     */
    private boolean isPositiveHeadsetState(String value) {
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        String normalized = value.trim().toLowerCase(Locale.ROOT);
        if (TextUtils.isDigitsOnly(normalized)) {
            try {
                return Integer.parseInt(normalized) > 0;
            } catch (Exception ignored) {
                return false;
            }
        }
        return normalized.contains("headphone=1")
                || normalized.contains("microphone=1")
                || normalized.contains("headset=1")
                || normalized.contains("line-out=1")
                || normalized.contains("lineout=1")
                || normalized.contains("hp=1");
    }

    /**
     * An empty or null extcon name counts as audio-like, so unnamed nodes are judged by state
     * alone; named nodes need an audio, h2w, headset, headphone or usb substring.
     */
    private boolean isPositiveExtconState(String name, String state) {
        if (TextUtils.isEmpty(state)) {
            return false;
        }
        String normalizedName = name == null ? "" : name.trim().toLowerCase(Locale.ROOT);
        String normalizedState = state.trim().toLowerCase(Locale.ROOT);
        boolean audioLikeName = normalizedName.isEmpty()
                || normalizedName.contains("audio")
                || normalizedName.contains("h2w")
                || normalizedName.contains("headset")
                || normalizedName.contains("headphone")
                || normalizedName.contains("usb");
        if (!audioLikeName) {
            return false;
        }
        return isPositiveHeadsetState(normalizedState);
    }

    /**
     * Reads a whole text file, joining lines with newlines. Returns null when the file is missing,
     * unreadable or fails mid-read, and an empty string for an empty file. The reader is closed in
     * finally.
     */
    private String readSysFs(String path) {
        File file = new File(path);
        if (!file.exists() || !file.canRead()) {
            return null;
        }
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(file));
            StringBuilder builder = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                if (builder.length() > 0) {
                    builder.append('\n');
                }
                builder.append(line);
            }
            return builder.toString();
        } catch (Exception ignored) {
            return null;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Array and List overloads exist because getDevices returns an array and
     * getAvailableCommunicationDevices a List. Null elements are skipped.
     */
    private boolean containsEarphoneDevice(AudioDeviceInfo[] devices) {
        if (devices == null || devices.length == 0) {
            return false;
        }
        for (AudioDeviceInfo device : devices) {
            if (device != null && isEarphoneDevice(device)) {
                return true;
            }
        }
        return false;
    }

    private boolean containsEarphoneDevice(List<AudioDeviceInfo> devices) {
        if (devices == null || devices.isEmpty()) {
            return false;
        }
        for (AudioDeviceInfo device : devices) {
            if (device != null && isEarphoneDevice(device)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Array and List variants of the same any-match scan; null elements are rejected inside
     * isHarmonyExternalWiredCandidate.
     */
    private boolean containsHarmonyExternalWiredCandidate(AudioDeviceInfo[] devices) {
        if (devices == null || devices.length == 0) {
            return false;
        }
        for (AudioDeviceInfo device : devices) {
            if (isHarmonyExternalWiredCandidate(device)) {
                return true;
            }
        }
        return false;
    }

    private boolean containsHarmonyExternalWiredCandidate(List<AudioDeviceInfo> devices) {
        if (devices == null || devices.isEmpty()) {
            return false;
        }
        for (AudioDeviceInfo device : devices) {
            if (isHarmonyExternalWiredCandidate(device)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A device is an earphone if its type is in isEarphoneDeviceType or, in the workaround branch,
     * if isHarmonyWiredCandidate matches it by type or product name.
     */
    private boolean isEarphoneDevice(AudioDeviceInfo device) {
        int type = device.getType();
        return isEarphoneDeviceType(type) || isHarmonyWiredCandidate(device);
    }

    /**
     * Applies only when the strict check matches. It rejects Bluetooth and internal types, then
     * accepts wired-like types, or product names or (API 28+) addresses that contain a wired
     * keyword. Types such as HDMI are not rejected up front here, so a keyword in their name can
     * still match.
     */
    private boolean isHarmonyExternalWiredCandidate(AudioDeviceInfo device) {
        if (device == null || !isStrictHuaweiHarmonyDevice()) {
            return false;
        }
        int type = device.getType();
        if (isBluetoothDeviceType(type) || isDefinitelyInternalAudioType(type)) {
            return false;
        }
        if (isWiredLikeAudioType(type)) {
            LogUtils.d("A2dpDeviceUtils", "Harmony wired candidate by route type, type="
                    + describeOutputType(type)
                    + ", product=" + device.getProductName());
            return true;
        }
        String productName = safeLowerCase(device.getProductName());
        if (containsWiredAudioKeyword(productName)) {
            LogUtils.d("A2dpDeviceUtils", "Harmony wired candidate by productName, type="
                    + describeOutputType(type)
                    + ", product=" + productName);
            return true;
        }
        // AudioDeviceInfo.getAddress exists from API 28, hence the gate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String address = safeLowerCase(device.getAddress());
            if (containsWiredAudioKeyword(address)) {
                LogUtils.d("A2dpDeviceUtils", "Harmony wired candidate by address, type="
                        + describeOutputType(type)
                        + ", address=" + address);
                return true;
            }
        }
        return false;
    }

    /**
     * Non-strict variant used by isEarphoneDevice. It rejects the wider isClearlyNonEarphoneType
     * set, then accepts wired-like types or product names with a keyword; addresses are not
     * consulted.
     */
    private boolean isHarmonyWiredCandidate(AudioDeviceInfo device) {
        if (!isHuaweiHarmonyDevice()) {
            return false;
        }
        int type = device.getType();
        if (isClearlyNonEarphoneType(type)) {
            return false;
        }
        if (isWiredLikeAudioType(type)) {
            LogUtils.d("A2dpDeviceUtils", "Harmony wired candidate by route type, type="
                    + describeOutputType(type)
                    + ", product=" + device.getProductName());
            return true;
        }
        String productName = device.getProductName() == null
                ? ""
                : device.getProductName().toString().toLowerCase(Locale.ROOT);
        if (containsWiredAudioKeyword(productName)) {
            LogUtils.d("A2dpDeviceUtils", "Harmony wired candidate by productName, type="
                    + type + ", product=" + productName);
            return true;
        }
        return false;
    }

    /**
     * The result depends only on whether manufacturer or brand contains one of the two checked
     * keywords; the display, incremental and reflective getOsBrand checks that follow do not
     * change what is returned. isStrictHuaweiHarmonyDevice is the variant that also requires an OS
     * marker.
     */
    private boolean isHuaweiHarmonyDevice() {
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.ROOT);
        String brand = Build.BRAND == null ? "" : Build.BRAND.toLowerCase(Locale.ROOT);
        boolean huawei = manufacturer.contains("huawei")
                || manufacturer.contains("honor")
                || brand.contains("huawei")
                || brand.contains("honor");
        if (!huawei) {
            return false;
        }
        String display = Build.DISPLAY == null ? "" : Build.DISPLAY.toLowerCase(Locale.ROOT);
        String incremental = Build.VERSION.INCREMENTAL == null
                ? ""
                : Build.VERSION.INCREMENTAL.toLowerCase(Locale.ROOT);
        if (!display.contains("harmony") && !incremental.contains("harmony")) {
            try {
                Method getOsBrand = Class.forName("com.huawei.system.BuildEx").getMethod("getOsBrand");
                Object osBrand = getOsBrand.invoke(null);
                if (osBrand != null) {
                    "harmony".equalsIgnoreCase(String.valueOf(osBrand));
                }
            } catch (Throwable ignored) {
            }
        }
        // 非严格判断：华为/荣耀设备均按鸿蒙处理
        return true;
    }

    /**
     * Vendor match plus an OS marker: the keyword in DISPLAY or INCREMENTAL, or a reflective
     * getOsBrand value equal to it ignoring case. Any reflection failure means false.
     */
    private boolean isStrictHuaweiHarmonyDevice() {
        String manufacturer = safeLowerCase(Build.MANUFACTURER);
        String brand = safeLowerCase(Build.BRAND);
        boolean huawei = manufacturer.contains("huawei")
                || manufacturer.contains("honor")
                || brand.contains("huawei")
                || brand.contains("honor");
        if (!huawei) {
            return false;
        }
        String display = safeLowerCase(Build.DISPLAY);
        String incremental = safeLowerCase(Build.VERSION.INCREMENTAL);
        if (display.contains("harmony") || incremental.contains("harmony")) {
            return true;
        }
        try {
            Method getOsBrand = Class.forName("com.huawei.system.BuildEx").getMethod("getOsBrand");
            Object osBrand = getOsBrand.invoke(null);
            return osBrand != null && "harmony".equalsIgnoreCase(String.valueOf(osBrand));
        } catch (Throwable ignored) {
            return false;
        }
    }

    /**
     * Detection without the device-list tier: the sticky, sysfs, external wired and Bluetooth
     * probes. It is enabled by the strict check or by SystemDeviceUtils.isHarmonyOs, and is false
     * otherwise.
     */
    public boolean shouldUseHarmonyManualEarphoneFallback() {
        if (!isStrictHuaweiHarmonyDevice() && !SystemDeviceUtils.isHarmonyOs()) {
            return false;
        }
        return detectStickyHeadsetConnection()
                || detectHuaweiSysFsHeadsetConnection()
                || detectHarmonyExternalWiredHeadsetConnection()
                || detectBluetoothAudioConnection();
    }

    /**
     * Plain substring test on text that callers have already lowercased, so short keywords such as
     * ear or line also match inside longer words.
     */
    private boolean containsWiredAudioKeyword(String value) {
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        return value.contains("head")
                || value.contains("ear")
                || value.contains("wired")
                || value.contains("usb")
                || value.contains("line")
                || value.contains("analog")
                || value.contains("digital")
                || value.contains("type-c")
                || value.contains("headset")
                || value.contains("headphone")
                || value.contains("earphone")
                || value.contains("耳机")
                || value.contains("耳麥")
                || value.contains("耳麦")
                || value.contains("有线");
    }

    /**
     * Substring test on the lowercased device name, used when the Bluetooth class gives no answer.
     */
    private boolean containsBluetoothAudioKeyword(String value) {
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        return value.contains("headset")
                || value.contains("headphone")
                || value.contains("earphone")
                || value.contains("earbud")
                || value.contains("earbuds")
                || value.contains("buds")
                || value.contains("airpods")
                || value.contains("speaker")
                || value.contains("handsfree")
                || value.contains("car audio")
                || value.contains("plumcat")
                || value.contains("耳机")
                || value.contains("音箱")
                || value.contains("扬声器");
    }

    /**
     * Null-tolerant lowercase in the ROOT locale, so keyword matches do not vary with the user's
     * language.
     */
    private String safeLowerCase(CharSequence value) {
        return value == null ? "" : value.toString().toLowerCase(Locale.ROOT);
    }

    /**
     * Diagnostic only: when the vendor check matches, it logs all devices, communication devices,
     * the sticky plug state and the first sysfs value. Errors are swallowed.
     */
    private void maybeLogHarmonyAudioDevices(AudioDeviceInfo[] outputDevices,
                                             List<AudioDeviceInfo> communicationDevices) {
        if (!isHuaweiHarmonyDevice()) {
            return;
        }
        try {
            StringBuilder builder = new StringBuilder();
            builder.append("Harmony audio devices: all=[");
            appendDevices(builder, outputDevices);
            builder.append("], comm=[");
            appendDevices(builder, communicationDevices);
            builder.append("], stickyHeadset=").append(readStickyHeadsetStateForLog());
            builder.append(", sysfs=").append(readSysFsHeadsetStateForLog());
            LogUtils.d("A2dpDeviceUtils", builder.toString());
        } catch (Exception ignored) {
        }
    }

    /**
     * Returns the sticky HEADSET_PLUG state as text: none when absent, err on failure.
     */
    private String readStickyHeadsetStateForLog() {
        try {
            Intent intent = Utils.getApp().registerReceiver(null, new IntentFilter(Intent.ACTION_HEADSET_PLUG));
            if (intent == null) {
                return "none";
            }
            return String.valueOf(intent.getIntExtra("state", -1));
        } catch (Exception e) {
            return "err";
        }
    }

    /**
     * Returns the first non-empty switch file as path=value, else the first extcon node with a
     * name or state as node:name=state, else none. Unlike detection, it does not judge the value.
     */
    private String readSysFsHeadsetStateForLog() {
        String[] switchPaths = {
                "/sys/class/switch/h2w/state",
                "/sys/devices/virtual/switch/h2w/state",
                "/sys/class/switch/usb_audio/state",
                "/sys/devices/virtual/switch/usb_audio/state"
        };
        for (String switchPath : switchPaths) {
            String value = readSysFs(switchPath);
            if (!TextUtils.isEmpty(value)) {
                return switchPath + "=" + value;
            }
        }
        File[] children = new File("/sys/class/extcon").listFiles();
        if (children != null) {
            for (File child : children) {
                String name = readSysFs(new File(child, "name").getAbsolutePath());
                String state = readSysFs(new File(child, "state").getAbsolutePath());
                if (!TextUtils.isEmpty(name) || !TextUtils.isEmpty(state)) {
                    return child.getName() + ":" + name + "=" + state;
                }
            }
        }
        return "none";
    }

    /**
     * Appends the type name, numeric type and product of each device, separated by ';'; appends
     * nothing for null or empty input.
     */
    private void appendDevices(StringBuilder builder, AudioDeviceInfo[] devices) {
        if (devices == null || devices.length == 0) {
            return;
        }
        for (int i = 0; i < devices.length; i++) {
            if (i > 0) {
                builder.append(';');
            }
            AudioDeviceInfo device = devices[i];
            builder.append(describeOutputType(device.getType()))
                    .append('/')
                    .append(device.getType())
                    .append('/')
                    .append(device.getProductName());
        }
    }

    /**
     * List counterpart with identical formatting.
     */
    private void appendDevices(StringBuilder builder, List<AudioDeviceInfo> devices) {
        if (devices == null || devices.isEmpty()) {
            return;
        }
        for (int i = 0; i < devices.size(); i++) {
            if (i > 0) {
                builder.append(';');
            }
            AudioDeviceInfo device = devices.get(i);
            builder.append(describeOutputType(device.getType()))
                    .append('/')
                    .append(device.getType())
                    .append('/')
                    .append(device.getProductName());
        }
    }

    /**
     * Either connected flag reports an earphone; only both false report none.
     */
    private void updateStatus(boolean isBluetoothConnected, boolean isWiredConnected) {
        if (isBluetoothConnected && isWiredConnected) {
            // 连接了蓝牙和耳机
            changeIsEarphone(true);
        } else if (isBluetoothConnected) {
            changeIsEarphone(true);
        } else if (isWiredConnected) {
            changeIsEarphone(true);
        } else {
            changeIsEarphone(false);
        }
    }

    /**
     * Compares the full device class, major and minor bits together, against six audio-video
     * device constants.
     */
    private boolean isAudioDeviceClass(int deviceClass) {
        int majorClass = deviceClass;
        return majorClass == BluetoothClass.Device.AUDIO_VIDEO_WEARABLE_HEADSET ||
                majorClass == BluetoothClass.Device.AUDIO_VIDEO_HEADPHONES ||
                majorClass == BluetoothClass.Device.AUDIO_VIDEO_HANDSFREE ||
                majorClass == BluetoothClass.Device.AUDIO_VIDEO_LOUDSPEAKER ||
                majorClass == BluetoothClass.Device.AUDIO_VIDEO_PORTABLE_AUDIO ||
                majorClass == BluetoothClass.Device.AUDIO_VIDEO_CAR_AUDIO;

    }

    /**
     * Bluetooth-backed audio types, BLE broadcast included; used to exclude them from wired
     * candidates.
     */
    private boolean isBluetoothDeviceType(int type) {
        return type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP
                || type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO
                || type == AudioDeviceInfo.TYPE_BLE_HEADSET
                || type == AudioDeviceInfo.TYPE_BLE_SPEAKER
                || type == AudioDeviceInfo.TYPE_BLE_BROADCAST
                || type == AudioDeviceInfo.TYPE_HEARING_AID;
    }

    /**
     * Only a null check, so any DeviceGatt device is treated as carrying a BluetoothDevice.
     */
    private boolean isBluetoothType(Device device) {
        return device != null;
    }

    /**
     * Types the device callback treats as a plugged headset; Bluetooth types go through the
     * refresh path instead.
     */
    private boolean isCallbackHeadsetDeviceType(int type) {
        return type == AudioDeviceInfo.TYPE_WIRED_HEADSET
                || type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES
                || type == AudioDeviceInfo.TYPE_USB_HEADSET
                || type == AudioDeviceInfo.TYPE_USB_DEVICE
                || type == AudioDeviceInfo.TYPE_USB_ACCESSORY;
    }

    /**
     * Broader exclusion list used by isHarmonyWiredCandidate: built-ins, FM and tuners, telephony,
     * HDMI variants, dock, IP, bus, remote submix and BLE broadcast.
     */
    private boolean isClearlyNonEarphoneType(int type) {
        return type == AudioDeviceInfo.TYPE_BUILTIN_EARPIECE
                || type == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER
                || type == AudioDeviceInfo.TYPE_BUILTIN_MIC
                || type == AudioDeviceInfo.TYPE_FM
                || type == AudioDeviceInfo.TYPE_FM_TUNER
                || type == AudioDeviceInfo.TYPE_TELEPHONY
                || type == AudioDeviceInfo.TYPE_HDMI
                || type == AudioDeviceInfo.TYPE_HDMI_ARC
                || type == AudioDeviceInfo.TYPE_HDMI_EARC
                || type == AudioDeviceInfo.TYPE_DOCK
                || type == AudioDeviceInfo.TYPE_TV_TUNER
                || type == AudioDeviceInfo.TYPE_IP
                || type == AudioDeviceInfo.TYPE_BUS
                || type == AudioDeviceInfo.TYPE_REMOTE_SUBMIX
                || type == AudioDeviceInfo.TYPE_BLE_BROADCAST;
    }

    /**
     * Narrower exclusion list used by isHarmonyExternalWiredCandidate; HDMI, dock, tuner, IP and
     * bus types are not excluded here.
     */
    private boolean isDefinitelyInternalAudioType(int type) {
        return type == AudioDeviceInfo.TYPE_BUILTIN_EARPIECE
                || type == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER
                || type == AudioDeviceInfo.TYPE_BUILTIN_MIC
                || type == AudioDeviceInfo.TYPE_FM
                || type == AudioDeviceInfo.TYPE_FM_TUNER
                || type == AudioDeviceInfo.TYPE_TELEPHONY
                || type == AudioDeviceInfo.TYPE_REMOTE_SUBMIX;
    }

    /**
     * Every type that detection counts as an earphone, wired and Bluetooth together.
     */
    private boolean isEarphoneDeviceType(int type) {
        return type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES
                || type == AudioDeviceInfo.TYPE_WIRED_HEADSET
                || type == AudioDeviceInfo.TYPE_USB_HEADSET
                || type == AudioDeviceInfo.TYPE_USB_DEVICE
                || type == AudioDeviceInfo.TYPE_USB_ACCESSORY
                || type == AudioDeviceInfo.TYPE_LINE_ANALOG
                || type == AudioDeviceInfo.TYPE_LINE_DIGITAL
                || type == AudioDeviceInfo.TYPE_AUX_LINE
                || type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP
                || type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO
                || type == AudioDeviceInfo.TYPE_HEARING_AID
                || type == AudioDeviceInfo.TYPE_BLE_HEADSET
                || type == AudioDeviceInfo.TYPE_BLE_SPEAKER;
    }

    /**
     * Wired subset of isEarphoneDeviceType: the same list without the Bluetooth, BLE and hearing
     * aid types.
     */
    private boolean isWiredLikeAudioType(int type) {
        return type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES
                || type == AudioDeviceInfo.TYPE_WIRED_HEADSET
                || type == AudioDeviceInfo.TYPE_USB_HEADSET
                || type == AudioDeviceInfo.TYPE_USB_DEVICE
                || type == AudioDeviceInfo.TYPE_USB_ACCESSORY
                || type == AudioDeviceInfo.TYPE_LINE_ANALOG
                || type == AudioDeviceInfo.TYPE_LINE_DIGITAL
                || type == AudioDeviceInfo.TYPE_AUX_LINE;
    }
}

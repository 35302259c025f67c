/*
 * Runs a Bluetooth button accessory as the remote control for speech translation, and returns the
 * results as broadcasts and as text pasted on the device. Bluetooth listeners pick a connected
 * device that DeviceManager recognises, connect it, and route each notification to a
 * per-device-type handler by its mid code. On MossTalk-family devices, mid 8 (press) starts either
 * an online round through TransHelperV3 or an offline dialogue through OfflineTransHelperV1, and
 * mid 9 (release) ends it. Recognition and translation callbacks build up text in shared fields
 * keyed by the round's tempSeq. That text goes to ServiceHelper, and optionally to the clipboard,
 * after which a paste command is written to the device. Generation counters on both the paste
 * pipeline and the offline dialogue make late callbacks from a superseded round do nothing, and
 * init() must run first so the listeners exist.
 */
package com.obleto.speak.common.device;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.wandersnail.ble.Device;
import cn.wandersnail.ble.beacon.Beacon;
import cn.wandersnail.ble.beacon.BeaconItem;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.Utils;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.Toaster;
import com.telnevan.trans.offine.AudioTrackManager;
import com.telnevan.trans.offine.OnlineAndOfflineRoute;
import com.telnevan.trans.offine.TTsTrackManager;
import com.telnevan.trans.offine.TransHelperV3;
import com.telnevan.trans.offine.helper.TransLgHelper;
import com.telnevan.trans.offine.listener.OnSAtsListener;
import com.telnevan.trans.offline2.OfflineModelManagerV1;
import com.telnevan.trans.offline2.OfflineSdkManager2;
import com.telnevan.trans.offline2.trans.OfflineTransHelperV1;
import com.telnevan.trans.offline2.trans.OnDialogueTranslationListener;
import com.telnevan.trans.offline2.trans.OnScenarioStartListener;
import com.telnevan.trans.online.SAtsBean;
import com.telnevan.trans.online.TransMessageManager;
import com.telnevan.trans.tts.OnlineExoPlayerManager;
import com.telnevan.trans.utils.Fmodule;
import com.obleto.base.App;
import com.obleto.base.manager.SpeakBugly;
import com.obleto.base.store.AppStore;
import com.obleto.base.utils.AppUtils;
import com.obleto.base.utils.HandlerUtils;
import com.obleto.base.utils.I18nManager;
import com.obleto.base.utils.NetTools;
import com.obleto.base.utils.YJDateUtils;
import com.obleto.ble.BleClient;
import com.obleto.ble.event.BleEventObserver;
import com.obleto.core.sdk.TranslationSDK;
import com.obleto.core.ws.WsMessageQueueManager;
import com.obleto.speak.common.AppConfig;
import com.obleto.speak.common.R;
import com.obleto.speak.common.device.manager.DeviceManager;
import com.obleto.speak.common.device.manager.DeviceType;
import com.obleto.speak.common.log.LogHelper;
import com.obleto.speak.common.manager.BalanceManager;
import com.obleto.speak.common.net.AiSpeakNetManager;
import com.obleto.speak.common.service.BleService;
import com.obleto.speak.common.vfloat.AiFloatHelper;
import com.obleto.sys.utils.HexUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class DeviceGattManager {
    String TAG = "DeviceGattManager";
    private Device mDevice = null;
    /**
     * Gap between putting text on the clipboard in the posted copy step and writing the paste
     * command to the device; schedulePasteCheck applies it to every write.
     */
    private static final long PASTE_COMMAND_DELAY_MS = 120L;
    /**
     * Volatile so that the double-checked locking in getInstance never hands another thread a
     * reference before construction has finished, as the Java memory model requires.
     */
    private static volatile DeviceGattManager manager = null;

    /**
     * The outer null check skips the lock once the instance exists, and the inner check stops two
     * threads that both passed the first check from each creating an instance.
     */
    public static DeviceGattManager getInstance() {
        if (manager == null) {
            synchronized (DeviceGattManager.class) {
                if (manager == null) {
                    manager = new DeviceGattManager();
                }
            }
        }
        return manager;
    }

    /**
     * Candidate devices keyed by address with colons stripped; checkConnectDevice fills it and
     * connectDevice reads it through the first key in deviceSns.
     */
    private final Map<String, Device> deviceMap = new HashMap<>();
    /**
     * Keys of recognised devices in the order they were found; connectDevice always takes index 0,
     * and disconnect removes the current device's key so the next call falls through to the
     * following candidate.
     */
    private final List<String> deviceSns = new CopyOnWriteArrayList<>();

    /**
     * Sets isNewUi when the region UI style equals either of two full-screen themes; every
     * listener reads the field on each event, so a later call changes routing immediately without
     * re-registering anything.
     */
    public void initNewUi() {
        isNewUi = R.style.Theme_FullScreen8 == AppStore.getInstance().getAppRegionUi() || R.style.Theme_FullScreen14 == AppStore.getInstance().getAppRegionUi();
    }

    private boolean isNewUi;

    /**
     * Calls less than 500 ms after the last accepted one return at once. For example, calls at
     * 1000 ms and 1300 ms register listeners once, while a call at 1600 ms registers them again.
     * In the no-device mode, checkConnectState runs right away and uses AppConfig.deviceId as the
     * address.
     */
    public void init() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - timeSpan < 500) return;
        timeSpan = currentTime;
        LogHelper.writeLog(TAG, "= init =");
        addBluetoothListener();
        addTransListener();
        if (AppConfig.isNotDevice) {
            checkConnectState();
        }
    }

    private long timeSpan = 0;

    /**
     * Shared throttle timestamp: onError toasts at most every 2000 ms, while isOfflineDown and
     * isOfflineAndUnDown use a 500 ms window, and all three write this field, so a toast from one
     * can hold back the others.
     */
    long time = 0;
    /**
     * Set on every online press from the public value "isHomeFlowTts": 2 when it is 1, otherwise
     * 1; playTTs does nothing unless it is 2, and release only arms playTtsAtRelease for mode 2.
     */
    private int ttsMode;
    private int lastLanguageId = 0;
    /**
     * Committed recognition text per seq, built only from results flagged isLast.
     */
    HashMap<String, StringBuffer> asrTextValueMap = new HashMap<>();
    /**
     * Latest partial recognition per seq; it is replaced on every non-final result and dropped
     * once that seq's final text arrives.
     */
    HashMap<String, String> asrTextTempMap = new HashMap<>();
    /**
     * Display text per seq as built by buildAsrDisplayText; onComplete and onTrans read it back
     * when composing copies and combined broadcasts.
     */
    HashMap<String, String> asrTextMap = new HashMap<>();
    /**
     * Translation text for the whole round, not per seq; every onTrans chunk is appended and only
     * cleanAsrText empties it.
     */
    StringBuffer transTextValue = new StringBuffer();

    /**
     * Run on each accepted press before the new round starts, so that text, the target language id
     * and the release-TTS flag from the previous round don't leak into it. It also cancels any
     * queued clipboard paste, so that the previous result is not pasted while the new recording is
     * running.
     */
    private void cleanAsrText() {
        transTextValue.setLength(0);
        tempToId = 0;
        asrTextValueMap.clear();
        asrTextTempMap.clear();
        asrTextMap.clear();
        transChunkCount = 0;
        playTtsAtRelease = false;
        cancelPendingPaste();
    }

    /**
     * Joins committed and partial recognition without doubling. With final "Hello " and partial
     * "world" it returns "Hello world". With final "Hello" and partial "Hello world", the partial
     * already contains the final text, so it is returned alone. A null buffer counts as empty.
     */
    private String buildAsrDisplayText(StringBuffer asrFinalText, String asrTempText) {
        String finalText = asrFinalText == null ? "" : asrFinalText.toString();
        if (TextUtils.isEmpty(asrTempText)) {
            return finalText;
        }
        if (TextUtils.isEmpty(finalText)) {
            return asrTempText;
        }
        if (asrTempText.startsWith(finalText)) {
            return asrTempText;
        }
        return finalText + asrTempText;
    }

    /**
     * Merges one final recognition result into the committed text. If the current text is "Hi" and
     * the new one is "Hi there", the new text extends the old, so it replaces it. If the current
     * text is "Hi there" and "there" arrives again, it is already the tail, so nothing changes. If
     * "Bye" arrives, it is appended, giving "Hi thereBye".
     */
    private void appendAsrFinalText(StringBuffer asrFinalText, String finalText) {
        if (asrFinalText == null || TextUtils.isEmpty(finalText)) {
            return;
        }
        String currentText = asrFinalText.toString();
        if (TextUtils.isEmpty(currentText)) {
            asrFinalText.append(finalText);
            return;
        }
        if (finalText.startsWith(currentText)) {
            asrFinalText.replace(0, asrFinalText.length(), finalText);
        } else if (!currentText.endsWith(finalText)) {
            asrFinalText.append(finalText);
        }
    }

    /**
     * 录音按下开始录音的时间，用于计算按住录音时长。
     */
    private long audioPressStartTime = 0L;

    /**
     * 长按录音期间收到的翻译包数量。
     */
    private int transChunkCount = 0;

    /**
     * 松手后是否需要播放 TTS。
     */
    private boolean playTtsAtRelease = false;

    /**
     * 按住录音时长超过该阈值，且长按期间收到的翻译包达到阈值。
     */
    private static final long RELEASE_PLAY_PRESS_DURATION_MS = 15 * 1000L;
    private static final int RELEASE_PLAY_TRANS_CHUNK_THRESHOLD = 2;

    /**
     * 判断长按松手后是否需要播放 TTS：按住录音时长 > 阈值，且该次录音期间收到的翻译包数达到阈值。
     */
    private boolean shouldPlayTtsAtRelease() {
        long pressDuration = audioPressStartTime > 0 ? System.currentTimeMillis() - audioPressStartTime : 0L;
        return pressDuration > RELEASE_PLAY_PRESS_DURATION_MS
                && transChunkCount >= RELEASE_PLAY_TRANS_CHUNK_THRESHOLD;
    }

    /**
     * Registers the recognition and translation callbacks under the tag "blueMsg"; it runs from
     * init and again on every accepted press, before cleanAsrText and toTranslate.
     */
    private void addTransListener() {
        TransHelperV3.getInstance().addOnSAtsListener(new OnSAtsListener() {
            @Override
            public void onText(SAtsBean.Result result) {
                // Once toTranslate has stored the round's seq in tempSeq, results for any other
                // seq are dropped; before that (tempSeq empty), every result passes.
                if (!TextUtils.isEmpty(tempSeq) && !tempSeq.equals(result.seq)) {
                    return;
                }
                if (TextUtils.isEmpty(result.text)) {
                    return;
                }
                // In translation-only display mode the recognised text is not shown at all;
                // onTrans sends the translation on its own instead.
                if (isNewUi) {
                    if (AppStore.getInstance().isShowTransHome8Enable()) {
                        return;
                    }
                } else if (DeviceStore.getInstance().isShowTransEnable()) {
                    return;
                }
                // Creates the per-seq committed buffer on the first result for that seq, so
                // appendAsrFinalText always has a buffer to grow.
                StringBuffer asrFinalText = asrTextValueMap.get(result.seq);
                if (asrFinalText == null) {
                    asrFinalText = new StringBuffer();
                    asrTextValueMap.put(result.seq, asrFinalText);
                }
                String asrTempText = "";
                // A final result is committed and its partial dropped; a non-final result only
                // replaces the partial, so the display is always committed text plus at most one
                // partial.
                if (result.isLast) {
                    appendAsrFinalText(asrFinalText, result.text);
                    asrTextTempMap.remove(result.seq);
                } else if (!TextUtils.isEmpty(result.text)) {
                    asrTempText = result.text;
                    asrTextTempMap.put(result.seq, asrTempText);
                } else {
                    asrTextTempMap.remove(result.seq);
                }
                asrTextMap.put(result.seq, buildAsrDisplayText(asrFinalText, asrTextTempMap.get(result.seq)));
                // New-UI routing: on the Home8 input page its own translate switch decides; on
                // other pages the device-wide switch decides. In both cases, when translation is
                // on, the text is sent under tempToId as "recognised\n(translation)", and
                // otherwise it falls through to plain recognition under the source language.
                if (isNewUi) {
                    if (AppStore.getInstance().isTransHome8InputPage()) {
                        if (AppStore.getInstance().isTransHome8Enable()) {
                            // Example: recognition "Good morning" with translation "Buenos días"
                            // so far is sent as "Good morning\n(Buenos días)"; before any
                            // translation arrives, only "Good morning" is sent.
                            sendBroad(tempToId, TextUtils.isEmpty(asrTextMap.get(result.seq)) ? "" : asrTextMap.get(result.seq) + (TextUtils.isEmpty(transTextValue.toString()) ? "" : ("\n(" + transTextValue + ")")), 1, result.seq);
                            return;
                        }
                    } else {
                        if (DeviceStore.getInstance().isTransEnable()) {
                            sendBroad(tempToId, TextUtils.isEmpty(asrTextMap.get(result.seq)) ? "" : asrTextMap.get(result.seq) + (TextUtils.isEmpty(transTextValue.toString()) ? "" : ("\n(" + transTextValue + ")")), 1, result.seq);
                            return;
                        }
                    }
                    sendBroad(result.from, TextUtils.isEmpty(asrTextMap.get(result.seq)) ? "" : asrTextMap.get(result.seq), 1, result.seq);
                } else {
                    if (DeviceStore.getInstance().isTransEnable()) {
                        sendBroad(tempToId, TextUtils.isEmpty(asrTextMap.get(result.seq)) ? "" : asrTextMap.get(result.seq) + (TextUtils.isEmpty(transTextValue.toString()) ? "" : ("\n(" + transTextValue + ")")), 1, result.seq);
                    } else {
                        sendBroad(result.from, TextUtils.isEmpty(asrTextMap.get(result.seq)) ? "" : asrTextMap.get(result.seq), 1, result.seq);
                    }
                }
            }

            @Override
            public void onTrans(SAtsBean.Result result) {
                if (!TextUtils.isEmpty(tempSeq) && !tempSeq.equals(result.seq)) {
                    return;
                }
                if (TextUtils.isEmpty(result.text)) {
                    return;
                }
                // 累计收到的翻译包数量
                transChunkCount++;
                transTextValue.append(result.text);
                tempToId = result.to;
                if (isNewUi) {
                    if (AppStore.getInstance().isTransHome8InputPage()) {
                        if (AppStore.getInstance().isShowTransHome8Enable()) {
                            sendBroad(result.to, transTextValue.toString(), 1, result.seq);
                        } else {
                            sendBroad(tempToId, TextUtils.isEmpty(asrTextMap.get(result.seq)) ? "" : (asrTextMap.get(result.seq) + ("\n(" + transTextValue.toString() + ")")), 1, result.seq);
                        }
                    } else {
                        if (DeviceStore.getInstance().isShowTransEnable()) {
                            sendBroad(result.to, transTextValue.toString(), 1, result.seq);
                        } else {
                            sendBroad(tempToId, TextUtils.isEmpty(asrTextMap.get(result.seq)) ? "" : (asrTextMap.get(result.seq) + ("\n(" + transTextValue.toString() + ")")), 1, result.seq);
                        }
                    }
                } else {
                    if (DeviceStore.getInstance().isShowTransEnable()) {
                        sendBroad(result.to, transTextValue.toString(), 1, result.seq);
                    } else {
                        sendBroad(tempToId, TextUtils.isEmpty(asrTextMap.get(result.seq)) ? "" : (asrTextMap.get(result.seq) + ("\n(" + transTextValue.toString() + ")")), 1, result.seq);
                    }
                }
            }

            @Override
            public boolean onMp3(SAtsBean.Result result) {
                return false;
            }

            @Override
            public void onComplete(String seq) {
                // This check comes before the seq filter. isStartAudio false means the button has
                // been released, and playTtsAtRelease is still set only when release found no
                // translation text yet, so the round's TTS starts here once the stream completes.
                // The flag is then cleared so that it plays once.
                if (!isStartAudio && playTtsAtRelease) {
                    // 长按录音松手时，播放本轮整句翻译的 TTS
                    playTTs();
                    playTtsAtRelease = false;
                }
                if (!TextUtils.isEmpty(tempSeq) && !tempSeq.equals(seq)) return;
                // With neither recognition nor translation for this round, the completion is
                // treated as error -1, which shows the generic recognition hint toast subject to
                // the same throttling.
                if (TextUtils.isEmpty(transTextValue.toString()) && TextUtils.isEmpty(asrTextMap.get(seq))) {
                    onError(-1, "", seq);
                    return;
                }
                // The copied text follows the same display mode as the broadcasts: translation
                // alone, recognition plus translation in parentheses, or recognition alone.
                // sendCopy passes it to write only when copying is enabled.
                if (isNewUi) {
                    if (AppStore.getInstance().isTransHome8InputPage()) {
                        if (AppStore.getInstance().isShowTransHome8Enable()) {
                            sendCopy(transTextValue.toString());
                        } else if (AppStore.getInstance().isTransHome8Enable()) {
                            sendCopy((TextUtils.isEmpty(asrTextMap.get(seq)) ? "" : (asrTextMap.get(seq))) + (TextUtils.isEmpty(transTextValue.toString()) ? "" : ("\n(" + transTextValue.toString() + ")")));
                        } else {
                            sendCopy(TextUtils.isEmpty(asrTextMap.get(seq)) ? "" : (asrTextMap.get(seq)));
                        }
                    } else {
                        if (DeviceStore.getInstance().isShowTransEnable()) {
                            sendCopy(transTextValue.toString());
                        } else if (DeviceStore.getInstance().isTransEnable()) {
                            sendCopy((TextUtils.isEmpty(asrTextMap.get(seq)) ? "" : (asrTextMap.get(seq))) + (TextUtils.isEmpty(transTextValue.toString()) ? "" : ("\n(" + transTextValue.toString() + ")")));
                        } else {
                            sendCopy(TextUtils.isEmpty(asrTextMap.get(seq)) ? "" : (asrTextMap.get(seq)));
                        }
                    }
                } else {
                    if (DeviceStore.getInstance().isShowTransEnable()) {
                        sendCopy(transTextValue.toString());
                    } else if (DeviceStore.getInstance().isTransEnable()) {
                        sendCopy((TextUtils.isEmpty(asrTextMap.get(seq)) ? "" : (asrTextMap.get(seq))) + (TextUtils.isEmpty(transTextValue.toString()) ? "" : ("\n(" + transTextValue.toString() + ")")));
                    } else {
                        sendCopy(TextUtils.isEmpty(asrTextMap.get(seq)) ? "" : (asrTextMap.get(seq)));
                    }
                }
            }

            @Override
            public void onError(int code, String messages, String seq) {
                // Errors with no seq are ignored. While the button is held, every code except 9001
                // is silenced, so that partial-silence hints don't interrupt speaking. Toasts are
                // limited to one per 2000 ms, and code 9001 shows the balance message while all
                // others show the recognition hint.
                if (TextUtils.isEmpty(seq)) return;
                if (code != 9001 && isStartAudio) {
                    LogHelper.writeLog(TAG, "录音按下中，忽略ASR提示 code=" + code + ", seq=" + seq);
                    return;
                }
                long currentTime = System.currentTimeMillis();
                if (currentTime - time < 2000) return;
                time = currentTime;
                if (code == 9001) {
                    Toaster.showShort(I18nManager.getInstance().getContext(AppUtils.getContext()).getResources().getString(R.string.insufficient_available_balance));
                } else {
                    Toaster.showShort(I18nManager.getInstance().getContext(AppUtils.getContext()).getResources().getString(R.string.app_asr_hint));
                }
            }
        }, "blueMsg");
        TransHelperV3.getInstance().addOnLanguageListener(new TransLgHelper.OnCheckLanguageListener() {
            @Override
            public void callback(String text, int code) {

            }
        }, "blueMsg");
    }

    /**
     * Registers adapter-state, scan, already-connected, bond and connection-change listeners on
     * BleClient, plus the per-device message callback on DeviceManager. Each connection path ends
     * in checkConnectDevice followed by connectDevice.
     */
    private void addBluetoothListener() {
        LogHelper.writeLog(TAG, "initBleListener");
        if (!BleClient.getInstance().isBluetoothOpened()) {
            LogHelper.writeLog(TAG, "蓝牙没打开");
        }
        BleClient.getInstance().addObserver(new BleEventObserver() {
            @Override
            public void onBluetoothAdapterStateChanged(int i) {
                // When the adapter turns off, the current device is dropped through disconnect,
                // which also tries the next remaining candidate.
                if (i == BluetoothAdapter.STATE_OFF) {
                    //蓝牙已关闭
                    LogHelper.writeLog(TAG, "蓝牙已关闭");
                    disconnect();
                }
                if (i == BluetoothAdapter.STATE_TURNING_OFF) {
                    LogHelper.writeLog(TAG, "蓝牙关闭中...");
                }
                if (i == BluetoothAdapter.STATE_TURNING_ON) {
                    LogHelper.writeLog(TAG, "蓝牙打开中...");
                }
                if (i == BluetoothAdapter.STATE_ON) {
                    //蓝牙已打开
                    LogHelper.writeLog(TAG, "蓝牙已打开");
                }
            }
        });
        BleClient.getInstance().addScanListener(new BleClient.OnScanListener() {

            @Override
            public void onScanStart() {
                LogHelper.writeLog(TAG, "扫描开始");
            }

            @Override
            public void onScanStop() {
                LogHelper.writeLog(TAG, "扫描结束");
            }

            @Override
            public void onScanResult(Device searchResult, boolean isConnectedBySys) {
                // Scan results are used only while a device is already selected. For TWS_NEW
                // devices, each advertisement item is turned into a hex string and searched for
                // the fixed pattern with its spaces removed; a match stops the scan and connects
                // the selected device together with the scanned one.
                if (mDevice == null) return;
                //TWS 设备读取广播包并匹配
                if (DeviceType.TWS_NEW == DeviceManager.getInstance().getDeviceType(searchResult)) {
                    Beacon beacon = DeviceManager.getInstance().readScanRecord(searchResult);
                    LogHelper.writeLog(TAG, "searchResult" + searchResult + " beacon>" + beacon);
                    if (beacon.mItems != null) {
                        for (BeaconItem item : beacon.mItems) {
                            String strs = "20 53 6D 61";
                            if (ConvertUtils.bytes2HexString(item.bytes).contains(strs.replaceAll(" ", ""))) {
                                BleClient.getInstance().stopScan();
                                LogHelper.writeLog(TAG, "调用结束");
                                DeviceManager.getInstance().connectBluetooth(mDevice, searchResult);
                            }
                        }
                    }
                }
            }

            @Override
            public void onScanError(int i, String s) {
                LogHelper.writeLog(TAG, "扫描发生错误");
                // A scan error schedules a fresh scan 500 ms later on the handler, so scanning
                // resumes without the caller doing anything.
                HandlerUtils.getInstance().postDelayed(() -> {
                    // 500 毫秒后重新开始扫描
                    BleClient.getInstance().startScan();
                }, 500);
            }
        });
        BleClient.getInstance().checkConnected(new BleClient.BluetoothConnectedListener() {
            @Override
            public void onError() {
                LogHelper.writeLog(TAG, "没有连接");
            }

            // Runs for devices that are already connected at the system level when the listeners
            // are registered. The candidate list is rebuilt from scratch, so devices found in an
            // earlier pass don't linger, and the first recognised device is connected.
            @Override
            public void onSucceed(List<BluetoothDevice> list) {
                if (list != null && list.size() > 0) {
                    LogHelper.writeLog(TAG, "存在连接设备---正在检测是否符合");
                    deviceSns.clear();
                    deviceMap.clear();
                    for (int i = 0; i < list.size(); i++) {
                        BluetoothDevice device = list.get(i);
                        checkConnectDevice(device);
                    }
                    connectDevice();
                }
            }
        });
        BleClient.getInstance().onBluetoothBondChangedListener(new BleClient.BluetoothBondListener() {
            @Override
            public void onBondStateChanged(String mac, int i) {
                LogHelper.writeLog(TAG, "mac:" + mac + ",code= " + i);
            }
        });
        BleClient.getInstance().onBluetoothConnectListener(new BleClient.BluetoothConnectChangedListener() {
            // A new system connection is adopted only when no device is current; while one is in
            // use, other connections are ignored.
            @Override
            public void onConnected(BluetoothDevice device) {
                if (mDevice == null) {
                    checkConnectDevice(device);
                    connectDevice();
                }
            }

            @Override
            public void onDisconnected(BluetoothDevice device) {
                if (mDevice == null) return;
                if (mDevice.getAddress().equals(device.getAddress())) {
                    disconnect();
                }
            }
        });
        DeviceManager.getInstance().addMessageCallback(TAG, new DeviceManager.OnMessageCallback() {
            @Override
            public void onMessage(Device device, int mid, String message, byte[] value) {
                int deviceType = DeviceManager.getInstance().getDeviceType(device);
                if (DeviceType.MOSS_TALK == deviceType) {
                    onMossTalkMessage(mid, message, value);
                } else if (DeviceType.MOSS_TALK_Y == deviceType) {
                    onMossTalkMessage(mid, message, value, true);
                } else if (DeviceType.MOSS_TALK_Hzh == deviceType) {
                    onMossTalkMessage(mid, message, value);
                } else if (DeviceType.RING == deviceType) {
                    onRingMessage(mid, message, value);
                } else if (DeviceType.TWS_NEW == deviceType) {
                    onTwsMessage(mid, message, value);
                } else if (DeviceType.SMART_GLASSES == deviceType) {
                    onGlassesMessage(mid, message, value);
                } else if (DeviceType.TWS_PLUMCAT == deviceType) {
                    onTWSPlumcatMessage(mid, message, value);
                }else if (DeviceType.TWS_ORDINARY == deviceType) {
                    onTWSPlumcatMessage(mid, message, value);
                }
            }
        });
    }

    public Device getDevice() {
        return mDevice;
    }

    /**
     * Asks the device for its battery level: ring devices through command action 11,
     * MossTalk-family devices by reading channel 1. The reply comes back later as mid 1 through
     * the message callback and ends in updateBattery. Other types, a missing device or a
     * disconnected device only log.
     */
    public void queryBattery() {
        if (mDevice == null || mDevice.isDisconnected()) {
            LogHelper.writeLog(TAG, "queryBattery skip, device disconnected");
            return;
        }
        int typeDevice = DeviceManager.getInstance().getDeviceType(mDevice);
        if (typeDevice == DeviceType.RING) {
            DeviceManager.getInstance().onCommandAction(mDevice, 11);
        } else if (typeDevice == DeviceType.MOSS_TALK
                || typeDevice == DeviceType.MOSS_TALK_Y
                || typeDevice == DeviceType.MOSS_TALK_Hzh) {
            DeviceManager.getInstance().read(mDevice, 1);
        } else {
            LogHelper.writeLog(TAG, "queryBattery unsupported deviceType=" + typeDevice);
        }
    }

    /**
     * mid 0 posts checkConnectState to the handler so that the connection and token checks run on
     * that thread. mid 1 carries the battery as raw bytes read as one hex number: {0x5A} gives
     * "5A", which is 90, and {0x00, 0x64} gives "0064", which is 100. An empty payload is skipped.
     */
    void onGlassesMessage(int mid, String message, byte[] value) {
        String notifyHexToStr = ConvertUtils.bytes2HexString(value);
        LogHelper.writeLog(TAG, "mid：" + mid + ", message：" + message + "，value：" + notifyHexToStr);
        if (mid == 0) {
            LogHelper.writeLog(TAG, "checkConnectState：111");
            HandlerUtils.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    LogHelper.writeLog(TAG, "checkConnectState：22");
                    checkConnectState();
                }
            });
        }
        if (mid == 1) {
            LogHelper.writeLog(TAG, "电量读取：" + notifyHexToStr);
            if (TextUtils.isEmpty(notifyHexToStr)) return;
            int batteryText = Integer.parseInt(notifyHexToStr, 16);
            updateBattery(batteryText);
        }
    }

    /**
     * Same handling as the glasses handler: mid 0 re-checks the connection on the handler, and mid
     * 1 parses the whole payload as hex into a battery value, skipping an empty payload.
     */
    void onTWSPlumcatMessage(int mid, String message, byte[] value) {
        String notifyHexToStr = ConvertUtils.bytes2HexString(value);
        LogHelper.writeLog(TAG, "mid：" + mid + ", message：" + message + "，value：" + notifyHexToStr);
        if (mid == 0) {
            LogHelper.writeLog(TAG, "checkConnectState：111");
            HandlerUtils.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    LogHelper.writeLog(TAG, "checkConnectState：22");
                    checkConnectState();
                }
            });
        }
        if (mid == 1) {

            LogHelper.writeLog(TAG, "电量读取：" + notifyHexToStr);
            if (TextUtils.isEmpty(notifyHexToStr)) return;
            int batteryText = Integer.parseInt(notifyHexToStr, 16);
            updateBattery(batteryText);
        }
    }

    /**
     * mid 0 triggers the posted connection check; mid 1 parses the payload's hex string into the
     * battery value.
     */
    void onTwsMessage(int mid, String message, byte[] value) {
        String notifyHexToStr = ConvertUtils.bytes2HexString(value);
        if (mid == 0) {
            HandlerUtils.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    LogHelper.writeLog(TAG, "开启监听成功");
                    checkConnectState();
                }
            });
        }
        if (mid == 1) {
            LogHelper.writeLog(TAG, "电量读取：" + notifyHexToStr);
            int batteryText = Integer.parseInt(notifyHexToStr, 16);
            updateBattery(batteryText);
        }
    }

    /**
     * Ring notifications: mid 0 re-checks the connection and mid 1 reports battery. The remaining
     * codes feed DeviceHelper.sendHeartData, with false for the codes that carry no reading. Bytes
     * are read as signed Java bytes, so 0x80 to 0xFF become -128 to -1.
     */
    void onRingMessage(int mid, String message, byte[] value) {
        String notifyHexToStr = ConvertUtils.bytes2HexString(value);
        if (mid == 0) {
            HandlerUtils.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    LogHelper.writeLog(TAG, "开启监听成功222");
                    checkConnectState();
                }
            });
        }
        if (mid == 1) {
            LogHelper.writeLog(TAG, "电量读取：" + notifyHexToStr);
            int batteryText = Integer.parseInt(notifyHexToStr, 16);
            updateBattery(batteryText);
        } else if (mid == 20) {
            // Layout for mid 20: byte 0 is the sleep status, byte 1 the heart rate, and bytes 2 to
            // 5 a big-endian count of seconds. For example, 00 00 0E 10 gives 3600 seconds, which
            // is multiplied by 1000 for Date and formatted in the default locale.
            int sleepstatu = value[0];
            int heartrate = value[1];
            byte[] dataByteTime = splitBytesData(value, 2, 4);
            String hexTime = ConvertUtils.bytes2HexString(dataByteTime);
            long second = Long.parseLong(hexTime, 16);
            Date timeSecond = new Date(second * 1000);
            String sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(timeSecond);
            LogHelper.writeLog(TAG, "onGetSenserData result: 1,time:" + sdf + ",heartrate:" + heartrate + ",sleepstatu:" + sleepstatu);
            DeviceHelper.getInstance().sendHeartData(true, sdf, heartrate, sleepstatu);
        } else if (mid == 21) {
            LogHelper.writeLog(TAG, "onGetSenserData result: 0");
            DeviceHelper.getInstance().sendHeartData(false, "", 0, 0);
        } else if (mid == 39) {
            LogHelper.writeLog(TAG, "onGetSenserData result: 0");
            DeviceHelper.getInstance().sendHeartData(false, "", 0, 0);
        } else if (mid == 36) {
            // mid 36: bytes 0 and 3 are forwarded as heart rate and oxygen, while bytes 1 and 2
            // are only logged. A payload shorter than four bytes throws inside the try and is only
            // printed.
            try {
                int heartRate = value[0];
                int ssy = value[1];
                int shuzy = value[2];
                int oxygen = value[3];
                LogHelper.writeLog(TAG, "onGetSenserData result: 1,heartrate:" + heartRate + ",ssy:" + ssy + ",shuzy:" + shuzy + ",oxygen:" + oxygen);
                DeviceHelper.getInstance().sendHeartData(true, "", heartRate, oxygen);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (mid == 8960) {
            LogHelper.writeLog(TAG, "onGetSenserData result: 0");
            DeviceHelper.getInstance().sendHeartData(false, "", 0, 0);
        } else if (mid == 40) {
            LogHelper.writeLog(TAG, "onGetSenserData result: 0");
            DeviceHelper.getInstance().sendHeartData(false, "", 0, 0);
        } else if (mid == 144 - 256) {
            try {
                int heartRate = value[0];
                int ssy = value[1];
                int shuzy = value[2];
                int oxygen = value[3];
                LogHelper.writeLog(TAG, "onGetSenserData result: " + value.length + ",heartrate:" + heartRate + ",ssy:" + ssy + ",shuzy:" + shuzy + ",oxygen:" + oxygen);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns null when subLen is zero or negative, or not smaller than data.length. A 4-byte
     * slice therefore needs at least a 5-byte payload, and the copy throws if startIndex + subLen
     * runs past the end.
     */
    private byte[] splitBytesData(byte[] data, int startIndex, int subLen) {
        if (subLen <= 0) return null;
        if (subLen >= data.length) return null;
        byte[] resultBytes = new byte[subLen];
        System.arraycopy(data, startIndex, resultBytes, 0, resultBytes.length);
        return resultBytes;
    }

    /**
     * Plain MossTalk handling, without the battery remapping.
     */
    void onMossTalkMessage(int mid, String message, byte[] value) {
        onMossTalkMessage(mid, message, value, false);
    }

    /**
     * MossTalk-family handler: mid 1 is battery, mid 2 the version payload, mid 8 the button press
     * that starts a round and mid 9 the release that ends it. Any other mid is only logged.
     */
    void onMossTalkMessage(int mid, String message, byte[] value, boolean newBattery) {
        String notifyHexToStr = ConvertUtils.bytes2HexString(value);
        if (mid == 0) {
            HandlerUtils.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    LogHelper.writeLog(TAG, "开启监听成功333");
                    checkConnectState();
                }
            });
        }
        if (mid == 1) {
            LogHelper.writeLog(TAG, "电量读取：" + notifyHexToStr);
            int batteryText = Integer.parseInt(notifyHexToStr, 16);
            // Remaps raw readings 78 to 84 and above for the Y variant; below 78 the value passes
            // through. For example, 83 becomes 94, 80 becomes 85, 78 becomes 79, and anything 85
            // or over becomes 100.
            if (newBattery) {
                if (batteryText >= 85) {
                    batteryText = 100;
                } else if (batteryText >= 84) {
                    batteryText = 85 + 12;
                } else if (batteryText >= 83) {
                    batteryText = 90 + 4;
                } else if (batteryText >= 82) {
                    batteryText = 90 + 1;
                } else if (batteryText >= 81) {
                    batteryText = 85 + 3;
                } else if (batteryText >= 80) {
                    batteryText = 85 + 0;
                } else if (batteryText >= 79) {
                    batteryText = 80 + 2;
                } else if (batteryText >= 78) {
                    batteryText = 79;
                }
            }
            updateBattery(batteryText);
        } else if (mid == 2) {
            getVersionData(value);
        } else if (mid == 8) {
            LogHelper.writeLog(TAG, "mLastDownTime：" + (System.currentTimeMillis() - mLastDownTime));
            // A press while a round is running is ignored. A press within mLastDownValidTime of
            // the previous one is swallowed but still moves the timestamp forward, so a burst
            // keeps being swallowed. With 500 ms, presses at 0, 300, 700 and 1300 ms are accepted
            // at 0 only; 1300 is 600 ms after 700, so it is accepted too.
            if (isStartAudio) return;
            if (System.currentTimeMillis() - mLastDownTime < mLastDownValidTime) {
                mLastDownTime = System.currentTimeMillis();
                return;
            }
            mLastDownTime = System.currentTimeMillis();

            // Recording needs device state 2, which onConnectState and getNetToken set once the
            // token checks pass, unless an AI device id is in use.
            if (DeviceStore.getInstance().getDeviceState() != 2
                    && !AppConfig.isAiDeviceId()) return;
            // With the device button disabled, the press is handed to the keyboard listener
            // instead of starting translation.
            if (!DeviceStore.getInstance().isDeviceBtnEnable()) {
                DeviceHelper.getInstance().onBlueKeyboardListener();
                return;
            }
            if (lastLanguageId != AppStore.getInstance().getTransFromId()) {
                lastLanguageId = AppStore.getInstance().getTransFromId();
            }
            boolean isBalanceSuccess = false;
            // A failed balance query ends the press here, before any state changes, so nothing
            // needs to be undone.
            isBalanceSuccess = BalanceManager.getInstance().queryBalance(null, true, Fmodule.EXAMPLE_ENTITY.getModeName());
            if (!isBalanceSuccess) return;

            // New-UI routing also sets the debounce window: 500 ms for online pages, which require
            // network, and 1500 ms for the offline pages. Those pages require the language pair's
            // offline model: the input page asks for the mode listener with 1, and the float shows
            // a download toast.
            if (isNewUi) {
                if (AppStore.getInstance().isTransHome8InputPage()) {
                    mLastDownValidTime = 500L;
                    if (isAvailableNet()) return;
                } else if (AppStore.getInstance().isTransOflineTextInputPage()
                        || AppStore.getInstance().isShowFloatOfflineEnable()) {
                    mLastDownValidTime = 1500L;
                    if (AppStore.getInstance().isTransOflineTextInputPage()) {
                        //文本离线翻译
                        boolean isNotDown = !OfflineSdkManager2.getInstance().isLanguagePairModelDownloaded(
                                AppStore.getInstance().getTransOfflineInputFromCode(),
                                AppStore.getInstance().getTransOfflineInputToCode());
                        if (isNotDown) {
                            DeviceHelper.getInstance().sendOnModeListener(1);
                            return;
                        }
                    } else {
                        boolean isNotDown = !OfflineSdkManager2.getInstance().isLanguagePairModelDownloaded(
                                AppStore.getInstance().getTransOfflineFromCode(),
                                AppStore.getInstance().getTransOfflineToCode());
                        if (isNotDown) {
                            Toaster.showShort(I18nManager.getInstance().getContext(AppUtils.getContext()).getResources().getString(R.string.app_down_offline_mode));
                            return;
                        }
                    }
                } else {
                    mLastDownValidTime = 500L;
                    if (isAvailableNet()) return;
                }
            } else {
                // Old UI: when the offline float setting is not 1 and the translation socket is
                // connected, setting 2 requires network and any other value goes through
                // isOfflineAndUnDown. Otherwise the offline text model must be present. Each check
                // returns true when the press must stop.
                if (AppStore.getInstance().getOffFloatEnable() != 1 && TransMessageManager.getInstance().isConnect()) {
                    if (AppStore.getInstance().getOffFloatEnable() == 2) {
                        if (isAvailableNet()) return;
                    } else {
                        //有网模式
                        if (isOfflineAndUnDown(AppStore.getInstance().getTransFromId(),
                                AppStore.getInstance().getTransToId())) return;
                    }
                } else {
                    if (isOfflineDown(AppStore.getInstance().getTransFromId(),
                            AppStore.getInstance().getTransToId(), true)) return;
                }
                // The empty branch lets offline-routed pairs start without network; only online
                // routes need a connection here.
                if (OnlineAndOfflineRoute.getInstance().isTransOfflineMode(AppStore.getInstance().getTransToId(),
                        AppStore.getInstance().getTransFromId())) {

                } else {
                    if (isAvailableNet()) return;
                }
            }
            // Order matters here. isStartAudio is set first, so that repeat presses and
            // non-balance errors are ignored. The listener is re-registered and the text state
            // cleared before toTranslate writes the new tempSeq, and playback is stopped so that
            // old TTS doesn't overlap the recording.
            isStartAudio = true;
            DeviceStore.getInstance().setAihelpEnable(false);
            addTransListener();
            cleanAsrText();
            audioPressStartTime = System.currentTimeMillis();
            down();
            stopPlay();
            toTranslate();
        } else if (mid == 9) {
            // A release without a started round does nothing. If the device state has dropped
            // below 2, the connection is re-checked and the release goes no further.
            if (!isStartAudio) return;
            if (DeviceStore.getInstance().getDeviceState() != 2 && !AppConfig.isAiDeviceId()) {
                LogHelper.writeLog(TAG, "开启监听成功444");
                checkConnectState();
                return;
            }
            if (!DeviceStore.getInstance().isDeviceBtnEnable()) return;

            // The offline flag is read and cleared before isStartAudio, so an offline round ends
            // its dialogue and returns without touching the online TTS flag.
            boolean offlineDialogue = offlineAtomicButtonSession;
            offlineAtomicButtonSession = false;
            isStartAudio = false;
            DeviceStore.getInstance().setAihelpEnable(true);
            up();
            if (offlineDialogue) {
                OfflineTransHelperV1.getInstance().stopDialogueTranslation();
                return;
            }

            // 流式 TTS 且开启自动播报时，松手后播放 TTS
            playTtsAtRelease = (ttsMode == 2) && (DeviceStore.getInstance().isAutoPlayEnable()
                    || AppStore.getInstance().isAutoPlayHome8Enable());
            // If translation text has already arrived, TTS plays now and the flag is cleared.
            // Otherwise the flag stays set and onComplete plays once the stream finishes.
            if (!TextUtils.isEmpty(transTextValue.toString())) {
                if (playTtsAtRelease) {
                    playTtsAtRelease = false;
                    playTTs();
                }
            }
            // Ends the stream on the path the press started: the online stream for the Home8 input
            // page and for pages without offline routing, the offline dialogue for the offline
            // text page or float.
            if (AppStore.getInstance().isTransHome8InputPage()) {
                //新版也拥有在线翻译
                TransHelperV3.getInstance().onSAtsEnd();
            } else if (AppStore.getInstance().isTransOflineTextInputPage()
                    || AppStore.getInstance().isShowFloatOfflineEnable()) {
                //离线
                OfflineTransHelperV1.getInstance().stopDialogueTranslation();
            } else {
                TransHelperV3.getInstance().onSAtsEnd();
            }
        } else {
            LogHelper.writeLog(TAG, "addMessageCallback mid=" + mid + " ,message=" + message + " ,value=" + notifyHexToStr);
        }
    }

    /**
     * Only streaming mode 2 plays. The auto-play switch comes from the Home8 input page in the new
     * UI on that page, and from the device setting elsewhere. With a known round seq it plays that
     * seq's audio; otherwise it falls back to the default playTTs.
     */
    protected void playTTs() {
        LogHelper.writeLog(TAG, "playTTs enter mode="+ttsMode+", seq="+tempSeq+", isStartAudio="+isStartAudio+", autoPlay="+DeviceStore.getInstance().isAutoPlayEnable());
        if (ttsMode == 2) {

            if (isNewUi) {
                if (AppStore.getInstance().isTransHome8InputPage()) {
                    if (!AppStore.getInstance().isAutoPlayHome8Enable()) return;
                } else {
                    if (!DeviceStore.getInstance().isAutoPlayEnable()) return;
                }
            } else {
                if (!DeviceStore.getInstance().isAutoPlayEnable()) return;
            }

            if (!TextUtils.isEmpty(tempSeq)) {
                TTsTrackManager.getInstance().playTTs(tempSeq, false);
            } else {
                TTsTrackManager.getInstance().playTTs();
            }
        }
    }

    /**
     * Returns true when the network is NOT available, after showing the network error toast.
     * Callers use a true result as "stop here".
     */
    protected boolean isAvailableNet() {
        if (!NetTools.isAvailable(AppUtils.getContext())) {
            Toaster.showShort(I18nManager.getInstance().getContext(AppUtils.getContext()).getResources().getString(R.string.base_net_error));
            return true;
        }
        return false;
    }

    /**
     * Returns true, meaning block, only when the pair routes offline and its offline text model is
     * missing; the toast appears at most once per 500 ms on the shared timestamp. Online-routed
     * pairs always get false.
     */
    protected boolean isOfflineDown(int tempLanguageFromId, int tempLanguageToId, boolean isAuto) {
        boolean isOfflineTrans = OnlineAndOfflineRoute.getInstance().isTransOfflineMode(tempLanguageFromId, tempLanguageToId);
        if (isOfflineTrans) {
            boolean isUnDownOnLan = !OnlineAndOfflineRoute.getInstance().isTextTransOffline(tempLanguageFromId, tempLanguageToId);
            if (isUnDownOnLan) {
                long currentTime = System.currentTimeMillis();
                if (currentTime - time > 500) {
                    Toaster.showShort(I18nManager.getInstance().getContext(AppUtils.getContext()).getResources().getString(R.string.app_down_offline_mode));
                }
                time = currentTime;
                return true;
            }
        } else return false;
        return false;
    }

    private boolean isNewBle(String mac) {
        if (TextUtils.isEmpty(mac)) return false;
        if (DeviceConfig.MAC_Y_TAG != null) {
            for (int i = 0; i < DeviceConfig.MAC_Y_TAG.length; i++) {
                if (mac.startsWith(DeviceConfig.MAC_Y_TAG[i])) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Posts to the handler so that DeviceHelper.sendBattery always runs on that thread, whichever
     * thread delivered the notification.
     */
    void updateBattery(int battery) {
        HandlerUtils.getInstance().post(new Runnable() {
            @Override
            public void run() {
                DeviceHelper.getInstance().sendBattery(battery);
                LogHelper.writeLog(TAG, "电量>>" + battery + "%");
            }
        });
    }

    /**
     * Builds the version from two bytes as decimal text, high byte first, and then reads that text
     * as hex: {0x03, 0x01} gives "1" + "3" = "13", which is 0x13 = 19. A 10-byte payload adds a
     * ROM code from bytes 9 and 8 the same way, and the stored version joins both decimals, so 19
     * and 33 give "1933".
     */
    private void getVersionData(byte[] valueData) {
        String dev_str = (int) valueData[1] + String.valueOf(valueData[0]);
        int dev_code = Integer.parseInt(dev_str, 16);
        LogHelper.writeLog(TAG, "s=" + dev_str + " dev_code=" + dev_code);
        if (valueData.length == 10) {
            String rom_str = (int) valueData[9] + String.valueOf(valueData[8]);
            int rom_code = Integer.parseInt(rom_str, 16);
            LogHelper.writeLog(TAG, "s1=" + rom_str + " rom_code=" + rom_code);
            AppStore.getInstance().setBlueVersion("" + dev_code + rom_code);
        }
    }

    /**
     * Pushes text to every listener through ServiceHelper.replyResultAll. Exceptions are logged
     * and never reach the recognition callbacks, and every caller in this class passes 1 as
     * isFinish.
     */
    public void sendBroad(int tempToId, String content, int isFinish, String seq) {
        try {
            LogHelper.writeLog(TAG, "send content=" + content);
            try {
                ServiceHelper.getInstance().replyResultAll(tempToId, content, isFinish, seq);
            } catch (Exception e) {
                LogHelper.writeLog(TAG, "" + e.getMessage());
            }
        } catch (Exception e2) {
            LogHelper.writeLog(TAG, "e=" + e2);
        }
    }

    /**
     * Passes content to write only when the copy option is on; exceptions are logged rather than
     * thrown back into the callbacks.
     */
    public void sendCopy(String content) {
        try {
            LogHelper.writeLog(TAG, "send content=" + content);
            if (DeviceStore.getInstance().getIsCopy()) {
                write(content);
            }
        } catch (Exception e2) {
            LogHelper.writeLog(TAG, "e=" + e2);
        }
    }

    /**
     * Wraps a system device and keeps it only if DeviceManager recognises it, keyed by its address
     * with the colons removed. Adding the same device twice lists its key twice, while the map
     * keeps one entry per key.
     */
    void checkConnectDevice(BluetoothDevice device) {
        Device searchResult = new Device(device);
        if (DeviceManager.getInstance().isContains(searchResult)) {
            String sn = device.getAddress().replaceAll(":", "");
            deviceSns.add(sn);
            deviceMap.put(sn, searchResult);
        }
    }

    /**
     * Picks the first recognised candidate as the current device and connects it; with an empty
     * list it does nothing and mDevice keeps its value.
     */
    void connectDevice() {
        if (deviceSns.size() > 0) {
            mDevice = deviceMap.get(deviceSns.get(0));
            connectAndNotify();
            LogHelper.writeLog(TAG, " checkConnectDevice mac=" + mDevice.getAddress() + ",name=" + mDevice.getName());
        }
    }

    /**
     * Time of the last press seen, updated even for swallowed presses so that a burst keeps
     * extending the debounce window.
     */
    long mLastDownTime = 0;
    /**
     * Debounce window for presses, 500 ms on online pages and 1500 ms on offline pages; it is set
     * during each accepted press and applies from the next press on.
     */
    volatile long mLastDownValidTime = 500L;
    /**
     * Seq of the current round, from the online start call or the offline onStarted callback; it
     * filters results and picks the audio in playTTs.
     */
    String tempSeq;
    private String tempAsr;
    /**
     * True from an accepted press until its release or cancelOfflineTextTranslation. While set,
     * repeat presses and most recognition errors are ignored, and onComplete does not play TTS.
     */
    private volatile boolean isStartAudio = false;
    /**
     * Whether offline dialogue callbacks are still accepted; finishOfflineDialogue and
     * cancelOfflineTextTranslation clear it.
     */
    private volatile boolean offlineAtomicActive = false;
    /**
     * Set when a press started the offline path, so that the release stops the dialogue instead of
     * the online stream.
     */
    private volatile boolean offlineAtomicButtonSession = false;
    /**
     * Chooses where offline TTS goes: the local player for the float, or ServiceHelper for other
     * listeners.
     */
    private volatile boolean offlineDialogueFloatSession = false;
    /**
     * Bumped by each offline start and each cancel; a start callback whose captured value no
     * longer matches stops the dialogue it started.
     */
    private volatile long offlineDialogueGeneration = 0;
    private volatile String offlineAtomicSeq = "";
    private volatile String offlineAtomicAsrFinal = "";
    /**
     * Segment maps keyed by segment index, so joined text and audio paths stay in spoken order
     * whatever order the callbacks arrive in. Each map is locked on itself whenever it is read or
     * written.
     */
    private final TreeMap<Integer, String> offlineDialogueAsrSegments = new TreeMap<>();
    private final TreeMap<Integer, String> offlineDialogueTranslationSegments = new TreeMap<>();
    private final TreeMap<Integer, String> offlineDialogueAudioSegments = new TreeMap<>();
    private volatile String offlineDialogueFromCode = "";
    private volatile String offlineDialogueToCode = "";
    /**
     * Per-session offline switches copied from settings at start: translate at all, show only the
     * translation, and play TTS. TTS and translation-only both require translation to be on.
     */
    boolean translationOfflineEnabled;
    boolean translationOnlyOffline;
    boolean ttsOfflineEnabled;

    /**
     * Receives offline dialogue results. Callbacks for any seq other than the active one are
     * dropped. Recognition segments are always collected; translation and audio segments are
     * collected only when their switches are on. Completion plays the collected audio and then
     * ends the session, and an error ends it without playing.
     */
    private final OnDialogueTranslationListener offlineDialogueListener = new OnDialogueTranslationListener() {
        @Override
        public void onAsrFinal(boolean isLast, String seq, String segmentId, String bubbleId, int segmentIndex,
                               String text, String detectedLanguage, String fromCode, String toCode) {
            if (!isCurrentOfflineDialogue(seq) || TextUtils.isEmpty(text)) return;
            putOfflineDialogueSegment(offlineDialogueAsrSegments, segmentIndex, text);
            offlineAtomicAsrFinal = joinOfflineDialogueSegments(offlineDialogueAsrSegments);
            // In translation-only mode nothing is shown for recognition. Otherwise the display
            // text is sent under the source language id, and it is copied here only when
            // translation is off, because onTranslationFinal copies the combined text otherwise.
            if (!translationOnlyOffline) {
                sendBroad(languageId(fromCode), buildOfflineDialogueDisplayText(), 1, seq);
                // 未开启翻译时直接复制识别结果
                if (!translationOfflineEnabled) {
                    sendCopy(offlineAtomicAsrFinal);
                }
            }
        }

        @Override
        public void onTranslationFinal(String seq, String segmentId, String bubbleId, int segmentIndex, String text,
                                       String fromCode, String toCode) {
            // Each translated segment refreshes the whole display text, then broadcasts it under
            // the target language id and copies it. Since write drops content equal to the pending
            // paste, repeated identical text is not queued twice.
            if (!isCurrentOfflineDialogue(seq) || !translationOfflineEnabled || TextUtils.isEmpty(text)) return;
            putOfflineDialogueSegment(offlineDialogueTranslationSegments, segmentIndex, text);
            String displayText = buildOfflineDialogueDisplayText();
            sendBroad(languageId(toCode), displayText, 1, seq);
            sendCopy(displayText);
        }

        @Override
        public void onTtsReady(String seq, String segmentId, String bubbleId, int segmentIndex, String audioPath,
                               String toCode) {
            if (!isCurrentOfflineDialogue(seq) || !ttsOfflineEnabled || TextUtils.isEmpty(audioPath)) return;
            putOfflineDialogueSegment(offlineDialogueAudioSegments, segmentIndex, audioPath);
        }

        @Override
        public void onAllCompleted(String seq, String segmentId, String bubbleId) {
            if (!isCurrentOfflineDialogue(seq)) return;
            playOfflineDialogueTts(seq);
            finishOfflineDialogue(seq);
        }

        @Override
        public void onError(String seq, String segmentId, String bubbleId, String message) {
            if (!isCurrentOfflineDialogue(seq)) return;
            LogHelper.writeLog(TAG, "offline dialogue failed seq=" + seq + ", message=" + message);
            finishOfflineDialogue(seq);
        }

        @Override
        public void onCompleted(String seq, String segmentId, String bubbleId) {

        }
    };

    /**
     * Checks the Android runtime RECORD_AUDIO permission; without it toTranslate returns before
     * starting anything.
     */
    boolean isHasPermissions() {
        return XXPermissions.isGranted(Utils.getApp(), "android.permission.RECORD_AUDIO");
    }

    /**
     * Starts the recognition stream for the press. Without the record permission it stops
     * silently. The microphone foreground service is started only while the app is in the
     * foreground, and the websocket queue is cleared before any new stream.
     */
    private void toTranslate() {
        boolean hasRecordPermission = isHasPermissions();
        boolean appForeground = App.isAppInForeground() || App.isInForeground();
        boolean foregroundMicrophoneActive = BleService.isMicrophoneForegroundActive();
        LogHelper.writeLog(TAG, "toTranslate recordState hasRecordPermission=" + hasRecordPermission
                + ", microphoneForegroundActive=" + foregroundMicrophoneActive
                + ", appForeground=" + appForeground);
        if (!hasRecordPermission) return;
        if (!foregroundMicrophoneActive && appForeground) {
            BleService.ensureMicForeground(Utils.getApp());
        }
        WsMessageQueueManager.getInstance().clear();
        // New-UI offline pages that are not the Home8 input page take the offline dialogue path,
        // and online settings are never read for them.
        if (isNewUi) {
            if (!AppStore.getInstance().isTransHome8InputPage()
                    && (AppStore.getInstance().isTransOflineTextInputPage() || AppStore.getInstance().isShowFloatOfflineEnable())) {
                startOfflineAtomicSpeechTranslation();
                return;
            }
        }
        boolean isBlueDown = true;
        LogHelper.writeLog(TAG, "toTranslate isBlueDown=" + isBlueDown
                + ", isTransEnable=" + DeviceStore.getInstance().isTransEnable());
        if (AppStore.getInstance().getPubValue("isHomeFlowTts") == 1 ? Boolean.TRUE : Boolean.FALSE) {
            ttsMode = 2;
        } else {
            ttsMode = 1;
        }
        boolean isNewTrans = DeviceStore.getInstance().isTransEnable();
        boolean isPlay = DeviceStore.getInstance().isAutoPlayEnable();
        int fromLang = AppStore.getInstance().getTransFromId();
        int toLang = AppStore.getInstance().getTransToId();
        // The default 2 is passed as the float mode. In the new UI the offline Home8 page switches
        // it to 1. In the old UI the stored setting is used, the same value that the press checks
        // used for routing.
        int offFloatEnable = 2;
        if (isNewUi) {
            if (AppStore.getInstance().isTransHome8InputPage()) {
                isNewTrans = AppStore.getInstance().isTransHome8Enable();
                isPlay = AppStore.getInstance().isAutoPlayHome8Enable();
                fromLang = AppStore.getInstance().getTransHome8FromId();
                toLang = AppStore.getInstance().getTransHome8ToId();
            } else if (AppStore.getInstance().isTransHome8Offline()) {
                offFloatEnable = 1;
            }
        } else {
            offFloatEnable = AppStore.getInstance().getOffFloatEnable();
        }
        // Three start modes: recognition only when translation is off, recognition plus
        // translation with TTS when auto-play is on, and translation without TTS under the
        // "blueMsg_noTts_" tag otherwise. Each call returns the seq that then filters every
        // callback.
        if (!isNewTrans) {
            tempSeq = TransHelperV3.getInstance().onAsrStartForTag(fromLang, toLang, "blueMsg", Fmodule.EXAMPLE_ENTITY.getModeName(), offFloatEnable, true, ttsMode, isNewUi ? 0 : 1);
        } else {
            if (isPlay) {
                tempSeq = TransHelperV3.getInstance().onAtsStartForTag(fromLang, toLang, "blueMsg", Fmodule.EXAMPLE_ENTITY.getModeName(), offFloatEnable, true, ttsMode, isNewUi ? 0 : 1);
            } else {
                tempSeq = TransHelperV3.getInstance().onAtStartForSeq(fromLang, toLang, "blueMsg_noTts_", Fmodule.EXAMPLE_ENTITY.getModeName(), offFloatEnable, true, ttsMode, isNewUi ? 0 : 1);
            }
        }
    }

    /**
     * Resets all offline session state before starting, so that early callbacks find fresh maps.
     * The input page takes its own switches and language codes. The float uses the float switches
     * with the general offline codes. The start callback binds the session seq only if this start
     * is still the latest one.
     */
    private void startOfflineAtomicSpeechTranslation() {
        String fromCode = AppStore.getInstance().getTransOfflineFromCode();
        String toCode = AppStore.getInstance().getTransOfflineToCode();
        boolean inputPage = AppStore.getInstance().isTransOflineTextInputPage();
        boolean floatSession = shouldRouteOfflineDialogueToFloat(inputPage,
                AppStore.getInstance().isTransHome8Offline(),
                AppStore.getInstance().isShowFloatOfflineEnable());
        if (inputPage) {
            translationOfflineEnabled = AppStore.getInstance().isTransOflineTextEnable();
            ttsOfflineEnabled = translationOfflineEnabled && AppStore.getInstance().isAutoPlayOflineTextEnable();
            translationOnlyOffline = translationOfflineEnabled && AppStore.getInstance().isShowTransOflineTextEnable();
            fromCode = AppStore.getInstance().getTransOfflineInputFromCode();
            toCode = AppStore.getInstance().getTransOfflineInputToCode();
        } else if (AppStore.getInstance().isShowFloatOfflineEnable()) {
            translationOfflineEnabled = AppStore.getInstance().isTransOfflineEnable();
            ttsOfflineEnabled = translationOfflineEnabled && AppStore.getInstance().isAutoPlayOfflineEnable();
            translationOnlyOffline = translationOfflineEnabled && AppStore.getInstance().isShowTransOfflineEnable();
        }

        // The incremented value is captured for the start callbacks below. Cancelling or starting
        // again bumps the counter, so the older session's onStarted sees a mismatch and stops its
        // own dialogue.
        final long generation = ++offlineDialogueGeneration;
        offlineAtomicSeq = "";
        offlineAtomicAsrFinal = "";
        offlineAtomicActive = true;
        offlineAtomicButtonSession = true;
        offlineDialogueFloatSession = floatSession;
        offlineDialogueFromCode = fromCode;
        offlineDialogueToCode = toCode;
        clearOfflineDialogueResults();

        OfflineTransHelperV1 helper = OfflineTransHelperV1.getInstance();
        helper.setOnDialogueTranslationListener(offlineDialogueListener);
        helper.setOnScenarioStartListener(new OnScenarioStartListener() {
            @Override
            public void onStarted(String seq) {
                // A start that arrives after a cancel, after a newer start, or with an empty seq
                // stops the dialogue at once instead of adopting it.
                if (!offlineAtomicActive || offlineDialogueGeneration != generation || TextUtils.isEmpty(seq)) {
                    OfflineTransHelperV1.getInstance().stopDialogueTranslation();
                    return;
                }
                offlineAtomicSeq = seq;
                tempSeq = seq;
                LogHelper.writeLog(TAG, "offline dialogue started seq=" + seq);
            }

            @Override
            public void onStartFailed(String message) {
                if (!offlineAtomicActive || offlineDialogueGeneration != generation) return;
                LogHelper.writeLog(TAG, "offline dialogue start failed: " + message);
                // offlineAtomicSeq is still empty before onStarted, and finishOfflineDialogue
                // treats an empty seq as the current session, so a failed start always deactivates
                // it.
                finishOfflineDialogue(offlineAtomicSeq);
            }
        });
        helper.startDialogueTranslation(fromCode, toCode, true);
    }

    /**
     * Active, non-empty, and equal to the seq bound by onStarted; callbacks that arrive before
     * onStarted therefore never match.
     */
    private boolean isCurrentOfflineDialogue(String seq) {
        return offlineAtomicActive && !TextUtils.isEmpty(seq) && TextUtils.equals(offlineAtomicSeq, seq);
    }

    /**
     * Negative indices are clamped to 0, so index -1 and index 0 share one slot. A repeated index
     * replaces its text, and empty text never overwrites an existing segment.
     */
    private void putOfflineDialogueSegment(TreeMap<Integer, String> target, int index, String text) {
        if (TextUtils.isEmpty(text)) return;
        synchronized (target) {
            target.put(Math.max(index, 0), text);
        }
    }

    /**
     * Concatenates values in ascending index order without separators: segments {2:"world",
     * 0:"Hello "} give "Hello world".
     */
    private String joinOfflineDialogueSegments(TreeMap<Integer, String> source) {
        StringBuilder builder = new StringBuilder();
        synchronized (source) {
            for (String text : source.values()) {
                if (!TextUtils.isEmpty(text)) builder.append(text);
            }
        }
        return builder.toString();
    }

    /**
     * With translation off it returns recognition only. In translation-only mode, or before any
     * recognition, it returns translation only. Before any translation it returns recognition
     * only. Otherwise, "Hola" with "Hello" gives "Hola\n(Hello)".
     */
    private String buildOfflineDialogueDisplayText() {
        String asrText = joinOfflineDialogueSegments(offlineDialogueAsrSegments);
        if (!translationOfflineEnabled) return asrText;

        String translationText = joinOfflineDialogueSegments(offlineDialogueTranslationSegments);
        if (translationOnlyOffline || TextUtils.isEmpty(asrText)) {
            return translationText;
        }
        if (TextUtils.isEmpty(translationText)) {
            return asrText;
        }
        return asrText + "\n(" + translationText + ")";
    }

    /**
     * Copies the paths under the map's lock so that playback works on a stable list. With TTS off
     * or no audio collected, nothing plays.
     */
    private void playOfflineDialogueTts(String seq) {
        if (!ttsOfflineEnabled) return;
        List<String> audioPaths;
        synchronized (offlineDialogueAudioSegments) {
            audioPaths = new ArrayList<>(offlineDialogueAudioSegments.values());
        }
        if (audioPaths.isEmpty()) return;

        if (offlineDialogueFloatSession) {
            OnlineExoPlayerManager.getInstance().start(audioPaths);
        } else {
            ServiceHelper.getInstance().replyAudioReadyAll(audioPaths, seq);
        }
    }

    private void clearOfflineDialogueResults() {
        synchronized (offlineDialogueAsrSegments) {
            offlineDialogueAsrSegments.clear();
        }
        synchronized (offlineDialogueTranslationSegments) {
            offlineDialogueTranslationSegments.clear();
        }
        synchronized (offlineDialogueAudioSegments) {
            offlineDialogueAudioSegments.clear();
        }
    }

    /**
     * An empty seq counts as the current session, which covers failures before onStarted. A seq
     * from an older session leaves the active one running.
     */
    private void finishOfflineDialogue(String seq) {
        if (TextUtils.isEmpty(seq) || TextUtils.equals(offlineAtomicSeq, seq)) {
            offlineAtomicActive = false;
        }
    }

    private int languageId(String languageCode) {
        return OfflineModelManagerV1.getInstance().getLanguageIdByCode(languageCode);
    }

    /**
     * Stops any offline session from outside. The bumped generation makes a pending onStarted stop
     * its dialogue, and collected results are dropped. The up state is sent only if an offline
     * press was still held, so the device sees a release matching the earlier press.
     */
    public void cancelOfflineTextTranslation() {
        boolean hadOfflineButtonSession = offlineAtomicButtonSession && isStartAudio;
        offlineDialogueGeneration++;
        offlineAtomicActive = false;
        offlineAtomicButtonSession = false;
        offlineAtomicSeq = "";
        offlineAtomicAsrFinal = "";
        clearOfflineDialogueResults();
        isStartAudio = false;
        DeviceStore.getInstance().setAihelpEnable(true);
        if (hadOfflineButtonSession) {
            up();
        }
        OfflineTransHelperV1 helper = OfflineTransHelperV1.getInstance();
        helper.releaseDialogueTranslation();
        helper.removeOnDialogueTranslationListener(offlineDialogueListener);
    }

    /**
     * Asks DeviceManager to connect the current device; the notification callback reports
     * readiness later as mid 0.
     */
    private void connectAndNotify() {
        if (mDevice == null) return;
        LogHelper.writeLog(TAG, "connectAndNotify");
        DeviceManager.getInstance().connect(mDevice);
    }

    /**
     * Blocks only when there is no network. A pair that is not offline-capable gets the network
     * error toast. An offline-capable pair that fails isOnVt gets the download toast. Toasts share
     * the 500 ms throttle, and with network it always returns false.
     */
    protected boolean isOfflineAndUnDown(int tempLanguageFromId, int tempLanguageToId) {
        boolean isNet = NetTools.isAvailable(AppUtils.getContext());
        if (!isNet) {
            boolean isOffline = OnlineAndOfflineRoute.getInstance().isOfflineLanguage(tempLanguageFromId, tempLanguageToId);
            if (!isOffline) {
                long currentTime = System.currentTimeMillis();
                if (currentTime - time > 500) {
                    Toaster.showShort(I18nManager.getInstance().getContext(AppUtils.getContext()).getResources().getString(R.string.base_net_error));
                }
                time = currentTime;
                return true;
            } else {
                boolean isOffWs = OnlineAndOfflineRoute.getInstance().isOnVt(tempLanguageFromId, tempLanguageToId, true);
                if (!isOffWs) {
                    long currentTime = System.currentTimeMillis();
                    if (currentTime - time > 500) {
                        Toaster.showShort(I18nManager.getInstance().getContext(AppUtils.getContext()).getResources().getString(R.string.app_down_offline_mode));
                    }
                    time = currentTime;
                    return true;
                }
            }
        }
        return false;
    }

    public void checkConnectState() {
        onConnectState();
    }

    /**
     * Each player is stopped inside its own try, so an exception from one doesn't leave the other
     * two playing.
     */
    private void stopPlay() {
        try {
            TTsTrackManager.getInstance().stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            OnlineExoPlayerManager.getInstance().stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            AudioTrackManager.getInstance().stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes a fixed payload on channel 1 to the current device; ring devices and a missing device
     * are skipped.
     */
    void writePingCommand() {
        if (mDevice == null) return;
        int deviceType = DeviceManager.getInstance().getDeviceType(mDevice);
        if (deviceType == DeviceType.RING) return;
        byte[] cmdData = HexUtils.hexStringToByteArray("70696E67");
        LogHelper.writeLog(TAG, "正在PING：70696E67");
        DeviceManager.getInstance().write(mDevice, 1, cmdData);
    }

    /**
     * Target language id of the latest translation chunk; cleanAsrText resets it to 0 for each new
     * round.
     */
    int tempToId;
    /**
     * Copy step currently posted, kept so that it can be removed from the handler.
     */
    private Runnable copyPasteRunnable;
    /**
     * Delayed paste step currently posted, kept so that it can be removed or replaced.
     */
    private Runnable pendingPasteRunnable;
    /**
     * Text whose paste is in flight; write drops a request for the same text until the paste
     * completes or is cancelled.
     */
    private volatile String pendingPasteContent;
    /**
     * Bumped by every cancellation; each queued step carries the value it was created with and
     * does nothing once the two differ.
     */
    private volatile long pendingPasteGeneration;

    /**
     * Two-step paste. The posted step puts the text on the clipboard, then schedules the paste
     * command 120 ms later. Tracing a newer write: if A holds generation 5 and B arrives,
     * cancellation bumps the counter to 6 and removes A's steps. A step of A that is already
     * running fails isCurrentPaste, so only B is pasted.
     */
    public synchronized void write(String cmd) {
        LogHelper.writeLog(TAG, "write=" + cmd);
        if (TextUtils.isEmpty(cmd)) return;
        if (mDevice == null) {
            LogHelper.writeLog(TAG, "mDevice is null error content=" + cmd);
            return;
        }
        if (cmd.equals(pendingPasteContent)) return;
        cancelPendingPaste();
        // Captured after cancelPendingPaste has bumped the counter, so this request owns the new
        // generation.
        final long generation = pendingPasteGeneration;
        pendingPasteContent = cmd;

        copyPasteRunnable = () -> {
            synchronized (DeviceGattManager.this) {
                // Re-checks under the same lock as write, because a newer write or cleanAsrText
                // may have superseded this copy after it was posted.
                if (!isCurrentPaste(cmd, generation)) return;
                copyPasteRunnable = null;

                ClipboardManager cm = (ClipboardManager) AppUtils.getCurApplication().getSystemService(Context.CLIPBOARD_SERVICE);
                // Without a clipboard service this request's pending state is cleared, so a later
                // write of the same text is not dropped as a duplicate.
                if (cm == null) {
                    LogHelper.writeLog(TAG, "clipboard is null error content=" + cmd);
                    clearPendingPaste(cmd, generation);
                    return;
                }
                cm.setPrimaryClip(ClipData.newPlainText("label", cmd));
                schedulePasteCheck(cmd, generation, PASTE_COMMAND_DELAY_MS);
            }
        };
        LogHelper.writeLog(TAG, "clipboard content=" + cmd);
        HandlerUtils.getInstance().post(copyPasteRunnable);
    }

    /**
     * Replaces any earlier delayed paste, so at most one paste command is waiting at a time.
     */
    private void schedulePasteCheck(String cmd, long generation, long delayMs) {
        if (!isCurrentPaste(cmd, generation)) return;

        if (pendingPasteRunnable != null) {
            HandlerUtils.getInstance().remove(pendingPasteRunnable);
        }
        pendingPasteRunnable = () -> performPasteCommand(cmd, generation);
        HandlerUtils.getInstance().postDelayed(pendingPasteRunnable, delayMs);
    }

    /**
     * Writes the fixed paste command on channel 1 to the current device, then clears the pending
     * state so that the same text can be pasted again later. A stale generation or content only
     * logs.
     */
    private void performPasteCommand(String cmd, long generation) {
        synchronized (DeviceGattManager.this) {
            LogHelper.writeLog(TAG, "clipboard content2=" + cmd);
            if (!isCurrentPaste(cmd, generation)) {
                LogHelper.writeLog(TAG, "skip stale paste, generation=" + generation
                        + ", activeGeneration=" + pendingPasteGeneration
                        + ", pendingContent=" + pendingPasteContent);
                return;
            }
            if (mDevice == null) {
                LogHelper.writeLog(TAG, "mDevice is null when paste content=" + cmd);
                clearPendingPaste(cmd, generation);
                return;
            }
            LogHelper.writeLog(TAG, "send paste command content=" + cmd);
            byte[] cmdData = HexUtils.hexStringToByteArray("8000F001000000005B61");
            DeviceManager.getInstance().write(mDevice, 1, cmdData);
            clearPendingPaste(cmd, generation);
        }
    }

    /**
     * Both the generation and the text must match; a matching text from a cancelled request still
     * fails on the generation.
     */
    private boolean isCurrentPaste(String cmd, long generation) {
        return pendingPasteGeneration == generation && TextUtils.equals(pendingPasteContent, cmd);
    }

    /**
     * Acts only for the request still current, so a late step from an old request can't wipe out a
     * newer one. It does not bump the generation.
     */
    private synchronized void clearPendingPaste(String cmd, long generation) {
        if (!isCurrentPaste(cmd, generation)) return;
        pendingPasteContent = null;
        if (pendingPasteRunnable != null) {
            HandlerUtils.getInstance().remove(pendingPasteRunnable);
        }
        if (copyPasteRunnable != null) {
            HandlerUtils.getInstance().remove(copyPasteRunnable);
        }
        pendingPasteRunnable = null;
        copyPasteRunnable = null;
    }

    /**
     * Invalidates every queued step by bumping the generation before removing them, so a step
     * already running still fails its check.
     */
    private synchronized void cancelPendingPaste() {
        pendingPasteGeneration++;
        if (pendingPasteRunnable != null) {
            HandlerUtils.getInstance().remove(pendingPasteRunnable);
        }
        if (copyPasteRunnable != null) {
            HandlerUtils.getInstance().remove(copyPasteRunnable);
        }
        pendingPasteRunnable = null;
        copyPasteRunnable = null;
        pendingPasteContent = null;
    }

    /**
     * Converts a hex string to bytes and writes it on channel 1 to the current device.
     */
    public void writeScene(String cmd) {
        byte[] cmdData = HexUtils.hexStringToByteArray(cmd);
        DeviceManager.getInstance().write(mDevice, 1, cmdData);
    }

    /**
     * Builds a three-byte hex command around a single-digit index: index 3 gives "BA0312".
     */
    public void writeSceneChange(int index) {
        byte[] cmdData = HexUtils.hexStringToByteArray("BA0" + index + "12");
        DeviceManager.getInstance().write(mDevice, 1, cmdData);
    }

    /**
     * Drops the current device: its key leaves the candidate list, DeviceManager disconnects it,
     * and state 0 is broadcast. connectDevice then adopts the next remaining candidate, and it
     * runs even when no device was current.
     */
    private void disconnect() {
        if (mDevice != null) {
            AppConfig.startUserTime();
            deviceSns.remove(mDevice.getAddress().replaceAll(":", ""));
            DeviceManager.getInstance().disconnect(mDevice);
            replyConnectState(0);
            mDevice = null;
        }
        connectDevice();
    }

    /**
     * Announces the button release to DeviceHelper listeners as a fixed state string.
     */
    private void up() {
        LogHelper.writeLog(TAG, "up");
        sendBroadcast("64000F00000000002F47");
    }

    /**
     * Announces the press, then makes sure the translation SDK is initialised; any exception from
     * that check is swallowed so that the press goes on.
     */
    private void down() {
        LogHelper.writeLog(TAG, "down");
        sendBroadcast("64000F0100000000EF7A");
        try {
            if (!TranslationSDK.getInstance().isConnect()) {
                TranslationSDK.getInstance().initSDK();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Every state and connection broadcast in this class goes out through
     * DeviceHelper.replyAllState.
     */
    private void sendBroadcast(String content) {
        DeviceHelper.getInstance().replyAllState(content);
    }

    /**
     * True means a new token is needed: the token is empty, the elapsed time is not positive, or
     * it exceeds expiresIn * 1000 - 1,440,000 ms. For expiresIn 7200 s the limit is 7,200,000 -
     * 1,440,000 = 5,760,000 ms, so a token stored 6,000,000 ms ago counts as expired.
     */
    public boolean isQueryToken() {
        if (TextUtils.isEmpty(AppStore.getInstance().getAppToken())) {
            LogHelper.writeLog(TAG, "token isEmpty");
            return true;
        }
        long tokenLastTime = AppStore.getInstance().getTokenTime();
        long nowDay = YJDateUtils.getNowTime();
        long expiresIn = AppStore.getInstance().getTokenExpiresIn();
        LogHelper.writeLog(TAG, "expiresIn：" + expiresIn);
        LogHelper.writeLog(TAG, "(nowDay -       tokenLastTime)" + (nowDay - tokenLastTime));
        LogHelper.writeLog(TAG, "(expiresIn * 1000 - 1000 * 30)" + (expiresIn * 1000 - 1000 * 30));
        //间隔须 > 0 且 <= (expiresIn * 1000 - 1000 * 24 * 60)，否则需要重新获取 token
        return (!((nowDay - tokenLastTime) > 0 && (nowDay - tokenLastTime) <= (expiresIn * 1000 - 1000 * 24 * 60)));
    }


    /**
     * Re-initialises TransHelperV3 with the stored sound setting; onConnectState calls it on every
     * newly adopted address.
     */
    public void initMode() {
        TransHelperV3.getInstance().init(AppStore.getInstance().getSoundEnable());
    }

    /**
     * Without a stored device id or a current device it reports state 0. Only when isQueryToken
     * finds the stored token still valid does it report state 2, the state the button handlers
     * require.
     */
    public void getNetToken() {
        LogHelper.writeLog(TAG, "getNetToken");
        String deviceId = AppStore.getInstance().getDeviceId();
        if (TextUtils.isEmpty(deviceId)) {
            LogHelper.writeLog(TAG, "deviceId isEmpty");
            replyConnectState(0);
            return;
        }
        SpeakBugly.setDeviceId(deviceId);
        if (mDevice == null) {
            LogHelper.writeLog(TAG, "mDevice isEmpty");
            replyConnectState(0);
            return;
        }
        if (!isQueryToken()) {
            replyConnectState(2);
            LogHelper.writeLog(TAG, "token is ExpiresIn");
        }
    }

    /**
     * Uses the test address in no-device mode, and the current device's address otherwise. If the
     * same address is already in state 2 it returns, so repeated mid 0 notifications don't reset
     * anything. Otherwise it stores the id and MAC, reports state 1 and re-initialises
     * translation. A different AI device id sends the user to login; otherwise a valid token moves
     * the state to 2 and loads the region config.
     */
    public void onConnectState() {
        LogHelper.writeLog(TAG, "onServiceConnected action=>" + DeviceStore.getInstance().getDeviceState());
        String address = "";
        boolean isAI = AppConfig.isNotDevice;
        if (isAI) {
            AppStore.getInstance().setBlueName("测试设备");
            address = AppConfig.deviceId;
        }
        if (mDevice != null) {
            LogHelper.writeLog(TAG, "mDevice =" + mDevice);
            address = mDevice.getAddress();
            AppStore.getInstance().setBlueName(mDevice.getName());
        }
        if (TextUtils.isEmpty(address)) return;

        LogHelper.writeLog(TAG, "address =" + address);

        if (address.replaceAll(":", "").equals(AppStore.getInstance().getDeviceId()) && DeviceStore.getInstance().getDeviceState() == 2) {
            return;
        }
        AppStore.getInstance().setDeviceId(address.replaceAll(":", ""));
        AppStore.getInstance().setAppMac(address);
        AppConfig.cleanUserTime();
        replyConnectState(1);
        initMode();

        if (!TextUtils.isEmpty(AppConfig.getAiDeviceId()) && !AppConfig.getAiDeviceId().equals(AppStore.getInstance().getDeviceId())) {
            AppConfig.setAiDeviceId("");
            toLoginPage();
            LogHelper.writeLog(TAG, "address = 链接了新设备");
        } else {
            if (isQueryToken()) {
                LogHelper.writeLog(TAG, "address = getNetToken");
                getNetToken();
            } else {
                LogHelper.writeLog(TAG, "address = 已经连接");
                replyConnectState(2);
                AiSpeakNetManager.getInstance().getRegionConfig(AppStore.getInstance().getRegionId(), null);
            }
        }
    }

    /**
     * Closes the translation socket, opens the device login page, broadcasts the
     * "ai_help_service_stop" action and hides the floating helper. Each step has its own try, so
     * one failure does not skip the rest.
     */
    void toLoginPage() {
        try {
            TransHelperV3.getInstance().closeWssConnect();
            ARouter.getInstance().build("/speek/app/device_login_page")
                    .withBoolean("toLogin", true).navigation();
        } catch (Exception e) {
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
    }


    /**
     * Stores the state and broadcasts "trans_device_change". This class uses 0 for a missing or
     * lost device, 1 for a newly adopted address and 2 once the token checks pass; presses need 2.
     */
    public void replyConnectState(int state) {
        LogHelper.writeLog(TAG, "连接状态>>" + state);
        DeviceStore.getInstance().setDeviceState(state);
        sendBroadcast("trans_device_change");
    }

    /**
     * Forwards a numbered command action to DeviceManager for the current device; with no device
     * it does nothing.
     */
    public void onCommandAction(int type) {
        if (mDevice == null) return;
        DeviceManager.getInstance().onCommandAction(mDevice, type);
    }

    /**
     * Writes raw bytes on channel 0, unlike the channel 1 used by the command writes above; with
     * no device it does nothing.
     */
    public void writeTwsBle(byte[] writeBytes) {
        if (mDevice == null) return;
        DeviceManager.getInstance().write(mDevice, 0, writeBytes);
    }

    /**
     * True only when neither the offline input page nor the offline home page is active and the
     * offline float is visible; that result routes offline TTS to the local player.
     */
    static boolean shouldRouteOfflineDialogueToFloat(boolean offlineInputPage,
                                                     boolean offlineHome,
                                                     boolean floatOfflineVisible) {
        return !offlineInputPage && !offlineHome && floatOfflineVisible;
    }
}

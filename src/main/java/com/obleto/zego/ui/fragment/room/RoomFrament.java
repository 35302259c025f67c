/*
 * Runs a two-party video or voice call room: it joins the room's media and chat, shows live
 * speech-to-text and translation lines in the chat view, and keeps both parties' language pair in
 * step over room text messages. Speech results arrive through the two TransHelperV3 listeners set
 * in initAudio, are buffered in sendVtMsg or sendMsgMap, and are committed to the chat and the
 * view model either on a final result or when sourceRunnable fires 15 seconds after the last
 * partial. start, stop and changeLanguage drive the translation session, and the network and
 * TransMessageManager callbacks restart it once the link is back. Teardown in onDestroyView and
 * onDestroy cancels every posted runnable, clears the shared singleton listeners and logs out of
 * the room.
 */
package com.obleto.zego.ui.fragment.room;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.BarUtils;
import com.telnevan.trans.offine.TransHelperV3;
import com.telnevan.trans.offine.helper.TransVideoHelper;
import com.telnevan.trans.offine.listener.OnSAtsListener;
import com.telnevan.trans.online.SAtsBean;
import com.telnevan.trans.online.TransMessageManager;
import com.telnevan.trans.utils.Fmodule;
import com.tencent.mmkv.MMKV;
import com.obleto.base.bean.ConfirmHint;
import com.obleto.base.net.ReceiversObserver;
import com.obleto.base.store.AppStore;
import com.obleto.base.utils.HandlerUtils;
import com.obleto.base.utils.TouchTools;
import com.obleto.base.utils.WakeLockManager;
import com.obleto.base.view.RecyclerViewAutoScrollGuard;
import com.obleto.core.im.listener.IConnectListener;
import com.obleto.speak.common.AppConfig;
import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.common.dialog.channel.RecordChannelsDialog;
import com.obleto.speak.common.dialog.confirm.BaseConfirmDialog;
import com.obleto.speak.common.dialog.confirm.ConfirmDialog3;
import com.obleto.speak.common.dialog.confirm.ConfirmNewDialog;
import com.obleto.speak.common.dialog.confirm.ContinueDialog;
import com.obleto.speak.common.dialog.confirm.OnConfirmListener;
import com.obleto.speak.common.log.LogHelper;
import com.obleto.speak.common.manager.BalanceManager;
import com.obleto.speak.common.manager.NetworkStateManager;
import com.obleto.speak.common.manager.TimerContinue;
import com.obleto.speak.common.net.AiSpeakNetManager;
import com.obleto.speak.common.utils.SystemDeviceUtils;
import com.obleto.speak.language.LanguageActivity;
import com.obleto.speak.language.LanguageKey;
import com.obleto.speak.language.store.TransLanguageStore;
import com.obleto.volcengine.YjZeGoConfig;
import com.obleto.volcengine.dialog.SettingFontDialog;
import com.obleto.volcengine.dialog.ai.AiSummaryBaseDialog;
import com.obleto.volcengine.dialog.ai.AiSummaryDialog;
import com.obleto.volcengine.dialog.ai.AiSummaryLandDialog;
import com.obleto.zego.R;
import com.obleto.zego.libimchat.sdk.ZIMSDKManager;
import com.obleto.zego.libimchat.sdk.callback.IZIMConnectionStateChangeCallback;
import com.obleto.zego.libimchat.sdk.callback.IZIMEventCallback;
import com.obleto.zego.libimchat.view.IMChatView;
import com.obleto.zego.manage.RoomManager;
import com.obleto.zego.manage.callbacks.IRoomConnectionCallback;
import com.obleto.zego.manage.callbacks.IRoomEventListener;
import com.obleto.zego.sdk.model.DeviceStatus;
import com.obleto.zego.service.CallRoomService;
import com.obleto.zego.ui.view.BaseInquiryDialog;
import com.obleto.zego.ui.view.CallDialogHelp;
import com.obleto.zego.ui.view.CallMainView;
import com.obleto.zego.ui.view.RoomDetailDialog;
import com.obleto.zego.ui.view.ZegoBottomBarView;
import com.obleto.zego.ui.view.ZegoTopBarView;
import com.obleto.base.utils.DisplayUtil;
import com.obleto.zego.utils.RoomLoginUtils;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.constants.ZegoOrientation;
import im.zego.zegoexpress.entity.ZegoVideoConfig;
import im.zego.zim.enums.ZIMConnectionState;

import java.util.ArrayList;
import java.util.HashMap;

public class RoomFrament extends BaseSpeakFragment<FastBindingRoomFrament> implements OnRoomListener {
    private static final String TAG = "RoomFrament";
    /**
     * Attached to the chat's message list in onViewCreated and detached in onDestroyView, so its
     * lifetime matches the view's.
     */
    private final RecyclerViewAutoScrollGuard autoScrollGuard = new RecyclerViewAutoScrollGuard();

    private IMChatView imChatView;
    private CallMainView mCallMainView;
    RecordChannelsDialog mRecordChannelsDialog;
    BaseConfirmDialog confirmDialog;
    ContinueDialog mContinueDialog;
    private RoomDetailDialog mRoomDetailDialog;
    private BaseInquiryDialog netConnectingDialog;
    private SettingFontDialog mRoomFontDialog;
    private TextView mTvHintUserEnter;
    /**
     * Bound to the looper of the thread that builds the fragment; only initDelay posts to it.
     */
    private Handler mainHandler = new Handler(Looper.myLooper());
    /**
     * Both ids are reread from TransLanguageStore at the top of each start() call, before the
     * speaker check, so they hold the pair used by the last attempt.
     */
    private long languageToId;
    private long languageFromId;
    boolean isAuto = false;
    long timeout = 15000L;

    /**
     * The 500 ms delay lets the confirm dialog's click return before the screen closes.
     */
    private void exitRoomDelayed() {
        HandlerUtils.getInstance().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 500);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LogHelper.writeLog(TAG, "onConfigurationChanged >> " + newConfig.orientation);
    }

    @Override
    public void screenRotation() {
        // TouchTools.isLongValid guards against quick repeated taps, so a double tap cannot rotate
        // twice.
        if (!TouchTools.isLongValid()) {
            return;
        }
        // On HarmonyOS 4 or above rotation is not offered: the button is hidden and nothing
        // changes.
        if (SystemDeviceUtils.isHarmonyOs4OrAbove()) {
            getUi().getViewModel().showScreenRotation.setValue(false);
            return;
        }
        ZegoVideoConfig videoConfig = ZegoExpressEngine.getEngine().getVideoConfig();
        ZegoOrientation appOrientation = ZegoOrientation.ORIENTATION_0;
        // Toggles from the current isLand value. Portrait uses app orientation 0 and a 360x640
        // encode size; landscape uses 270 and 640x360, so the encoded frame always follows the
        // screen's long side.
        if (getUi().getViewModel().isLand.getValue()) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            appOrientation = ZegoOrientation.ORIENTATION_0;
            videoConfig.setEncodeResolution(360, 640);
            changeView(false);
        } else {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            appOrientation = ZegoOrientation.ORIENTATION_270;
            videoConfig.setEncodeResolution(640, 360);
            changeView(true);
        }
        // The orientation and the changed video config are pushed to the engine only after the
        // layout switch, so both sides change together.
        ZegoExpressEngine.getEngine().setAppOrientation(appOrientation);
        ZegoExpressEngine.getEngine().setVideoConfig(videoConfig);
        openOrCloseAi(false, true);

        String version = ZegoExpressEngine.getEngine().getVersion();
        Log.d("ZEGO", "SDK Version: " + version);

    }

    /**
     * Fixed sizes of 240 dp and 320 dp in pixels, worked out once on first use and not from the
     * screen size.
     */
    int heightOneThird = 0;
    int widthOneThird = 0;

    /**
     * Writes isLand to the view model first, because screenRotation and the AI summary dialog read
     * it to choose between the two layouts.
     */
    private void changeView(boolean isLand) {
        getUi().getViewModel().isLand.setValue(isLand);
        if (heightOneThird == 0 || widthOneThird == 0) {
            heightOneThird = DisplayUtil.dip2px(getActivity(), 240);
            widthOneThird = DisplayUtil.dip2px(getActivity(), 320);
        }
        // Landscape lays the call view and the chat side by side, with the call view 320 dp wide
        // and full height; portrait stacks them, with the call view full width and 240 dp tall. In
        // both cases the chat fills what is left.
        if (isLand) {
            getUi().getBinding().roomViewMain.setOrientation(LinearLayoutCompat.HORIZONTAL);
            LinearLayoutCompat.LayoutParams params = (LinearLayoutCompat.LayoutParams)
                    getUi().getBinding().callMainView.getLayoutParams();
            params.width = widthOneThird;
            params.height = LinearLayoutCompat.LayoutParams.MATCH_PARENT;
            getUi().getBinding().callMainView.setLayoutParams(params);
            LinearLayoutCompat.LayoutParams chatparams = (LinearLayoutCompat.LayoutParams)
                    getUi().getBinding().imChatView.getLayoutParams();
            chatparams.width =  LinearLayoutCompat.LayoutParams.MATCH_PARENT;
            chatparams.height = LinearLayoutCompat.LayoutParams.MATCH_PARENT;
            getUi().getBinding().imChatView.setLayoutParams(chatparams);
        } else {
            getUi().getBinding().roomViewMain.setOrientation(LinearLayoutCompat.VERTICAL);
            LinearLayoutCompat.LayoutParams params = (LinearLayoutCompat.LayoutParams)
                    getUi().getBinding().callMainView.getLayoutParams();
            params.width =   LinearLayoutCompat.LayoutParams.MATCH_PARENT;
            params.height = heightOneThird;
            getUi().getBinding().callMainView.setLayoutParams(params);
            LinearLayoutCompat.LayoutParams chatparams = (LinearLayoutCompat.LayoutParams)
                    getUi().getBinding().imChatView.getLayoutParams();
            chatparams.width =  LinearLayoutCompat.LayoutParams.MATCH_PARENT;
            chatparams.height = LinearLayoutCompat.LayoutParams.MATCH_PARENT;
            getUi().getBinding().imChatView.setLayoutParams(chatparams);
        }
        getUi().getBinding().roomViewMain.requestLayout();
        getUi().getBinding().bottomBar.requestLayout();
        getUi().getBinding().imChatView.requestLayout();
        // Posted to run later instead of at once, so the call view and the chat adapters react
        // after the new layout params have been set and a layout requested.
        HandlerUtils.getInstance().post(new Runnable() {
            @Override
            public void run() {
                getUi().getBinding().callMainView.changeView(isLand);
                getUi().getBinding().imChatView.notifyAlladapter();
            }
        });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        autoScrollGuard.attach(getUi().getBinding().imChatView.rvMessage);
    }

    @Override
    public void onCreateViewAfter() {
        LogHelper.writeLog(TAG, "onCreateViewAfter");
        // The fragment registers itself as both the AI listener and the room listener before
        // anything else, so callbacks from the view model can reach it during the setup below.
        getUi().getViewModel().setAiViewModel(this);
        getUi().getViewModel().setListener(this);
        getUi().getViewModel().showScreenRotation.setValue(!SystemDeviceUtils.isHarmonyOs4OrAbove());
        initView();
        // Sets a first-run flag in MMKV once; later launches find it true and skip the write.
        if (!MMKV.defaultMMKV().decodeBool("request_permission_first_time", false)) {
            MMKV.defaultMMKV().encode("request_permission_first_time", true);
        }
        // A missing own user record means the room was not set up; the fragment shows a toast and
        // closes before registering any listener or starting audio.
        if (RoomManager.getInstance().getRoomUserService().getMyUserInfo() == null) {
            showToast(getString(R.string.call_the_room_was_not_destroyed_properly));
            finish();
            return;
        }
        // The audio route is forced to the speaker only when the stored device setting asks for
        // it; otherwise the current route is kept.
        if (AppStore.getInstance().getSelectDevicePickupVideoCall()) {
            RoomManager.getInstance().setAudioRouteToSpeaker(true);
        }

        // 默认打开音频
        if (YjZeGoConfig.isVideo) {
            enableMyCamera(DeviceStatus.OPEN);
        }
        enableSpeaker(DeviceStatus.OPEN);

        // Listeners are set before initRoom, so the first device and stream updates that initRoom
        // causes already reach this fragment.
        initListener();
        initDelay();
        initIMChatView();
        // Only the room creator gets the room detail dialog, 500 ms after start, so the creator
        // can share the room id.
        if (RoomManager.getInstance().isCreateRoom) {
            inviteDialogDelayed();
        }
        initRoom();
        netChange();

        AppConfig.isAutoLogin = false;
        // A joiner asks the creator for the language pair by sending the plain token message; the
        // creator replies through sendLanguageId, which autoLoginOut triggers.
        if (!RoomManager.getInstance().isCreateRoom) { //如果不是创建者   刚启动就向创建者传递自己的信息 ，此消息是用来切换语言的
            getUi().getBinding().imChatView.sendRoomTextMessage(YjZeGoConfig.SENDMSGFROML_WSTOKEN, null, null);
        } else {
            TimerContinue.getInstance().startCountdownTimer(this, Fmodule.ZEGOIM.getModeName());
        }
        initIConnectListener();
        // Stores the current from-language id as the view model's starting value, read back after
        // the top bar resolves its keys.
        getUi().getViewModel().tempLanguageFromId = (int) TransLanguageStore.getInstance().getLanguageFromId(
                getUi().getBinding().topBar.fromKey);
        // AI simultaneous minutes are on only when both public values "aiVideoCallMinutes" and
        // "aiVideoCall" equal 1.
        getUi().getViewModel().aiSimultaneousMinutes.setValue(
                AppStore.getInstance().getPubValue("aiVideoCallMinutes") == 1
                        && AppStore.getInstance().getPubValue("aiVideoCall") == 1);
    }


    /**
     * Registers the two speech listeners and then starts the session. The SATS listener is used
     * when AppConfig.isVtChannel is false and the video listener when it is true; start() picks
     * the same engine.
     */
    private void initAudio() {
        LogHelper.writeLog("RoomFrament", "onResume " + "initAudioListener");
        TransHelperV3.getInstance().addOnSAtsListener(new OnSAtsListener() {
            @Override
            public void onText(SAtsBean.Result result) {
                // A final source line with text is kept in sendMsgMap under its sid until onTrans
                // pairs it with the translation; an empty final removes the partial bubble shown
                // for that sid.
                if (result.isLast) {
                    if (!TextUtils.isEmpty(result.text)) {
                        sendMsgMap.put(result.asrSid, result.text);
                    } else {
                        getUi().getBinding().imChatView.deleteRoomTextMessage(result.asrSid);
                    }
                } else {
                    // A partial result becomes the newest sid in lastOffset and replaces the chat
                    // bubble as a not-final line.
                    lastOffset = result.asrSid;
                    getUi().getBinding().imChatView.addRoomTextMessage(false, result.text, result.asrSid);
                }
            }

            @Override
            public void onTrans(SAtsBean.Result result) {
                if (TextUtils.isEmpty(result.text)) {
                    return;
                }
                // Pairs the translation with its stored source by sid. For example, source "Hello"
                // under s1 and translation "Bonjour" give "Hello\nBonjour", and s1 is removed from
                // the map; with no stored source the line is just "Bonjour".
                String sourceMsg = sendMsgMap.get(result.asrSid);
                if (!TextUtils.isEmpty(sourceMsg)) {
                    sendMsgMap.remove(result.asrSid);
                }
                if (!TextUtils.isEmpty(result.text)) {
                    sourceMsg = TextUtils.isEmpty(sourceMsg) ? result.text : sourceMsg + "\n" + result.text;
                }
                // Own lines are recorded with speaker "A" and flag 0; the other party's come in
                // through onReceiveRoomMessage as "B" and 1.
                getUi().getViewModel().addRecord(sourceMsg, "A", 0);
                getUi().getBinding().imChatView.addRoomTextMessage(true, sourceMsg, result.asrSid);
            }

            @Override
            public void onError(int errorCode, String errorMessage, String sid) {
                // Code 9001 acts only while the speaker is on: it cancels the pending room detail
                // dialog, mutes the mic, stops translation and opens the pay-or-free dialog. Code
                // 2025 restarts translation through changeLanguage.
                if (errorCode == 9001) {
                    if (!RoomManager.getInstance().getSpeaker()) {
                        return;
                    }
                    HandlerUtils.getInstance().remove(roomDetailRunnable);
                    enableSpeaker(DeviceStatus.CLOSE);
                    stop();
                    BalanceManager.getInstance().onPayOrFreeDialog(RoomFrament.this, true);
                } else if (errorCode == 2025) {
                    changeLanguage();
                }
            }

            @Override
            public void onComplete(String sid) {

            }

            @Override
            public boolean onMp3(SAtsBean.Result type) {
                return false;
            }
        });

        TransHelperV3.getInstance().addOnVideoListener(new TransVideoHelper.OnVideoListener() {
            @Override
            public void onTextAndTrans(String text, String trans, int textType, int transType, boolean isLast, String sid) {
                LogHelper.writeLog("RoomFrament", "onResume " + "text=" + text + "，trans" + trans + ",isLast=" + isLast + ",sid=" + sid);
                // timeoutRunnable is cancelled here, so any result counts as activity.
                HandlerUtils.getInstance().remove(timeoutRunnable);
                // sourceRunnable is built lazily on the first result, before the isLast branch
                // needs to cancel or post it.
                if (sourceRunnable == null) {
                    initSourceTimer();
                }
                // A final result cancels the 15 s fallback and builds text, a newline and trans
                // from whichever parts are non-empty. For example, "hi" and "" give "hi", "" and
                // "salut" give "salut", and two empty parts return without a message.
                if (isLast) {
                    getUi().getBinding().tvMessage.setText("");
                    HandlerUtils.getInstance().remove(sourceRunnable);
                    sendVtMsg.setLength(0);
                    if (!TextUtils.isEmpty(text)) {
                        sendVtMsg.append(text);
                        if (!TextUtils.isEmpty(trans)) {
                            sendVtMsg.append("\n");
                        }
                    }
                    if (!TextUtils.isEmpty(trans)) {
                        sendVtMsg.append(trans);
                    }
                    if (TextUtils.isEmpty(sendVtMsg.toString())) {
                        sendVtMsg.setLength(0);
                        return;
                    }
                    getUi().getBinding().imChatView.addRoomTextMessage(isLast, sendVtMsg.toString(), sid);
                    getUi().getViewModel().addRecord(sendVtMsg.toString(), "A", 0);
                    sendVtMsg.setLength(0);
                } else {
                    // A partial result replaces the buffer with text plus, when present, a newline
                    // and trans, updates the bubble for sid, and re-arms the 15 s fallback that
                    // commits this buffer if no final result ever comes.
                    sendVtMsg.setLength(0);
                    sendVtMsg.append(text);
                    if (!TextUtils.isEmpty(trans)) {
                        sendVtMsg.append("\n");
                        sendVtMsg.append(trans);
                    }
                    lastOffset = sid;
                    getUi().getBinding().imChatView.addRoomTextMessage(isLast, sendVtMsg.toString(), sid);
                    HandlerUtils.getInstance().remove(sourceRunnable);
                    HandlerUtils.getInstance().postDelayed(sourceRunnable, 15000L);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage, String sid) {
                // Any code other than 9001 on the video channel restarts translation through
                // changeLanguage.
                if (errorCode == 9001) {
                    if (!RoomManager.getInstance().getSpeaker()) {
                        return;
                    }
                    HandlerUtils.getInstance().remove(roomDetailRunnable);
                    enableSpeaker(DeviceStatus.CLOSE);
                    stop();
                    BalanceManager.getInstance().onPayOrFreeDialog(RoomFrament.this, true);
                } else {
                    changeLanguage();
                }
            }
        });

        start();
    }


    /**
     * Does nothing while the speaker is off, so every caller may call it blindly. A joiner passes
     * YjZeGoConfig.masterDeviceTag as the last argument; the creator passes an empty string.
     */
    void start() {
        languageFromId = TransLanguageStore.getInstance().getLanguageFromId(getUi().getBinding().topBar.fromKey);
        languageToId = TransLanguageStore.getInstance().getLanguageToId(getUi().getBinding().topBar.toKey);
        if (!RoomManager.getInstance().getSpeaker()) {
            return;
        }
        if (AppConfig.isVtChannel) {
            TransHelperV3.getInstance().onVideoStart((int) languageFromId, (int) languageToId, Fmodule.ZEGOIM.getModeName(),
                    !RoomManager.getInstance().isCreateRoom? YjZeGoConfig.masterDeviceTag:"");
        } else {
            TransHelperV3.getInstance().onSAtsVideoStart(true, (int) languageFromId, (int) languageToId, 1, Fmodule.ZEGOIM.getModeName(),
                    !RoomManager.getInstance().isCreateRoom? YjZeGoConfig.masterDeviceTag:"");
        }
    }

    /**
     * Ends whichever session start() picked, based on the same AppConfig.isVtChannel flag, so the
     * flag must not change between a start and its stop.
     */
    void stop() {
        if (AppConfig.isVtChannel) {
            TransHelperV3.getInstance().onVideoEnd();
        } else {
            TransHelperV3.getInstance().onSAtsVideoEnd();
        }
    }


    Runnable sourceRunnable;
    Runnable timeoutRunnable;
    /**
     * Sid of the newest partial result; sourceRunnable commits the line stored under it.
     */
    private String lastOffset;

    /**
     * The fallback commit for a line whose final result never came. On the video channel it
     * flushes sendVtMsg; otherwise it flushes the stored source text for lastOffset. Either way it
     * writes a final chat line and a record, then clears what it used.
     */
    public void initSourceTimer() {
        sourceRunnable = new Runnable() {
            @Override
            public void run() {
                if (AppConfig.isVtChannel) {
                    if (TextUtils.isEmpty(sendVtMsg.toString())) {
                        sendVtMsg.setLength(0);
                        return;
                    }
                    getUi().getBinding().imChatView.addRoomTextMessage(true, sendVtMsg.toString(), lastOffset);
                    getUi().getViewModel().addRecord(sendVtMsg.toString(), "A", 0);
                    sendVtMsg.setLength(0);
                } else {
                    String sourceMsg = sendMsgMap.get(lastOffset);
                    if (TextUtils.isEmpty(sourceMsg)) {
                        return;
                    }
                    getUi().getBinding().imChatView.addRoomTextMessage(true, sourceMsg, lastOffset);
                    getUi().getViewModel().addRecord(sourceMsg.toString(), "A", 0);
                    sendMsgMap.remove(lastOffset);
                }
            }
        };
    }

    /**
     * Shared buffer for the video-channel line in progress, cleared after every commit.
     */
    private StringBuilder sendVtMsg = new StringBuilder();
    /**
     * Final source texts by sid, waiting for their translation; entries leave in onTrans or in
     * sourceRunnable.
     */
    private HashMap<String, String> sendMsgMap = new HashMap<>();

    private void initIMChatView() {
        getUi().getBinding().imChatView.initIMView(getContext(), RoomManager.getInstance().getChatService());
        // Command text typed or received in the chat view is checked by autoLoginOut; its result
        // is ignored here.
        getUi().getBinding().imChatView.setMsgCommand(new IMChatView.MsgCommand() {
            @Override
            public void onMsgCommand(String msg) {
                autoLoginOut(msg);
            }
        });
        ZIMSDKManager.getInstance().setEventCallback(new IZIMEventCallback() {
            @Override
            public void onReceiveRoomMessage(String msg) {
                // Only ordinary chat text is recorded: empty text, language sync text, handled
                // commands and anything containing "#" are dropped before addRecord. The first
                // real message from the other party also hides the waiting hint.
                if (TextUtils.isEmpty(msg) || msg.contains(YjZeGoConfig.SENDMSGFROML)
                        || autoLoginOut(msg) || msg.contains("#")) {
                    return;
                }
                getUi().getViewModel().addRecord(msg, "B", 1);
                if (mTvHintUserEnter.getVisibility() == View.VISIBLE) {
                    mTvHintUserEnter.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Handles control messages and returns true when msg was consumed. An empty msg counts as
     * consumed. The logout notice closes a joiner's room, a creator answers the token request with
     * its language pair, and a joiner takes the pair from a sync message.
     */
    private boolean autoLoginOut(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return true;
        }
        //通知回到登录页
        if (YjZeGoConfig.SENDMSG1.equals(msg) && !RoomManager.getInstance().isCreateRoom) {
            onLogOutClick();
            return true;
        }
        //如果是创建者
        if (RoomManager.getInstance().isCreateRoom && YjZeGoConfig.SENDMSGFROML_WSTOKEN.equals(msg)) {
            sendLanguageId();
            return true;
        }
        //同步语言
        if (!RoomManager.getInstance().isCreateRoom && (msg.contains(YjZeGoConfig.SENDMSGFROML) || YjZeGoConfig.SENDMSGFROML_WSTOKEN.equals(msg))) {
            try {
                String[] newMsg = msg.split("#");
                int fromId, toId;
                if (newMsg.length > 3) {
                    fromId = Integer.parseInt(newMsg[2]);
                    toId = Integer.parseInt(newMsg[3]);
                    // The joiner stores the pair mirrored: the sender's from id goes into
                    // V_TO_ID_5 and its to id into V_FROM_ID_5. For example, creator 1→2 makes the
                    // joiner 2→1. An unchanged pair returns early, so the session is not
                    // restarted.
                    if (fromId == TransLanguageStore.getInstance().getLanguageToId(LanguageKey.V_TO_ID_5)
                        && toId == TransLanguageStore.getInstance().getLanguageToId(LanguageKey.V_FROM_ID_5)) {
                        return true;
                    } else {
                        TransLanguageStore.getInstance().setLanguageToId(LanguageKey.V_TO_ID_5,fromId);
                        TransLanguageStore.getInstance().setLanguageToId(LanguageKey.V_FROM_ID_5,toId);
                        getUi().getBinding().topBar.initLanguage();
                        changeLanguage();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Restarts translation with the current language pair. With the mic closed it does nothing.
     * Otherwise it stops at once and starts 800 ms later; removing a pending restart first means
     * bursts collapse, so calls at 0 ms and 300 ms give one start at 1100 ms.
     */
    private void changeLanguage() {
        if (RoomManager.getInstance().getRoomUserService().getMyUserInfo().mic == DeviceStatus.CLOSE) {
            return;
        }
        stop();
        if (reStartRunnable == null) {
            reStartRunnable = new Runnable() {
                @Override
                public void run() {
                    start();
                }
            };
        }
        HandlerUtils.getInstance().remove(reStartRunnable);
        HandlerUtils.getInstance().postDelayed(reStartRunnable, 800);
    }

    Runnable reStartRunnable;

    private void initRoom() {
        // A language picked while the fragment was away is applied before the room is set up.
        if (getUi().getBinding().topBar.isLanguageChange()) {
            changeLanguage();
        }
        if (RoomManager.getInstance().getRoomUserService().getMyUserInfo() == null) {
            showToast(getString(R.string.call_the_room_was_not_destroyed_properly));
            finish();
            return;
        }
        getUi().getBinding().imChatView.initMsgHand();
        if (YjZeGoConfig.isVideo) {
            // In video mode a camera marked DISABLE is switched on and the stored front or back
            // choice is applied; in voice mode the camera is always closed.
            if (RoomManager.getInstance().getRoomUserService().getMyUserInfo().camera == DeviceStatus.DISABLE) {
                enableMyCamera(DeviceStatus.OPEN);
            }
            enableChangeCamera(RoomManager.getInstance().isFront());
        } else {
            enableMyCamera(DeviceStatus.CLOSE);
        }
        // A mic marked DISABLE is opened; OPEN or CLOSE keep the state set earlier in
        // onCreateViewAfter.
        if (RoomManager.getInstance().getRoomUserService().getMyUserInfo().mic == DeviceStatus.DISABLE) {
            enableSpeaker(DeviceStatus.OPEN);
        }
        RoomManager.getInstance().getRoomPublishMainStreamService().updateStreamExtraInfo();
        // initAudio must run after the mic state is settled, because its start() call returns
        // early while the speaker is off.
        initAudio();
        getUi().getViewModel().startAudio(getActivity());
        RoomManager.getInstance().initAudioConfig();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The wake lock is held only between onResume and onPause.
        WakeLockManager.getInstance().onStartWakeLock();
        // Returning from the language picker lands here; a changed pair restarts translation and
        // is broadcast to the peer when this side is the creator.
        if (getUi().getBinding().topBar.isLanguageChange()) {
            changeLanguage();
            sendLanguageId();
        }
        TimerContinue.getInstance().setHidden(false);
    }

    private void initView() {
        imChatView = getUi().getBinding().imChatView;
        mCallMainView = getUi().getBinding().callMainView;
        mTvHintUserEnter = getUi().getBinding().tvHintUserEnter;
        // The "waiting for user" hint shows only while the call has no start timestamp yet.
        if (RoomManager.getInstance().getCallBeginTimeStamp() > 0) {
            mTvHintUserEnter.setVisibility(View.GONE);
        } else {
            mTvHintUserEnter.setVisibility(View.VISIBLE);
        }
        enableSound(RoomManager.getInstance().isSound());
        getUi().getViewModel().showCallView.setValue(YjZeGoConfig.isVideo);
    }

    private void initListener() {
        getUi().getBinding().topBar.setTopBarCallBack(iTopBarCallBack);
        getUi().getBinding().bottomBar.setBottomBarCallBack(iBottomBarCallBack);
        RoomManager.getInstance().getRoomUserService().setRoomEventListener(roomEventListener);
        RoomManager.getInstance().setRoomEventListener(roomEventListener);
        RoomManager.getInstance().setRoomConnectionCallback(connectionCallback);
        // The ZIM callback checks the manager's stored state rather than the argument, and a
        // DISCONNECTED state opens the logout countdown dialog.
        ZIMSDKManager.getInstance().setConnectionStateChangeCallback(new IZIMConnectionStateChangeCallback() {
            @Override
            public void onConnectionStateChangeCallback(ZIMConnectionState zimConnectionState) {
                if (ZIMSDKManager.getInstance().zimConnectionState == ZIMConnectionState.DISCONNECTED) {
                    // 连接中断，返回登录页
                    onLogOutClick();
                }
            }
        });
    }

    /**
     * Room extra info is published 3 s after creation, through mainHandler.
     */
    private void initDelay() {
        mainHandler.postDelayed(() -> {
            RoomManager.getInstance().publishRoomExtraInfoIfNeeds();
        }, 3000);
    }

    /**
     * A new dialog is created on the first call and shown on later calls.
     */
    private void showNetConnectingDialog() {
        if (netConnectingDialog == null) {
            netConnectingDialog = new BaseInquiryDialog(getContext(), R.layout.dialog_call_net_connecting);
        } else {
            netConnectingDialog.show();
        }
    }

    /**
     * Reconnecting also starts network quality reporting again through openNetworkState.
     */
    private void hideNetConnectingDialog() {
        if (netConnectingDialog != null) {
            netConnectingDialog.dismiss();
        }
        openNetworkState();
    }

    private final IRoomConnectionCallback connectionCallback = new IRoomConnectionCallback() {
        @Override
        public void onConnected() {
            hideNetConnectingDialog();
        }

        @Override
        public void connecting() {
            showNetConnectingDialog();
        }

        @Override
        public void onDisconnect() {
            hideNetConnectingDialog();
            CallDialogHelp.showNetErrorDialog(getActivity(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }

        @Override
        public void onKickOut() {
            CallDialogHelp.showKickOutDialog(getActivity(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    };

    private final ZegoTopBarView.ITopBarCallBack iTopBarCallBack = new ZegoTopBarView.ITopBarCallBack() {
        @Override
        public void clickRoomId() {
            inviteDialog();
        }

        @Override
        public void changeCamera() {
            enableChangeCamera(!RoomManager.getInstance().isFront());
        }

        @Override
        public void languageChange() {
            if (!TouchTools.isValid()) {
                return;
            }
            int userfrom = (int) TransLanguageStore.getInstance().getLanguageFromId(getUi().getBinding().topBar.fromKey);
            int userto = (int) TransLanguageStore.getInstance().getLanguageToId(getUi().getBinding().topBar.toKey);
            TransLanguageStore.getInstance().setLanguageFromId(getUi().getBinding().topBar.fromKey,userto);
            TransLanguageStore.getInstance().setLanguageToId(getUi().getBinding().topBar.toKey,userfrom);

            getUi().getViewModel().tempLanguageFromId = userfrom;
            if (getUi().getBinding().topBar.isLanguageChange()) {
                changeLanguage();
                sendLanguageId();
            }
        }

        @Override
        public void fromLanguage() {
            if (!TouchTools.isValid()) {
                return;
            }
            onLanguageIntent(getUi().getBinding().topBar.fromKey);
        }

        @Override
        public void toLanguage() {
            if (!TouchTools.isValid()) {
                return;
            }
            onLanguageIntent(getUi().getBinding().topBar.toKey);
        }

        @Override
        public void clickSound() {
            // The top bar and the bottom bar both toggle the same RoomManager sound flag through
            // enableSound.
            enableSound(!RoomManager.getInstance().isSound());
        }
    };
    private final ZegoBottomBarView.IBottomBarCallBack iBottomBarCallBack = new ZegoBottomBarView.IBottomBarCallBack() {
        @Override
        public void clickCamera() {
            if (!TouchTools.isValid()) {
                return;
            }
            // Any camera state other than OPEN, including DISABLE, toggles to OPEN.
            if (RoomManager.getInstance().getRoomUserService().getMyUserInfo().camera == DeviceStatus.OPEN) {
                enableMyCamera(DeviceStatus.CLOSE);
            } else {
                enableMyCamera(DeviceStatus.OPEN);
            }
        }

        @Override
        public void clickSound() {
            if (!TouchTools.isValid()) {
                return;
            }
            enableSound(!RoomManager.getInstance().isSound());
        }
        @Override
        public void clickMuteMicrophone() {
            if (!TouchTools.isValid()) {
                return;
            }
            // Muting also stops translation and unmuting starts it, so the speech session follows
            // the mic.
            if (RoomManager.getInstance().getRoomUserService().getMyUserInfo().mic == DeviceStatus.OPEN) {
                enableSpeaker(DeviceStatus.CLOSE);
                stop();
            } else {
                enableSpeaker(DeviceStatus.OPEN);
                start();
            }
        }

        @Override
        public void clickFont() {
            // The font dialog is built once and reused; the picked index goes straight to the chat
            // view's font size.
            if (mRoomFontDialog == null) {
                mRoomFontDialog = new SettingFontDialog("room_chat");
                mRoomFontDialog.setFontCallBack(new SettingFontDialog.IFontCallBack() {
                    @Override
                    public void clickFont(int index) {
                        imChatView.setFontSize(index);
                    }
                });
            }
            mRoomFontDialog.show(getChildFragmentManager(), mRoomFontDialog.getTag());
        }

        @Override
        public void clickClose() {
            if (!TouchTools.isValid()) {
                return;
            }
            onDelClick();
        }

        @Override
        public void clickMicrophone() {
            if (!TouchTools.isValid()) {
                return;
            }
            showChannelsDialog();
        }
    };

    /***
     * 房间消息
     */
    private final IRoomEventListener roomEventListener = new IRoomEventListener() {
        @Override
        public void onRoomUserUpdate() {
            // Counts users that have a stream. More than one means the peer has arrived, so the
            // hint is hidden; with only one the hint returns only for the creator.
            int onlineSize = RoomManager.getInstance().getRoomUserService().getHasStreamUserInfoMap().size();
            adjustLayout();
            LogHelper.writeLog(TAG, "userCount:" + onlineSize + " zimConnectionState:" + ZIMSDKManager.getInstance().zimConnectionState);
            if (onlineSize > 1) {
                mTvHintUserEnter.setVisibility(View.GONE);
            } else if (RoomManager.getInstance().isCreateRoom) {
                mTvHintUserEnter.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onRoomUserStreamUpdate(String streamID) {
            adjustLayout();
            int onlineSize = RoomManager.getInstance().getRoomUserService().getHasStreamUserInfoMap().size();
            if (onlineSize > 1) {
                mTvHintUserEnter.setVisibility(View.GONE);
                // A new stream from the peer makes sendLanguageId push the current pair; that
                // method sends only when this side is the creator.
                sendLanguageId();
            } else if (RoomManager.getInstance().isCreateRoom) {
                mTvHintUserEnter.setVisibility(View.VISIBLE);
            }
        }

        // 更新麦克风 扬声器
        @Override
        public void onRoomUserInfoUpdate() {
            updateLayout();
        }

        @Override
        public void onError(int errorCode) {
        }

        @Override
        public void onRoomRePushAndPlayStream() {
            adjustLayout();
        }


        @Override
        public void onRoomExtraInfoUpdate() {
            if (RoomManager.getInstance().getCallBeginTimeStamp() > 0) {
                mTvHintUserEnter.setVisibility(View.GONE);
            }
        }

        @Override
        public void updateSoundLevel(String streamID, float soundLevel) {
            if (mCallMainView != null) {
                mCallMainView.updateSoundLevel(streamID, soundLevel);
            }
        }
    };

    @Override
    public void startButton() {
    }

    @Override
    public void stopButton() {
    }

    @Override
    public boolean isCacheView() {
        return true;
    }

    /**
     * Any error while showing the room detail dialog is printed and the call goes on.
     */
    private void inviteDialog() {
        try {
            if (mRoomDetailDialog == null) {
                mRoomDetailDialog = new RoomDetailDialog();
            }
            mRoomDetailDialog.show(getChildFragmentManager(), "mRoomDetailDialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    Runnable roomDetailRunnable;

    /**
     * The same runnable is reused so onDestroy and the 9001 handler can cancel it by reference.
     */
    private void inviteDialogDelayed() {
        if (roomDetailRunnable == null) {
            roomDetailRunnable = new Runnable() {
                @Override
                public void run() {
                    inviteDialog();
                }
            };
        }
        HandlerUtils.getInstance().postDelayed(roomDetailRunnable, 500);
    }

    /**
     * Only the creator sends, as SENDMSGFROML followed by from id, "#", to id, "#" and
     * RoomLoginUtils.wsToken; joiners parse this in autoLoginOut.
     */
    private void sendLanguageId() {
        int fromId = (int) TransLanguageStore.getInstance().getLanguageFromId(getUi().getBinding().topBar.fromKey);
        int toId = (int) TransLanguageStore.getInstance().getLanguageToId(getUi().getBinding().topBar.toKey);
        if (RoomManager.getInstance().isCreateRoom) {
            getUi().getBinding().imChatView.sendRoomTextMessage(YjZeGoConfig.SENDMSGFROML + fromId + "#" + toId + "#" + RoomLoginUtils.wsToken, null, null);
        }
    }

    /**
     * Exchange needs a debounced tap and a live connection. Every caller swaps its own stored ids,
     * but only the creator restarts translation and broadcasts, while a joiner's pair follows the
     * creator's next sync.
     */
    public void onExchangeClick() {
        //交换语言
        if (!TouchTools.isValid()) {
            return;
        }

        if (!isConnectedShow()) {
            return;
        }
        int fromId = (int) TransLanguageStore.getInstance().getLanguageFromId(getUi().getBinding().topBar.fromKey);
        int toId = (int) TransLanguageStore.getInstance().getLanguageToId(getUi().getBinding().topBar.toKey);
        TransLanguageStore.getInstance().setLanguageFromId(getUi().getBinding().topBar.fromKey,toId);
        TransLanguageStore.getInstance().setLanguageToId(getUi().getBinding().topBar.toKey, fromId);
        getUi().getBinding().topBar.initLanguage();
        if (RoomManager.getInstance().isCreateRoom) {
            changeLanguage();
            sendLanguageId();
        }
    }

    public void onLanguageIntent(String key) {
        try {
            Intent intent = new Intent(getActivity(), LanguageActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString(LanguageKey.KEY, key);
            bundle.putBoolean(LanguageKey.IS_SHOW_OFFLINE, false);
            intent.putExtras(bundle);
            startActivity(intent);
            // The language picker opens in portrait: a landscape room rotates back when the picker
            // starts.
            if (getUi().getViewModel().isLand.getValue()) {
                screenRotation();
            }
        } catch (Exception e) {
        }
    }

    public void showChannelsDialog() {
        if (mRecordChannelsDialog == null) {
            mRecordChannelsDialog = new RecordChannelsDialog();
            // The channel choice updates the bottom bar icon and the audio route together.
            mRecordChannelsDialog.setChannelsCallBack(new RecordChannelsDialog.IChannelsCallBack() {
                @Override
                public void clickChannels(boolean isSpeaker) {
                    getUi().getBinding().bottomBar.clickChannels(isSpeaker);
                    RoomManager.getInstance().setAudioRouteToSpeaker(isSpeaker);
                }
            });
        }
        mRecordChannelsDialog.show(getChildFragmentManager(), mRecordChannelsDialog.getTag());
    }

    /**
     * 切换前后置摄像头
     *
     * @param isFront
     */
    public void enableChangeCamera(boolean isFront) {

        // The front or back choice lives in RoomManager; updateLayout redraws the tiles with it.
        RoomManager.getInstance().setFront(isFront);
        updateLayout();
    }

    /***
     * 更新布局
     */
    public void adjustLayout() {
        if (mCallMainView != null) {
            mCallMainView.setUserInfoList(new ArrayList<>(RoomManager.getInstance().getRoomUserService().getHasStreamUserInfoMap().values()));
        }
    }

    public void updateLayout() {
        if (mCallMainView != null) {
            mCallMainView.refreshUserInfoList(new ArrayList<>(RoomManager.getInstance().getRoomUserService().getHasStreamUserInfoMap().values()));
        }
    }

    /***
     * 开启关闭摄像头
     *
     * @param camera
     */
    public void enableMyCamera(DeviceStatus camera) {
        // The status is written into the own user record first, so updateLayout and later checks
        // such as clickCamera see the new value.
        RoomManager.getInstance().getRoomUserService().getMyUserInfo().camera = camera;
        if (camera == DeviceStatus.OPEN) {
            RoomManager.getInstance().enableCamera(true);
            getUi().getBinding().bottomBar.enableCamera(true);
        } else {
            RoomManager.getInstance().enableCamera(false);
            getUi().getBinding().bottomBar.enableCamera(false);
        }
        updateLayout();
    }

    /***
     * 开启关闭麦克风
     *
     * @param mic
     */
    public void enableSpeaker(DeviceStatus mic) {
        // The mic status in the user record is what changeLanguage and clickMuteMicrophone read;
        // RoomManager's speaker flag is what start() and the 9001 handlers read. Both are set here
        // together.
        RoomManager.getInstance().getRoomUserService().getMyUserInfo().mic = mic;
        if (mic == DeviceStatus.OPEN) {
            RoomManager.getInstance().setSpeaker(true);
            getUi().getBinding().bottomBar.setMuteMicrophone(true);
        } else {
            RoomManager.getInstance().setSpeaker(false);
            getUi().getBinding().bottomBar.setMuteMicrophone(false);
        }
        updateLayout();
    }

    /***
     * 开启关闭扬声器
     *
     * @param isSound
     */
    public void enableSound(boolean isSound) {
        // The sound flag in RoomManager is the single source that both bars display.
        RoomManager.getInstance().setSound(isSound);
        // 底部
        getUi().getBinding().bottomBar.enableSound(isSound);
        // 顶部
        getUi().getBinding().topBar.enableSound(isSound);
        updateLayout();
    }

    @Override
    public void onDestroyView() {
        autoScrollGuard.detach();
        // Runs before super so the guard, timer, network observer and pending reconnect are gone
        // before the view is torn down.
        TimerContinue.getInstance().destroyTimer();
        ReceiversObserver.getInstance().removeNetObserver(TAG);

        if (transRunnable != null) {
            HandlerUtils.getInstance().remove(transRunnable);
        }
        // Turns auto login back on; onCreateViewAfter turned it off for the room's lifetime.
        AppConfig.isAutoLogin = true;
        super.onDestroyView();
        if (confirmDialog != null) {
            confirmDialog.dismissAllowingStateLoss();
        }
        if (mContinueDialog != null) {
            mContinueDialog.dismissAllowingStateLoss();
        }
    }

    private void stopChatRoomService() {
        Intent chatIntent = new Intent(getContext(), CallRoomService.class);
        getActivity().stopService(chatIntent);
    }

    @Override
    public void onPause() {
        super.onPause();
        LogHelper.writeLog(TAG, "onPause");
        WakeLockManager.getInstance().onReleaseWakeLock();
        TimerContinue.getInstance().setHidden(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Summary dialogs and generation stop before the room is left.
        stopAiSummary();
        openOrCloseAi(true, true);
        LogHelper.writeLog(TAG, "onDestroy");
        getUi().getBinding().bottomBar.stopCallDuration();
        getUi().getBinding().imChatView.closedMsgHand();
        // Every posted runnable is cancelled, so none runs against a destroyed fragment.
        HandlerUtils.getInstance().remove(timeoutRunnable);
        HandlerUtils.getInstance().remove(roomDetailRunnable);
        if (reStartRunnable != null) {
            HandlerUtils.getInstance().remove(reStartRunnable);
        }
        // The creator sends the logout notice before leaving, so joiners get their countdown
        // dialog.
        if (RoomManager.getInstance().isCreateRoom) {
            getUi().getBinding().imChatView.sendRoomTextMessage(YjZeGoConfig.SENDMSG1, null, null);
        }
        if (sourceRunnable != null) {
            HandlerUtils.getInstance().remove(sourceRunnable);
        }

        // Audio capture and its observer stop before translation stops and before the room logout.
        RoomManager.getInstance().stopAudio();
        RoomManager.getInstance().stopAudioDataObserver();

        // 关闭音频实时翻译
        stop();
        // 退出房间
        RoomManager.getInstance().logoutRoom();

        imChatView = null;
        mRoomDetailDialog = null;
        netConnectingDialog = null;
        mRoomFontDialog = null;


        // The singleton listeners are cleared so the shared managers drop their references to this
        // fragment.
        TransHelperV3.getInstance().addOnSAtsListener(null);
        TransHelperV3.getInstance().addOnVideoListener(null);
        ZIMSDKManager.getInstance().setConnectionStateChangeCallback(null);
        if (RoomManager.getInstance().isCreateRoom) {
            // Only the creator closes the room on the server, using RoomLoginUtils.roomID.
            AiSpeakNetManager.getInstance().closeRoom(RoomLoginUtils.roomID);
        }
        TransMessageManager.getInstance().setIConnectListener(null);
    }

    @Override
    public void onDetach() {
        LogHelper.writeLog(TAG, "onDetach");
        super.onDetach();
    }

    @Override
    public void onStop() {
        LogHelper.writeLog(TAG, "onStop");
        super.onStop();
    }

    /**
     * Asks for confirmation before hanging up. Any showing dialog is dismissed first. The dialog
     * type is picked by theme only when no dialog exists yet, and later calls reuse the first one;
     * confirming closes the room after 500 ms.
     */
    public void onDelClick() {
        ConfirmHint hint = new ConfirmHint();
        hint.title = getString(R.string.app_trans_dialog_title);
        hint.content = getString(R.string.call_confirm_hang_up);
        hint.cancel = getString(com.obleto.base.R.string.base_btn_cancel);
        hint.confirm = getString(com.obleto.base.R.string.base_btn_confirm);
        if (confirmDialog != null) {
            confirmDialog.dismissAllowingStateLoss();
        }
        if (theme == R.style.Theme_FullScreen3) {
            if (confirmDialog == null) {
                confirmDialog = new ConfirmDialog3();
            }
        } else if (confirmDialog == null) {
            confirmDialog = new ConfirmNewDialog();
        }
        confirmDialog.setData(hint);
        confirmDialog.setListener(new OnConfirmListener() {
            @Override
            public void onConfirmClick(View view) {
                exitRoomDelayed();
            }

            @Override
            public void onCancelClick(View view) {
            }
        });
        confirmDialog.show(getChildFragmentManager(), "closeDelConfirmDialog");
    }

    private void closeFeature() {
        enableMyCamera(DeviceStatus.CLOSE);
        enableSpeaker(DeviceStatus.CLOSE);
        enableSound(false);
        stop();
    }

    /**
     * A new countdown dialog is built on each call with a countdown of 10, and either button
     * closes the room; failures while showing it are printed and ignored.
     */
    private void onLogOutClick() {
        try {
            mContinueDialog = new ContinueDialog();
            ConfirmHint hint = new ConfirmHint();
            hint.content = getString(com.obleto.speak.common.R.string.app_room_logout);
            hint.cancel = getString(com.obleto.speak.common.R.string.app_room_logout_button);
            hint.confirm = getString(com.obleto.base.R.string.base_btn_confirm);
            hint.countdown = 10;
            mContinueDialog.setData(hint);
            mContinueDialog.setListener(new OnConfirmListener() {
                @Override
                public void onCancelClick(View view) {
                    finish();
                }

                @Override
                public void onConfirmClick(View view) {
                    finish();
                }
            });
            mContinueDialog.show(getChildFragmentManager(), "mContinueDialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The callback is bound to this fragment's lifecycle, so back presses ask to hang up only
        // while the room is active.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBackPressed();
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    protected void onBackPressed() {
        onDelClick();
    }

    @Override
    public void unUser() {
        finish();
    }

    @Override
    protected void setQuality(String quality) {
        getUi().getViewModel().setQuality(quality);
    }

    @Override
    protected void openNetworkState() {
        // Quality reports are keyed by TAG, so closeNetworkState removes this fragment's listener
        // with the same key.
        NetworkStateManager.getInstance().get(TAG, quality -> {
            Log.d(TAG, quality);
            setQuality(quality);
        });
    }

    @Override
    protected void closeNetworkState() {
        NetworkStateManager.getInstance().deleteKey(TAG);
    }

    Runnable transRunnable;

    /**
     * Network up schedules a restart 800 ms later, replacing any pending one; network down cancels
     * it and stops translation at once.
     */
    private void netChange() {
        ReceiversObserver.getInstance().addNetObserver(TAG, new ReceiversObserver.Callback<Boolean>() {

            @Override
            protected void callback(Boolean data) {
                if (data != null && data) {
                    if (transRunnable == null) {
                        initTransRunnable();
                    }
                    HandlerUtils.getInstance().remove(transRunnable);
                    HandlerUtils.getInstance().postDelayed(transRunnable, 800);
                } else {
                    if (transRunnable != null) {
                        HandlerUtils.getInstance().remove(transRunnable);
                    }
                    stop();
                }
            }

            @Override
            protected boolean isSingle() {
                return false;//全局网络
            }
        });
    }

    /**
     * Polls every 800 ms until TransMessageManager reports a connection, then restarts translation
     * with stop and start; it keeps reposting until it connects or is cancelled.
     */
    public void initTransRunnable() {
        transRunnable = new Runnable() {
            @Override
            public void run() {
                if (TransMessageManager.getInstance().isConnect()) {
                    stop();
                    start();
                } else {
                    HandlerUtils.getInstance().remove(transRunnable);
                    HandlerUtils.getInstance().postDelayed(transRunnable, 800);
                }
            }
        };
    }

    @Override
    protected void initBarMode() {
        try {
            FragmentActivity activity = getActivity();
            if (activity == null) {
                return;
            }
            // The theme id is saved for onDelClick, which picks the dialog type by it. App theme
            // value 2 is treated as night mode.
            theme = AppStore.getInstance().getAppRegionUi();
            boolean isNightMode = false;
            if (AppStore.getInstance().getAppTheme() == 2) {
                isNightMode = true;
            }
            LogHelper.writeLog(TAG, "isNightMode=" + isNightMode);
            // Each full-screen theme sets its own window background and status bar; the default
            // branch also sets light or dark bar icons and the navigation bar colour. A missing
            // resource ends the method silently.
            if (theme == com.obleto.speak.common.R.style.Theme_FullScreen2) {
                activity.getWindow().setBackgroundDrawable(getResources().getDrawable(isNightMode ? com.obleto.speak.common.R.drawable.bg_night : com.obleto.speak.common.R.drawable.app_im_bg));
            } else if (theme == com.obleto.speak.common.R.style.Theme_FullScreen3) {
                activity.getWindow().setBackgroundDrawable(getResources().getDrawable(isNightMode ? com.obleto.speak.common.R.drawable.bg_night : com.obleto.speak.common.R.drawable.app_bg3));
                BarUtils.setStatusBarColor(activity.getWindow(), getResources().getColor(com.obleto.speak.common.R.color.app_c_000000), true);
            } else if (theme == com.obleto.speak.common.R.style.Theme_FullScreen4) {
                BarUtils.setStatusBarColor(activity.getWindow(), getResources().getColor(com.obleto.speak.common.R.color.app_c_transparent), true);
                activity.getWindow().setBackgroundDrawable(getResources().getDrawable(com.obleto.speak.common.R.drawable.app_bg4));
            } else {
                BarUtils.setStatusBarLightMode(activity.getWindow(), !isNightMode);
                BarUtils.setNavBarLightMode(activity.getWindow(), !isNightMode);
                BarUtils.setStatusBarColor(activity.getWindow(), 0, true);
                BarUtils.setNavBarColor(activity.getWindow(), isNightMode ? getResources().getColor(com.obleto.speak.common.R.color.app_c_000000) : getResources().getColor(com.obleto.speak.common.R.color.white));
                activity.getWindow().setBackgroundDrawable(getResources().getDrawable(isNightMode ? com.obleto.speak.common.R.drawable.bg_night : com.obleto.speak.common.R.drawable.app_im_bg));
            }
        } catch (Resources.NotFoundException e) {
        }
    }

    private void initIConnectListener() {
        TransMessageManager.getInstance().setIConnectListener(new IConnectListener() {
            @Override
            public void onConnected() {
                if (transRunnable == null) {
                    initTransRunnable();
                }
                HandlerUtils.getInstance().remove(transRunnable);
                HandlerUtils.getInstance().postDelayed(transRunnable, 200);
            }

            @Override
            public void onDisconnect() {

            }

            @Override
            public void onReconnect() {

            }

            @Override
            public void onError(int code, String err) {

            }
        });
    }

    @Override
    public void onAiSummaryStart() {
        // Debounced; the dialog type follows the orientation at the moment of the tap.
        if (!TouchTools.isValid()) {
            return;
        }
        showAiSummaryDialog();
    }

    AiSummaryBaseDialog dialog;
    /**
     * The dialog shares the room's view model, so summary state survives a new dialog; the field
     * keeps the latest dialog for stopAiSummary.
     */
    private void showAiSummaryDialog(){
        if (getUi().getViewModel().isLand.getValue()) {
            dialog = AiSummaryLandDialog.newInstance();
        } else {
            dialog = AiSummaryDialog.newInstance();
        }
        dialog.setViewModel(getUi().getViewModel());
        dialog.show(getChildFragmentManager(), "AiSummaryDialog");
    }

    private void stopAiSummary(){
        if (dialog != null) {
            dialog.dismissAllowingStateLoss();
        }
        getUi().getViewModel().stopGeneratingSummary();
    }

    @Override
    protected void queryEquities() {
    }
}

/*
 * Runs a group chat room screen with text input, press-to-talk voice messages and translation of
 * incoming messages. onCreateViewAfter registers callbacks with ChatRoomMg, TransHelperV3 and
 * TransMessageManager. Incoming group messages in another language are sent for text translation,
 * keyed by message ID, and the results and TTS audio paths go back to ChatRoomMg. Holding the talk
 * view starts speech recognition, and releasing it ends recognition. The final recognized text is
 * sent to the room once, after both the release and the final result have arrived. onDestroyView
 * unregisters every callback, dismisses the dialogs and leaves the room, and closes it if this
 * user created it.
 */
package com.obleto.zego.group.chat;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.BarUtils;
import com.telnevan.trans.offine.AudioTrackManager;
import com.telnevan.trans.offine.TTsTrackManager;
import com.telnevan.trans.offine.TransHelperV3;
import com.telnevan.trans.offine.helper.TransTtHelper;
import com.telnevan.trans.offine.helper.TransTtsHelper;
import com.telnevan.trans.offine.listener.OnSAtsListener;
import com.telnevan.trans.online.SAtsBean;
import com.telnevan.trans.online.TransMessageManager;
import com.telnevan.trans.tts.OnlineExoPlayerManager;
import com.telnevan.trans.utils.Fmodule;
import com.obleto.base.bean.ConfirmHint;
import com.obleto.base.store.AppStore;
import com.obleto.base.utils.HandlerUtils;
import com.obleto.base.utils.TouchTools;
import com.obleto.base.utils.WakeLockManager;
import com.obleto.base.view.RecyclerViewAutoScrollGuard;
import com.obleto.core.im.listener.IConnectListener;
import com.obleto.core.utils.LogUtils;
import com.obleto.language.utils.LanguageUtils;
import com.obleto.speak.common.AppConfig;
import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.common.device.DeviceStore;
import com.obleto.speak.common.dialog.RecordingDialog;
import com.obleto.speak.common.dialog.confirm.BaseConfirmDialog;
import com.obleto.speak.common.dialog.confirm.ConfirmDialog3;
import com.obleto.speak.common.dialog.confirm.ConfirmNewDialog;
import com.obleto.speak.common.dialog.confirm.ContinueDialog;
import com.obleto.speak.common.dialog.confirm.OnConfirmListener;
import com.obleto.speak.common.log.LogHelper;
import com.obleto.speak.common.manager.BalanceManager;
import com.obleto.speak.common.manager.NetworkStateManager;
import com.obleto.speak.common.net.AiSpeakNetManager;
import com.obleto.speak.common.vfloat.FloatHelper;
import com.obleto.speak.language.LanguageActivity;
import com.obleto.speak.language.LanguageKey;
import com.obleto.volcengine.YjZeGoConfig;
import com.obleto.zego.R;
import com.obleto.zego.group.manage.ChatRoomMg;
import com.obleto.zego.group.view.GroupChatView;
import com.obleto.zego.group.view.GroupShareDialog;
import com.obleto.zego.group.view.SettingBottomDialog;
import com.obleto.zego.group.view.UserNameDialog;
import com.obleto.zego.libimchat.bean.ChatBaseMessage;
import com.obleto.zego.libimchat.bean.ChatGroupMessage;
import com.obleto.zego.libimchat.sdk.callback.IZRoomCallback;
import com.obleto.zego.libimchat.service.IChatRoomStateListener;

import im.zego.zim.callback.ZIMRoomOnlineMemberCountQueriedCallback;
import im.zego.zim.entity.ZIMError;
import im.zego.zim.enums.ZIMRoomEvent;
import im.zego.zim.enums.ZIMRoomState;

/**
 * Screen controller that also acts as the view model's click listener. The voice fields lastText,
 * hasSentCurrentText and startTime are written from press handlers and recognition callbacks, and
 * are reset on each new press.
 */
public class ChatFrament extends BaseSpeakFragment<FastBindingChatFrament> implements OnChatListener {

    /**
     * How long the voice loading overlay may stay up when no recognition result arrives, after
     * which voiceLoadingTimeoutRunnable hides it.
     */
    private static final long VOICE_LOADING_TIMEOUT_MS = 8000L;
    /**
     * Attached to the message list in onViewCreated and detached in onDestroyView.
     */
    private final RecyclerViewAutoScrollGuard autoScrollGuard = new RecyclerViewAutoScrollGuard();

    private ContinueDialog mContinueDialog;
    private GroupChatView mGroupChatView;
    /**
     * Time of the last press, used by onHandUp to decide whether the press lasted long enough to
     * show the loading overlay.
     */
    private volatile long startTime;
    private BaseConfirmDialog confirmDialog;
    private SettingBottomDialog shareBottomDialog;

    private GroupShareDialog mGroupShareDialog;
    private RecordingDialog mRecordingDialog;
    private UserNameDialog mUserNameDialog;
    /**
     * Set once the text for the current press has been sent, so a later callback for the same
     * press cannot send it a second time.
     */
    private volatile boolean hasSentCurrentText;
    /**
     * Final recognized text for the current press. It is emptied on each press, and an empty value
     * means nothing is sent.
     */
    private volatile String lastText;
    /**
     * Recognition mode passed to onAsrStart, set in onCreateViewAfter from a stored flag.
     */
    private int ttsMode;
    /**
     * Kept so onDestroyView can remove exactly this listener from the decor view.
     */
    private ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attaches the auto-scroll guard to the message list, and onDestroyView detaches it.
        autoScrollGuard.attach(getUi().getBinding().rvMessage);
    }

    @Override
    public void onCreateViewAfter() {
        // The view model forwards its click events to this fragment through the OnChatListener
        // methods below.
        getUi().getVm().setListener(this);
        getUi().getVm().groupId.setValue(ChatRoomMg.roomID);
        AppConfig.isAutoLogin = false;
        // The decor view covers the whole window, so its visible frame shrinks when the soft
        // keyboard takes up space.
        View rootView = getActivity().getWindow().getDecorView();
        // Keyboard detection: the keyboard counts as open when the part of the root view hidden
        // below the visible frame is more than a fifth of the height measured on the previous
        // layout pass. Example: height 2400 gives a threshold of 480, so a visible bottom of 1600
        // (gap 800) counts as open. The flag makes each change post to showKeyboard only once.
        keyboardLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            private int screenHeight;

            private boolean isKeyboardOpened = false;

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                // The first pass has no earlier height, so it measures the current height before
                // comparing.
                if (screenHeight == 0) {
                    screenHeight = rootView.getRootView().getHeight();
                }
                if ((rootView.getRootView().getHeight() - r.bottom) > (screenHeight / 5)) {
                    // 软键盘弹出
                    if (!isKeyboardOpened) {
                        isKeyboardOpened = true;
                        getUi().getVm().showKeyboard.setValue(true);
                    }
                } else {
                    // 软键盘隐藏
                    if (isKeyboardOpened) {
                        isKeyboardOpened = false;
                        getUi().getVm().showKeyboard.setValue(false);
                        // Resets the scroll position of the chat area once the keyboard closes.
                        getUi().getBinding().chatScrollView.scrollTo(0, 0);
                    }
                }
                // Stored on every pass so the next comparison uses the latest root height, for
                // example after a rotation.
                screenHeight = rootView.getRootView().getHeight();
            }
        };
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);
        // Must run before the member count query below, because it installs the callback that
        // receives the count.
        initIMChatView();

        // A creator sees the share dialog and a count of 1 straight away, while a joining user
        // asks the server and gets the answer through the queried-count callback.
        if (ChatRoomMg.getInstance().isCreateRoom) {
            showShare();
            getUi().getVm().roomCount.setValue(getString(R.string.app_room_count, 1));
        } else {
            ChatRoomMg.getInstance().queryRoomOnlineMemberCount();
        }
        initTextTransListener();
        FloatHelper.getInstance().small();
        //禁用设备按键
        DeviceStore.getInstance().setDeviceBtnEnable(false);
        AppConfig.isAutoLogin = false;
        // A stored value of 1 selects mode 2, and any other value selects mode 1.
        ttsMode = AppStore.getInstance().getPubValue("isGroupChatFlowTts") == 1 ? 2 : 1;
        initIConnectListener();

    }

    private void initIConnectListener() {
        TransMessageManager.getInstance().setIConnectListener(new IConnectListener() {
            @Override
            public void onDisconnect() {
                // Starts the translation message connection again whenever it drops.
                TransMessageManager.getInstance().go();
            }
            @Override
            public void onConnected() {
            }
            @Override
            public void onReconnect() {
            }
            @Override
            public void onError(int i, String s) {
            }
        });
    }

    private void initTextTransListener() {
        // Text-to-speech results for the group chat mode arrive here with the tag they were
        // requested with, and the audio path is attached to the matching message.
        TransHelperV3.getInstance().addOnTtsListener(new TransTtsHelper.OnTtsListener() {
            @Override
            public boolean onMp3(String mp3, String tag) {
                ChatRoomMg.getInstance().changeReceivePlayUrl(tag, mp3);
                return false;
            }
            @Override
            public void onError(int i, String s, String s1) {
            }
        }, Fmodule.GROUP_CHAT.getModeName());
        TransHelperV3.getInstance().addOnTtListener(new TransTtHelper.OnTtListener() {
            @Override
            public void onText(String text, int from, int to, String seq) {
                LogHelper.writeLog(TAG, "playLanguageToId text=" + text + ",fromId=" + from + ",toId=" + to + ",seq=" + seq);
                // Empty translations are dropped, so the message keeps its untranslated text.
                if (TextUtils.isEmpty(text)) {
                    return;
                }
                // seq is the tag built in onReceiveRoomMessage, which lets ChatRoomMg find the
                // message the translation belongs to.
                ChatRoomMg.getInstance().changeReceiveMessage(seq, text, to);
                pingBlue();
            }

            @Override
            public void onError(int code, String msg, String seq) {
                LogHelper.writeLog(TAG, "code=" + code + ",message=" + msg + ",seq=" + seq);
            }
        }, Fmodule.GROUP_CHAT.getModeName());
        TransHelperV3.getInstance().addOnSAtsListener(new OnSAtsListener() {
            @Override
            public void onText(SAtsBean.Result result) {
                // Partial recognition results are ignored, and only the last one becomes the text
                // to send.
                if (!result.isLast) {
                    return;
                }
                lastText = result.text;
                // Sends at once if the finger is already up, and otherwise onHandUp sends after
                // release.
                sendPendingRoomTextIfReady();
            }

            @Override
            public void onError(int code, String msg, String seq) {
                dismissVoiceLoading();
                showToast(R.string.app_asr_hint);
            }

            // Sends any pending final text first, then shows the hint only when the press produced
            // no text at all.
            @Override
            public void onComplete(String seq) {
                dismissVoiceLoading();
                sendPendingRoomTextIfReady();
                if (TextUtils.isEmpty(lastText)) {
                    showToast(R.string.app_asr_hint);
                }
            }

            @Override
            public boolean onMp3(SAtsBean.Result result) {
                return false;
            }

            @Override
            public void onTrans(SAtsBean.Result result) {
            }
        });
    }

    private void showShare() {
        if (mGroupShareDialog == null) {
            mGroupShareDialog = new GroupShareDialog();
        }
        mGroupShareDialog.show(getChildFragmentManager(), "group_share");
    }

    private void initIMChatView() {
        mGroupChatView = new GroupChatView(getActivity(), getUi().getBinding().rvMessage);
        ChatRoomMg.getInstance().setIZRoomCallback(new IZRoomCallback() {
            @Override
            public void onReceiveRoomMessage(ChatBaseMessage message) {
                // Only group messages are handled, and anything else, including null, is ignored.
                if (message == null || !(message instanceof ChatGroupMessage)) {
                    return;
                }
                ChatGroupMessage messageText = (ChatGroupMessage) message;
                LogUtils.d(TAG, "messageText：" + message.getContent());
                // Messages already in this user's language are not translated.
                if (messageText.fromId != ChatRoomMg.getInstance().tempLanguageFromId) {
                    String text = messageText.fromText;
                    if (!TextUtils.isEmpty(text)) {
                        // The tag combines the mode name and the message ID, for example mode name
                        // plus "_" plus the ID, and comes back as seq in onText.
                        TransHelperV3.getInstance().onTtForSeq(text, messageText.fromId, ChatRoomMg.getInstance().tempLanguageFromId, Fmodule.GROUP_CHAT.getModeName() + "_" + messageText.getZimMessage().getMessageID(), Fmodule.GROUP_CHAT.getModeName());
                    }
                }
            }
        });
        mGroupChatView.setMsgCommand(new GroupChatView.MsgCommand() {
            @Override
            public void onMsgCommand(String message) {
                // Room commands: SENDMSG1 opens the logout dialog, and SENDMSGFROML_WSTOKEN asks
                // the creator to broadcast its socket token.
                if (YjZeGoConfig.SENDMSG1.equals(message)) {
                    onLogOutClick();
                } else if (YjZeGoConfig.SENDMSGFROML_WSTOKEN.equals(message)) {
                    sendWsToken();
                }
            }
        });
        ChatRoomMg.getInstance().setZIMRoomOnlineMemberCountQueriedCallback(new ZIMRoomOnlineMemberCountQueriedCallback() {
            @Override
            public void onRoomOnlineMemberCountQueried(String s, int i, ZIMError zimError) {
                // 查询房间中的在线用户数量事件回调
                if (i >= 0)
                    getUi().getVm().roomCount.setValue(getString(R.string.app_room_count, i));
            }
        });
        // Every event is consumed so the view keeps receiving the touch stream. A press starts
        // recording, and a release or cancel ends it.
        getUi().getBinding().videoChatView.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getX();
                    downY = event.getY();
                    LogHelper.writeLog(TAG, "event.getAction() down=" + event.getAction());
                    onHandDown();
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    LogHelper.writeLog(TAG, "event.getAction() up=" + event.getAction());
                    onHandUp();
            }
            return true;
        });
        ChatRoomMg.getInstance().setChatRoomStateListener(new IChatRoomStateListener() {
            @Override
            public void onConnected() {
            }

            @Override
            public void onRoomNotExists() {
                // When the room disappears or this user is removed, the countdown logout dialog is
                // shown.
                onLogOutClick();
            }

            @Override
            public void onConnecting() {
            }

            @Override
            public void onDisconnect() {
            }

            @Override
            public void zIMRoomStateEvent(ZIMRoomState zimRoomState, ZIMRoomEvent zimRoomEvent) {
            }

            @Override
            public void onKickOut() {
                onLogOutClick();
            }
        });
    }

    private void sendWsToken() {
        // Only the room creator answers a token request, sending the SENDMSGFROML prefix followed
        // by the stored token.
        if (ChatRoomMg.getInstance().isCreateRoom) {
            mGroupChatView.sendRoomTextCommand(YjZeGoConfig.SENDMSGFROML + ChatRoomMg.wsToken);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Keeps the device awake while the screen is in front, and onPause releases the lock.
        WakeLockManager.getInstance().onStartWakeLock();
        // Reloads the speaking language, since returning from LanguageActivity may have changed
        // it.
        initLanguage();
        openNetworkState();
    }


    @Override
    public void onPause() {
        super.onPause();
        WakeLockManager.getInstance().onReleaseWakeLock();
        // Ends any recording still in progress, so recognition does not go on after the screen is
        // left.
        onHandUp();
        closeNetworkState();
    }

    @Override
    public void onChangeFromLanguageClick() {
        if (!TouchTools.isValid()) return;
        // Opens the language picker with the room's from key as its LanguageKey.KEY extra.
        onLanguageIntent(ChatRoomMg.getInstance().fromKey);
    }

    private void initLanguage() {
        ChatRoomMg.getInstance().initLanguage();
        getUi().getVm().fromLanguage.setValue(LanguageUtils.getLngStr(getContext(), ChatRoomMg.getInstance().tempLanguageFromId));
    }

    /**
     * Starts LanguageActivity, and any failure to start it is only printed.
     */
    public void onLanguageIntent(String key) {
        try {
            Intent mIntent = new Intent(getActivity(), LanguageActivity.class);
            Bundle mBundle = new Bundle();
            mBundle.putString(LanguageKey.KEY, key);
            mIntent.putExtras(mBundle);
            startActivity(mIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSettingClick() {
        if (!TouchTools.isValid()) return;
        settingDialog();
    }

    @Override
    public void onChangeSendClick() {
        if (!TouchTools.isValid()) return;
        // When the toggle switches away from text input, the typed text is cleared and the
        // keyboard is hidden.
        getUi().getVm().changeShowInput();
        if (!getUi().getVm().showInput.getValue()) {
            onClearInput();
        }
    }

    /**
     * Empties the text box, removes its focus and hides the soft keyboard.
     */
    public void onClearInput() {
        getUi().getBinding().edChatInput.setText("");
        getUi().getBinding().edChatInput.clearFocus();
        try {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(getUi().getBinding().edChatInput.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSendClick() {
        if (!TouchTools.isValid()) return;
        String chat = getUi().getBinding().edChatInput.getText().toString();
        // Empty input is not sent, and the box is cleared only after a send.
        if (TextUtils.isEmpty(chat)) {
            return;
        }
        mGroupChatView.sendRoomTextMessage(chat);
        getUi().getBinding().edChatInput.setText("");
        pingBlue();
    }






    private void onHandDown() {
        // Recording is armed only when the balance check passes. Starting is delayed by 200 ms, so
        // a tap released sooner is cancelled by onHandUp before onStartVoice runs.
        if (BalanceManager.getInstance().queryBalance(this, true, Fmodule.ZEGOIM.getModeName())) {
            getUi().getVm().isStartAudio.setValue(true);
            hasSentCurrentText = false;
            lastText = "";
            startTime = System.currentTimeMillis();
            HandlerUtils.getInstance().postDelayed(startAudio, 200);
        }
    }

    /**
     * Ends a press. It runs on finger release, on dialog dismiss and on pause, and does nothing
     * past dismissing the dialog unless a press is active.
     */
    private void onHandUp() {
        LogHelper.writeLog(TAG, "onHandUp=" + String.valueOf(getUi().getVm().isStartAudio.getValue()));
        if (mRecordingDialog != null) {
            mRecordingDialog.dismissAllowingStateLoss();
        }
        if (getUi().getVm().isStartAudio.getValue()) {
            // Only presses longer than 500 ms show the loading overlay. For example, a 300 ms
            // press ends recognition without it, while an 800 ms press shows it until a result or
            // the timeout.
            boolean isRun = System.currentTimeMillis() - startTime > 500;
            // isStartAudio is cleared before the send attempt below, because
            // sendPendingRoomTextIfReady returns early while it is true.
            getUi().getVm().isStartAudio.setValue(false);
            HandlerUtils.getInstance().remove(startAudio);
            if (isRun) showVoiceLoading();
            TransHelperV3.getInstance().onSAtsEnd();
            // Covers the case where the final result arrived before the finger was lifted.
            sendPendingRoomTextIfReady();
        }
    }

    /**
     * Hides the loading overlay after the timeout, but only if it is still showing.
     */
    private final Runnable voiceLoadingTimeoutRunnable = () -> {
        if (isShowLoading()) {
            onDismissLoading();
        }
    };


    /**
     * Held as one instance so the same Runnable that postDelayed schedules can be removed by
     * onHandUp.
     */
    Runnable startAudio = this::onStartVoice;

    private void onStartVoice() {
        // The press may have ended during the 200 ms delay, and in that case nothing starts.
        if (!getUi().getVm().isStartAudio.getValue()) return;
        try {
            lastText = "";
            hasSentCurrentText = false;
            if (mRecordingDialog == null) {
                mRecordingDialog = RecordingDialog.getInstance();
                mRecordingDialog.setTitleHits(getString(R.string.record_ing));
            }
            mRecordingDialog.setHits(getUi().getVm().fromLanguage.getValue());
            // Dismissing the recording dialog ends the press the same way as lifting the finger.
            mRecordingDialog.setOnDismissListener(new RecordingDialog.OnDismissListener() {
                @Override
                public void onDismiss() {
                    onHandUp();
                }
            });
            mRecordingDialog.show(getChildFragmentManager(), "roomRecord");
            // Stops playback before listening, so received audio is not picked up by the
            // recognizer.
            stopPlay();
            // Both source and target are this user's language, because only the recognized text is
            // needed here. Other users translate it on receipt.
            TransHelperV3.getInstance().onAsrStart(
                    ChatRoomMg.getInstance().tempLanguageFromId,
                    ChatRoomMg.getInstance().tempLanguageFromId,
                    Fmodule.GROUP_CHAT.getModeName(), ttsMode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends only when the press has ended, the text has not been sent and the text is not empty.
     * Whichever of the release and the final result comes last triggers the single send.
     */
    private void sendPendingRoomTextIfReady() {
        if (getUi().getVm().isStartAudio.getValue()) return;
        if (hasSentCurrentText || TextUtils.isEmpty(lastText)) return;
        hasSentCurrentText = true;
        dismissVoiceLoading();
        mGroupChatView.sendRoomTextMessage(lastText);
        pingBlue();
    }

    private void showVoiceLoading() {
        onShowLoading(getString(R.string.ym_app_loading), true);
        // Removes any earlier timeout first, so at most one is pending.
        HandlerUtils.getInstance().remove(voiceLoadingTimeoutRunnable);
        HandlerUtils.getInstance().postDelayed(voiceLoadingTimeoutRunnable, VOICE_LOADING_TIMEOUT_MS);
    }

    private void dismissVoiceLoading() {
        HandlerUtils.getInstance().remove(voiceLoadingTimeoutRunnable);
        onDismissLoading();
    }

    @Override
    public void onBackClick() {
        if (!TouchTools.isValid()) {
            return;
        }
        ConfirmHint confirmHint = new ConfirmHint();
        confirmHint.title = getString(R.string.app_trans_dialog_title);
        confirmHint.content = getString(R.string.app_confirm_group_up);
        confirmHint.cancel = getString(com.obleto.base.R.string.base_btn_cancel);
        confirmHint.confirm = getString(com.obleto.base.R.string.base_btn_confirm);

        // The dialog instance is reused, and its class depends on the theme when it is first
        // created. A later theme change keeps the existing instance.
        if (confirmDialog != null) {
            confirmDialog.dismissAllowingStateLoss();
        }
        if (theme == R.style.Theme_FullScreen3) {
            if (confirmDialog == null) {
                confirmDialog = new ConfirmDialog3();
            }
        } else {
            if (confirmDialog == null) {
                confirmDialog = new ConfirmNewDialog();
            }
        }
        confirmDialog.setData(confirmHint);
        confirmDialog.setListener(new OnConfirmListener() {
            @Override
            public void onConfirmClick(View view) {
                // Confirming closes the screen, which leads to the teardown in onDestroyView.
                finish();
            }

            @Override
            public void onCancelClick(View view) {
            }
        });
        confirmDialog.show(getChildFragmentManager(), "closeDelConfirmDialog");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Routes the system back action to the same confirmation as the on-screen back button.
        // Passing this fragment as owner ties the callback to its lifecycle.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBackPressed();
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    protected void onBackPressed() {
        onBackClick();
    }

    /**
     * Each player is stopped inside its own try, so a failure in one still lets the other stop.
     */
    private void stopPlay() {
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

    float downX;
    float downY;

    @Override
    protected void setQuality(String quality) {
        getUi().getVm().setQuality(quality);
    }

    @Override
    protected void openNetworkState() {
        // Registers under TAG, and closeNetworkState removes that same key.
        NetworkStateManager.getInstance().get(TAG, quality -> {
            Log.d(TAG, quality);
            setQuality(quality);
        });

    }

    @Override
    protected void closeNetworkState() {
        NetworkStateManager.getInstance().deleteKey(TAG);
    }

    private void settingDialog() {
        try {
            // An open settings sheet is dismissed before being shown again. Its listener is set
            // only once, when the sheet is created.
            if (shareBottomDialog != null) {
                shareBottomDialog.dismiss();
            }
            if (shareBottomDialog == null) {
                shareBottomDialog = new SettingBottomDialog();
                shareBottomDialog.setIGroupSetting(new SettingBottomDialog.IGroupSetting() {
                    @Override
                    public void onGroupSetting(int id) {
                        // The share item reopens the share dialog, and the name item opens the
                        // name editor.
                        if (id == R.id.view_share) {
                            showShare();
                        } else if (id == R.id.const_name) {
                            updateName();
                        }
                    }
                });
            }
            shareBottomDialog.show(getParentFragmentManager(), "settingDialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reuses one name dialog instance, shown on the parent fragment manager.
     */
    private void updateName() {
        if (mUserNameDialog == null) {
            mUserNameDialog = new UserNameDialog();
        }
        mUserNameDialog.show(getParentFragmentManager(), "mUserNameDialog");

    }

    @Override
    public void onDestroyView() {
        // Teardown undoes onCreateViewAfter: it removes the listeners, clears the translation
        // callbacks and restores auto login and device keys.
        autoScrollGuard.detach();
        if (keyboardLayoutListener != null && getActivity() != null) {
            getActivity().getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutListener);
            keyboardLayoutListener = null;
        }
        HandlerUtils.getInstance().remove(voiceLoadingTimeoutRunnable);
        TransHelperV3.getInstance().addOnSAtsListener(null);
        TransHelperV3.getInstance().addOnTtsListener(null, Fmodule.GROUP_CHAT.getModeName());
        TransHelperV3.getInstance().addOnTtListener(null, Fmodule.GROUP_CHAT.getModeName());
        //启用
        AppConfig.isAutoLogin = true;
        // Deletes the TTS audio files cached for the group chat mode.
        TTsTrackManager.getInstance().deleteAllFilesInDir(Fmodule.GROUP_CHAT.getModeName());
        //启用设备按键
        DeviceStore.getInstance().setDeviceBtnEnable(true);
        ChatRoomMg.getInstance().setZIMRoomOnlineMemberCountQueriedCallback(null);
        AppConfig.isAutoLogin = true;
        if (shareBottomDialog != null) {
            shareBottomDialog.dismissAllowingStateLoss();
        }
        if (mRecordingDialog != null) {
            mRecordingDialog.dismissAllowingStateLoss();
        }
        if (confirmDialog != null) {
            confirmDialog.dismissAllowingStateLoss();
        }
        if (mUserNameDialog != null) {
            mUserNameDialog.dismissAllowingStateLoss();
        }
        if (mContinueDialog != null) {
            mContinueDialog.dismissAllowingStateLoss();
        }
        // Stops message handling in the chat view before the room is left.
        mGroupChatView.closedMsgHand();
        if (ChatRoomMg.getInstance().isCreateRoom) {
            // A creator tells the room it is closing before logging out, since sending needs the
            // room session. Clients running this screen answer that command with the logout
            // dialog.
            mGroupChatView.sendRoomTextCommand(YjZeGoConfig.SENDMSG1);
        }
        ChatRoomMg.getInstance().logoutRoom();
        if (ChatRoomMg.getInstance().isCreateRoom)
            AiSpeakNetManager.getInstance().closeRoom(ChatRoomMg.roomID);
        TransMessageManager.getInstance().setIConnectListener(null);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        LogHelper.writeLog(TAG, "onDestroy");
        super.onDestroy();
    }

    private void onLogOutClick() {
        // Returns early if the dialog is already on screen, since room loss, removal and a logout
        // command can each arrive.
        if (mContinueDialog != null && mContinueDialog.isAdded()) {
            return;
        }
        if (mContinueDialog == null) {
            mContinueDialog = new ContinueDialog();
        }
        ConfirmHint c = new ConfirmHint();
        c.content = getString(com.obleto.speak.common.R.string.app_room_logout);
        c.cancel = getString(com.obleto.speak.common.R.string.app_room_logout_button);
        c.confirm = getString(com.obleto.base.R.string.base_btn_confirm);
        // Sets a countdown of 10 on the dialog, and both buttons finish the screen.
        c.countdown = 10;
        mContinueDialog.setData(c);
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
        mContinueDialog.show(getChildFragmentManager(), "delConfirmDialog");
    }

    @Override
    public boolean isCacheView() {
        return true;
    }

    /**
     * Applies window, list and bar colours for the stored region theme, with night mode when the
     * stored app theme is 2. The theme field set here also picks the dialog class in onBackClick,
     * and a missing resource leaves the remaining styling unapplied.
     */
    @Override
    protected void initBarMode() {
        try {
            FragmentActivity activity = getActivity();
            if (activity == null) return;
            theme = AppStore.getInstance().getAppRegionUi();
            boolean isNightMode =AppStore.getInstance().getAppTheme()==2;
            LogHelper.writeLog(TAG, "isNightMode=" + isNightMode);
            if (theme == com.obleto.speak.common.R.style.Theme_FullScreen2) {
                activity.getWindow().setBackgroundDrawable(getResources().getDrawable(isNightMode?com.obleto.speak.common.R.drawable.bg_night:com.obleto.speak.common.R.drawable.app_im_bg));
            } else if (theme == com.obleto.speak.common.R.style.Theme_FullScreen3) {
                activity.getWindow().setBackgroundDrawable(getResources().getDrawable(isNightMode?com.obleto.speak.common.R.drawable.app_im_night_bg:com.obleto.speak.common.R.drawable.app_bg3));
                getUi().getBinding().rvMessage.setBackgroundDrawable(getResources().getDrawable(isNightMode?com.obleto.speak.common.R.drawable.bg_night:com.obleto.speak.common.R.drawable.app_bg3));
                BarUtils.setStatusBarColor(activity.getWindow(), getResources().getColor(com.obleto.speak.common.R.color.app_c_000000), true);
            } else if (theme == com.obleto.speak.common.R.style.Theme_FullScreen4) {
                BarUtils.setStatusBarColor(activity.getWindow(), getResources().getColor(com.obleto.speak.common.R.color.app_c_transparent), true);
                activity.getWindow().setBackgroundDrawable(getResources().getDrawable(com.obleto.speak.common.R.drawable.app_bg4));
            } else {
                BarUtils.setStatusBarLightMode(activity.getWindow(), !isNightMode);
                BarUtils.setNavBarLightMode(activity.getWindow(), !isNightMode);
                BarUtils.setStatusBarColor(activity.getWindow(), 0, true);
                BarUtils.setNavBarColor(activity.getWindow(), !isNightMode ? getResources().getColor(com.obleto.speak.common.R.color.white) : getResources().getColor(com.obleto.speak.common.R.color.app_c_000000));
                activity.getWindow().setBackgroundDrawable(getResources().getDrawable(isNightMode?com.obleto.speak.common.R.drawable.app_im_night_bg:com.obleto.speak.common.R.drawable.app_im_bg));
                getUi().getBinding().rvMessage.setBackgroundDrawable(getResources().getDrawable(isNightMode?com.obleto.speak.common.R.drawable.bg_night:com.obleto.speak.common.R.drawable.app_im_bg));
            }
        } catch (Resources.NotFoundException e) {
        }
    }

}

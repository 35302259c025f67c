/*
 * Runs a real-time room screen in which the microphone is captured, spoken text is recognized and
 * translated, and room chat, joins, leaves and volume levels are shown. onCreateViewAfter takes
 * the RTC engine from RTSRoomMg, registers this fragment for room events, wires the top and bottom
 * bars, enables 16 kHz audio frame callbacks and calls start(). Captured frames go from the audio
 * observer into TransHelperV3, and results come back through the listeners set in
 * initTextTransListener, which add them to the chat view and to the view model's record. Incoming
 * room messages are first checked for control strings by autoLoginOut and otherwise parsed as JSON
 * chat messages. Language or setting changes restart recognition through changeLanguage, which
 * calls end() and then start() after a short delay. onDestroyView clears every listener and
 * releases the engine unless the activity is only changing configuration.
 */
package com.obleto.volcengine.ui;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.telnevan.trans.offine.TransHelperV3;
import com.telnevan.trans.offine.helper.TransTtHelper;
import com.telnevan.trans.offine.helper.TransVideoHelper;
import com.telnevan.trans.offine.listener.OnSAtsListener;
import com.telnevan.trans.online.SAtsBean;
import com.telnevan.trans.online.TransMessageManager;
import com.telnevan.trans.utils.Fmodule;
import com.ss.bytertc.engine.IAudioFrameObserver;
import com.ss.bytertc.engine.RTCEngine;
import com.ss.bytertc.engine.data.AudioChannel;
import com.ss.bytertc.engine.data.AudioFormat;
import com.ss.bytertc.engine.data.AudioFrameCallbackMethod;
import com.ss.bytertc.engine.data.AudioPropertiesConfig;
import com.ss.bytertc.engine.data.AudioRoute;
import com.ss.bytertc.engine.data.AudioSampleRate;
import com.ss.bytertc.engine.data.CameraId;
import com.ss.bytertc.engine.data.StreamInfo;
import com.ss.bytertc.engine.data.VideoRotationMode;
import com.ss.bytertc.engine.type.AudioProfileType;
import com.ss.bytertc.engine.utils.IAudioFrame;
import com.obleto.base.bean.ConfirmHint;
import com.obleto.base.store.AppStore;
import com.obleto.base.utils.DisplayUtil;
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
import com.obleto.speak.common.utils.AudioFileManager;
import com.obleto.speak.common.utils.SystemDeviceUtils;
import com.obleto.speak.language.LanguageActivity;
import com.obleto.speak.language.LanguageKey;
import com.obleto.speak.language.store.TransLanguageStore;
import com.obleto.volcengine.R;
import com.obleto.volcengine.YjZeGoConfig;
import com.obleto.volcengine.bean.RTSChatMessage;
import com.obleto.volcengine.bean.RTSChatMessageType;
import com.obleto.volcengine.bean.RTSUserInfo;
import com.obleto.volcengine.dialog.RTSRoomDetailDialog;
import com.obleto.volcengine.dialog.SettingVideoDialog;
import com.obleto.volcengine.dialog.ai.AiSummaryBaseDialog;
import com.obleto.volcengine.dialog.ai.AiSummaryDialog;
import com.obleto.volcengine.dialog.ai.AiSummaryLandDialog;
import com.obleto.volcengine.listing.RTSRoomEventListener;
import com.obleto.volcengine.message.RTSRoomMg;
import com.obleto.volcengine.widget.VbottomBarView;
import com.obleto.volcengine.widget.VtopBarView;

/**
 * Serves as the view model's listener and as the room event listener. addUserInfo, removeUserInfo,
 * changeUserInfo, onRemoteAudioPropertiesReport and onRoomMessageReceived post their work through
 * HandlerUtils before they touch the binding.
 */
public class VroomFrament extends BaseSpeakFragment<FastBindingVroomFrament> implements OnVroomListener, RTSRoomEventListener {
    private static final String TAG = "VroomFrament";
    /**
     * Reused for every hang-up prompt. Its concrete class is picked from the theme only when it is
     * first created, so a later theme change does not swap the dialog type.
     */
    private BaseConfirmDialog confirmDialog;
    private RTSRoomDetailDialog mRoomDetailDialog;
    /**
     * Logout countdown dialog, created once by onLogOutClick and dismissed in onDestroyView.
     */
    private ContinueDialog mContinueDialog;
    /**
     * Settings dialog for font and language. onResume checks whether it is currently added to
     * decide how to refresh the languages.
     */
    private SettingVideoDialog mRoomFontDialog;
    /**
     * Attached to the message list in onViewCreated and detached in onDestroyView, so both calls
     * must stay paired.
     */
    private final RecyclerViewAutoScrollGuard autoScrollGuard = new RecyclerViewAutoScrollGuard();
    /**
     * Pixel sizes that changePortrait and changeLand recompute each time they run: the height
     * always comes from 200 dp and the width from screenWidth dp.
     */
    int heightOneThird = 0;
    int widthOneThird = 0;
    /**
     * Only screenWidth gets an initializer, so screenHeight starts at 0. screenWidth holds the
     * landscape call-view width in dp: 200 normally and 320 when landscape is shown with more than
     * two users in mUserList.
     */
    int screenHeight, screenWidth = 200;
    /**
     * Registered on the engine in onCreateViewAfter. Only the record and mixed callbacks do any
     * work.
     */
    private IAudioFrameObserver audioFrameObserver = new IAudioFrameObserver() {
        @Override
        public void onRecordAudioFrame(IAudioFrame iAudioFrame) {
            // Frames are forwarded only while isMuteAudioCapture() returns true. This is the same
            // state in which the microphone toggle calls start(), so audio reaches the recognizer
            // only while a session is running and is otherwise dropped.
            if (RTSRoomMg.getInstance().isMuteAudioCapture()) {
                // Each frame is copied into a fresh byte array. Its format is the 16 kHz mono
                // record format set in enableAudioFrameCallback.
                byte[] buffer = RTSRoomMg.getInstance().byteBufferToByteArray(iAudioFrame.getDataBuffer());
                // Picks the same pipeline that start() and end() pick: onVideoProcess feeds a
                // session opened by onVideoStart, and onSAtsVideoDoing feeds one opened by
                // onSAtsVideoStart.
                if (AppConfig.isVtChannel) {
                    TransHelperV3.getInstance().onVideoProcess(buffer);
                } else {
                    TransHelperV3.getInstance().onSAtsVideoDoing(buffer);
                }
            }
        }

        @Override
        public void onPlaybackAudioFrame(IAudioFrame iAudioFrame) {

        }

        @Override
        public void onMixedAudioFrame(IAudioFrame iAudioFrame) {
            //混音数据交给录音文件保存
            byte[] buffer = RTSRoomMg.getInstance().byteBufferToByteArray(iAudioFrame.getDataBuffer());
            // Unlike record frames, mixed frames are not gated by the capture flag. They keep
            // going to the recording file until onDestroyView calls stopSaving.
            AudioFileManager.getInstance().sendBytes(buffer);
        }

        @Override
        public void onRemoteUserAudioFrame(String s, StreamInfo streamInfo, IAudioFrame iAudioFrame) {
        }

        @Override
        public void onCaptureMixedAudioFrame(IAudioFrame iAudioFrame) {

        }
    };

    @Override
    public boolean isCacheView() {
        return true;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only logs the change. The layout switch itself is done by screenRotation and changeView.
        LogHelper.writeLog(TAG, "onConfigurationChanged >> " + newConfig.orientation);
    }

    @Override
    public void screenRotation() {
        // Rotation uses TouchTools.isLongValid(), a separate guard from the isValid() check used
        // by the bar buttons. A rejected tap does nothing.
        if (!TouchTools.isLongValid()) {
            return;
        }
        // On HarmonyOS 4 or above, the rotation control is hidden instead of rotating the screen.
        // onCreateViewAfter sets the same flag when the view is first built.
        if (SystemDeviceUtils.isHarmonyOs4OrAbove()) {
            getUi().getViewModel().showScreenRotation.setValue(false);
            return;
        }
        // Toggles on the stored isLand value. The orientation is requested before changeView so
        // that the new layout and the requested orientation agree.
        if (getUi().getViewModel().isLand.getValue()) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            changeView(false);
        } else {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            changeView(true);
        }
        //强制关闭AI
        openOrCloseAi(false, true);
    }

    /**
     * Stores the new orientation, sets screenWidth for video rooms, applies the matching layout,
     * asks the three containers to lay out again, and then posts the child-view updates. For
     * example, going to landscape with three users sets screenWidth from 200 to 320, and going
     * back to portrait always resets it to 200.
     */
    private void changeView(boolean isLand) {
        getUi().getViewModel().isLand.setValue(isLand);
        if (YjZeGoConfig.isVideo) {
            if (getUi().getViewModel().isLand.getValue() && RTSRoomMg.getInstance().mUserList.size() > 2) {
                // Only a value of 200 is raised, so a width that is already 320 is kept as it is.
                if (screenWidth == 200) {
                    screenWidth = 320;
                }
            } else {
                screenWidth = 200;
            }
        }
        if (isLand) {
            changeLand();
        } else {
            changePortrait();
        }
        // The layout params were replaced above, so the containers are asked to measure again.
        getUi().getBinding().roomViewMain.requestLayout();
        getUi().getBinding().viewBotton.requestLayout();
        getUi().getBinding().imChatView.requestLayout();
        // The call view, chat adapters and both bars are refreshed through HandlerUtils.post
        // rather than inline, after the layout requests have been queued.
        HandlerUtils.getInstance().post(new Runnable() {
            @Override
            public void run() {
                getUi().getBinding().callMainView.changeView(isLand);
                getUi().getBinding().imChatView.notifyAlladapter();
                getUi().getBinding().topBar2.isLanguageChange();
                getUi().getBinding().topBar.isLanguageChange();
            }
        });
    }

    /**
     * Portrait stacks the views vertically and gives the call view full width with a fixed height
     * of 200 dp. widthOneThird is computed here but only used by changeLand.
     */
    private void changePortrait() {
        heightOneThird = DisplayUtil.dip2px(getActivity(), 200);
        widthOneThird = DisplayUtil.dip2px(getActivity(), screenWidth);
        getUi().getBinding().roomViewMain.setOrientation(LinearLayoutCompat.VERTICAL);
        LinearLayoutCompat.LayoutParams params = (LinearLayoutCompat.LayoutParams) getUi().getBinding().callMainView.getLayoutParams();
        params.width = LinearLayoutCompat.LayoutParams.MATCH_PARENT;
        params.height = heightOneThird;
        getUi().getBinding().callMainView.setLayoutParams(params);
    }

    /**
     * Landscape puts the views side by side and gives the call view full height with a width of
     * screenWidth dp, either 200 or 320. addUserInfo and removeUserInfo call this method directly
     * to resize without changing isLand.
     */
    private void changeLand() {
        heightOneThird = DisplayUtil.dip2px(getActivity(), 200);
        widthOneThird = DisplayUtil.dip2px(getActivity(), screenWidth);
        getUi().getBinding().roomViewMain.setOrientation(LinearLayoutCompat.HORIZONTAL);
        LinearLayoutCompat.LayoutParams params = (LinearLayoutCompat.LayoutParams) getUi().getBinding().callMainView.getLayoutParams();
        params.width = widthOneThird;
        params.height = LinearLayoutCompat.LayoutParams.MATCH_PARENT;
        getUi().getBinding().callMainView.setLayoutParams(params);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The guard wraps the message RecyclerView for the lifetime of this view.
        autoScrollGuard.attach(getUi().getBinding().imChatView.rvMessage);
    }

    /**
     * If the engine is missing, the activity is finished and nothing else is set up, so no
     * listener or callback is registered on this path.
     */
    @Override
    public void onCreateViewAfter() {
        RTCEngine engine = RTSRoomMg.getInstance().getRTCVideo();
        if (engine == null) {
            LogHelper.writeLog(TAG, "RTC engine unavailable when creating room view");
            FragmentActivity activity = getActivity();
            if (activity != null) activity.finish();
            return;
        }
        // The fragment receives view-model events both as the general listener and as the AI view
        // model.
        getUi().getViewModel().setListener(this);
        getUi().getViewModel().setAiViewModel(this);
        // Starts the rotation control hidden on HarmonyOS 4 or above, matching the check in
        // screenRotation.
        getUi().getViewModel().showScreenRotation.setValue(!SystemDeviceUtils.isHarmonyOs4OrAbove());
        //房间监听
        RTSRoomMg.getInstance().setRTSRoomEventListener(this);
        initTopBarView();
        initVbottomBarView();
        //开启音频帧回调
        enableAudioFrameCallback(engine);
        getUi().getViewModel().showCallView.setValue(YjZeGoConfig.isVideo);
        // The front camera is chosen before any video capture starts.
        engine.switchCamera(CameraId.CAMERA_ID_FRONT);
        // Audio capture starts in every room. Video capture and the volume report are started only
        // when YjZeGoConfig.isVideo is set.
        engine.startAudioCapture();
        if (YjZeGoConfig.isVideo) {
            RTSRoomMg.getInstance().startVideoCapture();
            enableAudioPropertiesReport();
        }
        // FOLLOW_APP ties the video rotation to the app's orientation, which screenRotation
        // changes through setRequestedOrientation.
        engine.setVideoRotationMode(VideoRotationMode.FOLLOW_APP);
        // The translation listeners are installed before start() is called below, so the first
        // results already have a receiver.
        initTextTransListener();
        engine.registerAudioFrameObserver(audioFrameObserver);
        engine.setAudioProfile(AudioProfileType.AUDIO_PROFILE_HD);
        getUi().getBinding().imChatView.initIMView(getContext());
        // Only the room creator gets the delayed invite dialog, the user view, the countdown timer
        // and the opening system message for its own user id.
        if (YjZeGoConfig.isCreateRoom) {
            inviteDialogDelayed();
            getUi().getViewModel().showUserView.setValue(true);
            TimerContinue.getInstance().startCountdownTimer(this, Fmodule.ZEGOIM.getModeName());
            getUi().getBinding().imChatView.addRoomSystemMessage(RTSRoomMg.getInstance().userId,"", RTSChatMessageType.SYSTEM,TransHelperV3.getInstance().getSeq());
        }
        //返回处理
        addCallback();
        // Back presses are routed to the hang-up confirmation from this point on.
        getUi().getViewModel().startAudio(getContext());
        // Cleared while the room is open. onDestroyView sets it back to true.
        AppConfig.isAutoLogin = false;
        // Defaults to true when nothing is stored. It must be read before start(), because start()
        // branches on it.
        isRtcMeTrans = AppStore.getInstance().getPubValueBoolean("isRtcMeTrans", true);
        start();
        // True only when both stored values aiVideoCallMinutes and aiVideoCall equal 1.
        getUi().getViewModel().aiSimultaneousMinutes.setValue(AppStore.getInstance().getPubValue("aiVideoCallMinutes") == 1 && AppStore.getInstance().getPubValue("aiVideoCall") == 1);
        // Stores the current from-language id of the top bar in the view model.
        getUi().getViewModel().tempLanguageFromId = (int) TransLanguageStore.getInstance().getLanguageFromId(getUi().getBinding().topBar.fromKey);
    }

    /**
     * Both bars get nearly the same callbacks. topBar2's swap handler reads and writes topBar's
     * keys and then reloads both bars, and topBar2's toLanguage opens the picker with
     * topBar.toKey.
     */
    private void initTopBarView() {
        getUi().getBinding().topBar.setTopBarCallBack(new VtopBarView.ITopBarCallBack() {
            @Override
            public void clickRoomId() {
                // The invite dialog can only be reopened by the room creator.
                if (TouchTools.isValid() && YjZeGoConfig.isCreateRoom) {
                    inviteDialogDelayed();
                }
            }

            @Override
            public void changeCamera() {
                if (!TouchTools.isValid()) {
                    return;
                }
                RTSRoomMg.getInstance().switchCamera();
            }

            @Override
            public void fromLanguage() {
                if (!TouchTools.isValid()) {
                    return;
                }
                onLanguageIntent(getUi().getBinding().topBar.fromKey);
            }

            @Override
            public void languageChange() {
                if (!TouchTools.isValid()) {
                    return;
                }
                // Swaps the stored pair. For example, from = 3 and to = 7 become from = 7 and to =
                // 3 under the same keys.
                int fromId = (int) TransLanguageStore.getInstance().getLanguageFromId(getUi().getBinding().topBar.fromKey);
                int toId = (int) TransLanguageStore.getInstance().getLanguageToId(getUi().getBinding().topBar.toKey);
                TransLanguageStore.getInstance().setLanguageFromId(getUi().getBinding().topBar.fromKey, toId);
                TransLanguageStore.getInstance().setLanguageToId(getUi().getBinding().topBar.toKey, fromId);
                getUi().getBinding().topBar.initLanguage();
                // Recognition restarts only when the bar reports a change after initLanguage has
                // reloaded it.
                if (getUi().getBinding().topBar.isLanguageChange()) {
                    changeLanguage();
                    // Only the creator of a two-member room sends its pair, which matches the
                    // guard inside sendLanguageId.
                    if (YjZeGoConfig.isCreateRoom && YjZeGoConfig.maxMembers == 2) {
                        sendLanguageId();
                    }
                }
            }

            @Override
            public void toLanguage() {
                if (!TouchTools.isValid()) {
                    return;
                }
                onLanguageIntent(getUi().getBinding().topBar.toKey);
            }

            @Override
            public void clickFont() {
                if (!TouchTools.isValid()) {
                    return;
                }
                clickFontDialog();
            }
        });
        getUi().getBinding().topBar2.setTopBarCallBack(new VtopBarView.ITopBarCallBack() {
            @Override
            public void clickRoomId() {
                if (TouchTools.isValid() && YjZeGoConfig.isCreateRoom) {
                    inviteDialogDelayed();
                }
            }

            @Override
            public void changeCamera() {
                if (!TouchTools.isValid()) {
                    return;
                }
                RTSRoomMg.getInstance().switchCamera();
            }

            @Override
            public void fromLanguage() {
                if (!TouchTools.isValid()) {
                    return;
                }
                onLanguageIntent(getUi().getBinding().topBar2.fromKey);
            }

            @Override
            public void languageChange() {
                if (!TouchTools.isValid()) {
                    return;
                }
                int fromId = (int) TransLanguageStore.getInstance().getLanguageFromId(getUi().getBinding().topBar.fromKey);
                int toId = (int) TransLanguageStore.getInstance().getLanguageToId(getUi().getBinding().topBar.toKey);
                TransLanguageStore.getInstance().setLanguageFromId(getUi().getBinding().topBar.fromKey, toId);
                TransLanguageStore.getInstance().setLanguageToId(getUi().getBinding().topBar.toKey, fromId);
                getUi().getBinding().topBar.initLanguage();
                getUi().getBinding().topBar2.initLanguage();
                if (getUi().getBinding().topBar2.isLanguageChange()) {
                    changeLanguage();
                    if (YjZeGoConfig.isCreateRoom && YjZeGoConfig.maxMembers == 2) {
                        sendLanguageId();
                    }
                }
            }

            @Override
            public void toLanguage() {
                if (!TouchTools.isValid()) {
                    return;
                }
                onLanguageIntent(getUi().getBinding().topBar.toKey);
            }

            @Override
            public void clickFont() {
                if (!TouchTools.isValid()) {
                    return;
                }
                clickFontDialog();
            }
        });
    }

    /**
     * Button states are first copied from RTSRoomMg, so the bar matches the current capture,
     * microphone and speaker state before any click.
     */
    private void initVbottomBarView() {
        getUi().getBinding().bottomBar.enableCamera(RTSRoomMg.getInstance().isVideoCapture());
        getUi().getBinding().bottomBar.setMuteMicrophone(RTSRoomMg.getInstance().isMuteAudioCapture());
        getUi().getBinding().bottomBar.enableSound(RTSRoomMg.getInstance().isPlaybackVolume());
        getUi().getBinding().bottomBar.setBottomBarCallBack(new VbottomBarView.IBottomBarCallBack() {
            @Override
            public void clickCamera() {
                if (!TouchTools.isValid()) {
                    return;
                }
                // clickVideoCapture toggles the capture and returns the new state, which the
                // button then shows.
                getUi().getBinding().bottomBar.enableCamera(RTSRoomMg.getInstance().clickVideoCapture());
            }

            @Override
            public void clickMuteMicrophone() {
                if (!TouchTools.isValid()) {
                    return;
                }
                // The returned flag both updates the button and picks start() or end(). This keeps
                // the recognizer in step with the gate in onRecordAudioFrame.
                boolean enable = RTSRoomMg.getInstance().clickMuteAudioCapture();
                getUi().getBinding().bottomBar.setMuteMicrophone(enable);
                if (enable) {
                    start();
                } else {
                    end();
                }
            }

            @Override
            public void clickFont() {
                if (!TouchTools.isValid()) {
                    return;
                }
                clickFontDialog();
            }

            @Override
            public void clickSound() {
                if (!TouchTools.isValid()) {
                    return;
                }
                getUi().getBinding().bottomBar.enableSound(RTSRoomMg.getInstance().clickPlaybackVolume());
            }

            @Override
            public void clickClose() {
                if (!TouchTools.isValid()) {
                    return;
                }
                onCloseClick();
            }

            @Override
            public void clickMicrophone() {
                if (!TouchTools.isValid()) {
                    return;
                }
                showChannelsDialog();
            }
        });
    }

    /**
     * Created on first use and then reused with the same callback.
     */
    RecordChannelsDialog mRecordChannelsDialog;

    public void showChannelsDialog() {
        if (mRecordChannelsDialog == null) {
            mRecordChannelsDialog = new RecordChannelsDialog();
            mRecordChannelsDialog.setChannelsCallBack(new RecordChannelsDialog.IChannelsCallBack() {
                @Override
                public void clickChannels(boolean selectPhone) {
                    getUi().getBinding().bottomBar.clickChannels(selectPhone);
                    // The speaker choice is applied now and again 400 ms later, both times with
                    // the same selectPhone value.
                    RTSRoomMg.getInstance().setSpeakerOn(selectPhone);
                    HandlerUtils.getInstance().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            RTSRoomMg.getInstance().setSpeakerOn(selectPhone);
                        }
                    }, 400);
                }
            });
        }
        mRecordChannelsDialog.show(getChildFragmentManager(), mRecordChannelsDialog.getTag());
    }

    /**
     * Mirrors onPause: video capture, the wake lock, timer visibility and the network listener are
     * all resumed here.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (YjZeGoConfig.isVideo) {
            RTSRoomMg.getInstance().startVideoCapture();
        }
        WakeLockManager.getInstance().onStartWakeLock();
        TimerContinue.getInstance().setHidden(false);
        openNetworkState();
        // 如果当前有打开选择
        if (mRoomFontDialog != null && mRoomFontDialog.isAdded()) {
            //是直接更新
            mRoomFontDialog.updateLanguageToFirstDisplay();
        } else {
            // Recognition restarts only when both bars report a change, for example after
            // returning from LanguageActivity. sendLanguageId still sends nothing unless this is
            // the creator of a two-member room.
            if (getUi().getBinding().topBar.isLanguageChange() && getUi().getBinding().topBar2.isLanguageChange()) {
                changeLanguage();
                sendLanguageId();
            }
        }
    }

    /**
     * Does nothing while the capture flag is false. Otherwise it ends the session now and restarts
     * it 100 ms later. The single runnable is removed before being posted again, so several calls
     * close together lead to one restart: two calls 50 ms apart give one start() about 100 ms
     * after the second call.
     */
    private void changeLanguage() {
        if (!RTSRoomMg.getInstance().isMuteAudioCapture()) {
            return;
        }
        end();
        if (reStartRunnable == null) {
            reStartRunnable = new Runnable() {
                @Override
                public void run() {
                    start();
                }
            };
        }
        HandlerUtils.getInstance().remove(reStartRunnable);
        HandlerUtils.getInstance().postDelayed(reStartRunnable, 100);
    }

    /**
     * Mirrors onResume and releases video capture, the network listener and the wake lock while
     * the fragment is not visible.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (YjZeGoConfig.isVideo) {
            RTSRoomMg.getInstance().stopVideoCapture();
        }
        closeNetworkState();
        LogHelper.writeLog(TAG, "onPause");
        WakeLockManager.getInstance().onReleaseWakeLock();
        TimerContinue.getInstance().setHidden(true);
    }

    /**
     * Created lazily by changeLanguage and removed in onDestroyView, so no restart runs after the
     * view is gone.
     */
    Runnable reStartRunnable;

    /**
     * Three branches. With isVtChannel set and either a two-member room or isRtcMeTrans, the video
     * session starts with the from and to ids. Without isVtChannel and under the same condition,
     * onSAtsVideoStart gets the from and to ids, mode 1 and an extra 0. In every other case,
     * including isVtChannel without the condition, the from id is passed as both languages with
     * mode 0. Non-creators pass masterDeviceTag and creators pass an empty string.
     */
    void start() {
        if (AppConfig.isVtChannel && (YjZeGoConfig.maxMembers == 2 || isRtcMeTrans)) {
            TransHelperV3.getInstance().onVideoStart(
                    getUi().getBinding().topBar.tempLanguageFromId,
                    getUi().getBinding().topBar.tempLanguageToId,
                    Fmodule.ZEGOIM.getModeName(),
                    YjZeGoConfig.isCreateRoom ? "" : YjZeGoConfig.masterDeviceTag);
        } else if (YjZeGoConfig.maxMembers == 2 || isRtcMeTrans) {
            TransHelperV3.getInstance().onSAtsVideoStart(
                    false,
                    getUi().getBinding().topBar.tempLanguageFromId,
                    getUi().getBinding().topBar.tempLanguageToId,
                    1, Fmodule.ZEGOIM.getModeName(), 0,
                    YjZeGoConfig.isCreateRoom ? "" : YjZeGoConfig.masterDeviceTag);

        } else {
            TransHelperV3.getInstance().onSAtsVideoStart(
                    false,
                    getUi().getBinding().topBar.tempLanguageFromId,
                    getUi().getBinding().topBar.tempLanguageFromId,
                    0, Fmodule.ZEGOIM.getModeName(),
                    YjZeGoConfig.isCreateRoom ? "" : YjZeGoConfig.masterDeviceTag);
        }
    }

    /**
     * Picks the session to end from isVtChannel alone, without the member-count condition used in
     * start().
     */
    void end() {
        if (AppConfig.isVtChannel) {
            TransHelperV3.getInstance().onVideoEnd();
        } else {
            TransHelperV3.getInstance().onSAtsVideoEnd();
        }
    }

    /**
     * Sends SENDMSGFROML followed by fromId, '#', toId. For example, from = 3 and to = 7 give the
     * prefix followed by "3#7". The receiving autoLoginOut splits on '#', stores element 2 as its
     * to-language and element 3 as its from-language.
     */
    private void sendLanguageId() {
        int fromId = (int) TransLanguageStore.getInstance().getLanguageFromId(getUi().getBinding().topBar.fromKey);
        int toId = (int) TransLanguageStore.getInstance().getLanguageToId(getUi().getBinding().topBar.toKey);
        // 把本端的 fromId#toId 发给对方
        if (YjZeGoConfig.isCreateRoom && YjZeGoConfig.maxMembers == 2) {
            getUi().getBinding().imChatView.sendRoomTextMessage(YjZeGoConfig.SENDMSGFROML + fromId + "#" + toId);
        }
    }

    /**
     * Returns true when the text was handled as a control message or should be dropped, and false
     * when the caller should go on to parse it as a JSON chat message. Empty text returns true.
     */
    private boolean autoLoginOut(String text) {
        if (TextUtils.isEmpty(text)) {
            return true;
        }
        // SENDMSG1 opens the logout prompt only for a non-creator. For the creator, the text falls
        // through to the checks below.
        if (YjZeGoConfig.SENDMSG1.equals(text)) {
            if (!YjZeGoConfig.isCreateRoom) {
                onLogOutClick();
                return true;
            }
        }
        // The creator answers SENDMSGFROML_WSTOKEN by sending its own language pair.
        if (YjZeGoConfig.isCreateRoom && YjZeGoConfig.SENDMSGFROML_WSTOKEN.equals(text)) {
            sendLanguageId();
            return true;
        }

        // After a changed pair has been applied, the method does not return early, so it reaches
        // return false and the caller then tries the JSON step. A malformed number is caught and
        // only printed.
        if (!YjZeGoConfig.isCreateRoom && text.contains(YjZeGoConfig.SENDMSGFROML)) {
            try {
                // 解析对方发来的语言，本地已相同时不用交换
                String[] mId = text.split("#");
                // Fewer than four parts leaves the languages untouched.
                if (mId.length > 3) {
                    int toId = Integer.parseInt(mId[2]);
                    int fromId = Integer.parseInt(mId[3]);
                    // If both incoming ids already match the stored values, the message is
                    // consumed without restarting recognition.
                    if (toId == TransLanguageStore.getInstance().getLanguageToId(LanguageKey.V_TO_ID_5) && fromId == TransLanguageStore.getInstance().getLanguageToId(LanguageKey.V_FROM_ID_5)) {
                        return true;
                    }
                    TransLanguageStore.getInstance().setLanguageToId(LanguageKey.V_TO_ID_5, toId);
                    TransLanguageStore.getInstance().setLanguageToId(LanguageKey.V_FROM_ID_5, fromId);
                    getUi().getBinding().topBar.initLanguage();
                    getUi().getBinding().topBar2.initLanguage();
                    changeLanguage();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Asks the engine for audio-level reports at a 300 ms interval. These feed
     * onRemoteAudioPropertiesReport and the call view's sound levels.
     */
    public void enableAudioPropertiesReport() {
        RTCEngine engine = RTSRoomMg.getInstance().getRTCVideo();
        if (engine == null) {
            LogHelper.writeLog(TAG, "Skip audio properties report: RTC engine unavailable");
            return;
        }
        AudioPropertiesConfig audioPropertiesConfig = new AudioPropertiesConfig(300);
        engine.enableAudioPropertiesReport(audioPropertiesConfig);
    }

    /**
     * Both callbacks use 16 kHz. The mono record format is what onRecordAudioFrame passes to
     * TransHelperV3.
     */
    private void enableAudioFrameCallback(RTCEngine engine) {
        AudioFormat audioFormat = new AudioFormat(AudioSampleRate.AUDIO_SAMPLE_RATE_16000, AudioChannel.AUDIO_CHANNEL_MONO);
        //设置录音回调格式
        engine.enableAudioFrameCallback(AudioFrameCallbackMethod.AUDIO_FRAME_CALLBACK_RECORD, audioFormat);
        //远端用户音频回调格式
        AudioFormat remoteAudioFormat = new AudioFormat(AudioSampleRate.AUDIO_SAMPLE_RATE_16000, AudioChannel.AUDIO_CHANNEL_AUTO);
        engine.enableAudioFrameCallback(AudioFrameCallbackMethod.AUDIO_FRAME_CALLBACK_REMOTE_USER, remoteAudioFormat);
    }

    /**
     * Registers four listeners on shared singletons. onDestroyView replaces each one with null, so
     * all four registrations must stay paired with those calls.
     */
    private void initTextTransListener() {
        TransMessageManager.getInstance().setIConnectListener(new IConnectListener() {
            @Override
            public void onConnected() {
                // After each connect, recognition is restarted through changeLanguage, which does
                // nothing unless the capture flag is set.
                changeLanguage();
            }

            @Override
            public void onDisconnect() {
            }

            @Override
            public void onError(int i, String s) {
            }

            @Override
            public void onReconnect() {
            }
        });
        // Receives text translations. onRoomMessageReceived asks for them through onTtForSeq,
        // passing the message's asrSid as the seq.
        TransHelperV3.getInstance().addOnTtListener(new TransTtHelper.OnTtListener() {
            @Override
            public void onText(String s, int fromId, int toId, String seq) {
                LogHelper.writeLog(TAG, "playLanguageToId text=" + s + ",fromId=" + fromId + ",toId=" + toId + ",seq=" + seq);
                // pingBlue runs before the empty-text check, so it also runs for empty results.
                pingBlue();
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                RTSChatMessage message = getUi().getBinding().imChatView.addRoomTransMessage(toId, s, seq);
                if (message != null) {
                    String text = message.fromText + "\n" + message.toText;
                    // Records from other users are saved with kind 1. The user's own speech is
                    // saved with kind 0 in the other listeners.
                    getUi().getViewModel().addRecord(text, message.userName, 1);
                }
            }

            @Override
            public void onError(int i, String s, String s1) {
                LogHelper.writeLog(TAG, "code=" + i + ",message=" + s + ",seq=" + s1);
            }
        });

        TransHelperV3.getInstance().addOnSAtsListener(new OnSAtsListener() {
            @Override
            public void onText(SAtsBean.Result result) {
                pingBlue();
                // In two-member rooms every result is shown with the first and third flags false,
                // and no record is saved here; records then come only from onTrans. In larger
                // rooms, isLast is passed through, and final, non-empty results are recorded
                // unless isRtcMeTrans is set.
                if (YjZeGoConfig.maxMembers == 2) {
                    getUi().getBinding().imChatView.addRoomTextMessage(
                            false,
                            isRtcMeTrans,
                            false,
                            result.from,
                            result.text,
                            "",
                            0,
                            result.asrSid
                    );
                } else {
                    getUi().getBinding().imChatView.addRoomTextMessage(
                            isRtcMeTrans ? false : result.isLast,
                            isRtcMeTrans,
                            result.isLast,
                            result.from,
                            result.text,
                            "",
                            0,
                            result.asrSid
                    );
                    //不是仅翻译 记录翻译的语音文本
                    if (result.isLast && !TextUtils.isEmpty(result.text) && !isRtcMeTrans) {
                        getUi().getViewModel().addRecord(result.text, RTSRoomMg.getInstance().getUserName(RTSRoomMg.getInstance().userId), 0);
                    }
                }
            }


            @Override
            public void onTrans(SAtsBean.Result result) {
                // Empty translations are ignored, and so are translations whose asrSid matches no
                // chat message known to RTSRoomMg.
                if (TextUtils.isEmpty(result.text)) {
                    return;
                }
                RTSChatMessage message = RTSRoomMg.getInstance().findRelativeChatMessage(result.asrSid);
                if (message != null) {
                    message.toId = result.to;
                    message.toText = result.text;
                    message.isRtcMeTrans = isRtcMeTrans;
                    // The found message is updated in place with the target id, the translation
                    // and the current isRtcMeTrans flag before it is sent to the room.
                    getUi().getBinding().imChatView.sendRoomTransMessage(message);
                    //保存翻译的消息
                    String text = message.fromText + "\n" + result.text;
                    getUi().getViewModel().addRecord(text, RTSRoomMg.getInstance().getUserName(RTSRoomMg.getInstance().userId), 0);
                }
            }

            @Override
            public boolean onMp3(SAtsBean.Result result) {
                // Always returns false.
                return false;
            }

            @Override
            public void onComplete(String s) {
            }

            @Override
            public void onError(int i, String s, String s1) {
                // For code 2024 the session is started again, but only while capture is on. For
                // code 9001 the pending invite dialog is cancelled, capture is stopped, the
                // session is ended and the pay-or-free dialog is shown. Other codes are ignored.
                if (i == 2024) {
                    if (!RTSRoomMg.getInstance().isMuteAudioCapture()) {
                        return;
                    }
                    start();
                } else if (i == 9001) {
                    if (!RTSRoomMg.getInstance().isMuteAudioCapture()) {
                        return;
                    }
                    HandlerUtils.getInstance().remove(roomDetailRunnable);
                    RTSRoomMg.getInstance().stopMuteAudioCapture(false);
                    end();
                    BalanceManager.getInstance().onPayOrFreeDialog(VroomFrament.this, true);
                }
            }
        });

        // Receives recognition and translation together. Partial results are only shown, while
        // final results are also recorded.
        TransHelperV3.getInstance().addOnVideoListener(new TransVideoHelper.OnVideoListener() {
            @Override
            public void onTextAndTrans(String text, String transText, int from, int to, boolean isLast, String asrSid) {
                LogHelper.writeLog(TAG, "onResume text=" + text + "，trans" + transText + ",isLast=" + isLast + ",sid=" + asrSid);
                if (isLast) {
                    // Builds the record text. For example, text "hi" and transText "hola" give
                    // "hi\nhola", and an empty text with transText "hola" gives "\nhola".
                    sendVtMsg.setLength(0);
                    if (!TextUtils.isEmpty(text)) {
                        sendVtMsg.append(text);
                    }
                    if (!TextUtils.isEmpty(transText)) {
                        sendVtMsg.append("\n");
                        sendVtMsg.append(transText);
                    }
                    // When both parts are empty, nothing is shown or recorded.
                    if (TextUtils.isEmpty(sendVtMsg.toString())) {
                        sendVtMsg.setLength(0);
                        return;
                    }
                    // Final results pass true as the first argument, and partial results below
                    // pass false.
                    getUi().getBinding().imChatView.addRoomTextMessage(
                            true,
                            isRtcMeTrans,
                            isLast,
                            from,
                            text,
                            transText,
                            to,
                            asrSid
                    );
                    //保存翻译的消息
                    getUi().getViewModel().addRecord(sendVtMsg.toString(), RTSRoomMg.getInstance().getUserName(RTSRoomMg.getInstance().userId), 0);
                    sendVtMsg.setLength(0);
                } else {
                    getUi().getBinding().imChatView.addRoomTextMessage(
                            false,
                            isRtcMeTrans,
                            isLast,
                            from,
                            text,
                            transText,
                            to,
                            asrSid
                    );
                }
            }

            @Override
            public void onError(int i, String s, String s1) {
                // Same handling as the SAts listener's onError, so both pipelines react alike to
                // codes 2024 and 9001.
                if (i == 2024) {
                    if (!RTSRoomMg.getInstance().isMuteAudioCapture()) {
                        return;
                    }
                    start();
                } else if (i == 9001) {
                    if (!RTSRoomMg.getInstance().isMuteAudioCapture()) {
                        return;
                    }
                    HandlerUtils.getInstance().remove(roomDetailRunnable);
                    RTSRoomMg.getInstance().stopMuteAudioCapture(false);
                    end();
                    BalanceManager.getInstance().onPayOrFreeDialog(VroomFrament.this, true);
                }
            }
        });
    }


    /**
     * Reused buffer that is cleared at the start and end of each final result and again in
     * onDestroyView.
     */
    private StringBuilder sendVtMsg = new StringBuilder();

    /**
     * 切换 自己的
     */
    private boolean isRtcMeTrans;

    /**
     * A null message is ignored. Everything else is handled through HandlerUtils.post, and any
     * exception thrown there, such as a JSON parse failure, is printed and dropped.
     */
    @Override
    public void onRoomMessageReceived(String uid, String message) {
        if (message != null) {
            HandlerUtils.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (autoLoginOut(message)) {
                            return;
                        }
                        // Reached only when autoLoginOut returned false, so control strings never
                        // get here unless a changed language pair was applied.
                        RTSChatMessage chatMessage = new Gson().fromJson(message, RTSChatMessage.class);
                        if (chatMessage != null) {
                            // The incoming asrSid is replaced with a local sequence number. That
                            // value is passed to onTtForSeq below.
                            chatMessage.asrSid = TransHelperV3.getInstance().getSeq();
                            getUi().getBinding().imChatView.addRoomTextMessage(
                                    uid,
                                    chatMessage.fromId,
                                    chatMessage.fromText,
                                    chatMessage.toText,
                                    chatMessage.toId,
                                    chatMessage.asrSid
                            );
                            // 语言相同或已带译文时直接记录，否则先翻译
                            if (chatMessage.fromId == getUi().getBinding().topBar.tempLanguageFromId || !TextUtils.isEmpty(chatMessage.toText)) {
                                String text = chatMessage.fromText;
                                if (!TextUtils.isEmpty(chatMessage.toText)) {
                                    text = text + "\n" + chatMessage.toText;
                                }
                                //直接记录文本
                                getUi().getViewModel().addRecord(text, chatMessage.userName, 1);
                            } else {
                                //语言不相同，翻译为本端的语言
                                TransHelperV3.getInstance().onTtForSeq(chatMessage.fromText, chatMessage.fromId, getUi().getBinding().topBar.tempLanguageFromId, chatMessage.asrSid, Fmodule.ZEGOIM.getModeName(), 2);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }


    @Override
    public void unUser() {
        finish();
    }

    @Override
    public void onAudioRouteChanged(final AudioRoute routing) {

    }

    @Override
    public void addUserInfo(RTSUserInfo userInfo) {
        HandlerUtils.getInstance().post(new Runnable() {
            @Override
            public void run() {
                getUi().getBinding().imChatView.addRoomSystemMessage(userInfo.userID, userInfo.nickName, RTSChatMessageType.LOGIN, TransHelperV3.getInstance().getSeq());
                if (YjZeGoConfig.isVideo) {
                    getUi().getBinding().callMainView.addUserInfo(userInfo);
                    // For example, in landscape with width 200, a third user joining makes
                    // mUserList size 3, so the column widens to 320 dp through changeLand without
                    // changing isLand.
                    if (getUi().getViewModel().isLand.getValue() && RTSRoomMg.getInstance().mUserList.size() > 2 && screenWidth == 200) {
                        screenWidth = 320;
                        changeLand();
                    }
                }
                if (YjZeGoConfig.isCreateRoom) {
                    // The user view stays shown only while at most one user is listed.
                    getUi().getViewModel().showUserView.setValue(RTSRoomMg.getInstance().mUserList.size() <= 1);
                    if (YjZeGoConfig.maxMembers == 2) {
                        sendLanguageId();
                    }
                }
            }
        });
    }

    @Override
    public void removeUserInfo(RTSUserInfo userInfo, int value) {
        HandlerUtils.getInstance().post(new Runnable() {
            @Override
            public void run() {
                getUi().getBinding().imChatView.addRoomSystemMessage(userInfo.userID, userInfo.nickName, RTSChatMessageType.LEAVE, TransHelperV3.getInstance().getSeq());
                if (YjZeGoConfig.isVideo) {
                    getUi().getBinding().callMainView.removeUserInfo(userInfo);
                    if (getUi().getViewModel().isLand.getValue() && RTSRoomMg.getInstance().mUserList.size() <= 2 && screenWidth == 320) {
                        screenWidth = 200;
                        changeLand();
                    }
                }
                // Opens the logout prompt when the leaving user's nickname is "A", or when it is
                // this user and value is 2. Otherwise only the creator's user view is updated.
                if ("A".equals(userInfo.nickName) || (userInfo.userID.equals(RTSRoomMg.getInstance().userId) && value == 2)) {
                    onLogOutClick();
                } else {
                    if (YjZeGoConfig.isCreateRoom) {
                        getUi().getViewModel().showUserView.setValue(RTSRoomMg.getInstance().mUserList.size() <= 1);
                    }
                }
            }
        });
    }

    @Override
    public void changeUserInfo(String uid) {
        HandlerUtils.getInstance().post(new Runnable() {
            @Override
            public void run() {
                // Passes the uid to the call view so it can refresh that user's tile.
                getUi().getBinding().callMainView.updateViewStatus(uid);
            }
        });
    }

    @Override
    public void onRemoteAudioPropertiesReport(String uid, int totalRemoteVolume) {
        HandlerUtils.getInstance().post(new Runnable() {
            @Override
            public void run() {
                // Passes each uid's volume from the 300 ms report to the call view.
                getUi().getBinding().callMainView.updateSoundLevel(uid, totalRemoteVolume);
            }
        });
    }

    /**
     * Used by the close button and by back presses. The hint is rebuilt on every call, and any
     * dialog already showing is dismissed before it is shown again. Confirming exits after 500 ms,
     * and cancelling does nothing.
     */
    public void onCloseClick() {
        ConfirmHint mConfirmHint = new ConfirmHint();
        mConfirmHint.title = getString(R.string.app_trans_dialog_title);
        mConfirmHint.content = getString(R.string.call_confirm_hang_up);
        mConfirmHint.cancel = getString(com.obleto.base.R.string.base_btn_cancel);
        mConfirmHint.confirm = getString(com.obleto.base.R.string.base_btn_confirm);
        if (confirmDialog != null) {
            confirmDialog.dismissAllowingStateLoss();
        }
        // theme comes from the base class. Only the first creation looks at it.
        if (theme == R.style.Theme_FullScreen3) {
            if (confirmDialog == null) {
                confirmDialog = new ConfirmDialog3();
            }
        } else {
            if (confirmDialog == null) {
                confirmDialog = new ConfirmNewDialog();
            }
        }
        confirmDialog.setData(mConfirmHint);
        confirmDialog.setListener(new OnConfirmListener() {
            @Override
            public void onConfirmClick(View v) {
                exitRoomDelayed();
            }

            @Override
            public void onCancelClick(View v) {
            }
        });
        confirmDialog.show(getChildFragmentManager(), "closeDelConfirmDialog");
    }

    /**
     * The activity is finished after 500 ms, posted through HandlerUtils.
     */
    private void exitRoomDelayed() {
        HandlerUtils.getInstance().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 500);
    }

    /**
     * The dialog and its callbacks are created once. clickLanguage stores the new isRtcMeTrans
     * flag and target language before the restart, because start() reads both.
     */
    public void clickFontDialog() {
        if (mRoomFontDialog == null) {
            mRoomFontDialog = new SettingVideoDialog("room_chat");
            mRoomFontDialog.setFontCallBack(new SettingVideoDialog.IFontCallBack() {
                @Override
                public void clickFont(int size) {
                    getUi().getBinding().imChatView.setFontSize(size);
                }

                @Override
                public void clickLanguage(boolean isRtcMeTrans_, int language) {
                    isRtcMeTrans = isRtcMeTrans_;
                    // start() reads topBar.tempLanguageToId, so the restart below uses the newly
                    // chosen target.
                    getUi().getBinding().topBar.tempLanguageToId = language;
                    // 修改后需要重新开始识别
                    changeLanguage();
                }

                @Override
                public void settingLanguage(String key) {
                    onLanguageIntent(key);
                }
            });
        }
        mRoomFontDialog.show(getChildFragmentManager(), mRoomFontDialog.getTag());
    }

    /**
     * Reuses one dialog. Any exception from show is printed and ignored.
     */
    private void inviteDialog() {
        try {
            if (mRoomDetailDialog == null) {
                mRoomDetailDialog = new RTSRoomDetailDialog();
            }
            mRoomDetailDialog.show(getChildFragmentManager(), "mRoomDetailDialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    Runnable roomDetailRunnable;

    /**
     * The runnable is created once and kept so that the code-9001 error handler can remove it. It
     * shows the invite dialog after 500 ms.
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
     * Does nothing when the fragment is detached. Tying the callback to the view lifecycle owner
     * removes it when the view is destroyed.
     */
    void addCallback() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
    }

    /**
     * Always enabled, so every back press opens the hang-up confirmation instead of the default
     * back action.
     */
    OnBackPressedCallback callback = new OnBackPressedCallback(true) { // default to enabled
        @Override
        public void handleOnBackPressed() {
            onCloseClick();
        }
    };


    /**
     * Teardown mirrors onCreateViewAfter. It stops AI and pending restarts, clears the listeners,
     * ends recognition and file saving, unregisters room events, then releases dialogs and calls
     * super last.
     */
    @Override
    public void onDestroyView() {
        autoScrollGuard.detach();
        stopAiSummary();
        HandlerUtils.getInstance().remove(reStartRunnable);
        // Restores the value that onCreateViewAfter cleared.
        AppConfig.isAutoLogin = true;
        TimerContinue.getInstance().destroyTimer();
        TransMessageManager.getInstance().setIConnectListener(null);
        TransHelperV3.getInstance().addOnTtListener(null);
        TransHelperV3.getInstance().addOnSAtsListener(null);
        TransHelperV3.getInstance().addOnVideoListener(null);
        end();
        sendVtMsg.setLength(0);
        AudioFileManager.getInstance().stopSaving();
        RTSRoomMg.getInstance().setRTSRoomEventListener(null);
        FragmentActivity activity = getActivity();
        // During a configuration change RTSRoomMg.onDestroy is skipped, so the engine is kept for
        // the recreated view. Otherwise the room is torn down.
        if (activity != null && activity.isChangingConfigurations()) {
            LogHelper.writeLog(TAG, "Keep RTC engine during activity configuration change");
        } else {
            RTSRoomMg.getInstance().onDestroy();
        }
        if (confirmDialog != null) {
            confirmDialog.dismissAllowingStateLoss();
        }
        if (mContinueDialog != null) {
            mContinueDialog.dismissAllowingStateLoss();
        }
        super.onDestroyView();
    }

    /**
     * Opens LanguageActivity for the given key with offline languages hidden. In landscape, the
     * screen goes back to portrait 80 ms later. The chosen language is picked up in onResume.
     * Exceptions are swallowed.
     */
    public void onLanguageIntent(String key) {
        try {
            Intent fromIntent = new Intent(getActivity(), LanguageActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString(LanguageKey.KEY, key);
            bundle.putBoolean(LanguageKey.IS_SHOW_OFFLINE, false);
            fromIntent.putExtras(bundle);
            startActivity(fromIntent);
            if (getUi().getViewModel().isLand.getValue()) {
                HandlerUtils.getInstance().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        changeView(false);
                    }
                }, 80);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void startButton() {

    }

    @Override
    public void stopButton() {

    }

    @Override
    protected void setQuality(String quality) {
        getUi().getViewModel().setQuality(quality);
    }

    @Override
    protected void openNetworkState() {
        // Registers under TAG and forwards each network quality string to the view model. onPause
        // removes it through closeNetworkState with the same key.
        NetworkStateManager.getInstance().get(TAG, s -> {
            Log.d(TAG, "openNetworkState:" + s);
            setQuality(s);
        });
    }

    @Override
    protected void closeNetworkState() {
        NetworkStateManager.getInstance().deleteKey(TAG);
    }

    /**
     * Returns early when the dialog is already showing. Both buttons finish the screen, and the
     * hint carries a countdown of 10.
     */
    private void onLogOutClick() {
        try {
            if (mContinueDialog != null && mContinueDialog.isAdded()) {
                return;
            }
            if (mContinueDialog == null) {
                mContinueDialog = new ContinueDialog();
            }
            ConfirmHint mHint = new ConfirmHint();
            mHint.content = getString(com.obleto.speak.common.R.string.app_room_logout);
            mHint.cancel = getString(com.obleto.speak.common.R.string.app_room_logout_button);
            mHint.confirm = getString(com.obleto.base.R.string.base_btn_confirm);
            mHint.countdown = 10;
            mContinueDialog.setData(mHint);
            mContinueDialog.setListener(new OnConfirmListener() {
                @Override
                public void onCancelClick(View v) {
                    finish();
                }

                @Override
                public void onConfirmClick(View v) {
                    finish();
                }
            });
            mContinueDialog.show(getChildFragmentManager(), "mContinueDialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Holds the AI summary dialog that is currently shown, so stopAiSummary can dismiss it.
     */
    AiSummaryBaseDialog dialog;

    @Override
    public void onAiSummaryStart() {
        if (!TouchTools.isValid()) {
            return;
        }
        showAiSummaryDialog();
    }

    /**
     * A new dialog is created on each call, landscape or portrait depending on isLand at that
     * moment, and replaces the held reference.
     */
    private void showAiSummaryDialog() {
        if (getUi().getViewModel().isLand.getValue()) {
            dialog = AiSummaryLandDialog.newInstance();
        } else {
            dialog = AiSummaryDialog.newInstance();
        }
        dialog.setViewModel(getUi().getViewModel());
        dialog.show(getChildFragmentManager(), "AiSummaryDialog");
    }

    /**
     * Called from onDestroyView. It dismisses any shown summary dialog and then stops the view
     * model's summary generation.
     */
    private void stopAiSummary() {
        if (dialog != null) {
            dialog.dismissAllowingStateLoss();
        }
        getUi().getViewModel().stopGeneratingSummary();
    }
}

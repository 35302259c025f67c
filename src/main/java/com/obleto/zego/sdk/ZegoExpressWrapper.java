/*
 * Wraps one ZegoExpressEngine: init creates it with fixed tuning and a single event handler, and
 * the other public methods forward calls to it, most returning quietly while it is null. The
 * handler turns SDK events into the app's own listener calls. Each listener sits in a nullable
 * field set through the setters at the end, and a null listener simply drops its events.
 * Start-publish and start-play calls park a callback under the stream ID, and the handler fires it
 * once that stream reaches PUBLISHING or PLAYING. loginRoom and switchRoom record the target room
 * and a one-shot callback, which onRoomStateUpdate resolves on the first CONNECTED or DISCONNECTED
 * for that room. init must come first, and uninit destroys the engine.
 */
package com.obleto.zego.sdk;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;
import android.view.TextureView;

import com.hjq.toast.Toaster;
import com.obleto.core.utils.LogUtils;
import com.obleto.speak.common.log.LogHelper;
import com.obleto.zego.R;
import com.obleto.zego.libimchat.log.ZegoAppLog;
import com.obleto.zego.sdk.callbacks.IBroadcastMessageListener;
import com.obleto.zego.sdk.callbacks.ICapturedSoundLevelUpdateListener;
import com.obleto.zego.sdk.callbacks.ICustomCommandListener;
import com.obleto.zego.sdk.callbacks.IRTCCommonCallback;
import com.obleto.zego.sdk.callbacks.IRTCRemoteDeviceStateListener;
import com.obleto.zego.sdk.callbacks.IRTCRoomUserUpdateListener;
import com.obleto.zego.sdk.callbacks.IRTCStreamExtraInfoUpdateCallback;
import com.obleto.zego.sdk.callbacks.IRemoteSoundLevelUpdateListener;
import com.obleto.zego.sdk.callbacks.IRoomExtraInfoUpdateListener;
import com.obleto.zego.sdk.callbacks.IRoomLoginCallback;
import com.obleto.zego.sdk.callbacks.IStreamCountListener;
import com.obleto.zego.sdk.callbacks.IStreamPublishStateListener;
import com.obleto.zego.sdk.callbacks.IStreamQualityUpdateCallback;
import com.obleto.zego.sdk.callbacks.IZegoRoomConnectionStateListener;
import com.obleto.zego.sdk.model.DeviceStatus;
import com.obleto.zego.sdk.model.ZegoPlayStream;
import com.obleto.zego.sdk.model.ZegoRoomUser;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.callback.IZegoIMSendCustomCommandCallback;
import im.zego.zegoexpress.callback.IZegoPublisherSetStreamExtraInfoCallback;
import im.zego.zegoexpress.callback.IZegoRoomSetRoomExtraInfoCallback;
import im.zego.zegoexpress.constants.ZegoAECMode;
import im.zego.zegoexpress.constants.ZegoANSMode;
import im.zego.zegoexpress.constants.ZegoAudioCodecID;
import im.zego.zegoexpress.constants.ZegoFeatureType;
import im.zego.zegoexpress.constants.ZegoOrientation;
import im.zego.zegoexpress.constants.ZegoOrientationMode;
import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoPublisherState;
import im.zego.zegoexpress.constants.ZegoRemoteDeviceState;
import im.zego.zegoexpress.constants.ZegoRoomState;
import im.zego.zegoexpress.constants.ZegoScenario;
import im.zego.zegoexpress.constants.ZegoTrafficControlFocusOnMode;
import im.zego.zegoexpress.constants.ZegoTrafficControlMinVideoBitrateMode;
import im.zego.zegoexpress.constants.ZegoTrafficControlProperty;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.constants.ZegoVideoMirrorMode;
import im.zego.zegoexpress.constants.ZegoViewMode;
import im.zego.zegoexpress.entity.ZegoAudioConfig;
import im.zego.zegoexpress.entity.ZegoBroadcastMessageInfo;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoEngineConfig;
import im.zego.zegoexpress.entity.ZegoEngineProfile;
import im.zego.zegoexpress.entity.ZegoNetworkTimeInfo;
import im.zego.zegoexpress.entity.ZegoPlayStreamQuality;
import im.zego.zegoexpress.entity.ZegoPublishStreamQuality;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoRoomExtraInfo;
import im.zego.zegoexpress.entity.ZegoStream;
import im.zego.zegoexpress.entity.ZegoUser;
import im.zego.zegoexpress.entity.ZegoVideoConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * ExpressAudio 封装 音视频SDK
 */
public class ZegoExpressWrapper {

    /**
     * Passed as maxMemberCount by both loginRoom and switchRoom, so every room joined through this
     * wrapper is configured for at most two members.
     */
    public static final int MAX_USER_COUNT = 2;
    private String TAG = "ZegoExpressWrapper";
    /**
     * Room whose login is pending or was last requested. It stays set after the login resolves,
     * even when it failed, so setRoomExtraInfo and sendCustomCommand keep targeting it until
     * logoutRoom clears it to empty.
     */
    private String mLoginRoomID = "";

    // 马上发布成功，播放成功的话需要使用回调，放进map
    private Map<String, IRTCCommonCallback> publishResultMap = new HashMap<>();
    /**
     * Pending start callbacks, keyed by stream ID, one map each for publishing and playing. An
     * entry is removed only when its stream reaches PUBLISHING or PLAYING. Other states leave it
     * in place, and a second start for the same ID replaces the earlier callback, which then never
     * fires.
     */
    private Map<String, IRTCCommonCallback> playResultMap = new HashMap<>();

    // 登录成功或者失败后需要动态监听
    private IRoomLoginCallback mLoginCallback = null;
    /**
     * Each listener is a single slot. Its setter replaces the previous one, and setting null
     * silences that kind of event, since the handler null-checks each slot before forwarding.
     */
    private IRTCRoomUserUpdateListener mUserListener = null;
    private IStreamPublishStateListener mStreamPublishStateListener = null;
    private IRTCRemoteDeviceStateListener mRemoteDeviceStateListener = null;
    private ICustomCommandListener mCustomCommandListener = null;
    private IBroadcastMessageListener mBroadcastMessageListener = null;
    private IRoomExtraInfoUpdateListener mRoomExtraInfoUpdateListener = null;
    private IZegoRoomConnectionStateListener mZegoRoomConnectionStateListener = null;
    private IStreamCountListener mStreamCountListener = null;
    // 3.几个推拉流以及网速检测的回调
    private IStreamQualityUpdateCallback mStreamQualityUpdateCallback = null;
    private IRTCStreamExtraInfoUpdateCallback mStreamExtraInfoUpdateCallback = null;
    // 4.两个音频音量检测回调
    private ICapturedSoundLevelUpdateListener mCapturedSoundLevelUpdateListener = null;
    private IRemoteSoundLevelUpdateListener mRemoteSoundLevelUpdateListener = null;

    /**
     * Null before init, after createEngine returns null, and after uninit. Nearly every method
     * checks this before touching the SDK.
     */
    private ZegoExpressEngine expressEngine;

    /**
     * Gives callers the raw engine for SDK features not wrapped here; it is null whenever isInit()
     * is false.
     */
    public ZegoExpressEngine getExpressEngine() {
        return expressEngine;
    }

    private String mRoomID = null;
    /**
     * True from loginRoom or switchRoom until the first CONNECTED or DISCONNECTED event for
     * mLoginRoomID, or until logoutRoom. While it is true, those events resolve mLoginCallback,
     * and a DISCONNECTED is then reported only as a login result.
     */
    private boolean mIsLoginRoom = false;

    /**
     * The one handler given to createEngine. Every SDK event enters here and is either converted
     * for the matching listener or used to resolve a pending start or login callback.
     */
    private final IZegoEventHandler mEventHandler = new IZegoEventHandler() {
       @Override
       public void onDebugError(int errorCode, String funcName, String info) {
           super.onDebugError(errorCode, funcName, info);
           LogHelper.writeLog(TAG, "onDebugError(), errorCode:" + errorCode + ":funcName:" + funcName + ":info:" + info);
       }

        /**
         * 直播时每次房间内有用户增加、删除的时候 都会发起该回调
         * @param roomID        房间号
         * @param updateType    更新的种类  增加还是删除
         * @param userList      变动的用户列表
         */
        @Override
        public void onRoomUserUpdate(String roomID, ZegoUpdateType updateType, ArrayList<ZegoUser> userList) {
            LogHelper.writeLog(TAG, "onDebugError(), updateType:" + updateType);

            // Any update type other than ADD is treated as a removal. Both branches build the same
            // ZegoRoomUser list from userID and userName and differ only in which listener method
            // receives it. The list is built even when no listener is set.
            if (updateType == ZegoUpdateType.ADD) {            // 有用户加入
                ArrayList<ZegoRoomUser> roomUserList = new ArrayList<>();

                for (ZegoUser zegoUser : userList) {
                    roomUserList.add(new ZegoRoomUser(zegoUser.userID, zegoUser.userName));
                }
                if (null != mUserListener) {
                    mUserListener.onUserAdd(roomUserList);
                }
            } else {                // 有用户退出
                ArrayList<ZegoRoomUser> roomUserList = new ArrayList<>();

                for (ZegoUser zegoUser : userList) {
                    roomUserList.add(new ZegoRoomUser(zegoUser.userID, zegoUser.userName));
                }
                if (null != mUserListener) {
                    mUserListener.onUserRemove(roomUserList);
                }
            }
        }

       /**
         * 开启直播或者停止直播时的回调
         * @param streamID  流ID
         * @param state     直播状态
         * @param errorCode 错误码
         * @param extendedData  一些扩展的数据
         */
        @Override
        public void onPublisherStateUpdate(String streamID, ZegoPublisherState state, int errorCode, JSONObject extendedData) {
           LogHelper.writeLog(TAG, "onPublisherStateUpdate(), streamID:%s, state:%d, error:%d" + streamID + state.value() + errorCode);
           // 调用了mStreamPublishStateListener  该回调在停止直播或者开启直播时调用
            if (null != mStreamPublishStateListener) {
                // The listener sees every state change, failures included, before the pending
                // start callback is considered, so it is notified first when both exist.
                mStreamPublishStateListener.onPublisherStateUpdate(streamID, state, errorCode, extendedData);
            }

            // 发布成功的话 移除集合裏面的记录
            if (state == ZegoPublisherState.PUBLISHING) {
                // Removing the entry makes the start callback fire at most once. A later
                // PUBLISHING for the same stream finds nothing, and the callback receives that
                // event's errorCode.
                IRTCCommonCallback rtcCommonCallback = publishResultMap.remove(streamID);

                if (rtcCommonCallback != null) {
                    rtcCommonCallback.onRTCCallback(errorCode);
                }
            }
        }

       /**
        * 房间内 流发生变化的时候回调
        * @param roomID roomID
        * @param updateType 更新种类 增加或者减少
        * @param streamList 流对象 整合在ArrayList中
        * @param extendedData 扩展对象
        */
        @Override
        public void onRoomStreamUpdate(String roomID, ZegoUpdateType updateType, ArrayList<ZegoStream> streamList, JSONObject extendedData) {
            // Stream events that arrive after uninit has cleared the engine are dropped.
            if (expressEngine == null) {
                return;
            }
            // One listener call per stream in the list. Each stream is wrapped with its owner's ID
            // and name, its stream ID and its extra info, and an update type other than ADD or
            // DELETE produces no call.
            for (ZegoStream stream : streamList) {
                // 每一条流决定了画面
                if (updateType == ZegoUpdateType.ADD) {
                    // 房间内流增加 通知外部
                    ZegoPlayStream zegoPlayStream = new ZegoPlayStream(stream.user.userID, stream.user.userName, stream.streamID, stream.extraInfo);

                    if (null != mStreamCountListener) {
                        mStreamCountListener.onStreamAdd(zegoPlayStream);
                    }
                } else if (updateType == ZegoUpdateType.DELETE) {
                    ZegoPlayStream zegoPlayStream = new ZegoPlayStream(stream.user.userID, stream.user.userName, stream.streamID, stream.extraInfo);

                    if (null != mStreamCountListener) {
                        mStreamCountListener.onStreamRemove(zegoPlayStream);
                    }
                }
            }
        }

        @Override
        public void onPlayerStateUpdate(String streamID, ZegoPlayerState state, int errorCode, JSONObject extendedData) {
            LogUtils.d("---------------zego--onPlayerStateUpdate", " streamID:" + streamID + " state:" + state.value() + " errorCode:" + errorCode);
            // Only PLAYING resolves the callback stored by startPlayingStream. updatePlayView
            // stores none, so moving a stream's view fires nothing unless an earlier callback is
            // still pending.
            if (state == ZegoPlayerState.PLAYING) {
                // 拉流成功 回调并移除记录
                IRTCCommonCallback rtcCommonCallback = playResultMap.remove(streamID);

                if (rtcCommonCallback != null) {
                    rtcCommonCallback.onRTCCallback(errorCode);
                }
            }
        }

        /**
         * 推流流质量更新
         */
        @Override
        public void onPublisherQualityUpdate(String streamID, ZegoPublishStreamQuality quality) {
            super.onPublisherQualityUpdate(streamID, quality);

           if (null != mStreamQualityUpdateCallback) {
               // Flattens the SDK quality object into scalar arguments, sending rates, rtt and
               // loss rate, with the quality level passed as its integer value.
               mStreamQualityUpdateCallback.onPublisherQualityUpdate(streamID, quality.videoKBPS, quality.videoSendFPS, quality.audioKBPS, quality.audioSendFPS, quality.rtt, quality.packetLostRate, quality.level.value());

           }
        }

        /**
         * 拉流流质量更新
         */
        @Override
        public void onPlayerQualityUpdate(String streamID, ZegoPlayStreamQuality quality) {
            super.onPlayerQualityUpdate(streamID, quality);

            if (null != mStreamQualityUpdateCallback) {
                // Same flattening as for publishing, but with the receive frame rates in place of
                // the send rates.
                mStreamQualityUpdateCallback.onPlayerQualityUpdate(streamID, quality.videoKBPS, quality.videoRecvFPS, quality.audioKBPS, quality.audioRecvFPS, quality.rtt, quality.packetLostRate, quality.level.value());

            }
        }

        /**
         * 拉流视频分辨率变化回调
         * @param streamID 流ID
         * @param width 宽
         * @param height 高
         */
        @Override
        public void onPlayerVideoSizeChanged(String streamID, int width, int height) {
            super.onPlayerVideoSizeChanged(streamID, width, height);
            if (null != mStreamQualityUpdateCallback) {
                // Forwarded only when a quality callback is set; the size change reaches the same
                // listener that gets quality updates.
                mStreamQualityUpdateCallback.onPlayerVideoSizeChanged(streamID, width, height);
            }
        }

        /**
         * 推流通道视频分辨率变化回调
         */
        @Override
        public void onPublisherVideoSizeChanged(int width, int height, ZegoPublishChannel channel) {
            super.onPublisherVideoSizeChanged(width, height, channel);

            // Only main-channel size changes are forwarded. Other publish channels are dropped,
            // which is why the listener method takes no channel argument.
            if (null != mStreamQualityUpdateCallback && channel == ZegoPublishChannel.MAIN) {
                mStreamQualityUpdateCallback.onPublisherVideoSizeChanged(width, height);
            }
        }

        @Override
        public void onRoomExtraInfoUpdate(String roomID, ArrayList<ZegoRoomExtraInfo> roomExtraInfoList) {
            // A null list or no listener drops the update; otherwise the SDK list is passed
            // through unchanged.
            if (roomExtraInfoList == null || mRoomExtraInfoUpdateListener == null) {
                return;
            }
            mRoomExtraInfoUpdateListener.onRoomExtraInfoUpdate(roomID, roomExtraInfoList);
        }

        /**
         * 房间内 接受自定义信息
         */
        @Override
        public void onIMRecvCustomCommand(String roomID, ZegoUser fromUser, String command) {
            // Null or empty commands are dropped before the listener sees them. The sender's ID
            // and name are unpacked from fromUser, and the room ID is passed last.
            if (command == null || command.length() == 0 || mCustomCommandListener == null) {
                return;
            }

            mCustomCommandListener.onRecvCustomCommand(fromUser.userID, fromUser.userName, command, roomID);
        }

        // 接受 room内广播消息
        @Override
        public void onIMRecvBroadcastMessage(String roomID, ArrayList<ZegoBroadcastMessageInfo> messageList) {
            if (messageList == null) {
                // 当前消息为空
                return;
            }

            // Each message is forwarded separately in list order, with its sender's ID and name
            // unpacked. Without a listener the loop still runs but calls nothing.
            for (ZegoBroadcastMessageInfo messageInfo : messageList) {
                if (mBroadcastMessageListener != null) {
                    mBroadcastMessageListener.onRecvBroadcastMessage(messageInfo.fromUser.userID, messageInfo.fromUser.userName, messageInfo.message, roomID);
                }
            }
        }

        @Override
        public void onRoomStateUpdate(String roomID, ZegoRoomState state, int errorCode, JSONObject extendedData) {
            super.onRoomStateUpdate(roomID, state, errorCode, extendedData);
            LogHelper.writeLog(TAG, "onRoomStateUpdate(), roomID:%s, roomState:%d, error:%d, extendedData:%s" + roomID + state.value() + errorCode + extendedData.toString());
            // For example, after loginRoom("r1"), a DISCONNECTED for "r1" goes only to
            // mLoginCallback as (r1, errorCode), and the connection listener is not told. The
            // callback is then cleared and mIsLoginRoom set false, so a later DISCONNECTED for
            // "r1" reaches the connection listener.
            if (state == ZegoRoomState.DISCONNECTED) {
                // 如果连接失败了
                if (mIsLoginRoom && !TextUtils.isEmpty(mLoginRoomID) && mLoginRoomID.equals(roomID)) {
                    // 登录房间失败 回调登录结果
                    if (mLoginCallback != null) {
                        mLoginCallback.onLoginCallback(roomID, errorCode);
                        // Clearing the slot makes each login deliver its result at most once, even
                        // if more state events for the room follow.
                        mLoginCallback = null;
                    }
                    mIsLoginRoom = false;
                } else {
                    if (mZegoRoomConnectionStateListener != null) {
                        // 对外通知连接断开
                        mZegoRoomConnectionStateListener.onDisconnect(errorCode, roomID);
                    }
                }
            } else if (state == ZegoRoomState.CONNECTED) {
                // 连接成功
                if (mZegoRoomConnectionStateListener != null) {
                    // On CONNECTED the connection listener is always told first, then a pending
                    // login for the same room is resolved, so both hear of a successful login in
                    // that order.
                    mZegoRoomConnectionStateListener.onConnected(errorCode, roomID);
                }
                if (mIsLoginRoom && !TextUtils.isEmpty(mLoginRoomID) && mLoginRoomID.equals(roomID)) {
                    // 登录房间是成功的
                    if (mLoginCallback != null) {
                        mLoginCallback.onLoginCallback(roomID, errorCode);
                        mLoginCallback = null;
                    }
                    mIsLoginRoom = false;
                }
            } else if (state == ZegoRoomState.CONNECTING) {
                if (mZegoRoomConnectionStateListener != null) {
                    // CONNECTING only reaches the connection listener and leaves a pending login
                    // untouched, so the login still waits for CONNECTED or DISCONNECTED.
                    mZegoRoomConnectionStateListener.connecting(errorCode, roomID);
                }
            }
        }

        @Override
        public void onRemoteCameraStateUpdate(String streamID, ZegoRemoteDeviceState state) {
           LogHelper.writeLog(TAG, "onRemoteCameraStateUpdate(), streamID:%s, state:%d" + streamID + state.value());
           // 这个值才是摄像机打开或关闭的值
            DeviceStatus cameraStatus;  // 自定义的状态

            // Any SDK state other than OPEN maps to CLOSE, so the listener only ever sees these
            // two values.
            if (state == ZegoRemoteDeviceState.OPEN) {
                cameraStatus = DeviceStatus.OPEN;
            } else {
                cameraStatus = DeviceStatus.CLOSE;
            }

            if (mRemoteDeviceStateListener != null) {
                mRemoteDeviceStateListener.onRemoteCameraStatusUpdate(streamID, cameraStatus);
            }
        }

        @Override
        public void onRemoteMicStateUpdate(String streamID, ZegoRemoteDeviceState state) {
            LogHelper.writeLog(TAG, "onRemoteMicStateUpdate(), streamID:%s, state:%d" + streamID + state.value());
            DeviceStatus micStatus;
            // 把SDK的枚举转换成自定义的枚举
            if (state == ZegoRemoteDeviceState.OPEN) {
                micStatus = DeviceStatus.OPEN;
            } else {
                micStatus = DeviceStatus.CLOSE;
            }

            if (mRemoteDeviceStateListener != null) {
                mRemoteDeviceStateListener.onRemoteMicStatusUpdate(streamID, micStatus);
            }
        }

        @Override
        public void onPlayerRecvAudioFirstFrame(String streamID) {
            // Both first-frame overrides only delegate to the base handler; no listener hears
            // about first audio or video frames.
            super.onPlayerRecvAudioFirstFrame(streamID);
        }

        @Override
        public void onPlayerRenderVideoFirstFrame(String streamID) {
            super.onPlayerRenderVideoFirstFrame(streamID);
        }

        /**
         * 本地采集音量回调
         * @param soundLevel 音量大小
         */
        @Override
        public void onCapturedSoundLevelUpdate(float soundLevel) {
            // These updates arrive only because init starts the sound level monitor; without a
            // listener the level is discarded.
            if (null != mCapturedSoundLevelUpdateListener) {
                mCapturedSoundLevelUpdateListener.onCapturedSoundLevelUpdateListener(soundLevel);
            }
        }

        /**
         * 远端拉流音量回调
         */
        @Override
        public void onRemoteSoundLevelUpdate(HashMap<String, Float> soundLevels) {
            if (null != mRemoteSoundLevelUpdateListener) {
                // Fans the per-stream map out into one call per stream ID. Iteration order follows
                // the HashMap and is therefore unspecified.
                for (Map.Entry<String, Float> entry : soundLevels.entrySet()) {
                    // 实时更新每一个流
                    mRemoteSoundLevelUpdateListener.onRemoteSoundLevelUpdateListener(entry.getKey(), entry.getValue());
                }
            }
        }

        @Override
        public void onRoomStreamExtraInfoUpdate(String roomID, ArrayList<ZegoStream> streamList) {
            // One log line and, when a callback is set, one listener call per changed stream, each
            // with the owner's ID and name unpacked.
            for (ZegoStream stream : streamList) {
                LogHelper.writeLog(TAG, "onRoomStreamExtraInfoUpdate(), roomID:%s, stream:%s, extraInfo:%s" + roomID + stream.streamID + stream.extraInfo);
                if (null != mStreamExtraInfoUpdateCallback) {
                    mStreamExtraInfoUpdateCallback.onExtraInfoUpdate(stream.user.userID, stream.user.userName, stream.streamID, stream.extraInfo);
                }
            }
        }
    };

    /**
     * 初始化SDK
     */
    public boolean init(Application application, long appId, String appSign) {
        //1.打印版本信息
        LogHelper.writeLog(TAG, ZegoExpressEngine.getVersion());

        // 房间断开后的重连时长设为300秒
        ZegoEngineConfig engineConfig = new ZegoEngineConfig();
        engineConfig.advancedConfig.put("room_retry_time", "300");
        // setEngineConfig is static and runs before createEngine, so the retry setting applies to
        // the engine created below.
        ZegoExpressEngine.setEngineConfig(engineConfig);

        // 2.配置信息
        ZegoEngineProfile profile = new ZegoEngineProfile();
        // 应用ID
        profile.appID = appId;
        // 应用签名
        profile.appSign = appSign;
        // ZegoScenario  场景类型
        profile.scenario = ZegoScenario.DEFAULT;
        // The SDK receives the Application rather than an Activity context.
        profile.application = application;
        // 创建引擎 传入配置信息和事件回调
        expressEngine = ZegoExpressEngine.createEngine(profile, mEventHandler);
        // A null engine leaves expressEngine null, so init shows a short toast and returns false,
        // and every guarded method stays a no-op.
        if (expressEngine == null) {
            Toaster.showShort(R.string.call_failed_to_create_the_engine_check_the_engine);
            return false;
        }

        // 3.设置方向设置 ZegoOrientationMode.FIXED_RESOLUTION_RATIO 根据需求  竖屏模式后 旋转手机屏幕 画面尺寸不会改变
        expressEngine.setAppOrientationMode(ZegoOrientationMode.FIXED_RESOLUTION_RATIO);

        // 4.设置硬解和硬编
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Hardware codecs are switched on only from Android 9 (API 28) onward; older devices
            // keep the engine default. These wrappers no-op without an engine, which is why they
            // run only after createEngine has succeeded.
            enableHardwareDecoder(true);
            enableHardwareEncoder(true);
        }

        // 5.流量控制
        // ZegoTrafficControlProperty  流量控制 主要解决网络情况不佳 影响正常直播
        expressEngine.enableTrafficControl(
                true, ZegoTrafficControlProperty.ADAPTIVE_AUDIO_BITRATE.value()
                        | ZegoTrafficControlProperty.BASIC.value()
                        | ZegoTrafficControlProperty.ADAPTIVE_RESOLUTION.value());
        // ZegoTrafficControlMinVideoBitrateMode 最小的视频码率
        expressEngine.setMinVideoBitrateForTrafficControl(0, ZegoTrafficControlMinVideoBitrateMode.NO_VIDEO, ZegoPublishChannel.MAIN);

        //  ZegoTrafficControlFocusOnMode 设置 ZEGO_TRAFFIC_CONTROL_FOUNS_ON_LOCAL_ONLY（只根据本地的网络状况进行流量控制）
        expressEngine.setTrafficControlFocusOn(ZegoTrafficControlFocusOnMode.ZEGO_TRAFFIC_CONTROL_FOUNS_ON_LOCAL_ONLY);

        // 6.开启音量监听回调
        expressEngine.startSoundLevelMonitor();
        // Reached only with a live engine and every setting applied. Traffic control receives the
        // bitwise OR of three property flags, and the sound level monitor started above is what
        // drives the captured and remote sound level callbacks.
        return true;
    }

    /**
     * 反初始化引擎
     */
    public void uninit() {
        // Hardware codecs are switched off while the field still holds the engine. After the field
        // is nulled below, these wrapper calls would do nothing.
        enableHardwareDecoder(false);
        enableHardwareEncoder(false);

        // The static destroy takes no completion callback here. Nulling the field afterwards turns
        // every guarded method into a no-op until init runs again, while listeners and pending
        // maps are kept.
        ZegoExpressEngine.destroyEngine(null);
        expressEngine = null;
    }

    /**
     * 判断特性是否支持
     */
    public boolean isFeatureSupported(ZegoFeatureType type) {
        // Static SDK query, so it works before init.
        return ZegoExpressEngine.isFeatureSupported(type);
    }

    /**
     * sdk是否初始化完毕
     */
    public boolean isInit() {
        // True only between a successful init and uninit.
        return expressEngine != null;
    }

    /**
     * 获取网络的时间
     */
    public long getNetworkTime() {
        // Returns 0 both without an engine and when the SDK gives no time info, so callers see 0
        // as meaning no network time is available.
        if (expressEngine == null) {
            return 0;
        }

        ZegoNetworkTimeInfo timeInfo = expressEngine.getNetworkTimeInfo();
        if (timeInfo != null) {
            LogHelper.writeLog(TAG, "getNetworkTime:" + timeInfo.timestamp);
            return timeInfo.timestamp;
        } else {
            LogHelper.writeLog(TAG, "getNetworkTime: ERROR");
            return 0;
        }
    }

    /**
     * 开始推流
     *
     * @param streamId 流ID
     */
    public void startPublishing(String streamId, IRTCCommonCallback rtcCommonCallback) {
        // 推流！ 用户推自己的流
        if (expressEngine == null) {
            return;
        }
        // The callback is stored under the stream ID for onPublisherStateUpdate to find. With no
        // engine it is neither stored nor invoked.
        expressEngine.startPublishingStream(streamId);
        publishResultMap.put(streamId, rtcCommonCallback);
    }

    /**
     * 是否禁用推流
     *
     * @param mute 是否禁用视频推流
     */
    public void muteVideoPublish(boolean mute) {
        if (expressEngine == null) {
            return;
        }
        // Takes no stream ID: it applies to whatever the wrapper is publishing, as does the audio
        // variant below.
        expressEngine.mutePublishStreamVideo(mute);
    }

    /**
     * 是否推流静音
     *
     * @param mute 是否禁用音频推流
     */
    public void muteAudioPublish(boolean mute) {
        if (expressEngine == null) {
            return;
        }
        expressEngine.mutePublishStreamAudio(mute);
    }

    /**
     * 是否静音拉流的音频
     */
    public void mutePlayStreamAudio(String streamID, boolean mute) {
        if (expressEngine == null) {
            return;
        }
        expressEngine.mutePlayStreamAudio(streamID, mute);
    }


    /**
     * 结束推流
     */
    public void stopPublishing() {
        if (expressEngine == null) {
            return;
        }

        // Stopping leaves publishResultMap untouched, so a callback whose stream never reached
        // PUBLISHING stays stored.
        expressEngine.stopPublishingStream();
    }

    /**
     * 激活拉流的视频
     */
    public void activateVideoPlayStream(String streamID, boolean appActivation) {
        if (expressEngine == null) {
            return;
        }
        // Inverts the flag: activate(id, true) calls mutePlayStreamVideo(id, false), and false
        // mutes the stream's video.
        expressEngine.mutePlayStreamVideo(streamID, !appActivation);
    }

    /**
     * 激活拉流的音频
     */
    public void activateAudioPlayStream(String streamID, boolean appActivation) {
        if (expressEngine == null) {
            return;
        }
        // Same inversion for audio: true unmutes and false mutes.
        expressEngine.mutePlayStreamAudio(streamID, !appActivation);
    }

    /**
     * 开始拉流
     */
    public void startPlayingStream(String streamId, TextureView textureView, IRTCCommonCallback rtcCommonCallback) {
        // Delegates with backGroundColor -1, the same default startPreview passes.
        startPlayingStream(streamId, textureView, -1, rtcCommonCallback);
    }

    /**
     * 开始拉流
     */

    public void startPlayingStream(String streamId, TextureView textureView, int backGroundColor, IRTCCommonCallback rtcCommonCallback) {
        if (expressEngine == null) {
            return;
        }
        ZegoCanvas canvas = new ZegoCanvas(textureView);
        canvas.viewMode = ZegoViewMode.ASPECT_FILL;
        // Rendering uses ASPECT_FILL with the given background color on a canvas built around the
        // TextureView.
        canvas.backgroundColor = backGroundColor;

        expressEngine.startPlayingStream(streamId, canvas);
        // Registered after the play request. A repeated start for the same ID overwrites the
        // pending callback, and with no engine nothing is stored or called.
        playResultMap.put(streamId, rtcCommonCallback);
    }

    /**
     * 拉流 - 将流显示在界面上
     */
    public void updatePlayView(String streamId, TextureView textureView) {
        if (expressEngine == null) {
            return;
        }
        // Calls startPlayingStream again with a bare canvas, with no view mode or background set,
        // and stores no callback, so the stream is rendered into the new view without any
        // completion notice.
        expressEngine.startPlayingStream(streamId, new ZegoCanvas(textureView));
    }

    /**
     * 停止拉流
     */
    public void stopPlayingStream(String streamID) {
        if (expressEngine == null) {
            return;
        }
        // Stopping leaves any pending entry in playResultMap for this stream.
        expressEngine.stopPlayingStream(streamID);
    }

    /**
     * 设置流的附带信息
     */
    public void setStreamExtraInfo(String extraInfo, IZegoPublisherSetStreamExtraInfoCallback callback) {
        if (expressEngine == null) {
            return;
        }
        // Other users receive this through their onRoomStreamExtraInfoUpdate, which here reaches
        // mStreamExtraInfoUpdateCallback.
        expressEngine.setStreamExtraInfo(extraInfo, callback);
    }

    /**
     * 启用相机
     */
    public void enableCamera(boolean enable) {
        if (expressEngine == null) {
            return;
        }
        expressEngine.enableCamera(enable);
    }

    public void setFrontCam(boolean val) {
        if (expressEngine == null) {
            return;
        }
        // true selects the front camera and false the rear one.
        expressEngine.useFrontCamera(val);
    }

    /**
    * 闭麦或开麦
    * @param enable 启用话筒
    */
    public void muteMicrophone(boolean enable) {
        if (expressEngine == null) {
            return;
        }
        // Despite the method name, the flag means enable: muteMicrophone(true) unmutes, because it
        // becomes muteMicrophone(false) on the engine.
        expressEngine.muteMicrophone(!enable);
    }

    /**
     * 设置扬声器 打开 true  关闭 false
     */
    public void enableSpeaker(boolean val) {
        if (expressEngine == null) {
            return;
        }
        // Inverted the same way: true unmutes the speaker and false mutes it.
        expressEngine.muteSpeaker(!val);
    }

    /**
     * 设置方向
     */
    public void setAppOrientation(int orientation) {
        if (expressEngine == null) {
            return;
        }
        // The int is mapped to the SDK enum by ZegoOrientation.getZegoOrientation before the
        // engine sees it.
        expressEngine.setAppOrientation(ZegoOrientation.getZegoOrientation(orientation));
    }

    /**
     * 开启预览
     */
    public void startPreview(TextureView textureView){
        // Same -1 default background as the single-argument startPlayingStream.
        startPreview(textureView, -1);
    }

    public void startPreview(TextureView textureView, int backgroundColor){
        if (expressEngine == null) {
            return;
        }
        ZegoCanvas zegoCanvas = new ZegoCanvas(textureView);
        zegoCanvas.viewMode = ZegoViewMode.ASPECT_FILL;
        zegoCanvas.backgroundColor = backgroundColor;
        // The local camera renders into the view with ASPECT_FILL and the given background color.
        expressEngine.startPreview(zegoCanvas);
    }

    /**
     * 关闭预览
     */
    public void stopPreview() {
        if (expressEngine == null) {
            return;
        }
        expressEngine.stopPreview();
    }

    /**
     * 设置视频配置
     *
     * @param videoConfig 视频配置信息
     */
    public void setVideoConfig(ZegoVideoConfig videoConfig) {
        if (expressEngine == null) {
            return;
        }
        expressEngine.setVideoConfig(videoConfig);
    }

    /**
     * 设置音频配置
     *
     * @param bitrate 码率
     */
    public void setAudioConfig(int bitrate) {
        ZegoAudioConfig zegoAudioConfig = new ZegoAudioConfig();
        zegoAudioConfig.bitrate = bitrate; // 推流的码率
        zegoAudioConfig.codecID = ZegoAudioCodecID.LOW3; // 音频编解码器
        // The codec is fixed to LOW3 and only the bitrate varies. This method and the three
        // toggles below use expressEngine with no null check, so they must be called only after a
        // successful init.
        expressEngine.setAudioConfig(zegoAudioConfig);
    }

    /**
     * 打开自动增益
     */
    public void enableAGC(boolean enable) {
        expressEngine.enableAGC(enable);
    }

    /**
     * 降噪 开 或者是 关
     */
    public void enableANS(boolean enable) {
        expressEngine.enableANS(enable);
    }

    /**
     * 打开回声消除
     */
    public void enableAEC(boolean enable) {
        expressEngine.enableAEC(enable);
    }

    public void enableVideoLocalMirror(boolean isMirror) {
        if (expressEngine == null) {
            return;
        }
        // 设置 mirror 模式
        if (isMirror) {
            // true gives BOTH_MIRROR and false gives NO_MIRROR; there is no option for mirroring
            // only one side.
            expressEngine.setVideoMirrorMode(ZegoVideoMirrorMode.BOTH_MIRROR);
        }else {
            expressEngine.setVideoMirrorMode(ZegoVideoMirrorMode.NO_MIRROR);
        }
    }

    /**
     * 登录房间
     */
    public void loginRoom(String userId, String userName, String roomId, IRoomLoginCallback callback) {
        if (expressEngine == null) {
            ZegoAppLog.e(TAG, "loginRoom expressEngine is null");
            // Without an engine the callback runs at once with -3, no login state is recorded, and
            // callback must not be null here.
            callback.onLoginCallback(roomId, -3);
            return;
        }
        // ZegoUser 登录账号的配置 UserId 和 UserName
        ZegoUser user = new ZegoUser(userId, userName);
        ZegoRoomConfig roomConfig = new ZegoRoomConfig();
        roomConfig.maxMemberCount = MAX_USER_COUNT;
        // User status notification is what makes the SDK send the onRoomUserUpdate events handled
        // above.
        roomConfig.isUserStatusNotify = true;
        mIsLoginRoom = true;
        mLoginRoomID = roomId;
        mLoginCallback = callback;
        // Pending state is recorded before loginRoom so the room state events for this room find
        // mIsLoginRoom set. A new login overwrites any pending callback, which then never fires.
        expressEngine.loginRoom(roomId, user, roomConfig);
    }

    /**
     * 退出房间
     */
    public void logoutRoom(String roomId) {
        // State is cleared before the engine check, so the wrapper forgets the room even without
        // an engine. A pending mLoginCallback is neither cleared nor invoked, and with
        // mIsLoginRoom false a later DISCONNECTED for that room goes to the connection listener.
        mLoginRoomID = "";
        mIsLoginRoom = false;

        if (expressEngine == null) {
            return;
        }
        // Logs out of the roomId argument, which need not match mLoginRoomID.
        expressEngine.logoutRoom(roomId);
    }

    /**
     * 切换房间
     */
    public void switchRoom(String userId, String userName, String currentRoomId, String newRoomId, IRoomLoginCallback callback) {
        if (expressEngine == null) {
            // Unlike loginRoom, a missing engine returns without invoking the callback.
            return;
        }
        ZegoUser user = new ZegoUser(userId, userName);
        ZegoRoomConfig roomConfig = new ZegoRoomConfig();
        roomConfig.maxMemberCount = MAX_USER_COUNT;
        roomConfig.isUserStatusNotify = true;
        mIsLoginRoom = true;
        mLoginRoomID = newRoomId;
        // Same pending-login state as loginRoom, keyed to the new room, so the result arrives
        // through onRoomStateUpdate on either path below.
        mLoginCallback = callback;
        if (!TextUtils.isEmpty(currentRoomId)) {
            // 从当前房间切换到新房间
            expressEngine.switchRoom(currentRoomId, newRoomId, roomConfig);
        } else {
            // 没有当前房间 先退出所有房间再登录新房间
            expressEngine.logoutRoom();
            // The user object is used only on this path. The SDK switchRoom call above takes just
            // the two room IDs and the config.
            expressEngine.loginRoom(newRoomId, user, roomConfig);
        }
    }

    /**
     * Turns AEC, AGC and ANS on or off together, then sets both AEC and ANS modes to MEDIUM
     * whatever the flag is.
     */
    private void enableAudio3A(boolean enabled) {
        // 音频3A：回声消除、自动增益、降噪
        if (expressEngine == null) {
            return;
        }
        // 回声消除
        expressEngine.enableAEC(enabled);
        // 自动 音量调节
        expressEngine.enableAGC(enabled);
        // 设置 自动降噪
        expressEngine.enableANS(enabled);
        // 回声消除模式
        expressEngine.setAECMode(ZegoAECMode.MEDIUM);
        // 音频降噪模式
        expressEngine.setANSMode(ZegoANSMode.MEDIUM);
    }

    /**
     * Used by init after createEngine and by uninit before destroy; it does nothing without an
     * engine.
     */
    public void enableHardwareDecoder(boolean val) {
        if (expressEngine == null) {
            return;
        }
        // 硬解
        expressEngine.enableHardwareDecoder(val);
    }

    /**
     * Same guard and call pattern as the decoder toggle, for encoding.
     */
    public void enableHardwareEncoder(boolean val) {
        if (expressEngine == null) {
            return;
        }
        // 硬编码
        expressEngine.enableHardwareEncoder(val);
    }

    public String getVersion() {
        // Static SDK call, so it works before init and after uninit.
        return ZegoExpressEngine.getVersion();
    }

    public void uploadLog() {
        if (expressEngine == null) {
            return;
        }
        // Does nothing without an engine.
        expressEngine.uploadLog();
    }

    /**
    * 设置当前登录房间的附加信息
    * @param roomKey roomkey
    * @param roomValue roomvalue
    */
    public void setRoomExtraInfo(String roomKey, String roomValue, IZegoRoomSetRoomExtraInfoCallback roomGetExtraInfoCallback) {
        // The room comes from mLoginRoomID, not from a parameter. With no engine or no recorded
        // room, nothing is sent and the callback is never invoked.
        if (expressEngine == null || TextUtils.isEmpty(mLoginRoomID)) {
            return;
        }
        expressEngine.setRoomExtraInfo(mLoginRoomID, roomKey, roomValue, roomGetExtraInfoCallback);
    }

    /**
     * 发送自定义信息
     *
     * @param data 发送内容
     * @param userList 用户列表（接收方，可为null）
     */
    public void sendCustomCommand(String data, List<ZegoRoomUser> userList, IZegoIMSendCustomCommandCallback callback) {
        if (expressEngine == null) {
            return;
        }

        // A null userList stays null for the SDK. A non-null list, even an empty one, is converted
        // entry by entry, so two ZegoRoomUser values become two ZegoUser values through
        // toZegoUser.
        ArrayList<ZegoUser> zegoUsers = null;
        if (userList != null) {
            zegoUsers = new ArrayList<>();

            for (ZegoRoomUser roomUser : userList) {
                zegoUsers.add(roomUser.toZegoUser());
            }
        }

        // Sent to mLoginRoomID, which is empty after logoutRoom or before any login.
        expressEngine.sendCustomCommand(mLoginRoomID, data, zegoUsers, callback);
    }

    /*************************** set监听 *******************************/
    // 房间用户变化监听
    public void setRoomUserUpdateListener(IRTCRoomUserUpdateListener listener) {
        // Every setter below fills one slot and overwrites the previous listener; passing null
        // stops forwarding of that event type.
        this.mUserListener = listener;
    }

    /**
     * 推流状态监听
     */
    public void setStreamPublishStateListener(IStreamPublishStateListener listener) {
        this.mStreamPublishStateListener = listener;
    }

    /**
    * 远程设备监听
    */
    public void setRemoteDeviceEventCallback(IRTCRemoteDeviceStateListener listener) {
        this.mRemoteDeviceStateListener = listener;
    }

    /**
     * 自定义command监听器
     */
    public void setCustomCommandListener(ICustomCommandListener commandListener) {
        this.mCustomCommandListener = commandListener;
    }

    /**
     * 广播消息监听
     */
    public void setBroadcastMessageListener(IBroadcastMessageListener listener) {
        this.mBroadcastMessageListener = listener;
    }

    /**
     * 房间附加信息更新监听
     */
    public void setRoomExtraInfoUpdateListener(IRoomExtraInfoUpdateListener listener) {
        this.mRoomExtraInfoUpdateListener = listener;
    }

    /**
     * 房间内 流改变的回调
     */
    public void setStreamCountListener(IStreamCountListener listener) {
        this.mStreamCountListener = listener;
    }

    /**
     * 连接回调
     */
    public void setZegoRoomConnectionStateListener(IZegoRoomConnectionStateListener listener) {
        this.mZegoRoomConnectionStateListener = listener;
    }

    public void setStreamQualityUpdateCallback(IStreamQualityUpdateCallback listener) {
        // Receives the publish and play quality updates and both video size callbacks.
        this.mStreamQualityUpdateCallback = listener;
    }

    /**
    * 流额外信息变更回调
    */
    public void setStreamExtraInfoUpdateCallback(IRTCStreamExtraInfoUpdateCallback listener) {
        this.mStreamExtraInfoUpdateCallback = listener;
    }

    /**
     * 设置发送端音量大小回调
     */
    public void setCapturedSoundLevelUpdateListener(ICapturedSoundLevelUpdateListener listener) {
        this.mCapturedSoundLevelUpdateListener = listener;
    }

    /**
     * 设置接收端音量大小回调
     */
    public void setRemoteSoundLevelUpdate(IRemoteSoundLevelUpdateListener listener) {
        // Each remote stream's level arrives as a separate call carrying the stream ID.
        this.mRemoteSoundLevelUpdateListener = listener;
    }

}

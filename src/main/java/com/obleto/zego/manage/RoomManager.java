/*
 * A process-wide singleton that drives one video room session on top of RTCSDKManager. It
 * registers the SDK callbacks, logs in, publishes the local main stream on success, and tears
 * everything down on logout. User, play-stream and publish-stream state live in three
 * sub-services, which share one event listener set through setRoomEventListener. Room extra info
 * is checked once per session: if none exists, this client writes a versioned JSON record with the
 * call start time, and otherwise it reads that time back. Stream extra info from other users
 * updates their profiles and permissions and may trigger a local color reselection. The class also
 * taps raw engine audio for translation and file saving, and has static dB helpers.
 */
package com.obleto.zego.manage;

import android.media.AudioFormat;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.telnevan.trans.offine.TransHelperV3;
import com.obleto.core.utils.LogUtils;
import com.obleto.speak.common.AppConfig;
import com.obleto.speak.common.utils.AudioFileManager;
import com.obleto.zego.libimchat.log.ZegoAppLog;
import com.obleto.zego.libimchat.sdk.callback.IZIMCommonCallback;
import com.obleto.zego.libimchat.service.ChatService;
import com.obleto.zego.manage.callbacks.IRoomConnectionCallback;
import com.obleto.zego.manage.callbacks.IRoomEventListener;
import com.obleto.zego.manage.initservice.InitService;
import com.obleto.zego.model.RoomExtraInfoModel;
import com.obleto.zego.model.StreamExtraInfoModel;
import com.obleto.zego.model.UserInfo;
import com.obleto.zego.sdk.RTCSDKManager;
import com.obleto.zego.sdk.callbacks.IRTCCommonCallback;
import com.obleto.zego.sdk.callbacks.IRTCStreamExtraInfoUpdateCallback;
import com.obleto.zego.sdk.callbacks.IRoomExtraInfoUpdateListener;
import com.obleto.zego.sdk.callbacks.IStreamCountListener;
import com.obleto.zego.sdk.callbacks.IStreamQualityUpdateCallback;
import com.obleto.zego.sdk.callbacks.IZegoRoomConnectionStateListener;
import com.obleto.zego.sdk.model.DeviceStatus;
import com.obleto.zego.sdk.model.ZegoStream;
import com.obleto.zego.strategy.VideoConfigStrategyHelper;

import im.zego.zegoexpress.callback.IZegoAudioDataHandler;
import im.zego.zegoexpress.constants.ZegoAudioChannel;
import im.zego.zegoexpress.constants.ZegoAudioDataCallbackBitMask;
import im.zego.zegoexpress.constants.ZegoAudioSampleRate;
import im.zego.zegoexpress.entity.ZegoAudioFrameParam;
import im.zego.zegoexpress.entity.ZegoRoomExtraInfo;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

/**
 * Room Manager
 */
public class RoomManager {
    private static final String TAG = "RoomManager";
    /**
     * This version is written into room extra info. A stored record with a higher version makes
     * the listener's onError receive INTERNAL_ERROR_UNSUPPORTED_PROTOCOL_VERSION.
     */
    private static final int ROOM_MESSAGE_VERSION = 2;
    /**
     * volatile is required for the double-checked locking in getInstance, so other threads never
     * see a partly built instance.
     */
    private static volatile RoomManager singleton;
    private ChatService chatService;
    private InitService initService;// SDK初始化的方法和回调

    public Gson gson = new Gson();
    /**
     * Read only in logoutRoom: when true, the chat service is destroyed after the ZIM logout.
     */
    public boolean isCreateRoom;

    private RoomManager() {

    }

    public static RoomManager getInstance() {
        // The outer check skips the lock once the instance exists. The inner check stops two
        // threads that both saw null from each creating an instance.
        if (singleton == null) {
            synchronized (RoomManager.class) {
                if (singleton == null) {
                    singleton = new RoomManager();
                }
            }
        }
        return singleton;
    }

    /**
     * clearOtherData resets this to true through setFront, which also re-applies the camera and
     * mirror settings.
     */
    private boolean mFront = true;
    /**
     * setSpeaker passes this value straight to muteMicrophone. It also gates forwarding of
     * captured audio in initAudioConfig, and clearOtherData resets it to true.
     */
    private boolean mSpeaker = true;
    /**
     * setSound passes this to enableSpeaker; clearOtherData does not touch it.
     */
    private boolean mSound = true;

    /**
     * getStream searches this list by stream ID, and removeStream takes entries out of it.
     */
    private List<ZegoStream> mStreamList = new ArrayList<>();
    /**
     * Holds the last list from the SDK's room extra info callback. It is null until then and again
     * after logout, and publishRoomExtraInfoIfNeeds treats null the same as empty.
     */
    private ArrayList<ZegoRoomExtraInfo> roomExtraInfo = null;


    /**
     * The call start time in seconds, taken from the login timestamp or from the stored room
     * record; clearRoomData sets it back to 0.
     */
    private long callBeginTimeStamp = 0;

    public long getCallBeginTimeStamp() {
        return callBeginTimeStamp;
    }

    private IRoomEventListener mRoomEventListener = null;

    /**
     * The sub-services are created with the singleton and live across sessions. loginRoom and
     * logoutRoom call their onLoginRoom and onLogoutRoom hooks.
     */
    private RoomUserService roomUserService = new RoomUserService();
    private RoomPlayStreamService roomPlayStreamService = new RoomPlayStreamService();
    private RoomPublishMainStreamService roomPublishMainStreamService = new RoomPublishMainStreamService();

    public RoomUserService getRoomUserService() {
        return roomUserService;
    }

    public RoomPlayStreamService getRoomPlayStreamService() {
        return roomPlayStreamService;
    }

    public RoomPublishMainStreamService getRoomPublishMainStreamService() {
        return roomPublishMainStreamService;
    }

    /**
     * Created on first access and reused afterwards.
     */
    public ChatService getChatService() {
        if (chatService == null) {
            chatService = new ChatService();
        }
        return chatService;
    }

    public InitService getInitService() {
        if (initService == null) {
            initService = new InitService();
        }
        return initService;
    }

    private IRoomEventListener roomEventListener = null;

    /**
     * Hands the same listener to all three sub-services, so each reports through one object;
     * logoutRoom clears each of them again.
     */
    public void setRoomEventListener(IRoomEventListener roomEventListener) {
        this.roomEventListener = roomEventListener;
        getRoomPublishMainStreamService().setRoomEventListener(roomEventListener);
        getRoomPlayStreamService().setRoomEventListener(roomEventListener);
        getRoomUserService().setRoomEventListener(roomEventListener);
    }

    private final IRTCStreamExtraInfoUpdateCallback streamExtraInfoUpdateCallback = new IRTCStreamExtraInfoUpdateCallback() {
        @Override
        public void onExtraInfoUpdate(
                String fromUserID,
                String fromUserName,
                String streamID,
                String extraInfo
        ) {
            // Drops updates from the local user first, then any stream that is not a main stream,
            // so only other users' main streams reach onReceiveUserExtraInfo.
            if (fromUserID.equals(getRoomUserService().getMyUserInfo().userID)) return;
            if (!RoomPlayStreamService.isMainStream(streamID)) return;

            onReceiveUserExtraInfo(fromUserID, fromUserName, extraInfo, "onStreamExtraInfoUpdate");
        }
    };

    public String getRoomID() {
        return RTCSDKManager.getInstance().getRoomService().getRoomID();
    }

    /**
     * On success, the local profile is filled in and the main stream is published before the
     * caller's callback runs. Either way, the caller receives the same error code afterwards.
     */
    public void loginRoom(String roomID, boolean isOpenCamera, boolean isOpenMic, IRTCCommonCallback callback) {
        ZegoAppLog.d(TAG, "loginRoom(), roomId:%s, time:%d", roomID, RTCSDKManager.getInstance().getDeviceService().getNetworkTime());

        UserInfo myUserInfo = roomUserService.getMyUserInfo();

        // Registers the SDK callbacks and resets the user and play services before the SDK login
        // call is made.
        beforeInitLogin();

        RTCSDKManager.getInstance().getRoomService().loginRoom(String.valueOf(myUserInfo.userID), myUserInfo.nickName, roomID, new IRTCCommonCallback() {
            @Override
            public void onRTCCallback(int error) {
                LogUtils.d(TAG, "loginCallback, errorCode:" + error);
                // 0 means the login succeeded. Any other code goes to initLoginFail, and nothing
                // is published.
                if (error == 0) {
                    LogUtils.d(TAG, "loginCallback, getStreamCount:" + roomPublishMainStreamService.getStreamCount());
                    LogUtils.d(TAG, "loginCallback, stashUserInfoMap:" + roomUserService.stashUserInfoMap.size());

                    //  Start to publish
                    UserInfo myUserInfo = roomUserService.getMyUserInfo();
                    myUserInfo.camera = isOpenCamera ? DeviceStatus.OPEN : DeviceStatus.CLOSE;
                    myUserInfo.mic = isOpenMic ? DeviceStatus.OPEN : DeviceStatus.CLOSE;
                    // -1 means no color has been chosen yet. onReceiveUserExtraInfo then always
                    // reselects, and publishRoomExtraInfoIfNeeds sets 0 when it writes the record.
                    myUserInfo.colorIndex = -1;
                    myUserInfo.loginTime = RTCSDKManager.getInstance().getLoginRoomTimeStamp();

                    LogUtils.d(TAG, "loginCallback, stashUserInfoMap:" + RTCSDKManager.getInstance().getStreamService().getStreamList());
                    roomPublishMainStreamService.publishMainStream();
                } else {
                    initLoginFail();
                }

                if (callback != null) callback.onRTCCallback(error);
            }
        });
    }

    private void beforeInitLogin() {
        RTCSDKManager.getInstance().setRoomExtraInfoUpdateCallback(roomExtraInfoUpdateCallback);// 房间额外信息回调
        RTCSDKManager.getInstance().setRoomConnectionStateListener(roomConnectionStateCallback);// 房间连接状态回调
        RTCSDKManager.getInstance().getStreamService().setStreamQualityUpdateCallback(streamQualityUpdateCallback);
        RTCSDKManager.getInstance().getStreamService().setStreamExtraInfoUpdateCallback(streamExtraInfoUpdateCallback);

        roomUserService.onLoginRoom();
        roomPlayStreamService.onLoginRoom();
    }

    /**
     * Clearing the flag lets the next room extra info callback run the check again.
     */
    public void clearRoomData() {
        callBeginTimeStamp = 0;
        isAlreadyCheckRoomExtraInfo = false;
        getRoomPublishMainStreamService().clearAll();
    }

    public void clearCallback() {
        setStreamCountListener(null);
        setRoomConnectionCallback(null);
    }

    public void clearOtherData() {
        setFront(true);
        setSpeaker(true);
    }

    public void logoutRoom() {
        // The steps clear the listeners, run the sub-service logout hooks, unregister the SDK
        // callbacks, log out of the ZIM room, exit the SDK room, then reset local state. This is
        // the first of three separate try blocks, so an exception here still lets the ZIM logout
        // and the destroy run.
        try {
            VideoConfigStrategyHelper.clearUserDefineStrategy();
            VideoConfigStrategyHelper.clearChangedListener();
            roomEventListener = null;
            roomExtraInfo = null;
            getRoomUserService().setRoomEventListener(null);
            getRoomUserService().onLogoutRoom();
            getRoomPlayStreamService().setRoomEventListener(null);
            getRoomPlayStreamService().onLogoutRoom();
            getRoomPublishMainStreamService().setRoomEventListener(null);
            getRoomPublishMainStreamService().onLogoutRoom();
            RTCSDKManager.getInstance().setRoomExtraInfoUpdateCallback(null);// 房间额外信息回调
            RTCSDKManager.getInstance().setRoomConnectionStateListener(null);// 房间连接状态回调
            RTCSDKManager.getInstance().getStreamService().setStreamQualityUpdateCallback(null);
            RTCSDKManager.getInstance().getStreamService().setStreamExtraInfoUpdateCallback(null);
            // The ZIM room logout result is ignored, and exitRoom runs without waiting for it.
            getInstance().getChatService().logoutZIMRoom(new IZIMCommonCallback() {
                @Override
                public void onZIMCallback(int errorCode) {

                }
            });
            RTCSDKManager.getInstance().getRoomService().exitRoom();

            clearRoomData();
            clearOtherData();
            clearCallback();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            getInstance().getChatService().logoutZIM();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The chat service is destroyed only for a session where isCreateRoom was set.
            if (getInstance().isCreateRoom)
                getInstance().getChatService().destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initLoginFail() {
        // 未登录成功
    }

    private IStreamCountListener iStreamCallback;

    public void setStreamCountListener(IStreamCountListener callback) {
        this.iStreamCallback = callback;
    }

    public boolean isFront() {
        return mFront;
    }

    public void enableCamera(boolean enable) {
        RTCSDKManager.getInstance().getDeviceService().enableCamera(enable);
    }

    /**
     * Mirroring follows the camera: the front camera mirrors the local preview and the back camera
     * does not.
     */
    public void setFront(boolean front) {
        mFront = front;
        RTCSDKManager.getInstance().getDeviceService().setFrontCamera(mFront);
        RTCSDKManager.getInstance().getDeviceService().enableVideoLocalMirror(mFront);
    }

    public void setAudioRouteToSpeaker(boolean defaultToSpeaker) {
        // Calls the Express engine directly and leaves mSound and mSpeaker unchanged.
        RTCSDKManager.getInstance().getZegoExpressWrapper().getExpressEngine().setAudioRouteToSpeaker(defaultToSpeaker);
    }

    public void setSpeaker(boolean speaker) {
        mSpeaker = speaker;
        RTCSDKManager.getInstance().getDeviceService().muteMicrophone(mSpeaker);
    }

    public boolean getSpeaker() {
        return mSpeaker;
    }

    public boolean isSound() {
        return mSound;
    }

    public void setSound(boolean sound) {
        mSound = sound;
        RTCSDKManager.getInstance().getDeviceService().enableSpeaker(mSound);
    }

    private IRoomConnectionCallback mRoomConnectionCallback;

    public void setRoomConnectionCallback(IRoomConnectionCallback callback) {
        this.mRoomConnectionCallback = callback;
    }

    private final IRoomExtraInfoUpdateListener roomExtraInfoUpdateCallback = new IRoomExtraInfoUpdateListener() {
        @Override
        public void onRoomExtraInfoUpdate(String roomID, ArrayList<ZegoRoomExtraInfo> extraInfoList) {
            // Stores the list before the check, so on the first call the listener runs after
            // callBeginTimeStamp has been derived.
            roomExtraInfo = extraInfoList;

            //  Check and set room extra info
            publishRoomExtraInfoIfNeeds();

            if (roomEventListener != null) roomEventListener.onRoomExtraInfoUpdate();
        }
    };

    private final IStreamQualityUpdateCallback streamQualityUpdateCallback = new IStreamQualityUpdateCallback() {

        @Override
        public void onPublisherQualityUpdate(
                String streamID,
                double videoKBS,
                double audioKBS,
                double videoFPS,
                double audioFPS,
                int rtt,
                double packetLostRate,
                int reportInterval
        ) {
            getRoomPublishMainStreamService().updateVideoInfo(videoKBS, audioKBS, videoFPS, audioFPS, rtt, packetLostRate, reportInterval);
        }

        @Override
        public void onPlayerQualityUpdate(String streamID,
                                          double videoKBS,
                                          double audioKBS,
                                          double videoFPS,
                                          double audioFPS,
                                          int rtt,
                                          double packetLostRate,
                                          int reportInterval) {
            getRoomPlayStreamService().updateVideoInfo(streamID, videoKBS, audioKBS, videoFPS, audioFPS, rtt, packetLostRate, reportInterval);
        }

        @Override
        public void onPlayerVideoSizeChanged(String streamID, int width, int height) {
            getRoomPlayStreamService().updateVideoInfo(streamID, width, height);
        }

        @Override
        public void onPublisherVideoSizeChanged(int width, int height) {
            getRoomPublishMainStreamService().updateVideoInfo(width, height);
        }
    };

    private final IZegoRoomConnectionStateListener roomConnectionStateCallback = new IZegoRoomConnectionStateListener() {
        @Override
        public void onConnected(int zegoError, String roomID) {
            LogUtils.d(TAG, "onConnected(), error:%d, roomID:%s" + zegoError + roomID);
            if (mRoomConnectionCallback != null) mRoomConnectionCallback.onConnected();
        }

        @Override
        public void onDisconnect(int zegoError, String roomID) {
            LogUtils.d(TAG, "onDisconnect(), error:" + zegoError + ", roomID:" + roomID);

            // Only this code is treated as a kick-out; every other code is reported as a plain
            // disconnect.
            if (zegoError == 1002050) { //被踢出房间时回调
                if (mRoomConnectionCallback != null) mRoomConnectionCallback.onKickOut();
            } else {
                if (mRoomConnectionCallback != null) mRoomConnectionCallback.onDisconnect();
            }
        }

        @Override
        public void connecting(int zegoError, String roomID) {
            LogUtils.d(TAG, "connecting(), error:%d, roomID:%s" + zegoError + roomID);
            if (mRoomConnectionCallback != null) mRoomConnectionCallback.connecting();
        }
    };

    public void removeStream(ZegoStream zegoStream) {
        mStreamList.remove(zegoStream);
    }

    /**
     * Linear search that returns the first stream whose ID matches, or null.
     */
    public ZegoStream getStream(String streamId) {
        for (ZegoStream stream : mStreamList) {
            if (stream.getStreamID().equals(streamId)) {
                return stream;
            }
        }
        return null;
    }

    private boolean isAlreadyCheckRoomExtraInfo = false;

    public void publishRoomExtraInfoIfNeeds() {
        // The flag is set before any work, so later extra info updates are ignored until
        // clearRoomData resets it.
        if (isAlreadyCheckRoomExtraInfo) return;

        isAlreadyCheckRoomExtraInfo = true;

        // With no record present, this client writes one. Example: a login timestamp of 123456 ms
        // gives callBeginTimeStamp 123 s by integer division, serialized with version 2 under the
        // key "json".
        if (roomExtraInfo == null || roomExtraInfo.isEmpty()) {
            callBeginTimeStamp = RTCSDKManager.getInstance().getLoginRoomTimeStamp() / 1000;
            RoomExtraInfoModel roomExtraInfoModel = new RoomExtraInfoModel(ROOM_MESSAGE_VERSION, callBeginTimeStamp);
            String roomExtraInfoStr = gson.toJson(roomExtraInfoModel);
            RTCSDKManager.getInstance().setRoomExtraInfo("json", roomExtraInfoStr, error ->
                    LogUtils.d(TAG, String.format("onRoomSetRoomExtraInfoResult() version, error: %d", error)));

            // The writing client takes color index 0, pushes it out with updateStreamExtraInfo,
            // and then tells the listener that user info changed.
            if (getRoomUserService().getMyUserInfo() != null) {
                getRoomUserService().getMyUserInfo().colorIndex = 0;
            }
            getRoomPublishMainStreamService().updateStreamExtraInfo();

            if (roomEventListener != null) roomEventListener.onRoomUserInfoUpdate();
            return;

        }

        // Only the first entry is read, and its value must be JSON for RoomExtraInfoModel.
        ZegoRoomExtraInfo extraInfo = roomExtraInfo.get(0);
        try {
            RoomExtraInfoModel roomExtraInfo = gson.fromJson(extraInfo.value, RoomExtraInfoModel.class);

            //  获取准确的房间创建时间戳
            callBeginTimeStamp = roomExtraInfo.getFirstUserLoginTimeStamp();

            //  兼容性判断
            if (roomExtraInfo.getVersion() <= ROOM_MESSAGE_VERSION) return;

            // Reached only when the stored version is above ROOM_MESSAGE_VERSION, for example 3
            // against 2. callBeginTimeStamp has already been copied from the record by then.
            if (roomEventListener != null) roomEventListener.onError(InternalErrorConstant.INTERNAL_ERROR_UNSUPPORTED_PROTOCOL_VERSION);

        } catch (JsonSyntaxException exception) {
            // Malformed JSON is only logged. callBeginTimeStamp keeps its earlier value, and
            // because the flag stays set the record is not parsed again.
            LogUtils.d(TAG, "JsonSyntaxException(), json:%s" + extraInfo.value);
        }
    }

    /**
     * 处理稍微扩展信息
     *
     * @param fromUserId
     * @param fromUserName
     * @param extraInfo
     * @param callFrom
     */
    public void onReceiveUserExtraInfo(String fromUserId, String fromUserName, String extraInfo, String callFrom) {
        LogUtils.d(TAG, "onReceiveUserExtraInfo(), callFrom:%s, fromUser(ID:%s, name:%s), extraInfo:%s" + callFrom + fromUserId + fromUserName + extraInfo);

        StreamExtraInfoModel streamExtraInfo = null;
        try {
            streamExtraInfo = gson.fromJson(extraInfo, StreamExtraInfoModel.class);
        } catch (JsonSyntaxException exception) {
            LogUtils.d(TAG, "onReceiveUserExtraInfo(), JsonSyntaxException(), json:%s" + extraInfo);
        }

        // Parse failures, null results and payloads without profileModel all return here before
        // any user state changes.
        if (streamExtraInfo == null || streamExtraInfo.profileModel == null) return;

        //  更新流的实际状态
        getRoomUserService().onUserDevicePermissionUpdateNeeds(fromUserId, streamExtraInfo.devicePermissionModel);

        getRoomUserService().onUserProfileInfoUpdateNeeds(fromUserId, streamExtraInfo.profileModel);

        // The local color is kept unless it is unset (-1), or the sender has the same color and
        // logged in earlier. Example: mine is 2 with loginTime 100 and the sender is 2 with
        // loginTime 50, so both clauses are false and this client reselects. With a sender
        // loginTime of 150 it returns instead.
        if ((streamExtraInfo.profileModel.colorIndex != getRoomUserService().getMyUserInfo().colorIndex && getRoomUserService().getMyUserInfo().colorIndex != -1) || (streamExtraInfo.profileModel.loginTime >= getRoomUserService().getMyUserInfo().loginTime && getRoomUserService().getMyUserInfo().colorIndex != -1))
            return;

        // The reselection runs first so that the republished stream extra info carries its result.
        getRoomUserService().reselectColorIndex();
        getRoomPublishMainStreamService().updateStreamExtraInfo();
    }

    /**
     * Sets one audio handler on the engine, then starts the observer for 16 kHz mono frames. Only
     * captured and mixed frames are used; player and playback frames go to empty methods.
     */
    public void initAudioConfig() {
        try {
            ZegoAudioFrameParam audioFrameParam = new ZegoAudioFrameParam();
            audioFrameParam.channel = ZegoAudioChannel.MONO;// 与拉流的频率，声道获取一致
            audioFrameParam.sampleRate = ZegoAudioSampleRate.ZEGO_AUDIO_SAMPLE_RATE_16K;

            // 设置自己的数据 CAPTURED表示设置采集数据回调 MIXED表示设置掺入数据 PLAYHBACK
            int mask = 0;
            // ORing the four bits lets one startAudioDataObserver call subscribe to every frame
            // type the handler overrides.
            mask = mask | ZegoAudioDataCallbackBitMask.CAPTURED.value();
            mask = mask | ZegoAudioDataCallbackBitMask.PLAYBACK.value();
            mask = mask | ZegoAudioDataCallbackBitMask.MIXED.value();
            mask = mask | ZegoAudioDataCallbackBitMask.PLAYER.value();

            RTCSDKManager.getInstance().getZegoExpressWrapper().getExpressEngine().setAudioDataHandler(new IZegoAudioDataHandler() {
                @Override
                public void onCapturedAudioData(ByteBuffer data, int dataLength, ZegoAudioFrameParam param) {
                    // The nested if has no braces, so both translation paths run only while
                    // mSpeaker is true. isVtChannel then picks which TransHelperV3 entry point
                    // receives the bytes.
                    if (mSpeaker)
                        if (AppConfig.isVtChannel) {
                            TransHelperV3.getInstance().onVideoProcess(byteBufferToByteArray(data));
                        } else {
                            TransHelperV3.getInstance().onZegoVideoDoing(byteBufferToByteArray(data));
                        }
                }

                @Override
                public void onMixedAudioData(ByteBuffer data, int dataLength, ZegoAudioFrameParam param) {
                    // Each mixed frame is copied out of the engine buffer before AudioFileManager
                    // receives it.
                    AudioFileManager.getInstance().sendBytes(byteBufferToByteArray(data));
                }

                @Override
                public void onPlayerAudioData(ByteBuffer data, int dataLength, ZegoAudioFrameParam param, String streamID) {
                }

                @Override
                public void onPlaybackAudioData(ByteBuffer data, int dataLength, ZegoAudioFrameParam param) {
                }
            });
            RTCSDKManager.getInstance().getZegoExpressWrapper().getExpressEngine().startAudioDataObserver(mask, audioFrameParam);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns the level in dBFS, which is 0 at full scale and negative below it. Null or empty
     * input returns 0.0, and any encoding other than 16-bit or 8-bit PCM throws
     * IllegalArgumentException.
     */
    public static double calculateVolumeDb(byte[] audioData, int audioFormat) {
        if (audioData == null || audioData.length == 0) return 0.0;

        if (audioFormat == AudioFormat.ENCODING_PCM_16BIT) {
            // Decodes the data as little-endian 16-bit samples; an odd trailing byte is dropped.
            short[] pcmData = bytesToShorts(audioData);
            return calculateDbFromShorts(pcmData);
        } else if (audioFormat == AudioFormat.ENCODING_PCM_8BIT) {
            return calculateDbFromBytes(audioData);
        }

        throw new IllegalArgumentException("Unsupported encoding format");
    }

    private static double calculateDbFromShorts(short[] pcmData) {
        double sum = 0;
        for (short value : pcmData) {
            // value * value is an int product, and even (-32768)² = 1073741824 fits below
            // Integer.MAX_VALUE.
            sum += value * value;
        }
        double rms = Math.sqrt(sum / pcmData.length);
        // Example: a constant sample of 3277 gives rms 3277, and 20·log10(3277/32767) ≈ -20 dB. An
        // all-zero buffer gives log10(0), which is negative infinity.
        double db = 20 * Math.log10(rms / Short.MAX_VALUE); // 对于 16 位，Short.MAX_VALUE 为 32767
        return db;
    }

    private static double calculateDbFromBytes(byte[] audioData) {
        double sum = 0;
        for (byte value : audioData) {
            int intValue = value & 0xFF; // 转换为无符号整型
            int normalizedValue = intValue - 128; // 规范化到 -128~127 范围
            sum += normalizedValue * normalizedValue;
        }
        double rms = Math.sqrt(sum / audioData.length);
        // Example: samples alternating 0 and 255 become -128 and 127, giving an rms of about 127.5
        // and a level of about -0.03 dB.
        double db = 20 * Math.log10(rms / 128); // 对于 8 位，128 为最大值
        return db;
    }

    private static short[] bytesToShorts(byte[] bytes) {
        short[] shorts = new short[bytes.length / 2];
        // The byte order is set because ByteBuffer defaults to big-endian. get fills exactly
        // bytes.length / 2 values.
        ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(shorts);
        return shorts;
    }

    /**
     * This is the counterpart of startAudioDataObserver in initAudioConfig, and any exception from
     * the engine call is discarded.
     */
    public void stopAudioDataObserver() {
        try {
            RTCSDKManager.getInstance().getZegoExpressWrapper().getExpressEngine().stopAudioDataObserver();
        } catch (Exception ignored) {
        }
    }

    public void stopAudio() {
        // This does not stop the engine observer; stopAudioDataObserver is a separate call.
        AudioFileManager.getInstance().stopSaving();
    }

    public static byte[] byteBufferToByteArray(ByteBuffer byteBuffer) {
        // Copies the bytes from position to limit and moves position to limit, so a second call on
        // the same buffer returns an empty array.
        byte[] byteArray = new byte[byteBuffer.limit() - byteBuffer.position()];
        byteBuffer.get(byteArray);
        return byteArray;
    }
}

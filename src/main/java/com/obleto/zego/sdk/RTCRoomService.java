/*
 * Tracks one room session over the shared ZegoExpressWrapper. A login or switch moves mState from
 * OUTSIDE to PENDING_ENTER, and the login callback's error code then moves it to ENTERED or back
 * to OUTSIDE. Wrapper events for broadcast messages, custom commands, room extra info and
 * connection state are forwarded to whichever app callbacks are set when each event arrives.
 * Before each login or switch it registers its own wrapper listeners and those of the device and
 * stream services. exitRoom logs out, clears those services and drops all app callbacks and the
 * login timestamp.
 */
package com.obleto.zego.sdk;

import com.obleto.speak.common.log.LogHelper;
import com.obleto.zego.libimchat.log.ZegoAppLog;
import com.obleto.zego.sdk.callbacks.IBroadcastMessageListener;
import com.obleto.zego.sdk.callbacks.ICustomCommandListener;
import com.obleto.zego.sdk.callbacks.IRTCCommonCallback;
import com.obleto.zego.sdk.callbacks.IRoomExtraInfoUpdateListener;
import com.obleto.zego.sdk.callbacks.IRoomLoginCallback;
import com.obleto.zego.sdk.callbacks.IRoomMessageCallback;
import com.obleto.zego.sdk.callbacks.IRoomStateCallback;
import com.obleto.zego.sdk.callbacks.IZegoRoomConnectionStateListener;
import com.obleto.zego.strategy.VideoConfigStrategyHelper;

public class RTCRoomService {
    private static final String TAG = "RTCRoomService";

    public static final int OUTSIDE = 0;
    public static final int PENDING_ENTER = 1;
    public static final int ENTERED = 2;

    /**
     * Holds one of OUTSIDE, PENDING_ENTER or ENTERED; loginRoom only proceeds from OUTSIDE.
     */
    private int mState = OUTSIDE;
    /**
     * Set from the login callback on success and reset to "" on exit or switch; exitRoom passes it
     * to logoutRoom before resetting it.
     */
    private String mRoomID = "";
    /**
     * Zero means not yet stamped in this session; the first successful onConnected sets it and
     * only exitRoom zeroes it again, so reconnects keep the first value.
     */
    private long mLoginTimeStamp = 0;
    /**
     * Updated on every successful onConnected and never reset in this class, so it still holds the
     * last value after exitRoom.
     */
    private long mLastConnectedTimeStamp = 0;

    /**
     * The same wrapper instance that RTCSDKManager gives to the stream and device services.
     */
    private ZegoExpressWrapper rtcWrapper;

    private IZegoRoomConnectionStateListener mZegoRoomConnectionStateListener = null;
    private IRoomMessageCallback mRoomMessageCallback = null;
    private IRoomExtraInfoUpdateListener mRoomExtraInfoUpdateCallback = null;
    private IRoomStateCallback mRoomStateCallback = null;

    public RTCRoomService(ZegoExpressWrapper rtcWrapper) {
        this.rtcWrapper = rtcWrapper;
    }

    /**
     * Each forwarding listener reads its app callback field when the event arrives. Setting or
     * clearing a callback later takes effect without registering again, and while a callback is
     * null its events are dropped.
     */
    private void registerCallback() {
        rtcWrapper.setBroadcastMessageListener(new IBroadcastMessageListener() {
            @Override
            public void onRecvBroadcastMessage(String roomID, String fromUserID, String fromUserName, String wholeText) {
                if (mRoomMessageCallback != null) {
                    mRoomMessageCallback.onReceiveBroadcastMessage(roomID, fromUserID, fromUserName, wholeText);
                }
            }
        });

        rtcWrapper.setRoomExtraInfoUpdateListener((zegoExtraInfo, s) -> {
            if (mRoomExtraInfoUpdateCallback != null) {
                mRoomExtraInfoUpdateCallback.onRoomExtraInfoUpdate(zegoExtraInfo, s);
            }
        });

        rtcWrapper.setCustomCommandListener(new ICustomCommandListener() {
            @Override
            public void onRecvCustomCommand(String roomID, String fromUserID, String fromUserName, String command) {
                if (mRoomMessageCallback != null) {
                    mRoomMessageCallback.onReceiveCustomCommand(roomID, fromUserID, fromUserName, command);
                }
            }
        });

        rtcWrapper.setZegoRoomConnectionStateListener(new IZegoRoomConnectionStateListener() {
            @Override
            public void connecting(int errorCode, String roomID) {
                if (mZegoRoomConnectionStateListener != null) {
                    mZegoRoomConnectionStateListener.connecting(errorCode, roomID);
                }
            }

            @Override
            public void onConnected(int errorCode, String roomID) {
                LogHelper.writeLog(TAG, "onConnected(), errorCode:%d, roomID:%s" + errorCode + roomID);

                // Error code 0 means success here. Example: a connect at network time 1000
                // followed by a reconnect at 5000 leaves mLoginTimeStamp at 1000 and
                // mLastConnectedTimeStamp at 5000.
                long timeStamp = rtcWrapper.getNetworkTime();
                if (0 == errorCode && 0 == mLoginTimeStamp) {
                    mLoginTimeStamp = timeStamp;
                }

                if (0 == errorCode) {
                    if (0 == mLoginTimeStamp) {
                        mLoginTimeStamp = timeStamp;
                    }
                    mLastConnectedTimeStamp = timeStamp;
                }

                if (mZegoRoomConnectionStateListener != null) {
                    mZegoRoomConnectionStateListener.onConnected(errorCode, roomID);
                }
            }

            @Override
            public void onDisconnect(int errorCode, String roomID) {
                LogHelper.writeLog(TAG, "onDisconnect(), errorCode:" + errorCode + ", roomID:" + roomID);

                if (mZegoRoomConnectionStateListener != null) {
                    mZegoRoomConnectionStateListener.onDisconnect(errorCode, roomID);
                }
            }
        });
    }

    /**
     * Removes the broadcast, custom command and connection-state listeners from the wrapper;
     * clearAll reaches it from both exitRoom and switchRoom.
     */
    void unRegisterCallback() {
        rtcWrapper.setBroadcastMessageListener(null);
        rtcWrapper.setCustomCommandListener(null);
        rtcWrapper.setZegoRoomConnectionStateListener(null);
    }

    public void clearAll() {
        unRegisterCallback();
    }

    /**
     * Fails at once with code -3 while a session is pending or entered, so a second login must
     * wait for exitRoom or a failed login. Otherwise onRTCCallback receives the wrapper's error
     * code, 0 on success.
     */
    public void loginRoom(String userID, String userName, String roomID, IRTCCommonCallback onRTCCallback) {
        ZegoAppLog.e(TAG, "loginRoom:userID:" + userID + ":userName:" + userName + ":roomID:" + roomID);
        ZegoAppLog.e(TAG, "mState=" + mState);
        if (OUTSIDE != mState) {
            if (onRTCCallback != null) {
                ZegoAppLog.e(TAG, "onRTCCallback=-3");
                onRTCCallback.onRTCCallback(-3);
            }
            return;
        }

        // Listeners are registered before the wrapper login so events raised during login are
        // already routed.
        registerCallback();
        RTCSDKManager.getInstance().getDeviceService().registerCallback();
        RTCSDKManager.getInstance().getStreamService().registerCallback();

        // onPendingEnter fires before the wrapper login call, so the room state callback must be
        // set beforehand to see it.
        mState = PENDING_ENTER;
        if (mRoomStateCallback != null) {
            mRoomStateCallback.onPendingEnter();
        }
        rtcWrapper.loginRoom(userID, userName, roomID, new IRoomLoginCallback() {
            @Override
            public void onLoginCallback(String roomID, int errorCode) {

                ZegoAppLog.e(TAG, "onLoginCallback=" + errorCode);

                if (errorCode == 0) {
                    mRoomID = roomID;
                    mState = ENTERED;
                    if (mRoomStateCallback != null) {
                        mRoomStateCallback.onEntered();
                    }
                    onRoomEntered();
                } else {
                    mState = OUTSIDE;
                    exitRoom();
                }

                if (onRTCCallback != null) {
                    onRTCCallback.onRTCCallback(errorCode);
                }
            }
        });
    }

    public String getRoomID() {
        return mRoomID;
    }

    /**
     * Resets local devices on every entry: front camera, speaker on, no local mirror, microphone
     * muted and camera off. The app must unmute and enable the camera itself after each login or
     * switch.
     */
    private void onRoomEntered() {
        LogHelper.writeLog(TAG, "onRoomEntered");
        RTCDeviceService deviceService = RTCSDKManager.getInstance().getDeviceService();
        deviceService.setFrontCamera(true);
        deviceService.enableSpeaker(true);
        deviceService.enableVideoLocalMirror(false);
        deviceService.muteMicrophone(true);
        deviceService.enableCamera(false);
        VideoConfigStrategyHelper.useBuiltinStrategyIfUserNotDefine();
    }

    /**
     * Tears down the current session much like exitRoom but skips logoutRoom. It keeps the room
     * state, message and extra-info callbacks and mLoginTimeStamp, then logs in again through the
     * wrapper's switchRoom with the given token. The connection-state listener is dropped and must
     * be set again.
     */
    public void switchRoom(String userID, String userName, String roomID, String token, IRTCCommonCallback onRTCCallback) {
        LogHelper.writeLog(TAG, "switchRoom");

        RTCSDKManager.getInstance().getStreamService().clearAll();
        RTCSDKManager.getInstance().getDeviceService().clearAll();
        mState = OUTSIDE;
        if (mRoomStateCallback != null) {
            mRoomStateCallback.onExitRoom();
        }
        mZegoRoomConnectionStateListener = null;
        mRoomID = "";
        clearAll();

        if (OUTSIDE != mState) {
            return;
        }
        registerCallback();
        RTCSDKManager.getInstance().getDeviceService().registerCallback();
        RTCSDKManager.getInstance().getStreamService().registerCallback();

        mState = PENDING_ENTER;
        if (mRoomStateCallback != null) {
            mRoomStateCallback.onPendingEnter();
        }
        rtcWrapper.switchRoom(userID, userName, roomID, token, new IRoomLoginCallback() {
            @Override
            public void onLoginCallback(String roomID, int errorCode) {
                if (errorCode == 0) {
                    mRoomID = roomID;
                    mState = ENTERED;
                    if (mRoomStateCallback != null) {
                        mRoomStateCallback.onEntered();
                    }
                    onRoomEntered();
                } else {
                    mState = OUTSIDE;
                    exitRoom();
                }

                if (onRTCCallback != null) {
                    onRTCCallback.onRTCCallback(errorCode);
                }
            }
        });
    }

    /**
     * The stream and device services are cleared and logoutRoom gets mRoomID before it is reset.
     * onExitRoom is the last event the room state callback receives, because all app callbacks are
     * nulled right after it.
     */
    public void exitRoom() {
        LogHelper.writeLog(TAG, "exitRoom");
        RTCSDKManager.getInstance().getStreamService().clearAll();
        RTCSDKManager.getInstance().getDeviceService().clearAll();
        rtcWrapper.logoutRoom(mRoomID);

        mState = OUTSIDE;
        if (mRoomStateCallback != null) {
            mRoomStateCallback.onExitRoom();
        }
        mRoomStateCallback = null;
        mRoomMessageCallback = null;
        mRoomExtraInfoUpdateCallback = null;
        mZegoRoomConnectionStateListener = null;
        mRoomID = "";
        mLoginTimeStamp = 0;
        clearAll();
    }

    /**
     * True only between a successful login or switch callback and the next exit, switch or failed
     * login.
     */
    boolean isInRoom() {
        return (ENTERED == mState);
    }

    public long getLoginRoomTimeStamp() {
        return mLoginTimeStamp;
    }

    public long getConnectedTimeStamp() {
        return mLastConnectedTimeStamp;
    }

    /**
     * The connection listener reads this at event time; both exitRoom and switchRoom clear it.
     */
    public void setZegoRoomConnectionStateListener(IZegoRoomConnectionStateListener zegoRoomConnectionStateListener) {
        mZegoRoomConnectionStateListener = zegoRoomConnectionStateListener;
    }

    public void setRoomMessageCallback(IRoomMessageCallback mRoomMessageCallback) {
        this.mRoomMessageCallback = mRoomMessageCallback;
    }

    public void setRoomExtraInfoUpdateCallback(IRoomExtraInfoUpdateListener mRoomExtraInfoUpdateCallback) {
        this.mRoomExtraInfoUpdateCallback = mRoomExtraInfoUpdateCallback;
    }

    public void setRoomStateCallback(IRoomStateCallback mRoomStateCallback) {
        this.mRoomStateCallback = mRoomStateCallback;
    }
}

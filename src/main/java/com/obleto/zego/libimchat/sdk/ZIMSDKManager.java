/*
 * Keeps one process-wide ZIM instance and routes the app's IM work through it: init creates the
 * instance and installs eventHandler, then login, room create/enter/join/leave, sending and user
 * queries call into it, with login and the room calls reporting -1 when no instance exists. The
 * room from the last create, enter or join is kept in mRoomID for leaving and curRoomID for
 * sending. updateConnectionState mirrors connection state into zimConnectionState, fed by SDK
 * events and forced to DISCONNECTED by logout and uninit. SDK events are forwarded to the
 * registered listeners, and a join also copies room attributes into global config.
 */
package com.obleto.zego.libimchat.sdk;

import android.app.Application;
import android.text.TextUtils;

import com.obleto.base.store.AppStore;
import com.obleto.speak.common.AppConfig;
import com.obleto.speak.common.log.LogHelper;
import com.obleto.speak.language.LanguageKey;
import com.obleto.speak.language.store.TransLanguageStore;
import com.obleto.volcengine.YjZeGoConfig;
import com.obleto.zego.libimchat.log.ZegoAppLog;
import com.obleto.zego.libimchat.sdk.callback.IZIMCommonCallback;
import com.obleto.zego.libimchat.sdk.callback.IZIMConnectionStateChangeCallback;
import com.obleto.zego.libimchat.sdk.callback.IZIMEventCallback;
import com.obleto.zego.libimchat.sdk.callback.IZIMRoomMemberCallback;
import com.obleto.zego.libimchat.service.IChatRoomStateListener;
import com.obleto.zego.libimchat.service.IChatServiceListener;

import im.zego.zim.ZIM;
import im.zego.zim.callback.ZIMEventHandler;
import im.zego.zim.callback.ZIMLoggedInCallback;
import im.zego.zim.callback.ZIMMessageSentCallback;
import im.zego.zim.callback.ZIMRoomAttributesQueriedCallback;
import im.zego.zim.callback.ZIMRoomCreatedCallback;
import im.zego.zim.callback.ZIMRoomEnteredCallback;
import im.zego.zim.callback.ZIMRoomJoinedCallback;
import im.zego.zim.callback.ZIMRoomLeftCallback;
import im.zego.zim.callback.ZIMUsersInfoQueriedCallback;
import im.zego.zim.entity.ZIMAppConfig;
import im.zego.zim.entity.ZIMCallInvitationAcceptedInfo;
import im.zego.zim.entity.ZIMCallInvitationCancelledInfo;
import im.zego.zim.entity.ZIMCallInvitationReceivedInfo;
import im.zego.zim.entity.ZIMCallInvitationRejectedInfo;
import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMErrorUserInfo;
import im.zego.zim.entity.ZIMMessage;
import im.zego.zim.entity.ZIMMessageSendConfig;
import im.zego.zim.entity.ZIMRoomAdvancedConfig;
import im.zego.zim.entity.ZIMRoomAttributesUpdateInfo;
import im.zego.zim.entity.ZIMRoomFullInfo;
import im.zego.zim.entity.ZIMRoomInfo;
import im.zego.zim.entity.ZIMRoomMemberAttributesUpdateInfo;
import im.zego.zim.entity.ZIMRoomOperatedInfo;
import im.zego.zim.entity.ZIMTextMessage;
import im.zego.zim.entity.ZIMUserFullInfo;
import im.zego.zim.entity.ZIMUserInfo;
import im.zego.zim.entity.ZIMUserRule;
import im.zego.zim.entity.ZIMUserStatus;
import im.zego.zim.entity.ZIMUsersInfoQueryConfig;
import im.zego.zim.enums.ZIMConnectionEvent;
import im.zego.zim.enums.ZIMConnectionState;
import im.zego.zim.enums.ZIMErrorCode;
import im.zego.zim.enums.ZIMRoomEvent;
import im.zego.zim.enums.ZIMRoomState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * @ desc: ZIM SDK管理类 => 连接登录（连接、断开、Token、状态等）+ 加入离开房间
 */
public class ZIMSDKManager {

    private static final String TAG = "ZIMSDKManager";

    /**
     * Set to the user ID only when the SDK reports login code 0; cleared on a failed login and by
     * uninit, but not by logout or destroy.
     */
    private String mUserID = null;
    /**
     * Room that logoutRoom leaves; createRoom and enterRoom overwrite it even when they fail for
     * lack of an instance, while joinRoom writes it only after its null check.
     */
    private String mRoomID;
    private IZIMEventCallback mEventCallback;
    private IZIMConnectionStateChangeCallback mConnectionStateChangeCallback;

    private static ZIMSDKManager sdkManager;
    private boolean isAlreadyInit = false;
    /**
     * Room that sendRoomMessage targets; set by create, enter and join once an instance exists,
     * and reset to null when a leave result arrives, whatever its error code.
     */
    private String curRoomID = null;
    /**
     * Within this class it is written only through updateConnectionState, so each change also
     * reaches the connection callback when one is set; it starts DISCONNECTED, so isLoggedOn is
     * false before any SDK event.
     */
    public ZIMConnectionState zimConnectionState = ZIMConnectionState.DISCONNECTED;
    /**
     * Null before init, after uninit or destroy, and when ZIM.create returned null.
     */
    public ZIM zim;


    /**
     * Single slots: each setter replaces the previous listener, and null stops forwarding of the
     * matching events.
     */
    private IChatServiceListener iChatServiceListener = null;
    private IChatRoomStateListener chatRoomStateListener = null;

    /**
     * Double-checked locking creates the instance lazily on the first call; later calls skip the
     * lock once sdkManager is non-null.
     */
    public static ZIMSDKManager getInstance() {
        if (sdkManager == null) {
            synchronized (ZIMSDKManager.class) {
                if (sdkManager == null) {
                    sdkManager = new ZIMSDKManager();
                }
            }
        }
        return sdkManager;
    }

    /**
     * 初始化 im 服务
     *
     * @param appId  im appId
     * @param signId im signId
     */
    public void init(long appId, String signId, Application application) {
        // Logged before the guard, so repeat calls still leave a trace.
        ZegoAppLog.i(TAG, "init, ZIM version: " + ZIM.getVersion());
        // A second init is ignored even with a different appId or sign; uninit or destroy must run
        // first to recreate the instance.
        if (isAlreadyInit) {
            return;
        }

        ZIMAppConfig appConfig = new ZIMAppConfig();
        appConfig.appID = appId;
        appConfig.appSign = signId;
        zim = ZIM.create(appConfig, application);
        ZegoAppLog.i(TAG, "init zim:" + zim);

        // On failure isAlreadyInit stays false and no handler is set, so a later init call tries
        // ZIM.create again.
        if (zim == null) {
            ZegoAppLog.i(TAG, "zim 创建失败");
            return;
        }
        isAlreadyInit = true;
        // Without this handler no connection, room or message event updates state or reaches the
        // listeners.
        zim.setEventHandler(eventHandler);
    }

    public void uninit() {
        ZegoAppLog.i(TAG, "uninit");
        // State is forced to DISCONNECTED while the connection callback is still set, so the
        // current listener hears this last change before uninit drops it.
        updateConnectionState(ZIMConnectionState.DISCONNECTED);
        mConnectionStateChangeCallback = null;
        if (zim != null) {
            zim.destroy();
            isAlreadyInit = false;
            zim = null;
        }
        // Cleared even when no instance existed.
        mUserID = null;
    }

    /**
     * 连接登录
     *
     * @param userID
     * @param userName
     * @param token
     */
    public void login(final String userID, final String userName, String token, final IZIMCommonCallback zimCommonCallback) {
        ZegoAppLog.i(TAG, "login useId=%s,userName=%s", userID, userName);
        // Without an instance the callback gets -1 synchronously and the SDK is never called.
        if (zim == null) {
            ZegoAppLog.i(TAG, "login zim is NULL");
            if (zimCommonCallback != null) {
                zimCommonCallback.onZIMCallback(-1);
            }
            return;
        }
        ZIMUserInfo userInfo = new ZIMUserInfo();
        userInfo.userID = userID;
        userInfo.userName = userName;
        // Login is asynchronous; the result arrives in onLoggedIn, and connection state changes
        // come separately through onConnectionStateChanged.
        zim.login(userInfo, token, new ZIMLoggedInCallback() {
            @Override
            public void onLoggedIn(ZIMError errorInfo) {
                if (errorInfo.code.value() == 0) {
                    mUserID = userID;
                } else {
                    mUserID = null;
                }
                if (zimCommonCallback != null) {
                    // The raw SDK code is passed on as an int, with 0 for success.
                    zimCommonCallback.onZIMCallback(errorInfo.code.value());
                }
                ZegoAppLog.i(TAG, "login:" + errorInfo.code.value());
            }
        });
    }

    /**
     * 更新昵称
     */
    public void updateUserName(String userName) {
        if (zim == null) {
            ZegoAppLog.i(TAG, "login zim is NULL");
            return;
        }
        // The null callback means the rename result is not reported to anyone.
        zim.updateUserName(userName, null);
    }

    /**
     * 断开连接（登出）
     */
    public void logout() {
        ZegoAppLog.i(TAG, "logout");
        // Local state drops to DISCONNECTED and the callback is notified even when no instance
        // exists, so isLoggedOn turns false at once.
        updateConnectionState(ZIMConnectionState.DISCONNECTED);
        if (zim != null) {
            zim.logout();
        }
    }

    /**
     * 销毁
     */
    public void destroy() {
        // Unlike uninit, this leaves mUserID and the connection state as they are.
        ZegoAppLog.i(TAG, "destroy");
        if (zim != null) {
            zim.destroy();
            // Clearing the flag lets the next init create a fresh instance.
            isAlreadyInit = false;
            zim = null;
        }
    }

    public boolean isLoggedOn() {
        // Any state other than DISCONNECTED counts, so CONNECTING and RECONNECTING also return
        // true.
        return zimConnectionState != ZIMConnectionState.DISCONNECTED;
    }

    public boolean isReconnecting() {
        return zimConnectionState == ZIMConnectionState.RECONNECTING;
    }

    /**
     * 创建房间
     *
     * @param roomID             房间ID
     * @param roomName           房间名
     * @param config             房间配置
     * @param zimCommonCallback
     */
    public void createRoom(final String roomID, String roomName, ZIMRoomAdvancedConfig config, final IZIMCommonCallback zimCommonCallback) {
        mRoomID = roomID;
        ZegoAppLog.i(TAG, "createRoom");
        if (zim == null) {
            ZegoAppLog.i(TAG, "createRoom zim is NULL");
            if (zimCommonCallback != null) {
                zimCommonCallback.onZIMCallback(-1);
            }
            return;
        }
        // curRoomID stays set even if the SDK later reports a non-zero code for the creation.
        curRoomID = roomID;
        ZIMRoomInfo roomInfo = new ZIMRoomInfo();
        roomInfo.roomID = roomID;
        roomInfo.roomName = roomName;
        zim.createRoom(roomInfo, config, new ZIMRoomCreatedCallback() {
            @Override
            public void onRoomCreated(ZIMRoomFullInfo roomInfo, ZIMError errorInfo) {
                if (zimCommonCallback != null) {
                    zimCommonCallback.onZIMCallback(errorInfo.code.value());
                }
                ZegoAppLog.i(TAG, "createRoom:roomID:" + roomID + ":error:" + errorInfo.code.value());
                ZegoAppLog.i(TAG, "createRoom:roomID:" + roomID + ":error:" + errorInfo.message);
            }
        });
    }

    /**
     * 进入房间（advancedConfig为null）
     *
     * @param roomID             房间ID
     * @param roomName           房间名
     * @param zimCommonCallback
     */
    public void enterRoom(final String roomID, String roomName, final IZIMCommonCallback zimCommonCallback) {
        mRoomID = roomID;
        ZegoAppLog.i(TAG, "enterRoom");
        if (zim == null) {
            ZegoAppLog.i(TAG, "enterRoom zim is NULL");
            if (zimCommonCallback != null) {
                zimCommonCallback.onZIMCallback(-1);
            }
            return;
        }
        curRoomID = roomID;
        ZIMRoomInfo roomInfo = new ZIMRoomInfo();
        roomInfo.roomID = roomID;
        roomInfo.roomName = roomName;
        zim.enterRoom(roomInfo, null, new ZIMRoomEnteredCallback() {
            @Override
            public void onRoomEntered(ZIMRoomFullInfo roomInfo, ZIMError errorInfo) {
                // As in createRoom, the caller sees only the result code; the returned room info
                // is discarded.
                if (zimCommonCallback != null) {
                    zimCommonCallback.onZIMCallback(errorInfo.code.value());
                }
                ZegoAppLog.i(TAG, "enterRoom:roomID:" + roomID + ":error:" + errorInfo.code.value());
                ZegoAppLog.i(TAG, "enterRoom:roomID:" + roomID + ":error:" + errorInfo.message);
            }
        });
    }

    /**
     * 加入房间
     *
     * @param roomID             房间ID
     * @param zimCommonCallback
     */
    public void joinRoom(final String roomID, final IZIMCommonCallback zimCommonCallback) {
        ZegoAppLog.i(TAG, "joinRoom");
        if (zim == null) {
            ZegoAppLog.i(TAG, "joinRoom zim is NULL");
            if (zimCommonCallback != null) {
                zimCommonCallback.onZIMCallback(-1);
            }
            return;
        }
        // Both room IDs are written only after the null check, so a failed join call leaves the
        // previous room targets untouched.
        mRoomID = roomID;
        curRoomID = roomID;
        zim.joinRoom(roomID, new ZIMRoomJoinedCallback() {
            @Override
            public void onRoomJoined(ZIMRoomFullInfo roomInfo, final ZIMError errorInfo) {

                // Attributes are queried after every join result, success or not, so the caller
                // hears back only after this second round trip; the query's own error is not
                // reported.
                zim.queryRoomAllAttributes(roomID, new ZIMRoomAttributesQueriedCallback() {
                    /**
                     * 查询房间属性之后的回调，回调结果使用加入房间的错误码
                     * @param queriedRoomID
                     * @param roomAttributes
                     * @param queryError
                     */
                    @Override
                    public void onRoomAttributesQueried(String queriedRoomID, HashMap<String, String> roomAttributes, ZIMError queryError) {
                        ZegoAppLog.i(TAG, "queryRoomAllAttributes " + roomAttributes);
                        // With a null attribute map no global config changes, but the caller's
                        // callback below still runs.
                        if (roomAttributes != null) {
                            String value = roomAttributes.get("type");
                            // Only the exact string "1" enables video; "0", any other value or a
                            // missing key sets isVideo to false, resetting a value left by an
                            // earlier room.
                            YjZeGoConfig.isVideo =
                                    !TextUtils.isEmpty(value) && value.equals("1");
                            ZegoAppLog.i(TAG, " YjZeGoConfig.isVideo =" + YjZeGoConfig.isVideo);
                            //获取房间属性，是否是虚拟频道
                            if (roomAttributes.containsKey("imVtChannel")) {
                                // Present key: true only for "1". Absent key: falls back to the
                                // value kept in AppStore.
                                AppConfig.isVtChannel = "1".equals(roomAttributes.get("imVtChannel"));
                            } else {
                                AppConfig.isVtChannel = AppStore.getInstance().getImVtChannel();
                            }
                            //是否是主设备标识
                            if (roomAttributes.containsKey("masterDeviceTag")) {
                                // Only overwritten when the key exists, so without it the tag from
                                // an earlier room stays in place.
                                YjZeGoConfig.masterDeviceTag = roomAttributes.get("masterDeviceTag");
                            }
                            //vToId
                            if (roomAttributes.containsKey("srcId")){
                                String srcId = roomAttributes.get("srcId");
                                if (!TextUtils.isEmpty(srcId)){
                                    // srcId feeds V_TO_ID_5 and tgtId below feeds V_FROM_ID_5;
                                    // srcId "3" is passed as 3. A non-numeric value makes parseInt
                                    // throw, and the remaining attributes and the caller's
                                    // callback are then not reached.
                                    TransLanguageStore.getInstance().setLanguageToId(LanguageKey.V_TO_ID_5,Integer.parseInt(srcId));
                                }
                            }
                            //vFromId
                            if (roomAttributes.containsKey("tgtId")){
                                String tgtId = roomAttributes.get("tgtId");
                                if (!TextUtils.isEmpty(tgtId)){
                                    TransLanguageStore.getInstance().setLanguageToId(LanguageKey.V_FROM_ID_5,Integer.parseInt(tgtId));
                                }
                            }
                        }
                        if (zimCommonCallback != null) {
                            zimCommonCallback.onZIMCallback(errorInfo.code.value());
                        }
                    }
                });
                // These logs run as soon as the query is issued, before its result arrives.
                ZegoAppLog.i(TAG, "zimRoomFullInfo=" + roomInfo);
                ZegoAppLog.i(TAG, "loginRoom:roomID:" + roomID + ":error:" + errorInfo.code.value());
                ZegoAppLog.i(TAG, "loginRoom:roomID:" + roomID + ":error:" + errorInfo.message);
            }
        });

    }

    /**
     * 离开房间
     */
    public void logoutRoom(final IZIMCommonCallback zimCommonCallback) {
        ZegoAppLog.i(TAG, "logoutRoom(zim.leaveRoom) mRoomID:" + mRoomID);
        ZegoAppLog.i(TAG, "logoutRoom(zim.leaveRoom) zim:" + zim);
        if (zim != null) {
            // Leaves mRoomID, the last room passed to create, enter or join; it is not cleared
            // here, so a second call targets the same room again.
            zim.leaveRoom(mRoomID, new ZIMRoomLeftCallback() {
                @Override
                public void onRoomLeft(String s, ZIMError zimError) {
                    // curRoomID is cleared on any result, error or not, so later sendRoomMessage
                    // calls have no room until the next create, enter or join.
                    curRoomID = null;
                    ZegoAppLog.i(TAG, "onRoomLeft, roomID:%s, error:%s", s, zimError.code);
                    if (zimCommonCallback != null) {
                        zimCommonCallback.onZIMCallback(zimError.code.value());
                    }
                }
            });
        } else {
            ZegoAppLog.i(TAG, "logoutRoom zim is NULL");
            if (zimCommonCallback != null) {
                zimCommonCallback.onZIMCallback(-1);
            }
        }
    }

    /**
     * eventHandler
     */
    private final ZIMEventHandler eventHandler = new ZIMEventHandler() {
        @Override
        public void onUserInfoUpdated(ZIM zim, ZIMUserFullInfo userInfo) {
            ZegoAppLog.i(TAG, "onUserInfoUpdated:" + userInfo.baseInfo.userName);
        }

        @Override
        public void onUserRuleUpdated(ZIM zim, ZIMUserRule oldUserRules) {
            ZegoAppLog.i(TAG, "onUserRuleUpdated:");
        }

        @Override
        public void onUserStatusUpdated(ZIM zim, ArrayList<ZIMUserStatus> usersStatus) {
            ZegoAppLog.i(TAG, "onUserStatusUpdated:");
        }

        @Override
        public void onRoomMemberAttributesUpdated(ZIM zim, ArrayList<ZIMRoomMemberAttributesUpdateInfo> updateInfo,
                                                  ZIMRoomOperatedInfo operatedInfo, String requestID) {
            ZegoAppLog.i(TAG, "onRoomMemberAttributesUpdated:");
        }

        @Override
        public void onConnectionStateChanged(ZIM zim, ZIMConnectionState zimConnectionState,
                                             ZIMConnectionEvent zimConnectionEvent, JSONObject info) {
            super.onConnectionStateChanged(zim, zimConnectionState, zimConnectionEvent, info);
            // The SDK's connection state is the normal source of zimConnectionState; logout and
            // uninit are the only local overrides.
            updateConnectionState(zimConnectionState);
            ZegoAppLog.i(TAG, "onConnectionStateChanged:" + zimConnectionState.name());
        }

        @Override
        public void onError(ZIM zim, ZIMError errorInfo) {
            super.onError(zim, errorInfo);
            // Written straight to LogHelper, so the SDK message is not run through String.format.
            LogHelper.writeLog(TAG, "onError: code :" + errorInfo.code + " : message : " + errorInfo.message);
        }

        @Override
        public void onTokenWillExpire(ZIM zim, int second) {
            super.onTokenWillExpire(zim, second);
        }

        @Override
        public void onReceivePeerMessage(ZIM zim, ArrayList<ZIMMessage> messageList, String fromUserID) {
            super.onReceivePeerMessage(zim, messageList, fromUserID);
            // Only text messages are forwarded, one call per message in list order; they go to the
            // same onReceiveRoomMessage as room messages, and fromUserID is dropped, so the
            // callback cannot tell peer from room traffic.
            for (ZIMMessage msg : messageList) {
                if (msg instanceof ZIMTextMessage) {
                    ZIMTextMessage textMessage = (ZIMTextMessage) msg;
                    ZegoAppLog.i(TAG, "onReceivePeerMessage:" + textMessage.message);
                    if (mEventCallback != null) {
                        mEventCallback.onReceiveRoomMessage(textMessage.message);
                    }
                }
            }
        }

        @Override
        public void onReceiveRoomMessage(ZIM zim, ArrayList<ZIMMessage> messageList, String fromRoomID) {
            super.onReceiveRoomMessage(zim, messageList, fromRoomID);
            // The service listener gets the whole list, non-text messages included, while
            // mEventCallback below gets only the text bodies; for a list of one image and two
            // texts that is one list call and two text calls.
            if (iChatServiceListener != null) {
                iChatServiceListener.onReceiveRoomMessage(messageList);
            }
            if (mEventCallback != null) {
                for (ZIMMessage msg : messageList) {
                    if (msg instanceof ZIMTextMessage) {
                        ZIMTextMessage textMessage = (ZIMTextMessage) msg;
                        ZegoAppLog.i(TAG, "onReceivePeerMessage:" + textMessage.message);
                        if (mEventCallback != null) {
                            mEventCallback.onReceiveRoomMessage(textMessage.message);
                        }
                    }
                }
            }
        }

        @Override
        public void onRoomMemberJoined(ZIM zim, ArrayList<ZIMUserInfo> memberList, String roomID) {
            super.onRoomMemberJoined(zim, memberList, roomID);
            if (iChatServiceListener != null) {
                // Joins forward only the member list, while leaves below also pass the ZIM
                // instance and room ID.
                iChatServiceListener.onRoomMemberJoined(memberList);
            }
        }

        @Override
        public void onRoomMemberLeft(ZIM zim, ArrayList<ZIMUserInfo> memberList, String roomID) {
            super.onRoomMemberLeft(zim, memberList, roomID);
            if (iChatServiceListener != null) {
                iChatServiceListener.onRoomMemberLeft(zim, memberList, roomID);
            }
        }

        @Override
        public void onRoomStateChanged(ZIM zim, ZIMRoomState state,
                                       ZIMRoomEvent event, JSONObject extendedData, String roomID) {
            super.onRoomStateChanged(zim, state, event, extendedData, roomID);
            ZegoAppLog.i(TAG, "onRoomStateChanged, state:%s, event:%s, listener:%s", state.name(), event.name(), chatRoomStateListener);
            // With no room state listener the event is only logged.
            if (chatRoomStateListener != null) {
                // Listener order per event: zIMRoomStateEvent first, then the event-specific call,
                // then the state call; a KICKED_OUT event with state DISCONNECTED yields
                // zIMRoomStateEvent, onKickOut, onDisconnect.
                chatRoomStateListener.zIMRoomStateEvent(state, event);
                if (event.equals(ZIMRoomEvent.KICKED_OUT)) {
                    //被踢出房间
                    chatRoomStateListener.onKickOut();
                } else if (event.equals(ZIMRoomEvent.ROOM_NOT_EXIST)) {
                    //房间不存在
                    chatRoomStateListener.onRoomNotExists();
                }
                switch (state) {
                    case CONNECTING:
                    // UNKNOWN is reported to the listener as connecting.
                    case UNKNOWN:
                        //连接中
                        chatRoomStateListener.onConnecting();
                        break;
                    case CONNECTED:
                        //连接成功
                        chatRoomStateListener.onConnected();
                        break;
                    case DISCONNECTED:
                        //连接断开
                        chatRoomStateListener.onDisconnect();
                        break;
                    // Any other state triggers no state-specific call.
                    default:
                }
            }
        }

        @Override
        public void onRoomAttributesUpdated(ZIM zim, ZIMRoomAttributesUpdateInfo updateInfo, String roomID) {
            super.onRoomAttributesUpdated(zim, updateInfo, roomID);
            // Attribute changes after joining are only logged; they do not refresh the values
            // copied into global config by joinRoom.
            ZegoAppLog.i(TAG, "onRoomAttributesUpdated:" + updateInfo.toString());
        }

        @Override
        public void onRoomAttributesBatchUpdated(ZIM zim, ArrayList<ZIMRoomAttributesUpdateInfo> updateInfo, String roomID) {
            super.onRoomAttributesBatchUpdated(zim, updateInfo, roomID);
            ZegoAppLog.i(TAG, "onRoomAttributesBatchUpdated:");
        }

        // The call invitation callbacks only delegate to ZIMEventHandler and pass nothing on.
        @Override
        public void onCallInvitationRejected(ZIM zim, ZIMCallInvitationRejectedInfo info, String callID) {
            super.onCallInvitationRejected(zim, info, callID);
        }

        @Override
        public void onCallInvitationAccepted(ZIM zim, ZIMCallInvitationAcceptedInfo info, String callID) {
            super.onCallInvitationAccepted(zim, info, callID);
        }

        @Override
        public void onCallInvitationCancelled(ZIM zim, ZIMCallInvitationCancelledInfo info, String callID) {
            super.onCallInvitationCancelled(zim, info, callID);
        }

        @Override
        public void onCallInvitationReceived(ZIM zim, ZIMCallInvitationReceivedInfo info, String callID) {
            super.onCallInvitationReceived(zim, info, callID);
        }

        @Override
        public void onCallInvitationTimeout(ZIM zim, String callID) {
            super.onCallInvitationTimeout(zim, callID);
        }

        @Override
        public void onCallInviteesAnsweredTimeout(ZIM zim, ArrayList<String> invitees, String callID) {
            super.onCallInviteesAnsweredTimeout(zim, invitees, callID);
        }
    };


    public void setEventCallback(IZIMEventCallback zimEventCallback) {
        // Replaces any earlier callback; null stops forwarding of text messages.
        mEventCallback = zimEventCallback;
    }

    private void updateConnectionState(ZIMConnectionState state) {
        // The field is assigned before the callback runs, so a callback that checks isLoggedOn
        // sees the new state.
        zimConnectionState = state;
        if (mConnectionStateChangeCallback != null) {
            mConnectionStateChangeCallback.onConnectionStateChangeCallback(state);
        }
    }

    public void setConnectionStateChangeCallback(IZIMConnectionStateChangeCallback mConnectionStateChangeCallback) {
        this.mConnectionStateChangeCallback = mConnectionStateChangeCallback;
    }

    /**
     * 发送房间消息
     *
     * @param message
     * @param sentCallback
     */
    public void sendRoomMessage(ZIMMessage message,
                                ZIMMessageSentCallback sentCallback) {
        // Without an instance nothing is sent and sentCallback is never called.
        if (zim != null) {
            try {
                // Sends to curRoomID with a default send config; an exception thrown by the call
                // is printed and swallowed.
                zim.sendRoomMessage(message, curRoomID, new ZIMMessageSendConfig(), sentCallback);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


    /**
     * 设置操作的监听回调
     *
     * @param listener
     */
    public void setChatServiceListener(IChatServiceListener listener) {
        iChatServiceListener = listener;
    }


    /**
     * 设置房间状态的监听回调
     *
     * @param listener
     */
    public void setChatRoomStateListener(IChatRoomStateListener listener) {
        ZegoAppLog.i(TAG, "setChatRoomStateListener:" + listener);
        chatRoomStateListener = listener;
    }

    public void queryUserListName(
            List<String> members, final IZIMRoomMemberCallback callback) {
        ZIMUsersInfoQueryConfig config = new ZIMUsersInfoQueryConfig();
        // Needs a created instance, as zim is used here without a null check.
        zim.queryUsersInfo(members, config, new ZIMUsersInfoQueriedCallback() {

            @Override
            public void onUsersInfoQueried(ArrayList<ZIMUserFullInfo> userFullInfoList, ArrayList<ZIMErrorUserInfo> errorUserList, ZIMError zimError) {
                // The callback runs only on SUCCESS; on any error it is never called, and
                // errorUserList is ignored even on success.
                if (zimError.code == ZIMErrorCode.SUCCESS) {
                    ArrayList<ZIMUserInfo> list = new ArrayList<>();
                    for (ZIMUserFullInfo memberInfo : userFullInfoList) {
                        // Each full info is reduced to its baseInfo, keeping the SDK's order.
                        list.add(memberInfo.baseInfo);
                    }
                    // callback must be non-null; it is invoked without a check.
                    callback.onRoomMemberInRoom(list);
                }
            }
        });
    }
}

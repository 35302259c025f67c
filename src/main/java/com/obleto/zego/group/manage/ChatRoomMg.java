/*
 * Runs one group chat room over the ZIM messaging SDK as a single shared instance: it logs in,
 * creates or joins a room, relays incoming room traffic to a UI listener and plays translated
 * speech for messages. Control flows loginZIM, then (only for a creator) a token fetch, then
 * login, then createZIMRoom or joinZIMRoom, ending in the group callback with code 0 or in
 * logoutRoom on failure. Every room event and every send result is appended to one shared message
 * collection, whose index is handed to the UI. Room text that matches a control string is routed
 * to onMsgCommand or the name cache instead of the list. The static roomID, roomName and wsToken
 * are shared by all of these steps.
 */
package com.obleto.zego.group.manage;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.telnevan.trans.offine.AudioTrackManager;
import com.telnevan.trans.offine.TTsTrackManager;
import com.telnevan.trans.offine.TransHelperV3;
import com.telnevan.trans.tts.OnlineExoPlayerManager;
import com.telnevan.trans.utils.Fmodule;
import com.obleto.base.net.OnNetCallback;
import com.obleto.base.store.AppStore;
import com.obleto.base.utils.AppUtils;
import com.obleto.base.utils.HandlerUtils;
import com.obleto.base.view.LoadingNewDialog;
import com.obleto.framework.tools.net.bean.Result;
import com.obleto.speak.common.api.respone.WsTokenRespone;
import com.obleto.speak.common.net.AiSpeakNetManager;
import com.obleto.speak.language.LanguageKey;
import com.obleto.speak.language.store.TransLanguageStore;
import com.obleto.volcengine.YjZeGoConfig;
import com.obleto.zego.R;
import com.obleto.zego.UserProfile;
import com.obleto.zego.libimchat.bean.ChatBaseMessage;
import com.obleto.zego.libimchat.bean.ChatGroupMessage;
import com.obleto.zego.libimchat.bean.ChatLeaveMessage;
import com.obleto.zego.libimchat.bean.ChatLoginMessage;
import com.obleto.zego.libimchat.bean.ChatSystemMessage;
import com.obleto.zego.libimchat.log.ZegoAppLog;
import com.obleto.zego.libimchat.sdk.ZIMSDKManager;
import com.obleto.zego.libimchat.sdk.callback.IZIMCommonCallback;
import com.obleto.zego.libimchat.sdk.callback.IZIMConnectionStateChangeCallback;
import com.obleto.zego.libimchat.sdk.callback.IZRoomCallback;
import com.obleto.zego.libimchat.service.ChatUserNameCache;
import com.obleto.zego.libimchat.service.IChatGroupUIListener;
import com.obleto.zego.libimchat.service.IChatRoomStateListener;
import com.obleto.zego.libimchat.service.IChatServiceListener;
import com.obleto.zego.libimchat.service.SendMessageResultEnum;

import im.zego.zim.ZIM;
import im.zego.zim.callback.ZIMLoggedInCallback;
import im.zego.zim.callback.ZIMMessageSentCallback;
import im.zego.zim.callback.ZIMRoomAttributesQueriedCallback;
import im.zego.zim.callback.ZIMRoomCreatedCallback;
import im.zego.zim.callback.ZIMRoomJoinedCallback;
import im.zego.zim.callback.ZIMRoomLeftCallback;
import im.zego.zim.callback.ZIMRoomOnlineMemberCountQueriedCallback;
import im.zego.zim.entity.ZIMCommandMessage;
import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMMessage;
import im.zego.zim.entity.ZIMMessageSendConfig;
import im.zego.zim.entity.ZIMRoomAdvancedConfig;
import im.zego.zim.entity.ZIMRoomFullInfo;
import im.zego.zim.entity.ZIMRoomInfo;
import im.zego.zim.entity.ZIMTextMessage;
import im.zego.zim.entity.ZIMUserInfo;
import im.zego.zim.enums.ZIMConnectionState;
import im.zego.zim.enums.ZIMConversationType;
import im.zego.zim.enums.ZIMErrorCode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class ChatRoomMg {

    private static final String TAG = "ChatRoomMg";
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile ChatRoomMg manager = null;
    private final ChatGroupMessageCollection chatMessageCollection = new ChatGroupMessageCollection();
    private String myUserID = "";
    /**
     * Sender language ID written as "fromId" into every outgoing chat JSON; initLanguage replaces
     * it with the stored value for fromKey.
     */
    public int tempLanguageFromId = 122;
    public String fromKey = LanguageKey.V_FROM_ID_7;
    private final ChatUserNameCache nameCache = new ChatUserNameCache();
    public ZIMConnectionState zimConnectionState = ZIMConnectionState.DISCONNECTED;
    private SendMessageResultEnum mySendMessageResult = SendMessageResultEnum.ROOM_NOT_EXIST;
    private IChatGroupUIListener chatUIListener = null;//UI中实现的回调
    FragmentActivity activity;

    /**
     * Used only when a caller passes it to sendRoomTextMessage; local messages enter the list
     * here, after the SDK reports the send result, not when the send is issued.
     */
    private final ZIMMessageSentCallback messageSentCallback = new ZIMMessageSentCallback() {

        /**
         * 发出 message 时触发的回调。
         */
        @Override
        public void onMessageAttached(ZIMMessage zimMessage) {
            ZegoAppLog.i(TAG, "onMessageAttached, message:%s,", zimMessage);
        }

        /**
         * message 发送结果的回调。
         */
        @Override
        public void onMessageSent(ZIMMessage zimMessage, ZIMError errorInfo) {
            ZegoAppLog.i(TAG, "onMessageSent, message:%s, sentStatus:%s, error:%s", zimMessage, zimMessage.getSentStatus(), errorInfo.code);
            ChatGroupMessage message = new ChatGroupMessage(zimMessage);
            // The position is taken before the add, so it equals the index the message gets; with
            // 5 messages present the new one gets position 5 and the UI is told index 5.
            message.setPosition(chatMessageCollection.count());
            chatMessageCollection.addSendingMessage(message);
            if (chatUIListener != null) {
                chatUIListener.onMessageAppend(message, chatMessageCollection.count() - 1);
            }
        }

    };
    private IZIMConnectionStateChangeCallback mConnectionStateChangeCallback;
    private ZIMRoomOnlineMemberCountQueriedCallback mZIMRoomOnlineMemberCountQueriedCallback = null;
    private final IChatServiceListener mChatServiceListener = new IChatServiceListener() {
        /**
         * 房间消息（聊天消息）回调
         */
        @Override
        public void onReceiveRoomMessage(ArrayList<ZIMMessage> messageList) {
            // With no UI listener set, the whole batch is dropped: nothing is added to the
            // collection and no names are looked up.
            if (chatUIListener != null) {
                // A set, so a sender with several messages in one batch is queried only once in
                // the name lookup after the loop.
                HashSet<String> unknownUserIDSet = new HashSet<>();
                for (ZIMMessage message : messageList) {
                    boolean isCommand = message instanceof ZIMCommandMessage;
                    ZegoAppLog.i(TAG, "onReceiveRoomMessage：" + isCommand);
                    // Command messages never reach the chat list; only text content goes through
                    // the checks below.
                    if (isCommand) {
                        continue;
                    }
                    ChatGroupMessage chatTextMessage = new ChatGroupMessage(message);
                    ZegoAppLog.i(TAG, "onReceiveRoomMessage：" + chatTextMessage.getContent());

                    if (TextUtils.isEmpty(chatTextMessage.getContent())) {
                        continue;
                    }
                    // Control strings are checked in this order: an exact SENDMSG1 match, then
                    // content containing UPDATENAME, then content containing SENDMSGFROML. None
                    // of them is added to the message collection.
                    if (YjZeGoConfig.SENDMSG1.equals(chatTextMessage.getContent())) {
                        //创建者离开
                        if (chatUIListener != null) {
                            chatUIListener.onMsgCommand(chatTextMessage.getContent());
                        }
                        continue;
                    }
                    if (chatTextMessage.getContent().contains(YjZeGoConfig.UPDATENAME)) {
                        try {
                            String[] res = chatTextMessage.getContent().split("###");
                            // Field 2 must equal the sender's own ID, so a member can only rename
                            // themselves; fewer than four fields means the command is ignored.
                            if (res.length > 3 && res[2].equals(chatTextMessage.getUserID())) {
                                nameCache.updateUserName(res[2], res[3]);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        continue;
                    }
                    if (chatTextMessage.getContent().contains(YjZeGoConfig.SENDMSGFROML)) {
                        if (chatUIListener != null) {
                            chatUIListener.onMsgCommand(chatTextMessage.getContent());
                        }
                        continue;
                    }
                    // Only ordinary chat text reaches here; it is stored, shown, and forwarded to
                    // the room callback in that order.
                    chatMessageCollection.addReceiveMessage(chatTextMessage);
                    chatUIListener.onMessageAppend(chatTextMessage, chatMessageCollection.count() - 1);
                    if (nameCache.getUserName(chatTextMessage.getUserID()) == null) {
                        unknownUserIDSet.add(chatTextMessage.getUserID());
                    }
                    if (mIZRoomCallback != null) {
                        mIZRoomCallback.onReceiveRoomMessage(chatTextMessage);
                    }
                }

                if (!unknownUserIDSet.isEmpty()) {
                    // One lookup for all unknown senders in the batch; each returned user updates
                    // the cache and then the UI refreshes rows for that user ID.
                    ZIMSDKManager.getInstance().queryUserListName(new ArrayList<>(unknownUserIDSet), userInfos -> {
                        for (ZIMUserInfo userInfo : userInfos) {
                            nameCache.updateUserName(userInfo.userID, userInfo.userName);
                            chatUIListener.onUserNameUpdated(userInfo.userID);
                        }
                    });
                }
            }
        }

        /**
         * 房间成员变更（进入）回调
         */
        @Override
        public void onRoomMemberJoined(ArrayList<ZIMUserInfo> memberList) {
            // Refreshes the online count; this is a no-op unless a count callback was registered.
            queryRoomOnlineMemberCount();
            for (ZIMUserInfo member : memberList) {
                // Names are cached on join so the leave notice and message rows can show them
                // later.
                nameCache.updateUserName(member.userID, member.userName);
                ChatLoginMessage loginMessage = new ChatLoginMessage(member.userName);
                // Join notices are stored even without a UI listener, so a listener set later
                // still finds them in the list.
                chatMessageCollection.addReceiveMessage(loginMessage);

                ZegoAppLog.i(TAG, "onRoomMemberJoined, userID:%s, userName:%s, chatUIListenerValid:%b", member.userID, member.userName, chatUIListener != null);
                if (chatUIListener != null) {
                    chatUIListener.onMessageAppend(loginMessage, chatMessageCollection.count() - 1);
                }
            }
        }

        /**
         * 成员离开回调
         */
        @Override
        public void onRoomMemberLeft(ZIM zim, ArrayList<ZIMUserInfo> memberList, String roomID) {
            queryRoomOnlineMemberCount();
            for (ZIMUserInfo member : memberList) {

                // createUserId is filled only on the join path from the room attribute "userId";
                // when the creator leaves, the UI gets the same SENDMSG1 command as when that text
                // arrives in onReceiveRoomMessage.
                if (member.userID.equals(createUserId)) {
                    //创建者离开
                    if (chatUIListener != null) {
                        chatUIListener.onMsgCommand(YjZeGoConfig.SENDMSG1);
                    }
                }

                // The name comes from the cache, not from the leave event, so it is whatever was
                // cached on join, message lookup or rename.
                ChatLeaveMessage leaveMessage = new ChatLeaveMessage(nameCache.getUserName(member.userID));
                chatMessageCollection.addReceiveMessage(leaveMessage);

                ZegoAppLog.i(TAG, "onRoomMemberLeft, userID:%s, userName:%s, chatUIListenerValid:%b", member.userID, member.userName, chatUIListener != null);
                if (chatUIListener != null) {
                    chatUIListener.onMessageAppend(leaveMessage, chatMessageCollection.count() - 1);
                }
            }
        }

    };

    public static ChatRoomMg getInstance() {
        if (manager == null) {
            synchronized (ChatRoomMg.class) {
                if (manager == null) {
                    manager = new ChatRoomMg();
                }
            }
        }

        return manager;
    }

    public boolean isCreateRoom;

    public static String roomID;
    public static String  roomName;
    private String createUserId;
    public static String  wsToken ;
    private IGroupCallback createGroupCallback;
    /**
     * step1:登陆zim
     */
    public void loginZIM(FragmentActivity activity, String roomID, boolean isCreateRoom, IGroupCallback callback) {
        this.activity = activity;
        this.isCreateRoom = isCreateRoom;
        ChatRoomMg.roomID = roomID;
        this.createGroupCallback = callback;
        //初始化sdk
        long appId = 0L;
        String appSign = "YOUR_APP_SIGN";
        ZIMSDKManager.getInstance().init(appId, appSign, activity.getApplication());
        // Reset runs before USER_ID and USER_NAME are read, so the ID and cached name come from
        // the reset profile.
        UserProfile.reset();
        this.myUserID = UserProfile.USER_ID;
        nameCache.updateMyName(UserProfile.USER_ID, UserProfile.USER_NAME);
        // Set to 2 when the stored value for "isGroupChatFlowTts" is 1 and to 1 otherwise;
        // playTrans passes it to every TTS request.
        ttsMode =  AppStore.getInstance().getPubValue("isGroupChatFlowTts")==1 ? 2 : 1;
        // A creator needs a wsToken in the room attributes, so the token is fetched before login;
        // joiners log in directly.
        if (this.isCreateRoom) {
            getWsToken();
        } else {
            login();
        }
    }
    /**
     * Login both as the first step for joiners and as the step after the token for creators;
     * isCreateRoom decides the next call.
     */
    void login() {
        ZIMUserInfo zimUserInfo = new ZIMUserInfo();
        zimUserInfo.userID = UserProfile.USER_ID;
        zimUserInfo.userName = UserProfile.USER_NAME;
        ZIMSDKManager.getInstance().zim.login(zimUserInfo, null, new ZIMLoggedInCallback() {
            @Override
            public void onLoggedIn(ZIMError errorInfo) {
                ZegoAppLog.i(TAG, "zim login error:%d", errorInfo.code.value());
                // An already-logged-in user counts as success, so entering a room again reuses the
                // existing session; any other error only closes the loading dialog.
                if (errorInfo.code.value() == ZIMErrorCode.USER_HAS_ALREADY_LOGGED.value()
                        || errorInfo.code.value() == ZIMErrorCode.SUCCESS.value()) {
                    if (isCreateRoom) {
                        createZIMRoom();
                    } else {
                        joinZIMRoom(roomID, roomName);
                    }
                } else {
                    LoadingNewDialog.getInstance().dismiss();
                }
            }
        });
    }
    /**
     * Fetches the token that createZIMRoom stores as a room attribute; both failure paths tear
     * down the session, show a network error and close the dialog.
     */
    void getWsToken() {
        AiSpeakNetManager.getInstance().getWsToken(activity, new OnNetCallback<Result<WsTokenRespone>>() {
            @Override
            public void onCallback(Result<WsTokenRespone> wsTokenRespone) {
                if (wsTokenRespone.data != null && wsTokenRespone.data.funcToken != null
                        && !TextUtils.isEmpty(wsTokenRespone.data.funcToken.token)) {
                    wsToken = wsTokenRespone.data.funcToken.token;
                    // Login starts 1000 ms after the token is stored, on the handler, not inside
                    // the network callback.
                    HandlerUtils.getInstance().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            login();
                        }
                    }, 1000L);

                } else {
                    logoutRoom();
                    if (activity != null) {
                        Toaster.showShort(activity.getString(R.string.base_net_error3));
                    }
                    LoadingNewDialog.getInstance().dismiss();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                LoadingNewDialog.getInstance().dismiss();
                if (activity != null) {
                    Toaster.showShort(activity.getString(R.string.base_net_error3));
                }
                logoutRoom();
            }
        });
    }

    /**
     * 创建zim房间及结果处理
     */
    void createZIMRoom(
    ) {
        // Every created room gets the same fixed name; joiners never read it, as joinZIMRoom
        // passes the ID only.
        roomName = "groupName";
        ZIMRoomAdvancedConfig config = new ZIMRoomAdvancedConfig();
        config.roomAttributes = new HashMap<>();
        // Joiners read these attributes: "userId" is how they learn who created the room, for the
        // creator-left check.
        config.roomAttributes.put("wsToken", wsToken);
        config.roomAttributes.put("userId", myUserID);

        ZIMRoomInfo roomInfo = new ZIMRoomInfo();
        roomInfo.roomID = roomID;
        roomInfo.roomName = roomName;

        // The list is cleared and seeded with a system notice and the user's own join notice
        // before the SDK call, so the UI sees them at indexes 0 and 1.
        chatMessageCollection.clear();
        ChatSystemMessage systemMessage = new ChatSystemMessage();
        chatMessageCollection.addReceiveMessage(systemMessage);
        ChatLoginMessage loginMessage = new ChatLoginMessage(nameCache.getUserName(myUserID));
        chatMessageCollection.addReceiveMessage(loginMessage);

        // The listener is registered before creating the room so member and message events that
        // arrive early are handled.
        ZIMSDKManager.getInstance().setChatServiceListener(mChatServiceListener);
        ZIMSDKManager.getInstance().zim.createRoom(roomInfo, config, new ZIMRoomCreatedCallback() {
            @Override
            public void onRoomCreated(ZIMRoomFullInfo zimRoomFullInfo, ZIMError errorInfo) {

                // The dialog closes on every result, success or failure.
                LoadingNewDialog.getInstance().dismiss();
                ZegoAppLog.e(TAG, "createZIMRoom roomID=" + roomID + ",errorCode="+errorInfo.code.value());
                // Any nonzero code tears the session down and shows the code; on success the
                // callback gets 0 and an empty string.
                if (errorInfo.code.value() != 0) {
                    logoutRoom();
                    Toaster.showShort(AppUtils.getContext().getString(R.string.login_failed_error_code,
                            String.valueOf(errorInfo.code.value())));
                    return;
                }
                ZegoAppLog.e(TAG, "加入成功 跳转activity");
                if(createGroupCallback!=null){
                    createGroupCallback.onCallback(errorInfo.code.value(),"");
                }
            }
        });
    }

    /**
     * 加入zim房间及失败处理回调
     */
    void joinZIMRoom(String roomID, String roomName) {
        // Same seeding as createZIMRoom: system notice at index 0, own join notice at index 1.
        chatMessageCollection.clear();
        ChatSystemMessage systemMessage = new ChatSystemMessage();
        chatMessageCollection.addReceiveMessage(systemMessage);
        ChatLoginMessage loginMessage = new ChatLoginMessage(nameCache.getUserName(myUserID));
        chatMessageCollection.addReceiveMessage(loginMessage);
        ZIMSDKManager.getInstance().setChatServiceListener(mChatServiceListener);
        ZIMSDKManager.getInstance().zim.joinRoom(roomID, new ZIMRoomJoinedCallback() {
            @Override
            public void onRoomJoined(ZIMRoomFullInfo zimRoomFullInfo, ZIMError errorInfo) {

                // The attribute query runs whatever the join result, and the join outcome is
                // judged inside its callback, so the success callback fires only after
                // createUserId has been read.
                ZIMSDKManager.getInstance().zim.queryRoomAllAttributes(roomID, new ZIMRoomAttributesQueriedCallback() {
                    @Override
                    public void onRoomAttributesQueried(String queriedRoomID, HashMap<String, String> hashMap, ZIMError queryError) {
                        ZegoAppLog.i(TAG, "queryRoomAllAttributes " + hashMap);
                        if (hashMap != null) {
                            createUserId = hashMap.get("userId");
                        }
                        // 结果判断使用加入房间的错误码
                        if (errorInfo.code.value() == 6000322) {
                            logoutRoom();
                            Toaster.showShort(AppUtils.getContext().getString(R.string.a_room_un));
                            LoadingNewDialog.getInstance().dismiss();
                            return;
                        }
                        if (errorInfo.code.value() != 0) {
                            logoutRoom();
                            Toaster.showShort(AppUtils.getContext().getString(R.string.login_failed_error_code, String.valueOf(errorInfo.code.value())));
                            LoadingNewDialog.getInstance().dismiss();
                            return;
                        }
                        ZegoAppLog.e(TAG, "加入成功 跳转activity");
                        if(createGroupCallback!=null){
                            createGroupCallback.onCallback(errorInfo.code.value(),"");
                        }
                    }
                });
                ZegoAppLog.i(TAG, "zimRoomFullInfo="+zimRoomFullInfo);
                ZegoAppLog.i(TAG, "loginRoom:roomID:" + roomID + ":error:" + errorInfo.code.value());
                ZegoAppLog.i(TAG, "loginRoom:roomID:" + roomID + ":error:" + errorInfo.message);
            }
        });

        // A second join issued through the manager wrapper; its result is only logged and does not
        // affect the flow.
        ZIMSDKManager.getInstance().joinRoom(roomID, new IZIMCommonCallback() {
            @Override
            public void onZIMCallback(int errorCode) {
                ZegoAppLog.e(TAG, "joinZIMRoom roomID=" + roomID + ",errorCode="+errorCode);
            }
        });
    }

    /**
     * step2: 房间退出
     */
    public void logoutRoom() {
        // Order matters: the room is left while the SDK instance exists, then logout, then uninit.
        // It also runs on every failure path of login, token fetch, create and join.
        chatMessageCollection.clear();

        // 退出房间
        leaveRoom();

        // 退出登录
        ZIMSDKManager.getInstance().zim.logout();

        // 销毁 SDK
        ZIMSDKManager.getInstance().uninit();
    }

    /**
     * 房间离开及回调
     */
    void leaveRoom() {
        // Skipped when no SDK instance exists; the leave result is ignored.
        if (ZIMSDKManager.getInstance().zim != null) {
            ZIMSDKManager.getInstance().zim.leaveRoom(roomID, new ZIMRoomLeftCallback() {
                @Override
                public void onRoomLeft(String roomID, ZIMError errorInfo) {
                }
            });
        }
    }

    /**
     * Reads the stored language for fromKey; call it after changing the source language so
     * outgoing messages carry the new ID.
     */
    public void initLanguage() {
        tempLanguageFromId = (int) TransLanguageStore.getInstance().getLanguageFromId(fromKey);
    }

    /**
     * 发送组聊消息
     */
    public SendMessageResultEnum sendRoomTextMessage(String message, ZIMMessageSentCallback callback) {
        ZegoAppLog.i(TAG, "sendGroupTextMessage will, canSendMessage:%b", mySendMessageResult.getDesc());
        ZegoAppLog.i(TAG, "sendGroupTextMessage call, message:%s", message);
        Map<String, Object> map = new HashMap<>();
        map.put("fromText", message);
        map.put("fromId", tempLanguageFromId);
        map.put("userName", UserProfile.USER_NAME);
        Gson gson = new Gson();
        ZIMTextMessage textMessage = new ZIMTextMessage(gson.toJson(map));
        sendRoomMessage(textMessage, callback);
        return mySendMessageResult;
    }

    /**
     * 发送组聊指令消息
     */
    public SendMessageResultEnum sendRoomTextCommand(String message) {
        ZIMTextMessage textMessage = new ZIMTextMessage(message);
        sendRoomMessage(textMessage, null);
        return mySendMessageResult;
    }

    /**
     * 发送组聊消息
     *
     * @param message 发送的各种类型消息
     */
    private void sendRoomMessage(ZIMMessage message, ZIMMessageSentCallback callback) {
        if (ZIMSDKManager.getInstance().zim != null) {
            try {
                ZIMConversationType conversationType = ZIMConversationType.ROOM;
                ZIMMessageSendConfig config = new ZIMMessageSendConfig();
                ZIMSDKManager.getInstance().zim.sendMessage(message, roomID, conversationType, config, callback);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public List<ChatBaseMessage> getMessageList() {
        // Returns the collection's own list, so callers see later additions and clears.
        return chatMessageCollection.chatMessageList;
    }

    public void setChatUIListener(IChatGroupUIListener chatUIListener) {
        this.chatUIListener = chatUIListener;
    }

    public ZIMMessageSentCallback getMessageSentCallback() {
        return messageSentCallback;
    }

    public String getMyUserID() {
        return myUserID;
    }

    private int ttsMode ;
    // 朗读译文
    public void playTrans(long time) {
        stopPlay();
        ChatGroupMessage chatMessage = chatMessageCollection.getMessageById(time);
        if (chatMessage != null) {
            // A cached URL from an earlier toPlay is preferred, so a repeat tap streams the same
            // audio instead of calling TTS again.
            if (!TextUtils.isEmpty(chatMessage.toPlayUrl)) {
                toPlay(chatMessage.toPlayUrl, "");
            }else {
                // The key is the group chat mode name plus "_" plus the time, e.g. time 42 gives
                // "<mode>_42"; the same key is passed to TTS below so a later tap finds the stored
                // audio and returns here.
                if (TTsTrackManager.getInstance().existsAndPlayAudioBySeq(Fmodule.GROUP_CHAT.getModeName() + "_" + time)) {
                    return;
                }
                // With no translation yet, the source text and its language are spoken; otherwise
                // the translated text and target language.
                if (TextUtils.isEmpty(chatMessage.toText)) {
                    TransHelperV3.getInstance().onTtsForSeq(chatMessage.fromText, chatMessage.fromId, Fmodule.GROUP_CHAT.getModeName() + "_" + time, Fmodule.GROUP_CHAT.getModeName(), ttsMode);
                } else {
                    TransHelperV3.getInstance().onTtsForSeq(chatMessage.toText, chatMessage.toId, Fmodule.GROUP_CHAT.getModeName() + "_" + time, Fmodule.GROUP_CHAT.getModeName(), ttsMode);
                }
            }

        }
    }


    /**
     * Plays a URL through the online player; when seq is given, the URL is also saved on the
     * message with that ID so playTrans can reuse it.
     */
    public void toPlay(String url, String seq) {
        try {
            // 记录播放地址到对应消息
            if (!TextUtils.isEmpty(seq)) {
                ChatGroupMessage chatMessage = chatMessageCollection.getMessageById(seq);
                if (chatMessage != null) {
                    chatMessage.toPlayUrl = url;
                }
            }
            // Stops the current clip before replacing the finish listener and starting, so one
            // clip plays at a time.
            OnlineExoPlayerManager.getInstance().stop();
            OnlineExoPlayerManager.getInstance().setPlayerFinishListener(new OnlineExoPlayerManager.PlayerFinishListener() {
                @Override
                public void onFinish() {
                    super.onFinish();
                }

                @Override
                public void onPlaying() {
                    super.onPlaying();
                }
            });
            OnlineExoPlayerManager.getInstance().start(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void stopPlay() {
        // Two separate try blocks, so a failure stopping the online player does not keep the audio
        // track from stopping.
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
    public void setZIMRoomOnlineMemberCountQueriedCallback(ZIMRoomOnlineMemberCountQueriedCallback mZIMRoomOnlineMemberCountQueriedCallback) {
        this.mZIMRoomOnlineMemberCountQueriedCallback = mZIMRoomOnlineMemberCountQueriedCallback;
    }

    public void setChatRoomStateListener(IChatRoomStateListener chatRoomStateListener) {
        ZIMSDKManager.getInstance().setChatRoomStateListener(chatRoomStateListener);
    }

    /**
     * Does nothing without a registered count callback; the callback is checked again in the
     * response because it may be cleared while the query is in flight.
     */
    public void queryRoomOnlineMemberCount() {
        if (mZIMRoomOnlineMemberCountQueriedCallback == null) {
            return;
        }
        ZIMSDKManager.getInstance().zim.queryRoomOnlineMemberCount(roomID, new ZIMRoomOnlineMemberCountQueriedCallback() {
            @Override
            public void onRoomOnlineMemberCountQueried(String roomID, int count, ZIMError errorInfo) {
                if (mZIMRoomOnlineMemberCountQueriedCallback != null) {
                    mZIMRoomOnlineMemberCountQueriedCallback.onRoomOnlineMemberCountQueried(roomID, count, errorInfo);
                }
            }
        });
    }

    /**
     * Stores the state first, so a listener set later through setConnectionStateChangeCallback
     * receives this value.
     */
    private void updateConnectionState(ZIMConnectionState state) {
        zimConnectionState = state;
        if (mConnectionStateChangeCallback != null) {
            mConnectionStateChangeCallback.onConnectionStateChangeCallback(state);
        }
    }

    public void setConnectionStateChangeCallback(IZIMConnectionStateChangeCallback connectionStateChangeCallback) {
        this.mConnectionStateChangeCallback = connectionStateChangeCallback;
        // The current state is sent at once, so a new listener starts in sync without waiting for
        // the next change.
        if (mConnectionStateChangeCallback != null) {
            mConnectionStateChangeCallback.onConnectionStateChangeCallback(zimConnectionState);
        }
    }
    private IZRoomCallback mIZRoomCallback;
    public void setIZRoomCallback(IZRoomCallback callback) {
        this.mIZRoomCallback = callback;
    }

    public ChatGroupMessageCollection getChatMessageCollection() {
        return chatMessageCollection;
    }

    /**
     * Fills in a translation for the message with this seq; the UI is told the message's stored
     * position with flag true. Unknown seq values do nothing.
     */
    public void changeReceiveMessage(String seq, String text,int toLanguageId){
        ChatGroupMessage chatGroupMessage =  chatMessageCollection.changeReceiveMessage(seq, text,toLanguageId);
        if(chatUIListener!=null){
            if(chatGroupMessage!=null) {
                chatUIListener.onMessageUpdate(chatGroupMessage,chatGroupMessage.getPosition(),true);
            }
        }
    }

    /**
     * Same as changeReceiveMessage but for the play URL, reported to the UI with flag false.
     */
    public void changeReceivePlayUrl(String seq, String playurl){
        ChatGroupMessage chatGroupMessage =  chatMessageCollection.changeReceivePlayUrl(seq, playurl);
        if(chatUIListener!=null){
            if(chatGroupMessage!=null) {
                chatUIListener.onMessageUpdate(chatGroupMessage,chatGroupMessage.getPosition(),false);
            }
        }
    }

    public void updateUserName(String userName){
        ZIMSDKManager.getInstance().updateUserName(userName);
        // The SDK name is updated, then the other members are told through a command parsed in
        // onReceiveRoomMessage. Its fields are the UPDATENAME prefix, the user ID and the name,
        // joined by "###".
        sendRoomTextCommand(YjZeGoConfig.UPDATENAME+myUserID+"###"+userName);
    }
}

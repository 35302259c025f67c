/*
 * Singleton that runs one group chat session over the ZIM SDK. It logs in and then either creates
 * a group with a random ID or joins a given one, reporting the result through IGroupCallback.
 * Registered as the SDK event handler, it wraps incoming group messages, flags them for
 * translation by comparing source languages, stores them in a ChatGroupMessageCollection and
 * pushes them to the UI listener. Outgoing text is sent as JSON carrying the text and source
 * language ID. Translations and audio URLs are later attached to stored messages and played back.
 */
package com.obleto.zego.group.manage;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.telnevan.trans.offine.AudioTrackManager;
import com.telnevan.trans.tts.OnlineExoPlayerManager;
import com.obleto.base.utils.StringUtils;
import com.obleto.speak.language.LanguageKey;
import com.obleto.speak.language.store.TransLanguageStore;
import com.obleto.zego.UserProfile;
import com.obleto.zego.libimchat.bean.ChatBaseMessage;
import com.obleto.zego.libimchat.bean.ChatGroupMessage;
import com.obleto.zego.libimchat.log.ZegoAppLog;
import com.obleto.zego.libimchat.sdk.ZIMSDKManager;
import com.obleto.zego.libimchat.service.ChatUserNameCache;
import com.obleto.zego.libimchat.service.IChatGroupUIListener;
import com.obleto.zego.libimchat.service.SendMessageResultEnum;

import im.zego.zim.ZIM;
import im.zego.zim.callback.ZIMEventHandler;
import im.zego.zim.callback.ZIMGroupCreatedCallback;
import im.zego.zim.callback.ZIMGroupDismissedCallback;
import im.zego.zim.callback.ZIMGroupJoinedCallback;
import im.zego.zim.callback.ZIMGroupQuitCallback;
import im.zego.zim.callback.ZIMMessageSentCallback;
import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMErrorUserInfo;
import im.zego.zim.entity.ZIMGroupAdvancedConfig;
import im.zego.zim.entity.ZIMGroupFullInfo;
import im.zego.zim.entity.ZIMGroupInfo;
import im.zego.zim.entity.ZIMGroupMemberInfo;
import im.zego.zim.entity.ZIMGroupOperatedInfo;
import im.zego.zim.entity.ZIMMessage;
import im.zego.zim.entity.ZIMMessageSendConfig;
import im.zego.zim.entity.ZIMTextMessage;
import im.zego.zim.enums.ZIMErrorCode;
import im.zego.zim.enums.ZIMGroupEvent;
import im.zego.zim.enums.ZIMGroupJoinMode;
import im.zego.zim.enums.ZIMGroupMemberEvent;
import im.zego.zim.enums.ZIMGroupMemberState;
import im.zego.zim.enums.ZIMGroupState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZIMGroupManage extends ZIMEventHandler {

    private static final String TAG = "ZIMGroupManage";

    /**
     * volatile is needed for the double-checked locking in getInstance, so that other threads
     * never see a half-built instance.
     */
    private static volatile ZIMGroupManage manager;
    private final ChatGroupMessageCollection chatMessageCollection = new ChatGroupMessageCollection();

    private String myUserID = "";
    /**
     * Default source language until initLanguage reloads it. It is compared with each received
     * message's fromId and written into every outgoing message.
     */
    public int tempLanguageFromId = 122;  /* 源语言id */
    public String fromKey = LanguageKey.V_FROM_ID_6;  /* 翻译语言key */

    /**
     * Shared static state: it is set by createGroup or joinZIM and read by sendGroupMessage and
     * logout.
     */
    public static String groupID;
    private final ChatUserNameCache nameCache = new ChatUserNameCache();  /* 用户名缓存 */
    private SendMessageResultEnum mySendMessageResult = SendMessageResultEnum.ROOM_NOT_EXIST;

    private IChatGroupUIListener chatUIListener = null;

    /**
     * The second null check inside the lock keeps two threads that both saw null from each
     * creating an instance.
     */
    public static ZIMGroupManage getInstance() {
        if (manager == null) {
            synchronized (ZIMGroupManage.class) {
                if (manager == null) {
                    manager = new ZIMGroupManage();
                }
            }
        }
        return manager;
    }

    /**
     * Set only by loginZIM. onGroupMemberStateChanged sends join notices only while this is
     * non-null.
     */
    private IGroupCallback createGroupCallback;

    //登录ZIM
    public void loginZIM(Application application, IGroupCallback callback) {
        // The order matters: the SDK is initialised, the profile is reset, and this object is
        // registered as the event handler before login, so events arriving after login reach it.
        // If login fails, the error code goes to the callback with an empty message.
        createGroupCallback = callback;

        ZIMSDKManager.getInstance().init(0L, "YOUR_APP_SIGN", application);
        UserProfile.reset();
        myUserID = UserProfile.USER_ID;//设置用户id
        nameCache.updateMyName(UserProfile.USER_ID, UserProfile.USER_NAME);

        if (ZIMSDKManager.getInstance().zim != null) {
            ZIMSDKManager.getInstance().zim.setEventHandler(this);
        }


        ZIMSDKManager.getInstance().login(UserProfile.USER_ID, UserProfile.USER_NAME, null, errorCode -> {
            ZegoAppLog.i(TAG,"zim login error:%d",errorCode);
            // Treating "already logged in" like success lets a repeated login still go on to
            // create a group.
            if (errorCode == ZIMErrorCode.USER_HAS_ALREADY_LOGGED.value() || errorCode == ZIMErrorCode.SUCCESS.value()) {
                createGroup();
            } else {
                createGroupCallback.onCallback(errorCode, "");
            }
        });
    }

    private void createGroup(){
        ZIMGroupInfo groupInfo = new ZIMGroupInfo();
        // Replaces the shared groupID with a new four-character string each time a group is
        // created.
        groupID = StringUtils.generateRandomString(4);
        groupInfo.groupID = groupID;
        groupInfo.groupName = "groupName";

        ZIMGroupAdvancedConfig config = new ZIMGroupAdvancedConfig();
        config.joinMode = ZIMGroupJoinMode.ANY;
        config.maxMemberCount = 200;

        // The initial member list is empty, so the group starts with only its creator.
        ArrayList<String> userIDs = new ArrayList<>();

        ZIMSDKManager.getInstance().zim.createGroup(groupInfo, userIDs, config, new ZIMGroupCreatedCallback() {
            @Override
            public void onGroupCreated(ZIMGroupFullInfo groupInfo, ArrayList<ZIMGroupMemberInfo> userList, ArrayList<ZIMErrorUserInfo> errorUserList, ZIMError errorInfo) {
                ZegoAppLog.i(TAG,"zim createGroup error:%d",errorInfo.code.value());
                // The callback receives every result, including success, as the SDK's code and
                // message.
                createGroupCallback.onCallback(errorInfo.code.value(), errorInfo.message);
            }
        });
    }

    //登出ZIM
    public void logout() {
        // The dismiss and quit requests complete asynchronously, and their results are only
        // logged. The local message list is cleared and the SDK is torn down right after they are
        // issued.
        ZIMSDKManager.getInstance().zim.dismissGroup(groupID, new ZIMGroupDismissedCallback() {
            @Override
            public void onGroupDismissed(String groupID, ZIMError errorInfo) {
                ZegoAppLog.i(TAG,"zim dismissGroup error:%d",errorInfo.code.value());
            }
        });

        ZIMSDKManager.getInstance().zim.quitGroup(groupID, new ZIMGroupQuitCallback() {
            @Override
            public void onGroupQuit(String groupID, ZIMError errorInfo) {
                ZegoAppLog.i(TAG,"zim quitGroup error:%d",errorInfo.code.value());
            }
        });

        chatMessageCollection.clear();
        ZIMSDKManager.getInstance().logout();
        ZIMSDKManager.getInstance().uninit();
        ZIMSDKManager.getInstance().destroy();
    }


    @Override
    public void onGroupMemberStateChanged(ZIM zim, ZIMGroupMemberState state, ZIMGroupMemberEvent event, ArrayList<ZIMGroupMemberInfo> userList, ZIMGroupOperatedInfo operatedInfo, String groupID) {
        ZegoAppLog.i(TAG,"zim onGroupMemberStateChanged groupID:%s",groupID);
        ZegoAppLog.i(TAG,"zim onGroupMemberStateChanged size:%d",userList.size());
        ZegoAppLog.i(TAG,"zim operatedInfo size:%s", operatedInfo.toString());
        // Only JOINED events performed by another user trigger onCallBackJoin, so the creator's
        // own join is ignored.
        if (event.value() == ZIMGroupMemberEvent.JOINED.value() && !operatedInfo.userID.equals(myUserID) && createGroupCallback != null) {

            createGroupCallback.onCallBackJoin();
        }
    }


    @Override
    public void onGroupStateChanged(ZIM zim, ZIMGroupState state, ZIMGroupEvent event, ZIMGroupOperatedInfo operatedInfo, ZIMGroupFullInfo groupInfo) {
        ZegoAppLog.i(TAG,"zim onGroupStateChanged groupInfo:%s",groupInfo.toString());
    }


    /**
     * 接收到收消息回调
     *
     * @param messageList ZIMMessage对象数组，即消息内容
     * @param fromConversationID 消息所属的群组id
     */
    @Override
    public void onReceiveGroupMessage(ZIM zim, ArrayList<ZIMMessage> messageList, String fromConversationID) {
        ZegoAppLog.i(TAG,"[onReceiveGroupMessage] [messageList:%s][fromGroupID:%s]", messageList.toString(),fromConversationID);
        // With no listener set, incoming messages are dropped rather than stored.
        if (chatUIListener == null) {
            return;
        }

       for (ZIMMessage message : messageList) {
            if (chatUIListener != null) {
                ChatGroupMessage chatMessage = new ChatGroupMessage(message);
                if (TextUtils.isEmpty(chatMessage.getContent())) {
                    continue;
                }

                // Example: a message with fromId 5 and non-empty fromText, received while
                // tempLanguageFromId is 7, is marked translated. A message with fromId equal to
                // tempLanguageFromId, or with empty fromText, is not.
                if (chatMessage.fromId != tempLanguageFromId &&!TextUtils.isEmpty(chatMessage.fromText)) {
                    chatMessage.setTrans(true);
                } else {
                    chatMessage.setTrans(false);
                }

               // addReceiveMessage sets the same position again. The index passed to the listener,
               // count minus one, equals that position.
               chatMessage.setPosition(chatMessageCollection.count());
               chatMessageCollection.addReceiveMessage(chatMessage);
               chatUIListener.onMessageAppend(chatMessage, chatMessageCollection.count()-1);
            }
        }
    }

    /**
     * The listener gets the message at its stored position so that existing row can be redrawn.
     * IDs that match no stored message are ignored.
     */
    public void changeReceiveMessage(String messageId, String text, int toLanguageId){
        ChatGroupMessage chatMessage;
        chatMessage = chatMessageCollection.changeReceiveMessage(messageId, text, toLanguageId);
        if (chatUIListener != null) {
            if (chatMessage != null) {
                chatUIListener.onMessageAppend(chatMessage, chatMessage.getPosition());
            }
        }
    }

    /**
     * 切换语言
     *
     */
    public void initLanguage() {
        // Reloads the source language ID from the store under fromKey, narrowing it to int.
        tempLanguageFromId = (int) TransLanguageStore.getInstance().getLanguageFromId(fromKey);
    }

    /**
     * 发文本消息
     *
     * @param message 消息内容
     */
    public SendMessageResultEnum sendGroupTextMessage(String message, ZIMMessageSentCallback callback) {
        ZegoAppLog.i(TAG,"sendGroupTextMessage will, canSendMessage:%b",mySendMessageResult.getDesc());
        ZegoAppLog.i(TAG,"sendGroupTextMessage call, message:%s",message);

        // The payload is a JSON object with fromText and fromId keys. The send result reaches the
        // callback asynchronously, while the returned value is mySendMessageResult as it stands.
        Map<String, Object> sourceMap = new HashMap<>();
        sourceMap.put("fromText", message);
        sourceMap.put("fromId", tempLanguageFromId);
        Gson gson = new Gson();

        ZIMMessage zimMessage = new ZIMTextMessage(gson.toJson(sourceMap));
        sendGroupMessage(zimMessage, callback);
        return mySendMessageResult;
    }


    private void sendGroupMessage(ZIMMessage zimMessage, ZIMMessageSentCallback callback){
        // If the SDK instance is null, nothing is sent and the callback never fires.
        if (ZIMSDKManager.getInstance().zim != null) {
            try {
                ZIMMessageSendConfig config = new ZIMMessageSendConfig();
                ZIMSDKManager.getInstance().zim.sendGroupMessage(zimMessage, ZIMGroupManage.groupID, config, callback);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public List<ChatBaseMessage> getMessageList() {
        return chatMessageCollection.chatMessageList;
    }

    /**
     * 设置消息回调
     */
    public void setChatUIListener(IChatGroupUIListener receiver) {
        chatUIListener = receiver;
    }

    /**
     * Callers pass this to sendGroupTextMessage so sent messages are recorded here once the SDK
     * reports them.
     */
    private final ZIMMessageSentCallback messageSentCallback = new ZIMMessageSentCallback() {
        @Override
        public void onMessageAttached(ZIMMessage message) {
            /** 消息附加信息回调
             * message 返回附加信息的消息对象
             */
            ZegoAppLog.i(TAG,"onMessageAttached, message:%s,", message);
        }

        @Override
        public void onMessageSent(ZIMMessage message, ZIMError errorInfo) {
            /* 消息发送后收到的回调
             * message   返回消息对象
             * errorInfo 执行结果错误码
             */
            ZegoAppLog.i(TAG,"onMessageSent, message:%s, sentStatus:%s, error:%s", message, message.getSentStatus(), errorInfo.code);

            // Wraps the message the SDK returns and sets its position to the current count.
            // addSendingMessage then keeps it only if it is a CHAT message.
            ChatGroupMessage chatMessage = new ChatGroupMessage(message);
            chatMessage.setPosition(chatMessageCollection.count());
            chatMessageCollection.addSendingMessage(chatMessage);

            if (chatUIListener != null) {
                chatUIListener.onMessageAppend(chatMessage, chatMessageCollection.count()-1);
            }
        }
    };

    /**
     * Returns the shared sent-callback instance so outgoing messages pass through onMessageSent
     * above.
     */
    public ZIMMessageSentCallback getMessageSentCallback() {
        return messageSentCallback;
    }

    //获取我的用户id
    public String getMyUserID() {
        return myUserID;
    }

    /**
     * Mirrors loginZIM, but sets groupID before login and reports to the given callback instead of
     * storing it. Join notices from onGroupMemberStateChanged therefore depend on a callback left
     * by an earlier loginZIM.
     */
    public void joinZIM(Application application, String _groupID, IGroupCallback callback){
        //初始化
        ZIMSDKManager.getInstance().init(0L, "YOUR_APP_SIGN", application);
        UserProfile.reset();
        groupID = _groupID;
        //设置用户id
        myUserID = UserProfile.USER_ID;
        nameCache.updateMyName(UserProfile.USER_ID, UserProfile.USER_NAME);

        if (ZIMSDKManager.getInstance().zim != null) {
            ZIMSDKManager.getInstance().zim.setEventHandler(this);
        }

        ZIMSDKManager.getInstance().login(UserProfile.USER_ID, UserProfile.USER_NAME, null, errorCode -> {
            ZegoAppLog.i(TAG,"zim login error:%d",errorCode);
            if (errorCode == ZIMErrorCode.USER_HAS_ALREADY_LOGGED.value() || errorCode == ZIMErrorCode.SUCCESS.value()) {
                // The join result code and message are forwarded to the caller whether the join
                // succeeded or failed.
                ZIMSDKManager.getInstance().zim.joinGroup(_groupID, new ZIMGroupJoinedCallback() {
                    @Override
                    public void onGroupJoined(ZIMGroupFullInfo groupInfo, ZIMError errorInfo) {
                        callback.onCallback(errorInfo.code.value(),errorInfo.message);
                    }
                });
            } else {
                callback.onCallback(errorCode, "");
            }
        });
    }

    /**
     * 播放消息的翻译语音
     *
     * @param messageId 消息id
     */
    public void playTrans(long messageId) {
        //先stop掉上一条语音
        stopPlay();

        // Nothing plays if no message has this ID or if its audio URL is empty.
        ChatGroupMessage chatMessage = chatMessageCollection.getMessageById(messageId);
        if (chatMessage != null) {
            String playUrl = chatMessage.toPlayUrl;
            if (!TextUtils.isEmpty(playUrl)) {
                // An empty messageId makes toPlay skip storing the path, since it is already the
                // message's URL.
                toPlay(playUrl, "");
            }
        }
    }

    /**
     * 播放试听
     *
     */
    public void toPlay(String path, String messageId) {
        try {
            // With a non-empty messageId, the path is saved as that message's toPlayUrl, so
            // playTrans can replay it later.
            if (!TextUtils.isEmpty(messageId)) {
                ChatGroupMessage chatMessage = chatMessageCollection.getMessageById(messageId);
                if (chatMessage != null) {
                    chatMessage.toPlayUrl = path;
                }
            }

            // Stopping first means any clip in progress ends before the new listener is set and
            // the new path starts.
            OnlineExoPlayerManager.getInstance().stop();
            // Both overrides only call the base implementations.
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
            OnlineExoPlayerManager.getInstance().start(path);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //停止播放
    private void stopPlay() {
        // Each player is stopped in its own try block, so a failure stopping one still lets the
        // other be stopped.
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
}

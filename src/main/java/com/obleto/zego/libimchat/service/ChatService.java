/*
 * Wraps the ZIM SDK manager for one chat-room session: logging in, creating, joining or entering a
 * room, sending text messages, and keeping the room's message list and user-name cache. SDK events
 * arrive through two private listeners. The service listener turns incoming messages and joins
 * into list entries and UI notifications. The room-state listener records the send status and
 * re-enters or recreates the room after a timeout or a missing room. loginZIM initializes the SDK
 * and stores the user ID used by tips, pending messages and re-login, so it comes before room
 * calls. Send results reach addViewMsg, which matches them to pending entries by the offset
 * carried in local extended data.
 */
package com.obleto.zego.libimchat.service;

import android.app.Application;
import android.text.TextUtils;

import com.obleto.volcengine.YjZeGoConfig;
import com.obleto.zego.libimchat.bean.ChatBaseMessage;
import com.obleto.zego.libimchat.bean.ChatLoginMessage;
import com.obleto.zego.libimchat.bean.ChatMessageType;
import com.obleto.zego.libimchat.bean.ChatNormalMessage;
import com.obleto.zego.libimchat.bean.ChatSystemMessage;
import com.obleto.zego.libimchat.log.ZegoAppLog;
import com.obleto.zego.libimchat.sdk.ZIMSDKManager;
import com.obleto.zego.libimchat.sdk.callback.IZIMCommonCallback;
import com.obleto.zego.manage.RoomManager;

import im.zego.zim.ZIM;
import im.zego.zim.callback.ZIMConversationListQueriedCallback;
import im.zego.zim.callback.ZIMMessageSentCallback;
import im.zego.zim.callback.ZIMRoomAttributesQueriedCallback;
import im.zego.zim.callback.ZIMRoomMemberQueriedCallback;
import im.zego.zim.callback.ZIMRoomOnlineMemberCountQueriedCallback;
import im.zego.zim.entity.ZIMCommandMessage;
import im.zego.zim.entity.ZIMConversationQueryConfig;
import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMMessage;
import im.zego.zim.entity.ZIMRoomAdvancedConfig;
import im.zego.zim.entity.ZIMRoomMemberQueryConfig;
import im.zego.zim.entity.ZIMTextMessage;
import im.zego.zim.entity.ZIMUserInfo;
import im.zego.zim.enums.ZIMConnectionState;
import im.zego.zim.enums.ZIMErrorCode;
import im.zego.zim.enums.ZIMRoomEvent;
import im.zego.zim.enums.ZIMRoomState;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class ChatService {

    private static final String TAG = "ChatService";
    /**
     * Holds the local user's name from loginZIM plus names learned from joins and user queries;
     * logoutZIMRoom clears only the learned names.
     */
    private final ChatUserNameCache nameCache = new ChatUserNameCache();
    private final ChatMessageCollection chatMessageCollection = new ChatMessageCollection();
    /**
     * Set by loginZIM; used for login tips, locally created pending messages and the re-login in
     * createRoom.
     */
    private String myUserID = "";

    /**
     * Remembered by every room-entry path so the room-state listener can re-enter or recreate the
     * same room.
     */
    private String myRoomID = "";
    private String myRoomName = "";
    private String hostUserID = "";

    /**
     * Stored by createRoom and reused when the room is recreated after a room-not-exist event.
     */
    ZIMRoomAdvancedConfig zimRoomAdvancedConfig;
    private boolean errCode121 = true;

    /**
     * Status returned by both send methods; it starts as ROOM_NOT_EXIST until a room entry or a
     * room-state callback changes it. It is only reported: messages go to the SDK whatever its
     * value.
     */
    private SendMessageResultEnum mySendMessageResult = SendMessageResultEnum.ROOM_NOT_EXIST;


    public String getMyUserID() {
        return myUserID;
    }

    public void setHostUserID(String hostID) {
        this.hostUserID = hostID;
    }

    public String getHostUserID() {
        return hostUserID;
    }

    /**
     * Initializes the SDK, records the user's ID and name, registers the room-state listener, then
     * logs in. An already-logged-in error is reported as 0, so a repeat login counts as success;
     * other codes pass through unchanged with an empty message.
     */
    public void loginZIM(Application application, long appID, String token,
                         String userID, String userName, ICommonCallback callback) {
        // Initialize ZIM service
        ZIMSDKManager.getInstance().init(appID, token, application);
        myUserID = userID;
        nameCache.updateMyName(userID, userName);

        ZIMSDKManager.getInstance().setChatRoomStateListener(chatZIMRoomStateListener);
        // Login the ZIM service
        ZIMSDKManager.getInstance().login(userID, userName, null, errorCode -> {
            ZegoAppLog.i(TAG, "zim login error:%d", errorCode);
            if (errorCode == ZIMErrorCode.USER_HAS_ALREADY_LOGGED.value()) {
                callback.onCallback(0, "");
            } else {
                callback.onCallback(errorCode, "");
            }
        });
    }

    // 查询房间在线人数
    public void queryRoomOnlineMemberCount(String roomID, ZIMRoomOnlineMemberCountQueriedCallback zimRoomOnlineMemberCountQueriedCallback) {
        ZIMSDKManager.getInstance().zim.queryRoomOnlineMemberCount(roomID, zimRoomOnlineMemberCountQueriedCallback);
    }

    // 查询房间成员详细信息
    public void queryRoomMemberList(String roomID, ZIMRoomMemberQueriedCallback zimRoomMemberQueriedCallback) {
        ZIMRoomMemberQueryConfig config = new ZIMRoomMemberQueryConfig();
        // Requests a single page of at most 10 members.
        config.count = 10;
        ZIMSDKManager.getInstance().zim.queryRoomMemberList(roomID, config, zimRoomMemberQueriedCallback);
    }

    // 查询房间属性
    public void queryRoomAllAttributes(String roomID,
                                       ZIMRoomAttributesQueriedCallback zimRoomAttributesQueriedCallback) {
        ZIMSDKManager.getInstance().zim.queryRoomAllAttributes(roomID, zimRoomAttributesQueriedCallback);
    }

    public void queryConversationList(ZIMConversationListQueriedCallback zimConversationListQueriedCallback) {
        ZIMConversationQueryConfig config = new ZIMConversationQueryConfig();
        // Requests a single page of at most 10 conversations.
        config.count = 10;
        ZIMSDKManager.getInstance().zim.queryConversationList(config, zimConversationListQueriedCallback);
    }

    /**
     * Stores the room identity and config, then resets the message list to a system tip and the
     * user's login tip at positions 0 and 1 before asking the SDK to create the room. Success sets
     * the send status to SUCCESS and failure sets ENTER_ZIMROOM_FAIL. The error code then goes to
     * the callback, which may be null, as it is when the room-state listener recreates the room.
     */
    public void createRoom(String roomID, String roomName,
                           ZIMRoomAdvancedConfig zimRoomAdvancedConfig, IZIMCommonCallback callback) {
        myRoomID = roomID;
        myRoomName = roomName;
        this.zimRoomAdvancedConfig = zimRoomAdvancedConfig;
        chatMessageCollection.clear();

        // system tips message
        ChatSystemMessage chatSystemMessage = new ChatSystemMessage();
        chatMessageCollection.addReceiveMessage(chatSystemMessage);

        // login tips message
        ChatLoginMessage chatLoginMessage = new ChatLoginMessage(myUserID);
        chatMessageCollection.addReceiveMessage(chatLoginMessage);

        // Set before the room request so incoming room events reach this service's handlers.
        ZIMSDKManager.getInstance().setChatServiceListener(mChatServiceListener);
        ZIMSDKManager.getInstance().createRoom(roomID, roomName, zimRoomAdvancedConfig, errorCode -> {
            ZegoAppLog.i(TAG, "enterZIMRoom roomID:%s ; error:%d ", roomID, errorCode);
            if (errorCode == 0) {
                mySendMessageResult = SendMessageResultEnum.SUCCESS;
            } else {
                mySendMessageResult = SendMessageResultEnum.ENTER_ZIMROOM_FAIL;
                // On this error code, logs in again and then enters the room instead of creating
                // it. The original callback gets the enter result instead of this code.
                if (errorCode == 6000121) {
                    ZIMSDKManager.getInstance().login(myUserID, nameCache.getUserName(myUserID), null, new IZIMCommonCallback() {
                        @Override
                        public void onZIMCallback(int loginErrorCode) {
                            ZegoAppLog.i(TAG, "zim login again due to fail enterZIMRoom,errorCode : %d", loginErrorCode);
                            // The retry runs whatever the login result was, and enterZIMRoom
                            // resets the message list and tips again before entering.
                            enterZIMRoom(roomID, roomName, callback);
                        }
                    });
                    return;
                }
            }
            if (null != callback) {
                callback.onZIMCallback(errorCode);
            }
        });
    }

    /**
     * Works like enterZIMRoom but uses the SDK's join call, and the list is only cleared, with no
     * system or login tips added, so the first received message gets position 0.
     */
    public void joinRoom(String roomID, String roomName, IZIMCommonCallback callback) {
        myRoomID = roomID;
        myRoomName = roomName;
        chatMessageCollection.clear();
        ZIMSDKManager.getInstance().setChatServiceListener(mChatServiceListener);
        ZIMSDKManager.getInstance().joinRoom(roomID, new IZIMCommonCallback() {
            @Override
            public void onZIMCallback(int errorCode) {
                if (errorCode == 0) {
                    mySendMessageResult = SendMessageResultEnum.SUCCESS;
                } else {
                    mySendMessageResult = SendMessageResultEnum.ENTER_ZIMROOM_FAIL;
                }
                if (callback != null) {
                    callback.onZIMCallback(errorCode);
                }

            }
        });
    }

    /**
     * Uses the same list reset and status handling as createRoom but enters an existing room by ID
     * and name, with no retry; createRoom's recovery path also ends here.
     */
    public void enterZIMRoom(String roomID, String roomName, IZIMCommonCallback callback) {
        myRoomID = roomID;
        myRoomName = roomName;
        chatMessageCollection.clear();

        // system tips message
        ChatSystemMessage chatSystemMessage = new ChatSystemMessage();
        chatMessageCollection.addReceiveMessage(chatSystemMessage);

        // login tips message
        ChatLoginMessage chatLoginMessage = new ChatLoginMessage(myUserID);
        chatMessageCollection.addReceiveMessage(chatLoginMessage);

        ZIMSDKManager.getInstance().setChatServiceListener(mChatServiceListener);
        ZIMSDKManager.getInstance().enterRoom(roomID, roomName, errorCode -> {
            ZegoAppLog.i(TAG, "enterZIMRoom roomID:%s ; error:%d ", roomID, errorCode);
            if (errorCode == 0) {
                mySendMessageResult = SendMessageResultEnum.SUCCESS;
            } else {
                mySendMessageResult = SendMessageResultEnum.ENTER_ZIMROOM_FAIL;
            }
            if (null != callback) {
                callback.onZIMCallback(errorCode);
            }
        });

    }


    /**
     * The room-state listener is detached first, so disconnect events during the logout no longer
     * reach the re-enter logic; only loginZIM registers it again. The service listener is removed
     * only after the SDK reports the logout result.
     */
    public void logoutZIMRoom(IZIMCommonCallback callback) {
        errCode121 = true;
        nameCache.clear();
        ZIMSDKManager.getInstance().setChatRoomStateListener(null);
        ZIMSDKManager.getInstance().logoutRoom(errorCode -> {
            ZegoAppLog.i(TAG, "logoutZIMRoom error: " + errorCode);
            if (callback != null) {
                callback.onZIMCallback(errorCode);
            }
            ZIMSDKManager.getInstance().setChatServiceListener(null);
        });
    }

    public void logoutZIM() {
        // Logs out and then uninitializes the SDK; loginZIM is the call here that initializes it
        // again.
        ZIMSDKManager.getInstance().logout();
        ZIMSDKManager.getInstance().uninit();
    }

    public void destroy() {
        ZIMSDKManager.getInstance().destroy();
    }

    public String getUserName(String userID) {
        return nameCache.getUserName(userID);
    }

    public List<ChatBaseMessage> getMessageList() {
        // Returns the collection's live list, not a copy.
        return chatMessageCollection.chatMessageList;
    }

    public ChatMessageCollection getChatMessageCollection() {
        return chatMessageCollection;
    }

    /**
     * At most one UI listener at a time; while it is null, the service listener discards received
     * message batches.
     */
    private IChatUIListener chatUIListener = null;

    private final IChatServiceListener mChatServiceListener = new IChatServiceListener() {

        // For each incoming message, skips command messages and empty texts, and forwards the two
        // configured command texts to onMsgCommand without listing them. Every other message is
        // appended to the collection and announced to the UI. Senders whose names aren't cached
        // are gathered so one name query covers the whole batch, and each returned name triggers
        // onUserNameUpdated.
        @Override
        public void onReceiveRoomMessage(ArrayList<ZIMMessage> messageList) {
            if (chatUIListener == null) {
                // Without a UI listener the batch is dropped rather than stored, so those messages
                // never enter the list.
                return;
            }

            final HashSet<String> unknownUserIDSet = new HashSet<>();
            for (ZIMMessage zimMessage : messageList) {
                if (zimMessage instanceof ZIMCommandMessage) {
                    // ZIMCommandMessage是ZIM SDK的自定义命令消息类，收到这个类型的消息就跳过
                    continue;
                }

                ChatNormalMessage chatMessage = new ChatNormalMessage(zimMessage);
                if (TextUtils.isEmpty(chatMessage.getContent())) {
                    continue;
                }

                // Content equal to SENDMSG1 or containing SENDMSGFROML is passed to the UI as a
                // command, not as a chat line.
                if (YjZeGoConfig.SENDMSG1.equals(chatMessage.getContent())) {
                    if (chatUIListener != null) {
                        chatUIListener.onMsgCommand(chatMessage.getContent());
                    }
                    continue;
                } else if (chatMessage.getContent().contains(YjZeGoConfig.SENDMSGFROML)) {
                    if (chatUIListener != null) {
                        chatUIListener.onMsgCommand(chatMessage.getContent());
                    }
                    continue;
                }


                chatMessageCollection.addReceiveMessage(chatMessage);
                if (chatUIListener != null) {
                    chatUIListener.onMessageAppend(chatMessage, chatMessage.position);
                }

                String userName = nameCache.getUserName(chatMessage.getUserID());
                // Null means the sender is neither the local user nor a cached member; the set
                // collapses repeat senders into one query entry.
                if (userName == null) {
                    unknownUserIDSet.add(chatMessage.getUserID());
                }
            }

            if (!unknownUserIDSet.isEmpty()) {
                ZIMSDKManager.getInstance().queryUserListName(new ArrayList<>(unknownUserIDSet), userInfos -> {
                    for (ZIMUserInfo userInfo : userInfos) {
                        nameCache.updateUserName(userInfo.userID, userInfo.userName);
                        if (chatUIListener != null) {
                            chatUIListener.onUserNameUpdated(userInfo.userID);
                        }
                    }
                });
            }
        }

        // Caches each joining member's name and appends a login tip for them; unlike received
        // messages, these entries are stored even when no UI listener is set.
        @Override
        public void onRoomMemberJoined(ArrayList<ZIMUserInfo> memberList) {
            for (ZIMUserInfo user : memberList) {
                nameCache.updateUserName(user.userID, user.userName);
                ChatLoginMessage message = new ChatLoginMessage(user.userID);
                chatMessageCollection.addReceiveMessage(message);
                ZegoAppLog.i(TAG, "onRoomMemberJoined, userID:%s, userName:%s, chatUIListenerValid:%b",
                        user.userID, user.userName, chatUIListener != null);

                if (chatUIListener != null) {
                    chatUIListener.onMessageAppend(message, message.position);
                }
            }
        }

        // Departures are ignored: no tip is added and cached names stay.
        @Override
        public void onRoomMemberLeft(ZIM zim, ArrayList<ZIMUserInfo> memberList, String roomID) {

        }

    };

    // 发送房间消息
    public SendMessageResultEnum sendRoomTextMessage(String content, ZIMMessageSentCallback messageAttachedCallback, String offset) {
        // The current status is only logged and returned; the message is handed to the SDK
        // whatever it is.
        ZegoAppLog.i(TAG, "sendRoomTextMessage will, canSendMessage:%b", mySendMessageResult.getDesc());
        ZegoAppLog.i(TAG, "sendRoomTextMessage call, message:%s", content);
        // The offset rides in localExtendedData so addViewMsg can match the send result to the
        // pending entry that updateOrAddSendingMessage created.
        ZIMTextMessage zimTextMessage = new ZIMTextMessage(content);
        // 设置消息自定义扩展信息
        zimTextMessage.localExtendedData = offset;
        ZIMSDKManager.getInstance().sendRoomMessage(zimTextMessage, messageAttachedCallback);
        return mySendMessageResult;
    }

    // 重新发送房间消息
    public SendMessageResultEnum sendRoomReTextMessage(ZIMMessage message, ZIMMessageSentCallback messageAttachedCallback) {
        // Resends the given SDK message unchanged and returns the same status snapshot as
        // sendRoomTextMessage.
        ZIMSDKManager.getInstance().sendRoomMessage(message, messageAttachedCallback);
        return mySendMessageResult;
    }

    /**
     * Default send callback from getMessageSentCallback; it routes every finished send, successful
     * or not, into addViewMsg.
     */
    private final ZIMMessageSentCallback messageSentCallback = new ZIMMessageSentCallback() {
        @Override
        public void onMessageAttached(ZIMMessage zimMessage) {
        }

        @Override
        public void onMessageSent(ZIMMessage zimMessage, ZIMError zimError) {
            ZegoAppLog.i(TAG, "onMessageSent, message:%s, sentStatus:%s, error:%s",
                    zimMessage, zimMessage.getSentStatus(), zimError.code);

            addViewMsg(zimMessage);
        }
    };

    public ZIMMessageSentCallback getMessageSentCallback() {
        return messageSentCallback;
    }

    /**
     * 消息发送完成后调用，更新或添加一条发送消息
     */
    public void addViewMsg(ZIMMessage groupMessage){
        // The offset stored at send time links this result to a pending entry; an empty one means
        // no pending entry is searched for.
        String relevantUniqueID = groupMessage.getLocalExtendedData();
        ChatNormalMessage currentMessage = new ChatNormalMessage(groupMessage);

        if (!TextUtils.isEmpty(relevantUniqueID)) {

            // case1: 已有关联的发送中消息，替换其中的数据
            ChatBaseMessage relevantMessage = chatMessageCollection.findRelativeChatMessage(relevantUniqueID);
            // The entry is updated in place, so it keeps its position and the UI receives that
            // same position.
            if (relevantMessage != null) {
                // update the message's content, sendStatus, send
                relevantMessage.isLast = true;
                relevantMessage.setContent(currentMessage.getContent());
                relevantMessage.setSendStatus(currentMessage.getSendStatus());
                relevantMessage.setSend(currentMessage.isSend());
                if (chatUIListener != null) {
                    chatUIListener.onMessageAppend(relevantMessage, relevantMessage.position);
                }
                return;
            }

            // case2: 找不到关联的消息，带上关联ID补发数据
            currentMessage.setOffset(relevantUniqueID);
        }
        // case3: 直接插入这条消息
        currentMessage.isLast = true;
        // The entry is listed only if its type is CHAT, since addSendingMessage ignores other
        // types.
        chatMessageCollection.addSendingMessage(currentMessage);
        if (chatUIListener != null) {
            chatUIListener.onMessageAppend(currentMessage, currentMessage.position);
        }
    }

    /**
     * 更新或者增加一条正在发送的消息
     *
     * @param content            消息正文
     * @param relevantUniqueID 关联的唯一ID
     */
    public void updateOrAddSendingMessage(String content, String relevantUniqueID) {
        // A null or empty ID never matches, so every such call creates a new entry that can never
        // be found again by ID.
        ChatBaseMessage chatBaseMessage = chatMessageCollection.findRelativeChatMessage(relevantUniqueID);
        if (chatBaseMessage == null) {
            chatBaseMessage = new ChatBaseMessage(ChatMessageType.CHAT);
            chatBaseMessage.setSend(true);
            // isLast starts false here, and addViewMsg sets it true when the send result arrives.
            chatBaseMessage.isLast = false;
            // Set before adding so addSendingMessage keeps it: with 7 messages listed, the new
            // entry gets position 7 at index 7.
            chatBaseMessage.position = chatMessageCollection.count();
            chatBaseMessage.setOffset(relevantUniqueID);
            chatBaseMessage.setContent(content);
            chatBaseMessage.setUserID(myUserID);
            chatMessageCollection.addSendingMessage(chatBaseMessage);
        } else {
            chatBaseMessage.setContent(content);
        }

        if (chatUIListener != null) {
            // The UI is given the message's own position in both branches.
            int position = chatBaseMessage.position;
            chatUIListener.onMessageAppend(chatBaseMessage, position);
        }
    }

    public void setChatUIListener(IChatUIListener listener) {
        setChatUIListener(listener, null);
    }

    /**
     * Replaces the listener only when the current one is the expected one or unset, or when the
     * new one is null. Example: if screen A is registered and screen B uses the one-argument
     * overload, expected is null and A stays; if B passes A as expected, B takes over. Passing
     * null always clears it.
     */
    public void setChatUIListener(IChatUIListener listener, IChatUIListener expected) {
        ZegoAppLog.i(TAG, "setChatUIListener, listener:%s", listener);
        if (chatUIListener == expected || chatUIListener == null || listener == null) {
            chatUIListener = listener;
        }
    }

    /**
     * Turns connection callbacks into the status returned by the send methods, and reacts to room
     * state and event pairs by recovering the room.
     */
    private final IChatRoomStateListener chatZIMRoomStateListener = new IChatRoomStateListener() {
        @Override
        public void onConnected() {
            ZegoAppLog.i(TAG, "IChatRoomStateListener, onConnected");
            mySendMessageResult = SendMessageResultEnum.SUCCESS;

        }

        @Override
        public void onDisconnect() {
            ZegoAppLog.i(TAG, "IChatRoomStateListener, onDisconnect");
            mySendMessageResult = SendMessageResultEnum.DISCONNECT;
        }

        @Override
        public void onConnecting() {
            ZegoAppLog.i(TAG, "IChatRoomStateListener, onConnecting");
            mySendMessageResult = SendMessageResultEnum.CONNECTING;
        }

        @Override
        public void onRoomNotExists() {
            ZegoAppLog.i(TAG, "IChatRoomStateListener, onRoomNotExists");
            mySendMessageResult = SendMessageResultEnum.ROOM_NOT_EXIST;
        }

        @Override
        public void onKickOut() {
            ZegoAppLog.i(TAG, "IChatRoomStateListener, onKickOut");
            mySendMessageResult = SendMessageResultEnum.KICK_OUT;
        }

        @Override
        public void zIMRoomStateEvent(ZIMRoomState state, ZIMRoomEvent event) {
            // A successful connect needs no recovery, and nothing is attempted unless the overall
            // ZIM connection is CONNECTED.
            if (state == ZIMRoomState.CONNECTED && event == ZIMRoomEvent.SUCCESS) {
                return;
            }
            if (ZIMSDKManager.getInstance().zimConnectionState != ZIMConnectionState.CONNECTED) {
                return;
            }
            if (state == ZIMRoomState.DISCONNECTED) {
                if (event == ZIMRoomEvent.CONNECT_TIMEOUT) {
                    // A timeout always re-enters rather than recreating the room.
                    reEnterRoom();
                } else if (event == ZIMRoomEvent.ROOM_NOT_EXIST) {
                    // recreate the room if this side created it, otherwise enter it again
                    if (RoomManager.getInstance().isCreateRoom) {
                        // With a null callback, the recreate result only updates the send status;
                        // on the special error code, the re-login and enterZIMRoom path still
                        // runs.
                        createRoom(myRoomID, myRoomName, zimRoomAdvancedConfig, null);
                    } else {
                        reEnterRoom();
                    }
                }
            }
        }

    };

    /**
     * Enters the remembered room with no callback and, unlike enterZIMRoom, without resetting the
     * message list, the tips or the send status.
     */
    private void reEnterRoom() {
        ZegoAppLog.i(TAG, "reEnterRoom, roomID:%s", myRoomID);
        ZIMSDKManager.getInstance().enterRoom(myRoomID, myRoomName, null);
    }
}

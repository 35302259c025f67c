/*
 * Stand-in for the ZEGO ZIM SDK (im.zego.zim), which no registry serves. Rooms and groups live in
 * this process and are shared by every ZIM instance in it, so two clients in one JVM meet in the
 * same room: login, room creation with attributes, join and leave, member counts and lists, and
 * messages handed from a sender to the other members. Answers and events arrive on the main
 * thread, as the SDK delivers them. Only the members that the app calls.
 */
package im.zego.zim;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import im.zego.zim.callback.ZIMConversationListQueriedCallback;
import im.zego.zim.callback.ZIMEventHandler;
import im.zego.zim.callback.ZIMGroupCreatedCallback;
import im.zego.zim.callback.ZIMGroupDismissedCallback;
import im.zego.zim.callback.ZIMGroupJoinedCallback;
import im.zego.zim.callback.ZIMGroupQuitCallback;
import im.zego.zim.callback.ZIMLoggedInCallback;
import im.zego.zim.callback.ZIMMessageSentCallback;
import im.zego.zim.callback.ZIMRoomAttributesQueriedCallback;
import im.zego.zim.callback.ZIMRoomCreatedCallback;
import im.zego.zim.callback.ZIMRoomEnteredCallback;
import im.zego.zim.callback.ZIMRoomJoinedCallback;
import im.zego.zim.callback.ZIMRoomLeftCallback;
import im.zego.zim.callback.ZIMRoomMemberQueriedCallback;
import im.zego.zim.callback.ZIMRoomOnlineMemberCountQueriedCallback;
import im.zego.zim.callback.ZIMUserNameUpdatedCallback;
import im.zego.zim.callback.ZIMUsersInfoQueriedCallback;
import im.zego.zim.entity.ZIMAppConfig;
import im.zego.zim.entity.ZIMConversationQueryConfig;
import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMErrorUserInfo;
import im.zego.zim.entity.ZIMGroupAdvancedConfig;
import im.zego.zim.entity.ZIMGroupFullInfo;
import im.zego.zim.entity.ZIMGroupInfo;
import im.zego.zim.entity.ZIMGroupMemberInfo;
import im.zego.zim.entity.ZIMGroupOperatedInfo;
import im.zego.zim.entity.ZIMMessage;
import im.zego.zim.entity.ZIMMessageSendConfig;
import im.zego.zim.entity.ZIMRoomAdvancedConfig;
import im.zego.zim.entity.ZIMRoomFullInfo;
import im.zego.zim.entity.ZIMRoomInfo;
import im.zego.zim.entity.ZIMRoomMemberQueryConfig;
import im.zego.zim.entity.ZIMUserFullInfo;
import im.zego.zim.entity.ZIMUserInfo;
import im.zego.zim.entity.ZIMUsersInfoQueryConfig;
import im.zego.zim.enums.ZIMConnectionEvent;
import im.zego.zim.enums.ZIMConnectionState;
import im.zego.zim.enums.ZIMConversationType;
import im.zego.zim.enums.ZIMErrorCode;
import im.zego.zim.enums.ZIMGroupEvent;
import im.zego.zim.enums.ZIMGroupMemberEvent;
import im.zego.zim.enums.ZIMGroupMemberState;
import im.zego.zim.enums.ZIMGroupState;
import im.zego.zim.enums.ZIMMessageSentStatus;
import im.zego.zim.enums.ZIMRoomEvent;
import im.zego.zim.enums.ZIMRoomState;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * No credentials are checked here: create ignores its app config, login ignores the token, and no
 * reconnect, kick-out or token-expiry event is ever raised, unlike the SDK, which authenticates
 * against its servers.
 */
public class ZIM {

    /** A room or a group: its attributes and its members in the order they came in. */
    private static final class Space {
        final String id;
        final String name;
        final HashMap<String, String> attributes = new HashMap<>();
        final LinkedHashMap<String, ZIM> members = new LinkedHashMap<>();
        int maxMembers = Integer.MAX_VALUE;

        Space(String id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    private static final Map<String, Space> ROOMS = new HashMap<>();
    private static final Map<String, Space> GROUPS = new HashMap<>();
    private static final Map<String, ZIM> LOGGED_IN = new HashMap<>();
    /** How long a sent message's answer takes to come back from the server. */
    private static final long ROUND_TRIP_MS = 50;
    private static long lastMessageID;

    private ZIMEventHandler eventHandler;
    private ZIMUserInfo user;

    /**
     * Returns a fixed label instead of a version number, unlike the SDK.
     */
    public static String getVersion() {
        return "in-process stand-in";
    }

    public static ZIM create(ZIMAppConfig config, Application application) {
        return new ZIM();
    }

    public void setEventHandler(ZIMEventHandler handler) {
        eventHandler = handler;
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private static ZIMError error(ZIMErrorCode code) {
        return new ZIMError(code, code.name());
    }

    private void raise(java.util.function.Consumer<ZIMEventHandler> event) {
        post(() -> {
            if (eventHandler != null) event.accept(eventHandler);
        });
    }

    public void login(ZIMUserInfo userInfo, String token, ZIMLoggedInCallback callback) {
        ZIMErrorCode code;
        synchronized (ZIM.class) {
            if (user != null) {
                code = ZIMErrorCode.USER_HAS_ALREADY_LOGGED;
            } else {
                user = new ZIMUserInfo();
                user.userID = userInfo.userID;
                user.userName = userInfo.userName;
                LOGGED_IN.put(user.userID, this);
                code = ZIMErrorCode.SUCCESS;
            }
        }
        if (code == ZIMErrorCode.SUCCESS) {
            raise(h -> h.onConnectionStateChanged(this, ZIMConnectionState.CONNECTED, ZIMConnectionEvent.SUCCESS, new JSONObject()));
        }
        post(() -> callback.onLoggedIn(error(code)));
    }

    public void logout() {
        synchronized (ZIM.class) {
            if (user == null) return;
            for (Space room : new ArrayList<>(ROOMS.values())) {
                if (room.members.containsKey(user.userID)) leave(room);
            }
            LOGGED_IN.remove(user.userID);
            user = null;
        }
        raise(h -> h.onConnectionStateChanged(this, ZIMConnectionState.DISCONNECTED, ZIMConnectionEvent.SUCCESS, new JSONObject()));
    }

    public void destroy() {
        logout();
        eventHandler = null;
    }

    public void updateUserName(String userName, ZIMUserNameUpdatedCallback callback) {
        ZIMErrorCode code = user == null ? ZIMErrorCode.USER_NOT_LOGGED_IN : ZIMErrorCode.SUCCESS;
        if (user != null) user.userName = userName;
        if (callback != null) post(() -> callback.onUserNameUpdated(userName, error(code)));
    }

    private ZIMRoomFullInfo fullInfo(String roomID, String roomName) {
        ZIMRoomFullInfo info = new ZIMRoomFullInfo();
        info.baseInfo.roomID = roomID;
        info.baseInfo.roomName = roomName;
        return info;
    }

    /** Puts this user in the room; the others hear of it, and this user sees the room connected. */
    private void enter(Space room) {
        ZIMUserInfo me = user;
        if (room.members.put(me.userID, this) != null) return;
        raise(h -> h.onRoomStateChanged(this, ZIMRoomState.CONNECTED, ZIMRoomEvent.SUCCESS, new JSONObject(), room.id));
        for (ZIM other : room.members.values()) {
            if (other != this) other.raise(h -> h.onRoomMemberJoined(other, listOf(me), room.id));
        }
    }

    private void leave(Space room) {
        ZIMUserInfo me = user;
        room.members.remove(me.userID);
        if (room.members.isEmpty()) ROOMS.remove(room.id);
        raise(h -> h.onRoomStateChanged(this, ZIMRoomState.DISCONNECTED, ZIMRoomEvent.SUCCESS, new JSONObject(), room.id));
        for (ZIM other : room.members.values()) {
            other.raise(h -> h.onRoomMemberLeft(other, listOf(me), room.id));
        }
    }

    private static <T> ArrayList<T> listOf(T item) {
        ArrayList<T> list = new ArrayList<>();
        list.add(item);
        return list;
    }

    public void createRoom(ZIMRoomInfo roomInfo, ZIMRoomAdvancedConfig config, ZIMRoomCreatedCallback callback) {
        ZIMErrorCode code;
        synchronized (ZIM.class) {
            if (user == null) {
                code = ZIMErrorCode.USER_NOT_LOGGED_IN;
            } else if (ROOMS.containsKey(roomInfo.roomID)) {
                code = ZIMErrorCode.ROOM_ALREADY_EXIST;
            } else {
                Space room = new Space(roomInfo.roomID, roomInfo.roomName);
                if (config != null && config.roomAttributes != null) room.attributes.putAll(config.roomAttributes);
                ROOMS.put(room.id, room);
                enter(room);
                code = ZIMErrorCode.SUCCESS;
            }
        }
        post(() -> callback.onRoomCreated(fullInfo(roomInfo.roomID, roomInfo.roomName), error(code)));
    }

    /** Enters a room, creating it when it does not exist yet. */
    public void enterRoom(ZIMRoomInfo roomInfo, ZIMRoomAdvancedConfig config, ZIMRoomEnteredCallback callback) {
        ZIMErrorCode code = ZIMErrorCode.SUCCESS;
        synchronized (ZIM.class) {
            if (user == null) {
                code = ZIMErrorCode.USER_NOT_LOGGED_IN;
            } else {
                Space room = ROOMS.get(roomInfo.roomID);
                if (room == null) {
                    room = new Space(roomInfo.roomID, roomInfo.roomName);
                    if (config != null && config.roomAttributes != null) room.attributes.putAll(config.roomAttributes);
                    ROOMS.put(room.id, room);
                }
                enter(room);
            }
        }
        ZIMErrorCode result = code;
        if (callback != null) post(() -> callback.onRoomEntered(fullInfo(roomInfo.roomID, roomInfo.roomName), error(result)));
    }

    public void joinRoom(String roomID, ZIMRoomJoinedCallback callback) {
        ZIMErrorCode code;
        String name = roomID;
        synchronized (ZIM.class) {
            Space room = ROOMS.get(roomID);
            if (user == null) {
                code = ZIMErrorCode.USER_NOT_LOGGED_IN;
            } else if (room == null) {
                code = ZIMErrorCode.ROOM_NOT_EXIST;
            } else {
                name = room.name;
                enter(room);
                code = ZIMErrorCode.SUCCESS;
            }
        }
        String roomName = name;
        post(() -> callback.onRoomJoined(fullInfo(roomID, roomName), error(code)));
    }

    public void leaveRoom(String roomID, ZIMRoomLeftCallback callback) {
        ZIMErrorCode code;
        synchronized (ZIM.class) {
            Space room = ROOMS.get(roomID);
            if (user == null || room == null || !room.members.containsKey(user.userID)) {
                code = ZIMErrorCode.ROOM_NOT_EXIST;
            } else {
                leave(room);
                code = ZIMErrorCode.SUCCESS;
            }
        }
        post(() -> callback.onRoomLeft(roomID, error(code)));
    }

    public void queryRoomAllAttributes(String roomID, ZIMRoomAttributesQueriedCallback callback) {
        HashMap<String, String> attributes;
        synchronized (ZIM.class) {
            Space room = ROOMS.get(roomID);
            attributes = room == null ? null : new HashMap<>(room.attributes);
        }
        post(() -> callback.onRoomAttributesQueried(roomID, attributes,
                error(attributes == null ? ZIMErrorCode.ROOM_NOT_EXIST : ZIMErrorCode.SUCCESS)));
    }

    public void queryRoomOnlineMemberCount(String roomID, ZIMRoomOnlineMemberCountQueriedCallback callback) {
        int count;
        synchronized (ZIM.class) {
            Space room = ROOMS.get(roomID);
            count = room == null ? -1 : room.members.size();
        }
        post(() -> callback.onRoomOnlineMemberCountQueried(roomID, Math.max(count, 0),
                error(count < 0 ? ZIMErrorCode.ROOM_NOT_EXIST : ZIMErrorCode.SUCCESS)));
    }

    /**
     * Returns at most config.count members in join order, with no way to reach a second page,
     * unlike the SDK, which pages through large rooms.
     */
    public void queryRoomMemberList(String roomID, ZIMRoomMemberQueryConfig config, ZIMRoomMemberQueriedCallback callback) {
        ArrayList<ZIMUserInfo> members = new ArrayList<>();
        boolean found;
        synchronized (ZIM.class) {
            Space room = ROOMS.get(roomID);
            found = room != null;
            if (found) {
                for (ZIM member : room.members.values()) {
                    if (members.size() < config.count) members.add(member.user);
                }
            }
        }
        post(() -> callback.onRoomMemberQueried(roomID, members, error(found ? ZIMErrorCode.SUCCESS : ZIMErrorCode.ROOM_NOT_EXIST)));
    }

    /**
     * Built from the rooms and groups this user belongs to right now, not from message history, so
     * peer chats never show up, unlike the SDK's conversation list.
     */
    public void queryConversationList(ZIMConversationQueryConfig config, ZIMConversationListQueriedCallback callback) {
        ArrayList<String> ids = new ArrayList<>();
        synchronized (ZIM.class) {
            for (Map<String, Space> spaces : List.of(ROOMS, GROUPS)) {
                for (Space space : spaces.values()) {
                    if (user != null && space.members.containsKey(user.userID) && ids.size() < config.count) ids.add(space.id);
                }
            }
        }
        post(() -> callback.onConversationListQueried(ids, error(user == null ? ZIMErrorCode.USER_NOT_LOGGED_IN : ZIMErrorCode.SUCCESS)));
    }

    /**
     * Only users logged in within this process are found, and anyone else goes to the error list,
     * whereas the SDK looks up any registered user.
     */
    public void queryUsersInfo(List<String> userIDs, ZIMUsersInfoQueryConfig config, ZIMUsersInfoQueriedCallback callback) {
        ArrayList<ZIMUserFullInfo> found = new ArrayList<>();
        ArrayList<ZIMErrorUserInfo> missing = new ArrayList<>();
        synchronized (ZIM.class) {
            for (String id : userIDs) {
                ZIM other = LOGGED_IN.get(id);
                if (other != null && other.user != null) {
                    ZIMUserFullInfo info = new ZIMUserFullInfo();
                    info.baseInfo.userID = other.user.userID;
                    info.baseInfo.userName = other.user.userName;
                    found.add(info);
                } else {
                    ZIMErrorUserInfo info = new ZIMErrorUserInfo();
                    info.userID = id;
                    missing.add(info);
                }
            }
        }
        post(() -> callback.onUsersInfoQueried(found, missing, error(ZIMErrorCode.SUCCESS)));
    }

    public void sendRoomMessage(ZIMMessage message, String roomID, ZIMMessageSendConfig config, ZIMMessageSentCallback callback) {
        sendMessage(message, roomID, ZIMConversationType.ROOM, config, callback);
    }

    public void sendGroupMessage(ZIMMessage message, String groupID, ZIMMessageSendConfig config, ZIMMessageSentCallback callback) {
        sendMessage(message, groupID, ZIMConversationType.GROUP, config, callback);
    }

    /**
     * Stamps the message and hands a received copy to each other member of the room or group (or
     * to the peer). The sender hears "attached", then "sent" or "failed".
     */
    public void sendMessage(ZIMMessage message, String toID, ZIMConversationType type, ZIMMessageSendConfig config, ZIMMessageSentCallback callback) {
        List<ZIM> receivers = new ArrayList<>();
        ZIMErrorCode code = ZIMErrorCode.SUCCESS;
        synchronized (ZIM.class) {
            message.stampSent(++lastMessageID, user == null ? null : user.userID);
            if (user == null) {
                code = ZIMErrorCode.USER_NOT_LOGGED_IN;
            } else if (type == ZIMConversationType.PEER) {
                // A peer who is not logged in here gets nothing, and nothing is stored for later,
                // yet the send still reports success, unlike the SDK, which keeps the message for
                // offline delivery.
                ZIM peer = LOGGED_IN.get(toID);
                if (peer != null) receivers.add(peer);
            } else {
                Space space = (type == ZIMConversationType.ROOM ? ROOMS : GROUPS).get(toID);
                if (space == null || !space.members.containsKey(user.userID)) {
                    code = type == ZIMConversationType.ROOM ? ZIMErrorCode.ROOM_NOT_EXIST : ZIMErrorCode.GROUP_NOT_EXIST;
                } else {
                    for (ZIM member : space.members.values()) if (member != this) receivers.add(member);
                }
            }
            message.setSentStatus(code == ZIMErrorCode.SUCCESS ? ZIMMessageSentStatus.SUCCESS : ZIMMessageSentStatus.FAILED);
        }
        if (callback != null) post(() -> callback.onMessageAttached(message));
        String from = user == null ? null : user.userID;
        for (ZIM receiver : receivers) {
            ArrayList<ZIMMessage> list = listOf(message.copyForReceiver());
            if (type == ZIMConversationType.PEER) {
                receiver.raise(h -> h.onReceivePeerMessage(receiver, list, from));
            } else if (type == ZIMConversationType.ROOM) {
                receiver.raise(h -> h.onReceiveRoomMessage(receiver, list, toID));
            } else {
                receiver.raise(h -> h.onReceiveGroupMessage(receiver, list, toID));
            }
        }
        ZIMErrorCode result = code;
        // the server's answer comes after a round trip, not in the turn of the tap that sent it
        if (callback != null) new Handler(Looper.getMainLooper()).postDelayed(() -> callback.onMessageSent(message, error(result)), ROUND_TRIP_MS);
    }

    private ZIMGroupFullInfo groupInfo(Space group) {
        ZIMGroupFullInfo info = new ZIMGroupFullInfo();
        info.baseInfo.groupID = group.id;
        info.baseInfo.groupName = group.name;
        return info;
    }

    private ZIMGroupOperatedInfo operatedByMe() {
        ZIMGroupOperatedInfo info = new ZIMGroupOperatedInfo();
        info.userID = user.userID;
        return info;
    }

    private static ZIMGroupMemberInfo memberInfo(ZIMUserInfo user) {
        ZIMGroupMemberInfo info = new ZIMGroupMemberInfo();
        info.userID = user.userID;
        info.userName = user.userName;
        return info;
    }

    /** Adds a logged-in user to a group; the members already there hear that it joined. */
    private void addToGroup(Space group, ZIM member) {
        ArrayList<ZIMGroupMemberInfo> joined = listOf(memberInfo(member.user));
        ZIMGroupOperatedInfo operated = operatedByMe();
        for (ZIM other : group.members.values()) {
            other.raise(h -> h.onGroupMemberStateChanged(other, ZIMGroupMemberState.ENTER, ZIMGroupMemberEvent.JOINED, joined, operated, group.id));
        }
        group.members.put(member.user.userID, member);
    }

    public void createGroup(ZIMGroupInfo groupInfo, List<String> userIDs, ZIMGroupAdvancedConfig config, ZIMGroupCreatedCallback callback) {
        ZIMErrorCode code = ZIMErrorCode.SUCCESS;
        ArrayList<ZIMGroupMemberInfo> members = new ArrayList<>();
        ArrayList<ZIMErrorUserInfo> missing = new ArrayList<>();
        Space group = new Space(groupInfo.groupID, groupInfo.groupName);
        synchronized (ZIM.class) {
            if (user == null) {
                code = ZIMErrorCode.USER_NOT_LOGGED_IN;
            } else {
                if (config != null && config.maxMemberCount > 0) group.maxMembers = config.maxMemberCount;
                GROUPS.put(group.id, group);
                group.members.put(user.userID, this);
                members.add(memberInfo(user));
                for (String id : userIDs) {
                    // Only users logged in within this process can be added, and the rest go to
                    // the error list, unlike the SDK, which can also add registered users who are
                    // offline.
                    ZIM other = LOGGED_IN.get(id);
                    if (other == null || group.members.size() >= group.maxMembers) {
                        ZIMErrorUserInfo info = new ZIMErrorUserInfo();
                        info.userID = id;
                        missing.add(info);
                    } else {
                        addToGroup(group, other);
                        members.add(memberInfo(other.user));
                    }
                }
            }
        }
        ZIMErrorCode result = code;
        post(() -> callback.onGroupCreated(groupInfo(group), members, missing, error(result)));
    }

    public void joinGroup(String groupID, ZIMGroupJoinedCallback callback) {
        ZIMErrorCode code;
        Space group;
        synchronized (ZIM.class) {
            group = GROUPS.get(groupID);
            if (user == null) {
                code = ZIMErrorCode.USER_NOT_LOGGED_IN;
            } else if (group == null) {
                code = ZIMErrorCode.GROUP_NOT_EXIST;
            } else if (group.members.size() >= group.maxMembers) {
                code = ZIMErrorCode.GROUP_MEMBER_FULL;
            } else {
                addToGroup(group, this);
                code = ZIMErrorCode.SUCCESS;
            }
        }
        ZIMGroupFullInfo info = group == null ? new ZIMGroupFullInfo() : groupInfo(group);
        post(() -> callback.onGroupJoined(info, error(code)));
    }

    public void dismissGroup(String groupID, ZIMGroupDismissedCallback callback) {
        Space group;
        synchronized (ZIM.class) {
            // Any logged-in user may dismiss the group here, with no owner check, unlike the SDK,
            // where only the owner can.
            group = user == null ? null : GROUPS.remove(groupID);
        }
        if (group != null) {
            ZIMGroupOperatedInfo operated = operatedByMe();
            ZIMGroupFullInfo info = groupInfo(group);
            for (ZIM member : group.members.values()) {
                member.raise(h -> h.onGroupStateChanged(member, ZIMGroupState.QUIT, ZIMGroupEvent.DISMISSED, operated, info));
            }
        }
        post(() -> callback.onGroupDismissed(groupID, error(group == null ? ZIMErrorCode.GROUP_NOT_EXIST : ZIMErrorCode.SUCCESS)));
    }

    public void quitGroup(String groupID, ZIMGroupQuitCallback callback) {
        boolean member;
        synchronized (ZIM.class) {
            Space group = user == null ? null : GROUPS.get(groupID);
            // Quitting raises no member-left event for the members who stay, unlike the SDK.
            member = group != null && group.members.remove(user.userID) != null;
            if (member && group.members.isEmpty()) GROUPS.remove(groupID);
        }
        post(() -> callback.onGroupQuit(groupID, error(member ? ZIMErrorCode.SUCCESS : ZIMErrorCode.GROUP_NOT_EXIST)));
    }
}

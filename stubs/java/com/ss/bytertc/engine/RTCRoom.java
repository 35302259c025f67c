/*
 * Stand-in for the Volcengine RTC SDK (com.ss.bytertc), which no registry serves: a room kept in
 * this process and shared by every engine in it. Joining needs a token; members hear who joins and
 * leaves, whose audio and video streams start and stop, and the room messages the others send.
 * Captured audio goes to the other members' engines. Events arrive on the main thread.
 */
package com.ss.bytertc.engine;

import com.ss.bytertc.engine.data.StreamInfo;
import com.ss.bytertc.engine.handler.IRTCRoomEventHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class RTCRoom {
    private static final Map<String, LinkedHashMap<String, RTCRoom>> ROOMS = new HashMap<>();

    private final RTCEngine engine;
    private final String roomId;
    private volatile IRTCRoomEventHandler eventHandler;
    private UserInfo user;
    private boolean joined;

    RTCRoom(RTCEngine engine, String roomId) {
        this.engine = engine;
        this.roomId = roomId;
    }

    public void setRTCRoomEventHandler(IRTCRoomEventHandler handler) {
        eventHandler = handler;
    }

    private void raise(java.util.function.Consumer<IRTCRoomEventHandler> event) {
        RTCEngine.post(() -> {
            IRTCRoomEventHandler handler = eventHandler;
            if (handler != null) event.accept(handler);
        });
    }

    private List<RTCRoom> others() {
        List<RTCRoom> list = new ArrayList<>();
        LinkedHashMap<String, RTCRoom> members = ROOMS.get(roomId);
        if (members != null) {
            for (RTCRoom member : members.values()) if (member != this) list.add(member);
        }
        return list;
    }

    private StreamInfo stream() {
        StreamInfo info = new StreamInfo();
        info.roomId = roomId;
        info.userId = user.uid;
        info.streamId = user.uid;
        return info;
    }

    /** Joins with a token; returns 0, or -1 without a token, or -2 when already joined. */
    public int joinRoom(String token, UserInfo userInfo, boolean userVisibility, RTCRoomConfig config) {
        // Any non-empty token is accepted, while the SDK verifies the token for the app and room
        // and reports the join through onRoomStateChanged, which this stub never raises.
        if (token == null || token.isEmpty()) return -1;
        synchronized (RTCRoom.class) {
            if (joined) return -2;
            user = userInfo;
            joined = true;
            engine.room = this;
            LinkedHashMap<String, RTCRoom> members = ROOMS.computeIfAbsent(roomId, k -> new LinkedHashMap<>());
            for (RTCRoom other : members.values()) {
                UserInfo otherUser = other.user;
                StreamInfo otherStream = other.stream();
                raise(h -> h.onUserJoined(otherUser));
                if (other.engine.audioCapture) raise(h -> h.onUserPublishStreamAudio(otherStream.streamId, otherStream, true));
                if (other.engine.videoCapture) raise(h -> h.onUserPublishStreamVideo(otherStream.streamId, otherStream, true));
                other.raise(h -> h.onUserJoined(userInfo));
            }
            members.put(userInfo.uid, this);
            if (engine.audioCapture) announceCapture(false, true);
            if (engine.videoCapture) announceCapture(true, true);
        }
        return 0;
    }

    /** The other members learn that this user's audio or video stream started or stopped. */
    void announceCapture(boolean video, boolean on) {
        synchronized (RTCRoom.class) {
            if (!joined) return;
            StreamInfo info = stream();
            for (RTCRoom other : others()) {
                if (video) {
                    other.raise(h -> h.onUserPublishStreamVideo(info.streamId, info, on));
                    other.engine.raise(h -> {
                        if (on) h.onUserStartVideoCapture(roomId, info); else h.onUserStopVideoCapture(roomId, info);
                    });
                } else {
                    other.raise(h -> h.onUserPublishStreamAudio(info.streamId, info, on));
                    other.engine.raise(h -> {
                        if (on) h.onUserStartAudioCapture(roomId, info); else h.onUserStopAudioCapture(roomId, info);
                    });
                }
            }
        }
    }

    void sendAudio(byte[] frame) {
        synchronized (RTCRoom.class) {
            if (!joined || !engine.audioCapture) return;
            for (RTCRoom other : others()) {
                Queue<byte[]> queue = other.engine.received.computeIfAbsent(user.uid, k -> new ConcurrentLinkedQueue<>());
                if (queue.size() < 50) queue.add(frame);
            }
        }
    }

    /** Sends a text to the other members; returns its id, or -1 outside the room. */
    public long sendRoomMessage(String message) {
        synchronized (RTCRoom.class) {
            if (!joined) return -1;
            String from = user.uid;
            for (RTCRoom other : others()) other.raise(h -> h.onRoomMessageReceived(from, message));
            // The id is only the current nanoTime, and no onRoomMessageSendResult follows, which
            // the SDK raises for each sent message.
            return System.nanoTime();
        }
    }

    /**
     * Empty here, so no video is subscribed or delivered, unlike the SDK.
     */
    public void subscribeStreamVideo(String streamId, boolean subscribe) {
    }

    public void leaveRoom() {
        synchronized (RTCRoom.class) {
            if (!joined) return;
            joined = false;
            if (engine.room == this) engine.room = null;
            String uid = user.uid;
            for (RTCRoom other : others()) {
                // The reason is always 0 here, while the SDK reports why the user left, such as
                // quitting or dropping off.
                other.raise(h -> h.onUserLeave(uid, 0));
                other.engine.received.remove(uid);
            }
            LinkedHashMap<String, RTCRoom> members = ROOMS.get(roomId);
            members.remove(uid);
            if (members.isEmpty()) ROOMS.remove(roomId);
        }
    }

    public void destroy() {
        leaveRoom();
        eventHandler = null;
    }
}

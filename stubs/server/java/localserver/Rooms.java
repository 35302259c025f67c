/*
 * Stand-in (part of the local backend server, see LocalServer): the call rooms on the ws host.
 * POST /api/im/rtc {roomId?, type} creates a room (no roomId; "R" and five digits, the last odd
 * for audio, type 1, even for video, type 2) or joins one, and gives the caller's RTC token;
 * GET /api/im/zego/DestroyRoom/{roomId} closes a room. Success is code 0; a room that is full
 * (rtcRoomMaxUserCount, 2) or unknown is told in roomInfo. Other room endpoints can be added here.
 */
package localserver;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.MockResponse;

final class Rooms implements Backend.Handler {
    private static final class Room {
        final String id;
        final int type;
        final String master;
        final Set<String> users = new LinkedHashSet<>();

        Room(String id, int type, String master) {
            this.id = id;
            this.type = type;
            this.master = master;
        }
    }

    private final Backend backend;
    private final Map<String, Room> rooms = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    Rooms(Backend backend) {
        this.backend = backend;
    }

    @Override
    public void reset() {
        rooms.clear();
    }

    @Override
    public MockResponse handle(Req req) {
        if (!req.path.startsWith("/api/im/")) {
            return null;
        }
        req.tag = backend.accounts.requestTag(req);
        if (req.tag == null) {
            return Req.result(401, "token invalid or expired", null);
        }
        if (req.is("POST", "/api/im/rtc")) {
            return token(req, req.json());
        }
        String destroy = req.after("/api/im/zego/DestroyRoom/");
        if (destroy != null && "GET".equals(req.method)) {
            Room room = rooms.get(destroy);
            if (room == null) {
                return Req.result(404, "no such room", null);
            }
            synchronized (room) {
                room.users.remove(req.tag);
                if (req.tag.equals(room.master) || room.users.isEmpty()) {
                    rooms.remove(destroy);
                }
            }
            return Req.ok(null);
        }
        return null;
    }

    private int maxUsers() {
        Object max = backend.ext.get("rtcRoomMaxUserCount");
        return max instanceof Number && ((Number) max).intValue() > 0 ? ((Number) max).intValue() : 2;
    }

    private MockResponse token(Req req, JsonObject body) {
        String roomId = Req.str(body, "roomId");
        int type = Req.num(body, "type", 0);
        Room room;
        if (roomId == null || roomId.isEmpty()) {
            if (type != 1 && type != 2) {
                return Req.result(400, "type must be 1 (audio) or 2 (video)", null);
            }
            do {
                int n = random.nextInt(50000) * 2 + (type == 1 ? 1 : 0);
                roomId = String.format("R%05d", n);
            } while (rooms.containsKey(roomId));
            room = new Room(roomId, type, req.tag);
            rooms.put(roomId, room);
        } else {
            room = rooms.get(roomId);
        }
        Object vtChannel = backend.ext.get("imVtChannel");
        Map<String, Object> config = Req.map("appId", "local-rtc", "h5Url", backend.url() + "/room", "rtcRoomMaxUserCount", maxUsers(),
                "imVtChannel", vtChannel instanceof Number ? ((Number) vtChannel).intValue() : 0, "businessId", "local", "channel", "2");
        if (room == null) {
            return Req.ok(Req.map("config", config, "roomInfo", Req.map("roomExists", false, "roomFull", false, "roomId", roomId)));
        }
        synchronized (room) {
            boolean full = !room.users.contains(req.tag) && room.users.size() >= maxUsers();
            if (!full) {
                room.users.add(req.tag);
            }
            Map<String, Object> current = Req.map("mame", req.tag, "userId", req.tag, "tokenInfo", Req.map("token",
                    Accounts.md5(room.id + req.tag + random.nextLong()), "roomId", room.id, "userId", req.tag, "expireTime",
                    System.currentTimeMillis() + 24 * 3600 * 1000L));
            List<Object> online = new ArrayList<>();
            for (String user : room.users) {
                online.add(user.equals(req.tag) ? current : Req.map("mame", user, "userId", user));
            }
            return Req.ok(Req.map("config", config, "roomInfo", Req.map("roomExists", true, "roomFull", full, "masterDeviceTag",
                    room.master, "roomId", room.id, "type", room.type, "current", current, "onlineUserList", online)));
        }
    }
}

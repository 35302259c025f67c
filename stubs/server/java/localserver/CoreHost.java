/*
 * Stand-in (part of the local backend server, see LocalServer): the core host, /aismart-api/**.
 * Device token, region config with its ext flags, privileges, balance and orders, version check,
 * ws token and models. Every call but the token needs the header authorization: <app token>, and
 * answers code 401 without a valid one. Success is code 200, but 0 for createOrder. Rights and
 * balance are unpaid unless a test calls LocalServer.setPaid(true); pay always fails, as no
 * payment can be made here.
 */
package localserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

final class CoreHost implements Backend.Handler {
    private static final String API = "/aismart-api";

    private final Backend backend;
    /** Orders by number; each keeps the device that made it. */
    private final Map<String, Map<String, Object>> orders = Collections.synchronizedMap(new LinkedHashMap<>());

    CoreHost(Backend backend) {
        this.backend = backend;
    }

    @Override
    public void reset() {
        orders.clear();
    }

    @Override
    public MockResponse handle(Req req) {
        if (!req.path.startsWith(API + "/") || req.path.startsWith(API + "/fileConfig/")) {
            return null;
        }
        String path = req.path.substring(API.length());
        JsonObject body = req.json();
        if (req.is("POST", API + "/baseDevice/token")) {
            String tag = Req.str(body, "deviceTag");
            if (tag == null || tag.isEmpty()) {
                return Req.result(400, "deviceTag is required", null);
            }
            return Req.ok200(Req.map("token", backend.accounts.issueAppToken(tag), "accessTokenValidity",
                    Accounts.APP_TOKEN_SECONDS, "expiresIn", Accounts.APP_TOKEN_SECONDS, "regionId", Accounts.REGION));
        }
        if (req.is("POST", API + "/device/getDeviceByTag")) {
            String tag = Req.str(body, "deviceTag");
            Long seen = tag == null ? null : backend.accounts.firstSeen.get(tag);
            return seen == null ? Req.result(404, "unknown device", null) : Req.ok200(Req.map("id", Math.abs(tag.hashCode()),
                    "tag", tag, "regionId", Accounts.REGION, "activeStatus", true, "activityTime", Req.time(seen),
                    "loginDate", Req.now(), "createTime", Req.time(seen)));
        }
        String tag = backend.accounts.appTag(req.header("authorization"));
        if (tag == null) {
            return Req.result(401, "token invalid or expired", null);
        }
        req.tag = tag;
        if (req.is("GET", API + "/baseDevice/logout")) {
            backend.accounts.revokeAppToken(req.header("authorization"));
            return Req.ok200(null);
        }
        if (req.is("POST", API + "/baseDevice/init")) {
            return Req.ok200(null);
        }
        if (path.startsWith("/regionConfig/getInfo/")) {
            return regionConfig(req.after(API + "/regionConfig/getInfo/"));
        }
        if (req.is("GET", API + "/baseDevice/privileges")) {
            return privileges(tag);
        }
        if (path.startsWith("/baseBalance/getBalance/")) {
            return Req.ok200(Req.map("id", req.after(API + "/baseBalance/getBalance/"), "deviceTag", tag,
                    "balance", backend.accounts.balance(tag), "updateTime", Req.now()));
        }
        if (req.is("GET", API + "/baseDeductionConfig")) {
            List<Object> prices = new ArrayList<>();
            String[] types = {"TT", "TTS", "ASR"};
            for (int i = 0; i < types.length; i++) {
                prices.add(Req.map("id", i + 1, "deductionType", types[i], "price", "0.01", "createTime", Req.now(), "updateTime", Req.now()));
            }
            return Req.ok200(prices);
        }
        if (path.startsWith("/busOrder/getInfo/") || path.startsWith("/busConsumerOrder/getInfo/")) {
            Map<String, Object> order = orders.get(req.path.substring(req.path.lastIndexOf('/') + 1));
            return order == null || !tag.equals(order.get("deviceTag")) ? Req.result(404, "no such order", null) : Req.ok200(order);
        }
        if (req.is("POST", API + "/busOrder/page")) {
            return page(tag, body, "recharge");
        }
        if (req.is("POST", API + "/busConsumerOrder/page")) {
            return page(tag, body, "consume");
        }
        if (req.is("POST", API + "/busOrder/createOrder")) {
            return createOrder(tag, body);
        }
        if (req.is("POST", API + "/app/pay")) {
            Map<String, Object> order = orders.get(Req.str(body, "orderNo"));
            return order == null ? Req.result(404, "no such order", null)
                    : Req.result(5001, "Payment is not available on the local server; the order stays unpaid.", null);
        }
        if (req.is("POST", API + "/busMeetingConsumerOrder/save")) {
            return meeting(tag, body);
        }
        if (req.is("POST", API + "/version/check")) {
            // the newest version is the one asking, so there is no update
            int code = Req.num(body, "c", 0);
            return Req.ok200(Req.map("code", code, "version", Req.str(body, "v"), "isForce", false, "isClose", false,
                    "releaseUrl", "", "content", "", "title", "", "ota", "1".equals(Req.str(body, "ota"))));
        }
        if (req.is("GET", API + "/baseDevice/ws/token")) {
            String token = backend.accounts.issueSdkTokens(tag)[0];
            return Req.ok200(Req.map("funcToken", Req.map("token", token, "username", tag, "userId", tag, "accountId", tag,
                    "pwdFlag", "0", "expiresIn", String.valueOf(Accounts.SDK_TOKEN_MS))));
        }
        if (path.startsWith("/models/")) {
            return Req.result(404, "model " + req.after(API + "/models/") + " is not on the local server", null);
        }
        return Req.result(404, "no such endpoint: " + req.method + " " + req.path, null);
    }

    private MockResponse regionConfig(String id) {
        if (!Accounts.REGION.equals(id)) {
            return Req.result(404, "no such region", null);
        }
        Map<String, Object> ext = new LinkedHashMap<>();
        // payType 1 keeps the paywall: a privilege is usable only when the privileges say so
        ext.put("payType", 1);
        ext.put("theme", Integer.getInteger("speak.server.theme", 0));
        ext.put("useTime", 30);
        for (String on : new String[]{"summary", "simultaneous", "aiChat", "aiHelper", "groupChat", "fastTalk", "aiRecording",
                "aiRecordingImport", "aiRecordingTransfer", "aiRecordingSummaryMind", "aiRecordingMinutes", "aiSimultaneous",
                "aiSimultaneousMinutes", "aiSimultaneousSummaryMind", "aiVideoCall", "aiVideoCallMinutes", "aiVideoCallSummaryMind",
                "videoCall", "displayVideoImages", "cloneSound", "customizedTimbre", "documentTranslation", "documentAiQA",
                "documentAiQABroadcast", "conferenceRecording", "openRole", "openRoleRecording", "openRoleSimultaneous",
                "firmwareUpgrade", "sceneChange", "broadcastScene", "intelligentDialogueScene", "isShowLexicon", "playScene",
                "callType", "crossPlatform"}) {
            ext.put(on, 1);
        }
        ext.put("imChannel", 1);
        ext.put("rtcRoomMaxUserCount", 2);
        ext.put("offlineSwitch", 0);
        ext.putAll(backend.ext);
        return Req.ok200(Req.map("id", Accounts.REGION, "regionId", Accounts.REGION, "continuityUser", 30,
                "simultaneousTime", 120, "videoCallTime", 120, "createTime", Req.now(), "updateTime", Req.now(),
                "ext", Req.GSON.toJson(ext)));
    }

    private MockResponse privileges(String tag) {
        boolean paid = backend.accounts.paid;
        List<Object> list = new ArrayList<>();
        for (String code : Accounts.PRIVILEGES) {
            list.add(Req.map("code", code, "usable", backend.accounts.usable(code)));
        }
        long since = backend.accounts.firstSeen.getOrDefault(tag, System.currentTimeMillis());
        long expires = paid ? System.currentTimeMillis() + 365L * 24 * 3600 * 1000 : since;
        return Req.ok200(Req.map("expired", !paid, "useAll", paid, "deviceTag", tag,
                "expireTime", new java.text.SimpleDateFormat("yyyy/MM/dd HH:mm", java.util.Locale.ROOT).format(new java.util.Date(expires)),
                "privileges", list));
    }

    private MockResponse createOrder(String tag, JsonObject body) {
        double price;
        try {
            price = Double.parseDouble(Req.str(body, "priceActual"));
        } catch (RuntimeException e) {
            price = 0;
        }
        if (price <= 0) {
            return Req.result(400, "priceActual must be a positive amount", null);
        }
        String orderNo = backend.nextId("ord");
        Map<String, Object> order = Req.map("id", orderNo, "sid", orderNo, "deviceTag", tag, "price", price, "balance",
                backend.accounts.balance(tag), "payType", Req.num(body, "payType", 0), "clientType", Req.num(body, "clientType", 1),
                "remark", Req.str(body, "remark"), "status", 0, "type", "recharge", "createTime", Req.now(), "updateTime", Req.now());
        orders.put(orderNo, order);
        return Req.ok(orderNo);
    }

    private MockResponse meeting(String tag, JsonObject body) {
        double price = Req.num(body, "price", 0);
        if (!backend.accounts.spend(tag, price)) {
            return Req.result(9001, "insufficient balance", null);
        }
        String id = backend.nextId("");
        orders.put(id, Req.map("id", id, "deviceTag", tag, "meetingTag", Req.str(body, "meetingTag"), "price", price, "status", 1,
                "type", "consume", "createTime", Req.now()));
        return Req.ok200(Req.map("id", Integer.parseInt(id), "deviceTag", tag, "balance", backend.accounts.balance(tag),
                "createTime", Req.now(), "updateTime", Req.now()));
    }

    private MockResponse page(String tag, JsonObject body, String type) {
        List<Object> mine = new ArrayList<>();
        synchronized (orders) {
            for (Map<String, Object> order : orders.values()) {
                if (tag.equals(order.get("deviceTag")) && type.equals(order.get("type"))) {
                    mine.add(0, order);
                }
            }
        }
        int size = Math.max(1, Req.num(body, "pageSize", 20));
        int pageNo = Math.max(1, Req.num(body, "pageNo", 1));
        int from = Math.min(mine.size(), (pageNo - 1) * size);
        return Req.ok200(Req.map("total", mine.size(), "pageNum", pageNo, "pageSize", size, "pages", (mine.size() + size - 1) / size,
                "list", mine.subList(from, Math.min(mine.size(), from + size))));
    }

    /** Web pages (agreements, guides, the recharge page): a plain page naming what was asked for. */
    static final class Pages implements Backend.Handler {
        @Override
        public MockResponse handle(Req req) {
            if (!"GET".equals(req.method) || req.path.startsWith("/api/")) {
                return null;
            }
            String page = req.path.replace("&", "&amp;").replace("<", "&lt;");
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + page + "</title></head><body><h3>" + page
                    + "</h3><p>This page is served by the local backend stand-in" + (page.contains("/pay") ? "; no payment can be made here"
                    : "") + ".</p></body></html>";
            return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(html);
        }
    }
}

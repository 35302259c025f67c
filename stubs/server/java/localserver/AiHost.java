/*
 * Stand-in (part of the local backend server, see LocalServer): the AI host's /api/**. Chat
 * (sync, and the SSE stream of /api/chat), async tasks (execute and query; a task is done after
 * the server's work delay and announced with a NOTICE on the translation WebSocket), agents,
 * models and the markdown export. Answers are built plainly from the input (see Plain). Each
 * call needs the SDK's business token, else code 401; success is code 0, but 200 for tasks.
 * Task status: 0 waiting, 1 running, 2 done, 3 failed.
 */
package localserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;

final class AiHost implements Backend.Handler {
    static final String METADATA = "metadata";
    static final String EXECUTION = "AI_TASK_EXECUTION";

    private final Backend backend;
    private final List<Map<String, Object>> tasks = new CopyOnWriteArrayList<>();

    AiHost(Backend backend) {
        this.backend = backend;
    }

    @Override
    public void reset() {
        tasks.clear();
    }

    @Override
    public MockResponse handle(Req req) {
        String p = req.path;
        if (!(p.equals("/api/chat") || p.startsWith("/api/chat/") || p.startsWith("/api/tasks/") || p.equals("/api/agent")
                || p.startsWith("/api/agent/") || p.startsWith("/api/agent-type/") || p.startsWith("/api/model/")
                || p.startsWith("/api/document/"))) {
            return null;
        }
        req.tag = backend.accounts.requestTag(req);
        if (req.tag == null) {
            return Req.result(401, "token invalid or expired", null);
        }
        JsonObject body = req.json();
        if (req.is("POST", "/api/chat/sync")) {
            String content = Req.str(body, "content");
            if (content == null || content.trim().isEmpty()) {
                return Req.result(400, "content is required", null);
            }
            int lang = Req.num(Req.obj(body, "inputs"), "lang", 0);
            String answer = Req.num(body, "agentType", 0) == 5 ? Plain.overview(content, lang) : Plain.summary(content, lang);
            String conversation = Req.str(body, "conversationId");
            return Req.ok(Req.map("conversationId", conversation == null ? backend.nextId("conv") : conversation, "messageId",
                    backend.nextId("msg"), "parentMessageId", Req.str(body, "messageId"), "content", answer, "role", "assistant",
                    "status", "END", "timestamp", System.currentTimeMillis()));
        }
        if (req.is("POST", "/api/chat")) {
            return stream(body);
        }
        if (req.is("POST", "/api/tasks/execute")) {
            return execute(req, body);
        }
        if (req.is("POST", "/api/tasks/query")) {
            List<String> ids = Req.strings(body, "relatingBusinessIds");
            if (Req.str(body, "relatingBusinessId") != null) {
                ids.add(Req.str(body, "relatingBusinessId"));
            }
            String type = Req.str(body, "type");
            List<Object> found = new ArrayList<>();
            for (Map<String, Object> task : tasks) {
                if (req.tag.equals(task.get("deviceTag")) && ids.contains((String) task.get("relatingBusinessId"))
                        && (type == null || type.equals(task.get("type")))) {
                    synchronized (task) {
                        found.add(Req.GSON.toJsonTree(task));
                    }
                }
            }
            return Req.ok200(found);
        }
        if (p.startsWith("/api/agent-type/business/")) {
            return Req.ok(Arrays.asList(Req.map("id", 6, "name", "Meeting summary"), Req.map("id", 7, "name", "Meeting minutes")));
        }
        if (req.is("GET", "/api/agent") || req.is("GET", "/api/agent/search")) {
            String business = req.query("businessType");
            List<Object> agents = new ArrayList<>();
            for (int type = 6; type <= 7; type++) {
                if (business == null || business.equals(String.valueOf(type))) {
                    agents.add(Req.map("agentId", "agent" + type, "agentName", type == 6 ? "Summary" : "Minutes", "agentType", "1",
                            "modelCode", "plain", "description", "Builds a summary from the transcript's own lines.", "systemPrompt", "",
                            "openingRemark", "", "businessType", type, "createTime", Req.now(), "modifyTime", Req.now()));
                }
            }
            return Req.ok(req.path.equals("/api/agent") ? agents : Req.map("records", agents));
        }
        if (req.is("GET", "/api/model/supportedModels")) {
            return Req.ok(Arrays.asList(Req.map("modelName", "Plain text (local)", "modelCode", "plain", "available", "true",
                    "thinkingSupported", "false", "createTime", Req.now(), "modifyTime", Req.now())));
        }
        if (req.is("POST", "/api/document/markdown/convert")) {
            return convert(body);
        }
        return null;
    }

    /** The answer of /api/chat as server-sent events: chunks of the answer, then an END event. */
    private MockResponse stream(JsonObject body) {
        String content = Req.str(body, "content");
        if (content == null || content.trim().isEmpty()) {
            return Req.status(400, "content is required");
        }
        String answer = Plain.summary(content, Req.num(Req.obj(body, "inputs"), "lang", 0));
        String conversation = Req.str(body, "conversationId") == null ? backend.nextId("conv") : Req.str(body, "conversationId");
        String message = backend.nextId("msg");
        StringBuilder events = new StringBuilder();
        for (int at = 0; at < answer.length() + 24; at += 24) {
            boolean end = at >= answer.length();
            events.append("data:").append(Req.GSON.toJson(Req.map("role", "assistant", "content",
                    end ? "" : answer.substring(at, Math.min(answer.length(), at + 24)), "agentId", Req.str(body, "agentId"), "messageId",
                    message, "conversationId", conversation, "status", end ? "END" : "RUNNING", "timestamp",
                    String.valueOf(System.currentTimeMillis())))).append("\n\n");
        }
        return new MockResponse().setHeader("Content-Type", "text/event-stream; charset=utf-8").setHeader("Cache-Control", "no-cache")
                .setChunkedBody(events.toString(), 256).throttleBody(256, 10, TimeUnit.MILLISECONDS);
    }

    private MockResponse execute(Req req, JsonObject body) {
        String content = Req.str(body, "content");
        if (content == null || content.trim().isEmpty()) {
            return Req.result(400, "content is required", null);
        }
        String type = Req.str(body, "type") == null ? EXECUTION : Req.str(body, "type");
        String business = Req.str(body, "relatingBusinessId") == null ? backend.nextId("biz") : Req.str(body, "relatingBusinessId");
        JsonObject inputs = Req.obj(body, "inputs");
        int lang = Req.num(inputs, "lang", 0);
        long now = System.currentTimeMillis();
        Map<String, Object> task = Req.map("id", backend.nextId("task"), "relatingBusinessId", business, "relatingBusinessType",
                Req.str(body, "relatingBusinessType"), "type", type, "status", 1, "result", null, "features",
                Req.GSON.toJson(Req.map("inputs", inputs, "agentId", body.get("agentId"))), "errorMessage", null, "retryCount", 0,
                "createTime", now, "modifyTime", now, "deviceTag", req.tag, "regionId", Integer.valueOf(Accounts.REGION));
        tasks.add(task);
        backend.later(() -> {
            Object ext;
            String result;
            if (METADATA.equals(type)) {
                ext = Req.map("lang", lang, "title", Plain.title(content), "description", Plain.overview(content, 0), "sourceId", business);
                result = Req.GSON.toJson(ext);
            } else {
                result = Plain.summary(content, lang);
                ext = Req.map("lang", lang, "sourceId", business);
            }
            synchronized (task) {
                task.putAll(Req.map("status", 2, "result", result, "ext", ext, "modifyTime", System.currentTimeMillis()));
            }
            backend.socket.notice(req.tag, METADATA.equals(type) ? METADATA : "summary",
                    Req.map("status", "COMPLETED", "taskId", task.get("id"), "sourceId", business));
        });
        synchronized (task) {
            return Req.ok200(Req.GSON.toJsonTree(task));
        }
    }

    private MockResponse convert(JsonObject body) {
        String content = Req.str(body, "content");
        String format = Req.str(body, "targetFormat") == null ? "pdf" : Req.str(body, "targetFormat").toLowerCase();
        if (content == null || content.trim().isEmpty()) {
            return Req.ok(Req.map("success", false, "message", "content is empty", "ossUrl", ""));
        }
        byte[] data;
        String type;
        if (format.equals("pdf")) {
            data = Plain.pdf(content);
            type = "application/pdf";
        } else if (format.equals("txt") || format.equals("md") || format.equals("markdown")) {
            data = content.getBytes(StandardCharsets.UTF_8);
            type = "text/plain; charset=utf-8";
        } else {
            return Req.ok(Req.map("success", false, "message", "the local server exports pdf, txt and md only", "ossUrl", ""));
        }
        return Req.ok(Req.map("success", true, "message", "", "ossUrl", backend.publish("export." + format, data, type)));
    }
}

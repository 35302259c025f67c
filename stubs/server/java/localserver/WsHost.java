/*
 * Stand-in (part of the local backend server, see LocalServer): the ws host's /api/** and the
 * object store behind its upload URLs. Upload URLs and PUT uploads (/oss/), the files made here
 * (/files/), transfer and transcription tasks with their result files, personal voices,
 * document translation, batch translation, OCR, the home banners and the AI summary. Each call
 * needs the SDK's business token (header token or authorization), else code 401; success is
 * code 0, and a business type that the device hasn't paid for answers 9001.
 */
package localserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

import okhttp3.mockwebserver.MockResponse;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;

final class WsHost implements Backend.Handler {
    /** Transcripts come in stretches of this many ms. */
    private static final long SEGMENT_MS = 10_000;

    /** Something the server keeps for one device: a task, a voice, a document. */
    private static final class Item {
        final String tag;
        final Map<String, Object> view = new LinkedHashMap<>();

        Item(String tag) {
            this.tag = tag;
        }
    }

    private final Backend backend;
    private final Set<String> uploadKeys = ConcurrentHashMap.newKeySet();
    private final Map<String, Item> transcriptions = new ConcurrentHashMap<>();
    private final Map<String, Item> transfers = new ConcurrentHashMap<>();
    private final Map<String, Item> voices = Collections.synchronizedMap(new LinkedHashMap<>());
    private final Map<String, Item> documents = Collections.synchronizedMap(new LinkedHashMap<>());
    private volatile List<Object> banners;

    WsHost(Backend backend) {
        this.backend = backend;
    }

    @Override
    public void reset() {
        uploadKeys.clear();
        transcriptions.clear();
        transfers.clear();
        voices.clear();
        documents.clear();
        banners = null;
    }

    @Override
    public MockResponse handle(Req req) throws Exception {
        if (req.path.startsWith("/oss/") || req.path.startsWith("/files/")) {
            return store(req);
        }
        if (!req.path.startsWith("/api/")) {
            return null;
        }
        req.tag = backend.accounts.requestTag(req);
        if (req.tag == null) {
            return Req.result(401, "token invalid or expired", null);
        }
        String p = req.path;
        if (p.startsWith("/api/upload-url/")) {
            return uploadUrl(req);
        }
        if (p.startsWith("/api/async/transfer/")) {
            return transfer(req, p.substring("/api/async/transfer/".length()));
        }
        if (p.startsWith("/api/transcribe/")) {
            return transcribe(req, p.substring("/api/transcribe/".length()));
        }
        if (p.startsWith("/api/personalVoice/")) {
            return voice(req, p.substring("/api/personalVoice/".length()));
        }
        if (p.startsWith("/api/doc-translation/")) {
            return document(req, p.substring("/api/doc-translation/".length()));
        }
        if (req.is("POST", "/api/translation/batch")) {
            return batch(req);
        }
        if (req.is("POST", "/api/ocr/v33") || req.is("POST", "/api/ocr/v3")) {
            return ocr(req);
        }
        if (req.is("GET", "/api/device/resource/list")) {
            return Req.ok(banners());
        }
        if (req.is("POST", "/api/ai/summary")) {
            return summary(req);
        }
        return null;
    }

    private boolean refused(String businessType) {
        return !backend.accounts.usable(businessType);
    }

    private static MockResponse unpaid() {
        return Req.result(9001, "insufficient balance", null);
    }

    // ---- uploads and files ----

    private MockResponse uploadUrl(Req req) {
        String[] parts = req.path.substring("/api/upload-url/".length()).split("/", 2);
        if (parts.length < 2 || parts[1].isEmpty()) {
            return Req.result(400, "business and fileName are required", null);
        }
        String name = req.after("/api/upload-url/" + parts[0] + "/").replaceAll("[/\\\\]", "_");
        String key = parts[0] + "/" + backend.nextId("u") + "/" + name;
        uploadKeys.add(key);
        String ossUrl = backend.url() + "/oss/" + key;
        return Req.ok(Req.map("ossKey", key, "uploadUrl", ossUrl + "?signature=" + Accounts.md5(key), "ossUrl", ossUrl));
    }

    private MockResponse store(Req req) {
        boolean oss = req.path.startsWith("/oss/");
        String key = req.path.substring(oss ? 5 : 7);
        if (oss && "PUT".equals(req.method)) {
            if (!uploadKeys.contains(key) || !Accounts.md5(key).equals(req.query("signature"))) {
                return Req.status(403, "no upload URL was given for this object");
            }
            String type = req.header("Content-Type");
            backend.files.put(key, new Backend.Stored(req.body, type == null ? "application/octet-stream" : type));
            return new MockResponse().setResponseCode(200);
        }
        Backend.Stored stored = "GET".equals(req.method) ? backend.files.get(key) : null;
        return stored == null ? Req.status(404, "no such object") : Req.bytes(stored.data, stored.type);
    }

    // ---- transcription ----

    private MockResponse transcribe(Req req, String what) {
        if (what.equals("createBatch")) {
            JsonElement body = req.jsonElement();
            if (!body.isJsonArray() || body.getAsJsonArray().size() == 0) {
                return Req.result(400, "a list of media files is required", null);
            }
            List<Object> tasks = new ArrayList<>();
            for (JsonElement e : body.getAsJsonArray()) {
                JsonObject file = e.getAsJsonObject();
                Item task = new Item(req.tag);
                String taskId = backend.nextId("tr");
                task.view.putAll(Req.map("taskId", taskId, "fileId", Req.str(file, "fileId"), "fileName", Req.str(file, "fileName"),
                        "fromId", Req.num(file, "fromId", 0), "md5", Req.str(file, "md5"), "fileUrl", Req.str(file, "fileUrl"),
                        "status", "WAITING", "createTime", Req.now(), "updateTime", Req.now()));
                transcriptions.put(taskId, task);
                backend.later(() -> finishTranscription(task, file));
                tasks.add(Req.map("fileId", task.view.get("fileId"), "status", "WAITING", "taskId", taskId));
            }
            return Req.ok(Req.map("batchTaskId", backend.nextId("batch"), "taskList", tasks));
        }
        List<String> ids = Req.strings(req.json(), "taskIds");
        List<Object> found = new ArrayList<>();
        for (Item task : new ArrayList<>(transcriptions.values())) {
            boolean asked = ids.contains((String) task.view.get("taskId"));
            if (!req.tag.equals(task.tag)) {
                continue;
            }
            if (what.equals("history") || what.equals("query") && asked) {
                synchronized (task) {
                    found.add(new LinkedHashMap<>(task.view));
                }
            } else if (what.equals("remove") && asked) {
                transcriptions.remove((String) task.view.get("taskId"));
            } else if (what.startsWith("queryByMd5/") && "COMPLETED".equals(task.view.get("status"))
                    && what.substring("queryByMd5/".length()).equals(task.view.get("md5"))) {
                return Req.ok(new LinkedHashMap<>(task.view));
            }
        }
        if (what.equals("query") || what.equals("history")) {
            return Req.ok(found);
        }
        return what.equals("remove") || what.startsWith("queryByMd5/") ? Req.ok(null) : null;
    }

    private void finishTranscription(Item task, JsonObject request) {
        String fileUrl = Req.str(request, "fileUrl");
        byte[] audio = backend.fileAt(fileUrl);
        JsonObject params = Req.obj(request, "audioParams");
        long ms = Plain.audioMillis(audio, Req.str(request, "audioFormat"), Req.num(params, "sampleRate", 16000),
                Req.num(params, "channels", 1), Req.num(params, "bitrate", 0));
        String error = audio == null ? (fileUrl != null && fileUrl.startsWith(backend.url()) ? "FILE_NOT_FOUND" : "FILE_DOWNLOAD_FAIL")
                : ms == 0 ? "NO_SPEECH_SEGMENT" : ms < 1000 ? "FILE_DURATION_TO_SHORT" : null;
        String taskId = (String) task.view.get("taskId");
        synchronized (task) {
            if (error == null) {
                int to = Req.num(request, "toId", 0);
                List<Object> segments = new ArrayList<>();
                StringBuilder all = new StringBuilder();
                StringBuilder translated = new StringBuilder();
                for (long start = 0; start < ms; start += SEGMENT_MS) {
                    long end = Math.min(ms, start + SEGMENT_MS);
                    String text = Plain.transcript(segments.size() + 1, start, end);
                    all.append(text).append('\n');
                    translated.append(Plain.translate(text, to)).append('\n');
                    segments.add(Req.map("index", segments.size(), "transcript", Req.map("success", true, "text", text),
                            "startTimeMs", start, "endTimeMs", end, "durationMs", end - start, "forceCut", false,
                            "speakers", Collections.singletonList(Req.map("speaker", "Speaker 1"))));
                }
                Map<String, Object> result = Req.map("success", true, "combinedTranscript", all.toString().trim(),
                        "combinedTranslation", to > 0 ? translated.toString().trim() : null, "segments", segments);
                task.view.put("resultUrl", backend.publish(taskId + ".json", Req.GSON.toJson(result).getBytes(StandardCharsets.UTF_8),
                        "application/json; charset=utf-8"));
            }
            task.view.put("status", error == null ? "COMPLETED" : "FAILED");
            task.view.put("errorCode", error);
            task.view.put("updateTime", Req.now());
        }
        backend.socket.notice(task.tag, "transcribe", Req.map("status", task.view.get("status"), "taskId", taskId,
                "sourceId", task.view.get("fileId"), "errorCode", error));
    }

    // ---- transfer tasks (the older transcription) ----

    private MockResponse transfer(Req req, String what) {
        JsonObject body = req.json();
        if (what.equals("createTask")) {
            String ossUrl = Req.str(body, "ossUrl");
            if (ossUrl == null || ossUrl.isEmpty()) {
                return Req.result(400, "ossUrl is required", null);
            }
            Item task = new Item(req.tag);
            String orderNo = backend.nextId("asr");
            task.view.putAll(Req.map("orderNo", orderNo, "fileName", Req.str(body, "fileName"), "status", 3));
            transfers.put(orderNo, task);
            backend.later(() -> finishTransfer(task, ossUrl));
            return Req.ok(orderNo);
        }
        if (what.equals("queryOrders") || what.equals("queryOrder")) {
            List<String> ids = what.equals("queryOrders") ? Req.strings(body, "orderNos") : Collections.singletonList(Req.str(body, "orderNo"));
            List<Object> found = new ArrayList<>();
            for (String id : ids) {
                Item task = transfers.get(id);
                if (task != null && req.tag.equals(task.tag)) {
                    found.add(task.view);
                }
            }
            return what.equals("queryOrders") ? Req.ok(found) : found.isEmpty() ? Req.result(404, "no such order", null) : Req.ok(found.get(0));
        }
        String id = req.path.substring(req.path.lastIndexOf('/') + 1);
        Item task = transfers.get(id);
        if (task == null || !req.tag.equals(task.tag)) {
            return Req.result(404, "no such order", null);
        }
        if (what.startsWith("del/")) {
            transfers.remove(id);
            return Req.ok(null);
        }
        return what.startsWith("get/") ? Req.ok(task.view.get("result")) : null;
    }

    private void finishTransfer(Item task, String ossUrl) {
        byte[] audio = backend.fileAt(ossUrl);
        long ms = Plain.audioMillis(audio, null, 16000, 1, 0);
        List<Object> sessions = new ArrayList<>();
        for (long start = 0; start < ms; start += SEGMENT_MS) {
            long end = Math.min(ms, start + SEGMENT_MS);
            sessions.add(Req.map("text", Plain.transcript(sessions.size() + 1, start, end), "bg", start, "ed", end));
        }
        synchronized (task) {
            if (!sessions.isEmpty()) {
                Map<String, Object> result = Req.map("taskNo", task.view.get("orderNo"), "list", sessions);
                task.view.put("result", result);
                task.view.put("fileUrl", backend.publish(task.view.get("orderNo") + ".json",
                        Req.GSON.toJson(result).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8"));
            }
            task.view.put("status", sessions.isEmpty() ? 2 : 1);
        }
    }

    // ---- personal voices ----

    private MockResponse voice(Req req, String what) {
        JsonObject body = req.json();
        if (what.equals("create") || what.equals("update")) {
            Item voice = what.equals("create") ? new Item(req.tag) : mine(voices, req, Req.str(body, "voiceId"));
            if (voice == null) {
                return Req.result(1004, "voice does not exist", null);
            }
            String url = Req.str(body, "voiceUrl");
            if (what.equals("create") && (url == null || url.isEmpty())) {
                return Req.result(400, "voiceUrl is required", null);
            }
            synchronized (voice) {
                if (what.equals("create")) {
                    String id = backend.nextId("voice");
                    voice.view.putAll(Req.map("voiceId", id, "deviceTag", req.tag, "detailStatus", "NOT_START", "enabled", false,
                            "createTime", Req.now()));
                    voices.put(id, voice);
                }
                for (String key : new String[]{"voiceName", "voiceUrl"}) {
                    if (Req.str(body, key) != null) {
                        voice.view.put(key, Req.str(body, key));
                    }
                }
                Object old = voice.view.get("langId");
                int lang = Req.num(body, "langId", old instanceof Integer ? (Integer) old : 0);
                voice.view.put("langId", lang);
                voice.view.put("voiceText", Plain.translate("This is how my voice sounds.", lang));
                voice.view.put("duration", String.valueOf(Plain.audioMillis(backend.fileAt((String) voice.view.get("voiceUrl")), null, 16000, 1, 0) / 1000));
                voice.view.put("updateTime", Req.now());
                return Req.ok(new LinkedHashMap<>(voice.view));
            }
        }
        if (what.equals("list")) {
            List<Object> list = new ArrayList<>();
            synchronized (voices) {
                for (Item voice : voices.values()) {
                    if (req.tag.equals(voice.tag)) {
                        list.add(voice.view);
                    }
                }
            }
            return Req.ok(list);
        }
        if (what.equals("status")) {
            List<Object> list = new ArrayList<>();
            for (String id : Req.strings(body, "voiceIds")) {
                Item voice = mine(voices, req, id);
                if (voice != null) {
                    list.add(cloneStatus(voice));
                }
            }
            return Req.ok(list);
        }
        String id = req.path.substring(req.path.lastIndexOf('/') + 1);
        Item voice = mine(voices, req, id);
        if (voice == null) {
            return Req.result(1004, "voice does not exist", null);
        }
        if (what.startsWith("clone/")) {
            synchronized (voice) {
                voice.view.put("detailStatus", "CLONING");
            }
            byte[] sample = backend.fileAt((String) voice.view.get("voiceUrl"));
            backend.later(() -> {
                synchronized (voice) {
                    voice.view.put("detailStatus", Plain.audioMillis(sample, null, 16000, 1, 0) >= 1000 ? "SUCCESS" : "CLONE_FAILED");
                    voice.view.put("updateTime", Req.now());
                }
            });
            return Req.ok(cloneStatus(voice));
        }
        if (what.startsWith("enable/")) {
            boolean enable = Boolean.parseBoolean(req.query("enable"));
            if (enable && !"SUCCESS".equals(voice.view.get("detailStatus"))) {
                return Req.result(400, "the voice is not cloned yet", null);
            }
            synchronized (voices) {
                for (Item other : voices.values()) {
                    if (enable && req.tag.equals(other.tag)) {
                        other.view.put("enabled", false);
                    }
                }
                voice.view.put("enabled", enable);
            }
            return Req.ok(null);
        }
        if ("DELETE".equals(req.method) && what.equals(id)) {
            voices.remove(id);
            return Req.ok(null);
        }
        return null;
    }

    private static Item mine(Map<String, Item> items, Req req, String id) {
        Item item = id == null ? null : items.get(id);
        return item != null && req.tag.equals(item.tag) ? item : null;
    }

    private static Map<String, Object> cloneStatus(Item voice) {
        synchronized (voice) {
            String detail = (String) voice.view.get("detailStatus");
            String status = "SUCCESS".equals(detail) ? "valid" : "CLONE_FAILED".equals(detail) ? "failed"
                    : "CLONING".equals(detail) ? "training" : "pending";
            return Req.map("status", status, "voiceId", voice.view.get("voiceId"), "detailStatus", detail, "taskIndex", 0);
        }
    }

    // ---- document translation ----

    private MockResponse document(Req req, String what) {
        JsonObject body = req.json();
        if (what.equals("single") || what.equals("retry")) {
            String businessType = req.query("businessType");
            if (refused(businessType == null ? "OC_TRANSLATION" : businessType)) {
                return unpaid();
            }
            String taskId = Req.str(body, "taskId");
            Item doc = taskId == null ? null : mine(documents, req, taskId);
            if (what.equals("retry") && doc == null || what.equals("single") && taskId != null && doc == null) {
                return Req.result(404, "no such document", null);
            }
            if (doc == null) {
                String url = Req.str(body, "url");
                if (url == null || url.isEmpty()) {
                    return Req.result(400, "url is required", null);
                }
                doc = new Item(req.tag);
                taskId = backend.nextId("doc");
                // the original's preview: the upload when it is a PDF, else a PDF of its text
                byte[] source = backend.fileAt(url);
                String text = source == null || isPdf(source) ? null : textOf(source);
                String preview = text == null ? url : backend.publish(Req.str(body, "fileName") + ".pdf", Plain.pdf(text), "application/pdf");
                doc.view.putAll(Req.map("taskId", taskId, "batchTaskId", taskId, "url", url, "fileName", Req.str(body, "fileName"),
                        "fromLangId", Req.num(body, "fromLangId", 0), "regionId", Integer.valueOf(Accounts.REGION), "deviceTag", req.tag,
                        "createTime", Req.now(), "originalPreviewUrl", preview, "translations", new ArrayList<Map<String, Object>>()));
                documents.put(taskId, doc);
            }
            translateDocument(doc, Req.num(body, "toLangId", 0));
            return Req.ok(Req.map("taskId", taskId, "batchTaskId", taskId, "successCount", 1));
        }
        List<String> ids = Req.strings(body, "taskIds");
        if (what.equals("page")) {
            return documentPage(req, body);
        }
        if (what.equals("status") || what.equals("delete")) {
            List<Object> found = new ArrayList<>();
            for (String id : ids) {
                Item doc = mine(documents, req, id);
                if (doc != null && what.equals("delete")) {
                    documents.remove(id);
                } else if (doc != null) {
                    synchronized (doc) {
                        found.add(Req.GSON.toJsonTree(doc.view));
                    }
                }
            }
            return Req.ok(what.equals("status") ? found : null);
        }
        if (what.equals("rename") || what.equals("rename-result")) {
            Item doc = mine(documents, req, Req.str(body, "taskId"));
            String name = Req.str(body, "newFileName");
            if (doc == null || name == null || name.trim().isEmpty()) {
                return Req.result(404, "no such document", false);
            }
            synchronized (doc) {
                if (what.equals("rename")) {
                    doc.view.put("fileName", name);
                } else {
                    int to = Req.num(body, "toLangId", 0);
                    for (Map<String, Object> t : translations(doc)) {
                        if (to <= 0 || Integer.valueOf(to).equals(t.get("toLangId"))) {
                            t.put("fileName", name);
                        }
                    }
                }
            }
            return Req.ok(true);
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> translations(Item doc) {
        return (List<Map<String, Object>>) doc.view.get("translations");
    }

    private void translateDocument(Item doc, int to) {
        Map<String, Object> translation;
        synchronized (doc) {
            translation = null;
            for (Map<String, Object> t : translations(doc)) {
                if (Integer.valueOf(to).equals(t.get("toLangId"))) {
                    translation = t;
                }
            }
            if (translation == null) {
                translation = new LinkedHashMap<>();
                translations(doc).add(translation);
            }
            translation.putAll(Req.map("toLangId", to, "status", 1, "startTime", Req.now(), "finishTime", null, "resultUrl", null,
                    "previewUrl", null));
        }
        Map<String, Object> t = translation;
        backend.later(() -> {
            byte[] source = backend.fileAt((String) doc.view.get("url"));
            String name = String.valueOf(doc.view.get("fileName"));
            String base = (name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name) + "_" + to;
            String text = source == null ? null : textOf(source);
            StringBuilder result = new StringBuilder();
            if (text != null) {
                for (String line : text.split("\\r?\\n", -1)) {
                    result.append(Plain.translate(line, to)).append('\n');
                }
            } else if (source != null) {
                result.append(Plain.translate(name + ": " + source.length + " bytes that are not text.", to)).append('\n');
            }
            synchronized (doc) {
                if (source == null) {
                    t.put("status", 3);
                } else {
                    String url = backend.publish(base + ".txt", result.toString().getBytes(StandardCharsets.UTF_8), "text/plain; charset=utf-8");
                    String preview = backend.publish(base + ".pdf", Plain.pdf(result.toString()), "application/pdf");
                    t.putAll(Req.map("status", 2, "fileName", base + ".txt", "resultUrl", url, "previewUrl", preview, "finishTime", Req.now()));
                }
            }
        });
    }

    private static boolean isPdf(byte[] data) {
        return new String(data, 0, Math.min(5, data.length), StandardCharsets.ISO_8859_1).equals("%PDF-");
    }

    private static String textOf(byte[] data) {
        if (isPdf(data)) {
            try (PDDocument pdf = Loader.loadPDF(data)) {
                return new PDFTextStripper().getText(pdf);
            } catch (IOException e) {
                return null;
            }
        }
        try {
            String s = StandardCharsets.UTF_8.newDecoder().decode(java.nio.ByteBuffer.wrap(data)).toString();
            return s.indexOf('\0') >= 0 ? null : s;
        } catch (CharacterCodingException e) {
            return null;
        }
    }

    private MockResponse documentPage(Req req, JsonObject body) {
        String cursor = Req.str(body, "cursor");
        String name = Req.str(body, "fileName");
        String start = Req.str(body, "startTime");
        String end = Req.str(body, "endTime");
        int status = Req.num(body, "status", -1);
        int size = Math.max(1, Req.num(body, "pageSize", 20));
        List<Item> mine = new ArrayList<>();
        synchronized (documents) {
            for (Item doc : documents.values()) {
                if (req.tag.equals(doc.tag)) {
                    mine.add(0, doc);
                }
            }
        }
        List<Object> records = new ArrayList<>();
        boolean past = cursor == null || cursor.isEmpty();
        for (Item doc : mine) {
            synchronized (doc) {
                String created = (String) doc.view.get("createTime");
                boolean hasStatus = status < 0;
                for (Map<String, Object> t : translations(doc)) {
                    hasStatus |= Integer.valueOf(status).equals(t.get("status"));
                }
                if (past && records.size() < size && hasStatus
                        && (name == null || String.valueOf(doc.view.get("fileName")).contains(name))
                        && (start == null || created.compareTo(start) >= 0) && (end == null || created.compareTo(end) <= 0)) {
                    records.add(Req.GSON.toJsonTree(doc.view));
                }
                past |= doc.view.get("taskId").equals(cursor);
            }
        }
        return Req.ok(Req.map("pageSize", size, "page", 1, "total", mine.size(), "records", records));
    }

    // ---- text, pictures and summaries ----

    private MockResponse batch(Req req) {
        JsonObject body = req.json();
        String businessType = req.query("businessType") != null ? req.query("businessType") : Req.str(body, "businessType");
        if (refused(businessType)) {
            return unpaid();
        }
        List<String> texts = Req.strings(body, "texts");
        if (texts.isEmpty()) {
            return Req.result(400, "texts are required", null);
        }
        int to = Req.num(body, "to", 0);
        List<String> translated = new ArrayList<>();
        for (String text : texts) {
            translated.add(Plain.translate(text, to));
        }
        return Req.ok(Req.map("from", Req.num(body, "from", 0), "to", to, "texts", translated, "scene", Req.str(body, "scene"),
                "businessType", businessType));
    }

    private MockResponse ocr(Req req) {
        Map<String, byte[]> parts = multipart(req);
        String businessType = req.query("businessType") != null ? req.query("businessType")
                : parts.containsKey("businessType") ? new String(parts.get("businessType"), StandardCharsets.UTF_8) : "PHOTO_BATCH";
        if (refused(businessType)) {
            return unpaid();
        }
        int[] size = Plain.imageSize(parts.get("file"));
        if (size == null) {
            return Req.result(400, "the file is not a picture", null);
        }
        int w = size[0];
        int h = size[1];
        String box = w / 10 + "," + h * 2 / 5 + "," + w * 9 / 10 + "," + h * 2 / 5 + "," + w * 9 / 10 + "," + h * 3 / 5 + "," + w / 10 + "," + h * 3 / 5;
        int textHeight = Math.max(1, h / 10);
        Map<String, Object> line = Req.map("text", "Picture of " + w + " x " + h + " pixels", "text_height", textHeight, "boundingBox", box);
        return Req.ok(Req.map("orientation", "UP", "scene", "PHOTO_OCR", "regions", Collections.singletonList(
                Req.map("dir", "h", "boundingBox", box, "text_height", textHeight, "lines", Collections.singletonList(line)))));
    }

    /** The parts of a multipart body by name; a file part is also kept as "file". */
    private static Map<String, byte[]> multipart(Req req) {
        Map<String, byte[]> parts = new LinkedHashMap<>();
        String type = req.header("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) {
            return parts;
        }
        byte[] delimiter = ("--" + type.substring(at + 9).replace("\"", "").trim()).getBytes(StandardCharsets.ISO_8859_1);
        String body = new String(req.body, StandardCharsets.ISO_8859_1);
        String d = new String(delimiter, StandardCharsets.ISO_8859_1);
        for (String part : body.split(java.util.regex.Pattern.quote(d))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String headers = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            byte[] data = content.getBytes(StandardCharsets.ISO_8859_1);
            if (name.find()) {
                parts.put(name.group(1), data);
            }
            if (headers.contains("filename=")) {
                parts.put("file", data);
            }
        }
        return parts;
    }

    private List<Object> banners() throws Exception {
        if (banners == null) {
            List<Object> list = new ArrayList<>();
            Color[] colors = {new Color(0x2f6fde), new Color(0x1f9d74)};
            for (int i = 0; i < colors.length; i++) {
                BufferedImage image = new BufferedImage(750, 300, BufferedImage.TYPE_INT_RGB);
                Graphics2D g = image.createGraphics();
                g.setColor(colors[i]);
                g.fillRect(0, 0, 750, 300);
                g.dispose();
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                ImageIO.write(image, "png", png);
                list.add(Req.map("id", i + 1, "title", "Banner " + (i + 1), "url", backend.publish("banner" + (i + 1) + ".png",
                        png.toByteArray(), "image/png"), "linkUrl", ""));
            }
            banners = list;
        }
        return banners;
    }

    private MockResponse summary(Req req) {
        String businessType = req.query("businessType");
        if (refused(businessType)) {
            return unpaid();
        }
        JsonObject body = req.json();
        String content = Req.str(body, "content");
        if (content == null || content.trim().isEmpty()) {
            return Req.result(400, "content is required", null);
        }
        String summary = Plain.summary(content, 0);
        String svg = Plain.mindMap(Plain.title(content), Plain.lines(summary).subList(1, Plain.lines(summary).size()));
        String format = Req.str(body, "outputFormat");
        if ("image".equals(format)) {
            return Req.bytes(svg.getBytes(StandardCharsets.UTF_8), "image/svg+xml");
        }
        if ("markdown_image".equals(format)) {
            return Req.ok(Req.map("content", summary, "url", backend.publish("mindmap.svg", svg.getBytes(StandardCharsets.UTF_8), "image/svg+xml")));
        }
        return Req.ok(summary);
    }
}

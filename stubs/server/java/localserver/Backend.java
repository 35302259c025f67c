/*
 * Stand-in (part of the local backend server, see LocalServer): the server itself. It listens on
 * loopback with okhttp's MockWebServer, hands each request to the handler of its area, keeps the
 * files that were uploaded or made here, runs the work that finishes later (transcriptions,
 * clones, document translations, AI tasks) and answers the admin calls that only tests make.
 */
package localserver;

import java.io.IOException;
import java.net.InetAddress;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

final class Backend extends Dispatcher {
    /** The handler of one area; it answers null for a request that isn't its own. */
    interface Handler {
        MockResponse handle(Req req) throws Exception;

        /** Forgets what the area keeps, for LocalServer.reset(). */
        default void reset() {
        }
    }

    /** A file kept here: uploaded through an upload URL, or made by the server. */
    static final class Stored {
        final byte[] data;
        final String type;

        Stored(byte[] data, String type) {
            this.data = data;
            this.type = type;
        }
    }

    final MockWebServer web = new MockWebServer();
    final Accounts accounts = new Accounts();
    final TranslationSocket socket = new TranslationSocket(this);
    final Map<String, Stored> files = new ConcurrentHashMap<>();
    final Map<String, Object> ext = new ConcurrentHashMap<>();
    final AtomicLong ids = new AtomicLong(1000);
    /** How long work takes before it is done; 0 by default, so the first query after it finds it done. */
    volatile long workDelay;
    private final ScheduledExecutorService work = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "local-server-work");
        t.setDaemon(true);
        return t;
    });
    private final List<Handler> handlers = Arrays.asList(new SdkAuth(this), new CoreHost(this), new Rooms(this),
            new AiHost(this), new WsHost(this), new Packages(), new CoreHost.Pages(), new Turing(this));

    void start(int port) throws IOException {
        web.setDispatcher(this);
        web.start(InetAddress.getByName("127.0.0.1"), port);
    }

    String url() {
        return "http://127.0.0.1:" + web.getPort();
    }

    String nextId(String prefix) {
        return prefix + ids.incrementAndGet();
    }

    /** Keeps a file made here and gives its URL. */
    String publish(String name, byte[] data, String type) {
        String key = UUID.randomUUID().toString().replace("-", "").substring(0, 12) + "/" + name;
        files.put(key, new Stored(data, type));
        return url() + "/files/" + key;
    }

    /** The bytes behind a URL of this server (an upload or a file made here), or null. */
    byte[] fileAt(String url) {
        String base = url();
        if (url == null || !url.startsWith(base)) {
            return null;
        }
        String path = url.substring(base.length());
        for (String prefix : new String[]{"/oss/", "/files/"}) {
            if (path.startsWith(prefix)) {
                Stored stored = files.get(path.substring(prefix.length()));
                return stored == null ? null : stored.data;
            }
        }
        return null;
    }

    /** Runs work once it is done, workDelay from now. */
    void later(Runnable task) {
        work.schedule(() -> {
            try {
                task.run();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }, workDelay, TimeUnit.MILLISECONDS);
    }

    @Override
    public MockResponse dispatch(RecordedRequest recorded) {
        // MockWebServer also queues every request for takeRequest(), which nothing here reads
        try {
            while (web.takeRequest(0, TimeUnit.MILLISECONDS) != null) {
                // drop it
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        Req req = new Req(recorded);
        try {
            if (req.path.startsWith("/local/")) {
                return admin(req);
            }
            if (req.is("GET", "/ws")) {
                return socket.upgrade(req);
            }
            for (Handler handler : handlers) {
                MockResponse response = handler.handle(req);
                if (response != null) {
                    return response;
                }
            }
            return Req.status(404, "no such endpoint: " + req.method + " " + req.path);
        } catch (Exception e) {
            e.printStackTrace();
            return Req.status(500, String.valueOf(e));
        }
    }

    /** The calls of LocalServer's test methods; the app never makes them. */
    private MockResponse admin(Req req) {
        switch (req.path) {
            case "/local/paid":
                accounts.paid = Boolean.parseBoolean(req.query("value"));
                break;
            case "/local/expire-app-tokens":
                accounts.expireAppTokens();
                break;
            case "/local/work-delay":
                workDelay = Long.parseLong(req.query("ms"));
                break;
            case "/local/ext":
                ext.put(req.query("key"), Req.GSON.fromJson(req.query("value"), Object.class));
                break;
            case "/local/reset":
                accounts.reset();
                ext.clear();
                workDelay = 0;
                files.clear();
                for (Handler handler : handlers) {
                    handler.reset();
                }
                break;
            default:
                return Req.status(404, "no such admin call");
        }
        return Req.ok(null);
    }
}

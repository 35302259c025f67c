/*
 * Stand-in: the app's backend. The real hosts (core, ws, AI, pay, talk) can't be reached here,
 * so this small server answers them all on loopback: the core host's device token, region
 * config, privileges, balance, orders and version check (CoreHost); the ws host's uploads,
 * transcription and transfer tasks, voices, documents, translation, OCR and banners (WsHost);
 * the AI host's chat, tasks and agents (AiHost); the translation SDK's sign-in (SdkAuth); the
 * translation WebSocket (TranslationSocket); the call rooms (Rooms). It keeps its own state and
 * computes each answer from the request; the work of models is answered plainly from the input
 * (Plain). Rights are unpaid and the paywall stays in force unless a test calls setPaid(true).
 *
 * The app reaches it through the system property speak.server, which AppConfig reads when it
 * loads. Tests call LocalServer.shared() before the app's code first touches AppConfig; the start
 * command does the same; run alone, main(port) serves until stopped.
 */
package localserver;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public final class LocalServer {
    /** The setting that points AppConfig's hosts at a server, e.g. -Dspeak.server=http://127.0.0.1:8080. */
    public static final String PROPERTY = "speak.server";

    private final String url;

    private LocalServer(String url) {
        this.url = url;
    }

    /**
     * The server of this JVM. The first call starts it on a free port and sets speak.server;
     * later calls, also from the other class loaders that Robolectric's sandboxes use, find it
     * through that property. It runs until the JVM ends, as AppConfig keeps the URL it read.
     */
    public static synchronized LocalServer shared() {
        String url = System.getProperty(PROPERTY);
        if (url == null || url.isEmpty()) {
            try {
                return start(0);
            } catch (IOException e) {
                throw new IllegalStateException("the local server did not start", e);
            }
        }
        return new LocalServer(url);
    }

    /** Starts a server on a port (0 for a free one) and points speak.server at it. */
    public static LocalServer start(int port) throws IOException {
        Backend backend = new Backend();
        backend.start(port);
        System.setProperty(PROPERTY, backend.url());
        return new LocalServer(backend.url());
    }

    /** The server's base URL, e.g. http://127.0.0.1:41234. */
    public String url() {
        return url;
    }

    /** Makes every device paid (all privileges usable, a balance of 100) or unpaid again. */
    public void setPaid(boolean paid) {
        admin("paid", "value=" + paid);
    }

    /** Revokes every app token, so the core host answers 401 until the app fetches a new one. */
    public void expireAppTokens() {
        admin("expire-app-tokens", "");
    }

    /** How long tasks (transcriptions, clones, documents, AI tasks) take before they are done. */
    public void setWorkDelay(long millis) {
        admin("work-delay", "ms=" + millis);
    }

    /** Sets one flag of the region config's ext, e.g. setExt("theme", "7"); the value is JSON. */
    public void setExt(String key, String jsonValue) {
        admin("ext", "key=" + encode(key) + "&value=" + encode(jsonValue));
    }

    /** Forgets tasks, files, voices, documents, orders, rooms, ext flags and rights; tokens stay valid. */
    public void reset() {
        admin("reset", "");
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private void admin(String call, String query) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url + "/local/" + call + "?" + query).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.getOutputStream().close();
            try (InputStream in = c.getResponseCode() == 200 ? c.getInputStream() : c.getErrorStream()) {
                String answer = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
                if (c.getResponseCode() != 200) {
                    throw new IllegalStateException(call + ": " + answer);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("the local server at " + url + " did not answer", e);
        }
    }

    /** Runs the server alone: java localserver.LocalServer [port], port 8080 by default. */
    public static void main(String[] args) throws Exception {
        LocalServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Local backend at " + server.url() + "; start the app with -D" + PROPERTY + "=" + server.url());
        Thread.currentThread().join();
    }
}

/*
 * Runs the translation SDK against a MockWebServer whose dispatcher answers every /auth/sdk/ path
 * with the same token JSON and upgrades any other request to a WebSocket, whose open sockets the
 * test keeps so it can push messages. Requests, connect and error events, and server-side sockets
 * are gathered in lists that the await helper polls while moving the main looper, so tests can
 * assert on order and counts. setUp points the SDK's release mode at this server and gives each
 * test a unique tag. signCode decides whether a sign succeeds, which lets tests make signs fail
 * and then recover.
 */
package com.obleto.core.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obleto.core.im.listener.IConnectListener;
import com.obleto.core.sdk.config.ConfigBuilder;
import com.obleto.sys.utils.Md5Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The translation SDK against a loopback backend that the test runs: sign, token refresh, the
 * WebSocket with its encoded token, and the server's error codes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TranslationSDKTest {
    private static final String TOKEN = "tok-0123456789abcdefghijklmnopqrstuvwxyz-0123456789abcdefghijklmn";

    private final MockWebServer server = new MockWebServer();
    /**
     * Kept in arrival order: tests read index 0 as the first auth call and index 1 as the
     * WebSocket upgrade.
     */
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    private final List<String> events = new CopyOnWriteArrayList<>();
    private final List<WebSocket> sockets = new CopyOnWriteArrayList<>();
    /**
     * volatile because the dispatcher reads it on the server's thread while the test changes it
     * between steps.
     */
    private volatile String signCode = "0";
    /**
     * The SDK is a singleton shared by all tests, so tearDown closes and releases it each time.
     */
    private final TranslationSDK sdk = TranslationSDK.getInstance();
    private String tag;

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request);
                if (request.getPath().startsWith("/auth/sdk/")) {
                    // Sign and token refresh get the same body. A code of 0 succeeds; 500 and 1020
                    // are used below for a retried sign and a refused one.
                    return new MockResponse().setBody("{\"code\":" + signCode + ",\"data\":{\"funcToken\":{\"token\":\"" + TOKEN
                            + "\",\"expiresIn\":7200000,\"refreshToken\":{\"token\":\"refresh-1\",\"expiresIn\":86400000}}}}");
                }
                return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
                    @Override
                    public void onOpen(WebSocket webSocket, okhttp3.Response response) {
                        sockets.add(webSocket);
                    }

                    @Override
                    public void onClosing(WebSocket webSocket, int code, String reason) {
                        // Answers the client's close with the same code, so the closing handshake
                        // completes and the SDK sees the socket closed.
                        webSocket.close(code, null);
                    }
                });
            }
        });
        server.start();
        tag = "device-" + System.nanoTime();
        // The trailing slash is stripped so that appending paths such as /auth/sdk/sign does not
        // produce a double slash.
        String host = server.url("/").toString().replaceAll("/$", "");
        // RELEASE is an enum constant, so the host and ws set here belong to that one shared
        // constant.
        ConfigBuilder.MODE mode = ConfigBuilder.MODE.RELEASE;
        mode.setHost(host);
        // The URL ends in token= because the SDK appends the encoded token to it, as the first
        // test decodes.
        mode.setWs(host.replace("http", "ws") + "/ws?token=");
        sdk.setConfigBuilder(new ConfigBuilder.Builder().setMode(mode).setApikey("key-1").setAppId("10007")
                .setProcessTag("").setTag(tag).isShowLog(false).setTokenVersion("3").create());
        sdk.setOnConnectListener(new IConnectListener() {
            @Override
            public void onConnected() {
                events.add("connected");
            }

            @Override
            public void onReconnect() {
            }

            @Override
            public void onDisconnect() {
            }

            @Override
            public void onError(int code, String message) {
                events.add("error " + code);
            }
        });
    }

    @After
    public void tearDown() throws Exception {
        sdk.closeConnect();
        sdk.release();
        server.shutdown();
    }

    /**
     * Like the BLE test's helper but with a 30 s limit and 20 ms sleeps, because signing, retries
     * and socket opens pass through real network threads.
     */
    private static void await(String what, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertTrue(what, done.getAsBoolean());
    }

    private long count(String path) {
        return requests.stream().filter(r -> r.getPath().startsWith(path)).count();
    }

    @Test
    public void signsThenConnectsWithTheEncodedTokenAndHandsOnMessages() throws Exception {
        List<String> messages = new CopyOnWriteArrayList<>();
        sdk.addMessageResultsListener("test-" + tag, messages::add);
        sdk.initSDK();
        await("connected", () -> events.contains("connected"));

        // The first request is the sign. Its sign field is the MD5 of appId, salt, tag and apikey
        // joined together, for example "10007" + salt + tag + "key-1", with the salt read back
        // from the same body.
        JSONObject sign = JSON.parseObject(requests.get(0).getBody().readUtf8());
        assertEquals("/auth/sdk/sign", requests.get(0).getPath());
        assertEquals(Md5Utils.MD5Encode("10007" + sign.getLong("salt") + tag + "key-1"), sign.getString("sign"));
        RecordedRequest ws = requests.get(1);
        String token = ws.getRequestUrl().queryParameter("token");
        // The token goes out encoded and must decode to exactly what the sign returned.
        assertEquals(TOKEN, new String(TokenDynamicsUtils.decode(token)));
        assertEquals("3", ws.getRequestUrl().queryParameter("tokenVersion"));
        assertEquals(tag, ws.getHeader("tag"));
        assertEquals("2.7.6", ws.getHeader("app"));

        // The client reports connected on its own side; the test also waits for the server's
        // socket before sending through it.
        await("server side open", () -> sockets.size() == 1);
        sockets.get(0).send("{\"code\":0,\"action\":\"TT\"}");
        await("message", () -> messages.contains("{\"code\":0,\"action\":\"TT\"}"));
    }

    @Test
    public void aStoredRefreshTokenIsRefreshedBeforeConnecting() throws Exception {
        // A stored refresh token makes the SDK refresh first instead of signing, and it then keeps
        // the refresh token from the answer.
        sdk.setRefreshToken("refresh-0");
        sdk.initSDK();
        await("connected", () -> events.contains("connected"));

        assertEquals("/auth/sdk/token/refresh", requests.get(0).getPath());
        assertEquals("refresh-0", JSON.parseObject(requests.get(0).getBody().readUtf8()).getString("token"));
        assertEquals("refresh-1", sdk.getRefreshToken());
    }

    @Test
    public void aFailedSignIsRetriedAndARefusedOneStops() throws Exception {
        signCode = "500";
        sdk.initSDK();
        // A sign that returns 500 is reported as -10000 and retried. Allowing 3.5 s lets the
        // second sign, now returning 0, connect: two signs in all.
        await("error", () -> events.contains("error -10000"));
        signCode = "0";
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        await("connected after the retry", () -> events.contains("connected"));
        assertEquals(2, count("/auth/sdk/sign"));

        sdk.closeConnect();
        // The token is cleared so that initSDK has to sign again rather than reuse the one it
        // holds.
        sdk.clearToken();
        events.clear();
        signCode = "1020";
        sdk.setConfigBuilder(sdk.getConfigBuilder());
        sdk.initSDK();
        // 1020 is reported as 1022 and not retried. After 60 s there is still only the third sign,
        // and no token.
        await("refused", () -> events.contains("error 1022"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals(3, count("/auth/sdk/sign"));
        assertEquals("", sdk.getToken());
    }

    @Test
    public void socketErrorCodesClearTokensOrSignAgain() throws Exception {
        sdk.initSDK();
        await("connected", () -> events.contains("connected") && sockets.size() == 1);

        // A 1022 from the socket clears both the token and the refresh token.
        sockets.get(0).send("{\"code\":1022}");
        await("1022 reported", () -> events.contains("error 1022"));
        await("tokens cleared", () -> sdk.getToken().isEmpty() && sdk.getRefreshToken().isEmpty());

        // 1000 closes the socket with the token empty, so the reconnect after 3.5 s signs again
        // and opens a second socket.
        sockets.get(0).send("{\"code\":1000}");
        await("closed", () -> !sdk.isConnect());
        assertEquals("", sdk.getToken());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        await("signed again", () -> count("/auth/sdk/sign") == 2 && sdk.isConnect() && sockets.size() == 2);

        // 1001 closes but keeps the token, so the reconnect goes through one token refresh instead
        // of a sign.
        sockets.get(1).send("{\"code\":1001}");
        await("closed", () -> !sdk.isConnect());
        assertTrue(sdk.getToken().length() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        await("refreshed and connected", () -> count("/auth/sdk/token/refresh") == 1 && sdk.isConnect());
    }

    @Test
    public void theSocketClosesThreeMinutesAfterScreenOffAndComesBackOnScreenOn() throws Exception {
        sdk.initSDK();
        await("connected", () -> events.contains("connected"));

        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        // At 170 s after screen off the socket is still open. The next 10 s pass the three-minute
        // mark, and it closes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(170));
        assertTrue(sdk.isConnect());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        await("closed", () -> !sdk.isConnect());

        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        // Screen on brings the connection back through a token refresh, not a new sign.
        await("connected again", () -> count("/auth/sdk/token/refresh") == 1 && sdk.isConnect());
    }

    @Test
    public void theSocketClosesWhenTheNetworkGoesAndComesBackWithIt() throws Exception {
        sdk.initSDK();
        await("connected", () -> events.contains("connected"));
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);

        // A disconnected Wi-Fi network plus the connectivity broadcast make the SDK close the
        // socket. The connected state below reopens it through one refresh.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        await("closed", () -> !sdk.isConnect());

        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        await("connected again", () -> count("/auth/sdk/token/refresh") == 1 && sdk.isConnect());
    }
}

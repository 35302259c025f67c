package com.obleto.core.utils;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Whether the internet answers once the network comes back: the time of a TCP connect to a
 * public host, in ms, or "timeout".
 */
public class NetworkUtils {
    private static final String PING_HOST = "www.baidu.com";
    private static final int TIMEOUT_MS = 3000;

    public interface OnPingListener {
        void onPing(String ms);
    }

    /** Measures on a background thread and answers there. */
    public static void ping(OnPingListener listener) {
        new Thread(() -> {
            long start = System.currentTimeMillis();
            String result;
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress(PING_HOST, 443), TIMEOUT_MS);
                result = String.valueOf(System.currentTimeMillis() - start);
            } catch (IOException e) {
                result = "timeout";
            }
            listener.onPing(result);
        }, "ping").start();
    }
}

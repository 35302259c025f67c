package com.obleto.core.utils;

import com.obleto.core.sdk.TranslationSDK;
import com.obleto.core.sdk.config.ConfigBuilder;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;

/**
 * Whether the translation server answers once the network comes back: the time of a TCP connect to
 * the SDK's host, in ms, or "timeout".
 */
public class NetworkUtils {
    private static final int TIMEOUT_MS = 3000;

    public interface OnPingListener {
        void onPing(String ms);
    }

    /** Measures on a background thread and answers there. */
    public static void ping(OnPingListener listener) {
        new Thread(() -> listener.onPing(measure()), "ping").start();
    }

    private static String measure() {
        ConfigBuilder config = TranslationSDK.getInstance().getConfigBuilder();
        if (config == null || config.getMode() == null || config.getMode().getHost() == null) {
            return "timeout";
        }
        long start = System.currentTimeMillis();
        try (Socket socket = new Socket()) {
            URI uri = URI.create(config.getMode().getHost());
            int port = uri.getPort() != -1 ? uri.getPort() : "https".equals(uri.getScheme()) ? 443 : 80;
            socket.connect(new InetSocketAddress(uri.getHost(), port), TIMEOUT_MS);
            return String.valueOf(System.currentTimeMillis() - start);
        } catch (IOException | IllegalArgumentException e) {
            return "timeout";
        }
    }
}

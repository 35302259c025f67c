/*
 * Switches an HTTP proxy on or off for the whole process and keeps the choice in app preferences
 * through SPUtil. Enabling installs a ProxySelector that sends http, https, ws and wss through the
 * proxy and passes other schemes to the selector that was the default before, and it also sets the
 * JVM proxy system properties; disabling reverses both. restore reapplies the saved state, while
 * getOkHttpProxy builds a Proxy from saved values, not from the live selector. The methods that
 * change state are synchronized on the singleton.
 */
package com.obleto.core.sdk;

import android.text.TextUtils;

import com.obleto.core.utils.AppUtils;
import com.obleto.core.utils.SPUtil;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;

/**
 * 统一管理代理配置。
 */
final class ProxyManager {
    private static final String TAG = "ProxyManager";

    /**
     * volatile lets the double-checked lazy init in getInstance publish a fully built instance.
     */
    private static volatile ProxyManager instance;

    /**
     * Captured at the first enable and never reset, so repeated enables keep deferring to, and
     * disable keeps restoring, the default from before any proxy.
     */
    private ProxySelector originalProxySelector;
    private ProxySelector activeProxySelector;

    private ProxyManager() {
    }

    static ProxyManager getInstance() {
        if (instance == null) {
            synchronized (ProxyManager.class) {
                if (instance == null) {
                    instance = new ProxyManager();
                }
            }
        }
        return instance;
    }

    /**
     * Passes persist as false because the values were just read from storage; if the saved host or
     * port is invalid, enableProxy returns false and the current selector is left unchanged.
     */
    synchronized void restore() {
        if (SPUtil.isProxyEnabled(AppUtils.getCurApplication())) {
            enableProxy(SPUtil.getProxyHost(AppUtils.getCurApplication()), SPUtil.getProxyPort(AppUtils.getCurApplication()), false);
        } else {
            disableProxy(false);
        }
    }

    /**
     * Returns false and changes nothing for an empty host or a port of 0 or less; a port above
     * 65535 makes InetSocketAddress throw IllegalArgumentException.
     */
    synchronized boolean enableProxy(String host, int port, boolean persist) {
        if (TextUtils.isEmpty(host) || port <= 0) {
            return false;
        }
        if (originalProxySelector == null) {
            originalProxySelector = ProxySelector.getDefault();
        }
        Proxy proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(host, port));
        activeProxySelector = new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                // A null URI gets a direct connection instead of an exception.
                if (uri == null) {
                    return Collections.singletonList(Proxy.NO_PROXY);
                }
                String scheme = uri.getScheme();
                // Only these four schemes go through the proxy; ftp, for example, falls back to
                // the earlier default selector.
                if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme) || "ws".equalsIgnoreCase(scheme) || "wss".equalsIgnoreCase(scheme)) {
                    return Collections.singletonList(proxy);
                }
                if (originalProxySelector != null) {
                    return originalProxySelector.select(uri);
                }
                return Collections.singletonList(Proxy.NO_PROXY);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
                if (originalProxySelector != null) {
                    originalProxySelector.connectFailed(uri, sa, ioe);
                }
            }
        };
        // System properties are set as well, for code that reads them instead of the default
        // ProxySelector.
        applySystemProperties(host, port);
        ProxySelector.setDefault(activeProxySelector);
        // saveConfig also records the host and port as the last-used pair.
        if (persist) {
            saveConfig(true, host, port);
        }
        return true;
    }

    synchronized void disableProxy(boolean persist) {
        // Properties are cleared even when no proxy was ever enabled.
        clearSystemProperties();
        // If enableProxy never ran, the default selector is left as it is.
        if (activeProxySelector != null) {
            // Restores the selector captured at the first enable; that field is kept, so a later
            // enable defers to the same selector.
            ProxySelector.setDefault(originalProxySelector);
        }
        activeProxySelector = null;
        if (persist) {
            // An empty host and port 0 leave the last-used pair untouched, because saveConfig
            // writes that pair only for a valid host and port.
            saveConfig(false, "", 0);
        }
    }

    /**
     * After enableProxy with persist false, this still returns null or the older saved proxy,
     * since it reads only storage.
     */
    synchronized Proxy getOkHttpProxy() {
        if (!SPUtil.isProxyEnabled(AppUtils.getCurApplication())) {
            return null;
        }
        String host = SPUtil.getProxyHost(AppUtils.getCurApplication());
        int port = SPUtil.getProxyPort(AppUtils.getCurApplication());
        if (TextUtils.isEmpty(host) || port <= 0) {
            return null;
        }
        return new Proxy(Proxy.Type.HTTP, new InetSocketAddress(host, port));
    }

    String getProxyHost() {
        return SPUtil.getProxyHost(AppUtils.getCurApplication());
    }

    int getProxyPort() {
        return SPUtil.getProxyPort(AppUtils.getCurApplication());
    }

    /**
     * After disableProxy(true) the saved host is empty, so this returns the last-used host from
     * the last persisted enable or saveDraft.
     */
    String getLastProxyHost() {
        String host = SPUtil.getProxyHost(AppUtils.getCurApplication());
        return TextUtils.isEmpty(host) ? SPUtil.getLastProxyHost(AppUtils.getCurApplication()) : host;
    }

    /**
     * Same fallback as the host: a saved port of 0 or less yields the last-used port.
     */
    int getLastProxyPort() {
        int port = SPUtil.getProxyPort(AppUtils.getCurApplication());
        return port > 0 ? port : SPUtil.getLastProxyPort(AppUtils.getCurApplication());
    }

    boolean isProxyEnabled() {
        return SPUtil.isProxyEnabled(AppUtils.getCurApplication());
    }

    /**
     * Stores host and port as the last-used pair without validating them or enabling anything.
     */
    void saveDraft(String host, int port) {
        SPUtil.setLastProxyHost(AppUtils.getCurApplication(), host);
        SPUtil.setLastProxyPort(AppUtils.getCurApplication(), port);
    }

    private void saveConfig(boolean enable, String host, int port) {
        SPUtil.setProxyEnabled(AppUtils.getCurApplication(), enable);
        SPUtil.setProxyHost(AppUtils.getCurApplication(), host);
        SPUtil.setProxyPort(AppUtils.getCurApplication(), port);
        if (!TextUtils.isEmpty(host) && port > 0) {
            saveDraft(host, port);
        }
    }

    /**
     * Sets the http and https properties and the unprefixed proxyHost and proxyPort pair to the
     * same host and port.
     */
    private void applySystemProperties(String host, int port) {
        String portStr = String.valueOf(port);
        System.setProperty("http.proxyHost", host);
        System.setProperty("http.proxyPort", portStr);
        System.setProperty("https.proxyHost", host);
        System.setProperty("https.proxyPort", portStr);
        System.setProperty("proxyHost", host);
        System.setProperty("proxyPort", portStr);
    }

    private void clearSystemProperties() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        System.clearProperty("https.proxyHost");
        System.clearProperty("https.proxyPort");
        System.clearProperty("proxyHost");
        System.clearProperty("proxyPort");
    }
}

package com.obleto.core.sdk;

import java.net.Proxy;

/**
 * The app's one translation SDK: sign, token and WebSocket (AbsTranslationSDK), and the HTTP proxy
 * that its requests go through (ProxyManager).
 */
public class TranslationSDK extends AbsTranslationSDK {

    private static volatile TranslationSDK instance;

    private TranslationSDK() {
    }

    public static TranslationSDK getInstance() {
        if (instance == null) {
            synchronized (TranslationSDK.class) {
                if (instance == null) {
                    instance = new TranslationSDK();
                }
            }
        }
        return instance;
    }

    /** Applies the saved proxy setting. */
    public void restoreProxy() {
        ProxyManager.getInstance().restore();
    }

    /** Sends the requests through host:port; persist also saves it. False for no host or port. */
    public boolean enableProxy(String host, int port, boolean persist) {
        return ProxyManager.getInstance().enableProxy(host, port, persist);
    }

    public void disableProxy(boolean persist) {
        ProxyManager.getInstance().disableProxy(persist);
    }

    public boolean isProxyEnabled() {
        return ProxyManager.getInstance().isProxyEnabled();
    }

    public String getProxyHost() {
        return ProxyManager.getInstance().getProxyHost();
    }

    public int getProxyPort() {
        return ProxyManager.getInstance().getProxyPort();
    }

    public String getLastProxyHost() {
        return ProxyManager.getInstance().getLastProxyHost();
    }

    public int getLastProxyPort() {
        return ProxyManager.getInstance().getLastProxyPort();
    }

    public void saveProxyDraft(String host, int port) {
        ProxyManager.getInstance().saveDraft(host, port);
    }

    public Proxy getOkHttpProxy() {
        return ProxyManager.getInstance().getOkHttpProxy();
    }
}

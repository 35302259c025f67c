package com.telnevan.trans.online;

import java.net.ProxySelector;

/**
 * Keeps a JVM-wide proxy selector in place. The SDK's proxy switch may leave
 * ProxySelector.getDefault() null (disable before any enable); ensureDefault puts back the selector
 * that was the default when this class was first used.
 */
public final class ProxySelectorGuard {

    private static final ProxySelector PLATFORM_DEFAULT = ProxySelector.getDefault();

    private ProxySelectorGuard() {
    }

    public static synchronized void ensureDefault() {
        if (ProxySelector.getDefault() == null && PLATFORM_DEFAULT != null) {
            ProxySelector.setDefault(PLATFORM_DEFAULT);
        }
    }
}

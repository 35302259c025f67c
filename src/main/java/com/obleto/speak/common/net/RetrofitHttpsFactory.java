/*
 * Static helpers meant to be used together. The trust manager is built first and then wrapped in
 * the socket factory, so that the pair handed to OkHttp agrees, as its sslSocketFactory(factory,
 * trustManager) call requires.
 */
package com.obleto.speak.common.net;

import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * TLS pieces for the app's OkHttp clients: the platform's default trust manager, a TLS socket
 * factory built on it, and the default hostname verifier.
 */
public class RetrofitHttpsFactory {

    public static X509TrustManager getTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's default trusted certificates.
            factory.init((KeyStore) null);
            // Returns the first X509 trust manager the factory produces.
            for (TrustManager trustManager : factory.getTrustManagers()) {
                if (trustManager instanceof X509TrustManager) {
                    return (X509TrustManager) trustManager;
                }
            }
            throw new IllegalStateException("No X509TrustManager");
        } catch (Exception e) {
            // Every failure is rethrown unchecked, which also fails any static initialiser that
            // calls this method, such as the one in YJWsNet.
            throw new IllegalStateException(e);
        }
    }

    public static SSLSocketFactory getSSLSocketFactory(X509TrustManager trustManager) {
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is sent; every call gets its own
            // SecureRandom.
            sslContext.init(null, new TrustManager[]{trustManager}, new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static HostnameVerifier getHostnameVerifier() {
        // The platform's standard hostname check.
        return HttpsURLConnection.getDefaultHostnameVerifier();
    }
}

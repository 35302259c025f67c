/*
 * Lazily created singleton that builds Retrofit services against DeviceConfig.BASEURL and supplies
 * the OkHttp client configuration. That client combines the TLS trust manager and hostname
 * verifier from RetrofitHttpsFactory, the header interceptor, 30-second timeouts, a logging
 * network interceptor and an optional proxy.
 */
package com.obleto.speak.common.net;

import com.telnevan.trans.online.TransMessageManager;
import com.obleto.base.net.AppNet;
import com.obleto.speak.common.device.DeviceConfig;

import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.logging.HttpLoggingInterceptor;

public final class AiSpeakNet extends AppNet {
    /**
     * The same trust manager is passed both to build the socket factory and to OkHttp, so the two
     * agree.
     */
    private final static X509TrustManager trustManager  = RetrofitHttpsFactory.getTrustManager();
    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance.
     */
    private static volatile AiSpeakNet net = null;

    private AiSpeakNet() {
    }
    public static AiSpeakNet getInstance() {
        if (net == null) {
            synchronized (AiSpeakNet.class) {
                if (net == null) {
                    net = new AiSpeakNet();
                }
            }
        }
        return net;
    }

    @Override
    public <T> T create(Class<T> clazz) {
        return getRetrofit(DeviceConfig.BASEURL).create(clazz);
    }

    @Override
    public OkHttpClient buildOkHttpClient() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.level(HttpLoggingInterceptor.Level.NONE);
        // keep the user token out of the request logs
        httpLoggingInterceptor.redactHeader("authorization");
        List<Protocol> protocols = new ArrayList<>();
        protocols.add(Protocol.HTTP_1_1);
        protocols.add(Protocol.HTTP_2);
        protocols.add(Protocol.QUIC);
        // The header interceptor is an application interceptor, so its headers are already present
        // when the network-level logging interceptor sees the request.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .protocols(protocols)
                .sslSocketFactory(RetrofitHttpsFactory.getSSLSocketFactory(trustManager), trustManager)
                .addInterceptor(new AiSpeakHeaderInterceptor())
                .connectTimeout(30000, TimeUnit.MILLISECONDS) //连接超时时间
                .writeTimeout(30000, TimeUnit.MILLISECONDS)//写入超时时间
                .readTimeout(30000, TimeUnit.MILLISECONDS) //读取超时时间
                .hostnameVerifier(RetrofitHttpsFactory.getHostnameVerifier())
                .addNetworkInterceptor(httpLoggingInterceptor);
        // The proxy is read each time a client is built. When it is null, the builder keeps
        // OkHttp's default proxy selection.
        Proxy proxy = TransMessageManager.getInstance().getOkHttpProxy();
        if(proxy != null){
            builder.proxy(proxy);
        }
        return builder.build();
    }
}

/*
 * AppNet subclass for the ws host. getInstance returns one shared object, create builds a service
 * from getRetrofit with the host, and buildOkHttpClient assembles the client with the shared TLS
 * pair, a header interceptor, timeouts and an optional proxy. YJAiNet extends this class and
 * overrides only create, so it keeps this client setup.
 */
package com.obleto.speak.common.net;

import android.os.Build;
import android.text.TextUtils;

import com.obleto.base.net.AppNet;
import com.obleto.base.utils.AppUtils;
import com.obleto.core.sdk.TranslationSDK;
import com.obleto.speak.common.AppConfig;
import com.obleto.speak.common.web.WebStore;
import com.telnevan.trans.online.TransMessageManager;

import java.io.IOException;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Client for the ws host (AppConfig.WS_HOST), read on each create so that a host switch takes
 * effect. Its calls carry the business token from TranslationSDK in the token header, where
 * AiSpeakNet's calls to the core host carry the app token.
 */
public class YJWsNet extends AppNet {
    /**
     * Built once when the class initialises and reused for every client, so the socket factory and
     * trust manager always match.
     */
    private final static X509TrustManager trustManager = RetrofitHttpsFactory.getTrustManager();
    private static volatile YJWsNet net = null;

    /**
     * Protected so that YJAiNet can extend this class while outside callers go through
     * getInstance.
     */
    protected YJWsNet() {
    }

    /**
     * Double-checked on the volatile field; YJAiNet keeps a separate instance of its own.
     */
    public static YJWsNet getInstance() {
        if (net == null) {
            synchronized (YJWsNet.class) {
                if (net == null) {
                    net = new YJWsNet();
                }
            }
        }
        return net;
    }

    @Override
    public <T> T create(Class<T> clazz) {
        return getRetrofit(AppConfig.WS_HOST).create(clazz);
    }

    @Override
    public OkHttpClient buildOkHttpClient() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // Level NONE logs nothing. The redaction still hides the token value if the level is ever
        // raised.
        httpLoggingInterceptor.level(HttpLoggingInterceptor.Level.NONE);
        httpLoggingInterceptor.redactHeader("token");
        // OkHttp requires HTTP_1_1 in this list; HTTP_2 is used when the server offers it.
        List<Protocol> protocols = new ArrayList<>();
        protocols.add(Protocol.HTTP_1_1);
        protocols.add(Protocol.HTTP_2);
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .protocols(protocols)
                .sslSocketFactory(RetrofitHttpsFactory.getSSLSocketFactory(trustManager), trustManager)
                .hostnameVerifier(RetrofitHttpsFactory.getHostnameVerifier())
                .addInterceptor(new BusinessHeaderInterceptor())
                .connectTimeout(30000, TimeUnit.MILLISECONDS)
                .writeTimeout(30000, TimeUnit.MILLISECONDS)
                .readTimeout(60000, TimeUnit.MILLISECONDS)
                .addNetworkInterceptor(httpLoggingInterceptor);
        // The proxy is read only when the client is built, so a later proxy change reaches only
        // clients built afterwards.
        Proxy proxy = TransMessageManager.getInstance().getOkHttpProxy();
        if (proxy != null) {
            builder.proxy(proxy);
        }
        return builder.build();
    }

    /**
     * Adds the headers that the OCR screen sends by hand (YjOcrViewModel.getHeaderMap), leaving
     * any that the request already carries.
     */
    static class BusinessHeaderInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Request.Builder builder = request.newBuilder();
            String businessToken = TranslationSDK.getInstance().getBusinessToken();
            // Adds token and tokenVersion only if the caller set no token and a business token
            // exists; with an empty token, neither header is sent.
            if (request.header("token") == null && !TextUtils.isEmpty(businessToken)) {
                builder.header("token", businessToken);
                builder.header("tokenVersion", "1");
            }
            // A caller-set "t" header skips all five device headers, including lang.
            if (request.header("t") == null) {
                builder.header("t", "android");
                builder.header("lang", WebStore.getInstance().getUserLang(true));
                builder.header("package", AppUtils.getCurApplication().getPackageName());
                builder.header("app", AppUtils.getCurrentVersionName(AppUtils.getCurApplication()));
                // Formatted as brand|model|release, for example "brand|model|13".
                builder.header("s", Build.BRAND + "|" + Build.MODEL + "|" + Build.VERSION.RELEASE);
            }
            // Sends the copy with the added headers; the original request is left unchanged.
            return chain.proceed(builder.build());
        }
    }
}

/*
 * Singleton network client for the Turing API: it builds the OkHttp client that the base Net class
 * uses, and lets a system property replace the base URL given for each Retrofit instance.
 */
package com.telnevan.azure.net;

import com.obleto.base.net.ErrorInterceptor;
import com.obleto.framework.tools.net.Net;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;

public class TuringNet extends Net {

    private static volatile TuringNet net;

    private TuringNet() {
    }

    public static TuringNet getInstance() {
        if (net == null) {
            synchronized (TuringNet.class) {
                if (net == null) {
                    net = new TuringNet();
                }
            }
        }
        return net;
    }

    @Override
    public OkHttpClient buildOkHttpClient() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // With level NONE, this network interceptor is added but logs nothing.
        interceptor.level(HttpLoggingInterceptor.Level.NONE);
        ArrayList<Protocol> objects = new ArrayList<>();
        objects.add(Protocol.HTTP_1_1);
        objects.add(Protocol.HTTP_2);
        objects.add(Protocol.QUIC);

        return new OkHttpClient.Builder()
                .protocols(objects)
                .addNetworkInterceptor(interceptor)
                .writeTimeout(10000, TimeUnit.MILLISECONDS)
                .readTimeout(10000, TimeUnit.MILLISECONDS)
                .addInterceptor(new ErrorInterceptor())
                .build();
    }


    /**
     * The setting speak.server (see AppConfig) points the Turing host at that one server too.
     */
    @Override
    public Retrofit getRetrofit(String baseUrl) {
        String server = System.getProperty("speak.server");
        // A missing or empty speak.server property falls back to the base URL passed in.
        return super.getRetrofit(server == null || server.isEmpty() ? baseUrl : server);
    }
}

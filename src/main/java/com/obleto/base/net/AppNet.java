/*
 * Lazily created singleton that overrides Net's client factory. The client speaks HTTP/1.1, HTTP/2
 * and QUIC and has ten-second read and write timeouts. It runs the pass-through ErrorInterceptor
 * as an application interceptor, with a logging interceptor at the network level.
 */
package com.obleto.base.net;

import com.obleto.framework.tools.net.Net;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.logging.HttpLoggingInterceptor;

public class AppNet extends Net {

    private static volatile AppNet net;
    public static AppNet getInstance(){
        if (net==null){
            synchronized (AppNet.class){
                if(net==null){
                    net = new AppNet();
                }
            }
        }
        return net;
    }

    @Override
    public OkHttpClient buildOkHttpClient() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // Level NONE keeps the logging interceptor in the chain but makes it log nothing.
        httpLoggingInterceptor.level(HttpLoggingInterceptor.Level.NONE);
        List<Protocol> protocolList = new ArrayList<>();
        protocolList.add(Protocol.HTTP_1_1);
        protocolList.add(Protocol.HTTP_2);
        protocolList.add(Protocol.QUIC);
        return new OkHttpClient.Builder()
                .protocols(protocolList)
                .addNetworkInterceptor(httpLoggingInterceptor)
                .writeTimeout(10000, TimeUnit.MILLISECONDS)
                .readTimeout(10000, TimeUnit.MILLISECONDS)
                .addInterceptor(new ErrorInterceptor())
                .build();
    }
}

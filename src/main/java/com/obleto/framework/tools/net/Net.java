/*
 * Builds Retrofit service instances for interfaces annotated with BaseUrl, keeping one Retrofit
 * per annotation value in mRetrofits. create reads the annotation and asks getRetrofit for an
 * instance. getRetrofit returns a cached one or builds one with an RxJava 3 call adapter, a
 * fastjson-based converter and a fresh OkHttpClient from buildOkHttpClient.
 */
package com.obleto.framework.tools.net;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.alibaba.fastjson.serializer.SerializeConfig;
import com.obleto.framework.json.JsonConverterFactory;
import com.obleto.framework.tools.net.anns.BaseUrl;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

/**
 * <br> ClassName:   Net
 * <br> Description: net util by retrofit
 */

public abstract class Net {

    /**
     * Fallback that getRetrofit uses only when a BaseUrl value is empty.
     */
    public String baseUrl = "http://meetingapi.test.example/";

    /**
     * Holds the last instance built; a cache hit returns without changing it.
     */
    public Retrofit retrofit;

    public ArrayMap<String, Retrofit> mRetrofits = new ArrayMap<>();

    public OkHttpClient buildOkHttpClient() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // Logs full request and response bodies.
        logging.level(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(logging)
                .writeTimeout(10000, TimeUnit.MILLISECONDS)
                .readTimeout(10000, TimeUnit.MILLISECONDS);
        return builder.build();
    }

    public <T> T create(Class<T> tClazz) {
        if (tClazz == null) return null;
        BaseUrl baseUrl = tClazz.getAnnotation(BaseUrl.class);
        if (baseUrl == null) return null;
        return getRetrofit(baseUrl.value()).create(tClazz);
    }

    public Retrofit getRetrofit(String baseUrl) {
        // Keyed by the raw annotation value, so an empty value caches the default-URL instance
        // under the empty key.
        if (mRetrofits.containsKey(baseUrl)) return mRetrofits.get(baseUrl);
        retrofit = new Retrofit.Builder()
                .baseUrl(TextUtils.isEmpty(baseUrl) ? this.baseUrl : baseUrl)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(new JsonConverterFactory(SerializeConfig.getGlobalInstance()))
                .client(buildOkHttpClient())
                .build();
        mRetrofits.put(baseUrl, retrofit);
        return retrofit;
    }

}

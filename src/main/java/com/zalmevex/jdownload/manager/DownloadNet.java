/*
 * Singleton that turns a task's download URL into a DownloadApi. create() cuts the URL down to
 * scheme plus host. Retrofit instances are cached per base URL, and each call rebuilds one from
 * the cache with a fresh OkHttpClient. That client carries a DownLoadInterceptor for the given
 * task, so every task gets its own client on top of the shared base configuration.
 */
package com.zalmevex.jdownload.manager;

import android.text.TextUtils;
import android.util.ArrayMap;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

class DownloadNet {
    private static volatile DownloadNet net;
    private final ArrayMap<String, Retrofit> retrofitMap = new ArrayMap<>();

    /**
     * Double-checked locking; the volatile field makes the fully constructed instance visible to
     * other threads.
     */
    public static DownloadNet getInstance() {
        if (net == null) {
            synchronized (DownloadNet.class) {
                if (net == null) {
                    net = new DownloadNet();
                }
            }
        }
        return net;
    }

    private DownloadNet() {

    }

    public DownloadApi create(TaskInfo taskInfo) {
        String urlHost = taskInfo.getUrl();
        if (TextUtils.isEmpty(urlHost)) {
            throw new NullPointerException("urlHost not empty");
        }
        if (!(urlHost.startsWith("https://") || urlHost.startsWith("http://"))) {
            throw new RuntimeException("urlHost not start with https:// or http://");
        }
        int lastEdit = urlHost.indexOf("://") + 3;
        String protocol = urlHost.substring(0, lastEdit);
        String subUrl = urlHost.substring(lastEdit);
        int urlEnd_ = subUrl.indexOf("/");
        if (urlEnd_ != -1) {
            subUrl = subUrl.substring(0, urlEnd_ + 1);
        }
        String baseUrl = protocol + subUrl;
        return getRetrofit(baseUrl, taskInfo).create(DownloadApi.class);
    }

    private OkHttpClient buildOkHttpClient(TaskInfo taskInfo) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .writeTimeout(10000, TimeUnit.MILLISECONDS)
                .readTimeout(10000, TimeUnit.MILLISECONDS);
        // Both timeouts are 10 seconds, and the interceptor is constructed with this particular
        // TaskInfo.
        return builder.build().newBuilder()//这里clone okhttpBuilder 添加文件下载拦截器
                .addInterceptor(new DownLoadInterceptor(taskInfo))
                .build();
    }

    private Retrofit getRetrofit(String baseUrl, TaskInfo taskInfo) {
        final Retrofit retrofit;
        // The cached Retrofit is never returned as is; a copy with a per-task client is built on
        // every call. An absolute @Url in DownloadApi supersedes the base URL for the request.
        if (retrofitMap.containsKey(baseUrl)) {
            retrofit = retrofitMap.get(baseUrl);
        } else {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .build();
            retrofitMap.put(baseUrl, retrofit);
        }
        //单独一个回去挂载监听，需更新状态进度到TaskInfo
        return retrofit.newBuilder().client(buildOkHttpClient(taskInfo)).build();
    }
}

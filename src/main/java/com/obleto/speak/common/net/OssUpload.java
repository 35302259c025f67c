/*
 * Uploads a local file with an HTTP PUT and exposes the transfer as an Observable of percent
 * values. uploadFile wraps the file in ProgressRequestBody, whose callback feeds emitter.onNext,
 * then sends the request synchronously and completes or errors according to the response status.
 */
package com.obleto.speak.common.net;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OssUpload {

    private static final OkHttpClient client = new OkHttpClient();

    /**
     *   传入上传 url   文件路径
     */
    public static Observable<Integer> uploadFile(String mUrl, String filePath){
        // 创建Observable进行流上传
        return Observable.create(emitter -> {
            // Nothing runs until subscription, and the blocking execute call runs on whichever
            // thread subscribes.
            try {
                // 创建支持进度通知的RequestBody
                RequestBody requestBody = new ProgressRequestBody(
                        new File(filePath),
                        CONTENT_TYPE,
                        progress ->  emitter.onNext(progress)  // 发送进度通知
                );

                // 创建请求
                Request request = new Request.Builder()
                        .url(mUrl)
                        .put(requestBody)
                        .addHeader("Content-Type", CONTENT_TYPE)
                        .addHeader("x-oss-meta-author", META_AUTHOR)
                        .build();

                // 执行请求
                try (Response response = client.newCall(request).execute()) {
                    // A non-2xx status ends the stream with an IOException that holds the code;
                    // try-with-resources closes the response in both cases.
                    if (response.isSuccessful()) {
                        emitter.onComplete();
                    } else {
                        emitter.onError(new IOException("上传失败: " + response.code()));
                    }
                }
            } catch (Exception e) {
                emitter.onError(e);
            }


        });
    }

    private static final String CONTENT_TYPE = "application/octet-stream";
    /**
     * Sent as custom object metadata in the x-oss-meta-author header of every upload.
     */
    private static final String META_AUTHOR = "examplecorp";

}

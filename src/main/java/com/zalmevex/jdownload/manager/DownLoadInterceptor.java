/*
 * Wraps each response body of the download client so that its bytes are read through a
 * DownloadSource holding the task's TaskInfo. The replacement body keeps the original media type
 * and length and swaps only the source.
 */
package com.zalmevex.jdownload.manager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.BufferedSource;
import okio.Okio;

/**
 * Reads each download's body through a DownloadSource, which reports the task's progress.
 */
public class DownLoadInterceptor implements Interceptor {
    private final TaskInfo taskInfo;

    public DownLoadInterceptor(TaskInfo taskInfo) {
        this.taskInfo = taskInfo;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        ResponseBody body = response.body();
        // The buffered source is built once per response, and source() always returns it. Every
        // read of the new body therefore goes through the same DownloadSource, and each byte
        // passes it once.
        BufferedSource source = Okio.buffer(new DownloadSource(body.source(), taskInfo, body));
        return response.newBuilder().body(new ResponseBody() {
            @Override
            public MediaType contentType() {
                return body.contentType();
            }

            @Override
            public long contentLength() {
                return body.contentLength();
            }

            @Override
            public BufferedSource source() {
                return source;
            }
        }).build();
    }
}

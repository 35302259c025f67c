/*
 * Retrofit interface for one streaming GET to a full URL with a Range header. Its Response wrapper
 * delivers non-2xx replies as values instead of errors.
 */
package com.zalmevex.jdownload.manager;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

interface DownloadApi {
    @GET
    @Streaming
    Observable<Response<ResponseBody>> download(@Header("RANGE") String range, @Url String url);
}

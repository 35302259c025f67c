/*
 * Declares one Retrofit call that closes a room on a separate host named by the framework's
 * BaseUrl annotation, sending every argument as query parameters.
 */
package com.obleto.speak.common.api;

import com.obleto.framework.tools.net.anns.BaseUrl;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

@BaseUrl("https://rtc-api.zego.im")
public interface ImApi {
    @GET("/")
    Observable<Object> closeRoom(@QueryMap Map<String,Object> params);
}

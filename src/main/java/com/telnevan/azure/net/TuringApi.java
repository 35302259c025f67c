/*
 * Retrofit description of the Turing chat endpoint: it POSTs the wrapped talk message as the body
 * and is answered with a TuringBean through an Observable.
 */
package com.telnevan.azure.net;

import com.telnevan.azure.bean.TuringBean;
import com.telnevan.azure.net.params.TalkMsg;
import com.telnevan.azure.net.params.TuringParams;
import com.obleto.framework.tools.net.anns.BaseUrl;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

@BaseUrl("https://api.turingos.cn")
public interface TuringApi {

    @POST("/turingos/api/v2")
    Observable<TuringBean> getApiV2(@Body TuringParams<TalkMsg> params);
}

/*
 * Declares the Retrofit endpoints for batch translation, two multipart OCR uploads and a token
 * request. Each method returns an RxJava Observable wrapping the shared Result type, so a caller
 * gets a stream to subscribe to rather than a finished value.
 */
package com.obleto.speak.camera;

import com.blankj.utilcode.util.ApiUtils;
import com.obleto.core.bean.TokenBean;
import com.obleto.core.bean.TokenBeanPram;
import com.obleto.framework.tools.net.bean.Result;
import com.obleto.speak.camera.message.TextsBatchPram;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;

public interface Api extends ApiUtils.Api {
    @POST("/api/translation/batch")
    Observable<Result<TextsBatchPram>> onBatchTrans(
            @HeaderMap Map<String, String> map,
            @Body TextsBatchPram body,
            @QueryMap Map<String, String> map2
    );

    /**
     * Multipart upload: each entry of map2 becomes one form part named by its key, and map3 adds
     * URL query parameters.
     */
    @Multipart
    @POST("/api/ocr/v33")
    Observable<Result<Object>> ocr_v33(
            @HeaderMap Map<String, String> map,
            @PartMap Map<String, RequestBody> map2,
            @QueryMap Map<String, String> map3
    );

    /**
     * Unlike the others, this call takes no header map; the whole request is the converted body.
     */
    @POST("/api/ws/token")
    Observable<Result<TokenBean>> getToken(
            @Body TokenBeanPram tokenBeanPram
    );

    /**
     * Same multipart shape as ocr_v33 but with no query map.
     */
    @Multipart
    @POST("/api/ocr/v3")
    Observable<Result<Object>> ocr_v3(
            @HeaderMap Map<String, String> map,
            @PartMap Map<String, RequestBody> map2
    );

}

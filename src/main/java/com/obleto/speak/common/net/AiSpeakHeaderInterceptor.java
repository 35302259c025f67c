/*
 * Adds an auth token and client-description headers to each request before passing it down the
 * OkHttp chain.
 */
package com.obleto.speak.common.net;

import android.os.Build;
import android.text.TextUtils;

import com.obleto.base.store.AppStore;
import com.obleto.base.utils.AppUtils;
import com.obleto.speak.common.web.WebStore;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AiSpeakHeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Request.Builder requestBuilder = originalRequest.newBuilder();
        // The authorization header is sent only when the stored token is non-empty; otherwise the
        // request goes without it.
        if (!TextUtils.isEmpty(AppStore.getInstance().getAppToken())) {
            requestBuilder.addHeader("authorization", AppStore.getInstance().getAppToken());
        }
        requestBuilder.addHeader("Content-Type", "application/json").build();
        requestBuilder.addHeader("t","android");
        requestBuilder.addHeader("lang", WebStore.getInstance().getUserLang(true));
        requestBuilder.addHeader("package", AppUtils.getCurApplication().getPackageName());
        requestBuilder.addHeader("app",  AppUtils.getCurrentVersionName(AppUtils.getCurApplication()));
        // Sent as "brand|model|release", for example "Acme|X1|13".
        requestBuilder.addHeader("s", Build.BRAND + "|" + Build.MODEL + "|" + Build.VERSION.RELEASE);
        return chain.proceed(requestBuilder.build());
    }
}

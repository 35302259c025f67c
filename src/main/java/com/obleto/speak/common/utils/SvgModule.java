/*
 * Configures Glide for the app: URL loads go through an OkHttp client that uses the proxy from
 * TransMessageManager. SVG data from streams or files is decoded to SVG and then turned into a
 * PictureDrawable.
 */
package com.obleto.speak.common.utils;

import android.content.Context;
import android.graphics.drawable.PictureDrawable;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.caverock.androidsvg.SVG;
import com.telnevan.trans.online.TransMessageManager;

import java.io.File;
import java.io.InputStream;
import java.net.Proxy;

import okhttp3.OkHttpClient;

public class SvgModule extends AppGlideModule {
    private static final String TAG = "SvgModule";

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        Log.d(TAG, "Registering SVG components");

        // 注册OkHttpClient支持
        Proxy proxy = TransMessageManager.getInstance().getOkHttpProxy();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        OkHttpClient okHttpClient = builder.proxy(proxy == null ? Proxy.NO_PROXY : proxy).build();

        // 使用替换方式确保加载器正确注册
        registry.replace(GlideUrl.class, InputStream.class,
                new OkHttpUrlLoader.Factory(okHttpClient));

        // 注册SVG解码器和转码器
        registry.register(SVG.class, PictureDrawable.class, new SvgDrawableTranscoder())
                .append(InputStream.class, SVG.class, new SvgDecoder())
                .append(File.class, SVG.class, new SvgFileDecoder());
    }
}

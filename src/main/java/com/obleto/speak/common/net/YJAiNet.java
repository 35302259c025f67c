package com.obleto.speak.common.net;

import com.obleto.speak.common.AppConfig;

/**
 * Client for the AI host (AppConfig.AI_BASEURL), with the ws host's headers and timeouts.
 */
public class YJAiNet extends YJWsNet {
    private static volatile YJAiNet net = null;

    private YJAiNet() {
    }

    public static YJAiNet getInstance() {
        if (net == null) {
            synchronized (YJAiNet.class) {
                if (net == null) {
                    net = new YJAiNet();
                }
            }
        }
        return net;
    }

    @Override
    public <T> T create(Class<T> clazz) {
        return getRetrofit(AppConfig.AI_BASEURL).create(clazz);
    }
}

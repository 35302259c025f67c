/*
 * Singleton holding a token version, an SDK mode, an API key and an app ID. The nested holder
 * class creates the instance when getInstance is first called, and class-initialization rules make
 * that creation thread-safe.
 */
package com.obleto.speak.common.manager;

import com.obleto.core.sdk.config.ConfigBuilder;

public class TokenManager {

    //token版本
    private String tokenVersion = "1";
    //MODE.DEBUG(测试环境)
    private ConfigBuilder.MODE mode = ConfigBuilder.MODE.DEBUG;

    private String apiKey = "YOUR_API_KEY";
    private long appId = 0L;
    private TokenManager(){}

    static class Helper{
        static TokenManager manager = new TokenManager();
    }
    public static TokenManager getInstance(){
        return Helper.manager;
    }
}

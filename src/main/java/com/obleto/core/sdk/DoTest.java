/*
 * Builds the signed parameter set for an SDK auth request and prints it as JSON. The signature is
 * an MD5 of the concatenated fields plus the secret, with the current time in milliseconds as
 * salt.
 */
package com.obleto.core.sdk;

import com.alibaba.fastjson.JSON;
import com.obleto.core.auth.AuthSdkPram;

public class DoTest {

    public static void main(String[] args) {
        String appId = "YOUR_APP_ID";
        String secret = "YOUR_APP_SECRET";
        String tag = "021234092195";
        long salt = System.currentTimeMillis();
        String version = "3";

        //验签需要的参数
        AuthSdkPram authSdkPram = new AuthSdkPram();
        authSdkPram.appId = appId;
        authSdkPram.salt = salt;
        authSdkPram.tag = tag;
        authSdkPram.version = version;
        authSdkPram.sign = createSign(authSdkPram, secret);

        System.out.println("prams="+ JSON.toJSONString(authSdkPram));
    }

    /**
     * 将所有内容一起拼接，然后MD5加密
     */
    private static String createSign(AuthSdkPram authSdkPram, String key) {
        // Order is appId, salt, tag, then secret; version is not part of the input, so changing it
        // leaves sign unchanged.
        String concatStr = authSdkPram.appId + String.valueOf(authSdkPram.salt) + authSdkPram.tag + key;
        return Encrypt.MD5Encode(concatStr);
    }

}

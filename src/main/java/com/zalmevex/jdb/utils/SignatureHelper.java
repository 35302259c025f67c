/*
 * Builds a request signature from a parameter map. The keys are sorted and joined as key=value
 * pairs into one string, which is hashed to MD5 hex. That hex is run through HMAC-SHA256 keyed
 * with the secret, then Base64-encoded and upper-cased.
 */
package com.zalmevex.jdb.utils;

import android.util.Base64;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class SignatureHelper {

    /**
     * 生成签名
     *
     * @param params 参数
     * @return 返回签名
     */
    public static String generator(Map<String, Object> params, String secret) {
        List<String> keys = new ArrayList<>(params.keySet());
        Collections.sort(keys);

        StringBuffer prestr = new StringBuffer();
        for (String key : keys) {
            Object value = params.get(key);
            // The "sign" entry itself is excluded, and so are null values, Lists and Object
            // arrays. Every other value is written through its toString().
            if (key.equals("sign")) continue;

            if (value != null &&
                    !(value instanceof List) &&
                    !(value instanceof Object[])) {
                prestr.append(key).append("=").append(value).append("&");
            }
        }
        // Drops the trailing "&": {b=2, a=1, sign=x} becomes "a=1&b=2". An empty map stays empty.
        if (prestr.length() > 0) {
            prestr.deleteCharAt(prestr.length() - 1);
        }
        System.out.println(prestr);

        return hashHmac(MD5.md5(prestr.toString()), secret).toUpperCase();
    }

    /**
     * 用密钥对text进行 hmacSHA256 加密
     *
     * @param text      需加密字符串
     * @param secretKey 密钥
     * @return 返回加密后字符串
     */
    public static String hashHmac(String text, String secretKey) {
        String hashStr;
        try {
            Mac sha256HMAC = Mac.getInstance("HmacSHA256");
            SecretKeySpec secret_key = new SecretKeySpec(secretKey.getBytes(), "HmacSHA256");
            sha256HMAC.init(secret_key);
            byte[] bytes = sha256HMAC.doFinal(text.getBytes());
            hashStr =  Base64.encodeToString(bytes, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, such as an empty key that SecretKeySpec rejects, returns an empty
            // string instead of throwing.
            return "";
        }
        return hashStr;
    }
}

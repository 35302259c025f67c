package com.obleto.core.auth;

/**
 * The body of POST /auth/sdk/sign: sign is the MD5 of appId + salt + tag + apiKey; scene and
 * version are sent only when set.
 */
public class AuthSdkPram {
    public String appId;
    public long salt;
    public String tag;
    public String sign;
    public String scene;
    public String version;
}

/*
 * Carries one token string, empty rather than null by default.
 */
package com.obleto.core.auth;

public class AuthTokenPram {
    /**
     * 存储自己的业务access_token
     */
    public String token = "";
}

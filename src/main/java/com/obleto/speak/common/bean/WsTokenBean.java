/*
 * Holds a login token with user and account ids, a password flag and expiry, all stored as
 * strings.
 */
package com.obleto.speak.common.bean;

import java.io.Serializable;

public class WsTokenBean implements Serializable {
    public String token;
    public String username;
    public String userId;
    public String accountId;
    public String pwdFlag;
    public String expiresIn;
}

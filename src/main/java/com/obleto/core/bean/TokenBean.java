/*
 * Serializable token record; refreshToken nests another TokenBean and the boxed expiresIn may be
 * null.
 */
package com.obleto.core.bean;

import java.io.Serializable;

public class TokenBean implements Serializable {
    public String token;
    public TokenBean refreshToken;
    public Long expiresIn;
}

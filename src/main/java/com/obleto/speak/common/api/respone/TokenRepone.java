/*
 * Token reply with its two validity values as longs and a region id.
 */
package com.obleto.speak.common.api.respone;

import java.io.Serializable;

public class TokenRepone implements Serializable {

    public String token;
    public long accessTokenValidity;
    public long expiresIn;
    public String regionId;

}

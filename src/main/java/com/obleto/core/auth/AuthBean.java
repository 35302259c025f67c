/*
 * Holds a single TokenBean field that stays null until assigned.
 */
package com.obleto.core.auth;

import com.obleto.core.bean.TokenBean;

public class AuthBean {

    public TokenBean funcToken = null;

}

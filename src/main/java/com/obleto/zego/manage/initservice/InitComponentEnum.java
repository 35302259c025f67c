package com.obleto.zego.manage.initservice;

/**
 * The SDKs that InitService starts: the RTC engine, then the IM (ZIM) login.
 */
public enum InitComponentEnum {
    RTC,
    ZIM
}

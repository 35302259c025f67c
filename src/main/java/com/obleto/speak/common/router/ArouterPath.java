/*
 * Holds route path constants for navigation targets; the two relax-page paths differ only by their
 * trailing suffix.
 */
package com.obleto.speak.common.router;

public class ArouterPath {
    public static final String APP_FLASH_PAGE = "/app/flash_page";
    /**放松页面*/
    public static final String APP_RELAX_LOGIN_PAGE = "/home/page/relax_page";
    public static final String APP_RELAX_LOGIN_PAGE5 = "/home/page/relax_page5";
    public static final String APP_DEVICE_LOGIN_PAGE = "/speek/app/device_login_page";
}

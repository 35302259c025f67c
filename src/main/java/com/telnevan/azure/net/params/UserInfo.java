package com.telnevan.azure.net.params;

/**
 * The device that talks to the Turing bot.
 */
public class UserInfo {
    public String deviceTag;

    public UserInfo(String deviceTag) {
        this.deviceTag = deviceTag;
    }
}

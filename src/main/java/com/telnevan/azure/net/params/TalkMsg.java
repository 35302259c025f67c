package com.telnevan.azure.net.params;

import java.util.ArrayList;

/**
 * What is said to the Turing bot, and by which device.
 */
public class TalkMsg {
    public ArrayList<Content> content;
    public UserInfo userInfo;
}

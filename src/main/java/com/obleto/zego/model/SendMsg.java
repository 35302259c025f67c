package com.obleto.zego.model;

import im.zego.zim.callback.ZIMMessageSentCallback;

/**
 * A room text waiting in a view's queue to be sent: the text, the id it relates to, and its send
 * callback.
 */
public class SendMsg {
    public String msg;
    public String offset;
    public ZIMMessageSentCallback sendCallback;
}

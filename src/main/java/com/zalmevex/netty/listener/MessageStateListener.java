/*
 * Callback reporting, as one boolean, whether a message was sent.
 */
package com.zalmevex.netty.listener;

public interface MessageStateListener {

    // 消息是否发送成功
    void isSendSuccess(boolean isSendSuccess);
}

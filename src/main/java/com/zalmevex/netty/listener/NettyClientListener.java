package com.zalmevex.netty.listener;

/**
 * T is the message type passed to onMessageResponseClient.
 */
public interface NettyClientListener<T> {

    /**
     * 回调消息
     *
     * @param content 消息
     */
    void onMessageResponseClient(T content, int position);

    /**
     * Channel 连接状态
     *
     * @param status {@link com.zalmevex.netty.status.ConnectState} 连接成功，连接关闭，连接失败
     */
    void onClientStatusConnectChanged(int status, int position);

}

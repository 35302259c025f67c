/*
 * Integer codes for the connection status passed to
 * NettyClientListener.onClientStatusConnectChanged; plain ints, not an enum.
 */
package com.zalmevex.netty.status;

/**
 * 连接状态
 */

public class ConnectState {

    public static final int STATUS_CONNECT_SUCCESS = 1;// 连接成功

    public static final int STATUS_CONNECT_CLOSED = 0;// 连接关闭

    public static final int STATUS_CONNECT_ERROR = -1;// 未连接/连接失败

}

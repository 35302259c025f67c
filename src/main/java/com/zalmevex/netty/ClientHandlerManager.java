package com.zalmevex.netty;

import com.zalmevex.netty.handler.NettyWebSocketClientHandler;

/**
 * The WebSocket handler that every connection's pipeline shares (it is @Sharable).
 */
public class ClientHandlerManager {
    public static final NettyWebSocketClientHandler WEB_SOCKET_INSTANCE = new NettyWebSocketClientHandler();
}

/*
 * Shows the minimal setup of a WebSocket client: it attaches a fresh NettyBuilder, registers a
 * listener whose status and message callbacks do nothing, and calls the inherited connect method.
 */
package com.zalmevex.netty.demo;

import com.zalmevex.netty.NettyBuilder;
import com.zalmevex.netty.NettyWebSocketClient;
import com.zalmevex.netty.listener.NettyClientListener;

public class ClientTest {

    public void test() {

        NettyWebSocketClient client = new NettyWebSocketClient();
        client.setBuilder(new NettyBuilder());
        client.setListener(new NettyClientListener<String>() {
            @Override
            public void onClientStatusConnectChanged(int statusCode, int id) {

            }

            @Override
            public void onMessageResponseClient(String msg, int id) {

            }
        });
        client.connect();
    }


}

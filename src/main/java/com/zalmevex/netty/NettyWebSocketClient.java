/*
 * Opens a WebSocket connection through Netty for the NettyClient base class and passes outgoing
 * text and binary data to a shared handler. connectServer configures the handler, builds the
 * pipeline and connects, then blocks the calling thread through the handshake until the channel
 * closes. isConnected and isConnecting are the state it shares with send and the superclass.
 */
package com.zalmevex.netty;

import android.util.Log;

import com.zalmevex.netty.handler.NettyWebSocketClientHandler;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.socket.SocketChannel;
import io.netty.handler.codec.http.HttpClientCodec;
import io.netty.handler.codec.http.HttpObjectAggregator;
import io.netty.handler.codec.http.websocketx.WebSocketClientHandshakerFactory;
import io.netty.handler.codec.http.websocketx.WebSocketVersion;
import io.netty.handler.codec.http.websocketx.extensions.compression.WebSocketClientCompressionHandler;
import io.netty.handler.stream.ChunkedWriteHandler;

import java.net.URI;

public class NettyWebSocketClient extends NettyClient {

    NettyWebSocketClientHandler clientHandler;

    /**
     * A null builder is ignored; otherwise the builder is handed this client.
     */
    public void setBuilder(NettyBuilder builder) {
        if (null != builder)
            builder.setClient(this);
    }

    /**
     * 连接服务器
     */
    @Override
    protected void connectServer(Bootstrap bootstrap, final URI uri) {
        // The lock is held for the whole connection, since the waits below last until the channel
        // closes, so a second caller blocks here rather than connecting in parallel.
        synchronized (this) {
            if (!isConnected) {
                isConnecting = true;
                clientHandler = setHandler(uri);

                bootstrap.option(ChannelOption.TCP_NODELAY, true)
                        .option(ChannelOption.CONNECT_TIMEOUT_MILLIS, 5000)
                        .handler(new ChannelInitializer<SocketChannel>() {

                            @Override
                            protected void initChannel(SocketChannel ch) throws Exception {
                                Log.e(TAG, "initChannel = " + ch);
                                ChannelPipeline pipeline = ch.pipeline();
                                pipeline.addLast(new HttpClientCodec());
                                pipeline.addLast(new ChunkedWriteHandler());
                                // Merges the handshake response into one FullHttpResponse, which
                                // the handler casts on its first read; the size limit is twice
                                // maxPacketLong.
                                pipeline.addLast(new HttpObjectAggregator(maxPacketLong * 2));
                                pipeline.addLast(WebSocketClientCompressionHandler.INSTANCE);
                                pipeline.addLast(clientHandler);
                            }
                        });
                int port = (uri.getPort() == -1) ? 80 : uri.getPort();
                ChannelFuture future = null;
                try {
                    //连接服务端
                    future = bootstrap.connect(uri.getHost(), port);
                    future.addListener(new ChannelFutureListener() {
                        @Override
                        public void operationComplete(ChannelFuture future) throws Exception {
                            if (future.isSuccess()) {
                                // This runs when TCP connects, before the WebSocket handshake, so
                                // isConnected can be true while the handshake is still pending.
                                reconnectNum = MAX_CONNECT_COUNT;
                                isConnected = true;
                            } else {
                                Log.e(TAG, "连接失败");
                                isConnected = false;
                            }
                            isConnecting = false;
                        }
                    });
                    // Throws when the connect fails, skipping both waits below.
                    future.sync().channel();
                    // A failed handshake promise makes this throw; success lets the thread go on
                    // to wait for the close.
                    clientHandler.handshakeFuture().sync();
                    future.channel().closeFuture().sync();
                    Log.e(TAG, "断开连接");
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    onFinally(future);
                }
            } else {
                Log.e(TAG, "已连接");
            }
        }
    }

    /**
     * 发送数据
     */
    public void send(String msg) {
        if (isConnected) {
            clientHandler.send(msg);
        }
    }

    public void send(byte[] cmd) {
        if (isConnected) {
            clientHandler.send(cmd);
        }
    }

    /**
     * 设置handler
     */
    private NettyWebSocketClientHandler setHandler(final URI uri) {
        // The same handler object serves every connection, so the handshaker, listener and id set
        // here replace earlier ones.
        final NettyWebSocketClientHandler handler = ClientHandlerManager.WEB_SOCKET_INSTANCE;
        Log.e(TAG, "headers=" + headers);
        //握手
        handler.setHandshaker(WebSocketClientHandshakerFactory.newHandshaker(
                uri, WebSocketVersion.V13, "", true, headers, maxPacketLong));
        handler.setListener(listener);
        handler.setId(id);

        return handler;
    }

}
